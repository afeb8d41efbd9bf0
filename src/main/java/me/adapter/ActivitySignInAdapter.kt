/*
 * Builds the rows of a sign-in calendar list, choosing one of five row layouts by each item's type
 * and filling it with the date, a sign-in mark and reward labels. The host must pass an
 * ActivityDetail and a RuleInfoBean through the two setters before rows of types 1 to 3 are bound;
 * both are lateinit, so binding those rows earlier throws. Past rows check the detail's cycle
 * sign-in dates and the repair-sign rules to pick an icon, and may set the bean's actionType.
 * Today and future rows show the per-sign reward and look up a continuous-sign reward by exact day
 * count.
 */
package me.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import app.util.DensityUtils
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.utils.DateUtils2
import com.dravator.basic.dao.model.response.user.ActivityDetail
import com.dravator.basic.dao.model.response.user.ActivitySignInBean
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.me.R
import java.util.Calendar
import java.util.Date

/**
 * The adapter is created with no data list; items are supplied later, and each item's itemType
 * must be one of the five types registered in init or it has no layout.
 */
class ActivitySignInAdapter : BaseMultiItemQuickAdapter<ActivitySignInBean, XYBaseViewHolder>(null) {
    companion object {
        const val TYPE_NOT_STARTED = 0
        const val TYPE_PAST = 1
        const val ACTION_SIGN_IN = 1
        const val STATUS_NOT_STARTED = 0
        const val STATUS_PAST = 1
        const val STATUS_TODAY = 2
        const val STATUS_FUTURE_UNSIGNED = 3
        const val STATUS_FUTURE_NOT_STARTED = 4
        const val STATUS_LAST = 5
        const val AWARD_TYPE_ONE = 1
        const val AWARD_TYPE_TWO = 2
        const val AWARD_ACTION_ONE = 1
        const val AWARD_ACTION_TWO = 2
        const val AWARD_ACTION_THREE = 3
        const val AWARD_ACTION_FOUR = 4
    }

    /**
     * Shared by every row binding; read by past, today and future rows, so it must be set before
     * those rows bind.
     */
    private lateinit var activityDetail: ActivityDetail
    /**
     * Reward rules used by today and future rows, and by past rows that were not signed; the
     * continuous-sign lookup also reads its award list.
     */
    private lateinit var ruleInfo: ActivitySignInRuleBean.RuleInfoBean

    /**
     * Types 0 and 4 share the not-started layout and are bound the same way, by date text only.
     */
    init {
        addItemType(0, R.layout.list_item_sign_in_not_started)
        addItemType(1, R.layout.list_item_sign_in_past)
        addItemType(2, R.layout.list_item_today_sign_in)
        addItemType(3, R.layout.list_item_future_unsigned)
        addItemType(4, R.layout.list_item_sign_in_not_started)
    }

    /**
     * Sets the date label first; the today and not-started paths then overwrite it with the word
     * for today when the item falls on the current date.
     */
    override fun convert(holder: XYBaseViewHolder, item: ActivitySignInBean) {
        holder.getView<TextView>(R.id.tv_date).text = DateUtils2.formatMonthDayDot(item.date)
        // Type 0 matches TYPE_NOT_STARTED and types 1 to 4 match the STATUS constants with the
        // same values; any other type falls through with only the date set.
        when (item.itemType) {
            TYPE_NOT_STARTED -> {
                bindDateText(holder, item)
            }
            STATUS_PAST -> {
                handlePastSignIn(holder, item)
            }
            STATUS_TODAY -> {
                handleTodaySignIn(holder, item)
            }
            STATUS_FUTURE_UNSIGNED -> {
                handleFutureSignIn(holder, item)
            }
            STATUS_FUTURE_NOT_STARTED -> {
                bindDateText(holder, item)
            }
        }
    }

    /**
     * Shows the localised word for today instead of the month-day label when the item's date is
     * the current date.
     */
    fun bindDateText(
        holder: XYBaseViewHolder,
        item: ActivitySignInBean
    ) {
        //today
        val time = item.date
        // Compares both dates as formatted strings, so only the calendar day counts; two times on
        // the same day, such as 08:00 and 23:00, both count as today.
        val isToday = TextUtils.equals(DateUtils2.formatDate(time), DateUtils2.formatDate(Date(System.currentTimeMillis())))
        holder.getView<TextView>(R.id.tv_date).text = if (isToday)
            holder.context.getString(R.string.today) else DateUtils2.formatMonthDayDot(time)
    }

    /**
     * Binds a day after today: shows the plain sign label, then replaces it with the per-sign
     * reward, and shows the continuous-sign reward that signing every day up to this date would
     * reach.
     */
    fun handleFutureSignIn(holder: XYBaseViewHolder, item: ActivitySignInBean) {
        val textViewActionType = holder.getView<TextView>(R.id.tv_sign_in_title)
        val textViewActionName = holder.getView<TextView>(R.id.tv_multiple_rewards)
        // Every style on both text views is reset first, because a recycled holder may still carry
        // the text, colour, background or width of a row it showed before.
        textViewActionType.text = textViewActionType.context.getString(R.string.string_sign) //签到title
        textViewActionType.setTextColor(ContextCompat.getColor(textViewActionType.context, R.color.color_FFFAB285))
        textViewActionType.background = ContextCompat.getDrawable(textViewActionType.context, R.drawable.shape_oval_fff9f0)
        textViewActionType.layoutParams.width = DensityUtils.dp2px(textViewActionType.context, 30F).toInt()
        // Cleared so the secondary reward label stays empty unless a continuous-sign reward is
        // found below.
        textViewActionName.text = ""
        val activityDetail1 = activityDetail
        val ruleInfo1 = ruleInfo
        //签到奖励信息
        ruleInfo.run {
            // Only when the per-sign reward is on does the title show it; award types 4 and 5
            // widen the label and drop the oval background, and any other type leaves the sign
            // label.
            if (perSignAward == 1) {
                //需要从perSignIntegralCount，perSignCoinCount或者继续签到奖励中取值
                when (perSignAwardType) {
                    1 -> {
                        textViewActionType.text =
                            textViewActionType.context.getString(R.string.add_score, ruleInfo1.perSignIntegralCount) //奖励 积分
                    }
                    3 -> {
                        textViewActionType.text =
                            textViewActionType.context.getString(R.string.voucher) //优惠券
                    }
                    5 -> {
                        val layoutParams = textViewActionType.layoutParams
                        layoutParams.width = DensityUtils.dp2px(textViewActionType.context, 50F).toInt()
                        layoutParams.width = DensityUtils.dp2px(textViewActionType.context, 40F).toInt()
                        textViewActionType.text =
                            textViewActionType.context.getString(R.string.coin_num_format, ruleInfo1.perSignCoinCount) //银币数量
                        textViewActionType.background = null
                    }
                    2 -> {
                        textViewActionType.text = textViewActionType.context.getString(R.string.luck_draw)
                    }
                    4 -> {
                        val layoutParams = textViewActionType.layoutParams
                        layoutParams.width = DensityUtils.dp2px(textViewActionType.context, 50F).toInt()
                        layoutParams.width = DensityUtils.dp2px(textViewActionType.context, 40F).toInt()
                        textViewActionType.text = textViewActionType.context.getString(R.string.preferential_purchase)
                        textViewActionType.background = null
                    }
                    else -> null
                }
            }
        }
        // The continuous-sign reward is looked up only when the rule turns it on; the day count it
        // is looked up by is the one this future date would reach.
        if (ruleInfo1.continueSignAward == 1) {
            // The gap from now to the item's date, as computed by DateUtils2, is added to the
            // current count of signed days.
            val dayDifferenceFormDate =
                DateUtils2.getDayDifference(java.util.Calendar.getInstance().time, item.date)
            //连续签到判断
            val continueSignAward = when (ruleInfo1.continueSignType) {
                1 -> {
                    // Consecutive mode: adds one more day when today is not yet signed, because
                    // today's sign-in is still to come; for example, 2 consecutive days, today
                    // unsigned and a gap of 3 gives 2 + 3 + 1 = 6, while with today signed it
                    // gives 5.
                    findContinueSignAward(activityDetail1.continuityDays + dayDifferenceFormDate + if (activityDetail1.currentSign == 1) 0 else 1)
                }
                else -> {
                    // Any continueSignType other than 1 counts cumulative days the same way.
                    findContinueSignAward(activityDetail1.cumulativeDays + dayDifferenceFormDate + if (activityDetail1.currentSign == 1) 0 else 1)
                }
            }
            // With no award for exactly that day count, nothing more is shown.
            continueSignAward?.apply {
                // When there is no per-sign reward the title is free, so the continuous-sign
                // reward goes there; otherwise it goes in the secondary label.
                val showInSignInTitle = ruleInfo1.perSignAward == 0
                //奖励说明
                when (awardType) {
                    AWARD_TYPE_ONE -> {
                        val content = context.getString(R.string.add_score, awardIntegralCount) //增加积分
                        if (showInSignInTitle) textViewActionType.text = content
                        else textViewActionName.text = content

                    }
                    3 -> {
                        val content = context.getString(R.string.voucher) //代金券
                        if (showInSignInTitle) textViewActionType.text = content
                        else textViewActionName.text = content
                    }
                    4 -> {
                        val content = context.getString(R.string.preferential_purchase) //优惠购
                        if (showInSignInTitle) {
                            val layoutParams = textViewActionType.layoutParams
                            layoutParams.width = DensityUtils.dp2px(textViewActionType.context, 50F).toInt()
                            layoutParams.width = DensityUtils.dp2px(textViewActionType.context, 40F).toInt()
                            textViewActionType.text = content
                            textViewActionType.background = null
                        } else textViewActionName.text = content
                    }
                    // Coin awards use the formatted coin string when shown in the title and the
                    // plain coin string in the secondary label.
                    5 -> {
                        if (showInSignInTitle) {
                            val content = context.getString(R.string.coin_num_format, awardCoinCount) //银币 几块
                            val layoutParams = textViewActionType.layoutParams
                            layoutParams.width = DensityUtils.dp2px(textViewActionType.context, 50F).toInt()
                            layoutParams.width = DensityUtils.dp2px(textViewActionType.context, 40F).toInt()
                            textViewActionType.text = content
                            textViewActionType.background = null
                        } else {
                            val content = context.getString(R.string.coin_num, awardCoinCount) //银币 几块
                            textViewActionName.text = content
                        }
                    }
                    2 -> {
                        val content = context.getString(R.string.luck_draw)
                        if (showInSignInTitle) textViewActionType.text = content
                        else textViewActionName.text = content
                    }
                }
            }
        }
    }

    /**
     * Binds a day before today as signed, repairable or missed, and sets the item's actionType to
     * 2 when a repair sign-in is allowed.
     */
    fun handlePastSignIn(
        holder: XYBaseViewHolder,
        item: ActivitySignInBean
    ) {
        // Read without a null check, so the detail must have been set; ruleInfo is read only on
        // the unsigned branch.
        val activityDetail1 = activityDetail
        // Every cycle and every date in it is scanned with no early exit; a single match marks the
        // day signed, and null lists count as no match.
        var isSignIn = false
        //判断是不是签到了的
        activityDetail1.cycleList?.forEach { cycleInfoBean ->
            cycleInfoBean.signDateList?.forEach { s ->
                if (TextUtils.equals(s, DateUtils2.formatDateWithPattern(item.date, "yyyy-MM-dd"))) isSignIn = true
            }
        }
        // The stored sign dates are matched as yyyy-MM-dd strings, so a stored date in any other
        // format never matches.
        if (isSignIn) {
            holder.setImageResource(R.id.iv_img, R.drawable.ic_past_signed_in)
        } else {
            // A repair sign-in needs all four checks to pass; if any fails, the row shows the
            // missed-sign icon.
            val ruleInfo1 = ruleInfo
            // Both bounds are strict, so a date whose millis equal the parsed start or end of the
            // current cycle counts as outside it.
            val inCurrentMonthCycle =
                item.date.time > DateUtils2.parseDateTimeToMillis(activityDetail1.currentStartDate) //当月签到周期内
                        && item.date.time < DateUtils2.parseDateTimeToMillis(activityDetail1.currentEndDate)
            //没签到
            //是否支持补签 补签天数小于能补签的最大天数  时间 是否在允许的补签区间内
            if (inCurrentMonthCycle //当月签到周期内
                && ruleInfo1.repairSignOpen == 1 //是否支持补签
                && ruleInfo1.perDayIntegralRepairMaxCount - activityDetail1.repairSignNum > 0 //补签天数小于能补签的最大天数
                && DateUtils2.getDayDifference(item.date, Calendar.getInstance().time) <= ruleInfo1.repairSignRangeDays//时间 是否在允许的补签区间内
            ) {
                // Marks the bean itself, so the choice made while binding stays on the item after
                // this call.
                item.actionType = 2
                holder.setImageResource(R.id.iv_img, R.drawable.ic_supplementary_sign_in)
            } else {
                // Covers dates outside the cycle, repair sign-in turned off, no repairs left, or a
                // date further back than the allowed range.
                holder.setImageResource(R.id.iv_img, R.drawable.ic_missing_sign_in)
            }
        }
    }

    /**
     * Binds today's row: shows the sign button while today is unsigned and sets the item's
     * actionType to ACTION_SIGN_IN, or shows the signed-in drawable once currentSign is no longer
     * 0.
     */
    fun handleTodaySignIn(
        holder: XYBaseViewHolder,
        item: ActivitySignInBean
    ) {
        //今天，显示今天
        holder.getView<TextView>(R.id.tv_date).text = context.getString(R.string.today)
        // Width and height are both reset to 30dp, then the text, colour and oval background,
        // because a recycled holder may keep the 40dp width or other styles of a row it showed
        // before.
        val textViewActionType = holder.getView<TextView>(R.id.tv_sign_in_title)
        val textViewActionName = holder.getView<TextView>(R.id.tv_multiple_rewards)
        val layoutParams = textViewActionType.layoutParams
        layoutParams.width = DensityUtils.dp2px(textViewActionType.context, 30F).toInt()
        layoutParams.height = DensityUtils.dp2px(textViewActionType.context, 30F).toInt()
        textViewActionType.text = textViewActionType.context.getString(R.string.string_sign) //签到title
        textViewActionType.setTextColor(
            ContextCompat.getColor(
                textViewActionType.context,
                R.color.color_FFF88E41
            )
        )
        textViewActionType.background = ContextCompat.getDrawable(textViewActionType.context, R.drawable.shape_oval_white)
        // Cleared so the secondary label stays empty unless a continuous-sign reward is found
        // below.
        textViewActionName.text = ""
        val activityDetail1 = activityDetail
        //未签到
        if (activityDetail1.currentSign == 0) {
            // Only an unsigned today gets the sign action; a signed day leaves actionType
            // unchanged.
            item.actionType = ACTION_SIGN_IN
            val ruleInfo1 = ruleInfo
            //签到奖励信息
            ruleInfo.run {
                // Same per-sign reward choice as for future rows, except award types 4 and 5 also
                // switch the text to white once the oval background is removed.
                if (perSignAward == 1) {
                    //需要从perSignIntegralCount，perSignCoinCount或者继续签到奖励中取值
                    when (perSignAwardType) {
                        AWARD_TYPE_ONE -> {
                            textViewActionType.text =
                                textViewActionType.context.getString(R.string.add_score, ruleInfo1.perSignIntegralCount) //奖励 积分
                        }
                        3 -> {
                            textViewActionType.text =
                                textViewActionType.context.getString(R.string.voucher) //优惠券
                        }
                        5 -> {
                            val layoutParams = textViewActionType.layoutParams
                            layoutParams.width = DensityUtils.dp2px(textViewActionType.context, 50F).toInt()
                            layoutParams.width = DensityUtils.dp2px(textViewActionType.context, 40F).toInt()
                            textViewActionType.text =
                                textViewActionType.context.getString(R.string.coin_num_format, ruleInfo1.perSignCoinCount) //银币数量
                            textViewActionType.setTextColor(
                                ContextCompat.getColor(
                                    textViewActionType.context,
                                    R.color.white
                                )
                            )
                            textViewActionType.background = null
                        }
                        2 -> {
                            textViewActionType.text =
                                textViewActionType.context.getString(R.string.luck_draw) //抽奖
                        }
                        AWARD_ACTION_FOUR -> {
                            val layoutParams = textViewActionType.layoutParams
                            layoutParams.width = DensityUtils.dp2px(textViewActionType.context, 50F).toInt()
                            layoutParams.width = DensityUtils.dp2px(textViewActionType.context, 40F).toInt()
                            textViewActionType.text = textViewActionType.context.getString(R.string.preferential_purchase)
                            textViewActionType.setTextColor(
                                ContextCompat.getColor(
                                    textViewActionType.context,
                                    R.color.white
                                )
                            )
                            textViewActionType.background = null
                        }
                        else -> null
                    }
                }
            }
            // Today's sign-in would make the next day of the count, so the lookup uses the current
            // consecutive or cumulative count plus one; for example, 6 cumulative days looks up
            // the award for 7.
            if (ruleInfo1.continueSignAward == 1) {
                //连续签到判断
                val continueSignAward = when (ruleInfo1.continueSignType) {
                    1 -> {
                        findContinueSignAward(activityDetail1.continuityDays + 1)
                    }
                    else -> {
                        findContinueSignAward(activityDetail1.cumulativeDays + 1)
                    }
                }
                continueSignAward?.apply {
                    // When there is no per-sign reward the title is free, so the continuous-sign
                    // reward goes there; otherwise it goes in the secondary label.
                    val showInSignInTitle = ruleInfo1.perSignAward == 0
                    //奖励说明
                    when (awardType) {
                        AWARD_TYPE_ONE -> {
                            val content = context.getString(R.string.add_score, awardIntegralCount) //增加积分
                            if (showInSignInTitle) textViewActionType.text = content
                            else textViewActionName.text = content

                        }
                        3 -> {
                            val content = context.getString(R.string.voucher) //代金券
                            if (showInSignInTitle) textViewActionType.text = content
                            else textViewActionName.text = content
                        }
                        AWARD_ACTION_FOUR -> {
                            val content = context.getString(R.string.preferential_purchase) //优惠购
                            if (showInSignInTitle) {
                                val layoutParams = textViewActionType.layoutParams
                                layoutParams.width = DensityUtils.dp2px(textViewActionType.context, 50F).toInt()
                                layoutParams.width = DensityUtils.dp2px(textViewActionType.context, 40F).toInt()
                                textViewActionType.text = content
                                textViewActionType.setTextColor(
                                    ContextCompat.getColor(
                                        textViewActionType.context,
                                        R.color.white
                                    )
                                )
                                textViewActionType.background = null
                            } else textViewActionName.text = content
                        }
                        // Unlike the future row, the coin award uses the same plain coin string in
                        // either place.
                        5 -> {
                            val content = context.getString(R.string.coin_num, awardCoinCount) //银币 几块
                            if (showInSignInTitle) {
                                val layoutParams = textViewActionType.layoutParams
                                layoutParams.width = DensityUtils.dp2px(textViewActionType.context, 50F).toInt()
                                layoutParams.width = DensityUtils.dp2px(textViewActionType.context, 40F).toInt()
                                textViewActionType.text = content
                                textViewActionType.setTextColor(
                                    ContextCompat.getColor(
                                        textViewActionType.context,
                                        R.color.white
                                    )
                                )
                                textViewActionType.background = null
                            } else textViewActionName.text = content
                        }
                        2 -> {
                            val content = context.getString(R.string.luck_draw)
                            if (showInSignInTitle) textViewActionType.text = content
                            else textViewActionName.text = content
                        }
                    }
                }
            }
        } else {
            // Already signed today: both labels are emptied and the signed-in drawable replaces
            // the oval, so no reward text is shown.
            textViewActionName.text = ""
            //已经签到了
            textViewActionType.text = ""
            textViewActionType.background = ContextCompat.getDrawable(textViewActionType.context, R.drawable.ic_activity_signed_in)
        }
    }

    /**
     * Must be called before rows of types 1 to 3 bind; existing rows are not refreshed by this
     * call.
     */
    fun setActivityDetail(activityDetail: ActivityDetail) {
        this.activityDetail = activityDetail
    }

    /**
     * Must be called before today or future rows bind, and before past rows that were not signed.
     */
    fun setRuleInfo(ruleInfo: ActivitySignInRuleBean.RuleInfoBean) {
        this.ruleInfo = ruleInfo
    }

    /**
     * Returns the first award whose signDays equals days exactly, or null; with awards at 3 and 7
     * days, a count of 5 returns null rather than the 3-day award.
     */
    fun findContinueSignAward(days: Int): ActivitySignInRuleBean.RuleInfoBean.ContinueSignAwardListBean? {
        // A null award list is treated like an empty one, so the result is null.
        ruleInfo.continueSignAwardList?.forEach { continueSignAwardListBean ->
            if (days == continueSignAwardListBean.signDays) {
                return continueSignAwardListBean
            }
        }
        // Reached when no award matches the count exactly, including the case of an empty or null
        // list.
        return null
    }
}
