/*
 * Checks whether the app can really record from the microphone by opening a short-lived
 * AudioRecord with the static format settings and trying to start it. If recording does not start,
 * it shows a dialog that can open this app's system settings page, releases the recorder and
 * returns false. Otherwise it stops and releases the recorder and returns true. The static fields
 * are shared and can be changed, and each check leaves its computed minimum buffer size in
 * bufferSize.
 */
package app.audio2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

public class AudioPermissionChecker {
    public static int audioSource = MediaRecorder.AudioSource.MIC; // 音频源：麦克风
    public static int sampleRate = 44100; // 录音的采样频率
    public static int channelConfig = AudioFormat.CHANNEL_IN_STEREO; // 录音的声道：立体声
    public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT; // 录音的格式：PCM16BIT
    /**
     * Overwritten on every check with the result of getMinBufferSize for the current sample rate,
     * channel and encoding.
     */
    public static int bufferSize = 0;

    /**
     * 检测语音权限是否开启
     *
     * @param context    Activity的上下文
     */
    public static boolean checkRecordPermission(final Context context) {
        bufferSize = 0;
        // 获得缓冲区字节大小
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        // Uses the static fields as they are at call time, so changing them before the call
        // changes the format that is probed.
        AudioRecord audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);
        try {
            // An IllegalStateException here is only printed, so the recording-state check below
            // decides the outcome whether or not the start threw.
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("经检测语音权限未开启，设置方法："
                            + "三方手机管理(应用宝、360)->安全->权限管理程序->应用程序->勾选语音权限。或去设置中心找到应用设置权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent i = new Intent();
                    i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A "package" URI built from this app's package name makes the details
                    // settings screen open for this app.
                    i.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(i);
                }
            }).show();
            // Release the AudioRecord created above so the microphone is not held.
            audioRecord.release();
            // show() does not wait for the user, so false is returned before either button is
            // pressed.
            return false;
        }
        // Stop only after a successful start, then release so the microphone is freed for the real
        // recording.
        audioRecord.stop();
        audioRecord.release();
        return true;
    }
}
