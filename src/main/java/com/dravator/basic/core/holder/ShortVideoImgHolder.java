/*
 * Binds a short-video tile in a two-column grid: cover, title, play count, a spacer chosen by
 * position parity, and live-state badges for content type 18. The cover is loaded through Glide,
 * and a second load as a bitmap is tried after a failure. Play counts come from the adapter's
 * property store, and bindDataPayloads refreshes only the count when the PAYLOAD_PROPERTIES_CHANGE
 * payload arrives, without reloading the cover.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.video.VideoItemBinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;

import app.util.GlideImageLoader;
import app.util.StringUtils2;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.ShortVideoImgAdapter;

public class ShortVideoImgHolder extends VideoItemBinder<ShortVideoImgAdapter, XYBaseViewHolder, NewsItemBean> {

    public ShortVideoImgHolder(ShortVideoImgAdapter mAdapter) {
        super(mAdapter);
    }


    /**
     * Both the first load and the retry read from the cache only when
     * GlideImageLoader.shouldLoadFromCacheOnly says so for this context.
     */
    public void loadCoverImage(XYBaseViewHolder holder, NewsItemBean itemBean) {
        Glide.with(holder.getContext())
                .load(itemBean.getMCoverImg_s())
                .apply(new RequestOptions().onlyRetrieveFromCache(GlideImageLoader.shouldLoadFromCacheOnly(holder.getContext())))
                .placeholder(R.drawable.vc_default_image_16_9)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Retry the cover as a bitmap once the drawable load has failed
                        Observable.just(0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Integer>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Integer integer) {
                                        // The retry decodes the same URL as a bitmap into the same
                                        // iv_pic, with the same cache rule and placeholder.
                                        Glide.with(holder.getContext())
                                                .asBitmap()
                                                .load(itemBean.getMCoverImg_s())
                                                .apply(new RequestOptions().onlyRetrieveFromCache(GlideImageLoader.shouldLoadFromCacheOnly(holder.getContext())))
                                                .placeholder(R.drawable.vc_default_image_16_9)
                                                .into(holder.getImageView(R.id.iv_pic));
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                        // Returning false lets Glide go on with its normal failure handling on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the drawable on the view as usual.
                        return false;
                    }
                })
                .into(holder.getImageView(R.id.iv_pic));
    }

    /**
     * The adapter's properties for the item are used without a null check, so getItemProperties
     * must return an object.
     */
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        TextView tvVisit = holder.getViewOrNull(R.id.tv_visit);
        NewsPropertiesBean properties = getAdapter().getItemProperties(itemBean);
        if (tvVisit != null) {
            int readCount = properties.getReadCount();
            // A zero count hides the line; any other count is formatted by formatCount and
            // followed by the "次播放" suffix.
            if (readCount == 0) {
                tvVisit.setVisibility(View.GONE);
            } else {
                tvVisit.setVisibility(View.VISIBLE);
                tvVisit.setText(StringUtils2.formatCount(readCount) + "次播放");
            }
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        ImageView ivPic = holder.getImageView(R.id.iv_pic);
        holder.setTag(AppThemeInstance.getInstance().getThemeColorText());
        loadCoverImage(holder, itemBean);
        // Sizes the cover to a 9:16 ratio for a two-column layout.
        ImageLoaderHelper.getInstance().setImageRatioByColumns(holder.getContext(), ivPic, 2, "9:16", 4);
        // Both badges are reset first so a recycled tile does not keep them; only content type 18
        // turns one back on.
        holder.setVisible(R.id.ll_living, false);
        holder.setVisible(R.id.iv_cast_state, false);
        holder.setText(R.id.tv_content, itemBean.getTitle());
        setNewsProperties(holder, itemBean, position);
        // Even positions show the right spacer and odd positions the left; position 0 shows
        // v_right, position 1 shows v_left.
        if (position % 2 == 0) {
            holder.setVisibility(R.id.v_left, View.GONE);
            holder.setVisibility(R.id.v_right, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.v_left, View.VISIBLE);
            holder.setVisibility(R.id.v_right, View.GONE);
        }
        int contentType = itemBean.getContentType();
        // Types 4 and 13 are excluded, and of the rest only type 18 shows badges.
        if (contentType != 4 && contentType != 13) {
            if (contentType == 18) {
                // For type 18 the media bean must be present, since its cast state is read
                // directly.
                int castState = itemBean.getMediaBean().getCastState();
                if (castState == 0 || castState == 3) {
                    //直播中
                    holder.setVisible(R.id.ll_living, true);
                    holder.setVisible(R.id.iv_cast_state, false);
                } else if (castState == 1 || castState == 2 || castState == 5) {
                    holder.setVisible(R.id.ll_living, false);
                    holder.setVisible(R.id.iv_cast_state, true);
                    holder.setImageResource(R.id.iv_cast_state, R.drawable.ic_show_live_finished);
                } else {
                    holder.setVisible(R.id.ll_living, false);
                    holder.setVisible(R.id.iv_cast_state, true);
                    holder.setImageResource(R.id.iv_cast_state, R.drawable.ic_show_live_broadcast);
                }
            }
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean itemBean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, itemBean, position, payloads);
        // Only Integer payloads equal to PAYLOAD_PROPERTIES_CHANGE act here, and they redo just
        // the play count; other payloads are left to the superclass.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    if (NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE == (int) payload) {
                        setNewsProperties(holder, itemBean, position);
                    }
                }
            }
        }
    }
}
