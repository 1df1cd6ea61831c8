package media;

import java.util.LinkedHashMap;

/** A small linked map used as a cache. */
public class LinkedCache extends LinkedHashMap {
    /**
     * With accessOrder true, iteration goes from least to most recently accessed. With false, it
     * keeps insertion order.
     */
    public LinkedCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
