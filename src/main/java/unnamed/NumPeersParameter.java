/*
 * Integer attribute exposing the peer count of PeerSession objects. Each method asserts a non-null
 * object, casts it to PeerSession and maps onto one session member. writeValue assigns the field
 * directly, while setValueUnchecked and applyValue go through session methods. The listener
 * methods register with and remove from the session's own peer-count listeners.
 */
package unnamed;

import com.drarovan.ramona.core.IntValueHolder;
import com.drarovan.ramona.core.ModelObject;

public class NumPeersParameter extends IntAttribute
{
	/**
	 * Assertion status is taken from PeerModel rather than from this class.
	 */
	static final boolean assertionsDisabled = !PeerModel.class.desiredAssertionStatus();
	
	protected void onSetup() {
		
		
	}
	
	@Override
	public int readValue(final ModelObject object) {
		if ( !assertionsDisabled && !CoreAtoms.isCodeGenEnabled( object != null ) ) {
			throw new AssertionError();
		}
		return ((PeerSession)object).getPeerCount();
	}
	
	/**
	 * Assigns peerCount directly with no session method involved, unlike setValueUnchecked and
	 * applyValue below.
	 */
	@Override
	public void writeValue(final ModelObject object, final int value) {
		if ( !assertionsDisabled && !CoreAtoms.isCodeGenEnabled( object != null ) ) {
			throw new AssertionError();
		}
		((PeerSession)object).peerCount = value;
	}
	
	/**
	 * Goes through PeerSession.setPeerCount.
	 */
	@Override
	public void setValueUnchecked(final ModelObject object, final int value) {
		if ( !assertionsDisabled && !CoreAtoms.isCodeGenEnabled( object != null ) ) {
			throw new AssertionError();
		}
		((PeerSession)object).setPeerCount(value);
	}
	
	/**
	 * Goes through PeerSession.applyPeerCount rather than setPeerCount.
	 */
	@Override
	public void applyValue(final ModelObject object, final int value) {
		if ( !assertionsDisabled && !CoreAtoms.isCodeGenEnabled( object != null ) ) {
			throw new AssertionError();
		}
		((PeerSession)object).applyPeerCount(value);
	}
	
	@Override
	public IntValueHolder getHolder(final ModelObject object) {
		if ( !assertionsDisabled && !CoreAtoms.isCodeGenEnabled( object != null ) ) {
			throw new AssertionError();
		}
		return ((PeerSession)object).peerCountHolder();
	}
	
	public NumPeersParameter() {
		super("num_peers", 7280, true, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
	}
	
	@Override
	public SignalType getSignalType() {
		return CoreAtoms.peerSessionType();
	}
	
	/**
	 * Listeners are held by the session, so unsubscribe must be given the same listener instance
	 * on the same session.
	 */
	@Override
	public void subscribe(final ModelObject object, final ValueListener listener) {
		if ( !assertionsDisabled && !CoreAtoms.isCodeGenEnabled( object != null ) ) {
			throw new AssertionError();
		}
		((PeerSession)object).addPeerCountListener(listener);
	}
	
	@Override
	public void unsubscribe(final ModelObject object, final ValueListener listener) {
		if ( !assertionsDisabled && !CoreAtoms.isCodeGenEnabled( object != null ) ) {
			throw new AssertionError();
		}
		((PeerSession)object).removePeerCountListener(listener);
	}
}
