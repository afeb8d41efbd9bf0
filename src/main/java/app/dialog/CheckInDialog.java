/*
 * A check-in prompt dialog that shows how many days the user has signed in, with the day count
 * highlighted, plus a button that opens a check-in page. The constructor stores the activity
 * detail and the sign-in rule, then builds the content at once. Both therefore must be non-null
 * when the dialog is created. The page address is computed once during setup and read later by the
 * button's click handler.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.user.ActivityDetail;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.news.R;

import app.channel.SignInHelper;
import app.nav.O2oNavigator;

/**
 * 签到弹窗
 */
public class CheckInDialog extends Dialog {

    public final Context context;
    public final ActivityDetail activityDetail;
    public final ActivitySignInRuleBean signInRule;

    public CheckInDialog(Context context, ActivityDetail activityDetail, ActivitySignInRuleBean signInRule) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.activityDetail = activityDetail;
        this.signInRule = signInRule;
        setCancelable(true);
        setupContent();
    }

    public final void setupContent() {
        Window window = getWindow();
        window.setContentView(R.layout.layout_check_in_clock_in);

        // Both values start empty. If neither rule branch matches, the text stays empty, and the
        // highlight block still runs because an empty string contains the empty day.
        String sign = "", day = "";
        // A one-element array holds the address so the click lambda can capture it, even though
        // its content is replaced below.
        String[] param = {""};

        TextView tv_content = window.findViewById(R.id.tv_content);
        ActivitySignInRuleBean.RuleInfoBean ruleInfo = signInRule.getRuleInfo();
        // The consecutive-days text wins when the award matches the current scene or when the type
        // is the sign scene. The repair type, which selects the cumulative count, is checked only
        // after that.
        if (ruleInfo.getContinueSignAward() == SignInHelper.currentScene || ruleInfo.getContinueSignType() == SignInHelper.SCENE_SIGN) {
            day = String.valueOf(activityDetail.getContinuityDays());
            sign = "您已连续签到 " + day + " 天";
        } else if (ruleInfo.getContinueSignType() == SignInHelper.SCENE_REPAIR) {
            day = String.valueOf(activityDetail.getCumulativeDays());
            sign = "您已累计签到 " + day + " 天";
        }
        SpannableString spanText = new SpannableString(sign);
        // The prefix contains no digits, so the first match is the count itself. For "您已连续签到 7 天"
        // with day "7", start is 7 and the spans cover 7..8.
        if (sign.contains(day)) {
            int start = sign.indexOf(day);
            spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8000")), start, start + day.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new StyleSpan(Typeface.BOLD), start, start + day.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new RelativeSizeSpan(1.5f), start, start + day.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv_content.setText(spanText);

        // 本期是否签到
        param[0] = SignInHelper.buildUrl(activityDetail.getCurrentSign() == SignInHelper.sceneMode ? 1 : 0, activityDetail.getId());

        // Opening the page and closing the dialog both happen on a single tap.
        window.findViewById(R.id.tv_go_check_in).setOnClickListener(v -> onGoCheckIn(param, v));
        window.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
    }

    private void onGoCheckIn(String[] param, View v) {
        O2oNavigator.openO2o(context, param[0]);
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }
}
