/*
 * Exposes the practice endpoints of PracticeApi as plain method calls for reservations, praise,
 * activities, institutes, stations, places and volunteer teams. Every method follows one pattern:
 * it turns its params object into a map with getMapNotNull, calls the matching PracticeApi method
 * to get a call, and hands that call with a response class to HttpUtils.executeForResponse,
 * returning whatever that yields. No method keeps state of its own. All of them share the service
 * instance that BaseApi builds from PracticeApi.class, and no order is required between calls.
 */
package app.repository;

import android.content.Context;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.practice.ActionParams;
import com.dravator.basic.dao.model.params.practice.ActionShowParams;
import com.dravator.basic.dao.model.params.practice.BaseListParams;
import com.dravator.basic.dao.model.params.practice.EnrollParam;
import com.dravator.basic.dao.model.params.practice.MyPermissionParams;
import com.dravator.basic.dao.model.params.practice.MySubsHistoryParams;
import com.dravator.basic.dao.model.params.practice.MySubsParams;
import com.dravator.basic.dao.model.params.practice.PracticeDetailsParams;
import com.dravator.basic.dao.model.params.practice.PraiseParams;
import com.dravator.basic.dao.model.params.practice.SearchParams;
import com.dravator.basic.dao.model.params.practice.StationInfoParams;
import com.dravator.basic.dao.model.params.practice.StationParams;
import com.dravator.basic.dao.model.params.practice.SubsCalendarParams;
import com.dravator.basic.dao.model.params.practice.SubsDetailsParams;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.practice.ActResBean;
import com.dravator.basic.dao.model.response.practice.ActionResultResponse;
import com.dravator.basic.dao.model.response.practice.ActionShowBean;
import com.dravator.basic.dao.model.response.practice.ActionShowResponse;
import com.dravator.basic.dao.model.response.practice.BaseListResponse;
import com.dravator.basic.dao.model.response.practice.FieldBean;
import com.dravator.basic.dao.model.response.practice.MyInstituteResponse;
import com.dravator.basic.dao.model.response.practice.MySubsDateResponse;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryBean;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryResponse;
import com.dravator.basic.dao.model.response.practice.PracticeActionResponse;
import com.dravator.basic.dao.model.response.practice.SearchResponse;
import com.dravator.basic.dao.model.response.practice.StationBean;
import com.dravator.basic.dao.model.response.practice.StationInfoResponse;
import com.dravator.basic.dao.model.response.practice.StationListResponse;
import com.dravator.basic.dao.model.response.practice.TeamBean;

import app.api.HttpUtils;
import app.api.PracticeApi;

public class PracticeService extends BaseApi<PracticeApi> {


    public PracticeService(Context context) {
        // PracticeApi.class tells BaseApi which interface to build as the service used by every
        // method below.
        super(context,PracticeApi.class);
    }

    /**
     * 新增预约
     * @param params
     * @return CommonResponse
     */
    public CommonResponse submitSubsCalendar(SubsCalendarParams params){
        // Takes SubsCalendarParams, the same type querySubsCalendar uses; the two differ only in
        // the endpoint, addReservation here and editReservation there.
        return HttpUtils.executeForResponse(CommonResponse.class,service.addReservation(params.getMapNotNull()));
    }

    /**
     * 点赞
     * @param params
     * @return CommonResponse
     */
    public CommonResponse submitPraise(PraiseParams params){
        // Sends through the cancelPraise endpoint, while queryPraise with the same PraiseParams
        // sends through givePraise; choose between the two by the endpoint each one calls.
        return HttpUtils.executeForResponse(CommonResponse.class,service.cancelPraise(params.getMapNotNull()));
    }

    /**
     * 暂停预约
     * @param params
     * @return CommonResponse
     */
    public CommonResponse querySubsCalendar(SubsCalendarParams params){
        return HttpUtils.executeForResponse(CommonResponse.class,service.editReservation(params.getMapNotNull()));
    }


    /**
     * 线上活动获取答题结果
     * @param params
     * @return ActionResultResponse
     */
    public ActionResultResponse getActionResult(ActionParams params){
        // The answer result comes from the getActivityById endpoint, keyed by whatever
        // ActionParams puts in its map.
        return HttpUtils.executeForResponse(ActionResultResponse.class,service.getActivityById(params.getMapNotNull()));
    }

    /**
     * 获取单个活动详情
     * @param params
     * @return ActionShowBean
     */
    public ActionShowBean getActionShow(ActionShowParams params){
        // Returns a single ActionShowBean rather than a list; getActionShowList takes the same
        // ActionShowParams but calls getActivityResultList and reads a list response.
        return HttpUtils.executeForResponse(ActionShowBean.class,service.signUpActivityDetail(params.getMapNotNull()));
    }

    /**
     * 活动结果列表
     * @param params
     * @return ActionShowResponse
     */
    public ActionShowResponse getActionShowList(ActionShowParams params){
        return HttpUtils.executeForResponse(ActionShowResponse.class,service.getActivityResultList(params.getMapNotNull()));
    }

    /**
     * 实践实操活动列表
     * @param params
     * @return PracticeActionResponse
     */
    public PracticeActionResponse getPracticeActions(ListParams params){
        // Takes ListParams from the shot params package, the same type ShotService uses for its
        // list calls.
        return HttpUtils.executeForResponse(PracticeActionResponse.class,service.getActivityList(params.getMapNotNull()));
    }

    /**
     * 获取日期格式
     * @param params
     * @return MySubsDateResponse
     */
    public MySubsDateResponse getMySubs(MySubsParams params){
        // Reads the reservation dates into MySubsDateResponse; getMySubsHistory is the per-date
        // counterpart and calls getReservationInfoByDate.
        return HttpUtils.executeForResponse(MySubsDateResponse.class,service.getReservationDates(params.getMapNotNull()));
    }

    /**
     * 获取我的所属机构
     *
     * @param params
     * @return MyInstituteResponse
     */
    public MyInstituteResponse getMyInstitute(MyPermissionParams params) {
        return HttpUtils.executeForResponse(MyInstituteResponse.class, service.getMyInstituteList(params.getMapNotNull()));
    }

    /**
     * 获取我的预约历史
     * @param params
     * @return MySubsHistoryResponse
     */
    public MySubsHistoryResponse getMySubsHistory(MySubsHistoryParams params){
        return HttpUtils.executeForResponse(MySubsHistoryResponse.class,service.getReservationInfoByDate(params.getMapNotNull()));
    }

    /**
     *获取创建馆/站基地类型
     */
    public BaseListResponse getBaseList(BaseListParams params){
        return HttpUtils.executeForResponse(BaseListResponse.class,service.getPracticeBases(params.getMapNotNull()));
    }

    /**
     * 获取创建馆/站列表
     */
    public StationListResponse getStationList(StationInfoParams params){
        // Both this method and getStationListByParams return StationListResponse; this one takes
        // StationInfoParams and calls getPracticeSitesByInstitute, while the other takes
        // StationParams and calls getStationList.
        return HttpUtils.executeForResponse(StationListResponse.class,service.getPracticeSitesByInstitute(params.getMapNotNull()));
    }

    /**
     * 获取预约详情
     */
    public MySubsHistoryBean getSubsDetails(SubsDetailsParams params){
        // Parses into MySubsHistoryBean, a different class from the MySubsHistoryResponse that
        // getMySubsHistory returns.
        return HttpUtils.executeForResponse(MySubsHistoryBean.class,service.getReservation(params.getMapNotNull()));
    }

    /**
     * 获取实践实操活动详情
     */
    public ActResBean getPracticeDetails(PracticeDetailsParams params){
        return HttpUtils.executeForResponse(ActResBean.class,service.getActivityResourceInfo(params.getMapNotNull()));
    }

    /**
     * 获取馆/站信息
     */
    public StationInfoResponse getStationInfo(StationInfoParams params){
        // StationInfoParams feeds three calls here, getStationList, getStationInfo and
        // getStationDetail; each reads a different response class from a different endpoint,
        // getAffiliatedInstitutes in this case.
        return HttpUtils.executeForResponse(StationInfoResponse.class,service.getAffiliatedInstitutes(params.getMapNotNull()));
    }

    /**
     * 点赞
     */
    public CommonResponse queryPraise(PraiseParams params){
        return HttpUtils.executeForResponse(CommonResponse.class,service.givePraise(params.getMapNotNull()));
    }

    /**
     * 获取机构(馆站)详情
     */
    public StationBean getStationDetail(StationInfoParams params){
        return HttpUtils.executeForResponse(StationBean.class,service.getInstituteById(params.getMapNotNull()));
    }

    /**
     *  获取场地信息
     */
    public FieldBean getField(PracticeDetailsParams params){
        // PracticeDetailsParams likewise feeds getPracticeDetails, getField and getTeam, which
        // differ only in their endpoint and in the bean they return.
        return HttpUtils.executeForResponse(FieldBean.class,service.getPlaceById(params.getMapNotNull()));
    }

    /**
     * 获取馆/站列表
     */
    public StationListResponse getStationListByParams(StationParams params){
        return HttpUtils.executeForResponse(StationListResponse.class, service.getStationList(params.getMapNotNull()));
    }

    /**
     * 获取队伍详情
     */
    public TeamBean getTeam(PracticeDetailsParams params){
        return HttpUtils.executeForResponse(TeamBean.class, service.getVolunteerTeamInfo(params.getMapNotNull()));
    }

    /**
     * 搜索导航馆站列表
     * @return SearchResponse
     */
    public SearchResponse searchPractice(SearchParams params) {
        // Search goes through searchInstitutes with whatever SearchParams puts in its map.
        return HttpUtils.executeForResponse(SearchResponse.class, service.searchInstitutes(params.getMapNotNull()));
    }

    /**
     * 报名活动
     * @param param EnrollParam
     */
    public CommonResponse enroll(EnrollParam param) {
        // Enrolment sends EnrollParam to signUpActivity and returns only the CommonResponse.
        return HttpUtils.executeForResponse(CommonResponse.class,service.signUpActivity(param.getMapNotNull()));
    }
}
