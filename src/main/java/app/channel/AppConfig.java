/*
 * Decides per-build behaviour by comparing the fixed key CONFIG_STRING with literals and combining
 * those checks into grouped tests. It also picks the route for the on-demand detail screen and
 * loads the site configuration. fetchSiteInfo downloads the site JSON and stores both the raw text
 * and the parsed object through LocalDataManager. It then copies several paths and switches into
 * the AppThemeInstance singleton, and falls back to the stored object when anything throws.
 * loadSiteInfo runs that on an IO thread and hands the result to a callback on the main thread,
 * while the long tail of boolean methods each read one named entry through FeatureConfig.flag and
 * never look at CONFIG_STRING.
 */
package app.channel;

import android.content.Context;
import android.text.TextUtils;

import app.api.MainApi;
import app.repository.LocalDataManager;

import kotlin.jvm.functions.Function1;

import com.google.gson.Gson;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;

import io.reactivex.functions.Function;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * All members are static and the class holds no mutable state of its own. The variant checks
 * depend only on CONFIG_STRING, a compile-time constant, so each of them gives the same answer for
 * the whole life of the process and can be called from any thread.
 */
public class AppConfig {
    // 配置字符串，作为key用
    private final static String CONFIG_STRING = "1b256b0f17094c9692adee55ae3000fe";

    /**
     * 是否A版本
     */
    public static boolean isVariantA() {
        // TextUtils.equals treats two nulls as equal and otherwise compares content; CONFIG_STRING
        // is never null, so this is a plain string match. Every single-literal check below works
        // the same way, and with the present CONFIG_STRING only isVariantS finds a match, so all
        // the others of that kind return false.
        return TextUtils.equals(CONFIG_STRING, "8512408cff50417498970739537d1a32");
    }


    /**
     * 是否B版本
     */
    public static boolean isVariantB() {
        // Used inside isVariantYy together with isVariantA and isVariantX, so a build matching
        // this literal also turns on isVariantYy and isVariantZz.
        return TextUtils.equals(CONFIG_STRING, "a61ea98e0d9e4b18bba8c2bb0dfed49d");
    }


    /**
     * 是否C版本
     */
    public static boolean isVariantC() {
        // One of the four keys grouped by isVariantFf; since each compares the same constant with
        // a different literal, at most one of the four can be true.
        return TextUtils.equals(CONFIG_STRING, "b006cdc006294833891c11ebd09d30c9");
    }

    /**
     * 是否D版本
     */
    public static boolean isVariantD() {
        // isVariantEe compares against this same literal, so the two methods always return the
        // same value; isVariantFf also includes this check.
        return TextUtils.equals(CONFIG_STRING, "b29bf746c81f47b29a6729bed08c2814");
    }

    /**
     * 是否E版本
     */
    public static boolean isVariantE() {
        return TextUtils.equals(CONFIG_STRING, "5fda20a79ba046ae8487bf1c7856ba6a");
    }


    /**
     * 是否F版本
     */
    public static boolean isVariantF() {
        // True when either isVariantG or isVariantH matches. Both compare one constant against
        // different literals, so at most one can be true at a time; with the present key both are
        // false, and so is this.
        return isVariantG() || isVariantH();
    }

    /**
     * 是否G版本
     */
    public static boolean isVariantG() {
        return TextUtils.equals(CONFIG_STRING, "6edfb16544f3410195919ec712d1d6fa");
    }

    /**
     *  是否H版本
     */
    public static boolean isVariantH() {
        return TextUtils.equals(CONFIG_STRING, "05d5b449bfc74c8ab631aa58bb5d6736");
    }

    /**
     *  是否I版本
     */
    public static boolean isVariantI() {
        // Part of the thirteen-way test in isAnyVariantM and isAnyVariantN, so a build matching
        // this literal makes both of those true.
        return TextUtils.equals(CONFIG_STRING, "a151dfc1190c4499b2ceee72c5f1fa41");
    }

    /**
     *  是否J版本
     */
    public static boolean isVariantJ() {
        return TextUtils.equals(CONFIG_STRING, "220bf2d2bbae4b0ba29f123b6d11d172");
    }

    /**
     *  是否K版本
     */
    public static boolean isVariantK() {
        return TextUtils.equals(CONFIG_STRING, "4c5cd7e99fff44a7a54a70bd161e18ac");
    }

    /**
     *  是否L版本
     */
    public static boolean isVariantL() {
        return TextUtils.equals(CONFIG_STRING, "08eb4d10c03c4a2390de6ba552d25369");
    }

    /**
     * 是否M版本
     */
    public static boolean isVariantM() {
        // Also counted by isVariantDd, which pairs it with isVariantBb.
        return TextUtils.equals(CONFIG_STRING, "570a50fba2c146ca9efa552ed8300ec4");
    }

    /**
     * 是否N版本
     */
    public static boolean isVariantN() {
        return TextUtils.equals(CONFIG_STRING, "af9511bf7f2845c09313e4e0d89a556c");
    }

    /**
     * 是否P版本
     */
    public static boolean isVariantP() {
        return TextUtils.equals(CONFIG_STRING, "bcaa79a54ae443d1866513a3178e3f96");
    }

    /**
     * 是否Q版本
     */
    public static boolean isVariantQ() {
        return TextUtils.equals(CONFIG_STRING,"b8a735229e5a406aaca58cc748bef9f0");
    }

    /**
     * 是否R版本
     */
    public static boolean isVariantR() {
        return TextUtils.equals(CONFIG_STRING,"6683259530d14fc28cc6a4a98759ea62");
    }

    /**
     * 是否S版本
     */
    public static boolean isVariantS() {
        // The literal here is the same text as CONFIG_STRING, so this returns true in the present
        // build. Through its isVariantS term it also makes isAnyVariantM and isAnyVariantN true.
        return TextUtils.equals(CONFIG_STRING,"1b256b0f17094c9692adee55ae3000fe");
    }

    /**
     *  是否T版本
     */
    public static boolean isVariantT() {
        return TextUtils.equals(CONFIG_STRING,"dff9cc384b75483882e30e40e6d74279");
    }

    /**
     *  是否U版本
     */
    public static boolean isVariantU() {
        return TextUtils.equals(CONFIG_STRING,"76f434e3927440b9bcd3387bfbf47756");
    }

    /**
     *  是否V版本
     */
    public static boolean isVariantV() {
        return TextUtils.equals(CONFIG_STRING,"0d1a3a8160394a45b447830acbac19a3");
    }


    /**
     *  是否W版本
     */
    public static boolean isVariantW() {
        // Either of two literals counts as this variant, so two different values of CONFIG_STRING
        // share the same behaviour wherever this check is used.
        return TextUtils.equals(CONFIG_STRING, "26478ff03ef4404e8fb637216376079d") ||
                TextUtils.equals(CONFIG_STRING, "16478ff03ef4404e8fb637216376079d");
    }

    /**
     *  是否是X版本
     */
    public static boolean isVariantX() {
        // isVariantX is referenced by isVariantYy, isVariantIi and the type 2 rule of
        // resolveVodDetailRoute, so this one literal switches on all three together, and
        // isVariantZz through isVariantYy.
        return TextUtils.equals(CONFIG_STRING, "b5b45f34cedf466cae923971c5843b9f");
    }

    /**
     *  是否是Y版本
     */
    public static boolean isVariantY() {
        return TextUtils.equals(CONFIG_STRING, "cb6599948d264871a6509442d45fc11b");
    }

    public static boolean isVariantZ() {
        // No Javadoc, but it behaves like the checks above: a single literal comparison, false
        // with the present key, and the first term tested in isAnyVariantM and isAnyVariantN.
        return TextUtils.equals(CONFIG_STRING, "3355241c1a554a7abd60c885710f6cd9");
    }


    public static boolean isVariantO() {
        // Fixed false, independent of CONFIG_STRING, so code gated only on this check is not
        // entered whatever key the build carries.
        return false;
    }



    /**
     * 获取点播详情路由地址
     *
     * @param type 类型
     * @return
     */
    public static String resolveVodDetailRoute(int type) {
        // Checked before the type 2 rule. A type of 1 goes to the comment-enabled screen only for
        // an isVariantJj build and otherwise falls through to the default; with the present key
        // isVariantJj is false, so type 1 returns the default route.
        if (type == 1 && isVariantJj()) {
            return "/rft/RftVodDetailHaveCommentActivity";
        }

        // Type 2 takes the radio detail route for isVariantX or isVariantBb builds. Each of those
        // compares CONFIG_STRING with a literal different from isVariantJj's, so no build
        // satisfies both this rule and the type 1 rule.
        if (type == 2 && (isVariantX()||isVariantBb())) {
            return "/rft/RftRadioVodDetailActivity";
        }

        // Every other type, including 0 and negative values, lands here, as do types 1 and 2 on
        // builds that do not match their rule. With the present key every input returns this
        // route.
        return "/rft/RftVodDetailActivity";
    }
    public static boolean isVariantCc() {
        // Grouped test over isVariantBb and isVariantJj; both are false with the present key, so
        // this is false.
        return isVariantBb()||isVariantJj();
    }


    public static boolean isVariantDd() {
        // Grouped test over isVariantBb and isVariantM; false with the present key.
        return isVariantBb()  || isVariantM();
    }

    public static boolean isVariantEe() {
        // Compares against the same literal as isVariantD, so for any value of CONFIG_STRING the
        // two methods agree.
        return TextUtils.equals(CONFIG_STRING, "b29bf746c81f47b29a6729bed08c2814");
    }

    public static boolean isVariantFf() {
        // Groups four single-literal checks; at most one can match, and with the present key none
        // does, so this returns false.
        return isVariantC()||isVariantQ()||isVariantN()||isVariantD();
    }


    public static boolean isVariantGg() {
        // Either of two literals counts, so two different build keys share every behaviour gated
        // on this check.
        return TextUtils.equals(CONFIG_STRING, "fc9e2e398aca4b7da83d7ffe9c5c954b") ||
                TextUtils.equals(CONFIG_STRING, "2b0cbbb1d563414393513f147f7e9799");
    }

    public static boolean isVariantHh() {
        // Two literals accepted here as well; neither equals the present key.
        return TextUtils.equals(CONFIG_STRING, "4655186097324fc6910a09ead339d89a") ||
                TextUtils.equals(CONFIG_STRING, "b19c48f2b94344bb9fe358af48bb7461");
    }

    public static boolean isVariantIi() {
        // Tests isVariantX first, so an isVariantX build also counts here, and the extra literal
        // adds one further key to the same group.
        return isVariantX() || TextUtils.equals(CONFIG_STRING, "9ebaa93f73a34624b30b548271ec559f");
    }

    public static boolean isVariantJj() {
        // The only key that gives type 1 the comment-enabled detail route in
        // resolveVodDetailRoute; it is also part of isVariantCc.
        return TextUtils.equals(CONFIG_STRING, "b32c133d41ba441da71758dcaa4f1a0f");
    }


    public static boolean isVariantKk() {
        return TextUtils.equals(CONFIG_STRING, "a42bf9ee9c224a44a393aafc33990c78");
    }



    public static boolean isVariantLl() {
        // One of two literals is enough; this check is one term of isAnyVariantM and
        // isAnyVariantN.
        return  TextUtils.equals(CONFIG_STRING, "e180ae32e3e04641a9c76823d9e4a73b")  ||
                TextUtils.equals(CONFIG_STRING, "3f59377a30414bbb98c9db5e5d9bf103");
    }


    public static boolean isAnyVariantM() {
        // Thirteen checks joined by OR and evaluated left to right until one is true. With the
        // present key the first eight terms return false, including isVariantYy's own three inner
        // checks, and the isVariantS term then matches, so this returns true.
        return isVariantZ()  ||
                isVariantYy() ||
        isVariantV() ||
        isVariantLl() ||
        isVariantXx() ||
        isVariantWw() ||
        isVariantI() ||
        isVariantQq() ||
        isVariantS() ||
        isVariantL() ||
        isVariantPp() ||
        isVariantOo() ||
        isVariantK();
    }


    public static boolean isAnyVariantN() {
        // Lists the same thirteen checks in the same order as isAnyVariantM, so both methods
        // return the same value for any key.
        return isVariantZ()  ||
                isVariantYy() ||
                isVariantV() ||
                isVariantLl() ||
                isVariantXx() ||
                isVariantWw() ||
                isVariantI() ||
                isVariantQq() ||
                isVariantS() ||
                isVariantL() ||
                isVariantPp() ||
                isVariantOo() ||
                isVariantK();
    }

    public static boolean isVariantOo() {
        return TextUtils.equals(CONFIG_STRING, "4621212cc8da4537bff0e333b86ebdb6");
    }

    public static boolean isVariantPp() {
        return TextUtils.equals(CONFIG_STRING, "d10f290c82794cba8253a9854f9bfc85");
    }

    public static boolean isVariantQq() {
        return TextUtils.equals(CONFIG_STRING, "70eb35ec9e3745908db27dcd88536011");
    }

    public static boolean isVariantRr() {
        return TextUtils.equals(CONFIG_STRING, "8a592b59fae04b5180d9324670ebc21c");
    }

    public static boolean isVariantSs() {
        return TextUtils.equals(CONFIG_STRING, "9c84cb151fff4db0895042d4ed6b3c97");
    }

    public static boolean isVariantTt() {
        // True for either the isVariantVv or the isVariantUu literal; false with the present key.
        return isVariantVv() || isVariantUu();
    }

    public static boolean isVariantUu() {
        return TextUtils.equals(CONFIG_STRING, "9eaf8b1d81354ad5928961f7dac85829");
    }

    public static boolean isVariantVv() {
        return TextUtils.equals(CONFIG_STRING, "3b578cc971ac4a229a8b0e4935f6be4c");

    }

    public static boolean isVariantWw() {
        return TextUtils.equals(CONFIG_STRING, "a494bb8ce5734957a03479e4a804f48d");
    }

    public static boolean isVariantXx() {
        return TextUtils.equals(CONFIG_STRING, "cc3ff2e2961248cc956bb7bf173be4a0");
    }

    public static boolean isVariantYy() {
        // Grouped test over isVariantB, isVariantA and isVariantX. An isVariantX build is
        // therefore true in isVariantYy, isVariantZz and isVariantIi at once, and also gets the
        // radio route for type 2.
        return isVariantB() || isVariantA() || isVariantX();
    }

    public static boolean isVariantZz() {
        // Widens isVariantYy with isVariantBb; false with the present key since none of its four
        // underlying literals matches.
        return isVariantYy()||isVariantBb();
    }

    /**
     * 获取站点配置信息
     * <p>
     * 解析配置信息并保存到本地，获取失败时输出本地保存的记录，没有记录时输出默认值
     */
    public static Observable<RequestSiteInfoResult> fetchSiteInfo(Context context, Retrofit retrofit) {
        // Builds a service from the caller's Retrofit and requests the site JSON as a raw
        // Response. Nothing runs until the returned Observable is subscribed, and no scheduler is
        // applied here, so the caller chooses the threads for the request, the parsing and the
        // writes below.
        return retrofit
                .create(MainApi.class)
                .getBaseRawResponse("https://site-config.example/json/config/site.sitejson")
                .map(new Function<Response<ResponseBody>, RequestSiteInfoResult>() {
                    @Override
                    public RequestSiteInfoResult apply(Response<ResponseBody> responseBodyResponse) throws Exception {
                        // Starts as an empty result object. A reply that is not successful or has
                        // no body is emitted as this default rather than as the stored copy; only
                        // a thrown error reaches the fallback below.
                        RequestSiteInfoResult config = new RequestSiteInfoResult();
                        if (responseBodyResponse.isSuccessful() && responseBodyResponse.body() != null) {
                            // The response body can be read only once, so its text is held in a
                            // string and that same text is both saved and parsed.
                            String configJsonString = responseBodyResponse.body().string();
                            LocalDataManager dataManager = new LocalDataManager(context);
                            // The raw text is saved before parsing. If Gson throws on malformed
                            // text, the raw copy is already stored but saveSiteInfo is skipped,
                            // and the fallback then reads whatever parsed copy was stored before.
                            dataManager.saveSiteString(configJsonString);
                            Gson gson = new Gson();
                            // If parsing yields null, the getter calls below throw a
                            // NullPointerException, which also ends in the fallback.
                            config = gson.fromJson(configJsonString, RequestSiteInfoResult.class);
                            // The parsed object is stored before the singleton is updated, so if a
                            // setter throws, the fallback returns this new copy.
                            dataManager.saveSiteInfo(config);
                            // These setters write to the shared AppThemeInstance on whatever
                            // thread runs this map; under loadSiteInfo that is an IO thread, not
                            // the main thread.
                            AppThemeInstance.getInstance().setAdJsonPath(config.getAdJsonPath());
                            AppThemeInstance.getInstance().setVersionJsonPath(config.getVersionJsonPath());
                            AppThemeInstance.getInstance().setEjectJsonPath(config.getEjectJsonPath());
                            AppThemeInstance.getInstance().setFloatJsonPath(config.getFloatJsonPath());
                            AppThemeInstance.getInstance().setPayAbility(config.getPayAbility());
                            AppThemeInstance.getInstance().setOpenPaiPai(config.getIsOpenPaiPai());
                        }
                        return config;
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<? extends RequestSiteInfoResult>>() {
                    @Override
                    public Observable<? extends RequestSiteInfoResult> apply(Throwable throwable) throws Exception {
                        // Any error from the request, the body read, parsing or saving lands here.
                        // The last stored parsed copy is used, or a fresh default when none is
                        // stored, so whenever getSiteInfo returns, this branch emits one non-null
                        // value and completes.
                        RequestSiteInfoResult config = new LocalDataManager(context).getSiteInfo();
                        if (config == null) {
                            config = new RequestSiteInfoResult();
                        }
                        return Observable.just(config);
                    }
                });
    }



    /**
     * 获取站点配置信息
     * <p>
     * 请求出错时使用本地保存的记录
     */
    public static void loadSiteInfo(Context context, Function1<RequestSiteInfoResult, Unit> consumer) {
        // Uses the shared Retrofit from RetrofitManager. The request, parsing and saving run on an
        // IO thread, and the consumer is called on the main thread.
        fetchSiteInfo(context, RetrofitManager.getInstance().getRetrofit())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RequestSiteInfoResult>() {
                    @Override
                    public void onNext(RequestSiteInfoResult config) {
                        // fetchSiteInfo emits a single value, whether fresh, default or restored,
                        // so the consumer is called once per successful load.
                        consumer.invoke(config);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the fallback inside fetchSiteInfo, no default is substituted
                        // here, so the consumer receives whatever getSiteInfo returns, null
                        // included.
                        LocalDataManager dataManager = new LocalDataManager(context);
                        consumer.invoke(dataManager.getSiteInfo());
                    }

                    @Override
                    public void onComplete() {

                    }

                    // The Disposable is not kept, so this load cannot be cancelled from here; the
                    // consumer runs when the request finishes, whatever state the caller is in by
                    // then.
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }


    public static boolean isVariantBb() {
        // Appears in isVariantCc, isVariantDd, isVariantZz and the type 2 rule of
        // resolveVodDetailRoute, so a build matching this literal turns all four on together.
        return TextUtils.equals(CONFIG_STRING, "b496650d5db94435a690db7326131dc9");
    }

    // 白标功能开关：取值见 FeatureConfig（同名配置项，未配置时关闭）

    public static boolean allowLogout() {
        // Every call goes to FeatureConfig again and nothing is cached in this class. Two calls
        // can therefore return different values if FeatureConfig's entries change between them. No
        // flag here is derived from CONFIG_STRING or from any of the variant checks above.
        return FeatureConfig.flag("allowLogout", false);
    }

    public static boolean allowsMoreHeaderServices() {
        return FeatureConfig.flag("allowsMoreHeaderServices", false);
    }

    public static boolean disableFootAcr() {
        return FeatureConfig.flag("disableFootAcr", false);
    }

    public static boolean hasExtendedHeader() {
        return FeatureConfig.flag("hasExtendedHeader", false);
    }

    public static boolean hasFullScreenServicePage() {
        return FeatureConfig.flag("hasFullScreenServicePage", false);
    }

    public static boolean hasLeaderSpecial() {
        return FeatureConfig.flag("hasLeaderSpecial", false);
    }

    public static boolean hasServiceListPage() {
        return FeatureConfig.flag("hasServiceListPage", false);
    }

    public static boolean hasStandaloneServicePage() {
        return FeatureConfig.flag("hasStandaloneServicePage", false);
    }

    public static boolean hideFloatAdvert() {
        return FeatureConfig.flag("hideFloatAdvert", false);
    }

    public static boolean hideFloatNews() {
        return FeatureConfig.flag("hideFloatNews", false);
    }

    public static boolean hideRecommendSwitch() {
        return FeatureConfig.flag("hideRecommendSwitch", false);
    }

    public static boolean hideSummaryTag() {
        // Reads the entry hideSummaryTag, while isSummaryTagHidden further down reads a different
        // entry; this class does not link the two, so each must be set on its own.
        return FeatureConfig.flag("hideSummaryTag", false);
    }

    public static boolean isAbsoluteTimeEnabled() {
        return FeatureConfig.flag("isAbsoluteTimeEnabled", false);
    }

    public static boolean isAddIconVariant() {
        return FeatureConfig.flag("isAddIconVariant", false);
    }

    public static boolean isAdvertShown() {
        return FeatureConfig.flag("isAdvertShown", false);
    }

    public static boolean isAiyw() {
        return FeatureConfig.flag("isAiyw", false);
    }

    public static boolean isAliLoginEnabled() {
        return FeatureConfig.flag("isAliLoginEnabled", false);
    }

    public static boolean isAliasTabJumpEnabled() {
        return FeatureConfig.flag("isAliasTabJumpEnabled", false);
    }

    public static boolean isAltChannelVariant() {
        return FeatureConfig.flag("isAltChannelVariant", false);
    }

    public static boolean isAltCoverStyle() {
        return FeatureConfig.flag("isAltCoverStyle", false);
    }

    public static boolean isAltMePageApp() {
        return FeatureConfig.flag("isAltMePageApp", false);
    }

    public static boolean isAltRftApp() {
        // Like every flag here it is unrelated to the variant checks, so an isVariantX or
        // isVariantBb build does not turn it on; only the entry of this exact name does.
        return FeatureConfig.flag("isAltRftApp", false);
    }

    public static boolean isAltStyle() {
        return FeatureConfig.flag("isAltStyle", false);
    }

    public static boolean isAltTimelineLayout() {
        return FeatureConfig.flag("isAltTimelineLayout", false);
    }

    public static boolean isAltTitleStyleOverrideChannel() {
        return FeatureConfig.flag("isAltTitleStyleOverrideChannel", false);
    }

    public static boolean isAlternateChannelMode() {
        return FeatureConfig.flag("isAlternateChannelMode", false);
    }

    public static boolean isAlternateEdition() {
        return FeatureConfig.flag("isAlternateEdition", false);
    }

    public static boolean isAlternateRadioFlavor() {
        return FeatureConfig.flag("isAlternateRadioFlavor", false);
    }

    public static boolean isAlternateSite() {
        return FeatureConfig.flag("isAlternateSite", false);
    }

    public static boolean isAppNameTitle() {
        return FeatureConfig.flag("isAppNameTitle", false);
    }

    public static boolean isArticleAudioEnabled() {
        return FeatureConfig.flag("isArticleAudioEnabled", false);
    }

    public static boolean isArticleVoiceEnabled() {
        return FeatureConfig.flag("isArticleVoiceEnabled", false);
    }

    public static boolean isAudioEnabled() {
        // isAudioEnabled, isArticleAudioEnabled and isAudioFloatEnabled read three separate
        // entries, and none implies another in this class.
        return FeatureConfig.flag("isAudioEnabled", false);
    }

    public static boolean isAudioFloatEnabled() {
        return FeatureConfig.flag("isAudioFloatEnabled", false);
    }

    public static boolean isAudioVisualTabApp() {
        return FeatureConfig.flag("isAudioVisualTabApp", false);
    }

    public static boolean isAuthorHidden() {
        return FeatureConfig.flag("isAuthorHidden", false);
    }

    public static boolean isBlackChannelTabApp() {
        return FeatureConfig.flag("isBlackChannelTabApp", false);
    }

    public static boolean isBlackChannelVariant() {
        return FeatureConfig.flag("isBlackChannelVariant", false);
    }

    public static boolean isBlackNavTitleApp() {
        return FeatureConfig.flag("isBlackNavTitleApp", false);
    }

    public static boolean isBlackTopTabApp() {
        return FeatureConfig.flag("isBlackTopTabApp", false);
    }

    public static boolean isBlankShareSummary() {
        return FeatureConfig.flag("isBlankShareSummary", false);
    }

    public static boolean isBrandChannelVariant() {
        return FeatureConfig.flag("isBrandChannelVariant", false);
    }

    public static boolean isBroadcastFlavor() {
        return FeatureConfig.flag("isBroadcastFlavor", false);
    }

    public static boolean isBusinessEnabled() {
        return FeatureConfig.flag("isBusinessEnabled", false);
    }

    public static boolean isBusinessModule() {
        return FeatureConfig.flag("isBusinessModule", false);
    }

    public static boolean isCKApp() {
        return FeatureConfig.flag("isCKApp", false);
    }

    public static boolean isCQLJApp() {
        return FeatureConfig.flag("isCQLJApp", false);
    }

    public static boolean isCardStyleApp() {
        return FeatureConfig.flag("isCardStyleApp", false);
    }

    public static boolean isCardStyleAppVariant() {
        return FeatureConfig.flag("isCardStyleAppVariant", false);
    }

    public static boolean isCardSupported() {
        return FeatureConfig.flag("isCardSupported", false);
    }

    public static boolean isCaseSensitiveParams() {
        return FeatureConfig.flag("isCaseSensitiveParams", false);
    }

    public static boolean isCertificationRequired() {
        return FeatureConfig.flag("isCertificationRequired", false);
    }

    public static boolean isChannelNameHidden() {
        return FeatureConfig.flag("isChannelNameHidden", false);
    }

    public static boolean isChannelStyle2() {
        return FeatureConfig.flag("isChannelStyle2", false);
    }

    public static boolean isChoiceForAllChannels() {
        return FeatureConfig.flag("isChoiceForAllChannels", false);
    }

    public static boolean isCityFlavor() {
        return FeatureConfig.flag("isCityFlavor", false);
    }

    public static boolean isClassicChannelVariant() {
        return FeatureConfig.flag("isClassicChannelVariant", false);
    }

    public static boolean isCloudEditSite() {
        return FeatureConfig.flag("isCloudEditSite", false);
    }

    public static boolean isCloudServiceEnabled() {
        return FeatureConfig.flag("isCloudServiceEnabled", false);
    }

    public static boolean isCompactAcrSite() {
        return FeatureConfig.flag("isCompactAcrSite", false);
    }

    public static boolean isCompactCarouselStyle() {
        return FeatureConfig.flag("isCompactCarouselStyle", false);
    }

    public static boolean isCompactHotWordsVariant() {
        return FeatureConfig.flag("isCompactHotWordsVariant", false);
    }

    public static boolean isCompactMode() {
        return FeatureConfig.flag("isCompactMode", false);
    }

    public static boolean isCompactMoreFlavor() {
        return FeatureConfig.flag("isCompactMoreFlavor", false);
    }

    public static boolean isCompactStyle() {
        return FeatureConfig.flag("isCompactStyle", false);
    }

    public static boolean isCompactTabStyle() {
        return FeatureConfig.flag("isCompactTabStyle", false);
    }

    public static boolean isCountyMode() {
        return FeatureConfig.flag("isCountyMode", false);
    }

    public static boolean isCqljStyle() {
        return FeatureConfig.flag("isCqljStyle", false);
    }

    public static boolean isCqljTheme() {
        return FeatureConfig.flag("isCqljTheme", false);
    }

    public static boolean isCreativeCenter() {
        return FeatureConfig.flag("isCreativeCenter", false);
    }

    public static boolean isCustomElderEdition() {
        return FeatureConfig.flag("isCustomElderEdition", false);
    }

    public static boolean isCustomFlavor() {
        return FeatureConfig.flag("isCustomFlavor", false);
    }

    public static boolean isCustomHomeFlavor() {
        return FeatureConfig.flag("isCustomHomeFlavor", false);
    }

    public static boolean isCustomServiceApp() {
        return FeatureConfig.flag("isCustomServiceApp", false);
    }

    public static boolean isCustomized() {
        return FeatureConfig.flag("isCustomized", false);
    }

    public static boolean isDGApp() {
        return FeatureConfig.flag("isDGApp", false);
    }

    public static boolean isDarkChannelVariant() {
        return FeatureConfig.flag("isDarkChannelVariant", false);
    }

    public static boolean isDarkServiceTheme() {
        return FeatureConfig.flag("isDarkServiceTheme", false);
    }

    public static boolean isDebug() {
        // isDebug and isDebugMode read two separate entries, and nothing here ties them together,
        // so each must be configured on its own.
        return FeatureConfig.flag("isDebug", false);
    }

    public static boolean isDebugMode() {
        return FeatureConfig.flag("isDebugMode", false);
    }

    public static boolean isDefaultBackend() {
        return FeatureConfig.flag("isDefaultBackend", false);
    }

    public static boolean isDgStyle() {
        return FeatureConfig.flag("isDgStyle", false);
    }

    public static boolean isEDSApp() {
        return FeatureConfig.flag("isEDSApp", false);
    }

    public static boolean isEeds() {
        return FeatureConfig.flag("isEeds", false);
    }

    public static boolean isEerDuoSiSite() {
        return FeatureConfig.flag("isEerDuoSiSite", false);
    }

    public static boolean isEerduosi() {
        return FeatureConfig.flag("isEerduosi", false);
    }

    public static boolean isEnabled() {
        // The key is just isEnabled, with no feature name in it, so the single entry of that exact
        // name controls this method.
        return FeatureConfig.flag("isEnabled", false);
    }

    public static boolean isEpgOnly() {
        return FeatureConfig.flag("isEpgOnly", false);
    }

    public static boolean isFitColumnsToItems() {
        return FeatureConfig.flag("isFitColumnsToItems", false);
    }

    public static boolean isFitXy() {
        return FeatureConfig.flag("isFitXy", false);
    }

    public static boolean isFiveColumnNavFlavor() {
        return FeatureConfig.flag("isFiveColumnNavFlavor", false);
    }

    public static boolean isFloatPlayEnabled() {
        return FeatureConfig.flag("isFloatPlayEnabled", false);
    }

    public static boolean isFloatWindowEnabled() {
        return FeatureConfig.flag("isFloatWindowEnabled", false);
    }

    public static boolean isFocusApp() {
        return FeatureConfig.flag("isFocusApp", false);
    }

    public static boolean isForumVariant() {
        return FeatureConfig.flag("isForumVariant", false);
    }

    public static boolean isFuNan() {
        return FeatureConfig.flag("isFuNan", false);
    }

    public static boolean isGSHApp() {
        return FeatureConfig.flag("isGSHApp", false);
    }

    public static boolean isGifEnabled() {
        return FeatureConfig.flag("isGifEnabled", false);
    }

    public static boolean isGovernmentEdition() {
        return FeatureConfig.flag("isGovernmentEdition", false);
    }

    public static boolean isGovernmentServiceApp() {
        return FeatureConfig.flag("isGovernmentServiceApp", false);
    }

    public static boolean isHLWDApp() {
        return FeatureConfig.flag("isHLWDApp", false);
    }

    public static boolean isHeadlineApp() {
        return FeatureConfig.flag("isHeadlineApp", false);
    }

    public static boolean isHideEmptyInfo() {
        return FeatureConfig.flag("isHideEmptyInfo", false);
    }

    public static boolean isHlwdTheme() {
        return FeatureConfig.flag("isHlwdTheme", false);
    }

    public static boolean isHotWordsVariant() {
        return FeatureConfig.flag("isHotWordsVariant", false);
    }

    public static boolean isHtmlTitleDisabled() {
        return FeatureConfig.flag("isHtmlTitleDisabled", false);
    }

    public static boolean isIconFollowStyle() {
        return FeatureConfig.flag("isIconFollowStyle", false);
    }

    public static boolean isIconStyleEnabled() {
        return FeatureConfig.flag("isIconStyleEnabled", false);
    }

    public static boolean isIntegralOnShareResult() {
        return FeatureConfig.flag("isIntegralOnShareResult", false);
    }

    public static boolean isJXNMApp() {
        return FeatureConfig.flag("isJXNMApp", false);
    }

    public static boolean isJXXWApp() {
        return FeatureConfig.flag("isJXXWApp", false);
    }

    public static boolean isJYQHApp() {
        return FeatureConfig.flag("isJYQHApp", false);
    }

    public static boolean isJiaXiuStyle() {
        return FeatureConfig.flag("isJiaXiuStyle", false);
    }

    public static boolean isJxxw() {
        return FeatureConfig.flag("isJxxw", false);
    }

    public static boolean isLargeAvatarLayout() {
        return FeatureConfig.flag("isLargeAvatarLayout", false);
    }

    public static boolean isLeaderStyleOverrideChannel() {
        return FeatureConfig.flag("isLeaderStyleOverrideChannel", false);
    }

    public static boolean isLeaderTitleEnabled() {
        return FeatureConfig.flag("isLeaderTitleEnabled", false);
    }

    public static boolean isLegacyStyle() {
        return FeatureConfig.flag("isLegacyStyle", false);
    }

    public static boolean isLightBackground() {
        return FeatureConfig.flag("isLightBackground", false);
    }

    public static boolean isLinkChannelStyle() {
        return FeatureConfig.flag("isLinkChannelStyle", false);
    }

    public static boolean isListStyle() {
        return FeatureConfig.flag("isListStyle", false);
    }

    public static boolean isListVideoEnabled() {
        return FeatureConfig.flag("isListVideoEnabled", false);
    }

    public static boolean isLiveChannelHidden() {
        return FeatureConfig.flag("isLiveChannelHidden", false);
    }

    public static boolean isLiveCollectEnabled() {
        return FeatureConfig.flag("isLiveCollectEnabled", false);
    }

    public static boolean isLivePlatformEdition() {
        return FeatureConfig.flag("isLivePlatformEdition", false);
    }

    public static boolean isLivePlatformFlavor() {
        return FeatureConfig.flag("isLivePlatformFlavor", false);
    }

    public static boolean isLivePlatformVariant() {
        return FeatureConfig.flag("isLivePlatformVariant", false);
    }

    public static boolean isLiveTrainEnabled() {
        return FeatureConfig.flag("isLiveTrainEnabled", false);
    }

    public static boolean isLocalRftApp() {
        return FeatureConfig.flag("isLocalRftApp", false);
    }

    public static boolean isLocalWeatherVariant() {
        return FeatureConfig.flag("isLocalWeatherVariant", false);
    }

    public static boolean isLoggedIn() {
        // The result comes from the isLoggedIn configuration entry, not from any login state, and
        // nothing in this class writes that entry.
        return FeatureConfig.flag("isLoggedIn", false);
    }

    public static boolean isLogoD() {
        return FeatureConfig.flag("isLogoD", false);
    }

    public static boolean isLogoVisible() {
        return FeatureConfig.flag("isLogoVisible", false);
    }

    public static boolean isLogoutButtonHidden() {
        return FeatureConfig.flag("isLogoutButtonHidden", false);
    }

    public static boolean isLogoutDisabled() {
        // isLogoutDisabled, isLogoutButtonHidden, allowLogout and showLogoutEntry are four
        // separate entries. This class does not derive one from another, so they can hold
        // combinations that disagree.
        return FeatureConfig.flag("isLogoutDisabled", false);
    }

    public static boolean isM2oEnabled() {
        return FeatureConfig.flag("isM2oEnabled", false);
    }

    public static boolean isM2oSite() {
        // isM2oEnabled and isM2oSite are separate entries; turning on one does not turn on the
        // other here.
        return FeatureConfig.flag("isM2oSite", false);
    }

    public static boolean isMediaCardEnabled() {
        return FeatureConfig.flag("isMediaCardEnabled", false);
    }

    public static boolean isMediaToolsEnabled() {
        return FeatureConfig.flag("isMediaToolsEnabled", false);
    }

    public static boolean isMediaUploadEnabled() {
        return FeatureConfig.flag("isMediaUploadEnabled", false);
    }

    public static boolean isMonoChannelVariant() {
        return FeatureConfig.flag("isMonoChannelVariant", false);
    }

    public static boolean isNMZXApp() {
        return FeatureConfig.flag("isNMZXApp", false);
    }

    public static boolean isNTHApp() {
        return FeatureConfig.flag("isNTHApp", false);
    }

    public static boolean isNewApiEnabled() {
        return FeatureConfig.flag("isNewApiEnabled", false);
    }

    public static boolean isNewLiveFlavor() {
        return FeatureConfig.flag("isNewLiveFlavor", false);
    }

    public static boolean isNewLiveSearchEnabled() {
        return FeatureConfig.flag("isNewLiveSearchEnabled", false);
    }

    public static boolean isNewsApp() {
        return FeatureConfig.flag("isNewsApp", false);
    }

    public static boolean isNewsPropertiesEdition() {
        return FeatureConfig.flag("isNewsPropertiesEdition", false);
    }

    public static boolean isNewsPropertiesFlavor() {
        return FeatureConfig.flag("isNewsPropertiesFlavor", false);
    }

    public static boolean isNewsPropertiesPlatform() {
        return FeatureConfig.flag("isNewsPropertiesPlatform", false);
    }

    public static boolean isNewsPropertiesVariant() {
        return FeatureConfig.flag("isNewsPropertiesVariant", false);
    }

    public static boolean isNoPagerPadding() {
        return FeatureConfig.flag("isNoPagerPadding", false);
    }

    public static boolean isNthh() {
        return FeatureConfig.flag("isNthh", false);
    }

    public static boolean isOpenIdLogin() {
        return FeatureConfig.flag("isOpenIdLogin", false);
    }

    public static boolean isOriginalTagHidden() {
        return FeatureConfig.flag("isOriginalTagHidden", false);
    }

    public static boolean isOutlinedMoreFlavor() {
        return FeatureConfig.flag("isOutlinedMoreFlavor", false);
    }

    public static boolean isPassCheckEnabled() {
        return FeatureConfig.flag("isPassCheckEnabled", false);
    }

    public static boolean isPassport() {
        return FeatureConfig.flag("isPassport", false);
    }

    public static boolean isPassportEnabled() {
        // isPassport and isPassportEnabled read different entries, so code that checks only one of
        // them ignores the other.
        return FeatureConfig.flag("isPassportEnabled", false);
    }

    public static boolean isPhoneBindingLocked() {
        return FeatureConfig.flag("isPhoneBindingLocked", false);
    }

    public static boolean isPlainCarouselBackground() {
        return FeatureConfig.flag("isPlainCarouselBackground", false);
    }

    public static boolean isPlainChannelVariant() {
        return FeatureConfig.flag("isPlainChannelVariant", false);
    }

    public static boolean isPlainSearchVariant() {
        return FeatureConfig.flag("isPlainSearchVariant", false);
    }

    public static boolean isPlusWemediaApp() {
        return FeatureConfig.flag("isPlusWemediaApp", false);
    }

    public static boolean isPoliticsRtcEnabled() {
        return FeatureConfig.flag("isPoliticsRtcEnabled", false);
    }

    public static boolean isPoliticsRtcSite() {
        // isPoliticsRtcEnabled and isPoliticsRtcSite are read independently, like the other pairs
        // ending in Enabled and Site.
        return FeatureConfig.flag("isPoliticsRtcSite", false);
    }

    public static boolean isPortalMoreFlavor() {
        return FeatureConfig.flag("isPortalMoreFlavor", false);
    }

    public static boolean isPrimaryApp() {
        return FeatureConfig.flag("isPrimaryApp", false);
    }

    public static boolean isPrimaryChannel() {
        return FeatureConfig.flag("isPrimaryChannel", false);
    }

    public static boolean isProgramSearchEnabled() {
        return FeatureConfig.flag("isProgramSearchEnabled", false);
    }

    public static boolean isPushDialogEnabled() {
        return FeatureConfig.flag("isPushDialogEnabled", false);
    }

    public static boolean isRecentServiceEnabled() {
        return FeatureConfig.flag("isRecentServiceEnabled", false);
    }

    public static boolean isRecommendApp() {
        return FeatureConfig.flag("isRecommendApp", false);
    }

    public static boolean isRedChannelVariant() {
        return FeatureConfig.flag("isRedChannelVariant", false);
    }

    public static boolean isRedHeader() {
        return FeatureConfig.flag("isRedHeader", false);
    }

    public static boolean isRegionalRadioFlavor() {
        return FeatureConfig.flag("isRegionalRadioFlavor", false);
    }

    public static boolean isReleaseEnvironment() {
        // The second argument is false, as for every flag here. isReleaseEnvironment is not tied
        // to isTestEnv or isTestServer, so both kinds can be true at once.
        return FeatureConfig.flag("isReleaseEnvironment", false);
    }

    public static boolean isReportEnabled() {
        return FeatureConfig.flag("isReportEnabled", false);
    }

    public static boolean isReporterEnabled() {
        return FeatureConfig.flag("isReporterEnabled", false);
    }

    public static boolean isSGYApp() {
        return FeatureConfig.flag("isSGYApp", false);
    }

    public static boolean isSHSJApp() {
        return FeatureConfig.flag("isSHSJApp", false);
    }

    public static boolean isSMApp() {
        return FeatureConfig.flag("isSMApp", false);
    }

    public static boolean isSafeModeCheckEnabled() {
        return FeatureConfig.flag("isSafeModeCheckEnabled", false);
    }

    public static boolean isSanMen() {
        return FeatureConfig.flag("isSanMen", false);
    }

    public static boolean isScenicFlavor() {
        return FeatureConfig.flag("isScenicFlavor", false);
    }

    public static boolean isSecondFloorSite() {
        return FeatureConfig.flag("isSecondFloorSite", false);
    }

    public static boolean isSecondLiveChannelHidden() {
        return FeatureConfig.flag("isSecondLiveChannelHidden", false);
    }

    public static boolean isSecondaryApp() {
        return FeatureConfig.flag("isSecondaryApp", false);
    }

    public static boolean isSecondaryChannel() {
        return FeatureConfig.flag("isSecondaryChannel", false);
    }

    public static boolean isSecurityProtectionSupported() {
        return FeatureConfig.flag("isSecurityProtectionSupported", false);
    }

    public static boolean isServiceCardStyle() {
        return FeatureConfig.flag("isServiceCardStyle", false);
    }

    public static boolean isServiceEnabled() {
        return FeatureConfig.flag("isServiceEnabled", false);
    }

    public static boolean isServiceListApp() {
        return FeatureConfig.flag("isServiceListApp", false);
    }

    public static boolean isServiceMoreFlavor() {
        return FeatureConfig.flag("isServiceMoreFlavor", false);
    }

    public static boolean isServiceOutlinkApp() {
        return FeatureConfig.flag("isServiceOutlinkApp", false);
    }

    public static boolean isServicePageSite() {
        return FeatureConfig.flag("isServicePageSite", false);
    }

    public static boolean isServiceTitleHidden() {
        return FeatureConfig.flag("isServiceTitleHidden", false);
    }

    public static boolean isShowHotSearch() {
        return FeatureConfig.flag("isShowHotSearch", false);
    }

    public static boolean isShowTime() {
        return FeatureConfig.flag("isShowTime", false);
    }

    public static boolean isShowVideoEnabled() {
        return FeatureConfig.flag("isShowVideoEnabled", false);
    }

    public static boolean isSimpleChannelVariant() {
        return FeatureConfig.flag("isSimpleChannelVariant", false);
    }

    public static boolean isSimpleSite() {
        return FeatureConfig.flag("isSimpleSite", false);
    }

    public static boolean isSingleChannelSite() {
        return FeatureConfig.flag("isSingleChannelSite", false);
    }

    public static boolean isSiteWithAllComments() {
        return FeatureConfig.flag("isSiteWithAllComments", false);
    }

    public static boolean isSmallAvatarLayout() {
        return FeatureConfig.flag("isSmallAvatarLayout", false);
    }

    public static boolean isSmallChannelText() {
        return FeatureConfig.flag("isSmallChannelText", false);
    }

    public static boolean isSmallCoverChannel() {
        return FeatureConfig.flag("isSmallCoverChannel", false);
    }

    public static boolean isSmallCoverEdition() {
        return FeatureConfig.flag("isSmallCoverEdition", false);
    }

    public static boolean isSmallFont() {
        return FeatureConfig.flag("isSmallFont", false);
    }

    public static boolean isSmallFootText() {
        return FeatureConfig.flag("isSmallFootText", false);
    }

    public static boolean isSmallWindowEnabled() {
        return FeatureConfig.flag("isSmallWindowEnabled", false);
    }

    public static boolean isSmartBridgeEnabled() {
        return FeatureConfig.flag("isSmartBridgeEnabled", false);
    }

    public static boolean isSmartRobotEnabled() {
        return FeatureConfig.flag("isSmartRobotEnabled", false);
    }

    public static boolean isSongJiang() {
        return FeatureConfig.flag("isSongJiang", false);
    }

    public static boolean isSourceHiddenSite() {
        return FeatureConfig.flag("isSourceHiddenSite", false);
    }

    public static boolean isSpecialEdition() {
        return FeatureConfig.flag("isSpecialEdition", false);
    }

    public static boolean isSpecialFlavor() {
        return FeatureConfig.flag("isSpecialFlavor", false);
    }

    public static boolean isSpecialModule() {
        return FeatureConfig.flag("isSpecialModule", false);
    }

    public static boolean isStChannelFlavor() {
        return FeatureConfig.flag("isStChannelFlavor", false);
    }

    public static boolean isStickyForAllChannels() {
        return FeatureConfig.flag("isStickyForAllChannels", false);
    }

    public static boolean isStraitCircleApp() {
        return FeatureConfig.flag("isStraitCircleApp", false);
    }

    public static boolean isStreetBindingEnabled() {
        return FeatureConfig.flag("isStreetBindingEnabled", false);
    }

    public static boolean isStreetBindingSite() {
        // isStreetBindingEnabled and isStreetBindingSite are separate entries, read independently.
        return FeatureConfig.flag("isStreetBindingSite", false);
    }

    public static boolean isStrictParamMatch() {
        return FeatureConfig.flag("isStrictParamMatch", false);
    }

    public static boolean isStudyTimeApp() {
        return FeatureConfig.flag("isStudyTimeApp", false);
    }

    public static boolean isStudyTimeAppVariant() {
        return FeatureConfig.flag("isStudyTimeAppVariant", false);
    }

    public static boolean isSubChannelFullscreenApp() {
        return FeatureConfig.flag("isSubChannelFullscreenApp", false);
    }

    public static boolean isSummaryTagHidden() {
        // Counterpart of hideSummaryTag above, read from its own entry.
        return FeatureConfig.flag("isSummaryTagHidden", false);
    }

    public static boolean isTest() {
        // isTest, isTestEnv and isTestServer read three different entries, and this class does not
        // derive one from another.
        return FeatureConfig.flag("isTest", false);
    }

    public static boolean isTestEnv() {
        return FeatureConfig.flag("isTestEnv", false);
    }

    public static boolean isTestServer() {
        return FeatureConfig.flag("isTestServer", false);
    }

    public static boolean isThirdLoginHidden() {
        return FeatureConfig.flag("isThirdLoginHidden", false);
    }

    public static boolean isTintMode() {
        return FeatureConfig.flag("isTintMode", false);
    }

    public static boolean isTintedBlackChannelVariant() {
        return FeatureConfig.flag("isTintedBlackChannelVariant", false);
    }

    public static boolean isTintedWeatherVariant() {
        return FeatureConfig.flag("isTintedWeatherVariant", false);
    }

    public static boolean isTitleHidden() {
        return FeatureConfig.flag("isTitleHidden", false);
    }

    public static boolean isTitleStyleOverrideChannel() {
        return FeatureConfig.flag("isTitleStyleOverrideChannel", false);
    }

    public static boolean isToastForRegistered() {
        return FeatureConfig.flag("isToastForRegistered", false);
    }

    public static boolean isTokenEnabled() {
        return FeatureConfig.flag("isTokenEnabled", false);
    }

    public static boolean isTopicsSite() {
        return FeatureConfig.flag("isTopicsSite", false);
    }

    public static boolean isToutiaoApp() {
        return FeatureConfig.flag("isToutiaoApp", false);
    }

    public static boolean isTwoColumnVideoFlavor() {
        return FeatureConfig.flag("isTwoColumnVideoFlavor", false);
    }

    public static boolean isVideoChannelEnabled() {
        return FeatureConfig.flag("isVideoChannelEnabled", false);
    }

    public static boolean isVodSearchEnabled() {
        return FeatureConfig.flag("isVodSearchEnabled", false);
    }

    public static boolean isVoiceEnabled() {
        return FeatureConfig.flag("isVoiceEnabled", false);
    }

    public static boolean isVoicePlaying() {
        // Reads a configuration entry named isVoicePlaying, not any playback state; nothing in
        // this class changes it.
        return FeatureConfig.flag("isVoicePlaying", false);
    }

    public static boolean isWDXCApp() {
        return FeatureConfig.flag("isWDXCApp", false);
    }

    public static boolean isXiaoyuVoice() {
        // isXiaoyuVoice and useXiaoyuVoice further down are looked up under different keys, so
        // each must be set on its own.
        return FeatureConfig.flag("isXiaoyuVoice", false);
    }

    public static boolean isXuanCheng() {
        return FeatureConfig.flag("isXuanCheng", false);
    }

    public static boolean isYWApp() {
        return FeatureConfig.flag("isYWApp", false);
    }

    public static boolean isYiWu() {
        return FeatureConfig.flag("isYiWu", false);
    }

    public static boolean isYiWuSite() {
        return FeatureConfig.flag("isYiWuSite", false);
    }

    public static boolean isZJJApp() {
        return FeatureConfig.flag("isZJJApp", false);
    }

    public static boolean isZZApp() {
        return FeatureConfig.flag("isZZApp", false);
    }

    public static boolean isZZGYApp() {
        return FeatureConfig.flag("isZZGYApp", false);
    }

    public static boolean isZjMediaCenter() {
        return FeatureConfig.flag("isZjMediaCenter", false);
    }

    public static boolean isZssm() {
        // isZssm, isZssmStyle and isZssmVersion are three independent entries.
        return FeatureConfig.flag("isZssm", false);
    }

    public static boolean isZssmStyle() {
        return FeatureConfig.flag("isZssmStyle", false);
    }

    public static boolean isZssmVersion() {
        return FeatureConfig.flag("isZssmVersion", false);
    }

    public static boolean needPagerTopPadding() {
        return FeatureConfig.flag("needPagerTopPadding", false);
    }

    public static boolean shouldReloadSmartInformation() {
        return FeatureConfig.flag("shouldReloadSmartInformation", false);
    }

    public static boolean showLogoutEntry() {
        // One of the four logout-related entries; see isLogoutDisabled.
        return FeatureConfig.flag("showLogoutEntry", false);
    }

    public static boolean showServiceOnBanner() {
        return FeatureConfig.flag("showServiceOnBanner", false);
    }

    public static boolean showTodayHeadlines() {
        return FeatureConfig.flag("showTodayHeadlines", false);
    }

    public static boolean useAltChannelList() {
        return FeatureConfig.flag("useAltChannelList", false);
    }

    public static boolean useAltLiveDetail() {
        return FeatureConfig.flag("useAltLiveDetail", false);
    }

    public static boolean useAltLiveHeader() {
        return FeatureConfig.flag("useAltLiveHeader", false);
    }

    public static boolean useAltTopicPages() {
        return FeatureConfig.flag("useAltTopicPages", false);
    }

    public static boolean useAltTopicStyle() {
        return FeatureConfig.flag("useAltTopicStyle", false);
    }

    public static boolean useAltTopicWithPicStyle() {
        return FeatureConfig.flag("useAltTopicWithPicStyle", false);
    }

    public static boolean useAltVerticalTopicStyle() {
        return FeatureConfig.flag("useAltVerticalTopicStyle", false);
    }

    public static boolean useAltVideoStyle() {
        return FeatureConfig.flag("useAltVideoStyle", false);
    }

    public static boolean useCardPoster() {
        return FeatureConfig.flag("useCardPoster", false);
    }

    public static boolean useChannelListByCode() {
        return FeatureConfig.flag("useChannelListByCode", false);
    }

    public static boolean useCustomSearch() {
        return FeatureConfig.flag("useCustomSearch", false);
    }

    public static boolean useFlashAltStyle() {
        return FeatureConfig.flag("useFlashAltStyle", false);
    }

    public static boolean useFlashDialog() {
        return FeatureConfig.flag("useFlashDialog", false);
    }

    public static boolean useFlashStyle4() {
        // useFlashStyle4 and useFlashStyle4Variant are separate entries, and this class does not
        // make one imply the other.
        return FeatureConfig.flag("useFlashStyle4", false);
    }

    public static boolean useFlashStyle4Variant() {
        return FeatureConfig.flag("useFlashStyle4Variant", false);
    }

    public static boolean useFocusingLabel() {
        return FeatureConfig.flag("useFocusingLabel", false);
    }

    public static boolean useGrayListBackground() {
        return FeatureConfig.flag("useGrayListBackground", false);
    }

    public static boolean useHotSearch() {
        return FeatureConfig.flag("useHotSearch", false);
    }

    public static boolean useNativeIntegral() {
        return FeatureConfig.flag("useNativeIntegral", false);
    }

    public static boolean useRemoteServices() {
        return FeatureConfig.flag("useRemoteServices", false);
    }

    public static boolean useStandaloneStickyNews() {
        return FeatureConfig.flag("useStandaloneStickyNews", false);
    }

    public static boolean useThemedLiveHeader() {
        return FeatureConfig.flag("useThemedLiveHeader", false);
    }

    public static boolean useThemedRefreshHeader() {
        return FeatureConfig.flag("useThemedRefreshHeader", false);
    }

    public static boolean useTodayNewsFlash() {
        return FeatureConfig.flag("useTodayNewsFlash", false);
    }

    public static boolean useTwoLevelRefresh() {
        return FeatureConfig.flag("useTwoLevelRefresh", false);
    }

    public static boolean useVideoStyle2() {
        return FeatureConfig.flag("useVideoStyle2", false);
    }

    public static boolean useXiaoyuVoice() {
        // Separate from isXiaoyuVoice above, although the two names differ only in their prefix.
        return FeatureConfig.flag("useXiaoyuVoice", false);
    }

    public static boolean usesBundledSixthTabIcon() {
        return FeatureConfig.flag("usesBundledSixthTabIcon", false);
    }

    public static boolean usesMeStyle3() {
        // usesMeStyle3 and usesMeStyle3Variant are read independently.
        return FeatureConfig.flag("usesMeStyle3", false);
    }

    public static boolean usesMeStyle3Variant() {
        return FeatureConfig.flag("usesMeStyle3Variant", false);
    }

    public static boolean usesYWHome() {
        // Last of the flag methods; like the rest, it passes its own name as the key and false as
        // the second argument.
        return FeatureConfig.flag("usesYWHome", false);
    }
}
