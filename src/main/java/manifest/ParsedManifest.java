package manifest;

import java.util.List;
import java.util.Map;

/** A parsed manifest: its base URI, its root's attributes and each child element's attributes. */
public final class ParsedManifest {
    public final String baseUri;
    public final Map<String, String> attributes;
    public final List<Map<String, String>> entries;

    /**
     * Stores the map and list as given. Later changes to them show through.
     */
    public ParsedManifest(String baseUri, Map<String, String> attributes, List<Map<String, String>> entries) {
        this.baseUri = baseUri;
        this.attributes = attributes;
        this.entries = entries;
    }
}
