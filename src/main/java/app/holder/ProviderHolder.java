package app.holder;

import com.google.firebase.inject.Provider;

/**
 * Holds a single Provider reference so a set of them can be passed to the SharedHolder(Set)
 * constructor.
 */
public final class ProviderHolder {
    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }
}
