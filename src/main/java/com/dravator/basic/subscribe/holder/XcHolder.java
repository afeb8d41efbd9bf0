/*
 * Fills a live-cast list row whose views switch between two modes by cast state. States 0 and 3
 * use the live mode: live label and icon, accent-colored time, visit count, and a title that
 * starts with a tinted "living" tag image. Any other state uses the review mode: plain title, play
 * count and a formatted duration. Each branch sets every shared view both ways, so a recycled row
 * never keeps the other mode's visibility or colors. The time and cover image are set first and
 * are the same in both modes.
 */
package com.dravator.basic.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.channel.DateUtil;
import app.channel.TagBitmapFactory;
import app.ui.video.VideoItemBinder;
import app.util.CenterImageSpan;
import app.util.GlideImageLoader;
import app.util.ResUtils;
import app.util.StringUtils2;
import app.util.ViewUtils2;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.XcLiveBean;
import com.dravator.basic.subscribe.R;

import subscribe.ui.XcLiveAdapter;

public class XcHolder extends VideoItemBinder<XcLiveAdapter, XYBaseViewHolder, XcLiveBean> {
    public XcHolder(XcLiveAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, @NonNull XcLiveBean item, int position) {
        ImageView iv_xc_state = holder.getImageView(R.id.iv_xc_state);
        TextView tv_xc_time = holder.getTextView(R.id.tv_xc_time);
        TextView tv_xc_status = holder.getTextView(R.id.tv_xc_status);
        final TextView tv_xc_title = holder.getTextView(R.id.tv_xc_title);
        tv_xc_time.setText(DateUtil.formatRelativeDate(item.getCreatetime()));
        GlideImageLoader.displayWithErrorRes(0, holder.getContext(), holder.getImageView(R.id.iv_xc_cover), item.getCastCoverImg(), R.drawable.vc_default_image_16_9);
        // A state of 2, for example, lands here; only 0 and 3 take the live branch below.
        if (item.getCastState() != 0 && item.getCastState() != 3) {
            tv_xc_title.setText(item.getTitle());
            tv_xc_status.setText(holder.getContext().getResources().getString(R.string.string_review));
            iv_xc_state.setImageResource(R.mipmap.ic_xc_normal);
            tv_xc_time.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_4385f4));
            holder.setImageResource(R.id.iv_xc_status, R.drawable.ic_pai_wait_reviewed);
            holder.setViewVisibility(R.id.tv_xc_visits, View.GONE);
            holder.setViewVisibility(R.id.tv_xc_length, View.VISIBLE);
            holder.setViewVisibility(R.id.tv_xc_play_count, View.VISIBLE);
            // The visit count is cast to int before formatting.
            holder.setText(R.id.tv_xc_play_count, StringUtils2.formatCount((int) item.getVisitCount()));
            // Durations of at least 3600000 use formatClock and shorter ones formatDurationHms;
            // 3599999 still goes to formatDurationHms.
            if (item.getDuration() >= 3600000) {
                holder.setText(R.id.tv_xc_length, DateUtil.formatClock(item.getDuration()));
            } else {
                holder.setText(R.id.tv_xc_length, DateUtil.formatDurationHms(item.getDuration()));
            }
        } else {
            tv_xc_status.setText(holder.getContext().getResources().getString(R.string.string_living));
            iv_xc_state.setImageResource(R.mipmap.ic_xc_living);
            tv_xc_time.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_f36b49));
            holder.setImageResource(R.id.iv_xc_status, R.drawable.ic_pai_not_pass);
            holder.setViewVisibility(R.id.tv_xc_visits, View.VISIBLE);
            holder.setViewVisibility(R.id.tv_xc_length, View.GONE);
            holder.setViewVisibility(R.id.tv_xc_play_count, View.GONE);
            holder.setText(R.id.tv_xc_visits, StringUtils2.formatCount((int) item.getVisitCount()));
            // Posted to the TextView, so the title is built after this bind returns; until the
            // runnable runs, a recycled row still shows its earlier title.
            tv_xc_title.post(() -> {
                final String string = holder.getContext().getString(R.string.string_living);
                final StringBuilder sb = new StringBuilder(item.getTitle());

                // Two leading spaces: the image span covers only the first character and the
                // second keeps a gap before the title, so "News" becomes a tag, a space, then
                // "News".
                final SpannableString ss = new SpannableString("  " + sb.toString());
                // A layout resource, not a drawable, is handed to TagBitmapFactory with the live
                // label as its text to build the tag image.
                int drawableId = com.dravator.basic.core.R.layout.icon_vote_tag;
                final Drawable d = TagBitmapFactory.createTagDrawable(tv_xc_title, drawableId, string);
                // The tag is tinted with the theme's detail-button color, parsed from its string
                // form.
                DrawableCompat.setTint(d, ResUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getNewsList().getDetailBtnColor()));
                // Bounds must be set before the span uses the drawable; 30 by 20 dp are converted
                // to pixels for this screen.
                d.setBounds(0, 0, ViewUtils2.dpToPx(30), ViewUtils2.dpToPx(20));
                final CenterImageSpan imageSpan = new CenterImageSpan(d, ImageSpan.ALIGN_BASELINE);
                // The span runs from index 0 to 1, replacing just the first space with the tag
                // image.
                ss.setSpan(imageSpan, 0, 1, 17);
                tv_xc_title.setText(ss);
            });
        }

    }
}
