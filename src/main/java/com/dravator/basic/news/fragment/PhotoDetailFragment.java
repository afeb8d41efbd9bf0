/*
 * Shows a single image in a zoomable PhotoView and reports taps and long presses to the rest of
 * the app as EventBus events. onCreateView binds the views, reads the image URL from the arguments
 * and starts loading it through Glide, showing the progress bar until the image is ready. The tap
 * listeners are attached in onResume, so they exist only after the fragment has resumed. A Wi-Fi
 * preference can limit loading to the cache, and very large bitmaps are halved before display.
 */
package com.dravator.basic.news.fragment;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bluemobi.dylan.photoview.library.PhotoView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.utils.NetWorkUtil;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.dao.model.events.PhotoClickEvent;
import com.dravator.basic.dao.model.events.PhotoLongClickEvent;
import com.dravator.basic.news.R;
import com.dravator.basic.news.R2;

import app.util.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;

import router.RouterManager;

@Route(path = "/news/PhotoDetailFragment")
public class PhotoDetailFragment extends BaseFragment2 {
    @BindView(R2.id.photo_view)
    public PhotoView photoView;
    @BindView(R2.id.progress_bar)
    public ProgressBar progressBar;

    public String imageUrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View inflate = inflater.inflate(R.layout.fragment_news_photo_detail, container, false);
        ButterKnife.bind(this, inflate);
        if (getArguments() != null) {
            // Without arguments imageUrl stays null and loadImage still runs.
            imageUrl = getArguments().getString("photo_detail_imgsrc");
        }
        loadImage();
        return inflate;
    }

    /**
     * Single taps on the photo and taps on the view around it both post the same PhotoClickEvent.
     */
    public static void onPhotoTap(View v, float x, float y) {
        EventBus.getDefault().post(new PhotoClickEvent());
    }

    public static void onViewTap(View view, float x, float y) {
        EventBus.getDefault().post(new PhotoClickEvent());
    }

    /**
     * Posts PhotoLongClickEvent and returns false, so the long click is not marked as consumed.
     */
    public static boolean onPhotoLongClick(View v) {
        EventBus.getDefault().post(new PhotoLongClickEvent());
        return false;
    }

    public final void loadImage() {
        RouterManager.getInstance().inject(this);
        progressBar.setVisibility(View.VISIBLE);
        // When the WIFI_SWITCH preference is on and the device is not on Wi-Fi, Glide may only use
        // its cache and does not download the image.
        boolean switchWifi = PreferenceUtils.getBoolean(getContext(), "WIFI_SWITCH") && !NetWorkUtil.isWifiConnected(getContext());
        Glide.with(requireContext()).load(imageUrl)
                .apply(new RequestOptions().onlyRetrieveFromCache(switchWifi))
                .override(SIZE_ORIGINAL)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {

                        progressBar.setVisibility(View.GONE);
                        if (drawable instanceof BitmapDrawable) {
                            final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            // Bitmaps above 60,000,000 bytes are scaled to half width and half
                            // height, a quarter of the pixels. Example: a 4000x4000 ARGB_8888
                            // bitmap uses 64,000,000 bytes and is shown as 2000x2000. Odd sizes
                            // round down, so 4001 becomes 2000.
                            if (bitmap != null && bitmap.getByteCount() > 60000000) {
                                int with = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                Bitmap tempBitmap = Bitmap.createScaledBitmap(bitmap, with / 2, height / 2, true);
                                photoView.setImageBitmap(tempBitmap);
                            } else {
                                photoView.setImageDrawable(drawable);
                            }
                        } else {
                            photoView.setImageDrawable(drawable);
                        }

                    }
                });
    }

    @Override
    public void onResume() {

        super.onResume();

        bindPhotoListeners();
    }

    public final void bindPhotoListeners() {
        // The tap listeners are only set when none is present, so repeated onResume calls keep the
        // existing ones. The long-click listener is replaced on every call.
        if (photoView.getOnPhotoTapListener() == null) {
            photoView.setOnPhotoTapListener((v, x, y) -> {
                onPhotoTap(v, x, y);

            });
        }
        if (photoView.getOnViewTapListener() == null) {
            photoView.setOnViewTapListener((view, x, y) -> {
                onViewTap(view, x, y);
            });
        }
        photoView.setOnLongClickListener(v -> onPhotoLongClick(v));
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
