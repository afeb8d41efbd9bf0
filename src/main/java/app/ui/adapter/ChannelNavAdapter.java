/*
 * Binds channel shortcuts in a three-column grid, each with an icon and a name of at most six
 * characters. The constructor scans the list once and records, for each column, the longest name
 * that fits within six characters. Binding uses that length as the name view's minimum width in
 * ems, so the names in one column line up. An icon comes from a bundled drawable named by the
 * thumb when one exists, and is loaded from the thumb as a URL otherwise.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.HashMap;
import java.util.List;

import app.util.GlideImageLoader;
import app.util.ResUtils;

public class ChannelNavAdapter extends BaseQuickMultiAdapter<ChannelBean, XYBaseViewHolder> {

    /**
     * Maps a column index (0 to 2) to the longest name length up to 6. A column with no name of
     * six characters or fewer has no entry. Only the constructor fills this map.
     */
    public final HashMap<Integer, Integer> columnMinEms = new HashMap<>();

    public ChannelNavAdapter(Context context, List<ChannelBean> data) {
        super(context, data);

        // longest name (up to 6 chars) in each of the 3 columns
        final int size = data.size();
        for (int i = 0; i < size; i++) {
            ChannelBean channelBean = data.get(i);
            String name = channelBean.getName();
            int len = name.length();
            int col = i % 3;
            Integer maxLen = columnMinEms.get(col);
            int len0 = maxLen == null ? 0 : maxLen;
            // Example: names of lengths 4, 7, 2 and 5 at indexes 0 to 3 give column 0 → 5 (4, then
            // 5), no entry for column 1 because 7 is over 6, and column 2 → 2.
            if (len <= 6 && len > len0) {
                columnMinEms.put(col, len);
            }
        }
    }

    @Override
    public int getItemType(int i) {
        return 0;
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_middle_navigation_1;
    }

    @Override
    public void convertItem(XYBaseViewHolder holder, int position, ChannelBean channelBean) {
        if (channelBean == null) return;
        ImageView imageView = holder.getView(R.id.iv_channel_logo);
        // A drawable resource whose name matches the thumb is used directly, which skips the
        // network load.
        Drawable drawable = ResUtils.getDrawableByName(getContext(), channelBean.getThumb());
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        } else {
            GlideImageLoader.displayWithSize(1, holder.getContext(), imageView, channelBean.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        }
        String channelName = channelBean.getName();
        if (!TextUtils.isEmpty(channelName)) {
            // Names longer than six characters become their first five characters plus an
            // ellipsis, six characters in all. For example, an eight-character name shows five
            // characters followed by "…".
            if (channelName.length() > 6) {
                channelName = channelName.substring(0, 5) + "…";
            }
        }
        TextView tv_channel_name = holder.getView(R.id.tv_channel_name);
        tv_channel_name.setText(channelName);

        int col = position % 3;
        Integer minEms = columnMinEms.get(col);
        // A column without an entry falls back to 6 ems, the width of the longest name shown.
        int maxLen = minEms == null ? 6 : minEms;
        tv_channel_name.setMinEms(maxLen);

        View divider = holder.getViewOrNull(R.id.v_divider);
        if (divider != null) {
            // The divider shows after the first two columns and is hidden after the last one, so
            // no line appears at a row's right edge. It is looked up with getViewOrNull because
            // the layout may lack it.
            if (col < 2) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }
        }

    }
}
