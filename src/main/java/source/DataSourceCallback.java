package source;

import android.database.Cursor;
import android.net.Uri;

/** Queries a content source and releases it when done. */
public interface DataSourceCallback {
    /**
     * Returns null when no provider serves the URI's authority.
     */
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    /**
     * Releases the provider client. It is still callable after a null query.
     */
    void close();
}
