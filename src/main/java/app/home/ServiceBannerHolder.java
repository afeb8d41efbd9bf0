/*
 * Binds one banner page of services: up to three services from a ServiceGroupBean fill a left
 * slot, a top-right slot and a bottom-right slot. Each bind first hides all six views. bindService
 * then shows and fills a slot, loads its icon with a placeholder, and routes icon taps through
 * onServiceClick to AppNavigator.handleService. The bottom padding given by setBottomPadding is
 * applied to the container on every bind.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ClickUtils;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;

import image.loader.ImageHelper;

import java.util.List;

import pager.BannerItem;

public class ServiceBannerHolder implements BannerItem<ServiceGroupBean> {

    public Context context;
    public int bottomPadding;


    public ServiceBannerHolder(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_banner_government_service;
    }



    @Override
    public void bindView(View rootView, ServiceGroupBean data) {
        ConstraintLayout container = rootView.findViewById(R.id.cl_container);
        ImageView iconLeft = rootView.findViewById(R.id.iv_img_left);
        ImageView iconRightTop = rootView.findViewById(R.id.iv_img_right_top);
        ImageView iconRightBottom = rootView.findViewById(R.id.iv_img_right_bottom);

        // Hiding every slot first keeps a view bound earlier from showing stale services when this
        // group has fewer entries; INVISIBLE keeps each slot's space in the layout.
        iconLeft.setVisibility(View.INVISIBLE);
        iconRightTop.setVisibility(View.INVISIBLE);
        iconRightBottom.setVisibility(View.INVISIBLE);

        TextView titleLeft = rootView.findViewById(R.id.tv_left);
        TextView titleRightTop = rootView.findViewById(R.id.tv_right_top);
        TextView titleRightBottom = rootView.findViewById(R.id.tv_right_bottom);
        titleLeft.setVisibility(View.INVISIBLE);
        titleRightTop.setVisibility(View.INVISIBLE);
        titleRightBottom.setVisibility(View.INVISIBLE);

        List<ServiceBean> serviceList = data.getServiceList();
        if(serviceList!=null) {
            int size = serviceList.size();
            // Fills slots in list order. For a list of two, the left and top-right slots show, the
            // bottom-right stays hidden, and entries past the third are ignored. A null list
            // leaves all slots hidden.
            if(size>=1){
                bindService(context,iconLeft,titleLeft,serviceList.get(0));
            }
            if(size>=2){
                bindService(context,iconRightTop,titleRightTop,serviceList.get(1));
            }

            if(size>=3){
                bindService(context,iconRightBottom,titleRightBottom,serviceList.get(2));
            }

        }

        container.setPadding(0,0,0,bottomPadding);
    }

    public void bindService(Context context, ImageView icon, TextView name, ServiceBean data){
        icon.setVisibility(View.VISIBLE);
        name.setVisibility(View.VISIBLE);
        name.setText(data.getServicename());
        // The image loader uses the holder's context, while the tap handler captures the context
        // argument.
        ImageHelper.newBuilder(this.context).placeholder(R.drawable.vc_default_image_16_9).tag(data.getIcon()).into(icon);
        icon.setOnClickListener(v -> onServiceClick(context,data,v));
    }

    /**
     * 政务服务click事件
     */
    public static void onServiceClick(Context context, ServiceBean serviceBean,View v) {
        // Drops the tap when ClickUtils reports a quick repeat click.
        if(ClickUtils.isQuickClick()){
            return ;
        }

        AppNavigator.handleService(context,serviceBean);
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }
}
