/*
 * Binds coin reward entries into month groups. Each row shows the title, the start-to-end time
 * range and the present price. Tapping a row opens the present list screen with the entry.
 * addItems replaces the base grouping. It keys each entry by formatYearMonth of its start time,
 * appends it to every existing group with that key or else opens a new group at the end, and then
 * notifies once.
 */
package me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dravator.basic.dao.model.response.user.CoinRewardBean;
import com.dravator.basic.dao.model.response.user.GoldListMonthBean;
import com.dravator.basic.me.R;

import java.util.ArrayList;
import java.util.List;

import app.channel.DateUtil;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import router.RouterManager;

public class CoinRewardAdapter extends GoldListAdapter<CoinRewardBean> {

    public CoinRewardAdapter(Context context) {
        super(context);
        this.monthGroups = new ArrayList<>();
    }

    public CoinRewardAdapter(Context context, ArrayList<GoldListMonthBean<CoinRewardBean>> list) {
        super(context);
        monthGroups = list;
    }

    private void openPresentList(CoinRewardBean coinRewardBean, View view) {
        RouterManager.getInstance().build("/me/activity/account/PresentListActivity")
                .withParcelable("detailBean", coinRewardBean).navigation(mContext);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder helper, int groupPosition, int childPosition) {

        CoinRewardBean coinRewardBean = monthGroups.get(groupPosition).getList().get(childPosition);
        helper.getView(R.id.ll_root).setOnClickListener(v -> openPresentList(coinRewardBean, v));
        helper.setText(R.id.tv_description, coinRewardBean.getTitle());
        // Both ends are parsed with yyyy-MM-dd HH:mm, reformatted, and joined with a spaced dash.
        helper.setText(R.id.tv_date, String.format("%s - %s", DateUtil.formatCnMonthDayHourMinute(DateUtil.parseMillis(coinRewardBean.getStartTime(), "yyyy-MM-dd HH:mm")),
                DateUtil.formatCnMonthDayHourMinute(DateUtil.parseMillis(coinRewardBean.getEndTime(), "yyyy-MM-dd HH:mm"))));

        // The price prints as a whole number with a plus sign; e.g. 20 becomes +20.
        helper.setText(R.id.tv_coin_count, String.format("+%d", coinRewardBean.getPresentPrice()));
        helper.setTextColor(R.id.tv_coin_count, mContext.getResources().getColor(R.color.color_FE771C));
    }


    @Override
    public void addItems(List<CoinRewardBean> list) {
        // With showHeader on and no groups yet, a group with no date is added first and stays at
        // index 0.
        if (showHeader && monthGroups.size() == 0) {
            GoldListMonthBean monthBean = new GoldListMonthBean();
            monthGroups.add(monthBean);
        }
        for (CoinRewardBean bean : list) {
            String datePattern = formatYearMonth(bean.getStartTime());
            boolean find = false;
            // The scan runs from the last group back and does not stop at a match. If two groups
            // share a date, each of them receives the entry.
            for (int i = monthGroups.size() - 1; i >= 0; i--) {
                GoldListMonthBean<CoinRewardBean> group = monthGroups.get(i);
                if (TextUtils.equals(group.getDate(), datePattern)) {
                    group.getList().add(bean);
                    find = true;
                }
            }
            // New groups are appended in the order their months first appear in the input, so the
            // input's order decides the group order.
            if (!find) {
                GoldListMonthBean<CoinRewardBean> group = new GoldListMonthBean<>();
                group.setDate(datePattern);
                group.getList().add(bean);
                monthGroups.add(group);
            }
        }
        // Called once per batch, after every entry has been placed.
        notifyDataChanged();
    }
}
