/*
 * Builds a plain dialog entirely in code: a vertical column holding a title and a content text,
 * then a row with cancel and confirm buttons that share the width evenly. The constructor creates
 * all four views once. setContent and setColors only change their text, visibility and colour, so
 * they can be called in any order after construction and called again later. Clicks go to the most
 * recently set listener; the click handlers never dismiss the dialog themselves.
 */
package net.dravator.priralor.ui.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 问政提示框：标题、内容、确认与取消按钮；按钮点击交给 OnDialogClickListener。
 */
public class PriraLorWarmDialog extends Dialog {

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }

    private final TextView titleView;
    private final TextView contentView;
    private final TextView confirmView;
    private final TextView cancelView;
    private OnDialogClickListener listener;

    public PriraLorWarmDialog(@NonNull Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // SizeUtils.dp2px converts density-independent pixels to real pixels, so this is 20 dp of
        // padding on every screen (for example 60 px at density 3).
        int padding = SizeUtils.dp2px(20);
        root.setPadding(padding, padding, padding, padding);
        titleView = addText(root, 17);
        contentView = addText(root, 15);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Cancel is added before confirm, so it takes the start side of the row and confirm takes
        // the end side.
        cancelView = addText(buttons, 16);
        confirmView = addText(buttons, 16);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        confirmView.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm();
        });
        cancelView.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
        });
    }

    /**
     * Creates a centred text view with 8 dp padding and appends it to parent. In a horizontal
     * parent it gets width 0 and weight 1, so two visible buttons take half the row each; a GONE
     * sibling takes no weight, so confirm alone fills the row. In a vertical parent it takes the
     * full width.
     */
    private TextView addText(LinearLayout parent, int sizeSp) {
        TextView textView = new TextView(parent.getContext());
        // The int overload of setTextSize is in sp, so these sizes follow the user's font scale.
        textView.setTextSize(sizeSp);
        textView.setGravity(Gravity.CENTER);
        int padding = SizeUtils.dp2px(8);
        textView.setPadding(padding, padding, padding, padding);
        boolean row = parent.getOrientation() == LinearLayout.HORIZONTAL;
        parent.addView(textView, row
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    /**
     * Colours (resource ids) of the title, the content, the confirm and the cancel button.
     */
    public void setColors(int titleColor, int contentColor, int confirmColor, int cancelColor) {
        // Each argument is looked up as a colour resource id; a raw ARGB colour value passed here
        // would not resolve as a resource.
        titleView.setTextColor(ContextCompat.getColor(getContext(), titleColor));
        contentView.setTextColor(ContextCompat.getColor(getContext(), contentColor));
        confirmView.setTextColor(ContextCompat.getColor(getContext(), confirmColor));
        cancelView.setTextColor(ContextCompat.getColor(getContext(), cancelColor));
    }

    /**
     * An empty title or cancel text hides that view.
     */
    public void setContent(String title, String content, String confirm, String cancel) {
        titleView.setText(title);
        // TextUtils.isEmpty is true for both null and "", so a null title hides the view as well.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        contentView.setText(content);
        // The confirm button stays visible whatever text it gets.
        confirmView.setText(confirm);
        cancelView.setText(cancel);
        cancelView.setVisibility(TextUtils.isEmpty(cancel) ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces any earlier listener; passing null makes both buttons do nothing.
     */
    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }
}
