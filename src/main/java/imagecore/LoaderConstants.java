package imagecore;

/**
 * Constants of the image loader: the log tag its messages are written under.
 */
public final class LoaderConstants {

    public static final String TAG = "ImageLoader";

    private LoaderConstants() {
    }
}
