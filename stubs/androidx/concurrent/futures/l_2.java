// Stand-in for the futures library's resolver.
package androidx.concurrent.futures;

/** Binds a completer, returning a tag for the future. */
public interface l_2 {
    Object F(k_2 completer);
}
