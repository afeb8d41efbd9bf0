/*
 * Copies one stream into another and closes resources while ignoring any failure.
 */
package imageutil;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IoUtils {

    public static final int BUFFER_SIZE = 32 * 1024; // 32 Kb

    public static void copyStream(InputStream is, OutputStream os) throws IOException {
        byte[] bytes = new byte[1195];
        int count;
        // Copies chunks of up to 1195 bytes until the end of input; neither stream is flushed or
        // closed here.
        while ((count = is.read(bytes, 0, 1195)) != -1) {
            os.write(bytes, 0, count);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            // Any Exception is swallowed, including the NullPointerException thrown for a null
            // argument.
            closeable.close();
        } catch (Exception e) {
        }
    }
}
