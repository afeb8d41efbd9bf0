/*
 * Turns the extras set by PictureSelectionModel into a system capture intent or an
 * ACTION_GET_CONTENT intent, waits for its result, and answers its own caller with a list of
 * LocalMedia under EXTRA_RESULT_SELECTION. onCreate launches the system screen once. cameraFile,
 * saved and restored across recreation, tells onActivityResult whether to read the camera's output
 * file or the returned URIs. Each gallery URI is copied into a private cache folder and described
 * by toMedia, which reads the image bounds or media metadata. The count and video-length limits
 * then filter the list.
 */
package com.dravator.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.dravator.luck.picture.lib.config.PictureConfig;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system gallery (or camera) for the options PictureSelectionModel passed, copies each
 * picked item into the app's cache and answers with the items as LocalMedia.
 */
public class PictureSelectorActivity extends Activity {

    static final String EXTRA_MIME_TYPE = "picture_mime_type";
    static final String EXTRA_CAMERA = "picture_camera";
    static final String EXTRA_MAX = "picture_max";
    static final String EXTRA_RECORD_SECOND = "picture_record_second";
    static final String EXTRA_VIDEO_MIN_SECOND = "picture_video_min_second";
    static final String EXTRA_VIDEO_MAX_SECOND = "picture_video_max_second";
    static final String EXTRA_MIME_CONDITIONS = "picture_mime_conditions";
    static final String EXTRA_COMPRESS = "picture_compress";

    private static final int REQUEST_PICK = 1;
    private static final String KEY_CAMERA_FILE = "camera_file";

    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state means the activity was recreated while the system screen was open. Only
        // the camera file is restored and nothing is launched again; the pending result still
        // arrives in onActivityResult.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(KEY_CAMERA_FILE);
            cameraFile = path != null ? new File(path) : null;
            return;
        }
        Intent source = getIntent();
        int mimeType = source.getIntExtra(EXTRA_MIME_TYPE, PictureConfig.TYPE_ALL);
        Intent intent;
        if (source.getBooleanExtra(EXTRA_CAMERA, false)) {
            boolean video = mimeType == PictureConfig.TYPE_VIDEO;
            intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            // The current time in milliseconds names the capture, as in IMG_<millis>.jpg or
            // VID_<millis>.mp4. The extension later picks its MIME type through mimeOf.
            cameraFile = new File(cacheDir(), (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
            // FileProvider needs a provider declared with this authority (the package name plus
            // ".fileProvider") whose paths cover this folder; otherwise getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The grant flags let the camera app write to the URI it is handed.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            int second = source.getIntExtra(EXTRA_RECORD_SECOND, 0);
            if (video && second > 0) {
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, second);
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            // CATEGORY_OPENABLE limits the picker to items that openInputStream can read, which
            // copy relies on.
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            ArrayList<String> conditions = source.getStringArrayListExtra(EXTRA_MIME_CONDITIONS);
            if (conditions != null && !conditions.isEmpty()) {
                // For example, the conditions image/png and image/gif set the type to image/png
                // and offer both through EXTRA_MIME_TYPES.
                intent.setType(conditions.get(0));
                intent.putExtra(Intent.EXTRA_MIME_TYPES, conditions.toArray(new String[0]));
            } else if (mimeType == PictureConfig.TYPE_IMAGE) {
                intent.setType("image/*");
            } else if (mimeType == PictureConfig.TYPE_VIDEO) {
                intent.setType("video/*");
            } else if (mimeType == PictureConfig.TYPE_AUDIO) {
                intent.setType("audio/*");
            } else {
                // TYPE_ALL, and any other unlisted kind, offers images and videos but not audio.
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            // Multi-select is asked for only when more than one item may be kept. The picker can
            // still return more, and onActivityResult trims them.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, source.getIntExtra(EXTRA_MAX, 1) > 1);
        }
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (android.content.ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(KEY_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancel, answers RESULT_CANCELED with no data.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (cameraFile != null) {
            // A zero-length file means the camera wrote nothing, so the answer is RESULT_OK with
            // an empty list. Camera output skips the count and length checks.
            if (cameraFile.length() > 0) {
                result.add(toMedia(cameraFile, mimeOf(cameraFile.getName())));
            }
        } else if (data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            // Several picks arrive as ClipData, a single pick as getData.
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            int max = getIntent().getIntExtra(EXTRA_MAX, 1);
            int minSecond = getIntent().getIntExtra(EXTRA_VIDEO_MIN_SECOND, 0);
            int maxSecond = getIntent().getIntExtra(EXTRA_VIDEO_MAX_SECOND, 0);
            for (Uri uri : uris) {
                // The count is checked before copying, so items past the limit are never copied.
                // Skipped items do not use up the count, so later URIs can still fill it.
                if (result.size() >= max) {
                    break;
                }
                LocalMedia media = copy(uri);
                if (media == null) {
                    continue;
                }
                // Limits are in seconds and durations in milliseconds. With minSecond 3, a 2500 ms
                // video is dropped because 2500 < 3000. A video whose duration could not be read
                // counts as 0 ms.
                if (PictureMimeType.isVideo(media.getPictureType())
                        && ((minSecond > 0 && media.getDuration() < minSecond * 1000L)
                        || (maxSecond > 0 && media.getDuration() > maxSecond * 1000L))) {
                    continue;
                }
                result.add(media);
            }
        }
        Intent answer = new Intent();
        answer.putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result);
        setResult(RESULT_OK, answer);
        finish();
    }

    private File cacheDir() {
        File dir = new File(getCacheDir(), "picture_selector");
        // mkdirs runs on every call, so the folder exists again even after the system clears the
        // cache.
        dir.mkdirs();
        return dir;
    }

    private static String mimeOf(String name) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(name);
        String type = ext != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase()) : null;
        // An empty or unknown extension, as a content URI string usually has, falls back to
        // image/jpeg.
        return type != null ? type : "image/jpeg";
    }

    private LocalMedia copy(Uri uri) {
        String type = getContentResolver().getType(uri);
        if (TextUtils.isEmpty(type)) {
            type = mimeOf(uri.toString());
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        // nanoTime keeps the names of files copied in one loop apart. The extension comes from the
        // MIME type and is left off when none is known.
        File file = new File(cacheDir(), "MEDIA_" + System.nanoTime() + (ext != null ? "." + ext : ""));
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any failure to open or copy returns null, and onActivityResult skips that item.
            return null;
        }
        return toMedia(file, type);
    }

    private LocalMedia toMedia(File file, String type) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setPictureType(type);
        media.setMimeType(PictureMimeType.isPictureType(type));
        media.setSize(file.length());
        if (getIntent().getBooleanExtra(EXTRA_COMPRESS, false) && PictureMimeType.isHasImage(type)) {
            media.setCompressed(true);
            media.setCompressPath(file.getAbsolutePath());
        }
        if (PictureMimeType.isHasImage(type)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the header is decoded, so no bitmap is allocated. If decoding fails,
            // BitmapFactory leaves width and height at -1.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            media.setWidth(options.outWidth);
            media.setHeight(options.outHeight);
        } else {
            // Audio also takes this path; it has no video size keys, so its width and height stay
            // 0.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                media.setDuration(duration != null ? Long.parseLong(duration) : 0);
                media.setWidth(width != null ? Integer.parseInt(width) : 0);
                media.setHeight(height != null ? Integer.parseInt(height) : 0);
            } catch (RuntimeException e) {
                media.setDuration(0);
            } finally {
                try {
                    // Release is guarded so that an error there cannot lose the media already
                    // built.
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        return media;
    }
}
