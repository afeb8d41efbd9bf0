/*
 * Adapter for a neighbor post detail list with three view types: the post header, a comment, and a
 * placeholder for no comments. Each bean's style picks its type directly. A bind that carries the
 * payload 1 only rewrites the like count text, so a partial update does not rebind the whole row.
 */
package app.community;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.community.R;
import com.dravator.basic.community.holder.CommunityNoCommentHolder;
import com.dravator.basic.community.holder.NeighborDetailedCommentHolder;
import com.dravator.basic.community.holder.NeighborDetailedTopHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;

import java.util.List;

import app.ui.adapter.MultiTypeAdapter;

public class NeighborDetailedAdapter extends MultiTypeAdapter<NeighborDetailedBean, XYBaseViewHolder> {

    /**
     * These values must match the style values in the beans, because getTypeOf returns the style
     * as is.
     */
    public static final int TYPE_TOP = 0;
    public static final int TYPE_COMMENT = 1;
    public static final int TYPE_NO_COMMENT = 2;
    /**
     * This is stored with its getter and setter. Nothing in this class reads it.
     */
    public int mode=0;
    public NeighborDetailedAdapter(Context context) {
        super(context);
        registerItemType(TYPE_TOP,R.layout.item_neighbor_detailed_top, NeighborDetailedTopHolder.class);
        registerItemType(TYPE_COMMENT,R.layout.item_neighbor_detailed_comment, NeighborDetailedCommentHolder.class);
        registerItemType(TYPE_NO_COMMENT,R.layout.item_community_comment_no, CommunityNoCommentHolder.class);
    }

    @Override
    public void onBindViewHolder(@NonNull XYBaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full bind. A non-empty list is read as an update code.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // The first payload must be an Integer, or the cast throws. Codes other than 1 change
            // nothing here.
            switch ((int) payloads.get(0)) {
                // 点赞数更新
                case 1:
                    NeighborDetailedBean neighborDetailedBean = getItem(position);
                    TextView tv = holder.getTextView(R.id.item_content_praise);
                    if (neighborDetailedBean != null) {
                        // The label is built from the item's current like count. For example, 5
                        // gives "5条点赞".
                        tv.setText(neighborDetailedBean.getPraiseCount() + "条点赞");
                    }
                    break;

            }
        }
    }

    @Override
    public String getItemKey(NeighborDetailedBean item) {
        // There is no key for items.
        return null;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public int getTypeOf(NeighborDetailedBean neighborDetailedBean) {
        return neighborDetailedBean.getStyle();
    }
    public void setMode(int mode) {
        this.mode = mode;
    }
}
