package app.holder;

/** The key that component providers are kept under. */
public interface ProviderKey {
}
