/*
 * Shows a view as a system overlay window by adding it to the WindowManager, with all layout
 * parameters kept in one object. setView prepares the window type and flags, setSize and
 * setGravity only record values, and show adds the view. setPosition, setX and setY push new
 * coordinates to a view that has already been added.
 */
package app.overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

public class WindowOverlay extends Overlay {

    public final Context context;
    public final WindowManager windowManager;
    public View view;
    public final WindowManager.LayoutParams layoutParams;
    /**
     * These mirror layoutParams.x and y and are read back by getX and getY.
     */
    public int x, y;

    public WindowOverlay(final Context context) {
        this.context = context;
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
    }

    @Override
    public void show() {
        // RGBA_8888 gives the window an alpha channel, so translucent parts of the view stay
        // translucent.
        layoutParams.format = PixelFormat.RGBA_8888;
        windowManager.addView(view, layoutParams);
    }

    @Override
    public void setSize(int width, int height) {
        layoutParams.width = width;
        layoutParams.height = height;
    }

    @Override
    public void hide() {
        windowManager.removeView(view);
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public void setGravity(int gravity, int x, int y) {
        // Takes effect at the next show or position update, since updateViewLayout is not called
        // here.
        layoutParams.gravity = gravity;
        this.x = x;
        layoutParams.x = x;
        this.y = y;
        layoutParams.y = y;
    }

    @Override
    public void setView(View view) {
        int type;
        // TYPE_APPLICATION_OVERLAY is the overlay type from Android O on; older versions use
        // TYPE_PHONE.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.token = view.getWindowToken();
        layoutParams.type = type;
        layoutParams.windowAnimations = 0;
        this.view = view;
    }

    @Override
    public void setPosition(int x, int y) {
        this.x = x;
        layoutParams.x = x;
        this.y = y;
        layoutParams.y = y;
        // updateViewLayout needs the view to be added already, so moving works only between show
        // and hide.
        windowManager.updateViewLayout(view, layoutParams);
    }

    @Override
    public void setX(int x) {
        this.x = x;
        layoutParams.x = x;
        windowManager.updateViewLayout(view, layoutParams);
    }

    @Override
    public void setY(int y) {
        this.y = y;
        layoutParams.y = y;
        windowManager.updateViewLayout(view, layoutParams);
    }

}
