/*
 * Base view holder that caches child views by id and offers chainable helpers for text,
 * visibility, colors, backgrounds, clicks and images. Image helpers resolve the view through
 * findView and hand loading to Glide or GlideImageLoader, applying the radius field to rounded
 * image views when the app enables rounded images. Most setters return this so calls can be
 * chained; only some of them tolerate a missing view.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.R;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util.GlideImageLoader;

import app.channel.AppConfigHelper;

/**
 * ViewHolder基类
 */

public class XYBaseViewHolder extends BaseViewHolderKt {

    /**
     * Maps a view id to the view found under itemView; filled lazily by findView.
     */
    public SparseArray<View> viewCache;
    public final View itemView;
    /**
     * Free-form tag kept for callers through setTag and getTag.
     */
    public String tag;
    /**
     * Taken from itemView at construction; getActivity casts it, so it must be a FragmentActivity
     * for that call.
     */
    public Context context;
    /**
     * Corner radius in dp, converted with SizeUtils.dp2px when applied. It is used only when
     * rounded images are enabled.
     */
    public int radius = 3;//默认圆角半径为3dp
    public int titleLines = 2;

    public XYBaseViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        this.itemView = itemView;
        viewCache = new SparseArray<>();
    }

    /**
     * 高斯模糊设置背景
     */
    public XYBaseViewHolder loadBlurImage(int resId, String imageUrl,final int resIdError) {
        // Loads imageUrl into the view with resIdError as placeholder and, when a bitmap arrives,
        // also sets a blurred copy as the view's background. Whether to read only from cache is
        // decided by GlideImageLoader.shouldLoadFromCacheOnly.
        final ImageView imageView = findView(resId);
        if (imageView instanceof RCImageView) {
            RCImageView rcImageView = (RCImageView) imageView;
            if (BaseApplication.instance().isRoundImg()) {
                rcImageView.setRadius(SizeUtils.dp2px(radius));
            } else {
                rcImageView.setRadius(0);
            }
        }
        Glide.with(context).asDrawable().load(imageUrl).apply(new RequestOptions()
                .onlyRetrieveFromCache(GlideImageLoader.shouldLoadFromCacheOnly(context)))
                .placeholder(resIdError)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Only BitmapDrawable results are blurred; other drawable types leave the
                        // background as it was.
                        if (resource instanceof BitmapDrawable) {
                            //设置背景
                            try {
                                // The blur radius is fixed at 25 and the scale comes from
                                // AppConfigHelper; any exception while blurring puts the error
                                // resource in the background instead.
                                Bitmap blurBitmap = ImageUtils.fastBlur(((BitmapDrawable) resource).getBitmap(), AppConfigHelper.getBlurScale(), 25.0F);
                                imageView.setBackground(new BitmapDrawable(blurBitmap));
                            } catch (Exception e) {
                                imageView.setBackgroundResource(resIdError);
                            }
                        }
                        // Returning false lets Glide still put the loaded image or error into the
                        // view.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageView.setBackgroundResource(resIdError);
                        return false;
                    }
                }).into(imageView);
        return this;
    }

    public XYBaseViewHolder loadImageByType(int imageType, int viewId, String imageUrl) {
        final ImageView imageView = findView(viewId);
        GlideImageLoader.displayImage(imageType, context, imageView, imageUrl);
        return this;
    }

    public XYBaseViewHolder loadImageSized(int imageType, int viewId, String imageUrl, int size) {
        final ImageView imageView = findView(viewId);
        GlideImageLoader.displayWithSize(imageType, context, imageView, imageUrl, size, size);
        return this;
    }

    public XYBaseViewHolder loadDefaultImage(int viewId, Object picUrl) {
        return loadImage(viewId, picUrl, R.drawable.vc_default_image_3_2);
    }

    public XYBaseViewHolder loadImage(int viewId, Object picUrl, int defaultResId) {
        return loadImageWithPlaceholder(viewId, picUrl, defaultResId, defaultResId);
    }

    /**
     * An RCImageView gets its radius here, dp converted to px, or 0 when rounded images are off,
     * and is then loaded with type 0. A plain ImageView is loaded with type 2 when rounding is on
     * and type 0 otherwise.
     */
    public XYBaseViewHolder loadImageWithPlaceholder(int viewId, Object picUrl, int res, int errorResId) {
        final ImageView imageView = findView(viewId);
        if (imageView instanceof RCImageView) {
            RCImageView rcImageView = (RCImageView) imageView;
            if (BaseApplication.instance().isRoundImg()) {
                rcImageView.setRadius(SizeUtils.dp2px(radius));
            } else {
                rcImageView.setRadius(0);
            }
            GlideImageLoader.displayWithSize(0, context, imageView, picUrl, res, errorResId);
        } else {
            if (BaseApplication.instance().isRoundImg()) {
                GlideImageLoader.displayWithSize(2, context, imageView, picUrl, res, errorResId);
            } else {
                GlideImageLoader.displayWithSize(0, context, imageView, picUrl, res, errorResId);
            }
        }

        return this;
    }

    public XYBaseViewHolder loadImageType3(int viewId, String picUrl) {
        final ImageView imageView = findView(viewId);
        GlideImageLoader.displayImage(3, context, imageView, picUrl);
        return this;
    }

    public XYBaseViewHolder loadImageSized3(int viewId, String picUrl, int size) {
        final ImageView imageView = findView(viewId);
        GlideImageLoader.displayWithSize(3, context, imageView, picUrl, size, size);
        return this;
    }

    public XYBaseViewHolder loadCoverImage(int viewId, Object picUrl) {
        return loadImage(viewId, picUrl, R.drawable.vc_default_image_9_16);
    }

    public XYBaseViewHolder setImageResourceVisible(int viewId, int resId) {
        ImageView imageView = findView(viewId);
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resId);
        }
        return this;
    }

    public XYBaseViewHolder setImageDrawableRes(int viewId, int resId) {
        ImageView imageView = findView(viewId);
        if (imageView != null) {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), resId));
        }
        return this;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * Colors only the first match red; content "abcabc" with keyWord "bc" spans indices 1 to 3. An
     * empty keyword or no match sets the plain text.
     */
    public XYBaseViewHolder highlightText(int id, String content, String keyWord) {
        TextView textView = findView(id);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        SpannableString spannableString = new SpannableString(content);
        if (!TextUtils.isEmpty(keyWord) && content.contains(keyWord)) {
            int start = content.indexOf(keyWord);
            spannableString.setSpan(foregroundColorSpan, start, start + keyWord.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
        return this;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The spannable is turned into a plain string first, so its spans are gone before the text is
     * parsed as HTML.
     */
    public XYBaseViewHolder setHtmlText(int id, SpannableString content) {
        TextView view = findView(id);
        view.setText(Html.fromHtml(String.valueOf(content)));
        return this;
    }

    /**
     * Text containing "<font" is parsed as HTML; other non-empty text is set as is. Empty or null
     * text is still set, clearing old content on a recycled view, and the view is set to GONE.
     */
    public XYBaseViewHolder setTextOrHide(int viewId, String text) {
        TextView textView = findView(viewId);
        if (!TextUtils.isEmpty(text)) {
            if (text.contains("<font")) {
                //富文本
                textView.setText(Html.fromHtml(text));
            } else {
                textView.setText(text);
            }
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.GONE);
        }
        return this;
    }

    @Override
    public XYBaseViewHolder setTextColor(int id, int color) {
        TextView view = findView(id);
        if (view != null) {
            view.setTextColor(color);
        }
        return this;
    }

    /**
     * Missing views are skipped, unlike setBackgroundColorOf, setOnClick and the CheckBox setters,
     * which need the view to exist.
     */
    public XYBaseViewHolder setViewVisibility(int viewId, int visibility) {
        View view = findView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    public XYBaseViewHolder setViewVisible(int viewId, boolean visible) {
        setViewVisibility(viewId, visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Checks the cache, then falls back to findViewById and stores the result. A missing view is
     * stored as null, which reads back as a miss, so it is searched again on each call. The cast
     * is unchecked; a wrong target type fails where the result is used.
     */
    public <T extends View> T findView(int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * Throws ClassCastException when the context is not a FragmentActivity.
     */
    public FragmentActivity getActivity() {
        return (FragmentActivity) context;
    }

    public Button getButton(int id) {
        return getView(id);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public <T extends View> T getView(int id) {
        return findView(id);
    }

    public EditText getEditText(int id) {
        return getView(id);
    }

    public FrameLayout getFrameLayout(int id) {
        return getView(id);
    }

    public ImageButton getImageButton(int id) {
        return getView(id);
    }

    public ImageView getImageView(int id) {
        return getView(id);
    }

    public int getRadius() {
        return radius;
    }

    public String getTag() {
        return tag;
    }

    public TextView getTextView(int id) {
        return getView(id);
    }

    public View getRootView() {
        return itemView;
    }

    public XYVideoPlayer getVideoPlayer(int id) {
        return getView(id);
    }

    /**
     * Sets the title's max lines: two unless the holder set another count with setTitleLines.
     */
    public void limitToTwoLines(TextView view) {
        view.setMaxLines(titleLines);
    }

    public void setTitleLines(int titleLines) {
        this.titleLines = titleLines;
    }

    /**
     * colorId goes straight to setBackgroundColor, so it must be a color value, not a resource id.
     */
    public XYBaseViewHolder setBackgroundColorOf(int viewId, int colorId) {
        findView(viewId).setBackgroundColor(colorId);
        return this;
    }

    public XYBaseViewHolder setBackgroundDrawable(int viewId, int resId) {
        View view = findView(viewId);
        view.setBackground(ContextCompat.getDrawable(view.getContext(), resId));
        return this;
    }

    @Override
    public XYBaseViewHolder setBackgroundResource(int viewId, int resId) {
        findView(viewId).setBackgroundResource(resId);
        return this;
    }

    public XYBaseViewHolder setCheckBoxChecked(int viewId, boolean checked) {
        ((CheckBox) findView(viewId)).setChecked(checked);
        return this;
    }

    public XYBaseViewHolder setCheckBoxText(int viewId, String text) {
        ((CheckBox) findView(viewId)).setText(text);
        return this;
    }

    public XYBaseViewHolder setOnClick(int viewId, View.OnClickListener listener) {
        findView(viewId).setOnClickListener(listener);
        return this;
    }

    public XYBaseViewHolder setTextWithDrawable(int viewId, int drawableId, int textId) {
        TextView textView = getTextView(viewId);
        textView.setText(context.getResources().getString(textId));
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // minimum size first; with no bounds set the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        return this;
    }

    /**
     * An empty URL shows the replacement circle image directly without a load; otherwise the URL
     * is loaded with that image on error.
     */
    public XYBaseViewHolder loadCircleImage(int codeAvatar, String imgUrl) {
        ImageView imageView = findView(codeAvatar);
        if (!TextUtils.isEmpty(imgUrl)) {
            GlideImageLoader.displayWithErrorRes(3, context, imageView, imgUrl, R.drawable.ic_circle_replace);
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_circle_replace));
        }
        return this;
    }

    /**
     * The placeholder string is loaded as the image URL, with the empty default image as
     * placeholder and error background.
     */
    public XYBaseViewHolder loadEmptyImage(int id, String placeHolder) {
       return loadBlurImage(id,placeHolder,R.drawable.vc_default_image_empty);
    }
}
