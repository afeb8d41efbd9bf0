/*
 * Stores app data in one CacheManager under string keys built from a fixed prefix plus the site id
 * from AppThemeInstance, the user id, or a channel id or code. A save and its matching get must
 * therefore build the same key for a read to find a write. Values go in either as objects through
 * put or as text through putString. They come back through getObject, or through getString
 * followed by Gson parsing with a TypeToken when the type is a generic list or map. Missing
 * entries mostly come back as null, though several getters substitute an empty string, an empty
 * object or map, or zero.
 */
package app.repository;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.channel.DateUtil;
import app.user2.UserManager;
import app.util.PreferenceUtils;
import imageutil.LogUtils;

import com.google.gson.Gson;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppConfigBean;
import com.dravator.basic.dao.model.response.main.ChannelJson;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.model.response.user.CoinRecordBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import com.google.gson.reflect.TypeToken;

import app.cache.CacheManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses the single-argument BaseApi constructor, so no API interface class is passed.
 */
public class LocalDataManager extends BaseApi {
    public static final String APP_ID_KEY                 = "app_id";
    public static final String SNAP_MEDIA_ID_KEY          = "SNAP_MEDIA_ID";
    public static final String AD_URL_KEY = "ad_url";
    public static final String VER_UP_KEY = "_verUp";

    public LocalDataManager(Context context) {
        super(context);
        try {
            // If the external files dir is unavailable, the cache falls back to the internal files
            // dir so later methods still have a cache to use.
            cache = CacheManager.newInstance(context.getExternalFilesDir("xy_cache"));
        } catch (Exception e) {
            e.printStackTrace();
            // If this second attempt also throws, the exception is only printed and cache keeps
            // its default null.
            try {
                cache = CacheManager.newInstance(new File(context.getFilesDir(), "xy_cache"));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

    }

    /**
     * Yields "UserInfo_verUp1"; changing the suffix makes previously saved user info unreachable,
     * and localChannelInfoKey moves with it because it is derived from this key.
     */
    public final String getUserInfoKey() {
        return "UserInfo" + VER_UP_KEY + "1";
    }


    /**
     * The single store that all methods read and write; in this class it is assigned only in the
     * constructor.
     */
    public CacheManager cache;


    /**
     *  保存StyleCards数据
     */
    public void saveStyleCards(NewsStyleCardParams params,NewsContentResult styleCards) {
        // Prefers the channel id and falls back to the code: with id "" and code "news" the key is
        // "StyleCards" + siteId + "news". getStyleCards repeats this derivation, so the two must
        // change together.
        String channelIdCode=TextUtils.isEmpty(params.getChannelId())?params.getChannelCode():params.getChannelId();
        String StyleCardsSaveKey="StyleCards"+ AppThemeInstance.getInstance().getSiteId2()+channelIdCode;
        cache.put(StyleCardsSaveKey, styleCards);
    }



    public void saveUserInfo(UserInfoBean user) {
        String key = getUserInfoKey();
        if (user == null) {
            cache.remove(key);
        } else {
            cache.put(key, user);
        }
    }


    public void saveStringList(String key,List<String> values) {

        // A null or empty list is stored as an empty string, which getStringList treats as absent
        // and returns as null. ["a","b"] is stored as "a,b", and an element that itself contains a
        // comma reads back as two elements.
        String string = "";
        if (values != null && values.size() > 0) {
            string = TextUtils.join(",", values);
        }
        cache.putString(key, string);
    }

    public void saveLongMap(Map<String,Long> map ,String key){
        // A null map leaves any earlier value under the key untouched.
        if(map ==null){
            return;
        }
        cache.put(key,map);

    }

    /**
     * Stores the literal "cached" under the bare channel code, with no prefix, so it shares key
     * space with other unprefixed keys such as article ids.
     */
    public void markCached(String channelCode) {
        cache.putString(channelCode, "cached");
    }


    public void clearCache() {
        cache.clear();
    }



    

    /**
     *  保存广告地址
     */
    public void saveAdUrl(String adUrl) {
        cache.putString(AD_URL_KEY, adUrl);
    }
    /**
     * 获取广告地址
     */
    public String getAdUrl() {
        String adUrl=cache.getString(AD_URL_KEY);
        // Turns an absent or empty value into "", so callers never receive null from this getter.
        if(!TextUtils.isEmpty(adUrl)){
            return adUrl;
        }
        return "";
    }

    public NewsContentResult getStyleCards(NewsStyleCardParams params) {
        String channelIdCode=TextUtils.isEmpty(params.getChannelId())?params.getChannelCode():params.getChannelId();
        String StyleCardsSaveKey="StyleCards"+ AppThemeInstance.getInstance().getSiteId2()+channelIdCode;
        return cache.getObject(StyleCardsSaveKey, NewsContentResult.class);
    }

    /**
     *  保存新闻详情
     */
    public void saveNewsContent(String newsContentId, NewsContentResult newsContentResult) {
        String newsContentKey="NewsContentResult"+newsContentId;
        cache.put(newsContentKey, newsContentResult);
    }
    /**
     *  获取新闻详情
     */
    public NewsContentResult getNewsContent(String newsContentId) {
        String newsContentKey="NewsContentResult"+newsContentId;
        NewsContentResult result= cache.getObject(newsContentKey, NewsContentResult.class);
        // Never returns null: a missing entry yields a fresh empty NewsContentResult, so callers
        // cannot tell missing from empty by a null check.
        return result==null?new NewsContentResult():result;
    }


    public void saveSplashAd(String key,SplashADResult value) {
        // The caller chooses the key suffix, but getSplashAd looks it up by the request's site id,
        // so the key passed here must be that site id for the read to succeed.
        String newsContentKey="SplashADResult"+key;
        cache.put(newsContentKey,value);
    }

    public SplashADResult getSplashAd(RequestSplashADParam requestSplashADParam) {
        String siteId= requestSplashADParam.getSiteId();
        String newsContentKey="SplashADResult"+siteId;
        return cache.getObject(newsContentKey, SplashADResult.class);
    }

    public void saveChannels(List<ChannelJson> value) {
        String channelsKey = "Channels" + AppThemeInstance.getInstance().getSiteId2();
        cache.put(channelsKey, value);
    }

    public void saveLastRtfChannelId(String channelsId) {
        cache.put("LastRtfChannelId", channelsId);
    }


    /**
     * Written with put and read back as a String object, so the matching save must stay
     * saveLastRtfChannelId.
     */
    public String getLastRtfChannelId() {
        return cache.getObject("LastRtfChannelId", String.class);
    }

    public List<ChannelJson> getChannels() {
        String channelsKey = "Channels" + AppThemeInstance.getInstance().getSiteId2();
        String json = cache.getString(channelsKey);

        // Stored with put but read as text and parsed into an ArrayList<ChannelJson>; when nothing
        // is stored, Gson yields null for the null or empty text.
        Type type = new TypeToken<ArrayList<ChannelJson>>(){}.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    public void saveChannelList(ChannelListParams params, ChannelListResult result) {
        // In safe mode the list is written only when the params ask for cache use; outside safe
        // mode it is always written. getChannelList applies the same guard on reads.
        if(PreferenceUtils.getBoolean(BaseApplication.instance(), "KEY_IS_OPEN_SAFE_MODE")){
            if(!params.isUseCache()){
                return;
            }
        }
        String channelIdCode=TextUtils.isEmpty(params.getPid())?params.getCode():params.getPid();
        // The local-sort flag is part of the key, so one channel cached with sorting on and off
        // gives two entries: site "s1", pid "", code "home", sort on gives
        // "ChannelListResults1home1".
        String localSort = params.isUseLocalSort()?"1":"0";
        String channelsKey = "ChannelListResult" + AppThemeInstance.getInstance().getSiteId2() + channelIdCode+localSort;
        cache.put(channelsKey, result);
    }

    public ChannelListResult getChannelList(ChannelListParams params) {
        if(PreferenceUtils.getBoolean(BaseApplication.instance(), "KEY_IS_OPEN_SAFE_MODE")){
            if(!params.isUseCache()){
                // Returning null here makes a safe-mode caller that did not ask for cache fall
                // through to fresh data.
                return null;
            }
        }
        String channelIdCode=TextUtils.isEmpty(params.getPid())?params.getCode():params.getPid();
        String localSort = params.isUseLocalSort()?"1":"0";
        String channelsKey = "ChannelListResult" + AppThemeInstance.getInstance().getSiteId2() + channelIdCode+localSort;
        return cache.getObject(channelsKey, ChannelListResult.class);
    }

    public void saveStickyNews(NewsContentResult o){
        String channelsKey = "StickyNews" + AppThemeInstance.getInstance().getSiteId2();
        cache.put(channelsKey, o);
    }

    public NewsContentResult getStickyNews(){
        String channelsKey = "StickyNews" + AppThemeInstance.getInstance().getSiteId2();
        return cache.getObject(channelsKey,NewsContentResult.class);
    }

    public NewsContentResult getCarouselList(CarouseListParams params) {
        String channelIdCode=TextUtils.isEmpty(params.getChannelId())?params.getChannelCode():params.getChannelId();
        // Same id-or-code rule as the style cards, but under the "CarouseList" prefix, so the two
        // kinds of entry for one channel do not collide.
        String StyleCardsSaveKey="CarouseList"+ AppThemeInstance.getInstance().getSiteId2()+channelIdCode;
        return cache.getObject(StyleCardsSaveKey, NewsContentResult.class);
    }

    public void saveCarouselList(CarouseListParams params,NewsContentResult carousePictureModel) {
        String channelIdCode=TextUtils.isEmpty(params.getChannelId())?params.getChannelCode():params.getChannelId();
        String StyleCardsSaveKey="CarouseList"+ AppThemeInstance.getInstance().getSiteId2()+channelIdCode;
        cache.put(StyleCardsSaveKey, carousePictureModel);
    }

    /**
     * 获取用户信息
     */
    public UserInfoBean getUserInfo() {
        String key = getUserInfoKey();
        return cache.getObject(key, UserInfoBean.class);
    }

    public AppConfigBean getAppConfig(){
        return null;
    }

    public void saveAppConfig(AppConfigBean appConfig) {
    }

    public void saveAppId(String appId) {
        cache.putString(APP_ID_KEY, appId);
    }

    public String getAppId() {
        return cache.getString(APP_ID_KEY);
    }

    // 根据参数获取对应参数的积分值
    public AddIntegralResponse getAddIntegral(String addCoin) {
        // Requires saved user info, since the key appends getUserInfo().getId(). saveAddIntegral
        // uses the response code as the prefix, so a lookup hits only when addCoin equals that
        // code.
        String key=addCoin+getUserInfo().getId();
        return cache.getObject(key, AddIntegralResponse.class);
    }
    // 保存根据参数获取对应参数的积分值

    public void saveAddIntegral(AddIntegralResponse addIntegral) {
        if(addIntegral!=null){
            String key=addIntegral.getCode()+getUserInfo().getId();
            cache.put(key, addIntegral);
        }

    }

    // 获取按类型缓存的积分结果(JSON 字符串)
    public BaseResponse3<AddIntegralHZResponse> getAddIntegralHZ(int integralType) {
        // The key joins the type and the user id: type 3 and user "u9" give "hz-integral-3u9". The
        // text is parsed back with the generic type that saveAddIntegralHZ wrote.
        String key = "hz-integral-" + integralType + getUserInfo().getId();
        Type type = new TypeToken<BaseResponse3<AddIntegralHZResponse>>() {
        }.getType();
        return new Gson().fromJson(cache.getString(key), type);
    }

    // 保存按类型的积分结果，并记录保存时间
    public void saveAddIntegralHZ(int integralType, BaseResponse3<AddIntegralHZResponse> response) {
        if (response != null) {
            String key = "hz-integral-" + integralType + getUserInfo().getId();
            // Modifies the caller's response: null data is replaced by an empty
            // AddIntegralHZResponse so the save time can always be set on it.
            AddIntegralHZResponse data = response.getData();
            if (data == null) {
                data = new AddIntegralHZResponse();
            }
            data.setTime(DateUtil.formatNow());
            response.setData(data);
            // Stored as JSON text rather than through put, so the generic BaseResponse3 type can
            // be restored with a TypeToken on read.
            cache.putString(key, new Gson().toJson(response));
        }
    }

    // 保存AudioList详情
    public void saveAudioListDetail(Map<String,CommentActionBean> audioListDetailMap){
        // A null map is ignored, so the earlier stored map stays.
        if(audioListDetailMap!=null){
            cache.put("cacheAudioListDetail",audioListDetailMap);
        }
    }
    // 获取AudioList详情
    public Map<String,CommentActionBean> getAudioListDetail(){
        Map<String,CommentActionBean> audioListMap=new LinkedHashMap<>();
        String audioMap = cache.getString("cacheAudioListDetail");
        // Absent or empty text returns an empty, mutable LinkedHashMap instead of null.
        if(!TextUtils.isEmpty(audioMap)) {
            //用Type获取map具体的put类型
            Type type = new TypeToken<LinkedHashMap<String, CommentActionBean>>() {
            }.getType();
            Gson gson = new Gson();
            //这里获取map
            Map<String, CommentActionBean> appCache = gson.fromJson(audioMap, type);
            return appCache;
        }
        return audioListMap;
    }
    // 删除AudioList详情
    public void removeAudioListDetail(){
        cache.remove("cacheAudioListDetail");
    }

    /**
     * 保存时间
     */
    public void saveTime(String key, long value) {
        // Stored as decimal text under "time:" + key: saveTime("x", 1700) writes "1700" under
        // "time:x".
        String s="time:"+key;
        cache.putString(s,String.valueOf(value));
    }

    /**
     * 获取时间
     */
    public long getTime(String key) {
        String s="time:"+key;
        String newString=cache.getString(s);
        // Missing text gives 0; stored text that is not a valid long makes Long.parseLong throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(newString)){
            return  Long.parseLong(newString);
        }else {
            return  0;
        }

    }

    /**
     * 根据字段获取对应的整数值，不存在时返回0
     */
    public int getIntValue(String key) {
        // Pairs with markFlagSet and markFlagUnset, whose "1" and "0" read back as 1 and 0; absent
        // gives 0, and non-numeric text makes parseInt throw.
        String value = cache.getString(key);
        if (!TextUtils.isEmpty(value)) {
            return Integer.parseInt(value);
        }
        return 0;
    }

    public  String getSiteString(){
        return cache.getString("SiteString-1b256b0f17094c9692adee55ae3000fe");
    }

    public  void saveSiteString(String siteresult){
        if(siteresult==null){
            return;
        }
        cache.putString("SiteString-1b256b0f17094c9692adee55ae3000fe",siteresult);
    }

    /**
     * 获取本地保存的站点信息
     */
    public RequestSiteInfoResult getSiteInfo() {
        // Reads only the entry that saveSiteInfo wrote for the site whose id equals this fixed
        // suffix; other sites are stored under their own "Site-" keys but are not returned here.
        return  cache.getObject("Site-1b256b0f17094c9692adee55ae3000fe", RequestSiteInfoResult.class);
    }

    /**
     * 保存站点信息
     */
    public  void saveSiteInfo(RequestSiteInfoResult siteresult){
        if(siteresult==null){
            return;
        }
        String newsContentKey="Site-" + siteresult.getId();
        cache.put(newsContentKey,siteresult);
    }


    /**
     * 保存SnapMediaId
     */
    public void saveSnapMediaId(String id) {
        cache.putString(SNAP_MEDIA_ID_KEY, id);
    }

    public String getSnapMediaId() {
        String str = cache.getString(SNAP_MEDIA_ID_KEY);
        // Returns "" rather than null when no id is stored.
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        return "";
    }

    /**
     * 根据字段获取对应的字符串List
     */
    public  List<String> getStringList(String key){
        String s = cache.getString(key);
        if(!TextUtils.isEmpty(s)){
            List<String> stringList=new ArrayList<>();
            stringList.addAll(Arrays.asList(s.split(",")));
            return stringList;
        }
        return null;
    }

    /**
     * 根据字段获取对应的Map
     */
    public Map<String,Long> getLongMap(String key) {
        // Absent or empty text returns an empty map rather than null; stored text is parsed as a
        // HashMap of longs.
        Map<String, Long> appCache = new HashMap<>();
        String valueJson = cache.getString(key);
        if(!TextUtils.isEmpty(valueJson)) {
            //用Type获取map具体的put类型
            Type type = new TypeToken<HashMap<String, Long>>() {
            }.getType();
            Gson gson = new Gson();
            //这里获取map
            appCache = gson.fromJson(valueJson, type);
            return appCache;
        }

        return new LinkedHashMap<>();
    }

    /**
     * 保存点赞
     */
    public void savePraise(String id) {
        if (!TextUtils.isEmpty(id)) {
            // The stored value equals the id, which is what isPraised compares against; empty ids
            // are never stored. Unlike appointments, praise keys carry no user id.
            cache.putString("praise_" + id, id);
        }
    }

    /**
     * 是否已经点赞点赞
     */
    public boolean isPraised(String content) {
        String value = cache.getString("praise_" + content);
        // Returns true only when the text stored under "praise_" + content equals content, so a
        // missing entry gives false.
        return TextUtils.equals(value, content);
    }

    public boolean isMediaPraised(MediaBean content) {
        if(content ==null){
            return false;
        }
        String key="praise_" + content.getId();
        byte[] bytes = null;
        try {
            // Checks only that some bytes exist under the key, so any stored value counts as
            // praised, not only one equal to the id.
            bytes = cache.getBytes(key);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error("getMediaPraiseStatus error "+e.getMessage());
            // A read failure deletes the entry and reports false, so the next call finds it absent
            // instead of failing again.
            cache.remove(key);
            return false;
        }
        return bytes !=null;
    }


    /**
     * 删除点赞
     */
    public void removePraise(String content) {
        if (!TextUtils.isEmpty(content)) {
            cache.remove("praise_" + content);
        }
    }

    /**
     * 保存预约
     */
    public void saveAppointment(String id) {
        if (!TextUtils.isEmpty(id)) {
            // The current user id is part of the key, so each user's appointments are kept apart:
            // user "7" and id "42" give "appointment_742".
            cache.putString("appointment_" + UserManager.getInstance().getUserId() + id, id);
        }
    }

    /**
     * 是否已经预约
     */
    public boolean isAppointed(String content) {
        String value = cache.getString("appointment_" + UserManager.getInstance().getUserId() + content);
        return TextUtils.equals(value, content);
    }

    /**
     * 删除预约
     */
    public void removeAppointment(String content) {
        if (!TextUtils.isEmpty(content)) {
            cache.remove("appointment_" + UserManager.getInstance().getUserId() + content);
        }
    }

    public void saveBbsCode(String bbsCode) {
        cache.putString("bbsCode", bbsCode);
    }

    public String getBbsCode() {
        return cache.getObject("bbsCode", String.class);
    }

    /**
     * 获取频道
     */
    public ChannelBean getLocalChannelInfo() {
        String channelIdCode=localChannelInfoKey();
        return cache.getObject(channelIdCode, ChannelBean.class);
    }

    public final String localChannelInfoKey(){
        // Built on the versioned user-info key, so it changes whenever getUserInfoKey changes.
        return getUserInfoKey() +"_localChannelInfo";
    }

    /**
     * 保存频道
     */
    public void saveLocalChannelInfo(ChannelBean channel) {
        String localChannelKey=localChannelInfoKey();
        if (channel == null) {
            cache.remove(localChannelKey);
        } else {
            cache.put(localChannelKey, channel);
        }
    }

    /**
     * 保存BoundStreet
     */
    public void saveBoundStreet(BindRankModularData boundStreet) {
        if (boundStreet == null) {
            cache.remove("UserBoundStreet");
        } else {
            cache.put("UserBoundStreet", boundStreet);
        }
    }

    /**
     * 获取BoundStreet
     */
    public BindRankModularData getBoundStreet() {
        return cache.getObject("UserBoundStreet", BindRankModularData.class);
    }


    /**
     * 保存新闻文章
     */
    public void saveNewsArticle(NewsArticleBean articleBean) {
        if (articleBean != null) {
            String id = articleBean.getId();
            // Stored under the bare article id with no prefix, so removeCacheEntry or
            // removeCachedString with that id also deletes it.
            cache.put(id, articleBean);
        }
    }

    /**
     * 删除新闻
     */
    public void removeNewsArticle(NewsArticleBean articleBean) {
        if (articleBean != null) {
            String id = articleBean.getId();
            cache.remove(id);
        }
    }

    /**
     * 删除缓存项
     */
    public void removeCacheEntry(String id) {
        cache.remove(id);
    }

    /**
     * flag 置位
     */
    public void markFlagSet(String id){
        cache.putString(id,String.valueOf(1));
    }

    /**
     * flag 复位
     */
    public void markFlagUnset(String id){
        cache.putString(id,String.valueOf(0));
    }

    public void removeCachedString(String key) {
        cache.remove(key);
    }

    // 按站点与用户保存的金币记录
    public List<CoinRecordBean> getCoinRecordList() {
        // Scoped to both site and current user; Gson returns null when no list is stored.
        String key = "Order" + AppThemeInstance.getInstance().getSiteId2() + UserManager.getInstance().getUserId();
        String json = cache.getString(key);
        return new Gson().fromJson(json, new TypeToken<ArrayList<CoinRecordBean>>() {
        }.getType());
    }

    public void saveCoinRecordList(List<CoinRecordBean> records) {
        // A null list is ignored and the earlier records stay.
        if (records == null) {
            return;
        }
        String key = "Order" + AppThemeInstance.getInstance().getSiteId2() + UserManager.getInstance().getUserId();
        cache.put(key, records);
    }

    public boolean hasKey(String key) {
        try{
            // Any non-null file counts as present; a FileNotFoundException is logged, any other
            // Throwable is swallowed, and both end in false.
            return cache.getFile(key)!=null;
        }catch (FileNotFoundException e){
            Log.e("LocalDataManager", "hasKey: "+key);
        } catch (Throwable e) {
            // 其他异常同样视为不存在
        }
        return false;
    }


}
