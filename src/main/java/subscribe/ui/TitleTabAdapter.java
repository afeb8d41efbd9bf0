/*
 * Shows media group names as a vertical tab list in a plain ListView adapter. The selected group
 * is marked with the theme color on its text and side line. Which group is selected comes from
 * each item's isSelect flag. A caller changes the flags or calls setItems, then calls
 * notifyDataSetChanged to redraw.
 */
package subscribe.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupItemBean;
import com.dravator.basic.subscribe.R;

import java.util.List;

public class TitleTabAdapter extends BaseAdapter {

    public Context context;
    public List<MediaGroupItemBean> items;
    public int selectedColor;
    public TitleTabAdapter(Context context) {
        this.context = context;
        // The theme color is read once here, so later theme changes do not reach this adapter.
        this.selectedColor = AppThemeInstance.getInstance().getThemeColor2();
    }

    /**
     * Replaces the reference only. The list redraws after the caller calls notifyDataSetChanged.
     */
    public void setItems(List<MediaGroupItemBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        if (items == null) return 0;
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // With a null list this returns the Integer 0 rather than an item.
        if (items == null) return 0;
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and the recycled convertView is not used. Because
        // each row is fresh, both branches below set every color.
        TitleHolder titleHolder = new TitleHolder();
        convertView = View.inflate(context, R.layout.item_subs_title, null);
        titleHolder.titleView = convertView.findViewById(R.id.tv_title);
        titleHolder.lineView = convertView.findViewById(R.id.left_line);
        convertView.setTag(titleHolder);
        titleHolder.titleView.setText(items.get(position).getName());
        // A selected row gets the theme color on its text and side line and the login_register_bg
        // background. An unselected row gets the common title color with a transparent background
        // and line.
        if (items.get(position).isSelect()) {
            titleHolder.titleView.setTextColor(selectedColor);
            titleHolder.titleView.setBackgroundResource(R.color.login_register_bg);
            titleHolder.lineView.setBackgroundColor(selectedColor);
        } else {
            titleHolder.titleView.setTextColor(context.getResources().getColor(R.color.common_title));
            titleHolder.titleView.setBackgroundResource(R.color.transparent);
            titleHolder.lineView.setBackgroundResource(R.color.transparent);
        }
        return convertView;
    }

    /**
     * Holds the title and side-line views of one row; it is stored as the row's tag.
     */
    public class TitleHolder {
        public TextView titleView;
        public View lineView;
    }
}
