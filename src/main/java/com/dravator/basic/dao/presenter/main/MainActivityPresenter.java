/*
 * Drives the main screen's startup and background work. It loads app config, splash ads, popup
 * news and the web style version, syncs the user's follow, praise and attention data, and forwards
 * counters such as shares, praises, visits and integral. Most requests go through
 * BasePresenter.request with a logic class, and their replies come back to handleSuccessReply,
 * which picks a branch by comparing request_logic with each class's full name. Popup news, open
 * statistics and the praise and attention sync call the Retrofit APIs directly. Results are kept
 * in preferences, LocalDataManager markers and AppDataBase tables, which later calls read to
 * decide whether to request again.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.logic.main.BatchDownloadLogic;
import com.dravator.basic.dao.logic.main.OpenAppLogic;
import com.dravator.basic.dao.logic.main.RequestAppConfigLogic;
import com.dravator.basic.dao.logic.main.RequestRunTypeJsonLogic;
import com.dravator.basic.dao.logic.main.RequestSplashADLogic;
import com.dravator.basic.dao.logic.main.WebStyleVersionLogic;
import com.dravator.basic.dao.logic.news.AddIntegralResultLogic;
import com.dravator.basic.dao.logic.news.AddPraiseCountLogic;
import com.dravator.basic.dao.logic.news.AddReadCountLogic;
import com.dravator.basic.dao.logic.news.AddShareCountLogic;
import com.dravator.basic.dao.logic.news.GetPraisedCollectedNewsLogic;
import com.dravator.basic.dao.logic.news.PopNewsLogic;
import com.dravator.basic.dao.logic.politics.AddContentVisitLogic;
import com.dravator.basic.dao.logic.subscribe.UserFollowListLogic;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.model.events.RefreshPraiseAttentionEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.OpenAppParams;
import com.dravator.basic.dao.model.params.main.OpenAppRecordParams;
import com.dravator.basic.dao.model.params.main.PopNewsParams;
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.params.news.AddIntegralParam;
import com.dravator.basic.dao.model.params.news.AddPraiseCountParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.news.AddShareCountParams;
import com.dravator.basic.dao.model.params.politics.AddContentVisitParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.config.AppConfigBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.main.AuxiliaryData;
import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.main.WebStyleVersionResult;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.news.PopNewsBean;
import com.dravator.basic.dao.model.response.strait.PraisesAndAttentionResponse;
import com.dravator.basic.dao.model.response.subscribe.UserFollowListResponse;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.MainActivityWrapper;
import com.dravator.client.ClientUtils;

import io.reactivex.disposables.Disposable;

import app.util.AppContextHolder;
import app.util.AppLogger;
import app.util.AppMetaData;
import app.util.DownloadUtils;
import app.util.PreferenceUtils;
import app.util.VersionUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import okhttp3.ResponseBody;

import app.db.PostPraiseEntity;
import app.db.AttentionEntity;

import app.repository.InteractionCache;
import app.repository.LocalDataManager;

import app.api.CommentApi;
import app.api.MainApi;
import app.api.NewsApi;

import app.channel.AppConfig;
import app.channel.DateUtil;
import app.channel.IntegralManager;
import app.channel.LifecycleBinder;
import app.channel.ResponseParser;

import app.core.AppConstants;

import app.user2.UserManager;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Function;

public class MainActivityPresenter extends BasePresenter<MainActivityWrapper.View> implements MainActivityWrapper.Presenter {

    /**
     * Built once in the constructor and used by the reply handlers to save splash ads, mark cache
     * keys and read cached integral results; userLocalData builds its own instance on the
     * application context instead.
     */
    private LocalDataManager localDataManager;

    public MainActivityPresenter(Context context, MainActivityWrapper.View view) {
        super(context, view);
        localDataManager = new LocalDataManager(context);
    }

    @Override
    public void handleError(boolean isServerBlock, String tag, int code, String errorMsg) {
        // Config failures never reach the view: a server block and a missing result are only
        // logged, with different messages, and every other tag is forwarded unchanged.
        if (RequestAppConfigLogic.class.getName().equals(tag)) {
            if (isServerBlock) {
                AppLogger.error("", "AppTheme result is not  _success");
            } else {
                AppLogger.error("", "AppTheme result is null");
            }
        } else {
            mView.handleError(isServerBlock, tag, code, errorMsg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String request_logic, T result, P p) {
        // Share, praise and content-visit replies are only logged by status. Read-count, open-app
        // and praised-news replies match no branch here and are ignored.
        if (AddShareCountLogic.class.getName().equalsIgnoreCase(request_logic)) {
            AppLogger.info("result:" + result.status);
        } else if (AddPraiseCountLogic.class.getName().equalsIgnoreCase(request_logic)) {
            AppLogger.info("result:" + result.status);
        } else if (AddContentVisitLogic.class.getName().equalsIgnoreCase(request_logic)) {
            AppLogger.info("result:" + result.status);
        } else if (RequestAppConfigLogic.class.getName().equals(request_logic)) {
            downLoadNavIcon((AppConfigBean) result);
        } else if (PopNewsLogic.class.getName().equals(request_logic)) {
            PopNewsBean data = (PopNewsBean) result;
            // A non-empty list with no item active right now is treated like an empty one: the
            // view gets handleError with the server-block flag set and the reply's own code and
            // message.
            if (data.getData() != null && data.getData().size() > 0) {
                PopDataBean netPopDataBean = getPopNewsBean(data);
                if (netPopDataBean != null) {
                    mView.handlePopNews(netPopDataBean);
                    return;
                }
            }
            mView.handleError(true, request_logic, result._responseCode, result._response);
        } else if (AddIntegralResultLogic.class.getName().equals(request_logic)) {
            mView.handleAddIntegral((AddIntegralResponse) result);
        } else if (TextUtils.equals(UserInfoLogic.class.getName(), request_logic)) {
            mView.handleUserInfo((UserInfoBean) result);
        } else if (RequestSplashADLogic.class.getName().equals(request_logic)) {

            SplashADResult splashADResult = (SplashADResult) result;
            // The whole result is stored under the current siteId2 before any download starts, so
            // it is saved whatever the downloads do.
            localDataManager.saveSplashAd(AppThemeInstance.getInstance().getSiteId2(), splashADResult);
            if (!TextUtils.isEmpty(splashADResult.getActiveIcon())) {
                BaseApplication.instance().setIconName(splashADResult.getActiveIcon());
            }
            List<SplashADBean> videoList = splashADResult.getVideoList();
            List<SplashADBean> picList = splashADResult.getPicList();
            // Video takes priority. When the video list has entries, only its first item is
            // downloaded and the picture list is skipped; otherwise each picture is downloaded.
            // Files already in AD_DIRECTORY_PATH are not fetched again, and no download callback
            // is passed.
            if (videoList != null && !videoList.isEmpty()) {
                String path = videoList.get(0).getPath();
                String savePath = AppConstants.AD_DIRECTORY_PATH;
                if (!DownloadUtils.isFileExists(path, savePath)) {
                    DownloadUtils.getInstance().download(path, savePath, null);
                }
            } else if (picList != null && !picList.isEmpty()) {
                for (int i = 0; i < picList.size(); i++) {
                    String path = picList.get(i).getPath();
                    String savePath = AppConstants.AD_DIRECTORY_PATH;
                    if (!DownloadUtils.isFileExists(path, savePath)) {
                        DownloadUtils.getInstance().download(picList.get(i).getPath(), savePath, null);
                    }
                }
            }

        } else if (RequestRunTypeJsonLogic.class.getName().equals(request_logic)) {
            // Stores only the reply's _success flag; no body field is read.
            AppThemeInstance.getInstance().setInterceptNewsProperty(result._success);
        } else if (WebStyleVersionLogic.class.getName().equals(request_logic)) {
            WebStyleVersionResult res = (WebStyleVersionResult) result;
            // The preference key ends with the package name, and a missing value defaults to
            // 1.0.0. On a fresh install a server version of 1.2.0 therefore triggers
            // handleWebStyle(true) and stores 1.2.0.
            String lastVersion = PreferenceUtils.getStringOrDefault(context, "KEY_WEBSTYLE_CODE" + AppContextHolder.getApp().getPackageName(), "1.0.0");
            if (TextUtils.isEmpty(lastVersion)) {
                return;
            }
            // Versions are compared part by part as numbers, so "1.10.0" sorts after "1.9.0". The
            // stored version is overwritten only when the server version sorts higher.
            if (VersionUtil.compareVersion(res.getV(), lastVersion) > 0) {// WEB版本需要更新
                if (mView != null) {
                    mView.handleWebStyle(true);
                }
                PreferenceUtils.putString3(context, "KEY_WEBSTYLE_CODE" + AppContextHolder.getApp().getPackageName(), res.getV());
            }
        } else if (TextUtils.equals(request_logic, UserFollowListLogic.class.getName())) {
            // The follow cache is marked before the reply is checked, so even a failed reply stops
            // userLocalData from requesting the list again until the marker is removed.
            localDataManager.markCached(InteractionCache.TYPE_FOLLOWED_SUBS);
            if (result instanceof UserFollowListResponse) {
                List<String> list = ((UserFollowListResponse) result).getList();
                if (list != null && !list.isEmpty()) {
                    List<MediaFollowData> entityList = new ArrayList<>();
                    for (String s : list) {
                        entityList.add(new MediaFollowData(s));
                    }
                    // Entries are added without clearing the table first; the table is emptied
                    // only by userLocalData when no valid user id is present.
                    AppDataBase.getInstance(context).getRecentlyUsedServiceDao().insertAll(entityList);
                }

            }

            // The view is told only when the reply reports success, after any returned entries
            // were stored.
            if (result.isSuccess()) {
                mView.handleUserFollowList();
            }
        }
    }

    @Override
    public void setOpenApp() {
        // Reports the app opening with the version name, the channel meta-data value as market and
        // the device brand from Build.BRAND.
        OpenAppParams appParams = new OpenAppParams();
        appParams.setVersion(AppContextHolder.getVersionName(context));
        appParams.setMarket(AppMetaData.getMetaData("UMENG_CHANNEL"));
        appParams.setBrand(Build.BRAND);
        request(appParams, OpenAppLogic.class);
    }

    @Override
    public void requestAppConfig() {
        // The config reply reaches downLoadNavIcon through handleSuccessReply; its failures are
        // only logged in handleError.
        request(RequestAppConfigLogic.class);
    }

    @Override
    public void requestSiteInfo() {
    }

    @Override
    public void addPraiseCount(AddPraiseCountParams params) {
        request(params, AddPraiseCountLogic.class);
    }

    @Override
    public void addShareCount(AddShareCountParams params) {
        request(params, AddShareCountLogic.class);
    }

    @Override
    public void addContentVisit(AddContentVisitParams params) {
        request(params, AddContentVisitLogic.class);
    }

    @Override
    public void addReadCount(AddReadCountParams params) {
        request(params, AddReadCountLogic.class);
    }

    @Override
    public void addIntegral(AddIntegralParam param) {
        // Under isLogoD the read and hzVideo codes earn no integral here; all other codes go
        // through IntegralManager with no callback.
        if (AppConfig.isLogoD()) {
            if (!TextUtils.equals("read", param.getCode()) && !TextUtils.equals("hzVideo", param.getCode()))
                IntegralManager.addIntegral(context, param, null);
        } else {
            String userId = UserManager.getInstance().getUserId();
            String targetId = param.getContentId();
            String code = param.getCode();
            String params = "";
            String title = "";
            String type = "";
            boolean isExit = !TextUtils.equals("news.example", "news.example");
            // Outside isLogoD every code is first sent to the cloud client and reported as an
            // event; the server-side integral request follows only for users whose profile is
            // complete.
            ClientUtils.addIntegralCloud(userId, targetId, code, params, title, type, isExit);
            IntegralManager.reportEvent(param.getCode(), param.getContentId());
            if (UserManager.getInstance().isProfileComplete()) {
                // The cached AddIntegralResponse for this code decides whether to ask again. A
                // request is sent when nothing is cached, when its time is empty, or when its
                // first ten characters differ from those of DateUtil.formatNow(). It is also sent
                // when those characters match and the cached power is 1. A non-empty cached time
                // must be at least ten characters long, or substring throws.
                AddIntegralResponse response = localDataManager.getAddIntegral(param.getCode());
                if (response == null || TextUtils.isEmpty(response.getTime()) || !DateUtil.formatNow().substring(0, 10).equals(response.getTime().substring(0, 10))) {
                    request(param, AddIntegralResultLogic.class);
                } else if (response.getPower() == 1) {
                    request(param, AddIntegralResultLogic.class);
                }
            }
        }
    }

    @Override
    public void userInfo(UserInfoParams param) {
        request(param, UserInfoLogic.class);
    }

    @Override
    public void requestPopupsNews(PopNewsParams params, boolean isRetry) {
        // Fetches raw JSON from params.getJsonUrl() and parses it with ResponseParser.parsePopNews
        // on the IO scheduler before delivering on the main thread. It shares getPopNewsBean with
        // the PopNewsLogic branch of handleSuccessReply but reports its own errors.
        RetrofitManager.getInstance()
                .createService(NewsApi.class)
                .fetchBaseUrlRetrofitResponse(params.getJsonUrl())
                .map(ResponseParser::parsePopNews)//解析PopNewsBean
                .compose(LifecycleBinder.bindView(mView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PopNewsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final PopNewsBean response) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            PopDataBean netPopDataBean = getPopNewsBean(response);
                            if (netPopDataBean != null) {
                                if (mView != null) {
                                    mView.handlePopNews(netPopDataBean);
                                }
                                return;
                            }
                        }

                        // No active item and a failed fetch are reported the same way: the
                        // PopNewsLogic name as tag, an empty message, and the retry flag packed
                        // into the code, 1 for a retry and 0 for a first try.
                        if (mView != null) {
                            mView.handleError(true, PopNewsLogic.class.getName(), isRetry ? 1 : 0, "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {


                        if (mView != null) {
                            mView.handleError(true, PopNewsLogic.class.getName(), isRetry ? 1 : 0, "");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the first item in list order whose start and end times strictly bracket the current
     * time in milliseconds, or null if none does. With start 1000, end 2000 and now 1500 the item
     * is chosen; with now at 1000 or 2000 it is skipped. Callers must make sure getData() is
     * non-null.
     */
    private PopDataBean getPopNewsBean(final PopNewsBean response) {
        long systemTime = System.currentTimeMillis();
        for (int i = 0; i < response.getData().size(); i++) {
            if (response.getData().get(i).getStartTime() < systemTime && response.getData().get(i).getEndTime() > systemTime) {
                return response.getData().get(i);
            }
        }
        return null;
    }

    @Override
    public void openStatistic() {
        // 0 is the default when no number is saved, and it selects the branch that first fetches a
        // device number; any stored number goes straight into the open report. For example, stored
        // 42 sends one report with 42, while stored 0 calls getDeviceNo, saves the returned id and
        // then reports with it.
        int lastDeviceNo = PreferenceUtils.getInt(context, "KEY_DEVICE_NO", 0);
        (lastDeviceNo != 0 ?
                RetrofitManager.getInstance().createService(MainApi.class).reportAppOpenRecord(new OpenAppRecordParams(String.valueOf(lastDeviceNo)).getMap()).subscribeOn(Schedulers.io())
                :
                RetrofitManager.getInstance().createService(MainApi.class).getDeviceNo(new BaseParam().getMap())
                        .subscribeOn(Schedulers.io())
                        .flatMap(new Function<AuxiliaryData, ObservableSource<ResponseBody>>() {
                            @Override
                            public ObservableSource<ResponseBody> apply(AuxiliaryData auxiliaryData) throws Exception {
                                // When no AuxiliaryData arrives, the inner source only completes,
                                // so no number is stored and no report is sent.
                                if (auxiliaryData == null) return Observer::onComplete;
                                // The id is saved before the report is sent, so later launches
                                // take the direct report branch even if this report fails.
                                PreferenceUtils.putInt2(context, "KEY_DEVICE_NO", auxiliaryData.getId());
                                return RetrofitManager.getInstance().createService(MainApi.class).reportAppOpenRecord(new OpenAppRecordParams(String.valueOf(auxiliaryData.getId())).getMap()).subscribeOn(Schedulers.io());
                            }
                        }).subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView)).subscribe(new Observer<ResponseBody>() {
                    // The report's body, errors and completion are all ignored; the view never
                    // hears about this call.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final ResponseBody response) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void setWebStyle() {
        request(WebStyleVersionLogic.class);
    }


    private void downLoadNavIcon(AppConfigBean result) {
        AppTheme navigationIcon = result.getJson();

        // Icons are downloaded only when the server theme version is higher, compared part by
        // part as numbers. The new theme JSON is saved right away, without waiting for the batch
        // download to finish.
        if (VersionUtil.compareVersion(AppThemeInstance.getInstance().getAppTheme().getVersion(), navigationIcon.getVersion()) < 0) {
            // The batch download is described by a Bundle holding the target path for the new
            // version, the icon URLs from attrList, and the BatchDownloadLogic name under
            // request_logic. That request_logic value is what destroy looks for when dropping a
            // pending download.
            Bundle request_bundle = new Bundle();
            String savePath = AppThemeInstance.getInstance().getNavIconPath(navigationIcon.getVersion());
            request_bundle.putString("download_file_path", savePath);
            ArrayList<String> urls = new ArrayList<>();
            urls.addAll(result.getJson().getAttrList());
            request_bundle.putStringArrayList("download_url", urls);
            request_bundle.putString("request_logic", BatchDownloadLogic.class.getName());
            requestData(request_bundle);
            PreferenceUtils.putString3(AppContextHolder.getApp(), "APP_THEME", new Gson().toJson(navigationIcon));
        }
    }

    @Override
    public void requestAppAd(String jsonUrl) {
        // The splash reply is handled in the RequestSplashADLogic branch of handleSuccessReply,
        // which stores it and fetches its media.
        RequestSplashADParam param = new RequestSplashADParam();
        param.setJsonUrl(jsonUrl);
        request(param, RequestSplashADLogic.class);
    }

    @Override
    public void userLocalData(boolean isOpen) {
        // Uses its own LocalDataManager built on the application context rather than the field.
        LocalDataManager localDataManager = new LocalDataManager(AppContextHolder.getApp());
        //关注列表
        if (UserManager.getInstance().isIdValid()) {
            if (!localDataManager.hasKey(InteractionCache.TYPE_FOLLOWED_SUBS)) {
                request(new CommonParams(), UserFollowListLogic.class);
            }
        } else {
            localDataManager.removeCacheEntry(InteractionCache.TYPE_FOLLOWED_SUBS);
            AppDataBase.getInstance(context).getRecentlyUsedServiceDao().deleteAll();
            if (mView != null) {
                mView.handleUserFollowList();
            }
        }
        //点赞、收藏的新闻
        if (isOpen || !localDataManager.hasKey(InteractionCache.TYPE_PRAISED_NEWS)) {
            getPraisedCollectedNews(new CommonParams());
        }

        if (isOpen || !localDataManager.hasKey("STRAIT_CIRCLE_PRAISED_AND_FOLLOWED")) {
            getPraisedAttentionStraitCircle();
        }
    }

    private void getPraisedCollectedNews(CommonParams params) {
        request(params, GetPraisedCollectedNewsLogic.class);
    }

    private void getPraisedAttentionStraitCircle() {
        // Both subscription and observation stay on the IO scheduler, so the database writes and
        // the EventBus post below run off the main thread.
        RetrofitManager.getInstance().createService(CommentApi.class)
                .getPraisesAndAttention(new BaseParam().getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<PraisesAndAttentionResponse>() {
                    @Override
                    public void onNext(@NonNull PraisesAndAttentionResponse response) {
                        if (response.isSuccess()) {
                            // Only a successful reply marks the cache and replaces data. Both
                            // tables are emptied and refilled, so entries missing from the reply
                            // are dropped rather than merged. A failed reply or an error leaves
                            // the key unset, so the next userLocalData call tries again.
                            localDataManager.markCached("STRAIT_CIRCLE_PRAISED_AND_FOLLOWED");
                            AppDataBase.getInstance(context).getLivePwdVerDao().deleteAll();
                            AppDataBase.getInstance(context).getAttentionDao().deleteAll();
                            List<PostPraiseEntity> praiseEntities = new ArrayList<>();
                            List<AttentionEntity> attentionEntities = new ArrayList<>();
                            List<String> praiseContentList = response.getPraiseContentList();
                            List<String> attentionUserList = response.getAttentionUserList();
                            List<String> attentionTopicList = response.getAttentionTopicList();
                            List<String> praiseCommentList = response.getPraiseCommentList();
                            // Null lists are skipped. Praised contents and praised comments share
                            // one entity list, and attention users and topics share another, told
                            // apart by the first constructor argument.
                            if (praiseContentList != null) {
                                for (String s : praiseContentList) {
                                    praiseEntities.add(new PostPraiseEntity(3, s));
                                }
                            }
                            if (praiseCommentList != null) {
                                for (String s : praiseCommentList) {
                                    praiseEntities.add(new PostPraiseEntity(4, s));
                                }
                            }
                            if (attentionUserList != null) {
                                for (String s : attentionUserList) {
                                    attentionEntities.add(new AttentionEntity(1, s));
                                }
                            }
                            if (attentionTopicList != null) {
                                for (String s : attentionTopicList) {
                                    attentionEntities.add(new AttentionEntity(2, s));
                                }
                            }
                            AppDataBase.getInstance(context).getLivePwdVerDao().insertAll(praiseEntities);
                            AppDataBase.getInstance(context).getAttentionDao().insertAll(attentionEntities);
                            // Posted after both inserts, so subscribers read the refreshed tables.
                            EventBus.getDefault().post(new RefreshPraiseAttentionEvent());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                });
    }

    @Override
    public void destroy() {
        // Only the first queued bundle whose request_logic is BatchDownloadLogic is removed, which
        // is the one built by downLoadNavIcon. The loop breaks right after the removal, so the
        // shifted indexes are never visited.
        if (requestingList != null && !requestingList.isEmpty()) {
            // drop the pending nav icon batch download before tearing down
            for (int i = 0; i < requestingList.size(); i++) {
                Bundle bundle = requestingList.get(i);
                if (BatchDownloadLogic.class.getName().equals(bundle.getString("request_logic"))) {
                    requestingList.remove(bundle);
                    break;
                }
            }
        }
        super.destroy();
    }
}
