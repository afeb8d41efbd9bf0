/*
 * Builds each page of a ViewPager that previews a list of HandShootPictureData entries, choosing
 * per entry between a zoomable PhotoView, a tiled SubsamplingScaleImageView for very tall bitmaps,
 * a scrolling PhotoView for tall GIFs, and a CarouselVideoPlayer for videos. instantiateItem
 * inflates the page, trims the URL, routes on the URL text to one of four loading paths, and wires
 * tap and long-click listeners that callers set beforehand through the setters. GIF pages first
 * probe the image size over HTTP on an io thread and then lay out on the main thread through
 * displayByRatio. The videoPlayer field is rewritten by every instantiateItem call, so it holds
 * the player of the page created last, not necessarily the visible one.
 */
package app.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.dravator.basic.dao.model.response.priralor.HandShootPictureData;
import com.dravator.luck.picture.lib.tools.ScreenUtils;
import com.dravator.politics.gy.R;

import app.media.XYVideoManager;

import com.github.chrisbanes.photoview.OnViewTapListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import attach.AttachTypeUtils;

import io.reactivex.Observable;

import net.dravator.priralor.ui.widgets.CarouselVideoPlayer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import app.player.listener.VideoPlayCallback;

public class HandPhotoPagerAdapter extends PagerAdapter {

    public Context mContext;
    /**
     * Backing list for all pages; setItems replaces its contents rather than the reference.
     */
    public ArrayList<HandShootPictureData> items = new ArrayList<HandShootPictureData>();

    public View.OnLongClickListener longClickListener;

    //用于播放视频的布局
    public CarouselVideoPlayer videoPlayer;
    /**
     * Shared by every page's PhotoView and, through onImageTap, by the tiled long-image view; it
     * must be set before a page is instantiated to reach that page.
     */
    public OnViewTapListener mTapListener;
    public HandPhotoPagerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page is keyed by its own root View, which instantiateItem returns and destroyItem
        // removes from the container.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }


    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.priralor_handphoto_picture_detail_adapter_layout, container, false);
        // Rewrites the shared field, then copies it into a local so the click and playback
        // callbacks below keep this page's player after later pages overwrite the field.
        videoPlayer = itemView.findViewById(R.id.video_player);
        CarouselVideoPlayer videoPlayer = this.videoPlayer;
        PhotoView photoView = itemView.findViewById(R.id.preview_image);
        photoView.setZoomable(true);
        SubsamplingScaleImageView tileImageView = itemView.findViewById(R.id.longImg);
        ScrollView svGifView = itemView.findViewById(R.id.sv_longgif);
        PhotoView longgifImageView= itemView.findViewById(R.id.preview_image_longgif);
        HandShootPictureData handShootPictureData = items.get(position);
        String url = handShootPictureData.getRegionUrl();
        // A null or empty URL returns the page as inflated, before any loading, listener wiring or
        // container.addView.
        if (TextUtils.isEmpty(url)){
            return itemView;
        }
        //去掉url中@符号及之后的部分
        int index;
        try {
            index = url.indexOf("@");
        }catch (Exception e){
            index = 0;
        }
        // Cuts the URL at its first '@', e.g. "a.jpg@200w" becomes "a.jpg"; no '@' (index -1) or
        // an '@' at the very start (index 0) leaves it unchanged.
        if (index != 0){
            if (index != -1){
                String baseUrl = url.substring(0, index);
                url = "" + baseUrl;
            }
        }
        // The tag holds the trimmed URL, still including any query string.
        photoView.setTag(url);
        // Routing is by substring and checked in order: GIF, then any "svg" text, then
        // AttachTypeUtils.isVideo, otherwise a bitmap.
        if (url.contains(".gif") || url.contains(".GIF")) {
            String finalUrl = url.split("\\?")[0];
            // The size probe receives the URL with its query string while display uses finalUrl,
            // cut at the first '?'. The HTTP probe runs on an io thread and the layout on the main
            // thread; a null size from downloadImageSize makes RxJava's map signal an error, which
            // ignoreError swallows, so the page keeps its layout defaults.
            Observable.just(url).map(this::requestImageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(finalUrl1 -> {
                displayByRatio(videoPlayer, tileImageView, photoView, svGifView, longgifImageView, finalUrl, finalUrl1);
            }, (throwable) -> ignoreError(throwable));
        } else if (url.contains("svg") || url.contains("SVG")) {
            String finalUrl = url.split("\\?")[0];
            // SVGs skip any size check and always go to the plain PhotoView with a placeholder.
            videoPlayer.setVisibility(View.GONE);
            svGifView.setVisibility(View.GONE);
            tileImageView.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(finalUrl)
                    .placeholder(R.drawable.priralor_bg_common_default_16_9)
                    .into(photoView);
        } else if (AttachTypeUtils.isVideo(url)) {
            //加载视频封面
            View view = LayoutInflater.from(mContext).inflate(R.layout.priralor_video_handphoto_cover, null);
            // Tapping the cover starts playback on this page's own player.
            view.setOnClickListener(v -> {
                playVideo(videoPlayer, v);
            });
            svGifView.setVisibility(View.GONE);
            tileImageView.setVisibility(View.GONE);
            photoView.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            ImageView ivCover = view.findViewById(R.id.iv_player_cover);
            // The cover image comes from getVideoCover, not from the video URL.
            Glide.with(mContext).load(handShootPictureData.getVideoCover()).into(ivCover);
            // The inflated cover view becomes the player's thumbnail, and the options are built
            // into this page's player.
            new GSYVideoOptionBuilder().setThumbImageView(view)
                    .setUrl(url)
                    .setNeedLockFull(false)
                    .setVideoAllCallBack(new VideoPlayCallback() {
                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            // On completion, and in the same way on a play error below, fullscreen
                            // is left first and XYVideoManager then releases playback.
                            if (videoPlayer.isIfCurrentIsFullscreen())
                                videoPlayer.onBackFullscreen();
                            XYVideoManager.completeAndRelease();
                        }

                        @Override
                        public void onPlayError(String url, Object... objects) {
                            super.onPlayError(url, objects);
                            if (videoPlayer.isIfCurrentIsFullscreen())
                                videoPlayer.onBackFullscreen();
                            XYVideoManager.completeAndRelease();
                        }
                    }).build(videoPlayer);
        } else {
            // DATA caches the source data as downloaded rather than the resized result.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            String finalUrl = url.split("\\?")[0];
            // This first bitmap load, sized by the screen width, measures the decoded image so the
            // code can choose which view will show it.
            Glide.with(mContext).asBitmap().load(url).apply(options).override(ScreenUtils.getScreenWidth(mContext)).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int screenH = resource.getHeight();
                    int screenW = resource.getWidth();
                    // Tall means height more than three times the width: 1080x4000 is tall since
                    // 4000 > 3240, while 1080x3000 is not.
                    boolean isLong = screenH > 3 * screenW;
                    photoView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                    tileImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                    if (isLong) {
                        // Tall bitmaps go to the tiled view using this same bitmap; others trigger
                        // a second load of finalUrl into the PhotoView.
                        configureLongImage(resource, tileImageView);
                    } else {
                        Glide.with(mContext)
                                .load(finalUrl)
                                .placeholder(R.drawable.priralor_bg_common_default_16_9)
                                .into(photoView);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
        // Listeners are attached on every non-empty path; the tiled view gets a click listener
        // that is forwarded as a view tap.
        photoView.setOnViewTapListener(mTapListener);
        if (longClickListener != null) {
            photoView.setOnLongClickListener(longClickListener);
        }
        tileImageView.setOnClickListener(v -> onImageTap(v));
        // Index 0 inserts the page at the front of the container's children.
        container.addView(itemView, 0);
        return itemView;
    }

    public CarouselVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    /**
     * An empty list or a position at or past the end yields null.
     */
    public HandShootPictureData getItem(int position) {
        if (items != null && items.size() > 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    public final void configureLongImage(Bitmap bitmap, SubsamplingScaleImageView imageView) {
        // On a connected 2G, 3G or 4G network the tiled view shows only the placeholder drawable;
        // in all other cases, including no connection, zoom is configured and the bitmap is shown.
        if (NetworkUtils.isConnected() && (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_2G || NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_3G || NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_4G)) {
            imageView.setImage(ImageSource.resource(R.drawable.priralor_bg_common_default_16_9));
        } else {
            //手势接管控制
            imageView.setQuickScaleEnabled(true);
            //允许拉伸
            imageView.setZoomEnabled(true);
            //允许平移
            imageView.setPanEnabled(true);
            //双击放大/缩小的动画持续时间
            imageView.setDoubleTapZoomDuration(100);
            //最小缩放类型
            imageView.setMinimumScaleType(3);
            //缩放比例
            imageView.setMaxScale(5.0f);
            imageView.setDoubleTapZoomDpi(2);
            // The same minScale is used as the minimum and as the starting scale, with the view
            // state centred on source point (0,0), the image's top-left corner.
            float minScale = computeMinScale(bitmap.getWidth());
            //重新设置最小缩放比例
            imageView.setMinScale(minScale);
            //复用bitmap绘制缓存 false
            imageView.setDrawingCacheEnabled(false);
            //使用bitmap重新设置imageview
            imageView.setImage(ImageSource.bitmap(bitmap), new ImageViewState(minScale, new PointF(0, 0), 0));
        }
    }

    /**
     * 计算长图的最小缩放比例
     */

    public final float computeMinScale(int imgWidth) {
        // Treats the pixel width as dp, converts it to pixels, caps it at the screen width and
        // divides by the original width. At density 3 on a 1080px screen, width 300 gives 900/300
        // = 3.0, and width 500 gives min(1500,1080)/500 = 2.16.
        int dip2px = ScreenUtils.dip2px(mContext, imgWidth);
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        return (dip2px > screenWidth ? screenWidth : dip2px) * 1.0f / imgWidth;
    }

    /**
     * Writes the bitmap as JPEG at quality 100 and then recycles it, so the caller must not use
     * the bitmap afterwards; a null bitmap does nothing.
     */
    public void saveBitmap(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return;
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            bitmap.recycle();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * 开始播放
     */
    public static void playVideo(CarouselVideoPlayer videoPlayer, View view) {
        // Starts the given player; the clicked view is not consulted.
        videoPlayer.startPlayLogic();
    }

    private void displayByRatio(CarouselVideoPlayer videoPlayer, SubsamplingScaleImageView tileImageView, PhotoView photoView, ScrollView svGifView, PhotoView ratioGifImage, String finalUrl, ImageSize imageSize) throws Exception {
        if (imageSize != null) {
            int w = imageSize.getWidth();
            int h = imageSize.getHeight();
            float ratio = w / (float) h;
            // A GIF counts as long when width/height is below 9/16 (0.5625); for example 300x1000
            // gives 0.3.
            boolean isLongGif = ratio < 9.0f / 16;
            if (isLongGif) {
                //长图的gif
                videoPlayer.setVisibility(View.GONE);
                tileImageView.setVisibility(View.GONE);
                photoView.setVisibility(View.GONE);
                svGifView.setVisibility(View.VISIBLE);
                int iw = ScreenUtils.getScreenWidth(mContext) - SizeUtils
                        .dp2px(6.0f);
                // Fits the GIF to the screen width minus 6dp and scales the height to match,
                // multiplying before the integer division: on a 1080px screen at density 3, iw =
                // 1062 and a 300x1000 GIF gets ih = 1000*1062/300 = 3540, shown inside the
                // ScrollView.
                int ih = h * iw / w;
                // The long GIF may zoom from 1x to 5x.
                ratioGifImage.setMinimumScale(1.0f);
                ratioGifImage.setMaximumScale(5.0f);
                ratioGifImage.setZoomTransitionDuration(100);
                ratioGifImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                RequestOptions options = new RequestOptions().override(iw, ih);
                Glide.with(mContext)
                        .load(finalUrl)
                        .apply(options)
                        .into(ratioGifImage);
            } else {
                // Wider GIFs use the standard PhotoView with a placeholder, as SVGs do.
                videoPlayer.setVisibility(View.GONE);
                svGifView.setVisibility(View.GONE);
                tileImageView.setVisibility(View.GONE);
                photoView.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(finalUrl)
                        .placeholder(R.drawable.priralor_bg_common_default_16_9)
                        .into(photoView);
            }
        }
    }

    /**
     * Error handler for the GIF size probe; it discards the error.
     */
    public static void ignoreError(Throwable throwable) throws Exception {

    }

    private ImageSize requestImageSize(String path) throws Exception {
        return downloadImageSize(path);
    }

    private void onImageTap(View view) {
        if (mTapListener != null) {
            mTapListener.onViewTap(view, 0, 0);
        }
    }

    /**
     * Reads only the image header: inJustDecodeBounds fills outWidth and outHeight without
     * decoding pixels. A null or empty URL, a non-200 response or any exception gives null, and
     * the stream is closed in finally.
     */
    public final ImageSize downloadImageSize(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        InputStream inputStream = null;
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Waits at most 5 seconds to connect.
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() == 200) {
                inputStream = conn.getInputStream();
            } else {
                return null;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, new Rect(), opts);
            conn.disconnect();
            return new ImageSize(opts.outWidth, opts.outHeight);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Copies the given entries into the existing list and redraws all pages; a null argument
     * throws from addAll.
     */
    public void setItems(List<HandShootPictureData> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setTapListener(OnViewTapListener tapListener) {
        this.mTapListener = tapListener;
    }

    public void setLongClickListener(View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }


    public void setVideoPlayer(CarouselVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    /**
     * Width and height in pixels as reported by BitmapFactory for the GIF probe.
     */
    public static class ImageSize {
        public int width;
        public int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public ImageSize() {

        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
