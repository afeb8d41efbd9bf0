/*
 * Shows a two-sided vote: two clickable labels, a progress bar for each side, a center logo and a
 * supporter icon for each side. The constructor inflates the layout, reads styled attributes into
 * fields, then binds the views and applies those fields, so the attributes must be read first.
 * Callers seed the counts and names through setters. A click on either label records one vote,
 * disables both labels, swaps the names for counts, notifies the listener and animates both bars
 * to each side's share.
 */
package com.dravator.xinhuasdk.widget.vote;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.R;

import java.text.NumberFormat;

public class PkView extends LinearLayout {

    /**
     * Optional; each click handler checks it for null before calling it.
     */
    public PkListener pkListener;

    public PkView(Context context) {
        this(context, null);
    }

    public PkView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.vote_pk_view, this);
        initAttributes(context, attrs);
        bindViews();
    }

    //positive number support
    public int positiveNumber;
    //negative number support
    public int negativeNumber;
    //total number
    public int totalNumber;
    public String positiveName;
    public String negativeName;

    public int positiveTextColor;
    public int negativeTextColor;
    /**
     * Color given to both labels once either side is voted for, replacing the color each side had
     * before.
     */
    public int supportedTextColor;

    /**
     * Drawable ids for the labels before a vote; a click clears both labels' backgrounds.
     */
    public int positiveBg;
    public int negativeBg;

    public int positiveProgressBg;
    public int negativeProgressBg;

    public ProgressBar positivePb;
    public ProgressBar negativePb;

    /**
     * One icon id applied to both ivPositive and ivNegative; a click makes only the chosen side's
     * icon visible.
     */
    public int supporterIcon;
    public int centerPKLogo;


    public TextView tvPositiveName;
    public TextView tvNegativeName;

    public ImageView ivPKLogo;
    public ImageView ivPositive;
    public ImageView ivNegative;

    public ImageView getIvNegative() {
        return ivNegative;
    }

    public ImageView getIvPKLogo() {
        return ivPKLogo;
    }

    public ImageView getIvPositive() {
        return ivPositive;
    }

    public int getNegativeNumber() {
        return negativeNumber;
    }

    public ProgressBar getNegativePb() {
        return negativePb;
    }

    public int getPositiveNumber() {
        return positiveNumber;
    }

    public ProgressBar getPositivePb() {
        return positivePb;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public TextView getTvNegativeName() {
        return tvNegativeName;
    }

    public TextView getTvPositiveName() {
        return tvPositiveName;
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // Without XML attributes the colors stay 0 and the resource ids 0, which bindViews still
        // applies, except the progress drawables, which it leaves as the layout set them.
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PkView);
        positiveTextColor = ta.getColor(R.styleable.PkView_pv_positiveDefaultTextColor, Color.parseColor("#FF6363"));
        negativeTextColor = ta.getColor(R.styleable.PkView_pv_negativeDefaultTextColor, Color.parseColor("#2A8FFF"));
        supportedTextColor = ta.getColor(R.styleable.PkView_pv_supportedTextColor, Color.parseColor("#ffffff"));

        positiveBg = ta.getResourceId(R.styleable.PkView_pv_positiveDefaultBg, R.drawable.pk_default_positive_cover);
        negativeBg = ta.getResourceId(R.styleable.PkView_pv_negativeDefaultBg, R.drawable.pk_default_negative_cover);


        positiveProgressBg = ta.getResourceId(R.styleable.PkView_pv_positiveProgressBg, R.drawable.pk_positive_progress_view_bg);
        negativeProgressBg = ta.getResourceId(R.styleable.PkView_pv_negativeProgressBg, R.drawable.pk_negative_progress_view_bg);


        supporterIcon = ta.getResourceId(R.styleable.PkView_pv_supporterIcon, R.mipmap.ic_support);
        centerPKLogo = ta.getResourceId(R.styleable.PkView_pv_centerPKLogo, R.mipmap.ic_vs);
    }

    /**
     * Looks up the children of the inflated layout and applies the attribute fields, so it relies
     * on the constructor having inflated the layout and read the attributes first.
     */
    public final void bindViews() {
        tvPositiveName = (TextView) findViewById(R.id.tv_positive_name);
        tvNegativeName = (TextView) findViewById(R.id.tv_negative_name);
        positivePb = (ProgressBar) findViewById(R.id.pk_positive_progress_bar);
        negativePb = (ProgressBar) findViewById(R.id.pk_negative_progress_bar);

        ivPKLogo = (ImageView) findViewById(R.id.iv_pk);
        ivPositive = (ImageView) findViewById(R.id.iv_positive);
        ivNegative = (ImageView) findViewById(R.id.iv_negative);


        tvPositiveName.setText(positiveName);
        tvNegativeName.setText(negativeName);

        tvPositiveName.setTextColor(positiveTextColor);
        tvNegativeName.setTextColor(negativeTextColor);

        tvPositiveName.setBackgroundResource(positiveBg);
        tvNegativeName.setBackgroundResource(negativeBg);

        // A zero id keeps the drawable the layout already gave the bar, so only an id from the
        // attributes or their defaults replaces it.
        if (positiveProgressBg != 0) {
            positivePb.setProgressDrawable(getResources().getDrawable(positiveProgressBg));
        }
        if (negativeProgressBg != 0) {
            negativePb.setProgressDrawable(getResources().getDrawable(negativeProgressBg));
        }

        ivPKLogo.setImageResource(centerPKLogo);
        ivPositive.setImageResource(supporterIcon);
        ivNegative.setImageResource(supporterIcon);

        // Both labels route to the private handlers below, which disable both labels so that a
        // view takes one vote.
        tvPositiveName.setOnClickListener((view) -> onPositiveClick(view));
        tvNegativeName.setOnClickListener((view) -> onNegativeClick(view));
    }

    /**
     * Animates bar from 0 to the side's rounded-up percentage of totalValue over 650 ms.
     */
    public final void startProgressAnimation(final ProgressBar bar, int value, int totalValue) {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(3);
        // Percentage as a float; for example, value 1 and totalValue 3 give about 33.33, so count
        // becomes 34.
        float result = (float) value / totalValue * 100;

        Log.e("progressBarAnimation", "result" + Math.ceil(result));

        // A zero share is raised to 0.05 so that ceil yields 1 and the bar still moves; value 0
        // with totalValue 3 ends with count 1.
        if (result < 0.05) {
            result = 0.05F;
        }
        int count = (int) Math.ceil(result);

        ValueAnimator objectAnimator = ValueAnimator.ofInt(0, count)
                .setDuration(650);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt produces Integer values, so this cast matches what the animator yields.
                bar.setProgress((Integer) animation.getAnimatedValue());
            }
        });
        objectAnimator.start();

    }


    /**
     * Records a vote for the positive side and puts the widget into its voted state.
     */
    private void onPositiveClick(View view) {
        ivPositive.setVisibility(View.VISIBLE);
        ivPKLogo.setVisibility(View.GONE);
        positiveNumber++;
        totalNumber++;
        // Both backgrounds are cleared and both colors switched, so the two labels look alike once
        // they show counts.
        tvNegativeName.setBackground(null);
        tvPositiveName.setBackground(null);

        tvNegativeName.setTextColor(supportedTextColor);
        tvPositiveName.setTextColor(supportedTextColor);
        // Disabling both labels blocks further clicks, so each view counts at most one vote.
        tvPositiveName.setEnabled(false);
        tvNegativeName.setEnabled(false);
        tvPositiveName.setText(formatCount(positiveNumber));
        tvNegativeName.setText(formatCount(negativeNumber));
        if (null != pkListener) {
            pkListener.onPositiveClick();
        }
        // Posting defers the animation to the UI thread's message queue, and both bars are
        // measured against totalNumber + 2. For example, from 0 and 0 votes a positive click makes
        // positive 1 and total 1, so the positive bar goes to ceil(100/3) = 34 and the negative
        // bar to 1.
        positivePb.post(new Runnable() {
            @Override
            public void run() {
                startProgressAnimation(positivePb, positiveNumber, totalNumber + 2);
                startProgressAnimation(negativePb, negativeNumber, totalNumber + 2);
            }
        });


    }

    /**
     * Mirror of onPositiveClick for the negative side; the listener is called before the animation
     * is posted.
     */
    private void onNegativeClick(View view) {
        ivPKLogo.setVisibility(View.GONE);
        ivNegative.setVisibility(View.VISIBLE);
        negativeNumber++;
        totalNumber++;
        tvNegativeName.setBackground(null);
        tvPositiveName.setBackground(null);
        tvNegativeName.setTextColor(supportedTextColor);
        tvPositiveName.setTextColor(supportedTextColor);

        tvPositiveName.setText(formatCount(positiveNumber));
        tvNegativeName.setText(formatCount(negativeNumber));
        tvPositiveName.setEnabled(false);
        tvNegativeName.setEnabled(false);

        if (null != pkListener) {
            pkListener.onNegativeClick();
        }

        negativePb.post(new Runnable() {
            @Override
            public void run() {
                startProgressAnimation(positivePb, positiveNumber, totalNumber + 2);
                startProgressAnimation(negativePb, negativeNumber, totalNumber + 2);
            }
        });

    }


    /**
     * Counts of 10000 or more are shown in units of 10000 as a raw double with a w suffix, for
     * example 12345 gives 1.2345w and 20000 gives 2.0w; smaller counts print as they are.
     */
    public final String formatCount(int count) {
        return count >= 10000 ? (count / 10000.0) + "w" : String.valueOf(count);
    }

    public void setPkListener(PkListener pkListener) {
        this.pkListener = pkListener;
    }

    /**
     * Count setters only store the value; the labels show counts only after a click, and
     * totalNumber is never recomputed from the two sides.
     */
    public void setNegativeNumber(int negativeNumber) {
        this.negativeNumber = negativeNumber;
    }

    public void setPositiveNumber(int positiveNumber) {
        this.positiveNumber = positiveNumber;
    }

    /**
     * Updates the label at once, which replaces a count already shown after a vote.
     */
    public void setNegativeName(String negativeName) {
        this.negativeName = negativeName;
        tvNegativeName.setText(negativeName);
    }

    public void setPositiveName(String positiveName) {
        this.positiveName = positiveName;
        tvPositiveName.setText(positiveName);
    }

    /**
     * Used as given in the animation denominator, so callers keep it consistent with the two side
     * counts.
     */
    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }
}
