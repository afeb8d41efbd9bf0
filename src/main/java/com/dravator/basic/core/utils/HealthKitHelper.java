/*
 * Wraps Huawei Health Kit calls to request, parse and revoke authorization, and to read one day's
 * step, heart-rate and blood-pressure summaries as a JSON string. Authorization is a two-step
 * flow. requestAuthorization starts an activity with REQUEST_CODE_AUTH, and the host activity
 * passes its result to handleAuthResult, which parses it through the shared static
 * settingController. readHealthData maps scope keys to data types and starts one
 * readDailySummation2 query per type. It collects the values in a map and calls back once, with
 * buildResultJson output, after every query has returned. The date-conversion and number-parsing
 * helpers on that path fall back to defaults instead of throwing.
 */
package com.dravator.basic.core.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.stetho.common.LogUtil;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hihealth.ConsentsController;
import com.huawei.hms.hihealth.HuaweiHiHealth;
import com.huawei.hms.hihealth.SettingController;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.Field;
import com.huawei.hms.hihealth.data.HealthDataTypes;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.SampleSet;
import com.huawei.hms.hihealth.data.ScopeLangItem;
import com.huawei.hms.hihealth.result.HealthKitAuthResult;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import callback.HealthDataCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppLogger;

public class HealthKitHelper {

    /**
     * Static state shared by every caller. It is created lazily by the two request methods or by
     * initSettingController. handleAuthResult reads it without creating it, so one of those must
     * have run earlier in the same process.
     */
    public static SettingController settingController;


    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"; // 添加时分秒的格式
    public static final String APP_ID_PATH = "thirdparty/CompPushGetui/hw_appid";
    /**
     * Passed to startActivityForResult by both request methods and matched in handleAuthResult,
     * which ignores results carrying any other request code.
     */
    public static final int REQUEST_CODE_AUTH = 1002;

    public static final String LOG_TAG = "CompHealthKit";
    /**
     * 用于存放鉴权
     */
    public static final String BLOOD_PRESSURE_SCOPE = "health_kit_read_blood_pressure";
    /**
     * Like BLOOD_PRESSURE_SCOPE, these are app-side keys that readHealthData's switch turns into
     * data types. They are not the URL scopes sent to Health Kit in requestAuthorization.
     */
    public static final String HEART_RATE_SCOPE = "health_kit_read_heart_rate";
    public static final String STEP_SCOPE = "health_kit_read_step";


    /**
     * 接口回调，返回异步查询结果
     */
    public interface ResultCallback<TResult> {
        /**
         * readDailySummation2 passes a SampleSet on success, or null when the query failed or
         * returned no set. getAppScopes passes a ScopeLangItem instead.
         */
        void onResult(TResult result);
    }

    public interface VoidCallback {
        void onDone();
    }

    /**
     * 接口回调，返回带鉴权结果
     */
    public interface AuthCallback {
        void onSuccess();

        /**
         * Called when an authorization result is missing or unsuccessful, and when revoking scopes
         * fails.
         */
        void onFailure2();
    }

    /**
     * 请求鉴权
     *
     * @param context 上下文
     */
    public static void requestAuthorization(Activity context) {
        // Lazily creates the shared controller so handleAuthResult can later parse the returned
        // intent with it.
        if (settingController == null) {
            initSettingController(context);
        }

        // Asks for read access to steps, blood pressure and heart rate. The outcome reaches the
        // caller's onActivityResult and is meant to be handed to handleAuthResult.
        String[] scopes = new String[]{
                "https://www.huawei.com/healthkit/step.read",
                "https://www.huawei.com/healthkit/bloodpressure.read",
                "https://www.huawei.com/healthkit/heartrate.read"
        };

        boolean isSupportHealthUpdate = true;
        Intent intent = settingController.requestAuthorizationIntent(scopes, isSupportHealthUpdate);
        context.startActivityForResult(intent, REQUEST_CODE_AUTH);
    }

    /**
     * 请求鉴权
     *
     * @param context 上下文
     */
    public static void requestAuthorizationWithScopes(Activity context, String[] scopes) {
        if (settingController == null) {
            initSettingController(context);
        }

        // Same flow as requestAuthorization, except the caller's scopes are passed through
        // unchanged.
        boolean isSupportHealthUpdate = true;
        Intent intent = settingController.requestAuthorizationIntent(scopes, isSupportHealthUpdate);
        context.startActivityForResult(intent, REQUEST_CODE_AUTH);
    }


    /**
     * 获取步数、心率和血压
     *
     * @param context      上下文
     * @param date         查询日期（yyyy-MM-dd）
     * @param scopes       鉴权
     * @param stepCallback 接口回调
     */
    public static void readHealthData(Activity context, String date, ArrayList<String> scopes, HealthDataCallback stepCallback) {
        // Scopes other than the three constants are skipped. If none match, no query starts and
        // stepCallback is never called.
        ArrayList<DataType> needDataTypes = new ArrayList<>();
        for (String scope : scopes) {
            switch (scope) {
                case BLOOD_PRESSURE_SCOPE:
                    needDataTypes.add(HealthDataTypes.DT_INSTANTANEOUS_BLOOD_PRESSURE);
                    break;
                case HEART_RATE_SCOPE:
                    needDataTypes.add(DataType.DT_INSTANTANEOUS_HEART_RATE);
                    break;
                case STEP_SCOPE:
                    needDataTypes.add(DataType.DT_CONTINUOUS_STEPS_DELTA);
                    break;
            }
        }

        // Shared by all pending queries and filled from their result callbacks; a duplicate scope
        // adds its data type twice but writes the same key.
        Map<String, String> resultMap = new HashMap<>();
        final AtomicInteger finishedCount = new AtomicInteger(0);
        // Each type gets its own asynchronous query, so results can arrive in any order.
        for (DataType dataType : needDataTypes) {
            readDailySummation2(context, date, dataType, new ResultCallback() {
                @Override
                public void onResult(Object result) {
                    // A non-SampleSet result here is the null that readDailySummation2 reports for
                    // a failed query or a null set.
                    if (result instanceof SampleSet) {
                        SampleSet sampleSet = (SampleSet) result;

                        // An empty set stores ERROR_VALUE under the requested type's name, for
                        // example the instantaneous heart-rate name. The final loop still maps
                        // that name to its metric.
                        if (sampleSet.isEmpty()) {
                            // 数据为空时记为错误值
                            resultMap.put(dataType.getName(), ERROR_VALUE);
                        } else {
                            // Each point is stored under its own data type name, which can differ
                            // from the requested type. Points of any other type are ignored, so a
                            // set holding only such points stores no key for this query, although
                            // the query still counts as finished.
                            for (SamplePoint samplePoint : sampleSet.getSamplePoints()) {
                                if (TextUtils.equals(samplePoint.getDataType().getName(), DataType.POLYMERIZE_CONTINUOUS_HEART_RATE_STATISTICS.getName())) {
                                    String value = "";
                                    for (Field field : samplePoint.getDataType().getFields()) {
                                        if (TextUtils.equals(field.getName(), "avg")) {
                                            // The average is truncated toward zero: a field value
                                            // of 72.9 becomes "72.9", then 72.9f, then "72". An
                                            // unparseable value gives 0.
                                            value = "" + (int) parseFloat("" + samplePoint.getFieldValue(field));
                                        }
                                    }
                                    resultMap.put(DataType.POLYMERIZE_CONTINUOUS_HEART_RATE_STATISTICS.getName(), TextUtils.isEmpty(value) ? "0" : value);
                                } else if (TextUtils.equals(samplePoint.getDataType().getName(), HealthDataTypes.POLYMERIZE_CONTINUOUS_BODY_BLOOD_PRESSURE_STATISTICS.getName())) {
                                    String systolicValue = "";
                                    String diastolicValue = "";
                                    for (Field field : samplePoint.getDataType().getFields()) {
                                        if (TextUtils.equals(field.getName(), "systolic_pressure_avg")) {
                                            systolicValue = "" + (int) parseFloat("" + samplePoint.getFieldValue(field));
                                        } else if (TextUtils.equals(field.getName(), "diastolic_pressure_avg")) {
                                            diastolicValue = "" + (int) parseFloat("" + samplePoint.getFieldValue(field));
                                        }
                                    }

                                    // If either average field is absent, the pair is stored as
                                    // "0/0". Otherwise averages of 120.6 and 80.2 become "120/80".
                                    if (TextUtils.isEmpty(systolicValue) || TextUtils.isEmpty(diastolicValue)) {
                                        resultMap.put(HealthDataTypes.POLYMERIZE_CONTINUOUS_BODY_BLOOD_PRESSURE_STATISTICS.getName(), "0/0");
                                    } else {
                                        resultMap.put(HealthDataTypes.POLYMERIZE_CONTINUOUS_BODY_BLOOD_PRESSURE_STATISTICS.getName(), systolicValue + "/" + diastolicValue);
                                    }
                                } else if (TextUtils.equals(samplePoint.getDataType().getName(), DataType.DT_CONTINUOUS_STEPS_TOTAL.getName())) {
                                    String value = "";
                                    for (Field field : samplePoint.getDataType().getFields()) {
                                        if (TextUtils.equals(field.getName(), "steps")) {
                                            // The step count must be integer text. Something like
                                            // "12.0" falls back to parseInt's default of 0.
                                            value = "" + parseInt("" + samplePoint.getFieldValue(field));
                                        }
                                    }
                                    resultMap.put(DataType.DT_CONTINUOUS_STEPS_TOTAL.getName(), TextUtils.isEmpty(value) ? "0" : value);
                                }
                            }
                        }
                    } else {
                        // 查询失败时记为错误值
                        resultMap.put(dataType.getName(), ERROR_VALUE);
                    }

                    // Completion is detected by counting finished queries, so the callback fires
                    // once every requested query has returned, whatever keys it stored.
                    if (finishedCount.incrementAndGet() == needDataTypes.size()) {
                        // A metric stays empty when no key matched it, and buildResultJson uses
                        // that emptiness to leave out sections.
                        String stepValue = "";
                        String heartRateValue = "";
                        String bloodPressureValue = "";
                        // Each metric accepts two key names: the requested instantaneous or delta
                        // type, which is written on failure or empty sets, and the aggregated
                        // type, which is written from sample points.
                        for (String key : resultMap.keySet()) {
                            String value = resultMap.get(key);
                            if (TextUtils.equals(key, DataType.POLYMERIZE_CONTINUOUS_HEART_RATE_STATISTICS.getName())
                                    || TextUtils.equals(key, DataType.DT_INSTANTANEOUS_HEART_RATE.getName())) {
                                heartRateValue = value;
                            } else if (TextUtils.equals(key, DataType.DT_CONTINUOUS_STEPS_TOTAL.getName())
                                    || TextUtils.equals(key, DataType.DT_CONTINUOUS_STEPS_DELTA.getName())) {
                                stepValue = value;
                            } else if (TextUtils.equals(key, HealthDataTypes.POLYMERIZE_CONTINUOUS_BODY_BLOOD_PRESSURE_STATISTICS.getName())
                                    || TextUtils.equals(key, HealthDataTypes.DT_INSTANTANEOUS_BLOOD_PRESSURE.getName())) {
                                bloodPressureValue = value;
                            }
                        }
                        //补充统一返回格式的json
                        stepCallback.onResult(buildResultJson(true, stepValue, heartRateValue, bloodPressureValue));
                    }
                }
            });
        }

    }


    public static void initSettingController(Activity context) {
        // Replaces any existing shared controller with one obtained from this activity.
        settingController = HuaweiHiHealth.getSettingController(context);
    }

    /**
     * 接口回调，返回每日总和数据
     *
     * @param context    上下文
     * @param date       查询日期（yyyy-MM-dd）
     * @param dataType   health查询数据类型
     * @param sumInfoIdx 接口回调
     */
    public static void readDailySummation2(Activity context, String date, @NonNull DataType dataType, @NonNull ResultCallback sumInfoIdx) {
        // Returns without calling sumInfoIdx. Inside readHealthData that query then never counts
        // as finished, so stepCallback is not called.
        if (dataType == null || TextUtils.isEmpty(date) || sumInfoIdx == null)
            return;

        // Turns yyyy-MM-dd text into an eight-digit yyyyMMdd integer. Text that fails to parse
        // comes back normalized, and parseInt returns 0 for it when it is not purely digits.
        int day = parseInt(convertDateFormat(date, HealthKitHelper.DATE_PATTERN, "yyyyMMdd"));

        // The same value is passed as start and end day, so the summation covers exactly one day.
        Task<SampleSet> result = HuaweiHiHealth.getDataController(context).readDailySummation(dataType, day, day);
        result.addOnSuccessListener(new OnSuccessListener<SampleSet>() {
            @Override
            public void onSuccess(SampleSet sampleSet) {
                // A null set is reported as null, the same way a failure is, so callers cannot
                // tell the two apart.
                if (sampleSet != null) {
                    logSampleSet(sampleSet);
                    sumInfoIdx.onResult(sampleSet);
                } else {
                    sumInfoIdx.onResult(null);
                }
            }
        });

        result.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                sumInfoIdx.onResult(null);
            }
        });

    }


    /**
     * Turns Chinese date text into dash form: "a年b月c日" becomes "a-b-c" and "a年b月" becomes "a-b".
     * The trailing 日 or 月 is removed first so the output gets no trailing dash. replace removes
     * every occurrence of the character, not only the trailing one.
     */
    public static String normalize(String date) {
        String s = date;
        if (s.endsWith("日")) {
            s = s.replace("日", "");
        }
        if (s.endsWith("月")) {
            s = s.replace("月", "");
        }
        s = s.replace("年", "-");
        s = s.replace("月", "-");
        s = s.replace("日", "-");
        return s;
    }

    /**
     * Expects source text in DATE_TIME_PATTERN (yyyy-MM-dd HH:mm:ss).
     */
    public static String formatDateTime(String sourceDate, String targetDatePattern) {
        return convertDateFormat(sourceDate, DATE_TIME_PATTERN, targetDatePattern);
    }

    /**
     * Null or empty input is returned as is. Formatted output is also passed through normalize,
     * which only changes it if the target pattern produced 年, 月 or 日 characters.
     */
    public static String convertDateFormat(String sourceDate, String sourcePattern, String targetPattern) {
        if (TextUtils.isEmpty(sourceDate)) {
            return sourceDate;
        }
        try {
            return normalize(new SimpleDateFormat(targetPattern).format(new SimpleDateFormat(sourcePattern).parse(sourceDate)));
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the source text is returned normalized rather than reformatted,
            // so the caller receives something not in targetPattern.
            return normalize(sourceDate);
        }
    }


    /**
     * Cancels the listed scopes for appId and reports through authCallback before logging.
     */
    public static void revokeScopes(Activity context, String appId, List<String> scopes, AuthCallback authCallback) {
        Task<Void> retTask = null;
        // The cancel task is only created on API level N or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            retTask = HuaweiHiHealth.getConsentsController(context).cancelAuthorization(appId, scopes);
        }

        retTask.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                authCallback.onSuccess();
                AppLogger.error(LOG_TAG, "revokeScopes success");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                authCallback.onFailure2();
                AppLogger.error(LOG_TAG, "revokeApp exception");
            }
        });

    }

    /**
     * Reads the app's granted scopes with zh-cn as the language. Success hands a ScopeLangItem to
     * resultCallback. Failure only logs, so resultCallback is not called.
     */
    public static void getAppScopes(Activity context, String appId, ResultCallback resultCallback) {
        // 授权相关HiHealthConsentsController
        ConsentsController consentsController = HuaweiHiHealth.getConsentsController(context);

        consentsController.get("zh-cn", appId)
                .addOnSuccessListener(new OnSuccessListener<ScopeLangItem>() {
                    @Override
                    public void onSuccess(ScopeLangItem scopeLangItem) {
                        Log.i(LOG_TAG, "getAppScopes success");
                        resultCallback.onResult(scopeLangItem);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        AppLogger.error(LOG_TAG, "getAppScopes exception");
                    }
                });

    }

    /**
     * 查询华为健康App授权情况
     */
    public static void checkHealthAppAuthorization(Activity activity) {
        // 设置相关HiHealthSettingController
        SettingController settingController = HuaweiHiHealth.getSettingController(activity);
        // Uses a fresh local controller and leaves the static field untouched. Both outcomes are
        // only logged, at error level, and nothing is returned to the caller.
        settingController.getHealthAppAuthorization().addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        AppLogger.error(LOG_TAG, "getHealthAppAuthorization failed");
                    }
                })
                .addOnSuccessListener(new OnSuccessListener<Boolean>() {
                    @Override
                    public void onSuccess(@NonNull Boolean hasAuthorization) {
                        AppLogger.error(LOG_TAG,
                                "getHealthAppAuthorization is " + (hasAuthorization ? "success" : "failed"));
                    }
                });
    }

    /**
     * 处理鉴权结果
     *
     * @param requestCode request 请求码
     * @param data        结果
     * @param authCallback 接口回调
     */
    public static void handleAuthResult(int requestCode, @Nullable Intent data, AuthCallback authCallback) {
        // 判断是否为授权请求返回码
        if (requestCode == REQUEST_CODE_AUTH) {
            // 解析onActivityResult返回的授权结果
            HealthKitAuthResult result = settingController.parseHealthKitAuthResultFromIntent(data);
            // Parsing goes through the static settingController set by an earlier request method.
            // A null parse result is treated the same as a refused authorization.
            if (result == null) {
                authCallback.onFailure2();
                AppLogger.error(LOG_TAG, "authorization fail");
                return;
            }
            // Success and failure each invoke exactly one authCallback method, and the failure log
            // includes the kit's error code.
            if (result.isSuccess()) {
                // 授权成功
                authCallback.onSuccess();
                AppLogger.error(LOG_TAG, "authorization success");
            } else {
                // 授权失败
                authCallback.onFailure2();
                AppLogger.error(LOG_TAG, "authorization fail, errorCode:" + result.getErrorCode());
            }
        }
    }

    /**
     * Cancels the app's Health Kit authorization, also asking for user data to be cleared when
     * isClearUserData is true. The outcome is only logged and no callback is invoked.
     */
    public static void cancelAuthorization2(Activity context, boolean isClearUserData) {

        HuaweiHiHealth.getConsentsController(context)
                .cancelAuthorization(isClearUserData)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        AppLogger.error(LOG_TAG, "cancelAuthorization success");
                        if (isClearUserData) {
                            AppLogger.error(LOG_TAG, "clearUserData success");
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        AppLogger.error(LOG_TAG, "cancelAuthorization exception");
                    }
                });
    }

    public static void logSampleSet(SampleSet sampleSet) {
        // For each sample point, logs its type, its start and end times in DATE_TIME_PATTERN, and
        // every field value. readDailySummation2 calls this for every non-null set.
        DateFormat dateFormat = new SimpleDateFormat(DATE_TIME_PATTERN);
        for (SamplePoint dot : sampleSet.getSamplePoints()) {
            AppLogger.error(LOG_TAG, "Sample point type: " + dot.getDataType().getName());
            AppLogger.error(LOG_TAG, "Start: " + dateFormat.format(new Date(dot.getStartTime(TimeUnit.MILLISECONDS))));
            AppLogger.error(LOG_TAG, "End: " + dateFormat.format(new Date(dot.getEndTime(TimeUnit.MILLISECONDS))));
            for (Field field : dot.getDataType().getFields()) {
                AppLogger.error(LOG_TAG, "Field: " + field.getName() + " Value: " + dot.getFieldValue(field));
            }

        }
    }

    /**
     * Stored by readHealthData for each failed or empty query and passed into the JSON unchanged.
     */
    public static final String ERROR_VALUE = "-1";

    public static double parseDouble(String string) {
        return parseDouble(string, 0.0);
    }

    /**
     * Returns the given default for null, empty or unparseable text. For example,
     * parseDouble("abc", 1.5) returns 1.5.
     */
    public static double parseDouble(String string, double i) {
        double result = i;
        try {
            if (!TextUtils.isEmpty(string)) {
                result = Double.parseDouble(string);
            }
        } catch (NumberFormatException numE) {

        }
        return result;
    }

    public static float parseFloat(String string) {
        return parseFloat(string, 0.0f);
    }

    /**
     * Same fallback as parseDouble, but logs the NumberFormatException before returning the
     * default.
     */
    public static float parseFloat(String string, float i) {
        float result = i;
        try {
            if (!TextUtils.isEmpty(string)) {
                result = Float.parseFloat(string);
            }
        } catch (NumberFormatException numE) {
            LogUtil.d("app_factory", "e = " + numE);
        }
        return result;
    }

    public static int parseInt(String string) {
        return parseInt(string, 0);
    }

    /**
     * Integer.parseInt rejects decimal text, so "12.0" returns the default, as does a value
     * outside int range.
     */
    public static int parseInt(String string, int i) {
        int result = i;
        try {
            if (!TextUtils.isEmpty(string)) {
                result = Integer.parseInt(string);
            }
        } catch (NumberFormatException numE) {

        }
        return result;
    }

    public static long parseLong(String string) {
        return parseLong(string, 0);
    }

    /**
     * Same fallback rules as parseInt, with long range.
     */
    public static long parseLong(String string, long i) {
        long result = i;
        try {
            if (!TextUtils.isEmpty(string)) {
                result = Long.parseLong(string);
            }
        } catch (NumberFormatException numE) {

        }
        return result;
    }

    /**
     * 补充统一返回格式的json
     *
     * @param stepValue          步数
     * @param heartRateValue     心率
     * @param bloodPressureValue 血压
     * @return json字符串
     */
    public static String buildResultJson(boolean success, String stepValue, String heartRateValue, String bloodPressureValue) {
        // errorCode is "0" for success and "-1" otherwise. errorMessage is always empty.
        String errorCode = success ? "0" : "-1";
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("errorCode", errorCode);
            jsonObject.put("errorMessage", "");


            // Example: steps "5000", heart "" and pressure "120/80" give
            // {"errorCode":"0","errorMessage":"","stepData":{"steps":"5000"},"healthData":{"heart":"","bloodPressure":"120/80"}}.
            if (!TextUtils.isEmpty(stepValue)) {
                JSONObject stepJson = new JSONObject();
                stepJson.put("steps", stepValue);
                jsonObject.put("stepData", stepJson);
            }

            // healthData appears when either value is non-empty, and both keys are then written,
            // the missing one as its empty or null value.
            if (!TextUtils.isEmpty(heartRateValue) || !TextUtils.isEmpty(bloodPressureValue)) {
                JSONObject healthJson = new JSONObject();
                healthJson.put("heart", heartRateValue);
                healthJson.put("bloodPressure", bloodPressureValue);
                jsonObject.put("healthData", healthJson);
            }

        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so the callers above see no checked
            // exception.
            throw new RuntimeException(e);
        }
        return jsonObject.toString();
    }
}
