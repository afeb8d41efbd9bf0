/*
 * Lists report reasons as checkable rows. Each row is backed by a StateHolder: its enabled flag
 * picks the check icon and its value is the text shown. getSelectedText reads this class's own
 * items field and joins the values of the enabled entries into one comma-separated string. Rows
 * are bound from the parent's list.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.main.R;

import state.StateHolder;

import java.util.List;

public class LiveReportAdapter extends ItemListAdapter<StateHolder, LiveReportAdapter.LiveReportViewHolder> {
    public String reasonText = "";
    public List<StateHolder> items;
    @Override
    public int getLayoutId(){
        return R.layout.item_live_report;
    }

    public LiveReportAdapter(Context context, List<StateHolder> items){
        super(context,items);
        this.items = items;
    }



    /**
     * Replaces only this class's list, which getItems and getSelectedText read. No refresh is
     * requested.
     */
    @Override
    public void setItems(List<StateHolder> items){
        this.items = items;
    }

    @Override
    public void bindItem(@NonNull LiveReportViewHolder holder, StateHolder item, int position) {
        // Enabled rows get the blue or the default checked icon, depending on the current theme.
        // Disabled rows get the normal icon.
        LiveReportViewHolder.getCheckIcon(holder).setImageResource(item.getEnabled() ?
                (AppThemeInstance.getInstance().isBlueTheme() ?  R.drawable.live_report_checked_blue : R.drawable.live_report_checked): R.drawable.live_report_normal);
        LiveReportViewHolder.getReasonView(holder).setText(item.getValue());
    }

    @Override
    public LiveReportViewHolder createViewHolder(View view){
        return new LiveReportViewHolder(view);
    }

    public List<StateHolder> getItems(){
        return items;
    }

    public String getSelectedText(){
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if(items.get(i).getEnabled()){
                builder.append(items.get(i).getValue());
                 builder.append(",");
            }
        }
        String text = builder.toString();
        // Every enabled value is followed by a comma, so this drops the last one. For example,
        // enabled A and C build "A,C," and then become "A,C". With nothing enabled, the result is
        // empty.
        if (text.contains(",")){
            text = text.substring(0,text.length() - 1);
        }
        return text;
    }


    public static class LiveReportViewHolder extends RecyclerView.ViewHolder{
        public ImageView checkIcon;
        public TextView reasonView;

        public LiveReportViewHolder(@NonNull View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.iv_check);
            reasonView = itemView.findViewById(R.id.tv_reason);
        }

        public static ImageView getCheckIcon(LiveReportViewHolder holder){
            return holder.checkIcon;
        }

        public static TextView getReasonView(LiveReportViewHolder holder){
            return holder.reasonView;
        }
    }


}
