/*
 * Detects the soft keyboard opening and closing by watching the visible frame height of the
 * activity's decor view on every global layout pass. The first pass records a baseline height.
 * Later, a drop of more than 200 pixels reports an open and a rise of more than 200 reports a
 * close, and the baseline moves only when one of these is reported. observe is a shortcut that
 * creates an observer and sets its listener. The layout listener is added in the constructor, and
 * no method here removes it.
 */
package com.dravator.basic.core.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘控制
 */
public class SoftKeyboardObserver {
    public View decorView;

    /**
     * Holds the last recorded visible frame height in pixels, not a keyboard height. 0 means no
     * baseline has been taken yet.
     */
    public int keyboardHeight;

    public KeyboardListener listener;

    public final void setListener(KeyboardListener listener) {
        // May stay null; each report checks for it, and the baseline is still updated when it is
        // null.
        this.listener = listener;
    }

    public SoftKeyboardObserver(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> checkKeyboardHeight());
    }

    private void checkKeyboardHeight() {
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        //r.bottom是变化后的
        int displayHeight = r.height();
        // Prints the measured height to standard output on every layout pass.
        System.out.println(displayHeight + "");
        //第一次高度为零。
        if (keyboardHeight == 0) {
            keyboardHeight = displayHeight;
        } else {
            if (keyboardHeight == displayHeight) {
                return;
            }
            //说明拉起了键盘
            int tag = 200;
            // Example: with a baseline of 2000 and a frame of 1200, the drop is 800, which is over
            // 200, so onKeyboardOpened(800) fires and the baseline becomes 1200. A change of 200
            // or less is ignored and leaves the baseline unchanged.
            if (keyboardHeight - displayHeight > tag) {
                if (listener != null) {
                    listener.onKeyboardOpened(keyboardHeight - displayHeight);
                }
                keyboardHeight = displayHeight;
            }

            //说明是键盘隐藏了
            else if (displayHeight - keyboardHeight > tag) {
                if (listener != null) {
                    listener.onKeyboardClosed(displayHeight - keyboardHeight);
                }
                keyboardHeight = displayHeight;
            }
        }
    }

    public static void observe(Activity activity, KeyboardListener listener) {
        SoftKeyboardObserver keyboardObserver = new SoftKeyboardObserver(activity);
        keyboardObserver.setListener(listener);
    }

    public interface KeyboardListener {

        void onKeyboardOpened(int keyboardHeight);

        void onKeyboardClosed(int keyboardHeight);
    }
}
