/*
 * Binds a list of news items to audio list rows, each with a title and an audio icon whose
 * selected state follows the item's selection flag. Each holder picks its icon drawable set from
 * the app theme once, when it is created. Text, colour and selection are refreshed on every bind.
 * Row taps go through onItemClick to the listener registered with setOnItemClickListener.
 */
package app.label;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;

import java.util.List;

import app.util.StringUtils2;

public class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.AudioViewHolder> {
    public Context context;

    public List<NewsItemBean> items;

    public LayoutInflater inflater;

    /**
     * Must be set through setOnItemClickListener before a row is tapped, because onItemClick calls
     * it directly.
     */
    public ItemClickListener clickListener;


    public AudioListAdapter(Context context, List<NewsItemBean> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    private void onItemClick(int position, View view) {
        clickListener.onClickListener(view, position);
    }

    @Override
    public void onBindViewHolder(@NonNull AudioViewHolder holder, int i) {

        NewsItemBean itemBean = items.get(i);
        if (!TextUtils.isEmpty(itemBean.getTitle())) {
            holder.nameView.setText(StringUtils2.stripMediaPrefix(itemBean.getLongTitle()));

        }
        // Selection drives both the icon's selector state and the title colour: selected rows get
        // the red theme colour and the others get the default title colour.
        holder.audioButton.setSelected(itemBean.isSelect());
        if (itemBean.isSelect()) {
            if (!AppThemeInstance.getInstance().isBlueTheme()) {
                holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.color_theme_red));
            } else {
                holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.color_theme_red));
            }

        } else {
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.color_center_tit_22_dd));
        }

        // The lambda captures the bind position i, so a tap reports the index the row had when it
        // was last bound.
        holder.itemView.setOnClickListener(v -> onItemClick(i, v));
    }

    @NonNull
    @Override
    public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = inflater.inflate(R.layout.item_audio_pop_list, viewGroup, false);

        return new AudioViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public class AudioViewHolder extends RecyclerView.ViewHolder {


        public ImageView audioButton;

        public TextView nameView;


        public AudioViewHolder(@NonNull View itemView) {
            super(itemView);


            // The theme is read only here, so a holder keeps its drawable set across rebinds, and
            // setSelected in onBindViewHolder switches between the selector's states.
            audioButton = itemView.findViewById(R.id.iv_audio_btn);
            if (AppThemeInstance.getInstance().isBlueTheme()) {
                audioButton.setImageResource(R.drawable.selector_item_audio_blue);
            } else {
                audioButton.setImageResource(R.drawable.selector_item_audio);

            }
            nameView = itemView.findViewById(R.id.tv_audio_list_name);

        }


    }

    public interface ItemClickListener {
        void onClickListener(View view, int position);
    }


}
