/*
 * Abstract bottom-anchored hold-to-talk dialog that turns touches into a small state machine
 * driving a speech recognizer. The constructor requests the record permission and builds the
 * recognizer once it is granted, then sets up the window and the subclass's views and listeners.
 * onTouch, onTaskFailed and show change the state with setState and then call dispatchState, which
 * maps the state and a reason onto the abstract hooks a subclass implements to draw each phase.
 * state, reason and moveState are shared between the touch handler and those hooks.
 */
package speech.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dravator.intelligentspeech.R;
import com.dravator.intelligentspeech.aWordRecognize.callback.RecognizeInfo;
import com.dravator.intelligentspeech.aWordRecognize.callback.RecognizeSimpleCallback;

import dialog.TipDialog;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import permission.PermissionHelper;
import app.speech.WordRecognizer;

/**
 * <p>按住说话的语音输入弹窗基类</p>
 */
public abstract class VoiceInputDialog extends Dialog implements View.OnTouchListener, RecognizeSimpleCallback {
    /**
     * These are the values of state; dispatchState treats any other value like STATE_IDLE.
     */
    public static final int STATE_IDLE = 0;//空闲状态
    public static final int STATE_RECORDING = 1;//录制中状态
    public static final int STATE_CANCEL = 2;//取消状态
    public static final int STATE_PREPARING = 3;
    /**
     * These are the values of reason, which dispatchState reads only in STATE_PREPARING; none of
     * them equals the 3 that updateState passes, so that call always lands on the onFinished path.
     */
    public static final int REASON_NO_NETWORK = 16;//没有网络
    public static final int REASON_NO_PERMISSION = 17;//没有权限
    public static final int REASON_OTHER = 18;//其他原因
    public TipDialog tipDialog;
    public int state = STATE_IDLE;
    public int lastState = state;
    public int reason = REASON_OTHER;
    /**
     * Baseline taken from getTouchY on touch down; ACTION_MOVE compares the raw screen Y against
     * it, so a smaller value means the finger has moved up.
     */
    public int touchDownY;
    // 最后一次move停留在的状态，如果发生变化才执行回调方法
    public int moveState;
    public WordRecognizer<RecognizeInfo> recognizer;
    public ResultListener resultListener;
    /**
     * Time of the last accepted touch down, used on release to tell recordings shorter than one
     * second apart from longer ones.
     */
    public long touchDownTime = 0L;
    public SpeechConfigFactory recognizerFactory;
    public Animation animation;
    public Activity activity;
    public boolean hasPermission;
    public PermissionHelper permissionHelper;

    /**
     * context must be an Activity, or the cast throws. The init calls run inside the base
     * constructor, so getLayoutId, initViews and initListeners execute before the subclass's own
     * field initialisers; initWindow runs before initViews so the content view is already set when
     * initViews is called.
     */
    public VoiceInputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        activity = (Activity) context;
        initRecognizer(false);
        initWindow();
        initViews();
        initListeners();
    }

    /**
     * Only mobile and Wi-Fi networks are checked; any other kind of connection counts as offline.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return (mobileNetInfo != null && mobileNetInfo.isConnected()) || (wifiNetInfo != null && wifiNetInfo.isConnected());
    }

    /**
     * The tip dialog is created once and then reused, so title and msg are ignored while an
     * earlier instance is still held; dismissTipDialog clears it.
     */
    public void showTipDialog(String title, String msg) {
        if (tipDialog == null) {
            tipDialog = new TipDialog(activity, title, msg);
        }
        if (!tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    /**
     * Passes reason 3, which matches no REASON constant, so STATE_PREPARING sent this way goes to
     * onFinished.
     */
    public void updateState(int newState) {
        dispatchState(newState, 3);
    }

    /**
     * Only reads its arguments and never changes the state field, so callers call setState first.
     * STATE_RECORDING runs onRecordStart then onRecordReady and skips onStateUpdated; every other
     * branch ends with onStateUpdated, and STATE_PREPARING always runs onFinishing before its
     * reason-specific hook.
     */
    public void dispatchState(int newState, int reason) {
        switch (newState) {
            case STATE_IDLE: //空闲中
                onIdle();
                onStateUpdated();
                break;
            case STATE_RECORDING: //录制中
                onRecordStart();
                onRecordReady();
                break;
            case STATE_CANCEL: //取消中
                onCancel();
                onStateUpdated();
                break;
            case STATE_PREPARING: // 正在处理
                onFinishing();
                if (reason == REASON_NO_NETWORK) {
                    onNoNetwork();
                    onStateUpdated();
                } else if (reason == REASON_NO_PERMISSION) {
                    onNoPermission();
                    onStateUpdated();
                } else {
                    onFinished();
                    onStateUpdated();
                }
                break;
            default:
                onIdle();
                onStateUpdated();
                break;
        }
    }

    /**
     * Checks without asking the user; on denial it caches false, switches to STATE_PREPARING with
     * REASON_NO_PERMISSION and dispatches, which calls onFinishing, onNoPermission and
     * onStateUpdated.
     */
    public final boolean ensureRecordPermission() {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(activity);
        }
        boolean isHasPermission = permissionHelper.isGranted(Manifest.permission.RECORD_AUDIO);
        hasPermission = isHasPermission;
        if (!isHasPermission) {
            setState(STATE_PREPARING);
            reason = REASON_NO_PERMISSION;
            dispatchState(state, reason);
        }
        return isHasPermission;
    }

    /**
     * 查询录音权限，不触发状态回调
     */
    public final boolean hasRecordPermission() {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(activity);
        }
        // Also refreshes the cached hasPermission flag, which the release branch of onTouch reads.
        return (hasPermission = permissionHelper.isGranted(Manifest.permission.RECORD_AUDIO));
    }

    public void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    // 获取识别结果后的回调
    public ResultListener getResultListener() {
        return resultListener;
    }

    public SpeechConfigFactory getRecognizerFactory() {
        return recognizerFactory;
    }

    public void initWindow() {
        //窗口配置
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//对话框底部
        window.setWindowAnimations(R.style.dialog_anim);//动画效果
        window.getDecorView().setPadding(0, 0, 0, 0);//无内边距
        //获得窗口属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //横向铺满
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //高度自适应
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //重新加载属性
        window.setAttributes(lp);
        //设置内容
        window.setContentView(getLayoutId());
    }

    /**
     * With true it builds the recognizer at once, assumes the permission is already granted and
     * does not release a previous recognizer. With false it shows the tip dialog when the
     * permission is missing and then asks through PermissionHelper: a grant releases any old
     * recognizer and builds a new one from the current factory, a denial only clears
     * hasPermission, and errors are ignored.
     */
    @SuppressLint("CheckResult")
    public void initRecognizer(boolean isNativeInit) {
        if (isNativeInit) {
            if (recognizerFactory == null) {
                recognizerFactory = new DefaultSpeechConfigFactory();
            }
            recognizer = recognizerFactory.createConfig(activity);
            if (recognizer != null) {
                recognizer.setCallback(this);
            }
        } else {
            //检查授权状态
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                showTipDialog(activity.getString(R.string.record_audio_permission_apply_tip), activity.getString(R.string.record_audio_permission_use_instructions));
            }
            if (permissionHelper == null) {
                permissionHelper = new PermissionHelper(activity);
            }
            permissionHelper.request(Manifest.permission.RECORD_AUDIO).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Boolean aBoolean) {
                    dismissTipDialog();
                    if (aBoolean) {
                        hasPermission = true;
                        if (recognizerFactory == null) {
                            recognizerFactory = new DefaultSpeechConfigFactory();
                        }
                        // Releasing first keeps a repeat grant, such as one that follows
                        // setRecognizerFactory, from leaving the replaced recognizer unreleased.
                        releaseRecognizer();
                        recognizer = recognizerFactory.createConfig(activity);
                        if (recognizer != null) {
                            recognizer.setCallback(VoiceInputDialog.this);
                        }
                    } else {
                        hasPermission = false;
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * errorNo is not inspected; connectivity alone picks the hook, onNoNetwork when offline and
     * onFinished otherwise, both after onFinishing.
     */
    @Override
    public void onTaskFailed(RecognizeInfo data, int errorNo) {
        if (!isNetworkConnected(activity)) {
            setState(STATE_PREPARING);
            reason = REASON_NO_NETWORK;
            dispatchState(state, reason);
        } else {
            setState(STATE_PREPARING);
            reason = REASON_OTHER;
            dispatchState(state, reason);
        }
    }

    // 释放dialog, dismiss
    public void closeDialog() {
        dismiss();
    }

    /**
     * Every handled action returns true so that this view keeps receiving the rest of the gesture;
     * only unlisted actions fall through to false.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: // 按下
                if (!ensureRecordPermission()) {
                    return true;
                }
                touchDownY = getTouchY();
                // updateState(STATE_IDLE) calls the idle hooks to reset the UI without changing
                // state; then state becomes STATE_RECORDING and moveState is set to match, so the
                // first move below the start point does not dispatch again.
                updateState(STATE_IDLE);
                touchDownTime = System.currentTimeMillis();
                setState(STATE_RECORDING);
                moveState = STATE_RECORDING;
                updateState(state);
                if (recognizer != null) {
                    recognizer.start();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float currentMoveY = motionEvent.getRawY();
                // Example: a press at 900 followed by a move to 850 switches to STATE_CANCEL and
                // dispatches once; a further move to 840 changes nothing, and moving back to 920
                // dispatches STATE_RECORDING again.
                if (currentMoveY < touchDownY) { // 手指移到按下位置的上方
                    // 取消状态
                    setState(STATE_CANCEL);
                } else {
                    setState(STATE_RECORDING);
                }
                if (moveState != state) {
                    updateState(state);
                    moveState = state;
                }
                return true;
            case MotionEvent.ACTION_UP: // 抬起
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL ends the press exactly like a release. Example: a press at 0 ms
                // released at 600 ms without cancelling pauses the recognizer and ends with
                // onFinishing then onFinished; if the finger ends above the start point, the state
                // returns to STATE_IDLE instead, whatever the duration.
                long upTime = System.currentTimeMillis();
                // The checks run in order: offline first, then missing permission, then duration;
                // the first two pause the recognizer and report through STATE_PREPARING with their
                // own reason.
                if (!isNetworkConnected(activity)) {
                    if (recognizer != null) {
                        recognizer.pause();
                    }
                    setState(STATE_PREPARING);
                    reason = REASON_NO_NETWORK;
                    dispatchState(state, reason);
                } else if (!hasPermission) {
                    if (recognizer != null) {
                        recognizer.pause();
                    }
                    setState(STATE_PREPARING);
                    reason = REASON_NO_PERMISSION;
                    dispatchState(state, reason);
                } else {
                    // 检查下录音状态
                    if (upTime - touchDownTime < 1000L) { // 未录制完成
                        // 录制时间太短
                        if (state == STATE_CANCEL) { // 如果当前是取消状态，停止录制
                            if (recognizer != null) {
                                recognizer.pause();
                            }
                            setState(STATE_IDLE);
                            updateState(state);
                        } else {
                            if (recognizer != null) {
                                recognizer.pause();
                            }
                            setState(STATE_PREPARING);
                            reason = REASON_OTHER;
                            dispatchState(state, reason);
                        }
                    } else { // 录制时长足够
                        if (state == STATE_CANCEL) { // 如果当前是取消状态，停止录制
                            if (recognizer != null) {
                                recognizer.pause();
                            }
                            setState(STATE_IDLE);
                            updateState(state);
                        } else {
                            // A long enough press resumes the recognizer and dispatches nothing,
                            // so the state stays STATE_RECORDING here.
                            if (recognizer != null) {
                                recognizer.resume();
                            }
                        }
                    }
                }
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * The field keeps the released instance, so the null check in show does not rebuild it; only a
     * later grant in initRecognizer replaces it.
     */
    public void releaseRecognizer() {
        if (recognizer != null) {
            recognizer.release();
        }
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Runs the permission request path again, so the new factory is used only after the grant
     * arrives.
     */
    public void setRecognizerFactory(SpeechConfigFactory recognizerFactory) {
        this.recognizerFactory = recognizerFactory;
        initRecognizer(false);
    }

    /**
     * lastState keeps the value that is being replaced.
     */
    public void setState(int state) {
        lastState = this.state; // 记录上一个状态
        this.state = state;
    }

    @Override
    public void show() {
        // Builds the recognizer lazily when none exists and the permission is already granted,
        // then resets to STATE_IDLE and dispatches before the window appears.
        if (recognizer == null && hasRecordPermission()) {
            initRecognizer(true);
        }
        setState(STATE_IDLE);
        updateState(state);
        super.show();
    }

    public abstract void onRecordStart();

    public abstract void onRecordReady();

    public abstract void onStateUpdated();

    /**
     * Must return a Y in the same screen coordinates as MotionEvent.getRawY, because ACTION_MOVE
     * compares the two.
     */
    public abstract int getTouchY();

    /**
     * Called from the constructor through initWindow, so it cannot depend on subclass fields.
     */
    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void onFinishing();

    public abstract void onNoNetwork();

    public abstract void onNoPermission();

    public abstract void onFinished();

    public abstract void onIdle();

    public abstract void onCancel();

    /**
     * Stored for subclasses and exposed through getResultListener; this class never calls onResult
     * itself.
     */
    public interface ResultListener {
        void onResult(String result);
    }
}
