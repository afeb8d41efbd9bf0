/*
 * Shows picked media thumbnails in a grid, with a trailing add tile while fewer than maxSize items
 * are held. Each picture tile has a delete button that removes its entry from medias in place, and
 * an optional item listener reports taps by adapter position. The add tile only calls
 * OnAddPicClickListener, and new media enter the list only through setMedias. Thumbnails prefer
 * the compressed file, then the cropped one, then the original path. On Android Q or later the
 * original path is parsed as a Uri.
 */
package app.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.main.R;
import com.dravator.basic.main.utils.BuildVersionUtils;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.GlideImageLoader;

/**
 * 选图
 */

public class SelectedPictureAdapter extends RecyclerView.Adapter<SelectedPictureAdapter.PictureViewHolder> {
    public static final String TAG = "PictureSelector";
    /**
     * 添加按钮
     */
    public static final int TYPE_ADD = 1;
    /**
     * 图片
     */
    public static final int TYPE_PIC = 2;
    /**
     * Created once from the constructor's context and reused for every tile.
     */
    public LayoutInflater inflater;
    /**
     * data
     */
    public List<LocalMedia> medias = new ArrayList<>();

    /**
     * 点击添加图片跳转
     */
    public OnAddPicClickListener addPicClickListener;
    public OnItemClickListener2 itemClickListener;
    /**
     * max size
     * 默认最多3张图片
     */
    public int maxSize = 3;
    /**
     * Fixed at construction from the platform version. When true, untouched originals go to the
     * image loader as a parsed Uri instead of a path string.
     */
    public boolean useUri;

    public SelectedPictureAdapter(Context context,
                                  OnAddPicClickListener addPicClickListener) {
        inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
        this.useUri = BuildVersionUtils.isAndroidQOrLater();
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            //最后一个显示+
            return TYPE_ADD;
        } else {
            return TYPE_PIC;
        }
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_report_img, parent, false);
        return new PictureViewHolder(view);
    }

    public final boolean isAddPosition(int position) {
        // The add slot index equals the current picture count, which is 0 for an empty list.
        int index = medias.size() == 0 ? 0 : medias.size();
        return position == index;
    }

    /**
     * build data
     */
    public void setMedias(List<LocalMedia> medias) {
        // The list is stored by reference and no notify is sent, so the caller must notify after
        // replacing it. Deletes later change this same list.
        this.medias = medias;
    }

    /**
     * 设置点击事件
     */
    public void setItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 设置最多可选数量
     */
    public void setMaxSize(int maxSize) {
        // maxSize only decides whether the add tile shows; a list already longer than the cap is
        // still shown in full.
        this.maxSize = maxSize;
    }

    /**
     * get real size
     */
    @Override
    public int getItemCount() {
        // Example with maxSize 3: 0 pictures give 1 item (add only), 2 give 3 items, and 3 or more
        // give exactly the picture count.
        if (medias.size() < maxSize) {
            return medias.size() + 1;
        } else {
            //达到上限 不显示添加按钮
            return medias.size();
        }
    }


    @Override
    public void onBindViewHolder(PictureViewHolder viewHolder, final int position) {
        // The add tile reuses the picture layout with the delete button set to INVISIBLE, which
        // keeps its space so the tiles line up.
        if (getItemViewType(position) == TYPE_ADD) {
            //显示加要按钮
            viewHolder.image.setImageResource(R.drawable.ic_common_add_photo);
            viewHolder.image.setOnClickListener(this::onAddClick);
            viewHolder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            viewHolder.deleteButton.setOnClickListener(v -> onDeleteClick(viewHolder, v));
            // Picture positions are always below medias.size(), since the add slot sits at that
            // index.
            LocalMedia localMedia = medias.get(position);
            // A null entry or empty path returns before the image, duration text and tile click
            // are set, so the recycled holder keeps what it last showed.
            if (localMedia == null || TextUtils.isEmpty(localMedia.getPath())) {
                return;
            }
            int mimeType = localMedia.getMimeType();

            String path;
            Object model;
            // Priority: a cropped-only item uses the crop path; any compressed item uses the
            // compress path, cropped or not; everything else uses the original path.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过
                path = localMedia.getCutPath();
                model = path;
            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = localMedia.getCompressPath();
                model = path;
            } else {
                // 原图
                path = localMedia.getPath();
                model = path;
            }
            if (localMedia.isCut()) {
                Log.i(TAG, "裁剪地址::" + localMedia.getCutPath());
            }
            if (localMedia.isCompressed()) {
                Log.i(TAG, "压缩地址::" + localMedia.getCompressPath());
                // The compressed file size is logged in whole kilobytes; for example, 250000 bytes
                // logs as 244k.
                Log.i(TAG, "压缩后文件大小::" + new File(localMedia.getCompressPath()).length() / 1024 + "k");
            }
            // Audio entries make the duration text visible, while for other entries its visibility
            // is left as the layout or recycled holder had it.
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.durationText.setVisibility(View.VISIBLE);
                viewHolder.durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.live_view_num, 0, 0, 0);
            } else {
                viewHolder.durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.live_view_num, 0, 0, 0);
            }

            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.image.setImageResource(R.drawable.live_view_num);
            } else {
                // Only unprocessed originals switch to a Uri; crop and compress outputs stay as
                // path strings.
                if (useUri && !localMedia.isCut() && !localMedia.isCompressed()) {
                    model = Uri.parse(path);
                }
                GlideImageLoader.displayWithSize(
                        2,
                        viewHolder.itemView.getContext(),
                        viewHolder.image,
                        model,
                        R.color.Cr_99,
                        R.color.Cr_99);
            }
            // The whole tile gets a click handler only when an item listener has been set.
            if (itemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> onPictureClick(viewHolder, v));
            }
        }
    }

    private void onDeleteClick(PictureViewHolder viewHolder, View v) {
        // The position is read when the tap happens rather than captured at bind time, so it stays
        // right after earlier deletions shift the rows.
        int position = viewHolder.getAdapterPosition();
        int index = position;
        // A holder no longer bound (NO_POSITION) or an index past the end of the list is ignored.
        if (index != RecyclerView.NO_POSITION && medias.size() > index) {
            medias.remove(index);
            notifyItemRemoved(position);
            // Items from the removed index onward are rebound, so the tiles after it refresh
            // against the shortened list.
            notifyItemRangeChanged(position, medias.size());
        }
    }

    private void onAddClick(View v) {
        // The listener given to the constructor must be non-null because it is invoked directly.
        addPicClickListener.onAddPicClick();
    }

    private void onPictureClick(PictureViewHolder viewHolder, View v) {
        int position = viewHolder.getAdapterPosition();
        // Reports the position at tap time together with the tapped view.
        itemClickListener.onItemClick(position, v);
    }

    public interface OnItemClickListener2 {
        /**
         * item click
         */
        void onItemClick(int position, View view);
    }

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * Holds the thumbnail, delete icon and duration label, each looked up once from
     * item_report_img.
     */
    public class PictureViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView durationText;
        public ImageView deleteButton;

        public PictureViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
            deleteButton = itemView.findViewById(R.id.iv_del);
            durationText = itemView.findViewById(R.id.tv_duration);
        }
    }

}
