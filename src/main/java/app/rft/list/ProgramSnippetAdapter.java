/*
 * Binds program snippet rows, with the layout picked once at construction from the app theme's
 * list view type. A full bind sets title, date, cover and play icon from the item's selected flag.
 * The payload overload lets callers update part of a row with an Integer code: 1 shows the playing
 * icon, 2 the idle icon, and 0 recolours the title from isSelect.
 */
package app.rft.list;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;

import app.channel.DateUtil;
import app.util.GlideImageLoader;

import java.util.List;

public class ProgramSnippetAdapter extends BaseQuickAdapter<VodProgramBean, BaseViewHolder> {

    public ProgramSnippetAdapter() {
        // List view type 2 gives the snippet layout and any other value gives the image-left
        // layout. The theme is read only here, so a later theme change does not reach an adapter
        // already built.
        super(AppThemeInstance.getInstance().getAppTheme().getListviewType() == 2 ? R.layout.item_program_snippet : R.layout.item_program_snippet_image_left);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VodProgramBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), item.isSelect() ? R.color.color_theme_red : R.color.common_title));
        holder.setText(R.id.tv_period, DateUtil.formatChineseDateOmitYear(item.getPeriod()));
        // Prefers the small cover and falls back to the full cover when the small one is null or
        // empty.
        GlideImageLoader.displayWithSize(0, getContext(), ((ImageView) holder.getView(R.id.iv_img)), TextUtils.isEmpty(item.getCoverImg_s()) ? item.getCoverImg() : item.getCoverImg_s(), R.drawable.vc_default_image_4_3, 0);
        holder.setImageResource(R.id.ivPlay, item.isSelect() ? R.drawable.ic_rft_video_playing : R.drawable.ic_play_tv_program_snippet);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VodProgramBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int position = (int) payload;
                    // Codes 1 and 2 set the icon without reading isSelect, so the icon follows the
                    // payload even when the flag disagrees. Other integers change nothing.
                    if (position == 1) {
                        holder.setImageResource(R.id.ivPlay, R.drawable.ic_rft_video_playing);
                    } else if (position == 2) {
                        holder.setImageResource(R.id.ivPlay, R.drawable.ic_play_tv_program_snippet);
                    }else if (position == 0) {
                        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), item.isSelect() ? R.color.color_theme_red : R.color.common_title));
                    }
                }
            }
        }
    }

}
