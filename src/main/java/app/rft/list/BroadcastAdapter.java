/*
 * Binds each live-channel entry to one row of a broadcast list, showing the channel name, an
 * optional program name, a cover image and a live tag. The quick-adapter base inflates the layout
 * passed to its constructor and calls convert on every bind, so each visible field is set or
 * hidden there each time.
 */
package app.rft.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;

import app.util.GlideImageLoader;

public class BroadcastAdapter extends BaseQuickAdapter<RTFLiveBean, BaseViewHolderKt> {

    public BroadcastAdapter() {
        super(R.layout.rtf_broadcast_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt baseViewHolderKt, RTFLiveBean item) {
        ImageView imageView = baseViewHolderKt.getView(R.id.iv_img);
        TextView tvName = baseViewHolderKt.getView(R.id.tv_channel_name);
        TextView tvProgramName = baseViewHolderKt.getView(R.id.tv_program_name);
        tvName.setText(item.getChannelName());
        String programName = item.getLiveProgramName();
        // The program line is hidden rather than left blank, so a recycled row never keeps the
        // previous item's text.
        if (TextUtils.isEmpty(programName)) {
            tvProgramName.setVisibility(View.GONE);
        } else {
            tvProgramName.setVisibility(View.VISIBLE);
            tvProgramName.setText(programName);
        }
        // The small cover is used when present, otherwise the full cover, with one drawable for
        // both loading and error.
        GlideImageLoader.displayWithSize(2,
                getContext(),
                imageView,
                TextUtils.isEmpty(item.getCoverImg_s()) ? item.getCoverImg() : item.getCoverImg_s(),
                R.drawable.vc_default_image_4_3,
                R.drawable.vc_default_image_4_3
        );

        ImageView ivLiveTag = baseViewHolderKt.getView(R.id.iv_live_tag);
        // The tag appears only for entries with a non-empty stream URL.
        if (TextUtils.isEmpty(item.getUrl())) {
            ivLiveTag.setVisibility(View.GONE);
        } else {
            ivLiveTag.setVisibility(View.VISIBLE);
        }
    }

}
