package rtsp;

import loading.Loadable;

/** Loads a manifest. */
public final class ManifestRequest implements Loadable {
}
