/*
 * Binds one comment row of a post's detail list: avatar, author name colored by the current theme,
 * time, praise icon, color and count, and content. A reply, marked by a non-empty pid, gets a grey
 * prefix with the replied-to name. Tapping the praise count forwards the view and position to the
 * adapter's item-view click listener. Tapping the reply control opens BottomDialog with the
 * content id, comment id and author name. Both taps first check AppNavigator.needLogin() and stop
 * when it returns true.
 */
package com.dravator.basic.community.holder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.community.R;
import com.dravator.basic.community.dilalog.BottomDialog;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;

import app.util.GlideImageLoader;

import app.user2.UserManager;

import app.community.NeighborDetailedAdapter;

import app.channel.DateUtil;

public class NeighborDetailedCommentHolder extends VideoItemBinder<NeighborDetailedAdapter, XYBaseViewHolder, NeighborDetailedBean> {

    public NeighborDetailedCommentHolder(NeighborDetailedAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NeighborDetailedBean item, int position) {
        TextView nameTv = holder.getTextView(R.id.comment_name);
        if (TextUtils.isEmpty(item.getHeadImage())) {
            holder.getImageView(R.id.detailed_comment_img).setImageResource(R.drawable.ic_circle_replace);
        } else {
            GlideImageLoader.displayWithSize(3, holder.getContext(), holder.getImageView(R.id.detailed_comment_img), item.getHeadImage(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        }
        nameTv.setText(item.getUserName());
        // Theme index 0 uses the blue name color; any other index uses red.
        if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
            nameTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_blue));
        } else {
            nameTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
        }
        holder.setText(R.id.comment_time, DateUtil.formatChineseDateTimeRelative(item.getCreatetime()));
        TextView praiseTv = holder.getTextView(R.id.comment_praise);
        // An isPraise of 0 means not praised; any other value shows the selected icon and a fixed
        // color literal.
        if (item.getIsPraise() == 0) {
            Drawable drawable = holder.getContext().getResources().getDrawable(R.mipmap.comment_praise_unselect);
            // setCompoundDrawables draws a drawable at its own bounds, so the bounds are first set
            // to its minimum size; without this the icon would have empty bounds and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            praiseTv.setCompoundDrawables(drawable, null, null, null);
            praiseTv.setTextColor(holder.getActivity().getResources().getColor(R.color.color_99));
        } else {
            Drawable drawable = holder.getContext().getResources().getDrawable(R.mipmap.comment_praise_select);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            praiseTv.setCompoundDrawables(drawable, null, null, null);
            praiseTv.setTextColor(Color.parseColor("#FF3131"));
        }
        praiseTv.setText(item.getPraiseCount() + "");
        // The listener captures this bind's position, and that is the position the adapter's
        // listener receives.
        praiseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppNavigator.needLogin()) {
                    return;
                }
                if (getAdapter().getItemViewClickListener() != null) {
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position);
                }
            }
        });
        TextView contentTv = holder.getTextView(R.id.comment_content);
        if (TextUtils.isEmpty(item.getPid())) {
            contentTv.setText(item.getContent());
        } else {
            String content = "回复" + item.getReplyName() + ": ";
            content = content + item.getContent();
            SpannableString spannableStr = new SpannableString(content);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            // The span length comes from the prefix rebuilt the same way, so only the prefix is
            // grey: for reply name "abc" the prefix "回复abc: " is 2 + 3 + 2 = 7 characters, colored
            // from 0 to 7, and the content after it keeps the default color.
            spannableStr.setSpan(colorSpan, 0, ("回复" + item.getReplyName() + ": ").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentTv.setText(spannableStr);
        }
        holder.getView(R.id.comment_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppNavigator.needLogin()) {
                    return;
                }
                // A logged-in user whose profile is not complete also gets no dialog.
                if (!UserManager.getInstance().isProfileComplete()) {
                    return;
                }
                BottomDialog.newInstance(item.getContentId(), item.getId(), item.getUserName()).show(holder.getActivity().getSupportFragmentManager(), "dialog");
            }
        });
    }
}
