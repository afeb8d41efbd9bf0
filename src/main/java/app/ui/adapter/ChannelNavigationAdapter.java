/*
 * Shows channels as a three-column navigation grid in which every title in a column gets the same
 * minimum width. The constructor scans the initial list once and records, per column, the longest
 * name of at most six characters. convertItem then shortens long names and applies that column's
 * width in ems, so shorter titles line up under each other.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.HashMap;
import java.util.List;

import app.util.GlideImageLoader;
import app.util.ResUtils;

/**
 * 频道导航适配器（中间导航样式）
 */

public class ChannelNavigationAdapter extends BaseQuickMultiAdapter<ChannelBean, XYBaseViewHolder> {

    /**
     * Keyed by column index 0 to 2; a column gets no entry when every name in it is longer than
     * six characters.
     */
    public final HashMap<Integer, Integer> columnMaxEms = new HashMap<>();

    public ChannelNavigationAdapter(Context context, List<ChannelBean> data) {
        super(context, data);
        int size = data.size();
        for (int i = 0; i < size; i++) {
            ChannelBean channelBean = data.get(i);
            int length = channelBean.getName().length();
            // Example: names of lengths 4, 8, 2, 5 fall into columns 0, 1, 2, 0, giving column 0 a
            // width of 5, column 2 a width of 2 and column 1 none, since 8 exceeds six.
            int column = i % 3;
            Object o = columnMaxEms.get(column);
            int columnMaxEm = o == null ? 0 : (int) o;
            if (length <= 6 && length > columnMaxEm) {
                columnMaxEms.put(column, length);
            }
        }
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }


    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_middle_navigation_2;
    }

    @Override
    public void convertItem(XYBaseViewHolder helper, int position, ChannelBean item) {
        if (item == null) return;

        // 图标
        ImageView iconWrap = helper.getView(R.id.iv_channel_logo);
        Drawable d = ResUtils.getDrawableByName(getContext(), item.getThumb());
        if (d != null) {
            iconWrap.setImageDrawable(d);
        } else {
            // 加载统一1:1尺寸
            GlideImageLoader.displayWithSize(1, helper.getContext(), iconWrap, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        }

        // 频道文字
        String text = item.getName();
        if (!TextUtils.isEmpty(text) && text.length() > 6) {
            // A name of 8 characters keeps its first 5 and gains an ellipsis, so no shown title is
            // longer than six characters, the same cap used when widths were measured.
            text = text.substring(0, 5) + "…";
        }
        TextView title = helper.getView(R.id.tv_channel_name);
        title.setText(text);
        int column = position % 3;
        Object o = columnMaxEms.get(column);
        // A column with no recorded width falls back to six ems, the widest a shown title can be.
        int columnMaxEm = o == null ? 6 : (int) o;
        title.setMinEms(columnMaxEm);
    }
}
