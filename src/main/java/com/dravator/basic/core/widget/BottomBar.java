/*
 * Provides the bottom bar under a piece of content, with a comment input, a comment count, a
 * praise count, a collect icon and a share icon. Its setters fill in counts, visibility and praise
 * or collect state. Every tap goes through onClick, which passes it to a single
 * BottomClickListener. The one exception is the comment input, which first checks login when that
 * is required and then opens a CommentDialog whose text also reaches that listener. praiseState
 * and collectState are stored here so that taps can report the current state back to the listener.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import app.channel.AppConfigHelper;
import app.user2.UserManager;
import app.util.ClickUtils;
import app.util.StringUtils2;

/**
 * <p>
 * 包含：评论，收藏，分享,点赞
 * </p>
 */

public class BottomBar extends LinearLayout implements View.OnClickListener {
    //默认状态
    public static final int STATE_DEFAULT = 0;
    //激活状态
    public static final int STATE_ACTIVE = 1;

    /**
     * Holds the bar itself, since View.inflate with a non-null root attaches the layout to that
     * root and returns it.
     */
    public View rootView;
    public Context context;

    //文章评论点赞数量，点赞状态
    public TextView praiseNumView;
    //点赞状态
    public int praiseState;

    //底部评论数量
    public TextView commentNumView;
    //评论区域是否需要登录
    public boolean commentNeedLogin;
    //评论按钮状态
    public int commentState;
    /**
     * Decides which listener method a tap on the comment count calls; only setCommentInfo sets it.
     */
    public boolean commentSkipMode;

    //收藏状态
    public int collectState;

    public TextView commentView;
    public ImageView collectionView;
    public ImageView shareView;
    public LinearLayout bottomLayout;
    /**
     * May be null; every handler that uses it checks it first, so those taps do nothing until
     * setBottomClickListener is called.
     */
    public BottomClickListener clickListener;
    public String replyName;
    /**
     * Kept as fields so setPraiseState can swap the praise icon; applyDarkTheme replaces both with
     * dark variants.
     */
    public Drawable praiseSelectedDrawable;
    public int themeColor;
    public Drawable praiseDrawable;

    public BottomBar(Context context) {
        super(context);
        init(context);
    }

    public BottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void notifyAddComment(View v, String text) {
        if (clickListener != null) {
            clickListener.addCommentListener(text);
        }
    }

    /**
     * All three constructors call this, so the listeners, drawables and hint are ready before any
     * setter runs.
     */
    public final void init(Context context) {
        this.context = context;
        rootView = View.inflate(context, R.layout.layout_bottom_container, this);
        commentView = rootView.findViewById(R.id.tv_bottom_comment);
        commentNumView = rootView.findViewById(R.id.tv_bottom_comment_num);

        praiseNumView = rootView.findViewById(R.id.tv_bottom_praise_num);
        collectionView = rootView.findViewById(R.id.iv_bottom_collection);
        shareView = rootView.findViewById(R.id.iv_bottom_share);
        commentView.setOnClickListener(this);
        commentNumView.setOnClickListener(this);
        praiseNumView.setOnClickListener(this);
        collectionView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        bottomLayout = rootView.findViewById(R.id.ll_bottom);
        // Read only once here, so a later change of theme color is not reflected in the praise
        // tint.
        themeColor = AppThemeInstance.getInstance().getThemeColorValue();
        praiseSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_news_praise_selected_s);
        praiseDrawable = ContextCompat.getDrawable(context, R.drawable.ic_news_praise_s);
        // Only the selected icon is tinted; in the light theme the unselected icon keeps its own
        // colors.
        praiseSelectedDrawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);

        String hint = AppConfigHelper.getSayHint(getContext());
        commentView.setText(hint);
    }

    //设置评论区域
    public void setCommentInfo(int commentNum, boolean commentSkipMode, int commentVisible, int commentState) {
        // The comment state goes straight to refreshCommentVisibility and is not stored, so
        // getCommentState returns only what setCommentStateAndNum last stored.
        this.commentSkipMode = commentSkipMode;
        setCommentNum(commentNum);
        refreshCommentVisibility(commentVisible, commentState);
    }

    /**
     * 刷新评论区域 可见性
     *
     * @param commentVisible 1:隐藏评论数，其他显示评论数
     * @param commentState   评论状态 1:为能评论，其他不可评论
     */
    public final void refreshCommentVisibility(int commentVisible, int commentState) {
        // When the security mode is on, the caller's values are overridden: the count is hidden
        // and the input is disabled whatever was passed.
        if (AppThemeInstance.getInstance().isSystemSecurityProtectionEnabled()) {
            commentVisible = 1;
            commentState = 0;
        }
        if (commentState == 1) {
            commentView.setVisibility(VISIBLE);
            commentView.setClickable(true);
        } else {
            commentView.setVisibility(INVISIBLE);
            commentView.setClickable(false);
        }

        // The input uses INVISIBLE and keeps its space, while the count uses GONE and leaves the
        // layout; for example, commentVisible 1 with commentState 1 shows an enabled input and no
        // count.
        if (commentVisible == 1) {
            commentNumView.setVisibility(GONE);
        } else {
            commentNumView.setVisibility(VISIBLE);
        }

    }

    /**
     * Both views become INVISIBLE, so the bar keeps its width; the security setting is not
     * consulted here.
     */
    public void hideCommentViews() {
        commentNumView.setVisibility(INVISIBLE);
        commentView.setVisibility(INVISIBLE);
        commentView.setClickable(false);
    }

    //设置收藏按钮是否可见
    public void setCollectVisible(boolean visible) {
        collectionView.setVisibility(visible ? VISIBLE : GONE);
    }

    public int getCommentState() {
        return commentState;
    }


    //设置分享按钮是否可见
    public void setShareVisible(boolean visible) {
        shareView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Only stores the state and updates the count text; visibility is left as it was.
     */
    public void setCommentStateAndNum(int commentState, int commentNum) {
        this.commentState = commentState;
        setCommentNum(commentNum);
    }

    //应用暗黑模式
    public void applyDarkTheme() {
        // The new praise drawables reach praiseNumView only at the next setPraiseInfo call,
        // because only setPraiseState attaches them, so call that afterwards.
        bottomLayout.setBackgroundResource(R.color.black);
        commentView.setBackgroundResource(R.drawable.shape_comment_edit_dark_bg);

        commentView.setTextColor(ContextCompat.getColor(context, R.color.color_33ffffff));
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_input_edit);
        commentView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        praiseSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.icon_parise_dark_selected);
        praiseSelectedDrawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        praiseDrawable = ContextCompat.getDrawable(context, R.drawable.icon_parise_dark);
        praiseDrawable.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP);

        commentNumView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_comment_dark), null, null, null);
        commentNumView.setTextColor(ContextCompat.getColor(context, R.color.white));
        collectionView.setImageResource(R.drawable.selector_collect_dark);
        shareView.setImageResource(R.drawable.icon_share_dark);
    }

    //设置点赞信息
    public void setPraiseInfo(int praiseNum, int praiseState, int praiseVisible) {
        // When hidden, setPraiseState is skipped, so praiseState keeps its earlier value and a
        // later tap would report that value.
        if (praiseVisible == 0) {
            praiseNumView.setVisibility(GONE);
        } else {
            praiseNumView.setVisibility(VISIBLE);
            // A count of 0 or below shows an empty label, leaving only the icon; for example, 0
            // shows nothing and 5 shows StringUtils2.formatCount(5).
            if (praiseNum > 0) {
                praiseNumView.setText(StringUtils2.formatCount(praiseNum));
            } else {
                praiseNumView.setText("");
            }
            setPraiseState(praiseState);
        }
    }

    private void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
        if (praiseState == STATE_ACTIVE) {
            // 选中状态
            praiseNumView.setTextColor(themeColor);
            praiseNumView.setCompoundDrawablesWithIntrinsicBounds(praiseSelectedDrawable, null, null, null);
        } else {
            //非选中状态
            praiseNumView.setTextColor(commentNumView.getTextColors());
            praiseNumView.setCompoundDrawablesWithIntrinsicBounds(praiseDrawable, null, null, null);
        }
    }

    public void showCommentPopup() {
        // Logged-out users are sent to login only when commentNeedLogin is true; otherwise the
        // popup opens for anyone.
        if (commentNeedLogin && !UserManager.getInstance().isIdValid()) {
            AppNavigator.promptLogin(context);
            return;
        }
        // A null or empty replyName becomes an empty string, so the dialog always receives a
        // non-null name.
        final CommentDialog dialog = new CommentDialog(context, TextUtils.isEmpty(replyName) ? "" : replyName);
        dialog.setOnSendListener((view, text) -> notifyAddComment(view, text));
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tv_bottom_praise_num == id) {  //点赞
            if (clickListener != null) {
                clickListener.praiseClickListener(praiseState);
            }
        } else if (R.id.tv_bottom_comment_num == id) {   //评论
            if (clickListener != null) {
                // A tap on the count either jumps to the comment list or calls
                // commentIconListener, depending on commentSkipMode.
                if (commentSkipMode) {
                    clickListener.skipToCommentList();
                } else {
                    clickListener.commentIconListener();
                }
            }
        } else if (R.id.iv_bottom_collection == id) {   //收藏
            // Taps are ignored while ClickUtils.isQuickClick() reports true, so rapid taps do not
            // send repeated collect events.
            if (clickListener != null && !ClickUtils.isQuickClick()) {
                clickListener.collectClickListener(collectState);
            }

        } else if (R.id.tv_bottom_comment == id) {   //弹出评论文本框
            // No listener check is made here, so the popup opens even without a listener, and the
            // sent text is then dropped in notifyAddComment.
            showCommentPopup();
        } else if (R.id.iv_bottom_share == id) {
            if (clickListener != null) {
                clickListener.share();
            }
        }
    }

    public void setBottomClickListener(BottomClickListener listener) {
        this.clickListener = listener;
    }

    public void setCommentNeedLogin(boolean commentNeedLogin) {
        this.commentNeedLogin = commentNeedLogin;
    }

    public void setCommentNum(int commentNum) {
        // Zero or negative counts clear the text; for example, 0 shows "" and 12 shows
        // StringUtils2.formatCount(12).
        if (commentNum > 0) {
            commentNumView.setText(StringUtils2.formatCount(commentNum));
        } else {
            commentNumView.setText("");
        }
    }

    //设置数据收藏状态
    public void setIsCollect(int isCollect) {
        // Only STATE_ACTIVE (1) selects the icon so its selector shows the collected look; the raw
        // value is kept and reported back on the next collect tap.
        this.collectState = isCollect;
        collectionView.setSelected(isCollect == STATE_ACTIVE);
    }

    /**
     * Callbacks for the bar; state arguments carry the praiseState or collectState stored at the
     * time of the tap.
     */
    public interface BottomClickListener {

        void praiseClickListener(int state);

        void commentIconListener();

        void collectClickListener(int state);

        void addCommentListener(String text);

        void share();

        void skipToCommentList();
    }

    /**
     * Read only when the comment popup is opened, so a change affects the next popup only.
     */
    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }
}
