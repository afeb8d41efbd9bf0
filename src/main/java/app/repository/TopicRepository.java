/*
 * Loads topic pages from two sources: a JSON detail document fetched by path and parsed here with
 * org.json, and paged list endpoints of TopicApi parsed by ResponseParser. getTopicChannelJson and
 * getTopicDetailJson serve pages 1 to 5 by cloning a loaded detail and slicing its content list in
 * paginateDetail. For pages above 5 they ask the server for that one page and put the result onto
 * a clone of the detail. getTopicChannelJson keeps details per topic id in detailCache, while
 * getTopicDetailJson keeps only the latest one in currentDetail. JSON and I/O failures are printed
 * and turned into default or partly filled response objects, not thrown.
 */
package app.repository;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.news.TopicChannelArticleParams;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.news.TopicListParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse;
import com.dravator.basic.dao.model.response.topic.TopicChannelBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.TopicApi;
import app.channel.ResponseParser;
import app.json.JsonUtils;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 有两套数据，Json版详情,通用接口的详情
 */
public class TopicRepository extends BaseApi<TopicApi> {

    /**
     * Cached JSON details keyed by topic id. Only getTopicChannelJson fills it, on page 1, and
     * clearTopicChannel sets it back to null.
     */
    public HashMap<String, TopicDetailJsonResponse> detailCache;
    /**
     * The last detail loaded by getTopicDetailJson. Its later pages are sliced from it or cloned from
     * it, until page 1 or a different topic id reloads it.
     */
    public TopicDetailJsonResponse currentDetail;

    public TopicRepository(Context context) {
        super(context, TopicApi.class);
    }

    /**
     * Empties and drops the per-topic cache, so later pages in getTopicChannelJson fetch the
     * detail again until page 1 refills it. currentDetail is left as it is, and the result is
     * always true.
     */
    public boolean clearTopicChannel() {
        if (detailCache != null) {
            detailCache.clear();
        }
        detailCache = null;
        return true;
    }

    public final List<TopicChannelBean> parseChannelList(JSONObject topicResult) throws JSONException {
        List<TopicChannelBean> channelList = null;
        // getJSONArray throws JSONException when the key is absent, which is why both callers
        // check has("channelList") first.
        JSONArray channels = topicResult.getJSONArray("channelList");
        TopicChannelBean channel;
        if (channels != null) {
            channelList = new ArrayList<>();
            for (int j = 0; j < channels.length(); j++) {
                JSONObject c = (JSONObject) channels.get(j);
                channel = new TopicChannelBean();
                // Each optional channel field is copied only when its key is present, so absent
                // keys leave the bean's defaults.
                if (c.has("groupDesc")) {
                    channel.setGroupDesc(c.getString("groupDesc"));
                }
                if (c.has("id")) {
                    channel.setId(c.getString("id"));
                }
                if (c.has("name")) {
                    channel.setName(c.getString("name"));
                }
                if (c.has("topicid")) {
                    channel.setTopicid(c.getString("topicid"));
                }
                if (c.has("groupJsonUrl")) {
                    channel.setGroupJsonUrl(c.getString("groupJsonUrl"));
                }

                if (c.has("topicGroupType")) {
                    channel.setTopicGroupType(c.getInt("topicGroupType"));
                }
                if (c.has("version")) {
                    channel.setVersion(c.getLong("version"));
                }
                // Unlike the fields above, "contentList" is required for every channel. A channel
                // without it throws JSONException and aborts the whole list, and the catch in the
                // calling parse method then leaves the channel list unset.
                JSONArray contentList = c.getJSONArray("contentList");
                List<NewsItemBean> slist = new ArrayList<>();
                for (int m = 0; m < contentList.length(); m++) {
                    JSONObject sjson = contentList.getJSONObject(m);
                    NewsItemBean sbean = ResponseParser.parseNewsItem(sjson);
                    slist.add(sbean);
                }
                channel.setContentList(slist);
                channelList.add(channel);
            }
        }
        return channelList;
    }

    /**
     * 解析专题-->频道列表
     */
    public final TopicChannelArticleListResponse parseChannelArticleList(Response<ResponseBody> response) {
        TopicChannelArticleListResponse topicChannelArticleListResponse = new TopicChannelArticleListResponse();
        try {
            if (response.isSuccessful()) {
                String result = response.body().string();
                // Success is marked before the body is parsed, so a body that fails to parse still
                // comes back with _success true and only the fields read before the failure.
                topicChannelArticleListResponse._success = true;
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has("status")) {
                    topicChannelArticleListResponse.status = jsonObject.getInt("status");
                }
                if (jsonObject.has("msg")) {
                    topicChannelArticleListResponse.msg = jsonObject.getString("msg");
                }
                if (jsonObject.has("channelList")) {
                    topicChannelArticleListResponse.setChannelList(parseChannelList(jsonObject));
                }
            } else {
                // For a non-2xx reply, the error body text and HTTP code are kept so the caller
                // can inspect them. status and msg stay unset.
                topicChannelArticleListResponse._response = response.errorBody().string();
                topicChannelArticleListResponse._responseCode = response.code();
                topicChannelArticleListResponse._success = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return topicChannelArticleListResponse;
    }

    /**
     * 解析专题详情Json
     */
    public final TopicDetailJsonResponse parseTopicDetail(Response<ResponseBody> response) {
        TopicDetailJsonResponse topicDetailResponse = new TopicDetailJsonResponse();
        try {
            if (response.isSuccessful()) {
                // As in parseChannelArticleList, success is recorded before parsing, so a JSON
                // error partway through returns a partly filled object.
                topicDetailResponse.statusOK();
                String result = response.body().string();
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has("status")) {
                    topicDetailResponse.status = jsonObject.getInt("status");
                }
                if (jsonObject.has("msg")) {
                    topicDetailResponse.msg = jsonObject.getString("msg");
                }
                if (jsonObject.has("contentType")) {
                    topicDetailResponse.setContentType(jsonObject.getInt("contentType"));
                }
                if (jsonObject.has("isHasChild")) {
                    topicDetailResponse.setHasChild(jsonObject.getBoolean("isHasChild"));
                }
                if (jsonObject.has("total")) {
                    topicDetailResponse.setTotal(jsonObject.getInt("total"));
                }
                if (jsonObject.has("jsonSize")) {
                    topicDetailResponse.setJsonSize(jsonObject.getInt("jsonSize"));
                }
                if (jsonObject.has("topicDetail")) {
                    JSONObject topicJson = jsonObject.getJSONObject("topicDetail");
                    // The nested object is turned back into a string so JsonUtils can map it onto
                    // TopicDetailResult as a whole, instead of field by field.
                    TopicDetailResult topicDetail = JsonUtils
                            .fromJson(topicJson.toString(), TopicDetailResult.class);
                    topicDetailResponse.setTopicDetail(topicDetail);
                }
                if (jsonObject.has("channelList")) {
                    topicDetailResponse.setChannelList(parseChannelList(jsonObject));
                }
                if (jsonObject.has("carouselList")) {
                    // ResponseParser reads the list again from the raw result string by key, not
                    // from the already parsed jsonObject.
                    topicDetailResponse.setCarouseList(ResponseParser.parseNewsItemList(result, "carouselList"));
                }
                if (jsonObject.has("dataList")) {
                    List<NewsItemBean> dataList = ResponseParser.parseNewsItemList(result, "dataList");
                    topicDetailResponse.setContentList(dataList);
                    // jsonSize is overwritten with the real size of dataList, replacing any value
                    // read from the "jsonSize" key above. paginateDetail later slices this same
                    // list.
                    topicDetailResponse.setJsonSize(dataList.size());
                }
            } else {
                topicDetailResponse._response = response.errorBody().string();
                topicDetailResponse._responseCode = response.code();
                topicDetailResponse._success = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return topicDetailResponse;
    }

    /**
     * An IOException gives an empty NewsContentResult instead of propagating the error.
     * getTopicArticleList behaves the same way.
     */
    public NewsContentResult getTopicChildrenArticleList(TopicChildrenArticleParams params) {
        Call<ResponseBody> call = service.getTopicChannelContentList(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Sends the params map to getTopicContents. getTopicDetailJson uses it for pages above 5.
     */
    public NewsContentResult getTopicArticleList(TopicArticleParams params) {
        Call<ResponseBody> call = service.getTopicContents(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public TopicChannelArticleListResponse getTopicChannelArticleList(TopicChannelArticleParams channelArticleParams) {
        // Only an IOException from execute is caught here. Non-2xx replies and JSON errors are
        // handled inside parseChannelArticleList.
        Call<ResponseBody> call = service.getTopicChannels(channelArticleParams.getMapNotNull());
        try {
            return parseChannelArticleList(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new TopicChannelArticleListResponse();
        }
    }

    /**
     * 获取专题详情
     */
    public TopicDetailJsonResponse getTopicChannelJson(TopicArticleParams params) {
        // Page 1 always refetches and overwrites this topic's cache entry, even when the fetch
        // failed and returned an empty response.
        if (params.getPageNum() == 1) {
            TopicDetailJsonResponse topic = fetchTopicDetailJson(params);
            if (detailCache == null) {
                detailCache = new HashMap<>();
            }
            detailCache.put(params.getTopicId(), topic);
            return paginateDetail(params, topic);
        } else if (params.getPageNum() <= 5) {
            return paginateDetail(params, cachedOrFetchedDetail(params));
        } else {
            //请求后台
            TopicChildrenArticleParams articleParams = new TopicChildrenArticleParams();
            articleParams.setGroupId(params.getTopicId());
            articleParams.setPageNum(params.getPageNum());
            articleParams.setPageSize(params.getPageSize());
            articleParams.setVersion(params.getVersion());
            NewsContentResult newsContentResult = getTopicChildrenArticleList(articleParams);
            // The clone keeps the topic header and channels of this topic's detail, while the list
            // and paging fields come from the server result.
            TopicDetailJsonResponse topicDetailJsonResponse = (TopicDetailJsonResponse) cachedOrFetchedDetail(params).clone();
            topicDetailJsonResponse.setContentList(newsContentResult.getList());
            topicDetailJsonResponse.setTotal(newsContentResult.getTotal());
            topicDetailJsonResponse.setPageNum(newsContentResult.getPageNum());
            topicDetailJsonResponse.setPageSize(newsContentResult.getPageSize());
            topicDetailJsonResponse.setPages(newsContentResult.getPages());
            return topicDetailJsonResponse;
        }
    }

    /**
     * The topic's detail that page 1 stored, else the detail fetched again.
     */
    private TopicDetailJsonResponse cachedOrFetchedDetail(TopicArticleParams params) {
        TopicDetailJsonResponse cached = detailCache != null ? detailCache.get(params.getTopicId()) : null;
        // A fetched fallback is returned but not stored in detailCache, so each such call fetches
        // again.
        return cached != null ? cached : fetchTopicDetailJson(params);
    }

    public TopicDetailJsonResponse fetchTopicDetailJson(TopicArticleParams params) {
        // The detail is read from a path given by the params, not from a query map. Only an
        // IOException gives an empty response here, and non-2xx replies are recorded by
        // parseTopicDetail.
        Call<ResponseBody> call = service.getBaseUrlContent(params.getDetailJsonPath());
        try {
            return parseTopicDetail(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new TopicDetailJsonResponse();
        }
    }

    /**
     * Reuses TopicDetailJsonResponse as the container: the parsed "list" entries become its
     * content list. Errors are handled the same way as in the parse methods, with JSON and I/O
     * failures printed and the partly filled response returned.
     */
    public TopicDetailJsonResponse getTopicList(TopicListParams params) {
        TopicDetailJsonResponse response = new TopicDetailJsonResponse();
        Call<ResponseBody> call = service.getTopicList(params.getMapNotNull());
        try {
            Response<ResponseBody> retrofitResponse = call.execute();
            if (retrofitResponse.isSuccessful()) {
                response.statusOK();
                String result = retrofitResponse.body().string();
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has("status")) {
                    response.status = jsonObject.getInt("status");
                }
                if (jsonObject.has("msg")) {
                    response.msg = jsonObject.getString("msg");
                }
                if (jsonObject.has("list")) {
                    response.setContentList(ResponseParser.parseTopicList(result, "list"));
                }
            } else {
                response._response = retrofitResponse.errorBody().string();
                response._responseCode = retrofitResponse.code();
                response._success = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    public TopicDetailJsonResponse getTopicDetailJson(TopicArticleParams params) {
        // Reloads on page 1, when nothing is loaded, when the loaded detail has no topicDetail, or
        // when the topic id differs. TextUtils.equals treats two nulls as equal, so a null id on
        // both sides does not force a reload.
        if (params.getPageNum() == 1 || currentDetail == null
                || currentDetail.getTopicDetail() == null
                || !TextUtils.equals(params.getTopicId(), currentDetail.getTopicDetail().getId())) {
            this.currentDetail =fetchTopicDetailJson(params);
            // A detail with children is returned whole and unsliced. It is currentDetail itself,
            // not a clone, so changes by the caller affect later pages.
            if (currentDetail.isHasChild()) {
                return currentDetail;
            }
            // A reload on a later page, such as page 3 of a new topic, still returns that page's
            // slice of the fresh detail.
            return paginateDetail(params, currentDetail);
        } else if (params.getPageNum() <= 5) {
            // Same topic, pages 2 to 5: sliced from currentDetail without any network request.
            return paginateDetail(params, currentDetail);
        } else {
            // Pages above 5 go to getTopicContents with the caller's params unchanged. Only the
            // list and paging fields replace those of the clone.
            NewsContentResult newsContentResult = getTopicArticleList(params);
            TopicDetailJsonResponse topicDetailJsonResponse = (TopicDetailJsonResponse) currentDetail.clone();
            topicDetailJsonResponse.setContentList(newsContentResult.getList());
            topicDetailJsonResponse.setTotal(newsContentResult.getTotal());
            topicDetailJsonResponse.setPageNum(newsContentResult.getPageNum());
            topicDetailJsonResponse.setPageSize(newsContentResult.getPageSize());
            topicDetailJsonResponse.setPages(newsContentResult.getPages());
            return topicDetailJsonResponse;
        }
    }

    public final TopicDetailJsonResponse paginateDetail(TopicArticleParams params, TopicDetailJsonResponse detail) {
        // Works on a clone so the cached or current detail keeps its full list for later pages.
        TopicDetailJsonResponse topicDetailJsonResponse = (TopicDetailJsonResponse) detail.clone();
        int pageNum = params.getPageNum();
        int pageSize = params.getPageSize();
        List<NewsItemBean> paginateList = new ArrayList<>();
        List<NewsItemBean> detailList = topicDetailJsonResponse.getContentList();
        // Both bounds are clamped to the list size. With 25 items and pageSize 10, page 3 gives
        // subList(20, 25), 5 items, and page 4 gives subList(25, 25), an empty list. pageNum must
        // be at least 1, because page 0 gives a start of -10, which makes subList throw
        // IndexOutOfBoundsException. The slice is copied into a new ArrayList, so the result does
        // not stay a view over the clone's list.
        paginateList.addAll(detailList.subList(Math.min((pageNum-1)*pageSize, detailList.size()), Math.min(pageNum*pageSize, detailList.size())));
        topicDetailJsonResponse.setContentList(paginateList);
        // The response reports the requested page and size, even when the slice is shorter or
        // empty.
        topicDetailJsonResponse.setPageNum(pageNum);
        topicDetailJsonResponse.setPageSize(pageSize);
        return topicDetailJsonResponse;
    }

}
