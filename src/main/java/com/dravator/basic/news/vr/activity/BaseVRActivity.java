/*
 * Base screen for VR panorama playback built on MDVRLibrary. onCreate goes fullscreen, inflates
 * the subclass layout, binds views, asks the subclass for the library and then calls init. The
 * library then follows the activity through pause, resume, orientation change and destroy, so
 * createVRLibrary must not return null. Name tables turn integer mode codes into labels, and two
 * camera helpers move the camera between two fixed poses over two seconds through one shared
 * animator.
 */
package com.dravator.basic.news.vr.activity;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravator.basic.news.R;

import java.io.FileNotFoundException;
import java.util.LinkedList;
import java.util.List;

import com.asha.vrlib.plugins.MDAbsPlugin;

import com.asha.vrlib.model.MDPosition;

import com.asha.vrlib.model.position.MDMutablePosition;

import com.asha.vrlib.texture.MD360BitmapTexture;

import com.asha.vrlib.MD360CameraUpdate;
import com.asha.vrlib.MDVRLibrary;

public abstract class BaseVRActivity extends AppCompatActivity {

    public static final String TAG = "BaseVRActivity";

    public static final int MESSAGE_SHOW_PROGRESS = 1;
    public static final int MESSAGE_TOUCH_MENU = 3;
    public static final int MESSAGE_START_COUNTDOWN = 4;
    public static final int MESSAGE_PLAY_NEXT = 5;

    /**
     * Each table maps an integer code to a display label; SparseArray.get returns null for any
     * code that is not listed.
     */
    public static final SparseArray<String> DISPLAY_MODE_NAMES = new SparseArray<>();

    public static final SparseArray<String> MOTION_MODE_NAMES = new SparseArray<>();

    public static final SparseArray<String> PROJECTION_MODE_NAMES = new SparseArray<>();

    public static final SparseArray<String> ANTI_DISTORTION_NAMES = new SparseArray<>();

    public static final SparseArray<String> FILTER_PITCH_NAMES = new SparseArray<>();

    public static final SparseArray<String> FLING_NAMES = new SparseArray<>();

    public int mCurrentBufferPercentage = 0;
    public boolean isDragging;
    public Unbinder unbinder;

    static {
        DISPLAY_MODE_NAMES.put(101, "NORMAL");
        DISPLAY_MODE_NAMES.put(102, "GLASS");

        MOTION_MODE_NAMES.put(1, "MOTION");
        MOTION_MODE_NAMES.put(2, "TOUCH");
        MOTION_MODE_NAMES.put(3, "M & T");
        MOTION_MODE_NAMES.put(4, "CARDBOARD M");
        MOTION_MODE_NAMES.put(5, "CARDBOARD M&T");

        PROJECTION_MODE_NAMES.put(201, "SPHERE");
        PROJECTION_MODE_NAMES.put(202, "DOME 180");
        PROJECTION_MODE_NAMES.put(203, "DOME 230");
        PROJECTION_MODE_NAMES.put(204, "DOME 180 UPPER");
        PROJECTION_MODE_NAMES.put(205, "DOME 230 UPPER");
        PROJECTION_MODE_NAMES.put(212, "STEREO H SPHERE");
        PROJECTION_MODE_NAMES.put(213, "STEREO V SPHERE");
        PROJECTION_MODE_NAMES.put(207, "PLANE FIT");
        PROJECTION_MODE_NAMES.put(208, "PLANE CROP");
        PROJECTION_MODE_NAMES.put(209, "PLANE FULL");
        PROJECTION_MODE_NAMES.put(210, "MULTI FISH EYE HORIZONTAL");
        PROJECTION_MODE_NAMES.put(211, "MULTI FISH EYE VERTICAL");
        PROJECTION_MODE_NAMES.put(9611, "CUSTOM MULTI FISH EYE");

        ANTI_DISTORTION_NAMES.put(1, "ANTI-ENABLE");
        ANTI_DISTORTION_NAMES.put(0, "ANTI-DISABLE");

        FILTER_PITCH_NAMES.put(1, "FILTER PITCH");
        FILTER_PITCH_NAMES.put(0, "FILTER NOP");

        FLING_NAMES.put(1, "FLING ENABLED");
        FLING_NAMES.put(0, "FLING DISABLED");
    }

    /**
     * The uri travels as the intent data, and getIntentUri reads it back in the launched activity.
     */
    public static void launch(Context context, Uri uri, Class<? extends Activity> clz) {
        Intent intent = new Intent(context, clz);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * Animates from the current camera values to near -0.5, eyeZ 18, pitch 90, yaw 90 and roll 0.
     */
    public void addPlanetMoudle() {
        MD360CameraUpdate modeManager = getVRLibrary().updateCamera();
        startCameraAnimation(modeManager, PropertyValuesHolder.ofFloat("near", modeManager.getNear(), -0.5f),
                PropertyValuesHolder.ofFloat("eyeZ", modeManager.getEyeZ(), 18.0f),
                PropertyValuesHolder.ofFloat("pitch", modeManager.getPitch(), 90f),
                PropertyValuesHolder.ofFloat("yaw", modeManager.getYaw(), 90),
                PropertyValuesHolder.ofFloat("roll", modeManager.getRoll(), 0));

    }

    public void busy() {
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
    }

    public void cancelBusy() {
        findViewById(R.id.progress).setVisibility(View.GONE);
    }

    /**
     * An inner class that decodes the bitmap straight from the content resolver on the calling
     * thread. The callback runs only if the stream opens.
     */
    public class ImageLoader implements MDVRLibrary.IBitmapProvider {
        public Activity activity;
        public ImageLoader(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onProvideBitmap(Uri uri, MD360BitmapTexture.Callback callback) {
            try {
                callback.onBitmapReady(BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Animates all five camera values from where they are now back to zero, the reverse of
     * addPlanetMoudle.
     */
    public void delPlanetMoudle() {
        MD360CameraUpdate modeManager = getVRLibrary().updateCamera();
        startCameraAnimation(modeManager,
                PropertyValuesHolder.ofFloat("near", modeManager.getNear(), 0.0f),
                PropertyValuesHolder.ofFloat("eyeZ", modeManager.getEyeZ(), 0.0f),
                PropertyValuesHolder.ofFloat("pitch", modeManager.getPitch(), 0f),
                PropertyValuesHolder.ofFloat("yaw", modeManager.getYaw(), 0f),
                PropertyValuesHolder.ofFloat("roll", modeManager.getRoll(), 0f));
    }

    /**
     * Package-private, so subclasses must sit in this package. It runs after mVRLibrary is set, so
     * it can use getVRLibrary.
     */
    abstract void init();

    /**
     * Built by a field initializer while the activity is being constructed, so it holds the
     * activity for the activity's whole life.
     */
    public MDVRLibrary.IBitmapProvider imageLoader = new ImageLoader(this);

    public MDVRLibrary mVRLibrary;

    public List<MDAbsPlugin> items = new LinkedList<>();

    public MDVRLibrary getVRLibrary() {
        return mVRLibrary;
    }

    /**
     * Returns null when there is no intent or no data, for example when the activity was not
     * started through launch.
     */
    public Uri getIntentUri() {
        Uri uri = null;
        Intent intent = getIntent();
        if (intent != null && null != intent.getData()) {
            uri = intent.getData();
        }
        return uri;
    }

    public MDPosition defaultCamera = MDMutablePosition.newInstance()
            .setY(-8f)
            .setYaw(-90f);

    /**
     * Fixed camera poses, each made of a Z distance, a yaw and an optional angle.
     */
    public MDPosition[] cameraPresets = new MDPosition[]{
            MDPosition.newInstance().setZ(-8f).setYaw(-45f),
            MDPosition.newInstance().setZ(-18f).setYaw(15f).setAngleX(15f),
            MDPosition.newInstance().setZ(-10f).setYaw(-10f).setAngleX(-15f),
            MDPosition.newInstance().setZ(-10f).setYaw(30f).setAngleX(30f),
            MDPosition.newInstance().setZ(-10f).setYaw(-30f).setAngleX(-30f),
            MDPosition.newInstance().setZ(-5f).setYaw(30f).setAngleX(60f),
            MDPosition.newInstance().setZ(-3f).setYaw(15f).setAngleX(-45f),
            MDPosition.newInstance().setZ(-3f).setYaw(15f).setAngleX(-45f).setAngleY(45f),
            MDPosition.newInstance().setZ(-3f).setYaw(0f).setAngleX(90f),
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before any content view is set, so it runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        if(getSupportActionBar() != null){
            getSupportActionBar().hide();
        }
        setContentView(layoutId());
        // Binding comes after setContentView so the views exist. onDestroy releases the unbinder.
        unbinder = ButterKnife.bind(this);

        // Created before init runs, because every lifecycle override below calls mVRLibrary
        // without a null check.
        mVRLibrary = createVRLibrary();

        init();

        List<MDAbsPlugin> items1 = new LinkedList<>();
    }

    public abstract int layoutId();

    public abstract MDVRLibrary createVRLibrary();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // This runs after the views are unbound, so the library's teardown should not depend on
        // bound fields.
        mVRLibrary.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mVRLibrary.onOrientationChanged(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mVRLibrary.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mVRLibrary.onResume(this);
    }

    public ValueAnimator cameraAnimator;

    /**
     * Cancels any running camera move so two animators never write to the camera at once. Every
     * caller must supply all five names, because the listener reads each one and casts it to
     * float.
     */
    public void startCameraAnimation(final MD360CameraUpdate manager, PropertyValuesHolder... values) {
        if (cameraAnimator != null) cameraAnimator.cancel();
        cameraAnimator = ValueAnimator.ofPropertyValuesHolder(values).setDuration(2000);
        cameraAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float near = (float) animation.getAnimatedValue("near");
                float neay = (float) animation.getAnimatedValue("eyeZ");
                float pitch = (float) animation.getAnimatedValue("pitch");
                float yaw = (float) animation.getAnimatedValue("yaw");
                float roll = (float) animation.getAnimatedValue("roll");
                // Each frame writes all five interpolated values into the camera update. For
                // example, halfway through addPlanetMoudle from zero, eyeZ is about 9.
                manager.setEyeZ(neay).setNear(near).setPitch(pitch).setYaw(yaw).setRoll(roll);
            }
        });
        cameraAnimator.start();
    }
}
