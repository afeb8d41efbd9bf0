/*
 * Bottom-sheet dialog that opens expanded, dismisses itself once the sheet is collapsed or hidden,
 * and can override the peek height, window height and dim amount. Values set before onCreate are
 * only stored; onCreate marks the dialog created and applies them, and after that each setter
 * applies its value at once. The sheet's BottomSheetBehavior is looked up lazily from the window
 * and cached in behavior, and the shared state callback is attached to it during onCreate.
 */
package app.media;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dravator.basic.common.R;

public class FullBottomSheetDialog extends BottomSheetDialog {

    public int peekHeight;
    public int height;
    /**
     * Cached from getWindow() in each constructor; every apply method writes through it.
     */
    public Window window;

    public FullBottomSheetDialog(@NonNull Context context) {
        super(context, R.style.Theme_Dialog_BottomSheet);
        window = getWindow();
    }

    /**
     * The values are stored after the themed constructor runs but before onCreate, so onCreate
     * applies them; a value of 0 or less leaves that setting untouched.
     */
    public FullBottomSheetDialog(@NonNull Context context, int peekHeight, int height) {
        this(context);
        this.peekHeight = peekHeight;
        this.height = height;
    }

    public FullBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        window = getWindow();
    }

    public FullBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        window = getWindow();
    }

    public void onCancelableChanged(boolean cancelable) {

    }

    /**
     * Returns the cached behavior, or finds the design_bottom_sheet view in the window and caches
     * its behavior; returns null while that view does not exist, and callers then skip their work.
     */
    public final BottomSheetBehavior findBehavior() {
        if (behavior != null) {
            return behavior;
        }
        View bottomSheet = window.findViewById(com.dravator.basic.core.R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return null;
        }
        return behavior = BottomSheetBehavior.from(bottomSheet);
    }


    public BottomSheetBehavior behavior;
    public boolean created = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the apply calls so that setters called later apply their values immediately
        // instead of only storing them.
        created = true;

        applyPeekHeight();
        applyHeight();
        applyDimAmount();
        attachCallback();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (findBehavior() != null) {
            // Runs on each start, so the sheet opens fully expanded rather than at its peek
            // height.
            findBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public float dimAmount = -1f;

    public final void applyDimAmount() {
        // Negative means unset, so the theme's dim amount stays in place.
        if (dimAmount < 0) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        window.setAttributes(params);
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        if (created) applyDimAmount();
    }

    public final void attachCallback() {
        if (findBehavior() != null) {
            // Without this callback the collapse-to-hide and hide-to-dismiss rules never run.
            behavior.addBottomSheetCallback(bottomSheetCallback);
        }
    }

    // A collapsed sheet is hidden right away, and a hidden one dismisses the dialog.
    public final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                // Drag updates are ignored; expanded and settling states also fall through with no
                // action.
                return;
            } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                // Reaching HIDDEN then hits the first branch and dismisses, so collapsing closes
                // the dialog in two steps.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    public final void applyHeight() {
        if (height <= 0) {
            return;
        }
        // Example: height 900 makes the window full width and 900 pixels tall, anchored to the
        // bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        window.setGravity(Gravity.BOTTOM);
    }

    public void setHeight(int height) {
        this.height = height;
        if (created) applyHeight();
    }

    public final void applyPeekHeight() {
        if (peekHeight <= 0) {
            return;
        }
        if (findBehavior() != null) {
            behavior.setPeekHeight(peekHeight);
        }
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
        // Before onCreate only the field changes, and onCreate applies it later.
        if (created) applyPeekHeight();
    }
}
