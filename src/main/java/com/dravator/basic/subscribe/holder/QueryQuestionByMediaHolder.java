/*
 * Binds one question row of a media's Q&A list from a SubscribeQABean: the asker's portrait, name,
 * sign and relative time, then the question as either a record player or text. It then shows the
 * first reply if there is one, or an unanswered badge when the row belongs to the viewer's own
 * media, and finally the praise count and icon. Taps on the two players and on the status badge go
 * to the adapter's item click listener with the row position. Each branch sets visibility for both
 * alternatives, because rows are rebound on recycled views.
 */
package com.dravator.basic.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.video.VideoItemBinder;
import app.user2.UserManager;
import app.channel.DateUtil;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQAChildBean;
import com.dravator.basic.subscribe.R;

import subscribe.ui.MediaChangeAdapter;

public class QueryQuestionByMediaHolder extends VideoItemBinder<MediaChangeAdapter, XYBaseViewHolder, SubscribeQABean> {

    /**
     * Same adapter instance that is passed to super; only the status badge listener reads it,
     * while the other listeners go through getAdapter().
     */
    private MediaChangeAdapter commonAdapter;

    public QueryQuestionByMediaHolder(MediaChangeAdapter adapter) {
        super(adapter);
        this.commonAdapter = adapter;
    }


    @Override
    public void bindData(XYBaseViewHolder holder, SubscribeQABean item, int position) {
        TextView qa_status = holder.getTextView(R.id.qa_status);
        LinearLayout group_reply = holder.getView(R.id.rl_replay_container);
        TextView praiseTitle = holder.getTextView(R.id.qa_praise_count);


        // An empty portrait URL shows the circle placeholder instead of starting a load.
        if (!TextUtils.isEmpty(item.getUserPortrait())) {
            holder.loadDefaultImage(R.id.iv_quest_img, item.getUserPortrait());
        } else {
            holder.setImageResource(R.id.iv_quest_img, R.drawable.ic_circle_replace);
        }
        holder.getTextView(R.id.tv_quest_name).setText(item.getUserName());

        // The sign text is cleared when empty, so a recycled row whose new item has no sign
        // does not keep the previous item's sign on screen.
        if (!TextUtils.isEmpty(item.getUserSign())) {
            holder.setText(R.id.tv_quest_sign, item.getUserSign());
        } else {
            holder.setText(R.id.tv_quest_sign, "");
        }

        holder.setText(R.id.tv_quest_time, DateUtil.formatRelativeDateDefault(item.getCreateTime(), false));
        XYRecordPlayer questionPlayer = holder.getView(R.id.rpv_question);
        View qa_personal_content = holder.getTextView(R.id.qa_personal_content);

        // Category 2 shows the record player with the item's duration (the second argument is 60)
        // and hides the text; any other category shows the text content and hides the player.
        if (item.getCategory() == 2) {
            questionPlayer.setRecordDuration(item.getDuration(), 60);
            qa_personal_content.setVisibility(View.GONE);

            questionPlayer.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.qa_personal_content, item.getContent());
            questionPlayer.setVisibility(View.GONE);

            qa_personal_content.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on each bind, so the captured position matches the current
        // item; with no listener set on the adapter, a tap does nothing.
        questionPlayer.setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), questionPlayer, position);
            }
        });
        // getList() must not be null here. Only element 0 is shown, so an item with three replies
        // displays just the first one.
        if (!item.getList().isEmpty()) {
            group_reply.setVisibility(View.VISIBLE);
            qa_status.setVisibility(View.GONE);

            SubscribeQAChildBean vcReplay = item.getList().get(0);

            holder.loadImage(R.id.iv_reply_img, vcReplay.getMediaPortrait(), R.drawable.ic_circle_replace);
            holder.setText(R.id.tv_reply_name, vcReplay.getMediaName());
            holder.setText(R.id.tv_reply_time, DateUtil.formatRelativeDateDefault(vcReplay.getCreateTime(), false));

            TextView vContent = holder.getView(R.id.qa_replay_content);
            XYRecordPlayer replayPlayer = holder.getView(R.id.rpv_replay);
            // Same category rule as the question: 2 shows the reply's record player, and any other
            // value shows its text.
            if (vcReplay.getCategory() == 2) {
                replayPlayer.setRecordDuration(vcReplay.getDuration(), 60);
                vContent.setVisibility(View.GONE);

                replayPlayer.setVisibility(View.VISIBLE);
            } else {
                vContent.setText(vcReplay.getContent());
                replayPlayer.setVisibility(View.GONE);
                vContent.setVisibility(View.VISIBLE);
            }

            replayPlayer.setOnClickListener(v -> {
                if (getAdapter().getItemViewClickListener() != null) {
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), replayPlayer, position);
                }
            });
        } else {
            // Reached only with an empty reply list. The badge appears only when the current user
            // holds this item's media id; otherwise both the badge and the reply container are
            // hidden.
            if (UserManager.getInstance().hasMedia(item.getMediaId()) && item.getList().isEmpty()) {
                qa_status.setVisibility(View.VISIBLE);
                group_reply.setVisibility(View.GONE);
                qa_status.setText(holder.getContext().getString(R.string.string_unanswered));
                // The badge background follows the theme: the blue shape in the blue theme, the
                // red shape otherwise.
                qa_status.setBackgroundResource(AppThemeInstance.getInstance().isBlueTheme() ? R.drawable.politic_shape_reply_blue : R.drawable.politic_shape_complain_type_selected_red);
                qa_status.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.white));
            } else {
                qa_status.setVisibility(View.GONE);
                group_reply.setVisibility(View.GONE);
            }
        }

        // Attached even when the badge is hidden; a GONE view gets no taps, so this only matters
        // while the badge shows.
        holder.getTextView(R.id.qa_status).setOnClickListener(v -> {
            if (commonAdapter.getItemViewClickListener() != null) {
                commonAdapter.getItemViewClickListener().itemViewClick(getAdapter(), v, position);
            }
        });

        // An isPraise of exactly 1 marks the row as praised, with theme red text and the selected
        // icon; any other value uses color_tit_99_66 and the unselected icon.
        if (item.getIsPraise() == 1) {
            praiseTitle.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
        } else {
            praiseTitle.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_tit_99_66));
        }
        Drawable drawable;

        if (item.getIsPraise() == 1) {
            drawable = ContextCompat.getDrawable(holder.getContext(), R.mipmap.comment_praise_select);
            // setCompoundDrawables uses the drawable's own bounds, so they are set from its
            // minimum size first; without them the icon would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            praiseTitle.setCompoundDrawables(drawable, null, null, null);
        } else {
            drawable = ContextCompat.getDrawable(holder.getContext(), R.mipmap.comment_praise_unselect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            praiseTitle.setCompoundDrawables(drawable, null, null, null);
        }
        // A count of 0 still shows "0"; only a negative count hides the praise text.
        if (item.getPraiseCount() >= 0) {
            praiseTitle.setVisibility(View.VISIBLE);
            praiseTitle.setText(String.valueOf(item.getPraiseCount()));
        } else {
            praiseTitle.setVisibility(View.GONE);
        }


    }
}
