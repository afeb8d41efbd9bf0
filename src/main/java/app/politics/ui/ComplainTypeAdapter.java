/*
 * Shows complaint types as selectable rows, with at most one selected at a time. The selection is
 * tracked by selectedPosition, which is -1 for none, together with selectedView, the row view last
 * marked selected. Clicking the selected row clears the selection, and clicking another row moves
 * it there. Each click notifies the OnSelectListener without arguments, so callers read
 * getSelectedPosition or getSelectedView. Each row's background is one of two selector drawables,
 * chosen by the app theme index.
 */
package app.politics.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.politics.CodeListBean;
import com.dravator.module_politics.R;

import java.util.List;

public class ComplainTypeAdapter extends RecyclerView.Adapter<ComplainTypeAdapter.ComplainTypeViewHolder> {

    public final List<CodeListBean> codes;
    public View selectedView;
    public Context context;
    /**
     * -1 means nothing is selected; otherwise this holds the row index of the selected item.
     */
    public int selectedPosition = -1;
    public OnSelectListener listener;

    public ComplainTypeAdapter(List<CodeListBean> codes) {
        this.codes = codes;
    }

    @Override
    public ComplainTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent here, so it is null until the first holder is
        // created; onBindViewHolder needs it to load the drawables.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_politic_complain_type, parent, false);
        return new ComplainTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ComplainTypeViewHolder holder, final int position) {
        final CodeListBean bean = codes.get(position);
        holder.bean = bean;
        holder.nameView.setText(bean.getName());
        Drawable bg;
        // Theme index 0 gets the blue selector drawable, and any other index gets the red one.
        if(AppThemeInstance.getInstance().getThemeIndex() == 0){
            bg = ContextCompat.getDrawable(context, R.drawable.politic_seletor_complain_type_blue_bg);
        }else{
            bg = ContextCompat.getDrawable(context, R.drawable.politic_seletor_complain_type_red_bg);
        }

        holder.nameView.setBackground(bg);
        // Recycled views keep their selected state, so each bind sets it again from
        // selectedPosition.
        holder.rootView.setSelected(position == selectedPosition);
        if (position == selectedPosition) {
            selectedView = holder.rootView;
        }
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is tracked by position; binding keeps selectedView on the view that
                // last showed the selected row.
                if (selectedPosition == -1) {
                    holder.rootView.setSelected(true);
                    selectedView = v;
                    selectedPosition = position;
                } else if (selectedPosition == position) {
                    // Clicking the row that is already selected toggles it off and returns to the
                    // empty state.
                    holder.rootView.setSelected(false);
                    selectedView = null;
                    selectedPosition = -1;
                } else {
                    // Example: with row 2 selected, clicking row 5 unmarks the old view, marks
                    // this one and sets selectedPosition to 5.
                    selectedView.setSelected(false);
                    v.setSelected(true);
                    selectedView = v;
                    selectedPosition = position;
                }
                // The listener fires on every click, including one that clears the selection.
                if (listener != null) {
                    listener.onSelected();
                }
            }
        });
    }

    public View getSelectedView() {
        return selectedView;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return codes.size();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onSelected();
    }

    public class ComplainTypeViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView nameView;
        public CodeListBean bean;

        public ComplainTypeViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // The name view is looked up once per holder, so binding does not search the layout
            // again.
            nameView = itemView.findViewById(R.id.tv_complain_type);
        }
    }
}
