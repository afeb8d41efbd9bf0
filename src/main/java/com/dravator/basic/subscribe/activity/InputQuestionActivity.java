/*
 * Screen where the user writes a question, wired by ButterKnife to the shared activity_input_qa
 * layout. initViews reads the target account, the optional parent question id, the type and the
 * price from the intent, hides the picture and voice controls, and turns the public switch on.
 * Submitting checks that text was entered and refuses when the price parses to a positive number.
 * It then disables the submit button, builds a CreateQuestionParams for the presenter and shows a
 * loading dialog. handleCreateQuestion or handleError later close that dialog and enable the
 * button again, while the TextWatcher keeps the button colour and the length counter current.
 */
package com.dravator.basic.subscribe.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.MyToggleButton;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.subscribe.CreateQuestionParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.presenter.subscribe.InputQuestionPresenter;
import com.dravator.basic.dao.wrapper.subscribe.InputQuestionWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.R2;

import app.ui.widget.LoadingDialog;
import app.util.ToastUtils2;

/**
 * Screen for asking a media account a question (or a follow-up question under source_root_id).
 * The question is public unless the switch is turned off. A question with a price is paid through
 * the payment service, which is not available here.
 */
@Route(path = "/subscribe/InputQuestionActivity")
public class InputQuestionActivity extends BaseActivity<InputQuestionPresenter> implements TextWatcher, InputQuestionWrapper.View {

    /**
     * These views are injected by ButterKnife using R2 ids, since annotation arguments need
     * compile-time constants.
     */
    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.tv_title)
    public TextView titleTv;
    @BindView(R2.id.tv_confirm)
    public TextView rightTv;
    @BindView(R2.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R2.id.tv_qa_length)
    public TextView qaLength;
    @BindView(R2.id.qa_choose_pic_recycler)
    public RecyclerView qaChoosePicRecycler;
    @BindView(R2.id.et_qa_content)
    public EditText qaContent;
    @BindView(R2.id.iv_record)
    public ImageView ivRecord;
    @BindView(R2.id.iv_record_close)
    public ImageView ivRecordClose;
    @BindView(R2.id.record_view)
    public XYRecordPlayer recordView;
    @BindView(R2.id.tv_record_prompt)
    public TextView mTvRecordPrompt;
    @BindView(R2.id.tv_record_prompt_top)
    public TextView mTvRecordPromptTop;
    @BindView(R2.id.lottie_view)
    public LottieAnimationView lottie_view;
    @BindView(R2.id.ll_public_choose)
    public LinearLayout ll_public_choose;
    @BindView(R2.id.btn_open_switch)
    public MyToggleButton openButton;

    /**
     * Stays null when the extra is absent. isPaid is its only reader.
     */
    public String questionPrice;
    public String mediaId;
    /**
     * Sent as pid. It is null for a new top-level question, because getStringExtra returns null
     * for a missing extra.
     */
    public String sourceRootId;
    /**
     * Defaults to 0 when the intent has no replayType, and is sent unchanged as the question type.
     */
    public int replayType;

    @Override
    public int getContentView() {
        return R.layout.activity_input_qa;
    }

    @Override
    public void initViews() {
        // A presenter is created here only if none is set yet. setPresenter can still replace it
        // later.
        if (presenter == null) {
            presenter = new InputQuestionPresenter(context, this);
        }
        questionPrice = getIntent().getStringExtra("questionPrice");
        mediaId = getIntent().getStringExtra("mediaId");
        sourceRootId = getIntent().getStringExtra("source_root_id");
        replayType = getIntent().getIntExtra("replayType", 0);
        leftBtn.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.string_make_question));
        titleTv.setTextColor(ContextCompat.getColor(activity, R.color.common_title));
        rightTv.setText(getString(R.string.string_submit));
        qaContent.addTextChangedListener(this);
        // The question is public unless the user turns the switch off, and this state becomes
        // openIntention on submit.
        openButton.setChecked(true);
        // Pictures and voice are not offered on this screen.
        qaChoosePicRecycler.setVisibility(View.GONE);
        ivRecord.setVisibility(View.GONE);
        ivRecordClose.setVisibility(View.GONE);
        recordView.setVisibility(View.GONE);
        lottie_view.setVisibility(View.GONE);
        mTvRecordPrompt.setVisibility(View.GONE);
        mTvRecordPromptTop.setVisibility(View.GONE);
    }

    public final boolean isPaid() {
        // Any price that is missing, not above zero or not a number counts as free. For example,
        // null, "0", "-1" and "abc" give false, while "9.9" gives true.
        if (TextUtils.isEmpty(questionPrice)) {
            return false;
        }
        try {
            return Double.parseDouble(questionPrice) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The annotation needs R2 constants, while the body compares against R ids, which hold the
     * same values at runtime.
     */
    @OnClick({R2.id.left_btn, R2.id.tv_confirm, R2.id.iv_record_close})
    public void onClick(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        } else if (view.getId() == R.id.tv_confirm) {
            // Only zero-length text is rejected. Text made only of spaces still goes through.
            if (TextUtils.isEmpty(qaContent.getText())) {
                ToastUtils2.showResource(R.string.string_write_content);
                return;
            }
            // A paid question stops here before any request is made, and the button stays enabled.
            if (isPaid()) {
                ToastUtils2.showResource(R.string.string_question_pay_unavailable);
                return;
            }
            // The button is disabled to block duplicate submits until one of the handle callbacks
            // enables it again.
            rightTv.setEnabled(false);
            CreateQuestionParams params = new CreateQuestionParams();
            params.setContent(qaContent.getText().toString());
            params.setMediaId(mediaId);
            // The same account id fills both mediaId and questionMediaId.
            params.setQuestionMediaId(mediaId);
            params.setPid(sourceRootId);
            params.setType(replayType);
            // A checked switch sends 1 for public and an unchecked one sends 0.
            params.setOpenIntention(openButton.isChecked() ? 1 : 0);
            presenter.createQuestion(params);
            // The loading dialog is shown after the request starts. Only handleCreateQuestion or
            // handleError dismiss it.
            LoadingDialog.showLoading(activity);
        } else if (view.getId() == R.id.iv_record_close) {
            // Hides the voice player together with its own close button.
            recordView.setVisibility(View.GONE);
            ivRecordClose.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Non-empty text colours the button with the theme colour, blue for theme index 0 and red
        // for any other index. Empty text turns it grey.
        if (s.length() > 0) {
            rightTv.setTextColor(ContextCompat.getColor(activity,
                    AppThemeInstance.getInstance().getThemeIndex() == 0 ? R.color.color_theme_blue : R.color.color_theme_red));
        } else {
            rightTv.setTextColor(ContextCompat.getColor(activity, R.color.color_99));
        }
        // Shows for example "12/1000". The 1000 is only displayed here and is not enforced by this
        // code.
        qaLength.setText(s.length() + "/" + 1000);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void setPresenter(InputQuestionWrapper.Presenter presenter) {
        this.presenter = (InputQuestionPresenter) presenter;
    }

    @Override
    public void handleCreateQuestion(InputQuestionResponse response) {
        // This is the success path: it clears the loading state, confirms with a toast and closes
        // the screen.
        LoadingDialog.dismissLoading();
        rightTv.setEnabled(true);
        ToastUtils2.showResource(R.string.string_submit_success);
        finish();
    }

    /**
     * This screen only calls createQuestion, so the upload, record and answer callbacks do
     * nothing.
     */
    @Override
    public void handleUploadFile(InputQuestionResponse response) {
    }

    @Override
    public void handleRecord(InputQuestionResponse response) {
    }

    @Override
    public void handleAnswerQuestion(InputQuestionResponse response) {
    }

    /**
     * The server message is shown as it is, and fromCache, type and code are ignored. The screen
     * stays open so the user can try again.
     */
    @Override
    public void handleError(boolean fromCache, String type, int code, String msg) {
        LoadingDialog.dismissLoading();
        rightTv.setEnabled(true);
        ToastUtils2.showMessage(msg);
    }
}
