/*
 * Binds child-channel entries with a square icon whose side depends on app settings, then the
 * name. The aging-version preference forces 48dp and skips the layout-specific sizing; otherwise
 * the small or large avatar layout derives the side from screen width, and the large one also
 * resets the row's vertical margins. Each icon first resolves as a bundled drawable named by the
 * thumbnail value and falls back to loading that value as an image path.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

import app.channel.AppConfig;
import app.util.DensityUtils;
import app.util.GlideImageLoader;
import app.util.PreferenceUtils;
import app.util.ResUtils;

/**
 * 子频道导航适配器.
 */

public class ChildChannelAdapter extends BaseQuickMultiAdapter<ChannelBean, XYBaseViewHolder> {


    public ChildChannelAdapter(Context context, List<ChannelBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_child_channel;
    }

    @Override
    public void convertItem(XYBaseViewHolder helper, int position, ChannelBean item) {
        if (item != null) {
            ImageView iconWrap = helper.getView(R.id.iv_channel_logo);
            ViewGroup.LayoutParams lp = iconWrap.getLayoutParams();
            int w = SizeUtils.dp2px(36);
            if (PreferenceUtils.getBooleanOrDefault(context, "KEY_AGING_VERSION", false)) {
                w = SizeUtils.dp2px(48);
            } else {
                if (AppConfig.isSmallAvatarLayout()) {
                    // Five icons share the width left after reserving 150dp; on a 1080px screen at
                    // 3 pixels per dp that gives (1080 - 450) / 5 = 126px.
                    w = (DensityUtils.getScreenWidth(getContext()) - SizeUtils.dp2px(150)) / 5;
                } else if (AppConfig.isLargeAvatarLayout()) {
                    // Reserves 175dp instead: (1080 - 525) / 5 = 111px under the same assumptions.
                    w = (DensityUtils.getScreenWidth(getContext()) - SizeUtils.dp2px(175)) / 5;
                    LinearLayout viewById = helper.getView(R.id.ll_root);
                    // The cast requires the root's parent to supply margin-capable layout params.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewById.getLayoutParams();
                    layoutParams.setMargins(0, (int) DensityUtils.dpToPx(15), 0, (int) DensityUtils.dpToPx(19));
                    viewById.setLayoutParams(layoutParams);
                }
            }
            // Width and height take the same value, so the icon stays square whichever branch
            // chose it.
            lp.width = lp.height = w;

            iconWrap.setLayoutParams(lp);
            Drawable d = ResUtils.getDrawableByName(getContext(), item.getThumb());
            if (d != null) {
                iconWrap.setImageDrawable(d);
            } else {
                GlideImageLoader.displayWithSize(1, helper.getContext(), iconWrap, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            }

            TextView title = helper.getView(R.id.tv_channel_name);
            // The size changes only when the flag is on; otherwise the size from the layout stays.
            if (AppConfig.isSmallChannelText()) {
                title.setTextSize(11);
            }

            if (AppConfig.isChannelNameHidden()) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(item.getName());
            }
        }
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

}
