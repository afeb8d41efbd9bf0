/*
 * Connects RftChatFragment to its inflated layout. The constructor finds eight views by id and
 * assigns them to the fragment's fields. Three of them are the comment text, the voice icon and
 * the picture icon, and clicks on those go to the fragment's onClick through debouncing listeners.
 * The other five, the vote icon, the vote close area, the vote container, the bottom bar and the
 * scroll view, are only looked up. unbind nulls all eight fields, then removes the three
 * listeners. A second call throws because target is already null.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.basic.rft.R;

public class RftChatFragment_ViewBinding implements Unbinder {
    public RftChatFragment target;

    /**
     * Only the clickable views are kept, because unbind needs them to remove their listeners.
     */
    public View tvCommentView;
    public View ivSendVoiceView;
    public View ivSendPicView;

    @UiThread
    public RftChatFragment_ViewBinding(final RftChatFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup here is required, so a layout without one of these ids fails while binding
        // instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
        target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        tvCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_send_voice, "field 'ivSendVoice' and method 'onClick'");
        target.ivSendVoice = Utils.castView(view, R.id.iv_send_voice, "field 'ivSendVoice'", ImageView.class);
        ivSendVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_send_pic, "field 'ivSendPic' and method 'onClick'");
        target.ivSendPic = Utils.castView(view, R.id.iv_send_pic, "field 'ivSendPic'", ImageView.class);
        ivSendPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.iv_vote = Utils.findRequiredViewAsType(source, R.id.icon_vote, "field 'iv_vote'", ImageView.class);
        // iv_vote_close is bound as a RelativeLayout, so the view behind iv_vote_close in the
        // layout must be one, or the cast fails.
        target.iv_vote_close = Utils.findRequiredViewAsType(source, R.id.iv_vote_close, "field 'iv_vote_close'", RelativeLayout.class);
        target.rl_vote = Utils.findRequiredViewAsType(source, R.id.rl_vote, "field 'rl_vote'", RelativeLayout.class);
        target.commentView = Utils.findRequiredViewAsType(source, R.id.ll_live_detail_bottom_bar, "field 'commentView'", LinearLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RftChatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_comment = null;
        target.ivSendVoice = null;
        target.ivSendPic = null;
        target.iv_vote = null;
        target.iv_vote_close = null;
        target.rl_vote = null;
        target.commentView = null;
        target.nestedScrollView = null;

        // Listeners are detached after the fields are nulled; this works because the views are
        // held locally in this object.
        tvCommentView.setOnClickListener(null);
        tvCommentView = null;
        ivSendVoiceView.setOnClickListener(null);
        ivSendVoiceView = null;
        ivSendPicView.setOnClickListener(null);
        ivSendPicView = null;
    }
}
