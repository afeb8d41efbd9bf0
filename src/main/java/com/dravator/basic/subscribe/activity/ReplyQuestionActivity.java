/*
 * Screen where the media account answers a question, or edits its earlier answer. It reuses the
 * activity_input_qa layout but finds its views and sets its listeners by hand. initViews reads the
 * question id, the asker's id, an optional earlier reply and the type. A non-empty reply_content
 * fills the editor and sends submit down the edit path instead of the new-answer path. The submit
 * button stays disabled from the request until handleAnswerQuestion, handleEditAnswerQuestion or
 * handleError runs, and the record, public-choice and picture areas are hidden.
 */
package com.dravator.basic.subscribe.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.subscribe.AnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.presenter.subscribe.PrivateLettersPresenter;
import com.dravator.basic.dao.wrapper.subscribe.PrivateLettersWrapper;
import com.dravator.basic.subscribe.R;

import app.ui.widget.LoadingDialog;
import app.user2.UserManager;
import app.util.ToastUtils2;

/**
 * The media account answers a question ("id", asked by "user_id"), or edits its earlier answer
 * when "reply_content" is passed.
 */
@Route(path = "/subscribe/ReplyQuestionActivity")
public class ReplyQuestionActivity extends BaseActivity<PrivateLettersPresenter> implements TextWatcher, PrivateLettersWrapper.View {

    public ImageButton leftBtn;
    public TextView titleTv;
    public TextView rightTv;
    public EditText qaContent;
    public TextView qaLength;

    /**
     * Sent as id when editing and as pid for a new answer.
     */
    public String questionId;
    public String askUserId;
    /**
     * Acts as the mode switch: non-empty means edit, and null or empty means a new answer.
     */
    public String replyContent;
    public int replayType;

    @Override
    public int getContentView() {
        return R.layout.activity_input_qa;
    }

    @Override
    public void initViews() {
        if (presenter == null) {
            presenter = new PrivateLettersPresenter(context, this);
        }
        // These views are looked up directly here; no injection is used on this screen.
        leftBtn = findViewById(R.id.left_btn);
        titleTv = findViewById(R.id.tv_title);
        rightTv = findViewById(R.id.tv_confirm);
        qaContent = findViewById(R.id.et_qa_content);
        qaLength = findViewById(R.id.tv_qa_length);
        questionId = getIntent().getStringExtra("id");
        askUserId = getIntent().getStringExtra("user_id");
        replyContent = getIntent().getStringExtra("reply_content");
        replayType = getIntent().getIntExtra("replayType", 0);

        // The watcher is added before the editor is filled, so a pre-filled reply updates the
        // counter and the button colour right away.
        qaContent.addTextChangedListener(this);
        if (!TextUtils.isEmpty(replyContent)) {
            qaContent.setText(replyContent);
        }
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setOnClickListener(v -> finish());
        titleTv.setText(getString(R.string.string_reply));
        titleTv.setTextColor(ContextCompat.getColor(activity, R.color.common_title));
        rightTv.setText(getString(R.string.string_submit));
        rightTv.setOnClickListener(this::onSubmitClick);
        // INVISIBLE keeps the space of the record area in the layout, while the other two areas
        // collapse with GONE.
        findViewById(R.id.cl_record_container).setVisibility(View.INVISIBLE);
        findViewById(R.id.ll_public_choose).setVisibility(View.GONE);
        findViewById(R.id.qa_choose_pic_recycler).setVisibility(View.GONE);
    }

    private void onSubmitClick(View view) {
        // Only zero-length text is rejected. Text made only of spaces is still sent.
        if (TextUtils.isEmpty(qaContent.getText())) {
            ToastUtils2.showResource(R.string.string_write_content);
            return;
        }
        rightTv.setEnabled(false);
        // Answers are sent in the name of the user's media account.
        if (!TextUtils.isEmpty(replyContent)) {
            EditAnswerQuestionParams params = new EditAnswerQuestionParams();
            params.setContent(qaContent.getText().toString());
            // Editing addresses the question by id.
            params.setId(questionId);
            params.setMediaId(UserManager.getInstance().getStoredToken());
            params.setAskUserId(askUserId);
            presenter.editAnswerQuestion(params);
        } else {
            AnswerQuestionParams params = new AnswerQuestionParams();
            params.setContent(qaContent.getText().toString());
            // A new answer refers to the question as its parent through pid.
            params.setPid(questionId);
            params.setAskUserId(askUserId);
            params.setMediaId(UserManager.getInstance().getStoredToken());
            // Only a new answer carries the type. The edit request does not send it.
            params.setType(replayType);
            presenter.answerQuestion(params);
        }
        // Dismissed only in handleAnswerQuestion, handleEditAnswerQuestion or handleError.
        LoadingDialog.showLoading(activity);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Non-empty text colours the button with the theme colour, blue for theme index 0 and red
        // otherwise. Empty text turns it grey.
        if (s.length() > 0) {
            rightTv.setTextColor(ContextCompat.getColor(activity,
                    AppThemeInstance.getInstance().getThemeIndex() == 0 ? R.color.color_theme_blue : R.color.color_theme_red));
        } else {
            rightTv.setTextColor(ContextCompat.getColor(activity, R.color.color_99));
        }
        // Shows for example "40/1000". The limit is only displayed here.
        qaLength.setText(s.length() + "/" + 1000);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void setPresenter(PrivateLettersWrapper.Presenter presenter) {
        this.presenter = (PrivateLettersPresenter) presenter;
    }

    @Override
    public void handleAnswerQuestion(InputQuestionResponse msg) {
        LoadingDialog.dismissLoading();
        // Success for a new answer: the screen confirms with a toast and closes.
        rightTv.setEnabled(true);
        ToastUtils2.showResource(R.string.string_submit_success);
        finish();
    }

    @Override
    public void handleEditAnswerQuestion(CommonResponse msg) {
        // Success for an edit: it shows a separate reply-changed message, then closes.
        LoadingDialog.dismissLoading();
        rightTv.setEnabled(true);
        ToastUtils2.showMessage(getString(R.string.string_reply_changed));
        finish();
    }

    /**
     * This screen only answers or edits answers, so the message, record and create callbacks do
     * nothing.
     */
    @Override
    public void handleAnswerMessage(InputQuestionResponse msg) {
    }

    @Override
    public void handleRecord(InputQuestionResponse msg) {
    }

    @Override
    public void handleEditAnswerMessage(CommonResponse msg) {
    }

    @Override
    public void handleCreateMessage(CommonResponse msg) {
    }

    @Override
    public void handleError(boolean fromCache, String type, int code, String msg) {
        // The button is enabled again and the server text is shown, leaving the reply in the
        // editor so it can be resent.
        LoadingDialog.dismissLoading();
        rightTv.setEnabled(true);
        ToastUtils2.showMessage(msg);
    }
}
