package loader;

/** What a loader does after an error. */
public final class ErrorAction {
}
