/*
 * A Dialog that inflates a progress layout and exposes its progress bar and message text view so
 * callers can update them.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.lbsamap.R;

public class LoadingDialog extends Dialog {

    /**
     * Both views stay null until onCreate runs, which Dialog does on the first show() or create(),
     * so set the message only after that.
     */
    public ProgressBar progressBar;
    public TextView messageView;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public LoadingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the root element's XML layout_ attributes are not
        // applied before setContentView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_progress, null);
        progressBar = view.findViewById(R.id.loading_progress);
        messageView = view.findViewById(R.id.tv_message);
        setContentView(view);
    }
}
