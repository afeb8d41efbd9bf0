/*
 * Fills one audit-result row from an AuthInfoResponse: the media icon, the media name, the modify
 * time as relative text, the audit reason, and a marker shown only for unread entries.
 */
package com.dravator.certification.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.DateUtil;
import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.modle_media_certification.R;

public class CertificationInfoHolder extends VideoItemBinder {

    public CertificationInfoHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, Object data, int position) {
        // The binder is declared raw, so an item of any other type throws ClassCastException here.
        AuthInfoResponse authInfoResponse = (AuthInfoResponse) data;
        holder.loadImage(R.id.iv_media_head, authInfoResponse.getMediaIconUrl(), R.drawable.ic_circle_replace);
        holder.setText(R.id.tv_media_name, authInfoResponse.getMediaName());
        holder.setText(R.id.tv_media_time, DateUtil.formatRelativeDateDefault(authInfoResponse.getModifyTime(), false));
        holder.setText(R.id.tv_content, authInfoResponse.getAuditReason());
        // The marker shows only when the read status equals STATUS_UNREAD; GONE rather than
        // INVISIBLE lets the row close up the marker's space.
        holder.setVisibility(R.id.iv_read_flag, TextUtils.equals(authInfoResponse.getReadStatus(), AuthInfoResponse.STATUS_UNREAD) ? View.VISIBLE : View.GONE);
    }
}
