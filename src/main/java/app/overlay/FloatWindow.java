/*
 * Floating overlay window that picks an overlay controller by move type and shows or hides its
 * view as AppForegroundWatcher calls back. The first show() attaches the overlay through the
 * controller. Later shows and hides only toggle the view's visibility, tracked by firstShow and
 * visible. Movable windows get a touch listener that drags the overlay by raw pointer deltas. On
 * release it animates the window to a screen edge or back to its stored offsets, depending on
 * moveType, and a quick tap toggles the controls of the player inside the view. A show that
 * changes visibility posts an item-changed event on the default EventBus.
 */
package app.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.dao.model.events.NotifyItemChangedEvent;

import org.greenrobot.eventbus.EventBus;

public class FloatWindow extends FloatWindowBase {
    /**
     * Overlay implementation chosen in the constructor; every position, size and attach call goes
     * through it.
     */
    public Overlay controller;
    public FloatWindowManager.FloatWindowParams windowParams;
    public AppForegroundWatcher callback;
    /**
     * Time of the last ACTION_DOWN, compared on ACTION_UP to tell a tap (under 300 ms) from a
     * drag.
     */
    public long lastClickTime;
    /**
     * True until the first show(); while it is true, hideView and hideDelayed do nothing because
     * the overlay has never been attached.
     */
    public boolean firstShow = true;
    /**
     * Lazily created DecelerateInterpolator, used only when windowParams supplies no interpolator.
     */
    public TimeInterpolator interpolator;
    /**
     * Release animation currently built or running; set back to null when it ends.
     */
    public ValueAnimator animator;
    public String tag;
    public boolean visible;

    public FloatWindow() {
    }

    @Override
    public void hide() {
        // Unlike hideView, this delegates to the controller instead of changing view visibility,
        // and it does not check firstShow.
        controller.hide();
        visible = false;
    }

    @Override
    public View getView() {
        return windowParams.view;
    }

    @Override
    public int getX() {
        return controller.getX();
    }

    @Override
    public int getY() {
        return controller.getY();
    }

    @Override
    public void hideView() {
        // The overlay stays attached and the view just becomes INVISIBLE, so a later show() can
        // bring it back with setVisibility alone.
        if (!firstShow && visible) {
            getView().setVisibility(View.INVISIBLE);
            visible = false;
        }
    }

    /**
     * Fixed windows use WindowOverlay from API 25 (N_MR1) and ToastOverlay below it; every other
     * mode uses WindowOverlay and gets the drag listener.
     */
    public FloatWindow(FloatWindowManager.FloatWindowParams windowParams) {
        this.windowParams = windowParams;

        if (windowParams.moveType == FloatWindowMode.MODE_FIXED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                controller = new WindowOverlay(windowParams.context);
            } else {
                controller = new ToastOverlay(windowParams.context);
            }
        } else {
            controller = new WindowOverlay(windowParams.context);
            // attachTouchListener itself returns early for MODE_STATIC, so only the remaining
            // non-fixed modes become draggable.
            attachTouchListener();
        }

        // Size, gravity and view are handed to the controller here, before any show() can attach
        // it.
        controller.setSize(windowParams.width, windowParams.height);
        controller.setGravity(windowParams.gravity, windowParams.xOffset, windowParams.yOffset);
        controller.setView(windowParams.view);

        // lifecycleFlag and lifecycleFilter from the params decide when the watcher fires; its
        // three callbacks route to show, hideView and hideDelayed.
        callback = new AppForegroundWatcher(windowParams.context, windowParams.lifecycleFlag,
                windowParams.lifecycleFilter, new FloatWindowCallback() {
            @Override
            public void onShow() {
                FloatWindow.this.show();
            }

            @Override
            public void onHide() {
                FloatWindow.this.hideView();
            }

            @Override
            public void onHideDelayed() {
                FloatWindow.this.hideDelayed();
            }
        });
    }

    @Override
    public void show() {
        // The first call attaches the overlay. Later calls return early if the view is already
        // visible, so the event below is not posted twice.
        if (firstShow) {
            controller.show();
            firstShow = false;
            visible = true;
        } else {
            if (visible) {
                return;
            }
            getView().setVisibility(View.VISIBLE);
            visible = true;
        }
        EventBus.getDefault().post(new NotifyItemChangedEvent(CoreApplication.instance().getContentId()));
    }

    @Override
    public void setX(int x) {
        // Throws for MODE_FIXED. The offset is also stored in windowParams so a moveType 4 release
        // animates back to it.
        checkMovable();
        windowParams.xOffset = x;
        controller.setX(x);
    }

    @Override
    public void setXRatio(int gravity, float ratio) {
        checkMovable();
        // Gravity 0 scales the ratio by screen width and any other value scales it by screen
        // height. For example, ratio 0.25 on a width of 1080 gives x = 270, with the fraction
        // truncated by the cast.
        int screenWidth = (gravity == 0) ? ScreenUtils.getScreenWidth(windowParams.context)
                : ScreenUtils.getScreenHeight(windowParams.context);
        int x = (int) (screenWidth * ratio);
        windowParams.xOffset = x;
        controller.setX(x);
    }

    @Override
    public void setY(int y) {
        checkMovable();
        windowParams.yOffset = y;
        controller.setY(y);
    }

    @Override
    public void setYRatio(int gravity, float ratio) {
        checkMovable();
        // Same rule as setXRatio. For example, gravity 1, ratio 0.5 and height 1920 give y = 960.
        int screenWidth = (gravity == 0) ? ScreenUtils.getScreenWidth(windowParams.context)
                : ScreenUtils.getScreenHeight(windowParams.context);
        int y = (int) (screenWidth * ratio);
        windowParams.yOffset = y;
        controller.setY(y);
    }

    /**
     * Precondition for every position setter; fixed windows reject any move.
     */
    public final void checkMovable() {
        if (windowParams.moveType == FloatWindowMode.MODE_FIXED) {
            throw new IllegalArgumentException("FloatWindow of this tag is not allowed to move!");
        }
    }

    public String getTag() {
        return tag;
    }

    public final void attachTouchListener() {
        if (windowParams.moveType == FloatWindowMode.MODE_STATIC) {
            return;
        }
        getView().setOnTouchListener(new View.OnTouchListener() {
            // Last raw pointer position, reset after each move so every delta is incremental
            // rather than measured from the initial press.
            public float downX, downY;
            public float deltaX, deltaY;
            public int newX, newY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Cancelling a running snap animation lets the drag start from wherever
                        // the window currently is.
                        lastClickTime = System.currentTimeMillis();
                        downX = event.getRawX();
                        downY = event.getRawY();

                        cancelAnimator();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Example: the window is at x 100 and the finger moves from raw 400 to
                        // 430, so deltaX is 30, newX is 130, and downX becomes 430.
                        deltaX = event.getRawX() - downX;
                        deltaY = event.getRawY() - downY;
                        newX = (int) (controller.getX() + deltaX);
                        newY = (int) (controller.getY() + deltaY);
                        controller.setPosition(newX, newY);

                        downX = event.getRawX();
                        downY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        long nowClickTime = System.currentTimeMillis();
                        // A press shorter than 300 ms counts as a tap and toggles the player
                        // controls of windowParams.view, which is cast to FloatPlayerView. The
                        // snap below still runs after a tap.
                        if (nowClickTime - lastClickTime < 300) {
                            if (windowParams.view != null) {
                                if (((FloatPlayerView) windowParams.view).getVideoPlayer() != null) {
                                    ((FloatPlayerView) windowParams.view).getVideoPlayer().toggleControls();
                                }
                            }

                        }
                        // Only moveType 3 and 4 animate on release; any other type leaves the
                        // window where it was dropped.
                        switch (windowParams.moveType) {
                            // snap to the nearest horizontal screen edge
                            case 3:
                                // Compares the window centre with the screen centre. With a screen
                                // of 1080 and a view of 200, x 500 gives 1000+200 > 1080, so the
                                // target is 880 (right edge); x 300 gives 800, so the target is 0.
                                int side = controller.getX() * 2 + v.getWidth() > ScreenUtils.getScreenWidth(windowParams.context) ? (ScreenUtils.getScreenWidth(windowParams.context) - v.getWidth()) : 0;
                                animator = ValueAnimator.ofInt(controller.getX(), side);
                                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        int d = (Integer) animation.getAnimatedValue();
                                        controller.setX(d);
                                    }
                                });
                                animateToTarget();
                                break;

                            // move back to the configured position
                            case 4:
                                // Animates both axes back to the stored xOffset and yOffset; the
                                // names "x" and "y" are read back in the update listener.
                                PropertyValuesHolder holderX = PropertyValuesHolder.ofInt("x", controller.getX(), windowParams.xOffset);
                                PropertyValuesHolder holderY = PropertyValuesHolder.ofInt("y", controller.getY(), windowParams.yOffset);
                                animator = ValueAnimator.ofPropertyValuesHolder(holderX, holderY);
                                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        int x = (int) animation.getAnimatedValue("x");
                                        int y = (int) animation.getAnimatedValue("y");
                                        controller.setPosition(x, y);
                                    }
                                });
                                animateToTarget();
                                break;

                        }
                        break;
                }
                // Returning true consumes every event, so the view gets no click callbacks of its
                // own.
                return true;
            }
        });
    }

    /**
     * Like hideView, but the INVISIBLE change is posted to the view's message queue, while visible
     * is cleared immediately, before the posted change runs.
     */
    public void hideDelayed() {
        if (!firstShow && visible) {
            getView().post(new Runnable() {
                @Override
                public void run() {
                    getView().setVisibility(View.INVISIBLE);
                }
            });
            visible = false;
        }
    }

    /**
     * Called on ACTION_DOWN so a new drag interrupts any snap in progress.
     */
    public final void cancelAnimator() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * Requires animator to be built with its update listener already added. If the params have no
     * interpolator, the shared DecelerateInterpolator is stored into them, so later animations
     * reuse it.
     */
    public final void animateToTarget() {
        if (windowParams.interpolator == null) {
            if (interpolator == null) {
                interpolator = new DecelerateInterpolator();
            }
            windowParams.interpolator = interpolator;
        }

        animator.setInterpolator(windowParams.interpolator);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator.removeAllUpdateListeners();
                animator.removeAllListeners();
                animator = null;
            }
        });
        animator.setDuration(windowParams.duration).start();
    }
}
