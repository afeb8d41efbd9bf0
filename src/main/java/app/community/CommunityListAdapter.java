/*
 * Adapter for community list rows with one view type, handled by CommunityListHolder. The item id
 * is the row key. The public fields hold the current id and the selection, edit and community-type
 * flags for the holder to read.
 */
package app.community;

import android.content.Context;

import com.dravator.basic.community.R;
import com.dravator.basic.community.holder.CommunityListHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.community.CommunityListBean;

import app.ui.adapter.MultiTypeAdapter;

public class CommunityListAdapter extends MultiTypeAdapter<CommunityListBean, XYBaseViewHolder> {
    /**
     * This is the only type registered. getTypeOf always returns it.
     */
    public static final int ITEM_TYPE_DEFAULT = 0;

    //当前已选择
    public String currentId;
    // 是否是选择模式
    public boolean selected;

    public boolean editable;

    public boolean communityType;

    public CommunityListAdapter(Context context) {
        super(context);
        registerItemType(ITEM_TYPE_DEFAULT, R.layout.item_community_list, CommunityListHolder.class);
    }

    /**
     * The key is the community id, so ids must be unique within the list.
     */
    @Override
    public String getItemKey(CommunityListBean item) {
        return item.getId();
    }

    public String getCurrentId() {
        return currentId;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * None of these setters rebinds rows. Rows that are already shown keep their old state until
     * the adapter is notified.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setCommunityType(boolean communityType) {
        this.communityType = communityType;
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    @Override
    public int getTypeOf(CommunityListBean item) {
        return ITEM_TYPE_DEFAULT;
    }
}
