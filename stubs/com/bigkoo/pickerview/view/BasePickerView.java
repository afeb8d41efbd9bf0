// Replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves here:
// a picker laid over the bottom of the activity (or the given view) with a dimmed backdrop, or shown in a dialog;
// it closes on its cancel button or, when allowed, a tap outside.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;

/**
 * Unlike the library, it adds and removes the picker at once with no slide animation, and with no
 * decorView it uses the activity's content view rather than its window decor view.
 */
public class BasePickerView {
    protected final Context context;
    protected ViewGroup decorView;
    protected FrameLayout rootView;
    protected View contentContainer;
    protected boolean outSideCancelable = true;
    protected int bgColor;
    protected OnDismissListener onDismissListener;
    protected boolean isDialog;
    private Dialog mDialog;
    private boolean showing;

    public BasePickerView(Context context) {
        this.context = context;
    }

    protected View inflate(int layoutRes, CustomListener customListener) {
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        contentContainer = LayoutInflater.from(context).inflate(layoutRes, rootView, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(contentContainer, lp);
        if (bgColor != 0) {
            contentContainer.setBackgroundColor(bgColor);
        }
        contentContainer.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (outSideCancelable) {
                dismiss();
            }
        });
        View cancel = findViewById(com.bigkoo.pickerview.R.id.btnCancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        if (customListener != null) {
            customListener.customLayout(contentContainer);
        }
        if (isDialog) {
            // shown in its own window, which dims what is behind it
            rootView.setBackgroundColor(0);
            mDialog = new Dialog(context);
            mDialog.setCancelable(outSideCancelable);
            mDialog.setContentView(rootView);
        }
        return contentContainer;
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return (ViewGroup) contentContainer;
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
            return;
        }
        if (showing) {
            return;
        }
        ViewGroup parent = decorView;
        // With no decorView and no Activity behind the context, show does nothing, where the
        // library casts the context to Activity and fails.
        if (parent == null && activity(context) != null) {
            parent = activity(context).findViewById(android.R.id.content);
        }
        if (parent != null) {
            parent.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            showing = true;
        }
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : showing;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
            return;
        }
        if (!showing) {
            return;
        }
        showing = false;
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}
