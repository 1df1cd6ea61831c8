// Stand-in for the camera library's mutable config.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import callback.ListenerWrapper;

/** A config that keeps its options in the order put. */
public final class ConfigBundle implements Config {
    /**
     * Options stay in the order they were put, while the camera library's options bundle sorts
     * them by id.
     */
    private final Map<Option, EnumMap<OptionPriority, Object>> options = new LinkedHashMap<>();

    public void put(Option option, OptionPriority priority, Object value) {
        options.computeIfAbsent(option, key -> new EnumMap<>(OptionPriority.class)).put(priority, value);
    }

    private EnumMap<OptionPriority, Object> values(Option option) {
        EnumMap<OptionPriority, Object> values = options.get(option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return values;
    }

    @Override
    public boolean containsOption(Option option) {
        return options.containsKey(option);
    }

    @Override
    public Object retrieveOption(Option option) {
        return retrieveOptionWithPriority(option, getOptionPriority(option));
    }

    @Override
    public Object retrieveOption(Option option, Object defaultValue) {
        return containsOption(option) ? retrieveOption(option) : defaultValue;
    }

    @Override
    public OptionPriority getOptionPriority(Option option) {
        return values(option).keySet().iterator().next();
    }

    @Override
    public Object retrieveOptionWithPriority(Option option, OptionPriority priority) {
        EnumMap<OptionPriority, Object> values = values(option);
        if (!values.containsKey(priority)) {
            throw new IllegalArgumentException("Option " + option + " has no value at " + priority);
        }
        return values.get(priority);
    }

    @Override
    public Set listOptions() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public Set getPriorities(Option option) {
        EnumMap<OptionPriority, Object> values = options.get(option);
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public void findOptions(ListenerWrapper matcher) {
        for (Option option : options.keySet()) {
            if (!matcher.onOptionMatched(option)) {
                return;
            }
        }
    }
}
