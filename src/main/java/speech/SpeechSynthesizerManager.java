/*
 * Reads a list of paragraphs aloud, either through the NativeNui engine feeding an AudioPlayer or,
 * in remote mode, through a SpeechPlayer. Paragraphs are kept in sourceSegments and also cut into
 * pieces in segments, where each piece carries its paragraph index and currentIndex points at the
 * active piece. A speak call loads a token if needed, replaces both lists, finds the requested
 * paragraph's first piece and starts synthesis. TtsCallback queues the synthesized audio into the
 * player, and the player's finish report drives playNext to the next piece. init or initRemote
 * must run before speaking.
 */
package speech;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeTtsCallback;
import com.alibaba.idst.nui.NativeNui;
import com.google.gson.Gson;
import com.dravator.intelligentspeech.speechSynthesizer.service.LockService;
import com.dravator.intelligentspeech.token.Token;

import token.TokenCallback;
import token.TokenLoader;
import audio.focus.AudioFocusManager;
import app.player.PlayerListener;
import app.tts.IflytekSpeechPlayer;
import com.dravator.basic.common.utils.NetWorkUtil;
import app.tts.SpeechPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpeechSynthesizerManager {

    private static final String TAG = "SpeechSynthesizerManage";
    private static volatile SpeechSynthesizerManager instance = null;
    private Context context;
    /**
     * Created only in local mode; stays null in remote mode.
     */
    private NativeNui nativeTts; // TTS
    private AudioPlayer player;
    private LockService.LockServiceBinder lockBinder;
    private PlayerListener playbackListener;
    private Gson gson;
    private String appKey = ""; // 阿里云appKey
    private String deviceId = ""; // 唯一标识符
    /**
     * Filled from the token loader's refresh token; buildParams uses it when token is empty.
     */
    private String defaultToken = "";
    private String token = "";
    /**
     * True only after tts_initialize returned 0; release resets it so the next start initializes
     * again.
     */
    private boolean initialized;
    private AudioFocusManager audioFocusManager;
    private boolean lockScreen = false; // 锁屏、通知栏默认关闭
    /**
     * Pieces of at most maxSegmentLength characters, in reading order; currentIndex indexes this
     * list.
     */
    private volatile List<TextSegment> segments = new ArrayList<>();
    /**
     * Paragraphs as passed in; a piece's paragraphIndex is its paragraph's position in this list.
     */
    private List<TextSegment> sourceSegments = new ArrayList<>();
    private int currentIndex = 0;
    /**
     * Paragraph for which removeCallback was last issued; -1 after clearQueue so the first start
     * always reports.
     */
    private int lastParagraphIndex = -1;
    private int maxSegmentLength = 290;  // 每一片段(阿里云TTS一次调用识别片段)最大字符数
    private volatile boolean speaking = false;
    private Class<?> serviceClass;
    private TokenLoader tokenLoader;
    private int progress = 0;
    /**
     * Holds a source paragraph after loading or skipping, and the current piece after playNext
     * advances.
     */
    private TextSegment currentSegment; // 正在播放或播放完的音频
    private volatile boolean ttsStarted = false;
    private boolean remoteMode = false; // 三方tts
    private String remoteKey = ""; // 三方key
    private SpeechPlayer remotePlayer;
    private String voice = "sijia"; // 发音人
    private String speed = "0.9"; //语速

    public static SpeechSynthesizerManager getInstance() {
        // Double-checked locking; the volatile field makes the constructed instance visible to
        // other threads.
        if (instance == null) {
            synchronized (SpeechSynthesizerManager.class) {
                if (instance == null) {
                    instance = new SpeechSynthesizerManager();
                }
            }
        }
        return instance;
    }

    public TokenLoader getTokenLoader() {
        return tokenLoader;
    }

    /**
     * 以每段最大字符数切割音频片段
     */
    private List<TextSegment> splitSegments(List<TextSegment> segments) {
        // For example, with the limit at 290, a 700-character paragraph becomes pieces of 290, 290
        // and 120 characters with segmentIndex 0, 1 and 2 and one shared paragraph index. An empty
        // text still yields one empty piece.
        List<TextSegment> segmentList = new ArrayList<>();
        // Paragraph indices restart at 0 for the list passed in, so a caller splitting a tail list
        // must add its own offset.
        int i = -1; // 记录当前段落位置
        int j = 0;  // 记录当前段落所分割片段数
        for (TextSegment segment : segments) {
            String txt = segment.getText();
            j = 0;
            while (txt.length() > maxSegmentLength) {
                TextSegment subSegment = new TextSegment(segment.getId(),
                        segment.getTitle(),
                        txt.substring(0, maxSegmentLength));
                subSegment.setSegmentIndex(j++);
                subSegment.setParagraphIndex(i + 1);
                segmentList.add(subSegment);

                txt = txt.substring(maxSegmentLength); // 取后一段

                // Any paragraph long enough to be cut switches the player to the shorter
                // end-of-audio wait.
                if (!remoteMode) {
                    player.setFlushing(true); // 长段切段连读播放剩余音频
                }
            }
            TextSegment lastSegment = new TextSegment(segment.getId(), segment.getTitle(), txt);
            lastSegment.setSegmentIndex(j);
            lastSegment.setParagraphIndex(i + 1);
            segmentList.add(lastSegment);
            i++;
        }
        return segmentList;
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Pushes the values cached by the setters into the binder on connect, so settings made
            // before binding are kept.
            if (service != null && service instanceof LockService.LockServiceBinder) {
                lockBinder = (LockService.LockServiceBinder) service;
                lockBinder.setLockScreen(isLockScreen());
                lockBinder.setProgress(progress);
                if (serviceClass != null) {
                    lockBinder.setServiceClass(serviceClass);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private AudioFocusManager.FocusListener focusListener = new AudioFocusManager.FocusListener() {
        @Override
        public void onFocusGain() {
            // In remote mode player is null, so regaining focus only notifies the listener.
            if (player != null && player.getState() == PlayerState.STATE_PAUSED) {
                resume();
            }
            if (playbackListener != null) {
                playbackListener.onFocusChange(true);
            }
        }

        @Override
        public void onFocusLoss() {
            if (playbackListener != null) {
                playbackListener.onFocusChange(false);
            }
        }
    };

    /**
     * Binds LockService first, then builds the remote or the local pipeline.
     */
    public void init(Context context) {
        this.context = context;
        Intent intent = new Intent(context, LockService.class);
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // Remote mode needs a network at init time; otherwise remoteMode is forced off and the
        // local engine is used.
        if (remoteMode && NetWorkUtil.isNetworkAvailable(this.context)) {
            remotePlayer = new IflytekSpeechPlayer();
            remotePlayer.setAppId(context, remoteKey);
            remotePlayer.setOnFinishListener(new IflytekSpeechPlayer.OnFinishListener() {
                @Override
                public void onFinish() {
                    playNext();
                }
            });
        } else {
            remoteMode = false;
            // Creating an AudioPlayer starts its worker thread at once.
            player = new AudioPlayer();
            // This callback runs on the player's worker thread, so playNext, and the synthesis it
            // starts, run there too.
            player.setListener(() -> playNext());
            nativeTts = new NativeNui(Constants.ModeType.MODE_TTS);
        }
    }

    public void initRemote(Context context, boolean remoteMode, String remoteKey) {
        // The fields are set before init because init reads them to choose the pipeline.
        this.remoteMode = remoteMode;
        this.remoteKey = remoteKey;
        init(context);
    }

    private void initNativeEngine() {
        // Initialization runs once per lifetime; voice and speed are applied only here, so later
        // setVoice or setSpeed calls take effect after release.
        if (!initialized) {
            CommonUtils.copyAssetsData(context);
            INativeTtsCallback mTtsCallback = new TtsCallback();
            initialized = nativeTts.tts_initialize(
                    mTtsCallback,
                    buildParams(),
                    Constants.LogLevel.LOG_LEVEL_VERBOSE,
                    false) == 0;
            nativeTts.setparamTts("sample_rate", "16000");
            nativeTts.setparamTts("font_name", voice);// 发音人
            nativeTts.setparamTts("speed_level", speed); // 语速
        }
        // Runs on every call, so this method also serves as the start-current-piece path.
        startCurrentSegment();
    }

    private void speakCurrent(boolean fromHistory) {
        Log.d(TAG, "currentPosition" + currentIndex);
        // Remote mode hands the piece to the remote player; local mode goes through engine
        // initialization and startCurrentSegment.
        if (remoteMode) {
            remotePlayer.speak(segments.get(currentIndex));
        } else {
            initNativeEngine();
        }
    }

    /**
     * Same teardown as stop in local mode; note it fires onReady, which happens before every new
     * piece starts.
     */
    private void stopInternal() {
        if (nativeTts != null) {
            nativeTts.cancelTts("");
        }
        if (player != null) {
            player.stopAndClear();
        }
        if (isSpeaking()) {
            setSpeaking(false);
        }
        if (null != playbackListener) {
            playbackListener.onReady();
        }
    }
    public boolean isLockScreen() {
        return lockScreen;
    }
    public boolean isSpeaking() {
        return speaking;
    }

    public void skipToNextParagraph() {
        if (segments.isEmpty()) {
            return;
        }
        // Jumps by paragraph: from the current piece's paragraph index, for example 2, it starts
        // the first piece of paragraph 3 if sourceSegments holds that paragraph.
        int i = segments.get(currentIndex).getParagraphIndex();
        if (segments.size() > 0 && i + 1 < sourceSegments.size()) {
            if (i + 1 >= 0) {
                // currentSegment is set to the whole source paragraph, not to a piece.
                currentSegment = sourceSegments.get(i + 1);
            }
            i = findSegmentIndex(i + 1);
            if (i != -1) { // 接下来有段落
                currentIndex = i;
                speakCurrent(false);
            }
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        if (remoteMode) {
            if (remotePlayer != null) {
                if (remotePlayer.isSpeaking()) {
                    remotePlayer.pause();
                }
            }
        } else {
            // Pauses synthesis and the track together; audio already queued stays for resume.
            if (nativeTts != null) {
                nativeTts.pauseTts();
            }
            if (player != null) {
                player.pausePlayback();
            }
        }
    }

    private void playNext() {
        // Invoked when the player has drained its queue for the current piece.
        if (segments.size() > 0) {
            // At the end of the list nothing more is synthesized; the listener gets the finished
            // segment and onResume, and the normal end-of-audio wait is restored.
            if (currentIndex == segments.size() - 1) { // 最后一个片段播放结束
                if (playbackListener != null) {
                    playbackListener.loadSource(currentSegment.getText(), currentSegment);
                    playbackListener.onResume();
                }
                if (!remoteMode) {
                    player.setFlushing(false);
                }
            } else {
                currentIndex++;
                // Crossing into a new paragraph reports the finished segment and restores the
                // longer end-of-audio wait.
                if (segments.get(currentIndex).getParagraphIndex() != segments.get(currentIndex - 1).getParagraphIndex()) {
                    if (playbackListener != null) {
                        playbackListener.loadSource(currentSegment.getText(), currentSegment);
                    }
                    if (!remoteMode) {
                        player.setFlushing(false);
                    }
                } else if (!remoteMode) { // 同段连播
                    // Pieces of the same paragraph use the shorter wait so the next piece follows
                    // more quickly.
                    player.setFlushing(true);
                }
                // Updated after loadSource, so loadSource receives the segment that just finished.
                currentSegment = segments.get(currentIndex);

                speakCurrent(false);
            }
        }
    }

    public void skipToPreviousParagraph() {
        if (segments.isEmpty()) {
            return;
        }
        int i = segments.get(currentIndex).getParagraphIndex();
        // Mirrors skipToNextParagraph: paragraph 2 moves to the first piece of paragraph 1, and
        // nothing happens at paragraph 0.
        if (segments.size() > 0 && i - 1 >= 0) {
            if (i - 1 >= 0 && sourceSegments != null) {
                currentSegment = sourceSegments.get(i - 1);
            }
            i = findSegmentIndex(i - 1);
            if (i != -1) { // 有上一段落
                currentIndex = i;
                speakCurrent(false);
            }
        }
    }

    public void release() {
        // Remote mode stops and destroys the remote player; local mode tears down the player, the
        // engine and audio focus.
        if (remoteMode) {
            if (null != remotePlayer) {
                remotePlayer.stop();
                remotePlayer.destroy();
            }
        } else {
            if (player != null) {
                // Ends the player's thread; the null lets ensureInitialized build a fresh player.
                player.stopPlayback();
                player = null;
            }
            if (nativeTts != null) {
                nativeTts.tts_release();
                nativeTts = null;
            }
            if (isSpeaking()) {
                setSpeaking(false);
            }
            releaseAudioFocus();
            initialized = false;
        }
    }

    public void releaseAudioFocus() {
        if (null != audioFocusManager) {
            audioFocusManager.abandonFocus();
        }
    }

    /**
     * Creates the focus manager on first use and returns its request result.
     */
    public int requestAudioFocus() {
        if (null == audioFocusManager){
            audioFocusManager = new AudioFocusManager();
        }
        return audioFocusManager.requestFocus(focusListener, context);
    }

    /**
     * Throws IllegalArgumentException instead of returning null, for use as an argument guard.
     */
    private <T> T requireNonNull(T obj, String message) {
        if (obj == null)
            throw new IllegalArgumentException(message);
        return obj;
    }

    public void ensureInitialized() {
        // Rebuilds with the stored context when no player exists; in remote mode player stays
        // null, so every call re-runs init.
        if (player == null) {
            init(requireNonNull(context, "activity maybe null !!"));
        }
    }

    public void resume() {
        if (remoteMode) {
            if (remotePlayer != null) {
                remotePlayer.resume();
            }
        } else {
            // Focus may have been lost while paused, so it is requested again before audio
            // restarts.
            if (audioFocusManager != null) {
                if (!audioFocusManager.isFocused()) {
                    audioFocusManager.requestFocus(focusListener, context);
                }
            }
            if (nativeTts != null) {
                nativeTts.resumeTts();
            }
            if (player != null) {
                player.resumePlayback();
            }
        }
    }

    public void setCredentials(String appKey, String token, String deviceId) {
        this.appKey = appKey;
        this.token = token;
        this.deviceId = deviceId;
    }

    public void setMaxSegmentLength(int length) {
        // Non-positive lengths are ignored; the new limit applies only to lists split after this
        // call.
        if (length > 0) {
            this.maxSegmentLength = length;
        }
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setServiceClass(Class<?> serviceClass) {
        // Each of these setters caches its value and forwards it only if the LockService binder is
        // already connected.
        this.serviceClass = serviceClass;
        if (lockBinder == null) {
            return;
        }
        lockBinder.setServiceClass(serviceClass);
    }

    public void setLockScreen(boolean lockScreen) {
        this.lockScreen = lockScreen;
        if (lockBinder == null) {
            return;
        }
        lockBinder.setLockScreen(lockScreen);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (lockBinder == null) {
            return;
        }
        lockBinder.setProgress(progress);
    }

    public void setSpeed(float speed) {
        // Stored as text for the engine parameter, for example 1.2f becomes "1.2"; it is applied
        // at engine initialization.
        this.speed = speed + "";
    }

    private void setSpeaking(boolean speaking) {
        this.speaking = speaking;
    }

    public void setTokenLoader(TokenLoader tokenLoader) {
        this.tokenLoader = tokenLoader;
    }

    private void addAndPlay(List<TextSegment> segments, int callbackPageNum) {
        // getSegments returns sourceSegments itself, and clearQueue empties it, so a caller
        // passing that list back gets it copied first.
        if (segments == this.sourceSegments) {
            if (!this.sourceSegments.isEmpty()) { // 传入的是内部列表时先复制，避免被清空
                List<TextSegment> copySegments = new ArrayList<>();
                copySegments.addAll(segments);
                segments = copySegments;
            }
        }
        clearQueue();
        this.sourceSegments.addAll(segments);
        // Both lists are rebuilt from scratch; the split pieces number their paragraphs from 0.
        this.segments.addAll(splitSegments(segments));

        // currentSegment is set only when callbackPageNum is a valid position in the new paragraph
        // list.
        if (segments.size() > callbackPageNum) {
            // 根据段落号设置当前播放段
            currentSegment = segments.get(callbackPageNum);
        }
        // callbackPageNum is a paragraph number, and this converts it to the index of that
        // paragraph's first piece.
        currentIndex = findSegmentIndex(callbackPageNum);
        Log.d(TAG, "currentPosition" + currentIndex);

        if (remoteMode) {
            if(null != remotePlayer){
                remotePlayer.speak(this.segments.get(currentIndex));
            }
        } else {
            // Clears any running synthesis and queued audio before the new list starts;
            // startCurrentSegment repeats this stop itself.
            stopInternal(); // 停止播放
            initNativeEngine();
        }
    }

    private void addSegmentAndPlay(TextSegment segment) {
        // Wraps a single segment as paragraph 0 and starts from it.
        List<TextSegment> segments = new ArrayList<>();
        segments.add(segment);
        addAndPlay(segments, 0);
    }

    /**
     * 调用 TTS SDK 合成并播放当前片段的 TTS文本
     */
    private void startCurrentSegment() {
        // 重启tts前先终止上一个任务
        stopInternal();

        // A return of 0 is treated as success.
        int ret = nativeTts.startTts("1", "", segments.get(currentIndex).getText());
        if (ret != 0) {
            if (playbackListener != null) {
                playbackListener.onPause();
                nativeTts.cancelTts("");
            } else {
                if(!isSpeaking()){
                    setSpeaking(true); // 播放错误重置
                }
            }
        } else {
            // The first start creates the focus manager and requests focus; later starts request
            // it only if focus was lost after a pause or stop.
            if (null == audioFocusManager) {
                audioFocusManager = new AudioFocusManager();
                audioFocusManager.requestFocus(focusListener, context);
            } else if (!audioFocusManager.isFocused() &&
                    (getPlayState() == PlayerState.STATE_PAUSED ||
                            getPlayState() == PlayerState.STATE_STOPPED)) {
                audioFocusManager.requestFocus(focusListener, context); // 暂停或停止后重新播放需重新获取焦点
            }
            if (playbackListener != null) {
                if (sourceSegments.size() > 0) {
                    int paragraphPosition = segments.get(currentIndex).getParagraphIndex();
                    // removeCallback fires once per paragraph, not once per piece.
                    if (lastParagraphIndex != paragraphPosition) {
                        lastParagraphIndex = paragraphPosition;
                        playbackListener.removeCallback(sourceSegments.get(paragraphPosition));
                    }
                }
            }
            ttsStarted = true;
            // stopInternal left the player STOPPED, and PREPARING is what lets its worker poll and
            // write audio again.
            player.setState(PlayerState.STATE_PREPARING);
        }
    }

    public void speakSegments(List<TextSegment> segments, int callbackPageNum) {
        if(remoteMode){
            addAndPlay(segments, callbackPageNum);
        } else {
            // Local mode needs both a token and an app key; if either is empty, the token loader
            // must be set, and playback waits for its asynchronous callback.
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(appKey)) {
                if (getTokenLoader() == null) {
                    throw new IllegalArgumentException("tokenLoader is null !");
                }
                getTokenLoader().loadToken(new TokenCallback() {
                    @Override
                    public void onTokenLoaded(Token token) {
                        // A null token or a failure leaves playback unstarted, since onFailure
                        // does nothing.
                        if (token != null) {
                            // The parameter named token shadows the field. The first load supplies
                            // appKey from the access token, and every load refreshes defaultToken;
                            // the token field is never set here, so each call with an empty token
                            // goes through the loader again.
                            if (TextUtils.isEmpty(appKey)) { // 首次为赋予阿里云key，后面为备用共享token
                                appKey = token.getAccessToken();
                                defaultToken = token.getRefreshToken();
                            } else {
                                defaultToken = token.getRefreshToken();
                            }
                            addAndPlay(segments, callbackPageNum);
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            } else {
                addAndPlay(segments, callbackPageNum);
            }
        }
    }

    public void speakSegment(TextSegment segment) {
        if(remoteMode){
            addSegmentAndPlay(segment);
        } else {
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(appKey)) {
                // Same token gate as speakSegments, for a single segment.
                if (getTokenLoader() == null) {
                    throw new IllegalArgumentException("tokenLoader is null !");
                }
                getTokenLoader().loadToken(new TokenCallback() {
                    @Override
                    public void onTokenLoaded(Token token) {
                        if (token != null) {
                            if (TextUtils.isEmpty(appKey)) { // 首次为赋予阿里云key，后面为备用共享token
                                appKey = token.getAccessToken();
                                defaultToken = token.getRefreshToken();
                            } else {
                                defaultToken = token.getRefreshToken();
                            }

                            addSegmentAndPlay(segment);
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            } else {
                addSegmentAndPlay(segment);
            }
        }
    }

    public void stop() {
        // In local mode this cancels synthesis, empties the player, clears speaking and reports
        // onReady.
        if (remoteMode) {
            if (remotePlayer != null) {
                remotePlayer.stop();
            }
        } else {
            if (nativeTts != null) {
                nativeTts.cancelTts("");
            }

            if (player != null) {
                player.stopAndClear();
            }

            if (isSpeaking()) {
                setSpeaking(false);
            }

            if (null != playbackListener) {
                playbackListener.onReady();
            }
        }
    }

    public void cancelSpeech() {
        // Unlike stop, local mode skips the null checks, so init must already have run, and no
        // onReady is sent.
        if (remoteMode) {
            if (remotePlayer != null) {
                remotePlayer.stop();
            }
            return;
        }
        nativeTts.cancelTts("");
        player.stopAndClear();
        if (isSpeaking()) {
            setSpeaking(false);
        }
    }

    public void appendSegments(List<TextSegment> segments) {
        if (this.segments != null && this.sourceSegments != null) {
            // The split pieces number paragraphs from 0, so the old paragraph count is added. With
            // 4 existing paragraphs, new indices 0 and 1 become 4 and 5.
            int offset = this.sourceSegments.size();
            this.sourceSegments.addAll(segments);
            List<TextSegment> splitList = splitSegments(segments);
            for (TextSegment s : splitList) {
                s.setParagraphIndex(s.getParagraphIndex() + offset);
            }
            this.segments.addAll(splitList);
        }
    }

    public void setPlaybackListener(PlayerListener playbackListener) {
        if (remoteMode) {
            // In remote mode init must have created remotePlayer first.
            remotePlayer.init(context, playbackListener);
        }
        this.playbackListener = playbackListener;
    }

    private void clearQueue() {
        // Resets the position and paragraph tracking together with both lists.
        currentIndex = 0;
        lastParagraphIndex = -1;
        segments.clear();
        sourceSegments.clear();
        currentSegment = null;
    }

    /*
     * 插入新数据源，并重新分段。
     * */
    public void insertSegments(int paragraphPositionToInsertBefore, List<TextSegment> segments) {
        // The insert position must be an existing index in both lists, so this cannot add at the
        // end; appendSegments covers that.
        if (segments == null ||
                this.segments == null ||
                this.sourceSegments == null ||
                paragraphPositionToInsertBefore > this.segments.size() - 1 ||
                paragraphPositionToInsertBefore > this.sourceSegments.size() - 1 ||
                paragraphPositionToInsertBefore < 0) {
            return;
        }

        this.sourceSegments.addAll(paragraphPositionToInsertBefore, segments);
        this.segments.clear();
        // Re-splitting renumbers every piece's paragraph index from the new paragraph order.
        this.segments.addAll(splitSegments(this.sourceSegments)); // 根据新插入段落重新分段
        // Keeps the position on the same text when the insert lands at or before the playing
        // paragraph. Example: playing paragraph 3 at piece 5, inserting 2 paragraphs at position 1
        // that split into 3 pieces gives paragraph 5 and piece 8.
        if (paragraphPositionToInsertBefore <= lastParagraphIndex) {
            lastParagraphIndex = lastParagraphIndex + segments.size();
            currentIndex = currentIndex + splitSegments(segments).size();
        }
    }

    /**
     * 返回engine 自定义动态参数。
     */
    public String buildParams() {
        // Builds the engine's JSON parameter string with Gson, using defaultToken when no explicit
        // token was given.
        HashMap<String, String> params = new HashMap<>(6);
        params.put("app_key", appKey);
        params.put("token", TextUtils.isEmpty(token) ? defaultToken : token);
        params.put("device_id", deviceId);
        params.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
        params.put("workspace", CommonUtils.getModelPath(context));
        params.put("mode_type", "2");
        params.put("service_mode", "1");

        if (gson == null) {
            gson = new Gson();
        }
        String directive = gson.toJson(params);
        return directive;
    }

    /**
     * 获取当前播放的段落编号
     * */
    public int getCurrentParagraphIndex() {
        // Returns 0 for an empty list or an out-of-range index, the same value as the first
        // paragraph.
        if(segments.size() > 0 && currentIndex < segments.size()) {
            int segIndex = segments.get(currentIndex).getParagraphIndex();
            return segIndex;
        }
        return 0;
    }

    public TextSegment getCurrentSegment() {
        return currentSegment;
    }

    public List<TextSegment> getSegments() {
        return sourceSegments;
    }

    public int getPlayState() {
        if(remoteMode){
            // Returns 0 when no local player exists, which matches none of the PlayerState values.
            return remotePlayer.getState();
        }
        if (player != null){
            return player.getState();
        }
        return 0;
    }

    private int findSegmentIndex(int callbackParagraphIndex){
        // Linear scan for the first piece of the given paragraph; returns -1 when no piece has
        // that paragraph.
        for(int l = 0; l < segments.size(); l++){
            if(segments.get(l).getParagraphIndex() == callbackParagraphIndex){
                return l;
            }
        }
        return -1;
    }

    public SpeechPlayer getRemotePlayer(){
        return remotePlayer;
    }

    /**
     * Receives engine events and audio. Audio goes into the player's queue, while the player
     * decides when playback has finished.
     */
    class TtsCallback implements INativeTtsCallback {
        @Override
        public void onTtsEventCallback(TtsEvent ttsEvent, String taskId, int retCode) {
            if (ttsEvent == TtsEvent.TTS_EVENT_START) {
            } else if (ttsEvent == TtsEvent.TTS_EVENT_END) {
                if (playbackListener != null) {
                    playbackListener.onComplete();
                }
                ttsStarted = false;
                if(isSpeaking()){
                    setSpeaking(false);
                }
            } else if (ttsEvent == TtsEvent.TTS_EVENT_PAUSE) {
            } else if (ttsEvent == TtsEvent.TTS_EVENT_RESUME) {
            } else if (ttsEvent == TtsEvent.TTS_EVENT_ERROR) {
                if (playbackListener != null) {
                    playbackListener.onError(retCode, taskId);
                }
                ttsStarted = false;
                if(isSpeaking()){
                    setSpeaking(false);
                }
            }
        }

        @Override
        public void onTtsDataCallback(String taskId, int retCode, byte[] audioArray) {
            // The first audio data marks the manager as speaking.
            if(!isSpeaking()){
                setSpeaking(true); // 代表开始读取音频数据，准备播放播放
            }
            // Each chunk is queued as delivered; the player's worker writes it to the track.
            player.enqueue(audioArray);
        }

        @Override
        public void onTtsVolCallback(int vol) {
        }
    }
}
