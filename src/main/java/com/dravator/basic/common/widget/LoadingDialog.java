/*
 * Wraps a CommonDialogFragment that shows a progress spinner and a message, sized as a square one
 * third of the screen width. Each constructor configures and builds the fragment. The build
 * callback captures the message and progress views, and the two-argument constructor also tints
 * the spinner there. setMessage swaps in a fixed default text for null or zero-length input, and
 * show passes the fragment to the given FragmentManager.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.common.R;

import app.util.ViewUtils2;

/**
 * messageView and progressBar are assigned only inside the callback passed to build. Until it runs
 * they are null, and setMessage would throw NullPointerException.
 */
public class LoadingDialog {
    public TextView messageView;
    public CommonDialogFragment dialogFragment;
    public ProgressBar progressBar;

    public LoadingDialog(@NonNull Context context) {
        // Width and height both get a third of the screen width. Example: 1080 px gives 360.
        dialogFragment = new CommonDialogFragment.Builder()
                .setResStyle(R.style.LoadingView)
                .setResLayoutId(R.layout.item_loading_view)
                .setHeight(ViewUtils2.getScreenWidth(context) / 3)
                .setWidth(ViewUtils2.getScreenWidth(context) / 3)
                .setCancelable(true).setCancelTouchOut(false)
                .build(view -> {
                    messageView = view.findViewById(R.id.tv_message);
                    progressBar = view.findViewById(R.id.progress_bar);
                });
    }

    /**
     * Same setup as the one-argument constructor, but the callback also tints the spinner's
     * indeterminate drawable with one of two colour resources, chosen by isColorBlue.
     */
    public LoadingDialog(@NonNull Context context, final boolean isColorBlue) {
        dialogFragment = new CommonDialogFragment.Builder()
                .setResStyle(R.style.LoadingView)
                .setResLayoutId(R.layout.item_loading_view)
                .setHeight(ViewUtils2.getScreenWidth(context) / 3)
                .setWidth(ViewUtils2.getScreenWidth(context) / 3)
                .setCancelable(true).setCancelTouchOut(false)
                .build(view -> {
                    messageView = view.findViewById(R.id.tv_message);
                    progressBar = view.findViewById(R.id.progress_bar);
                    if (isColorBlue) {
                        progressBar.setIndeterminateTintList(progressBar.getContext().getResources().getColorStateList(R.color.color_037bff));
                    } else {
                        progressBar.setIndeterminateTintList(progressBar.getContext().getResources().getColorStateList(R.color.color_e34d4d));
                    }
                });
    }

    public void setMessage(String message) {
        // TextUtils.isEmpty treats null and a zero-length string alike, so both get the built-in
        // default text.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        } else {
            messageView.setText("加载中");
        }
    }

    public void show(FragmentManager manager) {
        // The field is public and can be reassigned, so a null fragment is skipped without an
        // error.
        if (dialogFragment != null) {
            dialogFragment.show(manager);
        }
    }
}
