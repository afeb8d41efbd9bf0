/*
 * Turns Retrofit responses and raw JSON text into the app's result and bean types. Most
 * response-based methods follow one pattern: on a successful HTTP status they read the body once,
 * bind it with Gson or JsonUtils and call statusOK; on a failed status they copy the error body
 * text and HTTP code and set _success to false; caught exceptions are printed, and the result
 * object held at that moment is returned. The news feed path centres on parseNewsItem, which picks
 * a typed bean for an item's "data" payload from its contentType. parseNewsItemList, parseTopic,
 * parseTopicList, the photo carousel parsers and the style card branch call it, and it calls them
 * back for nested lists, so cards, topics and carousels are parsed recursively. Every method is
 * static, and the class has no fields.
 */
package app.channel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.ShopBean;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.model.response.live.ADListResponse;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.main.CloudRctListResponse;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.main.VersionUpdateResult;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CityInfoPortBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsItemUrlBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselChannelBean;
import com.dravator.basic.dao.model.response.news.PopNewsBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.politics.MinshengListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.module_uar.bean.response.UarBaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonUtils;
import com.google.gson.reflect.TypeToken;
import retrofit2.Response;

/**
 * Has only static methods and no fields of its own, so each call builds fresh result objects and
 * nothing is carried between calls.
 */
public class ResponseParser {


    /**
     * The update info sits under data.android. The result is marked OK whenever "data" exists,
     * even if "android" is absent, unless "android" fails to parse.
     */
    public static VersionUpdateResult parseVersionUpdate(Response<ResponseBody> httpResponse) {
        // This blank result is what callers receive when the body has no "data" key, or when
        // reading or JSON parsing throws partway through; statusOK has not been called on it in
        // those cases.
        VersionUpdateResult versionUpdateResult = new VersionUpdateResult();
        try {
            if (httpResponse.isSuccessful()) {
                String response = httpResponse.body().string();
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("data")) {
                    // "data" is fetched with getString and parsed again, so the step works whether
                    // the server sends an object or the JSON text of one.
                    JSONObject paramsObj = new JSONObject(jsonObject.getString("data"));
                    if (paramsObj.has("android")) {
                        String updateData = paramsObj.getString("android");
                        // If JsonUtils returns null here, a blank result that is not marked OK is
                        // returned.
                        versionUpdateResult = JsonUtils.fromJson(updateData, VersionUpdateResult.class);
                        if (versionUpdateResult == null) {
                            return new VersionUpdateResult();
                        }
                    }
                    versionUpdateResult.statusOK();
                    return versionUpdateResult;
                }
            } else {
                // On a non-2xx status the raw error text and the HTTP code are kept so the caller
                // can report them; no JSON parsing is tried on the error body.
                versionUpdateResult._response = httpResponse.errorBody().string();
                versionUpdateResult._responseCode = httpResponse.code();
                versionUpdateResult._success = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return versionUpdateResult;
    }


    public static ShopListResponse parseShopList(Response<ResponseBody> httpResponse) {
        // Stays unmarked when Gson throws, because the catch below takes every Exception and
        // returns this object as it is.
        ShopListResponse shopListResponse = new ShopListResponse();
        try {
            if (httpResponse.isSuccessful()) {
                String response = httpResponse.body().string();
                Gson gson = new Gson();
                // The body must be a bare JSON array of shops. The anonymous TypeToken subclass
                // carries the generic List<ShopBean> type to Gson, which erasure would otherwise
                // hide. An object body makes Gson throw, and the blank response is returned.
                List<ShopBean> shopList = gson.fromJson(response,
                        new TypeToken<List<ShopBean>>() {
                        }.getType());
                shopListResponse.setList(shopList);
                shopListResponse.statusOK();
            } else {
                shopListResponse._response = httpResponse.errorBody().string();
                shopListResponse._responseCode = httpResponse.code();
                shopListResponse._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shopListResponse;
    }

    public static QueryFansRankResponse parseFansRank(Response<ResponseBody> httpResponse) {
        QueryFansRankResponse queryFansRankResponse = new QueryFansRankResponse();
        try {
            if (httpResponse.isSuccessful()) {
                String response = httpResponse.body().string();
                Gson gson = new Gson();
                // The whole body is bound straight onto the response type, which replaces the
                // preset object, so statusOK is called on the bound instance.
                queryFansRankResponse = gson.fromJson(response, QueryFansRankResponse.class);
                queryFansRankResponse.statusOK();
            } else {
                queryFansRankResponse._response = httpResponse.errorBody().string();
                queryFansRankResponse._responseCode = httpResponse.code();
                queryFansRankResponse._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return queryFansRankResponse;
    }

    public static GiftListResponse parseGiftList(Response<ResponseBody> httpResponse) {
        GiftListResponse giftListResponse = new GiftListResponse();
        // The list is preset to an empty ArrayList, so callers get a non-null list when the body
        // has no "list" key, when the request fails, or when parsing stops early.
        giftListResponse.setList(new ArrayList<GiftListResponse.GiftBean>());
        Gson gson = new Gson();
        try {
            if (httpResponse.isSuccessful()) {
                String response = httpResponse.body().string();
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("list")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each array element is turned back into text and bound on its own. A
                        // malformed element throws out of the loop: the gifts added before it stay
                        // in the list, but status and _success below are never set.
                        GiftListResponse.GiftBean giftBean = gson.fromJson(jsonArray.get(i).toString(), GiftListResponse.GiftBean.class);
                        giftListResponse.getList().add(giftBean);
                    }
                }
                // Success is set by hand here, as status 200 and _success true, rather than
                // through statusOK as in the other parsers.
                giftListResponse.status = 200;
                giftListResponse._success = true;
            } else {
                giftListResponse._response = httpResponse.errorBody().string();
                giftListResponse._responseCode = httpResponse.code();
                giftListResponse._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return giftListResponse;
    }

    public static ADDetailResponse parseAdDetail(Response<ResponseBody> httpResponse) {
        ADDetailResponse result = new ADDetailResponse();
        try {
            if (httpResponse.isSuccessful()) {
                String response = httpResponse.body().string();
                // The whole body binds onto the response type. A null from JsonUtils is swapped
                // for a fresh blank object, which is returned without statusOK, so callers see it
                // as not OK.
                result = JsonUtils.fromJson(response, ADDetailResponse.class);
                if (result == null) {
                    result = new ADDetailResponse();
                } else {
                    result.statusOK();
                }
            } else {
                result._response = httpResponse.errorBody().string();
                result._responseCode = httpResponse.code();
                result._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static SplashADResult parseSplashAd(Response<ResponseBody> httpResponse) {
        SplashADResult result = new SplashADResult();
        try {
            if (httpResponse.isSuccessful()) {
                String response = httpResponse.body().string();
                JSONObject jsonObject = new JSONObject(response);
                String data;
                // Only the "data" member is bound, and a body without it returns the blank result.
                // The catch lists only JSONException and IOException, so other runtime exceptions
                // reach the caller.
                if (jsonObject.has("data")) {
                    data = jsonObject.getString("data");
                    result = JsonUtils.fromJson(data, SplashADResult.class);
                    if (result == null) {
                        result = new SplashADResult();
                    } else {
                        result.statusOK();
                    }
                }
            } else {
                result._response = httpResponse.errorBody().string();
                result._responseCode = httpResponse.code();
                result._success = false;
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static ADListResponse parseAdList(Response<ResponseBody> httpResponse) {
        ADListResponse result = new ADListResponse();
        try {
            if (httpResponse.isSuccessful()) {
                String response = httpResponse.body().string();
                // Same flow as parseAdDetail: whole body bound, a null bind replaced by a blank
                // object that is not marked OK, and any exception printed.
                result = JsonUtils.fromJson(response, ADListResponse.class);
                if (result == null) {
                    result = new ADListResponse();
                } else {
                    result.statusOK();
                }
            } else {
                result._response = httpResponse.errorBody().string();
                result._responseCode = httpResponse.code();
                result._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static List<PhotoCarouselCardBean> parsePhotoCarouselCards(String json, String key) throws JSONException {
        // Returns an empty list, not null, for empty or null json or a missing key. JSONException
        // from malformed text or a non-array value is thrown to the caller.
        List<PhotoCarouselCardBean> dataList = new ArrayList<PhotoCarouselCardBean>();
        if (TextUtils.isEmpty(json)) {
            return dataList;
        }
        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject.has(key)) {
            JSONArray jsonArray = jsonObject.getJSONArray(key);
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element must be a JSONObject; any other element makes the cast throw
                // ClassCastException, which ends the whole call.
                JSONObject itemData = (JSONObject) jsonArray.get(i);
                if (itemData != null) {
                    PhotoCarouselCardBean photoCarouselCardBean = new PhotoCarouselCardBean();
                    photoCarouselCardBean.setCoverImg(itemData.optString("coverImg"));
                    photoCarouselCardBean.setCoverImg_s(itemData.optString("mCoverImg_s"));
                    // optInt gives 0 when sourceType is absent or not numeric. That matches no
                    // case below, so such a card is still added with only its images and source
                    // type set.
                    photoCarouselCardBean.setSourceType(itemData.optInt("sourceType"));
                    String dataStr = itemData.optString("data");
                    switch (photoCarouselCardBean.getSourceType()) {
                        case 1:// Article
                            // An article card's data is rewrapped into the envelope parseNewsItem
                            // expects. For example, {"id":"7","contentType":1,...} becomes
                            // {"data":{...},"id":"7","contentType":1}. A missing id makes opt
                            // return null, and put with null removes the key, so parseNewsItem
                            // returns null for that card. A data value that is not object text
                            // makes this constructor throw and fails the whole list.
                            JSONObject dataObj = new JSONObject(dataStr);
                            JSONObject articleObj = new JSONObject();
                            articleObj.put("data", dataObj);
                            articleObj.put("id", dataObj.opt("id"));
                            articleObj.put("contentId", dataObj.opt("contentId"));
                            articleObj.put("contentType", dataObj.opt("contentType"));
                            NewsItemBean articleBean = parseNewsItem(articleObj);
                            photoCarouselCardBean.setNewsItemBean(articleBean);
                            break;
                        case 2:// Channel
                            PhotoCarouselChannelBean channelBean = JsonUtils.fromJson(dataStr, PhotoCarouselChannelBean.class);
                            // When the channel data cannot be bound, the four channel fields get
                            // empty text rather than null, so later code can read them without
                            // null checks.
                            if (channelBean != null) {
                                photoCarouselCardBean.setChannelCode(channelBean.getChannelCode());
                                photoCarouselCardBean.setChannelId(channelBean.getChannelId());
                                photoCarouselCardBean.setJsonPath(channelBean.getJsonPath());
                                photoCarouselCardBean.setTitle(channelBean.getTitle());
                            } else {
                                photoCarouselCardBean.setChannelCode("");
                                photoCarouselCardBean.setChannelId("");
                                photoCarouselCardBean.setJsonPath("");
                                photoCarouselCardBean.setTitle("");
                            }
                            break;
                        case 3:// link
                            NewsItemUrlBean linkBean = JsonUtils.fromJson(dataStr, NewsItemUrlBean.class);
                            // Same fallback for link cards: a data string that does not bind
                            // leaves the URL as empty text.
                            if (linkBean != null) {
                                photoCarouselCardBean.setUrl(linkBean.getUrl());
                            } else {
                                photoCarouselCardBean.setUrl("");
                            }
                            break;
                    }
                    dataList.add(photoCarouselCardBean);
                }
            }
        }
        return dataList;
    }

    public static List<PhotoCarouselCardBean> parsePhotoCarouselWithList(String json, String key) throws JSONException {
        List<PhotoCarouselCardBean> dataList = new ArrayList<PhotoCarouselCardBean>();
        if (TextUtils.isEmpty(json)) {
            return dataList;
        }
        JSONObject jsonObject = new JSONObject(json);
        // Unlike parsePhotoCarouselCards, a missing key returns at once; both give an empty list.
        if (!jsonObject.has(key)) {
            return dataList;
        }
        JSONArray jsonArray = jsonObject.getJSONArray(key);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject itemData = (JSONObject) jsonArray.get(i);
            if (itemData != null) {
                PhotoCarouselCardBean photoCarouselCardBean = new PhotoCarouselCardBean();
                photoCarouselCardBean.setCoverImg(itemData.optString("coverImg"));
                photoCarouselCardBean.setCoverImg_s(itemData.optString("mCoverImg_s"));
                photoCarouselCardBean.setSourceType(itemData.optInt("sourceType"));
                String dataStr = itemData.optString("data");
                // Every card here is read as a channel, whatever its sourceType. The same data
                // text is parsed a second time below for its "list" of news items.
                PhotoCarouselChannelBean channelBean = JsonUtils.fromJson(dataStr, PhotoCarouselChannelBean.class);
                if (channelBean != null) {
                    photoCarouselCardBean.setChannelCode(channelBean.getChannelCode());
                    photoCarouselCardBean.setChannelId(channelBean.getChannelId());
                    photoCarouselCardBean.setJsonPath(channelBean.getJsonPath());
                    photoCarouselCardBean.setTitle(channelBean.getTitle());
                    // parseNewsItemList already drops items that parseNewsItem rejects, so the
                    // count of three below is taken after that filtering.
                    List<NewsItemBean> list = parseNewsItemList(dataStr, "list");
                    // Keeps at most the first three items: five parsed items become the ones at
                    // indices 0 to 2, while two stay as they are. subList returns a view backed by
                    // the parsed list.
                    if (list.size() >= 3) {
                        list = list.subList(0, 3);
                    }
                    photoCarouselCardBean.setList(list);
                } else {
                    photoCarouselCardBean.setChannelCode("");
                    photoCarouselCardBean.setChannelId("");
                    photoCarouselCardBean.setJsonPath("");
                    photoCarouselCardBean.setTitle("");
                }
                dataList.add(photoCarouselCardBean);
            }
        }
        return dataList;
    }

    public static List<CityInfoPortBean> parseCityInfoPorts(String json, String key) throws JSONException {
        List<CityInfoPortBean> dataList = new ArrayList<CityInfoPortBean>();
        if (TextUtils.isEmpty(json)) {
            return dataList;
        }
        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject.has(key)) {
            JSONArray jsonArray = jsonObject.getJSONArray(key);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemData = (JSONObject) jsonArray.get(i);
                if (itemData != null) {
                    // Each element is bound by JsonUtils and added as returned; unlike the news
                    // item lists, there is no null check before adding.
                    CityInfoPortBean cityInfoPortBean = JsonUtils.fromJson(itemData.toString(), CityInfoPortBean.class);
                    dataList.add(cityInfoPortBean);
                }
            }
        }
        return dataList;
    }

    public static CloudRctListResponse parseCloudRctList(Response<ResponseBody> httpResponse) {
        CloudRctListResponse result = new CloudRctListResponse();
        try {
            if (httpResponse.isSuccessful()) {
                String response = httpResponse.body().string();
                // The whole body binds onto the response type. Because the catch takes every
                // Exception, any failure in reading, binding or marking OK ends in the print step,
                // and the object held at that moment is returned.
                result = JsonUtils.fromJson(response, CloudRctListResponse.class);
                result.statusOK();
            } else {
                result._response = httpResponse.errorBody().string();
                result._responseCode = httpResponse.code();
                result._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static LiveCommentListResult parseLiveComments(Response<ResponseBody> httpResponse) {
        LiveCommentListResult result = new LiveCommentListResult();
        try {
            if (httpResponse.isSuccessful()) {
                String response = httpResponse.body().string();
                // Same flow as parseCloudRctList: whole-body bind, then statusOK, and every
                // exception caught and printed.
                result = JsonUtils.fromJson(response, LiveCommentListResult.class);
                result.statusOK();
            } else {
                result._response = httpResponse.errorBody().string();
                result._responseCode = httpResponse.code();
                result._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static LiveActivityBaseResult parseLiveActivity(Response<ResponseBody> httpResponse) {
        LiveActivityBaseResult liveActivityBaseResult = new LiveActivityBaseResult();
        try {
            if (httpResponse.isSuccessful()) {
                String response = httpResponse.body().string();
                JSONObject jsonObject = new JSONObject(response);
                String data;
                // Only "data" is bound. A body without it returns the blank result with no status
                // set.
                if (jsonObject.has("data")) {
                    data = jsonObject.getString("data");
                    // A null parse result gives a blank result that is not marked OK.
                    liveActivityBaseResult = JsonUtils.fromJson(data, LiveActivityBaseResult.class);
                    if (liveActivityBaseResult == null) {
                        liveActivityBaseResult = new LiveActivityBaseResult();
                    } else {
                        liveActivityBaseResult.statusOK();
                    }
                }
            } else {
                liveActivityBaseResult._response = httpResponse.errorBody().string();
                liveActivityBaseResult._responseCode = httpResponse.code();
                liveActivityBaseResult._success = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return liveActivityBaseResult;
    }

    public static NewsDetailResult parseLiveDetail(Response<ResponseBody> httpResponse, int contentType) {
        NewsDetailResult result = new NewsDetailResult();
        try {
            if (httpResponse.isSuccessful()) {
                // _success is set as soon as the HTTP status is OK, before the body is read. A
                // missing or unbindable "data" therefore still returns _success true, with
                // statusOK not called and no live detail set.
                result._success = true;
                String response = httpResponse.body().string();
                JSONObject jsonObject = new JSONObject(response);
                String data;
                if (jsonObject.has("data")) {
                    data = jsonObject.getString("data");
                    NewsLiveBean liveDetailResult = JsonUtils.fromJson(data, NewsLiveBean.class);
                    if (liveDetailResult != null) {
                        result.statusOK();
                        result.setLiveDetailResult(liveDetailResult);
                    }
                }
            } else {
                result._response = httpResponse.errorBody().string();
                result._responseCode = httpResponse.code();
                result._success = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static LiveReportListResult parseLiveReports(Response<ResponseBody> httpResponse) {
        LiveReportListResult result = new LiveReportListResult();
        try {
            if (httpResponse.isSuccessful()) {
                String response = httpResponse.body().string();
                result = JsonUtils.fromJson(response, LiveReportListResult.class);
                result.statusOK();
            } else {
                result._response = httpResponse.errorBody().string();
                result._responseCode = httpResponse.code();
                result._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static MediaBean parseMedia(Response<ResponseBody> httpResponse) {
        MediaBean result = new MediaBean();
        // A failed HTTP status returns the default MediaBean untouched: unlike most methods here,
        // no error text or code is copied.
        if (httpResponse.isSuccessful()) {
            try {
                String response = httpResponse.body().string();
                // The same body text is parsed three times: once by JsonUtils for the bean, then
                // by parseNewsItemList for each related list. That way each related entry goes
                // through parseNewsItem's contentType dispatch and replaces whatever JsonUtils
                // bound under those keys.
                result = JsonUtils.fromJson(response, MediaBean.class);
                if (result != null) {
                    result._success = true;
                    // A JSONException from either list parse is caught below and leaves _success
                    // true with the related lists set so far.
                    List<NewsItemBean> list = ResponseParser.parseNewsItemList(response, "relatedContentList");
                    result.setRelatedContentList(list);

                    List<NewsItemBean> list2 = ResponseParser.parseNewsItemList(response, "relatedTopicList");
                    result.setRelatedTopicList(list2);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static MinshengListResponse parseMinshengList(Response<ResponseBody> httpResponse) {
        MinshengListResponse result = new MinshengListResponse();
        try {
            if (httpResponse.isSuccessful()) {
                String response = httpResponse.body().string();
                result = JsonUtils.fromJson(response, MinshengListResponse.class);
                result.statusOK();
            } else {
                result._response = httpResponse.errorBody().string();
                result._responseCode = httpResponse.code();
                result._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static List<NewsItemBean> parseNewsItemList(String json, String key) throws JSONException {
        // Returns an empty list for empty or null json or a missing key. It throws JSONException
        // when json is not an object or the key does not hold an array.
        List<NewsItemBean> dataList = new ArrayList<NewsItemBean>();
        if (TextUtils.isEmpty(json)) {
            return dataList;
        }
        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject.has(key)) {
            JSONArray jsonArray = jsonObject.getJSONArray(key);
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Items that parseNewsItem rejects are skipped: no id, an unhandled
                    // contentType, or any exception while parsing. For example,
                    // [{"id":"1","contentType":1},{"contentType":1},{"id":"3","contentType":99}]
                    // yields one item. A non-object element makes the cast throw out of this
                    // method.
                    JSONObject itemData = (JSONObject) jsonArray.get(i);
                    NewsItemBean itemBean = parseNewsItem(itemData);
                    if (itemBean != null) {
                        dataList.add(itemBean);
                    }
                }
            }
        }
        return dataList;
    }

    /**
     * The result is marked OK first and then overwritten by the server's status and msg when
     * present. A parse error leaves the fields read so far, with no list, and marks the result
     * as failed.
     */
    public static NewsContentResult parseNewsContent(ResponseBody body) {
        NewsContentResult newsContentResult = new NewsContentResult();
        try {
            newsContentResult.statusOK();
            // The body stream can be read only once, so its text is kept in json and reused for
            // the item pass below.
            String json = body.string();
            JSONObject resultObj = new JSONObject(json);
            // Each paging field is copied only when present; absent ones keep the result's
            // defaults. A present field whose value is not numeric throws and takes the failure
            // path.
            if (resultObj.has("status")) {
                newsContentResult.status = resultObj.getInt("status");
            }
            if (resultObj.has("msg")) {
                newsContentResult.msg = resultObj.getString("msg");
            }
            if (resultObj.has("pages")) {
                newsContentResult.setPages(resultObj.getInt("pages"));
            }
            if (resultObj.has("pageNum")) {
                newsContentResult.setPageNum(resultObj.getInt("pageNum"));
            }
            if (resultObj.has("pageSize")) {
                newsContentResult.setPageSize(resultObj.getInt("pageSize"));
            }
            if (resultObj.has("version")) {
                newsContentResult.setVersion(resultObj.getLong("version"));
            }
            if (resultObj.has("total")) {
                newsContentResult.setTotal(resultObj.getInt("total"));
            }
            if (resultObj.has("jsonPresetSize")) {
                newsContentResult.setJsonPresetSize(resultObj.getInt("jsonPresetSize"));
            }
            // The full text is parsed again by parseNewsItemList, so a failure there comes after
            // every paging field is already set.
            List<NewsItemBean> list = ResponseParser.parseNewsItemList(json, "list");
            newsContentResult.setList(list);
        } catch (JSONException e) {
            e.printStackTrace();
            newsContentResult._success = false;
        } catch (IOException e) {
            e.printStackTrace();
            newsContentResult._success = false;
        }
        return newsContentResult;
    }

    public static NewsContentResult parseNewsContentResponse(Response<ResponseBody> httpResponse) {
        if (httpResponse.isSuccessful()) {
            ResponseBody body = httpResponse.body();
            // A 2xx response with a null body goes on to the checks below. Retrofit gives a null
            // errorBody for successful responses, so it ends as the empty OK result.
            if (body != null) {
                return parseNewsContent(body);
            }
        }
        // A failure with an error body is reported; one without falls through to the empty OK
        // result.
        if (httpResponse.code() != 404 && httpResponse.errorBody() != null) {
            NewsContentResult result = new NewsContentResult();
            try {
                if (httpResponse.errorBody() != null) {
                    result._response = httpResponse.errorBody().string();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            result._responseCode = httpResponse.code();
            result._success = false;
            return result;
        }
        // A fresh list is set so callers of the empty-feed result get a non-null, empty list.
        NewsContentResult result = new NewsContentResult();
        result.statusOK();
        List<NewsItemBean> list = new ArrayList<NewsItemBean>();
        result.setList(list);
        return result;
    }

    public static NewsDetailResult parseNewsDetail(Response<ResponseBody> httpResponse, int contentType) {
        NewsDetailResult result = new NewsDetailResult();
        try {
            // A failed HTTP status is not recorded here: the result keeps its defaults, with no
            // error text, code or _success change.
            if (httpResponse.isSuccessful()) {
                result._success = true;
                String response = httpResponse.body().string();
                // contentType picks the binding. Values below 6, and 8, 9 and 10, are article
                // details; 6 is a topic; 7 is a live item. Any other value leaves only _success
                // set. For example, 9 binds an ArticleDetailResult with relateNews and
                // relateTopic, and 12 returns no detail and no statusOK.
                if (contentType < 6 || contentType == 8 || contentType == 9 || contentType == 10) {
                    ArticleDetailResult articleDetailResult = JsonUtils.fromJson(response, ArticleDetailResult.class);
                    if (articleDetailResult != null) {

                        result.statusOK();
                        // The related lists are parsed again from the full body, so each entry
                        // goes through parseNewsItem's contentType dispatch instead of plain
                        // binding.
                        List<NewsItemBean> list = ResponseParser.parseNewsItemList(response, "relateNews");
                        articleDetailResult.setRelateNews(list);
                        List<NewsItemBean> list2 = ResponseParser.parseNewsItemList(response, "relateTopic");
                        articleDetailResult.setRelateTopic(list2);
                        result.setArticleDetailResult(articleDetailResult);
                    }
                } else if (contentType == 6) {
                    TopicDetailResult topicDetailResult = JsonUtils.fromJson(response, TopicDetailResult.class);
                    if (topicDetailResult != null) {

                        result.statusOK();
                        // Topic carousel and cover lists are rebuilt the same way, so nested items
                        // get their typed beans.
                        List<NewsItemBean> list = ResponseParser.parseNewsItemList(response, "carouselList");
                        topicDetailResult.setCarouselList(list);
                        List<NewsItemBean> list2 = ResponseParser.parseNewsItemList(response, "coverList");
                        topicDetailResult.setCoverList(list2);
                        result.setTopicDetailResult(topicDetailResult);
                    }
                } else if (contentType == 7) {
                    NewsLiveBean liveDetailResult = JsonUtils.fromJson(response, NewsLiveBean.class);
                    if (liveDetailResult != null) {
                        result.statusOK();
                        result.setLiveDetailResult(liveDetailResult);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static NewsItemBean parseNewsItem(JSONObject json) {
        NewsItemBean itemBean = null;
        try {
            // The whole body sits in a try that catches every Exception, so a null json, a wrongly
            // typed field or a failing nested parse all end with null returned.
            itemBean = new NewsItemBean();

            String newsItemId = null;
            // An item without "id" is rejected at once. contentId is read only when an id exists.
            if (json.has("id")) {
                newsItemId = json.getString("id");
                itemBean.setId(newsItemId);

                if (json.has("contentId")) {
                    itemBean.setContentId(json.getString("contentId"));
                }
            } else {
                return null;
            }
            int contentType = 0;
            // Android's getInt accepts a number or numeric text. contentType defaults to 0, which
            // no branch below handles, so such an item ends as null.
            if (json.has("contentType")) {
                contentType = json.getInt("contentType");
            }
            itemBean.setContentType(contentType);
            //列表扩展数据
            if (json.has("carouselImgUrl")) {//banner轮播列表图
                itemBean.setCarouselImgUrl(json.getString("carouselImgUrl"));
            }
            if (json.has("carouselColor")) {//banner轮播列表图颜色
                String color = json.getString("carouselColor");
                // A JSON null comes back from getString as the text "null", so both that text, in
                // any case, and empty text leave the colour unset.
                if (!TextUtils.isEmpty(color) && !color.equalsIgnoreCase("null")) {
                    itemBean.setCarouselColor(json.getString("carouselColor"));
                }
            }
            if (json.has("channelCoverImgs")) {
                Map<String, String> mBeanMap = new HashMap<>();
                // optJSONObject gives null when the value is not an object, which leaves an empty
                // map. Values are read with getString, so numbers are stored as text.
                JSONObject beanObject = json.optJSONObject("channelCoverImgs");
                if (beanObject != null) {
                    Iterator<String> iterator = beanObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        Object value = beanObject.getString(key);
                        mBeanMap.put(key, (String) value);
                    }
                }
                itemBean.setChannelCoverImgs(mBeanMap);
            }
            if (json.has("isTop")) {
                // isTop, sort and isFreeze accept any numeric text and truncate toward zero: "1.0"
                // becomes 1, "2.9" becomes 2, and empty text becomes 0. Non-numeric text,
                // including "null", throws NumberFormatException, which the outer catch turns into
                // a null item.
                String top = json.getString("isTop");
                itemBean.setIsTop(TextUtils.isEmpty(top) ? 0 : (int) Double.valueOf(top).doubleValue());
            }
            if (json.has("sort")) {
                String sort = json.getString("sort");
                itemBean.setSort(TextUtils.isEmpty(sort) ? 0 : (int) Double.valueOf(sort).doubleValue());
            }
            if (json.has("isFreeze")) {
                String isFreeze = json.getString("isFreeze");
                itemBean.setIsFreeze(TextUtils.isEmpty(isFreeze) ? 0 : (int) Double.valueOf(isFreeze).doubleValue());
            }
            if (json.has("siteId")) {
                itemBean.setSiteId(json.getString("siteId"));
            }
            if (json.has("notShowCarouseTitle")) {
                // Android's getBoolean accepts true or false, or the same words as text; any other
                // value throws and drops the item.
                itemBean.setNotShowCarouseTitle(json.getBoolean("notShowCarouseTitle"));
            }
            if (json.has("mediaContent")) {
                itemBean.setMediaContent(json.getString("mediaContent"));
            }
            if (json.has("mediaId")) {
                String mId = json.getString("mediaId");
                itemBean.setMediaId(mId);
            }
            if (json.has("mediaName")) {
                itemBean.setMediaName(json.getString("mediaName"));
            }
            if (json.has("mediaLogo")) {
                itemBean.setMediaLogo(json.getString("mediaLogo"));
            }
            if (json.has("fixed")) {
                itemBean.setFixed(json.getBoolean("fixed"));
            }
            // optString gives empty text for a missing key, which later leaves the media bean's
            // creatorType unchanged.
            String creatorType = json.optString("creatorType");
            // dataStr defaults to empty text when "data" is absent. Every typed branch except 6
            // binds from it, while the topic branch passes json itself to parseTopic.
            String dataStr = "";
            if (json.has("data")) {
                dataStr = json.getString("data");
            }
            // Values 1 to 5 and 8 to 10 give articles, 6 a topic, 7 a live item, 53 the newer live
            // bean, 11, 13, 14, 15, 17 and 18 media, 20 a style card, 21 a service, 22, 23, 26 and
            // 27 radio and television, 24 and 25 programmes, and 30 UAR data. Any other value, for
            // example 0, 12, 16, 19 or a negative one, makes the item null, and list parsers drop
            // it.
            if (contentType > 0 && contentType < 6) {
                NewsArticleBean articleBean = JsonUtils.parseJson(dataStr, NewsArticleBean.class);
                itemBean.setArticleBean(articleBean);
            } else if (contentType == 6) {
                // The topic branch passes the whole item, so parseTopic can find "data" and
                // recurse into the topic's carousel, cover and timeline lists.
                itemBean.setTopicBean(parseTopic(json));
            } else if (contentType == 7) {
                itemBean.setLiveBean(JsonUtils.parseJson(dataStr, NewsLiveBean.class));
            } else if (contentType == 53) {
                itemBean.setNewLiveBean(JsonUtils.parseJson(dataStr, LiveNewBean.class));
            } else if (contentType == 8
                    || contentType == 9
                    || contentType == 10
                    ) {
                NewsArticleBean articleBean = JsonUtils.parseJson(dataStr, NewsArticleBean.class);
                itemBean.setArticleBean(articleBean);
            } else if (contentType == 11
                    || contentType == 13
                    || contentType == 14
                    || contentType == 15
                    || contentType == 17
                    || contentType == 18
                    ) {
                MediaBean mediaBean = JsonUtils.parseJson(dataStr, MediaBean.class);
                // The media bean takes the outer creatorType when one is given, and falls back to
                // the outer item id when its own id is empty.
                if (mediaBean != null) {
                    if (!TextUtils.isEmpty(creatorType)) {
                        mediaBean.setCreatorType(creatorType);
                    }
                    if (TextUtils.isEmpty(mediaBean.getId())) {
                        mediaBean.setId(newsItemId);
                    }
                }
                itemBean.setMediaBean(mediaBean);
            } else if (contentType == 20) {
                StyleCardBean styleCardBean = JsonUtils.parseJson(dataStr, StyleCardBean.class);
                // cardType chooses how the card's "list" is read: 9 as city ports, 10 and 11 as
                // photo carousel cards, 12 as channel carousels trimmed to three items each, and
                // anything else as a plain news list. The news list and carousel branches call
                // back into parseNewsItem, so nested items are dispatched the same way.
                int cardType = styleCardBean.getCardType();
                if (cardType == 9) {
                    List<CityInfoPortBean> cityInfoPortBeans = parseCityInfoPorts(dataStr, "list");
                    styleCardBean.setCityInfoPortBeans(cityInfoPortBeans);
                } else if (cardType == 10 ||
                        cardType == 11) {
                    List<PhotoCarouselCardBean> photoCarouselCardBeans = parsePhotoCarouselCards(dataStr, "list");
                    styleCardBean.setPhotoCarouselCardBeans(photoCarouselCardBeans);
                } else if (cardType == 12) {
                    List<PhotoCarouselCardBean> photoCarouselCardBeans = parsePhotoCarouselWithList(dataStr, "list");
                    styleCardBean.setPhotoCarouselCardBeans(photoCarouselCardBeans);
                } else {
                    List<NewsItemBean> contentList = parseNewsItemList(dataStr, "list");
                    styleCardBean.setContentList(contentList);
                }
                itemBean.setStyleCardBean(styleCardBean);
            } else if (contentType == 21) {
                ServiceBean serviceBean = JsonUtils.parseJson(dataStr, ServiceBean.class);
                itemBean.setServiceBean(serviceBean);
            } else if (contentType == 22
                    || contentType == 23
                    || contentType == 26
                    || contentType == 27
                    ) {
                RadioTelevisionBean radioTelevisionBean = JsonUtils.parseJson(dataStr, RadioTelevisionBean.class);
                itemBean.setRadioTelevisionBean(radioTelevisionBean);
            } else if (contentType == 24
                    || contentType == 25
                    ) {
                TelevisionRadioProgramBean televisionRadioProgramBean = JsonUtils.parseJson(dataStr, TelevisionRadioProgramBean.class);
                itemBean.setTvRadioProgramBean(televisionRadioProgramBean);
            } else if (contentType == 30) {
                UarDataBean uarDataBean = JsonUtils.parseJson(dataStr, UarDataBean.class);
                itemBean.setUarDataBean(uarDataBean);
            } else if (contentType == 46) {//订阅号
                SubscribeBean subscribeBean = JsonUtils.parseJson(dataStr, SubscribeBean.class);
                itemBean.setSubscribeBean(subscribeBean);
            } else if (contentType == 42) {//订阅问答
                SubscribeQABean subscribeQABean = JsonUtils.parseJson(dataStr, SubscribeQABean.class);
                itemBean.setSubscribeQABean(subscribeQABean);
            } else {
                itemBean = null;
            }
            //单独添加频道ID
            if (itemBean != null && json.has("channelId")) {
                itemBean.setChannelId(json.getString("channelId"));
            }
        } catch (Exception e) {
            // Any exception, including one from nested list parsing, discards the whole item
            // rather than returning a partly filled one.
            e.printStackTrace();
            itemBean = null;
        }
        return itemBean;
    }

    public static NewsItemBean parseWrappedNewsItem(JSONObject json) {
        NewsItemBean newsItemBean = null;
        try {
            // Builds the envelope parseNewsItem expects from a bare content object: the object's
            // text goes under "data", and id, contentId and contentType are lifted to the top. For
            // example, {"id":"5","contentType":7,...} becomes
            // {"data":"{...}","id":"5","contentType":7} and is bound as a live item. parseNewsItem
            // reads "data" with getString, so text here and an object in the carousel path both
            // work.
            JSONObject newsItemJson = new JSONObject();
            newsItemJson.put("data", json.toString());
            // Without "id" nothing is parsed and null is returned, which matches what
            // parseNewsItem would do.
            if (json.has("id")) {
                newsItemJson.put("id", json.getString("id"));
                if (json.has("contentId")) {
                    newsItemJson.put("contentId", json.getString("contentId"));
                }

                int contentType = 0;
                if (json.has("contentType")) {
                    contentType = json.getInt("contentType");
                }
                // contentType is written even when absent, as 0, which parseNewsItem then rejects.
                newsItemJson.put("contentType", contentType);

                newsItemBean = parseNewsItem(newsItemJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newsItemBean;
    }

    public static NewsContentResult parseRecommendList(Response<ResponseBody> httpResponse) {
        NewsContentResult newsContentResult = new NewsContentResult();
        if (httpResponse.isSuccessful()) {
            try {
                String response = httpResponse.body().string();
                JSONObject json = new JSONObject(response);
                List<NewsItemBean> hjList = new ArrayList<>();
                String str = json.toString();
                // Both keys are required before the status is checked: a missing recomandStatus or
                // result_list throws into the JSONException branch, even for a non-1 status.
                int status = json.getInt("recomandStatus");
                JSONArray jsonArray = json.getJSONArray("result_list");

                // Only status 1 counts as success; any other value copies errorMessage into
                // _response with code 0.
                if (status == 1) {
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {


                            JSONObject itemData = jsonArray.getJSONObject(i);

                            JSONObject contentDt = null;
                            // nativeData that is empty or only whitespace counts as absent.
                            // Otherwise it must be an object, or getJSONObject throws and the
                            // whole list fails.
                            if (itemData.has("nativeData")) {
                                String nativeDt = itemData.getString("nativeData");
                                if (!TextUtils.isEmpty(nativeDt) && !TextUtils.isEmpty(nativeDt.trim())) {
                                    contentDt = itemData.getJSONObject("nativeData");
                                }
                            }

                            Gson gson = new Gson();
                            // Every recommendation entry is bound whole by Gson, whether or not it
                            // carries native content.
                            NewsRecommBean newsRecommBean = gson.fromJson(itemData.toString(), NewsRecommBean.class);

                            NewsItemBean itemBean = null;
                            // With native content, the item is parseNewsItem's result carrying the
                            // recommendation data, and it is skipped when parseNewsItem rejects
                            // it. Without native content, a placeholder item is built from the
                            // recommendation's itemId.
                            if (contentDt != null) {
                                itemBean = parseNewsItem(contentDt);
                                if (itemBean != null) {
                                    itemBean.setNewsRecommBean(newsRecommBean);
                                }
                            } else {
                                itemBean = new NewsItemBean();
                                itemBean.setId(newsRecommBean.getItemId());
                                itemBean.setContentType(999);//设置未定义的类型
                                itemBean.setNewsRecommBean(newsRecommBean);
                            }
                            if (itemBean != null) {
                                hjList.add(itemBean);
                            }
                        }
                    }
                    // Marked OK even when result_list is empty, giving an empty list.
                    newsContentResult.statusOK();
                    newsContentResult.setList(hjList);
                } else {
                    // errorMessage must exist; otherwise getString throws and the fixed message
                    // below replaces it.
                    newsContentResult._response = json.getString("errorMessage");
                    newsContentResult._responseCode = 0;
                    newsContentResult._success = false;
                }
            } catch (JSONException e) {
                // Code 0 marks parse failures and server refusals, so callers can tell them from
                // real HTTP codes.
                newsContentResult._response = "大数据接口数据解析异常";
                newsContentResult._responseCode = 0;
                newsContentResult._success = false;
            } catch (IOException e) {
                newsContentResult._response = "大数据接口数据解析异常";
                newsContentResult._responseCode = 0;
                newsContentResult._success = false;
            }
        } else {
            newsContentResult._response = httpResponse.errorBody().toString();
            newsContentResult._responseCode = httpResponse.code();
            newsContentResult._success = false;
        }

        return newsContentResult;
    }

    public static PopNewsBean parsePopNews(Response<ResponseBody> httpResponse) {
        PopNewsBean result = new PopNewsBean();
        try {
            if (httpResponse.isSuccessful()) {
                String response = httpResponse.body().string();
                result = JsonUtils.fromJson(response, PopNewsBean.class);
                // Same flow as parseAdDetail: a null bind gives a blank object that is not marked
                // OK.
                if (result == null) {
                    result = new PopNewsBean();
                } else {
                    result.statusOK();
                }
            } else {
                result._response = httpResponse.errorBody().string();
                result._responseCode = httpResponse.code();
                result._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Wraps each topic object under key as a type-6 item. An object that JsonUtils cannot bind is
     * skipped.
     */
    public static List<NewsItemBean> parseTopicList(String json, String key) throws JSONException {
        List<NewsItemBean> dataList = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return dataList;
        }
        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject.has(key)) {
            JSONArray jsonArray = jsonObject.getJSONArray(key);
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A non-object element makes the cast throw ClassCastException out of this
                    // method.
                    JSONObject itemData = (JSONObject) jsonArray.get(i);
                    // Each topic is bound once by JsonUtils. Its carousel and cover lists are then
                    // replaced by parseNewsItemList output, only when those keys exist, so nested
                    // items go through the contentType dispatch.
                    NewsTopicBean newsTopicBean = JsonUtils.parseJson(itemData.toString(), NewsTopicBean.class);
                    if (newsTopicBean != null && itemData.has("carouselList")) {
                        List<NewsItemBean> contentList = parseNewsItemList(itemData.toString(), "carouselList");
                        newsTopicBean.setCarouselList(contentList);
                    }
                    if (newsTopicBean != null && itemData.has("coverList")) {
                        List<NewsItemBean> contentList = parseNewsItemList(itemData.toString(), "coverList");
                        newsTopicBean.setCoverList(contentList);
                    }
                    if (newsTopicBean != null) {
                        // The wrapper takes the topic's own id and contentType 6, matching what
                        // parseNewsItem's topic branch produces.
                        NewsItemBean newsItemBean = new NewsItemBean();
                        newsItemBean.setTopicBean(newsTopicBean);
                        newsItemBean.setContentType(6);
                        newsItemBean.setId(newsTopicBean.getId());
                        dataList.add(newsItemBean);
                    }
                }
            }
        }
        return dataList;
    }

    public static NewsTopicBean parseTopic(JSONObject json) throws JSONException {
        NewsTopicBean newsTopicBean = null;
        // Returns null when "data" is absent. Otherwise the data text is parsed four times: once
        // into the bean and once for each of carouselList, coverList and timeLineList, each of
        // which becomes an empty list when its key is missing.
        if (json.has("data")) {
            String topic = json.getString("data");
            newsTopicBean = JsonUtils.parseJson(topic, NewsTopicBean.class);
            List<NewsItemBean> contentList = parseNewsItemList(topic, "carouselList");
            newsTopicBean.setCarouselList(contentList);
            List<NewsItemBean> coverList = parseNewsItemList(topic, "coverList");
            newsTopicBean.setCoverList(coverList);
            List<NewsItemBean> timeLineList = parseNewsItemList(topic, "timeLineList");
            newsTopicBean.setTimeLineList(timeLineList);
        }
        return newsTopicBean;
    }

    public static NewsContentResult parseUarList(String json)
    {
        NewsContentResult newsContentResult = new NewsContentResult();
        // Empty or null json, and an envelope that does not bind, both return the default result
        // untouched, with no error fields set.
        if (TextUtils.isEmpty(json)) {
            return newsContentResult;
        }
        UarBaseResponse baseResponse = JsonUtils.fromJson(json, UarBaseResponse.class);
        if (baseResponse == null) {
            return newsContentResult;
        }
        try {
            // The envelope's own _success decides. On success its result text is parsed as an
            // object for paging fields and items; on failure its error text and code are copied
            // across.
            if (baseResponse._success) {
                JSONObject resultObj = new JSONObject(baseResponse.getResult());
                if (resultObj.has("status")) {
                    newsContentResult.status = resultObj.getInt("status");
                }
                if (resultObj.has("msg")) {
                    newsContentResult.msg = resultObj.getString("msg");
                }
                if (resultObj.has("pages")) {
                    newsContentResult.setPages(resultObj.getInt("pages"));
                }
                if (resultObj.has("pageNum")) {
                    newsContentResult.setPageNum(resultObj.getInt("pageNum"));
                }
                if (resultObj.has("pageSize")) {
                    newsContentResult.setPageSize(resultObj.getInt("pageSize"));
                }
                if (resultObj.has("version")) {
                    newsContentResult.setVersion(resultObj.getLong("version"));
                }
                if (resultObj.has("total")) {
                    newsContentResult.setTotal(resultObj.getInt("total"));
                }
                // _success is set only after every paging field parses. A JSONException before
                // this leaves it at its default, while one from the item pass after it leaves
                // _success true with no list set.
                newsContentResult._success = true;
                List<NewsItemBean> list = ResponseParser.parseNewsItemList(baseResponse.getResult(), "list");
                newsContentResult.setList(list);
            } else {
                newsContentResult._response = baseResponse._response;
                newsContentResult._responseCode = baseResponse._responseCode;
                newsContentResult._success = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return newsContentResult;
    }
}
