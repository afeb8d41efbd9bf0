/*
 * Records audio from the microphone and hands the finished file to an editing screen. Tapping the
 * record button after the permission is granted starts the recorder and a background thread. That
 * thread counts elapsed time in 200 ms steps and posts messages to a main-thread handler, which
 * updates the clock or stops at the time limit. A second tap stops the recording and opens
 * CreateAudioActivity with the file path. All of these pieces share recordState, recordDuration,
 * recorder, audioPath and outputFile, and the worker loop runs only while recordState is
 * STATE_RECORDING.
 */
package com.dravator.rmcb.work.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.core.utils.FileSizeUtils
import com.dravator.basic.core.utils.PermissionUtils
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.rmcb.R
import com.dravator.rmcb.common.utils.ExtAudioRecorder
import com.dravator.rmcb.databinding.RmcbActivityAudioRecord2Binding
import app.util.ToastUtils2
import app.audio2.AudioPermissionChecker
import app.channel.DateUtil
import org.jetbrains.anko.dip
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 录音页面
 */
@Route(path = "/work/activity/AudioRecordActivity")
class AudioRecordActivity : BaseViewBindingActivity<RmcbActivityAudioRecord2Binding>() {
    /**
     * 录音机
     */
    private var recorder: ExtAudioRecorder? = null

    /**
     * STATE_INITIAL and STATE_IDLE share the value 0. Durations are in milliseconds: MIN_TIME 3 is
     * passed after the first 200 ms tick, and MAX_TIME is 600000 ms, or 10 minutes.
     */
    companion object {
        const val STATE_INITIAL = 0
        const val STATE_IDLE = 0
        const val STATE_RECORDING = 1
        const val STATE_STOPPED = 2
        const val MIN_TIME = 3
        const val MAX_TIME = 1000 * 60 * 10
    }

    private var recordState = STATE_INITIAL
    /**
     * Elapsed recording time in milliseconds, written by the worker thread and read on the main
     * thread.
     */
    private var recordDuration = 0L
    private var audioPath: String? = null
    private var fileName: String? = null
    private var outputFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adjustCloseButtonMargin()

        viewBinding.pageCloseIv.onClick {
            finish()
        }

        viewBinding.startRecordIv.onClick {
            PermissionUtils.requestStoragePermission(this@AudioRecordActivity, "录音", object : PermissionUtils.PermissionCallback {
                override fun onGranted() {
                    viewBinding.uploadIv.visibility = View.GONE
                    toggleRecording()
                }

                override fun onDenied(never: Boolean) {
                    ToastUtils2.show("请开启录音权限")
                }

                override fun onOpenSettings() {
                }
            }, Manifest.permission.RECORD_AUDIO)

        }
        // Leaves for the file-upload screen with file_type 2 and closes this page.
        viewBinding.uploadIv.onClick {
            startActivity(intentFor<UploadFileActivity>("file_type" to 2))
            finish()
        }
    }

    private fun adjustCloseButtonMargin() {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        val layoutParams = viewBinding.pageCloseIv.layoutParams as RelativeLayout.LayoutParams
        // Puts the close button 35dp below the status bar, because the page is full screen.
        layoutParams.setMargins(0, statusBarHeight + dip(35), 0, 0)
        viewBinding.pageCloseIv.layoutParams = layoutParams
    }

    /**
     * 处理录音逻辑
     */
    private fun toggleRecording() {
        // A tap while recording or stopped ends the session, and stopRecording decides whether to
        // move on.
        if (recordState == STATE_RECORDING || recordState == STATE_STOPPED) {
            stopRecording()
            viewBinding.animView.stopAnim()
        } else {
            if (AudioPermissionChecker.checkRecordPermission(this@AudioRecordActivity)) {
                // A new recording starts only while the duration is zero. The worker resets it to
                // zero only when its loop begins.
                if (recordDuration.toInt() == 0) {
                    recordState = STATE_RECORDING
                    // The name is the current time to the second, so two recordings started within
                    // the same second get the same name.
                    fileName = SimpleDateFormat("yyyyMMddHHmmss").format(Date(System.currentTimeMillis()))
                    recorder = ExtAudioRecorder.getInstance(true)
                    audioPath = recorder?.getFilePath(fileName, ".mp3")
                    recorder?.setOutputFile(audioPath)
                    try {
                        recorder?.prepare()
                    } catch (e: IllegalStateException) {
                        // A failed prepare resets the state and returns before start, so no worker
                        // thread is launched.
                        recordState = STATE_INITIAL
                        ToastUtils2.show("录音失败")
                        return
                    }
                    recorder?.start()
                    viewBinding.startRecordIv.setImageResource(R.drawable.rmcb_work_ic_audio_pause)
                    viewBinding.animView.startAnim()
                    Thread(recordRunnable).start()
                }
            }
        }
    }


    /**
     * One runnable is shared by every run. Its handler is created with the activity, so messages
     * are handled on the main thread.
     */
    private var recordRunnable: Runnable = RecordRunnable()


    private open inner class RecordRunnable internal constructor() : Runnable {
        @SuppressLint("HandlerLeak")
        var recordHandler: Handler

        private inner class RecordHandler internal constructor(activity: AudioRecordActivity) : Handler() {
            private val activity: AudioRecordActivity

            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    0 -> {
                        // Message 0 comes at the time limit. Setting STATE_STOPPED ends the worker
                        // loop and lets a later tap open the editor.
                        if (activity.recordState == STATE_RECORDING) {
                            activity.recordState = STATE_STOPPED
                            try {
                                activity.recorder?.stop()
                                activity.recorder?.release()
                                activity.outputFile = activity.audioPath?.let { File(it) }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            //文件判断时长
                            if (activity.recordDuration > MIN_TIME) {
                                // Shows the final length as hours, minutes and seconds.
                                activity.viewBinding.recordTimeTv.text = DateUtil.formatDurationHms(activity.recordDuration)
                                activity.recorder?.stop()
                                activity.recorder?.release()
                                activity.outputFile = activity.audioPath?.let { File(it) }
                            }
                            activity.viewBinding.startRecordIv.isSelected = false
                        }
                    }
                    1 -> {
                        // A tick can arrive after a stop or while the activity is finishing, so it
                        // is ignored unless recording is still running.
                        if (!activity.isFinishing && activity.recordState == STATE_RECORDING) activity.viewBinding.recordTimeTv.text = DateUtil.formatElapsedClock(activity.recordDuration)
                    }
                    else -> {
                    }
                }
            }

            init {
                this.activity = activity
            }
        }

        override fun run() {
            recordDuration = 0
            while (recordState == STATE_RECORDING) {
                // At the limit (3000 ticks of 200 ms), each pass sends message 0 until the handler
                // sets STATE_STOPPED and the loop exits.
                if (recordDuration >= MAX_TIME) {
                    recordHandler.sendEmptyMessage(0)
                } else {
                    try {
                        Thread.sleep(200)
                        recordDuration += 200
                        // State is checked again after sleeping, since a stop may have happened
                        // during the sleep.
                        if (recordState == STATE_RECORDING) recordHandler.sendEmptyMessage(1)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        init {
            recordHandler = RecordHandler(this@AudioRecordActivity)
        }
    }


    /**
     * 停止录音
     */
    private fun stopRecording() {
        // Ending a recording needs more than MIN_TIME. A tap before the first tick leaves the
        // state as recording, and the worker keeps counting.
        if (recordState == STATE_RECORDING) {
            //只有录音状态，才能进行录音停止操作
            if (recordDuration > MIN_TIME) {
                recordState = STATE_STOPPED
                recorder?.stop() // stops the recording activity
                recorder?.release()
                // outputFile is set only here or by the handler, and openCreateAudioPage requires
                // it to be non-null.
                outputFile = audioPath?.let { File(it) }
                openCreateAudioPage()
            }
        } else if (recordState == STATE_STOPPED) {
            //停止状态下直接进入编辑
            openCreateAudioPage()
        }
    }

    /**
     * 进入编辑页面
     */
    private fun openCreateAudioPage() {
        if (outputFile != null) {

            // Refuses the file when FileSizeUtils reports more than 50 in unit 3, and keeps this
            // page open.
            if (FileSizeUtils.getSizeInUnit(audioPath, 3) > 50) {
                ToastUtils2.show("请选择50M以内音频")
                return
            }

            // Passes the recording's absolute path as FILE_PATH, then closes the recorder page.
            startActivity(intentFor<CreateAudioActivity>("FILE_PATH" to outputFile?.absolutePath))
            finish()
        }
    }

    override fun isFullScreen() = true

    override fun onDestroy() {
        super.onDestroy()
        recorder?.stop() // stop recording
        recordDuration = 0
        // Setting STATE_INITIAL also makes any running worker loop exit at its next check.
        recordState = STATE_INITIAL
        outputFile = null
    }
}
