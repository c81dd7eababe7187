package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.CopyIdentity;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.UniqueObject;
import com.drarovan.ramona.serial.DefaultFormat;
import com.drarovan.ramona.serial.ReadContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.MetaType;
import unnamed.TypeSchema;
import unnamed.UniqueObjectType;

/**
 * The definition of a device, identified by its UUID. Its file holds it as a document of
 * {@link #SCHEMA} in the {@link DefaultFormat}.
 */
public class DeviceDefinition extends UniqueObject {
    public static final UniqueObjectType TYPE = new UniqueObjectType("device_definition", 1) {
        @Override
        public UniqueObject createInstance() {
            return new DeviceDefinition();
        }
    };

    public static final TypeSchema SCHEMA = new TypeSchema();

    static {
        SCHEMA.add(TYPE);
    }

    /** Reads the definition from its file. */
    public static DeviceDefinition read(final File file) throws IOException {
        if (!file.isFile()) {
            throw new DeviceNotFoundException(file);
        }
        try (InputStream in = new FileInputStream(file)) {
            return (DeviceDefinition) SCHEMA.read(DefaultFormat.get().createReader(in), new ReadContext());
        }
    }

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    @Override
    public ModelObject duplicate() {
        return copyWith(new CopyIdentity());
    }
}
