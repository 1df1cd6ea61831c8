package future;

/** Told how a future ended. */
public interface CallbackHolder {
    /**
     * result may be null, and the test passes null here.
     */
    void onSuccess(Object result);

    void onFailure(Throwable th);
}
