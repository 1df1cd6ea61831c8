// Stand-in for the camera library's config option key.
package androidx.camera.core.impl;

/** A config option, known by its id. */
public final class c_2 {
    public final String id;

    public c_2(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
