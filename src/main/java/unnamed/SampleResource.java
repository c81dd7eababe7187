package unnamed;

/** The sample a sampler device plays. */
public class SampleResource {
    private final String name;

    public SampleResource(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
