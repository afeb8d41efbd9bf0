/*
 * Groups CreateTimeBean items into sections by the year and month of their create time, with each
 * section drawn as a header and its children and no footer. addItems places each item in the
 * section whose label matches, or appends a new section. When showHeader is on, section 0 is an
 * undated placeholder whose header inflates the layout set by setHeaderLayout. getItemViewType
 * stores the position it was asked about so that onCreateViewHolder, which receives only the view
 * type, can resolve the layout.
 */
package me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.user.CreateTimeBean;
import com.dravator.basic.dao.model.response.user.GoldListMonthBean;
import com.dravator.basic.me.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import app.channel.DateUtil;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class GoldListAdapter<T extends CreateTimeBean> extends GroupedRecyclerViewAdapter {
    /**
     * Returned as the view type of section 0's header when showHeader is on, and later inflated as
     * that header's layout; it is -1 until setHeaderLayout is called.
     */
    public int headerLayout = -1;

    /**
     * Uses judgeType to map a flat position and its view type to a layout id: headers go to
     * resolveHeaderLayout, footers and children go to their layout getters, and anything else gets
     * 0.
     */
    private int resolveItemLayout(int position, int itemType) {
        int type = judgeType(position);
        if (type == TYPE_HEADER) {
            return resolveHeaderLayout(itemType, position);
        } else if (type == TYPE_FOOTER) {
            return getFooterLayout(itemType);
        } else if (type == TYPE_CHILD) {
            return getChildLayout(itemType);
        }
        return 0;
    }

    /**
     * Sections in display order, one per year-month label. getGroupCount treats null as zero
     * sections, but the other methods expect a list.
     */
    public ArrayList<GoldListMonthBean<T>> monthGroups;

    public GoldListAdapter(Context context) {
        super(context);
        monthGroups = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, so addItems and clearMonths later change that same list.
     */
    public GoldListAdapter(Context context, ArrayList monthGroups) {
        super(context);
        this.monthGroups = monthGroups;
    }

    @Override
    public int getGroupCount() {
        return monthGroups == null ? 0 : monthGroups.size();
    }

    @Override
    public int getChildrenCount(int sectionIndex) {
        LinkedList<T> list = monthGroups.get(sectionIndex).getList();
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean hasHeader(int section) {
        return true;
    }

    @Override
    public boolean hasFooter(int section) {
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // Empty positions return before currentPosition is updated.
        if (isEmptyPosition(position)) {
            return TYPE_EMPTY;
        }

        // remembered for onCreateViewHolder, which only receives the view type
        currentPosition = position;
        // The flat position is split into a section and an index within that section, and the
        // header, footer or child type for that section is returned.
        int section = getGroupPositionForPosition(position);
        int type = judgeType(position);
        if (type == TYPE_HEADER) {
            return getHeaderViewType(section);
        } else if (type == TYPE_FOOTER) {
            return getFooterViewType(section);
        } else if (type == TYPE_CHILD) {
            return getChildViewType(section, getChildPositionForPosition(section, position));
        }
        return super.getItemViewType(position);
    }

    /**
     * The last position passed to getItemViewType; onCreateViewHolder relies on it still matching
     * the holder that is being created.
     */
    public int currentPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new BaseViewHolder(getEmptyView(parent));
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The view type goes in as itemType, so when showHeader is on the header of section 0
        // inflates its view type directly as a layout.
        int itemLayout = resolveItemLayout(currentPosition, viewType);
        View view = inflater.inflate(itemLayout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public int getFooterLayout(int sectionIndex) {
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int sectionIndex) {

    }

    public boolean showHeader;

    @Override
    public int getHeaderLayout(int sectionIndex) {
        if (showHeader && sectionIndex != -1) {
            return sectionIndex;
        }
        // With showHeader off, every section header uses item_list_header.
        return R.layout.item_list_header;
    }

    @Override
    public int getHeaderViewType(int sectionIndex) {
        // With showHeader on, the header of section 0 takes headerLayout as its view type; all
        // other sections use the base class type.
        if (showHeader && sectionIndex == 0) {
            return headerLayout;
        }
        return super.getHeaderViewType(sectionIndex);
    }

    public int resolveHeaderLayout(int itemType, int position) {
        // Position 0 is always the header of section 0, because every section has a header; with
        // showHeader on, that header inflates the layout carried in itemType.
        if (showHeader && position == 0) {
            return itemType;
        }
        return R.layout.item_list_header;
    }

    @Override
    public int getChildLayout(int sectionIndex) {
        return R.layout.item_account_child;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int sectionIndex, int itemIndex) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int section) {
        // The placeholder section 0 has no date to show, so its custom header gets no month text.
        if (showHeader && section == 0) {
            return;
        }
        String month = monthGroups.get(section).getDate();
        holder.setText(R.id.tv_date_header, month);
    }

    /**
     * Walks the sections, adding each one's child count plus one for its header, until the running
     * total passes the position. Example: sections with 3 and 2 children give totals of 4 and 7,
     * so position 5 returns the second section's date, and position 7 or higher returns an empty
     * string.
     */
    public String getDateAt(int position) {
        int count = 0;
        for (int i = 0; i < monthGroups.size(); i++) {
            // This getList() is not null-checked, unlike getChildrenCount().
            count += monthGroups.get(i).getList().size() + 1;
            if (count > position) {
                return monthGroups.get(i).getDate();
            }
        }
        return "";
    }

    /**
     * Counts child items only, not headers, and expects every section list to be non-null.
     */
    public int countItems() {
        int count = 0;
        for (GoldListMonthBean<T> monthBean : monthGroups) {
            count += monthBean.getList().size();
        }
        return count;
    }

    public void addItems(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }

        // With showHeader on, the first section is an undated placeholder that backs the custom
        // header.
        if (showHeader && monthGroups.size() == 0) {
            monthGroups.add(new GoldListMonthBean());
        }

        for (T t : data) {
            String monthString = t.getCreateTime();
            boolean contains = false;
            String month = formatYearMonth(monthString);
            // Adds the item to each section whose label matches, scanning from the last section
            // backwards; items keep their arrival order within a month.
            for (int i = monthGroups.size() - 1; i >= 0; i--) {
                GoldListMonthBean<T> group = monthGroups.get(i);
                if (TextUtils.equals(group.getDate(), month)) {
                    group.getList().add(t);
                    contains = true;
                }
            }
            if (!contains) {
                // A month with no matching section becomes a new section at the end, so sections
                // follow the order in which months first appear in the data.
                GoldListMonthBean<T> dailyCost = new GoldListMonthBean<>();
                dailyCost.setDate(month);
                dailyCost.getList().add(t);
                monthGroups.add(dailyCost);
            }
        }
        // Refreshes the view once, after every item has been placed.
        notifyDataChanged();
    }

    /**
     * Does not notify the view, unlike addItems and addMonth.
     */
    public void clearMonths() {
        monthGroups.clear();
    }

    public void addMonth(GoldListMonthBean<T> month) {
        monthGroups.add(month);
        notifyDataChanged();
    }

    /**
     * Parses the create time with the pattern yyyy-MM-dd HH:mm and builds a year-month label with
     * a two-digit month. Calendar months start at zero, so 1 is added: a Calendar month index of 2
     * gives a label ending in 03月.
     */
    public String formatYearMonth(String date) {
        Date d = DateUtil.parseDate(date, "yyyy-MM-dd HH:mm");
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        int year = c.get(Calendar.YEAR);
        int month = 1 + c.get(Calendar.MONTH);
        return String.format("%d年%s月", year, month < 10 ? "0" + month : month);
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public void setHeaderLayout(int layoutId) {
        this.headerLayout = layoutId;
    }
}
