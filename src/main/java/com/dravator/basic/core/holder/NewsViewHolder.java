/*
 * Binds one news list row. After the parent binding, it resets the view and limits the title to
 * two lines. It then dispatches on the item's content type to one bind hook per kind of news, and
 * finally runs hooks that apply to every type: adapter type, subscribe header,
 * share/comment/praise bar, audio button and video button position. Partial rebinds through
 * payloads refresh only the audio button or the title. The audio button compares the shared list
 * audio player's current entry with this row's id to choose between the playing and paused icons.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.channel.AppConfig;

import app.media.XYVideoManager;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsListAdapter;

import app.util.PreferenceUtils;

import java.util.List;

public abstract class NewsViewHolder extends NewsCardViewHolder {

    public NewsViewHolder(@NonNull NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * If the item is null, the parent binding still runs and then the method returns. resetView
     * runs before the type branches, so anything a subclass clears there is set again by the hooks
     * that follow.
     */
    @CallSuper
    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, @Nullable NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        if (item == null) return;

        holder.setTag(AppThemeInstance.getInstance().getSearchFont());
        resetView(holder, item, position);
        TextView tvTitle = holder.getTextView(R.id.tv_news_title);
        if (tvTitle != null) {
            holder.limitToTwoLines(tvTitle);
        }

        // Content type 30 takes its own path: only bindUar runs, and setTitle and setBottomInfo
        // are skipped. The common hooks from setAdapterType onward still run for it.
        if(item.getContentType() == 30) {
            bindUar(holder, item, position);
        } else {
            setTitle(holder, item, position);
            setBottomInfo(holder, item, position);

            // The branches are tested in order and the first match wins. An item that matches none
            // of them gets only its title and bottom info from this block.
            if (item.isArticle()) {
                //图文新闻
                bindArticle(holder, item, position);
            } else if (item.getContentType() == 6) {
                //专题
                bindTopic(holder, item, position);
            } else if (item.getContentType() == 7) {
                //直播
                bindLive(holder, item, position);
            } else if (item.getContentType() == 53) {
                //直播
                bindNewLive(holder, item, position);
            } else if (item.isActivity()) {
                //活动
                bindActivity(holder, item, position);
            } else if (item.isSubscribe()) {
                //订阅号
                bindSubscribe(holder, item, position);
            } else if (item.isRadioAndTelevision()) {
                //广播电视
                bindRadioTelevision(holder, item, position);
            } else if (item.isPartyNews()) {
                //党建信息
                bindPartyNews(holder, item, position);
            } else if (item.isRadioAndTelevisionProgram()) {
                //广播电视节目
                bindTvRadioProgram(holder, item, position);
            }
        }

        // These run for every non-null item, whichever branch was taken above.
        setAdapterType(holder, item, position);
        setSubscribeHeader(holder, item, position);
        setBottomShareCommentPraise(holder, item, position);
        setAudioPlayButtonState(holder, item, position);
        setVideoPlayBtnPosition(holder);
    }

    /**
     * Each payload is handled in list order, so one call can refresh both parts. A String equal to
     * PAYLOAD_AUDIO_PLAY_CHANGE refreshes the play button. An Integer equal to PAYLOAD_RESERVED_B
     * refreshes the title. Any other object is ignored.
     */
    @CallSuper
    @Override
    public void bindDataPayloads(@NonNull XYBaseViewHolder holder, NewsItemBean item, int position, @NonNull List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        if(!payloads.isEmpty()) {
            for (Object extra : payloads) {
                if (extra instanceof String) {
                    String extras = (String) extra;
                    if (TextUtils.equals(extras, NewsListAdapter.PAYLOAD_AUDIO_PLAY_CHANGE)) {
                        setAudioPlayButtonState(holder, item, position);
                    }
                } else if (extra instanceof Integer) {
                    int extras = (int) extra;
                    if (extras == NewsListAdapter.PAYLOAD_RESERVED_B) {
                        setTitle(holder, item, position);
                    }
                }
            }
        }
    }

    /**
     * Empty by default; subclasses override it to clear state that a recycled row carries over.
     */
    public void resetView(XYBaseViewHolder holder, NewsItemBean item, int position) {
    }

    public abstract void setAdapterType(XYBaseViewHolder holder, NewsItemBean item, int position);

    /**
     * Rows without an iv_play_news view are left untouched. The button is shown only when the
     * adapter's channel type is 4, the item's content type is 5 and listMode is not 107. For
     * example, channel type 4 with content type 5 and listMode 0 shows it, while content type 1
     * hides it.
     */
    @CallSuper
    public void setAudioPlayButtonState(@NonNull XYBaseViewHolder holder, NewsItemBean item, final int position) {
        @IdRes final int resId = R.id.iv_play_news;
        ImageView iv_play = holder.getImageView(resId);
        if (iv_play == null) {
            return;
        }

        boolean hasAudio = (getAdapter().getChannelType() == 4 && item.getContentType() == 5);
        boolean hasVoice = item.getContentType() == 1 && item.getArticleBean().getLinkType() == 0 && item.getArticleBean().getPayAmount() == 0;//是否有语音
        if (!hasVoice && item.getContentType() == 11 && (item.getMediaBean() != null && item.getMediaBean().getLinkType() == 0)) {
            item.getMediaBean().getPrice();
        }
        if (!hasAudio || getAdapter().listMode == 107) {
            iv_play.setVisibility(View.GONE);
            return;
        }
        iv_play.setVisibility(View.VISIBLE);

        // The playing icon is used only when the shared player has a non-empty list and the entry
        // at its play position has this item's id. Every other case, including a null player, gets
        // the paused icon. The aging-version preference defaults to false and switches both icons
        // to their larger variants.
        ListAudioPlayer player = XYVideoManager.getInstance().getListAudioPlayer();
        int playingIcon = R.drawable.ic_playing_red;
        int pauseIcon = R.drawable.ic_play_gray;
        boolean ageVersion = PreferenceUtils.getBooleanOrDefault(holder.context, "KEY_AGING_VERSION", false);
        if (ageVersion) {
            playingIcon = R.drawable.ic_playing_red_3x;
            pauseIcon = R.drawable.ic_play_gray_3x;
        }
        if (player != null && player.getPlayList().size() > 0) {
            NewsItemBean curPlayArticle = player.getPlayList().get(player.getPlayPosition());
            if (curPlayArticle != null && TextUtils.equals(curPlayArticle.getId(), item.getId())) {
                iv_play.setImageResource(playingIcon);
            } else {
                iv_play.setImageResource(pauseIcon);
            }
        } else {
            iv_play.setImageResource(pauseIcon);
        }
        // The click hands the adapter's whole item list and this row's position to the shared
        // manager, which starts playback from there. holder.context must be a BaseActivity for the
        // cast to succeed.
        if (hasAudio) {
            iv_play.setOnClickListener(v -> XYVideoManager.getInstance().playAudioList((BaseActivity) holder.context,
                    getAdapter().getChannel().getId(), getAdapter().getSpanCount(), getAdapter().getItems(), position));
        } else {
            holder.getView(resId).setOnClickListener(v -> {
                if (AppConfig.isArticleAudioEnabled() || AppConfig.isArticleVoiceEnabled()) {
                    XYVideoManager.getInstance().playArticleAudioOrVoice((BaseActivity) holder.getActivity(),
                            getAdapter().getSpanCount(), getAdapter().getItems(), position);
                } else {
                    XYVideoManager.getInstance().playVoiceList((BaseActivity) holder.getActivity(),
                            getAdapter().getSpanCount(), getAdapter().getItems(), position);
                }
            });
        }
    }

    public abstract void bindUar(XYBaseViewHolder holder, NewsItemBean item, int position);

    public abstract void bindArticle(XYBaseViewHolder holder, NewsItemBean item, int position);

    public abstract void bindTopic(XYBaseViewHolder holder, NewsItemBean item, int position);

    public abstract void bindLive(XYBaseViewHolder holder, NewsItemBean item, int position);

    /**
     * Optional hook; it does nothing unless a subclass overrides it.
     */
    public void bindNewLive(XYBaseViewHolder holder, NewsItemBean item, int position) {
    }

    public abstract void bindActivity(XYBaseViewHolder holder, NewsItemBean item, int position);

    public abstract void bindSubscribe(XYBaseViewHolder holder, NewsItemBean item, int position);

    public abstract void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean item, int position);

    public abstract void bindPartyNews(XYBaseViewHolder holder, NewsItemBean item, int position);

    /**
     * Optional hook; it does nothing unless a subclass overrides it.
     */
    public void bindTvRadioProgram(XYBaseViewHolder holder, NewsItemBean item, int position) {
    }

    /**
     * The adapter's item listener is looked up on each click rather than at bind time, so a
     * listener set later still receives clicks.
     */
    @Override
    public void setOnItemViewClickListener(final View itemView, final int position) {
        if (itemView != null) {
            itemView.setOnClickListener(v -> {
                if (getAdapter().getItemViewClickListener() != null) {
                    getAdapter().getItemViewClickListener().itemViewClick((BaseQuickMultiAdapter) getAdapter(), v, position);
                }
            });
        }
    }
}
