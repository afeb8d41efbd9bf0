/*
 * Shows hot-search strings as rows whose cancel icon appears only while the adapter is in edit
 * mode. Switching the mode through setEditable redraws every row.
 */
package app.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.main.R;

public class EditableHotSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    // 是否处于编辑状态
    public boolean editable = false;

    public EditableHotSearchAdapter() {
        super(R.layout.list_item_eeds_hot_search);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // Appending an empty string shows a null item as the text null instead of throwing.
        helper.setText(R.id.tv_title, item + "");
        ImageView ivCancel = helper.getView(R.id.iv_cancel);
        ivCancel.setVisibility(editable ? View.VISIBLE : View.GONE);

    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        // All rows are rebound because convert decides the cancel-icon visibility. Assigning the
        // public field directly changes nothing on screen until some other rebind happens.
        notifyDataSetChanged();
    }
}
