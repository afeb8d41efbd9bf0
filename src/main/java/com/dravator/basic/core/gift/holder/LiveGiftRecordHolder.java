/*
 * Binds one gift-record row. It loads the gift icon, then builds one styled line of the form
 * "name:  送出gift ★ xcount" on tv_user_name. bindData assembles the text pieces and
 * setGiftContentText turns them into spans. Everything after the name prefix is colored, and the
 * star becomes an inline image of the gift icon.
 */
package com.dravator.basic.core.gift.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.PresentBean;

import app.util.GlideImageLoader;
import app.util.AppContextHolder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import widget.GlideImageSpan;

import app.gift2.GiftTypeAdapter;

public class LiveGiftRecordHolder extends VideoItemBinder<GiftTypeAdapter, XYBaseViewHolder, PresentBean> {

    public LiveGiftRecordHolder(GiftTypeAdapter adapter) {
        super(adapter);
    }

    /**
     * preText stays uncolored. The color span starts at preText.length(), so it covers the two
     * separating spaces and all of text, through the end of the string.
     */
    private void setGiftContentText(XYBaseViewHolder holder, String preText, String text, String iconRes) {
        String contentText =
                preText + "  " + text;

        SpannableString msp = new SpannableString(contentText);

        msp.setSpan(new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.color_gift)), preText.length(), contentText.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Each star placeholder is replaced by the gift icon
        Pattern pattern = Pattern.compile("★");
        // The search runs over the whole combined string, so a star inside the user name or gift
        // name would also be replaced by the icon.
        Matcher matcher = pattern.matcher(contentText);
        while (matcher.find()) {

            msp.setSpan(new GlideImageSpan(iconRes, holder.getTextView(R.id.tv_user_name)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        holder.getTextView(R.id.tv_user_name).setText(msp);

    }

    @Override
    public void bindData(XYBaseViewHolder holder, PresentBean item, int position) {

        GlideImageLoader.displayImage(0, holder.getContext(), holder.getImageView(R.id.iv_gift_icon),
                item.getPresentIcon());
        // Example: user "Ann", gift "Rose" and count 3 give "Ann:  送出Rose ★ x3", and only " 送出Rose
        // ★ x3" with the leading spaces is colored.
        setGiftContentText(holder, item.getUserName() + ":", "送出" + item.getPresentName() + " ★ x" + item.getPresentNum(), item.getPresentIcon());

    }


}
