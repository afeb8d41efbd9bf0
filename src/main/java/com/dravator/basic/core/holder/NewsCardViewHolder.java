/*
 * Binds the shared parts of a news list row: the card background and margins, the tag labels, the
 * time and source line, the counters, the share/comment/praise bar, the subscription header and
 * the title with inline image tags. Concrete row types extend this class and call these setters
 * from their own binding. `bindData` applies only the card mode and the theme colours.
 * `bindDataPayloads` rebinds just the counters or the subscription header for partial updates.
 * Per-channel and per-app choices come from the adapter (list mode, channel, header flag) and from
 * app-wide config flags, which are read once per holder.
 */
package com.dravator.basic.core.holder;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.video.VideoItemBinder;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.NewsRequestUtils;
import com.dravator.basic.core.utils.DateUtils2;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import app.util.ResUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import app.user2.UserManager;

import app.ui.adapter.NewsListAdapter;

import app.channel.ChannelUtil;
import app.channel.AppConfigHelper;
import app.channel.DateUtil;
import app.channel.TagBitmapFactory;
import app.channel.ReadMarker;
import app.channel.AppConfig;

/**
 * Abstract base for news rows driven by a `NewsListAdapter`. Instance state is limited to config
 * flags read at construction and two lazily resolved values, so one binder instance serves every
 * row it binds.
 */
public abstract class NewsCardViewHolder extends VideoItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Read once when the binder is created; a config change later does not affect this instance.
     */
    private final boolean isHideTopicTime = AppConfigHelper.isEnabledByDefault();
    /**
     * -1 marks the horizontal video channel style as not yet resolved; see
     * `isHorizontalVideo2Channel` for when it gets cached.
     */
    private int hVideoChannelStyle = -1;
    /**
     * App flavour flags are snapshotted here so later binding code reads plain fields instead of
     * calling `AppConfig` on every row.
     */
    public final boolean isZjMediaCenter = AppConfig.isZjMediaCenter();
    public final boolean isEeds = AppConfig.isEeds();
    public final boolean isAiyw = AppConfig.isAiyw();
    public final boolean isNthh = AppConfig.isNthh();
    public final boolean isZssm = AppConfig.isZssm();

    public NewsCardViewHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Card side margin in pixels. It stays 0 until the first card-style bind loads it from
     * `list_item_card_margin`, then is reused for every later row.
     */
    private int horizontalMargin;

    /**
     * Picks one of two background schemes for the row root. The special channel alias or list mode
     * 108 gets a flat or top-rounded background. Otherwise, when the theme list style is 2 (and
     * list mode is not 109), the row gets the card shape plus side margins. In every other case
     * the root is left untouched.
     */
    private void bindCardMode(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        String channelAlias = getAdapter().getChannelAlias();
        // `&&` binds tighter than `||`, so this is true when the alias equals "cankaodygz" or when
        // listMode is 108, whatever the alias.
        if (!TextUtils.isEmpty(channelAlias) && TextUtils.equals(channelAlias, "cankaodygz")
                || getAdapter().listMode == 108) {
            View container = holder.getViewOrNull(R.id.rl_item_root);
            if (container != null) {
                // The transition name embeds the position, e.g. "skipDetail3", so each row gets a
                // distinct shared-element name.
                container.setTransitionName("skipDetail" + position);
                // Only the first row during a refresh gets the rounded-top shape; every other row
                // in this scheme gets the flat `empty_bg` colour.
                if (position == 0 && getAdapter().refreshing) {
                    container.setBackgroundResource(R.drawable.shape_top_radius_12_white);
                } else {
                    container.setBackgroundColor(ContextCompat.getColor(holder.context, R.color.empty_bg));
                }
            }
        } else if (getAdapter().listMode != 109 &&
                AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View container = holder.getViewOrNull(R.id.rl_item_root);
            if (container == null) {
                // Without a root view there is nothing to style, so the card scheme is skipped
                // entirely.
                return;
            }
            // Style cards (content type 20) take the card background only for card types 10, 11,
            // 12, or type 1 when not a substation. For example, type 1 with `isSubstation()` true
            // returns early.
            if(bean.getContentType() == 20) {
                StyleCardBean styleCard = bean.getStyleCardBean();
                int cardType = styleCard.getCardType();
                // card background only for types 10, 11, 12 and non-substation type 1
                if (cardType != 10 && cardType != 11 && cardType != 12
                        && (cardType != 1 || styleCard.isSubstation())) {
                    return;
                }
            } else if (bean.getContentType() == 6) {
                // Topic items (content type 6) are excluded when their list pattern is 12 or their
                // cover style is 1 or 2.
                if(bean.getMListpattern() == 12) {
                    return;
                }
                NewsTopicBean topicBean = bean.getTopicBean();
                if(topicBean.getCoverStyle() == 1 || topicBean.getCoverStyle() == 2) {
                    return;
                }
            }
            container.setBackgroundResource(R.drawable.shape_news_list_card);
            // The cast requires the parent layout to supply `MarginLayoutParams`; any other params
            // type throws `ClassCastException` here.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            // Both side margins are set to the same cached value and reassigned through
            // `setLayoutParams`, so the layout picks up the change.
            layoutParams.rightMargin = layoutParams.leftMargin = horizontalMargin;
            container.setLayoutParams(layoutParams);
        }
    }

    /**
     * Shows up to three comma-separated labels from the item's tally in three optional text views.
     * Any view absent from the layout is skipped, and every label slot without text is hidden.
     */
    public void bindTagView(XYBaseViewHolder holder, NewsItemBean contentBean) {
        TextView tvSpecial1 = holder.getViewOrNull(R.id.tv_news_special1);
        TextView tvSpecial2 = holder.getViewOrNull(R.id.tv_news_special2);
        TextView tvSpecial3 = holder.getViewOrNull(R.id.tv_news_special3);
        // When the adapter has a header, all three label views are hidden regardless of the tally.
        if (getAdapter().hasHeader()) {
            if (tvSpecial1 != null) {
                tvSpecial1.setVisibility(View.GONE);
            }
            if (tvSpecial2 != null) {
                tvSpecial2.setVisibility(View.GONE);
            }
            if (tvSpecial3 != null) {
                tvSpecial3.setVisibility(View.GONE);
            }
            return;
        }
        String tally = contentBean.getTally();
        if (TextUtils.isEmpty(tally)) {
            if (tvSpecial1 != null) {
                tvSpecial1.setVisibility(View.GONE);
            }
            if (tvSpecial2 != null) {
                tvSpecial2.setVisibility(View.GONE);
            }
            if (tvSpecial3 != null) {
                tvSpecial3.setVisibility(View.GONE);
            }
        } else {
            // Fixed substrings are stripped before splitting. The aiyw flavour strips one extra
            // substring, so a tally made only of those substrings leaves empty slots that get
            // hidden.
            if (AppConfig.isAiyw()) {
                tally = tally.replace("\u539f\u521b", "");
            }
            tally = tally.replace("\u4e66\u8bb0\u7a3f", "").replace("\u5e02\u957f\u7a3f", "");
            // Example: "a,b" gives slot 1 "a", slot 2 "b" and hides slot 3. ",b" gives ["", "b"],
            // so slot 1 is hidden and slot 2 shows "b". Trailing empty parts are dropped by
            // `String.split`, so "a,," has length 1.
            String[] tallys = tally.split(",");
            if (tvSpecial3 != null) {
                if (tallys.length > 2 && !TextUtils.isEmpty(tallys[2])) {
                    tvSpecial3.setVisibility(View.VISIBLE);
                    tvSpecial3.setText(tallys[2]);
                } else {
                    tvSpecial3.setVisibility(View.GONE);
                }
            }
            if (tvSpecial2 != null) {
                if (tallys.length > 1 && !TextUtils.isEmpty(tallys[1])) {
                    tvSpecial2.setVisibility(View.VISIBLE);
                    tvSpecial2.setText(tallys[1]);
                } else {
                    tvSpecial2.setVisibility(View.GONE);
                }
            }
            if (tvSpecial1 != null) {
                if (tallys.length > 0 && !TextUtils.isEmpty(tallys[0])) {
                    tvSpecial1.setVisibility(View.VISIBLE);
                    tvSpecial1.setText(tallys[0]);
                } else {
                    tvSpecial1.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Decides whether the adapter's channel uses horizontal video style 2. The "sptuijian" alias
     * is always true but is not cached. Channel type 2 caches the theme's style in
     * `hVideoChannelStyle`. A null channel or another type leaves the cache at -1, so the lookup
     * repeats on the next call and the method returns false.
     */
    private boolean isHorizontalVideo2Channel() {
        if (hVideoChannelStyle < 0) {
            ChannelBean channel = getAdapter().getChannel();
            if (channel != null) {
                if (TextUtils.equals(channel.getAlias(), "sptuijian")) {
                    return true;
                }
                if (channel.getChannelType() == 2) {
                    hVideoChannelStyle = AppThemeInstance.getInstance().getHorizontalVideoChannelStyle();
                }
            }
        }
        return hVideoChannelStyle == 2;
    }

    /**
     * Content type 53 uses a relative day-plus-seconds format from `DateUtils2`. Every other type
     * uses `DateUtil`'s full relative format with both flags false.
     */
    public String getDateTime(NewsItemBean contentBean) {
        return contentBean.getContentType() == 53 ? DateUtils2.formatRelativeDaySeconds(contentBean.getPublishTime()) : DateUtil.formatRelativeDateFull(contentBean.getPublishTime(), false, false);
    }

    /**
     * Returns the guide label of the item's own channel, to be shown as a link, or null when none
     * applies. In list mode 110 on the eeds flavour, the item's channel name is returned directly.
     */
    public String getRelationChannel(NewsItemBean contentBean) {
        if (getAdapter() != null && getAdapter().getListMode() == 110 && AppConfig.isEeds()) {
            return contentBean.getChannelName();
        }
        String guideValue = ChannelUtil.getGuide(contentBean.getChannelId());
        // A guide is used only when the current channel is missing or has recommendation turned
        // off. Example: if the guide is "Sports" and the current channel is also named "Sports",
        // null is returned so a channel does not link to itself.
        if (!TextUtils.isEmpty(guideValue) && getAdapter() != null &&
                (getAdapter().getChannel() == null || !getAdapter().getChannel().isOpenRecommend())) {
            String channelName = getAdapter().getChannel() == null ? "" : getAdapter().getChannel().getName();
            return TextUtils.equals(guideValue, channelName) ? null : guideValue;
        }
        return null;
    }

    /**
     * 判断是否需要显示底部分享、评论、点赞操作
     */
    public boolean showBottomShareCommentPraise(XYBaseViewHolder holder, NewsItemBean contentBean) {
        // The checks run in order and the first match wins: the basic-function mode hides the bar;
        // horizontal video style 2 shows it; eeds shows it only for video; aiyw shows it for video
        // with list pattern 10; everything else hides it.
        if (AppConfigHelper.isFirstBasicFunctionOpened(holder.getContext())) {
            return false;
        }
        if (isHorizontalVideo2Channel()) {
            return true;
        }
        if (isEeds) {
            return contentBean.isVideo();
        }
        if(isAiyw && contentBean.isVideo() && contentBean.getMListpattern() == 10) {
            return true;
        }
        return false;
    }

    /**
     * Computes comment and praise visibility from the article or media bean. A view tagged "1"
     * becomes INVISIBLE instead of GONE, so it keeps its space in the row. Items that are neither
     * article nor subscription, or have a null bean, show neither.
     */
    public void handleBottomOprBtnVisible(NewsItemBean contentBean, View priLayout, View commentLayout) {
        boolean showPraise = false;
        boolean showComment = false;
        if (contentBean.isArticle()) {
            NewsArticleBean articleBean = contentBean.getArticleBean();
            if (articleBean != null) {
                // Comment is shown unless both conditions fail; with this expression only
                // `isComment == 0` together with `isShield == 1` hides it.
                showComment = articleBean.getIsComment() != 0 || articleBean.getIsShield() != 1;
                showPraise = articleBean.getOpenPraise() == 1;
            }
        } else if (contentBean.isSubscribe()) {
            MediaBean mediaBean = contentBean.getMediaBean();
            if (mediaBean != null) {
                showComment = mediaBean.getIsComment() != 0 || mediaBean.getIsShield() != 1;
                showPraise = mediaBean.getOpenPraise() == 1;
            }
        }
        if (priLayout != null) {
            // In compact style the praise view ignores its "1" tag and is simply VISIBLE or GONE.
            if (AppConfig.isCompactStyle()) {
                priLayout.setVisibility(showPraise ? View.VISIBLE : View.GONE);
            }else {
                priLayout.setVisibility(showPraise ? View.VISIBLE : TextUtils.equals("1", String.valueOf(priLayout.getTag())) ? View.INVISIBLE : View.GONE);
            }
        }
        if (commentLayout != null) {
            commentLayout.setVisibility(showComment ? View.VISIBLE : TextUtils.equals("1", String.valueOf(commentLayout.getTag())) ? View.INVISIBLE : View.GONE);
        }
    }

    /**
     * Fills the row's footer: labels, pin marker, close button, time, counters, source, paywall
     * icon and the related-channel link. Content types 22, 23, 26 and 27 are skipped entirely and
     * keep whatever their own layouts show.
     */
    public void setBottomInfo(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        if (bean.getContentType() != 22 &&
                bean.getContentType() != 23 &&
                bean.getContentType() != 26 &&
                bean.getContentType() != 27) {
            bindTagView(holder, bean);
            ImageView ivClose = holder.getViewOrNull(R.id.iv_news_close);
            // A pinned item shows the top marker and always hides the close button; an unpinned
            // one hides only the marker and leaves the close button's visibility as already set.
            if (bean.getIsTop() == 0) {
                holder.setViewVisibility(R.id.tv_top, View.GONE);
            } else {
                holder.setViewVisibility(R.id.tv_top, View.VISIBLE);
                if (ivClose != null) {
                    ivClose.setVisibility(View.GONE);
                }
            }
            // The close button click is forwarded to the adapter's item listener with this
            // position, even when the button is hidden.
            setOnItemViewClickListener(ivClose, position);
            TextView tvTime = holder.getTextView(R.id.tv_news_time);
            // The nthh flavour always hides the time and turns the close button into a point icon
            // with 10dp left padding. The other flavours hide the time only for topics when
            // `isHideTopicTime` is set.
            if (isNthh) {
                tvTime.setVisibility(View.GONE);
                if (ivClose != null) {
                    ivClose.setImageResource(R.drawable.ic_news_close_point);
                    ivClose.setPadding(SizeUtils.dp2px(10.0F), 0, 0, 0);
                }
            } else {
                if (isHideTopicTime && bean.isTopic()) {
                    tvTime.setVisibility(View.GONE);
                } else {
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText(getDateTime(bean));
                }
            }
            setNewsProperties(holder, bean, position);

            TextView tvSource = holder.getTextView(R.id.tv_news_source);
            // A source made only of whitespace counts as empty, so "  " hides the view just like
            // null does.
            if (isAiyw || isZssm ||
                    TextUtils.isEmpty(bean.getSourceName()) || TextUtils.isEmpty(bean.getSourceName().trim())) {
                tvSource.setVisibility(View.GONE);
            } else {
                if (AppConfig.isCompactStyle()) {
                    tvSource.setMaxLines(1);
                    // The length filter caps the displayed source at 10 characters. Filters stay
                    // on the view, so a recycled row keeps this cap.
                    tvSource.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                }
                tvSource.setVisibility(View.VISIBLE);
                tvSource.setText(bean.getSourceName());
            }
            ImageView vipImg = holder.getViewOrNull(R.id.iv_paywall);
            if (vipImg != null) {
                // The paywall icon shows only for non-audio items with a positive pay amount.
                vipImg.setVisibility(!bean.isAudio() && bean.getPayAmount() > 0 ? View.VISIBLE : View.GONE);
            }

            TextView tvRelation = holder.getViewOrNull(R.id.tv_relation_channel);
            if(tvRelation != null) {
                String relationChannel = getRelationChannel(bean);
                if(!TextUtils.isEmpty(relationChannel)) {
                    tvRelation.setVisibility(View.VISIBLE);
                    tvRelation.setText(relationChannel);
                    int themeColor2 = AppThemeInstance.getInstance().getThemeColor2();
                    tvRelation.setTextColor(themeColor2);
                    // The background is the theme colour at 4% alpha, with a corner radius of
                    // SizeUtils.dp2px(12.0F).
                    tvRelation.setBackground(ResUtils.createRoundShape(0, 0, ColorUtils.setAlphaComponent(themeColor2, 0.04F), SizeUtils.dp2px(12.0F)));
                    Drawable arrowDrawable = ContextCompat.getDrawable(tvRelation.getContext(), R.drawable.ic_right_arrow_red);
                    if (arrowDrawable != null) {
                        arrowDrawable.setTint(themeColor2);
                        tvRelation.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
                    }
                    // The click opens the item's own channel by id, titled with the same guide
                    // label shown in the view.
                    tvRelation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppNavigator.openChannelById(holder.getContext(), bean.getChannelId(), relationChannel);
                        }
                    });
                }else {
                    tvRelation.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shows the share/praise/comment/collect bar when `showBottomShareCommentPraise` allows it,
     * and toggles the plain footer container against it. Praise, comment and collect clicks go
     * through the adapter's item listener; share is handled here.
     */
    public void setBottomShareCommentPraise(XYBaseViewHolder holder, NewsItemBean contentBean, int position) {
        if (showBottomShareCommentPraise(holder, contentBean)) {
            // With the bar shown, the plain bottom container stays visible only in compact style;
            // when the bar is hidden the container is always shown.
            holder.setViewVisible(R.id.ll_bottom_container, AppConfig.isCompactStyle());
            holder.setViewVisible(R.id.ll_opr_bar, true);
            View shareLayout = holder.getViewOrNull(R.id.shareLayout);
            if (shareLayout != null) {
                shareLayout.setOnClickListener(v -> {
                    share(contentBean, holder);
                });
            }
            View priLayout = holder.getViewOrNull(R.id.praiseLayout);
            if (priLayout != null) {
                setOnItemViewClickListener(priLayout, position);
            }
            View commentLayout = holder.getViewOrNull(R.id.commentLayout);
            if (commentLayout != null) {
                setOnItemViewClickListener(commentLayout, position);
            }
            View collectLayout = holder.getViewOrNull(R.id.collectLayout);
            if (collectLayout != null) {
                setOnItemViewClickListener(collectLayout, position);
            }
            // Runs after the listeners are attached, so hidden praise or comment views keep a
            // listener but cannot be tapped.
            handleBottomOprBtnVisible(contentBean, priLayout, commentLayout);
        } else {
            holder.setViewVisible(R.id.ll_bottom_container, true);
            holder.setViewVisible(R.id.ll_opr_bar, false);
        }
    }

    /**
     * Writes praise, comment and collect counts and icons from the adapter's properties for this
     * item. A count of 0 or less shows an empty string, not "0".
     */
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        TextView tvVisit = holder.getViewOrNull(R.id.tv_visit);
        TextView praiseV = holder.getViewOrNull(R.id.tv_praise);
        TextView commentV = holder.getViewOrNull(R.id.tv_comment);
        TextView collectV = holder.getViewOrNull(R.id.tv_collect);
        NewsListAdapter adapter = getAdapter();
        // The adapter returns stored properties for the item or a default, so the counters always
        // have a value to read.
        NewsPropertiesBean properties = adapter.getPropertiesOrDefault(bean);
        if (praiseV != null) {
            Drawable left;
            if (properties.isPraise()) {
                // Icons come from the adapter, so every row shares the same liked/unliked and
                // collected/uncollected drawables.
                left = adapter.getLikedIcon();
            } else {
                left = adapter.getUnlikedIcon();
            }
            praiseV.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
            int likeCount = properties.getPraiseCount();
            if (likeCount > 0) {
                praiseV.setText(StringUtils2.formatCount(likeCount));
            } else {
                praiseV.setText("");
            }
        }
        if (commentV != null) {
            int commentCount = properties.getCommentCount();
            // A shielded item shows no comment count even when the count is positive.
            if (commentCount > 0 && !bean.isShield()) {
                commentV.setText(StringUtils2.formatCount(commentCount));
            } else {
                commentV.setText("");
            }
        }

        TextView visitV = holder.getViewOrNull(R.id.tv_news_comment_num);
        if (collectV != null) {
            Drawable collectDrawable;
            if (properties.isCollected()) {
               collectDrawable = adapter.getCollectedIcon();
            } else {
               collectDrawable = adapter.getUncollectedIcon();
            }
            collectV.setCompoundDrawablesWithIntrinsicBounds(collectDrawable, null, null, null);
            int collectCount = properties.getCollectCount();
            if (collectCount > 0) {
                collectV.setText(StringUtils2.formatCount(collectCount));
            } else {
                collectV.setText("");
            }
        }
    }

    /**
     * Routes a click to the adapter's item view listener. The listener is looked up at click time,
     * not at bind time, so a listener set later still receives clicks. The position is the one
     * captured at bind.
     */
    public void setOnItemViewClickListener(View view, int position) {
        if (view != null) {
            view.setOnClickListener(v -> {
                if (getAdapter().getItemViewClickListener() != null) {
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position);
                }
            });
        }
    }

    /**
     * Opens the media detail page; the clicked view is not used.
     */
    private static void onSubscribeHeaderClick(MediaBean mediaBean, View view) {
        AppNavigator.openMediaDetail(mediaBean);
    }

    /**
     * Shows the media header (logo, name, verification mark, follow button) for subscription items
     * when the adapter is not in video mode. In every other case the header and the bottom media
     * info are hidden.
     */
    public void setSubscribeHeader(XYBaseViewHolder holder, NewsItemBean bean, int position) {

        LinearLayout ll_subscribe_info = holder.getViewOrNull(R.id.ll_subscribe_info);
        LinearLayout ll_news_property = holder.getViewOrNull(R.id.ll_news_property);
        View ll_media_info = holder.getViewOrNull(R.id.ll_media_info_bottom);
        boolean isSubscribe = !getAdapter().getShowVideo() && bean.isSubscribe();
        if (isSubscribe) {
            MediaBean mediaBean = bean.getMediaBean();
            // A subscription item without a media bean returns here and leaves the header views as
            // they were bound for a previous item.
            if (mediaBean == null) {
                return;
            }
            String subTitle = mediaBean.getMediaName();
            if (ll_subscribe_info != null) {
                ll_subscribe_info.setVisibility(View.VISIBLE);
            }
            if (ll_media_info != null) {
                ll_media_info.setVisibility(View.GONE);
            }
            if (holder.getView(R.id.iv_subscribe_logo) != null) {
                holder.loadImage(R.id.iv_subscribe_logo, mediaBean.getMediaHeadImg(), R.drawable.ic_circle_replace);
            }
            TextView tvSubscribe = holder.getViewOrNull(R.id.tv_subscribe_name);
            if (tvSubscribe != null) {
                tvSubscribe.setText(subTitle);
                // The name is forced to 16sp bold on every bind, overriding the layout's style.
                tvSubscribe.setTextSize(16);
                tvSubscribe.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            holder.setViewVisibility(R.id.iv_v, mediaBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
            FollowButton followButton = holder.getViewOrNull(R.id.follow_btn);
            if (followButton != null) {
                boolean followed = UserManager.getInstance().hasMedia(mediaBean.getMediaId());
                // The follow button is shown only when the item comes from the same publish site
                // (outside channel index 111), basic-function mode is off, and the user does not
                // already follow the media.
                boolean same = getAdapter().getChannelIndex() != 111 && bean.fromSamePublishSite();
                followButton.setVisibility(same && !AppConfigHelper.isFirstBasicFunctionOpened(holder.getContext()) && !followed ? View.VISIBLE : View.GONE);
                // The followed state comes from the recently used service table looked up by media
                // id, separate from the `UserManager` check used for visibility.
                followButton.setFollowed(AppDataBase.getInstance(holder.getContext()).getRecentlyUsedServiceDao().findByMediaId(mediaBean.getMediaId()) != null);
                setOnItemViewClickListener(followButton, position);
            }
            if (ll_subscribe_info != null) {
                ll_subscribe_info.setOnClickListener(v -> {
                    onSubscribeHeaderClick(mediaBean, v);
                });
            }
        } else {
            if (ll_subscribe_info != null) {
                ll_subscribe_info.setVisibility(View.GONE);
            }
            if (ll_media_info != null) {
                ll_media_info.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Colours the three label views and the pin marker with the theme's second colour.
     */
    public void setThemeColor(XYBaseViewHolder holder) {
        int mainColor = AppThemeInstance.getInstance().getThemeColor2();
        holder.setTextColor(R.id.tv_news_special1, mainColor);
        holder.setTextColor(R.id.tv_news_special2, mainColor);
        holder.setTextColor(R.id.tv_news_special3, mainColor);
        android.widget.TextView tvTop = holder.getTextView(R.id.tv_top);
        if (tvTop != null) {
            tvTop.setTextColor(mainColor);
            // The pinned marker gets a stroke in the theme colour with width SizeUtils.dp2px(0.5F),
            // and a fill of the same colour at 6% alpha.
            tvTop.setBackground(ResUtils.createRoundShape(SizeUtils.dp2px(0.5F), mainColor, ColorUtils.setAlphaComponent(mainColor, 0.06F), SizeUtils.dp2px(1.0F)));
        }
    }

    /**
     * Opens the share panel for an article or subscription item. Other content types, or a null
     * bean, build no `ShareInfo` and nothing happens.
     */
    public void share(NewsItemBean contentBean, XYBaseViewHolder holder) {
        ShareInfo info = null;
        if (contentBean.isArticle() && contentBean.getArticleBean() != null) {
            info = ShareInfo.getShareInfo(contentBean.getArticleBean());
        } else if (contentBean.isSubscribe() && contentBean.getMediaBean() != null) {
            info = ShareInfo.getShareInfo(contentBean.getMediaBean());
        }
        if (info != null) {
            // The listener is set on the shared `ShareHelper` instance, so each share call
            // replaces the previous listener.
            ShareHelper.getInstance().setShareListener(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    // After a successful share, the adapter's stored share count for this id is
                    // incremented, and the holder's `tv_share` view is updated if it is a
                    // `TextView`.
                    NewsPropertiesBean properties = getAdapter().getPropertiesById(contentBean.getId());
                    properties.setShareCount(properties.getShareCount() + 1);

                    View tvVisit = holder.getViewOrNull(R.id.tv_share);
                    if(tvVisit instanceof TextView) {
                        int shareCount = properties.getShareCount();
                        if (shareCount > 0) {
                            ((TextView) tvVisit).setText(StringUtils2.formatCount(shareCount));
                        } else {
                            ((TextView) tvVisit).setText("");
                        }
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }
            });
            // The third argument is passed as false to `showShareWithCopy`.
            ShareHelper.getInstance().showShareWithCopy(holder.getActivity(), info, false);
        }
    }

    /**
     * Sets the title text and any inline image tags. The first matching branch wins: header
     * labels, content label, live show state, radio/TV stream, program name, then plain title. The
     * method returns early when the layout has no title view.
     */
    public void setTitle(XYBaseViewHolder holder, NewsItemBean contentBean, int position) {
        SpannableTextView tv_news_title = (SpannableTextView) holder.getTextView(R.id.tv_news_title);
        if (tv_news_title == null) {
            return;
        }
        // Line limiting is applied before any text is set, so every branch below inherits it.
        holder.limitToTwoLines(tv_news_title);

        // Read-state colouring is skipped for radio and television items, so those keep their
        // current colour.
        if(!contentBean.isRadioAndTelevision()) {
            ReadMarker.setTextColorByState(tv_news_title, contentBean.getId());
        }
        // The title is parsed as HTML, so markup in the title renders as spans rather than literal
        // tags.
        CharSequence title = Html.fromHtml(contentBean.getTitle());
        // With a header, each comma-separated tally entry becomes one bitmap tag. Example: "a,b"
        // builds two drawables, whose widths and heights are appended in the same order.
        if (getAdapter().hasHeader() && !TextUtils.isEmpty(contentBean.getTally())) {
            String[] tags = contentBean.getTally().split(",");
            List<android.graphics.drawable.Drawable> drawables = new ArrayList<>();
            List<Integer> listWidth = new ArrayList<>();
            List<Integer> listHeight = new ArrayList<>();
            for (String text : tags) {
                Bitmap bitmap = TagBitmapFactory.createTagBitmap(tv_news_title, R.layout.icon_vote_tag, text);
                drawables.add(new BitmapDrawable(holder.getContext().getResources(), bitmap));
                listWidth.add(bitmap.getWidth());
                listHeight.add(bitmap.getHeight());
            }
            tv_news_title.appendImages(title, drawables, listWidth, listHeight);
        } else if (!TextUtils.isEmpty(NewsRequestUtils.getContentLabel(contentBean))) {
            // Runs later on the view's message queue, and calls `getContentLabel` again at that
            // time to build the tag bitmap.
            tv_news_title.post(() -> {
                Bitmap bitmap = TagBitmapFactory.createTagBitmap(tv_news_title, R.layout.icon_vote_tag, NewsRequestUtils.getContentLabel(contentBean));
                tv_news_title.appendImageSized(title, new BitmapDrawable(holder.getContext().getResources(), bitmap), bitmap.getWidth(), bitmap.getHeight());
            });
        } else if (contentBean.getContentType() == 18) {
            // Content type 18 picks an icon from the media bean's cast state; states outside 0, 1,
            // 2, 3 and 5 get the live broadcast icon. If the drawable cannot be loaded, plain text
            // is shown.
            tv_news_title.post(() -> {
                Drawable drawable;
                switch (contentBean.getMediaBean().getCastState()) {
                    case 0:
                    case 3:
                        drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_show_live_finished);
                        break;
                    case 1:
                    case 2:
                    case 5:
                        drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_show_live_finished);
                        break;
                    default:
                        drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_show_live_broadcast);
                        break;
                }
                if (drawable != null) {
                    tv_news_title.appendImage(title, drawable);
                }else {
                    tv_news_title.setText(title);
                }
            });
        } else if(contentBean.getContentType() == 22 || contentBean.getContentType() == 23) {
            if (TextUtils.isEmpty(contentBean.getRadioTelevisionBean().getUrl())) {
                tv_news_title.setText(title);
            } else {
                Drawable drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_live_living2);
                if (drawable != null) {
                tv_news_title.appendImage(title, drawable);
                }else {
                    tv_news_title.setText(title);
                }
            }
        } else if(contentBean.isRadioAndTelevisionProgram()) {
            TelevisionRadioProgramBean programBean = contentBean.getTvRadioProgramBean();
            tv_news_title.setText(Html.fromHtml(programBean.getProgramName()));
            tv_news_title.setVisibility(TextUtils.isEmpty(programBean.getProgramName()) ? View.GONE : View.VISIBLE);
        } else {
            // The title view is hidden when the title is empty or exactly equals one fixed filler
            // string.
            if(title == null || TextUtils.isEmpty(title.toString()) || TextUtils.equals(title, "\u2063\u2063\u2063\u2063\u3000")) {
                tv_news_title.setVisibility(View.GONE);
            }else {
                tv_news_title.setVisibility(View.VISIBLE);
                tv_news_title.setText(title);
            }
        }

    }

    /**
     * The base bind applies only the card background and theme colours, and skips a null item. The
     * footer, title and header setters must be called by the row types.
     */
    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean contentBean, int position) {
        if (contentBean != null) {
            bindCardMode(holder, contentBean, position);
            setThemeColor(holder);
        }
    }

    /**
     * Handles partial updates after the superclass. `PAYLOAD_PROPERTIES_CHANGE` refreshes only the
     * counters; `PAYLOAD_ITEM_BASE` refreshes the header for subscription items. Non-Integer
     * payloads are ignored.
     */
    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean contentBean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, contentBean, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object o : payloads) {
                if (o instanceof Integer) {
                    Integer payload = (Integer) o;
                    // The Integer payload is unboxed for this comparison, so the values are
                    // compared, not the references.
                    if (payload == NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE) {
                        setNewsProperties(holder, contentBean, position);
                    } else if (payload == NewsListAdapter.PAYLOAD_ITEM_BASE) {
                        if (contentBean.isSubscribe()) {
                            setSubscribeHeader(holder, contentBean, position);
                        }
                    }
                }
            }
        }
    }
}
