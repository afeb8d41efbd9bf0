/*
 * Shows toasts from any thread through the show-style methods. Each funnels into post, which runs
 * on the main thread and cancels the previously shown toast, so a new message replaces the old one
 * instead of queueing behind it. Text and the clipboard both use the application context from
 * AppContextHolder, and nothing happens while that context is null. The many named variants differ
 * only in duration (showLong) or gravity (showCenter).
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 全局 Toast 工具：所有方法都可在任意线程调用，消息交给主线程显示。
 */
public class ToastUtils2 {

    /**
     * Bound to the main looper, so posted tasks run on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * The last toast shown. It is only read and written inside the task below, which always runs
     * on the main thread.
     */
    private static Toast toast;

    private static void post(final CharSequence text, final int duration, final int gravity) {
        // Empty or null text is dropped. This also covers a resource id whose text could not be
        // loaded.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Context context = AppContextHolder.getContext();
                if (context == null) {
                    return;
                }
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(context, text, duration);
                // Gravity 0 keeps the system's default toast position.
                if (gravity != 0) {
                    toast.setGravity(gravity, 0, 0);
                }
                toast.show();
            }
        };
        // Already on the main thread: show at once instead of waiting for the next loop pass.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            HANDLER.post(task);
        }
    }

    private static CharSequence text(int resId) {
        Context context = AppContextHolder.getContext();
        // Returns null without a context, which makes post ignore the call. An unknown resource id
        // makes getText throw Resources.NotFoundException.
        return context == null ? null : context.getText(resId);
    }

    public static void show(CharSequence msg) {
        post(msg, Toast.LENGTH_SHORT, 0);
    }

    public static void show(int resId) {
        show(text(resId));
    }

    public static void showToast(CharSequence msg) {
        show(msg);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showText(CharSequence msg) {
        show(msg);
    }

    public static void showShort(CharSequence msg) {
        show(msg);
    }

    public static void showLong(CharSequence msg) {
        post(msg, Toast.LENGTH_LONG, 0);
    }

    public static void showMessage(CharSequence msg) {
        show(msg);
    }

    public static void showHint(CharSequence msg) {
        show(msg);
    }

    public static void showTip(CharSequence msg) {
        show(msg);
    }

    public static void showInfo(CharSequence msg) {
        show(msg);
    }

    public static void showSuccess(CharSequence msg) {
        show(msg);
    }

    public static void showWarning(CharSequence msg) {
        show(msg);
    }

    public static void showError(CharSequence msg) {
        show(msg);
    }

    public static void showErrorToast(CharSequence msg) {
        show(msg);
    }

    public static void showCenter(CharSequence msg) {
        post(msg, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showResource(int resId) {
        show(resId);
    }

    public static void showResToast(int resId) {
        show(resId);
    }

    public static void showTextRes(int resId) {
        show(resId);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }

    public static void showErrorTips(int resId) {
        show(resId);
    }

    /**
     * 复制文本到剪贴板
     */
    public static void copyToClipboard(String text) {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // The clip gets no label. A null text is passed through to ClipData as is.
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
