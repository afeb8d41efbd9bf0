/*
 * Supplies theme-coloured drawables: AppThemeInstance.isBlueTheme decides between blue and red
 * resources for a progress bar and for an EditText cursor.
 */
package com.dravator.basic.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import java.lang.reflect.Field;

public class ThemeDrawableUtils {


    //blue_progress_bar    red_progress_bar
    public static Drawable getProgressBarDrawable(Context mContext) {
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            return ContextCompat.getDrawable(mContext, R.drawable.blue_progress_bar);

        } else {
            return ContextCompat.getDrawable(mContext, R.drawable.red_progress_bar);

        }
    }


    //设置光标的颜色
    public static void applyCursorTheme(Context mContext, EditText mEtSearch) {

        // The cursor resource must be a GradientDrawable or the cast fails. Its colour and its 4
        // by 20 pixel size are set before it is attached.
        GradientDrawable shapeCursorDrawable = (GradientDrawable) ContextCompat.getDrawable(mContext, R.drawable.edittext_cursor_drawable);
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            shapeCursorDrawable.setColor(ContextCompat.getColor(mContext, R.color.color_theme_blue));
        } else {
            shapeCursorDrawable.setColor(ContextCompat.getColor(mContext, R.color.color_theme_red));
        }
        shapeCursorDrawable.setSize(4, 20);
        // From Android 10 the public setTextCursorDrawable call is used and no reflection is
        // needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mEtSearch.setTextCursorDrawable(shapeCursorDrawable);
            return;
        }
        try {
            // The private cursor drawable of the TextView's editor is set by reflection. Any exception is swallowed, so the
            // EditText then keeps its default cursor.
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(mEtSearch);
            // Android 9 holds a single cursor drawable, while older releases hold an array of two,
            // so the same shape fills both slots.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Field field = editor.getClass().getDeclaredField("mDrawableForCursor");
                field.setAccessible(true);
                field.set(editor, shapeCursorDrawable);
            } else {
                Field field = editor.getClass().getDeclaredField("mCursorDrawable");
                field.setAccessible(true);
                field.set(editor, new Drawable[]{shapeCursorDrawable, shapeCursorDrawable});
            }
        } catch (Exception ignored) {
        }
    }


}
