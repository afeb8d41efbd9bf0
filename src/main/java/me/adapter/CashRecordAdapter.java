/*
 * Binds each cash record row inside the month groups kept by GoldListAdapter. Tapping a row opens
 * the consumption detail screen, with the record passed as a parcelable.
 */
package me.adapter;

import android.content.Context;
import android.view.View;

import com.dravator.basic.dao.model.response.user.CashRecordBean;
import com.dravator.basic.me.R;

import app.channel.DateUtil;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import router.RouterManager;

public class CashRecordAdapter extends GoldListAdapter<CashRecordBean> {


    public CashRecordAdapter(Context context) {
        super(context);
    }

    private void openConsumptionDetail(CashRecordBean cashRecordBean, View view) {
        RouterManager.getInstance().build("/me/activity/account/ConsumptionDetailActivity")
                .withParcelable("detailBean", cashRecordBean).navigation(mContext);

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder helper, int groupPosition, int childPosition) {
        // Rows are found by group index, then child index, in the base class's monthGroups.
        CashRecordBean cashRecordBean = monthGroups.get(groupPosition).getList().get(childPosition);
        helper.getView(R.id.ll_root).setOnClickListener(v -> openConsumptionDetail(cashRecordBean, v));
        helper.setText(R.id.tv_description, String.format("%s-%s", cashRecordBean.getCashTypeStr(),
                cashRecordBean.getDes()));
        // createTime is parsed with the pattern yyyy-MM-dd HH:mm, then reformatted as month, day,
        // hour and minute.
        helper.setText(R.id.tv_date, DateUtil.formatCnMonthDayHourMinute(DateUtil.parseMillis(cashRecordBean.getCreateTime(), "yyyy-MM-dd HH:mm")));
        // Cash type 5 prints as a positive amount and every other type as negative; e.g. money
        // 12.5 of type 3 prints -12.50.
        helper.setText(R.id.tv_coin_count, String.format("%.2f", cashRecordBean.getCashType() == 5 ? cashRecordBean.getMoney() : -cashRecordBean.getMoney()));
        // Color follows the same rule: the title color for non-5 types and the highlight color for
        // type 5.
        helper.setTextColor(R.id.tv_coin_count, cashRecordBean.getCashType() != 5 ? mContext.getResources().getColor(R.color.color_tit_33_dd) : mContext.getResources().getColor(R.color.color_FE771C));
        // The refund mark shows only when refundStatus is 1.
        helper.setVisibility(R.id.tv_back, cashRecordBean.getRefundStatus() == 1 ? View.VISIBLE : View.GONE);
    }

}
