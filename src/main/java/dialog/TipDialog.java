/*
 * Builds a dialog entirely in code: a white panel with rounded corners holds a bold title above a
 * grey message. The window is pinned to the top of the screen at full width and does not dim what
 * is behind it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Explains at the top of the screen why a permission is asked for while the system prompt is open.
 */
public class TipDialog extends Dialog {

    public TipDialog(Context context, String title, String msg) {
        super(context);
        // Must run before setContentView, because window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sizes are given in dp and converted to pixels for this screen, so they look alike on
        // every density.
        int pad = dp(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 8));
        layout.setBackground(bg);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        layout.addView(titleView);
        TextView msgView = new TextView(context);
        msgView.setText(msg);
        msgView.setTextColor(Color.DKGRAY);
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        msgView.setPadding(0, dp(context, 8), 0, 0);
        layout.addView(msgView);
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            // An empty GradientDrawable draws nothing, so only the panel's rounded shape shows
            // instead of the default window frame.
            window.setBackgroundDrawable(new GradientDrawable());
            window.setGravity(Gravity.TOP);
            // Without this flag the content behind the dialog stays at full brightness.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Spans the full screen width and is only as tall as the panel.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Rounds to the nearest pixel; at density 2.75, 16 dp gives 16 * 2.75 + 0.5 = 44.5, truncated
     * to 44.
     */
    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
