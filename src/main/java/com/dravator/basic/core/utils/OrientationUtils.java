/*
 * Keeps an activity's requested screen orientation in step with the device sensor. It tracks a
 * three-value orientationState (normal, landscape, reverse landscape) alongside the ActivityInfo
 * constant in currentOrientation. The constructor seeds the state from the display rotation, then
 * creates and enables an OrientationEventListener that sorts each sensor angle into ranges taken
 * from OrientationOption and applies an orientation when the state disagrees.
 * toggleOrientationLock and restorePortrait force portrait and set rotating, so the listener holds
 * off until the device is physically turned to match. The activity is held weakly, and the methods
 * that fetch it return early once it is gone.
 */
package com.dravator.basic.core.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.utils.OrientationOption;

import java.lang.ref.WeakReference;

/**
 * 处理旋转的
 */

public class OrientationUtils {
    public static final String TAG = "n0";

    /**
     * Created by initOrientationListener. It stays null if the activity was already collected
     * then, and setOrientationEnabled needs it to be non-null.
     */
    public OrientationEventListener orientationListener;

    /**
     * current orientation
     */

    public int currentOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /**
     * Handle various states
     */
    public static final int STATE_NORMAL = 0;
    /**
     * Both landscape states are greater than STATE_NORMAL, and the code tests "> STATE_NORMAL" to
     * mean either landscape.
     */
    public static final int STATE_LANDSCAPE = 1;
    public static final int STATE_REVERSE_LANDSCAPE = 2;

    /**
     * kind of status
     */
    public int orientationState = STATE_NORMAL;

    /**
     * Whether to rotate the state
     */
    public boolean rotating = false;

    /**
     * whether to automatically rotate to landscape
     */
    public boolean landTriggered = false;

    /**
     * Whether the orientation listener is enabled
     */
    public boolean orientationEnabled = true;

    /**
     * Whether to follow the rotation of the system status bar
     */
    public boolean followSystemRotation = true;
    /**
     * Whether to lock the current screen
     */
    public boolean locked = false;

    /**
     * fullscreen
     */
    public boolean fullScreen = false;

    /**
     * Set when the sensor reports portrait during a manual rotation
     */
    public boolean rotatedBySensor;

    /**
     * Automatic rotation object
     */
    public OrientationOption orientationOption;

    /**
     * Held weakly so this helper and its sensor listener do not keep a finished activity in
     * memory.
     */
    public WeakReference<Activity> activityRef;

    public OrientationUtils(Activity activity) {
        this(activity, null);
    }



    /**
     * Automatic rotation classes
     *
     * @param activity   use this activity to change screen direction
     * @param option     screen rotation attribute settings. pass null to use the default
     */
    public OrientationUtils(Activity activity, OrientationOption option) {
        activityRef = new WeakReference<>(activity);
        if (option == null) {
            orientationOption = new OrientationOption();
        } else {
            this.orientationOption = option;
        }
        // The state is read before the listener is created, so the first sensor callback compares
        // against the real display rotation.
        initOrientationState(activity);

        initOrientationListener();
    }

    public boolean getFollowSystemRotation() {
        return followSystemRotation;
    }

    public void disableListener() {
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public void toggleOrientationLock() {
        // Only acts from a landscape state. It forces portrait and sets rotating so the listener
        // does not swing straight back to landscape.
        if (orientationState == STATE_NORMAL) {
            return;
        }
        rotating = true;
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        if (orientationState == STATE_NORMAL) {
            if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                currentOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            } else {
                currentOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
            applyOrientation(currentOrientation);
            orientationState = STATE_LANDSCAPE;
            landTriggered = false;
        } else {
            // Trace: afterwards rotating is true, the state is NORMAL and rotatedBySensor is
            // false. A landscape angle hits the "!rotatedBySensor" return and is ignored. A
            // portrait angle then sets rotatedBySensor and clears rotating. Only after that can a
            // later landscape angle rotate the screen again.
            currentOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            applyOrientation(currentOrientation);
            orientationState = STATE_NORMAL;
            rotatedBySensor = false;
        }
    }

    public void setRotating(boolean rotating) {
        this.rotating = rotating;
    }

    public void setLandTriggered(boolean landTriggered) {
        this.landTriggered = landTriggered;
    }

    public void setRotatedBySensor(boolean rotatedBySensor) {
        this.rotatedBySensor = rotatedBySensor;
    }

    /**
     * Enables or disables the orientation listener.
     *
     * @param enable Whether to listen to orientation changes
     */
    public void setOrientationEnabled(boolean enable) {
        // The listener must already exist, because it is dereferenced without a check.
        this.orientationEnabled = enable;
        if (enable) {
            orientationListener.enable();
        } else {
            orientationListener.disable();
        }
    }

    /**
     * Used only for external non-active vertical or horizontal behavior
     *
     * @param orientationState State of abnormal：0,vertical；1,left；2,right
     */
    public void setOrientationState(int orientationState) {
        // Only records the value (0, 1 or 2) and requests no orientation. The sensor listener
        // compares against it on its next callback.
        this.orientationState = orientationState;
    }

    /**
     * Manually set whether the current screen status is locked
     *
     * @param locked Press the full screen button to lock
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setOrientationOption(final OrientationOption orientationOption) {
        this.orientationOption = orientationOption;
    }

    /**
     * Every orientation change in this class goes through here. setRequestedOrientation's
     * IllegalStateException is caught so the caller carries on. On API 26 and 27 the exception is
     * logged with TAG; on other versions its stack trace is printed.
     */
    public final void applyOrientation(int orientation) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        try {
            activity.setRequestedOrientation(orientation);
        }catch (IllegalStateException e){
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                Log.e(TAG, "setRequestedOrientation: " + e);
            } else {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param flag 是否随系统旋转
     */
    public void setFollowSystemRotation(boolean flag) {
        this.followSystemRotation = flag;
    }

    public void setCurrentOrientation(int newOrientationName) {
        this.currentOrientation = newOrientationName;
    }

    /**
     * Activity exits need to restore to vertical, returns the delay time of the call
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public int restorePortrait() {

        // Either landscape state counts. The 500 returned is a delay the caller can wait out
        // before finishing the activity; 0 means the screen was already portrait and nothing was
        // requested.
        if (this.orientationState > 0) {
            rotating = true;
            applyOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            orientationState = STATE_NORMAL;
            rotatedBySensor = false;
            return 500;
        }

        return 0;
    }

    /**
     * @return see {@link #orientationState}
     */
    public int getOrientationState() {
        return orientationState;
    }

    public OrientationOption getOrientationOption() {
        return orientationOption;
    }

    public int getCurrentOrientation() {
        return currentOrientation;
    }

    public void initOrientationListener() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        final Context appContext = activity.getApplicationContext();
        // Built on the application context so the anonymous listener does not capture the
        // activity.
        orientationListener = new OrientationEventListener(appContext) {
            @SuppressLint("SourceLockedOrientationActivity")
            @Override
            public void onOrientationChanged(int angle) {

                // Reads the system auto-rotate setting on every callback. A missing value defaults
                // to 0 and counts as auto-rotate off.
                int screenLockState = Settings.System.getInt(appContext.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);

                boolean systemAutoRotate = screenLockState == 1; //Whether the system automatically rotates the screen

                //If the system is not enabled automatically rotate the screen, and you want to follow the system to rotate, non-full screen
                //Or you are in a vertical state under full screen
                if (!systemAutoRotate && followSystemRotation && !(fullScreen && orientationState != STATE_NORMAL)) {
                    return;
                }

                //The manual lock is not changeable
                if (locked) {
                    return;
                }

                // The portrait range wraps around 0: from 0 up to the start angle, or at and above
                // the end angle. The -1 that OrientationEventListener reports when the device lies
                // flat fails the first test.
                if (angle >= 0 && angle <= orientationOption.getNormalPortraitAngleStart() || angle >= orientationOption.getNormalPortraitAngleEnd()) {
                    if (rotating) {
                        // While a manual rotation is pending in a landscape state, portrait angles
                        // are ignored until the listener's landscape branch has set landTriggered.
                        if (orientationState > STATE_NORMAL && !landTriggered) {
                            return;
                        }
                        // Marks that the sensor confirmed portrait. The landscape branches need
                        // this flag, or a matching state, before they accept a pending rotation.
                        rotatedBySensor = true;
                        rotating = false;
                        orientationState = STATE_NORMAL;
                    } else {
                        if (orientationState > STATE_NORMAL) {
                            // In fullscreen the screen stays landscape and only rotating is
                            // cleared. Outside fullscreen it returns to portrait.
                            if (!fullScreen) {
                                currentOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                                applyOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                orientationState = STATE_NORMAL;
                            }
                            rotating = false;
                        }
                    }
                } else if (angle >= orientationOption.getNormalLandAngleStart() && angle <= orientationOption.getNormalLandAngleEnd()) {
                    if (rotating) {
                        // A pending rotation is finished here only if the state is already
                        // landscape or the sensor has confirmed portrait first. Otherwise the
                        // angle is ignored.
                        if (orientationState != STATE_LANDSCAPE && !rotatedBySensor) {
                            return;
                        }
                        landTriggered = true;
                        rotating = false;
                        orientationState = STATE_LANDSCAPE;
                    } else {
                        if (orientationState != STATE_LANDSCAPE) {
                            currentOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                            applyOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            orientationState = STATE_LANDSCAPE;
                            rotating = false;
                        }
                    }
                } else if (angle > orientationOption.getReverseLandAngleStart() && angle < orientationOption.getReverseLandAngleEnd()) {
                    if (rotating) {
                        if (orientationState != STATE_REVERSE_LANDSCAPE && !rotatedBySensor) {
                            return;
                        }
                        landTriggered = true;
                        rotating = false;
                        orientationState = STATE_REVERSE_LANDSCAPE;
                    } else {
                        if (orientationState != STATE_REVERSE_LANDSCAPE) {
                            currentOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                            applyOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            orientationState = STATE_REVERSE_LANDSCAPE;
                            rotating = false;
                        }
                    }
                }

            }
        };
        // Sensor updates start as soon as the object is constructed. disableListener or
        // setOrientationEnabled(false) stops them.
        orientationListener.enable();
    }

    public final void initOrientationState(Activity activity) {
        // Runs only from STATE_NORMAL, so a state set earlier is not overwritten.
        if (orientationState != STATE_NORMAL) {
            return;
        }
        int rotation =
                activity
                        .getWindowManager()
                        .getDefaultDisplay()
                        .getRotation();
        // ROTATION_0 maps to portrait and ROTATION_270 to reverse landscape. Every other rotation,
        // including ROTATION_180, lands in the landscape branch; a display at ROTATION_180 is
        // recorded as landscape.
        if (rotation == Surface.ROTATION_0) {
            orientationState = STATE_NORMAL;
            currentOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (rotation == Surface.ROTATION_270) {
            orientationState = STATE_REVERSE_LANDSCAPE;
            currentOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else {
            orientationState = STATE_LANDSCAPE;
            currentOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }


    public boolean isRotating() {
        return rotating;
    }

    public boolean isLandTriggered() {
        return landTriggered;
    }

    public boolean isRotatedBySensor() {
        return rotatedBySensor;
    }

    public boolean isOrientationEnabled() {
        return orientationEnabled;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isLocked() {
        return locked;
    }
}
