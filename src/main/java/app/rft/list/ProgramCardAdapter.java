/*
 * Binds each program to a card with its name and cover image. The small cover is loaded when
 * present, otherwise the full cover, with a placeholder while loading. On each bind,
 * GlideImageLoader.shouldLoadFromCacheOnly decides whether Glide may fetch from the network or
 * only read its cache.
 */
package app.rft.list;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;

import app.util.GlideImageLoader;

public class ProgramCardAdapter extends BaseQuickAdapter<ProgramBean, BaseViewHolder> {

    public ProgramCardAdapter() {
        super(R.layout.rtf_item_eerduos_program);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolderKt, ProgramBean item) {
        ImageView imageView = baseViewHolderKt.getView(R.id.iv_img);
        TextView tvName = baseViewHolderKt.getView(R.id.tv_name);
        tvName.setText(item.getProgramName());
        // When cache-only is set, an image that is not already cached is not downloaded.
        Glide.with(getContext()).load(TextUtils.isEmpty(item.getCover_s())?item.getCover():item.getCover_s()).placeholder(R.drawable.vc_default_image_3_2)
                .apply(new RequestOptions().onlyRetrieveFromCache(GlideImageLoader.shouldLoadFromCacheOnly(getContext()))).into(imageView);
    }

}
