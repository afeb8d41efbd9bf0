/*
 * An abstract base for dialog fragments that builds a frameless, transparent dialog window
 * anchored by default to the bottom of the screen. onCreateView inflates the layout from
 * getLayoutId, applies the window settings, then calls bindViews, initData and afterViewInit in
 * that order, so a subclass's initData can rely on views already being bound. Subclasses can
 * override the hooks for full width, full height, gravity and window animation to change the
 * window. The dismiss listener and action callback are only stored here, and subclasses decide
 * when to invoke them.
 */
package app.live.gift;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dravator.basic.core.R;

import app.util.ViewUtils2;

public abstract class BaseGiftDialog extends DialogFragment {


    /**
     * Assigned in onAttach by casting the attach context, so attaching to a context that is not an
     * Activity throws ClassCastException.
     */
    public Activity activity;
    public View rootView;
    public DialogInterface.OnDismissListener dismissListener;
    public ActionCallback actionCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built. The same style resource
        // from getWindowAnimations is used both as the dialog theme here and as the window
        // animation in buildLayoutParams.
        setStyle(STYLE_NO_FRAME, getWindowAnimations());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DialogFragment creates the dialog before onCreateView runs, so getDialog inside
        // setupWindow is already non-null here.
        rootView = inflater.inflate(getLayoutId(), container, false);
        setupWindow();
        bindViews(rootView);
        initData();
        afterViewInit();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Setting the dim amount to zero stops the content behind the dialog from being darkened.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0f; // 设置阴影透明度
        window.setAttributes(lp);
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void afterViewInit();

    public abstract void bindViews(View view);

    /**
     * When true, the decor view's padding is cleared. When false, it gets 26dp on each side and
     * 64dp at the bottom.
     */
    public boolean isFullWidth() {
        return true;
    }

    public boolean isMatchParentHeight() {
        return false;
    }

    public int getWindowAnimations() {
        return R.style.DialogFragmentStyle;
    }

    /**
     * Changes and returns the window's own attributes object, so the caller must pass it to
     * setAttributes for the change to take effect. With the default hooks the result is bottom
     * gravity, zero padding, match-parent width and wrap-content height.
     */
    public WindowManager.LayoutParams buildLayoutParams(Window window) {

        WindowManager.LayoutParams params = window.getAttributes();
        if (isFullWidth()) {
            window.getDecorView().setPadding(0, 0, 0, 0);
        } else {
            window.getDecorView().setPadding(ViewUtils2.dpToPx(26.0F), 0, ViewUtils2.dpToPx(26.0F), ViewUtils2.dpToPx(64.0F));
        }
        params.windowAnimations = getWindowAnimations();
        params.gravity = getGravity();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = isMatchParentHeight() ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        return params;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setActionCallback(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    public void setupWindow() {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background replaces the default dialog frame so that only the inflated
            // layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            window.setAttributes(buildLayoutParams(window));
        }
    }

    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * The meaning of actionId and of the extras is decided by whoever sends the action and whoever
     * receives it.
     */
    public interface ActionCallback {
        void onAction(int actionId, Object... extras);
    }
}
