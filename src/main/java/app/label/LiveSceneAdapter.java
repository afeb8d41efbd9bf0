/*
 * Binds live scene entries into fixed-width cards, two across the screen. Each card shows the
 * cover, a title coloured by whether the entry is selected, and a state badge chosen from the live
 * type.
 */
package app.label;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util.DensityUtils;

public class LiveSceneAdapter extends BaseQuickAdapter<LiveReportBean, BaseViewHolder> {

    /**
     * Computed once in the constructor from the screen width and applied to every card on bind.
     */
    public final int itemWidth;

    public LiveSceneAdapter(Context context) {
        super(R.layout.item_live_scene);
        // The 50dp value is cast to int before the subtraction. For example, a 1080 px screen at
        // density 3 gives (1080 - 150) / 2 = 465 px.
        itemWidth = (DensityUtils.screenWidthPx(context) - (int) DensityUtils.dpToPx(50)) / 2;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, LiveReportBean liveSceneBean) {
        ConstraintLayout container = baseViewHolder.getView(R.id.cl_container);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // The width is set on every bind, overriding whatever width the layout declares for the
        // container.
        layoutParams.width = itemWidth;
        container.setLayoutParams(layoutParams);
        RCImageView icon = baseViewHolder.getView(R.id.iv_image);
        Glide.with(getContext())
                .load(liveSceneBean.getLiveCover_s())
                .placeholder(R.drawable.vc_default_image_16_9)
                .error(R.drawable.vc_default_image_16_9)
                .into(icon);
        TextView textView = baseViewHolder.getView(R.id.tv_title);
        textView.setText(liveSceneBean.getTitle());
        // The selected item's title uses theme colour 2 and the others use color_33. Both branches
        // set a colour, so a recycled row never keeps the previous one.
        if (liveSceneBean.isSelect()) {
            textView.setTextColor(AppThemeInstance.getInstance().getThemeColor2());
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_33));
        }
        ImageView stateImage = baseViewHolder.getView(R.id.iv_state);
        // The badge is set as a background. Types 1 to 3 make it visible, and any other type hides
        // it with GONE, so a recycled row never shows an old badge.
        switch (liveSceneBean.getLiveType()) {
            case 1:
                stateImage.setBackgroundResource(R.drawable.ic_live_notice);
                stateImage.setVisibility(View.VISIBLE);
                break;
            case 2:
                stateImage.setBackgroundResource(R.drawable.ic_live_living2);
                stateImage.setVisibility(View.VISIBLE);
                break;
            case 3:
                stateImage.setBackgroundResource(R.drawable.ic_live_review);
                stateImage.setVisibility(View.VISIBLE);
                break;
            default:
                stateImage.setVisibility(View.GONE);
                break;

        }
    }
}
