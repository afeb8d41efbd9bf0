/*
 * Builds in code a white rounded card with a bold title above a grey description. It is shown as
 * an undimmed dialog pinned near the top of the screen. The window is adjusted after the content
 * is set, and only when getWindow returns one.
 */
package com.dravator.luck.picture.lib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A note at the top of the screen telling why a permission is asked, shown while the system
 * permission prompt is open: a title and a description.
 */
public class PermissionApplyInformDialog extends Dialog {

    public PermissionApplyInformDialog(Context context, String title, String desc) {
        super(context);
        // Sizes are in dp scaled by density, so 16 dp of padding is 32 px at density 2.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        content.setBackground(background);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(16);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        TextView descView = new TextView(context);
        descView.setText(desc);
        descView.setTextColor(0xFF666666);
        descView.setTextSize(14);
        descView.setPadding(0, (int) (8 * density), 0, 0);
        content.addView(titleView);
        content.addView(descView);
        // This must come before setContentView, since a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
        // Touches outside do not close it, so it stays up while the user answers the permission
        // prompt.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // An empty drawable replaces the default window frame so only the rounded card shows.
            // A dim amount of 0 leaves the screen behind it undarkened.
            window.setBackgroundDrawable(new GradientDrawable());
            window.setGravity(Gravity.TOP);
            window.setDimAmount(0f);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // With top gravity, y moves the card down from the top edge, by 24 dp here.
            params.y = (int) (24 * density);
            window.setAttributes(params);
        }
    }
}
