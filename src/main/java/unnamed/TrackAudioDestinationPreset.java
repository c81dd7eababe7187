/*
 * Object attribute on tracks whose value objects come from createRoutingHolder and which reports
 * isStored as false. On load it builds a fresh RoutingState, fills it from the same list as the
 * base load, and finishes it, so getRoutingState returns null until the first load.
 */
package unnamed;

import java.util.List;

public class TrackAudioDestinationPreset extends ObjectAttribute
{
	private RoutingState routingState;

	@Override
	protected com.drarovan.ramona.core.ModelObject createValueObject() {
		return this.createRoutingHolder();
	}

	/**
	 * Factory hook: subclasses can return a different RoutingTarget subtype for the value object.
	 */
	protected RoutingTarget createRoutingHolder() {
		return new RoutingTarget();
	}

	@Override
	public boolean isStored() {
		return false;
	}

	@Override
	public String getRoutingName() {
		return "routing";
	}

	@Override
	public void initialize() {
		setOwnerType(CoreAtoms.trackType());
	}

	@Override
	protected void load(final List list) {
		super.load(list);
		// Each load replaces the previous state object; finishLoading runs only after loadInto has
		// filled it.
		this.routingState = this.createRoutingState();
		loadInto(this.routingState, list);
		this.routingState.finishLoading();
	}

	@Override
	public void reset() {
		// Only the base reset runs; the current RoutingState is kept.
		super.reset();
	}

	public final RoutingState getRoutingState() {
		return this.routingState;
	}

	protected RoutingState createRoutingState() {
		return new RoutingState();
	}

	public TrackAudioDestinationPreset() {
		super("track_audio_destination_preset", 1065);
	}
}
