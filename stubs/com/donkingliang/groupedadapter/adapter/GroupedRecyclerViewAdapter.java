// Replacement for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter), which no registry serves here:
// a RecyclerView adapter over groups, each an optional header, its children and an optional footer, laid out
// in that order. Only the members the app's adapters call or override are kept.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0x7e000001;
    public static final int TYPE_FOOTER = 0x7e000002;
    public static final int TYPE_CHILD = 0x7e000003;
    public static final int TYPE_EMPTY = 0x7e000004;

    protected Context mContext;
    private boolean showEmptyView;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void showEmptyView(boolean show) {
        showEmptyView = show;
        notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Rows of one group: its header, children and footer. */
    public int countGroupItem(int groupPosition) {
        int count = getChildrenCount(groupPosition);
        if (hasHeader(groupPosition)) count++;
        if (hasFooter(groupPosition)) count++;
        return count;
    }

    private int countAllItems() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    @Override
    public int getItemCount() {
        int count = countAllItems();
        return count == 0 && showEmptyView ? 1 : count;
    }

    public boolean isEmptyPosition(int position) {
        return position == 0 && showEmptyView && countAllItems() == 0;
    }

    public View getEmptyView(ViewGroup parent) {
        View view = new View(mContext);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** The group the list position falls in, or -1. */
    public int getGroupPositionForPosition(int position) {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItem(i);
            if (position < count) return i;
        }
        return -1;
    }

    /** The child index within the group of the list position, or -1 when it is not a child row. */
    public int getChildPositionForPosition(int groupPosition, int position) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) return -1;
        int start = 0;
        for (int i = 0; i < groupPosition; i++) start += countGroupItem(i);
        int child = position - start - (hasHeader(groupPosition) ? 1 : 0);
        return child >= 0 && child < getChildrenCount(groupPosition) ? child : -1;
    }

    /** Whether the list position is a header, a footer or a child row. */
    public int judgeType(int position) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            int end = start + countGroupItem(i);
            if (position < end) {
                if (hasHeader(i) && position == start) return TYPE_HEADER;
                if (hasFooter(i) && position == end - 1) return TYPE_FOOTER;
                return TYPE_CHILD;
            }
            start = end;
        }
        return TYPE_CHILD;
    }

    public int getHeaderViewType(int groupPosition) {
        return TYPE_HEADER;
    }

    public int getFooterViewType(int groupPosition) {
        return TYPE_FOOTER;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyPosition(position)) return TYPE_EMPTY;
        int groupPosition = getGroupPositionForPosition(position);
        int type = judgeType(position);
        if (type == TYPE_HEADER) return getHeaderViewType(groupPosition);
        if (type == TYPE_FOOTER) return getFooterViewType(groupPosition);
        return getChildViewType(groupPosition, getChildPositionForPosition(groupPosition, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) return new BaseViewHolder(getEmptyView(parent));
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isEmptyPosition(position)) return;
        int groupPosition = getGroupPositionForPosition(position);
        int type = judgeType(position);
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder((BaseViewHolder) holder, groupPosition);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder((BaseViewHolder) holder, groupPosition);
        } else {
            onBindChildViewHolder((BaseViewHolder) holder, groupPosition, getChildPositionForPosition(groupPosition, position));
        }
    }
}
