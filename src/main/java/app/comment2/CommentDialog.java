/*
 * A bottom-sheet fragment that edits one comment or reply and hands the typed text to a
 * ReplyListener when send is tapped. onCreateDialog inflates the layout and sizes it. initViews
 * wires the controls, reads the optional reply name from the arguments and sets the hint. The
 * TextWatcher callbacks turn the send button on or off as the text changes. Tapping cancel or send
 * dismisses the sheet, and onDismiss hides the soft keyboard first.
 */
package app.comment2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dravator.basic.core.R;

import app.channel.AppConfigHelper;
import app.util.ToastUtils2;
import app.util.ViewUtils2;

public class CommentDialog extends BottomSheetDialogFragment implements View.OnClickListener, TextWatcher {
    //编辑评论框
    public EditText commentInput;
    //取消回复
    public TextView cancelView;
    //发送
    public TextView replyView;
    /**
     * Taken from the sheet container, the parent of the inflated view, in onCreateDialog. It is
     * null until then.
     */
    public BottomSheetBehavior<View> behavior;

    /**
     * The reply name goes through the arguments Bundle, so it survives when the fragment is
     * recreated. An empty or null name gives the general hint instead of a reply hint.
     */
    public static CommentDialog newInstance(String replyName){
        CommentDialog commentDialog=new CommentDialog();
        Bundle bundle=new Bundle();
        bundle.putString("replyName",replyName);
        commentDialog.setArguments(bundle);
        return commentDialog;
    }

    /**
     * The view's parent must use CoordinatorLayout params that carry a BottomSheetBehavior, or a
     * cast fails. This only makes the sheet not hideable by dragging. It does not change its
     * state.
     */
    public static void expandBottomSheet(View contentView) {
        View parent = (View) contentView.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        ((BottomSheetBehavior) behavior).setHideable(false);
    }
    /**
     * It may stay null. In that case sending just dismisses the sheet.
     */
    public ReplyListener replyListener;
    public String replyName="";
    public Context context;


    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sheet is built with its own style, and its container background is made transparent
        // next, so the layout's own background shows.
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.BottomSheetStyle);
        View view = View.inflate(getContext(), R.layout.bottom_comment, null);
        dialog.setContentView(view);
        //透明背景
        dialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        behavior = BottomSheetBehavior.from((View) view.getParent());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        //自定义 主动调整 设置高度
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The height is 20% of the screen height plus 40dp in pixels. For example, on a screen
        // 2000px tall with 40dp equal to 120px, the height is 400 + 120 = 520px.
        int height = (int) (screenHeight * 0.2) + ViewUtils2.dpToPx(40.0F);
        layoutParams.height =  height;
        view.setLayoutParams(layoutParams);
        initViews(view);
        // This is posted to the view's queue so it runs once the view is attached in the shown
        // dialog.
        view.post(() -> expandBottomSheet(view));
        return dialog;
    }


    @Override
    public void afterTextChanged(Editable s) {
        // This only warns. The text is not cut, and the toast repeats on each edit while the
        // length is 2000 or more.
        if (s.length() >= 2000) {
            ToastUtils2.show(getString(R.string.string_most_2000));
        }
        // Text made only of spaces still counts as non-empty, so it turns send on.
        if (!TextUtils.isEmpty(s)) {
            replyView.setTextColor(getContext().getResources().getColor(R.color.color_tit_22_dd));
            replyView.setEnabled(true);
        } else {
            replyView.setTextColor(getContext().getResources().getColor(R.color.color_99));
            replyView.setEnabled(false);
        }
    }


    /**
     * The keyboard is hidden with the window token of the host activity's decor view. This does
     * nothing once the fragment is detached.
     */
    public final void hideKeyboard() {
        if (getActivity() == null) {
            return;
        }
        Activity activity = getActivity();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getWindow().getDecorView();
        IBinder iBinder = view.getWindowToken();
        imm.hideSoftInputFromWindow(iBinder, 0);
    }

    /**
     * The keyboard is hidden before the dismiss is passed on, while the activity is still
     * reachable.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        hideKeyboard();
        super.onDismiss(dialog);
    }

    /**
     * Send starts grey and disabled until text arrives. replyName must be read before updateHint.
     * If the argument is missing, getString gives null, and updateHint treats null as empty.
     */
    public final void initViews(View view) {
        commentInput = (EditText) view.findViewById(R.id.et_comment);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        replyView = (TextView) view.findViewById(R.id.tv_reply);
        replyView.setTextColor(getContext().getResources().getColor(R.color.color_99));
        if (getArguments() != null) {
            replyName = getArguments().getString("replyName");
        }
        cancelView.setOnClickListener(this);
        replyView.setOnClickListener(this);
        commentInput.addTextChangedListener(this);
        replyView.setEnabled(false);
        showKeyboard(commentInput);
        updateHint();
    }

    public void setReplyListener(ReplyListener listener) {
        this.replyListener = listener;
    }

    /**
     * A non-empty reply name gives a hint such as "回复Alice:". Otherwise the hint is a configured
     * string from AppConfigHelper, which needs an attached context.
     */
    public void updateHint() {
        if(!TextUtils.isEmpty(replyName)){
            commentInput.setHint(String.format("回复%s:",replyName));
        }else {
            String hint = AppConfigHelper.getSayHint(requireContext());
            commentInput.setHint(hint);
        }
    }
    /**
     * Send passes the raw text unchanged, with no trim, and dismisses whether or not a listener is
     * set.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            //取消评论
            dismiss();
        } else if (view.getId() == R.id.tv_reply) {
            if (replyListener != null) {
                replyListener.onReply(view, commentInput.getText().toString());
            }

            dismiss();

        }
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it. The system may ignore the request if
     * the view is not yet focused in a shown window.
     */
    public void showKeyboard(EditText editText) {
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();

            InputMethodManager inputMethodManager =
                    (InputMethodManager) editText.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    //    发布评论接口
    public interface ReplyListener {
        /**
         * Called on the main thread from the send click, with the send button as the view and the
         * text as typed.
         */
        void onReply(View view, String text);
    }


}
