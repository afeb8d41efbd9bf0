/*
 * Modal confirmation popup whose OK and Cancel buttons forward to a caller-supplied ClickListener.
 * It neither closes itself on a click nor on the back key. Callers pair dimWindowAndShow, which
 * shows it and sets the activity window alpha to 0.6, with restoreWindowAlpha, which dismisses it
 * and resets the alpha to 1. The body text is set once from a string resource, while the title
 * view is exposed for the caller to fill.
 */
package com.dravator.basic.main.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.basic.main.R;

import razerdp.basepopup.BasePopupWindow;

public class CloseBasicFunctionsPop extends BasePopupWindow {

    public TextView titleView;
    public TextView contentView;
    public ClickListener clickListener;

    public CloseBasicFunctionsPop(Context context, int width, int height) {
        super(context, width, height);
        setContentView(onCreateContentView());
        setPopupAnimationStyle(R.style.dialogWindowAnim);
        // The content view must already be set before these lookups, which is why setContentView
        // runs first.
        findViewById(R.id.tv_ok).setOnClickListener(this::onConfirmClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        String normalTips = context.getString(R.string.close_basic_functions_tips);
        contentView.setText(normalTips);
    }

    private void onConfirmClick(View view) {
        // With no listener set the click does nothing, and the popup stays open either way;
        // closing is left to the listener.
        if (clickListener != null) {
            clickListener.onConfirm();
        }
    }

    private void onCancelClick(View view) {
        if (clickListener != null) {
            clickListener.onCancel();
        }
    }

    /**
     * 恢复原窗口透明度
     *
     * @param activity       窗口
     */
    public void restoreWindowAlpha(Activity activity) {
        // This is the only place this class resets the alpha, so closing the popup some other way
        // leaves the activity dimmed.
        super.dismiss();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onBackPressed() {
        // Reports the back key as handled without dismissing, so back never closes the popup.
        return true;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_basic_functions);
    }

    /**
     * 窗口变暗并显示
     *
     * @param activity       窗口
     */
    public void dimWindowAndShow(Activity activity) {
        super.showPopupWindow();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.60f;
        activity.getWindow().setAttributes(lp);
    }

    public interface ClickListener {
        void onConfirm();

        void onCancel();
    }
}
