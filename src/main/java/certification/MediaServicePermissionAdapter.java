/*
 * Lists MediaServiceBean items as permission rows, all through one view type bound by
 * AuthPermissionHolder.
 */
package certification;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.certification.holder.AuthPermissionHolder;
import com.dravator.modle_media_certification.R;

import app.ui.adapter.MultiTypeAdapter;

/**
 * 权限 holder 列表适配器
 */
public class MediaServicePermissionAdapter extends MultiTypeAdapter<MediaServiceBean, XYBaseViewHolder> {

    public MediaServicePermissionAdapter(Context context) {
        super(context);
        // Type 0 is the only type registered, so every bean must map to it.
        registerItemType(0, R.layout.item_permission_holder, AuthPermissionHolder.class);
    }

    @Override
    public int getTypeOf(MediaServiceBean item) {
        // Every bean maps to type 0.
        return 0;
    }

    @Override
    public String getItemKey(MediaServiceBean item) {
        // No per-item key; null is returned for every bean.
        return null;
    }
}
