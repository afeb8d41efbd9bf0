/*
 * Binds one grid cell per attachment: it loads the image thumbnail or video cover and shows a play
 * marker on videos.
 */
package app.preview;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.priralor.HandShootPictureData;
import com.dravator.politics.gy.R;

import app.util.GlideImageLoader;

public class HandShootPhotoAdapter extends BaseQuickAdapter<HandShootPictureData, BaseViewHolder> {

    public HandShootPhotoAdapter() {
        super(R.layout.priralor_recycle_handphoto_item_pic);
    }

    /**
     * The type is matched by prefix, so the "video" and "image" values set by EventListAdapter
     * both match. A type with neither prefix leaves the cell as the recycled holder left it.
     */
    @Override
    public void convert(BaseViewHolder helper, HandShootPictureData item) {
        ImageView imgContent = helper.getView(R.id.iv_cover);
        ImageView imgVideoFlag = helper.getView(R.id.iv_start);
        if (item.getType().startsWith("video")) {
            imgVideoFlag.setVisibility(View.VISIBLE);
            // onlyRetrieveFromCache is set from GlideImageLoader.shouldLoadFromCacheOnly, so when
            // that returns true an uncached cover stays on the placeholder.
            Glide.with(getContext())
                    .load(item.getVideoCover())
                    .apply(new RequestOptions().onlyRetrieveFromCache(GlideImageLoader
                            .shouldLoadFromCacheOnly(getContext())))
                    .placeholder(R.drawable.priralor_bg_common_default_1_1)
                    .into(imgContent);
        } else if (item.getType().startsWith("image")) {
            try {
                // The play marker is hidden here because holders are recycled between video and
                // image cells.
                imgVideoFlag.setVisibility(View.GONE);
                Glide.with(getContext())
                        .load(item.getImageThumbnail())
                        .apply(new RequestOptions().onlyRetrieveFromCache(GlideImageLoader
                                .shouldLoadFromCacheOnly(getContext())))
                        .placeholder(R.drawable.priralor_bg_common_default_1_1)
                        .into(imgContent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
