/*
 * Collects a free-text suggestion and passes it to a RecommendDeletePopup.FeedbackListener with
 * isSuggestion true. The dialog handles both of its buttons in onClick: cancel only dismisses,
 * while send checks the trimmed text, dismisses and then notifies the listener. The keyboard is
 * requested 100 ms after setup and hidden again when the dialog is dismissed.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dravator.basic.news.R;

import app.util.ToastUtils2;
import dialog.BaseDialog;

public class RecommendSuggestDialog extends BaseDialog implements android.view.View.OnClickListener {
    public EditText commentInput;
    public RecommendDeletePopup.FeedbackListener listener;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.tv_send).setOnClickListener(this);
        commentInput = rootView.findViewById(R.id.et_comment);
        commentInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(commentInput);
            }
        }, 100);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_recommend_suggest;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.white;
    }

    @Override
    public void onClick(android.view.View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_send) {
            // The text is trimmed before the check, so whitespace-only input is rejected with a
            // toast and the dialog stays open.
            String comment = commentInput.getText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                ToastUtils2.show("请输入您的建议");
                return;
            }
            // The dialog is dismissed before the listener runs. With no listener set, the typed
            // text is dropped.
            dismiss();
            if (listener != null) {
                listener.onFeedback(comment, true);
            }
        }
    }

    public void setListener(RecommendDeletePopup.FeedbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This guard covers a dismissal that happens before initWidget has assigned the field.
        if (commentInput == null) return;
        KeyboardUtils.hideSoftInput(commentInput);
    }
}
