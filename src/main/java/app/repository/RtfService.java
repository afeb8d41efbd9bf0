/*
 * Exposes the RftApi endpoints for programs, live channels, comments, EPG data and activities as
 * methods that return typed results. Most methods only turn their params into a map with
 * getMapNotNull and pass the RftApi call, together with a result class, to
 * HttpUtils.executeForResponse. Three methods add logic. getVodProgramList picks between two
 * endpoints by AppConfig.isNewApiEnabled, getLiveActivity may fetch from a URL given in the params
 * and parse it with ResponseParser, and the two program-list methods drop closed programs from
 * successful results. The shared state is the service instance that BaseApi creates from
 * RftApi.class.
 */
package app.repository;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.live.LiveActivityParams;
import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.RTFSearchParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.params.rft.VodMoreListParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import app.api.HttpUtils;
import app.api.RftApi;
import app.channel.AppConfig;
import app.channel.ResponseParser;

public class RtfService extends BaseApi<RftApi> {


    public RtfService(Context context) {
        // RftApi.class makes the inherited service field an RftApi, which every method calls.
        super(context,RftApi.class);
    }

    /**
     * 通过关键字
     * 查找精选
     * @param params
     * @return ChoiceListResult
     */
    public ChoiceListResult searchChoiceList(RTFSearchParams params) {
        // Keyword search uses searchPrograms and reads the reply into ChoiceListResult, the type
        // shared by the choice and program list methods.
        return HttpUtils.executeForResponse(ChoiceListResult.class,service.searchPrograms(params.getMapNotNull()));
    }

    /**
     * 图文直播间弹幕请求地址
     */
    public ALImAddrResponse getLiveImAddr(LiveImAddrParams params){
        return HttpUtils.executeForResponse(ALImAddrResponse.class,service.getImRequestAddress(params.getMapNotNull()));
    }

    /**
     * 点播节目上报 播放数据 ,统计播放量,点击量
     * @param params
     * @return CommonResponse
     */
    public CommonResponse getVodCommand(VodIdParams params){
        // Despite the get prefix, this reports a play to addPlayCount rather than fetching data;
        // the reply is a CommonResponse.
        return HttpUtils.executeForResponse(CommonResponse.class,service.addPlayCount(params.getMapNotNull()));
    }

    /**
     *   添加评论
     */
    public CommonResponse addRtfCommand(AddRTFCommandParams params){
        return HttpUtils.executeForResponse(CommonResponse.class,service.postComment(params.getMapNotNull()));
    }

    /**
     * 直播分类
     */
    public VodProgramBaseResult getVodProgramBase(ChoiceListParams params){
        return HttpUtils.executeForResponse(VodProgramBaseResult.class,service.getCategoryChoiceProgramList(params.getMapNotNull()));
    }

    /**
     * 获取直播分类列表
     *
     * @param params
     * @return VodProgramListResult
     */
    public VodProgramListResult getVodProgramList(VodProgramListParams params) {
        VodProgramListResult vodProgramListResult;
        // The flag is read on each call, so a change in AppConfig takes effect on the next
        // request; both branches read the reply into VodProgramListResult, so callers get one type
        // whichever endpoint answers.
        if (AppConfig.isNewApiEnabled()) {
            vodProgramListResult = HttpUtils.executeForResponse(VodProgramListResult.class, service.getFeaturedProgramsV2(params.getMapNotNull()));
        } else {
            vodProgramListResult = HttpUtils.executeForResponse(VodProgramListResult.class, service.getFeaturedPrograms(params.getMapNotNull()));
        }
        return vodProgramListResult;
    }

    /**
     * 图文直播间 获取sign
     */
    public NewsLiveUserSigBean getLiveUserSign(LiveUserSignParams params){
        return HttpUtils.executeForResponse(NewsLiveUserSigBean.class,service.getUserConfig(params.getMapNotNull()));
    }


    /**
     * 获取栏目活动列表
     *
     * @param params
     * @return LiveActivityBaseResult
     */
    public LiveActivityBaseResult getLiveActivity(LiveActivityParams params) {
        // TextUtils.isEmpty is true for both null and an empty string, so in either case the list
        // comes from getSceneActivityList, exactly as in getLiveActivityBase; any other value is
        // treated as a URL to load.
        if(TextUtils.isEmpty(params.getJsonUrl())){
            return HttpUtils.executeForResponse(LiveActivityBaseResult.class, service.getSceneActivityList(params.getMapNotNull()));
        }else {
            // The empty result is created before the request so that it is what gets returned when
            // the call throws an IOException.
            LiveActivityBaseResult baseResult = new LiveActivityBaseResult();
            // getBaseUrl receives the jsonUrl itself, and execute then runs the call synchronously
            // on the calling thread.
            retrofit2.Call<ResponseBody> responseBodyCall = service.getBaseUrl(params.getJsonUrl());
            try {
                baseResult = ResponseParser.parseLiveActivity(responseBodyCall.execute());
            }catch (IOException e){
                e.printStackTrace();
            }
            return baseResult;
        }
    }

    /**
     * 获取电视剧，生活，少儿，音乐，合家欢 节目列表
     * class Id
     * @param params
     * @return ChoiceListResult
     */
    public ChoiceListResult getProgramList(ProgramListParams params) {
        ChoiceListResult result = HttpUtils.executeForResponse(ChoiceListResult.class, service.getChannelPrograms(params.getMapNotNull()));
        //过滤到闭台节目
        if (result.isSuccess()) {
            List<ProgramBean> programBeans = result.getList();
            if (programBeans != null && !programBeans.isEmpty()) {
                // Removal goes through the iterator because calling remove on the list inside a
                // for-each loop would throw ConcurrentModificationException; this also needs a
                // list that supports remove. Example: programs with isClose 0, 1, 0 leave the
                // first and third; a program with a value of 2 would be kept, since only exactly 1
                // is removed.
                for (Iterator<ProgramBean> iterator = programBeans.iterator(); iterator.hasNext(); ) {
                    ProgramBean programBean = iterator.next();
                    if (programBean.getIsClose() == 1) {
                        iterator.remove();
                    }
                }
            }
        }
        return result;


    }

    /**
     * 精品推荐
     * serviceId
     *
     * @param params
     * @return ChoiceListResult
     */
    public ChoiceListResult getChoiceList(ChoiceListParams params) {
        return HttpUtils.executeForResponse(ChoiceListResult.class, service.getChoicePrograms(params.getMapNotNull()));
    }

    /**
     * 获取epg
     *
     * @param params
     * @return EPGResult
     */
    public EPGResult getEpg(EPGParams params) {
        return HttpUtils.executeForResponse(EPGResult.class, service.getEpgInfo(params.getMapNotNull()));
    }

    /**
     * 获取栏目活动列表
     *
     * @param params
     * @return LiveActivityBaseResult
     */
    public LiveActivityBaseResult getLiveActivityBase(LiveActivityParams params) {
        // Always calls getSceneActivityList with no jsonUrl check, matching the empty-jsonUrl
        // branch of getLiveActivity.
        return HttpUtils.executeForResponse(LiveActivityBaseResult.class, service.getSceneActivityList(params.getMapNotNull()));
    }

    /**
     * 获取直播推荐列表
     *
     * @param params
     * @return LiveListResult
     */
    public LiveListResult getLiveList(LiveListParams params) {
        return HttpUtils.executeForResponse(LiveListResult.class, service.getLiveList(params.getMapNotNull()));
    }

    /**
     * 获取评论列表
     *
     * @param params
     * @return MessageListResult
     */
    public MessageListResult getMessageList(MessageListParams params) {
        return HttpUtils.executeForResponse(MessageListResult.class, service.getProgramComments(params.getMapNotNull()));
    }

    /**
     * Returns the same result class as getMessageList, but fetches from getLatestComments with
     * NewMessageListParams.
     */
    public MessageListResult getNewMessageList(NewMessageListParams params) {
        return HttpUtils.executeForResponse(MessageListResult.class, service.getLatestComments(params.getMapNotNull()));
    }

    /**
     * Uses the same MessageListParams as getMessageList but calls getProgramHistoryComments;
     * nothing is cached in this class.
     */
    public MessageListResult getMessageListCached(MessageListParams params) {
        return HttpUtils.executeForResponse(MessageListResult.class, service.getProgramHistoryComments(params.getMapNotNull()));
    }

    /**
     * 通过分类Id 获取节目列表
     * classId
     *
     * @param params
     * @return ProgramListResult
     */
    public ProgramListResult getProgramListFiltered(ProgramListParams params) {
        // Differs from getProgramList in its endpoint and result class, ProgramListResult from
        // getChannelProgramInfoList, but applies the same closed-program filter below.
        ProgramListResult result = HttpUtils.executeForResponse(ProgramListResult.class, service.getChannelProgramInfoList(params.getMapNotNull()));
        if (result.isSuccess()) {
            List<ProgramBean> programBeans = result.getList();
            if (programBeans != null && !programBeans.isEmpty()) {
                for (Iterator<ProgramBean> iterator = programBeans.iterator(); iterator.hasNext(); ) {
                    ProgramBean programBean = iterator.next();
                    if (programBean.getIsClose() == 1) {
                        iterator.remove();
                    }
                }
            }
        }
        return result;
    }

    /**
     * 获取直播信息
     */
    public RTFLiveInfoResult getRtfLiveInfo(RTFLiveInfoParams params){
        return HttpUtils.executeForResponse(RTFLiveInfoResult.class, service.getLiveChannelInfo(params.getMapNotNull()));
    }

    /**
     * 获取节目信息
     */
    public RTFLiveInfoResult getRtfProgramInfo(RTFProgramInfoParams params){
        // Program details share RTFLiveInfoResult with getRtfLiveInfo; only the endpoint and the
        // params type differ.
        return HttpUtils.executeForResponse(RTFLiveInfoResult.class, service.getProgramDetail(params.getMapNotNull()));
    }

    /**
     * 获取点播图文直播活动
     */
    public RftBaseActivityResult getRftActivity(RftActivityParams params){
        return HttpUtils.executeForResponse(RftBaseActivityResult.class, service.getCommentActivityList(params.getMapNotNull()));
    }

    /**
     * 查询栏目是否有一级或二级节目单
     */
    public VodIsClassificationResult getVodClassification(LiveListParams params){
        // Reuses LiveListParams from getLiveList to ask isChoiceProgramCategory whether the column
        // has program lists.
        return HttpUtils.executeForResponse(VodIsClassificationResult.class, service.isChoiceProgramCategory(params.getMapNotNull()));
    }


    /**
     * 根据分类id 获取单个节目信息
     * @param params
     * @return ChoiceListResult
     */
    public ChoiceListResult getVodMoreList(VodMoreListParams params){
        return HttpUtils.executeForResponse(ChoiceListResult.class, service.getChoiceProgramsByCategory(params.getMapNotNull()));
    }

    /**
     * 获取精选节目列表
     * @param params
     * @return ChoiceListResult
     */
    public ChoiceListResult getChoiceListAlt(ChoiceListParams params){
        // Shares ChoiceListParams and ChoiceListResult with getChoiceList; this one calls
        // getUncategoryChoicePrograms instead of getChoicePrograms.
        return HttpUtils.executeForResponse(ChoiceListResult.class, service.getUncategoryChoicePrograms(params.getMapNotNull()));
    }

    /**
     * 获取点播（电视直播/广播直播）列表
     * @param params
     * @return VodProgramListResult
     */
    public VodProgramListResult getVodProgramListBase(VodProgramListParams params){
        return HttpUtils.executeForResponse(VodProgramListResult.class, service.getProgramVodList(params.getMapNotNull()));
    }

    /**
     * 获取点播镜头列表
     * @param params
     * @return VodProgramListResult
     */
    public VodProgramListResult getVodSnippetList(VodSnippetListParams params){
        // Snippet lists are read into VodProgramListResult, the same class the program list
        // methods above use.
        return HttpUtils.executeForResponse(VodProgramListResult.class, service.getCameoList(params.getMapNotNull()));
    }

}
