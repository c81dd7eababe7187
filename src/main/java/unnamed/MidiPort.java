/*
 * A model object that reports one shared MidiPortType and duplicates itself through copyWith.
 */
package unnamed;

import com.drarovan.ramona.core.CopyIdentity;
import com.drarovan.ramona.core.ModelObject;

/**
 * A MIDI port.
 */
public class MidiPort extends ModelObject {
    /**
     * One instance, made when the class loads, serves every MidiPort.
     */
    static final MidiPortType TYPE = new MidiPortType();

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    @Override
    public ModelObject duplicate() {
        return copyWith(new CopyIdentity());
    }
}
