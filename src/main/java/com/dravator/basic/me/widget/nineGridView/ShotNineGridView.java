/*
 * Lays out a list of images as a grid of two or three columns, or as one sized cell when there is
 * a single image. setAdapter reads the adapter's list, cuts it to maxSize, picks rows and columns,
 * and adds or removes child ImageViews to match before requesting a layout. onMeasure turns the
 * chosen rows and columns into a cell size, and onLayout places each child and asks the static
 * ImageLoader to fill it. Created views are cached by index and reused across adapter changes, so
 * nothing is measured or placed until setAdapter has run with a non-empty list.
 */
package com.dravator.basic.me.widget.nineGridView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dravator.basic.dao.model.response.shot.ImageInfo;
import com.dravator.basic.me.R;

import java.util.ArrayList;
import java.util.List;

public class ShotNineGridView extends ViewGroup {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_FILL = 1;

    /**
     * Defaults are in dp; the constructor converts singleImageSize and gridSpacing to pixels
     * before XML attributes can override them.
     */
    public int singleImageSize = 250;
    public float singleImageRatio = 1.0f;
    public int maxSize = 9;
    public int gridSpacing = 3;
    public int mode = MODE_DEFAULT;
    /**
     * columns and rows are set in setAdapter and read by onMeasure and onLayout.
     */
    public int columns;
    public int rows;
    /**
     * Cache of cell views by position; entries stay after removeViews, so a later, longer list
     * reuses them.
     */
    public List<ImageView> imageViews;
    /**
     * The list as last shown, already cut to maxSize; null until the first setAdapter call with a
     * non-empty list.
     */
    public List<ImageInfo> imageInfos;
    public int cellWidth;
    public int cellHeight;
    public boolean fillScreen;
    public ShotNineGridViewAdapter adapter;
    /**
     * Shared by every instance; when it is null, cells are laid out but no image is loaded into
     * them.
     */
    public static ImageLoader imageLoader;

    public static ShotNineGridViewAdapter getAdapter(ShotNineGridView shotNineGridView) {
        return shotNineGridView.adapter;
    }


    /**
     * Supplied by the app through setImageLoader; only displayImage is called within this class.
     */
    public interface ImageLoader {
        /**
         * Load image
         *
         * @param context   Context
         * @param imageView imageView
         * @param url       image url
         */
        void displayImage(Context context, ImageView imageView, String url);

        /**
         * 加载图片
         * Bitmap
         */
        Bitmap loadBitmap(String url);

    }


    public ShotNineGridView(Context context) {
        this(context, null);
    }

    public ShotNineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShotNineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The dp defaults are converted for the device density first, so they act as pixel
        // fallbacks for the attributes read below.
        gridSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gridSpacing, dm);
        singleImageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, singleImageSize, dm);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NineGridView);
        gridSpacing = (int) typedArray.getDimension(R.styleable.NineGridView_ngv_gridSpacing, gridSpacing);
        singleImageSize = typedArray.getDimensionPixelSize(R.styleable.NineGridView_ngv_singleImageSize, singleImageSize);
        singleImageRatio = typedArray.getFloat(R.styleable.NineGridView_ngv_singleImageRatio, singleImageRatio);
        maxSize = typedArray.getInt(R.styleable.NineGridView_ngv_maxSize, maxSize);
        mode = typedArray.getInt(R.styleable.NineGridView_ngv_mode, mode);
        fillScreen = typedArray.getBoolean(R.styleable.NineGridView_ngv_fill_screen, false);
        // The TypedArray must be recycled once read and must not be used afterwards.
        typedArray.recycle();
        imageViews = new ArrayList<>();
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        ShotNineGridView.imageLoader = imageLoader;
    }


    /**
     * Returns the cached view at index or asks the adapter for a new one; new views are appended,
     * so indexes must be requested in increasing order without gaps, as the loops in setAdapter
     * do.
     */
    public final ImageView getOrCreateImageView(int index) {
        ImageView imageView;
        if (index < imageViews.size()) {
            imageView = imageViews.get(index);
        } else {



            imageView = adapter.createImageView(getContext());
            // The listener captures index but looks up the adapter at click time, so a click after
            // a later setAdapter goes to the newest adapter with its full, uncut list.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getAdapter(ShotNineGridView.this).onItemClick(getContext(),
                            ShotNineGridView.this, index, getAdapter(ShotNineGridView.this).getImageInfos());
                }
            });
            imageViews.add(imageView);
        }
        return imageView;
    }

    public int getMaxSize() {
        return maxSize;
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (imageInfos == null) {
            return;
        }
        int length = imageInfos.size();
        // Cells run left to right, then top to bottom: with 3 columns, index 4 is row 1, column 1,
        // offset one cell plus one spacing right and down from the padding corner.
        for (int i = 0; i < length; i++) {
            ImageView iv = (ImageView) getChildAt(i);
            int row = i / columns;
            int column = i % columns;
            int cl = getPaddingLeft() + column * (cellWidth + gridSpacing);
            int ct = getPaddingTop() + row * (cellHeight + gridSpacing);
            int cr = cl + cellWidth;
            int cb = ct + cellHeight;
            iv.layout(cl, ct, cr, cb);
            if (imageLoader != null) {
                // Prefers path_s when it is non-empty and falls back to path; this load runs on
                // every layout pass.
                imageLoader.displayImage(getContext(), iv, TextUtils.isEmpty(imageInfos.get(i).getPath_s()) ? imageInfos.get(i).getPath() : imageInfos.get(i).getPath_s());
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidthSpec = MeasureSpec.getSize(widthMeasureSpec);
        int measureWidth = measureWidthSpec - getPaddingLeft() - getPaddingRight();
        int width = measureWidthSpec;
        int height = 0;
        // With no images the view takes the full given width and zero height.
        if (imageInfos != null && imageInfos.size() > 0) {
            if (imageInfos.size() == 1) {
                if (fillScreen) {
                    // In fill-screen mode a portrait image (ratio below 1) gets half the width and
                    // a landscape or square one the full width; otherwise the cell is
                    // singleImageSize capped at the available width.
                    if (singleImageRatio < 1.0f) {//竖图
                        cellWidth = measureWidth / 2;
                    } else {//横图
                        cellWidth = measureWidth;
                    }
                } else {
                    cellWidth = singleImageSize > measureWidth ? measureWidth : singleImageSize;
                }

                // Height is width divided by the ratio; outside fill-screen mode a result taller
                // than singleImageSize is scaled down, e.g. width 250 and ratio 0.5 give height
                // 500, scale 0.5, so the cell becomes 125 by 250.
                cellHeight = (int) (cellWidth / singleImageRatio);
                if (!fillScreen) {
                    if (cellHeight > singleImageSize) {
                        float scale = singleImageSize * 1.0f / cellHeight;
                        cellHeight = singleImageSize;
                        cellWidth = (int) (cellWidth * scale);
                    }
                }
            } else if (mode == MODE_FILL && columns == 2 && fillScreen) {
                cellHeight = cellWidth = (measureWidth - gridSpacing) / 2;
            } else {
                cellHeight = cellWidth = (measureWidth - 2 * gridSpacing) / 3;
            }

            // The measured size is rebuilt from cells, the spacing between them and padding; the
            // height spec is not consulted.
            width = cellWidth * columns + gridSpacing * (columns - 1) + getPaddingLeft() + getPaddingRight();
            height = cellHeight * rows + gridSpacing * (rows - 1) + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    /**
     * A null or empty list hides the view and returns before any child or field is changed, so the
     * previous children and imageInfos remain.
     */
    public void setAdapter(@NonNull ShotNineGridViewAdapter adapter) {
        this.adapter = adapter;
        List<ImageInfo> imageInfos = adapter.getImageInfos();
        if (imageInfos == null || imageInfos.isEmpty()) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        int length = imageInfos.size();
        // A maxSize of zero or less turns off truncation.
        if (maxSize > 0 && length > maxSize) {
            imageInfos = imageInfos.subList(0, maxSize);
            length = imageInfos.size();
        }
        // Rows round up over three columns, e.g. 5 images give 1 + 1 = 2 rows.
        rows = length / 3 + (length % 3 == 0 ? 0 : 1);
        columns = 3;
        if (mode == MODE_FILL) {//select pics
            if (length == 4) {//if just four pictures, show it as grid 4
                rows = 2;
                columns = 2;
            } else if (length == 2) {//if two pictures, show them on one line with two columns
                rows = 1;
                columns = 2;
            }
        }
        // The first call adds one view per image; later calls add or remove only the difference
        // from the previously stored list's size.
        if (this.imageInfos == null) {
            for (int i = 0; i < length; i++) {
                ImageView iv = getOrCreateImageView(i);
                // If the adapter yields null the method stops here, leaving fewer children and the
                // old imageInfos in place.
                if (iv == null) {
                    return;
                }
                addView(iv, generateDefaultLayoutParams());
            }
        } else {
            int oldViewCount = this.imageInfos.size();
            int newViewCount = imageInfos.size();
            if (oldViewCount > newViewCount) {
                removeViews(newViewCount, oldViewCount - newViewCount);
            } else if (oldViewCount < newViewCount) {
                for (int i = oldViewCount; i < newViewCount; i++) {
                    ImageView iv = getOrCreateImageView(i);
                    if (iv == null) {
                        return;
                    }
                    addView(iv, generateDefaultLayoutParams());
                }
            }
        }
        // When the full list is longer than maxSize, the last visible cell shows the hidden count,
        // e.g. 12 images with maxSize 9 give cell 8 the number 3.
        int MoreNum = adapter.getImageInfos().size() - maxSize;
        if (adapter.getImageInfos().size() > maxSize) {
            View view = getChildAt(maxSize - 1);
            if (view instanceof NineGridViewWrapper) {
                ((NineGridViewWrapper) view).setMoreNum(MoreNum);
            }
        }
        // Stored only after the children match it; requestLayout then runs measure and layout with
        // the new grid.
        this.imageInfos = imageInfos;
        requestLayout();
    }

    /**
     * These setters only store the value; the grid is not remeasured until the next layout pass.
     */
    public void setGridSpacing(int gridSpacing) {
        this.gridSpacing = gridSpacing;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setSingleImageRatio(float singleImageRatio) {
        this.singleImageRatio = singleImageRatio;
    }

    public void setSingleImageSize(int singleImageSize) {
        this.singleImageSize = singleImageSize;
    }
}
