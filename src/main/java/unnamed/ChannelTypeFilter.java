/*
 * Filters AudioPin objects by whether a channel is assigned, using the owner's two options.
 */
package unnamed;

final class ChannelTypeFilter implements ObjectFilter
{
	final ChannelTypeOptions owner;

	ChannelTypeFilter(final ChannelTypeOptions options) {
		this.owner = options;

	}

	/**
	 * A pin passes if it has no channel and unassigned pins are accepted, or has a channel and
	 * assigned ones are; with both options false, nothing passes.
	 */
	public boolean accepts(final AudioPin pin) {
		return (this.owner.acceptsUnassigned() && pin.getChannel() == null)
				|| (this.owner.acceptsAssigned() && pin.getChannel() != null);
	}

	@Override
	public boolean accepts(final Object object) {
		// Any object that is not an AudioPin throws ClassCastException.
		return this.accepts((AudioPin) object);
	}
}
