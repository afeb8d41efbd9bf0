/*
 * Binds a list of ProgramBean entries to carousel cards: the program name, a cover image loaded
 * with Glide (preferring cover_s when it is non-empty), and an alpha of 1 for beans flagged
 * selected or 0.6 for the rest. A click reports the bean and its position at click time to the
 * OnItemClickListener. setList only swaps the backing list, so callers must notify the adapter
 * themselves before the cards redraw.
 */
package com.dravator.basic.rft.discretescrollview;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Program cards of a channel for the DiscreteScrollView carousel; the selected card is drawn
 * opaque, the others dimmed.
 */
public class ProgramCardAdapter extends RecyclerView.Adapter<ProgramCardAdapter.CardHolder> {

    /**
     * The list is held by reference, and getList returns this same list, so changes made through
     * it show up at the next bind.
     */
    public List<ProgramBean> list = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public List<ProgramBean> getList() {
        return list;
    }

    public void setList(List<ProgramBean> list) {
        // A null list is replaced by an empty one, so getItemCount and onBindViewHolder never see
        // null.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rtf_item_eerduos_program, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        ProgramBean item = list.get(position);
        holder.tvName.setText(item.getProgramName());
        Glide.with(holder.itemView.getContext())
                .load(TextUtils.isEmpty(item.getCover_s()) ? item.getCover() : item.getCover_s())
                .placeholder(R.drawable.vc_default_image_3_2)
                .into(holder.ivImg);
        // The look of the selection comes only from each bean's flag. To move the selection,
        // update the flags and rebind the affected items.
        holder.itemView.setAlpha(item.isSelect() ? 1f : 0.6f);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens rather than captured from the bind, so a
            // card moved after binding still maps to the right bean. NO_POSITION, for example
            // during a removal, is ignored.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(list.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class CardHolder extends RecyclerView.ViewHolder {
        public ImageView ivImg;
        public TextView tvName;

        public CardHolder(@NonNull View itemView) {
            super(itemView);
            // Both views are looked up once per holder and reused on every bind.
            ivImg = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ProgramBean item, int pos);
    }
}
