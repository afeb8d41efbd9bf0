/*
 * Video player widget that runs each of BaseVideoPlayer's state-change UI steps and then forces
 * mTopContainer invisible. The top bar therefore stays hidden in the clear, complete, normal,
 * pause, playing and preparing states.
 */
package net.dravator.priralor.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dravator.basic.core.widget.media.BaseVideoPlayer;

public class CarouselVideoPlayer extends BaseVideoPlayer {
    public CarouselVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CarouselVideoPlayer(Context context) {
        super(context);
    }

    public CarouselVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the XML-inflation constructor hides the fullscreen button; the other two
        // constructors leave it as the base class set it. The null check covers a player whose
        // button is absent.
        if (mFullscreenButton != null) {
            mFullscreenButton.setVisibility(GONE);
        }
    }

    @Override
    public void changeUiToClear() {
        // Each override calls super first, so the INVISIBLE set on the top container is applied
        // after whatever visibility the base method chose.
        super.changeUiToClear();
        setViewShowState(mTopContainer, INVISIBLE);
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(mTopContainer, INVISIBLE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(mTopContainer, INVISIBLE);
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mTopContainer, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mTopContainer, INVISIBLE);
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mTopContainer, INVISIBLE);
    }
}
