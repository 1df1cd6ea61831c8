package loading;

import loader.ErrorAction;

/** The actions a load error can lead to. */
public final class LoadScheduler {
    /**
     * ErrorAction holds no state, so the two differ only by identity. Compare them with ==.
     */
    public static final ErrorAction RETRY = new ErrorAction();
    public static final ErrorAction DONT_RETRY = new ErrorAction();
}
