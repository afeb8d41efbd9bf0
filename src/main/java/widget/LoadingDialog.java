package widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.common.R;

/**
 * A loading dialog: a message over a spinning progress bar. Mode 0 shows the spinner, any other
 * mode shows the message alone.
 */
public class LoadingDialog extends Dialog {

    private final TextView messageView;
    private final ProgressBar progressBar;
    private int mode;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.LoadingView);
        View view = LayoutInflater.from(context).inflate(R.layout.item_loading_view, null);
        messageView = view.findViewById(R.id.tv_message);
        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setIndeterminate(true);
        setContentView(view);
    }

    public void setMessage(String message) {
        messageView.setText(TextUtils.isEmpty(message) ? "加载中" : message);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Shows the spinner when the mode is 0; it turns for as long as it is shown.
     */
    public void startAnimation() {
        progressBar.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
    }
}
