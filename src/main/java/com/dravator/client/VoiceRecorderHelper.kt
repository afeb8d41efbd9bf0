package com.dravator.client

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.util.Base64
import androidx.core.content.ContextCompat
import com.dravator.client.bridge.O2OJsInterface
import com.dravator.client.bridge.data.CloudJsVoiceBean
import com.dravator.client.ui.fragment.AbsClientFragment
import com.zlw.main.recorderlib.recorder.RecordConfig
import io.reactivex.rxjava3.functions.Function3
import com.zlw.main.recorderlib.RecordManager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * 音频录制帮助工具类，提供录音、播放和回调功能。
 *
 * 该类主要负责录制音频、处理回调以及播放 Base64 编码的音频数据。
 * 录制完成后将音频文件编码为 Base64 数据 URI 格式以便传输。
 */
object VoiceRecorderHelper {

    /**
     * Shared across calls; a later setCallbackActionName overwrites the name used by
     * onRecordFinished for any recording in progress.
     */
    private var callbackActionName: String? = null

    /**
     * 播放 Base64 编码的音频数据。
     *
     * @param context 用于访问缓存和播放音频的上下文。
     * @param content 包含音频数据的 Base64 编码字符串。
     *             注意：该数据可能会包含类似 `data:xxx//base64data` 的格式。
     */
    fun playBase64Voice(context: Context, content: String) {
        // Searching from index 0 with a strict > 0 check means a leading "//" is not stripped.
        val position = content.indexOf("//", 0)
        var base64Data = content

        // 处理 Base64 数据格式，从 "//" 处开始截取 Base64 编码部分
        if (position > 0) {
            // The substring keeps the "//" itself in the text passed to the decoder.
            base64Data = base64Data.substring(position)
        }

        val data1: ByteArray
        try {
            // 将 Base64 数据解码为字节数组
            data1 = Base64.decode(base64Data, Base64.NO_CLOSE)

            // 创建临时文件来存储解码后的音频数据
            val mFile = File(context.cacheDir, "voice.mp3")
            // deleteOnExit only removes the file at VM exit; each call overwrites the same
            // voice.mp3.
            mFile.deleteOnExit()

            // 将解码后的字节数据写入文件
            val of = FileOutputStream(mFile)
            of.write(data1)
            // The stream must be closed before playback so all bytes are flushed to the file.
            of.close()

            // 使用 MediaPlayer 播放音频
            val player = MediaPlayer()
            // The FileInputStream and MediaPlayer are never released here, so each call holds them
            // open.
            player.setDataSource(FileInputStream(mFile).fd)
            player.prepare()
            player.start()

        } catch (e: IOException) {
            // IOException is caught here; a malformed Base64 string throws
            // IllegalArgumentException, which is caught below.
            e.toString()
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * 设置录音回调名称，用于标识不同的录音事件。
     *
     * @param callbackActionName 回调动作名称，用于区分不同的回调方法。
     */
    fun setCallbackActionName(callbackActionName: String) {
        this.callbackActionName = callbackActionName
        // The action name is stored before stop() runs, so onRecordFinished sees the new name if stop()
        // finishes the recording.
        RecordManager.getInstance().stop()
    }

    /**
     * 启动语音录制，初始化录音配置。
     *
     * 该方法首先初始化录音配置，包括录音格式和录音文件保存路径，并设置录音完成后的回调。
     * 已有录音权限时直接启动录音，否则转去请求录音权限。
     *
     * @param baseFragmentKt 当前 Fragment，用于获取上下文和权限。
     * @param callback 录音完成后的回调函数。
     * @param callbackActionName 录音回调动作的名称，用于标识该次录音的回调。
     */
    fun startVoiceRecording(
        baseFragmentKt: AbsClientFragment,
        callback: O2OJsInterface.JsCallback,
        callbackActionName: String
    ) {
        // 确保必要的上下文存在才进行录音操作
        if (baseFragmentKt.activity == null || baseFragmentKt.context == null) return

        // 初始化录音配置
        RecordManager.getInstance().init(baseFragmentKt.activity?.application, true)
        // The MP3 format matches the audio/mp3 type that encodeAudioToDataUri puts in the data
        // URI.
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3)  // 设置录音格式为 MP3
        RecordManager.getInstance().changeRecordDir(baseFragmentKt.context?.cacheDir?.path)  // 设置录音文件保存路径

        // 设置录音完成后的回调
        RecordManager.getInstance().setRecordResultListener { file: File? -> onRecordFinished(callback, file) }

        // 权限检查：如果已经拥有录音权限，则启动录音
        if (ContextCompat.checkSelfPermission(baseFragmentKt.requireContext(), Manifest.permission.RECORD_AUDIO)
            == PackageManager.PERMISSION_GRANTED) {
            // The client is told true before recording starts so it can update its state first.
            callback.apply(callbackActionName, CloudJsVoiceBean(null, null, true), Any())  // 通知录音权限已获得
            RecordManager.getInstance().start()  // 启动录音
        } else {
            // 如果没有权限，则请求录音权限
            io.reactivex.rxjava3.core.Observable.just(0)
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.from(ContextCompat.getMainExecutor(baseFragmentKt.requireContext())))
                .subscribe(VoiceRecordObserver(baseFragmentKt, callback, callbackActionName))  // 完成时请求录音权限
        }
    }

    /**
     * 录音完成后的回调方法。
     *
     * 如果录音文件存在，获取其 Base64 编码并通过回调传递给调用者。
     *
     * @param callback 录音完成后的回调函数。
     * @param file 录制的音频文件。
     */
    private fun onRecordFinished(callback: Function3<String, Any, Any, Unit>, file: File?) {
        // A null file produces no client callback at all.
        if (file == null) return

        // 使用自定义的编码方法将音频文件转换为 Base64 格式
        val base64Data = encodeAudioToDataUri(file.path)
        val cloudJsVoiceBean = CloudJsVoiceBean(file.path)
        cloudJsVoiceBean.data = base64Data
        // This throws if setCallbackActionName was never called, because the name is taken from
        // the object field, not from the argument.
        callback.apply(this.callbackActionName!!, cloudJsVoiceBean, Any())  // 回调传递录音数据
    }
}
