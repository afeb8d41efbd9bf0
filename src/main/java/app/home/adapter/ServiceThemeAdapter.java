/*
 * Shows service institutions as a selectable list, shortening long names and highlighting the row
 * at selectedPosition. Changing the selection through setSelectedPosition rebinds every row, so
 * the old row loses its highlight and the new one gains it.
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
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.main.R;

import app.util.StringUtils2;

public class ServiceThemeAdapter extends BaseQuickAdapter<InstitutionBean, XYBaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    public int selectedPosition = 0;

    public ServiceThemeAdapter() {
        super(R.layout.item_service_theme_more_left);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder holder, InstitutionBean s) {
        TextView textView = holder.getTextView(R.id.tv_title);
        LinearLayout llRoot = holder.getView(R.id.ll_root);
        View viewLine = holder.getView(R.id.view_line);
        String title = s.getName();
        // Names longer than four characters keep only their first four, placed into the
        // three_point format string. For example, a six-character name shows just its first four.
        // Empty or short names pass through unchanged.
        if (!StringUtils2.isEmpty(title) && title.length()>4){
            textView.setText(String.format(getContext().getString(R.string.three_point), s.getName() .substring(0,4)));
        }else{
            textView.setText(s.getName());
        }
        // Both branches set every style property, so a recycled view never keeps the highlight of
        // the row it showed before.
        if (selectedPosition == holder.getItemPosition()) {
            llRoot.setBackgroundResource(R.color.login_register_bg);
            textView.setBackgroundResource(R.color.login_register_bg);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.lj_blue));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewLine.setVisibility(View.VISIBLE);
        } else {
            llRoot.setBackgroundResource(R.color.transparent);
            viewLine.setVisibility(View.INVISIBLE);
            textView.setBackgroundResource(R.color.transparent);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_black));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because the row that was selected before must also be rebound.
        notifyDataSetChanged();
    }
}
