package collect;

import java.util.List;

/** List helpers. */
public final class IterableUtils {
    public static Object getLast(List list) {
        // On an empty list this calls get(-1), which throws.
        return list.get(list.size() - 1);
    }
}
