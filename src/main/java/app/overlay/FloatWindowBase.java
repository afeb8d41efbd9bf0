package app.overlay;

import android.view.View;

/**
 * A floating window: shown and hidden with the app, placed by offset or by a ratio of the screen.
 */
public abstract class FloatWindowBase {

    public abstract void show();

    public abstract void hide();

    public abstract View getView();

    public abstract int getX();

    public abstract int getY();

    public abstract void hideView();

    public abstract void setX(int x);

    public abstract void setXRatio(int gravity, float ratio);

    public abstract void setY(int y);

    public abstract void setYRatio(int gravity, float ratio);
}
