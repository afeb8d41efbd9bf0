/*
 * Fetches app data over the network for the main screens and combines it with a local cache passed
 * in at construction. Channel lists take the longest path: getChannelList either fetches directly
 * or goes through getCachedChannelList. That method matches the request against the site-level
 * channel index in channelsJson and the locally saved index in channels, then reuses a cached list
 * or reloads through loadChannelList. loadChannelList fetches with fetchChannelList, prefers an
 * equal or newer cached copy, and records what it kept via updateChannelCache. Most other methods
 * run one blocking Retrofit call, and several fall back to a new empty result or to cached data
 * when it fails.
 */
package app.repository;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.model.params.main.LeaderNewsContentListParams;
import com.dravator.basic.dao.model.params.main.LeaderNewsContentParams;
import com.dravator.basic.dao.model.params.main.OpenAppParams;
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.params.main.VersionUpdateParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.user.AutologinUrlParams;
import com.dravator.basic.dao.model.params.user.ExamListParams;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.params.user.PrizeListParam;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppConfigBean;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.main.ChannelJson;
import com.dravator.basic.dao.model.response.main.DownloadResponse;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.main.VersionUpdateResult;
import com.dravator.basic.dao.model.response.main.WebStyleVersionResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.user.AutoLoginUrlResult;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.model.response.user.ExamListBean;
import com.dravator.basic.dao.model.response.user.ExamScoreListBean;
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;

import app.api.HttpUtils;
import app.api.MainApi;
import app.channel.ChannelUtil;
import app.channel.ResponseParser;
import app.util.FileSizeFormatter;
import app.util.StringUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Every call is synchronous through Call.execute or HttpUtils, so each method blocks its thread
 * until the response arrives or fails.
 */
public class MainRemoteRepository extends BaseApi<MainApi> {

    /**
     * Local store for channel lists, the channel index, app config and site info; the methods
     * below both read it and write it.
     */
    public LocalDataManager cache;

    /**
     * Index of the channel lists saved locally, loaded from the cache at construction and written
     * back by updateChannelCache; never null once the constructor has run.
     */
    public List<ChannelJson> channels;
    /**
     * Channel index taken from the last getSiteInfo(false) call; null until then, and
     * getCachedChannelList only uses it to fill in version, JSON path and code on the request.
     */
    public List<ChannelJson> channelsJson;

    public MainRemoteRepository(Context context, LocalDataManager cache) {
        super(context, MainApi.class);
        this.cache = cache;
        channels = cache.getChannels();
        // A missing saved index becomes an empty list, so the later size and contains checks need
        // no null test.
        if(channels == null) {
            channels = new ArrayList<>();
        }
    }

    /**
     * Fetches from the JSON URL in the params; on an IOException the trace is printed and a new
     * default SplashADResult is returned rather than null.
     */
    public SplashADResult getSplashAd(RequestSplashADParam splashADParam) {
        Call<ResponseBody> call = service.getBaseBodyOther(splashADParam.getJsonUrl());
        try {
            Response<ResponseBody> response = call.execute();
            return ResponseParser.parseSplashAd(response);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new SplashADResult();
    }

    /**
     * Same pattern as getSplashAd: a failed call yields a new default VersionUpdateResult.
     */
    public VersionUpdateResult getVersionUpdate(VersionUpdateParams versionUpdateParams) {
        Call<ResponseBody> call = service.getBaseBody(versionUpdateParams.getJsonUrl());
        try {
            Response<ResponseBody> response = call.execute();
            return ResponseParser.parseVersionUpdate(response);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new VersionUpdateResult();
    }

    /**
     * The result counts as successful only when its V value is non-empty; a null result from
     * HttpUtils is passed back unchanged.
     */
    public WebStyleVersionResult getWebStyleVersion() {
        WebStyleVersionResult webStyleVersionResult = HttpUtils.executeForResponse(WebStyleVersionResult.class, service.getWebStyleVersion());

        if (webStyleVersionResult != null) {
            String url = webStyleVersionResult.getV();
            if(!TextUtils.isEmpty(url)) {
                webStyleVersionResult.statusOK();
            }
        }
        return webStyleVersionResult;
    }

    /**
     * Builds an index entry from the result's id, alias and version plus the request's JSON path.
     * If an equal entry already exists (by ChannelJson.equals), it is removed and the new one
     * appended so its version and path are replaced, and then the whole list is saved.
     */
    public final void updateChannelCache(ChannelListParams channelListParams, ChannelListResult result) {
        ChannelJson channel = new ChannelJson(result.getId(), result.getAlias(), channelListParams.getJsonPath(), result.getVersion());

        if(!channels.contains(channel)) {
            channels.add(channel);
        }else {
            channels.remove(channel);
            channels.add(channel);
        }
        cache.saveChannels(channels);
    }

    public BaseResponse cloudBindPhone(PrizeListParam prizeListParam) {
        return HttpUtils.executeForResponse(BaseResponse.class, service.bindPhone("https://service.example/", prizeListParam.getMapNotNull()));
    }

    /**
     * dir is the full target file path, not a folder. If FileSizeFormatter.isFileNotEmpty reports
     * a file there, no request is made: the response is marked successful with exist set, and the
     * listener gets a single 100-of-100 done callback. Otherwise the name is turned into a URL by
     * StringUtils2.formatUrl and downloaded to that path.
     */
    public DownloadResponse downloadFile(String dir, String name, RetrofitManager.DownloadProgressListener progressListener) {
        String filePath = dir;
        if(FileSizeFormatter.isFileNotEmpty(filePath)) {
            DownloadResponse response = new DownloadResponse();
            response.statusOK();
            response.setExist(true);
            if(progressListener != null) {
                progressListener.onProgress(100L, 100L, true);
            }
            return response;
        }else {
            return HttpUtils.downloadFile(service.getBaseBodyAlt(StringUtils2.formatUrl(name)), filePath, progressListener);
        }
    }

    /**
     * Downloads the names in order and returns the last response. A null or empty list returns a
     * new DownloadResponse without making any request.
     */
    public DownloadResponse downloadFiles(String downloadDir, List<String> names, RetrofitManager.DownloadProgressListener progressListener) {
        DownloadResponse downloadResponse = new DownloadResponse();
        if(names == null || names.isEmpty()) {
            return downloadResponse;
        }
        for(String name : names) {
            // The file name is the text after the last slash. For example, "a/b/c.png" saved under
            // dir "/d" becomes "/d/c.png". A name with no slash keeps the whole name.
            downloadResponse = downloadFile(downloadDir + "/" + name.substring(name.lastIndexOf("/") + 1), name, progressListener);
            // The first failed download stops the loop, so later names are never tried and the
            // failed response is what the caller sees.
            if(!downloadResponse._success) {
                break;
            }
        }
        return downloadResponse;
    }

    /**
     * With isUseCache false the list comes straight from the network, and neither index is read or
     * saved; with true it goes through the cache path.
     */
    public ChannelListResult getChannelList(ChannelListParams channelListParams) {
        if(!channelListParams.isUseCache()) {
            return fetchChannelList(channelListParams);
        }else {
            return getCachedChannelList(channelListParams, true);
        }
    }

    /**
     * Two passes: first it copies hints from the site-level index onto the request, then it checks
     * the local index to decide between a cached list and a reload.
     */
    public ChannelListResult getCachedChannelList(ChannelListParams channelListParams, boolean cache) {
        if(channelsJson != null) {
            for(ChannelJson channelJson : channelsJson) {
                // A match on code, or on pid against the entry id, copies version, path and code
                // and ends the scan. A non-matching entry can still lend its version when its code
                // is one of the dash-separated parts of the long code. For example, long code
                // "a-b-c" takes the version of the entry coded "b", and the scan goes on, so a
                // later match can override it.
                if(TextUtils.equals(channelJson.getCode(), channelListParams.getCode()) || TextUtils.equals(channelJson.getId(), channelListParams.getPid())) {
                    channelListParams.setVersion(channelJson.getVersion());
                    channelListParams.setJsonPath(channelJson.getJsonPath());
                    channelListParams.setCode(channelJson.getCode());
                    break;
                }else {
                    if(!TextUtils.isEmpty(channelListParams.getLongCode())) {
                        String[] codes = TextUtils.split(channelListParams.getLongCode(), "-");
                        if(codes != null) {
                            for(String code : codes) {
                                if(TextUtils.equals(code, channelJson.getCode())) {
                                    channelListParams.setVersion(channelJson.getVersion());
                                    break;
                                }
                            }
                        }

                    }
                }
            }
        }

        // An empty local index means nothing has been saved yet, so the list is loaded.
        if(channels.size() == 0) {
            return loadChannelList(channelListParams);
        }else {
            for(ChannelJson channelJson : channels) {
                // The null checks stop a null entry code or id from matching a null request value,
                // since TextUtils.equals treats two nulls as equal.
                if((channelJson.getCode() != null && TextUtils.equals(channelJson.getCode(), channelListParams.getCode())) || (channelJson.getId() != null && TextUtils.equals(channelJson.getId(), channelListParams.getPid()))) {
                    // Reloads when the saved version is older than the requested one or when the
                    // request still has version 0. For example, saved 3 with requested 5 reloads,
                    // while saved 5 with requested 5 reads the cache.
                    if(channelJson.getVersion() < channelListParams.getVersion() || channelListParams.getVersion() == 0) {
                        //重新下载json 加载
                        return loadChannelList(channelListParams);
                    }else {
                        //查找缓存
                        ChannelListResult result = this.cache.getChannelList(channelListParams);
                        // The index can list a channel whose saved list is gone; in that case it
                        // falls back to a load.
                        if(result == null) {
                            result = loadChannelList(channelListParams);
                        }

                        return result;
                    }
                }
            }
            //重新下载json 加载
            return loadChannelList(channelListParams);
        }
    }

    /**
     * The exam, bind-phone, prize and score calls pass a fixed base URL ahead of the params'
     * non-null field map.
     */
    public ExamDetailBean getExamDetail(ExamParams params) {
        return HttpUtils.executeForResponse(ExamDetailBean.class, service.getExamDetails("https://service.example/", params.getMapNotNull()));
    }

    public ExamListBean getExamList(ExamListParams params) {
        return HttpUtils.executeForResponse(ExamListBean.class, service.getExamList("https://service.example/", params.getMapNotNull()));
    }

    public ExamSpecialListBean getExamSpecialList(ExamParams params) {
        return HttpUtils.executeForResponse(ExamSpecialListBean.class, service.getSpecialList("https://service.example/", params.getMapNotNull()));
    }

    public IntegralRuleResponse getIntegralRule(IntegralRuleParams params) {
        return HttpUtils.executeForResponse(IntegralRuleResponse.class, service.getRuleDisplay(params.getMapNotNull()));
    }

    public LeaderDetailBean getLeaderDetail(LeaderDetailParams leaderDetailParams) {
        return HttpUtils.executeForResponse(LeaderDetailBean.class, service.getLeaderDetail(leaderDetailParams.getMapNotNull()));
    }

    /**
     * Two request shapes. Under one hard-coded package name, the params map goes to
     * getContentByLabel. Otherwise a list request is built with label code "leader", the params'
     * label code as the label value, and the same paging. Both responses parse the same way, and
     * an IOException yields an empty result.
     */
    public NewsContentResult getLeaderNewsContent(LeaderNewsContentParams params) {
        Call<ResponseBody> call;
        if(TextUtils.equals(context.getPackageName(), "net.dravator.qdnz")) {

            call = service.getContentByLabel(params.getMapNotNull());
        }else {
            LeaderNewsContentListParams leaderNewsContentListParams = new LeaderNewsContentListParams();
            leaderNewsContentListParams.setLabelCodes("leader");
            leaderNewsContentListParams.setLabelVals(params.getLabelCode());
            leaderNewsContentListParams.setPageNum(params.getPageNum());
            leaderNewsContentListParams.setPageSize(params.getPageSize());
            call = service.getLabelContentList(leaderNewsContentListParams.getMapNotNull());
        }

        try {
            Response<ResponseBody> response = call.execute();
            return ResponseParser.parseNewsContentResponse(response);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    public PersonalIntegralResponse getPersonalIntegral() {
        // No caller input is needed, so a new CommonParams supplies the shared field map.
        CommonParams commonParams = new CommonParams();
        return HttpUtils.executeForResponse(PersonalIntegralResponse.class, service.getUserIntegral(commonParams.getMapNotNull()));

    }

    public PrizeListResponse getPrizeList(PrizeListParam prizeListParam) {
        return HttpUtils.executeForResponse(PrizeListResponse.class, service.joinLottery("https://service.example/", prizeListParam.getMapNotNull()));
    }

    public ExamScoreListBean getExamScoreList(ExamListParams params) {
        return HttpUtils.executeForResponse(ExamScoreListBean.class, service.getSampleList("https://service.example/", params.getMapNotNull()));
    }

    /**
     * Always fetches first, then compares with the cached list. A cached copy with a non-zero
     * version at least as new as the fetched one wins and nothing is saved: cached 4 against
     * fetched 3 returns the cached copy, and a cached 0 never wins. With local sorting and a
     * cached copy, the merged list is indexed but not saved as a list. Otherwise only a successful
     * fetch is saved and indexed.
     */
    public final ChannelListResult loadChannelList(ChannelListParams channelListParams) {
        ChannelListResult result = fetchChannelList(channelListParams);
        ChannelListResult cacheResult = cache.getChannelList(channelListParams);
        if(cacheResult != null && (cacheResult.getVersion() != 0 && cacheResult.getVersion() >= result.getVersion())) {
            return cacheResult;
        }
        if(cacheResult != null && channelListParams.isUseLocalSort()) {
            result = ChannelUtil.mergeLocalChannels(context, channelListParams, result);
            updateChannelCache(channelListParams, result);
        }else if(result._success) {
            cache.saveChannelList(channelListParams, result);
            updateChannelCache(channelListParams, result);
        }

        return result;
    }

    /**
     * A successful config is saved; on failure the cached config is returned in its place.
     */
    public AppConfigBean getAppConfig() {
        AppConfigBean appConfigBean = HttpUtils.executeForResponse(AppConfigBean.class, service.getClientTplData(new CommonParams().getMapNotNull()));
        if(appConfigBean._success) {
            cache.saveAppConfig(appConfigBean);
        }else {
            appConfigBean = cache.getAppConfig();
        }
        return appConfigBean;
    }

    /**
     * Keeps the raw response body text without parsing it. The result is marked successful only
     * for a 2xx response; any other response or an IOException returns it in its default state.
     */
    public AutoLoginUrlResult getAutoLoginUrl(AutologinUrlParams autologinUrlParams) {
        AutoLoginUrlResult autoLoginUrlResult = new AutoLoginUrlResult();
        Call<ResponseBody> call = service.getAutoLoginUrl(autologinUrlParams.getMapNotNull());
        try {
            Response<ResponseBody> response = call.execute();
            if(response.isSuccessful()) {
                autoLoginUrlResult.statusOK();
                autoLoginUrlResult.setResponseStr(response.body().string());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return autoLoginUrlResult;
    }

    public ChannelInfoResponse getChannelInfo(ChannelInfoParams channelInfoParams) {
        return HttpUtils.executeForResponse(ChannelInfoResponse.class, service.getChannelInfo(channelInfoParams.getMapNotNull()));
    }

    /**
     * First tries the request's JSON path, or, when that is empty but a code is set, a
     * channel-json URL built from the code. For example, code "news" fills the %s to give a path
     * ending in "news.channeljson". An HTTP 200 from that source is returned at once; otherwise
     * the code falls through to the fallbacks below.
     */
    public final ChannelListResult fetchChannelList(ChannelListParams channelListParams) {

        String jsonPath = channelListParams.getJsonPath();
        ChannelListResult result;
        if(TextUtils.isEmpty(jsonPath) && !TextUtils.isEmpty(channelListParams.getCode())) {
            jsonPath = String.format("https://content.example/json/channel/%s.channeljson", channelListParams.getCode());
        }
        if(!TextUtils.isEmpty(jsonPath)) {
            result = HttpUtils.executeForResponse(ChannelListResult.class, service.loadBaseChannelListAsync(jsonPath));
            if(result != null && result._responseCode == 200) {
                result.statusOK();
                return result;
            }
        }
        // The fallbacks test the request's own JSON path, not the URL built from the code. With a
        // pid and no path, the list API is queried by params; with a path, it is fetched again and
        // marked successful only when the result has an id.
        if(!TextUtils.isEmpty(channelListParams.getPid())) {
            if(TextUtils.isEmpty(channelListParams.getJsonPath())) {
                result = HttpUtils.executeForResponse(ChannelListResult.class, service.getChannelListCall(channelListParams.getMapNotNull()));
            }else {
                result = HttpUtils.executeForResponse(ChannelListResult.class, service.loadBaseChannelListAsync(channelListParams.getJsonPath()));
                if(!TextUtils.isEmpty(result.getId())) {
                    result.statusOK();
                }
            }
        }else {
            // Without a pid, the child-channel API returns channels under children; they are moved
            // into the list field and children cleared, so callers read a single field.
            if(TextUtils.isEmpty(channelListParams.getJsonPath())) {
                result = HttpUtils.executeForResponse(ChannelListResult.class, service.getChildChannelList(channelListParams.getMapNotNull()));
                if(result.getChildren() != null) {
                    result.setList(result.getChildren());
                    result.setChildren(null);
                }
            }else {
                result = HttpUtils.executeForResponse(ChannelListResult.class, service.loadBaseChannelList(channelListParams.getJsonPath()));
                if(!TextUtils.isEmpty(result.getId())) {
                    result.statusOK();
                }
            }

        }
        return result;
    }

    public IntegralDetailBaseResponse getIntegralDetail(IntegralDetailParams params) {
        return HttpUtils.executeForResponse(IntegralDetailBaseResponse.class, service.getDetailList(params.getMapNotNull()));
    }

    public IntegralDaysTaskResponse getIntegralDaysTask() {
        return HttpUtils.executeForResponse(IntegralDaysTaskResponse.class, service.getIntegralProgress(new CommonParams().getMapNotNull()));
    }

    /**
     * Sends the report and ignores its outcome; the caller always gets a new default
     * CommonResponse.
     */
    public CommonResponse openApp(OpenAppParams params) {
        HttpUtils.executeQuietly(service.reportAppOpen(params.getMapNotNull()));
        return new CommonResponse();
    }

    public CommonResponse getCommonData(CommonParams commonParams) {
        return HttpUtils.executeForResponse(CommonResponse.class, service.saveStatisticsRecord(commonParams.getMapNotNull()));
    }

    /**
     * With useCache true it returns the cached site info, or a new empty one, with no network call
     * and without changing channelsJson.
     */
    public RequestSiteInfoResult getSiteInfo(boolean useCache) {
        if(useCache) {
            RequestSiteInfoResult siteInfoResult = cache.getSiteInfo();
            if(siteInfoResult == null) {
                siteInfoResult = new RequestSiteInfoResult();
            }
            return siteInfoResult;
        }
        // The static site JSON is tried first, and success means a non-empty id. If it fails, the
        // site-info API is tried, and whichever call succeeds is cached.
        RequestSiteInfoResult siteInfoResult = HttpUtils.executeForResponse(RequestSiteInfoResult.class, service.getBaseSiteInfo("https://content.example/json/config/site.sitejson"));
        if (!TextUtils.isEmpty(siteInfoResult.getId())) {
            siteInfoResult.statusOK();
        }
        if(!siteInfoResult._success) {
            siteInfoResult = HttpUtils.executeForResponse(RequestSiteInfoResult.class, service.getSiteInfo(new CommonParams().getMapNotNull()));
        }
        if(siteInfoResult._success) {
            cache.saveSiteInfo(siteInfoResult);
        }
        // channelsJson is replaced even when both calls fail, so later cached channel lookups see
        // whatever index this result carries.
        channelsJson = siteInfoResult.getChannelsJson();
        return siteInfoResult;
    }
}
