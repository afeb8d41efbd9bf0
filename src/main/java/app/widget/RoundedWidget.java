/*
 * Contract a rounded view exposes so callers and RoundedViewDelegate can read and change its
 * per-corner radii in pixels, stroke width and colour, circle mode and background clipping;
 * updateStrokeColor pushes state-based colours through setStrokeColor.
 */
package app.widget;

public interface RoundedWidget {

    float getTopLeftRadius();

    float getTopRightRadius();

    float getBottomRightRadius();

    float getBottomLeftRadius();

    int getStrokeWidth();

    void setStrokeWidth(int strokeWidth);

    int getStrokeColor();

    void setStrokeColor(int color);

    void setRoundAsCircle(boolean flag);

    boolean isRoundAsCircle();

    void setClipBackground(boolean clipBackground);

    boolean isClipBackground();

    void setRadius(int px);

    void setTopLeftRadius(int px);

    void setTopRightRadius(int px);

    void setBottomRightRadius(int px);

    void setBottomLeftRadius(int px);

}
