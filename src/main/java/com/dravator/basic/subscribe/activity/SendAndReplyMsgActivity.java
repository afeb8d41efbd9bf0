/*
 * Screen where the user writes a text message and submits it through PrivateLettersPresenter, in
 * one of three modes chosen from the launching Intent: a new message (create), a reply to an
 * existing one (answer), or an edit of an existing reply (edit). initViews reads the extras and
 * fills the title and editor. onViewClicked checks the text and picks the mode, and the presenter
 * answers through the handle* callbacks of PrivateLettersWrapper.View. The confirm button is
 * disabled while a request is out, and the create, answer, edit and error callbacks enable it
 * again. Successful results dismiss the loading dialog and close the screen, while an error keeps
 * it open with the text intact.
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

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.BaseInfoEvent;
import com.dravator.basic.dao.model.params.subscribe.AnswerMessageParams;
import com.dravator.basic.dao.model.params.subscribe.CreateMessageParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerMessageParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.presenter.subscribe.PrivateLettersPresenter;
import com.dravator.basic.dao.wrapper.subscribe.PrivateLettersWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.R2;

import app.user2.UserManager;
import app.util.ToastUtils2;
import app.ui.widget.LoadingDialog;

@Route(path = "/subscribe/SendAndReplyMsgActivity")
public class SendAndReplyMsgActivity extends BaseActivity<PrivateLettersPresenter> implements TextWatcher, PrivateLettersWrapper.View {

    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.tv_title)
    public TextView titleTv;
    @BindView(R2.id.tv_confirm)
    public TextView rightTv;
    @BindView(R2.id.tv_cancel)
    public TextView tvCancel;

    @BindView(R2.id.et_qa_content)
    public EditText qaContent;//文本框

    @BindView(R2.id.tv_qa_length)
    public TextView qaLength;

    /**
     * When non-empty, a confirm tap sends an edit of this existing reply instead of a new message
     * or reply; it also pre-fills the editor.
     */
    public String replyContent;
    /**
     * Id of the message being answered: sent as pid when replying and as id when editing.
     */
    public String replyId;
    /**
     * Sent as askUserId in both the reply request and the edit request.
     */
    public String requestUserId;
    public int type;
    public String mediaId;
    /**
     * Chooses the title and, in sendMessage, the reply request over the create request; stays
     * false when the extra is absent.
     */
    public boolean isReplay;

    @Override
    public void initViews() {
        // Registered before the setText below, so a pre-filled reply already updates the counter
        // and the confirm color.
        qaContent.addTextChangedListener(this);
        // Without an Intent or extras every field keeps its default (null strings, type 0,
        // isReplay false), so the screen acts as a create form.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mediaId = getIntent().getExtras().getString("mediaId");
            isReplay = getIntent().getExtras().getBoolean("isReplay");
            replyId = getIntent().getStringExtra("id");
            requestUserId = getIntent().getStringExtra("requestUserId");
            replyContent = getIntent().getStringExtra("reply_content");
            type = getIntent().getIntExtra("type", 0);
            // Only a non-empty reply_content extra fills the editor; null and "" both skip it.
            if (!TextUtils.isEmpty(replyContent)) {
                rightTv.setText(getString(R.string.sure));
                qaContent.setText(replyContent);
            }
        }
        leftBtn.setVisibility(View.VISIBLE);
        if (isReplay) {
            titleTv.setText(getString(R.string.string_leave_msg_replay));
        } else {
            titleTv.setText(getString(R.string.string_private_letter));
        }
        titleTv.setTextColor(ContextCompat.getColor(activity, R.color.common_title));
        // INVISIBLE keeps the record container's layout space, while GONE on the bottom view
        // removes it.
        findViewById(R.id.v_bottom_1).setVisibility(View.GONE);
        findViewById(R.id.cl_record_container).setVisibility(View.INVISIBLE);
        rightTv.setText(getString(R.string.string_submit));
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against the activity.
     */
    public final void setRightTvColor(int colorRes) {
        rightTv.setTextColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * Builds the reply or create request from the current editor text and hands it to the
     * presenter; its result arrives in handleAnswerMessage or handleCreateMessage. It is reached
     * only from onViewClicked, after the empty check and after the confirm button was disabled.
     */
    public final void sendMessage() {
        if (isReplay) {
            AnswerMessageParams params = new AnswerMessageParams();
            params.setContent(qaContent.getText().toString());
            // The reply and edit requests fill mediaId from the mediaId extra.
            params.setMediaId(mediaId);
            params.setPid(replyId);
            params.setAskUserId(requestUserId);
            presenter.answerMessage(params);
        } else {
            CreateMessageParams params = new CreateMessageParams();
            params.content = qaContent.getText().toString();
            params.mediaId = mediaId;
            // A new message carries the signed-in user's id from UserManager, whereas a reply
            // carries the asker's id.
            params.userId = UserManager.getInstance().getUserId();
            presenter.createMessage(params);
        }
        // The dialog stays up until a result or error callback dismisses it.
        LoadingDialog.showLoading(activity);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_input_qa;
    }

    /**
     * Both the back button and confirm land here, told apart by the clicked view's id.
     */
    @OnClick({R2.id.left_btn, R2.id.tv_confirm})
    public void onViewClicked(View view) {
        if (R.id.left_btn == view.getId()) {
            finish();
        } else if (R.id.tv_confirm == view.getId()) {
            // TextUtils.isEmpty only rejects null or zero length, so text made only of spaces is
            // still sent.
            if (TextUtils.isEmpty(qaContent.getText())) {
                ToastUtils2.showResource(R.string.string_write_content);
                return;
            }
            // Disabled before sending so a second tap cannot submit again while the request is
            // out.
            rightTv.setEnabled(false);
            // Edit mode shows the loading dialog before the request, whereas sendMessage shows it
            // after.
            if (!TextUtils.isEmpty(replyContent)) {
                LoadingDialog.showLoading(activity);
                EditAnswerMessageParams params = new EditAnswerMessageParams();
                params.setContent(qaContent.getText().toString());
                params.setId(replyId);
                params.setMediaId(mediaId);
                params.setAskUserId(requestUserId);
                presenter.editAnswerMsg(params);
            } else {
                sendMessage();
            }
        }
    }

    @Override
    public void setPresenter(PrivateLettersWrapper.Presenter presenter) {
        // The cast throws ClassCastException if a different PrivateLettersWrapper.Presenter
        // implementation is passed.
        this.presenter = (PrivateLettersPresenter) presenter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Non-empty text colors confirm by theme: theme index 0 uses the blue theme color and any
        // other index the red one, while empty text uses color_99.
        if (s.length() > 0) {
            if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                setRightTvColor(R.color.color_theme_blue);
            } else {
                setRightTvColor(R.color.color_theme_red);
            }
        } else {
            setRightTvColor(R.color.color_99);
        }
        // Shows the current length over 1000; for example, 12 characters gives "12/1000".
        qaLength.setText(s.length() + "/" + 1000);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void handleCreateMessage(CommonResponse response) {
        rightTv.setEnabled(true);
        // Posts a BaseInfoEvent with code 4 and no payload on the default EventBus, and only for
        // new messages; replies and edits post nothing.
        EventBus.getDefault().post(new BaseInfoEvent(4, null));
        ToastUtils2.showResource(R.string.string_submit_success);
        LoadingDialog.dismissLoading();
        finish();
    }

    @Override
    public void handleAnswerMessage(InputQuestionResponse response) {
        rightTv.setEnabled(true);
        ToastUtils2.showResource(R.string.string_submit_success);
        LoadingDialog.dismissLoading();
        finish();
    }

    /**
     * Required by PrivateLettersWrapper.View; like handleAnswerQuestion and
     * handleEditAnswerQuestion, it does nothing here.
     */
    @Override
    public void handleRecord(InputQuestionResponse response) {

    }

    /**
     * Keeps the screen open and the text intact so the user can retry; msg is shown as-is, and
     * fromCache, o and errCode are ignored.
     */
    @Override
    public void handleError(boolean fromCache, String o, int errCode, String msg) {
        LoadingDialog.dismissLoading();
        ToastUtils2.showMessage(msg);
        rightTv.setEnabled(true);
    }

    /**
     * Result of the edit path; it shows string_reply_changed rather than the generic submit
     * message.
     */
    @Override
    public void handleEditAnswerMessage(CommonResponse response) {
        LoadingDialog.dismissLoading();
        ToastUtils2.showMessage(getString(R.string.string_reply_changed));
        rightTv.setEnabled(true);
        finish();
    }

    @Override
    public void handleAnswerQuestion(InputQuestionResponse response) {
    }

    @Override
    public void handleEditAnswerQuestion(CommonResponse response) {

    }

}
