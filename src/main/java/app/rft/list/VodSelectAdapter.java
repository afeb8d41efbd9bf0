/*
 * Binds selectable program rows: a title coloured by the selected flag, a cover sized for two
 * columns at 16:9, and a select marker. The layout id comes from the caller. The payload overload
 * reuses the type constants as Integer update codes: 0 recolours the title, 1 shows the marker and
 * 2 hides it.
 */
package app.rft.list;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;

import java.util.List;

public class VodSelectAdapter extends BaseQuickAdapter<VodProgramBean, XYBaseViewHolder> {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_AUDIO = 2;

    public VodSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder holder, VodProgramBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), item.isSelect() ? R.color.color_theme_red : R.color.common_title));
        holder.loadDefaultImage(R.id.iv_img, item.getCoverImg());
        // Sizes the image for a two-column grid at a 16:9 ratio, with 75 passed through to
        // ImageLoaderHelper.
        ImageLoaderHelper.getInstance().setImageRatioByColumns(holder.getContext(), holder.getView(R.id.iv_img), 2, "16:9", 75);
        // Only hides the marker. A selected row's marker keeps whatever visibility its recycled
        // view had, so showing it depends on a payload of 1.
        if (!item.isSelect()) {
            holder.setViewVisible(R.id.select_iv, false);
        }
    }


    @Override
    public void convert(@NonNull XYBaseViewHolder holder, VodProgramBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int position = (int) payload;
                    if (position == TYPE_NORMAL) {
                        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), item.isSelect() ? R.color.color_theme_red : R.color.common_title));
                    }else if (position == TYPE_PICTURE) {
                        holder.setViewVisible(R.id.select_iv, true);
                    } else if (position == TYPE_AUDIO) {
                        holder.setViewVisible(R.id.select_iv, false);
                    }
                }
            }
        }
    }

}
