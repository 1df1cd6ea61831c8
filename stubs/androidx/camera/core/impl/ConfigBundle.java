// Stand-in for the camera library's mutable config.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import callback.ListenerWrapper;

/** A config that keeps its options in the order put. */
public final class ConfigBundle implements A_2 {
    private final Map<c_2, EnumMap<z, Object>> options = new LinkedHashMap<>();

    public void put(c_2 option, z priority, Object value) {
        options.computeIfAbsent(option, key -> new EnumMap<>(z.class)).put(priority, value);
    }

    private EnumMap<z, Object> values(c_2 option) {
        EnumMap<z, Object> values = options.get(option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return values;
    }

    @Override
    public boolean f(c_2 option) {
        return options.containsKey(option);
    }

    @Override
    public Object E(c_2 option) {
        return m(option, f0(option));
    }

    @Override
    public Object g0(c_2 option, Object defaultValue) {
        return f(option) ? E(option) : defaultValue;
    }

    @Override
    public z f0(c_2 option) {
        return values(option).keySet().iterator().next();
    }

    @Override
    public Object m(c_2 option, z priority) {
        EnumMap<z, Object> values = values(option);
        if (!values.containsKey(priority)) {
            throw new IllegalArgumentException("Option " + option + " has no value at " + priority);
        }
        return values.get(priority);
    }

    @Override
    public Set H() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public Set V(c_2 option) {
        EnumMap<z, Object> values = options.get(option);
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public void M(ListenerWrapper matcher) {
        for (c_2 option : options.keySet()) {
            if (!matcher.onOptionMatched(option)) {
                return;
            }
        }
    }
}
