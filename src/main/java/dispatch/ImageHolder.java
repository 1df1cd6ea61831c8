package dispatch;

import android.media.Image;

/** Holds an acquired image. */
public final class ImageHolder {
    /**
     * Never null when made by ImageReaderWrapper, which returns null instead of wrapping null.
     */
    public final Image image;

    public ImageHolder(Image image) {
        this.image = image;
    }
}
