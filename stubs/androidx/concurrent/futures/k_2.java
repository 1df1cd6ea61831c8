// Stand-in for the futures library's completer.
package androidx.concurrent.futures;

/** Completes the future it is bound to. */
public final class k_2 {
}
