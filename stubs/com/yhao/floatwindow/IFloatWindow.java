// Replacement for FloatWindow (com.yhao.floatwindow), which no registry serves here:
// a window floating over the app.
package com.yhao.floatwindow;

import android.view.View;

public interface IFloatWindow {
    void show();

    void hide();

    boolean isShowing();

    View getView();

    int getX();

    int getY();
}
