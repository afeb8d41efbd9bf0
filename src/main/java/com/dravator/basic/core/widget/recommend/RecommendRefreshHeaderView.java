/*
 * Extends the shared refresh header with a divider line and a full-width tip bar. initViews splits
 * the header around a 1 px line, with the progress view above it and the centre block below it,
 * and adds the hidden tip bar at the bottom. RecommendSmartRefreshLayout calls showTip when a
 * refresh finishes with a message, then calls hideTipDelayed. Both methods assume initViews has
 * already run and created tipView.
 */
package com.dravator.basic.core.widget.recommend;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.R;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import app.util.DensityUtils;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

public class RecommendRefreshHeaderView extends SmartRefreshHeaderView implements RefreshHeader {
    public ValueAnimator animator;
    public TextView tipView;

    public RecommendRefreshHeaderView(Context context) {
        super(context);
    }

    public RecommendRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initViews(Context context) {
        super.initViews(context);
        // The background-less 1 px line is vertically centred and serves as an anchor. The
        // progress view is laid out above it and the centre block below it, so the two sit evenly
        // around the middle.
        View view = new View(context);
        view.setId(R.id.line);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        this.addView(view, params);
        RelativeLayout.LayoutParams f_params = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
        f_params.addRule(RelativeLayout.ABOVE, view.getId());
        mProgressView.setLayoutParams(f_params);
        View center = findViewById(R.id.srl_classics_center);
        RelativeLayout.LayoutParams center_params = (RelativeLayout.LayoutParams) center.getLayoutParams();
        // The BELOW rule inherited from the base header is removed first, so the centre block is
        // positioned only against the new line.
        center_params.removeRule(RelativeLayout.BELOW);
        center_params.addRule(RelativeLayout.BELOW, view.getId());
        center.setLayoutParams(center_params);

        tipView = new TextView(context);
        // The bar takes the app's theme color as it is when the header is built.
        tipView.setBackgroundColor(AppThemeInstance.getInstance().getThemeColor2());
        tipView.setTextColor(Color.WHITE);
        tipView.setGravity(Gravity.CENTER);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tipView.setSingleLine();
        tipView.setVisibility(GONE);
        // The tip bar is 35 units tall; RecommendSmartRefreshLayout stops the spinner at the same
        // SizeUtils.dp2px(35) height so the bar shows in full.
        int height = SizeUtils.dp2px(35);
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // Bottom alignment keeps the bar inside the strip that stays visible while the spinner is
        // held at its height.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(tipView, params);
    }

    /**
     * Hides the tip 500 ms later; it assumes initViews has already created tipView.
     */
    public void hideTipDelayed() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                tipView.setVisibility(GONE);
            }
        }, 500);
    }

    /**
     * Resets the tip to 160 dp wide, then animates it out to ScreenUtils.getAppScreenWidth() over
     * 250 ms.
     */
    public void showTip(String text) {
        tipView.setVisibility(VISIBLE);
        tipView.setText(text);
        ViewGroup.LayoutParams params = tipView.getLayoutParams();
        // The width is reset on every call, so each tip grows again from 160 dp instead of staying
        // at full width from the previous run.
        final int startWidth = DensityUtils.dp2px(getContext(), 160);//初始宽度
        params.width = startWidth;
        tipView.setLayoutParams(params);

        //动画只在首次调用时创建，之后每次复用
        if (animator == null) {
            // The end width is read from the screen only when the animator is built, so later
            // calls animate to that same first value.
            final int endWidth = ScreenUtils.getAppScreenWidth();
            animator = ValueAnimator.ofInt(startWidth, endWidth);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame writes the animated width into the captured params and reapplies
                    // them. For example, at a density of 3 the bar grows from 480 px to 1080 px on
                    // a 1080 px wide screen, easing from fast to slow.
                    params.width = (int) animator.getAnimatedValue();
                    tipView.setLayoutParams(params);
                }
            });
            animator.setDuration(250);
            animator.setInterpolator(new DecelerateInterpolator());
        }

        animator.start();
    }
}
