/*
 * Binds one community post to a list row: author name and avatar, comment, praise and share
 * counts, relative creation time, the title, an optional plate label and an image grid. Adapter
 * state steers three choices: a non-empty current id highlights that text in the title, isSelected
 * allows the plate label, and isEditable is passed to the grid. Each optional view is set visible
 * or hidden in both branches, so the result never depends on what an earlier bind left in the
 * view.
 */
package com.dravator.basic.community.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.community.R;
import com.dravator.basic.core.adapter.NineGridViewClickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.model.response.shot.ImageInfo;

import app.util.GlideImageLoader;

import java.util.List;

import app.community.CommunityListAdapter;

import app.util.StringUtils2;

import app.channel.DateUtil;

public class CommunityListHolder extends VideoItemBinder<CommunityListAdapter, XYBaseViewHolder, CommunityListBean> {

    public CommunityListHolder(CommunityListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommunityListBean item, int position) {
        holder.setText(R.id.item_user_name, item.getUserName() + " ");
        ImageView imageView = holder.getImageView(R.id.item_user_img);
        // An empty or null avatar URL shows the placeholder directly; otherwise the loader gets
        // the same placeholder for both its loading and its error image.
        if (TextUtils.isEmpty(item.getUserImg())) {
            imageView.setImageResource(R.drawable.ic_circle_replace);
        } else {
            GlideImageLoader.displayWithSize(3, holder.getContext(), imageView, item.getUserImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        }
        holder.setText(R.id.item_content_comment, item.getCommentCount() + "");
        holder.setText(R.id.item_content_praise, item.getPraiseCount() + "");
        holder.setText(R.id.item_content_share, item.getShareCount() + "");
        holder.setText(R.id.item_content_time, DateUtil.formatRelativeDateDefault(item.getCreatetime(), false));
        if (TextUtils.isEmpty(item.getTitle())) {
            holder.setViewVisibility(R.id.item_content_tv, View.GONE);
        } else {
            holder.setViewVisibility(R.id.item_content_tv, View.VISIBLE);
            // With no current id the title is set as plain text; otherwise StringUtils2.highlight
            // receives the color value, the title and the current id, and its result replaces the
            // text.
            if (TextUtils.isEmpty(getAdapter().getCurrentId())) {
                holder.setText(R.id.item_content_tv, item.getTitle());
            } else {
                TextView textView = holder.getTextView(R.id.item_content_tv);
                textView.setText(StringUtils2.highlight(holder.getContext().getResources().getColor(R.color.color_4385f4), item.getTitle(), getAdapter().getCurrentId()));
            }
        }
        if (getAdapter().isSelected()) {
            // INVISIBLE rather than GONE keeps the label's space in the layout, so the row keeps
            // the same shape whether or not a plate name is shown.
            if (TextUtils.isEmpty(item.getTopPlateName())) {
                holder.setViewVisibility(R.id.community_title_local_tv, View.INVISIBLE);
            } else {
                holder.setViewVisibility(R.id.community_title_local_tv, View.VISIBLE);
                holder.setText(R.id.community_title_local_tv, item.getTopPlateName());
            }
        } else {
            holder.setViewVisibility(R.id.community_title_local_tv, View.INVISIBLE);
        }
        NineGridView nineGridView = (NineGridView) holder.getView(R.id.nineGridView);
        List<ImageInfo> imageInfos = item.getImgList();
        if (imageInfos != null && imageInfos.size() > 0) {
            nineGridView.setVisibility(View.VISIBLE);
            nineGridView.setRounded(true);
            nineGridView.setFirstLevel(getAdapter().isEditable());
            nineGridView.setAdapter(new NineGridViewClickAdapter(holder.getContext(), imageInfos, false));
            // Only a single image gets an aspect ratio: for 1200 wide by 800 high it is 1200 / 800
            // = 1.5; if either side is zero or negative the ratio falls back to 1, which also
            // avoids dividing by zero.
            if (imageInfos.size() == 1) {
                ImageInfo imageInfo = imageInfos.get(0);
                int imgHeight = imageInfo.getImgH();
                int imgWidth = imageInfo.getImgW();
                if (imgWidth > 0 && imgHeight > 0) {
                    float ratio = imgWidth * 1.0f / imgHeight;
                    nineGridView.setSingleImageRatio(ratio);
                } else {
                    nineGridView.setSingleImageRatio(1);
                }
            }
        } else {
            nineGridView.setVisibility(View.GONE);
        }
    }
}
