package config;

/** A media configuration. */
public interface MediaConfig {
}
