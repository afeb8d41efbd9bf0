/*
 * Binds received-gift rows inside month groups taken from the inherited monthGroups list. Every
 * row is income, so the amount always carries a plus sign in color_FE771C. Tapping a row opens the
 * consumption detail screen with the gift record passed as a parcelable extra.
 */
package me.adapter;

import android.content.Context;
import android.view.View;

import com.dravator.basic.dao.model.response.user.GoldListMonthBean;
import com.dravator.basic.dao.model.response.user.PresentBean;
import com.dravator.basic.me.R;

import java.util.ArrayList;

import app.channel.DateUtil;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Gift income rows grouped by month; the group header inflates an empty layout and onBindHeaderViewHolder
 * binds nothing.
 */
public class GiftRecordAdapter extends GoldListAdapter<PresentBean> {
    public GiftRecordAdapter(Context context) {
        super(context);
        // Starts with an empty group list so lookups work before data is supplied.
        monthGroups = new ArrayList<>();
    }

    public GiftRecordAdapter(Context context, ArrayList<GoldListMonthBean<PresentBean>> monthGroups) {
        super(context);
        this.monthGroups = monthGroups;
    }

    @Override
    public int resolveHeaderLayout(int sectionHeadResId, int viewType) {
        // Both arguments are ignored, so every group gets the same header layout.
        return R.layout.item_empty;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder helper, int groupPosition, int childPosition) {
        GoldListMonthBean<PresentBean> monthBean = monthGroups.get(groupPosition);
        PresentBean presentBean = monthBean.getList().get(childPosition);
        helper.getView(R.id.ll_root).setOnClickListener(v -> openDetail(presentBean, v));

        helper.setText(R.id.tv_description, String.format("收到 %s 的打赏", presentBean.getUserName()));
        // createTime is parsed with the pattern yyyy-MM-dd HH:mm before it is reformatted, so the
        // record's string must follow that pattern.
        helper.setText(R.id.tv_date, DateUtil.formatCnMonthDayHourMinute(DateUtil.parseMillis(presentBean.getCreateTime(), "yyyy-MM-dd HH:mm")));
        // The total shown is unit price times count; presentPrice 10 and presentNum 3 give "+30".
        // The %d conversion needs the product to be an integral type.
        helper.setText(R.id.tv_coin_count, String.format("+%d", presentBean.getPresentPrice() * presentBean.getPresentNum()));
        helper.setTextColor(R.id.tv_coin_count, mContext.getResources().getColor(R.color.color_FE771C));

    }

    private void openDetail(PresentBean presentBean, View v) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/activity/account/ConsumptionDetailActivity")
                .withParcelable("detailBean", presentBean).navigation(mContext);
    }
}
