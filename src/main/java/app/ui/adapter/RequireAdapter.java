/*
 * Lists requirement strings, one per row, each set as the text of tv_require.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;

public class RequireAdapter extends BaseQuickAdapter<String, XYBaseViewHolder> {

    public RequireAdapter() {
        super(R.layout.item_rct_require);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, String item) {
        helper.setText(R.id.tv_require, item);
    }

}
