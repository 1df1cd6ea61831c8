package manifest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Parses a manifest document into a ParsedManifest. */
public final class ManifestParser {
    private final String baseUri;

    public ManifestParser(String baseUri) {
        this.baseUri = baseUri;
    }

    public Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        // Moves to the root start tag. The root's attributes become the manifest attributes.
        parser.nextTag();
        Map<String, String> attributes = attributesOf(parser);
        List<Map<String, String>> entries = new ArrayList<>();
        // The root sits at depth 1, so entries are start tags at depth 2. Deeper elements are read
        // past but skipped.
        int childDepth = parser.getDepth() + 1;
        // Reads to the end of the document, so a cut-off document throws from next.
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && parser.getDepth() == childDepth) {
                entries.add(attributesOf(parser));
            }
        }
        return new ParsedManifest(baseUri, attributes, entries);
    }

    private static Map<String, String> attributesOf(XmlPullParser parser) {
        // LinkedHashMap keeps the attributes in document order.
        Map<String, String> attributes = new LinkedHashMap<>();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        return attributes;
    }
}
