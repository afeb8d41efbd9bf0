/*
 * Lets a user drag a video player inside a FrameLayout by moving its left and top margins. On down
 * it records the finger's offset from the player's corner, on each move it sets the margins from
 * that offset and clamps them to 0..maxLeft and 0..maxTop, and on up it tells a tap from a drag.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 拖拽进行移动播放
 */
public class DragTouchListener implements View.OnTouchListener {
    /**
     * Largest allowed left and top margins, fixed at construction.
     */
    public int maxLeft;
    public int maxTop;
    public int downX;
    public int downY;
    public int offsetX;
    public int offsetY;
    public GSYBaseVideoPlayer player;

    public DragTouchListener(GSYBaseVideoPlayer player, int maxLeft, int maxTop) {

        this.maxLeft = maxLeft;
        this.maxTop = maxTop;

        this.player = player;

    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        //3、拿到当前按钮的手指所处位置
        int rawX = (int) motionEvent.getRawX();
        int rawY = (int) motionEvent.getRawY();

        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                //4、拿到手在按钮落下的位置
                downX = (int) motionEvent.getRawX();

                downY = (int) motionEvent.getRawY();

                // The cast requires the player's layout params to be FrameLayout.LayoutParams.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                //5、记住该偏移量,用于记住按钮所处的最初位置
                this.offsetX = rawX - layoutParams.leftMargin;
                this.offsetY = rawY - layoutParams.topMargin;


                break;
            case MotionEvent.ACTION_MOVE:

                //6、拿到按钮的layout参数，leftMargin为左边距离，topMargin为上边距离
                FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) player.getLayoutParams();

                //7、左边距离 = 手指所处位置 - 最初手指到按钮的偏移量
                layoutParams3.leftMargin = rawX - this.offsetX;

                //7、上边距离 = 手指所处位置 - 最初手指到按钮的偏移量
                layoutParams3.topMargin = rawY - this.offsetY;


                //8、特殊区域处理
                //左边距离不能大于maxLeft，否则会出屏幕
                if (layoutParams3.leftMargin >= this.maxLeft) {
                    layoutParams3.leftMargin = this.maxLeft;
                }
                //上边距离不能大于maxTop
                if (layoutParams3.topMargin >= this.maxTop) {
                    layoutParams3.topMargin = this.maxTop;
                }
                //左边和上边距离不能小于0
                if (layoutParams3.leftMargin <= 0) {
                    layoutParams3.leftMargin = 0;
                }
                if (layoutParams3.topMargin <= 0) {
                    layoutParams3.topMargin = 0;
                }

                player.setLayoutParams(layoutParams3);
                break;
            case MotionEvent.ACTION_UP:


                // Returning false under a 5 px move lets the view's own handling see the up event
                // so a click can fire; true consumes it after a drag.
                if (Math.abs(downY - rawY) < 5 && Math.abs(downX - rawX) < 5) {//如果移动距离很小，则视为点击
                    return false;

                } else {

                    return true;
                }
        }
        //9、此处这种拖动方法与Android自带的onClick方法是契合的
        return false;
    }
}
