/*
 * Binds one entry of a choice list. The name colour and the check mark follow the bean's selected
 * flag, and the divider is hidden on the last row. With raw generic types the item arrives as
 * Object and is cast.
 */
package com.dravator.basic.me.holder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ChoiceTypeBean;
import com.dravator.basic.me.R;

public class ChoiceTypeHolder extends VideoItemBinder {
    public ChoiceTypeHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, Object type1, int position) {
        // A ClassCastException is thrown if the adapter supplies anything other than a
        // ChoiceTypeBean.
        ChoiceTypeBean choiceTypeBean = (ChoiceTypeBean) type1;
        TextView tvName = holder.getTextView(R.id.tv_choice_name);
        tvName.setText(choiceTypeBean.getChoiceName());
        // This holds a colour resource id, not a colour; it is resolved through ContextCompat on
        // the next line.
        int color=choiceTypeBean.isSelected()?  R.color.color_F54E42 :  R.color.color_22_99;
        tvName.setTextColor(ContextCompat.getColor(holder.getContext(), color));
        holder.getView(R.id.iv_checked).setVisibility(choiceTypeBean.isSelected() ? View.VISIBLE : View.GONE);
        // the last item hides its divider
        holder.getView(R.id.v_line).setVisibility(position==getAdapter().getItemCount()-1?View.INVISIBLE:View.VISIBLE);

    }
}
