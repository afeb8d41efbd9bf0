/*
 * Looks up resource ids by name in the app's own package, turns hex strings into colors, and
 * builds simple GradientDrawable shapes. Name lookups return id 0 when nothing matches, and
 * getDrawableById maps 0 to null. A failed lookup therefore flows through the chain without
 * throwing.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * 按名称查找资源、解析颜色、生成简单形状。
 */
public class ResUtils {

    public static int getDrawableId(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        // getIdentifier returns 0 when no drawable of that name exists in this package.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getMipmapId(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        // Tries the mipmap folder first and falls back to the drawable folder when the name is not
        // found there.
        return id != 0 ? id : getDrawableId(context, name);
    }

    public static Drawable getDrawableById(Context context, int id) {
        // Id 0 means "not found" in this class, so it yields null rather than a resource lookup.
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    public static Drawable getDrawableByName(Context context, String name) {
        int id = getDrawableId(context, name);
        if (id == 0) {
            id = getMipmapId(context, name);
        }
        return getDrawableById(context, id);
    }

    /**
     * 应用图标的资源 id
     */
    public static int getIconId(Context context) {
        // ApplicationInfo.icon is 0 when the manifest sets no icon. getAppIcon returns the same
        // value.
        return context.getApplicationInfo().icon;
    }

    public static int getAppIcon(Context context) {
        return getIconId(context);
    }

    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        String value = color.trim();
        // A missing "#" is added, so "ff0000" parses as "#ff0000". Color names also get the
        // prefix, so "red" becomes "#red" and falls to TRANSPARENT.
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            // Empty or unparseable input yields TRANSPARENT rather than an exception.
            return Color.TRANSPARENT;
        }
    }

    public static boolean isLightColor(int color) {
        // Weighted brightness in 0..1. White gives 1.0 (light), pure red gives 0.299 (dark), gray
        // 128 gives about 0.502 (light) and gray 127 about 0.498 (dark).
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }

    /**
     * 圆角矩形：描边宽度、描边色、填充色、圆角
     */
    public static GradientDrawable createRoundShape(int strokeWidth, int strokeColor, int solidColor, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(solidColor);
        // A non-positive stroke width leaves the shape without a border, and strokeColor is then
        // ignored.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    public static GradientDrawable createGradientDrawable(GradientDrawable.Orientation orientation, int startColor, int endColor) {
        // A two-stop linear gradient from startColor to endColor along the given orientation.
        return new GradientDrawable(orientation, new int[]{startColor, endColor});
    }
}
