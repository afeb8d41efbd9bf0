/*
 * Builds a centred alert dialog from one inflated layout in which the title, input field, message,
 * buttons and divider all start hidden. create() must run first, because it inflates the views and
 * makes the Dialog that every setter touches. The setters record which parts were asked for in the
 * has* flags and bind the button handlers. show() calls updateViews(), which turns those flags
 * into visibility and background choices, and only then shows the dialog. Each button dismisses
 * the dialog after its callback runs, and the positive one passes the trimmed input text along.
 */
package app.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.common.R;

public class AlertDialogBuilder {
    public Context context;
    public Dialog dialog;
    public LinearLayout lLayout_bg;
    public TextView txt_title;
    public EditText input_nick;
    public TextView txt_msg;
    public Button btn_neg;
    public Button btn_pos;
    public ImageView img_line;
    public Display display;
    /**
     * These flags are set by the setters and read only by updateViews(), where they decide what
     * becomes visible at show time. No method resets them to false.
     */
    public boolean hasTitle = false;
    public boolean hasInput = false;
    public boolean hasPositiveButton = false;
    public boolean hasNegativeButton = false;
    /**
     * Fallback confirm callback. It is used when setPositiveButton gets a null listener, or when
     * no button was set at all.
     */
    public InputConfirmListener inputListener;
    public interface InputConfirmListener {

        void onConfirm(View view, String str);
    }

    public AlertDialogBuilder(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The display is kept so that create() can size the dialog against the screen width.
        display = windowManager.getDefaultDisplay();
    }

    @SuppressLint("InflateParams")
    public AlertDialogBuilder create() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.common_view_alertdialog, null);
        // Every part is hidden after lookup; updateViews() later reveals only the parts the flags
        // ask for.
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setVisibility(View.GONE);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        input_nick = (EditText) view.findViewById(R.id.input_nick);
        input_nick.setVisibility(View.GONE);
        btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos = (Button) view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        img_line = (ImageView) view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // The panel takes 75% of the display width, truncated to int, so 1080 px gives 810 px. The
        // height wraps the content.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.75),
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lLayout_bg.setLayoutParams(lp);

        return this;
    }

    public void setOnInputListener(InputConfirmListener listener) {
        this.inputListener = listener;
    }

    public AlertDialogBuilder setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialogBuilder setTitle(String title) {
        hasTitle = true;
        // An empty title falls back to a fixed default text. A null title is not equal to "", so
        // it is passed to setText as it is.
        if ("".equals(title)) {
            txt_title.setText("标题");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    public AlertDialogBuilder withInput() {
        // Only the flag is set here; updateViews() reveals the field when the dialog is shown.
        hasInput = true;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(String text,
                                                final View.OnClickListener listener) {
        hasNegativeButton = true;
        if ("".equals(text)) {
            btn_neg.setText("取消");
        } else {
            btn_neg.setText(text);
        }
        // The caller's listener runs before dismiss, so the dialog is still open while it runs.
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialogBuilder setPositiveButton(String text,
                                                final InputConfirmListener inputListener) {
        hasPositiveButton = true;
        if ("".equals(text)) {
            btn_pos.setText("确定");
        } else {
            btn_pos.setText(text);
        }
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is read and trimmed even when the input field was never shown. A null
                // inputListener falls back to the one from setOnInputListener; with neither, it
                // just dismisses.
                String inputContent = input_nick.getText().toString().trim();
                InputConfirmListener listener = inputListener != null
                        ? inputListener : AlertDialogBuilder.this.inputListener;
                if (listener != null){
                    listener.onConfirm(v,inputContent);
                }

                dialog.dismiss();
            }
        });
        return this;
    }

    public final void updateViews() {
            // With neither a title nor an input, a default title text is shown, so the dialog
            // always has a heading.
            if (!hasTitle && !hasInput) {
                txt_title.setText("提示");
                txt_title.setVisibility(View.VISIBLE);
            }
            if (hasTitle) {
                txt_title.setVisibility(View.VISIBLE);
            }
            // In input mode the message view stays hidden and the edit field shows in its place.
            if (hasInput) {
                txt_msg.setVisibility(View.GONE);
                input_nick.setVisibility(View.VISIBLE);
            }

        // With no button configured, a single positive button is shown that passes the input to
        // the listener from setOnInputListener, if any, and dismisses.
        if (!hasPositiveButton && !hasNegativeButton) {
            btn_pos.setText("确定");
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
            btn_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (inputListener != null) {
                        inputListener.onConfirm(v, input_nick.getText().toString().trim());
                    }
                    dialog.dismiss();
                }
            });
        }

        // Two buttons get left- and right-shaped backgrounds with the divider between them. A lone
        // button gets the single-button background instead.
        if (hasPositiveButton && hasNegativeButton) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_right_selector);
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_left_selector);
            img_line.setVisibility(View.VISIBLE);
        }

        if (hasPositiveButton && !hasNegativeButton) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        if (!hasPositiveButton && hasNegativeButton) {
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }

    public void show() {
        // Views are refreshed on every show, so setters called after an earlier show take effect
        // on the next one.
        updateViews();
        dialog.show();
    }
}
