/*
 * Lists live broadcasts with a title, relative start time, cover image, live-state icon and an
 * appointment button whose look depends on mode. A full bind sets all of these. A partial rebind
 * carrying PAYLOAD_SUBSCRIBE refreshes only the appointment icon, reading the appointed state
 * again from LocalDataManager. One themed circle drawable is built in the constructor and shared
 * by every row.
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
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import app.image.ImageRequest;
import app.repository.LocalDataManager;
import app.util.DensityUtils;
import image.loader.ImageHelper;

public class LiveAppointmentAdapter2 extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {

    /**
     * An Integer payload that limits a rebind to the appointment icon.
     */
    public static final int PAYLOAD_SUBSCRIBE = 666;

    /**
     * Picks the button style. Mode 1 hides it. Mode 2 toggles between the subscribed and
     * unsubscribed icons. Any other mode uses a cancel icon for appointed items.
     */
    public final int mode;
    public GradientDrawable circleBackground;
    public LocalDataManager localDataManager;

    public LiveAppointmentAdapter2(Context context, int mode) {
        super(R.layout.item_live_appointment);
        this.mode = mode;
        localDataManager = new LocalDataManager(context);
        initCircleBackground(context);
        // Taps on the operate icon are delivered through the base adapter's child click handling.
        addChildClickViewIds(R.id.iv_operate);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveNewBean item) {

        // Every row's circle view gets this same drawable instance.
        helper.getView(R.id.view_circle).setBackground(circleBackground);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, DateUtils2.formatRelativeDaySeconds(item.getStartTime()));

        RCImageView iv = helper.getView(R.id.iv_background);
        RCImageView ivImage = helper.getView(R.id.iv_image);

        // One builder loads the cover twice. The first load goes into the foreground image, with
        // the 16:9 default drawable.
        ImageRequest.Builder builder = ImageHelper.newBuilder(getContext())
                .tag(item.getCoverImg())
                .borderColor(R.drawable.vc_default_image_16_9)
                .placeholderMode(R.drawable.vc_default_image_16_9);

        builder.into(ivImage);
        // The second load clears those drawables, sets size 3 by 3, and goes into the background
        // view.
        builder.borderColor(0).placeholderMode(0).size(3, 3).into(iv);
        updateSubscribeState(helper, item);
        updateLiveState(helper, item);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveNewBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                // Payloads that are not Integers, or not this value, are ignored.
                if (payload instanceof Integer && (int) payload == PAYLOAD_SUBSCRIBE) {
                    updateSubscribeState(helper, item);
                }
            }
        }
    }

    public final void updateSubscribeState(BaseViewHolder helper, LiveNewBean item) {
        ImageView iv = helper.getView(R.id.iv_operate);
        // The unsubscribed icon is the starting value. In mode 1 no icon is applied because the
        // view is hidden.
        int resId = R.drawable.ic_live_no_subscribe;
        if (mode == 1) {
            iv.setVisibility(View.GONE);
        } else {
            if (mode == 2) {
                // For example, in mode 2 an appointed item shows the subscribed icon, and any
                // other item shows the unsubscribed one.
                resId = localDataManager.isAppointed(item.getId())
                        ? R.drawable.ic_live_subscribe : R.drawable.ic_live_no_subscribe;
            } else {
                resId = localDataManager.isAppointed(item.getId())
                        ? R.drawable.ic_live_subscribe_cancel : R.drawable.ic_live_no_subscribe;

            }

            iv.setImageResource(resId);
        }
    }


    public final void updateLiveState(BaseViewHolder helper, LiveNewBean item) {
        ImageView imageView = helper.getView(R.id.iv_state);
        // State 1 shows the preview icon and 2 the living icon. State 3, or any other value, shows
        // the review icon.
        switch (item.getLiveState()) {
            case 1:
                imageView.setImageResource(R.drawable.ic_live_preview);
                break;
            case 2:
                imageView.setImageResource(R.drawable.ic_live_living2);
                break;
            case 3:
            default:
                imageView.setImageResource(R.drawable.ic_live_review);
                break;
        }
    }

    public final void initCircleBackground(Context context) {
        int nColor = AppThemeInstance.getInstance().getThemeColor2();
        circleBackground = new GradientDrawable();
        // The ring is 1.5dp wide, converted to pixels and truncated to int, drawn in the theme's
        // second color around a white oval fill.
        circleBackground.setStroke((int) DensityUtils.dpToPx(1.5f), nColor);
        circleBackground.setColor(ContextCompat.getColor(context, R.color.white));
        circleBackground.setShape(GradientDrawable.OVAL);
    }
}
