/*
 * Binds the big-picture row layout for each kind of news item by overriding NewsViewHolder's
 * per-kind hooks. Each hook loads that kind's cover into iv_news_pic with a 16:9 placeholder, then
 * turns on the overlays the kind needs: a vote deadline, a picture count, live-state icons, an
 * appointment button, a program countdown or a play or audio icon. Most hooks only make overlays
 * visible and leave hiding them to resetView. setAdapterType adds a praise counter in list mode
 * 111 and sizes the image box by the list pattern, and setVideoPlayBtnPosition places the play
 * icon by the theme's setting.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import app.util.StringUtils2;

import app.ui.adapter.NewsListAdapter;

import app.channel.DateUtil;
import app.channel.AppConfig;

public class NewsBigPicHolder extends NewsViewHolder {
    public NewsBigPicHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    /**
     * Shows the cover and the relative publish time; for list patterns 2 and 10 it hides the
     * source text and shows the vote deadline row instead. The article bean is read without a null
     * check, so the item must carry one.
     */
    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean data, int position) {
        NewsArticleBean articleBean = data.getArticleBean();
        int mListpattern = articleBean.getMListpattern();
        holder.loadImage(R.id.iv_news_pic, articleBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        holder.setText(R.id.tv_news_time, DateUtil.formatRelativeDateFull(articleBean.getPublishTime(),false,false));
        if (mListpattern == 2 || mListpattern == 10) {
            RelativeLayout rl_vote_time = holder.getView(R.id.rl_vote_time);
            holder.setViewVisibility(R.id.tv_news_source, View.GONE);
            rl_vote_time.setVisibility(View.VISIBLE);
            //投票剩余时间
            String mTimeStr = DateUtil.formatCountdown(articleBean.getEndtime());
            // A result of "0" is treated as ended and selects the ended text with the finished
            // background; any other value is shown after a fixed prefix on the running background.
            if (!"0".equals(mTimeStr)) {
                holder.setText(R.id.tv_vote_time, "距截止" + mTimeStr);
                holder.setBackgroundResource(R.id.tv_vote_time, R.drawable.shape_tv_vote_time_bg);
            } else {
                holder.setText(R.id.tv_vote_time, "已结束");
                holder.setBackgroundResource(R.id.tv_vote_time, R.drawable.icon_vote_time_finish);
            }
        }
    }

    /**
     * Only content type 2 with list pattern 2 or 10 turns on the atlas badge, which shows the
     * article's getPics value as text. Here the pattern is read from the item, while bindActivity
     * reads it from the article bean.
     */
    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean data, int position) {
        NewsArticleBean articleBean = data.getArticleBean();
        holder.loadImage(R.id.iv_news_pic, articleBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        int contentType = data.getContentType();
        int mListpattern = data.getMListpattern();
        if (contentType == 2) {
            if (mListpattern == 2|| mListpattern == 10) {
                holder.setViewVisibility(R.id.ll_atlas, View.VISIBLE);
                holder.setText(R.id.tv_atlas, String.valueOf(data.getArticleBean().getPics()));
            }
        }
    }

    /**
     * For list patterns 2 and 10 shows a state icon: state 1 gives the notice icon, 2 the living
     * icon and 3 the review icon. Only state 1 touches the appointment button: in channel index
     * 111 its text, color and selected flag follow isAppointment, and in any other channel it is
     * hidden.
     */
    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean data, int position) {
        NewsLiveBean liveBean = data.getLiveBean();
        int mListpattern = liveBean.getMListpattern();
        holder.loadImage(R.id.iv_news_pic, liveBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        if (mListpattern == 2||mListpattern == 10) {
            ImageView ivLiveState = (ImageView) holder.findView(R.id.iv_live_state);
            ivLiveState.setVisibility(View.VISIBLE);
            if (liveBean.getState() == 1) {
                ivLiveState.setImageResource(R.drawable.ic_live_notice);
                if (getAdapter().getChannelIndex() == 111) {
                    // isAppointment 1 gives the booked text with a grey color and selected
                    // cleared; 0 gives the bookable text in white with selected set; any other
                    // value leaves the button as it was.
                    if (liveBean.getIsAppointment() == 1) {
                        holder.getTextView(R.id.tv_appointment).setText("已预约");
                        holder.getTextView(R.id.tv_appointment).setTextColor(holder.getContext().getResources().getColor(
                                R.color.color_d8));
                        holder.getTextView(R.id.tv_appointment).setSelected(false);
                    } else if (liveBean.getIsAppointment() == 0) {
                        holder.getTextView(R.id.tv_appointment).setText("预约");
                        holder.getTextView(R.id.tv_appointment).setTextColor(holder.getContext().getResources().getColor(
                                R.color.white));
                        holder.getTextView(R.id.tv_appointment).setSelected(true);
                    }
                } else {
                    holder.getTextView(R.id.tv_appointment).setVisibility(View.GONE);
                }
            } else if (liveBean.getState() == 2) {
                ivLiveState.setImageResource(R.drawable.ic_live_living2);
            } else if (liveBean.getState() == 3) {
                ivLiveState.setImageResource(R.drawable.ic_live_review);
            }
        }
    }

    /**
     * The parent binding runs first, and the cover and state icon are set afterwards. For this
     * kind the appointment button is always hidden, and liveState 1, 2 and 3 map to the notice,
     * living and review icons in the same way as bindLive's state.
     */
    @Override
    public void bindNewLive(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.bindNewLive(holder, data, position);
        LiveNewBean newLiveBean = data.getNewLiveBean();
        int mListpattern = newLiveBean.getmListpattern();
        holder.loadImage(R.id.iv_news_pic, newLiveBean.getCoverImg(), R.drawable.vc_default_image_16_9);
        if (mListpattern == 2||mListpattern == 10) {
            ImageView ivLiveState = (ImageView) holder.findView(R.id.iv_live_state);
            ivLiveState.setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_appointment).setVisibility(View.GONE);
            if (newLiveBean.getLiveState() == 1) {
                ivLiveState.setImageResource(R.drawable.ic_live_notice);
            } else if (newLiveBean.getLiveState() == 2) {
                ivLiveState.setImageResource(R.drawable.ic_live_living2);
            } else if (newLiveBean.getLiveState() == 3) {
                ivLiveState.setImageResource(R.drawable.ic_live_review);
            }
        }
    }

    /**
     * Content types 22 and 23 put the channel name in the time view and a string resource in the
     * source view (news_item_tv for 22, news_item_radio for 23); any other type shows the relative
     * creation time and leaves the source view alone.
     */
    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean data, int position) {
        RadioTelevisionBean radioTelevisionBean = data.getRadioTelevisionBean();
        holder.loadImage(R.id.iv_news_pic, radioTelevisionBean.getCoverImg_s(), R.drawable.vc_default_image_16_9);
        if (data.getContentType() == 22 || data.getContentType() == 23) {
            holder.setText(R.id.tv_news_time, radioTelevisionBean.getChannelName());
            if (data.getContentType() == 22) {
                holder.setText(R.id.tv_news_source, holder.getContext().getResources().getString(R.string.news_item_tv));
            } else {
                holder.setText(R.id.tv_news_source, holder.getContext().getResources().getString(R.string.news_item_radio));
            }
        } else {
            holder.setText(R.id.tv_news_time, DateUtil.formatRelativeDateFull(radioTelevisionBean.getCreatetime(),false,false));
        }
    }

    /**
     * After the parent binding and the cover, this picks one of three looks: the living icon, the
     * notice icon, or a running mm:ss countdown to the start time.
     */
    @Override
    public void bindTvRadioProgram(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.bindTvRadioProgram(holder, data, position);
        TelevisionRadioProgramBean tvRadioProgramBean = data.getTvRadioProgramBean();
        holder.loadImage(R.id.iv_news_pic, tvRadioProgramBean.getCover_s(), R.drawable.vc_default_image_16_9);
        LinearLayout tvRadioLayout = (LinearLayout) holder.findView(R.id.tvRadioLayout);
        // Both the countdown layout and the state icon are hidden first, so each branch below
        // turns on exactly one of them.
        tvRadioLayout.setVisibility(View.GONE);
        ImageView ivLiveState = (ImageView) holder.findView(R.id.iv_live_state);
        ivLiveState.setVisibility(View.GONE);
        // An empty liveCountDown means no countdown window, so the program is shown as living
        // straight away.
        if (TextUtils.isEmpty(tvRadioProgramBean.getLiveCountDown())) {
            ivLiveState.setVisibility(View.VISIBLE);
            ivLiveState.setImageResource(R.drawable.ic_live_living2);
        } else {
            final CountdownTextView countdownTv = (CountdownTextView) holder.getTextView(R.id.countdownTv);
            long secondsUntil = DateUtil.secondsUntil(tvRadioProgramBean.getStartTime());
            // Zero or fewer seconds until the start means it has already begun, so the living icon
            // is shown.
            if (secondsUntil <= 0) {
                ivLiveState.setVisibility(View.VISIBLE);
                ivLiveState.setImageResource(R.drawable.ic_live_living2);
            } else {
                // The cast applies to secondsUntil before the division, and the division
                // truncates: 1250 s gives 20 minutes.
                int math = (int) secondsUntil / 60;
                // liveCountDown is compared as whole minutes, and a non-numeric value makes
                // parseInt throw NumberFormatException. With "30", 20 minutes left starts the
                // countdown, while 60 minutes left shows the notice icon.
                if (math > Integer.parseInt(tvRadioProgramBean.getLiveCountDown())) {
                    ivLiveState.setVisibility(View.VISIBLE);
                    ivLiveState.setImageResource(R.drawable.ic_live_notice);
                } else {
                    tvRadioLayout.setVisibility(View.VISIBLE);
                    // The countdown runs to the start time; when it finishes it gives way to the
                    // living icon, the same look as the branch for a start already passed.
                    countdownTv.setCountdown(tvRadioProgramBean.getStartTime()).setListener(new CountdownTextView.Listener() {
                        @Override
                        public void onTick(long second, long totalSecond) {
                            // Minutes and seconds are zero-padded to two digits, so 125 s gives
                            // "02:05"; more than 99 minutes gives three minute digits.
                            long min = second / 60;
                            String mString = min < 10 ? "0" + min : "" + min;
                            long sec = second % 60;
                            String sString = sec < 10 ? "0" + sec : "" + sec;
                            countdownTv.setText(String.format("%s:%s", mString, sString));
                        }

                        @Override
                        public void onFinish() {
                            tvRadioLayout.setVisibility(View.GONE);
                            ivLiveState.setVisibility(View.VISIBLE);
                            ivLiveState.setImageResource(R.drawable.ic_live_living2);
                        }
                    }).startCountdown();
                }
            }
        }
    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean data, int position) {

    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean data, int position) {
    }

    /**
     * Shows the subscribe cover and decides whether the play view appears and which background it
     * gets.
     */
    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean data, int position) {
        MediaBean subscribeBean = data.getMediaBean();
        holder.loadImage(R.id.iv_news_pic, subscribeBean.getCoverImg_s(), R.drawable.vc_default_image_16_9);
        // video means content type 13 with any pattern but 7, and audio means content type 15 with
        // pattern 10; type 15 with pattern 2 therefore hides the icon.
        boolean video = data.getContentType() == 13 && data.getMListpattern() != 7;
        boolean audio = data.getContentType() == 15 && data.getMListpattern() == 10;

        boolean showIcon = video || audio;
        ImageView playIv = holder.getView(R.id.iv_play);
        // The view is only styled when the layout has it; the audio drawable is used only for
        // audio, and every other case gets the video play drawable.
        if (playIv != null) {
            playIv.setVisibility(showIcon ? View.VISIBLE : View.GONE);
            if (audio) {
                playIv.setBackgroundResource(R.drawable.news_audio);
            } else {
                playIv.setBackgroundResource(R.drawable.video_play_normal);
            }

        }
    }

    /**
     * Shows the topic cover and either collapses or shows the bottom bar, then adjusts the spacing
     * to match.
     */
    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean data, int position) {
        NewsTopicBean topicBean = data.getTopicBean();
        holder.loadImage(R.id.iv_news_pic, topicBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        LinearLayout llBottom = holder.getView(R.id.ll_bottom_container);
        View rlItemRoot = holder.getViewOrNull(R.id.rl_item_root);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llBottom.getLayoutParams();

        TextView mVisitTv = holder.getViewOrNull(R.id.tv_visit);
        // The bar collapses only when the hide-empty-info config is on, tally and source name are
        // both empty, and the visit view exists and is already gone; a missing visit view
        // therefore keeps the bar visible.
        if (AppConfig.isHideEmptyInfo() &&
                TextUtils.isEmpty(topicBean.getTally()) &&
                TextUtils.isEmpty(topicBean.getSourceName()) && (mVisitTv != null && mVisitTv.getVisibility() == View.GONE)) {
            llBottom.setVisibility(View.GONE);
            // Collapsed means no top margin on the bar and 10dp bottom padding on the root; shown
            // means the title margin dimen and 12dp padding.
            layoutParams.topMargin = 0;
            if (rlItemRoot != null) {
                rlItemRoot.setPadding(rlItemRoot.getPaddingLeft(), rlItemRoot.getPaddingTop(), rlItemRoot.getPaddingRight(),SizeUtils.dp2px(10.0F));
            }
        } else {
            llBottom.setVisibility(View.VISIBLE);
            layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.tv_title_margin_top);

            if (rlItemRoot != null) {
                rlItemRoot.setPadding(rlItemRoot.getPaddingLeft(), rlItemRoot.getPaddingTop(), rlItemRoot.getPaddingRight(),SizeUtils.dp2px(12.0F));
            }
        }
        // The edited params are set back so the new top margin takes effect.
        llBottom.setLayoutParams(layoutParams);
    }



    /**
     * Runs the parent reset, then hides each optional overlay that the bind hooks may have turned
     * on, so a reused row does not keep another item's overlays.
     */
    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.resetView(holder, data, position);
        // iv_play is made invisible rather than gone, so it keeps its space in the layout.
        holder.setViewVisibility(R.id.iv_play, View.INVISIBLE);
        holder.setViewVisibility(R.id.ll_atlas, View.GONE);
        holder.setViewVisibility(R.id.iv_live_state, View.GONE);
        holder.setViewVisibility(R.id.rl_vote_time, View.GONE);
        holder.setViewVisibility(R.id.tv_pic_tag, View.GONE);
        // The close button shows only in list mode 107, and only for items that are not fixed.
        holder.setViewVisibility(R.id.iv_news_close, getAdapter().listMode == 107 && !data.isFixed() ? View.VISIBLE : View.GONE);
        holder.setViewVisibility(R.id.ll_subscribe_info, View.GONE);
        holder.setViewVisibility(R.id.iv_live_state, View.GONE);
        holder.setViewVisibility(R.id.tvRadioLayout, View.GONE);
    }

    /**
     * In list mode 111 shows the formatted praise count with a praised or unpraised icon; in any
     * other mode hides it. In both cases it then sizes the image box by the item's list pattern.
     */
    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean data, int position) {
        if (getAdapter().listMode == 111) {
            TextView tv = holder.getTextView(R.id.tv_praise_count);
            tv.setVisibility(View.VISIBLE);
            tv.setText(StringUtils2.formatCount(data.getMediaDetailPraiseCount()));
            Drawable drawable = null;
            if (data.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws with the drawable's own bounds, so they are first set to
            // its minimum size; without them the icon would have empty bounds and not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setViewVisibility(R.id.tv_praise_count, View.GONE);
        }

        RelativeLayout rlImg = holder.getView(R.id.rl_img);
        ImageLoaderHelper.getInstance().adjustViewSize(holder.getContext(), rlImg, data.getMListpattern());
    }

    /**
     * Places the play icon by the theme's play button position: 1 is the center, 2 bottom-left, 3
     * top-right, 4 top-left and 5 bottom-right, with the list_item_play_margin dimen as the edge
     * margin. Any other value leaves the params as they were.
     */
    @Override
    public void setVideoPlayBtnPosition(XYBaseViewHolder holder) {
        ImageView ivPlay = holder.getView(R.id.iv_play);
        if (ivPlay != null) {
            int margin = holder.context.getResources().getDimensionPixelSize(R.dimen.list_item_play_margin);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPlay.getLayoutParams();
            int position = AppThemeInstance.getInstance().getAppTheme().getPlayBtPosition();
            // The params object is reused across binds and RelativeLayout rules build up on it, so
            // each case removes the rules that would conflict before it adds its own.
            switch (position) {
                case 1:
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    // Centering clears the left and bottom margins, so an edge margin set for an
                    // earlier position does not push the centered icon off center.
                    layoutParams.leftMargin = 0;
                    layoutParams.bottomMargin = 0;
                    break;
                case 2:
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    layoutParams.leftMargin = margin;
                    layoutParams.bottomMargin = margin;
                    break;
                case 3:
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    layoutParams.rightMargin = margin;
                    layoutParams.topMargin = margin;
                    break;
                case 4:
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    layoutParams.leftMargin = margin;
                    layoutParams.topMargin = margin;
                    break;
                case 5:
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    layoutParams.rightMargin = margin;
                    layoutParams.bottomMargin = margin;
                    break;
                default:
                    break;
            }
            // Setting the params back applies the new rules and margins.
            ivPlay.setLayoutParams(layoutParams);


        }
    }


}
