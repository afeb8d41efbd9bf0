/*
 * Binds video activity beans into a list with two layouts, drawing either a tip icon or a cover
 * with a title, then a countdown text. Full binds go through convert. Partial binds that carry the
 * refresh payload only rewrite the countdown, so a caller can tick timers with notifyItemChanged
 * without reloading images. Countdowns come from times stored on the bean, so the caller must
 * update the bean's video time before posting the payload.
 */
package app.videoactivity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.video.VideoActivityBean;

import app.channel.DateUtil;
import image.loader.ImageHelper;

import java.util.List;

/**
 * Adapter for the video activity list.
 * Supports two item types:
 * - 1: A tip card (icon + countdown until the activity starts)
 * - 2: An activity card (cover + title + countdown until it ends)
 *
 * The countdown text is refreshed through the [PAYLOAD_REFRESH] payload.
 */
public class VideoActivityAdapter extends BaseMultiItemQuickAdapter<VideoActivityBean, BaseViewHolder> {

    /** Payload flag for countdown refresh */
    public static final int PAYLOAD_REFRESH = 0x29A;

    public VideoActivityAdapter() {
        super();
        addItemType(1, R.layout.item_video_activity_tips);
        addItemType(2, R.layout.item_video_activity);
        // addChildClickViewIds and getContext are used as they stand here; what they do depends on
        // the base adapter's code.
        addChildClickViewIds(R.id.iv_close);
    }

    /**
     * The content drawn here follows isTips, while the layout comes from the item types registered
     * in the constructor.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoActivityBean item) {
        if (item.isTips()) {
            bindTipIcon(helper, item);
        } else {
            bindCover(helper, item);
        }
        bindCountdown(helper, item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoActivityBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        if (payloads != null && !payloads.isEmpty()) {
            for (Object payload : payloads) {
                // Only a boxed Integer equal to PAYLOAD_REFRESH triggers a rebind, and other
                // payload objects are ignored; if the flag appears more than once in merged
                // payloads, the same text is set again.
                if (payload instanceof Integer && (int) payload == PAYLOAD_REFRESH) {
                    bindCountdown(helper, item);
                }
            }
        }
    }

    public final void bindCover(@NonNull BaseViewHolder helper, VideoActivityBean item) {
        ImageHelper.newBuilder(getContext())
                .tag(item.getCoverImg())
                .borderColor(R.drawable.vc_default_image_3_2)
                .placeholderMode(R.drawable.vc_default_image_3_2)
                .into(helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_title, item.getTitle());
    }

    /**
     * Tips count down to the display start and cards to the display end, both measured from the
     * bean's video time: a start of 3600 minus a video time of 3000 gives 600. A negative
     * difference is passed to the formatter unchanged.
     */
    public final void bindCountdown(@NonNull BaseViewHolder helper, VideoActivityBean item) {
        String time;
        if (item.isTips()) {
            long diff = item.getDisplayStartTime() - item.getVideoTime();
            time = DateUtil.formatSecondsHms(diff);
        } else {
            long diff = item.getDisplayEndTime() - item.getVideoTime();
            // Only the card variant gets the prefix label in front of the formatted time.
            time = "倒计时 " + DateUtil.formatSecondsHms(diff);
        }
        helper.setText(R.id.btn_time, time);
    }

    public final void bindTipIcon(@NonNull BaseViewHolder helper, VideoActivityBean item) {
        int iconRes = R.drawable.icon_video_activity_link;
        // Types 1, 2 and 3 pick the vote, lottery and sign-up icons; any other value, including 0,
        // keeps the link icon.
        switch (item.getTipIconType()) {
            case 1:
                iconRes = R.drawable.icon_video_activity_vote;
                break;
            case 2:
                iconRes = R.drawable.icon_video_activity_lottery;
                break;
            case 3:
                iconRes = R.drawable.icon_video_activity_sign_up;
                break;
            default:
                iconRes = R.drawable.icon_video_activity_link;
                break;
        }
        ImageHelper.newBuilder(getContext())
                .tag(iconRes)
                .borderColor(R.drawable.vc_default_image_3_2)
                .placeholderMode(R.drawable.vc_default_image_3_2)
                .into(helper.getView(R.id.iv_image));
    }
}
