/*
 * Builds the dialog from a DialogBuilder whose content is stored in the fragment arguments; the
 * confirm listener is a plain field set after creation. The view hides the title, wires cancel to
 * dismiss, and wires confirm to the listener, falling back to dismiss when none is set.
 */
package com.dravator.basic.core.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.core.databinding.FragmenCommonDialogBinding;

/**
 * A confirm dialog: the content text, cancel and confirm. Cancel closes it; confirm
 * calls the ConfirmListener, which closes it when it is done.
 */
public class MineCommonDialogFragment extends DialogFragment {
    public static final String KEY_CONTENT = "content";

    public ConfirmListener confirmListener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public static class DialogBuilder {
        public String content;

        public static DialogBuilder create() {
            return new DialogBuilder();
        }

        public DialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }
    }

    public static MineCommonDialogFragment newInstance(DialogBuilder builder) {
        MineCommonDialogFragment fragment = new MineCommonDialogFragment();
        Bundle bundle = new Bundle();
        // A null content is stored as null, and the content view then shows empty text.
        bundle.putString(KEY_CONTENT, builder.content);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void showDialog(FragmentManager fragmentManager) {
        // The class's simple name is used as the fragment tag.
        show(fragmentManager, MineCommonDialogFragment.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmenCommonDialogBinding binding = FragmenCommonDialogBinding.inflate(inflater, container, false);
        // Without arguments an empty bundle is used, so the content reads as null.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // The title view is always hidden.
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvContent.setText(args.getString(KEY_CONTENT));
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            // With a listener set the dialog stays open until the listener dismisses it.
            if (confirmListener != null) {
                confirmListener.onConfirm();
            } else {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
