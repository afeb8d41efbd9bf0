/*
 * Shows each countdown string in its own row, using one text size fixed for the adapter at
 * construction.
 */
package app.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;

public class CountdownContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public final int textSize;

    public CountdownContentAdapter(int textSize) {
        super(R.layout.item_activity_countdown_content);
        this.textSize = textSize;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.tv_countdown_content);
        // TextView.setTextSize(float) treats the value as sp, so the same number scales with the
        // user's font setting.
        tv.setTextSize(textSize);
        tv.setText(item);
    }

}
