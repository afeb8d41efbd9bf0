/*
 * Binds each reward amount option into a row of a single-type list. Each row is styled as selected
 * or unselected from the bean's select flag and shows the amount text.
 */
package pay;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.adapter.BaseQuickMultiAdapter;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ApperciateBean;

public class AppreciateAdapter extends BaseQuickMultiAdapter<ApperciateBean, XYBaseViewHolder> {

    public AppreciateAdapter(Context context) {
        super(context);
    }

    @Override
    public void convertItem(XYBaseViewHolder holder, int position, ApperciateBean bean) {

        TextView tv_appreciate = holder.getTextView(R.id.tv_appreciate);
        TextView appreciate_text = holder.getTextView(R.id.appreciate_text);
        ImageView img_appreciate = (ImageView) holder.getView(R.id.img_appreciate);
        LinearLayout layout_appreciate = (LinearLayout) holder.getView(R.id.layout_appreciate);
        // Only a select value of 1 counts as selected: the check image shows, both texts use the
        // highlight color, and the selected background is set. Any other value hides the image and
        // restores the default color and background. Every view must be reset this way because
        // rows are reused.
        if (bean.getSelect() == 1) {
            img_appreciate.setVisibility(View.VISIBLE);
            tv_appreciate.setTextColor(holder.getActivity().getResources().getColor(R.color.color_FE771C));
            appreciate_text.setTextColor(holder.getActivity().getResources().getColor(R.color.color_FE771C));
            layout_appreciate.setBackgroundResource(R.drawable.selector_click_appreciate);
        } else {
            img_appreciate.setVisibility(View.GONE);
            tv_appreciate.setTextColor(holder.getActivity().getResources().getColor(R.color.color_tit_33_dd));
            appreciate_text.setTextColor(holder.getActivity().getResources().getColor(R.color.color_tit_33_dd));
            layout_appreciate.setBackgroundResource(R.drawable.selector_appreciate);
        }

        tv_appreciate.setText(bean.getRewardMoney());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_pay_appreciate;
    }

    @Override
    public int getItemType(int dataPosition) {
        // All rows share one type and one layout.
        return 0;
    }
}
