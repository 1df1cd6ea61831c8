// Stand-in for the camera library's readable config.
package androidx.camera.core.impl;

/** A config that reads its options from another config. */
public interface ReadableConfig extends Config {
    Config getBackingConfig();
}
