/*
 * Follow toggle made of a label and an icon inflated into this layout. With the AppConfig icon
 * style and followType 1 it shows only the icon; otherwise it shows text, whose background follows
 * the theme when followTheme is set. applyButtonStyle sets the starting unfollowed look right
 * after inflation. setFollowed then changes the label, colors, background or icon, and only when
 * the state actually changes.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import app.channel.AppConfig;

public class FollowButton extends LinearLayout implements View.OnClickListener {

    public ImageView followIcon;
    public TextView followText;
    public LinearLayout rootLayout;
    // 是否已关注
    public boolean followed = false;
    // 未关注时是否使用主题色背景
    public boolean followTheme;
    // 按钮类型 0-文字图标 1-图标
    public int followType;

    /**
     * Stores the last listener passed to setOnClickListener, including the self-listener that
     * initView sets.
     */
    public OnClickListener clickListener;

    public FollowButton(Context context) {
        this(context, null);
    }

    public FollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only the two-argument constructor reads attributes and inflates. The one-argument
        // constructor delegates here with null attributes, so defaults apply.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FollowButton);
        followTheme = typedArray.getBoolean(R.styleable.FollowButton_follow_theme, true);
        followType = typedArray.getInteger(R.styleable.FollowButton_follow_type, 0);
        typedArray.recycle();

        // initView calls applyButtonStyle, so a subclass override runs during this constructor,
        // with the views already bound.
        initView(context);
    }


    public final void initView(Context cxt) {
        // Inflating with this as root returns this layout, so the lookups and the listener below
        // apply to the button itself.
        View view = inflate(cxt, R.layout.layout_follow_button, this);
        rootLayout = view.findViewById(R.id.ll_root);
        followText = view.findViewById(R.id.tv_follow);
        followIcon = view.findViewById(R.id.iv_follow);
        applyButtonStyle();
        // Because view is this, the call goes through the overridden setOnClickListener. Any
        // listener set later from outside replaces this self-listener.
        view.setOnClickListener(this);
    }

    public void applyButtonStyle() {
        // The icon-only look needs both the global icon style flag and followType 1. Otherwise the
        // text look is used, with a blue or red theme background or a neutral one.
        if (AppConfig.isIconFollowStyle() && followType == 1) {
            followText.setVisibility(GONE);
            followIcon.setVisibility(VISIBLE);
            rootLayout.setBackgroundResource(R.color.trans);
        } else {
            if (followTheme) {
                followText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                boolean isBlue = AppThemeInstance.getInstance().isBlueTheme();
                int etBg = isBlue ? R.drawable.shape_media_unfollow_bg_blue : R.drawable.shape_media_unfollow_bg_red;
                rootLayout.setBackgroundResource(etBg);
            } else {
                followText.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_black));
                rootLayout.setBackgroundResource(R.drawable.shape_media_unfollow_bg);
            }
        }
    }


    /**
     * 添加点击回调
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
        super.setOnClickListener(l);

    }


    @Override
    public void onClick(View view) {

    }

    public boolean getFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        // The check skips calls that change nothing. Since followed starts false,
        // setFollowed(false) on a new button keeps the look from applyButtonStyle.
        if (this.followed != followed) {
            this.followed = followed;
            // The label text is updated in icon mode too, even though the text view is hidden
            // there.
            followText.setText(getContext().getString(followed ? R.string.string_followed : R.string.string_follow));
            if (followed) {
                if (AppConfig.isIconFollowStyle() && followType == 1) {
                    followIcon.setImageResource(R.drawable.ic_media_followed_lj);
                } else {
                    followText.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_second_text_color));
                    rootLayout.setBackgroundResource(R.drawable.shape_media_followed_bg);
                }
            } else {
                // Restores the same unfollowed look that applyButtonStyle sets.
                if (AppConfig.isIconFollowStyle() && followType == 1) {
                    followIcon.setImageResource(R.drawable.ic_media_unfollow_lj);
                } else {
                    if (followTheme) {
                        followText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        boolean isBlue = AppThemeInstance.getInstance().isBlueTheme();
                        int etBg = isBlue ? R.drawable.shape_media_unfollow_bg_blue : R.drawable.shape_media_unfollow_bg_red;
                        rootLayout.setBackgroundResource(etBg);
                    } else {
                        followText.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_black));
                        rootLayout.setBackgroundResource(R.drawable.shape_media_unfollow_bg);
                    }
                }

            }
        }
    }


}
