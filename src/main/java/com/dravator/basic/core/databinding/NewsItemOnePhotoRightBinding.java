/*
 * Holds typed references to the views of the news_item_one_photo_right layout, so callers reach
 * the title, picture, countdown, audio and live-state views without repeated lookups. Callers
 * either use an inflate method, which builds the layout and hands its root to bind, or call bind
 * on a tree built elsewhere. bind looks up each required child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set. The root must be a RelativeLayout, and rlItemRoot is that same root object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Instances come only from bind, after every lookup has succeeded, and all fields are final, so
 * the references stay fixed for the life of the binding.
 */
public final class NewsItemOnePhotoRightBinding implements ViewBinding
{
    /**
     * Root of the tree, handed out by getRoot; it is the same object as rlItemRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CountdownTextView countdownTv;

    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final ImageView ivLiveState;

    @NonNull
    public final RCImageView ivNewsPic;

    @NonNull
    public final FrameLayout rlContainerImage;

    /**
     * bind fills this by casting the root itself rather than searching for a child, so it equals
     * getRoot().
     */
    @NonNull
    public final RelativeLayout rlItemRoot;

    @NonNull
    public final SpannableTextView tvNewsTitle;

    @NonNull
    public final LinearLayout tvRadioLayout;

    @NonNull
    public final View viewVoice;

    private NewsItemOnePhotoRightBinding(@NonNull final  RelativeLayout rootView,
        @NonNull final  CountdownTextView countdownTv,
        @NonNull final  ImageView ivAudio,
        @NonNull final  ImageView ivLiveState,
        @NonNull final  RCImageView ivNewsPic,
        @NonNull final  FrameLayout rlContainerImage,
        @NonNull final  RelativeLayout rlItemRoot,
        @NonNull final  SpannableTextView tvNewsTitle,
        @NonNull final  LinearLayout tvRadioLayout,
        @NonNull final  View viewVoice)
    {
        this.rootView = rootView;
        this.countdownTv = countdownTv;
        this.ivAudio = ivAudio;
        this.ivLiveState = ivLiveState;
        this.ivNewsPic = ivNewsPic;
        this.rlContainerImage = rlContainerImage;
        this.rlItemRoot = rlItemRoot;
        this.tvNewsTitle = tvNewsTitle;
        this.tvRadioLayout = tvRadioLayout;
        this.viewVoice = viewVoice;

    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemOnePhotoRightBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemOnePhotoRightBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is always told not to attach; parent only supplies layout params here, and
        // the addView below attaches the root when asked.
        final View root = inflater.inflate(R.layout.news_item_one_photo_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemOnePhotoRightBinding bind(@NonNull final View rootView) {
        // Holds the id of the lookup in progress, so the code after the labelled block knows which
        // view was missing.
        int id;
        // A missing child view breaks out of this block with its id left in "id".
        missingId: {
            id = R.id.countdownTv;
            final CountdownTextView countdownTv = ViewBindings.findChildViewById(rootView, R.id.countdownTv);
            if (countdownTv == null) {
                break missingId;
            }

            id = R.id.iv_audio;
            final ImageView ivAudio = ViewBindings.findChildViewById(rootView, R.id.iv_audio);
            if (ivAudio == null) {
                break missingId;
            }

            id = R.id.iv_live_state;
            final ImageView ivLiveState = ViewBindings.findChildViewById(rootView, R.id.iv_live_state);
            if (ivLiveState == null) {
                break missingId;
            }

            id = R.id.iv_news_pic;
            final RCImageView ivNewsPic = ViewBindings.findChildViewById(rootView, R.id.iv_news_pic);
            if (ivNewsPic == null) {
                break missingId;
            }

            id = R.id.rl_container_image;
            final FrameLayout rlContainerImage = ViewBindings.findChildViewById(rootView, R.id.rl_container_image);
            if (rlContainerImage == null) {
                break missingId;
            }

            // The root is cast, not searched for; a root that is not a RelativeLayout raises
            // ClassCastException here instead of the missing-view exception.
            final RelativeLayout rlItemRoot = (RelativeLayout) rootView;

            id = R.id.tv_news_title;
            final SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, R.id.tv_news_title);
            if (tvNewsTitle == null) {
                break missingId;
            }

            id = R.id.tvRadioLayout;
            final LinearLayout tvRadioLayout = ViewBindings.findChildViewById(rootView, R.id.tvRadioLayout);
            if (tvRadioLayout == null) {
                break missingId;
            }

            id = R.id.view_voice;
            final View viewVoice = ViewBindings.findChildViewById(rootView, R.id.view_voice);
            if (viewVoice == null) {
                break missingId;
            }

            return new NewsItemOnePhotoRightBinding(((RelativeLayout) rootView), countdownTv, ivAudio, ivLiveState, ivNewsPic, rlContainerImage, rlItemRoot, tvNewsTitle, tvRadioLayout, viewVoice);
        }
        // Reached only through a break. Views are checked in field order, so if both iv_audio and
        // tv_news_title are absent, id still holds R.id.iv_audio and only that name is reported,
        // in the package:id/name form that getResourceName returns.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
