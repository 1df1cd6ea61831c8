// Stand-in for the camera library's readable config; only what this project calls.
package androidx.camera.core.impl;

/** A config that reads its options from another config. */
public interface T_2 extends A_2 {
    A_2 v();
}
