/*
 * Opens an external map app at a stored or given location, to show a marker, plan a driving route
 * or start navigation. Static helpers build a URI string for one app and pass it to startBaidu,
 * startAmap or startTencent. Those fire an ACTION_VIEW intent only when the target package is
 * installed and return whether the launch happened. Instances hold one destination, and their
 * open* methods pick a helper, treating lat and lng both 0 as no coordinates and falling back to a
 * text search on addr. The startMapFor* methods try the apps in a fixed order and stop at the
 * first one that launches.
 */
package com.dravator.client.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Keep;

import com.dravator.client.PackageUtils;
import com.dravator.client.R;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MapSkipUtil {
    /** BD-09 and GCJ-02 convert through pi scaled by 3000/180. */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;


    /**
     * Destination state used by the instance methods; mContext launches every intent they fire.
     */
    private Context mContext;
    /**
     * Display names returned by getInstallMapApp, one per package constant below.
     */
    public static final String NAME_GOOGLE = "谷歌地图";
    public static final String NAME_GAODE = "高德地图";
    public static final String NAME_BAIDU = "百度地图";
    public static final String NAME_TENCENT = "腾讯地图";

    /**
     * 包名
     */
    public static final String PACKAGE_NAME_GG = "com.google.android.apps.maps";
    public static final String PACKAGE_NAME_GD = "com.autonavi.minimap";
    public static final String PACKAGE_NAME_BD = "com.baidu.BaiduMap";
    public static final String PACKAGE_NAME_TX = "com.tencent.map";

    //腾讯地图 referer 参数
    private static final String TENCENT_VERIFY_KEY = "android referer";
    /**
     * 纬度 经度 标题 地址
     */
    private double lat, lng;
    /**
     * title is used only by the marker and route calls; the search calls use addr alone.
     */
    private String title;
    private String addr;


    /**
     * @param context   上下文
     * @param lat       纬度
     * @param lng       经度
     * @param title     标题
     * @param addr      地址
     */
    public MapSkipUtil(Context context, double lat, double lng, String title, String addr) {
        // Values are stored as given; later, lat and lng both 0 means the destination has no
        // coordinates.
        this.mContext = context;
        this.lat = lat;
        this.lng = lng;
        this.title = title;
        this.addr = addr;
    }

    /**
     * 启动百度地图进行标注
     * @param context   上下文
     * @param lat       纬度
     * @param lng       经度
     * @param title     标题
     * @param content   内容
     */
    public static boolean baiduPoint(Context context, String title, String content, double lat, double lng) {
        // The input is taken as GCJ-02 and shifted to BD-09 before it goes into the URI, so (0,0)
        // would be sent as 0.006,0.0065.
        LatLng latLng = gcj02_To_Bd09(lat, lng);
        return startBaidu(context, "baidumap://map/marker?location="
                + latLng.lat + "," + latLng.lng + "&"
                + "title=" + title + "&"
                + "content=" + content + "&"
                + "traffic=off" + "&"
                + "src=" + "com.dravator.client");
    }

    /**
     * 启动百度地图驾车导航
     * @param context  上下文
     * @param addr     目的地地址名称
     * @param lat      目的地纬度
     * @param lng      目的地经度
     */
    public static boolean baiduRoute(Context context, String title, String addr, double lat, double lng) {
        // Only when a coordinate is nonzero is the destination rewritten into the
        // name:|latlng:|addr: form with BD-09 coordinates; at (0,0) the bare addr string is the
        // destination.
        if(lat != 0 || lng != 0) {
            LatLng latLng = gcj02_To_Bd09(lat, lng);
            addr = "name:" + title + "|latlng:" + latLng.lat + "," + latLng.lng + "|addr:" + addr;
        }
        return startBaidu(context, "baidumap://map/direction?"
                + "region="+ "&"
                + "destination=" + addr + "&"
                + "mode=" + "driving" + "&"
                + "src=" + "com.dravator.client");
    }
    /**
     * 启动百度地图<br />
     * 默认地点
     * @param context   上下文
     * @param addr      地址
     */
    public static boolean baiduSearch(Context context, String addr) {
        return startBaidu(context, "baidumap://map/place/search?"
                + "query=" + addr + "&"
                + "region=" + "&"
                + "location=" + "&"
                + "radius=" + "&"
                + "bounds=" + "&"
                + "src=" + "com.dravator.client");
    }

    /**
     * 启动百度地图<br />
     * 进入导航模式 在线。
     *
     * @param context 上下文
     * @param addr     地址名称
     * @param lat       纬度
     * @param lng       经度
     */
    public static boolean baiduNavigation(Context context, String addr, double lat, double lng) {
        // At (0,0) the address is sent as a query; otherwise the coordinates are sent unchanged,
        // with no GCJ-02 to BD-09 shift, unlike baiduPoint and baiduRoute.
        return startBaidu(context, "baidumap://map/navi?"
                + ((lat == 0 && lng == 0) ? ("query=" + addr) : ("location=" + lat + "," + lng))
                + "&src=" + "com.dravator.client");
    }

    /**
     * 启动高德地图<br />
     * 指定地点
     *
     * @param context   上下文
     * @param addr      地址
     * @param lat       纬度
     * @param lng       经度
     */
    public static boolean amapPoint(Context context, String addr, double lat, double lng) {
        // lat and lng go through unconverted, and the app label from resources is sent as the
        // source name.
        return startAmap(context, "androidamap://viewMap?"
                + "sourceApplication=" + context.getString(R.string.app_name) + "&"
                + "poiname=" + addr + "&"
                + "lat=" + lat + "&"
                + "lon=" + lng + "&"
                + "dev=" + 0);
    }

    /**
     * 启动高德地图<br />
     * 进入驾车导航路线规划页面。
     *
     * @param context   上下文
     * @param lat       纬度
     * @param lng       经度
     * @param addr      地址名称
     */
    public static boolean amapRoute(Context context, double lat, double lng, String addr) {
        // All start fields are left empty, so only the destination coordinates and name are
        // filled.
        return startAmap(context, "amapuri://route/plan/?"
                + "sid=" + "&"
                + "slat=" + "&"
                + "slon=" + "&"
                + "sname=" + "&"
                + "did=" + "&"
                + "dlat=" + lat + "&"
                + "dlon=" + lng + "&"
                + "dname=" + addr + "&"
                + "dev=" + "0" + "&"
                + "t=" + "0");
    }

    /**
     * 启动高德地图<br />
     * 按关键字导航。
     *
     * @param context       上下文
     * @param keywords      导航关键字
     */
    public static boolean amapKeywordRoute(Context context, String keywords) {
        // openAmapForRoute and openAmapForNavigation both call this when there are no coordinates,
        // so both reach the same keyword URI.
        return startAmap(context, "androidamap://keywordNavi?"
                + "sourceApplication=" + context.getString(R.string.app_name) + "&"
                + "keyword=" + keywords + "&"
                + "style=" + 2);
    }

    /**
     * 启动高德地图<br />
     * 进入开始导航模式
     *
     * @param context   上下文
     * @param lat       纬度
     * @param lng       经度
     */
    public static boolean amapNavigation(Context context, double lat, double lng) {
        return startAmap(context, "androidamap://navi?"
                + "sourceApplication=appname" + context.getString(R.string.app_name) + "&"
                + "poiname=" + "&"
                + "lat=" + lat + "&"
                + "lon=" + lng + "&"
                + "dev=" + "1" + "&"
                + "style=" + 2);
    }

    /**
     * 启动高德地图<br />
     * 发关键字搜索
     *
     * @param context   上下文
     * @param addr      地址/关键字
     */
    public static boolean amapSearch(Context context, String addr) {
        return startAmap(context, "androidamap://poi?"
                + "sourceApplication=" + context.getString(R.string.app_name) + "&"
                + "keywords=" + addr + "&"
                + "dev=" + 0);
    }

    /**
     * 启动腾讯地图<br />
     * 指定地点
     *
     * @param context   上下文
     * @param addr      地址
     * @param lat       纬度
     * @param lng       经度
     */
    public static boolean tencentPoint(Context context, String title, String addr, double lat, double lng) {
        // marker packs the coordinates, title and address into one semicolon-separated value;
        // referer is always TENCENT_VERIFY_KEY.
        return startTencent(context, "qqmap://map/marker?"
                + "marker=coord:" + lat + "," + lng + ";title:" + title + ";addr:" + addr
                + "&referer=" + TENCENT_VERIFY_KEY);
    }

    /**
     * 启动腾讯地图<br />
     * 驾车路线规划
     *
     * @param context   上下文
     * @param addr      地址/关键字
     * @param lat       纬度
     * @param lng       经度
     */
    public static boolean tencentRoute(Context context, String addr, double lat, double lng) {
        // The origin is the literal CurrentLocation, with an empty from name.
        return startTencent(context, "qqmap://map/routeplan?"
                + "type=drive" + "&"
                + "from=" + "&"
                + "fromcoord=" + "CurrentLocation" + "&"
                + "to=" + addr + "&"
                + "tocoord=" + lat + "," + lng
                + "&referer=" + TENCENT_VERIFY_KEY);
    }

    /**
     * 启动腾讯地图<br />
     * 按关键字搜索
     *
     * @param context       上下文
     * @param querykeyword  导航关键字/城市
     */
    public static boolean tencentSearch(Context context, String querykeyword) {
        return startTencent(context, "qqmap://map/search?"
                + "keyword=" + querykeyword + "&"
                + "center=" + "&"
                + "radius=" + "&"
                + "referer=" + TENCENT_VERIFY_KEY);
    }

    /**
     * 启动百度地图
     * @param context   上下文
     * @param url       地图URL
     */
    public static boolean startBaidu(Context context, String url) {
        // Returns false without trying when the package is missing, so the startMapFor* chains
        // move on to the next app. No setPackage is set here, so the system resolves the URI to
        // whatever app handles it.
        if(PackageUtils.isAppInstalled(context, PACKAGE_NAME_BD)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                // A failed launch is logged and falls through to false.
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 启动高德地图
     * @param context   上下文
     * @param url       地图URL
     * @return true 成功 false 失败
     */
    public static boolean startAmap(Context context, String url) {
        if(PackageUtils.isAppInstalled(context, PACKAGE_NAME_GD)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Unlike startBaidu and startTencent, this intent is pinned to PACKAGE_NAME_GD.
                intent.setPackage(PACKAGE_NAME_GD);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 启动腾讯地图
     * @param context   上下文
     * @param url       地图URL
     * @return true 成功 false 失败
     */
    public static boolean startTencent(Context context, String url) {
        if (PackageUtils.isAppInstalled(context, PACKAGE_NAME_TX)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }

        }
        return false;
    }

    /** 纠偏坐标结构 */
    public static final class LatLng {
        /**
         * Immutable pair with latitude first, the order both converters return.
         */
        public final double lat, lng;

        public LatLng(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

    }

    /**
     * 纠偏-GCJ-02 转 BD-09
     *
     * @param lat 纬度
     * @param lng 经度
     * @return 百度定位纬度，百度定位经度
     */
    public static LatLng gcj02_To_Bd09(double lat, double lng) {
        // Treats the point as a vector (x = lng, y = lat), nudges its length by a sine of lat and
        // its angle by a cosine of lng, then adds a fixed offset. Example: (0,0) gives z 0 and
        // theta 0.000003, so the result is lat 0.006, lng 0.0065.
        double x = lng, y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);

        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat, bd_lng);
    }

    /**
     * 纠偏-BD-09 转 GCJ-02
     *
     * @param lat 纬度
     * @param lng 经度
     * @return GCJ-02纬度，经度
     */
    public static LatLng bd09_To_Gcj02(double lat, double lng) {
        // Runs the steps of gcj02_To_Bd09 in reverse: it removes the offset first, then the length
        // and angle nudges. Example: lat 0.006, lng 0.0065 gives x 0, y 0 and z 0, so (0,0) comes
        // back.
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gcjLng = z * Math.cos(theta);
        double gcjLat = z * Math.sin(theta);
        return new LatLng(gcjLat, gcjLng);
    }

    public boolean openAmapForLabel() {
        // With both values zero there are no coordinates, so a keyword search on addr replaces the
        // marker.
        if(lat ==0 && lng==0) {
            return amapSearch(mContext, addr);
        } else {
            return amapPoint(mContext, addr, lat, lng);
        }
    }

    public boolean openTencentForLabel() {
        if(lat ==0 && lng==0) {
            return tencentSearch(mContext, addr);
        } else {
            return tencentPoint(mContext, title, addr, lat, lng);
        }
    }

    public boolean openBaiduForLabel() {
        // addr becomes the marker content, and baiduPoint converts the coordinates to BD-09.
        if(lat ==0 && lng==0) {
            return baiduSearch(mContext, addr);
        } else {
            return baiduPoint(mContext, title, addr, lat, lng);
        }
    }

     public boolean openGGForLabel() {
        // Unlike the other URIs, addr is percent-encoded here; lat and lng go into geo: even when
        // both are 0.
        String uri = new StringBuilder("geo:").append(lat).append(",").append(lng).append("?q=")
                .append(Uri.encode(addr)).toString();
        Uri gmmIntentUri = Uri
                .parse(uri);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage(PACKAGE_NAME_GG);
        if(PackageUtils.isAppInstalled(mContext, PACKAGE_NAME_GG)) {
            mContext.startActivity(mapIntent);
            return true;
        } else {
            return false;
        }
    }

    public boolean startMapForLabel() {
        // The short-circuit || tries the GD, BD, TX and then Google apps, stopping at the first
        // true, and returns false only when every attempt fails. Example: with only
        // PACKAGE_NAME_TX installed, the first two return false and openTencentForLabel launches.
        return openAmapForLabel() || openBaiduForLabel() || openTencentForLabel()|| openGGForLabel();
    }

    /**
     * Serves both the route and the navigation chains; at (0,0) it can only search.
     */
    public boolean openTencentForRouteAndNavigation() {
        if(lat ==0 && lng==0) {
            return tencentSearch(mContext, addr);
        } else {
            return tencentRoute(mContext, addr, lat, lng);
        }
    }

    public boolean openBaiduForRoute() {
        // There is no (0,0) check here because baiduRoute itself chooses between the plain address
        // and the coordinate form.
        return  baiduRoute(mContext, title, addr, lat, lng);
    }

    public boolean openAmapForRoute() {
        if(lat ==0 && lng==0) {
            return amapKeywordRoute(mContext, addr);
        } else {
            return amapRoute(mContext, lat, lng, addr);
        }
    }

    public boolean startMapForRoute() {
        // Uses the same order as startMapForLabel, but the last step navigates by address text
        // rather than by coordinates.
        return openAmapForRoute() || openBaiduForRoute() || openTencentForRouteAndNavigation()|| openGGForNavigation();
    }

    public boolean openBaiduForNavigation() {
        // baiduNavigation does its own (0,0) check.
        return  baiduNavigation(mContext, addr, lat, lng);
    }

    public boolean openAmapForNavigation() {
        if(lat ==0 && lng==0) {
            return amapKeywordRoute(mContext, addr);
        } else {
            return amapNavigation(mContext, lat, lng);
        }
    }

    public boolean startMapForNavigation() {
        // Differs from startMapForRoute only in the GD and BD steps.
        return openAmapForNavigation() || openBaiduForNavigation() || openTencentForRouteAndNavigation()|| openGGForNavigation();
    }

    public boolean openGGForNavigation() {
        // The destination is addr alone, inserted as is, with mode=d; lat and lng are not used.
        String uri = new StringBuilder("google.navigation:q=").append(addr).append("&mode=d").toString();
        Uri gmmIntentUri = Uri
                .parse(uri);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage(PACKAGE_NAME_GG);
        if(PackageUtils.isAppInstalled(mContext, PACKAGE_NAME_GG)) {
            mContext.startActivity(mapIntent);
            return true;
        } else {
            return false;
        }
    }

    public List<String> getInstallMapApp(Context context) {
        // The checks run in the same order as the startMapFor* chains, so the list order matches
        // the fallback order; the list is empty when no app is installed.
        List<String> appNameList = new ArrayList<>();
        if (PackageUtils.isAppInstalled(context, PACKAGE_NAME_GD)) {
            appNameList.add(NAME_GAODE);
        }
        if (PackageUtils.isAppInstalled(context, PACKAGE_NAME_BD)) {
            appNameList.add(NAME_BAIDU);
        }
        if (PackageUtils.isAppInstalled(context, PACKAGE_NAME_TX)) {
            appNameList.add(NAME_TENCENT);
        }
        if (PackageUtils.isAppInstalled(context, PACKAGE_NAME_GG)) {
            appNameList.add(NAME_GOOGLE);
        }
        return appNameList;
    }
}
