/*
 * An edit text that looks up its host Activity while being constructed and, if one is found,
 * creates a KeyboardDialog and installs a touch listener. Each touch release then asks that dialog
 * to show its keyboard for this view. The listener returns false, so normal EditText touch
 * handling still runs. When no Activity is reachable, safetyGuard stays null and no listener is
 * set.
 */
package com.dravator.xinhuasdk.widget.text;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.keyboard.KeyboardDialog;

/**
 * 点击时弹出自定义安全键盘的EditText
 */
public class SafetyEditText extends AppCompatEditText {
    // 用来显示软键盘的Dialog
    public KeyboardDialog safetyGuard;

    public SafetyEditText(Context context) {
        super(context);
        initGuard();
    }

    public SafetyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGuard();
    }

    public SafetyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGuard();
    }

    /**
     * Views built from an Application context or other non-Activity chain get null here.
     */
    public static Activity findActivity(View v) {
        // 沿ContextWrapper链查找宿主Activity，找不到时返回null
        for (Context context = v.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        return null;
    }

    /**
     * Runs only through the listener set in initGuard, which is installed after safetyGuard is
     * assigned.
     */
    private boolean handleTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            safetyGuard.showKeyboard(SafetyEditText.this);
        }
        // 不消费事件
        return false;
    }

    /**
     * Called from each constructor; calling it again creates a new dialog and replaces the touch
     * listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initGuard() {
        // 找不到宿主Activity时直接返回
        Activity activity = findActivity(this);
        if (null == activity) return;

        safetyGuard = new KeyboardDialog(activity);

        // ***点击EditText处理组件*****************************
        setOnTouchListener((v, event) -> handleTouch(v, event));
    }
}
