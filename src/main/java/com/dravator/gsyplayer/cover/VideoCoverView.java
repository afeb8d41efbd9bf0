/*
 * Builds a video cover as a RelativeLayout holding a cover image and a large start icon, both
 * inflated from the default cover layout. An ImageBanner set through setVideoCoverEvent drives the
 * cover. Each call to updateCover shows the start icon, adds click listeners according to the
 * banner's flags, has the banner load the cover image and moves the start icon to the corner or
 * centre given by the banner's count. setVideoCoverEvent must come before updateCover, because
 * updateCover does nothing while the banner is null.
 */
package com.dravator.gsyplayer.cover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravator.gsyplayer.R;

import app.banner.ImageBanner;

public class VideoCoverView extends RelativeLayout {

    /**
     * Kept for inflating in initView and for reading the margin dimension in setStartPosition.
     */
    public Context context;
    public ImageView ivVideoCover;

    public ImageView ivVideoStart;
    public ImageBanner videoCoverEvent;

    public VideoCoverView(Context context) {
        this(context, null);
    }

    public VideoCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain to this one, so inflation happens once whichever one is used.
     * this.context must be assigned before initView, which inflates with it.
     */
    public VideoCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void updateCover() {
        // With no banner set, nothing changes, and the start icon keeps the visibility it has in
        // the layout.
        if (videoCoverEvent != null) {
            ivVideoStart.setVisibility(VISIBLE);
            // A listener is only added when the flag is true. A false flag does not remove a
            // listener added by an earlier call.
            if (videoCoverEvent.isLoopEnabled()) {
                ivVideoCover.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoCoverEvent.onAttach(v);
                    }
                });
            }
            if (videoCoverEvent.isAutoPlay()) {
                ivVideoStart.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoCoverEvent.onDetach(v);
                    }
                });
            }

            // The banner loads the image itself, given the cover view, its title and a placeholder
            // resource.
            videoCoverEvent.loadImage(ivVideoCover, videoCoverEvent.getTitle(), videoCoverEvent.getPlaceholderRes());

            // The banner's count is used as the start icon's position code.
            setStartPosition(videoCoverEvent.getCount());
        }
    }

    /**
     * Position codes are 0 centre, 1 top-left, 2 top-right, 3 bottom-left and 4 bottom-right. The
     * four corners get coverStartMargin on every side. Any other value gets wrap_content params
     * with no rules and no margins, which places the icon at the parent's top-left edge.
     */
    public final void setStartPosition(int position) {
        // New params on every call, so rules from an earlier position do not carry over.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // getDimension returns pixels as a float, and the cast truncates it, so 16.8 becomes 16.
        int margins = (int) context.getResources().getDimension(
                R.dimen.coverStartMargin
        );

        if (position == 0) {
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT
                    , RelativeLayout.TRUE
            );
        } else if (position == 1) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP
                    , RelativeLayout.TRUE
            );
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT
                    , RelativeLayout.TRUE
            );
            layoutParams.setMargins(margins, margins, margins, margins);
        } else if (position == 2) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP
                    , RelativeLayout.TRUE
            );
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT
                    , RelativeLayout.TRUE
            );
            layoutParams.setMargins(margins, margins, margins, margins);
        } else if (position == 3) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM
                    , RelativeLayout.TRUE
            );
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT
                    , RelativeLayout.TRUE
            );
            layoutParams.setMargins(margins, margins, margins, margins);
        } else if (position == 4) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM
                    , RelativeLayout.TRUE
            );
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT
                    , RelativeLayout.TRUE
            );
            layoutParams.setMargins(margins, margins, margins, margins);
        }
        ivVideoStart.setLayoutParams(layoutParams);

    }

    public final void initView() {
        // Attaching to this view makes the layout's children its own, which lets the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.video_player_cover_default_view, this, true);
        ivVideoCover = (ImageView) findViewById(R.id.iv_player_cover);
        ivVideoStart = findViewById(R.id.iv_big_start);
    }

    public ImageView getIvVideoCover() {
        return ivVideoCover;
    }

    public ImageView getIvVideoStart() {
        return ivVideoStart;
    }

    public ImageBanner getVideoCoverEvent() {
        return videoCoverEvent;
    }

    public void setVideoCoverEvent(ImageBanner videoCoverEvent) {
        this.videoCoverEvent = videoCoverEvent;
    }
}
