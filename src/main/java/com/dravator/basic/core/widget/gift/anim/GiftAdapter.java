package com.dravator.basic.core.widget.gift.anim;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravator.basic.core.databinding.LiveLayoutGiftShowBinding;

import app.gift.GiftInfo;
import app.gift.UserInfoProvider;
import app.util.GlideImageLoader;

/**
 * Makes and fills the rows of a GiftAnimLayout: sender avatar and name, gift name and image, and
 * the running count.
 */
public class GiftAdapter {

    public View onCreateView(ViewGroup parent) {
        return LiveLayoutGiftShowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
    }

    /**
     * The provider's token is the sender's avatar url.
     */
    public void onBindView(View view, UserInfoProvider userInfo, GiftInfo gift) {
        LiveLayoutGiftShowBinding binding = LiveLayoutGiftShowBinding.bind(view);
        binding.liveIdName.setText(userInfo.getUserName());
        binding.liveIdGiftName.setText(gift.getTitle());
        GlideImageLoader.displayImage(3, view.getContext(), binding.liveIdAvatar, userInfo.getUserToken());
        GlideImageLoader.displayImage(0, view.getContext(), binding.liveIdGiftImage, gift.getUrl());
        onUpdateCount(view, gift.getCount());
    }

    public void onUpdateCount(View view, int count) {
        LiveLayoutGiftShowBinding.bind(view).liveIdGiftNum.setText("x" + count);
    }
}
