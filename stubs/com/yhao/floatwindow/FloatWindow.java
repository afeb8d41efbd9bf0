// Replacement for FloatWindow (com.yhao.floatwindow), which no registry serves here:
// one view floating over the app in its own window, built with with(context)...build(), shown by get().show()
// and dragged about unless its move type is fixed. Own code, written from the callers.
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class FloatWindow {
    /**
     * One window is held here, in sWindow, where the library keeps its windows in a map by tag and
     * also offers get(tag) and destroy(tag).
     */
    private static IFloatWindow sWindow;

    private FloatWindow() {
    }

    public static B with(Context context) {
        return new B(context.getApplicationContext());
    }

    public static IFloatWindow get() {
        return sWindow;
    }

    public static boolean isShowing() {
        return sWindow != null && sWindow.isShowing();
    }

    public static void destroy() {
        if (sWindow != null) {
            sWindow.hide();
            sWindow = null;
        }
    }

    public static class B {
        private final Context mContext;
        private View mView;
        private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mX;
        private int mY;
        private int mMoveType = MoveType.slide;
        private boolean mDesktopShow;

        B(Context context) {
            mContext = context;
        }

        public B setView(View view) {
            mView = view;
            return this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return this;
        }

        public B setX(int x) {
            mX = x;
            return this;
        }

        public B setY(int y) {
            mY = y;
            return this;
        }

        public B setMoveType(int moveType) {
            mMoveType = moveType;
            return this;
        }

        /**
         * This flag is stored but never read in this stub; in the library, false hides the window
         * while the app is in the background.
         */
        public B setDesktopShow(boolean show) {
            mDesktopShow = show;
            return this;
        }

        public void build() {
            // An earlier window is hidden and replaced here, whereas the library throws when a
            // window with the same tag already exists.
            destroy();
            sWindow = new Impl(this);
        }
    }

    private static class Impl implements IFloatWindow {
        private final WindowManager mWindowManager;
        private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        private final View mView;
        private boolean mShowing;

        Impl(B b) {
            mView = b.mView;
            mWindowManager = (WindowManager) b.mContext.getSystemService(Context.WINDOW_SERVICE);
            mParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            mParams.format = PixelFormat.RGBA_8888;
            mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            mParams.gravity = Gravity.START | Gravity.TOP;
            mParams.width = b.mWidth;
            mParams.height = b.mHeight;
            mParams.x = b.mX;
            mParams.y = b.mY;
            // Active, slide and back all just follow the finger in this stub; in the library,
            // slide and back also move the window to a screen edge or back to its start when
            // released.
            if (b.mMoveType != MoveType.fixed && b.mMoveType != MoveType.inactive) {
                mView.setOnTouchListener(new View.OnTouchListener() {
                    private float lastX;
                    private float lastY;
                    private boolean moved;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                lastX = event.getRawX();
                                lastY = event.getRawY();
                                moved = false;
                                break;
                            case MotionEvent.ACTION_MOVE:
                                float dx = event.getRawX() - lastX;
                                float dy = event.getRawY() - lastY;
                                if (Math.abs(dx) > 5 || Math.abs(dy) > 5 || moved) {
                                    moved = true;
                                    mParams.x += (int) dx;
                                    mParams.y += (int) dy;
                                    lastX = event.getRawX();
                                    lastY = event.getRawY();
                                    if (mShowing) {
                                        mWindowManager.updateViewLayout(mView, mParams);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        return moved;
                    }
                });
            }
        }

        @Override
        public void show() {
            if (mShowing) {
                return;
            }
            try {
                mWindowManager.addView(mView, mParams);
                mShowing = true;
            } catch (RuntimeException e) {
                Log.w("FloatWindow", "cannot show the floating window", e);
            }
        }

        @Override
        public void hide() {
            if (mShowing) {
                mWindowManager.removeView(mView);
                mShowing = false;
            }
        }

        @Override
        public boolean isShowing() {
            return mShowing;
        }

        @Override
        public View getView() {
            return mView;
        }

        @Override
        public int getX() {
            return mParams.x;
        }

        @Override
        public int getY() {
            return mParams.y;
        }
    }
}
