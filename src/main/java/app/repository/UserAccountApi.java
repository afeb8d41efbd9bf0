/*
 * Puts the remote account, payment, comment and content endpoints of RemoteApi behind one method
 * each. Most methods turn their parameter object into a request map with getMapNotNull and call
 * the matching method on the inherited service. Each method passes that call, with the expected
 * response class, to HttpUtils.executeForResponse and returns what it yields. Two uploads build
 * multipart bodies with MultipartRequestHelper. Three calls send a full address fixed in the code,
 * along with a utoken and lesseeCode. The O2O calls need an order: getO2oToken comes first,
 * because its response supplies the inputs for getO2oObj and isO2oAdmin.
 */
package app.repository;

import android.content.Context;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.MultipartRequestHelper;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.MineCollectionParams;
import com.dravator.basic.dao.model.params.user.AccountDetailListParams;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.params.user.CancelMediaCollectionParams;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;
import com.dravator.basic.dao.model.params.user.CheckPayResultParams;
import com.dravator.basic.dao.model.params.user.ContentPayParams;
import com.dravator.basic.dao.model.params.user.CreateQuestionFeeParams;
import com.dravator.basic.dao.model.params.user.DrawOutParams;
import com.dravator.basic.dao.model.params.user.FeedBackParams;
import com.dravator.basic.dao.model.params.user.FinishCastParams;
import com.dravator.basic.dao.model.params.user.GetInviteInfoParams;
import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.params.user.LiveTopUpParams;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.LoginOutParams;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.params.user.MediaPaySetParams;
import com.dravator.basic.dao.model.params.user.ModifyPwdParams;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.params.user.O2OBaseParams;
import com.dravator.basic.dao.model.params.user.OrderSnParams;
import com.dravator.basic.dao.model.params.user.PayRewardParams;
import com.dravator.basic.dao.model.params.user.PaySettingPasswordParams;
import com.dravator.basic.dao.model.params.user.PhoneRegisterParams;
import com.dravator.basic.dao.model.params.user.QuestionWatchPayParams;
import com.dravator.basic.dao.model.params.user.RegisterParams;
import com.dravator.basic.dao.model.params.user.ReporterUploadParams;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.RewardPayParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.SetInviteCodeParams;
import com.dravator.basic.dao.model.params.user.SetPwdParams;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.AccountSettingResponse;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ApperciateBean;
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.BindWxStatusResponse;
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;
import com.dravator.basic.dao.model.response.user.CashRecordResponse;
import com.dravator.basic.dao.model.response.user.CashRewardListResponse;
import com.dravator.basic.dao.model.response.user.CoinRecordListResponse;
import com.dravator.basic.dao.model.response.user.CoinRewardListResponse;
import com.dravator.basic.dao.model.response.user.CollectionMediaResponse;
import com.dravator.basic.dao.model.response.user.CollectionResponse;
import com.dravator.basic.dao.model.response.user.DrawListResponse;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.model.response.user.PaySetResponse;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.model.response.user.PhoneRegisterResult;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.model.response.user.RegisterResult;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import app.api.HttpUtils;
import app.api.RemoteApi;

import java.util.HashMap;

public class UserAccountApi extends BaseApi<RemoteApi> {

    public UserAccountApi(Context context) {
        // Passes the RemoteApi interface and the context to BaseApi. The service field that every
        // method below calls comes from that base class.
        super(context, RemoteApi.class);
    }


    /**
     * 获取我的点赞评论列表
     */
    public MediaCommentListResponse getMediaComments(MyCommentsParams params) {
        // Shares MyCommentsParams with getMyComments and getMyCommentList. Only the endpoint and
        // the response type differ.
        return HttpUtils.executeForResponse(MediaCommentListResponse.class, service.getCommentForMe(params.getMapNotNull()));
    }

    /**
     * The report goes to the service's refuseConnection endpoint. Like getAccountDetailList and
     * getO2oToken, it builds its map with getMap instead of getMapNotNull.
     */
    public CommonResponse uploadReporter(ReporterUploadParams params) {
        return HttpUtils.executeForResponse(CommonResponse.class, service.refuseConnection(params.getMap()));
    }

    /**
     * 直播打赏获取打赏设置
     */
    public ApperciateBean getAppreciate(PayRewardParams params) {
        // The reward presets come back as ApperciateBean, not as the PayResponse that the paying
        // calls return.
        return HttpUtils.executeForResponse(ApperciateBean.class, service.getRewardPreset(params.getMapNotNull()));
    }

    /**
     * 新闻打赏
     */
    public PayResponse payReward(RewardPayParams params) {
        // payRewardDirect below takes the same RewardPayParams but sends them to rewardMediaPay
        // instead of rewardPay, so the caller picks the endpoint by choosing the method.
        return HttpUtils.executeForResponse(PayResponse.class, service.rewardPay(params.getMapNotNull()));
    }
    public PayResponse payRewardDirect(RewardPayParams params) {
        // Same parameters and PayResponse as payReward, sent to a different endpoint.
        return HttpUtils.executeForResponse(PayResponse.class, service.rewardMediaPay(params.getMapNotNull()));
    }

    /**
     * 直播打赏记录
     */
    public CoinRewardListResponse getCoinRewardList(MyAccountListParams params) {
        // The paged record lists here all take MyAccountListParams: coin rewards, cash records,
        // cash rewards, draws, presents and coin records.
        return HttpUtils.executeForResponse(CoinRewardListResponse.class, service.getPresentRecordList(params.getMapNotNull()));
    }

    /**
     * 获取下载页
     */
    public GetDownloadPageResult getDownloadPage() {
        // Takes no caller input. A fresh CommonParams supplies the only request values.
        return HttpUtils.executeForResponse(GetDownloadPageResult.class, service.getDownloadPage(new CommonParams().getMapNotNull()));
    }

    /**
     * 媒体设置
     */
    public AccountSettingResponse getAccountSetting(AccountSettingParams mParams) {
        // getAuthorityUrl and getBindWxStatus below reuse the same AccountSettingParams type for
        // their requests.
        return HttpUtils.executeForResponse(AccountSettingResponse.class, service.getAccountSetting(mParams.getMapNotNull()));
    }

    /**
     * 修改媒体设置
     */
    public CommonResponse setMediaPay(MediaPaySetParams mParams) {
        // Returns a plain CommonResponse. The current pay settings are read separately through
        // getPaySet.
        return HttpUtils.executeForResponse(CommonResponse.class, service.setMediaPaySet(mParams.getMapNotNull()));
    }

    /**
     * 我的评论列表
     */
    public CommentListResult getMyComments(MyCommentsParams params) {
        // Goes to getMyCommentList. The method named getMyCommentList below calls
        // getAtMeCommentList instead, with the same parameter type.
        return HttpUtils.executeForResponse(CommentListResult.class, service.getMyCommentList(params.getMapNotNull()));
    }
    /**
     * @我的评论列表
     */
    public CommentListResult getMyCommentList(MyCommentsParams params) {
        return HttpUtils.executeForResponse(CommentListResult.class, service.getAtMeCommentList(params.getMapNotNull()));
    }


    /**
     * 查询支付设置
     */
    public PaySettingPasswordResponse getPaySettingPassword(PaySettingPasswordParams paramsBean) {
        // Goes to the service's setMediaPassword endpoint. setPaySettingPassword below goes to
        // checkPayPassword, and both read the result as PaySettingPasswordResponse.
        return HttpUtils.executeForResponse(PaySettingPasswordResponse.class, service.setMediaPassword(paramsBean.getMapNotNull()));
    }


    /**
     * 媒体服务平台设置媒体支付密码
     */
    public PaySettingPasswordResponse setPaySettingPassword(PaySettingPasswordParams paramsBean) {
        // Paired with getPaySettingPassword: same parameter and response types, different
        // endpoint.
        return HttpUtils.executeForResponse(PaySettingPasswordResponse.class, service.checkPayPassword(paramsBean.getMapNotNull()));
    }

    /**
     * 提现
     */
    public CommonResponse drawOut(DrawOutParams params) {
        // getCashRecord below looks up one record by OrderSnParams, and getDrawList and
        // getCashRecordList return lists of them.
        return HttpUtils.executeForResponse(CommonResponse.class, service.applyCashOut(params.getMapNotNull()));
    }

    /**
     * 通过OrderSn获取提现记录
     */
    public CashRecordResponse getCashRecord(OrderSnParams params) {
        return HttpUtils.executeForResponse(CashRecordResponse.class, service.getRefundByOrderSn(params.getMapNotNull()));
    }

    /**
     * 查询充值结果
     */
    public CommonResponse checkPayOrder(CheckPayResultParams params) {
        // Three methods take CheckPayResultParams. This one calls queryRechargeResult,
        // checkPayStatus calls queryTradeResult, and checkPayResult calls checkPayResult.
        return HttpUtils.executeForResponse(CommonResponse.class, service.queryRechargeResult(params.getMapNotNull()));
    }

    /**
     * 绑定手机号
     */
    public BindPhoneResult bindPhone(BindPhoneParams params) {
        // Binding goes through mergeBindPhone. isNeedMerge below asks checkMergeBind and returns
        // IsNeedMergeResult.
        return HttpUtils.executeForResponse(BindPhoneResult.class, service.mergeBindPhone(params.getMapNotNull()));
    }

    /**
     * 通过groupId获取没有下级的服务类别列表
     */
    public ServiceNoChildResult getServiceNoChild(ServiceNoChildParams params) {
        // getAppService below fetches the broader level and service listing, while this call
        // narrows by group id.
        return HttpUtils.executeForResponse(ServiceNoChildResult.class, service.getServiceListByGroupId(params.getMapNotNull()));
    }

    /**
     * 修改手机号
     */
    public CommonResponse changePhone(ChangePhoneParams params) {
        return HttpUtils.executeForResponse(CommonResponse.class, service.changePhone(params.getMapNotNull()));
    }

    /**
     * 找回密码
     */
    public CommonResponse retrievePassword(RetrievePwdParams params) {
        // Password changes use three endpoints: findBackPassword here, changePassword in
        // modifyPassword and resetPassword in setPassword.
        return HttpUtils.executeForResponse(CommonResponse.class, service.findBackPassword(params.getMapNotNull()));
    }


    /**
     * 修改密码
     */
    public CommonResponse modifyPassword(ModifyPwdParams params) {
        return HttpUtils.executeForResponse(CommonResponse.class, service.changePassword(params.getMapNotNull()));
    }

    /**
     * 检查付费状态
     */
    public CommonResponse checkPayStatus(CheckPayResultParams params) {
        // Same CheckPayResultParams as checkPayOrder and checkPayResult. The answer is a
        // CommonResponse with no payment-specific type.
        return HttpUtils.executeForResponse(CommonResponse.class, service.queryTradeResult(params.getMapNotNull()));
    }

    /**
     * 查询支付结果
     */
    public CommonResponse checkPayResult(CheckPayResultParams params) {
        return HttpUtils.executeForResponse(CommonResponse.class, service.checkPayResult(params.getMapNotNull()));
    }

    /**
     * 修改用户信息
     */
    public CommonResponse modifyUserInfo(ModifyUserInfoParams params) {
        return HttpUtils.executeForResponse(CommonResponse.class, service.updateUserInfo(params.getMapNotNull()));
    }

    /**
     * 注册 / 重置支付密码发送验证码
     */
    public CommonResponse sendCode(SendCodeParams params) {
        return HttpUtils.executeForResponse(CommonResponse.class, service.sendAuthCode(params.getMapNotNull()));
    }

    /**
     * 媒体付费 在线支付
     */
    public PayResponse payContentOnline(ContentPayParams params) {
        // Both content payments take ContentPayParams and return PayResponse. This one calls
        // contentPay, and payContent calls contentPayByContent.
        return HttpUtils.executeForResponse(PayResponse.class, service.contentPay(params.getMapNotNull()));
    }

    /**
     * 官号付费
     */
    public PayResponse payContent(ContentPayParams params) {
        // Same parameters and result type as payContentOnline, sent to a different endpoint.
        return HttpUtils.executeForResponse(PayResponse.class, service.contentPayByContent(params.getMapNotNull()));
    }

    /**
     * 填写邀请码
     */
    public CommonResponse setInviteCode(SetInviteCodeParams params) {
        // getInviteInfo further down is the matching read call and returns GetInviteInfoResponse.
        return HttpUtils.executeForResponse(CommonResponse.class, service.setInviteCode(params.getMapNotNull()));
    }

    /**
     * 创建提问收费
     */
    public PayResponse createQuestionFee(CreateQuestionFeeParams params) {
        // Returns a PayResponse rather than a CommonResponse, like the other calls here that
        // create a charge.
        return HttpUtils.executeForResponse(PayResponse.class, service.createQuestionByCharge(params.getMapNotNull()));
    }

    /**
     * 设置密码
     */
    public CommonResponse setPassword(SetPwdParams params) {
        return HttpUtils.executeForResponse(CommonResponse.class, service.resetPassword(params.getMapNotNull()));
    }

    /**
     * 结束直播
     */
    public CommonResponse finishCast(FinishCastParams params) {
        return HttpUtils.executeForResponse(CommonResponse.class, service.stopLive(params.getMapNotNull()));
    }

    /**
     * 问题反馈
     */
    public CommonResponse feedBack(FeedBackParams params, RetrofitManager.UploadProgressListener progressListener) {
        // The attachments go in as one map entry under the key "files", holding whatever getFiles
        // returns. The other fields come from getMapNotNull. progressListener is handed to
        // buildUploadBody.
        HashMap<String, Object> fileHashMap = new HashMap<>();
        fileHashMap.put("files", params.getFiles());
        return HttpUtils.executeForResponse(CommonResponse.class, service.doFeedback(MultipartRequestHelper.buildUploadBody(params.getMapNotNull(), fileHashMap, progressListener)));
    }

    /**
     * 获取账户明细记录
     */
    public AccountDetailListResponse getAccountDetailList(AccountDetailListParams params) {
        // Unlike most calls, this one passes a full address fixed in the code, plus the utoken and
        // lesseeCode read from the params as separate arguments, and builds its map with getMap.
        return HttpUtils.executeForResponse(AccountDetailListResponse.class, service.getAccountDetailList("https://api.example/baseapi/ulapi/account/user/card/getAccountDetailList", params.getUtoken(), params.getLesseeCode(), params.getMap()));
    }

    /**
     * 第三方登录
     */
    public ThirdLoginResult thirdLogin(ThirdLoginParams params) {
        // The request goes to the service's logoutThirdParty endpoint, and the result is read as
        // ThirdLoginResult.
        return HttpUtils.executeForResponse(ThirdLoginResult.class, service.logoutThirdParty(params.getMapNotNull()));
    }

    /**
     * 查询提现记录列表
     */
    public CashRecordListResponse getCashRecordList(MyAccountListParams params) {
        return HttpUtils.executeForResponse(CashRecordListResponse.class, service.getCashRecordList(params.getMapNotNull()));
    }

    /**
     * 上传头像
     */
    public UploadHeadImgResult uploadHeadImg(UploadHeadImgParams params) {
        HashMap<String, Object> fileHashMap = new HashMap<>();
        // Sends a single file under the key "file". This path uses buildMultipartBodyWithFiles
        // and, unlike feedBack, takes no progress listener.
        fileHashMap.put("file", params.getFile());
        return HttpUtils.executeForResponse(UploadHeadImgResult.class, service.uploadHeadImg(MultipartRequestHelper.buildMultipartBodyWithFiles(params.getMapNotNull(), fileHashMap)));
    }

    /**
     * 媒体打赏列表
     */
    public CashRewardListResponse getCashRewardList(MyAccountListParams params) {
        return HttpUtils.executeForResponse(CashRewardListResponse.class, service.getCashRewardList(params.getMapNotNull()));
    }

    /**
     * 我的账户的接口
     */
    public MyAccountResponse getMyAccount(MyAccountParams params) {
        // MyAccountParams is shared by getMyAccount, getAccountDetail and getPaySet, which call
        // queryMyAccount, queryMediaAccount and getPaySet respectively.
        return HttpUtils.executeForResponse(MyAccountResponse.class, service.queryMyAccount(params.getMapNotNull()));
    }

    /**
     * 媒体佣金的接口
     */
    public AccountDetailResponse getAccountDetail(MyAccountParams params) {
        // Same parameter type as getMyAccount, sent to the media account query and returned as
        // AccountDetailResponse.
        return HttpUtils.executeForResponse(AccountDetailResponse.class, service.queryMediaAccount(params.getMapNotNull()));
    }

    /**
     * 提现记录列表
     */
    public DrawListResponse getDrawList(MyAccountListParams params) {
        // Lists cash-outs made through drawOut. getCashRecordList reaches a different endpoint
        // with the same MyAccountListParams.
        return HttpUtils.executeForResponse(DrawListResponse.class, service.queryCashOutList(params.getMapNotNull()));
    }

    /**
     * 看问政问政提问
     */
    public PayResponse payQuestionWatch(QuestionWatchPayParams paramsBean) {
        // One of several charge calls returning PayResponse, alongside payReward, payContent,
        // createQuestionFee and liveTopUp.
        return HttpUtils.executeForResponse(PayResponse.class, service.questionWatchPay(paramsBean.getMapNotNull()));
    }

    /**
     * 注册
     */
    public RegisterResult register(RegisterParams paramsBean) {
        // Registration uses three endpoints: register here, loginOrRegister in loginByCode and
        // isRegistered in registerByPhone.
        return HttpUtils.executeForResponse(RegisterResult.class, service.register(paramsBean.getMapNotNull()));
    }

    /**
     * 打赏记录
     */
    public PresentListResponse getPresentList(MyAccountListParams params) {
        return HttpUtils.executeForResponse(PresentListResponse.class, service.getContentPresentList(params.getMapNotNull()));
    }

    /**
     * 查询用户信息
     */
    public UserInfoBean getUserInfo(UserInfoParams paramsBean) {
        return HttpUtils.executeForResponse(UserInfoBean.class, service.getUserInfo(paramsBean.getMapNotNull()));
    }

    /**
     * Reads the invite information that setInviteCode above writes a code into.
     */
    public GetInviteInfoResponse getInviteInfo(GetInviteInfoParams params) {
        return HttpUtils.executeForResponse(GetInviteInfoResponse.class, service.getInviteInfo(params.getMapNotNull()));
    }

    /**
     * 查询媒体支付设置信息
     */
    public PaySetResponse getPaySet(MyAccountParams params) {
        return HttpUtils.executeForResponse(PaySetResponse.class, service.getPaySet(params.getMapNotNull()));
    }

    /**
     * 获取O2O token
     */
    public O2oTokenResponse getO2oToken(O2OBaseParams params) {
        // First step of the O2O sequence. It builds its map with getMap, and the O2oTokenResponse
        // it returns is the input that getO2oObj and isO2oAdmin require.
        return HttpUtils.executeForResponse(O2oTokenResponse.class, service.getLoginToken(params.getMap()));
    }

    /**
     * 获取O2O obj
     */
    public O2OObjResponse getO2oObj(O2oTokenResponse response) {
        // Takes the token response itself rather than a params object. Its utoken and lesseeCode
        // travel with a full address fixed in the code, so getO2oToken must have succeeded first.
        return HttpUtils.executeForResponse(O2OObjResponse.class, service.getO2OObject("https://api.example/baseapi/ulapi/getUserInfo", response.getUtoken(), response.getLesseeCode()));
    }

    /**
     * 获取O2O是否是管理员
     */
    public O2OIsAdminResponse isO2oAdmin(O2oTokenResponse response) {
        // Uses the same inputs as getO2oObj but a different fixed address.
        return HttpUtils.executeForResponse(O2OIsAdminResponse.class, service.getO2OIsAdmin("https://api.example/communityapi/ulapi/admin/isAdmin", response.getUtoken(), response.getLesseeCode()));
    }

    /**
     * 登录
     */
    public LoginResult login(LoginParams loginParams) {
        // loginByCode below returns the same LoginResult type through a different endpoint.
        return HttpUtils.executeForResponse(LoginResult.class, service.login(loginParams.getMapNotNull()));
    }

    /**
     * 账号服务平台 登录
     */
    public LoginResult loginByCode(LoginByCodeParams paramsBean) {
        return HttpUtils.executeForResponse(LoginResult.class, service.loginOrRegister(paramsBean.getMapNotNull()));
    }

    /**
     * 账号服务平台 注销
     */
    public CommonResponse loginOut(LoginOutParams paramsBean) {
        // Logging out goes through signOut and returns only a CommonResponse.
        return HttpUtils.executeForResponse(CommonResponse.class, service.signOut(paramsBean.getMapNotNull()));
    }

    /**
     * 判断是否需要合并
     */
    public IsNeedMergeResult isNeedMerge(IsNeedMergeParams paramsBean) {
        // Answers with an IsNeedMergeResult, which sits alongside bindPhone's mergeBindPhone call.
        return HttpUtils.executeForResponse(IsNeedMergeResult.class, service.checkMergeBind(paramsBean.getMapNotNull()));
    }

    /**
     * 媒体自主注册接口
     */
    public PhoneRegisterResult registerByPhone(PhoneRegisterParams paramsBean) {
        // The request goes to the service's isRegistered endpoint, and the result is read as
        // PhoneRegisterResult.
        return HttpUtils.executeForResponse(PhoneRegisterResult.class, service.isRegistered(paramsBean.getMapNotNull()));
    }

    /**
     * 新闻详情——我的收藏
     */
    public CollectionResponse getCollections(MineCollectionParams mParams) {
        // getMediaCollections below takes the same MineCollectionParams but calls
        // getMyCollectContentList and returns CollectionMediaResponse.
        return HttpUtils.executeForResponse(CollectionResponse.class, service.getCollectList(mParams.getMapNotNull()));
    }

    /**
     * 我的-媒体收藏
     */
    public CollectionMediaResponse getMediaCollections(MineCollectionParams mParams) {
        return HttpUtils.executeForResponse(CollectionMediaResponse.class, service.getMyCollectContentList(mParams.getMapNotNull()));
    }

    /**
     * 直播点收费
     */
    public PayResponse liveTopUp(LiveTopUpParams params) {
        // Creates the charge through createRechargeInfo, and the result comes back as a
        // PayResponse.
        return HttpUtils.executeForResponse(PayResponse.class, service.createRechargeInfo(params.getMapNotNull()));
    }

    /**
     * 获取服务栏目列表
     */
    public AppServiceResult getAppService(ServiceParams params) {
        return HttpUtils.executeForResponse(AppServiceResult.class, service.getLevelAndServiceList(params.getMapNotNull()));
    }

    /**
     * 获取微信授权路径
     */
    public AuthorityUrlResponse getAuthorityUrl(AccountSettingParams mParams) {
        // getBindWxStatus below uses the same AccountSettingParams to read the authorization
        // state.
        return HttpUtils.executeForResponse(AuthorityUrlResponse.class, service.getAuthorityUrl(mParams.getMapNotNull()));
    }

    /**
     * 查询是否授权微信
     */
    public BindWxStatusResponse getBindWxStatus(AccountSettingParams mParams) {
        return HttpUtils.executeForResponse(BindWxStatusResponse.class, service.queryWxAuthorStatus(mParams.getMapNotNull()));
    }

    /**
     * 取消媒体号收藏
     */
    public CommonResponse cancelMediaCollection(CancelMediaCollectionParams mParams) {
        // Removal only. The listing of media collections comes from getMediaCollections.
        return HttpUtils.executeForResponse(CommonResponse.class, service.deleteMediaCollect(mParams.getMapNotNull()));
    }


    /**
     * 获取充值记录
     */
    public CoinRecordListResponse getCoinRecordList(MyAccountListParams params) {
        // The last of the MyAccountListParams record lists, read through getCoinRecordList.
        return HttpUtils.executeForResponse(CoinRecordListResponse.class, service.getCoinRecordList(params.getMapNotNull()));
    }
}
