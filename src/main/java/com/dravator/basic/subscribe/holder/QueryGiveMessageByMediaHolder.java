/*
 * Binds a QueryMessageByMediaListBean into a question row with the asker's round portrait, name,
 * signature, relative time and content. A status badge's text, background and color depend on
 * whether the state equals "1".
 */
package com.dravator.basic.subscribe.holder;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaListBean;
import com.dravator.basic.subscribe.R;

import app.channel.DateUtil;

public class QueryGiveMessageByMediaHolder extends VideoItemBinder {


    public QueryGiveMessageByMediaHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, Object o, int position) {
        // Items must be QueryMessageByMediaListBean, or the cast throws ClassCastException.
        QueryMessageByMediaListBean item = (QueryMessageByMediaListBean) o;
        TextView qaStatus = holder.getTextView(R.id.qa_status);
        // An empty portrait URL skips the load and sets the circle placeholder instead.
        if (!TextUtils.isEmpty(item.getUserPortrait()))
            holder.loadCircleImage(R.id.iv_quest_img, item.getUserPortrait());
        else
            holder.setImageResource(R.id.iv_quest_img, R.drawable.ic_circle_replace);
        holder.getTextView(R.id.tv_quest_name).setText(item.getUserName());
        // An empty signature, and later empty content, are set to "" explicitly so a reused row
        // does not keep the previous item's text.
        if (!TextUtils.isEmpty(item.getUserSign()))
            holder.setText(R.id.tv_quest_sign, item.getUserSign());
        else holder.setText(R.id.tv_quest_sign, "");
        holder.setText(R.id.tv_quest_time, DateUtil.formatRelativeDateDefault(item.getCreateTime(), false));
        if (TextUtils.isEmpty(item.getContent())) {
            holder.setText(R.id.qa_personal_content, "");
        } else {
            holder.setText(R.id.qa_personal_content, item.getContent());
        }
        // TextUtils.equals tolerates null, so only the exact string "1" selects the has_replay
        // label with gray text. Null or any other state gets the unanswered label, white text, and
        // a background chosen by whether the theme is blue.
        if (TextUtils.equals("1", item.getState())) {
            qaStatus.setText(holder.getContext().getString(R.string.has_replay));
            qaStatus.setBackgroundResource(R.drawable.ic_no_reply_btn);
            qaStatus.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
        } else {
            qaStatus.setText(holder.getContext().getString(R.string.string_unanswered));
            if (AppThemeInstance.getInstance().isBlueTheme()) {
                qaStatus.setBackgroundResource(R.mipmap.ic_btn_shadow_blue);
            } else {
                qaStatus.setBackgroundResource(R.drawable.politic_shape_complain_type_selected_red);
            }
            qaStatus.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.white));
        }
    }
}
