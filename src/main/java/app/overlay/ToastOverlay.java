/*
 * Shows a view as a floating window by taking over a Toast's internal window. setView installs the
 * view in the Toast; then, through reflection on its private "mTN" object, it captures the show
 * and hide methods and rewrites the window layout parameters. show and hide invoke those captured
 * methods, so setView must come first. Reflection failures are only printed.
 */
package app.overlay;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Overlay shown through the Toast's internal window, accessed via reflection.
 */
public class ToastOverlay extends Overlay {

    public int width, height;
    public Toast toast;
    public Object target;
    public Method showMethod, hideMethod;

    public ToastOverlay(final Context context) {
        toast = new Toast(context);
    }

    @Override
    public void show() {
        try {
            showMethod.invoke(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void hide() {
        try {
            hideMethod.invoke(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setGravity(int gravity, int i1, int i2) {
        // Passed straight to the Toast, where x and y are offsets from the gravity edge.
        toast.setGravity(gravity, i1, i2);
    }

    @Override
    public void setView(View view) {
        toast.setView(view);
        hookToastView();
    }

    public final void hookToastView() {
        try {
            Field fieldTn = toast.getClass().getDeclaredField("mTN");
            fieldTn.setAccessible(true);
            target = fieldTn.get(toast);

            showMethod = target.getClass().getMethod("show");
            hideMethod = target.getClass().getMethod("hide");
            Field fieldParams = target.getClass().getDeclaredField("mParams");
            fieldParams.setAccessible(true);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams)
                    fieldParams.get(target);
            // Touches outside the window pass to the windows behind it, and the window never takes
            // input focus.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // Uses the width and height stored at this moment, so setSize has to be called before
            // setView for the size to reach the window.
            params.width = width;
            params.height = height;
            params.windowAnimations = 0;

            Field fieldNextView = target.getClass().getDeclaredField("mNextView");
            fieldNextView.setAccessible(true);
            fieldNextView.set(target, toast.getView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
