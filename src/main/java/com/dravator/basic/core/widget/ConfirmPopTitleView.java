/*
 * Shows a modal confirmation popup with a title, a content message and two buttons, and reports
 * each button tap to a caller-supplied callback. The constructor inflates the layout first, then
 * looks up and fills the views, then wires the clicks, so the views exist before any lookup. Back
 * press and outside taps are turned off and neither button dismisses the popup, so closing it is
 * left to the callback's code.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * @description 标题描述提示弹窗
 */
public class ConfirmPopTitleView extends BasePopupWindow {

    public interface Callback2 {

        void onLeftClick();

        void onRightClick();
    }

    /**
     * 标题view
     */
    public TextView titleView;

    /**
     * 左侧按钮
     */
    public TextView leftView;
    /**
     * 右侧按钮
     */
    public TextView rightView;
    /**
     * Receives the two button taps; it must be non-null because the click handler calls it without
     * a check.
     */
    public Callback2 callback;

    public ConfirmPopTitleView(Context context, String title, String contentStr, String leftStr, String rightStr,
                               Callback2 callback) {
        super(context);
        setContentView(onCreateContentView());
        this.callback = callback;
        setBackPressEnable(false);
        setOutSideDismiss(false);
        RelativeLayout relativeLayout = findViewById(R.id.root_view);
        relativeLayout.setClickable(false);
        TextView tv_content = findViewById(R.id.tv_content);
        titleView = findViewById(R.id.tv_title);
        leftView = findViewById(R.id.tv_left);
        rightView = findViewById(R.id.tv_right);
        // An empty or null content is set as it is; any other text is parsed as HTML so that
        // markup in it shows as styled text.
        if (TextUtils.isEmpty(contentStr)) {
            tv_content.setText(contentStr);
        } else {
            tv_content.setText(Html.fromHtml(contentStr));
        }
        titleView.setText(title);
        leftView.setText(leftStr);
        rightView.setText(rightStr);
        bindClickListeners();
        setPopupFadeEnable(false);
    }

    @Override
    public void showPopupWindow(View contentView) {
        // The vertical offset is set to minus the popup's own height and the horizontal one to
        // zero, then the base class shows it against the given view.
        setOffsetY(-getHeight());
        setOffsetX(0);
        super.showPopupWindow(contentView);
    }
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_confirm_title);
    }

    public final void bindClickListeners() {
        setViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_left) {
                    callback.onLeftClick();
                } else if (id == R.id.tv_right) {
                    callback.onRightClick();
                }
            }
        }, leftView, rightView);
    }

}
