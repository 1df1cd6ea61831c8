package precondition;

/** State checks. */
public final class Preconditions {
    public static void checkState(boolean expression, String message) {
        // message is used as given, null included.
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
