/*
 * Keeps a pool of ImageViews created on demand through the adapter and reused across setAdapter
 * calls. setAdapter picks the column and row counts, attaches the needed views and starts their
 * loads. onMeasure then sizes the cells from the width and onLayout places each child by its
 * index. Several images get square cells a third of the width wide; one image is sized by
 * singleImageSize and singleImageRatio.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dravator.basic.dao.model.response.shot.ImageInfo;

import app.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out up to nine images in a grid of equal cells (two columns for four images); a single image
 * keeps its own ratio. Images are loaded through the static imageLoader when the adapter is set
 * (not on each layout: a loaded image asks for a new layout); until a screen installs its own (the
 * politics list does), Glide loads them.
 */
public class NineGridView extends ViewGroup {
    public static ImageLoader imageLoader = new ImageLoader() {
        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            GlideImageLoader.displayImage(0, context, imageView, url);
        }

        @Override
        public Bitmap getCacheImage(String url) {
            return null;
        }
    };

    /**
     * setAdapter shows only this many images from a longer list.
     */
    public int maxSize = 9;
    public int gridSpacing;
    public int singleImageSize;
    /**
     * Width divided by height of a single image; a value of 0 or below is treated as 1 in
     * onMeasure.
     */
    public float singleImageRatio = 1.0f;
    public int columns;
    public int rows;
    public int cellWidth;
    public int cellHeight;
    /**
     * Views are indexed by position, and each view's click listener holds the index it was created
     * for.
     */
    public List<ImageView> imageViews = new ArrayList<>();
    public List<ImageInfo> imageInfo;
    public NineGridViewAdapter adapter;
    /**
     * Rounded cell corners.
     */
    public boolean rounded;
    /**
     * On a detail page a single image takes the full width.
     */
    public boolean detailed;
    /**
     * In a list that is being edited or selected, taps on the images go to the list item instead.
     */
    public boolean firstLevel;

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gridSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        singleImageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, getResources().getDisplayMetrics());
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        NineGridView.imageLoader = imageLoader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setSingleImageRatio(float singleImageRatio) {
        this.singleImageRatio = singleImageRatio;
    }

    public void setRounded(boolean rounded) {
        this.rounded = rounded;
    }

    public void setDetailed(boolean detailed) {
        this.detailed = detailed;
    }

    public void setFirstLevel(boolean firstLevel) {
        this.firstLevel = firstLevel;
    }

    public ImageView getImageView(final int index) {
        // A view already created for this index is reused together with its listener.
        if (index < imageViews.size()) {
            return imageViews.get(index);
        }
        // Views are created through the adapter, so the adapter must be set first; setAdapter does
        // that before calling here.
        ImageView imageView = adapter.createImageView(getContext());
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // firstLevel is read at tap time, so changing it later affects views already
                // created.
                if (firstLevel) {
                    ((View) getParent()).performClick();
                } else {
                    adapter.onImageItemClick(getContext(), NineGridView.this, index, adapter.getImageInfo());
                }
            }
        });
        imageViews.add(imageView);
        return imageView;
    }

    /**
     * A null or empty list hides the grid.
     */
    public void setAdapter(@NonNull NineGridViewAdapter adapter) {
        this.adapter = adapter;
        List<ImageInfo> list = adapter.getImageInfo();
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // subList gives a view of the adapter's list, limited to the first maxSize items.
        if (list.size() > maxSize) {
            list = list.subList(0, maxSize);
        }
        int length = list.size();
        // For example 1 image gives 1 column, 3 give 3, 4 give 2 columns and 2 rows, 5 give 3
        // columns and 2 rows, and 7 give 3 columns and 3 rows.
        columns = length == 4 ? 2 : Math.min(length, 3);
        // Ceiling division: 5 images in 3 columns gives (5 + 2) / 3 = 2 rows.
        rows = (length + columns - 1) / columns;
        // Only the children are removed; the pool is kept, and its views are added again below.
        removeAllViews();
        for (int i = 0; i < length; i++) {
            ImageView imageView = getImageView(i);
            // Clipping is set on every pass, so a reused view loses its rounding when rounded is
            // false, even though its outline provider is still set.
            imageView.setClipToOutline(rounded);
            if (rounded) {
                imageView.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // The corner radius is twice the grid spacing.
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), gridSpacing * 2);
                    }
                });
            }
            addView(imageView, generateDefaultLayoutParams());
            if (imageLoader != null) {
                ImageInfo info = list.get(i);
                // The path_s URL is preferred, and path is used when path_s is empty.
                imageLoader.onDisplayImage(getContext(), imageView, TextUtils.isEmpty(info.getPath_s()) ? info.getPath() : info.getPath_s());
            }
        }
        // onMeasure and onLayout read this trimmed list, so it is set only after the children are
        // in place.
        imageInfo = list;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size from the spec is used whatever its mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        if (imageInfo != null && !imageInfo.isEmpty()) {
            if (imageInfo.size() == 1) {
                // For example with available 1000, singleImageSize 750 and ratio 0.5: the width is
                // 750 and the height 1500; that is over 750, so the cell becomes 375 by 750. A
                // detailed grid would instead use 1000 by 2000 with no cap.
                cellWidth = detailed ? available : Math.min(singleImageSize, available);
                cellHeight = (int) (cellWidth / (singleImageRatio <= 0 ? 1f : singleImageRatio));
                if (!detailed && cellHeight > singleImageSize) {
                    cellWidth = (int) (cellWidth * (singleImageSize * 1f / cellHeight));
                    cellHeight = singleImageSize;
                }
            } else {
                // Cells are a third of the width even with 2 columns, so 2 or 4 images fill two
                // thirds of the row; for example (1000 - 2 * 9) / 3 = 327.
                cellWidth = cellHeight = (available - 2 * gridSpacing) / 3;
            }
            // The measured width shrinks to the columns actually used.
            width = cellWidth * columns + gridSpacing * (columns - 1) + getPaddingLeft() + getPaddingRight();
            height = cellHeight * rows + gridSpacing * (rows - 1) + getPaddingTop() + getPaddingBottom();
        }
        // With no images the height is 0 and the width is the spec size.
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (imageInfo == null) {
            return;
        }
        // Bounded by both counts, so a mismatch between the list and the children can't index past
        // either one.
        for (int i = 0; i < imageInfo.size() && i < getChildCount(); i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            // For example index 4 with 3 columns lands in column 1, row 1.
            int left = getPaddingLeft() + (i % columns) * (cellWidth + gridSpacing);
            int top = getPaddingTop() + (i / columns) * (cellHeight + gridSpacing);
            imageView.layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
