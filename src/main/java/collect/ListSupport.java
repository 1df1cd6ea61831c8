package collect;

/** Support shared by fixed lists. */
public final class ListSupport {
}
