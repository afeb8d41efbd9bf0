/*
 * Shows picked media as a grid of thumbnails with an add cell after the last item while below the
 * selection cap. The cell count comes from mediaList, maxSelectCount and whether an add listener
 * exists; getItemViewType and isAddPosition derive the add cell from that count. Binding either
 * wires the add action or loads the thumbnail, shows a duration badge and wires delete and item
 * clicks. Deleting edits mediaList in place and issues matching change notifications.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.DateUtils;
import com.dravator.luck.picture.lib.tools.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.GlideImageLoader;

public class PictureGridAdapter extends RecyclerView.Adapter<PictureGridAdapter.PictureViewHolder> {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;
    public Context context;
    public LayoutInflater inflater;

    /**
     * 点击添加图片跳转
     */
    public OnAddPicClickListener addPicClickListener;
    /**
     * setMediaList replaces this with the caller's list reference, so deletions here also change
     * the caller's list.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    public OnItemClickListener2 itemClickListener;
    public int addPicResource;
    /**
     * Cap on media entries; at or above it no add cell appears.
     */
    public int maxSelectCount = 9;

    /**
     * A null add listener removes the add cell entirely, regardless of the cap.
     */
    public PictureGridAdapter(Context context
            , OnAddPicClickListener addPicClickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;

    }

    public void setAddPicResource(int addPicResource) {
        this.addPicResource = addPicResource;
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        // No change notification is sent, so the caller must refresh the adapter after swapping
        // lists.
        this.mediaList = mediaList;

    }

    public void setItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    @Override
    public int getItemCount() {
        // Example with a cap of 9 and a listener: 3 items give 4 cells, while 9 items give 9 cells
        // and no add cell.
        if (mediaList.size() < maxSelectCount) {
            if (addPicClickListener != null) {
                return mediaList.size() + 1;
            } else {
                return mediaList.size();
            }
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        }
        return TYPE_PICTURE;
    }

    /**
     * 判断是否为添加按钮
     *
     * @param position
     */
    public final boolean isAddPosition(int position) {
        int size = mediaList.size() == 0 ? 0 : mediaList.size();
        // True only for the index just past the last item, and only when getItemCount counted an
        // extra cell for it.
        return position == size && getItemCount() != mediaList.size();
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        view = inflater.inflate(R.layout.item_grid_img, viewGroup, false);
        return new PictureViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final PictureViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_ADD) {
            // Zero means no custom icon was set, so the default add-photo drawable is used.
            holder.thumbView.setImageResource(addPicResource == 0 ? R.drawable.ic_common_add_photo : addPicResource);
            holder.thumbView.setOnClickListener(this::onAddPicClick2);
            // INVISIBLE rather than GONE keeps the delete area's space in the layout.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(view -> onDeleteClick(holder, view));
            LocalMedia media = mediaList.get(position);
            int mimeType = media.getMimeType();
            String path;
            // Cropped-only media show the crop, any compressed media show the compressed file, and
            // everything else shows the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                // Integer division gives whole kilobytes, so 2500 bytes logs as 2k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // The badge shows only when the picture type check returns 2, and audio then forces it
            // visible regardless.
            holder.durationView.setVisibility(pictureType == 2
                    ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.durationView.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_library_picture_audio);
                StringUtils.modifyTextViewDrawable(holder.durationView, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_library_video_icon);
                StringUtils.modifyTextViewDrawable(holder.durationView, drawable, 0);
            }
            // The duration text is set for every non-add cell, even when the badge is hidden.
            holder.durationView.setText(DateUtils.timeParse(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.thumbView.setImageResource(R.drawable.picture_library_audio_placeholder);
            } else {
                GlideImageLoader.displayWithSize(1, holder.itemView.getContext(), holder.thumbView, path, R.color.color_f6, R.color.color_f6);
            }
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(view -> onPictureClick(holder, view));
            }
        }
    }

    private void onPictureClick(PictureViewHolder holder, View view) {
        // The position is read when the tap happens, so earlier removals that shifted this row are
        // reflected.
        int adapterPosition = holder.getAdapterPosition();
        itemClickListener.onItemClick(adapterPosition, view);
    }

    private void onAddPicClick2(View v) {
        // The add cell only exists when this listener is non-null, so the call needs no check.
        addPicClickListener.onAddPicClick();
    }

    private void onDeleteClick(PictureViewHolder holder, View view) {
        int adapterPosition = holder.getAdapterPosition();
        // -1 means the holder is no longer tied to an adapter position, such as while its removal
        // is animating.
        if (adapterPosition != -1) {
            // Example with a cap of 9 and 9 items: 9 cells before, then 8 items plus the add cell
            // after, so the add cell is announced at index 8.
            int oldCount = getItemCount();
            mediaList.remove(adapterPosition);
            notifyItemRemoved(adapterPosition);
            // At maxSelectCount the add cell comes back, so the count does not shrink.
            if (getItemCount() == oldCount) notifyItemInserted(mediaList.size());
            // Rebinds the rows from the removed index on, so later rows pick up their shifted data
            // and click positions.
            notifyItemRangeChanged(adapterPosition, mediaList.size());
        }
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView;
        public LinearLayout deleteView;
        public TextView durationView;

        public PictureViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.fiv);
            deleteView = itemView.findViewById(R.id.ll_del);
            durationView = itemView.findViewById(R.id.tv_duration);
        }
    }

    public interface OnAddPicClickListener {
        /**
         * 添加图片
         */
        void onAddPicClick();
    }

    public interface OnItemClickListener2 {
        /**
         * 点击监听
         *
         * @param position
         * @param v
         */
        void onItemClick(int position, View v);
    }
}
