/*
 * Singleton video manager built on the GSYVideoPlayer base manager that also tracks the app's list
 * audio player and record player. Audio and voice playback is told apart from video by the play
 * tag: tags starting with the enum names audio or voice mark list audio, and anything else,
 * including an empty tag, counts as video. start, the pause and resume helpers and
 * completeAndRelease use this test so that video commands leave list audio alone, while starting
 * video releases any list audio player. Most static helpers act on getInstance(), which creates
 * the manager on first use.
 */
package app.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.yhao.floatwindow.FloatWindow;

public class XYVideoManager extends GSYVideoBaseManager {

    @SuppressLint("StaticFieldLeak")
    public static XYVideoManager instance;
    /**
     * View ids from the player library's resources; a view with fullId under the activity's
     * content view marks a fullscreen player.
     */
    public static final int smallId = R.id.small_id;
    public static final int fullId = R.id.full_id;
    public static String tag = "XYVideoManager";

    public List<NewsItemBean> playlist = new ArrayList<>();
    public ListAudioPlayer listAudioPlayer;
    public XYRecordPlayer recordPlayer;

    public boolean listFlag = false;

    /** Set by a player once its video has prepared. */
    public boolean prepared;

    /**
     * Returns true when a fullscreen player view is present, and in that case also hides the
     * navigation keys and calls onBackFullscreen on the last listener, so it is not a pure query.
     */
    public static boolean isFullscreenShowing(Context context) {
        ViewGroup vp = (CommonUtil.scanForActivity(context)).findViewById(Window.ID_ANDROID_CONTENT);
        View full = vp.findViewById(fullId);
        boolean isTopView = false;
        if (full != null) {
            isTopView = true;
            CommonUtil.hideNavKey(context);
            if (XYVideoManager.getInstance().lastListener() != null) {
                XYVideoManager.getInstance().lastListener().onBackFullscreen();
            }
        }
        return isTopView;
    }

    public static synchronized void setInstance(XYVideoManager xyVideoManager) {
        instance = xyVideoManager;
    }

    /**
     * Lazy creation under the class lock; setInstance can swap in another manager, such as one
     * built by cloneWithListener.
     */
    public static synchronized XYVideoManager getInstance() {
        if (instance == null) {
            instance = new XYVideoManager();
        }
        return instance;
    }

    public static boolean hasFullscreenPlayer(Activity activity) {
        ViewGroup vp = (CommonUtil.scanForActivity(activity))
                .findViewById(Window.ID_ANDROID_CONTENT);
        // Only the presence of the fullId view decides the result; the cast requires that view to
        // be a GSYVideoPlayer.
        View full = vp.findViewById(fullId);
        GSYVideoPlayer gsyVideoPlayer = null;
        if (full != null) {
            gsyVideoPlayer = (GSYVideoPlayer) full;
        }
        return gsyVideoPlayer != null;
    }

    public XYVideoManager() {
        init();
    }

    public ListAudioPlayer getListAudioPlayer() {
        return listAudioPlayer;
    }

    public XYRecordPlayer getRecordPlayer() {
        return recordPlayer;
    }

    public boolean isListFlag() {
        return listFlag;
    }

    public void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    public void playArticleAudioOrVoice(BaseActivity<?> activity, int pageIdentityHashCode, List<NewsItemBean> newsItems, int position) {
        // Closes any floating video window first so two sources do not play at once.
        if (FloatWindow.isShowing()) {
            FloatWindow.destroy();
        }
        // position must be a valid index into newsItems; if the item has no article bean nothing
        // plays, though any floating window has already been closed.
        NewsArticleBean articleBean = newsItems.get(position).getArticleBean();
        if (articleBean != null) {
            boolean useAudio = true;
            // Example: an empty or null broadcast audio value selects voice, so the item goes to
            // startVoicePlayback; a non-empty value plays it as audio from the list.
            if (TextUtils.isEmpty(articleBean.getBroadcastAudio())) {
                useAudio = false;
            }
            MediaType mediaType = useAudio ? MediaType.audio : MediaType.voice;
            ListAudioPlayer listPlayer = getListAudioPlayer();
            // The first call creates the shared list player, registers it and calls
            // showFloatWindowDelay; later calls reuse it and only retarget it.
            if (listPlayer == null) {
                listPlayer = new ListAudioPlayer(activity);
                setListAudioPlayer(listPlayer);
                activity.showFloatWindowDelay();
            }
            listPlayer.setPageIdentityHashCode(pageIdentityHashCode);
            // The item's id becomes the media tag, marking which entry is playing.
            listPlayer.setMediaTypeAndTag(mediaType, newsItems.get(position).getId());
            listPlayer.setPlayArticleAudio(true);
            if (mediaType == MediaType.audio) {
                // Audio mode hands over the whole list and then plays the entry at position.
                listPlayer.setPlayList(newsItems, position);
                listPlayer.playItemAt(position);
            } else {
                listPlayer.startVoicePlayback(newsItems, position);
            }
        }
    }

    public void playAudioList(BaseActivity activity, String poolKey, int pageIdentityHashCode, List<NewsItemBean> list, int position) {
        if (FloatWindow.isShowing()) {
            FloatWindow.destroy();
        }
        // Both branches configure the player the same way; only a newly created player is
        // registered and triggers showFloatWindowDelay, after its playback has started.
        if (getListAudioPlayer() != null) {
            ListAudioPlayer listAudioPlayer = getListAudioPlayer();
            listAudioPlayer.setPageIdentityHashCode(pageIdentityHashCode);
            listAudioPlayer.setMediaTypeAndTag(MediaType.audio, list.get(position).getId());
            listAudioPlayer.setPlayList(list, position);
            listAudioPlayer.playItemAt(position);
        } else {
            ListAudioPlayer listAudioPlayer = new ListAudioPlayer(activity);
            listAudioPlayer.setPageIdentityHashCode(pageIdentityHashCode);
            listAudioPlayer.setMediaTypeAndTag(MediaType.audio, list.get(position).getId());
            listAudioPlayer.setPlayList(list, position);
            listAudioPlayer.playItemAt(position);
            setListAudioPlayer(listAudioPlayer);
            activity.showFloatWindowDelay();
        }
    }

    public void playVoiceList(BaseActivity activity, int pageIdentityHashCode, List<NewsItemBean> list, int position) {
        if (FloatWindow.isShowing()) {
            FloatWindow.destroy();
        }
        // Same flow as playAudioList, but in voice mode, with startVoicePlayback in place of
        // loading a playlist.
        if (getListAudioPlayer() != null) {
            ListAudioPlayer listAudioPlayer = getListAudioPlayer();
            listAudioPlayer.setPageIdentityHashCode(pageIdentityHashCode);
            listAudioPlayer.setMediaTypeAndTag(MediaType.voice, list.get(position).getId());
            listAudioPlayer.startVoicePlayback(list, position);
        } else {
            ListAudioPlayer listAudioPlayer = new ListAudioPlayer(activity);
            listAudioPlayer.setPageIdentityHashCode(pageIdentityHashCode);
            listAudioPlayer.setMediaTypeAndTag(MediaType.voice, list.get(position).getId());
            listAudioPlayer.startVoicePlayback(list, position);
            setListAudioPlayer(listAudioPlayer);
            activity.showFloatWindowDelay();
        }
    }

    public void setListAudioPlayer(ListAudioPlayer listAudioPlayer) {
        this.listAudioPlayer = listAudioPlayer;
    }

    public void setListFlag(boolean listFlag) {
        this.listFlag = listFlag;
    }

    public void setRecordPlayer(XYRecordPlayer recordPlayer) {
        this.recordPlayer = recordPlayer;
    }

    @Override
    public String getPlayTag() {
        final String tag = this.playTag;
        // Never returns null, so callers can call startsWith on the result without a check.
        return tag == null ? "" : tag;
    }


    @Override
    public void start() {
        try {
            // The operators bind as empty OR (not audio AND not voice). Example: tag "audio12"
            // keeps list audio; tag "video7" or an empty tag releases the singleton's list audio
            // player before video starts.
            if (TextUtils.isEmpty(this.playTag) || !this.playTag.startsWith(MediaType.audio.name()) && !this.playTag.startsWith(MediaType.voice.name())) {
                if (XYVideoManager.getInstance().getListAudioPlayer() != null) {
                    XYVideoManager.getInstance().getListAudioPlayer().releaseVideos();
                    XYVideoManager.getInstance().setListAudioPlayer(null);
                }
            }
            super.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Pause and resume reach the current listener only for video tags, leaving list audio
     * untouched.
     */
    public static void pauseVideoIfNotAudio() {
        String tag = XYVideoManager.getInstance().getPlayTag();
        if (TextUtils.isEmpty(tag) || !tag.startsWith(MediaType.audio.name()) && !tag.startsWith(MediaType.voice.name())) {
            if (XYVideoManager.getInstance().listener() != null)
                XYVideoManager.getInstance().listener().onVideoPause();
        }
    }

    public static void resumeVideoIfNotAudio() {
        String tag = XYVideoManager.getInstance().getPlayTag();
        if (TextUtils.isEmpty(tag) || !tag.startsWith(MediaType.audio.name()) && !tag.startsWith(MediaType.voice.name())) {
            if (XYVideoManager.getInstance().listener() != null)
                XYVideoManager.getInstance().listener().onVideoResume();
        }
    }

    /**
     * Unlike resumeVideoIfNotAudio, no tag check is made; the flag goes straight to the listener.
     */
    public static void resumeVideoWithState(boolean state) {
        if (XYVideoManager.getInstance().listener() != null) {
            XYVideoManager.getInstance().listener().onVideoResume(state);
        }
    }


    /**
     * Regardless of tag, this notifies completion, releases the media player and drops the list
     * audio player reference.
     */
    public static void completeAndReleaseAll() {
        if (XYVideoManager.getInstance().listener() != null)
            XYVideoManager.getInstance().listener().onCompletion();
        XYVideoManager.getInstance().releaseMediaPlayer();
        XYVideoManager.getInstance().setListAudioPlayer(null);
    }

    /**
     * Notifies completion and forgets the record player, but does not call releaseMediaPlayer.
     */
    public static void completeAndReleaseRecord() {
        if (XYVideoManager.getInstance().listener() != null)
            XYVideoManager.getInstance().listener().onCompletion();
        XYVideoManager.getInstance().setRecordPlayer(null);
    }

    public static void completeAndRelease() {
        String tag = XYVideoManager.getInstance().getPlayTag();
        // The "Js-Video" tag hands cleanup to the web video player; audio and voice tags fall
        // through with nothing released.
        if (TextUtils.equals(tag, "Js-Video")) {
            com.dravator.basic.core.js.tools.WebVideoPlayer.getInstance().destroy();
        } else if (TextUtils.isEmpty(tag) || !tag.startsWith(MediaType.audio.name()) && !tag.startsWith(MediaType.voice.name())) {
            if (XYVideoManager.getInstance().listener() != null)
                XYVideoManager.getInstance().listener().onCompletion();
            XYVideoManager.getInstance().releaseMediaPlayer();
        }
    }

    public static synchronized XYVideoManager cloneWithListener(GSYMediaPlayerListener newListener) {
        // Reads the current instance, so one must already exist; the new manager is returned but
        // not stored, and setInstance is needed to make it current.
        XYVideoManager oldVideoManager = instance;

        XYVideoManager newVideoManager = new XYVideoManager();

        newVideoManager.bufferPoint = oldVideoManager.bufferPoint;
        // These are plain field copies, so the option list and context are shared by reference,
        // not duplicated.
        newVideoManager.optionModelList = oldVideoManager.optionModelList;
        newVideoManager.playTag = oldVideoManager.playTag;
        newVideoManager.currentVideoWidth = oldVideoManager.currentVideoWidth;
        newVideoManager.currentVideoHeight = oldVideoManager.currentVideoHeight;
        newVideoManager.context = oldVideoManager.context;
        newVideoManager.lastState = oldVideoManager.lastState;
        newVideoManager.playPosition = oldVideoManager.playPosition;
        newVideoManager.timeOut = oldVideoManager.timeOut;
        newVideoManager.needMute = oldVideoManager.needMute;
        newVideoManager.needTimeOutOther = oldVideoManager.needTimeOutOther;

        newVideoManager.setListener(newListener);

        return newVideoManager;
    }

}
