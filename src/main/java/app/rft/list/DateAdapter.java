/*
 * Shows a row of date tabs for the program guide and reports the tab the user picks. selectedIndex
 * is the only selection state. Binding paints the matching tab in the theme color with its
 * underline shown. A click on another tab updates the index, rebinds all rows, then calls the
 * listener. setSelectedIndex moves the selection from code without a callback.
 */
package app.rft.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.fragment.EPGFragment;

import java.util.List;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateViewHolder> {
    /**
     * Held by reference, not copied; getItemCount reads its current size on every call.
     */
    public final List<EPGFragment.DateItem> dates;
    /**
     * A position in dates, starting at the first tab.
     */
    public int selectedIndex = 0;
    public final EPGFragment.OnDateSelectListener listener;
    public Context context;
    public int themeColor;


    public DateAdapter(List<EPGFragment.DateItem> dates, EPGFragment.OnDateSelectListener listener) {
        this.dates = dates;
        this.listener = listener;
    }


    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context and theme color are captured when holders are created and reused by every
        // later bind.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_pragram_date_item, parent, false);
        themeColor = AppThemeInstance.getInstance().getThemeColor2();
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        holder.date = dates.get(position);

        // A non-null week label takes priority; otherwise the short date is shown.
        holder.dateText.setText(holder.date.weekLabel==null?holder.date.getShortDate():holder.date.weekLabel);

        // 引导线
        holder.lineView.setBackgroundColor(themeColor);
        if (selectedIndex == position) {
            holder.dateText.setTextColor(themeColor);
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.dateText.setTextColor(ContextCompat.getColor(context, R.color.theme_black));
            holder.lineView.setVisibility(View.GONE);
        }

        // 点击事件
        holder.itemView.setOnClickListener(v -> {
            // A click on the selected tab, or with no listener, does nothing. The index changes
            // and rows rebind before the callback, so getSelectedIndex already returns the new tab
            // inside the listener.
            if (listener != null && position != selectedIndex) {
                selectedIndex = position;
                notifyDataSetChanged();
                listener.onDateSelected(holder.date);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dates.size();
    }


    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Unlike a click, this path does not notify the listener.
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateText;
        public EPGFragment.DateItem date;
        public final View itemView;
        public final View lineView;


        public DateViewHolder(View view) {
            super(view);
            itemView = view;
            dateText = view.findViewById(R.id.tv_date);
            lineView = view.findViewById(R.id.line);
        }

    }
}
