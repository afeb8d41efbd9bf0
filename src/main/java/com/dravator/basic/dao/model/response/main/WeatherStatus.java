/*
 * Collects weather condition names as Chinese text constants inside an annotation type, where each
 * member is implicitly public, static and final. SOURCE retention means the annotation is never
 * visible through reflection. It can only mark fields or parameters for source-level checks, while
 * the constants stay usable anywhere at runtime.
 */
package com.dravator.basic.dao.model.response.main;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WeatherStatus {
    String SUNNY = "晴";
    String CLOUDY = "多云";
    String OVERCAST = "阴";
    String SHOWERS = "阵雨";
    String THUNDERSHOWER = "雷阵雨";
    String THUNDERSHOWER_WITH_HAIL = "雷阵雨伴有冰雹";
    String LIGHT_RAIN = "小雨";
    String LIGHT_SHOWERS = "小阵雨";
    String MODERATE_RAIN = "中雨";
    String HEAVY_RAIN = "大雨";
    String RAINSTORM = "暴雨";
    String HEAVY_RAINSTORM = "大暴雨";
    String EXTREME_RAINSTORM = "特大暴雨";
    String SNOW_SHOWERS = "阵雪";
    String LIGHT_SNOW = "小雪";
    String MODERATE_SNOW = "中雪";
    String HEAVY_SNOW = "大雪";

    String BLIZZARD = "暴雪";
    String FOG = "雾";
    String FREEZING_RAIN = "冻雨";
    String SANDSTORM = "沙尘暴";
    String LIGHT_SNOW_SHOWERS = "小阵雪";
    String LIGHT_TO_MODERATE_RAIN = "小到中雨";
    String MODERATE_TO_HEAVY_RAIN = "中到大雨";
    String HEAVY_TO_RAINSTORM = "大到暴雨";
    String LIGHT_TO_MODERATE_SNOW = "小到中雪";

    String SCATTERED_SHOWERS = "局部阵雨";

    String HAZE = "霾";

    String FREEZING_FOG = "冻雾";

    String HEAVY_SHOWERS = "强阵雨";

    String ICY = "冰粒";

    /**
     * MOSTLY_SUNNY and MOSTLY_SUNNY2 hold different texts, so a comparison against one does not
     * match the other.
     */
    String MOSTLY_SUNNY = "大部分晴";

    String MOSTLY_SUNNY2 = "大部晴朗";

    String PARTLY_CLOUDY = "少云";

    String HAIL = "冰雹";

    String HEAVY_SANDSTORM = "强沙尘暴";

    String RAIN = "雨";
    String SNOW = "雪";
    String SLEET = "雨夹雪";
    String LIGHTNING = "雷电";
    String DUST = "浮尘";
    String SAND = "扬沙";
    String NEEDLE_ICE = "冰针";
    String DUST_STORM = "尘卷风";
    String THUNDERSTORM = "雷暴";
}
