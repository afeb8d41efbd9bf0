/*
 * Binds one live channel card. The card is sized to 206/375 of the screen width, given edge
 * margins from its position and the item count, then filled with the cover, channel name, current
 * program name and a live tag whose color follows the theme.
 */
package com.dravator.basic.rft.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;

import app.util.GlideImageLoader;
import app.util.ViewUtils2;

import app.rft.list.LiveListAdapter;

public class RftLiveHolder extends VideoItemBinder<LiveListAdapter, XYBaseViewHolder, RTFLiveBean> {
    public ImageView iv;
    private final int marginSize;

    public RftLiveHolder(LiveListAdapter adapter) {
        super(adapter);
        // marginSize is in dp and is converted with dp2px wherever it is applied.
        marginSize = 12;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, RTFLiveBean data, int position) {
        View rootView = holder.getView(R.id.rl_root);
        RecyclerView.LayoutParams rootParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();

        // The card width scales with the screen: a 375px-wide screen gives 206px and a 750px
        // screen gives 412px. The multiply runs before the divide, so the integer result is
        // truncated only once.
        rootParams.width = ViewUtils2.getScreenWidth(rootView.getContext()) * 206 / 375;
        // The first matching rule wins. Position 0, and position 1 in lists of more than 3 items,
        // get a 12dp left margin. Position 2 in a 4-item list, the last position, and the
        // second-to-last in even-sized lists of more than 5 items get a 12dp right margin. Every
        // other card gets 3dp on both sides. With 6 items: 0 and 1 left, 4 and 5 right, 2 and 3 at
        // 3dp. The edge branches set one side only, so the other side keeps whatever the params
        // already held.
        if (0 == position) {
            rootParams.leftMargin = ViewUtils2.dp2px(marginSize);
        } else if (getAdapter().getItemCount() > 3 && position == 1) {
            rootParams.leftMargin = ViewUtils2.dp2px(marginSize);
        } else if (getAdapter().getItemCount() == 4 && position == 2) {//如果是4个，则最后两个
            rootParams.rightMargin = ViewUtils2.dp2px(marginSize);
        } else if (position == getAdapter().getItemCount() - 1) {
            rootParams.rightMargin = ViewUtils2.dp2px(marginSize);
        } else if (getAdapter().getItemCount() % 2 == 0 && getAdapter().getItemCount() > 5 && position == getAdapter().getItemCount() - 2) {
            rootParams.rightMargin = ViewUtils2.dp2px(marginSize);
        } else {
            rootParams.leftMargin = ViewUtils2.dp2px(3);
            rootParams.rightMargin = ViewUtils2.dp2px(3);
        }

        rootView.setLayoutParams(rootParams);

        iv = holder.getImageView(R.id.iv_img);

        // Prefers the small cover image and falls back to the full one when the small one is
        // empty.
        GlideImageLoader.displayWithSize(2, holder.getContext(), iv, TextUtils.isEmpty(data.getCoverImg_s()) ? data.getCoverImg() : data.getCoverImg_s(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        holder.setText(R.id.tv_name, data.getChannelName());
        TextView tv_channel_name = holder.getTextView(R.id.tv_channel_name);
        // A nonzero shieldStatus blanks the program name, so a recycled card never shows a stale
        // one.
        if (data.getShieldStatus() == 0) {
            tv_channel_name.setText(data.getLiveProgramName());
        } else {
            tv_channel_name.setText("");
        }
        ImageView iv_live_tag = (ImageView) holder.getView(R.id.iv_live_tag);
        // The tag shows only when the bean has a URL, and INVISIBLE keeps its space otherwise.
        // Theme index 0 picks the blue tag; every other index picks the red one.
        if (TextUtils.isEmpty(data.getUrl())) {// 是否是推流
            iv_live_tag.setVisibility(View.INVISIBLE);
        } else {
            iv_live_tag.setVisibility(View.VISIBLE);
            if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                iv_live_tag.setImageResource(R.drawable.ic_iv_push_url_tag_blue);
            } else {
                iv_live_tag.setImageResource(R.drawable.ic_iv_push_url_tag_red);

            }
        }
    }
}
