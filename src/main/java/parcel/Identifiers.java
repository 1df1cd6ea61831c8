package parcel;

import java.util.UUID;

/** Shared identifiers. */
public final class Identifiers {
    /**
     * UUID compares by value, so match it with equals rather than identity.
     */
    public static final UUID DEFAULT_UUID = new UUID(0L, 0L);
}
