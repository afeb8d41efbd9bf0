/*
 * Shows a comment box anchored to the bottom of the screen and sends the typed text as a comment
 * or reply through a presenter. newInstance stores the target ids in the arguments, and
 * onCreateView reads them back. onCreateView also binds the views, creates the presenter,
 * schedules the soft keyboard, and keeps the send button disabled until the text is not blank. A
 * send tap builds CommentParams for the presenter, which reports back through setCommentSuccessful
 * or setCommentFailure. Android calls onDestroyView before onDestroy, so the keyboard task is
 * cancelled before the bindings are cleared and the presenter is destroyed.
 */
package com.dravator.basic.community.dilalog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

import com.dravator.basic.community.R;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.BaseInfoEvent;
import com.dravator.basic.dao.model.params.community.CommentParams;
import com.dravator.basic.dao.presenter.community.NeighborCommentPersenter;
import com.dravator.basic.dao.wrapper.community.NeighborCommentWrapper;

import app.util.DensityUtils;
import app.util.ToastUtils2;

import app.user2.UserManager;

/**
 * 评论框
 */
public class BottomDialog extends DialogFragment implements NeighborCommentWrapper.View {
    public Unbinder unbinder;
    @BindView(R.id.comment_content_et)
    public EditText comment_content_et;
    @BindView(R.id.comment_dissmiss)
    public TextView comment_dissmiss;
    @BindView(R.id.comment_push)
    public TextView comment_push;
    /**
     * Filled from the arguments in onCreateView; stays null when no arguments were set, and is
     * then sent as null in the comment parameters.
     */
    public String contentId;
    public String pid;
    /**
     * Kept as a field so onDestroyView can remove the pending callback if the dialog closes before
     * the delay runs out.
     */
    public ShowKeyboardTask showKeyboardTask;
    /**
     * Replaced in onCreateView with a new presenter whose view is this dialog; onDestroy destroys
     * it and sets it to null.
     */
    public NeighborCommentWrapper.Presenter presenter;
    public String replyName;

    /**
     * 获得一个实例
     *
     * @param contentId 评论文章id
     * @param pid       评论回复评论id
     * @param replyName 评论文章用户名
     * @return BottomDialog
     */
    public static BottomDialog newInstance(String contentId, String pid, String replyName) {
        // These keys must match the ones read back in onCreateView.
        Bundle bundle = new Bundle();
        BottomDialog bottomDialog = new BottomDialog();
        bundle.putString("contentId", contentId);
        bundle.putString("pid", pid);
        bundle.putString("replyName", replyName);
        bottomDialog.setArguments(bundle);
        return bottomDialog;
    }

    @Override
    public void setPresenter(NeighborCommentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Runs on the edit text's message queue; the null checks skip showing the keyboard once the
     * fragment has no activity or the binding has cleared the field.
     */
    public class ShowKeyboardTask implements Runnable {
        @Override
        public void run() {
            if (getActivity() != null && comment_content_et != null) DensityUtils.showSoftInput(getActivity(), comment_content_et);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Dialog window features must be requested before content is added, so this comes before
        // the view is built.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = inflater.inflate(R.layout.dialog_comment, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // The presenter gets this dialog as its view, so comment results arrive in
        // setCommentSuccessful or setCommentFailure.
        presenter = new NeighborCommentPersenter(getActivity(), this);
        presenter.start();
        comment_content_et.setFocusable(true);
        comment_content_et.setFocusableInTouchMode(true);
        comment_content_et.requestFocus();
        showKeyboardTask = new ShowKeyboardTask();
        // Shows the keyboard 200 ms later rather than at once; onDestroyView removes the task if
        // the dialog goes away first.
        comment_content_et.postDelayed(showKeyboardTask, 200);
        // This runs after ButterKnife.bind, because setting a click listener makes a view
        // clickable again; disabling it earlier would be undone.
        comment_push.setTextColor(getResources().getColor(R.color.color_99));
        comment_push.setClickable(false);
        if (getArguments() != null) {
            contentId = getArguments().getString("contentId");
            pid = getArguments().getString("pid");
            replyName = getArguments().getString("replyName");
            // The hint is changed only for replies; for example, replyName "abc" gives the string
            // resource followed by "abc:".
            if (!TextUtils.isEmpty(replyName)) {
                comment_content_et.setHint(getString(R.string.community_neighbor_detailed_item_comment) + replyName + ":");
            }
        }
        /**
         * 评论输入框的文字监听
         */
        comment_content_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //监听文字
                if (s.toString().trim().length() > 0) {
                    comment_push.setTextColor(getResources().getColor(R.color.color_tit_22_dd));
                    comment_push.setClickable(true);
                } else {
                    comment_push.setTextColor(getResources().getColor(R.color.color_99));
                    comment_push.setClickable(false);
                }
            }
        });
        return inflate;
    }

    /**
     * 删除数据 清空内容
     */
    @Override
    public void onDestroy() {
        // Clears the bound view fields and click listeners; after this, comment_content_et is
        // null.
        unbinder.unbind();
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        comment_content_et.removeCallbacks(showKeyboardTask);
        DensityUtils.hideSoftInput(getActivity(), comment_content_et);
        super.onDestroyView();
    }

    /**
     * 设置显示位置 显示宽度填充
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;  //设置对话框底部显示
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽度填充
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //不显示对话框背景
    }

    @OnClick({R.id.comment_dissmiss, R.id.comment_push})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.comment_dissmiss) {
            dismiss();

        } else if (viewId == R.id.comment_push) {
            // 发送评论
            String input = comment_content_et.getText().toString();
            // Only an empty string is rejected here; a blank string cannot reach this point
            // because the button is unclickable until the trimmed text is non-empty.
            if (TextUtils.isEmpty(input)) {
                return;
            }
            CommentParams commentParams = new CommentParams();
            commentParams.setContent(input);
            commentParams.setContentId(contentId);
            commentParams.setPid(pid);
            commentParams.setUserId(UserManager.getInstance().getUserId());
            // Sends the request, then posts the integral event at once without waiting for the
            // result; the event is posted only when the user id is valid.
            presenter.setAddComment(commentParams);
            if (UserManager.getInstance().isIdValid()) {
                //任务
                org.greenrobot.eventbus.EventBus.getDefault().post(new AddIntegralEvent(contentId, 0, AddIntegralEvent.OPT_FQA));
            }
        }
    }

    @Override
    public void setCommentFailure(String errMsg) {
        ToastUtils2.show(errMsg);
    }

    //评论成功
    @Override
    public void setCommentSuccessful() {
        // On success a BaseInfoEvent with code 1 is posted and the dialog closes; on failure only
        // a toast appears and the typed text stays in place.
        ToastUtils2.show("评论成功");
        org.greenrobot.eventbus.EventBus.getDefault().post(new BaseInfoEvent(1, null));
        dismiss();
    }

    /**
     * Presenter errors passed here are ignored.
     */
    @Override
    public void handleError(boolean idLoadDataError, String requestCode, int errorType, String errorMsg) {

    }
}
