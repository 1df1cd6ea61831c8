// Stand-in for the camera library's config interface.
package androidx.camera.core.impl;

import java.util.Set;

import callback.ListenerWrapper;

/**
 * A camera config: option values, each put at one or more priorities; E gives the value at the
 * strongest, M hands each option in the order put to the matcher until it returns false.
 */
public interface A_2 {
    boolean f(c_2 option);

    Object E(c_2 option);

    Object g0(c_2 option, Object defaultValue);

    z f0(c_2 option);

    Object m(c_2 option, z priority);

    Set H();

    Set V(c_2 option);

    void M(ListenerWrapper matcher);
}
