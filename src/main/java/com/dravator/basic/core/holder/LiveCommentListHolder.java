/*
 * Binds one row of a live-stream comment list as a chat bubble, a gift notice or an activity card,
 * chosen by the comment's type. It first resolves the display name from the comment's site and
 * names. When the comment belongs to the logged-in user, it may swap in that user's default name
 * and avatar. Chat rows put the current user's messages on the right; gift rows build coloured
 * span text with the gift icon inline; activity rows show a cover that opens a URL or a news item
 * when tapped.
 */
package com.dravator.basic.core.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.channel.DateUtil;
import app.nav.O2oNavigator;
import app.ui.adapter.LiveCommentAdapter;
import app.ui.video.VideoItemBinder;
import app.user2.UserManager;
import app.util.AppContextHolder;
import app.util.GlideImageLoader;
import widget.GlideImageSpan;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.ActivityInfoBean;
import com.dravator.basic.dao.model.response.live.GiftRecordEntity;
import com.dravator.basic.dao.model.response.live.LiveCommentBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveCommentListHolder extends VideoItemBinder<LiveCommentAdapter, XYBaseViewHolder, LiveCommentBean> {

    /**
     * These view fields and userName are reassigned on every bindData call, so they refer to the
     * most recently bound row.
     */
    public RelativeLayout rl_chat_view;
    public RelativeLayout rl_gift_view;
    public RelativeLayout rl_activity_view;
    public ImageView ivLeft;
    public ImageView ivRight;
    private String userName;

    public LiveCommentListHolder(LiveCommentAdapter mBaseAdapter) {
        super(mBaseAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LiveCommentBean item, int position) {

        rl_chat_view = (RelativeLayout) holder.findView(R.id.rl_chat_view);
        rl_gift_view = (RelativeLayout) holder.findView(R.id.rl_gift_view);
        rl_activity_view = (RelativeLayout) holder.findView(R.id.rl_activity_view);


        String userId= UserManager.getInstance().getUserId();

        // Comments from the app's own site always show getUserName. Others prefer a non-empty new
        // user name and fall back to getUserName. getSiteId must be non-null here.
        if(item.getSiteId().equals(AppThemeInstance.getInstance().getAppTheme().getSiteId())){
            this.userName=item.getUserName();
        }else{
            if(TextUtils.isEmpty(item.getNewUserName())){
                this.userName=item.getUserName();
            }else{
                this.userName=item.getNewUserName();
            }
        }


        // A comment counts as the current user's when its user id contains the logged-in id minus
        // that id's first three characters. The logged-in id therefore needs at least three
        // characters.
        if (!TextUtils.isEmpty(userId) &&item.getUserId().contains(userId.substring(3,userId.length()))) {

            // A username status of 3 switches to the comment's default name, but only when that
            // name is non-empty.
            if(UserManager.getInstance().getUserInfo().getUsernameStatus()==3 &&!TextUtils.isEmpty(item.getDftName())){
                userName=item.getDftName();
            }
            // This override writes into the comment bean itself, so the changed head image stays
            // in the list data.
            if(UserManager.getInstance().getUserInfo().getHeadimgStatus()==3){
                item.setUserHead(UserManager.getInstance().getUserInfo().getHeadimg());
            }

        }

        // Types 2 and below all render as chat.
        if (item.getType() <= 2) {

            rl_chat_view.setVisibility(View.VISIBLE);
            rl_gift_view.setVisibility(View.GONE);
            rl_activity_view.setVisibility(View.GONE);

            ivLeft = holder.getImageView(R.id.iv_logo_left);
            ivRight = holder.getImageView(R.id.iv_logo_right);

            holder.setText(R.id.tv_user_left, userName);

            holder.setText(R.id.tv_date_left, DateUtil.convertDate(item.getCreatetime(), "yyyy-MM-dd HH:mm"));

            holder.setText(R.id.tv_date_right, DateUtil.convertDate(item.getCreatetime(), "yyyy-MM-dd HH:mm"));

            if (!TextUtils.isEmpty(userId) && item.getUserId().contains(userId.substring(3,userId.length()))) {
                // INVISIBLE keeps the unused avatar's layout space, unlike GONE.
                ivLeft.setVisibility(View.INVISIBLE);
                ivRight.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(item.getUserHead()))
                    GlideImageLoader.displayWithSize(3, holder.getContext(), ivRight, item.getUserHead(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                else
                    ivRight.setImageResource(R.drawable.ic_circle_replace);

                holder.setViewVisibility(R.id.ll_text_left, View.GONE);
                holder.setViewVisibility(R.id.ll_text_right, View.VISIBLE);
                holder.setText(R.id.tv_content_right, item.getContent());
            } else {
                ivLeft.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(item.getUserHead()))
                    GlideImageLoader.displayWithSize(3, holder.getContext(), ivLeft, item.getUserHead(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                else
                    ivLeft.setImageResource(R.drawable.ic_circle_replace);
                holder.setViewVisibility(R.id.ll_text_left, View.VISIBLE);
                holder.setViewVisibility(R.id.ll_text_right, View.GONE);
                holder.setText(R.id.tv_content_left, item.getContent());
            }
        } else if (item.getType() == 3) {
            rl_chat_view.setVisibility(View.GONE);
            rl_gift_view.setVisibility(View.VISIBLE);
            rl_activity_view.setVisibility(View.GONE);
            holder.setText(R.id.tv_date_gift, DateUtil.convertDate(item.getCreatetime(), "yyyy-MM-dd HH:mm"));
            GiftRecordEntity giftRecord = item.getGiftRecord();
            // This local userName shadows the field: gift rows show the gift record's username,
            // not the name resolved above.
            String userName = giftRecord.getUsername();

            // Names longer than 10 characters are cut to 9 characters plus "..", so a 12-character
            // "abcdefghijkl" becomes "abcdefghi..".
            if (giftRecord.getUsername().length() > 10) {
                userName = giftRecord.getUsername().substring(0, 9) + "..";
            }

            userName = userName + " ";

            // For example, gift Rose with count 3 gives "送出Rose ★  x3".
            String content = "送出" + giftRecord.getGiftName() + " ★" + "  x" + giftRecord.getGiftCount();

            setGiftContentText(holder.getTextView(R.id.tv_content), userName, content, giftRecord.getPresentIcon(), position);
        } else if (item.getType() == 4) {
            rl_chat_view.setVisibility(View.GONE);
            rl_gift_view.setVisibility(View.GONE);
            rl_activity_view.setVisibility(View.VISIBLE);

            // The activity container is already visible when missing activity info ends the bind
            // early.
            if(item.getActivityInfo()==null)
                return;

            ActivityInfoBean entity=item.getActivityInfo();

            holder.setText(R.id.tv_user_activity,userName);

            GlideImageLoader.displayWithSize(3,holder.getContext(),holder.getImageView(R.id.iv_logo_activity),item.getActivityInfo().getHeadImg(),R.drawable.ic_circle_replace,R.drawable.ic_circle_replace);

            GlideImageLoader.displayWithSize(2,holder.getContext(),holder.getImageView(R.id.iv_cover_activity),entity.getCoverImg(),R.drawable.vc_default_image_2_1,R.drawable.vc_default_image_2_1);

            holder.setText(R.id.tv_title_activity,entity.getTitle());

            holder.setText(R.id.tv_time_activity,DateUtil.convertDate(entity.getCreatetime(),"yyyy-MM-dd HH:mm"));

            holder.getImageView(R.id.iv_cover_activity).setOnClickListener(v->{

                // Reads the activity info again at click time; if it is null, the URL is empty.
                String url=item.getActivityInfo()==null?"":item.getActivityInfo().getUrl();
                // When the URL navigator reports that it handled the URL, nothing else happens.
                // Otherwise a minimal news item is built from the activity and opened.
                if (O2oNavigator.handleUrl(holder.getContext(),url))
                    return;

                NewsArticleBean articleBean=new NewsArticleBean();
                articleBean.setTitle(entity.getTitle());

                NewsItemBean itemBean=new NewsItemBean();
                // contentType must be a decimal integer string; otherwise Integer.parseInt throws
                // NumberFormatException.
                itemBean.setContentType(Integer.parseInt(entity.getContentType()));
                itemBean.setId(entity.getId());
                itemBean.setArticleBean(articleBean);

                AppNavigator.openNewsItem(holder.getContext(), itemBean);

            });

        }

    }

    /**
     * 礼物显示文本
     */
    private void setGiftContentText(TextView tv, String str1, String str2, String iconUrl, int position) {
        tv.setTextColor(tv.getContext().getResources().getColor(R.color.color_tit_66_99));
        // The text is the name, two spaces, then the content; "Tom " and "送出Rose ★  x3" give "Tom
        // 送出Rose ★  x3".
        SpannableString ss = new SpannableString(str1 + "  " + str2);
        // Colours the name, from 0 to str1.length(), which is 4 for "Tom ".
        ss.setSpan(new ForegroundColorSpan(AppContextHolder.getAppContext().getResources().getColor(R.color.newsLiveName)),
                0, str1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Colours from the last "x" to the end, which is "x3" in the example, so the count shares
        // the name colour.
        ss.setSpan(new ForegroundColorSpan(AppContextHolder.getAppContext().getResources().getColor(R.color.newsLiveName)),
                (str1 + "  " + str2).lastIndexOf("x"), (str1 + "  " + str2).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // 将★替换为礼物图标
        Pattern pattern = Pattern.compile("★");
        Matcher matcher = pattern.matcher(str1 + "  " + str2);
        // Each ★ occurrence is covered by a GlideImageSpan built from iconUrl and the TextView.
        while (matcher.find()) {
            ss.setSpan(new GlideImageSpan(iconUrl, tv), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(ss);
    }
}
