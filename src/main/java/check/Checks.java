package check;

/** Argument checks. */
public final class Checks {
    public static void checkArgument(boolean expression) {
        // Throws with no message, so only the stack trace identifies the failed check.
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
