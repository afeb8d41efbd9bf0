/*
 * Converts weather data into icon resources and small title-bar bitmaps, and loads them into an
 * ImageView from three weather services. Text and icon-code lookups map a condition to a drawable,
 * either by exact match with a day/night choice or by keyword search. The build methods inflate a
 * layout, fill it with temperature, icon and the theme colour, and render it to a Bitmap. The load
 * methods request data on the io scheduler, handle results on the main thread, scale the bitmap to
 * a 36dp height and hide the view when a request fails or gives unusable data.
 */
package com.dravator.basic.main.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.HFWeatherParam;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.main.WeatherData;
import com.dravator.basic.dao.model.response.main.WeatherHFData;
import com.dravator.basic.dao.model.response.main.WeatherTCData;
import com.dravator.basic.main.R;

import app.util.AppContextHolder;
import app.util.Md5Util;
import app.util.ResUtils;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observer;

import app.api.MainApi;

import app.channel.TagBitmapFactory;
import app.channel.AppConfig;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class WeatherIconUtils {
    /**
     * Joins two conditions in one forecast text, such as an earlier and a later state; only the
     * part after the last separator picks the icon.
     */
    public static final String WEATHER_SEPARATOR = "转";

    /**
     * Maps an icon code to a drawable found by resource name, with hyphens turned into underscores
     * because resource names cannot hold them. For example, "100" looks up "icon_100" and "10-1"
     * looks up "icon_10_1". Returns null for an empty or null code, so callers must check before
     * using it.
     */
    public static Drawable getWeatherIconDrawable(Context context, String type) {
        if (!TextUtils.isEmpty(type)) {
            String name = "icon_" + type;
            if (type.contains("-")) {
                name = name.replace("-", "_");
            }
            return ResUtils.getDrawableByName(context, name);
        }
        return null;
    }

    /**
     * Both the icon ImageView and the drawable are tinted with the theme's second colour, but the
     * text views keep the colours set in the layout. The icon is set only when a drawable is
     * found, so an unknown code leaves the layout's own image in place.
     */
    public static Bitmap buildJxxwTitleBarBitmap(ImageView view, WeatherHFData.NowBean item) {
        int color = AppThemeInstance.getInstance().getThemeColor2();
        View whetherView = AppContextHolder.getActivity(view).getLayoutInflater().inflate(R.layout.layout_title_bar_whether_jxxw, null);
        TextView tv_temp_txt = whetherView.findViewById(R.id.tv_temp_txt);
        TextView tv_temperature = whetherView.findViewById(R.id.tv_temperature);
        ImageView iv_weather = whetherView.findViewById(R.id.iv_weather);
        iv_weather.setColorFilter(color);
        tv_temperature.setText(view.getContext().getString(R.string.temp_format, item.getTemp()));
        tv_temp_txt.setText(item.getText());
        Drawable src = WeatherIconUtils.getWeatherIconDrawable(view.getContext(), item.getIcon());
        if (src != null) {
            src.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            iv_weather.setImageDrawable(src);
        }
        return TagBitmapFactory.toBitmap(whetherView);
    }

    /**
     * Unlike the Jxxw variant, this layout shows only the temperature, and here the temperature
     * text takes the theme colour together with the icon drawable.
     */
    public static Bitmap buildTitleBarBitmap(View view, WeatherHFData.NowBean item) {
        int color = AppThemeInstance.getInstance().getThemeColor2();
        View whetherView = AppContextHolder.getActivity(view).getLayoutInflater().inflate(R.layout.layout_title_bar_whether, null);
        TextView tv_temperature = whetherView.findViewById(R.id.tv_temperature);
        ImageView iv_weather = whetherView.findViewById(R.id.iv_weather);
        tv_temperature.setText(view.getContext().getString(R.string.temp_format, item.getTemp()));
        tv_temperature.setTextColor(color);
        Drawable src = WeatherIconUtils.getWeatherIconDrawable(view.getContext(), item.getIcon());
        if (src != null) {
            src.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            iv_weather.setImageDrawable(src);
        }
        return TagBitmapFactory.toBitmap(whetherView);
    }

    /**
     * The code is matched by keyword through getWeatherIconRes, so it may be free text such as
     * "多云", not an icon code. The temperature string is shown as given.
     */
    public static Bitmap buildForecastTitleBitmap(View view, String code, String temp) {
        View whetherView = AppContextHolder.getActivity(view).getLayoutInflater().inflate(R.layout.layout_title_bar_whether_xc, null);
        TextView tv_whether_temp = whetherView.findViewById(R.id.tv_whether_temp);
        ImageView iv_whether_icon = whetherView.findViewById(R.id.iv_whether_icon);
        tv_whether_temp.setText(temp);
        iv_whether_icon.setImageResource(getWeatherIconRes(code));
        return TagBitmapFactory.toBitmap(whetherView);
    }

    @DrawableRes
    public static int getWeatherIconResByText(String text) {
        // Empty or null text gets the default w44 icon, which is the same drawable returned for
        // any unmatched condition below.
        if (TextUtils.isEmpty(text)) return R.drawable.w44;
        boolean isSeriesWeather = text.contains(WEATHER_SEPARATOR);
        // For "小雨转晴" the split gives ["小雨", "晴"] and only "晴" is matched.
        if (isSeriesWeather) {
            String[] weatherTexts = text.split(WEATHER_SEPARATOR);
            text = weatherTexts[weatherTexts.length - 1];
        }
        //获取时间区分白天黑夜
        boolean isDay;
        final Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Day runs from 06:00 up to 19:59 on the device's local clock. At 20:00 "晴" gives w30, and
        // at 08:00 it gives w0.
        if (hour >= 6 && hour < 20) {
            isDay = true;
        } else {
            isDay = false;
        }
        // Matching is exact, so extra words or spaces fall through to w44; only clear, fog, haze,
        // cloud, showers, snow showers and dust conditions have a separate night icon.
        switch (text) {
            case "雷阵雨伴有冰雹":
            case "冰粒":
            case "冰针":
            case "冰雹":
                return R.drawable.w5;
            case "晴":
            case "大部分晴":
            case "大部晴朗":
                return isDay ? R.drawable.w0 : R.drawable.w30;
            case "阴":
                return R.drawable.w2;
            case "雨":
            case "中雨":
                return R.drawable.w8;
            case "雪":
            case "中雪":
            case "小到中雪":
                return R.drawable.w15;
            case "雾":
            case "冻雾":
                return isDay ? R.drawable.w18 : R.drawable.w32;
            case "霾":
                return isDay ? R.drawable.w45 : R.drawable.w46;
            case "冻雨":
                return R.drawable.w19;
            case "多云":
            case "少云":
                return isDay ? R.drawable.w1 : R.drawable.w31;
            case "大雨":
            case "中到大雨":
                return R.drawable.w9;
            case "大雪":
                return R.drawable.w16;
            case "小雨":
            case "小到中雨":
                return R.drawable.w7;
            case "小雪":
                return R.drawable.w14;
            case "扬沙":
            case "浮尘":
            case "尘卷风":
                return isDay ? R.drawable.w29 : R.drawable.w35;
            case "暴雨":
            case "大暴雨":
            case "大到暴雨":
            case "特大暴雨":
                return R.drawable.w10;
            case "暴雪":
                return R.drawable.w17;
            case "雷暴":
            case "雷电":
            case "雷阵雨":
                return R.drawable.w4;
            case "阵雨":
            case "小阵雨":
            case "强阵雨":
            case "局部阵雨":
                return isDay ? R.drawable.w3 : R.drawable.w33;
            case "阵雪":
            case "小阵雪":
                return isDay ? R.drawable.w13 : R.drawable.w34;
            case "沙尘暴":
            case "强沙尘暴":
                return isDay ? R.drawable.w20 : R.drawable.w36;
            case "雨夹雪":
                return R.drawable.w6;
            default:
                return R.drawable.w44;
        }
    }


    @DrawableRes
    public static int getWeatherIconRes(String info) {
        if (TextUtils.isEmpty(info)) return R.drawable.w44;
        if (info.contains("雪")) {
            if (info.contains("雨夹雪")) {
                return R.drawable.w6;
            } else if (info.contains("暴雪")) {
                return R.drawable.w17;
            } else if (info.contains("大雪")) {
                return R.drawable.w16;
            } else if (info.contains("中雪")) {
                return R.drawable.w15;
            } else if (info.contains("小雪")) {
                return R.drawable.w14;
            } else if (info.contains("阵雪")) {
                return R.drawable.w13;
            } else {
                return R.drawable.w15;
            }
        } else if (info.contains("雨")) {
            // Thunder is tested first, so "雷阵雨" returns w4 even though it also contains "阵雨";
            // "大暴雨" returns w10 because "暴雨" comes before "大雨".
            if (info.contains("雷阵雨") || info.contains("雷雨")) {
                return R.drawable.w4;
            } else if (info.contains("暴雨")) {
                return R.drawable.w10;
            } else if (info.contains("大雨")) {
                return R.drawable.w9;
            } else if (info.contains("中雨")) {
                return R.drawable.w8;
            } else if (info.contains("小雨")) {
                return R.drawable.w7;
            } else if (info.contains("阵雨")) {
                return R.drawable.w3;
            } else if (info.contains("冻雨")) {
                return R.drawable.w19;
            } else {
                return R.drawable.w8;
            }
        } else if (info.contains("雾")) {
            return R.drawable.w18;
        } else if (info.contains("沙尘暴")) {
            return R.drawable.w20;
        } else if (info.contains("浮尘") || info.contains("尘卷风")) {
            return R.drawable.w29;
        } else if (info.contains("阴")) {
            return R.drawable.w2;
        } else if (info.contains("多云")) {
            return R.drawable.w1;
        } else if (info.contains("晴")) {
            return R.drawable.w0;
        } else {
            return R.drawable.w44;
        }
    }

    public static Bitmap buildYwTitleBarBitmap(View view, WeatherHFData.NowBean item) {
        int color = AppThemeInstance.getInstance().getThemeColor2();
        View whetherView = AppContextHolder.getActivity(view).getLayoutInflater().inflate(R.layout.layout_title_bar_whether_yw, null);
        TextView tv_title = whetherView.findViewById(R.id.tv_title);
        TextView tv_temperature = whetherView.findViewById(R.id.tv_temperature);
        ImageView iv_weather = whetherView.findViewById(R.id.iv_weather);
        // The title comes from the first AppConfig flag that is set. If none is set, the title
        // keeps the layout's own text but still takes the theme colour.
        if (AppConfig.isSanMen()) {
            tv_title.setText(view.getContext().getString(R.string.san_men));
        } else if (AppConfig.isYiWu()) {
            tv_title.setText(view.getContext().getString(R.string.yi_wu));
        } else if (AppConfig.isSongJiang()) {
            tv_title.setText(view.getContext().getString(R.string.song_jiang));
        } else if (AppConfig.isEerduosi()) {
            tv_title.setText(view.getContext().getString(R.string.eerduosi));
        } else if (AppConfig.isFuNan()) {
            tv_title.setText(view.getContext().getString(R.string.fu_nan));
        } else if (AppConfig.isAppNameTitle()) {
            tv_title.setText(view.getContext().getString(R.string.app_name));
        }
        tv_title.setTextColor(color);
        tv_temperature.setText(view.getContext().getString(R.string.temp_format, item.getTemp()));
        tv_temperature.setTextColor(color);
        Drawable src = WeatherIconUtils.getWeatherIconDrawable(view.getContext(), item.getIcon());
        if (src != null) {
            src.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            iv_weather.setImageDrawable(src);
        }
        return TagBitmapFactory.toBitmap(whetherView);
    }

    /**
     * Nothing is requested when the city key is empty. Otherwise a response with status 1000 and
     * at least one forecast shows a bitmap built from the first forecast entry; every other
     * outcome hides the view.
     */
    public static void loadMiniWeatherIcon(ImageView view) {
        String citykey = "";
        if (TextUtils.isEmpty(citykey)) return;
        final String url = String.format("http://wthrcdn.etouch.cn/weather_mini?citykey=%s", citykey);
        MainApi mainApi = RetrofitManager.getInstance().createService(MainApi.class);
        mainApi.getBaseWeather(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WeatherData>() {
            @Override
            public void onNext(WeatherData response) {
                if (response.getStatus() == 1000) {
                    WeatherData.DataDTO data = response.getData();
                    // The forecast list is read without a null check, so this relies on the
                    // response always including the list whenever data is present.
                    if (data != null && !data.getForecast().isEmpty()) {
                        WeatherData.DataDTO.ForecastDTO forecastDTO = data.getForecast().get(0);
                        if (forecastDTO != null && view != null) {
                            Bitmap icon = buildForecastBitmap(view, forecastDTO);
                            int height = SizeUtils.dp2px(36.0F);
                            // The bitmap is scaled to a fixed height of SizeUtils.dp2px(36.0F),
                            // keeping its aspect ratio. For example, a 200×50 bitmap at height 100
                            // gets width 200*100/50 = 400. Multiplying before dividing keeps
                            // integer precision.
                            int dividedWidth = icon.getWidth() * height / icon.getHeight();
                            ViewGroup.LayoutParams params = view.getLayoutParams();
                            params.width = dividedWidth;
                            params.height = height;
                            view.setLayoutParams(params);
                            view.setImageBitmap(icon);
                            // The early return keeps the view visible; any path that reaches the
                            // end of onNext hides it.
                            return;
                        }
                    }
                }
                // Reached when the status is not 1000, the data is missing, the forecast list is
                // empty or its first entry is null.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * Nothing is requested when the city key is empty. On success the view is shown again and the
     * nav item's name is replaced with the response's fxLink value; a null response leaves both
     * unchanged, and only a request error hides the view.
     */
    public static void loadHfWeatherIcon(ImageView view, final NavListBean item) {
        String citykey = "";
        if (TextUtils.isEmpty(citykey)) return;
        HFWeatherParam param = new HFWeatherParam(citykey);
        MainApi mainApi = RetrofitManager.getInstance().createService(MainApi.class);
        mainApi.getNowWeather(param.getMapNotNull()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WeatherHFData>() {
            @Override
            public void onNext(WeatherHFData response) {
                if (null != response) {
                    view.setVisibility(View.VISIBLE);
                    item.setName(response.getFxLink());
                    WeatherHFData.NowBean now = response.getNow();
                    if (null != now) {
                        Bitmap logo;
                        // The builder is chosen by AppConfig flags in this order. Any flag shown
                        // in the Yw title takes the Yw layout, then Jxxw, and every other
                        // configuration uses the plain layout.
                        if (AppConfig.isYiWu() || AppConfig.isSongJiang() || AppConfig.isFuNan() || AppConfig.isSanMen() || AppConfig.isAppNameTitle()) {
                            logo = buildYwTitleBarBitmap(view, now);
                        } else if (AppConfig.isJxxw()) {
                            logo = buildJxxwTitleBarBitmap(view, now);
                        } else {
                            logo = buildTitleBarBitmap(view, now);
                        }
                        int height = SizeUtils.dp2px(36.0F);
                        // Same aspect-preserving scale as the mini loader, fixing the height at
                        // 36dp.
                        int dividedWidth = logo.getWidth() * height / logo.getHeight();
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        params.width = dividedWidth;
                        params.height = height;
                        view.setLayoutParams(params);
                        view.setImageBitmap(logo);
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * Nothing is requested when the city key is empty. The request is signed by sorting the query
     * keys, joining them as key=value pairs with "&", appending the sign secret and taking the MD5
     * of the result.
     */
    public static void loadTcWeatherIcon(ImageView view) {
        String citykey = "";
        if (TextUtils.isEmpty(citykey)) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("appkey", "YOUR_APP_KEY");
        map.put("areacode", "58555");
        map.put("datatype", "fcst");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = sdf.format(new Date(System.currentTimeMillis()));
        map.put("timestamp", time);
        List<String> keys = new ArrayList<>(map.keySet());
        // Sorting makes the signed string independent of HashMap order; here it is appkey,
        // areacode, datatype, timestamp.
        Collections.sort(keys);
        StringBuilder builder = new StringBuilder();
        for (String s : keys) {
            builder.append(s).append("=").append(map.get(s)).append("&");
        }
        // Drops the trailing "&" left by the loop, giving
        // "appkey=…&areacode=58555&datatype=fcst&timestamp=…" before the secret is appended.
        String preEncrypt = builder.substring(0, builder.length() - 1);
        String encodeString = preEncrypt + "YOUR_SIGN_SECRET";
        String signature = Md5Util.md5(encodeString);
        // The signature is added after signing, so it is not part of the signed string itself.
        map.put("signature", signature);
        MainApi mainApi = RetrofitManager.getInstance().createService(MainApi.class);
        mainApi.getWeatherTC(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WeatherTCData>() {
            @Override
            public void onNext(WeatherTCData response) {
                // Any non-zero code skips the loop and hides the view.
                if (response.getCode() == 0) {
                    // only the first entry of forecast type 2 is shown
                    for (WeatherTCData.DataDTO datum : response.getData()) {
                        if (datum.getFcst_type() == 2) {
                            String forecast = datum.getFcst_text();
                            if (!TextUtils.isEmpty(forecast)) {
                                String temp = "";
                                String weather = "";
                                try {
                                    // Only the text before the first full-width semicolon is used,
                                    // then split at its last full-width comma into weather and
                                    // temperature. For example, "多云，12～18℃" gives weather "多云" and
                                    // temperature "12/18℃".
                                    forecast = forecast.split("；")[0];
                                    int index = forecast.lastIndexOf("，");
                                    temp = forecast.substring(index + 1).replace("～", "/");
                                    // With no full-width comma the index is -1, so substring(0,
                                    // -1) throws; the catch logs it, and the break below hides the
                                    // view.
                                    weather = forecast.substring(0, index);
                                    Bitmap logo = buildForecastTitleBitmap(view, weather, temp);
                                    int height = SizeUtils.dp2px(36.0F);
                                    int dividedWidth = logo.getWidth() * height / logo.getHeight();
                                    ViewGroup.LayoutParams params = view.getLayoutParams();
                                    params.width = dividedWidth;
                                    params.height = height;
                                    view.setLayoutParams(params);
                                    view.setImageBitmap(logo);
                                    return;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Stops after the first type-2 entry whether or not it could be shown,
                            // so later type-2 entries are never tried.
                            break;
                        }
                    }
                }
                view.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * Builds the temperature text from the forecast's low and high, keeping only the part after
     * the first space in each value. For example, low "低温 12℃" and high "高温 20℃" give "12/20℃",
     * because the low's "℃" becomes the "/" separator. An empty low gives the high alone.
     */
    public static Bitmap buildForecastBitmap(View view, WeatherData.DataDTO.ForecastDTO forecastDTO) {
        String low = "";
        if (!TextUtils.isEmpty(forecastDTO.getLow())) {
            low = forecastDTO.getLow();
            if (low.contains(" ")) {
                low = low.split(" ")[1];
            }
        }
        String high = forecastDTO.getHigh();
        if (high.contains(" ")) {
            high = high.split(" ")[1];
        }
        String weatherText = String.format("%s%s", low.replace("℃", "/"), high);
        // The forecast type is passed as the icon code, so its icon comes from the keyword search
        // in getWeatherIconRes.
        return WeatherIconUtils.buildForecastTitleBitmap(view, forecastDTO.getType(), weatherText);
    }

}
