package parcel;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

/** Reads options of a readable config from the config it reads from. */
public final class ConfigUtils {
    /**
     * Every call reads from getBackingConfig. Without a default, an absent option throws
     * IllegalArgumentException.
     */
    public static Object retrieveOption(ReadableConfig config, Config.Option option) {
        return config.getBackingConfig().retrieveOption(option);
    }

    /**
     * Gives defaultValue instead of throwing when the option is absent.
     */
    public static Object retrieveOptionOrDefault(ReadableConfig config, Config.Option option, Object defaultValue) {
        return config.getBackingConfig().retrieveOption(option, defaultValue);
    }

    /**
     * With several priorities held, the highest one is returned: REQUIRED over OPTIONAL in the
     * test.
     */
    public static Config.OptionPriority getOptionPriority(ReadableConfig config, Config.Option option) {
        return config.getBackingConfig().getOptionPriority(option);
    }

    public static Object retrieveOptionWithPriority(ReadableConfig config, Config.Option option, Config.OptionPriority priority) {
        return config.getBackingConfig().retrieveOptionWithPriority(option, priority);
    }

    public static Set listOptions(ReadableConfig config) {
        return config.getBackingConfig().listOptions();
    }

    /**
     * An option that isn't held gives an empty set rather than throwing.
     */
    public static Set getPriorities(ReadableConfig config, Config.Option option) {
        return config.getBackingConfig().getPriorities(option);
    }
}
