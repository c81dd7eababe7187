/*
 * Describes a boolean paste property and forwards every read, write and listener call to the
 * PasteOwner passed as self. Each accessor casts self, so callers must pass a PasteOwner. The
 * three reference getters all go through getPasteTarget, so they return the same owner reference.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.BooleanValueRef;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.TypedReference;
import com.drarovan.ramona.core.ValueReference;

public class PasteCapability extends BooleanProperty {
	public PasteCapability() {
		super("can_paste", 3818, true, false);
	}

	/**
	 * Writes the owner field directly, while setPasteEnabled goes through the owner's setter
	 * instead.
	 */
	@Override
	public void setCanPaste(ModelObject self, boolean canPaste) {
		assert FloatCore.isCodeGenEnabled(self != null);
		((PasteOwner) self).canPaste = canPaste;
	}

	@Override
	public boolean canPaste(ModelObject self) {
		assert FloatCore.isCodeGenEnabled(self != null);
		return ((PasteOwner) self).getCanPaste();
	}

	@Override
	public void setPasteEnabled(ModelObject self, boolean enabled) {
		assert FloatCore.isCodeGenEnabled(self != null);
		((PasteOwner) self).setCanPaste(enabled);
	}

	@Override
	public boolean isPasteVisible() {
		return false;
	}

	public BooleanValueRef getPasteTarget(ModelObject self) {
		assert FloatCore.isCodeGenEnabled(self != null);
		return ((PasteOwner) self).getCanPasteReference();
	}

	@Override
	public SignalType getPasteType() {
		return FloatCore.canPasteType();
	}

	/**
	 * Registers source as a listener on the owner's paste value, and revertPaste removes that same
	 * registration.
	 */
	@Override
	public void applyPaste(ModelObject self, Reader source) {
		assert FloatCore.isCodeGenEnabled(self != null);
		((PasteOwner) self).addCanPasteListener(source);
	}

	@Override
	public void revertPaste(ModelObject self, Reader source) {
		assert FloatCore.isCodeGenEnabled(self != null);
		((PasteOwner) self).removeCanPasteListener(source);
	}

	protected void initPaste() {
	}

	@Override
	public boolean isPasteAllowed() {
		return true;
	}

	@Override
	public BooleanRef getPasteRef(ModelObject self) {
		return getPasteTarget(self);
	}

	@Override
	public TypedReference getPasteValue(ModelObject self) {
		return getPasteTarget(self);
	}

	@Override
	public ValueReference getPasteState(ModelObject self) {
		return getPasteTarget(self);
	}
}
