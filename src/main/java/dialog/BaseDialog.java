/*
 * Turns BaseDialogFragment into an edge-anchored panel: a full-height panel at the end edge when
 * the host activity requested landscape, and a full-width panel at the bottom otherwise.
 * setupStyle, run from the parent's onCreate, picks the theme and the animation from isLandscape.
 * applyWindowParams, run from onStart, sizes and places the window. onStop clears the window
 * animation and onResume restores it.
 */
package dialog;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.dravator.basic.common.R;

/**
 * 自动适配横竖，横向居右，竖向垂底
 */
public abstract class BaseDialog extends BaseDialogFragment {

    public int windowAnimations;

    public int getRightTheme() {
        return R.style.Theme_Dialog_BaseBottom_Right;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window comes back from a stop with no animation and gets the chosen one back 500 ms
        // later; the dialog is fetched again inside the runnable because it may be gone by then.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                Dialog dialog = getDialog();
                if (dialog == null) {
                    return;
                }
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(windowAnimations);
                }
            }
        }, 500);
    }

    @Override
    public void onStop() {
        super.onStop();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // 0 means no window animation until the delayed task in onResume restores
            // windowAnimations.
            window.setWindowAnimations(0);
        }
    }

    @Override
    public int getThemeRes() {
        return R.style.Theme_Dialog_BaseBottom;
    }

    @Override
    public GradientDrawable createBackground() {
        GradientDrawable background = new GradientDrawable();
        float radius = dpToPx(10);
        background.setCornerRadii(new float[]{
                radius, radius,
                radius, radius,
                0, 0,
                0, 0
        });
        background.setColor(ContextCompat.getColor(context, getBackgroundColorRes()));
        return background;
    }

    @Override
    public int getLayoutRes() {
        // The bottom shell layout holds the dialog_stub that receives getContentLayoutRes.
        return R.layout.layout_dialog_base_bottom;
    }

    @Override
    public void applyWindowParams(@NonNull Window window) {
        // super is not called, so the transparent window background and dialogWidth from
        // BaseDialogFragment are not applied here.
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        if (isLandscape) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.END;
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(params);
    }

    @Override
    public void setupStyle() {
        setStyle(DialogFragment.STYLE_NO_TITLE, isLandscape ? getRightTheme() : getThemeRes());
        windowAnimations = isLandscape ? R.style.Animation_Dialog_BaseRight : R.style.Animation_Dialog_BaseBottom;
    }
}
