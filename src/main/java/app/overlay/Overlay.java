/*
 * Common interface for a floating view window. The positioning methods default to doing nothing
 * and reporting 0, so subclasses that cannot move ignore them.
 */
package app.overlay;

import android.view.View;

public abstract class Overlay {

    public abstract void setView(View view);

    public abstract void setSize(int width, int height);

    public abstract void setGravity(int gravity, int x, int y);

    public abstract void show();

    public abstract void hide();

    public void setPosition(int x, int y) {
    }

    public void setY(int y) {
    }

    public void setX(int x) {
    }

    public int getX() {
        return 0;
    }

    public int getY() {
        return 0;
    }
}
