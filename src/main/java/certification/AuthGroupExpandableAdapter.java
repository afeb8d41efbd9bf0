/*
 * Expandable list of authorization groups: each entry of authGroup's list is a header, and its
 * nested groups are the child rows. Tapping a child toggles it in or out of selectedGroups,
 * matched by id, and each bind sets the check icon from that membership. indicatorViews keeps the
 * arrow image last bound for each group position so the expand or collapse icon can be set.
 * Callers seed the selection with setSelectedGroups and read it back with getSelectedGroups.
 */
package certification;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.dravator.modle_media_certification.R;

import util.ViewUtils;

import java.util.ArrayList;

public class AuthGroupExpandableAdapter extends BaseExpandableListAdapter {
    public static final String TAG = "GroupExpandableListAdapter";
    /**
     * Source data; group counts, names and child beans are all read from its list on every call.
     */
    public AuthGroupListBean authGroup;
    /**
     * Maps a group position to the indicator ImageView bound for it, overwritten each time that
     * group row is bound.
     */
    public SparseArray<ImageView> indicatorViews;
    /**
     * Selected child beans, compared by getId rather than by identity.
     */
    public ArrayList<MediaInfoGroupsBean> selectedGroups = new ArrayList<>();

    public AuthGroupExpandableAdapter(AuthGroupListBean authGroup) {
        this.authGroup = authGroup;
        this.indicatorViews = new SparseArray<>();
    }

    public ArrayList<MediaInfoGroupsBean> getSelectedGroups() {
        return selectedGroups;
    }

    public void setSelectedGroups(ArrayList<MediaInfoGroupsBean> selectedGroups) {
        // Null becomes an empty list; otherwise the caller's list itself is kept and mutated by
        // later taps.
        this.selectedGroups = selectedGroups == null ? new ArrayList<>() : selectedGroups;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return authGroup.getList().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return authGroup.getList().get(groupPosition).getGroups().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return  authGroup.getList().get(groupPosition).getName();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return  authGroup.getList().get(groupPosition).getGroups().get(childPosition).getName();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so child ids repeat across groups.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // View-holder pattern: a new row looks up its views once, and recycled rows reuse the
        // holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_group_indicator, parent, false);
            holder = new GroupViewHolder();
            holder.label = convertView.findViewById(R.id.label_group_indicator);
            holder.indicator = convertView.findViewById(R.id.iv_indicator);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.label.setText(authGroup.getList().get(groupPosition).getName());

        // Registers the indicator before updateGroupIndicator looks it up by position.
        indicatorViews.put(groupPosition, holder.indicator);
        updateGroupIndicator(groupPosition, isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_child, parent, false);
            holder = new ChildViewHolder();
            holder.label = convertView.findViewById(R.id.label_expand_child);
            holder.childItem = convertView.findViewById(R.id.child_item);
            holder.selectedIcon = convertView.findViewById(R.id.iv_selected);
            holder.divider = convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // The first child's divider spans the full width; later children are inset 23 dp on the
        // left and 15 dp on the right.
        if(childPosition == 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.divider.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            holder.divider.setLayoutParams(layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.divider.getLayoutParams();
            layoutParams.leftMargin = ViewUtils.dpToPx(23);
            layoutParams.rightMargin = ViewUtils.dpToPx(15);
            holder.divider.setLayoutParams(layoutParams);
        }

        // Reset first because a recycled row may still show the previous child's selection.
        holder.selectedIcon.setSelected(false);
        for (MediaInfoGroupsBean selectedGroup : selectedGroups) {
            if (selectedGroup.getId().equals(authGroup.getList().get(groupPosition).getGroups().get(childPosition).getId())) {
                holder.selectedIcon.setSelected(true);
                break;
            }
        }

        // The listener is recreated on every bind so it captures this bind's holder and positions.
        holder.childItem.setOnClickListener(v -> {toggleChildSelection(holder, groupPosition, childPosition, v);});
        holder.label.setText(authGroup.getList().get(groupPosition).getGroups().get(childPosition).getName());
        return convertView;
    }

    /**
     * Needs getGroupView to have bound this position first; otherwise indicatorViews.get returns
     * null.
     */
    public final void updateGroupIndicator(int groupPosition, boolean isExpanded) {
        if (isExpanded) {
            indicatorViews.get(groupPosition).setImageResource(R.drawable.ic_expand_less);
        } else {
            indicatorViews.get(groupPosition).setImageResource(R.drawable.ic_expand_more);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    private void toggleChildSelection(ChildViewHolder holder, int groupPosition, int childPosition, View v) {
        // If the icon shows selected, the first entry with the matching id is removed and the loop
        // stops right after.
        if (holder.selectedIcon.isSelected()) {
            for (MediaInfoGroupsBean selectedGroup : selectedGroups) {
                if (selectedGroup.getId().equals(authGroup.getList().get(groupPosition).getGroups().get(childPosition).getId())) {
                    selectedGroups.remove(selectedGroup);
                    break;
                }
            }
        } else {
            // Otherwise the child bean is added unless an entry with its id is already present,
            // which keeps ids unique in the list.
            boolean alreadySelected = false;
            for (MediaInfoGroupsBean selectedGroup : selectedGroups) {
                if (selectedGroup.getId().equals(authGroup.getList().get(groupPosition).getGroups().get(childPosition).getId())) {
                    alreadySelected = true;
                    break;
                }
            }
            if (!alreadySelected) {
                selectedGroups.add(authGroup.getList().get(groupPosition).getGroups().get(childPosition));
            }
        }
        // The icon is flipped directly, without notifyDataSetChanged, so only this row updates.
        holder.selectedIcon.setSelected(!holder.selectedIcon.isSelected());

    }

    /**
     * Cached views of a group header row.
     */
    public static class GroupViewHolder {
        public TextView label;
        public ImageView indicator;
    }

    /**
     * Cached views of a child row: tap target, check icon and divider.
     */
    public static class ChildViewHolder {
        public TextView label;
        public View childItem;
        public View selectedIcon;
        public View divider;
    }
}
