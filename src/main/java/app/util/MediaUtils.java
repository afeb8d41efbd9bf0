package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

public class MediaUtils {

    /**
     * Divisor for the millisecond/second conversions below and multiplier for MediaStore
     * DATE_ADDED values, which are in seconds.
     */
    public final static long MS_PER_SECOND = 1000;
    public final static float KB = 1024F;

    /**
     * Rounds to two decimals by formatting and reparsing, e.g. 1536 bytes gives 1.5 and 1000 bytes
     * gives 0.9765625, formatted "0.98" and parsed back as 0.98.
     */
    public static float bytesToKb(long size) {
        float kb = (float)size / MediaUtils.KB;
        // Locale.US forces a '.' decimal separator so Float.parseFloat can read the text back on
        // any device locale.
        String strKb = String.format(Locale.US, "%.2f", kb);
        return Float.parseFloat(strKb);
    }

    public static long msToSeconds(long ms) {
        // Integer division truncates: 1999 ms gives 1 second.
        return ms / MS_PER_SECOND;
    }

    public static Bitmap getVideoThumbnail(Context context, String path) {
        String realPath = path;
        if (PictureMimeType.isContent(path)) {
            realPath = PictureFileUtils.getPath(context, Uri.parse(path));
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(realPath);
        // Without a time argument the retriever picks the frame itself.
        return retriever.getFrameAtTime();
    }

    /**
     * The context is not used; the result is the file length, or 0 for an empty path, a missing
     * file, or a file the stream constructor cannot open.
     */
    public static long getFileSize(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        long size = 0;
        File file = new File(path);
        if (file.exists()) {
            FileInputStream fis = null;
            try {
                // If this constructor throws, length() below is skipped and the result stays 0.
                fis = new FileInputStream(file);
                size = file.length();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
        return size;
    }

    public static long getImageSize(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        if (PictureMimeType.isContent(path)) {
            path = PictureFileUtils.getPath(context, Uri.parse(path));
        }
        long size = 0;
        ContentResolver cr = context.getContentResolver();
        String[] columns = new String[]{MediaStore.Images.Media.SIZE};
        // Matches the row whose stored file path equals the resolved path; if no row matches, size
        // stays 0 and the file fallback below runs.
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Images.Media.DATA + " = ?", new String[]{path}, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Math.max turns a missing column (-1) into column 0; with the single-column
                // projection column 0 is SIZE either way.
                size = cursor.getLong(Math.max(cursor.getColumnIndex(MediaStore.Images.Media.SIZE), 0));
            }
            cursor.close();
        }
        // A size of 0 means no MediaStore row or an unset size, so the file length on disk is used
        // instead.
        if (size == 0) {
            File file = new File(path);
            if (file.exists()) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(file);
                    size = file.length();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return size;
    }

    /**
     * Returns milliseconds since the epoch, from MediaStore or the file's modified time, or 0 when
     * neither is found.
     */
    public static long getImageDateAdded(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        if (PictureMimeType.isContent(path)) {
            path = PictureFileUtils.getPath(context, Uri.parse(path));
        }
        // Despite its name this local holds a timestamp.
        long size = 0;
        ContentResolver cr = context.getContentResolver();
        String[] columns = new String[]{MediaStore.Images.Media.DATE_ADDED};
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Images.Media.DATA + " = ?", new String[]{path}, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // DATE_ADDED is in seconds; scaling by 1000 puts it in the same unit as
            // File.lastModified, e.g. 1600000000 becomes 1600000000000.
            size = cursor.getLong(Math.max(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED), 0)) * MS_PER_SECOND;
            cursor.close();
        }
        if (size == 0) {
            File file = new File(path);
            if (file.exists()) {
                // lastModified is already in milliseconds and is 0 when it cannot be read.
                size = file.lastModified();
            }
        }
        return size;
    }

    public static long getVideoSize(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        long size = 0;
        ContentResolver cr = context.getContentResolver();
        String[] columns = new String[]{MediaStore.Video.Media.SIZE};
        Cursor cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Video.Media.DATA + " = ?", new String[]{path}, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                size = cursor.getLong(Math.max(cursor.getColumnIndex(MediaStore.Video.Media.SIZE), 0));
            }
            cursor.close();
        }
        if (size == 0) {
            File file = new File(path);
            if (file.exists()) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(file);
                    size = file.length();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return size;
    }

    public static long getVideoDateAdded(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        if (PictureMimeType.isContent(path)) {
            path = PictureFileUtils.getPath(context, Uri.parse(path));
        }
        long size = 0;
        ContentResolver cr = context.getContentResolver();
        String[] columns = new String[]{MediaStore.Video.Media.DATE_ADDED};
        Cursor cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Video.Media.DATA + " = ?", new String[]{path}, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Seconds to milliseconds, matching the lastModified fallback.
            size = cursor.getLong(Math.max(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED), 0)) * MS_PER_SECOND;
            cursor.close();
        }
        if (size == 0) {
            File file = new File(path);
            if (file.exists()) {
                size = file.lastModified();
            }
        }
        return size;
    }

    public static long getAudioSize(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        long size = 0;
        ContentResolver cr = context.getContentResolver();
        String[] columns = new String[]{MediaStore.Audio.Media.SIZE};
        Cursor cursor = cr.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.DATA + " = ?", new String[]{path}, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                size = cursor.getLong(Math.max(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE), 0));
            }
            cursor.close();
        }
        if (size == 0) {
            File file = new File(path);
            if (file.exists()) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(file);
                    size = file.length();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return size;
    }

    public static long getAudioDateAdded(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        if (PictureMimeType.isContent(path)) {
            path = PictureFileUtils.getPath(context, Uri.parse(path));
        }
        long size = 0;
        ContentResolver cr = context.getContentResolver();
        String[] columns = new String[]{MediaStore.Audio.Media.DATE_ADDED};
        Cursor cursor = cr.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.DATA + " = ?", new String[]{path}, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Seconds to milliseconds, matching the lastModified fallback.
            size = cursor.getLong(Math.max(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED), 0)) * MS_PER_SECOND;
            cursor.close();
        }
        if (size == 0) {
            File file = new File(path);
            if (file.exists()) {
                size = file.lastModified();
            }
        }
        return size;
    }

    /**
     * Duration in milliseconds as reported by the retriever's metadata.
     */
    public static int getVideoDuration(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            // A null duration makes parseInt throw; that, a bad data source or any other failure
            // is caught below and reported as 0.
            return Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        }
        catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getImageTitle(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String title = "";
        ContentResolver cr = context.getContentResolver();
        String[] columns = new String[]{MediaStore.Images.Media.TITLE};
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Images.Media.DATA + " = ?", new String[]{path}, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                title = cursor.getString(Math.max(cursor.getColumnIndex(MediaStore.Images.Media.TITLE), 0));
            }
            cursor.close();
        }
        if (TextUtils.isEmpty(title)) {
            File file = new File(path);
            if (file.exists()) {
                title = file.getName();
            }
        }
        return title;
    }

    /**
     * Same lookup as the image title, against the video table.
     */
    public static String getVideoTitle(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String title = "";
        ContentResolver cr = context.getContentResolver();
        String[] columns = new String[]{MediaStore.Video.Media.TITLE};
        Cursor cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Video.Media.DATA + " = ?", new String[]{path}, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                title = cursor.getString(Math.max(cursor.getColumnIndex(MediaStore.Video.Media.TITLE), 0));
            }
            cursor.close();
        }
        if (TextUtils.isEmpty(title)) {
            File file = new File(path);
            if (file.exists()) {
                title = file.getName();
            }
        }
        return title;
    }

    /**
     * Same lookup as the image title, against the audio table.
     */
    public static String getAudioTitle(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String title = "";
        ContentResolver cr = context.getContentResolver();
        String[] columns = new String[]{MediaStore.Audio.Media.TITLE};
        Cursor cursor = cr.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.DATA + " = ?", new String[]{path}, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                title = cursor.getString(Math.max(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE), 0));
            }
            cursor.close();
        }
        if (TextUtils.isEmpty(title)) {
            File file = new File(path);
            if (file.exists()) {
                title = file.getName();
            }
        }
        return title;
    }

    /**
     * Returns null for an empty path; otherwise always a holder, whose fields stay at 0 or null
     * when nothing could be read.
     */
    public static ImageInfo2 getImageInfo(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (PictureMimeType.isContent(path)) {
            path = PictureFileUtils.getPath(context, Uri.parse(path));
        }
        ImageInfo2 imageInfo = new ImageInfo2();
        ContentResolver cr = context.getContentResolver();
        String[] columns = new String[]{MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Images.Media.DATA + " = ?", new String[]{path}, null);
        // The MediaStore branch is taken only when a row matched; all four columns are in the
        // projection, so their indices are found.
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                imageInfo.setMimeType(mimeType);
                imageInfo.setSize(size);
                imageInfo.setWidth(width);
                imageInfo.setHeight(height);
            }
            cursor.close();
        }
        else {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Decodes only the header, so width, height and MIME type are filled without
            // allocating pixel memory; a failed decode leaves the width and height at -1.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, opts);
            imageInfo.setMimeType(opts.outMimeType);
            imageInfo.setWidth(opts.outWidth);
            imageInfo.setHeight(opts.outHeight);
            File file = new File(path);
            if (file.exists()) {
                try {
                    // For a freshly opened file stream, available() gives the bytes left to read,
                    // which is the whole file length.
                    long size = new FileInputStream(file).available();
                    imageInfo.setSize(size);
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return imageInfo;
    }

    /**
     * Returns null for an empty path; otherwise a holder whose title and author are always "" and
     * whose sampleRate stays at its default.
     */
    public static MediaMetadata getVideoInfo(Context context, String path) throws IOException {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (PictureMimeType.isContent(path)) {
            path = PictureFileUtils.getPath(context, Uri.parse(path));
        }
        MediaMetadata metadata = new MediaMetadata();
        metadata.setTitle("");
        metadata.setAuthor("");
        ContentResolver cr = context.getContentResolver();
        String[] columns = new String[]{MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION, MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT};
        Cursor cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Video.Media.DATA + " = ?", new String[]{path}, null);
        // Only a null cursor is skipped; an empty cursor leaves every field at 0 and so triggers
        // the retriever fallback below.
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH));
                int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT));
                metadata.setMimeType(mimeType);
                metadata.setSize(size);
                metadata.setDuration(duration);
                metadata.setWidth(width);
                metadata.setHeight(height);
            }
            cursor.close();
        }
        // Bitrate is never set from the cursor, so this holds exactly when size, width, height and
        // duration are all 0, i.e. no usable MediaStore row.
        if (metadata.getSize() == 0 && metadata.getBitrate() == 0 && metadata.getWidth() == 0 &&
                metadata.getHeight() == 0 && metadata.getDuration() == 0) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // Throws if the path cannot be opened; the exception leaves the method, and release
            // below is not reached.
            retriever.setDataSource(path);

            String mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);

            metadata.setMimeType(mimeType);
            // Missing metadata arrives as null or empty and becomes 0 instead of failing the
            // parse.
            metadata.setDuration(TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration));
            metadata.setWidth(TextUtils.isEmpty(width) ? 0 : Integer.parseInt(width));
            metadata.setHeight(TextUtils.isEmpty(height) ? 0 : Integer.parseInt(height));
            // Size is not read on this path, so metadata from the retriever always carries size 0.
            metadata.setBitrate(TextUtils.isEmpty(bitrate) ? 0 : Long.parseLong(bitrate));

            retriever.release();
        }
        return metadata;
    }

    /**
     * Holder filled by getImageInfo; fields default to null and 0 and are reachable directly or
     * through the accessors.
     */
    public static class ImageInfo2 {

        public String mimeType;
        public int    width;
        public int    height;
        public long   size;

        public String getMimeType() {
            return mimeType;
        }

        public int getHeight() {
            return height;
        }

        public long getSize() {
            return size;
        }

        public int getWidth() {
            return width;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Holder filled by getVideoInfo; bitrate is set only on the retriever path.
     */
    public static class MediaMetadata {

        public String mimeType;
        public String title;
        public String author;
        public long   duration;
        public long   size;
        public long   bitrate;
        public int    width;
        public int    height;
        /**
         * Defaults to 44100; no method in this file assigns a different value.
         */
        public int    sampleRate = 44100;

        public String getAuthor() {
            return author;
        }

        public long getBitrate() {
            return bitrate;
        }

        public long getDuration() {
            return duration;
        }

        public String getMimeType() {
            return mimeType;
        }

        public int getHeight() {
            return height;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public long getSize() {
            return size;
        }

        public String getTitle() {
            return title;
        }

        public int getWidth() {
            return width;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setBitrate(long bitrate) {
            this.bitrate = bitrate;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
