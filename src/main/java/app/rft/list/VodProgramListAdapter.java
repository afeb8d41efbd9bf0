/*
 * Lists on-demand programs as video or audio rows. The type comes from an adapter-wide field
 * rather than from each item, so all rows bound under one setting share a layout. Both types use
 * the same holder class, and a checkable flag is stored for readers of the adapter.
 */
package app.rft.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftProgramListHolder;

import app.ui.adapter.MultiTypeAdapter;

public class VodProgramListAdapter extends MultiTypeAdapter<VodProgramBean, XYBaseViewHolder> {

    /**
     * 视频
     */
    public static final int TYPE_VIDEO = 1;

    /**
     * 音频
     */
    public static final int TYPE_AUDIO = 2;

    public boolean checkable = false;

    public int itemType = TYPE_VIDEO;

    public VodProgramListAdapter(Context context) {
        super(context);
        registerItemType(TYPE_VIDEO, R.layout.item_rft_video, RftProgramListHolder.class);
        registerItemType(TYPE_AUDIO, R.layout.rft_audio_item, RftProgramListHolder.class);
    }

    @Override
    public int getTypeOf(VodProgramBean item) {
        // The item is ignored, so changing itemType affects only rows bound after the change.
        return itemType;
    }

    @Override
    public String getItemKey(VodProgramBean item) {
        return item.getId();
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        // Values other than the two registered types are not checked here.
        this.itemType = itemType;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }
}
