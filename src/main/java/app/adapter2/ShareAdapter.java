package app.adapter2;

import android.content.Context;

import app.model.ImagePickerPopup.ImageOption;
import app.viewholder.CommonViewHolder;

import com.dravator.rmcb.R;
import com.dravator.rmcb.core.holder.SelectImgHolder;

/**
 * Has one item type only. Options with the same label share one SelectImgHolder.
 */
public class ShareAdapter extends MultiItemRecyclerAdapter<ImageOption, CommonViewHolder> {

    public static final int SHARE_ITEM_TYPE = 1;


    public ShareAdapter(Context context) {
        super(context);

        registerItemType(
                SHARE_ITEM_TYPE, R.layout.rmcb_share_item2, SelectImgHolder.class);
    }

    @Override
    public String getKey(ImageOption item) {
        // The label is the binder cache key, so labels should be distinct per option.
        return item.getLabel();
    }

    @Override
    public int getItemType(ImageOption item) {
        return SHARE_ITEM_TYPE;
    }


}
