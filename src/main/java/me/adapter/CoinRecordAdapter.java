/*
 * Binds virtual coin records grouped by month. Header rows use an empty layout and bind nothing. A
 * row with objValue 1 is a reward spend, shown as a negative coin count in the title color. Any
 * other row is a top-up, showing its money amount and a plus-signed count in the highlight color.
 */
package me.adapter;

import android.content.Context;

import com.dravator.basic.dao.model.response.user.CoinRecordBean;
import com.dravator.basic.dao.model.response.user.GoldListMonthBean;
import com.dravator.basic.me.R;

import java.util.ArrayList;

import app.channel.DateUtil;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class CoinRecordAdapter extends GoldListAdapter<CoinRecordBean> {

    public CoinRecordAdapter(Context context) {
        super(context);
        // The one-argument constructor starts with an empty group list. The two-argument one keeps
        // the caller's list reference, so later changes to that list show up here.
        this.monthGroups = new ArrayList<>();
    }

    public CoinRecordAdapter(Context context, ArrayList<GoldListMonthBean<CoinRecordBean>> list) {
        super(context);
        monthGroups = list;

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder helper, int groupPosition, int childPosition) {
        CoinRecordBean coinBean = monthGroups.get(groupPosition).getList().get(childPosition);

        // A top-up shows money with two decimals; e.g. 6 shows ¥6.00.
        helper.setText(R.id.tv_description, coinBean.getObjValue() == 1 ? String.format("打赏-%s", coinBean.getDes()) : String.format("虚拟币充值（¥%.2f）", coinBean.getMoney()));
        helper.setText(R.id.tv_date, DateUtil.formatCnMonthDayHourMinute(DateUtil.parseMillis(coinBean.getCreateTime(), "yyyy-MM-dd HH:mm")));
        // The ternary mixes an int and a String, so String.valueOf receives a boxed object; e.g.
        // 50 coins shows -50 for a reward and +50 for a top-up.
        helper.setText(R.id.tv_coin_count, String.valueOf(coinBean.getObjValue() == 1 ? -coinBean.getCoinNumber() : String.format("+%d", coinBean.getCoinNumber())));
        helper.setTextColor(R.id.tv_coin_count, coinBean.getObjValue() == 1 ? mContext.getResources().getColor(R.color.color_tit_33_dd) : mContext.getResources().getColor(R.color.color_FE771C));
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder helper, int groupPosition) {

    }

    @Override
    public int resolveHeaderLayout(int viewType, int groupPosition) {

        // Month headers are disabled by giving them an empty layout and binding nothing in
        // onBindHeaderViewHolder.
        return R.layout.item_empty;
    }
}
