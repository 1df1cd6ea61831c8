package parcel;

import androidx.camera.core.impl.T_2;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.z;

import java.util.Set;

/** Reads options of a readable config from the config it reads from. */
public final class ConfigUtils {
    public static Object retrieveOption(T_2 config, c_2 option) {
        return config.v().E(option);
    }

    public static Object retrieveOptionOrDefault(T_2 config, c_2 option, Object defaultValue) {
        return config.v().g0(option, defaultValue);
    }

    public static z getOptionPriority(T_2 config, c_2 option) {
        return config.v().f0(option);
    }

    public static Object retrieveOptionWithPriority(T_2 config, c_2 option, z priority) {
        return config.v().m(option, priority);
    }

    public static Set listOptions(T_2 config) {
        return config.v().H();
    }

    public static Set getPriorities(T_2 config, c_2 option) {
        return config.v().V(option);
    }
}
