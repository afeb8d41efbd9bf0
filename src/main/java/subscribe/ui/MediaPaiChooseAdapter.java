/*
 * Shows a selectable list of media accounts in one item_media_pai_choose layout. Each row shows
 * the account name and a mark that is visible only for the selected account.
 */
package subscribe.ui;

import android.content.Context;
import android.view.View;

import app.ui.adapter.BaseQuickMultiAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.subscribe.R;

public class MediaPaiChooseAdapter extends BaseQuickMultiAdapter {


    public MediaPaiChooseAdapter(Context context) {
        super(context);
    }

    /**
     * The base adapter is used without type arguments, so items arrive as Object and are cast
     * here. Any item that is not a MediaIdListBean throws ClassCastException.
     */
    @Override
    public void convertItem(XYBaseViewHolder holder, int position, Object item) {
        MediaIdListBean obj = (MediaIdListBean) item;
        holder.setText(R.id.tv_media_name,obj.getName());
        // The select mark shows only when select equals 1 and is hidden otherwise.
        if(obj.getSelect() == 1)
            holder.setVisibility(R.id.iv_media_select, View.VISIBLE);
        else
            holder.setVisibility(R.id.iv_media_select, View.GONE);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_media_pai_choose;
    }

    /**
     * Every row is type 0, the single layout above.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }
}
