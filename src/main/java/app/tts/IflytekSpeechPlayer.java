/*
 * Speaks TextSegment text through the iFlytek SpeechSynthesizer and tracks a coarse play state.
 * init stores the context and listener and creates the synthesizer. speak rebuilds the synthesizer
 * when it is missing or destroyed, reapplies the voice parameters and starts speaking. Synthesizer
 * events go back to the PlayerListener: begin calls removeCallback, pause calls setCallback,
 * resume calls addCallback, and a failed completion calls onError. A successful completion goes to
 * the OnFinishListener, which may call speak again to chain segments.
 */
package app.tts;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.player.PlayerListener;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import speech.TextSegment;

public class IflytekSpeechPlayer implements SpeechPlayer {
    public final String TAG = IflytekSpeechPlayer.class.getSimpleName();
    public PlayerListener callback;
    public OnFinishListener finishListener;
    public Context context;
    /**
     * Last segment passed to speak; the synthesizer callbacks hand it to the PlayerListener.
     */
    public TextSegment currentText;

    @Override
    public void speak(TextSegment textSegment) {
        this.currentText = textSegment;
        // After destroy, needsRecreate forces a new synthesizer here. createSynthesizer still
        // keeps an existing one while it is speaking.
        if (synthesizer == null || needsRecreate) {
            createSynthesizer();
        }
        if (synthesizer != null) {
            applyParameters();
            // Events for this utterance arrive later through synthesizerListener.
            int result = synthesizer.startSpeaking(textSegment.getText(), synthesizerListener);
            // Any result other than 21001 marks the player as playing (16); a 21001 result leaves
            // the state as it was.
            if (result != 21001) {
                setState(16);
            }
        }
    }

    @Override
    public void init(Context context, PlayerListener callback) {
        this.context = context;
        this.callback = callback;
        createSynthesizer();
    }

    @Override
    public void destroy() {
        synthesizer.destroy();
        // The field still points at the destroyed instance, so this flag is what makes the next
        // speak build a new one.
        needsRecreate = true;
    }

    @Override
    public void setAppId(Context context, String appId) {
        SpeechUtility.createUtility(context, "appid=" + appId + ",force_login=true");
    }

    public synchronized void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }


    // 播放状态：1 初始，16 播放中，256 已暂停，4096 已停止
    public volatile int state = 1;


    public interface OnFinishListener {
        /**
         * 播完成一个请求的音频实现这个方法，如果需要继续播放在这个方法里调用{@see SpeechPlayer#speak}
         */
        void onFinish();
    }

    //控制播放
    public SpeechSynthesizer synthesizer;
    /**
     * Set by destroy and cleared only when createSynthesizer actually builds a synthesizer.
     */
    public boolean needsRecreate;
    public InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            if (code != ErrorCode.SUCCESS) {
                // A failed init is only logged; the synthesizer is kept and used anyway.
                Log.d(getTag(IflytekSpeechPlayer.this), "初始化失败,错误码：" + code);
            } else {
                Log.d(getTag(IflytekSpeechPlayer.this), "初始化成功");
            }
        }
    };
    /**
     * Applied only when voiceEngine is the cloud engine.
     */
    public String voiceName = "xiaoyan";
    /**
     * Any value other than TYPE_CLOUD makes applyParameters choose the local engine.
     */
    public String voiceEngine = SpeechConstant.TYPE_CLOUD;
    public SynthesizerListener synthesizerListener = new SynthesizerListener() {

        /**
         * 完成回调
         * */
        @Override
        public void onCompleted(SpeechError error) {
            // A null error means the text was spoken to the end.
            if (error == null) {
                Log.d(getTag(IflytekSpeechPlayer.this), "onCompleted");
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            } else {
                Log.d(getTag(IflytekSpeechPlayer.this), "onError" + error.getPlainDescription(true));
                if (getCallback(IflytekSpeechPlayer.this) != null) {
                    getCallback(IflytekSpeechPlayer.this).onError(error.getErrorCode(), error.getErrorDescription());
                }
            }
        }

        /**
         * 开始播放
         * */
        @Override
        public void onSpeakBegin() {
            Log.d(getTag(IflytekSpeechPlayer.this), "onSpeakBegin");
            if (getCallback(IflytekSpeechPlayer.this) != null) {
                getCallback(IflytekSpeechPlayer.this).removeCallback(getCurrentText(IflytekSpeechPlayer.this));
            }
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
        }

        /**
         * 暂停播放
         */
        @Override
        public void onSpeakPaused() {
            Log.d(getTag(IflytekSpeechPlayer.this), "onSpeekPaused");
            if (getCallback(IflytekSpeechPlayer.this) != null) {
                getCallback(IflytekSpeechPlayer.this).setCallback(getCurrentText(IflytekSpeechPlayer.this));
            }
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        /**
         * 恢复播放
         * */
        @Override
        public void onSpeakResumed() {
            Log.d(getTag(IflytekSpeechPlayer.this), "onSpeakResumed");
            if (getCallback(IflytekSpeechPlayer.this) != null) {
                getCallback(IflytekSpeechPlayer.this).addCallback(getCurrentText(IflytekSpeechPlayer.this));
            }
        }

        @Override
        public void onEvent(int arg0, int arg1, int arg2, Bundle arg3) {
        }
    };

    /**
     * Static accessors through which the anonymous listener reads this player's fields.
     */
    public static String getTag(IflytekSpeechPlayer player) {
        return player.TAG;
    }

    public static PlayerListener getCallback(IflytekSpeechPlayer player) {
        return player.callback;
    }

    public static TextSegment getCurrentText(IflytekSpeechPlayer player) {
        return player.currentText;
    }

    public static OnFinishListener getFinishListener(IflytekSpeechPlayer player) {
        return player.finishListener;
    }

    public void setOnFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * 根据引擎、发音人、语速等设置合成参数
     */
    public final void applyParameters() {
        // Does nothing when no synthesizer exists yet.
        if (synthesizer == null) {
            return;
        }
        // 清空参数
        synthesizer.setParameter(SpeechConstant.PARAMS, null);
        // 根据合成引擎设置相应参数
        if (voiceEngine.equals(SpeechConstant.TYPE_CLOUD)) {
            synthesizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
            // 设置在线合成发音人
            synthesizer.setParameter(SpeechConstant.VOICE_NAME, voiceName);
            //设置合成语速
            synthesizer.setParameter(SpeechConstant.SPEED, "50");
            //设置合成音调
            synthesizer.setParameter(SpeechConstant.PITCH, "50");
            //设置合成音量
            synthesizer.setParameter(SpeechConstant.VOLUME, "50");
        } else {
            synthesizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_LOCAL);
            // 设置本地合成发音人 voice_name。
            synthesizer.setParameter(SpeechConstant.VOICE_NAME, "");
        }
        //设置播放器音频流类型
        synthesizer.setParameter(SpeechConstant.STREAM_TYPE, "3");
        // 播放合成音频时不请求音频焦点
        synthesizer.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "false");

        // 设置音频格式
        synthesizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
    }


    /**
     * Returns early when the current synthesizer is speaking, so playback is neither cut off nor
     * replaced, and needsRecreate stays unchanged. Otherwise it builds a new one from the context
     * stored by init, so init has to run first.
     */
    public void createSynthesizer() {
        if (synthesizer != null) {
            if (synthesizer.isSpeaking()) {
                return;
            }
        }
        synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
        needsRecreate = false;
    }


    @Override
    public void pause() {
        // The state becomes paused (256) even when there is no synthesizer to pause.
        setState(256);
        if (synthesizer != null) {
            synthesizer.pauseSpeaking();
        }
    }

    @Override
    public void resume() {
        // Only a paused player goes back to playing (16). From the initial or stopped state the
        // value stays the same, but resumeSpeaking is still called.
        if (state == 256) {
            setState(16);
        }
        if (synthesizer != null) {
            synthesizer.resumeSpeaking();
        }
    }

    @Override
    public void stop() {
        // The state becomes stopped (4096) before the synthesizer, if any, is told to stop.
        setState(4096);
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
        }
    }

    @Override
    public boolean isSpeaking() {
        return synthesizer != null && synthesizer.isSpeaking();
    }
}
