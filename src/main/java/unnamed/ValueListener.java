package unnamed;

public interface ValueListener<T> extends Reader<T> {
}
