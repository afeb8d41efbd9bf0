/*
 * A video player that can lay a strip of scrolling comments over the video. showDanmu creates and
 * starts the overlay once, sendDanmu queues text items onto it, and the end of playback releases
 * and removes it, so a later showDanmu builds a new one. sendDanmu does nothing before showDanmu
 * has run or after playback completes.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import app.comment2.ScreenUtils2;
import app.picker.PickerItem;
import app.util.DensityUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.danmuku.DanMuView;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;

public class DanmuVideoPlayer extends StandardGSYVideoPlayer {

    public DanMuView danMuView;
    
    public DanmuVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public DanmuVideoPlayer(Context context) {
        super(context);
    }

    public DanmuVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each item gets fixed sizes converted from dp and sp for the current screen, a white colour
     * value and the shape_dan_mu_bg drawable before it is handed to the overlay.
     */
    public void sendDanmu(String content){
        if (danMuView==null){
            return;
        }
        PickerItem item = new PickerItem();
        item.setScale2(6f);
        item.setLayer(1);
        item.setPriority(50);
        item.height = DensityUtils.dp2px(mContext, 30);
        item.setChecked(false);
        item.textSize = SizeUtils.sp2px(14);
        item.paddingLeft = ContextCompat.getColor(mContext, R.color.white);
        item.paddingTop = DensityUtils.dp2px(mContext, 5);
        item.subtitle = content;
        item.icon = ContextCompat.getDrawable(mContext, R.drawable.shape_dan_mu_bg);
        item.paddingRight = DensityUtils.dp2px(mContext, 6);
        item.paddingBottom = DensityUtils.dp2px(mContext, 2);
        item.spanCount = DensityUtils.dp2px(mContext, 2);
        item.offsetY = DensityUtils.dp2px(mContext, 6);
        danMuView.addDanMu(item);
    }

    public void showDanmu(){
        // Returns early while an overlay exists, so repeated calls add no second view.
        if (danMuView!=null) return;
        danMuView = new DanMuView(mContext, null);
        // The strip spans the player width at 50dp tall; fullscreen is checked first and takes a
        // 48dp top margin, a vertical player otherwise takes 80dp, and any other case sits at the
        // top.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils2.dp2px(50f));
        if (isIfCurrentIsFullscreen()){
            params.topMargin = ScreenUtils2.dp2px(48f);
        }else if (isVerticalPlayer()){
            params.topMargin = ScreenUtils2.dp2px(80f);
        }
        addView(danMuView,params);
        danMuView.start();
    }

    public boolean isVerticalPlayer(){
        return this instanceof XYVerticalPlayer;
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Clearing the field after removal lets showDanmu build a new overlay for the next
        // playback.
        if (danMuView!=null){
            danMuView.release();
            removeView(danMuView);
            danMuView = null;
        }
    }
}
