/*
 * Manages one shared speech synthesizer and a static playback state for text-to-speech, plus a
 * voice-input dialog. The constructor creates and configures the static synthesizer only when none
 * exists. getConfiguredSynthesizer recreates it if needed and applies the speed level stored in
 * preferences. speak starts playback with a fresh TtsListener, whose callbacks move the shared
 * state between playing, paused and stopped. release stops and destroys the synthesizer and clears
 * it. The static helpers build offline resource paths, log init results and join recognition JSON
 * into text for the dialog, which appends it to an EditText.
 */
package com.dravator.basic.core.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.iflytek.cloud.util.ResourceUtil;
import com.dravator.basic.common.R;

import app.util.AppContextHolder;
import app.util.AppMetaData;
import app.util.PreferenceUtils;
import app.util.AppLogger;
import app.channel.AppConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 科大讯飞文本转语音助手
 */
public class TtsHelper {

    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_STOPPED = 3;

    /**
     * Shared by all instances and listeners; written by TtsListener callbacks and
     * setPlaybackState, and starts at 0, which matches none of the constants.
     */
    public static int state;

    private static void setState(int state) {
        TtsHelper.state = state;
    }

    /**
     * Only index 0, the default voice, and index 1, used when the xiaoyu voice is enabled, are
     * read; index 0 also names the offline voice resource.
     */
    public static String[] voiceNames = {"xiaoyan", "xiaoyu", "catherine", "henry", "vimary",
            "vixy", "xiaoqi", "vixf", "xiaomei", "xiaolin", "xiaorong",
            "xiaoqian", "xiaokun", "xiaoqiang", "vixying", "xiaoxin",
            "nannan", "vils",};

    public static TtsHelper instance;

    /**
     * Static, so every TtsHelper, including the throwaway one made in getConfiguredSynthesizer,
     * shares and configures the same engine.
     */
    public static SpeechSynthesizer synthesizer;

    public static InitListener initListener = code -> logInitResult(code);

    /**
     * 双重检查锁实现单例模式
     *
     * @return singleton
     */
    public final static TtsHelper getInstance() {
        // Same double-checked creation as the other singletons. The synthesizer is static, so
        // creating or skipping an instance does not decide whether an engine exists.
        if (instance == null) {
            synchronized (TtsHelper.class) {
                if (instance == null) {
                    instance = new TtsHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 直接在合成对象里面设置TTS参数
     */
    public TtsHelper() {
        Context context = AppContextHolder.getContext();
        // 初始化合成对象
        // 设置你申请的应用appid
        if (synthesizer == null) {
            // The utility is created with "appid=" plus the SPEECH_APPID meta-data value before
            // the synthesizer; creating the synthesizer depends on it.
            SpeechUtility.createUtility(context, "appid" + "=" + AppMetaData.getMetaData("SPEECH_APPID"));
            synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);

            // hack，如果为空，再试一次
            if (synthesizer == null) {
                // Second attempt with identical arguments; if it also yields null, the field stays
                // null and no parameters are set.
                SpeechUtility.createUtility(context, "appid" + "=" + AppMetaData.getMetaData("SPEECH_APPID"));
                synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
            }

            // Parameters are applied only on a newly created engine, so later changes here do not
            // reach an engine that already exists.
            if (synthesizer != null) {
                // 清空参数
                synthesizer.setParameter("params", null);
                // 根据合成引擎设置相应参数
                synthesizer.setParameter("engine_type", "cloud");
                // 开启合成音频数据回调
                synthesizer.setParameter("tts_data_notify", "1");

                //设置发音人
                //通用
                String voiceName = voiceNames[0];
                //小语女声发音人
                if (AppConfig.isXiaoyuVoice()) {
                    voiceName = voiceNames[1];
                }
                synthesizer.setParameter("voice_name", voiceName);

                //设置合成语速
                synthesizer.setParameter("speed", "50");
                //设置合成音调
                synthesizer.setParameter("pitch", "50");
                //设置合成音量
                synthesizer.setParameter("volume", "50");
                //设置播放器音频流类型
                synthesizer.setParameter("stream_type", "3");

                //设置播放合成音频打断音乐播放
                synthesizer.setParameter("request_audio_focus", "true");
                //设置音频保存格式与路径
                synthesizer.setParameter("audio_format", "pcm");
                // Synthesized audio is also written as PCM to msc/tts.pcm under external storage.
                synthesizer.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.pcm");
            }
        }
    }

    public int getState() {
        return state;
    }

    /**
     * 释放合成对象
     */
    public void release() {
        // A repeat call, or one made before any engine exists, does nothing.
        if (synthesizer != null) {
            // State is set to stopped before stopSpeaking so the stored state is already correct
            // while the stop runs. After destroy the static field is cleared, so the next
            // configuration creates a fresh one.
            setPlaybackState(STATE_STOPPED);
            synthesizer.stopSpeaking();
            synthesizer.destroy();
            synthesizer = null;
        }
    }

    /**
     * @param status 设置播放状态 STATE_PLAYING、STATE_PAUSED、STATE_STOPPED
     **/
    public void setPlaybackState(int status) {
        TtsHelper.state = status;
    }

    public SpeechSynthesizer getConfiguredSynthesizer() {
        Context context = AppContextHolder.getContext();
        //preferences读取播报声音速度等级
        int broadcastSpeedLevelIndex = PreferenceUtils.getInt(context, "BROADCAST_VOICE_SPEED_GRADE", 1);
        // The stored speed level is an index into the broadcast_voice_list string array, with a
        // default of 1; it must be a valid position in that array.
        String[] voiceSpeed = context.getResources().getStringArray(R.array.broadcast_voice_list);
        if (synthesizer == null) {
            // Built only for the constructor's side effect of creating the static synthesizer; the
            // object itself is discarded and the singleton is not replaced.
            new TtsHelper();
        }
        if (synthesizer == null) {
            return null;
        }
        // Speed is reapplied on every call, so a changed preference takes effect on the next
        // playback without rebuilding the engine.
        synthesizer.setParameter("speed", voiceSpeed[broadcastSpeedLevelIndex]);
        return synthesizer;
    }

    /**
     * A new listener is made for each speak call, but all of them write the same static state, so
     * the latest playback's events win.
     */
    public static class TtsListener implements SynthesizerListener {

        /**
         * 开始播放
         **/
        @Override
        public void onSpeakBegin() {
            setState(STATE_PLAYING);
            AppLogger.debug("开始播放");
        }

        /**
         * 暂停播放
         **/
        @Override
        public void onSpeakPaused() {
            setState(STATE_PAUSED);
            AppLogger.debug("暂停播放");
        }

        /**
         * 继续播放
         **/
        @Override
        public void onSpeakResumed() {
            setState(STATE_PLAYING);
            AppLogger.debug("继续播放");
        }


        /**
         * 合成缓冲进度
         **/
        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
            // 合成进度
            AppLogger.debug("onBufferProgress:", percent, beginPos, endPos);
        }

        /**
         * 播放进度
         */
        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
            AppLogger.debug("onSpeakProgress:", percent, beginPos, endPos);

        }


        @Override
        public void onCompleted(SpeechError error) {
            // Completion sets the state to stopped whether playback finished normally or ended
            // with an error.
            setState(STATE_STOPPED);
            if (error == null) {
                AppLogger.debug("播放完成");
            } else {
                AppLogger.debug(error.getPlainDescription(true));
            }
        }


        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            if (20001 == eventType) {
                AppLogger.error("session id =" + obj.getString("session_id"));
            }

            //	当设置tts_data_notify为1时，抛出buf数据
            if (21001 == eventType) {
                // The audio buffer is only logged, and printing the array shows its reference, not
                // its contents.
                byte[] buf = obj.getByteArray("buffer");
                AppLogger.error("MscSpeechLog", "buf is =" + buf);
            }

        }
    }

    /**
     * 加载离线资源
     *
     * @return 通用资源与发音人资源路径，以“;”分隔
     */
    public static String getResourcePath(Context context) {
        // Result has the form "<common.jet path>;<voice path>", and the voice resource is always
        // voiceNames[0], whatever voice is configured.
        StringBuffer tempBuffer = new StringBuffer();
        //合成通用资源
        tempBuffer.append(ResourceUtil.generateResourcePath(context, ResourceUtil.RESOURCE_TYPE.assets, "tts/common.jet"));
        tempBuffer.append(";");
        //发音人资源
        tempBuffer.append(ResourceUtil.generateResourcePath(context, ResourceUtil.RESOURCE_TYPE.assets, "tts/" + voiceNames[0] + ".jet"));
        return tempBuffer.toString();
    }

    public static void logInitResult(int code) {
        AppLogger.error("InitListener init() code = " + code);
        // Any code other than 0 is logged as an initialisation failure; the code is logged either
        // way.
        if (code != 0) {
            AppLogger.error("初始化失败,错误码：" + code);
        }
    }

    /**
     * Joins the first candidate word of each "ws" entry.
     * {"ws":[{"cw":[{"w":"你"}]},{"cw":[{"w":"好"}]}]} gives "你好". On a parse error, the words
     * gathered so far are returned, or an empty string.
     */
    public static String extractWords(String json) {
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);

            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                String w = items.getJSONObject(0).getString("w");
                ret.append(w);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    public static String parseRecognizerResult(RecognizerResult result) {
        return extractWords(result.getResultString());
    }

    public static void speak(SpeechSynthesizer synthesizer, String text) {
        // The synthesizer passed in must not be null; getConfiguredSynthesizer can return null
        // when the engine could not be created.
        synthesizer.startSpeaking(text, new TtsListener());
    }

    public static void showRecognizerDialog(Context context, EditText editText) {
        RecognizerDialog dialog = new RecognizerDialog(context, null);
        Log.e("VOICE_INPUT", "DIALOG" + dialog);
        // 设置参数
        dialog.setParameter("language", "zh_cn");
        dialog.setParameter("accent", "mandarin");
        // 设置识别结果监听
        dialog.setListener(new RecognizerDialogListener() {
            @Override
            public void onResult(RecognizerResult recognizerResult, boolean b) {
                // The dialog may report a result in several pieces; each piece is appended, so the
                // field builds up the full sentence.
                String text = parseRecognizerResult(recognizerResult);

                editText.append(text);
            }

            @Override
            public void onError(SpeechError speechError) {
                // Error codes 20016, 20001 and 10118 each show their own toast; any other code
                // shows a generic one.
                switch (speechError.getErrorCode()) {
                    case 20016:
                        Toast.makeText(context, "请允许程序获取录音权限", Toast.LENGTH_SHORT).show();
                        break;
                    case 20001:
                        Toast.makeText(context, "请检查网络", Toast.LENGTH_SHORT).show();
                        break;
                    case 10118:
                        Toast.makeText(context, "您好像没有说话", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(context, "异常", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        dialog.show();
    }
}
