/*
 * Backs a RecyclerView of filter cells built in code. Each cell shows the filter's name and a
 * preview made by running the filter on a thumbnail at most 64 dp on its longer side. A tap runs
 * the same filter on the full bitmap on one background thread, then posts the result to the main
 * thread for the listener, with the adapter position as the request id. release stops the thread,
 * drops pending posts and clears the listener, and taps after it do nothing.
 */
package mv;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The filter strip of the picture editor: each filter shows a small preview of the picture with
 * the filter applied; tapping one applies it to the whole picture off the main thread and hands
 * the result to the listener, with the filter's position as the request id.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {

    public interface FilterListener {
        void onFilterApplied(int requestId, Bitmap bitmap);
    }

    private static final int THUMB_DP = 64;

    private final Activity activity;
    private final List<FilterItem> items;
    /**
     * A single thread runs full-size filters one at a time, in tap order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Bitmap bitmap;
    private Bitmap thumbnail;
    private FilterListener listener;

    public FilterAdapter(Activity activity, List<FilterItem> items, Bitmap bitmap) {
        this.activity = activity;
        this.items = items;
        setBitmap(bitmap);
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        thumbnail = null;
        if (bitmap != null) {
            int size = dp(THUMB_DP);
            // The scale only shrinks. At density 3, 64 dp is 192 px, so a 1080x720 bitmap gets
            // scale 192/1080 and becomes 192x128, while a smaller bitmap is never enlarged.
            float scale = Math.min(1f, size / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
            thumbnail = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        notifyDataSetChanged();
    }

    public void release() {
        executor.shutdownNow();
        main.removeCallbacksAndMessages(null);
        listener = null;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(activity);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(dp(6), dp(6), dp(6), dp(6));
        ImageView preview = new ImageView(activity);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(preview, new LinearLayout.LayoutParams(dp(THUMB_DP), dp(THUMB_DP)));
        TextView name = new TextView(activity);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setGravity(Gravity.CENTER);
        cell.addView(name);
        return new Holder(cell, preview, name);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FilterItem item = items.get(position);
        holder.name.setText(item.name);
        // Previews are recomputed from the thumbnail on every bind, on the main thread.
        holder.preview.setImageBitmap(thumbnail == null ? null : item.filter.apply(thumbnail));
        holder.itemView.setOnClickListener(v -> {
            // Both the position and the bitmap are read at tap time, so a setBitmap after the tap
            // does not change the job already queued.
            int index = holder.getBindingAdapterPosition();
            Bitmap source = bitmap;
            if (index < 0 || source == null || executor.isShutdown()) {
                return;
            }
            applyFilter(index, source);
        });
    }

    private void applyFilter(int index, Bitmap source) {
        executor.execute(() -> {
            Bitmap result = items.get(index).filter.apply(source);
            // The listener is read when the post runs, so a result that arrives after release is
            // dropped.
            main.post(() -> {
                if (listener != null) {
                    listener.onFilterApplied(index, result);
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private int dp(int value) {
        // Adding 0.5 rounds to the nearest pixel: 6 dp at density 2.625 is 15.75, which becomes
        // 16.
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView preview;
        final TextView name;

        Holder(LinearLayout cell, ImageView preview, TextView name) {
            super(cell);
            this.preview = preview;
            this.name = name;
        }
    }
}
