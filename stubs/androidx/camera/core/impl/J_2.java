// Stand-in for the camera library's image-available listener.
package androidx.camera.core.impl;

/** Told when an image reader has an image. */
public interface J_2 {
    void onImageAvailable(K_2 reader);
}
