package result;

import java.io.Serializable;

/** Told the result codes and diagnostics of a profile install. */
public interface ResultListener {
    /**
     * data may be null. The test passes a Throwable to be logged with an error code.
     */
    void reportResult(int code, Serializable data);

    void logCompressedProfile();
}
