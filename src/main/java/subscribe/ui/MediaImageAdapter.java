/*
 * Shows a grid of picked local images (LocalMedia) with a remove button on each filled cell. An
 * entry with an empty path works as an "add photo" cell with no remove button. Taps on the image
 * and on the remove button go to the OnImageActionListener with the row position. The caller then
 * changes the list and refreshes the adapter.
 */
package subscribe.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GlideImageLoader;

import com.dravator.basic.subscribe.R;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class MediaImageAdapter extends RecyclerView.Adapter<MediaImageAdapter.ImageViewHolder> {

    public Activity activity;

    public LayoutInflater inflater;

    public List<LocalMedia> medias;

    public OnImageActionListener listener;

    /**
     * itemClick fires on an image tap and itemClose on a remove tap. Each passes the tapped view
     * and the row position.
     */
    public interface OnImageActionListener{
        void itemClick(View view, int position);
        void itemClose(View view,int position);
    }

    public void setListener(OnImageActionListener listener) {
        this.listener = listener;
    }

    public MediaImageAdapter(List<LocalMedia> medias, Activity activity) {
        this.medias = medias;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        // medias must not be null; the constructor stores it as given.
        return medias.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        LocalMedia media = medias.get(position);
        // Only a cell with a path can be removed, so the add cell hides its close button.
        if(!TextUtils.isEmpty(media.getPath()))
            ImageViewHolder.getCloseView(holder).setVisibility(View.VISIBLE);
        else
            ImageViewHolder.getCloseView(holder).setVisibility(View.GONE);
        // The position is captured when the row is bound, so it stays correct only until the list
        // changes and the rows are bound again.
        ImageViewHolder.getCloseView(holder).setOnClickListener(v -> onCloseClick(holder,position,v));
        ImageViewHolder.getImageView(holder).setOnClickListener(v -> onImageClick(holder,position,v));
        if (!TextUtils.isEmpty(media.getPath())) {
            // Prefers the compressed file when one is set. For example, path "a.jpg" with an empty
            // compressPath loads "a.jpg".
            GlideImageLoader.displayImage(0,activity, ImageViewHolder.getImageView(holder),TextUtils.isEmpty(media.getCompressPath())?media.getPath():media.getCompressPath());
        } else {
            // An empty path shows the add-photo drawable instead of loading anything.
            ImageViewHolder.getImageView(holder).setImageResource(R.drawable.ic_common_add_photo);
        }
    }

    /**
     * Either tap is ignored while no listener is set.
     */
    private void onImageClick(ImageViewHolder holder, int position, View v) {
        if(listener != null)
            listener.itemClick(ImageViewHolder.getImageView(holder),position);
    }

    private void onCloseClick(ImageViewHolder holder, int position, View v) {
        if(listener != null)
            listener.itemClose(ImageViewHolder.getCloseView(holder),position);
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.item_img,parent,false));
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;
        public ImageView closeView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            closeView = itemView.findViewById(R.id.iv_close);
        }

        /**
         * Static accessors return the holder's own fields; the adapter reaches the views through
         * these.
         */
        public static ImageView getCloseView(ImageViewHolder holder){
            return holder.closeView;
        }

        public static ImageView getImageView(ImageViewHolder holder) {
            return holder.imageView;
        }
    }
}
