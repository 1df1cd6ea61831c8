package collect;

/** An unmodifiable list over an array. */
public final class ArrayFixedList extends FixedList {
    public static final ArrayFixedList EMPTY = new ArrayFixedList();
    private final Object[] items;

    public ArrayFixedList(Object... items) {
        // Cloned so that later writes to the caller's array don't change this list.
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
