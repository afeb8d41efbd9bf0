/*
 * Adapts a list of NewsItemBean into vertical short-video rows, keyed by item id. getTypeOf sends
 * subscribe content to TYPE_SUBSCRIBE with MediaVerticalVideoHolder and everything else to
 * TYPE_ARTICLE with NormalVerticalVideoHolder, both inflating item_short_video. The adapter also
 * carries playback state exposed through getters: the auto-play and sound flags, a
 * PlayerEventListener, and contentMap. addPraiseById uses contentMap to change praise counts by
 * id. onBindViewHolder may reset a praise flag on the item's bean before the base class binds the
 * row.
 */
package app.ui.adapter;

import android.content.Context;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.MediaVerticalVideoHolder;
import com.dravator.basic.core.holder.NormalVerticalVideoHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import java.util.HashMap;

public class NewsVideoAdapter extends MultiTypeAdapter<NewsItemBean, XYBaseViewHolder> {
    /**
     * Maps an item id to a loaded detail object. addPraiseById acts only on MediaBean and
     * ArticleDetailResult values. The map is null when the one-argument constructor is used.
     */
    public HashMap<String, Object> contentMap;
    public boolean soundEnabled;
    public boolean autoPlayEnabled;
    public PlayerEventListener playerListener;
    public boolean praiseHidden;
    public static final int TYPE_SUBSCRIBE = 1;
    /**
     * Evaluates to 2, so the two registered view types stay distinct.
     */
    public static final int TYPE_ARTICLE = TYPE_SUBSCRIBE + 1;
    public static final int TYPE_EXTRA = 100;

    public NewsVideoAdapter(Context context) {
        // Defaults to no content map, with auto-play and sound both enabled.
        this(context, null, true, true);
    }

    public NewsVideoAdapter(Context context, HashMap<String, Object> contentMap, boolean autoPlay, boolean soundEnable) {
        super(context);
        this.contentMap = contentMap;
        this.autoPlayEnabled = autoPlay;
        this.soundEnabled = soundEnable;
        // Both types inflate the same layout, so the type only decides which holder class binds
        // the row.
        registerItemType(TYPE_SUBSCRIBE, R.layout.item_short_video, MediaVerticalVideoHolder.class);
        registerItemType(TYPE_ARTICLE, R.layout.item_short_video, NormalVerticalVideoHolder.class);
    }

    @Override
    public String getItemKey(NewsItemBean newsItemBean) {
        return newsItemBean.getId();
    }

    @Override
    public int getTypeOf(NewsItemBean newsItemBean) {
        // Content types that fail the subscribe test, including unknown ones, fall through to
        // TYPE_ARTICLE.
        if (NewsItemBean.isSubscribe(newsItemBean.getContentType())) {
            return TYPE_SUBSCRIBE;
        }
        return TYPE_ARTICLE;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public boolean isAutoPlayEnabled() {
        return autoPlayEnabled;
    }

    public void setPlayerListener(PlayerEventListener playerListener) {
        this.playerListener = playerListener;
    }

    public PlayerEventListener getPlayerListener() {
        return playerListener;
    }

    public HashMap<String, Object> getContentMap() {
        return contentMap;
    }

    public void setPraiseHidden(boolean praiseHidden) {
        this.praiseHidden = praiseHidden;
    }

    @Override
    public void onBindViewHolder(XYBaseViewHolder holder, int position) {
        // When praiseHidden is false, its default, openPraise is set to 0 on the matching bean
        // before binding. The subscribe branch here uses the item's own isSubscribe(), which is a
        // separate check from the static one in getTypeOf. A missing MediaBean or NewsArticleBean
        // is skipped.
        if (!praiseHidden) {
            NewsItemBean newsItemBean = getItem(position);
            if (newsItemBean.isSubscribe()) {
                MediaBean mediaBean = newsItemBean.getMediaBean();
                if (mediaBean != null) {
                    mediaBean.setOpenPraise(0);
                }
            } else {
                NewsArticleBean articleBean = newsItemBean.getArticleBean();
                if (articleBean != null) {
                    articleBean.setOpenPraise(0);
                }
            }
        }
        // Runs after the praise reset, so the holder binds the already changed bean.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public VideoItemBinder getCachedHolder(int type, String containerId) {
        return super.getCachedHolder(type, containerId);
    }

    /**
     * Returns whatever the stored bean's addPraise gives for isAdd. It returns 0 when the map is
     * null, the id is absent, or the value is of neither type, so a real result of 0 looks the
     * same as a miss.
     */
    public int addPraiseById(String id, boolean isAdd) {
        if (contentMap != null && contentMap.containsKey(id)) {
            Object obj = contentMap.get(id);
            if (obj instanceof MediaBean) {
                return ((MediaBean) obj).addPraise(isAdd);
            }
            if (obj instanceof ArticleDetailResult) {
                return ((ArticleDetailResult) obj).addPraise(isAdd);
            }
        }
        return 0;
    }

    /**
     * Playback callbacks. Most report progress as an int; onProgress also passes a position and
     * onSeekFinished a duration as long values. onVideoChanged hands over the row key together
     * with the player instance.
     */
    public interface PlayerEventListener {
        void onProgress(int progress, long currentPosition);
        
        void onBuffering(int percent);

        void onPause(int progress);

        void onPlay(int progress);

        void onError(int progress);

        void onComplete(int progress);

        void onSeek(int progress);

        void onSeekFinished(long duration, int progress);

        void startTracking();

        void stopTracking();

        void onVideoChanged(String itemKey, XYVerticalPlayer player);
    }
}
