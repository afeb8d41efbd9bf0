package adtask;

import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.video.VideoActivityBean;
import com.dravator.basic.dao.model.response.video.VideoActivityListBean;
import com.dravator.basic.dao.model.response.video.VideoActivityResponse;

import java.util.List;

import app.api.NewsApi;
import app.util.Md5Util;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the timed activities of a video: the content's video activity file lists, per video (by
 * the MD5 of its URL), the activities shown while it plays. The listener hears the list of the
 * matching video on the main thread; nothing is heard when the file cannot be read or no entry
 * matches.
 */
public class AdTaskManager {

    public interface OnActivitiesLoaded {
        void onLoaded(List<VideoActivityBean> activities);
    }

    private static final AdTaskManager INSTANCE = new AdTaskManager();

    public static AdTaskManager getInstance() {
        return INSTANCE;
    }

    public void loadActivities(String contentId, String videoUrl, OnActivitiesLoaded listener) {
        if (TextUtils.isEmpty(contentId) || TextUtils.isEmpty(videoUrl)) {
            return;
        }
        String md5 = Md5Util.md5(videoUrl);
        String fileUrl = AppThemeInstance.getInstance().getAppTheme().getBaseUrl() + "/json/videoActivity/" + contentId + ".json";
        RetrofitManager.getInstance().createService(NewsApi.class).getVideoActivity(fileUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onResponse(response, md5, listener), Throwable::printStackTrace);
    }

    private static void onResponse(VideoActivityResponse response, String md5, OnActivitiesLoaded listener) {
        if (response == null || response.getVideoList() == null) {
            return;
        }
        for (VideoActivityListBean video : response.getVideoList()) {
            if (TextUtils.equals(md5, video.getVideoUrlMd5())) {
                listener.onLoaded(video.getActivityList());
                return;
            }
        }
    }
}
