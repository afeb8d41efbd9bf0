/*
 * Retrofit endpoints under nacpcapi that look up institutes, practice sites, places, volunteer
 * teams and activity resources, and that manage activities, praise and reservations. Every method
 * is form-encoded, so each HashMap entry becomes one url-encoded field. Retrofit throws when it
 * builds the request if a key or value is null. Every method returns a Call, which sends nothing
 * until execute() or enqueue(). A non-2xx reply does not throw. It leaves body() null and the
 * payload in errorBody(). Several routes reply with CommonResponse, so the caller extracts the
 * specific data from that shared type.
 */
package app.api;

import com.dravator.basic.common.base.CommonResponse;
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

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PracticeApi {

    /**
     * The converter maps the whole reply onto TeamBean, with no list wrapper, so the bean's fields
     * must match the top level of the response.
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryVolunteerTeamInfoById")
    public Call<TeamBean> getVolunteerTeamInfo(@FieldMap HashMap<String, String> parames);

    /**
     * Returns only resource ids and types. getActivityResourcesByInstitute further down fetches
     * the full resource records for the same institute.
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryActivityResourceIdAndTypeByInstituteId")
    public Call<CommonResponse> getActivityResourceIdsByInstitute(@FieldMap HashMap<String, String> parames);

    /**
     * The reply is decoded as ActionResultResponse, not as a bean. Callers read the activity from
     * inside that response type.
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/activity/getBaseActivityById")
    public Call<ActionResultResponse> getActivityById(@FieldMap HashMap<String, String> parames);

    /**
     * Like getVolunteerTeamInfo, this decodes the reply straight into a single bean, StationBean,
     * instead of a response wrapper.
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryInstituteById")
    public Call<StationBean> getInstituteById(@FieldMap HashMap<String, String> parames);

    /**
     * Only ids and names are requested here. Use getVolunteerTeamsByInstitute when the full team
     * records are needed.
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryVolunteerIdAndNameByInstituteId")
    public Call<CommonResponse> getVolunteerIdsByInstitute(@FieldMap HashMap<String, String> parames);

    /**
     * givePraise and cancelPraise are separate routes. To toggle a praise, the caller must pick
     * one based on the current state it holds.
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/activity/givePraise")
    public Call<CommonResponse> givePraise(@FieldMap HashMap<String, String> parames);

    @FormUrlEncoded
    @POST("nacpcapi/api/activity/cancelPraise")
    public Call<CommonResponse> cancelPraise(@FieldMap HashMap<String, String> parames);


    //    分页条件查询预约信息
    @FormUrlEncoded
    @POST("nacpcapi/api/base/getReservation")
    Call<MySubsHistoryBean> getReservation(@FieldMap HashMap<String, String> map);


    //    获取当前登录人的所有预约日期
    @FormUrlEncoded
    @POST("nacpcapi/api/base/getDateForIReservationList")
    Call<MySubsDateResponse> getReservationDates(@FieldMap HashMap<String, String> map);

    // 根据阵地id获取该阵地点下所有实践点id
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryPracticeSiteIdAndNameByInstituteId")
    Call<StationListResponse> getPracticeSiteIdsByInstitute(@FieldMap HashMap<String, String> map);

    // 根据阵地id获取该阵地下所有场地id
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryPlaceIdAndNameByInstituteId")
    Call<CommonResponse> getPlaceIdsByInstitute(@FieldMap HashMap<String, String> map);

    /**
     * The path string is sent verbatim, so it must match the server route exactly. Its sibling
     * getMyInstituteIds returns CommonResponse instead of MyInstituteResponse.
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/user/geMyInstituteIdAndNameList")
    Call<MyInstituteResponse> getMyInstituteList(@FieldMap HashMap<String, String> map);

    /**
     * The reply decodes directly into ActResBean, the single-resource counterpart of the
     * institute-wide resource lists.
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryProductActivityResourceInfoById")
    Call<ActResBean> getActivityResourceInfo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("nacpcapi/api/activity/getActivityResultList")
    Call<ActionShowResponse> getActivityResultList(@FieldMap HashMap<String, String> map);

    /**
     * signUpActivityDetail posts to this same route but decodes the reply as ActionShowBean. Any
     * change to this path must be made in both declarations.
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/activity/signUpActivityById")
    Call<CommonResponse> signUpActivity(@FieldMap HashMap<String, String> map);

    /**
     * Creating and editing reservations are separate routes. editReservation below takes the form
     * fields for an existing reservation.
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/base/addReservation")
    Call<CommonResponse> addReservation(@FieldMap HashMap<String, String> map);

    //------------------------------------------------------ 【我的】

    // 根据阵地Id获取志愿队列表
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryVolunteerTeamInfosByInstituteId")
    Call<CommonResponse> getVolunteerTeamsByInstitute(@FieldMap HashMap<String, String> map);

    // 获取我的阵地列表   queryStationList
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryStationList")
    Call<StationListResponse> getStationList(@FieldMap HashMap<String, String> map);

    // 根据阵地Id获取实践点列表
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryPracticeSiteInfosByInstituteId")
    Call<StationListResponse> getPracticeSitesByInstitute(@FieldMap HashMap<String, String> map);

    /**
     * Returns PracticeActionResponse, a different type from getActivityResultList, which lists
     * results as ActionShowResponse.
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/activity/getBaseActivityList")
    Call<PracticeActionResponse> getActivityList(@FieldMap HashMap<String, String> map);

    /**
     * Same URL as signUpActivity. Only the type the reply is decoded into differs, so both methods
     * send an identical request.
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/activity/signUpActivityById")
    Call<ActionShowBean> signUpActivityDetail(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryPlaceInfosByInstituteId")
    Call<CommonResponse> getPlacesByInstitute(@FieldMap HashMap<String, String> map);

    /**
     * Decodes a single place into FieldBean. getPlacesByInstitute returns many places wrapped in
     * CommonResponse.
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryPlaceInfoById")
    Call<FieldBean> getPlaceById(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryActivityResourceInfosByInstituteId")
    Call<CommonResponse> getActivityResourcesByInstitute(@FieldMap HashMap<String, String> map);


    /**
     * The existing comment sits between the annotations and the method, and the annotations still
     * apply. The reply decodes as StationInfoResponse, not the StationListResponse used by
     * getStationList.
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryInstituteAffiliated")
    //    全部阵地列表
            Call<StationInfoResponse> getAffiliatedInstitutes(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("nacpcapi/api/user/geMyInstituteIdList")
        //    当前人所在的所有阵地
    Call<CommonResponse> getMyInstituteIds(@FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("nacpcapi/api/base/getReservationInfoByDate")
    //    根据当前登录人和日期查询当天预约情况
            Call<MySubsHistoryResponse> getReservationInfoByDate(@FieldMap HashMap<String, String> map);


    /**
     * The list of bookable bases arrives as BaseListResponse, separate from the reservation
     * records returned by getReservation.
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/base/getPracticeBaseList")
        //    获取预约场地列表
    Call<BaseListResponse> getPracticeBases(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("nacpcapi/api/base/editReservation")
        //    编辑预约信息
    Call<CommonResponse> editReservation(@FieldMap HashMap<String, String> map);

    /**
     * The search criteria travel as ordinary form fields in the map, and matches decode into
     * SearchResponse.
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryInstituteList")
        //    搜索
    Call<SearchResponse> searchInstitutes(@FieldMap HashMap<String, String> map);
}
