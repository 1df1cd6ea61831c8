package common;

import android.content.Context;
import android.util.Log;

/** Process-wide state: context is the application's context, set by whoever starts the code. */
public final class Globals {
    /**
     * Stays null until something assigns it. Readers that run earlier get null.
     */
    public static Context context;

    public static void warn(String tag, String message, Throwable th) {
        // The throwable is logged with its stack trace.
        Log.w(tag, message, th);
    }
}
