/*
 * Component that owns one ChannelCount child, built, configured and refreshed while its
 * descriptions are configured. Subclasses may pass their own name and modifier mask and supply a
 * different child by overriding createChannelCount().
 */
package unnamed;

import java.util.List;

/**
 * Component holding a {@link ChannelCount}.
 *
 */
public class ComponentWithChannelCount extends ComponentBase {

    public ComponentWithChannelCount() {
        super("component_with_channel_count", 912);
    }

    protected ComponentWithChannelCount(final String name, final int modifierMask) {
        super(name, modifierMask);
    }

    @Override
    public void configure() {
        configureSignal(FloatCore.getComponentSignal());
    }

    @Override
    protected void configureDescriptions(final List descriptions) {
        super.configureDescriptions(descriptions);
        // The child is created only here, so getChannelCount() returns null until
        // configureDescriptions has run; the base descriptions are configured first.
        this.channelCount = createChannelCount();
        configureChild(this.channelCount, descriptions);
        this.channelCount.refresh();
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public String getComponentType() {
        return "component";
    }

    public final ChannelCount getChannelCount() {
        return channelCount;
    }

    protected ChannelCount createChannelCount() {
        return new ChannelCount();
    }

    private ChannelCount channelCount;
}
