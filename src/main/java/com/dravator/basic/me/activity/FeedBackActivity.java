/*
 * Feedback form: two selectable type labels, an edit box capped at MAX_LENGTH with a live counter,
 * and a submit button. submit trims and checks the text, uses the submitting flag to block repeat
 * requests, and sends FeedBackParams through FeedBackPresent. The result comes back in
 * handleFeedback or handleError, and both clear the flag. A success toast, RESULT_OK and finish
 * follow a successful result, while any failure shows the server message or a fallback text.
 */
package com.dravator.basic.me.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.user.FeedBackParams;
import com.dravator.basic.dao.presenter.user.FeedBackPresent;
import com.dravator.basic.dao.wrapper.user.FeedBackWrapper;
import com.dravator.basic.me.R;

import java.util.ArrayList;

import app.util.ToastUtils2;

/**
 * 意见反馈: the user picks feedback or complaint, writes up to MAX_LENGTH characters and submits
 * them; a successful submission closes the page with RESULT_OK so the list reloads.
 */
@Route(path = "/me/FeedBackActivity")
public class FeedBackActivity extends BaseActivity<FeedBackPresent> implements FeedBackWrapper.View {

    /**
     * One limit drives both the input filter and the "n/200" counter.
     */
    public static final int MAX_LENGTH = 200;
    /**
     * These values are sent as the params type and also decide which label is selected.
     */
    public static final int TYPE_FEEDBACK = 1;
    public static final int TYPE_COMPLAINT = 2;

    public EditText etFeedback;
    public TextView tvFeedback;
    public TextView tvComplaint;
    public TextView tvConfirm;
    public TextView tvFeedbackLength;
    public int type = TYPE_FEEDBACK;
    /**
     * True while a request is in flight. handleFeedback and handleError both reset it, so a failed
     * request can be sent again.
     */
    public boolean submitting;

    @Override
    public int getContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViews() {
        etFeedback = findViewById(R.id.et_feedback);
        tvFeedback = findViewById(R.id.tv_feedback);
        tvComplaint = findViewById(R.id.tv_complaint);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvFeedbackLength = findViewById(R.id.tv_feedback_length);
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        findViewById(R.id.recyclerView).setVisibility(View.GONE);
        tvFeedback.setOnClickListener(v -> selectType(TYPE_FEEDBACK));
        tvComplaint.setOnClickListener(v -> selectType(TYPE_COMPLAINT));
        tvConfirm.setOnClickListener(v -> submit());
        // The LengthFilter also cuts pasted text at 200 characters, so the counter never goes past
        // 200/200.
        etFeedback.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updated after every edit, for example 37 characters show as "37/200". Leading
                // and trailing spaces count here even though submit trims them.
                tvFeedbackLength.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        // Set once by hand because the watcher only runs on changes, and the box starts empty.
        tvFeedbackLength.setText("0/" + MAX_LENGTH);
        // Selects feedback at start so exactly one label is marked, matching the default value of
        // type.
        selectType(TYPE_FEEDBACK);
    }

    public final void selectType(int type) {
        this.type = type;
        // Both labels are updated on every call, so only the label for the current type stays
        // selected.
        tvFeedback.setSelected(type == TYPE_FEEDBACK);
        tvComplaint.setSelected(type == TYPE_COMPLAINT);
    }

    public final void submit() {
        // The text is trimmed first, so input made only of spaces counts as empty and gets the
        // prompt toast.
        String content = etFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.show("请输入反馈内容");
            return;
        }
        // This check comes after the empty check, so the prompt still shows while a request is
        // pending. A second tap during a request does nothing.
        if (submitting || presenter == null) {
            return;
        }
        submitting = true;
        FeedBackParams params = new FeedBackParams();
        params.setContent(content);
        params.setType(type);
        // An empty list is sent, not null, so the request always carries a files value.
        params.setFiles(new ArrayList<>());
        presenter.submitFeedback(params);
    }

    @Override
    public void handleFeedback(CommonResponse response) {
        submitting = false;
        // Only a non-null response with isSuccess counts as success. Anything else shows the
        // server msg, or "提交失败" when there is none.
        if (response != null && response.isSuccess()) {
            ToastUtils2.show("提交成功");
            // RESULT_OK is set before finish so the caller receives it in its activity result.
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            ToastUtils2.show(response == null || TextUtils.isEmpty(response.msg) ? "提交失败" : response.msg);
        }
    }

    @Override
    public void setPresenter(FeedBackWrapper.Presenter presenter) {
        this.presenter = (FeedBackPresent) presenter;
    }

    @Override
    public void handleError(boolean showErrorTip, String logicName, int errorCode, String errorMsg) {
        // A network or server error also clears submitting so the user can tap submit again.
        submitting = false;
        ToastUtils2.show(TextUtils.isEmpty(errorMsg) ? "提交失败" : errorMsg);
    }
}
