// Stand-in for the camera library's config interface.
package androidx.camera.core.impl;

import java.util.Set;

import callback.ListenerWrapper;

/**
 * A camera config: option values, each put at one or more priorities; retrieveOption gives the
 * value at the strongest, findOptions hands each option in the order put to the matcher until it
 * returns false.
 */
public interface Config {
    boolean containsOption(Option option);

    Object retrieveOption(Option option);

    Object retrieveOption(Option option, Object defaultValue);

    OptionPriority getOptionPriority(Option option);

    Object retrieveOptionWithPriority(Option option, OptionPriority priority);

    Set listOptions();

    Set getPriorities(Option option);

    void findOptions(ListenerWrapper matcher);

    /** A config option, known by its id. */
    final class Option {
        public final String id;

        public Option(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return id;
        }
    }

    /** Priorities an option value is put at, strongest first. */
    enum OptionPriority {
        ALWAYS_OVERRIDE,
        REQUIRED,
        OPTIONAL
    }
}
