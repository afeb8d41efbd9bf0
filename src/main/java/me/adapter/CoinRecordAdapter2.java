/*
 * Binds one coin-ledger row per record inside month groups held in the inherited monthGroups list,
 * where each group's getList supplies that month's rows. Rows whose objValue is 1 read as
 * spending, with a negative count in color_tit_33_dd. Every other objValue reads as a top-up, with
 * a plus sign in color_FE771C. Tapping a row routes to the consumption detail screen with the
 * record passed as a parcelable extra.
 */
package me.adapter;

import android.content.Context;
import android.view.View;

import com.dravator.basic.dao.model.response.user.CoinRecordBean;
import com.dravator.basic.dao.model.response.user.GoldListMonthBean;
import com.dravator.basic.me.R;

import java.util.ArrayList;

import app.channel.DateUtil;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class CoinRecordAdapter2 extends GoldListAdapter<CoinRecordBean> {
    public CoinRecordAdapter2(Context context) {
        super(context);
        // The no-argument constructor starts with an empty list, so group lookups have a list to
        // read before any data arrives.
        monthGroups = new ArrayList<>();
    }


    public CoinRecordAdapter2(Context context, ArrayList<GoldListMonthBean<CoinRecordBean>> monthGroups) {
        super(context);
        this.monthGroups = monthGroups;
    }


    @Override
    public void onBindChildViewHolder(BaseViewHolder helper, int groupPosition, int childPosition) {
        GoldListMonthBean<CoinRecordBean> monthBean = monthGroups.get(groupPosition);
        CoinRecordBean coinRecordBean = monthBean.getList().get(childPosition);
        helper.getView(R.id.ll_root).setOnClickListener(v -> openDetail(coinRecordBean, v));

        // In the top-up branch the money is formatted to two decimals, so 6.5 shows as ¥6.50.
        helper.setText(R.id.tv_description, coinRecordBean.getObjValue() == 1 ? String.format("打赏-%s", coinRecordBean.getDes()) : String.format("虚拟币充值（¥%.2f）", coinRecordBean.getMoney()));
        helper.setText(R.id.tv_date, DateUtil.formatCnMonthDayHourMinute(DateUtil.parseMillis(coinRecordBean.getCreateTime(), "yyyy-MM-dd HH:mm")));
        // The conditional yields either an Integer or a String, and String.valueOf prints either
        // one; coinNumber 50 gives "-50" when objValue is 1 and "+50" otherwise.
        helper.setText(R.id.tv_coin_count, String.valueOf(coinRecordBean.getObjValue() == 1 ? -coinRecordBean.getCoinNumber() : String.format("+%d", coinRecordBean.getCoinNumber())));
        helper.setTextColor(R.id.tv_coin_count, coinRecordBean.getObjValue() == 1 ? mContext.getResources().getColor(R.color.color_tit_33_dd) : mContext.getResources().getColor(R.color.color_FE771C));

    }

    private void openDetail(CoinRecordBean coinRecordBean, View v) {

        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/activity/account/ConsumptionDetailActivity")
                .withParcelable("detailBean", coinRecordBean).navigation(mContext);
    }
}
