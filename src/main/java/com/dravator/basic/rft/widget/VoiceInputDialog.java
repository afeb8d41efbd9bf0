/*
 * A bottom dialog for press-and-hold voice recording. Pressing the speech button starts an MP3
 * recording into the app cache directory. Sliding above the input area marks the recording for
 * cancel. Releasing discards it, shows an error, or stops it and sends it. Touch handling moves
 * state, and the previous value in lastState, through setState, and applyState turns a state plus
 * a reason code into UI. sendAfterRecord links the touch path to the recorder's result callback:
 * the finished file reaches OnRecordListener only while that flag is true. A Timer caps each
 * recording, counting down once a second from 25 s after the press and then stopping and sending
 * on its own.
 */
package com.dravator.basic.rft.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import com.dravator.basic.rft.R;
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog;
import com.zlw.main.recorderlib.recorder.RecordConfig;

import io.reactivex.disposables.Disposable;

import permission.PermissionHelper;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import com.zlw.main.recorderlib.RecordManager;

import io.reactivex.Observer;

public class VoiceInputDialog extends Dialog implements View.OnTouchListener {
    /**
     * UI states; STATE_STOPPED combined with a REASON_* code selects which error UI applyState
     * draws.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;
    public static final int STATE_CANCEL = 2;
    public static final int STATE_STOPPED = 3;
    /**
     * Reason codes are stored in stopReason and passed as applyState's condition. Their values
     * differ from every state value, so showState's STATE_STOPPED condition matches none of them.
     */
    public static final int REASON_NO_NETWORK = 16;
    public static final int REASON_NO_PERMISSION = 17;
    public static final int REASON_TOO_SHORT = 18;
    public Activity activity;
    public OnRecordListener listener;

    public int state = STATE_IDLE;
    public int lastState = STATE_IDLE;
    public boolean hasRecordPermission;
    public PermissionApplyInformDialog permissionDialog;
    public PermissionHelper permissionHelper;
    public boolean sendAfterRecord;
    public int stopReason = REASON_TOO_SHORT;
    /**
     * Screen Y of the input area's top edge, captured at press; a finger above it means cancel.
     */
    public int startY;
    public long startTime = 0;
    /**
     * The last state drawn during a drag, so ACTION_MOVE redraws only when the state actually
     * changes.
     */
    public int dispatchedState = STATE_IDLE;
    /**
     * Countdown runs left before the automatic stop; reset to 6 on every start.
     */
    public int countDown = 6;
    public TimerTask countDownTask;
    public Timer countDownTimer;
    public LinearLayout cancelRoot;
    public RelativeLayout inputRoot;
    public ImageView dismissButton;
    public ImageView speechButton;
    public TextView operationHint;
    public TextView resultText;
    public ImageView loadingView;
    public Animation loadingAnimation;

    /**
     * The context must be an Activity, or the cast fails. The order matters: the content view is
     * set in setupWindow before initViews looks up views, and the views must exist before
     * bindTouchListener.
     */
    public VoiceInputDialog(@NonNull Context context) {
        super(context, R.style.search_voice_dialog);
        activity = (Activity) context;
        requestPermission();
        setupWindow();
        initViews();
        bindTouchListener();
    }

    public void setOnRecordListener(OnRecordListener recordListener) {
        listener = recordListener;
    }

    public void setupWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setContentView(R.layout.layout_send_voice_board);
    }

    public void initViews() {
        cancelRoot = findViewById(R.id.ll_speech_cancel_root);
        inputRoot = findViewById(R.id.rl_voice_input_root);
        dismissButton = findViewById(R.id.iv_dismiss);
        speechButton = findViewById(R.id.iv_speech_btn);
        operationHint = findViewById(R.id.tv_speech_operation_hint);
        resultText = findViewById(R.id.tv_speech_result);
        loadingView = findViewById(R.id.iv_speech_loading);
        dismissButton.setOnClickListener(this::onDismissClick);

        // One full turn about the centre every 500 ms, restarted 500 times, which is about 250 s
        // of spinning unless hideLoading clears it first.
        loadingAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        loadingAnimation.setDuration(500);
        loadingAnimation.setRepeatMode(Animation.RESTART);
        loadingAnimation.setRepeatCount(500);
        loadingAnimation.setInterpolator(new LinearInterpolator());
    }

    private void onDismissClick(View v) {
        dismiss();
    }

    @SuppressLint("CheckResult")
    public void requestPermission() {
        // explain the permission before the system prompt when it is not granted yet
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog(activity.getString(R.string.record_audio_permission_apply_tip), activity.getString(R.string.record_audio_permission_use_instructions));
        }
        // Created lazily and shared with checkRecordPermission.
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(activity);
        }
        // The result is written to hasRecordPermission, and the explanation dialog is closed when
        // any result arrives, granted or not.
        permissionHelper.request(Manifest.permission.RECORD_AUDIO)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onNext(Boolean granted) {
                        dismissPermissionDialog();
                        hasRecordPermission = granted;
                    }

                    @Override
                    public void onComplete() {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onSubscribe(Disposable d) {}
                });
    }

    public void dismissPermissionDialog() {
        // Cleared only after a dismissal, so the next showPermissionDialog builds a new instance.
        // A dialog that is not showing is kept and reused.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    public void showPermissionDialog(String message, String desc) {
        if (null == permissionDialog) {
            permissionDialog = new PermissionApplyInformDialog(activity, message, desc);
        }
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }

    /**
     * Re-reads the grant on every press instead of relying on the earlier request. When it is
     * denied, the dialog moves to STATE_STOPPED and shows the microphone error.
     */
    public final boolean checkRecordPermission() {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(activity);
        }
        hasRecordPermission = permissionHelper.isGranted(Manifest.permission.RECORD_AUDIO);
        if (!hasRecordPermission) {
            setState(STATE_STOPPED);
            stopReason = REASON_NO_PERMISSION;
            applyState(state, REASON_NO_PERMISSION);
        }
        return hasRecordPermission;
    }

    /**
     * Only mobile and Wi-Fi connections count; any other network type, or none, returns false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return (mobileNetInfo != null && mobileNetInfo.isConnected())
                || (wifiNetInfo != null && wifiNetInfo.isConnected());
    }

    @Override
    public void show() {
        // Resets to idle each time the dialog appears, so a previous error or cancel UI does not
        // carry over.
        setState(STATE_IDLE);
        showState(STATE_IDLE);
        super.show();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Must be false at press so that stops for cancel, errors or short presses do not
                // deliver the file.
                sendAfterRecord = false;
                // Returning true still claims the gesture, so the later ACTION_UP arrives here and
                // takes the no-permission branch.
                if (!checkRecordPermission()) return true;
                startY = getInputRootScreenY();
                // Draws the idle UI first to clear any error text and dark icon left by an earlier
                // attempt.
                showState(STATE_IDLE);
                startTime = System.currentTimeMillis();
                // setState saves the prior state in lastState, which showRecordingUi reads to
                // decide whether to clear the result text.
                setState(STATE_RECORDING);
                dispatchedState = STATE_RECORDING;
                showState(state);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // sliding above the input area switches to cancel
                if (event.getRawY() < startY) {
                    setState(STATE_CANCEL);
                } else {
                    setState(STATE_RECORDING);
                }
                // Redraws only when the state flips between recording and cancel, not on every
                // move event.
                if (dispatchedState != state) {
                    showState(state);
                    dispatchedState = state;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Checks run in a fixed order: network, permission, duration, then cancel. Every
                // branch stops the recorder. Only the last branch sets sendAfterRecord, so every
                // other outcome drops the file.
                long now = System.currentTimeMillis();
                if (!isNetworkConnected(activity)) {
                    stopRecording();
                    setState(STATE_STOPPED);
                    stopReason = REASON_NO_NETWORK;
                    applyState(state, REASON_NO_NETWORK);
                    return true;
                }
                if (!hasRecordPermission) {
                    stopRecording();
                    setState(STATE_STOPPED);
                    stopReason = REASON_NO_PERMISSION;
                    applyState(state, REASON_NO_PERMISSION);
                    return true;
                }
                // Shorter than one second, for example a release 800 ms after the press. In the
                // cancel area this just returns to idle. Otherwise REASON_TOO_SHORT only hides the
                // loading view, so the recording UI stays visible.
                if (now - startTime < 1000) {
                    if (state == STATE_CANCEL) {
                        stopRecording();
                        setState(STATE_IDLE);
                        showState(state);
                    } else {
                        stopRecording();
                        setState(STATE_STOPPED);
                        stopReason = REASON_TOO_SHORT;
                        applyState(state, REASON_TOO_SHORT);
                    }
                } else if (state == STATE_CANCEL) {
                    stopRecording();
                    setState(STATE_IDLE);
                    showState(state);
                } else {
                    // Set before stopRecording so the result callback for this recording finds it
                    // true and forwards the file.
                    sendAfterRecord = true;
                    stopRecording();
                    setState(STATE_IDLE);
                    showState(state);
                    dismiss();
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Cancels and nulls both the timer and its task so the next startCountDown schedules new ones,
     * then stops the shared recorder. Nothing fails when no countdown is running.
     */
    public final void stopRecording() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countDownTask != null) {
            countDownTask.cancel();
            countDownTask = null;
        }
        RecordManager.getInstance().stop();
    }

    public void setState(int newState) {
        lastState = state;
        state = newState;
    }

    /**
     * Index 1 is the top edge's Y in screen pixels, the same coordinate space as
     * MotionEvent.getRawY.
     */
    public int getInputRootScreenY() {
        int[] location = new int[2];
        inputRoot.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * STATE_STOPPED as the condition matches no reason code, so a stopped state drawn through here
     * only hides the loading view.
     */
    public void showState(int state) {
        applyState(state, STATE_STOPPED);
    }

    public void applyState(int state, int condition) {
        // STATE_IDLE shares the default branch, so any unknown value draws the idle UI.
        switch (state) {
            case STATE_IDLE:
            default:
                showIdleUi();
                hideLoading();
                break;
            case STATE_RECORDING:
                showRecordingUi();
                showLoadingAnimation();
                break;
            case STATE_CANCEL:
                showCancelUi();
                hideLoading();
                break;
            case STATE_STOPPED:
                if (condition == REASON_NO_NETWORK) {
                    showNetworkError();
                    hideLoading();
                } else if (condition == REASON_NO_PERMISSION) {
                    showMicError();
                    hideLoading();
                } else {
                    hideLoading();
                }
                break;
        }
    }

    public void bindTouchListener() {
        speechButton.setOnTouchListener(this);
    }

    public void showIdleUi() {
        resultText.setText("\u6309\u4f4f\u8bf4\u8bdd");
        resultText.setTextColor(Color.parseColor("#999999"));
        resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        operationHint.setText("");
        speechButton.setImageResource(R.mipmap.second_search_btn_right);
        cancelRoot.setVisibility(View.INVISIBLE);
    }

    public void showRecordingUi() {
        // Clears text only at the start of a new recording. Coming back from STATE_CANCEL during a
        // drag keeps it, including any countdown text.
        if (lastState == STATE_IDLE || lastState == STATE_STOPPED) {
            resultText.setText("");
        }
        resultText.setTextColor(Color.parseColor("#1C1C1C"));
        resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        operationHint.setText("\u677e\u5f00\u7ed3\u675f,\u4e0a\u6ed1\u53d6\u6d88");
        speechButton.setImageResource(R.mipmap.second_voice_btn_ing);
        cancelRoot.setVisibility(View.INVISIBLE);
    }

    public void showCancelUi() {
        operationHint.setText("\u677e\u5f00\u7ed3\u675f,\u4e0a\u6ed1\u53d6\u6d88");
        speechButton.setImageResource(R.mipmap.second_search_btn_right);
        cancelRoot.setVisibility(View.VISIBLE);
    }

    public void showNetworkError() {
        resultText.setText("\u7f51\u7edc\u65e0\u6cd5\u8fde\u63a5");
        operationHint.setText("\u8bf7\u67e5\u770b\u7f51\u7edc\u8fde\u63a5\u6216\u7a0d\u540e\u91cd\u8bd5");
        speechButton.setImageResource(R.mipmap.second_search_btn_dark);
        cancelRoot.setVisibility(View.INVISIBLE);
    }

    public void showMicError() {
        resultText.setText("\u9ea6\u514b\u98ce\u4e0d\u53ef\u7528");
        operationHint.setText("\u8bf7\u5141\u8bb8\u8bbf\u95ee\u60a8\u7684\u9ea6\u514b\u98ce");
        speechButton.setImageResource(R.mipmap.second_search_btn_dark);
        cancelRoot.setVisibility(View.INVISIBLE);
    }

    public void showLoadingAnimation() {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startAnimation(loadingAnimation);
    }

    public void hideLoading() {
        loadingView.setVisibility(View.INVISIBLE);
        loadingView.clearAnimation();
    }

    /**
     * The countdown starts first. The recorder singleton is then set up again on every press
     * (application context, MP3 format, cache directory), and a new result listener replaces any
     * earlier one before recording starts.
     */
    public final void startRecording() {
        startCountDown();
        RecordManager.getInstance().init(activity.getApplication(), true);
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
        RecordManager.getInstance().changeRecordDir(activity.getCacheDir().getPath());
        RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File file) {
                // The flag is cleared so each requested recording is delivered once.
                if (sendAfterRecord && listener != null) {
                    sendAfterRecord = false;
                    listener.onRecordFinished(file);
                }
            }
        });
        RecordManager.getInstance().start();
    }

    /**
     * Runs start 25 s after the press, one per second. With countDown at 6, the sixth run, at
     * about 30 s, decrements it to 0 and then stops, sends and dismisses.
     */
    public final void startCountDown() {
        countDown = 6;
        if (countDownTimer == null) {
            countDownTimer = new Timer();
        }
        if (countDownTask == null) {
            // after 25 s, count down the remaining seconds and then stop and send
            countDownTask = new TimerTask() {
                @Override
                public void run() {
                    activity.runOnUiThread(() -> {
                        // TimerTask runs on the Timer's own thread, so the view update is posted
                        // to the UI thread.
                        resultText.setText(activity.getString(R.string.record_audio_count_down, countDown));
                    });
                    countDown--;
                    if (countDown == 0) {
                        sendAfterRecord = true;
                        stopRecording();
                        dismiss();
                    }
                }
            };
        }
        countDownTimer.schedule(countDownTask, 25000, 1000);
    }

    /**
     * Receives the finished MP3 file from the recorder's result listener.
     */
    public interface OnRecordListener {
        void onRecordFinished(File file);
    }
}
