/*
 * Shows reporters as rows with a name and an avatar and passes row clicks to an optional listener.
 * updateReporters either replaces the list or appends to it, then redraws everything. Each bind
 * sets the name, picks the avatar source and wires the click to the bound reporter.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;

import java.util.List;

import app.util.GlideImageLoader;

public class ReporterListAdapter extends RecyclerView.Adapter<ReporterListAdapter.ReporterViewHolder> {

    public Context context;
    /**
     * updateReporters replaces this list on refresh and appends to it otherwise. getItemCount
     * reads it directly, so it must be non-null whenever the list is drawn.
     */
    public List<ReporterArrBean> reporters;
    public OnReporterClickListener onReporterClickListener;
    /**
     * Holds the view holder created most recently; each onCreateViewHolder call overwrites it.
     */
    public ReporterViewHolder lastHolder;

    public ReporterListAdapter(Context context, List<ReporterArrBean> reporters) {
        this.reporters = reporters;
        this.context = context;
    }

    /**
     * With showRefresh true, the passed list becomes the adapter's own list, so later appends
     * write into that caller's list. With false, the items are appended. In both cases
     * notifyDataSetChanged rebinds every row: for example, 10 rows plus a page of 5 gives 15 rows.
     */
    public void updateReporters(boolean showRefresh, List<ReporterArrBean> list) {
        if (showRefresh) {
            this.reporters = list;
        } else {
            this.reporters.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    public List<ReporterArrBean> getReporters() {
        return reporters;
    }

    @Override
    public int getItemCount() {
        return reporters.size();
    }


    @Override
    public void onBindViewHolder(ReporterViewHolder holder, int position) {
        // The click lambda is rebuilt on each bind and captures this reporter, so a recycled row
        // reports the item last bound to it.
        final ReporterArrBean reporterArrBean = reporters.get(position);
        holder.itemView.setOnClickListener(view -> {
            onReporterClick(reporterArrBean, view);
        });
        holder.name.setText(reporterArrBean.getReporterName());
        // Without a head image, the icon depends on the media id: an empty media id gives
        // ic_report and any other gives ic_media_report. With a head image, GlideImageLoader loads
        // it with radius 50.
        if (TextUtils.isEmpty(reporterArrBean.getReporterHeadImg())) {
            if (TextUtils.isEmpty(reporterArrBean.getReporterMediaId())) {
                holder.icon.setImageResource(R.drawable.ic_report);
            } else {
                holder.icon.setImageResource(R.mipmap.ic_media_report);
            }
        } else {
            GlideImageLoader.displayImageWithRadius(3, context, holder.icon, reporterArrBean.getReporterHeadImg(), 50f);
        }
    }

    private void onReporterClick(ReporterArrBean reporterArrBean, View view) {
        // Clicks that arrive before a listener is set are dropped.
        if (onReporterClickListener != null) {
            onReporterClickListener.onReporterClick(reporterArrBean);
        }
    }


    @Override
    public ReporterViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_report, parent, false);
        // The background is set in code on every row created, replacing any background the layout
        // declares.
        view.setBackgroundResource(R.drawable.shape_horizontal_video_bg);
        lastHolder = new ReporterViewHolder(view);
        return lastHolder;
    }


    public void setOnReporterClickListener(OnReporterClickListener onReporterClickListener) {
        this.onReporterClickListener = onReporterClickListener;
    }

    public interface OnReporterClickListener {
        void onReporterClick(ReporterArrBean reporterArrBean);
    }

    /**
     * Looks up the row's views once, at creation. Its own itemView field holds the same view that
     * is passed to the base constructor.
     */
    public static class ReporterViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public View itemView;
        public RelativeLayout root;

        public ReporterViewHolder(View v) {
            super(v);
            itemView = v;
            icon = itemView.findViewById(R.id.img_icon);
            name = itemView.findViewById(R.id.tv_name);
            root = itemView.findViewById(R.id.ll_root);
        }
    }
}
