/*
 * A cancellable loading dialog with a progress bar and a message; the second constructor also
 * tints the spinner in one of two colours chosen by isMainTheme.
 */
package app.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.common.R;

public class LoadingView extends Dialog {

    public final TextView messageView;
    public final ProgressBar progressBar;
    public LoadingView(@NonNull Context context) {
        super(context, R.style.LoadingView);
        setContentView(R.layout.item_loading_view);

        messageView = findViewById(R.id.tv_message);
        progressBar = findViewById(R.id.progress_bar);
        // The back key cancels the dialog; a touch outside does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
    public LoadingView(@NonNull Context context,boolean isMainTheme) {
        super(context, R.style.LoadingView);
        setContentView(R.layout.item_loading_view);

        messageView = findViewById(R.id.tv_message);
        progressBar = findViewById(R.id.progress_bar);
        if(isMainTheme) {
            progressBar.setIndeterminateTintList(getContext().getResources().getColorStateList(R.color.color_037bff));
        }else {
            progressBar.setIndeterminateTintList(getContext().getResources().getColorStateList(R.color.color_e34d4d));
        }
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
    /**
     * A null message shows a default loading text.
     */
    public void setMessage(String message) {
        if(message != null) {
            messageView.setText(message);
        } else {
            messageView.setText("加载中");
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // On each start the window is made square at a third of the screen width, so a 1080 px
        // screen gives 360 x 360.
        int screenWidth = this.getWindow().getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams lp=this.getWindow().getAttributes();
        lp.width = screenWidth / 3 ;
        lp.height = lp.width;
        this.getWindow().setAttributes(lp);
    }
}
