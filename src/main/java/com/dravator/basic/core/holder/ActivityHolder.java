/*
 * Binds one live-activity list row. The title is parsed as HTML and given a first-line indent, and
 * the tag_layout badge background is picked from the activity type.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.TextView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.live.LiveActivityListResult;

import app.util.ViewUtils2;

import app.ui.adapter.ActivityAdapter;

public class ActivityHolder extends VideoItemBinder<ActivityAdapter, XYBaseViewHolder, LiveActivityListResult> {


    public ActivityHolder(ActivityAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LiveActivityListResult item, int position) {

        SpannableString ss = new SpannableString(Html.fromHtml(item.getTitle()));
        // Only the first line is indented by 38dp; every following line starts at the left edge
        // because the rest margin is 0.
        ss.setSpan(new LeadingMarginSpan.Standard(ViewUtils2.dpToPx(38.0F), 0), 0, ss.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        TextView mTvTitle = holder.getTextView(R.id.tv_title);
        mTvTitle.setText(ss);
        mTvTitle.setVisibility(View.VISIBLE);

        // Types 1 and 7 share the vote badge and 2 and 6 the entry badge. Type 5 and any unlisted
        // value, for example 0 or 8, fall through to the answer badge.
        switch (item.getType()) {
            case 1:
            case 7:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_vote);
                break;
            case 2:
            case 6:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_entry);
                break;
            case 3:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_survey);
                break;
            case 4:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_lottery);
                break;
            case 5:
            default:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_answer);
        }
    }

}
