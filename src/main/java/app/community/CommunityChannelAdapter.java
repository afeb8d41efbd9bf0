/*
 * A single-layout list adapter for community channels that marks the one whose code equals
 * selectedCode. That row gets a visible tick, and the tick and name take the blue or red theme
 * color. Other rows show plain black text. Disabled channels hide both views. setSelectedCode
 * stores the code and rebinds every row.
 */
package app.community;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.community.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

import app.ui.adapter.BaseQuickMultiAdapter;

public class CommunityChannelAdapter extends BaseQuickMultiAdapter<CommunityChannelBean, XYBaseViewHolder> {
    /**
     * It may be null, and then no row matches. Each item must have a non-null code, because equals
     * is called on it.
     */
    public String selectedCode;

    public CommunityChannelAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_bbs;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void convertItem(XYBaseViewHolder helper, int position, CommunityChannelBean item) {
        TextView tv_name=helper.getTextView(R.id.tv_name);
        ImageView iv_tick=helper.getImageView(R.id.iv_tick);
        tv_name.setText(item.getName());

        if (item.getCode().equals(selectedCode)){
            iv_tick.setVisibility(View.VISIBLE);
            // Theme index 0 picks blue. Any other index picks red.
            if(AppThemeInstance.getInstance().getThemeIndex()==0){
                tv_name.setTextColor(ContextCompat.getColor(context,R.color.color_theme_blue));
                iv_tick.setColorFilter(ContextCompat.getColor(context,R.color.color_theme_blue));
            }else {
                tv_name.setTextColor(ContextCompat.getColor(context,R.color.color_theme_red));
                iv_tick.setColorFilter(ContextCompat.getColor(context,R.color.color_theme_red));
            }
        }else {
            // The tick is hidden again here because holders are reused and may still show a tick
            // from another row.
            iv_tick.setVisibility(View.GONE);
            tv_name.setTextColor(context.getResources().getColor(R.color.theme_black));
        }
        // This runs after the selection branch, so for a disabled item it overrides the tick shown
        // above. An isEnable value of 0 or below hides the row's contents.
        if (item.getIsEnable()>0){
            tv_name.setVisibility(View.VISIBLE);
        }else {
            tv_name.setVisibility(View.GONE);
            iv_tick.setVisibility(View.GONE);
        }
    }
    /**
     * A full refresh is used because both the old and the new selected rows must be redrawn.
     */
    public void setSelectedCode(String selectedCode){
        this.selectedCode=selectedCode;
        notifyDataSetChanged();
    }
}
