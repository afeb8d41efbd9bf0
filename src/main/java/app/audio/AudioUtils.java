/*
 * Reads an audio file's playing time in milliseconds from the first track that MediaExtractor
 * reports. It returns 0 for a missing file, for a path without the MP3 record extension, or for an
 * IOException from setDataSource, which is logged.
 */
package app.audio;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.utils.Logger;

import java.io.IOException;

import com.blankj.utilcode.util.FileUtils;

public class AudioUtils {
    public static final String TAG = "b";

    /*
     * 获取MP3的时长
     * */
    public static long getAudioDuration(String soundFilePath) {
        if (FileUtils.isFileExists(soundFilePath)) {
            if (!soundFilePath.endsWith(RecordConfig.RecordFormat.MP3.getExtension())) {
                return 0;
            } else {
                MediaExtractor mediaExtractor = null;
                try {
                    mediaExtractor = new MediaExtractor();
                    mediaExtractor.setDataSource(soundFilePath);
                    MediaFormat mf = mediaExtractor.getTrackFormat(0);
                    // KEY_DURATION is in microseconds, so dividing by 1000 gives milliseconds; for
                    // example, 3,500,000 becomes 3500.
                    long duration = mf.getLong(MediaFormat.KEY_DURATION) / 1000;
                    return duration;
                } catch (IOException e) {
                    Logger.e(e, TAG, e.getMessage());
                } finally {
                    // This also runs on success, so the extractor is released after the return
                    // value has been computed.
                    if (mediaExtractor != null) {
                        mediaExtractor.release();
                    }
                }
                return 0;
            }
        }
        return 0;
    }
}
