/*
 * Draws FolderNode rows with a title and an arrow that shows whether the folder is expanded. A
 * full bind sets the arrow at once. A click asks the adapter to expand or collapse with payload
 * 110, which comes back through the payload convert and turns the arrow over 200 ms.
 */
package app.material;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.material.R;

import java.util.List;

public class FolderNodeProvider extends com.chad.library.adapter.base.provider.BaseNodeProvider {
    // payload that asks for the arrow to be rotated with an animation
    private static final int ATTACHED_ARROW_TOGGLE = 110;


    @Override
    public int getItemViewType() {
        // Must equal the 1 that MaterialTreeAdapter.getItemType returns for FolderNode, or folders
        // are not routed to this provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_first_node_item;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, com.chad.library.adapter.base.entity.node.BaseNode data) {
        FolderNode item = (FolderNode) data;
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setImageResource(R.id.iv_arrow, R.drawable.am_vc_arrow_down);
        // A full bind snaps the rotation without animating, because a recycled view may still
        // carry the rotation of a previous item.
        updateArrow(holder, data, false);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, com.chad.library.adapter.base.entity.node.BaseNode data, @NonNull List<?> payloadList) {
        // Only the arrow payload is handled here; any other payload leaves the row as it was.
        for (Object payload : payloadList) {
            if (payload instanceof Integer && ((Integer) payload) == ATTACHED_ARROW_TOGGLE) {
                updateArrow(holder, data, true);
            }
        }
    }

    /**
     * isExpand means "animate", not which way to turn; the direction comes from the folder's
     * expanded flag at call time: expanded gives 0°, collapsed gives 180°. For example, after a
     * click expands a collapsed folder, the arrow turns from 180° to 0°.
     */
    public final void updateArrow(BaseViewHolder holder, com.chad.library.adapter.base.entity.node.BaseNode item, boolean isExpand) {
        FolderNode folderNode = (FolderNode) item;
        ImageView ivArrow = holder.getView(R.id.iv_arrow);
        if (folderNode.isExpanded()) {
            if (isExpand) {
                ViewCompat.animate(ivArrow)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                ivArrow.setRotation(0f);
            }
        } else {
            if (isExpand) {
                ViewCompat.animate(ivArrow)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(180f)
                        .start();
            } else {
                ivArrow.setRotation(180f);
            }
        }
    }


    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, com.chad.library.adapter.base.entity.node.BaseNode data, int position) {
        // Passing ATTACHED_ARROW_TOGGLE as the payload makes the adapter rebind this row through
        // the payload convert instead of the full one; MaterialTreeAdapter.PAYLOAD_TOGGLE holds
        // the same value, 110.
        getAdapter().expandOrCollapse(position, true, true, ATTACHED_ARROW_TOGGLE);
    }

}
