/*
 * Implements the change listener by passing each callback unchanged to the matching write method
 * of its encoder. It does no filtering of its own; the encoder decides whether a change is
 * synchronized and how it is written. List removal and reference changes keep their disconnect
 * flag, and signal arguments stay as one raw object.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeListener;
import com.drarovan.ramona.core.CompoundValue;
import com.drarovan.ramona.core.ModelObject;

import java.util.UUID;

class ChangeEncoderForwarder
	implements ChangeListener
{
	/**
	 * Set once at construction; every callback goes through it.
	 */
	final ChangeEncoder owner;
		
		ChangeEncoderForwarder(ChangeEncoder owner) {
			this.owner = owner;
		}

		@Override
		public void aboutToChangeAttributeValue(BooleanAttribute attribute, ModelObject model,
				boolean newValue) {
			owner.writeBooleanChange(attribute, model, newValue);
		}

		@Override
		public void aboutToChangeAttributeValue(IntAttribute attribute, ModelObject model,
				int newValue) {
			owner.writeIntChange(attribute, model, newValue);
		}

		@Override
		public void aboutToChangeAttributeValue(LongAttribute attribute, ModelObject model,
				long newValue) {
			owner.writeLongChange(attribute, model, newValue);
		}

		@Override
		public void aboutToChangeAttributeValue(DoubleAttribute attribute, ModelObject model,
				double newValue) {
			owner.writeDoubleChange(attribute, model, newValue);
		}

		@Override
		public void aboutToChangeAttributeValue(FloatAttribute attribute, ModelObject model,
				float newValue) {
			owner.writeFloatChange(attribute, model, newValue);
		}

		@Override
		public void aboutToChangeAttributeValue(StringAttribute attribute, ModelObject model,
				String newValue) {
			owner.writeStringChange(attribute, model, newValue);
		}

		@Override
		public void aboutToChangeAttributeValue(CompoundAttribute attribute, ModelObject model,
				CompoundValue newValue) {
			owner.writeCompoundChange(attribute, model, newValue);
		}

		@Override
		public void aboutToChangeAttributeValue(EnumAttribute attribute, ModelObject model,
				EnumValue newValue) {
			owner.writeEnumChange(attribute, model, newValue);
		}

		@Override
		public void aboutToChangeAttributeValue(UuidAttribute attribute, ModelObject model,
				UUID newValue) {
			owner.writeUuidChange(attribute, model, newValue);
		}

		@Override
		public void aboutToChangeAttributeValue(ByteArrayAttribute attribute, ModelObject model,
				byte[] newValues) {
			owner.writeBytesChange(attribute, model, newValues);
		}

		@Override
		public void aboutToChangeAttributeValue(IntArrayAttribute attribute, ModelObject model,
				int[] newValues) {
			owner.writeIntArrayChange(attribute, model, newValues);
		}

		@Override
		public void aboutToChangeAttributeValue(FloatArrayAttribute attribute, ModelObject model,
				float[] newValues) {
			owner.writeFloatArrayChange(attribute, model, newValues);
		}

		@Override
		public void aboutToChangeAttributeValue(StringArrayAttribute attribute, ModelObject model,
				String[] newValues) {
			owner.writeStringArrayChange(attribute, model, newValues);
		}

		@Override
		public void aboutToInsertItem(ListAttribute attribute, ModelObject model,
				ModelObject item, int index) {
			// The index is passed on as the insert position, which writeInsert allows to equal the
			// current item count.
			owner.writeInsert(attribute, model, item, index);
		}

		@Override
		public void aboutToRemoveItem(ListAttribute attribute, ModelObject model,
				ModelObject item, int index, boolean disconnect) {
			// The disconnect flag decides whether the encoder only marks the writer dirty or keeps
			// the item pending.
			owner.writeRemove(attribute, model, item, index, disconnect);
		}

		@Override
		public void aboutToRemoveAllItems(ListAttribute attribute, ModelObject model) {
			owner.writeRemoveAll(attribute, model);
		}

		/**
		 * A null newValue reaches writeOneToOne, which turns it into a release or clear change.
		 */
		@Override
		public void aboutToChangeOneToOneRelationship(ReferenceAttribute attribute,
				ModelObject model, ModelObject newValue, boolean disconnect) {
			owner.writeOneToOne(attribute, model, newValue, disconnect);
		}

	    @Override
	    public void signalFired(SignalAttribute signal, ModelObject model, Object args) {
			// The args object is unpacked later by writeSignal, not here.
			owner.writeSignal(signal, model, args);
		}
}
