/*
 * Binds account detail beans into one row layout that shows the info text, the creation time and a
 * signed amount.
 */
package me.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.AccountDetailBean;
import com.dravator.basic.me.R;

import java.math.BigDecimal;

import app.ui.adapter.BaseQuickMultiAdapter;

public class BeansDetailAdapter extends BaseQuickMultiAdapter<AccountDetailBean, XYBaseViewHolder> {

    public BeansDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_beans_detail;
    }

    @Override
    public void convertItem(XYBaseViewHolder helper, int position, AccountDetailBean item) {
        TextView tvIntro = helper.getTextView(R.id.tv_intro);
        TextView tvTime = helper.getTextView(R.id.tv_time);
        TextView tvCount = helper.getTextView(R.id.tv_count);

        tvTime.setText(item.getCreateTime());
        tvIntro.setText(item.getInfo());
        // Going through String.valueOf and BigDecimal drops trailing zeros without scientific
        // notation, so 12.50 shows as 12.5 and 100.0 shows as 100.
        String amountStr = new BigDecimal(String.valueOf(item.getAmount())).stripTrailingZeros().toPlainString();

        // A flow of 1 gets a plus sign; any other flow value, including 0, gets a minus sign.
        if (item.getFlow() == 1) {
            tvCount.setText(String.format("+%s", amountStr));
        } else {
            tvCount.setText(String.format("-%s", amountStr));
        }
    }
}
