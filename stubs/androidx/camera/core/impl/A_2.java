// Stand-in for the camera library's config interface; only what this project calls.
package androidx.camera.core.impl;

import java.util.Set;

import callback.ListenerWrapper;

/** A camera config: option values, each put at one or more priorities. */
public interface A_2 {
    boolean f(c_2 option);

    /** The value at the strongest priority held; IllegalArgumentException when absent. */
    Object E(c_2 option);

    Object g0(c_2 option, Object defaultValue);

    z f0(c_2 option);

    Object m(c_2 option, z priority);

    Set H();

    Set V(c_2 option);

    /** Hands each option, in the order put, to the matcher until it returns false. */
    void M(ListenerWrapper matcher);
}
