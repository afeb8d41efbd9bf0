/*
 * Shows attachments as a single-type image list on MultiTypeAdapter. Every AttachBean maps to
 * TYPE_IMAGE, and the constructor registers that type's layout and PoliticImgItemHolder.
 */
package app.politics.ui;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.politics.AttachBean;
import com.dravator.module_politics.R;
import com.dravator.module_politics.holder.PoliticImgItemHolder;

import app.ui.adapter.MultiTypeAdapter;

public class PoliticImgAdapter extends MultiTypeAdapter<AttachBean, XYBaseViewHolder> {

    public static final int TYPE_IMAGE = 0;

    public PoliticImgAdapter(Context context) {
        super(context);
        // The type is registered in the constructor, so TYPE_IMAGE already resolves to this layout
        // and holder before any item is bound.
        registerItemType(TYPE_IMAGE, R.layout.item_politic_detail_img_item, PoliticImgItemHolder.class);
    }

    @Override
    public int getTypeOf(AttachBean data) {
        return TYPE_IMAGE;
    }

    @Override
    public String getItemKey(AttachBean data) {
        // No key is supplied for any attachment.
        return null;
    }
}
