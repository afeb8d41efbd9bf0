/*
 * Lists service groups with one highlighted row. convert compares each holder's position with
 * selectedPosition. The selected row gets a login_register_bg background, a bold lj_blue title and
 * a visible line; the other rows get the plain look. setSelectedPosition rebinds every row so the
 * old highlight is cleared.
 */
package app.home.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;

public class ServiceGroupAdapter extends BaseQuickAdapter<ServiceGroupBean, XYBaseViewHolder> {
    /**
     * Starts at 0, so the first group is highlighted before any selection is made.
     */
    private int selectedPosition = 0;// 选中的位置

    public ServiceGroupAdapter() {
        super(R.layout.item_service_theme_more_left);

    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, ServiceGroupBean item) {
        TextView tv_title = helper.getTextView(R.id.tv_title);
        LinearLayout ll_root = helper.getView(R.id.ll_root);
        View view_line = helper.getView(R.id.view_line);
        // Names longer than four characters are cut to their first four and formatted into the
        // three_point string. For example, a seven-character name keeps characters 0 to 3.
        if (item.getGroupname().length() > 4) {
            tv_title.setText(String.format(getContext().getString(R.string.three_point), item.getGroupname().substring(0, 4)));
        } else {
            tv_title.setText(item.getGroupname());
        }
        if (selectedPosition == helper.getHolderPosition()) {
            ll_root.setBackgroundResource(R.color.login_register_bg);
            tv_title.setBackgroundResource(R.color.login_register_bg);
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.lj_blue));
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            view_line.setVisibility(View.VISIBLE);
        } else {
            ll_root.setBackgroundResource(R.color.transparent);
            // INVISIBLE rather than GONE keeps the line's space, so rows keep the same layout
            // whether or not they are selected.
            view_line.setVisibility(View.INVISIBLE);
            tv_title.setBackgroundResource(R.color.transparent);
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_black));
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * 选中的Position
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 选中
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because only the new position is stored, and the old row must
        // be redrawn as well.
        notifyDataSetChanged();
    }
}
