/*
 * Shows a full-width input dialog pinned to the bottom of the window, with the keyboard opened and
 * the window resized above it. Tapping reply trims the text and passes it on only when something
 * is left.
 */
package com.dravator.basic.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dravator.basic.core.databinding.BottomCommentBinding;

/**
 * Bottom input for a comment or a reply. The hint is shown in the empty field; a non-blank text is
 * handed to the OnSendListener and the dialog closes.
 */
public class CommentDialog extends Dialog {
    public final String hint;
    public BottomCommentBinding binding;
    public OnSendListener onSendListener;

    public interface OnSendListener {
        void onSend(View view, String content);
    }

    public CommentDialog(Context context, String hint) {
        super(context);
        this.hint = hint;
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, or the request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = BottomCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            // SOFT_INPUT_STATE_VISIBLE opens the keyboard with the dialog; ADJUST_RESIZE shrinks
            // the window so the field stays above the keyboard.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // A null or empty hint leaves the layout's own hint in place.
        if (!TextUtils.isEmpty(hint)) {
            binding.etComment.setHint(hint);
        }
        binding.etComment.requestFocus();
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvReply.setOnClickListener(v -> {
            // Trimming means text made only of spaces counts as empty, and the dialog then stays
            // open.
            String content = binding.etComment.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            if (onSendListener != null) {
                onSendListener.onSend(v, content);
            }
            // The dialog closes after a send even when no listener is set.
            dismiss();
        });
    }
}
