package unnamed;

/**
 * An exception whose message is made of the arguments its class gives.
 */
public abstract class LocalizedException extends Exception {
    protected LocalizedException() {
    }

    protected LocalizedException(final Throwable cause) {
        super(cause);
    }

    protected abstract Object[] getMessageArguments();

    @Override
    public String getMessage() {
        final StringBuilder message = new StringBuilder();
        for (final Object argument : getMessageArguments()) {
            message.append(message.length() == 0 ? "" : ", ").append(argument);
        }
        return message.toString();
    }
}
