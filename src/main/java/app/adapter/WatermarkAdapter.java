/*
 * RecyclerView adapter that shows each watermark bitmap in a square ImageView built in code. A tap
 * reports the holder's current adapter position and the bitmap at that index, both read at tap
 * time. The listener can be set or replaced at any time; taps before it is set are ignored.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The watermark strip of the picture editor; tapping one hands its position and bitmap to the
 * listener.
 */
public class WatermarkAdapter extends RecyclerView.Adapter<WatermarkAdapter.Holder> {

    public interface OnWatermarkSelectListener {
        void onWatermarkSelected(int position, Bitmap bitmap);
    }

    private final Activity activity;
    private final List<Bitmap> watermarks;
    private OnWatermarkSelectListener listener;

    public WatermarkAdapter(Activity activity, List<Bitmap> watermarks) {
        this.activity = activity;
        this.watermarks = watermarks;
    }

    public void setOnWatermarkSelectListener(OnWatermarkSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Converts 72 dp to pixels with rounding. At density 1.5 this gives 108, and the padding
        // below becomes 108/8 = 13 by integer division.
        int size = (int) (72 * activity.getResources().getDisplayMetrics().density + 0.5f);
        int pad = size / 8;
        ImageView view = new ImageView(activity);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setPadding(pad, pad, pad, pad);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(watermarks.get(position));
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            // The index is -1 when the holder no longer has an adapter position, for example while
            // it is being removed, so that tap is skipped.
            if (index >= 0 && listener != null) {
                listener.onWatermarkSelected(index, watermarks.get(index));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return watermarks == null ? 0 : watermarks.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView view) {
            super(view);
        }
    }
}
