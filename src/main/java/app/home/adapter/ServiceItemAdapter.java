/*
 * Binds one service cell: an icon and name, or a fixed icon and label for the synthetic "more"
 * entry. When showAddButton is set, it also drives a small add or delete icon from the host
 * ServiceManageActivity's header list. In edit mode the icon is a delete icon on every cell.
 * Otherwise the icon is shown only for services whose id is not already in the header list.
 */
package app.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.ServiceManageActivity;

import java.util.List;

public class ServiceItemAdapter extends BaseQuickAdapter<ServiceBean, XYBaseViewHolder> {
    public static final String MORE_ID = "more";
    public boolean editMode;
    public boolean darkTheme;
    public boolean showAddButton;

    public ServiceItemAdapter(boolean showAddButton, boolean editMode) {
        this(showAddButton, editMode, false);
    }

    public ServiceItemAdapter(boolean showAddButton, boolean editMode, boolean darkTheme) {
        super(R.layout.item_service_second);
        this.editMode = editMode;
        this.showAddButton = showAddButton;
        this.darkTheme = darkTheme;
        // Registers the add icon for child-click callbacks, separate from the whole-cell item
        // click.
        addChildClickViewIds(R.id.iv_add_img);
    }


    @Override
    public void convert(@NonNull XYBaseViewHolder holder, ServiceBean item) {

        if (MORE_ID.equals(item.getId())){
            holder.setImageResource(R.id.iv_img, R.drawable.ic_more_service_liangjiang);
            holder.setText(R.id.tv_name, R.string.string_more);
        }else{
            holder.loadImageByType(2, R.id.iv_img, item.getIcon());
            holder.setText(R.id.tv_name, item.getServicename());
        }
        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), darkTheme ? R.color.white_p80:R.color.theme_black));
        if (showAddButton) {
            // Requires the host to be a ServiceManageActivity whenever showAddButton is true.
            ServiceManageActivity serviceManageActivity = (ServiceManageActivity) holder.getActivity();
            List<ServiceBean> headerData = serviceManageActivity.getHeaderData();
            ImageView addImg = holder.getImageView(R.id.iv_add_img);
            // Edit mode returns early, so the membership check below is skipped and every cell
            // shows the delete icon.
            if (getEditMode()) {
                addImg.setImageResource(R.drawable.ic_lj_service_delete);
                addImg.setVisibility(View.VISIBLE);
                return;
            }
            boolean isContains = false;
            // Matches by id, not by object, so a copy of a header service still counts as present.
            for (ServiceBean serviceBean : headerData) {
                if (serviceBean.getId().equals(item.getId())) {
                    isContains = true;
                    break;
                }
            }
            // The synthetic more entry never shows the add icon.
            if (MORE_ID.equals(item.getId())) {
                addImg.setVisibility(View.GONE);
                return;
            }
            if(isContains){
                addImg.setVisibility(View.GONE);
            }else{
                addImg.setVisibility(View.VISIBLE);
            }
        }

    }

    public boolean getEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
