/*
 * Shows a comment popup with an input box, cancel and send buttons, built on BasePopupWindow. Both
 * constructors set the content view and then call init, which finds the views, sets the hint,
 * disables send, requests focus and opens the soft keyboard after a short delay. Text changes
 * enable send only for non-blank input. Sending passes the text to a CommentSubmitListener, then
 * dismisses, and dismiss hides the keyboard first.
 */
package com.dravator.basic.core.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ThemeDrawableUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import app.channel.AppConfigHelper;
import app.util.DensityUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 评论view类
 */

public class CommentView extends BasePopupWindow implements View.OnClickListener, TextWatcher {

    public Context context;
    public EditText commentEdit;
    public TextView cancelView;
    public TextView replyView;
    public CommentSubmitListener submitListener;

    public CommentView(Context context, String replyName) {
        super(context);
        // The content view has to be set before init, because init looks up its views by id.
        setContentView(onCreateContentView());
        this.context = context;
        init(context, replyName);
    }

    /**
     * 基于 Dialog 创建弹窗
     *
     * @param context   Activity 或包装了 Activity 的 ContextThemeWrapper
     * @param replyName 回复对象名称
     * @param window    弹窗所依附的 Dialog
     */
    public CommentView(Context context, String replyName, Dialog window) {
        // This field is set only for an Activity or a ContextThemeWrapper, and the wrapper's base
        // context is stored. For any other context it stays null, although applyTheme and dismiss still
        // use it.
        super(window);
        setContentView(onCreateContentView());
        if (context instanceof Activity) {
            this.context = context;
        }else if(context instanceof ContextThemeWrapper){
            this.context = ((ContextThemeWrapper)context).getBaseContext();
        }
        init(this.context, replyName);
    }

    private void init(Context activity, String replyName){
        // The views come from the layout returned by onCreateContentView, so init must run after
        // the super constructor.
        commentEdit = findViewById(R.id.et_comment);
        cancelView = findViewById(R.id.tv_cancel);
        replyView = findViewById(R.id.tv_reply);
        setReplyHint(replyName);
        cancelView.setOnClickListener(this);
        replyView.setOnClickListener(this);
        commentEdit.addTextChangedListener(this);
        // Send starts disabled and is enabled only by afterTextChanged.
        replyView.setEnabled(false);
        // 获取焦点
        commentEdit.setFocusable(true);
        commentEdit.setFocusableInTouchMode(true);
        commentEdit.requestFocus();
        // The keyboard is opened 200 ms later, and the popup window is then made focusable and
        // updated so the input can take typing; the window may still be null at that point, hence
        // the check.
        commentEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The context passed to init is cast to Activity here.
                DensityUtils.showSoftInput((Activity) activity, commentEdit);
                if (getPopupWindow() != null){
                    getPopupWindow().setFocusable(true);
                    getPopupWindow().update();
                }
            }
        }, 200);
        applyTheme();
    }

    public void setCommentSubmitListener(CommentSubmitListener listener) {
        this.submitListener = listener;
    }

    public void setReplyHint(String replyName) {
        if (!TextUtils.isEmpty(replyName)){
            // A non-empty name gives a hint of "回复" followed by the name and a colon; otherwise
            // the configured hint is used.
            commentEdit.setHint(String.format("回复%s:", replyName));
        } else {
            String diyHint = AppConfigHelper.getSayHint(getContext());
            commentEdit.setHint(diyHint);
        }
    }

    public final void applyTheme() {
        TextView releaseView = findViewById(R.id.tv_reply);
        if (AppThemeInstance.getInstance().isBlueTheme()){
            releaseView.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_shape_comment_send_bg));
        } else {
            releaseView.setBackground(ContextCompat.getDrawable(context, R.drawable.red_shape_comment_send_bg));
        }
        // Also applies the theme's cursor look to the input through ThemeDrawableUtils.
        ThemeDrawableUtils.applyCursorTheme(context, commentEdit);
    }
    public View onCreateContentView() {
        return createPopupById(R.layout.view_comment);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.tv_cancel) {    // 取消发评
            dismiss();
        } else if (id == R.id.tv_reply) {   // 确认发评
            if (submitListener != null) {
                // The untrimmed text is sent, even though enabling send was decided on the trimmed
                // text.
                submitListener.onReplySubmit(v, commentEdit.getText().toString());
            }
            dismiss();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only input counts as empty; for example, "  " keeps send disabled and " hi "
        // enables it.
        if (!TextUtils.isEmpty(s.toString().trim())){
            replyView.setEnabled(true);
        } else {
            replyView.setEnabled(false);
        }
    }

    public interface CommentSubmitListener {
        void onReplySubmit(View v, String text);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss(). The stored context is cast to Activity, so it
        // must be one.
        DensityUtils.hideSoftInput((Activity) context, commentEdit);
        super.dismiss();
    }
}
