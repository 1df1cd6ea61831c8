package loading;

import android.net.Uri;

import java.io.IOException;

import stream.SourceInputStream;

/** Parses a loaded stream into its object. */
public interface StreamParser {
    /**
     * A malformed document comes back as an IOException with the parser error as cause.
     */
    Object parseXml(Uri uri, SourceInputStream inputStream) throws IOException;
}
