/*
 * Binds community channel entries into the child-channel row layout: a square icon loaded from
 * each entry's path, 36dp or 48dp when the aging-version preference is set, and a name capped at
 * five ems.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

import java.util.List;

import app.util.GlideImageLoader;
import app.util.PreferenceUtils;

public class CommunityChannelAdapter extends BaseQuickMultiAdapter<CommunityChannelBean, XYBaseViewHolder> {

    public CommunityChannelAdapter(Context context, List<CommunityChannelBean> data) {
        super(context, data);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_child_channel;
    }

    @Override
    public void convertItem(XYBaseViewHolder helper, int position, CommunityChannelBean item) {
        if (item != null) {
            ImageView iconWrap = helper.getView(R.id.iv_channel_logo);
            ViewGroup.LayoutParams lp = iconWrap.getLayoutParams();
            // Unlike the child-channel adapter, no screen-width sizing applies here; only the
            // preference changes the side.
            int w = SizeUtils.dp2px(36);
            if (PreferenceUtils.getBooleanOrDefault(context, "KEY_AGING_VERSION", false)) {
                w = SizeUtils.dp2px(48);
            }
            lp.width = lp.height = w;

            iconWrap.setLayoutParams(lp);

            GlideImageLoader.displayWithSize(1, helper.getContext(), iconWrap, item.getPath(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);

            TextView title = helper.getTextView(R.id.tv_channel_name);
            // Long names are held to a width of five ems; how the overflow looks depends on the
            // layout's own line and ellipsis settings.
            title.setMaxEms(5);
            title.setText(item.getName());
        }
    }

}
