/*
 * Reports whether saving a video frame to a file succeeded.
 */
package app.player.listener;

import java.io.File;

public interface SaveFrameListener {

    void result(boolean success, File file);
}
