/*
 * RecyclerView adapter over a caller-owned attachment list whose cell binding goes to one
 * ItemBinder, chosen once in the constructor by the interview flag. The binder is given this
 * adapter, which exposes the edit flag and both listeners through getters. onBindViewHolder only
 * hands the binder the holder, the bean and its position. Every cell uses the same layout.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.CommonViewHolder;
import app.viewholder.ItemBinder;

import com.dravator.rmcb.R;
import com.dravator.rmcb.dao.model.response.work.AttachBean;
import com.dravator.rmcb.work.holder.AttachesItemHolder;
import com.dravator.rmcb.work.holder.InterviewAttachesItemHolder;

import java.util.List;

/**
 * Attachment grid whose cells are bound by AttachesItemHolder, or by InterviewAttachesItemHolder
 * for the interview variant.
 */
public class AttachesAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    private final Context context;
    private final List<AttachBean> data;
    private final boolean edit;
    private final OnAttachActionListener attachListener;
    private final SearchListener itemClickListener;
    private final ItemBinder<AttachesAdapter, CommonViewHolder, AttachBean> binder;

    public AttachesAdapter(Context context, List<AttachBean> data, boolean edit, boolean interview,
                           OnAttachActionListener attachListener, SearchListener itemClickListener) {
        this.context = context;
        // The list is kept by reference, so removeItem also changes the caller's list, and the
        // caller's own edits show only after a notify.
        this.data = data;
        this.edit = edit;
        this.attachListener = attachListener;
        this.itemClickListener = itemClickListener;
        // The binder reads the edit flag and listeners when it is made, so they are set first.
        this.binder = interview ? new InterviewAttachesItemHolder(this) : new AttachesItemHolder(this);
    }

    public boolean isEdit() {
        return edit;
    }

    public OnAttachActionListener getAttachListener() {
        return attachListener;
    }

    public SearchListener getItemClickListener() {
        return itemClickListener;
    }

    public void removeItem(int position) {
        // The int argument picks List.remove(int), so this removes by index and throws for a
        // position out of range.
        data.remove(position);
        // Every row is rebound, so cells after the removed one get their new positions.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: each cell inflates rmcb_item_attache2.
        return new CommonViewHolder(context, LayoutInflater.from(context).inflate(R.layout.rmcb_item_attache2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        binder.bindData(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnAttachActionListener {
        void onAdd(AttachBean bean);

        void onDelete(AttachBean bean);
    }

    public interface SearchListener {
        void onItemClick(int position, AttachBean bean);
    }
}
