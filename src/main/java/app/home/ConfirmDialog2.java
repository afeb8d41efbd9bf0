/*
 * Builds a centered confirmation dialog from a fixed layout with a title, a scrollable message, an
 * OK button and a cancel text. The constructor calls initView, which looks up the views and then
 * calls initWindow to size the window and cap the message height. Both click handlers dismiss the
 * dialog and then notify the listener set through setListener, if there is one.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dravator.basic.main.R;

public class ConfirmDialog2 extends Dialog {

    public final Context context;

    public TextView titleView;
    public TextView contentView;
    public TextView cancelView;
    public Button okButton;

    public ConfirmListener listener ;


    public ConfirmDialog2(Context context) {
        super(context, R.style.BasicFunctionDialog);
        this.context=context;
        // initWindow, reached through initView after this call, sets cancelable back to false, so
        // the back key does not close the finished dialog.
        setCancelable(true);
        initView();
    }

    public ConfirmListener getListener() {
        return listener;
    }

    public final void initView() {
        Window window=getWindow();
        window.setContentView(R.layout.layout_basic_function);
        titleView=window.findViewById(R.id.tv_title);
        contentView=window.findViewById(R.id.tv_content);
        okButton=window.findViewById(R.id.btn_ok);
        cancelView=window.findViewById(R.id.tv_cancel);

        // Must run after the lookups above, because initWindow sets the max height and scrolling
        // on contentView.
        initWindow();
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the listener runs with the dialog already
                // closing; with no listener the tap only closes it.
                dismiss();
                if(listener !=null){
                    listener.onConfirm();
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(listener !=null){
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * Returns this so the call can be chained after the constructor; passing null leaves both
     * buttons only dismissing.
     */
    public ConfirmDialog2 setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public final void initWindow(){
        Window window  = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.6f;
        lp.gravity= Gravity.CENTER;
        window.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Content is capped at 40% of the value ScreenUtils.getScreenHeight() returns and scrolls
        // past that, so long text cannot push the buttons off the screen.
        int maxHeight= (int) (ScreenUtils.getScreenHeight()*0.4);
        contentView.setMaxHeight(maxHeight);
        contentView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * onConfirm comes only from the OK button and onCancel only from the cancel text.
     */
    public interface ConfirmListener{
        void onConfirm();
        void onCancel();
    }
}
