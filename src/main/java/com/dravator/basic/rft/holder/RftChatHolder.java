/*
 * Draws one chat message on the right when its user id equals the signed-in user's id, and on the
 * left for the host or any other user. On each side the resource type picks the body: 1 is an
 * image sized to the screen, 2 is an audio player, and any other value is plain text. Left rows
 * also choose the name label and avatar from the comment type. ivRight and ivLeft hold whichever
 * avatar view was bound last and are used only inside bindData.
 */
package com.dravator.basic.rft.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.MessageBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.widget.AudioMsgPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import image.loader.ImageHelper;

import app.util.GlideImageLoader;
import app.util.DensityUtils;

import app.user2.UserManager;

import app.rft.list.ChatMessageAdapter;

import com.yhao.floatwindow.FloatWindow;

public class RftChatHolder extends VideoItemBinder<ChatMessageAdapter, XYBaseViewHolder, MessageBean> {
    private ImageView ivRight;
    private ImageView ivLeft;

    public RftChatHolder(ChatMessageAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MessageBean data, int position) {
        // The vote tag is hidden by default; only comment type 3 on the left shows it again, so a
        // recycled row does not keep it.
        holder.setViewVisibility(R.id.iv_vote_tag, View.GONE);
        // equals is called on the message's user id, so that id must be non-null.
        if (data.getUserId().equals(UserManager.getInstance().getUserId())) {//我自己

            ivRight = holder.getImageView(R.id.iv_img_right);
            holder.setViewVisibility(R.id.iv_img_right, View.VISIBLE);
            // INVISIBLE keeps the unused avatar's space in the layout, unlike GONE.
            holder.setViewVisibility(R.id.iv_img_left, View.INVISIBLE);

            if (!TextUtils.isEmpty(data.getUserHeadImg())) {
                GlideImageLoader.displayWithSize(3, holder.getContext(), ivRight, data.getUserHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            } else {
                ivRight.setImageResource(R.drawable.ic_circle_replace);
            }
            // Only the chosen body view is filled; none of the three handlers changes the
            // visibility of the other body views.
            if (data.getResourceType() == 1) {
                handlePicMsg((RCImageView) holder.getView(R.id.iv_right_comment), data);
            } else if (data.getResourceType() == 2) {
                handleAudioMsg((AudioMsgPlayer) holder.getView(R.id.ap_right), data);
            } else {
                handleTxtMsg(holder.getTextView(R.id.tv_right_comment), data);
            }
            // show the creation time without its last ":"-separated part
            if (!TextUtils.isEmpty(data.getCreatetime()) && data.getCreatetime().contains(":")) {
                int index = data.getCreatetime().lastIndexOf(":");
                holder.setText(R.id.tv_right_time, data.getCreatetime().substring(0, index));
            }
            holder.setViewVisibility(R.id.ll_right_comment, View.VISIBLE);
            holder.setViewVisibility(R.id.ll_left_comment, View.GONE);

        } else {//主持人或别人
            holder.setViewVisibility(R.id.iv_img_left, View.VISIBLE);
            holder.setViewVisibility(R.id.iv_img_right, View.INVISIBLE);
            holder.setViewVisibility(R.id.tv_left_name, View.VISIBLE);
            holder.setViewVisibility(R.id.tv_left_time, View.VISIBLE);

            if (data.getResourceType() == 1) {
                handlePicMsg((RCImageView) holder.getView(R.id.iv_left_comment), data);
            } else if (data.getResourceType() == 2) {
                handleAudioMsg((AudioMsgPlayer) holder.getView(R.id.ap_left), data);
            } else {
                handleTxtMsg(holder.getTextView(R.id.tv_left_comment), data);
            }
            // The left side trims the time the same way as the right, so "10:05:30" becomes
            // "10:05". When the time is empty or has no ":", setText is skipped and the view keeps
            // its previous text.
            if (!TextUtils.isEmpty(data.getCreatetime()) && data.getCreatetime().contains(":")) {
                int index = data.getCreatetime().lastIndexOf(":");
                holder.setText(R.id.tv_left_time, data.getCreatetime().substring(0, index));
            }

            holder.setViewVisibility(R.id.ll_left_comment, View.VISIBLE);
            holder.setViewVisibility(R.id.ll_right_comment, View.GONE);
            ivLeft = holder.getImageView(R.id.iv_img_left);
            // Comment type 1 labels the host, type 2 labels a host reply with the recipient's name
            // appended, and type 3 hides the name and time and shows the vote tag. Types 1 to 3
            // all use the bundled host photo; any other type shows the sender's own name and
            // avatar.
            if (data.getCommentType() == 1) {
                holder.setText(R.id.tv_left_name, "主持人");
                ivLeft.setImageResource(R.mipmap.rft_host_photo);
            } else if (data.getCommentType() == 2) {
                String name = "主持人 回复：" + data.getToUserName();
                holder.setText(R.id.tv_left_name, name);
                ivLeft.setImageResource(R.mipmap.rft_host_photo);
            } else if (data.getCommentType() == 3) {
                holder.setViewVisibility(R.id.tv_left_name, View.GONE);
                holder.setViewVisibility(R.id.tv_left_time, View.GONE);
                holder.setViewVisibility(R.id.iv_vote_tag, View.VISIBLE);
                ivLeft.setImageResource(R.mipmap.rft_host_photo);
                // Only resource type 0 is recolored here, although other non-image, non-audio
                // types also render as text. This runs after handleTxtMsg has set the default
                // title color, so the theme color wins for this row.
                if (data.getResourceType() == 0) {
                    holder.getTextView(R.id.tv_left_comment).setTextColor(AppThemeInstance.getInstance().getThemeColor2());
                }
            } else {
                holder.setText(R.id.tv_left_name, data.getUserName());
                if (!TextUtils.isEmpty(data.getUserHeadImg())) {
                    GlideImageLoader.displayWithSize(3, holder.getContext(), ivLeft, data.getUserHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                } else {
                    ivLeft.setImageResource(R.drawable.ic_circle_replace);
                }
            }

        }
    }

    /**
     * Fits the image into a square box whose side is the screen width minus 140dp. Portrait images
     * (ratio < 1) get width maxW*ratio and height w/ratio; square and landscape images take the
     * full width with height w/ratio; the height is capped at maxW in both cases. With maxW 600, a
     * 300x600 image gives ratio 0.5, so w 300 and h 600; an 800x400 image gives w 600 and h 300. A
     * zero height makes the ratio infinite or NaN, which takes the full-width branch and yields
     * height 0.
     */
    private void handlePicMsg(RCImageView imageView, MessageBean data) {

        int maxW = DensityUtils.getScreenWidth(imageView.getContext()) - DensityUtils.dp2px(140f);
        float ratio = (float) data.getResourceWidth() / (float) data.getResourceHeight();
        int w, h;

        if (ratio < 1) {

            w = (int) (maxW * ratio);
            if (w > maxW) {
                w = maxW;
            }
            h = (int) (w / ratio);
            if (h > maxW) {
                h = maxW;
            }

        } else {
            w = maxW;
            h = (int) (w / ratio);
            if (h > maxW) {
                h = maxW;
            }
        }

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = h;
        layoutParams.width = w;

        ImageHelper.newBuilder(imageView.getContext()).placeholder(R.drawable.vc_default_image_9_16).tag(data.getResourcePath()).into(imageView);


    }

    private void handleAudioMsg(AudioMsgPlayer player, MessageBean data) {
        // A showing floating window is closed each time an audio row binds.
        if (FloatWindow.isShowing()) {
            FloatWindow.destroy();
        }
        // The resource length is formatted as "m:ss" by the player. For example, 75000 gives
        // "1:15", assuming it is in milliseconds; minutes wrap after 59.
        String format = player.formatTime(data.getResourceLength());
        player.getCurrentTimeTextView().setText(format);
        player.setUp(data.getResourcePath(), false, "");


    }

    /**
     * The color is reset before the text is set, so a recycled row that was a type 3 vote message
     * does not keep the theme color.
     */
    private void handleTxtMsg(TextView textView, MessageBean data) {
        textView.setTextColor(textView.getContext().getResources().getColor(R.color.common_title));
        textView.setText(data.getTxt());
    }
}
