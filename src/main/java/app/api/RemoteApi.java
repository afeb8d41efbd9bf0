/*
 * Declares a Retrofit service interface: Retrofit builds its implementation at runtime, and each
 * method becomes one HTTP request to member, payment, content, media, task or configuration
 * endpoints, with the response body converted into the declared type. Methods come in two styles.
 * Those returning Call are run by the caller with execute or enqueue. Those returning RxJava
 * Observable need an RxJava call adapter on the Retrofit instance and send their request only when
 * subscribed. Parameters travel as form-encoded field maps, query maps, bodies serialized by the
 * configured converter, a full URL passed at call time, or a BaseUrlName header on the root path.
 * No state is shared between methods, and each call builds its own request.
 */
package app.api;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.PunchTheClockTaskParam;
import com.dravator.basic.dao.model.params.user.UploadTaskRateParam;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.CkxxAppConfigResponse;
import com.dravator.basic.dao.model.response.feedback.FeedbackResponse;
import com.dravator.basic.dao.model.response.group.GroupLoginBean;
import com.dravator.basic.dao.model.response.priralor.PriraLorBaseResponse;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.AccountSettingResponse;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ApperciateBean;
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.BindRankModilarConfig;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.model.response.user.BindWxStatusResponse;
import com.dravator.basic.dao.model.response.user.CanPunchTheClockResponse;
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;
import com.dravator.basic.dao.model.response.user.CashRecordResponse;
import com.dravator.basic.dao.model.response.user.CashRewardListResponse;
import com.dravator.basic.dao.model.response.user.CheckOprPermResponse;
import com.dravator.basic.dao.model.response.user.CoinRecordListResponse;
import com.dravator.basic.dao.model.response.user.CoinRewardListResponse;
import com.dravator.basic.dao.model.response.user.CollectionMediaResponse;
import com.dravator.basic.dao.model.response.user.CollectionResponse;
import com.dravator.basic.dao.model.response.user.DrawListResponse;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.model.response.user.GovSwitchResponse;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.model.response.user.JudgeMobileResponse;
import com.dravator.basic.dao.model.response.user.LesseeIsGroupResponse;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MobileMediaPointResponse;
import com.dravator.basic.dao.model.response.user.MobileMediaTokenResponse;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.NumResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.model.response.user.PaySetResponse;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.model.response.user.PhoneListResponse;
import com.dravator.basic.dao.model.response.user.PhoneRegisterResult;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.model.response.user.PunchTheClockListResponse;
import com.dravator.basic.dao.model.response.user.PushMessageDetailResponse;
import com.dravator.basic.dao.model.response.user.PushMessageResponse;
import com.dravator.basic.dao.model.response.user.RealNameAuthenticationResponse;
import com.dravator.basic.dao.model.response.user.RegisterResult;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.TownListResponse;
import com.dravator.basic.dao.model.response.user.TranslationMsgListResponse;
import com.dravator.basic.dao.model.response.user.TranslatorMsgDetailResponse;
import com.dravator.basic.dao.model.response.user.TranslatorStatusResponse;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.model.response.user.UserDeptResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.model.response.user.VerifyAnHuiCodeResponse;
import com.dravator.basic.dao.model.response.user.VerifyCodeResponse;
import com.dravator.basic.dao.model.response.user.VerifyPhoneResponse;
import com.dravator.basic.dao.model.response.user.XwmUserResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RemoteApi {
    /**
     * 注册
     */
    @POST("memberapi/api/member/doMRegis")
    @FormUrlEncoded
    Call<RegisterResult> register(@FieldMap HashMap<String, String> map);


    /**
     * 获取手机验证码
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/sendAuthCode")
    Call<CommonResponse> sendAuthCode(@FieldMap HashMap<String, String> map);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMLogin")
    Call<LoginResult> login(@FieldMap HashMap<String, String> map);

    /**
     * 登录或注册
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMLoginOrRegis")
    Call<LoginResult> loginOrRegister(@FieldMap HashMap<String, String> map);

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/userSignOut")
    Call<CommonResponse> signOut(@FieldMap HashMap<String, String> map);

    /**
     * Returns Observable rather than Call, so callers subscribe through the Observable adapter instead
     * of enqueueing a Retrofit Call. The endpoint lives under the planningapi prefix, not
     * memberapi, so it is resolved against the same base URL but a different service path.
     */
    @FormUrlEncoded
    @POST("planningapi/reporter/cancelLocation")
    Observable<CommonResponse> cancelLocation(@FieldMap HashMap<String, String> map);

    /**
     * Returns a plain Call, unlike cancelLocation above, even though both are under the same
     * reporter path. Switching either one to the other return type changes every call site,
     * because Call and Observable are consumed differently.
     */
    @FormUrlEncoded
    @POST("planningapi/reporter/refuseConnection")
    Call<CommonResponse> refuseConnection(@FieldMap HashMap<String, String> map);

    /**
     * Unlike most member methods above, this returns an Observable, so the push list request is
     * not sent when the method is called, only when something subscribes. It posts to the
     * operationapi service path rather than memberapi. The map's entries become the form fields,
     * and an empty map posts a form with no fields.
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/push/pushContentList")
    Observable<PushMessageResponse> getPushContentList(@FieldMap HashMap<String, String> map);

    /**
     * Sits beside getPushContentList under the same operationapi push path and is consumed the
     * same way, by subscribing to the returned Observable. Only the endpoint and the response type
     * differ. A caller moving from the list to the detail must therefore switch to the detail
     * response wrapper, not reuse the list's.
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/push/getPushDetail")
    Observable<PushMessageDetailResponse> getPushDetail(@FieldMap HashMap<String, String> map);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/v2/doMThirdLoginout")
    Call<ThirdLoginResult> logoutThirdParty(@FieldMap HashMap<String, String> map);

    /**
     * Same endpoint and form encoding as logoutThirdParty above. Only the return wrapper differs,
     * Observable here and Call there, so a change to the path or the parameters must be made in both
     * methods to keep them in step.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/v2/doMThirdLoginout")
    Observable<ThirdLoginResult> thirdLoginOut(@FieldMap HashMap<String, String> map);

    /**
     * 获取频道列表
     */
    @GET("/")
    Observable<ChannelListResult> getChannelList(@Header("BaseUrlName") String url);

    /**
     * 获取频道列表
     */
    @GET("/")
    Observable<ChannelListResult> getChannelListByUrl(@Header("BaseUrlName") String url);

    /**
     * Has the same request shape as getChannelList and getChannelListByUrl: a GET to the root path
     * "/" with the caller's string in the BaseUrlName header and no query or body. Retrofit itself
     * only adds that header and resolves "/" to the host root of the base URL. Passing null for
     * url makes Retrofit leave the header out rather than fail.
     */
    @GET("/")
    Observable<ChannelListResult> getChannelListWithBase(@Header("BaseUrlName") String url);


    /**
     * 上传头像
     */
    @POST("memberapi/api/member/uploadFile")
    Call<UploadHeadImgResult> uploadHeadImg(@Body RequestBody fileBody);

    /**
     * @return 获取手机号列表
     */
    @GET("/")
    Observable<PhoneListResponse> getPhoneList(@Header("BaseUrlName") String url);

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/updateInfo")
    Call<CommonResponse> updateUserInfo(@FieldMap HashMap<String, String> map);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doChangePass")
    Call<CommonResponse> changePassword(@FieldMap HashMap<String, String> map);

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/changePhone")
    Call<CommonResponse> changePhone(@FieldMap HashMap<String, String> map);

    /**
     * 忘记密码功能
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/findBackPasswordByNoice")
    Call<CommonResponse> findBackPassword(@FieldMap HashMap<String, String> map);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doResetPass")
    Call<CommonResponse> resetPassword(@FieldMap HashMap<String, String> map);

    /**
     * 获取个人信息
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/getInfo")
    Call<UserInfoBean> getUserInfo(@FieldMap HashMap<String, String> map);

    /**
     * 获取个人信息
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/getInfo")
    Observable<UserInfoBean> getUserInfoObservable(@FieldMap HashMap<String, String> map);

    /**
     * 设置邀请码
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/setInviteCode")
    Call<CommonResponse> setInviteCode(@FieldMap HashMap<String, String> map);

    /**
     * 集团手机号登录
     */
    @FormUrlEncoded
    @POST("pccgroup/groupLogin/web/phone")
    Observable<PriraLorBaseResponse<GroupLoginBean>> groupLoginByPhone(@FieldMap HashMap<String, String> params);


    /**
     * 我的账户
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/queryMyAccount")
    Call<MyAccountResponse> queryMyAccount(@FieldMap HashMap<String, String> map);

    /**
     * 获取服务列表
     */
    @GET("/")
    Observable<AppServiceResult> getAppServiceList(@Header("BaseUrlName") String url);

    /**
     * 获取层级及服务列表
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getLevelAndServiceList")
    Call<AppServiceResult> getLevelAndServiceList(@FieldMap HashMap<String, String> map);

    /**
     * 获取层级及服务列表
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getLevelAndServiceList")
    Observable<AppServiceResult> getLevelAndServiceListObservable(@FieldMap HashMap<String, String> map);

    /**
     * 根据分组获取服务列表
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getServiceListByGroupId")
    Call<ServiceNoChildResult> getServiceListByGroupId(@FieldMap HashMap<String, String> map);

    /**
     * 充值
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/createRechargeInfo")
    Call<PayResponse> createRechargeInfo(@FieldMap HashMap<String, String> map);

    /**
     * 查询支付结果
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/payment/checkPayResult")
    Call<CommonResponse> checkPayResult(@FieldMap HashMap<String, String> map);

    /**
     * 查询充值结果
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/queryRechargeResult")
    Call<CommonResponse> queryRechargeResult(@FieldMap HashMap<String, String> map);

    /**
     * 查询金币记录
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/getCoinRecordList")
    Call<CoinRecordListResponse> getCoinRecordList(@FieldMap HashMap<String, String> map);

    /**
     * 查询现金记录
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/getCashRecordList")
    Call<CashRecordListResponse> getCashRecordList(@FieldMap HashMap<String, String> map);

    /**
     * 根据订单号查询退款
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/getRefundByOrderSn")
    Call<CashRecordResponse> getRefundByOrderSn(@FieldMap HashMap<String, String> map);

    /**
     * 查询线上当前用户是否为商家或经理
     */
    @POST
    Call<O2OIsAdminResponse> getO2OIsAdmin(@Url String url, @Header("utoken") String token, @Header("lesseeCode") String code);

    /**
     * 获取签到活动
     */
    @FormUrlEncoded
    @POST
    Observable<SignInActivityResponse> getSignInActivity(@Url String url,@Header("token") String token,@Field("id") String id);


    /**
     * 获取线上token
     */
    @GET("/shopapi/api/ryPlatform/getLoginToken")
    Call<O2oTokenResponse> getLoginToken(@QueryMap HashMap<String, String> map);

    /**
     * 获取线上token
     */
    @GET("/shopapi/api/ryPlatform/getLoginToken")
    Observable<O2oTokenResponse> getLoginTokenAsync(@QueryMap HashMap<String, String> map);

    /**
     * 获取文化商城登录信息
     */
    @FormUrlEncoded
    @POST("shopapi/culture/getCultureLoginInfo")
    Observable<XwmUserResponse> getCultureLoginInfo(@FieldMap HashMap<String, String> map);


    /**
     * 查询租户是否为集团
     */
    @FormUrlEncoded
    @POST("draftlibapi/manuscript/getLesseeIsGroup")
    Observable<LesseeIsGroupResponse> getLesseeIsGroup(@FieldMap HashMap<String, String> map);


    /**
     * 查询待审核数量
     */
    @FormUrlEncoded
    @POST("draftlibapi/manuscript/getUnAuditNum")
    Observable<NumResponse> getUnAuditNum(@FieldMap HashMap<String, String> map);

    /**
     * 获取线上账户信息
     */
    @POST
    Call<O2OObjResponse> getO2OObject(@Url String url, @Header("utoken") String token, @Header("lesseeCode") String code);

    /**
     * 获取交易明细/消费记录
     */
    @POST
    Call<AccountDetailListResponse> getAccountDetailList(@Url String url, @Header("utoken") String token, @Header("lesseeCode") String code, @Body HashMap<String, String> map);

    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/setMediaPwd")
    Call<PaySettingPasswordResponse> setMediaPassword(@FieldMap HashMap<String, String> map);

    /**
     * 校验密码
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/checkPwd")
    Call<PaySettingPasswordResponse> checkPayPassword(@FieldMap HashMap<String, String> map);

    /**
     * 设置支付配置
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/setMediaPaySet")
    Call<CommonResponse> setMediaPaySet(@FieldMap HashMap<String, String> map);

    /**
     * 获取支付设置
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getMediaPaySet")
    Call<PaySetResponse> getPaySet(@FieldMap HashMap<String, String> map);

    /**
     * 获取账户设置
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getMediaPaySet")
    Call<AccountSettingResponse> getAccountSetting(@FieldMap HashMap<String, String> map);

    /**
     * 删除文章收藏
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/deleteCollect")
    Call<CommonResponse> deleteContentCollect(@FieldMap HashMap<String, String> map);

    /**
     * 删除媒资收藏
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/delCollect")
    Call<CommonResponse> deleteMediaCollect(@FieldMap HashMap<String, String> map);

    /**
     * 获取授权地址
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getAuthorityUrl")
    Call<AuthorityUrlResponse> getAuthorityUrl(@FieldMap HashMap<String, String> map);

    /**
     * 绑定微信后查询状态
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryAuthorStatus")
    Call<BindWxStatusResponse> queryWxAuthorStatus(@FieldMap HashMap<String, String> map);

    /**
     * 查询提现记录
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryCashOutList")
    Call<DrawListResponse> queryCashOutList(@FieldMap HashMap<String, String> map);

    /**
     * 查询媒体账户
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryMediaAccount")
    Call<AccountDetailResponse> queryMediaAccount(@FieldMap HashMap<String, String> map);

    /**
     * 申请提现
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/applyCashOut")
    Call<CommonResponse> applyCashOut(@FieldMap HashMap<String, String> map);

    /**
     * 查询所有打赏记录
     */

    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getCashRecordList")
    Call<CashRewardListResponse> getCashRewardList(@FieldMap HashMap<String, String> map);


    /**
     * 查询礼物记录
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/present/getPresentRecordList")
    Call<CoinRewardListResponse> getPresentRecordList(@FieldMap HashMap<String, String> map);

    /**
     * 查询交易结果
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryTradeResult")
    Call<CommonResponse> queryTradeResult(@FieldMap HashMap<String, String> map);

    /**
     * 查询内容礼物列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/present/getContentPresentList")
    Call<PresentListResponse> getContentPresentList(@FieldMap HashMap<String, String> map);

    /**
     * 媒资查看打赏设置
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getRewardPreset")
    Call<ApperciateBean> getRewardPreset(@FieldMap HashMap<String, String> map);

    /**
     * 内容打赏支付
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/payment/rewardPay")
    Call<PayResponse> rewardPay(@FieldMap HashMap<String, String> map);

    /**
     * 媒资打赏支付
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/rewardPay")
    Call<PayResponse> rewardMediaPay(@FieldMap HashMap<String, String> map);

    /**
     * 直播停止
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/stopLive")
    Call<CommonResponse> stopLive(@FieldMap HashMap<String, String> map);

    /**
     * 获取应用配置
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/ckxx/getAppConfig")
    Observable<CkxxAppConfigResponse> getAppConfig(@FieldMap HashMap<String, String> parameters);

    /**
     * 判断第三方接口权限
     */
    @FormUrlEncoded
    @POST("entryapi/third/verifier/checkOprPerm")
    Observable<CheckOprPermResponse> checkThirdOprPerm(@Header("BaseUrlName") String url, @FieldMap HashMap<String, String> map);
    /**
     * 判断第三方接口权限
     */
    @GET("shopdoaction/user/third/checkOprPerm")
    Observable<CheckOprPermResponse> checkThirdOprPermByGet(@Header("BaseUrlName")String url,@QueryMap HashMap<String, String> map);


    /**
     * 付费内容支付
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/payment/contentpay")
    Call<PayResponse> contentPay(@FieldMap HashMap<String, String> map);

    /**
     * 付费内容支付
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/payment/contentpay")
    Call<PayResponse> contentPayByContent(@FieldMap HashMap<String, String> map);

    /**
     * 开启或关闭推荐
     */
    @FormUrlEncoded
    @POST("openOrCloseRecommend")
    Observable<BaseResponse> openOrCloseRecommend(@Header("BaseUrlName") String url, @FieldMap HashMap<String, String> map);

    /**
     * 获取问政开关状态
     */
    @GET("/")
    Observable<GovSwitchResponse> getGovSwitch(@Header("BaseUrlName") String url);


    /**
     * 问答围观支付
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/payment/questionWatchPay")
    Call<PayResponse> questionWatchPay(@FieldMap HashMap<String, String> map);

    /**
     * 我的评论列表
     */
    @GET("contentapi/api/content/getMyCommentList")
    Call<CommentListResult> getMyCommentList(@QueryMap HashMap<String, String> map);

    /**
     * 新闻评论：谁@我的
     */
    @GET("contentapi/api/content/getAtMeCommentList")
    Call<CommentListResult> getAtMeCommentList(@QueryMap HashMap<String, String> map);

    /**
     * 获取新闻收藏
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getCollectList")
    Call<CollectionResponse> getCollectList(@FieldMap HashMap<String, String> map);

    /**
     * 获取下载页
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getDownloadPage")
    Call<GetDownloadPageResult> getDownloadPage(@FieldMap HashMap<String, String> map);

    /**
     * 获取下载页
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getDownloadPage")
    Call<GetDownloadPageResult> getDownloadPageInfo(@FieldMap HashMap<String, String> map);

    /**
     * 媒资收藏列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getMyCollectContentList")
    Call<CollectionMediaResponse> getMyCollectContentList(@FieldMap HashMap<String, String> map);

    /**
     * 媒资评论：评论我的
     */
    @GET("mpapi/api/mp/comment/getCommentForMe")
    Call<MediaCommentListResponse> getCommentForMe(@QueryMap HashMap<String, String> map);

    /**
     * 获取邀请信息
     */
    @GET("/memberapi/api/member/getInviteInfo")
    Call<GetInviteInfoResponse> getInviteInfo(@QueryMap HashMap<String, String> map);

    /**
     * 付费提问
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/createQuestionByCharge")
    Call<PayResponse> createQuestionByCharge(@FieldMap HashMap<String, String> map);


    /**
     * 获取城镇列表
     */
    @GET("auxiliaryapi/yw/get/town-list")
    Observable<TownListResponse> getTownList(@QueryMap HashMap<String, String> map);

    /**
     * 绑定城镇
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/yw/user/bind")
    Observable<TownListResponse> bindTown(@FieldMap HashMap<String, String> map);

    /**
     * 上报任务进度
     */
    @POST("dataoperationapi/task/upload/action")
    Observable<BaseResponse> uploadTaskRate(@Body UploadTaskRateParam param);

    /**
     * 获取打卡任务列表
     */
    @POST("dataoperationapi/task/list")
    Observable<PunchTheClockListResponse> getPunchTheClockList(@Body PunchTheClockTaskParam params);

    /**
     * 查询能否打卡
     */
    @GET("/")
    Observable<CanPunchTheClockResponse> getCanPunchTheClock(@Header("BaseUrlName") String url);

    /**
     * 获取签到规则列表
     */
    @GET("/")
    Observable<List<ActivitySignInRuleBean>> getSignInRules(@Header("BaseUrlName") String url);

    /**
     * 校验二维码
     */
    @FormUrlEncoded
    @POST("/memberapi/qrCode/verify")
    Observable<VerifyCodeResponse> verifyQrCode(@FieldMap HashMap<String, String> params);

    /**
     * 获取签到规则
     */
    @GET("/")
    Observable<ActivitySignInRuleBean> getSignInRuleList(@Header("BaseUrlName") String url);

    /**
     * 校验手机号
     */
    @FormUrlEncoded
    @POST("lotteryapi/noLogin/findByVerifyPhone")
    Observable<VerifyPhoneResponse> findByVerifyPhone(@Header("BaseUrlName") String url, @FieldMap HashMap<String, String> params);

    /**
     * 获取地址配置
     */
    @GET("/")
    Observable<Map<String, String>> getBaseUrlMap(@Header("BaseUrlName") String url);

    /**
     * 获取稿件库当前用户
     */
    @FormUrlEncoded
    @POST("/draftlibapi/user/getDraftLibCurrentUser")
    Observable<UserDeptResult> getDraftLibCurrentUser(@Header("BaseUrlName") String url,@FieldMap HashMap<String, String> map);

    /**
     * 安徽校验验证码
     */
    @FormUrlEncoded
    @POST("/memberapi/ahm/verify")
    Observable<VerifyAnHuiCodeResponse> verifyAnHuiCode(@FieldMap HashMap<String, String> map);

    /**
     * 获取用户绑定信息
     */
    @GET("auxiliaryapi/yw/get/user/bind-info")
    Observable<BindRankModularData> getBindRankInfo(@QueryMap HashMap<String, String> map);

    /**
     * 获取绑定排行配置
     */
    @GET("/")
    Observable<BindRankModilarConfig> getBindRankConfig(@Header("BaseUrlName") String url);

    /**
     * 实名认证
     */
    @GET("/serviceapi/api/service/ykb/user-auth")
    Observable<RealNameAuthenticationResponse> getRealNameAuthentication(@QueryMap HashMap<String, String> map);

    /**
     * 合并绑定前检查
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMergeBindCheck")
    Call<IsNeedMergeResult> checkMergeBind(@FieldMap HashMap<String, String> map);

    /**
     * 合并绑定
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMergeBindPhone")
    Call<BindPhoneResult> mergeBindPhone(@FieldMap HashMap<String, String> map);


    /**
     * 获取媒体平台token
     */
    @FormUrlEncoded
    @POST("/mtwgateway/mtwApi/web/user/getToken")
    Observable<MobileMediaTokenResponse> getMobileMediaToken(@FieldMap Map<String, String> map);

    /**
     * 获取媒体平台积分信息
     */
    @POST("/mtwgateway/mtwApi/point/pointShow")
    Observable<MobileMediaPointResponse> getPointShow(@HeaderMap Map<String, String> map);

    /**
     * 保存用户信息
     */
    @FormUrlEncoded
    @POST("https://news.example/memberapi/api/gtc/saveGtcInfo")
    Observable<BaseResponse> saveGtcInfo(@FieldMap Map<String, String> map);

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/one-login")
    Observable<LoginResult> oneLogin(@FieldMap HashMap<String, String> map);

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("memberapi/api/aurora/member/aurora-one-login")
    Observable<LoginResult> auroraOneLogin(@FieldMap HashMap<String, String> map);

    /**
     * 判断手机是否已注册
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/isRegister")
    Call<PhoneRegisterResult> isRegistered(@FieldMap HashMap<String, String> map);

    /**
     * 意见反馈
     */
    @POST("operationapi/api/operation/feedback/doFeedback")
    Call<CommonResponse> doFeedback(@Body RequestBody body);

    /**
     * 获取反馈列表
     */
    @POST("operationapi/api/operation/feedback/list")
    Observable<FeedbackResponse> getFeedbackList(@Body HashMap<String, String> map);

    /**
     * 获取消息列表
     */
    @POST("/translationapi/message/getMessageList")
    Observable<TranslationMsgListResponse> getTranslationMessageList(@Body HashMap<String, String> map);

    /**
     * 获取消息详情
     */
    @POST("/translationapi/message/getMessageInfo")
    Observable<TranslatorMsgDetailResponse> getTranslatorMessageDetail(@Body HashMap<String, String> map);

    /**
     * 查询是否为译员
     */
    @POST("/translationapi/interpreter/interpreterOrNot")
    Observable<TranslatorStatusResponse> checkInterpreterStatus(@Body HashMap<String, String> map);

    /**
     * 查询是否有未读消息
     */
    @POST("pccgroup/lapi/send/task/unReadMessage")
    Observable<PriraLorBaseResponse<Boolean>> getUnReadMessage(@Body HashMap<String, String> map);

    /**
     * 根据手机号查询
     */
    @FormUrlEncoded
    @POST("/rconfigapi/center/map/queryByPhone")
    Observable<JudgeMobileResponse> queryMapByPhone(@FieldMap HashMap<String, String> map);


}
