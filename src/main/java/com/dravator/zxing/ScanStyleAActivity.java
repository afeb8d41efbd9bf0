/*
 * Runs a code scanner screen built in code: a camera preview, a tip line and, if the config allows
 * it, an album button. The camera opens only when the surface exists, permission is granted and no
 * camera is open. onResume, surfaceCreated and the permission reply all call openCamera, and
 * whichever comes last succeeds. Preview frames go one at a time to a background handler thread
 * for ZXing decoding. An album pick is copied to a cache file and decoded on the main thread. The
 * first text read goes into the result intent and the screen finishes.
 */
package com.dravator.zxing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import scanner.ScanConfig;
import scanner.ScanHelper;

/**
 * The scan screen: the camera preview is decoded frame by frame with ZXing until a code is read;
 * with the album button a picture is decoded instead (by the configured image decoder, else by
 * ZXing). The text read is returned as the result (ScanHelper.handleScanResult).
 */
public class ScanStyleAActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * These request codes tell the permission reply apart from the album reply.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    private ScanConfig config;
    private SurfaceView surfaceView;
    private Camera camera;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Set while one frame is being decoded, so later frames are dropped instead of queued. It is
     * volatile because the preview callback and the decode thread both touch it.
     */
    private volatile boolean decoding;
    /**
     * Follows the SurfaceHolder callbacks, because the preview needs a live surface to draw to.
     */
    private boolean surfaceReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ScanConfig) getIntent().getSerializableExtra(ScanHelper.KEY_CONFIG);
        if (config == null) {
            config = new ScanConfig();
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(this);
        root.addView(surfaceView);
        TextView tip = new TextView(this);
        tip.setText(config.getTipText());
        tip.setTextSize(config.getTipTextSize());
        tip.setTextColor(Color.WHITE);
        tip.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams tipParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // Places the tip 120 dp above the bottom, converted to pixels with the screen density; for
        // example, 360 px at density 3.
        tipParams.bottomMargin = (int) (120 * getResources().getDisplayMetrics().density);
        root.addView(tip, tipParams);
        if (config.isShowAlbum()) {
            TextView album = new TextView(this);
            album.setText("相册");
            album.setTextColor(Color.WHITE);
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            album.setPadding(padding, padding, padding, padding);
            album.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_ALBUM);
            });
            root.addView(album, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        setContentView(root);
        surfaceView.getHolder().addCallback(this);
        // Without permission, openCamera returns at once and is tried again from
        // onRequestPermissionsResult.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new decode thread is made on each resume, since onPause quits the previous one.
        decodeThread = new HandlerThread("scan-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        openCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        closeCamera();
        decodeThread.quitSafely();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            // Tried whatever the answer; openCamera checks the permission itself, so a refusal
            // leaves the camera closed.
            openCamera();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        closeCamera();
    }

    private void openCamera() {
        // This guard makes repeated calls harmless and lets the camera open only once both the
        // surface and the permission are there.
        if (camera != null || !surfaceReady
                || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            camera = Camera.open();
            // Camera.open() returns null when the device has no back-facing camera.
            if (camera == null) {
                return;
            }
            // Rotates only the on-screen preview; the frames passed to onPreviewFrame keep the
            // sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // Releases a camera that opened but failed to start its preview, and leaves camera
            // null so a later call can try again.
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is cleared before release so that no frame arrives for a released
            // camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (decoding || data == null) {
            return;
        }
        // The frame's byte array carries no size, so the size is read from the camera parameters.
        Camera.Size size = camera.getParameters().getPreviewSize();
        decoding = true;
        decodeHandler.post(() -> {
            // The whole frame is the crop area. PlanarYUVLuminanceSource reads the first width ×
            // height bytes as the luminance plane, which matches the camera's default NV21 preview
            // format.
            String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                    size.width, size.height, false));
            // Cleared before the result is checked, so after a miss the next frame is accepted.
            decoding = false;
            if (text != null) {
                runOnUiThread(() -> finishWith(text));
            }
        });
    }

    private String decode(com.google.zxing.LuminanceSource source) {
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            // ZXing reports "no code found" by throwing, so any failure means no text.
            return null;
        } finally {
            // Clears the state left by this decode so that each frame or picture starts fresh.
            reader.reset();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = copyToCache(data.getData());
        if (path == null) {
            return;
        }
        String text = null;
        ScanConfig.ImageDecoder decoder = config.getImageDecoder();
        if (decoder != null) {
            // The configured decoder gets the copied file first; a null result falls through to
            // ZXing.
            text = decoder.decode(path);
        }
        if (text == null) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                // Builds ARGB pixels row by row, the layout RGBLuminanceSource expects; for
                // example, a 1000×800 picture needs an array of 800 000 ints.
                int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                text = decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
            }
        }
        // With no text, the screen stays open and scanning goes on once onResume reopens the
        // camera.
        if (text != null) {
            finishWith(text);
        }
    }

    private String copyToCache(Uri uri) {
        // One fixed cache file, overwritten on each album pick.
        File file = new File(getCacheDir(), "scan_album.jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null; that is treated as a failed copy.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private void finishWith(String text) {
        Intent result = new Intent();
        result.putExtra(ScanHelper.KEY_RESULT, text);
        setResult(RESULT_OK, result);
        finish();
    }
}
