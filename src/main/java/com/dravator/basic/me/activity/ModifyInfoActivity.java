/*
 * Screen that shows the logged-in user's profile and lets the user change avatar, nickname, sex,
 * phone binding, password and street or department binding, and log out. On every resume the user
 * record is reloaded from UserManager into the views. Edits change that record and go through the
 * presenter, whose result callbacks update the cached user and the UI. An avatar change takes two
 * steps: the picker returns a cropped file, that file is uploaded, and the returned URL is then
 * sent as a profile change. EventBus is registered in initViews and unregistered in onDestroy,
 * while binding info is fetched directly through RemoteApi and cached in LocalDataManager.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.widget.CommonDialogFragment;
import com.dravator.basic.common.widget.CustomDialog;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.UniAppUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.user.LoginOutLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.model.events.BindStreetEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.ModifyPhoneEvent;
import com.dravator.basic.dao.model.events.ModifyPwdEvent;
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.BindRankModilarConfig;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.ModifyUserInfoPresenter;
import com.dravator.basic.dao.wrapper.user.ModifyUserInfoWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import app.api.RemoteApi;
import app.ui.widget.LoadingDialog;
import io.reactivex.Observer;
import ui.popup.BindingStreetDialog;
import router.RouterManager;
import app.repository.LocalDataManager;
import app.channel.AppConfig;
import app.channel.LifecycleBinder;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.user2.UserManager;
import app.util.GlideImageLoader;
import app.util.StringUtils2;
import app.util.ToastUtils2;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

/**
 * 修改资料
 */
@Route(path = "/me/ModifyInfoActivity")
public class ModifyInfoActivity extends BaseActivity<ModifyUserInfoPresenter> implements ModifyUserInfoWrapper.View, View.OnClickListener {

    /**
     * Template codes from the binding config. fetchBindTemplate uses the street title when the
     * template equals T_COLOMN_BINDING_STREET and the department title for any other value.
     */
    public static final String T_COLOMN_BINDING_DEPT = "TCOM019";
    public static final String T_COLOMN_BINDING_STREET = "TCOM018";
    /**
     * Request code for the binding screen. onActivityResult reloads the binding when this code
     * comes back with RESULT_OK. It must stay different from 188, which the image picker uses.
     */
    public static final int REQUEST_CODE_BINDING_STREET = 1;
    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.title)
    public TextView titleTv;
    @BindView(R2.id.my_head)
    public ImageView my_head;
    @BindView(R2.id.tv_nick)
    public TextView userNick;
    @BindView(R2.id.tv_sex)
    public TextView tv_sex;
    @BindView(R2.id.tv_bind)
    public TextView tv_bind;
    @BindView(R2.id.tv_modify_pwd)
    public TextView modify_pwd;
    @BindView(R2.id.tv_modify_pwd_title)
    public TextView tvModifyPwdTitle;
    @BindView(R2.id.btn_logout)
    public Button btn_logout;
    @BindView(R2.id.ll_binding_street)
    public LinearLayout llBindingStreet;
    @BindView(R2.id.tvBindingStreet)
    public TextView tvBindingStreet;
    @BindView(R2.id.tv_warning)
    public TextView tvWarning;
    /**
     * Rebuilt on each showCommonDialog call; the field keeps the latest instance so its OK button
     * and the next call can dismiss it.
     */
    public CommonDialogFragment commonDialog;
    /**
     * Built lazily on first use and reused afterwards, so the sex buttons are bound only when it
     * first inflates.
     */
    public CommonDialogFragment sexDialog;
    /**
     * A new instance is assigned on every showRenameDialog call; dismissRenameDialog and
     * saveNickName close whichever one is current.
     */
    public CommonDialogFragment renameDialog;
    /**
     * Replaced from UserManager in refreshUserInfo. Edits change this object and are written back
     * with updateUserInfo, and methods that read it assume onResume has already filled it.
     */
    public UserInfoBean userInfo;
    /**
     * Set only when loadBindStreet gets a response with a non-empty name. Otherwise it stays null,
     * which onViewClicked and fetchBindTemplate treat as having no binding yet.
     */
    public BindRankModularData bindRankData;

    /**
     * The index is the sex code stored on the user: onClick sets 0, 1 or 2 along with the matching
     * label.
     */
    public static final String[] sexNames = {"保密", "男", "女"};

    /**
     * Assigned in initSexDialogViews once the sex dialog layout is inflated; onClick compares
     * clicks by id, not by these references.
     */
    public Button lineOneBtn;
    public Button lineTwoBtn;
    public Button lineThreeBtn;


    public static void startAction(Context context) {
        context.startActivity(new Intent(context, ModifyInfoActivity.class));
    }

    /**
     * Builder callback that receives the inflated sex dialog view.
     */
    private void setupSexDialog(View view) {
        initSexDialogViews(view);
    }

    /**
     * The dialog is created once; the isVisible check keeps a second tap from showing the same
     * fragment again while it is open.
     */
    public final void showSexDialog() {
        if (sexDialog == null) {
            sexDialog = new CommonDialogFragment.Builder()
                    .setResLayoutId(R.layout.bottom_choose_image_dialog_layout)
                    .setCancelTouchOut(true)
                    .setGravity(Gravity.BOTTOM)
                    .setResStyle(R.style.ActionSheetDialogAnimation)
                    .setCancelable(true)
                    .build(this::setupSexDialog);

        }
        if (!sexDialog.isVisible()) {
            sexDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Closes the underlying dialog of the current rename fragment; nothing is saved.
     */
    private void dismissRenameDialog(View view) {
        renameDialog.getDialog().dismiss();
    }

    private void setupRenameDialog(View view) {
        initRenameDialogViews(view);
    }

    /**
     * The file type is the text after the last dot: for "/a/head.jpg" lastIndexOf finds the dot
     * and +1 yields "jpg". With no dot, lastIndexOf gives -1 and the whole path becomes the type.
     * The loading dialog stays open through the follow-up profile change and closes in
     * handleModifyUserInfoResult or handleError.
     */
    public final void uploadHeadImg2(String path) {
        UploadHeadImgParams params = new UploadHeadImgParams();
        params.setFile(new File(path));
        params.setFileType(path.substring(path.lastIndexOf(".") + 1));
        presenter.uploadHeadImg(params);
        LoadingDialog.showCancelableLoading(this,"正在上传头像...",true,new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }


    /**
     * Sends the whole current record through convert2ModifyUserInfo, so userInfo must already hold
     * the new value, as onClick does for sex.
     */
    public final void submitUserInfo() {
        ModifyUserInfoParams params = userInfo.convert2ModifyUserInfo();
        presenter.modifyUserInfo(params);
    }


    /**
     * Single image from gallery or camera, cropped to a square with a circular dim layer and
     * compressed. The result comes back to onActivityResult under request code 188.
     */
    public final void openImagePicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .cropWH(200, 200)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .isGif(false)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .freeStyleCropEnabled(false)
                .previewEggs(true)
                .minimumCompressSize(100)
                .recordVideoSecond(10)
                .forResult(188);
    }

    /**
     * The logout button's background must be a GradientDrawable, or this cast throws
     * ClassCastException.
     */
    public final void applyThemeColor() {
        ((GradientDrawable) btn_logout.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColor2());
    }



    /**
     * Used when no password is set and UserManager reports the profile as incomplete; confirming
     * opens the phone binding route.
     */
    public final void showBindPhoneDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // The dialog reference is taken first so the click listeners below can capture it and
        // close it.
        final CustomDialog dialog = builder.create();
        builder.setLayout(R.layout.dialog_change_pass_prompt);
        builder.setText2(R.id.title, getString(R.string.string_please_bind_first));
        builder.setClickListener(R.id.tv_confirm, v -> onBindPhoneConfirm(dialog, v));
        builder.setClickListener(R.id.tv_cancel, v -> dismissCustomDialog(dialog, v));
        dialog.display(getSupportFragmentManager());
    }

    /**
     * An attached previous instance is dismissed first so only one prompt shows; each call then
     * builds a new fragment bound to the given text.
     */
    public final void showCommonDialog(String text) {
        if (commonDialog != null && commonDialog.isAdded()) {
            commonDialog.dismiss();
        }
        commonDialog = new CommonDialogFragment.Builder()
                .setResLayoutId(R.layout.pop_common)
                .setCancelable(true)
                .setCancelTouchOut(true)
                .build((view) -> bindCommonDialogView(text, view));
        commonDialog.show(getSupportFragmentManager());
    }

    /**
     * Runs when the dialog view inflates: it sets the title text and wires OK to dismiss the
     * current commonDialog.
     */
    private void bindCommonDialogView(String text, View view) {
        TextView titleTv = view.findViewById(R.id.tv_title);
        view.findViewById(R.id.tv_ok).setOnClickListener((v) -> dismissCommonDialog(v));
        titleTv.setText(text);
    }

    private void dismissCommonDialog(View v) {
        commonDialog.dismiss();
    }


    /**
     * The phone is masked with the same pattern as refreshUserInfo: "13812345678" becomes
     * "138****5678". A value without that run of 3+4+4 digits passes through unchanged. getPhone
     * must not be null here.
     */
    public final void showSendCodeDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        final CustomDialog dialog = builder.create();
        builder.setLayout(R.layout.dialog_change_pass_prompt);
        builder.setText2(R.id.title, getString(R.string.string_change_pass_prompt_title));
        builder.setText2(R.id.tv_cancel, getString(R.string.cancel));
        builder.setText2(R.id.tv_confirm, getString(R.string.sure));
        builder.setText2(R.id.content, String.format("%s%s%s", getString(R.string.string_to_phone), userInfo.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"), getString(R.string.me_send_validate_code)));
        builder.setVisibility3(R.id.content, View.VISIBLE);
        builder.setClickListener(R.id.tv_confirm, v -> onSendCodeConfirm(dialog, v));
        builder.setClickListener(R.id.tv_cancel, v -> cancelCustomDialog(dialog, v));
        dialog.display(getSupportFragmentManager());
    }

    /**
     * Requests a code for the stored phone. On success handleSendCodeResult opens the set-password
     * screen; on failure handleError shows the server text.
     */
    private void onSendCodeConfirm(CustomDialog dialog, View v) {
        SendCodeParams params = new SendCodeParams();
        params.setPhone(userInfo.getPhone());
        presenter.sendCode(params);
        dialog.dismiss();
    }

    /**
     * BIND_PHONE is true when a phone is already stored, and the same flag is built for the
     * rl_bind click.
     */
    private void onBindPhoneConfirm(CustomDialog dialog, View v) {
        Bundle extra = new Bundle();
        extra.putBoolean("BIND_PHONE", !TextUtils.isEmpty(userInfo.getPhone()));
        AppNavigator.navigate("/me/bindPhone", extra);
        dialog.dismiss();
    }

    /**
     * Static so the dialog lambdas can call it; it matches cancelCustomDialog.
     */
    public static void dismissCustomDialog(CustomDialog dialog, View v) {
        dialog.dismiss();
    }

    public static void cancelCustomDialog(CustomDialog dialog, View v) {
        dialog.dismiss();
    }


    /**
     * Three outcomes. Empty input only shows a toast. A name equal to the trimmed current one
     * shows an info dialog. Any other name updates the view and the local record first, then sends
     * the name. In the first two cases the rename dialog stays open.
     */
    private void saveNickName(EditText newNickName, View v) {
        String nickStr = StringUtils2.getText(newNickName);
        if (TextUtils.isEmpty(nickStr)) {
            ToastUtils2.showResource(R.string.me_change_nick_name);
        } else if (TextUtils.equals(nickStr, userInfo.getUsername().trim())) {
            showCommonDialog(getString(R.string.string_nick_name_chang_prompt));
        } else {
            userNick.setText(nickStr);
            userInfo.setUsername(nickStr);
            ModifyUserInfoParams params = new ModifyUserInfoParams();
            params.setUserName(nickStr);
            // sex is always sent, so the reader's own goes with the new name
            params.setSex(userInfo.getSex());
            presenter.modifyUserInfo(params);
            renameDialog.dismiss();
        }
    }


    /**
     * Emptying the field makes the watcher hide the clear button, because the length drops to 0.
     */
    public static void clearEditText(EditText newNickName, View v) {
        newNickName.setText("");
    }

    @Override
    public void initViews() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Injects route extras into this activity before the views that use them are set up.
        RouterManager.getInstance().inject(this);
        initTitleBar();
        loadBindStreet();
        // Logout is hidden if either flag is set.
        if (AppConfig.isLogoutButtonHidden() || AppConfig.isLogoutDisabled()) {
            btn_logout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 188 is the picker's request code. Only the first item is used since the picker
            // allows one, and the crop path is taken because cropping is enabled.
            if (requestCode == 188) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // Nothing was selected, so there is nothing to upload.
                if (list.isEmpty()) {
                    return;
                }
                if (list.get(0).getMimeType() == PictureMimeType.ofImage()) {
                    uploadHeadImg2(list.get(0).getCutPath());
                }
            } else if (requestCode == REQUEST_CODE_BINDING_STREET) {
                // The binding screen may have changed the binding, so it is fetched again.
                loadBindStreet();
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up changes made on other screens, such as a new phone
        // or password.
        refreshUserInfo();
    }

    /**
     * The avatar is loaded only when a URL exists, so otherwise the layout's image stays. The
     * phone is masked only when it is exactly 11 characters; otherwise tv_bind keeps its earlier
     * text. A password flag of "1" switches the title to "modify" instead of "set".
     */
    public final void refreshUserInfo() {
        userInfo = UserManager.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(userInfo.getHeadimg()))
            GlideImageLoader.displayWithSize(3, this, my_head, userInfo.getHeadimg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        userNick.setText(userInfo.getUsername());
        tv_sex.setText(userInfo.getSexStr());
        if (!TextUtils.isEmpty(userInfo.getPhone()) && userInfo.getPhone().length() == 11)
            tv_bind.setText(userInfo.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        tvModifyPwdTitle.setText(TextUtils.equals(userInfo.getPassword(), "1") ? getString(R.string.me_modify_password) : getString(R.string.me_setting_password));
        // A combined warning shows when both avatar and name were rejected, a single one when only
        // one was, and none otherwise. Any pending or passed status hides it.
        if (userInfo.getHeadimgStatus() == ReviewStatus.statusRejected && userInfo.getUsernameStatus() == ReviewStatus.statusRejected) {
            tvWarning.setVisibility(View.VISIBLE);
            tvWarning.setText(getString(R.string.string_head_name_warning));
        } else if (userInfo.getHeadimgStatus() == ReviewStatus.statusRejected) {
            tvWarning.setVisibility(View.VISIBLE);
            tvWarning.setText(getString(R.string.string_head_warning));
        } else if (userInfo.getUsernameStatus() == ReviewStatus.statusRejected) {
            tvWarning.setVisibility(View.VISIBLE);
            tvWarning.setText(getString(R.string.string_name_warning));
        } else {
            tvWarning.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Matches the registration in initViews so the bus drops this instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_modify_info;
    }

    @OnClick({R2.id.left_btn,R2.id.rl_head, R2.id.rl_nick, R2.id.rl_sex, R2.id.rl_bind, R2.id.rl_modify_pwd, R2.id.btn_logout, R2.id.tvBindingStreet})
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onViewClicked(View view) {
        // Ids come from the @OnClick list; each branch opens the editor or action for one profile
        // row.
        int id = view.getId();
        if (id == R.id.left_btn) {
            onBackPressed();
        } else if (id == R.id.rl_head) {
            openImagePicker();
        } else if (id == R.id.rl_nick) {
            showRenameDialog();
        } else if (id == R.id.rl_sex) {
            showSexDialog();
        } else if (id == R.id.rl_bind) {
            // When phone binding is locked by config, the row ignores taps.
            if (AppConfig.isPhoneBindingLocked()) {
                return;
            }
            Bundle extra = new Bundle();
            extra.putBoolean("BIND_PHONE", !TextUtils.isEmpty(userInfo.getPhone()));
            AppNavigator.navigate("/me/bindPhone", extra);
        } else if (id == R.id.rl_modify_pwd) {
            // With a password set, the user goes straight to change it. Otherwise a code is sent
            // to the phone if the profile is complete, or the user is first asked to bind a phone.
            if (isPasswordSet()) {
                AppNavigator.navigate("/me/ModifyPwdActivity");
            } else {
                if (UserManager.getInstance().isProfileComplete()) {
                    showSendCodeDialog();
                } else {
                    showBindPhoneDialog();
                }
            }
        } else if (id == R.id.btn_logout) {
            // Loading stays until handleLoginOutResult or handleError; both paths end logged out
            // on this device.
            LoadingDialog.showCancelableLoading(this,"正在退出",true,new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            presenter.requestLoginOut();
            // Released right after the request is sent, without waiting for its result.
            UniAppUtils.INSTANCE.release();
        } else if (id == R.id.tvBindingStreet) {
            // With no bind info loaded yet, the user may always start binding. A binding under
            // review only shows a tip, and any unknown state does nothing.
            if (bindRankData != null) {
                switch (bindRankData.getState()) {
                    case ReviewStatus.statusRejected:
                        // 2592000000 ms is 30 × 24 × 3600 × 1000, so a rejected binding can be
                        // redone only once that much time has passed since the last
                        // modification.
                        long now = System.currentTimeMillis();
                        // a binding may be changed again only after 30 days
                        if (now - bindRankData.getLastModifyTimestamp() >= 2592000000L) {
                            fetchBindTemplate();
                        } else {
                            ToastUtils2.showText(getString(R.string.bind_cannot_modify_tip));
                        }
                        break;
                    // A passed binding can be changed at any time.
                    case ReviewStatus.statusPassed:
                        fetchBindTemplate();
                        break;
                    // A binding under review cannot be changed; only the tip shows.
                    case ReviewStatus.statusReviewing:
                        ToastUtils2.showText(getString(R.string.modified_to_be_approved_tip));
                        break;
                    default:
                        break;
                }
            } else {
                fetchBindTemplate();
            }
        }
    }

    public final void initTitleBar() {
        // Title and back button are made visible, and the logout button takes the theme colour.
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.me_modify_info);
        leftBtn.setVisibility(View.VISIBLE);
        applyThemeColor();
    }

    public final boolean isPasswordSet() {
        // The stored password field works as a flag: only "1" means set. Any other value, null
        // included, counts as not set.
        return TextUtils.equals(userInfo.getPassword(), "1");
    }


    public final void loadBindStreet() {
        // When the feature is off the row is hidden and no request is made. When on, the fetch
        // runs on the io scheduler, results arrive on the main thread, and the lifecycle binder
        // ties the stream to this activity.
        if (AppConfig.isStreetBindingEnabled()) {
            llBindingStreet.setVisibility(View.VISIBLE);
            RetrofitManager.getInstance().createService(RemoteApi.class).getBindRankInfo(new BaseParam().getMapNotNull())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleBinder.bindContext(activity))
                    .subscribe(new Observer<BindRankModularData>() {
                        @Override
                        public void onNext(BindRankModularData response) {
                            // Null or nameless responses are ignored, keeping the earlier
                            // bindRankData and row text.
                            if (response == null || TextUtils.isEmpty(response.getRankModilarName())) {
                                return;
                            }
                            bindRankData = response;
                            // The cottage title is added through the street_cottage format only
                            // when present; otherwise only the name shows.
                            if (bindRankData.getCottage() != null && !TextUtils.isEmpty(bindRankData.getCottage().getTitle())) {
                                tvBindingStreet.setText(getString(R.string.street_cottage, bindRankData.getRankModilarName(), bindRankData.getCottage().getTitle()));
                            } else {
                                tvBindingStreet.setText(bindRankData.getRankModilarName());
                            }
                            //缓存到本地
                            LocalDataManager manager = new LocalDataManager(ModifyInfoActivity.this.context);
                            BindRankModularData old = manager.getBoundStreet();
                            //如果更新了街道需要发一个消息
                            if (old == null || !TextUtils.equals(response.getRankModilarId(), old.getRankModilarId()) || response.getState() != old.getState()) {
                                manager.saveBoundStreet(response);
                                EventBus.getDefault().post(new BindStreetEvent());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Shows the failure message; bindRankData keeps its previous value.
                            ToastUtils2.showText(t.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                    });
        } else {
            llBindingStreet.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the template config. Exactly one template opens BindingStreetActivity for a result,
     * which brings back a reload in onActivityResult. No list, or a list of any other size, opens
     * BindingStreetDialog with the binding's own template. A null config does nothing, and errors
     * are ignored.
     */
    public final void fetchBindTemplate() {
        RetrofitManager.getInstance().createService(RemoteApi.class).getBindRankConfig("https://templates.example/json/yw-template.json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(activity))
                .subscribe(new Observer<BindRankModilarConfig>() {
                    @Override
                    public void onNext(BindRankModilarConfig config) {
                        if (config != null) {
                            List<String> list = config.getTemplate();
                            if (list != null && list.size() == 1) {
                                String template = list.get(0);
                                Bundle bundle = new Bundle();
                                // Empty when no binding has been loaded yet.
                                bundle.putString("KEY_ID", bindRankData != null ? bindRankData.getRankModilarConfigId() : "");
                                bundle.putString("KEY_TITLE", getString(TextUtils.equals(template, T_COLOMN_BINDING_STREET) ? R.string.select_street : R.string.select_dept));
                                bundle.putString("KEY_TEMPLATE", template);
                                AppNavigator.navigateForResult(ModifyInfoActivity.this, "/me/activity/BindingStreetActivity", bundle, REQUEST_CODE_BINDING_STREET);
                            } else {
                                // Empty strings stand for template and config id when nothing is
                                // bound.
                                new BindingStreetDialog(ModifyInfoActivity.this, bindRankData == null ? "" : bindRankData.getTemplate(), bindRankData != null ? bindRankData.getRankModilarConfigId() : "").show();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    public final void showRenameDialog() {
        // A new fragment is built on each call, so initRenameDialogViews binds listeners to fresh
        // views every time.
        renameDialog = new CommonDialogFragment.Builder()
                .setResLayoutId(R.layout.pop_rename)
                .setCancelable(true)
                .setCancelTouchOut(true)
                .build(this::setupRenameDialog);
        renameDialog.show(getSupportFragmentManager());
    }

    public final void initRenameDialogViews(View view) {
        // Both views are captured by the listeners below, which is why they are final.
        final EditText newNickName = view.findViewById(R.id.name);
        final ImageView clearBtn = view.findViewById(R.id.clear);
        newNickName.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button shows only while the field has text.
                clearBtn.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            public void afterTextChanged(Editable editable) {
            }
        });
        clearBtn.setOnClickListener(v -> clearEditText(newNickName, v));
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismissRenameDialog(v));
        view.findViewById(R.id.confirm).setOnClickListener(v -> saveNickName(newNickName, v));
    }

    public final void initSexDialogViews(View view) {
        lineOneBtn = view.findViewById(R.id.line_one);
        lineTwoBtn = view.findViewById(R.id.line_two);
        lineThreeBtn = view.findViewById(R.id.line_three);
        lineOneBtn.setText(sexNames[0]);
        lineTwoBtn.setText(sexNames[1]);
        lineThreeBtn.setText(sexNames[2]);
        // The activity itself is the listener; onClick tells the three choices and cancel apart by
        // view id.
        lineOneBtn.setOnClickListener(this);
        lineTwoBtn.setOnClickListener(this);
        lineThreeBtn.setOnClickListener(this);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each choice closes the dialog, updates label and record together, then sends the full
        // record. Cancel only closes.
        if (v.getId() == R.id.line_one) {
            sexDialog.dismiss();
            tv_sex.setText(sexNames[0]);
            userInfo.setSex(0);
            submitUserInfo();
        } else if (v.getId() == R.id.line_two) {
            sexDialog.dismiss();
            tv_sex.setText(sexNames[1]);
            userInfo.setSex(1);
            submitUserInfo();
        } else if (v.getId() == R.id.line_three) {
            sexDialog.dismiss();
            tv_sex.setText(sexNames[2]);
            userInfo.setSex(2);
            submitUserInfo();
        } else if (v.getId() == R.id.btnCancel) {
            sexDialog.dismiss();
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void clearCookies(Context context) {
        CookieSyncManager.createInstance(this.context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
    }

    @Override
    public void setPresenter(ModifyUserInfoWrapper.Presenter presenter) {
        // Casts to the concrete presenter type the activity is declared with.
        this.presenter = (ModifyUserInfoPresenter) presenter;
    }

    @Override
    public void handleModifyUserInfoResult(CommonResponse response, ModifyUserInfoParams params) {
        LoadingDialog.dismissLoading();
        ToastUtils2.showMessage("修改成功");
        if (!TextUtils.isEmpty(params.getUserName())) {
            userInfo.setUsernameStatus(ReviewStatus.statusReviewing);
            userInfo.setUsernameUnaudit(params.getUserName());
        }
        if (!TextUtils.isEmpty(params.getHeadimg())) {
            GlideImageLoader.displayImage(3, context, my_head, params.getHeadimg());
            userInfo.setHeadimgUnaudit(params.getHeadimg());
            userInfo.setHeadimgStatus(ReviewStatus.statusReviewing);
        }
        UserManager.getInstance().updateUserInfo(userInfo);
        refreshUserInfo();
        EventBus.getDefault().post(new ModifyUserInfoEvent());
    }

    @Override
    public void handleUploadHeadImgResult(UploadHeadImgResult response) {
        ModifyUserInfoParams params = new ModifyUserInfoParams();
        params.setHeadimg(response.getUrl());
        presenter.modifyUserInfo(params);
    }

    @Override
    public void handleSendCodeResult(CommonResponse response) {
        // The code was sent, so the set-password screen takes over.
        AppNavigator.navigate("/me/SetPassActivity");
    }

    @Override
    public void handleLoginOutResult(CommonResponse response) {
        LoadingDialog.dismissLoading();
        clearCookies(activity);
        UserManager.getInstance().updateUserInfo(null);
        EventBus.getDefault().post(new LoginSuccessEvent(null));
        AppNavigator.promptLogin(activity);
        finish();
    }

    @Override
    public void handleError(boolean show, String methodName, int errorCode, String erroStr) {
        if (TextUtils.equals(methodName, SendCodeLogic.class.getName())) {
            ToastUtils2.showMessage(erroStr);
        } else if (TextUtils.equals(LoginOutLogic.class.getName(), methodName)) {
            LoadingDialog.dismissLoading();
            clearCookies(activity);
            UserManager.getInstance().updateUserInfo(null);
            EventBus.getDefault().post(new LoginSuccessEvent(null));
            AppNavigator.promptLogin(activity);
            finish();
        } else {
            LoadingDialog.dismissLoading();
            ToastUtils2.showMessage(erroStr);
        }
    }

    @Subscribe
    public void onModifyPwd(ModifyPwdEvent event) {

        UserManager.getInstance().updateUserInfo(null);
        AppNavigator.loginThenNavigate(this, null, this);
        EventBus.getDefault().post(new LoginSuccessEvent(null));

    }

    @Subscribe
    public void onModifyPhoneNum(ModifyPhoneEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getPhoneNum())) {
            userInfo.setPhone(event.getPhoneNum());
            UserManager.getInstance().updateUserInfo(userInfo);
            refreshUserInfo();
        }
    }

    /**
     * Review state codes compared with avatar, name and binding states: 1 under review, 2 passed,
     * 3 rejected.
     */
    public @interface ReviewStatus {
        int statusReviewing = 1;
        int statusPassed = 2;
        int statusRejected = 3;
    }
}
