/*
 * Shows the user's registration state for three media kinds, personal (2), company (1) and
 * government (3), and routes each button to a new form or to the stored details. initViews records
 * which media type the user owns, then asks the presenter for audit status. handleGetAuditStatus
 * keeps one AuditRecordBean per type and restyles the buttons for in review, passed or refused. A
 * click sets selectedMediaType and either opens an empty form or loads details. Details come
 * either as a media detail or as an apply record converted into one, and both paths end in
 * handleMediaDetail, which navigates only if the reply still matches selectedMediaType.
 */
package com.dravator.certification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.logic.subscribe.GetApplyRecordLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.GetApplyRecordParams;
import com.dravator.basic.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordBean;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
import com.dravator.basic.dao.model.response.subscribe.AuditRecordBean;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.model.response.subscribe.MediaFileBean;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.presenter.subscribe.RCGetAuditStatusPresenter;
import com.dravator.basic.dao.wrapper.subscribe.RCGetAuditStatusWrapper;
import com.dravator.modle_media_certification.R;
import com.dravator.modle_media_certification.R2;

import app.user2.UserManager;
import router.RouterManager;

import java.util.LinkedList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

@Route(path = "/mc/activity/RegisterCertificationActivity")
public class RegisterCertificationActivity extends BaseActivity<RCGetAuditStatusPresenter> implements RCGetAuditStatusWrapper.View{

    @BindView(R2.id.left_btn)
    public ImageButton left_btn;
    @BindView(R2.id.right_btn)
    public ImageButton right_btn;
    @BindView(R2.id.title_tv)
    public TextView title_tv;
    @BindView(R2.id.tv_personal_auth)
    public TextView tv_personal_auth;
    @BindView(R2.id.tv_company_auth)
    public TextView tv_company_auth;
    @BindView(R2.id.tv_government_auth)
    public TextView tv_government_auth;

    /**
     * Set by the last button tapped; handleApplyRecord and handleMediaDetail compare replies
     * against it, so a reply for a type the user no longer has selected is dropped.
     */
    public int selectedMediaType;
    public Badge badgeView;
    /**
     * -1 means the user owns no media; findOwnedMediaType replaces it with the type of the first
     * owned entry.
     */
    public int ownedMediaType = -1;
    /**
     * The three records stay null until handleGetAuditStatus fills them; onClick treats null as
     * "no record" and opens an empty form with authenticate_status -1.
     */
    public AuditRecordBean personalRecord; //个人记录
    public AuditRecordBean companyRecord; //企业记录
    public AuditRecordBean governmentRecord; //政府记录
    /**
     * Only set true when the server returned no records but the user owns media, because the
     * synthetic record then carries a media id, not an apply record id.
     */
    public boolean useMediaDetail; //使用传过来的媒体ID，查询媒体详情
    /**
     * Compared with the error code in handleError; handleGetAuditStatus checks the same value
     * against bean.status.
     */
    public final int disabledCode = 10404; //此功能暂时关闭

    @Override
    public void initViews() {
        RouterManager.getRouter().inject(this);
        left_btn.setVisibility(View.VISIBLE);
        title_tv.setText(getString(R.string.mc_register_auth));
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setImageResource(R.drawable.icon_mc_message);
        // Runs before the status request so ownedMediaType is already set if the reply has an
        // empty record list.
        findOwnedMediaType();
        // The reply is handled in handleGetAuditStatus, or in handleError when the request fails.
        presenter.getAuditStatus(new CommonParams());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_register_certification;
    }

    /**
     * 显示进行中的媒体类型
     * @param mediaType
     */
    public final void showAuthInProgress(int mediaType){
        // All three buttons are greyed and made unclickable first, then only the type under review
        // gets the red outline and "in review" text, so while any type is in review no button can
        // be tapped.
        disableButton(tv_personal_auth);
        disableButton(tv_company_auth);
        disableButton(tv_government_auth);
        switch (mediaType){
            case 2:
                tv_personal_auth.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_stoke_red_rect));
                tv_personal_auth.setTextColor(getResources().getColor(R.color.color_F54D42));
                tv_personal_auth.setText(getResources().getString(R.string.mc_in_auth));
                break;
            case 1:
                tv_company_auth.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_stoke_red_rect));
                tv_company_auth.setTextColor(getResources().getColor(R.color.color_F54D42));
                tv_company_auth.setText(getResources().getString(R.string.mc_in_auth));
                break;
            case 3:
                tv_government_auth.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_stoke_red_rect));
                tv_government_auth.setTextColor(getResources().getColor(R.color.color_F54D42));
                tv_government_auth.setText(getResources().getString(R.string.mc_in_auth));
                break;
        }
    }

    /**
     * 显示审核通过的媒体类型
     * @param mediaType
     */
    public final void showAuthPassed(int mediaType){
        // Only labels change here, plus greying the personal button in the company and government
        // cases; clickability is otherwise left as it was.
        switch (mediaType){
            case 2:
                // createWay 0 shows the plain passed text; any other value shows the alternate
                // passed text.
                if (UserManager.getInstance().getUserInfo().getCreateWay() == 0) {
                    tv_personal_auth.setText(getResources().getString(R.string.mc_auth_pass));
                }else {
                    tv_personal_auth.setText(getResources().getString(R.string.mc_auth_pass_by_paipai));
                }
                break;
            case 1:
                tv_company_auth.setText(getResources().getString(R.string.mc_auth_pass));
                //判断是否是当前查询状态的手机号码，是否申请的记录
                if (companyRecord != null && !TextUtils.isEmpty(companyRecord.getOperatorPhone())){
                    // The personal button is greyed only when the company record was filed from
                    // the signed-in user's own phone number.
                    if (UserManager.getInstance().getUserInfo().getPhone().equals(companyRecord.getOperatorPhone())){
                        disableButton(tv_personal_auth);
                    }
                }
                break;
            case 3:
                tv_government_auth.setText(getResources().getString(R.string.mc_auth_pass));
                //判断是否是当前查询状态的手机号码，是否申请的记录
                if (governmentRecord != null && !TextUtils.isEmpty(governmentRecord.getOperatorPhone())){
                    // Same rule as the company case: a government record filed from the user's
                    // phone greys out the personal button.
                    if (UserManager.getInstance().getUserInfo().getPhone().equals(governmentRecord.getOperatorPhone())){
                        disableButton(tv_personal_auth);
                    }
                }
                break;
        }
    }

    /**
     * 显示审核拒绝的媒体类型
     * @param mediaType
     */
    public final void showAuthRefused(int mediaType){
        // Only the label changes, so the button stays tappable and onClick can load the refused
        // record's details (status 2).
        switch (mediaType){
            case 2:
                tv_personal_auth.setText(getResources().getString(R.string.mc_auth_refuse));
                break;
            case 1:
                tv_company_auth.setText(getResources().getString(R.string.mc_auth_refuse));
                break;
            case 3:
                tv_government_auth.setText(getResources().getString(R.string.mc_auth_refuse));
                break;
        }
    }

    /**
     * 激活btn
     * @param textView
     */
    public final void enableButton(TextView textView){
        // Reverse of disableButton: tappable again, with a solid red background and white text.
        textView.setClickable(true);
        textView.setBackground(getResources().getDrawable(R.drawable.shape_solid_red_rect));
        textView.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * 不激活btn
     * @param textView
     */
    public final void disableButton(TextView textView){
        // setClickable(false) is what stops the button from reaching onClick; the grey background
        // and text only signal it.
        textView.setClickable(false);
        textView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_solid_grey_rect));
        textView.setTextColor(this.getResources().getColor(R.color.color_center_bg_c0_99));
    }

    /**
     * 根据审核申请ID查询审核详情
     * @param id
     */
    public final void queryApplyRecord(String id){
        // The reply arrives in handleApplyRecord, which turns the matching record into a
        // MediaDetailBean.
        GetApplyRecordParams params = new GetApplyRecordParams();
        params.setApplyRecordId(id);
        presenter.getApplyRecord(params);
    }

    /**
     * 找出已拥有的媒体类型
     */
    public final void findOwnedMediaType(){
        // Takes the first entry with isOwner 1 and stops, so later owned entries are ignored; the
        // media type string must parse as an int or parseInt throws NumberFormatException.
        List<MediaIdListBean> mediaList = UserManager.getInstance().getUserInfo().getMediaList();
        for (MediaIdListBean mediaIdListBean: mediaList) {
            if (mediaIdListBean.getIsOwner() == 1){ //是否是拥有者，不包含成员，1拥有者
                ownedMediaType = Integer.parseInt(mediaIdListBean.getMediaType());
                break;
            }
        }
    }

    @Override
    public void handleMediaDetail(MediaDetailBean bean) {
        // Builds the bundle MCertificationActivity reads: authenticate_type picks the fragment,
        // title sets the header, authenticate_response carries these details, and
        // authenticate_status is the stored record's status, or -1 when there is no record of that
        // type.
        Bundle bundle = new Bundle();
        bundle.putInt("authenticate_type", bean.getMediaType());
        bundle.putParcelable("authenticate_response", bean);
        switch (bean.getMediaType()){
            case 2:
                bundle.putString("title", getString(R.string.mc_personal_auth));
                bundle.putInt("authenticate_status", personalRecord != null?personalRecord.getAuditStatus():-1);
                // Navigates only if the user has not tapped another type since the request;
                // otherwise the bundle is built and thrown away.
                if (selectedMediaType == bean.getMediaType())
                    AppNavigator.navigate("/mc/activity/MCertificationActivity", bundle);
                break;
            case 1:
                bundle.putString("title", getString(R.string.mc_company_auth));
                bundle.putInt("authenticate_status", companyRecord != null?companyRecord.getAuditStatus():-1);
                if (selectedMediaType == bean.getMediaType())
                    AppNavigator.navigate("/mc/activity/MCertificationActivity", bundle);
                break;
            case 3:
                bundle.putString("title", getString(R.string.mc_government_auth));
                bundle.putInt("authenticate_status", governmentRecord != null?governmentRecord.getAuditStatus():-1);
                // Government goes to LetterOfResidenceActivity rather than the fragment host, the
                // same target onClick uses for a new government form.
                if (selectedMediaType == bean.getMediaType())
                    AppNavigator.navigate("/mc/activity/LetterOfResidenceActivity", bundle);
                break;
        }
    }

    @Override
    public void handleError(boolean isLocal, String method, int code, String msg) {
        // The disabled code greys all three buttons and sets the disabled text; any other error
        // leaves the labels and button states unchanged.
        if (code == disabledCode){
            tv_personal_auth.setText(getString(R.string.mc_in_disable));
            tv_company_auth.setText(getString(R.string.mc_in_disable));
            tv_government_auth.setText(getString(R.string.mc_in_disable));
            disableButton(tv_personal_auth);
            disableButton(tv_company_auth);
            disableButton(tv_government_auth);
        }else if (GetApplyRecordLogic.class.getName().equals(method)){

        }
        // The buttons are made visible after any error, just as they are after a successful status
        // reply.
        tv_company_auth.setVisibility(View.VISIBLE);
        tv_personal_auth.setVisibility(View.VISIBLE);
        tv_government_auth.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleApplyRecord(ApplyRecordListBean bean) {
        // A null bean, a null list or an empty list ends here without navigating.
        if (bean == null) return;
        List<ApplyRecordBean> list = bean.getList();
        if (list != null && !list.isEmpty()){
            for (ApplyRecordBean record: list){
                // Only the first record whose type matches the selected button is used; the break
                // below skips the rest.
                if (record.getMediaType() == selectedMediaType){
                    // Copies the apply record field by field into a MediaDetailBean, so both
                    // loading paths reach handleMediaDetail with the same shape of data.
                    MediaDetailBean detailBean = new MediaDetailBean();
                    detailBean.setMediaType(record.getMediaType());
                    detailBean.setCity(record.getCity());
                    detailBean.setCityCode(record.getCityCode());
                    detailBean.setProvince(record.getProvince());
                    detailBean.setCounty(record.getCountry());
                    detailBean.setCountyCode(record.getCountryCode());
                    detailBean.setSourceType(record.getSourceType());
                    detailBean.setLogo(record.getMediaIconUrl());
                    detailBean.setId(record.getMediaId());
                    detailBean.setIdNumber(record.getIdcard());
                    detailBean.setOrgName(record.getRealName());
                    detailBean.setName(record.getMediaName());
                    detailBean.setRealName(record.getRealName());
                    detailBean.setPhone(record.getMediaPhone());
                    detailBean.setDescription(record.getIntroduction());
                    detailBean.setEmail(record.getOrganizationEmail());
                    detailBean.setTelephone(record.getOrganizationPhone());
                    detailBean.setCode(record.getMediaCode());
                    List<MediaFileBean> files = record.getFiles();
                    if (files != null && !files.isEmpty()){
                        // Only the first two files are used: the first sets path and id, the
                        // second only a path, and any further files are ignored.
                        for (int i = 0; i < files.size(); i++) {
                            if (i == 0){
                                detailBean.setIdentityFile1(files.get(i).getFilePath());
                                detailBean.setIdentityFileId1(files.get(i).getId());
                            }else if (i == 1){
                                detailBean.setIdentityFile2(files.get(i).getFilePath());
                            }
                        }
                    }

                    String groupId = record.getGroupId();
                    String groupNames = record.getGroupNames();
                    String[] groupIds = new String[]{};
                    String[] groupNameArr = new String[]{};
                    // groupId and groupNames are parallel comma lists: "3,7" with "News,Sports"
                    // gives two groups, 3/News and 7/Sports. Names are read by the index of ids,
                    // so ids without a matching name get no name set.
                    if (!TextUtils.isEmpty(groupId)){
                        groupIds = groupId.split(",");
                    }
                    if (!TextUtils.isEmpty(groupNames)){
                        groupNameArr = groupNames.split(",");
                    }
                    List<MediaInfoGroupsBean> groupsBeans = new LinkedList<>();
                    if (groupIds != null && groupIds.length > 0){
                        for (int i = 0; i < groupIds.length; i++) {
                            MediaInfoGroupsBean mediaInfoGroupsBean = new MediaInfoGroupsBean();
                            mediaInfoGroupsBean.setId(groupIds[i]);
                            if (i < groupNameArr.length) {
                                mediaInfoGroupsBean.setName(groupNameArr[i]);
                            }
                            groupsBeans.add(mediaInfoGroupsBean);
                        }
                    }
                    detailBean.setGroups(groupsBeans);

                    // serviceAuthority is a comma list: "a,b" gives two MediaServiceBean entries
                    // with codes a and b, and an empty or null string gives an empty list.
                    String service = record.getServiceAuthority();
                    String[] services = new String[]{};
                    if (!TextUtils.isEmpty(service)){
                        services = service.split(",");
                    }
                    List<MediaServiceBean> serviceBeans = new LinkedList<>();
                    if (services != null && services.length > 0){
                        for (int i = 0; i < services.length; i++) {
                            MediaServiceBean mediaServiceBean = new MediaServiceBean();
                            mediaServiceBean.setCode(services[i]);
                            serviceBeans.add(mediaServiceBean);
                        }
                    }
                    detailBean.setServiceList(serviceBeans);
                    // Navigation happens from here only for the first matching record.
                    handleMediaDetail(detailBean);
                    break;
                }
            }
        }
    }

    /**
     * 读取选中类型的详情
     */
    public final void loadRecordDetail(String id){
        // An empty id sends no request, so the tap does nothing; this happens when getOwnedMediaId
        // found no owner entry.
        if (!TextUtils.isEmpty(id)){
            // When true, the id is a media id and is queried as media detail; otherwise it is an
            // apply record id, and the answer goes through handleApplyRecord before reaching
            // handleMediaDetail.
            if (useMediaDetail){
                RegisterMediaDetailParams params = new RegisterMediaDetailParams();
                params.setMediaId(id);
                presenter.getMediaDetail(params);
            }else {
                queryApplyRecord(id);
            }
        }

    }

    /**
     * 获取当前用户拥有的媒体ID
     * @return 媒体ID
     */
    public final String getOwnedMediaId(){
        // Uses the same first-owner rule as findOwnedMediaType, so the id and the type come from
        // the same entry; with no owner the result is "".
        List<MediaIdListBean> mediaList = UserManager.getInstance().getUserInfo().getMediaList();
        if (!mediaList.isEmpty()){
            for (int i = 0; i < mediaList.size(); i++) {
                MediaIdListBean mediaIdListBean = mediaList.get(i);
                if (mediaIdListBean.getIsOwner() == 1){
                    return mediaIdListBean.getMediaId();
                }
            }
        }
        return "";
    }

    @Override
    public void handleGetAuditStatus(AuditStatusBean bean) {
        // The badge is created once on the right button and updated on later responses;
        // hasNewAudit is negated before being passed to setBadgeNumber.
        if (badgeView == null){
            badgeView = new QBadgeView(this).bindTarget(right_btn).setGravityOffset(4.0F, 10.0F, true)
                    .setBadgePadding(2.5F, true).setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgeNumber(-bean.getHasNewAudit());
        }else badgeView.setBadgeNumber(-bean.getHasNewAudit());

        // With this status the record list is ignored and all three buttons are greyed with the
        // disabled text.
        if (bean.status == 10404){ //功能处于关闭的状态，则按钮无法点击
            tv_personal_auth.setText(getString(R.string.mc_in_disable));
            tv_company_auth.setText(getString(R.string.mc_in_disable));
            tv_government_auth.setText(getString(R.string.mc_in_disable));
            disableButton(tv_personal_auth);
            disableButton(tv_company_auth);
            disableButton(tv_government_auth);
        }else {
            List<AuditRecordBean> list = bean.getRecordList();
            if (list != null && !list.isEmpty()){
                // Records are applied in list order; a later record of the same type replaces the
                // stored one and restyles the button again, so the last one wins, and an audit
                // status other than 0, 1 or 2 is stored but leaves the button unchanged.
                for (AuditRecordBean record: list){
                    switch (record.getMediaType()){
                        case 1:
                            companyRecord = record;
                            break;
                        case 2:
                            personalRecord = record;
                            break;
                        case 3:
                            governmentRecord = record;
                            break;
                    }

                    switch (record.getAuditStatus()){
                        case 0: //审核中
                            showAuthInProgress(record.getMediaType());
                            break;
                        case 1: //审核通过
                            showAuthPassed(record.getMediaType());
                            break;
                        case 2: //审核拒绝
                            showAuthRefused(record.getMediaType());
                            break;
                    }
                }
            }else if (ownedMediaType != -1){ //用户已拥有媒体ID，但是却没有提交任何认证记录
                // The user owns media but has no records, so a passed record is built for the
                // owned type. Its operator phone is the user's phone, so for an owned company (1)
                // or government (3) media showAuthPassed greys out the personal button; its id is
                // the owned media id, which is why useMediaDetail is set below.
                AuditRecordBean record = new AuditRecordBean();
                record.setMediaType(ownedMediaType);
                record.setOperatorPhone(UserManager.getInstance().getUserInfo().getPhone());
                record.setAuditStatus(1);
                record.setId(getOwnedMediaId());
                switch (ownedMediaType){
                    case 1:
                        companyRecord = record;
                        break;
                    case 2:
                        personalRecord = record;
                        break;
                    case 3:
                        governmentRecord = record;
                        break;
                }
                showAuthPassed(ownedMediaType);
                useMediaDetail = true;
            }
        }
        // Buttons become visible after every status reply, whichever branch ran.
        tv_company_auth.setVisibility(View.VISIBLE);
        tv_personal_auth.setVisibility(View.VISIBLE);
        tv_government_auth.setVisibility(View.VISIBLE);
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void setPresenter(RCGetAuditStatusWrapper.Presenter presenter) {
        // The presenter passed in must be an RCGetAuditStatusPresenter, or this cast throws
        // ClassCastException.
        this.presenter = (RCGetAuditStatusPresenter) presenter;
    }

    @OnClick({R2.id.left_btn, R2.id.right_btn, R2.id.tv_personal_auth, R2.id.tv_company_auth, R2.id.tv_government_auth})
    public void onClick(View view) {
        int viewId = view.getId();
        if (R.id.left_btn == viewId) { // 后退按钮
            finish();
        }else if (R.id.right_btn == viewId){
            // The right button, which carries the badge, opens AuthInfoActivity.
            RouterManager.getRouter()
                    .build("/mc/activity/AuthInfoActivity")
                    .navigation();
        }else if (tv_personal_auth.getId() == viewId){
            selectedMediaType = 2;
            // A passed (1) or refused (2) record loads its stored details; no record, or any other
            // status, opens an empty form whose authenticate_status is the record's status, or -1
            // with no record.
            if (personalRecord != null && (personalRecord.getAuditStatus() == 1 || personalRecord.getAuditStatus() == 2)){
                loadRecordDetail(personalRecord.getId());
            }else {
                Bundle bundle = new Bundle();
                bundle.putInt("authenticate_type", 2);
                bundle.putString("title", getString(R.string.mc_personal_auth));
                bundle.putInt("authenticate_status", personalRecord != null?personalRecord.getAuditStatus():-1);
                AppNavigator.navigate("/mc/activity/MCertificationActivity", bundle);
            }
        }else if(tv_company_auth.getId() == viewId){
            selectedMediaType = 1;
            // Same rule as the personal button, for the company record and its form.
            if (companyRecord != null && (companyRecord.getAuditStatus() == 1 || companyRecord.getAuditStatus() == 2)){
                loadRecordDetail(companyRecord.getId());
            }else {
                Bundle bundle = new Bundle();
                bundle.putInt("authenticate_type", 1);
                bundle.putString("title", getString(R.string.mc_company_auth));
                bundle.putInt("authenticate_status", companyRecord != null?companyRecord.getAuditStatus():-1);
                AppNavigator.navigate("/mc/activity/MCertificationActivity", bundle);
            }
        }else if (tv_government_auth.getId() == viewId){
            selectedMediaType = 3;
            // Same rule again, but a new government form opens LetterOfResidenceActivity.
            if (governmentRecord != null && (governmentRecord.getAuditStatus() == 1 || governmentRecord.getAuditStatus() == 2)){
                loadRecordDetail(governmentRecord.getId());
            }else {
                Bundle bundle = new Bundle();
                bundle.putInt("authenticate_type", 3);
                bundle.putString("title", getString(R.string.mc_government_auth));
                bundle.putInt("authenticate_status", governmentRecord != null?governmentRecord.getAuditStatus():-1);
                AppNavigator.navigate("/mc/activity/LetterOfResidenceActivity", bundle);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent; a finishTag of 1000 closes this screen,
        // and any other value leaves it open.
        setIntent(intent);
        if(getIntent() != null){
            if(getIntent().getIntExtra("finishTag",0) == 1000){
                finish();
            }
        }
    }
}
