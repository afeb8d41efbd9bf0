/*
 * Row of five share icons for a live stream. A tap maps the icon's id to a SHARE_MEDIA target
 * through mediaOf, copies title, URL and logo from liveDetail into a LiveShareBean and passes it
 * to ShareUtils.shareLive. setLiveDetail must be called first, since taps before then are ignored.
 */
package com.dravator.basic.core.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ShareUtils;
import com.dravator.basic.dao.model.others.LiveShareBean;
import com.dravator.basic.dao.model.response.allive.AlLiveDetailResponse;

public class LiveShareLayout extends LinearLayout implements View.OnClickListener {

    public ImageView weChatZone;
    public ImageView weChat;
    public ImageView weibo;
    public ImageView qq;
    public ImageView qqZone;
    public AlLiveDetailResponse liveDetail;

    public LiveShareLayout(Context context) {
        this(context, null);
    }

    public LiveShareLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context cxt) {
        LayoutInflater.from(cxt).inflate(R.layout.dialog_share_live, this);
        // Runs after inflation because the icons exist only once the layout has been added to this
        // view.
        bindViews();
    }

    public final void bindViews() {
        weChatZone = findViewById(R.id.iv_weChat_zone);
        weChat = this.findViewById(R.id.iv_weChat);
        weibo = this.findViewById(R.id.iv_weibo);
        qq = this.findViewById(R.id.iv_qq);
        qqZone = this.findViewById(R.id.iv_qq_zone);
        weChatZone.setOnClickListener(this);
        weChat.setOnClickListener(this);
        weibo.setOnClickListener(this);
        qq.setOnClickListener(this);
        qqZone.setOnClickListener(this);
    }

    public final void shareTo(int viewId) {
        if (liveDetail == null) {
            return;
        }
        LiveShareBean bean = new LiveShareBean();
        bean.setShareTitle(liveDetail.getTitle());
        bean.setShareMedia(mediaOf(viewId));
        bean.setShareUrl(liveDetail.getShareUrl());
        bean.setSharePic(liveDetail.getMediaLogo());
        // The view's context is cast to Activity, so it must be one.
        ShareUtils.shareLive((Activity) getContext(), bean);
    }


    @Override
    public void onClick(View view) {
        shareTo(view.getId());
    }

    public void setLiveDetail(AlLiveDetailResponse liveDetail) {
        this.liveDetail = liveDetail;
    }

    /**
     * Each of the five icon ids has its own target, and any other id falls back to WEIXIN.
     */
    public final SHARE_MEDIA mediaOf(int viewId) {
        if (viewId == R.id.iv_weChat_zone) {
            return SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (viewId == R.id.iv_weChat) {
            return SHARE_MEDIA.WEIXIN;
        } else if (viewId == R.id.iv_weibo) {
            return SHARE_MEDIA.SINA;
        } else if (viewId == R.id.iv_qq) {
            return SHARE_MEDIA.QQ;
        } else if (viewId == R.id.iv_qq_zone) {
            return SHARE_MEDIA.QZONE;
        }
        return SHARE_MEDIA.WEIXIN;
    }
}
