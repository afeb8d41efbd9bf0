/*
 * Binds a one-layout timeline of mixed news items, each row with a title, a day label, a time, an
 * optional author and an image or video. convertItem runs first for every row: it stores the row's
 * player in the shared videoPlayer field and recomputes lastDate from the nearest earlier row that
 * has a day key. It also sets the connector lines and theme colors, and decides whether the media
 * area shows. bindItemContent then reads both shared fields, picks the data bean by item kind, and
 * hides the day label when the row's day key equals lastDate. dayKeyOf follows bindItemContent's
 * branch order, so both agree on which date a row carries.
 */
package app.label;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.util.GlideImageLoader;
import app.channel.AppConfig;
import app.channel.DateUtil;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.news.R;

public class TodayNewsAdapter extends BaseQuickMultiAdapter<NewsItemBean, XYBaseViewHolder> {
    /**
     * Holds the player of the row bound most recently; convertItem overwrites it for each row, so
     * it matches a given row only while that row is being bound.
     */
    public XYVideoPlayer videoPlayer;
    /**
     * Day key of the nearest row above the row being bound; the timeline compares against it.
     */
    public String lastDate = "";

    public TodayNewsAdapter(Context context) {
        super(context);
    }


    /**
     * Every row uses this one layout; getItemType returns 0 for all positions.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_today_news;
    }

    @Override
    public void convertItem(@NonNull XYBaseViewHolder helper, int position, NewsItemBean item) {

        // Must be set before bindItemContent runs, because that method shows, hides and configures
        // this field instead of looking the player up itself.
        videoPlayer = helper.getView(R.id.video_play);
        // lastDate is rebuilt from the list, so the result does not depend on which row was bound
        // before. Rows without a day key are skipped, and if none is found lastDate stays empty,
        // so the row shows its date. Example: day keys A, A, B at rows 0 to 2 give lastDate A for
        // both row 1 and row 2, so row 1 hides its label and row 2 shows it.
        if (position > 0) {
            lastDate = "";
            for (int i = position - 1; i >= 0; i--) {
                String key = dayKeyOf(getItems().get(i));
                if (key != null) {
                    lastDate = key;
                    break;
                }
            }
        }

        // The first row has no row above, so its upper connector is hidden but still takes up its
        // space.
        if(position==0){
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        }else{
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }
        boolean isShowImg = false;
        // list patterns 2, 7 and 10 show a picture or video
        if (2 == item.getMListpattern() || 7 == item.getMListpattern()
                || 10 == item.getMListpattern()) {

            // The picture view is sized by list pattern here, before bindItemContent decides which
            // media view is visible.
            ImageLoaderHelper.getInstance().setImageSizeByStyle(helper.getContext(), helper.getImageView(R.id.iv_pic), item.getMListpattern());
            isShowImg = true;
        } else {

            isShowImg = false;

        }
        bindItemContent(helper, position, item, isShowImg);
        // The theme is read on each bind; the dot icon and the time color both switch between a
        // blue and a default variant.
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            helper.setImageResource(R.id.iv_dot, R.drawable.ic_today_news_blue);
        } else {
            helper.setImageResource(R.id.iv_dot, R.drawable.ic_today_news_img);
        }

        helper.getTextView(R.id.tv_time).setTextColor(AppThemeInstance.getInstance().isBlueTheme() ? ContextCompat.getColor(helper.getContext(), R.color.color_4385F4) : ContextCompat.getColor(helper.getContext(), R.color.color_F54D42));
        // The last row drops its lower connector entirely; the check depends on getItemCount being
        // exactly the item list size.
        if(position==getItemCount()-1){
            helper.getView(R.id.v_line).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns only the number of items, with nothing added, which the last-row check in
     * convertItem relies on.
     */
    @Override
    public int getItemCount() {
        return getItems().size();
    }

    /**
     * Expects convertItem to have set videoPlayer and lastDate for this position; called on its
     * own, it would use whatever the previous bind left in them.
     */
    public void bindItemContent(@NonNull XYBaseViewHolder helper, int position, NewsItemBean item, boolean isShowImg) {
        // Without media both views are hidden; with media, content type 4 shows the player and any
        // other type shows the picture.
        if (isShowImg) {
            // content type 4 is a video
            if (item.getContentType() == 4) {
                helper.getImageView(R.id.iv_pic).setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
            } else {
                helper.getImageView(R.id.iv_pic).setVisibility(View.VISIBLE);
                videoPlayer.setVisibility(View.GONE);
            }
        } else {
            helper.getImageView(R.id.iv_pic).setVisibility(View.GONE);
            videoPlayer.setVisibility(View.GONE);
        }


        // The author line shows only when a source name exists and the app config does not hide
        // authors; its text is set in either case.
        if (!TextUtils.isEmpty(item.getSourceName()) && !AppConfig.isAuthorHidden()) {
            helper.getTextView(R.id.tv_author).setVisibility(View.VISIBLE);
        } else {
            helper.getTextView(R.id.tv_author).setVisibility(View.GONE);
        }

        helper.getTextView(R.id.tv_author).setText(item.getSourceName());

        // Branches are tried in this order and only the first match binds; an item that matches
        // none sets no title, date or time. Each branch calls extractTime with false for the time
        // shown on the row and with true for the day key compared against lastDate.
        if (item.isArticle()) {

            helper.getTextView(R.id.tv_title).setText(item.getArticleBean().getTitle());//标题
            helper.getTextView(R.id.tv_date).setText(DateUtil.formatDayLabel(item.getArticleBean().getPublishTime()));//日期
            helper.getTextView(R.id.tv_time).setText(DateUtil.extractTime(item.getArticleBean().getPublishTime(), false));//居右时间
            // Row 0 always shows its day label and starts lastDate from its own day key.
            if (position == 0) {
                lastDate = DateUtil.extractTime(item.getArticleBean().getPublishTime(), true);
                helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else {
                String publishTime = DateUtil.extractTime(item.getArticleBean().getPublishTime(), true);
                // lastDate holds the day key of the row above, set in convertItem before binding.
                if (lastDate.equals(publishTime)) {
                    // Same day as the row above, so the label is dropped and one date heads each
                    // run of same-day rows.
                    helper.getTextView(R.id.tv_date).setVisibility(View.GONE);
                } else {
                    helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                    lastDate = DateUtil.extractTime(item.getArticleBean().getPublishTime(), true);
                }
            }

            // Video articles get the player set up lazily with their play URL and cover; other
            // articles load their cover into the picture view.
            if (item.getContentType() == 4) {
                videoPlayer.getmCoverImage().setBackgroundResource(R.color.white);
                videoPlayer.getmCoverImage().setScaleType(ImageView.ScaleType.FIT_XY);
                videoPlayer.loadCover(item.getArticleBean().getCoverImg_s(), R.drawable.vc_default_image_16_9);
                videoPlayer.setUpLazy(item.getArticleBean().getPlayUrl(), true, null, null, "");
                videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
                videoPlayer.getBackButton().setVisibility(View.GONE);
                // Fullscreen uses the player of this row's holder, looked up at click time.
                videoPlayer.getFullscreenButton().setOnClickListener((v) -> onFullscreenClick(helper, v));
                // The article id and the adapter position tag this row's player.
                videoPlayer.setPlayTag(item.getArticleBean().getId());
                videoPlayer.setPlayPosition(position);
                videoPlayer.setAutoFullWithSize(true);
                videoPlayer.setShowPauseCover(true);
                videoPlayer.setReleaseWhenLossAudio(true);
                videoPlayer.setShowFullAnimation(false);
                videoPlayer.setIsTouchWiget(false);
            } else {
                GlideImageLoader.displayImage(2,
                        helper.getContext(),
                        helper.getImageView(R.id.iv_pic),
                        item.getArticleBean().getCoverImg_s());
            }
        } else if (item.getContentType() == 6) {
            // Type 6 rows read image, title and time from the topic bean; their date-label logic
            // matches the article branch.
            GlideImageLoader.displayImage(2,
                    helper.getContext(),
                    helper.getImageView(R.id.iv_pic),
                    item.getTopicBean().getMCoverImg_s());

            NewsTopicBean newsItemBean = item.getTopicBean();

            helper.getTextView(R.id.tv_title).setText(newsItemBean.getTitle());//标题
            helper.getTextView(R.id.tv_date).setText(DateUtil.formatDayLabel(newsItemBean.getPublishTime()));//日期
            helper.getTextView(R.id.tv_time).setText(DateUtil.extractTime(newsItemBean.getPublishTime(), false));//居右时间
            if (position == 0) {
                lastDate = DateUtil.extractTime(newsItemBean.getPublishTime(), true);
                helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else {
                String publishTime = DateUtil.extractTime(newsItemBean.getPublishTime(), true);
                if (lastDate.equals(publishTime)) {
                    helper.getTextView(R.id.tv_date).setVisibility(View.GONE);
                } else {
                    helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                    lastDate = DateUtil.extractTime(newsItemBean.getPublishTime(), true);
                }
            }

        } else if (item.getContentType() == 7) {
            // Type 7 rows read image, title and time from the live bean.
            GlideImageLoader.displayImage(2,
                    helper.getContext(),
                    helper.getImageView(R.id.iv_pic),
                    item.getLiveBean().getMCoverImg_s());

            NewsLiveBean newsItemBean = item.getLiveBean();

            helper.getTextView(R.id.tv_title).setText(newsItemBean.getTitle());//标题
            helper.getTextView(R.id.tv_date).setText(DateUtil.formatDayLabel(newsItemBean.getPublishTime()));//日期
            helper.getTextView(R.id.tv_time).setText(DateUtil.extractTime(newsItemBean.getPublishTime(), false));//居右时间
            if (position == 0) {
                lastDate = DateUtil.extractTime(newsItemBean.getPublishTime(), true);
                helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else {
                String publishTime = DateUtil.extractTime(newsItemBean.getPublishTime(), true);
                if (lastDate.equals(publishTime)) {
                    helper.getTextView(R.id.tv_date).setVisibility(View.GONE);
                } else {
                    helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                    lastDate = DateUtil.extractTime(newsItemBean.getPublishTime(), true);
                }
            }

        } else if (item.isActivity()) {
            // Tested after isArticle, so an item for which both checks hold is bound as an
            // article; activity rows also read the article bean.
            GlideImageLoader.displayImage(2,
                    helper.getContext(),
                    helper.getImageView(R.id.iv_pic),
                    item.getArticleBean().getMCoverImg_s());

            NewsArticleBean newsItemBean = item.getArticleBean();

            helper.getTextView(R.id.tv_title).setText(newsItemBean.getTitle());//标题
            helper.getTextView(R.id.tv_date).setText(DateUtil.formatDayLabel(newsItemBean.getPublishTime()));//日期
            helper.getTextView(R.id.tv_time).setText(DateUtil.extractTime(newsItemBean.getPublishTime(), false));//居右时间
            if (position == 0) {
                lastDate = DateUtil.extractTime(newsItemBean.getPublishTime(), true);
                helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else {
                String publishTime = DateUtil.extractTime(newsItemBean.getPublishTime(), true);
                if (lastDate.equals(publishTime)) {
                    helper.getTextView(R.id.tv_date).setVisibility(View.GONE);
                } else {
                    helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                    lastDate = DateUtil.extractTime(newsItemBean.getPublishTime(), true);
                }
            }

        } else if (item.isSubscribe()) {
            // Subscribe rows read image, title and time from the media bean.
            GlideImageLoader.displayImage(2,
                    helper.getContext(),
                    helper.getImageView(R.id.iv_pic),
                    item.getMediaBean().getCoverImg_s());

            MediaBean mediaBean = item.getMediaBean();

            helper.getTextView(R.id.tv_title).setText(mediaBean.getTitle());//标题
            helper.getTextView(R.id.tv_date).setText(DateUtil.formatDayLabel(mediaBean.getPublishTime()));//日期
            helper.getTextView(R.id.tv_time).setText(DateUtil.extractTime(mediaBean.getPublishTime(), false));//居右时间
            if (position == 0) {
                lastDate = DateUtil.extractTime(mediaBean.getPublishTime(), true);
                helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else {
                String publishTime = DateUtil.extractTime(mediaBean.getPublishTime(), true);
                if (lastDate.equals(publishTime)) {
                    helper.getTextView(R.id.tv_date).setVisibility(View.GONE);
                } else {
                    helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                    lastDate = DateUtil.extractTime(mediaBean.getPublishTime(), true);
                }
            }

        } else if (item.getContentType() == 42) {
            // Type 42 rows use the QA bean's content as the title and its creation time for the
            // date and time; no image is loaded.
            SubscribeQABean subscribeQABean = item.getSubscribeQABean();

            helper.getTextView(R.id.tv_title).setText(subscribeQABean.getContent());//标题
            helper.getTextView(R.id.tv_date).setText(DateUtil.formatDayLabel(subscribeQABean.getCreateTime()));//日期
            helper.getTextView(R.id.tv_time).setText(DateUtil.extractTime(subscribeQABean.getCreateTime(), false));//居右时间
            if (position == 0) {
                lastDate = DateUtil.extractTime(subscribeQABean.getCreateTime(), true);
                helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else {
                String publishTime = DateUtil.extractTime(subscribeQABean.getCreateTime(), true);
                if (lastDate.equals(publishTime)) {
                    helper.getTextView(R.id.tv_date).setVisibility(View.GONE);
                } else {
                    helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                    lastDate = DateUtil.extractTime(subscribeQABean.getCreateTime(), true);
                }
            }

        }


    }


    /**
     * A single view type covers all rows.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }

    /**
     * Looks the player up from the clicked row's holder rather than the videoPlayer field, which
     * by click time may hold another row's player.
     */
    private void onFullscreenClick(XYBaseViewHolder helper, View v) {
        XYVideoPlayer player = helper.getView(R.id.video_play);
        player.startWindowFullscreen(helper.getContext(), false, true);
    }

    /**
     * Returns, for each kind, the same day key that bindItemContent compares, tested in the same
     * order, and null for items of no listed kind, which the backward scan skips. A new kind has
     * to be added here and in bindItemContent together.
     */
    private String dayKeyOf(NewsItemBean item) {
        if (item.isArticle()) {
            return DateUtil.extractTime(item.getArticleBean().getPublishTime(), true);
        } else if (item.getContentType() == 6) {
            return DateUtil.extractTime(item.getTopicBean().getPublishTime(), true);
        } else if (item.getContentType() == 7) {
            return DateUtil.extractTime(item.getLiveBean().getPublishTime(), true);
        } else if (item.isActivity()) {
            return DateUtil.extractTime(item.getArticleBean().getPublishTime(), true);
        } else if (item.isSubscribe()) {
            return DateUtil.extractTime(item.getMediaBean().getPublishTime(), true);
        } else if (item.getContentType() == 42) {
            return DateUtil.extractTime(item.getSubscribeQABean().getCreateTime(), true);
        }
        return null;
    }
}
