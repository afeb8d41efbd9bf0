/*
 * Binds withdrawal rows inside month groups from the inherited monthGroups list, each showing a
 * channel label, date, amount and review status. getStatusText and getStatusColor both read
 * examineStatus first and then status, in the same order, so the two must be changed together.
 * Tapping a row opens the consumption detail screen with the record passed as a parcelable extra.
 */
package me.adapter;

import android.content.Context;
import android.view.View;

import com.dravator.basic.dao.model.response.user.DrawDetailBean;
import com.dravator.basic.dao.model.response.user.GoldListMonthBean;
import com.dravator.basic.me.R;

import app.channel.DateUtil;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class WithdrawRecordAdapter extends GoldListAdapter<DrawDetailBean> {
    public WithdrawRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder helper, int groupPosition, int childPosition) {
        GoldListMonthBean<DrawDetailBean> monthBean = monthGroups.get(groupPosition);
        DrawDetailBean bean = monthBean.getList().get(childPosition);
        helper.getView(R.id.ll_root).setOnClickListener(v -> openDetail(bean, v));

        helper.setText(R.id.tv_description, getChannelName(bean.getPayChannel()));
        helper.setText(R.id.tv_date, DateUtil.formatCnMonthDayHourMinute(DateUtil.parseMillis(bean.getCreateTime(), "yyyy-MM-dd HH:mm")));
        // Withdrawals always show a minus sign and two decimals, so money 12.5 shows as "-12.50".
        helper.setText(R.id.tv_coin_count, String.format("-%.2f", bean.getMoney()));

        helper.setText(R.id.tv_back, getStatusText(bean.getExamineStatus(), bean.getStatus()));
        helper.setTextColor(R.id.tv_back, getStatusColor(bean.getExamineStatus(), bean.getStatus()));
    }

    private void openDetail(DrawDetailBean bean, View v) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/activity/account/ConsumptionDetailActivity")
                .withParcelable("detailBean", bean).navigation(mContext);
    }

    /**
     * examineStatus 1 means pending review, whatever status holds. Only examineStatus 2 looks at
     * status: 0, 1 and 2 each get their own text, and any other value gets the abnormal label.
     * Every other examineStatus gives the not-passed label, so (2, 5) yields the abnormal text and
     * (3, 1) the not-passed text.
     */
    public final String getStatusText(int examineStatus, int status) {
        if (examineStatus == 1) {
            return "待审核";
        }

        if (examineStatus == 2) {
            if (status == 0) {
                return "提现中";
            }
            if (status == 1) {
                return "提现成功";
            }
            if (status == 2) {
                return "提现失败";
            }
            return "提现异常";
        }
        return "不通过";
    }

    /**
     * Mirrors getStatusText. Pending and in-progress rows use color_06A5DF and success uses
     * color_3AB510. Failure, abnormal and not-passed rows all use color_F54E42, so (2, 5) gives
     * color_F54E42.
     */
    public final int getStatusColor(int examineStatus, int status) {
        if (examineStatus == 1) {
            return mContext.getResources().getColor(R.color.color_06A5DF);
        }

        if (examineStatus == 2) {
            if (status == 0) {
                return mContext.getResources().getColor(R.color.color_06A5DF);
            }
            if (status == 1) {
                return mContext.getResources().getColor(R.color.color_3AB510);
            }
            if (status == 2) {
                return mContext.getResources().getColor(R.color.color_F54E42);
            }
            return mContext.getResources().getColor(R.color.color_F54E42);
        }
        return mContext.getResources().getColor(R.color.color_F54E42);
    }

    public final String getChannelName(String payChannel) {
        // The switch is case-sensitive, so only the spellings listed are recognised and APPLEPAY
        // maps to ApplePay. Any other channel, such as "bank", is appended to the withdraw prefix,
        // giving "提现至bank".
        switch (payChannel) {
            case "APPLEPAY":
                return "ApplePay";
            case "WX":
            case  "wx":
                return "提现至微信";
            case "alipay":

            case "ALIPAY":
                return "提现至支付宝";
            default:
                return "提现至"+payChannel;
        }
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_cash_child;
    }
}
