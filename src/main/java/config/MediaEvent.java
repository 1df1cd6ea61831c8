package config;

/** An event of media playback. */
public interface MediaEvent {
}
