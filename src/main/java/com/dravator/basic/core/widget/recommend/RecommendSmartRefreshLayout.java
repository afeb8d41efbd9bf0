/*
 * A refresh layout that, when the recommend flag is on, holds the header open briefly after a
 * refresh to show a one-off tip. Callers set the message with setTips before the refresh finishes.
 * animSpinner then intercepts the collapse to 0, parks the spinner at the tip bar's height and
 * schedules the real collapse.
 */
package com.dravator.basic.core.widget.recommend;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class RecommendSmartRefreshLayout extends SmartRefreshLayout {
    public boolean recommend = false;
    public String tips;

    public RecommendSmartRefreshLayout(Context context) {
        super(context);
    }

    public RecommendSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ValueAnimator animSpinner(int endValue, final int startDelay, final Interpolator interpolator, final int duration) {
        if (endValue == 0 &&
                recommend
                && getRefreshHeader() instanceof RecommendRefreshHeaderView
        ) {
            final RecommendRefreshHeaderView header = (RecommendRefreshHeaderView) getRefreshHeader();
            // Only the collapse that follows a finished refresh is intercepted; any other spinner
            // move to 0 passes through unchanged.
            if (mState == RefreshState.RefreshFinish) {
                if (!TextUtils.isEmpty(tips)) {
                    // 显示提示时先停在提示条的高度
                    endValue = SizeUtils.dp2px(35);
                    header.showTip(tips);
                    // Clearing tips means each setTips call shows its tip at most once.
                    tips = null;
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Calling the superclass directly skips this override. The spinner
                            // starts closing 1000 ms after the tip appears, plus a 100 ms start
                            // delay, and the tip is hidden 500 ms after that post runs.
                            RecommendSmartRefreshLayout.super.animSpinner(0, 100, interpolator, duration);
                            header.hideTipDelayed();
                        }
                    }, 1000);
                }
            }
        }
        return super.animSpinner(endValue, startDelay, interpolator, duration);
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
