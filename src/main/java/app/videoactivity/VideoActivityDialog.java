/*
 * Shows one video activity in a full-screen, non-cancelable dialog with a cover, a title and a
 * remaining-time label. Tapping the card opens the activity link through client navigation, the
 * URL parser or the router, and then closes the dialog. A caller that ticks playback time calls
 * updateCountdown. That method rewrites the label and dismisses the dialog once the end time is
 * reached.
 */
package app.videoactivity;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.js.tools.ParseUrl;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.video.VideoActivityBean;
import com.dravator.client.ClientUtils;

import app.channel.DateUtil;
import app.nav.O2oNavigator;
import app.user2.UserManager;
import image.loader.ImageHelper;
import androidx.annotation.NonNull;
import router.RouterManager;

/**
 * Full-screen activity detail dialog.
 * Supports countdown updates through {@link #updateCountdown(long)}.
 */
public class VideoActivityDialog extends Dialog {

    public final VideoActivityBean video;
    public final TextView timeView;

    public VideoActivityDialog(@NonNull Context context, VideoActivityBean video) {
        super(context, R.style.user_default_dialog);
        this.video = video;
        // The back key and outside taps cannot close the dialog, so it closes through the close
        // icon, a card tap that opens a link, an expired countdown or an explicit dismiss.
        setCancelable(false);
        Window window = getWindow();
        // The content is set on the window first so that the lookups below resolve, including the
        // dialog-level lookup of timeView.
        window.setContentView(R.layout.dialog_video_activity);
        StatusBarUtils.applyTransparentStatusBar(window);

        window.setWindowAnimations(R.style.dialog_anim);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // Cover image
        ImageHelper.newBuilder(context)
                .tag(video.getCoverImg())
                .placeholderMode(R.drawable.vc_default_image_2_1)
                .borderColor(R.drawable.vc_default_image_2_1)
                .into(window.findViewById(R.id.iv_image));

        window.findViewById(R.id.iv_close).setOnClickListener(this::dismissDialog);
        ((TextView) window.findViewById(R.id.tv_title)).setText(video.getTitle());

        timeView = findViewById(R.id.tv_time);
        // The first text uses the bean's own video time; later values come from the argument to
        // updateCountdown.
        timeView.setText("倒计时 " + DateUtil.formatSecondsHms(video.getDisplayEndTime() - video.getVideoTime()));

        window.findViewById(R.id.card_view).setOnClickListener(v -> onCardClick(video, context, v));
    }

    private void dismissDialog(View view) {
        dismiss();
    }

    /** Opens the activity link of a non-tip activity and closes the dialog. */
    private void onCardClick(VideoActivityBean video, Context context, View view) {
        if (video.isTips()) return;
        String jumpUrl = video.getActivityUrl();
        if (TextUtils.isEmpty(jumpUrl)) return;
        // Client URLs go to handleUrl when the user id is valid and to openUrl otherwise. Other
        // URLs try ParseUrl first and fall back to the web route with a WebBean.
        if (ClientUtils.isClientUrl(jumpUrl)) {
            if (UserManager.getInstance().isIdValid()) {
                O2oNavigator.handleUrl(context, jumpUrl);
            } else {
                O2oNavigator.openUrl(context, jumpUrl);
            }
        } else if (!ParseUrl.Companion.handleUrl(context, jumpUrl)) {
            RouterManager.getInstance().build("/main/url")
                    .withParcelable("web_bean", new WebBean(4, "", jumpUrl))
                    .navigation();
        }
        // This runs for every link attempt, but tips and empty URLs return early and leave the
        // dialog open.
        dismiss();
    }

    public VideoActivityBean getVideo() {
        return video;
    }

    /**
     * Updates the countdown for the given video time and dismisses the
     * dialog once the countdown has run out.
     */
    public void updateCountdown(long videoTime) {
        if (timeView == null || video == null) return;
        // With an end time of 120 and a videoTime of 120, diff is 0, so the label is updated first
        // and then the dialog is dismissed.
        long diff = video.getDisplayEndTime() - videoTime;
        timeView.setText("倒计时 " + DateUtil.formatSecondsHms(diff));
        if (diff <= 0) {
            dismiss();
        }
    }
}
