/*
 * Shows and refreshes a custom audio-control notification whose buttons send broadcasts to an
 * AudioReceiver built with the NotifyListener. The constructor registers that receiver for five
 * actions, each suffixed with the receiver's hash code. buildNotification gives the buttons
 * PendingIntents with the same suffixed actions, so the two must stay in step. show builds only
 * when the application and its lifecycle manager exist; buildNotification creates the channel,
 * views and Notification, then updateNotification sets the buttons, title and cover. The
 * notification is posted only from the Glide cover-load callbacks, and release unregisters the
 * receiver and cancels the notification.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.notification.AudioReceiver;

import app.util.ResUtils;

public class AudioNotifier {
    /**
     * Used by every notify call and by cancel in release, so each update replaces the same
     * notification instead of adding another.
     */
    public static final int NOTIFICATION_ID =  0x000100;  // 通知的ID
    /**
     * Hash code of the receiver, appended to every action name, for example "ACTION_NEXT" plus
     * this number; the filter and the PendingIntents match only while both use it.
     */
    public int actionSuffix;

    // 广播接收器
    public AudioReceiver receiver;

    /**
     * On Android 8.0 and later a low-importance channel with this id is created on each build.
     */
    public String CHANNEL_ID = "112233";  // 通知渠道ID

    // 上下文参数
    public Context context;

    // 通知管理和自定义视图
    public NotificationManager notificationManager;
    public Notification notification;
    public RemoteViews remoteViews;

    // 构造函数
    public AudioNotifier(Context context, NotifyListener mListener) {
        this.context = context.getApplicationContext();

        // 初始化广播监听
        if (receiver == null) {
            receiver = new AudioReceiver(mListener);
            // Must be set before the filter actions below and before any createActionIntent call,
            // since both append it.
            actionSuffix = receiver.hashCode();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("ACTION_CLOSE" + actionSuffix);
            intentFilter.addAction("ACTION_PLAY_PAUSE" + actionSuffix);
            intentFilter.addAction("ACTION_DETAIL" + actionSuffix);
            intentFilter.addAction("ACTION_NEXT" + actionSuffix);
            intentFilter.addAction("ACTION_PREV" + actionSuffix);

            // 注册广播监听
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On Android 13 and later the flag overload is used; RECEIVER_NOT_EXPORTED keeps
                // broadcasts from other apps from reaching the receiver.
                this.context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.context.registerReceiver(receiver, intentFilter);
            }
        }
    }

    public final PendingIntent createActionIntent(String action) {
        // Every PendingIntent shares request code 0 and stays distinct only because the action
        // differs per button; FLAG_UPDATE_CURRENT reuses an existing one for the same action.
        return PendingIntent.getBroadcast(context, 0, new Intent(action), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void release() {

        // 注销广播
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            // Nulling the field makes a second release a no-op instead of a second unregister,
            // which would throw.
            receiver = null;
        }

        // 取消通知
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
            // With the manager null, Glide callbacks still in flight skip their notify, so a late
            // cover load does not bring the notification back.
            notificationManager = null;
        }
    }

    // 显示通知
    public void show(boolean playing, boolean hasPre, boolean hasNext,
                     String title, String coverUrl) {

        Object impl = null;
        BaseApplication application = BaseApplication.instance();
        if (application != null) {
            impl = application.getActivityLifecycleManager();
        }

        // 应用及其生命周期管理器可用时才显示通知
        if (application != null && impl != null) {
            // 制作通知
            buildNotification(playing, hasPre, hasNext, title, coverUrl);
        }
    }

    // 构建通知
    public final void buildNotification(boolean playing, boolean hasPre, boolean hasNext,
                                   String title, String coverUrl) {

        String appName = context.getString(R.string.app_name);

        // Reassigned on each build; release and the Glide callbacks test this field before using
        // it.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // 初始化视图
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_audio_notification);

        // Each button's action carries the same suffix as the constructor's filter, so presses
        // reach this instance's receiver.
        remoteViews.setOnClickPendingIntent(R.id.iv_audio_play, createActionIntent("ACTION_PLAY_PAUSE" + actionSuffix));
        remoteViews.setOnClickPendingIntent(R.id.iv_audio_next, createActionIntent("ACTION_NEXT" + actionSuffix));
        remoteViews.setOnClickPendingIntent(R.id.iv_audio_prev, createActionIntent("ACTION_PREV" + actionSuffix));
        remoteViews.setOnClickPendingIntent(R.id.iv_audio_close, createActionIntent("ACTION_CLOSE" + actionSuffix));

        // 版本适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_LOW);
            // Creating a channel whose id already exists adds no second channel; its name may
            // update but the first importance stays.
            notificationManager.createNotificationChannel(channel);

            // 构建通知
            notification = new Notification.Builder(context, CHANNEL_ID)
                    .setContentIntent(createActionIntent("ACTION_DETAIL" + actionSuffix))
                    .setSmallIcon(ResUtils.getIconId(context))
                    .setCustomContentView(remoteViews) // 自定义 remoteViews
                    .setOngoing(false)
                    .build();
        } else {
            // 构建通知
            notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setContentIntent(createActionIntent("ACTION_DETAIL" + actionSuffix))
                    .setSmallIcon(ResUtils.getIconId(context))
                    .setCustomContentView(remoteViews)
                    .setOngoing(false)
                    .build();
        }

        // 标记为正在进行的通知
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        // Nothing is posted yet; posting waits for the cover load to finish.
        updateNotification(playing, hasPre, hasNext, title, coverUrl);
    }

    // 刷新通知
    public void updateNotification(boolean playing, boolean hasPre, boolean hasNext,
                                   String title, String coverUrl) {

        // 上一首 / 下一首按钮的可用状态
        remoteViews.setBoolean(R.id.iv_audio_next,"setEnabled", hasNext);
        // Needs buildNotification to have run first, since remoteViews is created there;
        // setEnabled is called by name on each button when the views are applied.
        remoteViews.setBoolean(R.id.iv_audio_prev,"setEnabled", hasPre);

        // 刷新播放 / 暂停状态
        remoteViews.setImageViewResource(R.id.iv_audio_play, playing ?
                R.mipmap.notify_audio_play :
                R.mipmap.notify_audio_pause);

        remoteViews.setTextViewText(R.id.tv_audio_title, title);

        // 远程下载图片给自定义 remoteViews 空间赋值
        Glide.with(context.getApplicationContext()).asBitmap()
                .load(coverUrl)
                .listener(new RequestListener<Bitmap>() {
                              @Override
                              public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                  // On failure the default cover replaces the previous image, and
                                  // the notification is still posted so the new button state and
                                  // title show.
                                  remoteViews.setImageViewResource(R.id.iv_audio_cover, R.mipmap.notify_audio_cover_default);  // 设置默认图片
                                  if (notificationManager != null) {
                                      notificationManager.notify(NOTIFICATION_ID, notification);
                                  }
                                  // Returning false lets Glide go on with its normal failure
                                  // handling on the target.
                                  return false;
                              }

                              @Override
                              public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                  int width = resource.getWidth();
                                  int height = resource.getHeight();
                                  // 超过 1000 像素的图片按比例缩小
                                  if (width > 1000 || height > 1000) {
                                      // The divisor is width/1000+1 when the width exceeds 1000,
                                      // otherwise height/1000+1: 2500x800 gives scaler 2, divisor
                                      // 3, so 833x266; 800x1500 gives 400x750.
                                      int scaler = width > 1000 ? (width / 1000) : (height / 1000);
                                      resource = Bitmap.createScaledBitmap(resource, width / (scaler + 1), height / (scaler + 1), true);
                                  }

                                  // 图片下载成功
                                  remoteViews.setImageViewBitmap(R.id.iv_audio_cover, resource);
                                  if (notificationManager != null) {
                                      // Posts the new button state, title and cover together in
                                      // one notify.
                                      notificationManager.notify(NOTIFICATION_ID, notification);
                                  }
                                  // As on failure, false lets Glide still hand the bitmap to the
                                  // target.
                                  return false;
                              }
                          }
                ).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }
}
