package parcel;

import java.util.TreeSet;

/** The set of selected indices. */
public class Selector extends TreeSet<Integer> {
}
