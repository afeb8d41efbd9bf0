/*
 * Application subclass that publishes itself through a static field and holds playback and
 * message-detail state for screens to read and reset. onCreate stores the instance, registers one
 * AppLifecycleCallbacks, adds the token interceptor when AppConfig enables tokens, then calls
 * initSensitiveApis. agreeSensitiveCheckSDK calls initSensitiveApis again after the base class
 * handles it. On the main process with the service enabled, initSensitiveApis adds an
 * AuthInterceptor and initialises the XuanChengService found through ARouter. initX5 hands off to
 * the base class only when AppConfigHelper.resetQbSdkIfNeeded returns true.
 */
package com.dravator.basic.core;

import com.blankj.utilcode.util.ProcessUtils;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.service.XuanChengService;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;

import lifecycle.AppLifecycleCallbacks;

import app.core.AuthInterceptor;
import app.core.TokenInterceptor;

import app.channel.AppConfig;
import app.channel.AppConfigHelper;

import com.alibaba.android.arouter.launcher.ARouter;

public class CoreApplication extends BaseApplication {

    /**
     * Kept so onTerminate can unregister the same object that onCreate registered.
     */
    public AppLifecycleCallbacks lifecycleCallbacks;

    /**
     * Returned by both instance() and getGsInstance(); it stays null until onCreate calls
     * setGsInstance.
     */
    public static CoreApplication that;

    public RadioTelevisionBean radioTelevisionBean;
    public VodProgramBean vodProgramBean;
    public RTFLiveBean rtfLiveBean;
    public int rftOutLiveSelectPos;
    public String currentLiveId;

    // 消息详情所需数据
    public String contentId;
    public long currentPosition;

    // 主页pagerbottombar默认选中

    public int mainPageSelectPos;




    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(long currentPosition) {
        this.currentPosition = currentPosition;
    }

    public RadioTelevisionBean getRadioTelevisionBean() {
        return radioTelevisionBean;
    }

    public void setRadioTelevisionBean(RadioTelevisionBean radioTelevisionBean) {
        this.radioTelevisionBean = radioTelevisionBean;
    }

    public VodProgramBean getVodProgramBean() {
        return vodProgramBean;
    }

    public void setVodProgramBean(VodProgramBean vodProgramBean) {
        this.vodProgramBean = vodProgramBean;
    }

    public RTFLiveBean getRtfLiveBean() {
        return rtfLiveBean;
    }

    public void setRtfLiveBean(RTFLiveBean rtfLiveBean) {
        this.rtfLiveBean = rtfLiveBean;
    }

    public int getRftOutLiveSelectPos() {
        return rftOutLiveSelectPos;
    }

    public void setRftOutLiveSelectPos(int rftOutLiveSelectPos) {
        this.rftOutLiveSelectPos = rftOutLiveSelectPos;
    }

    public String getCurrentLiveId() {
        return currentLiveId;
    }

    public void setCurrentLiveId(String currentLiveId) {
        this.currentLiveId = currentLiveId;
    }

    public int getMainPageSelectPos() {
        return mainPageSelectPos;
    }

    public void setMainPageSelectPos(int mainPageSelectPos) {
        this.mainPageSelectPos = mainPageSelectPos;
    }


    public static CoreApplication instance() {
        return that;
    }

    @Override
    public void initX5() {
        // When resetQbSdkIfNeeded returns false, initX5 does nothing at all.
        if (AppConfigHelper.resetQbSdkIfNeeded(this)) {
            super.initX5();
        }
    }

    /**
     * 设置application实例
     */
    public static void setGsInstance(CoreApplication that) {
        CoreApplication.that = that;
    }

    /**
     * 获取CoreApplication的实例
     *
     * @return CoreApplication
     */
    public static CoreApplication getGsInstance() {
        return that;
    }

    /**
     * 移除消息
     */
    public void removeMsg( ) {
        // The three beans are replaced with new empty instances rather than null, so their getters
        // still return objects after this; currentLiveId and mainPageSelectPos are left unchanged.
        contentId = "";
        currentPosition = 0;
        rtfLiveBean = new RTFLiveBean();
        radioTelevisionBean = new RadioTelevisionBean();
        vodProgramBean = new VodProgramBean();
        rftOutLiveSelectPos = 0;
    }


    @Override
    public void onCreate( ) {
        super.onCreate();

        CoreApplication.setGsInstance(this);
        // The null check keeps a single callbacks object registered even if onCreate runs again on
        // this instance.
        if (null == lifecycleCallbacks) {
            registerActivityLifecycleCallbacks(lifecycleCallbacks = new AppLifecycleCallbacks());
        }
        initNetworkInterceptor();
        initSensitiveApis();
    }

    public final void initNetworkInterceptor() {
        if (AppConfig.isTokenEnabled()) {
            // 添加对token heads的拦截器
            RetrofitManager.getInstance().addInterceptor2(new TokenInterceptor());
        }
    }

    @Override
    public void agreeSensitiveCheckSDK() {
        super.agreeSensitiveCheckSDK();
        initSensitiveApis();
    }

    public final void initSensitiveApis() {
        // Secondary processes skip this block entirely; when the ARouter lookup returns null, the
        // AuthInterceptor is still added but no SDK is initialised.
        if (ProcessUtils.isMainProcess() && AppConfig.isServiceEnabled()) {
            RetrofitManager.getInstance().addInterceptor2(new AuthInterceptor());
            XuanChengService xuanChengService = ARouter.getInstance().navigation(XuanChengService.class);
            if (xuanChengService != null) {
                xuanChengService.initSdk(this);
                // The extra sensitive SDK is initialised only when the base class's
                // isDisableSensitiveApi returns true.
                if (isDisableSensitiveApi()) {
                    xuanChengService.initSensitiveSdk(this);
                }
            }
        }
    }

    @Override
    public void onTerminate( ) {
        super.onTerminate();
        if (null != lifecycleCallbacks) {
            unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }


}
