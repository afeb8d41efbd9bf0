/*
 * Shows PhotoBean items as a single row kind, type 1, using the photo layout and PhotoHolder. Each
 * binder is cached by the photo's path, so photos sharing a path share one binder.
 */
package app.adapter2;

import android.content.Context;

import app.viewholder.CommonViewHolder;

import com.dravator.rmcb.R;
import com.dravator.rmcb.core.holder.PhotoHolder;
import com.dravator.rmcb.dao.model.response.work.PhotoBean;

public class PhotoAdapter extends MultiItemRecyclerAdapter<PhotoBean, CommonViewHolder> {

    public OnPhotoClickListener listener;

    public PhotoAdapter(Context context) {
        super(context);
        registerItemType(
                1,
                R.layout.rmcb_item_photo,
                PhotoHolder.class);
    }

    public OnPhotoClickListener getListener() {
        return listener;
    }

    public void setListener(
            OnPhotoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public String getKey(PhotoBean item) {
        return item.getPath();
    }

    /**
     * Read on every getItemType call, so changing it reroutes rows bound afterwards. Only type 1
     * has a layout and binder registered here.
     */
    public int itemType = 1;

    @Override
    public int getItemType(PhotoBean item) {
        return itemType;
    }

    public interface OnPhotoClickListener {

        void onPhotoClick(int position);

    }
}
