/*
 * Static helpers on packed ARGB ints: they replace a color's alpha, blend two colors channel by
 * channel, and print a color as hex without its top byte.
 */
package com.dravator.basic.main.utils;

import android.graphics.Color;

public class ColorUtils2 {

    /*设置某一个颜色的透明度，0.0 ~ 1.0 透明到不透明*/
    public static int withAlpha(float alpha, int baseColor) {
        // 将给定的 alpha 值转换为 0 到 255 的范围
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        // a holds only the top byte and rgb never does, so + acts like a bitwise or. For example,
        // alpha 0.5 gives 127 << 24.
        int rgb = 0x00ffffff & baseColor; // 保留原来的 RGB 值
        return a + rgb; // 返回合并后的颜色值
    }

    ///两个颜色之间的过渡
    public static int blendColors(float ratio, int startColor, int endColor) {
        // a holds red, r holds blue and b holds alpha. argb below takes b, a, g, r in that order,
        // so each channel blends with its own counterpart. Ratio 0.5 from alpha 0 to 255 gives
        // 127.
        float a = Color.red(startColor);
        float r = Color.blue(startColor);
        float g = Color.green(startColor);
        float b = Color.alpha(startColor);

        float a_ = Color.red(endColor);
        float r_ = Color.blue(endColor);
        float g_ = Color.green(endColor);
        float b_ = Color.alpha(endColor);

        return Color.argb(
            (int) (b + ratio * (b_ - b)),
            (int) (a + ratio * (a_ - a)),
            (int) (g + ratio * (g_ - g)),
            (int) (r + ratio * (r_ - r))
        );
    }

    public static String toHexString(int color) {
        // 0xFF336699 prints as "ff336699", and dropping the first two characters gives "#336699".
        return "#" + Integer.toHexString(color).substring(2);
    }
}
