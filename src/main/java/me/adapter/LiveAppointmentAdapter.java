/*
 * Binds live-stream news items into appointment rows: a title, a relative start time, a cover
 * loaded twice (once as the main image and once at 3x3 as the background), a subscribe icon and a
 * live state icon. The subscribe icon reads the appointed state from a LocalDataManager. A partial
 * update that carries PAYLOAD_SUBSCRIBE redraws only that icon. Mode 1 hides the subscribe control
 * entirely, and taps on iv_operate are reported as child clicks.
 */
package me.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.utils.DateUtils2;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import app.image.ImageRequest;

import image.loader.ImageHelper;

import app.repository.LocalDataManager;

import app.util.DensityUtils;

public class LiveAppointmentAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    /**
     * Payload code for a partial row update that redraws only the subscribe icon.
     */
    public static final int PAYLOAD_SUBSCRIBE = 666;
    /**
     * A mode of 1 hides the subscribe icon; any other value shows it.
     */
    public final int mode;
    /**
     * A single ring drawable shared as the background of every row's view_circle.
     */
    public GradientDrawable circleBackground;
    public LocalDataManager subscribeStore;

    public LiveAppointmentAdapter(Context context, int mode) {
        super(R.layout.item_live_appointment);
        this.mode = mode;
        subscribeStore = new LocalDataManager(context);
        initCircleBackground(context);
        // Registers iv_operate so that taps on it reach the adapter's child click listener.
        this.addChildClickViewIds(R.id.iv_operate);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewsItemBean item) {
        holder.getView(R.id.view_circle).setBackground(this.circleBackground);
        holder.setText(R.id.tv_title, item.getTitle());
        // Expects every item to carry a live bean; the begin time is shown as a relative day and
        // minute.
        holder.setText(R.id.tv_time, DateUtils2.formatRelativeDayMinutes(item.getLiveBean().getBegintime()));
        RCImageView background = holder.getView(R.id.iv_background);
        RCImageView image = holder.getView(R.id.iv_image);
        // One builder is reused. It first loads into the main image with the default placeholders,
        // then the border and placeholder are reset to 0 and the size set to 3x3 before loading
        // into the background, so the second load uses the changed settings.
        ImageRequest.Builder iconImage = ImageHelper.newBuilder(this.getContext())
                .tag(item.getMCoverImg_s())
                .borderColor(R.drawable.vc_default_image_16_9)
                .placeholderMode(R.drawable.vc_default_image_16_9);
        iconImage.into(image);
        iconImage
                .borderColor(0)
                .placeholderMode(0)
                .size(3, 3)
                .into(background);
        bindSubscribe(holder, item);
        bindLiveState(holder, item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewsItemBean item, @NonNull List<?> payloads) {
        // The base call runs first. The loop then acts only on Integer payloads equal to
        // PAYLOAD_SUBSCRIBE and ignores all others.
        super.convert(holder, item, payloads);
        if (payloads == null || payloads.isEmpty()) {
            return;
        }

        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                int code = (int) payload;
                if (code == PAYLOAD_SUBSCRIBE) {
                    bindSubscribe(holder, item);
                }
            }
        }
    }

    public final void bindSubscribe(BaseViewHolder holder, NewsItemBean item) {
        ImageView subView = holder.getView(R.id.iv_operate);
        if (mode == 1) {
            subView.setVisibility(View.GONE);
            return;
        }
        // The subscribe state is read from local storage at bind time, so a change needs a rebind,
        // for example with PAYLOAD_SUBSCRIBE, before it shows.
        if (subscribeStore.isAppointed(item.getId())) {
            subView.setImageResource(R.drawable.ic_live_subscribe);
        } else {
            subView.setImageResource(R.drawable.ic_live_no_subscribe);
        }
    }

    public final void bindLiveState(BaseViewHolder holder, NewsItemBean item) {
        ImageView stateView = holder.getView(R.id.iv_state);
        int state = item.getLiveBean().getState();
        // State 1 shows the notice icon, state 2 the living icon, and any other value the review
        // icon.
        switch (state) {
            case 1:
                stateView.setImageResource(R.drawable.ic_live_notice);
                break;
            case 2:
                stateView.setImageResource(R.drawable.ic_live_living2);
                break;
            default:
                stateView.setImageResource(R.drawable.ic_live_review);
                break;
        }
    }

    public final void initCircleBackground(Context context) {
        this.circleBackground = new GradientDrawable();
        // Draws a 1.5dp ring in the theme's second color around a white oval fill.
        this.circleBackground.setStroke(DensityUtils.dp2px(1.5f), AppThemeInstance.getInstance().getThemeColor2());
        this.circleBackground.setColor(ContextCompat.getColor(context, R.color.white));
        this.circleBackground.setShape(GradientDrawable.OVAL);
    }

}
