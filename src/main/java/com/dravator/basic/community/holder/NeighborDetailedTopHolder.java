/*
 * Binds the header row of a post's detail view from the item's total bean: title, time, content,
 * praise and comment counts with their text suffixes, author name and avatar, and the image grid
 * in detailed, rounded mode. When the total bean is null the whole bind is skipped. After the
 * row's next layout pass, the measured height of its base layout is handed to the adapter's
 * setMode, so the adapter gets the header's real height only once layout has run.
 */
package com.dravator.basic.community.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.community.R;
import com.dravator.basic.core.adapter.NineGridViewClickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;
import com.dravator.basic.dao.model.response.shot.ImageInfo;

import app.util.GlideImageLoader;

import java.util.List;

import app.community.NeighborDetailedAdapter;

import app.channel.DateUtil;

public class NeighborDetailedTopHolder extends VideoItemBinder<NeighborDetailedAdapter, XYBaseViewHolder, NeighborDetailedBean> {

    public NeighborDetailedTopHolder(NeighborDetailedAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NeighborDetailedBean item, int position) {
        CommunityListBean bean = item.getTotalBean();
        if (bean != null) {
            holder.setText(R.id.detailed_title, bean.getTitle());
            holder.setText(R.id.detailed_time, DateUtil.formatRelativeDateMinute(bean.getCreatetime()));
            // Empty content removes its view with GONE, so no blank gap remains under the title.
            if (TextUtils.isEmpty(bean.getContent())) {
                holder.setViewVisibility(R.id.detailed_content, View.GONE);
            } else {
                holder.setViewVisibility(R.id.detailed_content, View.VISIBLE);
                holder.setText(R.id.detailed_content, bean.getContent());
            }
            // The counts are joined to fixed text suffixes, so a praise count of 5 shows as 5
            // followed by the praise label.
            holder.setText(R.id.item_content_praise, bean.getPraiseCount() + "条点赞");
            holder.setText(R.id.item_content_comment, bean.getCommentCount() + "条评论");
            holder.setText(R.id.detailed_name, bean.getUserName());
            NineGridView nineGridView = (NineGridView) holder.getView(R.id.nineGridView);
            nineGridView.setDetailed(true);
            nineGridView.setRounded(true);
            List<ImageInfo> imageInfos = bean.getImgList();
            if (TextUtils.isEmpty(bean.getUserImg())) {
                holder.getImageView(R.id.detailed_head).setImageResource(com.dravator.basic.core.R.drawable.ic_circle_replace);
            } else {
                GlideImageLoader.displayWithSize(3, holder.getContext(), holder.getImageView(R.id.detailed_head), bean.getUserImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            }
            // The media layout and the grid are shown or hidden together, depending on whether the
            // image list is non-null and non-empty.
            if (imageInfos != null && imageInfos.size() > 0) {
                holder.setViewVisibility(R.id.detailed_media_layout, View.VISIBLE);
                nineGridView.setVisibility(View.VISIBLE);
                nineGridView.setAdapter(new NineGridViewClickAdapter(holder.getContext(), imageInfos, false));
                // A single image's ratio is width over height, for example 600 / 900 ≈ 0.67 for a
                // portrait photo; a zero or negative side falls back to 1.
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
                holder.setViewVisibility(R.id.detailed_media_layout, View.GONE);
                nineGridView.setVisibility(View.GONE);
            }
            LinearLayout baseLayout = (LinearLayout) holder.getView(R.id.base_layout);
            // Height is only known after layout, so a global layout listener waits for it. The
            // listener removes itself on its first call, so each bind reports at most once, and a
            // fresh listener is added on every bind.
            baseLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            baseLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            getAdapter().setMode(baseLayout.getHeight());
                        }
                    });
        }
    }
}
