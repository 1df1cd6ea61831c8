// Stand-in for the camera library's option priorities.
package androidx.camera.core.impl;

/** Priorities an option value is put at, strongest first. */
public enum z {
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL
}
