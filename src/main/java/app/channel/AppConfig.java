package app.channel;

import android.content.Context;
import android.text.TextUtils;

import app.api.MainApi;
import app.repository.LocalDataManager;

import callbacks.ActivityResultListener;

import com.google.gson.Gson;
import com.dravator.basic.common.http.RetrofitManager;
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

import rx.android.MainScheduler;

public class AppConfig {
    // 配置字符串，作为key用
    private final static String CONFIG_STRING = "1b256b0f17094c9692adee55ae3000fe";

    /**
     * 是否A版本
     */
    public static boolean isVariantA() {
        return TextUtils.equals(CONFIG_STRING, "8512408cff50417498970739537d1a32");
    }


    /**
     * 是否B版本
     */
    public static boolean isVariantB() {
        return TextUtils.equals(CONFIG_STRING, "a61ea98e0d9e4b18bba8c2bb0dfed49d");
    }


    /**
     * 是否C版本
     */
    public static boolean isVariantC() {
        return TextUtils.equals(CONFIG_STRING, "b006cdc006294833891c11ebd09d30c9");
    }

    /**
     * 是否D版本
     */
    public static boolean isVariantD() {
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
        return TextUtils.equals(CONFIG_STRING, "26478ff03ef4404e8fb637216376079d") ||
                TextUtils.equals(CONFIG_STRING, "16478ff03ef4404e8fb637216376079d");
    }

    /**
     *  是否是X版本
     */
    public static boolean isVariantX() {
        return TextUtils.equals(CONFIG_STRING, "b5b45f34cedf466cae923971c5843b9f");
    }

    /**
     *  是否是Y版本
     */
    public static boolean isVariantY() {
        return TextUtils.equals(CONFIG_STRING, "cb6599948d264871a6509442d45fc11b");
    }

    public static boolean isVariantZ() {
        return TextUtils.equals(CONFIG_STRING, "3355241c1a554a7abd60c885710f6cd9");
    }


    public static boolean isVariantO() {
        return false;
    }



    /**
     * 获取点播详情路由地址
     *
     * @param type 类型
     * @return
     */
    public static String resolveVodDetailRoute(int type) {
        if (type == 1 && isVariantJj()) {
            return "/rft/RftVodDetailHaveCommentActivity";
        }

        if (type == 2 && (isVariantX()||isVariantBb())) {
            return "/rft/RftRadioVodDetailActivity";
        }

        return "/rft/RftVodDetailActivity";
    }
    public static boolean isVariantCc() {
        return isVariantBb()||isVariantJj();
    }


    public static boolean isVariantDd() {
        return isVariantBb()  || isVariantM();
    }

    public static boolean isVariantEe() {
        return TextUtils.equals(CONFIG_STRING, "b29bf746c81f47b29a6729bed08c2814");
    }

    public static boolean isVariantFf() {
        return isVariantC()||isVariantQ()||isVariantN()||isVariantD();
    }


    public static boolean isVariantGg() {
        return TextUtils.equals(CONFIG_STRING, "fc9e2e398aca4b7da83d7ffe9c5c954b") ||
                TextUtils.equals(CONFIG_STRING, "2b0cbbb1d563414393513f147f7e9799");
    }

    public static boolean isVariantHh() {
        return TextUtils.equals(CONFIG_STRING, "4655186097324fc6910a09ead339d89a") ||
                TextUtils.equals(CONFIG_STRING, "b19c48f2b94344bb9fe358af48bb7461");
    }

    public static boolean isVariantIi() {
        return isVariantX() || TextUtils.equals(CONFIG_STRING, "9ebaa93f73a34624b30b548271ec559f");
    }

    public static boolean isVariantJj() {
        return TextUtils.equals(CONFIG_STRING, "b32c133d41ba441da71758dcaa4f1a0f");
    }


    public static boolean isVariantKk() {
        return TextUtils.equals(CONFIG_STRING, "a42bf9ee9c224a44a393aafc33990c78");
    }



    public static boolean isVariantLl() {
        return  TextUtils.equals(CONFIG_STRING, "e180ae32e3e04641a9c76823d9e4a73b")  ||
                TextUtils.equals(CONFIG_STRING, "3f59377a30414bbb98c9db5e5d9bf103");
    }


    public static boolean isAnyVariantM() {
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
        return isVariantB() || isVariantA() || isVariantX();
    }

    public static boolean isVariantZz() {
        return isVariantYy()||isVariantBb();
    }

    /**
     * 获取站点配置信息
     * <p>
     * 解析配置信息并保存到本地，获取失败时输出默认值
     */
    public static Observable<RequestSiteInfoResult> fetchSiteInfo(Context context, Retrofit retrofit) {
        return retrofit
                .create(MainApi.class)
                .getByUrl("https://site-config.example/json/config/site.sitejson")
                .map(new Function<Response<ResponseBody>, RequestSiteInfoResult>() {
                    @Override
                    public RequestSiteInfoResult apply(Response<ResponseBody> responseBodyResponse) throws Exception {
                        RequestSiteInfoResult config = new RequestSiteInfoResult();
                        if (responseBodyResponse.isSuccessful() && responseBodyResponse.body() != null) {
                            String configJsonString = responseBodyResponse.body().string();
                            LocalDataManager dataManager = new LocalDataManager(context);
                            dataManager.saveSiteInfoJson(configJsonString);
                            Gson gson = new Gson();
                            config = gson.fromJson(configJsonString, RequestSiteInfoResult.class);
                            dataManager.saveSiteInfo(config);
                        }
                        return config;
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<? extends RequestSiteInfoResult>>() {
                    @Override
                    public Observable<? extends RequestSiteInfoResult> apply(Throwable throwable) throws Exception {
                        RequestSiteInfoResult config = new RequestSiteInfoResult();
                        return Observable.just(config);
                    }
                });
    }



    /**
     * 获取站点配置信息
     * <p>
     * 请求出错时使用本地保存的记录
     */
    public static void loadSiteInfo(Context context, ActivityResultListener<RequestSiteInfoResult, Unit> consumer) {
        fetchSiteInfo(context, RetrofitManager.getInstance().getRetrofit())
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new Observer<RequestSiteInfoResult>() {
                    @Override
                    public void onNext(RequestSiteInfoResult config) {
                        consumer.invoke(config);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LocalDataManager dataManager = new LocalDataManager(context);
                        consumer.invoke(dataManager.getSiteInfo());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }


    public static boolean isVariantBb() {
        return TextUtils.equals(CONFIG_STRING, "b496650d5db94435a690db7326131dc9");
    }
}
