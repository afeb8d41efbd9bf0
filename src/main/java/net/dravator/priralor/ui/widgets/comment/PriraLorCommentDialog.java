/*
 * Comment dialog that collects optional text plus at most one of three exclusive ratings and hands
 * both to an OnCommentSubmitListener when send is clicked. initWidget binds the views, applies
 * mode and source to option visibility, and installs a trimmed-length counter and an input filter.
 * It also creates messageHandler. showDialog and onDismiss post delayed messages through that
 * handler so handleMessage shows or hides the soft keyboard. Because visibility is applied in
 * initWidget, setMode and setSource take effect there only if called before it runs.
 */
package net.dravator.priralor.ui.widgets.comment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.dravator.politics.gy.R;

import app.util.ToastUtils2;

import dialog.BaseDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <pre>
 * desc   : 通用评论框
 * </pre>
 */
public class PriraLorCommentDialog extends BaseDialog implements View.OnClickListener{

    /**
     * What-codes for messageHandler; handleMessage branches on these two values.
     */
    public static final int MSG_SHOW_KEYBOARD = 666;
    public static final int MSG_HIDE_KEYBOARD = 777;

    /**
     * Current SelectionType, or 0 for none. toggleOption keeps it in step with the views' selected
     * state, with at most one of them selected.
     */
    @SelectionType
    public int selectedOption;
    public EditText commentEdit;
    public TextView commentNumView;

    public TextView satisfiedView;
    public TextView dissatisfiedView;
    public TextView complaintView;


    /**
     * MODE_BOTH makes satisfied and dissatisfied visible and requires a rating before sending.
     * MODE_SCORE sets only the satisfied view visible and allows sending with no rating.
     */
    public int mode = MODE_BOTH;

    /**
     * Only SOURCE_CORRESPONDENT is tested; any other value, including the default 0, lets
     * MODE_BOTH make the complaint view visible.
     */
    public int source = 0;

    public OnCommentSubmitListener submitListener;

    public static final int MODE_SCORE = 2;

    public static final int MODE_BOTH = 0;

    public static final int SOURCE_CORRESPONDENT = 2;

    /**
     * Null until initWidget runs; showDialog and onDismiss skip posting while it is null.
     */
    public CommentHandler messageHandler;

    @Override
    public void showDialog(FragmentManager manager) {
        super.showDialog(manager);
        // Keyboard display is posted 100 ms after super shows the dialog. initWidget posts the
        // same message, so it may arrive twice, which only repeats the focus and show request.
        if (messageHandler != null) {
            messageHandler.sendEmptyMessageDelayed(MSG_SHOW_KEYBOARD, 100);
        }
    }

    @IntDef({
            SelectionType.ITEM_SATISFIED,
            SelectionType.ITEM_DISSATISFIED,
            SelectionType.ITEM_COMPLAINT
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectionType {
        int ITEM_SATISFIED = 1;
        int ITEM_DISSATISFIED = 2;
        int ITEM_COMPLAINT = 3;
    }

    /**
     * 更新选项状态
     */
    public final void refreshOptionVisibility() {
        // Views are only made visible here; any view not set keeps its layout visibility, and a
        // mode matching neither constant changes nothing.
        switch (mode) {
            case MODE_BOTH:
                satisfiedView.setVisibility(View.VISIBLE);
                dissatisfiedView.setVisibility(View.VISIBLE);
                if (source != SOURCE_CORRESPONDENT) {
                    complaintView.setVisibility(View.VISIBLE);
                }
                break;
            case MODE_SCORE:
                satisfiedView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 切换item状态
     */
    public final void toggleOption(@SelectionType int select) {
        // Clicking the selected option clears it to 0, and clicking another option selects it and
        // deselects the rest. For example, with selectedOption 1, clicking dissatisfied sets
        // satisfied false, dissatisfied true and selectedOption 2; clicking dissatisfied again
        // sets selectedOption back to 0.
        switch (select) {
            case SelectionType.ITEM_SATISFIED:
                if (selectedOption == select) {
                    satisfiedView.setSelected(false);
                    selectedOption = 0;
                } else {
                    satisfiedView.setSelected(true);
                    dissatisfiedView.setSelected(false);
                    complaintView.setSelected(false);
                    selectedOption = select;
                }
                break;
            case SelectionType.ITEM_DISSATISFIED:
                if (selectedOption == select) {
                    dissatisfiedView.setSelected(false);
                    selectedOption = 0;
                } else {
                    satisfiedView.setSelected(false);
                    dissatisfiedView.setSelected(true);
                    complaintView.setSelected(false);
                    selectedOption = select;
                }
                break;
            case SelectionType.ITEM_COMPLAINT:
                if (selectedOption == select) {
                    complaintView.setSelected(false);
                    selectedOption = 0;
                } else {
                    satisfiedView.setSelected(false);
                    dissatisfiedView.setSelected(false);
                    complaintView.setSelected(true);
                    selectedOption = select;
                }
                break;
        }
    }

    public void setSubmitListener(OnCommentSubmitListener listener) {
        submitListener = listener;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.tv_send).setOnClickListener(this);
        satisfiedView = rootView.findViewById(R.id.tv_satisfied);
        satisfiedView.setOnClickListener(this);
        dissatisfiedView = rootView.findViewById(R.id.tv_dissatisfied);
        dissatisfiedView.setOnClickListener(this);
        complaintView = rootView.findViewById(R.id.tv_complaint);
        complaintView.setOnClickListener(this);
        commentEdit = rootView.findViewById(R.id.et_comment);
        commentNumView = rootView.findViewById(R.id.tv_comment_num);
        // Must come after the three option views are bound, because it dereferences them.
        refreshOptionVisibility();
        commentEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }
            public void afterTextChanged(Editable s)
            {
                if (s!=null){
                    // Counts the trimmed text, so surrounding spaces are not counted: "  ab "
                    // shows 2.
                    commentNumView.setText(String.valueOf(s.toString().trim().length()));
                }
            }
        });
        // setFilters replaces any filters already on the field, including a length filter from XML
        // maxLength.
        commentEdit.setFilters(new InputFilter[]{new InputFilter() {
            public Pattern emojiPattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The whole inserted source is searched, not just start..end. A match anywhere
                // returns "", dropping the entire insertion, so a paste containing one matching
                // character is rejected whole; null accepts the input unchanged.
                Matcher emojiMatcher = emojiPattern.matcher(source);
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        }});
        // The callback returns true, so Handler's own handleMessage is never reached. The handler
        // binds to the looper of the thread running initWidget.
        messageHandler = new CommentHandler(msg -> handleMessage(msg));
        messageHandler.sendEmptyMessageDelayed(MSG_SHOW_KEYBOARD, 100);
    }

    private boolean handleMessage(Message msg) {
        // Focus is requested for both message types before branching.
        commentEdit.requestFocus();
        if (msg.what == MSG_SHOW_KEYBOARD) {
            // getSystemService may return null, so both branches check the manager before use.
            InputMethodManager service = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (service != null) {
                service.showSoftInput(commentEdit, InputMethodManager.SHOW_IMPLICIT);
            }
        } else if (msg.what == MSG_HIDE_KEYBOARD) {
            InputMethodManager service = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (service != null) {
                service.hideSoftInputFromWindow(commentEdit.getWindowToken(), 0, new KeyboardResultReceiver());
            }
        }
        return true;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.white;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.priralor_dialog_comment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_send) {
            String content = commentEdit.getText().toString().trim();
            // Checks run in order: in MODE_BOTH a rating is required, then a complaint needs
            // non-blank text. A failed check shows a toast and keeps the dialog open. Other modes
            // may send with selectedOption 0 and empty content.
            if (selectedOption == 0 && mode == MODE_BOTH) {
                ToastUtils2.show(R.string.priralor_select_comment_info);
                return;
            }
            if (selectedOption == SelectionType.ITEM_COMPLAINT && TextUtils.isEmpty(content)) {
                ToastUtils2.show(R.string.priralor_comment_hint);
                return;
            }

            if (submitListener != null) {
                submitListener.onCommentSubmit(content, selectedOption);
            }
            // Clearing before dismiss leaves the field empty if this same instance is shown again.
            commentEdit.setText("");
            dismiss();
        } else if (id == R.id.tv_satisfied) {
            toggleOption(SelectionType.ITEM_SATISFIED);
        } else if (id == R.id.tv_dissatisfied) {
            toggleOption(SelectionType.ITEM_DISSATISFIED);
        } else if (id == R.id.tv_complaint) {
            toggleOption(SelectionType.ITEM_COMPLAINT);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (messageHandler != null) {
            // The hide request runs 10 ms after the base dismiss handling.
            messageHandler.sendEmptyMessageDelayed(MSG_HIDE_KEYBOARD, 10);
        }
    }

    public interface OnCommentSubmitListener {
        /**
         * content is trimmed and may be empty; selectedOption is a SelectionType value or 0.
         */
        void onCommentSubmit(String content, int selectedOption);
    }

    public static class CommentHandler extends Handler {

        public CommentHandler(Callback callback) {
            super(callback);
        }
    }

    /**
     * Built with a null Handler, and its result callback does nothing beyond super.
     */
    public static class KeyboardResultReceiver extends ResultReceiver {

        public KeyboardResultReceiver() {
            super(null);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);

        }
    }
}
