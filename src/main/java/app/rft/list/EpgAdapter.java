/*
 * Lists one day's program guide and styles each entry by comparing its start and end times with
 * the clock at bind time. An entry is upcoming, live or finished, and finished entries are enabled
 * only when isReplayable is set. selectedEpg holds the entry the user chose, matched by id. A
 * click updates it, rebinds every row and then passes the entry and its position to the listener.
 * Binding also records the live entry in playingEpg.
 */
package app.rft.list;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.fragment.EPGFragment;

import app.channel.DateUtil;

import java.util.List;

public class EpgAdapter extends RecyclerView.Adapter<EpgAdapter.EpgViewHolder> {
    public final List<EPGBean> epgList;
    public final EPGFragment.OnProgramClickListener listener;
    /**
     * Set at construction; decides whether entries whose end time has passed can be picked and
     * highlighted.
     */
    public boolean isReplayable;
    /**
     * Null until a click or setSelectedEpg. Rows match it by id, so a different object with the
     * same id counts as selected.
     */
    public EPGBean selectedEpg = null;
    /**
     * Written only as a side effect of binding a live row, so it stays null until that row has
     * been bound at least once.
     */
    public EPGBean playingEpg = null;
    public Context context;


    public EpgAdapter(boolean isReplayable, List<EPGBean> epgList, EPGFragment.OnProgramClickListener listener) {
        this.epgList = epgList;
        this.listener = listener;
        this.isReplayable = isReplayable;
    }

    @NonNull
    @Override
    public EpgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_pragram_item, parent, false);
        return new EpgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EpgViewHolder holder, int position) {

        // Kept on the holder so the click handler acts on the entry bound to this view.
        holder.boundEpg = epgList.get(position);

        // The start time is shown as a 24-hour hours:minutes string.
        holder.timeText.setText(DateUtil.formatMillis(holder.boundEpg.getStartTime(), "HH:mm"));
        holder.titleText.setText(holder.boundEpg.getTitle());
        // Reset first because only live rows and the selected replay row show a status label, and
        // a recycled view could keep an old one.
        holder.statusText.setVisibility(View.GONE);

        // Read once per bind, so a row changes state only when rebound. Example with start 1000
        // and end 2000: now 999 gives upcoming, now 1000 gives live, now 2000 gives finished.
        long now = System.currentTimeMillis();
        int themeColor = AppThemeInstance.getInstance().getThemeColor2();

        if (holder.boundEpg.getStartTime() > now) {
            //未开播
            holder.timeText.setTextColor(context.getResources().getColor(R.color.theme_second_text_color));
            holder.timeText.setTypeface(Typeface.DEFAULT);
            holder.titleText.setTextColor(context.getResources().getColor(R.color.theme_second_text_color));
            holder.titleText.setTypeface(Typeface.DEFAULT);
            // A disabled view takes touches without calling its click listener, so upcoming
            // entries cannot be picked.
            holder.itemView.setEnabled(false);
        } else if (holder.boundEpg.getEndTime() > now) {
            //直播中
            if (selectedEpg != null && selectedEpg.getId().equals(holder.boundEpg.getId())) {
                holder.timeText.setTextColor(themeColor);
                holder.timeText.setTypeface(Typeface.DEFAULT_BOLD);
                holder.titleText.setTextColor(themeColor);
                holder.titleText.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                holder.timeText.setTextColor(context.getResources().getColor(R.color.theme_black));
                holder.timeText.setTypeface(Typeface.DEFAULT);
                holder.titleText.setTextColor(context.getResources().getColor(R.color.theme_black));
                holder.titleText.setTypeface(Typeface.DEFAULT);
            }
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText("直播中");
            holder.statusText.setTextColor(themeColor);
            playingEpg = holder.boundEpg;
            holder.itemView.setEnabled(true);
        } else {
            //已过期，判断是否支持回看
            if (isReplayable) {
                holder.itemView.setEnabled(true);
                // Only the selected finished entry gets a status label. Unselected finished
                // entries look like ordinary rows but stay clickable.
                if (selectedEpg != null && selectedEpg.getId().equals(holder.boundEpg.getId())) {
                    holder.timeText.setTextColor(themeColor);
                    holder.timeText.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.titleText.setTextColor(themeColor);
                    holder.titleText.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText("正在播放");
                    holder.statusText.setTextColor(themeColor);
                } else {
                    holder.timeText.setTextColor(context.getResources().getColor(R.color.theme_black));
                    holder.timeText.setTypeface(Typeface.DEFAULT);
                    holder.titleText.setTextColor(context.getResources().getColor(R.color.theme_black));
                    holder.titleText.setTypeface(Typeface.DEFAULT);
                }
            } else {
                // Without replay, finished entries are greyed like upcoming ones and disabled.
                holder.timeText.setTextColor(context.getResources().getColor(R.color.theme_second_text_color));
                holder.timeText.setTypeface(Typeface.DEFAULT);
                holder.titleText.setTextColor(context.getResources().getColor(R.color.theme_second_text_color));
                holder.itemView.setEnabled(false);
                holder.titleText.setTypeface(Typeface.DEFAULT);
            }
        }


        // 点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the entry that is already selected does nothing, and with no listener
                // every click is ignored.
                if (listener != null
                        && (selectedEpg == null || !selectedEpg.getId().equals(holder.boundEpg.getId()))) {
                    selectedEpg = holder.boundEpg;
                    notifyDataSetChanged();
                    // position is the value captured when this row was last bound.
                    listener.onProgramClick(holder.boundEpg, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return epgList.size();
    }

    public void setSelectedEpg(EPGBean selectedEpg) {
        // Does not rebind; the caller must refresh the list for the new highlight to appear.
        this.selectedEpg = selectedEpg;
    }

    public class EpgViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText, titleText, statusText;
        public EPGBean boundEpg;
        public View itemView;

        public EpgViewHolder(View view) {
            super(view);
            itemView = view;
            timeText = view.findViewById(R.id.tv_time);
            titleText = view.findViewById(R.id.tv_title);
            statusText = view.findViewById(R.id.tv_status);
        }
    }
}
