// Replacement for ENViews (moe.codeest.enviews), which no registry serves here:
// a button that draws a play triangle, or two pause bars while playing.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mCurrentState = STATE_PAUSE;
    private int mDuration = 1200;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xffffffff);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float size = Math.min(w, h) / 2;
        float cx = w / 2;
        float cy = h / 2;
        if (mCurrentState == STATE_PLAY) {
            float bar = size / 3;
            canvas.drawRect(cx - size / 2, cy - size / 2, cx - size / 2 + bar, cy + size / 2, mPaint);
            canvas.drawRect(cx + size / 2 - bar, cy - size / 2, cx + size / 2, cy + size / 2, mPaint);
        } else {
            mPath.reset();
            mPath.moveTo(cx - size / 3, cy - size / 2);
            mPath.lineTo(cx + size / 2, cy);
            mPath.lineTo(cx - size / 3, cy + size / 2);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }

    /** Shows the playing state (pause bars). */
    public void play() {
        // Switches the drawing at once, and mDuration is only stored and read back; the ENViews
        // button instead animates from one shape to the other over that duration.
        mCurrentState = STATE_PLAY;
        invalidate();
    }

    /** Shows the paused state (play triangle). */
    public void pause() {
        mCurrentState = STATE_PAUSE;
        invalidate();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public int getDuration() {
        return mDuration;
    }
}
