/*
 * Runs a countdown for a resend-verification-code button. While it runs, each tick disables the
 * TextView and shows the remaining seconds in a highlight colour. On finish it restores the label,
 * clickability and colour. When no TextView is given, ticks show nothing and the finish closes the
 * screen instead. Callers build it with a total duration and tick interval, then call start().
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.dravator.basic.common.R;

public class CaptchaCountDownTimer extends CountDownTimer {

    public TextView textView;
    public Context context;
    public String normalText;
    /**
     * Either 0, meaning the default colour resource, or a colour resource id that is resolved in
     * onFinish, not an ARGB value.
     */
    public int normalColor;
    public int mode;

    public CaptchaCountDownTimer(Context context, TextView textView, long millisInFuture, long countDownInterval){
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.context = context;
    }

    public CaptchaCountDownTimer(Context context, TextView textView, long millisInFuture, long countDownInterval, String normalText, int normalColor){
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.context = context;
        this.normalText = normalText;
        this.normalColor = normalColor;
    }

    public CaptchaCountDownTimer(Context context, long millisInFuture, long countDownInterval, int mode){
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.mode = mode;
    }
    public CaptchaCountDownTimer(Context context, long millisInFuture, long countDownInterval){
        super(millisInFuture, countDownInterval);
        this.context = context;
    }

    @Override
    public void onFinish() {
        // Without a TextView the timer works as a delayed close, so the context must be an
        // Activity or the cast throws.
        if (textView==null){
            ((Activity)context).finish();
        }else {
            textView.setText(TextUtils.isEmpty(normalText)? "发送验证码":normalText);
            textView.setClickable(true);
            textView.setTextColor(normalColor==0?context.getResources().getColor(R.color.color_22_99):context.getResources().getColor(normalColor));
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView!=null) {
            textView.setClickable(false);
            // Integer division truncates, so 59999 ms remaining shows as 59s.
            textView.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
            textView.setTextColor(context.getResources().getColor(R.color.color_b7_99));
            SpannableString spannableString = new SpannableString(textView.getText().toString());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_b7_99));
            // The span starts at index 4, the opening parenthesis, so only the bracketed countdown
            // is coloured.
            spannableString.setSpan(colorSpan, 4, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }
}
