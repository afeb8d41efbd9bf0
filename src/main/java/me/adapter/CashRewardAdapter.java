/*
 * Binds received cash rewards inside month groups. Each row names the sender and the reward type.
 * Tapping a row opens the consumption detail screen with the reward.
 */
package me.adapter;

import android.content.Context;
import android.view.View;

import com.dravator.basic.dao.model.response.user.CashRewardBean;
import com.dravator.basic.me.R;

import app.channel.DateUtil;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import router.RouterManager;

public class CashRewardAdapter extends GoldListAdapter<CashRewardBean> {


    public CashRewardAdapter(Context context) {
        super(context);
    }

    private void openConsumptionDetail(CashRewardBean cashRewardBean, View view) {
        RouterManager.getInstance().build("/me/activity/account/ConsumptionDetailActivity")
                .withParcelable("detailBean", cashRewardBean).navigation(mContext);

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder helper, int groupPosition, int childPosition) {
        CashRewardBean cashRewardBean = monthGroups.get(groupPosition).getList().get(childPosition);
        helper.getView(R.id.ll_root).setOnClickListener(v -> openConsumptionDetail(cashRewardBean, v));
        // The description embeds the sender's user name and then the cash type text.
        helper.setText(R.id.tv_description, String.format("收到 %s 的 %s", cashRewardBean.getUserName(), cashRewardBean.getCashTypeStr()));
        helper.setText(R.id.tv_date, DateUtil.formatCnMonthDayHourMinute(DateUtil.parseMillis(cashRewardBean.getCreateTime(), "yyyy-MM-dd HH:mm")));
        // Rewards always print as income, with a plus sign and two decimals; e.g. 3 becomes +3.00.
        helper.setText(R.id.tv_coin_count, String.format("+%.2f", cashRewardBean.getMoney()));
        helper.setTextColor(R.id.tv_coin_count, mContext.getResources().getColor(R.color.color_FE771C));
        // Hidden on every bind, so no reward row shows the refund mark.
        helper.setVisibility(R.id.tv_back, View.GONE);
    }

}
