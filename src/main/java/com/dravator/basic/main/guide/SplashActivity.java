/*
 * Runs the launch sequence. It chooses between the basic-functions page, the privacy dialog or
 * straight config loading, then shows at most one splash ad, and finally navigates once to the
 * guide or main page. Config comes through AppSplashUtil's callback, which either skips ads or
 * hands the locally stored ad to handleAppAd; that method picks a video or picture layout and
 * starts a countdown. Countdown end, the skip button, a tapped ad, video completion or error, and
 * presenter errors all call goNext, and the navigated flag lets only the first of them navigate.
 * goNext copies the launch extras, adds push and scheme data and chooses the target route.
 */
package com.dravator.basic.main.guide;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.AppSplashUtil;
import com.dravator.basic.core.utils.HealthKitHelper;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.notification.PushBean;
import com.dravator.basic.dao.model.notification.PushCustomBean;
import com.dravator.basic.dao.model.others.NotifyMessage;
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.presenter.SplashPresenter;
import com.dravator.basic.dao.wrapper.main.SplashWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.MainActivity;
import com.dravator.basic.main.databinding.ActivitySplashBinding;
import com.dravator.basic.main.databinding.ItemSplashImageIndicatorBinding;
import com.dravator.basic.main.databinding.LayoutSplashPhotoAdvertBinding;
import com.dravator.basic.main.databinding.LayoutSplashVideoAdvertBinding;
import com.dravator.basic.main.databinding.PopPrivacyBinding;

import java.util.List;

import app.channel.AppConfigHelper;
import app.channel.ChannelUtil;
import app.core.AppConstants;
import app.json.JsonUtils;
import app.repository.LocalDataManager;
import app.util.PreferenceUtils;

/**
 * 启动页：首次安装弹出隐私协议（同意后开启敏感SDK，不同意进入基础功能模式），请求站点配置与开屏广告，
 * 展示广告（可跳过），首次安装且主题开启引导页时进入引导页，最后进入首页并带上推送与scheme参数。
 */
@Route(path = "/main/SplashActivity")
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashWrapper.View {

    public ActivitySplashBinding binding;
    public Dialog privacyDialog;
    /**
     * Created by startCountDown and cancelled both in goNext and in onDestroy, so its onFinish
     * does not call goNext after the page is left.
     */
    public CountDownTimer countDownTimer;
    /**
     * Read once from the launch intent; when true, the ad step is bypassed after config loads.
     */
    public boolean skipAdvert;
    /**
     * Set by the first goNext call; later calls return at once, which matters because several ad
     * events can race to leave the page.
     */
    public boolean navigated;
    /**
     * Tracks the sound toggle for the video ad; starts true because the player is muted when it
     * becomes prepared.
     */
    public boolean muted = true;

    @Override
    public int getContentView() {
        return R.layout.activity_splash;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isFloatWindowEnabled() {
        return false;
    }

    @Override
    public void initViews() {
        binding = ActivitySplashBinding.bind(floatView);
        skipAdvert = getIntent().getBooleanExtra(AppConstants.SKIP_ADVERT_KEY, false);
        // 已进入基础功能模式的，直接回到基础功能页
        if (AppConfigHelper.isFirstBasicFunctionOpened(context)) {
            ARouter.getInstance().build("/main/BasicFunctionsActivity").navigation(this);
            finish();
            return;
        }
        // A missing preference counts as a first install, so the dialog shows until agreement is
        // recorded.
        if (PreferenceUtils.getBooleanOrDefault(context, AppConstants.FIRST_INSTALL_PRIVACY_KEY, true)) {
            showPrivacyPop();
        } else {
            requestConfig();
        }
    }

    /**
     * 隐私协议弹窗
     */
    public final void showPrivacyPop() {
        PopPrivacyBinding pop = PopPrivacyBinding.inflate(getLayoutInflater());
        // Link targets come from the locally cached site info. Each falls back to its AppConstants
        // URL when there is no cache or that URL is empty.
        RequestSiteInfoResult siteInfo = new LocalDataManager(context).getSiteInfo();
        String agreementUrl = siteInfo != null && !TextUtils.isEmpty(siteInfo.getAgreementUrl()) ? siteInfo.getAgreementUrl() : AppConstants.AGREEMENT_URL;
        String privacyUrl = siteInfo != null && !TextUtils.isEmpty(siteInfo.getPrivacyStatementUrl()) ? siteInfo.getPrivacyStatementUrl() : AppConstants.PRIVACY_STATEMENT_URL;
        String agreement = getString(R.string.splash_user_agreement);
        String privacy = getString(R.string.splash_privacy_policy);
        // The two link texts are formatted into the content so addLink can find them again by
        // indexOf.
        String content = getString(R.string.splash_privacy_content, agreement, privacy);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        addLink(builder, content, agreement, agreementUrl);
        addLink(builder, content, privacy, privacyUrl);
        pop.tvTitle.setText(R.string.splash_privacy_title);
        pop.tvContent.setText(builder);
        pop.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        pop.btnOk.setText(R.string.splash_privacy_agree);
        pop.tvCancel.setText(R.string.splash_privacy_disagree);

        privacyDialog = new Dialog(this);
        privacyDialog.setContentView(pop.getRoot());
        // Back presses and outside taps do not close the dialog; the user must pick one of its two
        // buttons.
        privacyDialog.setCancelable(false);
        pop.btnOk.setOnClickListener(v -> {
            privacyDialog.dismiss();
            // The flag is written before requestConfig so a later launch goes straight to config
            // loading.
            PreferenceUtils.putBoolean2(context, AppConstants.FIRST_INSTALL_PRIVACY_KEY, false);
            BaseApplication.instance().agreeSensitiveCheckSDK();
            requestConfig();
        });
        pop.tvCancel.setOnClickListener(v -> {
            privacyDialog.dismiss();
            ARouter.getInstance().build("/main/BasicFunctionsActivity").navigation(this);
            finish();
        });
        privacyDialog.show();
        // Sizing is applied after show. The width is five sixths of the screen, for example 900 px
        // on a 1080 px wide display.
        privacyDialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels * 5 / 6, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final void addLink(SpannableStringBuilder builder, String content, String text, String url) {
        // Only the first occurrence is linked. If a translation of the content lacks the text, no
        // span is added and no exception is raised.
        int start = content.indexOf(text);
        if (start < 0) {
            return;
        }
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppNavigator.openUrl(SplashActivity.this, url);
            }
        }, start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 站点配置、开屏广告与广告配置，完成后读取开屏广告
     */
    public final void requestConfig() {
        // Skipped when no presenter is attached; any error it reports goes to handleError, which
        // proceeds to goNext.
        if (presenter != null) {
            presenter.requestServerSubscribe(new CommonParams());
        }
        ChannelUtil.loadGuideConfig();
        AppSplashUtil.INSTANCE.requestConfig(context, siteInfo -> {
            // Channels are initialised before either branch, so they are set up whether or not an
            // ad is shown.
            ChannelUtil.initNewsChannel(context);
            if (skipAdvert) {
                goNext();
            } else {
                // The ad comes from local storage, not from this request; a null result is handled
                // by handleAppAd.
                handleAppAd(new LocalDataManager(context).getSplashAd(new RequestSplashADParam()));
            }
            return null;
        });
    }

    @Override
    public void handleAppAd(SplashADResult bean) {
        // Avoids inflating an ad into an activity that is already finishing.
        if (bean == null || isFinishing()) {
            goNext();
            return;
        }
        List<SplashADBean> videoList = bean.getVideoList();
        List<SplashADBean> picList = bean.getPicList();
        // 有视频时只播放第一个视频，否则展示图片
        if (videoList != null && !videoList.isEmpty()) {
            showVideoAdvert(bean, videoList.get(0));
        } else if (picList != null && !picList.isEmpty()) {
            showPhotoAdvert(bean, picList);
        } else {
            goNext();
        }
    }

    public final void showPhotoAdvert(SplashADResult bean, List<SplashADBean> picList) {
        // The view stub is inflated either here or in showVideoAdvert, and handleAppAd calls only
        // one of them; a stub can be inflated just once.
        binding.viewStub.setLayoutResource(R.layout.layout_splash_photo_advert);
        LayoutSplashPhotoAdvertBinding advert = LayoutSplashPhotoAdvertBinding.bind(binding.viewStub.inflate());
        // A single picture shows in the plain image view with the pager and dots hidden. Two or
        // more pictures use the pager, with one dot per picture.
        if (picList.size() == 1) {
            advert.viewPager.setVisibility(View.GONE);
            advert.recyclerView.setVisibility(View.GONE);
            Glide.with(this).load(picList.get(0).getPath()).into(advert.ivImg);
            advert.ivImg.setOnClickListener(v -> openAdvert(picList.get(0)));
        } else {
            advert.ivImg.setVisibility(View.GONE);
            IndicatorAdapter indicatorAdapter = new IndicatorAdapter(picList.size());
            advert.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            advert.recyclerView.setAdapter(indicatorAdapter);
            advert.viewPager.setAdapter(new PhotoPagerAdapter(picList));
            advert.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    indicatorAdapter.select(position);
                }
            });
        }
        // The whole carousel runs on the first picture's hold time; the other pictures' times are
        // not read.
        startCountDown(bean, advert.tvSkip, picList.get(0).getHoldTime());
    }

    public final void showVideoAdvert(SplashADResult bean, SplashADBean video) {
        binding.viewStub.setLayoutResource(R.layout.layout_splash_video_advert);
        LayoutSplashVideoAdvertBinding advert = LayoutSplashVideoAdvertBinding.bind(binding.viewStub.inflate());
        // 视频广告静音播放，点击声音按钮切换
        advert.player.setOnPreparedListener(mp -> {
            setVolume(mp, true);
            advert.voiceControl.setImageResource(R.mipmap.ic_mute_white);
            advert.voiceControl.setOnClickListener(v -> {
                muted = !muted;
                setVolume(mp, muted);
                advert.voiceControl.setImageResource(muted ? R.mipmap.ic_mute_white : R.mipmap.ic_voice_white);
            });
        });
        advert.player.setOnCompletionListener(mp -> goNext());
        // Returning true marks the error as handled, so the completion listener is not also called
        // for it.
        advert.player.setOnErrorListener((mp, what, extra) -> {
            goNext();
            return true;
        });
        advert.rlVideoBg.setOnClickListener(v -> openAdvert(video));
        // The countdown starts at once, not when the video is prepared, so a slow load still
        // leaves after the hold time.
        advert.player.setVideoPath(video.getPath());
        advert.player.start();
        startCountDown(bean, advert.tvSkip, video.getHoldTime());
    }

    public final void setVolume(MediaPlayer mp, boolean mute) {
        float volume = mute ? 0f : 1f;
        mp.setVolume(volume, volume);
    }

    /**
     * 倒计时结束进入下一页；支持跳过时显示跳过按钮
     */
    public final void startCountDown(SplashADResult bean, TextView tvSkip, int holdTime) {
        // A hold time of zero or less falls back to three seconds. For example, holdTime 5 gives a
        // 5000 ms timer ticking every 1000 ms.
        int seconds = holdTime > 0 ? holdTime : 3;
        // The click listener is set even when the button is hidden, but a hidden view receives no
        // taps.
        tvSkip.setVisibility(bean.isSupportSkip() ? View.VISIBLE : View.GONE);
        tvSkip.setText(getString(R.string.splash_skip, seconds));
        tvSkip.setOnClickListener(v -> goNext());
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 2400 ms left displays 3 and 1000 ms displays 1.
                tvSkip.setText(getString(R.string.splash_skip, (int) Math.ceil(millisUntilFinished / 1000.0)));
            }

            @Override
            public void onFinish() {
                goNext();
            }
        };
        countDownTimer.start();
    }

    public final void openAdvert(SplashADBean bean) {
        // An ad without a URL ignores the tap, and the countdown continues.
        if (TextUtils.isEmpty(bean.getUrl())) {
            return;
        }
        // goNext runs first, so the next page is started and the splash finished before the ad URL
        // is opened.
        goNext();
        AppNavigator.openUrl(context, bean.getUrl());
    }

    /**
     * 首次安装且开启引导页时进入引导页，否则进入首页
     */
    public final void goNext() {
        if (navigated) {
            return;
        }
        navigated = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Copying the extras leaves the launch intent unchanged; with no extras, an empty bundle
        // is used.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        String pushMessage = getIntent().getStringExtra("data");
        // The push payload arrives as a JSON string under the key data; an empty or missing string
        // yields no push.
        PushBean push = TextUtils.isEmpty(pushMessage) ? null : JsonUtils.fromJson(pushMessage, PushBean.class);
        // 通话、连线、协作推送由首页按原文处理，其余推送作为通知消息打开
        if (push != null && push.getCustom() != null && !push.getCustom().isSpecial()) {
            bundle.putParcelable(AppConstants.notifyMessageKey, notifyMessage(push));
        } else if (!TextUtils.isEmpty(pushMessage)) {
            bundle.putString(AppConstants.pushMessageKey, pushMessage);
        }
        if (!TextUtils.isEmpty(getIntent().getDataString())) {
            bundle.putString("schemeUri", getIntent().getDataString());
        }
        List<String> guideImages = AppThemeInstance.getInstance().getGuidePageImg();
        String path = "/main/main";
        // The guide opens only when the first-install flag is unset or true, the theme enables the
        // guide and it has images. The flag is cleared only on that path, so the guide appears
        // once.
        if (PreferenceUtils.getBooleanOrDefault(context, AppConstants.FIRST_INSTALL_KEY, true)
                && AppThemeInstance.getInstance().isOpenGuide() && guideImages != null && !guideImages.isEmpty()) {
            PreferenceUtils.putBoolean2(context, AppConstants.FIRST_INSTALL_KEY, false);
            path = "/main/GuideActivity";
        }
        MainActivity.isFirstEnterApp = true;
        ARouter.getInstance().build(path).with(bundle).withTransition(R.anim.fade_in, R.anim.fade_out).navigation(this);
        finish();
    }

    /**
     * Builds the notification message from the push. pubUrl falls back to the custom url when
     * empty, and the list pattern and child flag are passed through HealthKitHelper.parseInt.
     */
    private NotifyMessage notifyMessage(PushBean push) {
        PushCustomBean custom = push.getCustom();
        NotifyMessage message = new NotifyMessage();
        message.setId(custom.getId());
        message.setPushId(custom.getPushId());
        message.setTitle(push.getTitle());
        message.setContentType(custom.getContentType());
        message.setPubUrl(TextUtils.isEmpty(custom.getPubUrl()) ? custom.getUrl() : custom.getPubUrl());
        message.setListpattern(HealthKitHelper.parseInt(custom.getmListpattern()));
        message.setIsChild(HealthKitHelper.parseInt(custom.getIsChild()));
        message.setCreatetime(custom.getCreateTime());
        return message;
    }

    /**
     * Any presenter error moves on instead of leaving the user on the splash screen.
     */
    @Override
    public void handleError(boolean apiException, String message, int responseCode, String tag) {
        goNext();
    }

    @Override
    public void setPresenter(SplashWrapper.Presenter presenter) {
    }

    @Override
    public void onBackPressed() {
        // 启动页不响应返回键
    }

    @Override
    public void onDestroy() {
        // Cancelling stops onFinish from calling goNext on a destroyed activity. The dialog is
        // dismissed so its window is not left attached.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 多图广告
     */
    public class PhotoPagerAdapter extends PagerAdapter {

        /**
         * Pages are plain image views built in code; tapping a page opens that page's ad through
         * openAdvert.
         */
        public final List<SplashADBean> picList;

        public PhotoPagerAdapter(List<SplashADBean> picList) {
            this.picList = picList;
        }

        @Override
        public int getCount() {
            return picList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(SplashActivity.this).load(picList.get(position).getPath()).into(imageView);
            imageView.setOnClickListener(v -> openAdvert(picList.get(position)));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 多图广告指示器
     */
    public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.Holder> {

        public final int count;
        /**
         * Index of the highlighted dot. It starts at 0, matching the pager's first page, and is
         * moved by select from onPageSelected.
         */
        public int selected;

        public IndicatorAdapter(int count) {
            this.count = count;
        }

        public void select(int position) {
            selected = position;
            // Rebinds every dot so the previously selected one switches back to unselected.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemSplashImageIndicatorBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.binding.view.setImageResource(position == selected ? R.mipmap.icon_indicator_selected : R.mipmap.icon_indicator_unselected);
        }

        @Override
        public int getItemCount() {
            return count;
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final ItemSplashImageIndicatorBinding binding;

            public Holder(ItemSplashImageIndicatorBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
