package com.dravator.basic.core.js.tools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dravator.client.R;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MapSkipUtil {
    /** BD-09 and GCJ-02 convert through pi scaled by 3000/180. */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;


    public static final String PACKAGE_NAME_GD = "com.autonavi.minimap";
    public static final String PACKAGE_NAME_BD = "com.baidu.BaiduMap";
    public static final String PACKAGE_NAME_TX = "com.tencent.map";
    public static final String PACKAGE_NAME_GG = "com.google.android.apps.maps";
    public static final String NAME_GAODE = "高德地图";
    public static final String NAME_BAIDU = "百度地图";
    public static final String NAME_TENCENT = "腾讯地图";
    public static final String NAME_GOOGLE = "谷歌地图";

    private static final String TENCENT_VERIFY_KEY = "android referer";

    private Context context;
    private double lat;
    private double lng;
    private String title;
    private String addr;

    public MapSkipUtil(Context context, double lat, double lng, String title, String addr) {
        this.context = context;
        this.lat = lat;
        this.lng = lng;
        this.title = title;
        this.addr = addr;
    }

    /**
     * 路线规划
     *
     * @param context 上下文 必须
     * @param lat     目的地latitude
     * @param lng     目的地longitude
     * @param name    目的地name
     * @return true is success
     */
    public static boolean amapRoute(Context context, double lat, double lng, String name) {
        String app = "amapuri://route/plan/?sid=&slat=&slon=&sname=&did=&dlat=" + lat + "&dlon=" + lng +
                "&dname=" + name + "&dev=0&t=0";
        return startAmap(context, app);
    }


    /**
     * 导航
     *
     * @param context 上下文 必须
     * @param lat     目的地latitude
     * @param lng     目的地longitude
     * @return true is success
     */
    public static boolean amapNavigation(Context context, double lat, double lng) {
        String app = "androidamap://navi?sourceApplication=appname" + context.getString(R.string.app_name) + "&poiname=&lat=" + lat + "&lon=" + lng + "&dev=1&style=2";
        return startAmap(context, app);
    }

    /**
     * poi搜索
     *
     * @param context 上下文 必须
     * @param addr    地点名称
     * @return true is success
     */
    public static boolean amapSearch(Context context, String addr) {
        String app = "androidamap://poi?sourceApplication=" + context.getString(R.string.app_name) + "&keywords=" + addr + "&dev=0";
        return startAmap(context, app);
    }

    /**
     * 标记显示
     *
     * @param context 上下文 必须
     * @param poiname 地点名称
     * @param lat     目的地latitude
     * @param lng     目的地longitude
     * @return true is success
     */
    public static boolean amapPoint(Context context, String poiname, double lat, double lng) {
        String app = "androidamap://viewMap?sourceApplication=" + context.getString(R.string.app_name) + "&poiname=" + poiname + "&lat=" + lat + "&lon=" + lng + "&dev=0";
        return startAmap(context, app);
    }

    /**
     * 关键字算路
     *
     * @param context 上下文 必须
     * @param addr    地址关键字
     * @return true is success
     */
    public static boolean amapKeywordRoute(Context context, String addr) {
        String app = "androidamap://keywordNavi?sourceApplication=" + context.getString(R.string.app_name) + "&keyword=" + addr + "&style=2";
        return startAmap(context, app);
    }


    /**
     * 路线规划
     *
     * @param context 上下文 必须
     * @param title   目的地标题
     * @param addr    目的地地址
     * @param lat     目的地latitude
     * @param lng     目的地longitude
     * @return true is success
     */
    public static boolean baiduRoute(Context context, String title, String addr, double lat, double lng) {
        String mapUri = "baidumap://map/direction?region=&origin=&destination=";
        // 无坐标时用名称，名称为空时用坐标，否则同时传名称和坐标
        String destination = lat == 0 && lng == 0 ? addr + title
                : TextUtils.isEmpty(addr + title) ? lat + "," + lng : "name:" + addr + title + "|latlng:" + lat + "," + lng;
        String app = mapUri + destination + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName();
        return startBaidu(context, app);
    }


    /**
     * 导航
     *
     * @param context 上下文 必须
     * @param destination 目的地地址
     * @param destinationLat 目的地latitude
     * @param destinationLng 目的地longitude
     * @return true is success
     */
    public static boolean baiduNavigation(Context context, String destination, double destinationLat, double destinationLng) {
        String uri = "baidumap://map/navi?query=" + destination + "&location=" + destinationLat + "," + destinationLng +"&coord_type=gcj02" + "&src="+context.getPackageName();
        return startBaidu(context, uri);
    }

    /**
     * 标记显示
     *
     * @param context 上下文 必须
     * @param title   标题
     * @param content 内容
     * @param lat     目的地latitude
     * @param lng     目的地longitude
     * @return true is success
     */
    public static boolean baiduPoint(Context context, String title, String content, double lat, double lng) {
        String app = "baidumap://map/marker?location=" + lat + "," + lng + "&coord_type=gcj02&title=" + title + "&content=" + content + "&traffic=off&src=" + context.getPackageName();
        return startBaidu(context, app);
    }


    /**
     * poi搜索
     *
     * @param context 上下文 必须
     * @param destination 地点名称
     * @return true is success
     */
    public static boolean baiduSearch(Context context, String destination) {
        String app = "baidumap://map/place/search?query="+destination+"&region=&location=&radius=&bounds=&src=" + context.getPackageName();
        return startBaidu(context, app);
    }

    /**
     * 路线规划
     * 打开客户端路线规划
     *
     * @param context 上下文 必须
     * @param addr    addr
     * @param lat     目的地latitude
     * @param lng     目的地longitude
     * @return true is success
     */
    public static boolean tencentRoute(Context context, String addr, double lat, double lng) {
        String app = "qqmap://map/routeplan?type=drive&from=&fromcoord=CurrentLocation&to=" + addr + "&tocoord=" + lat + "," + lng + "&referer=" + TENCENT_VERIFY_KEY;
        return startTencent(context, app);
    }


    /**
     * poi搜索
     *
     * @param context 上下文 必须
     * @param addr    地点名称
     * @return true is success
     */
    public static boolean tencentSearch(Context context, String addr) {
        String app = "qqmap://map/search?keyword=" + addr + "&center=CurrentLocation&radius=1000&referer=" + TENCENT_VERIFY_KEY;
        return startTencent(context, app);
    }

    /**
     * 标记显示
     *
     * @param context 上下文 必须
     * @param title   标题
     * @param addr    地点名称
     * @param lat     目的地latitude
     * @param lng     目的地longitude
     * @return true is success
     */
    public static boolean tencentPoint(Context context, String title, String addr, double lat, double lng) {
        String app = "qqmap://map/marker?marker=coord:" + lat + "," + lng + ";title:" + title + ";addr:" + addr + "&referer=" + TENCENT_VERIFY_KEY;
        return startTencent(context, app);
    }

    /**
     * 百度坐标(BD-09)转火星坐标(GCJ-02)
     *
     * @param lat lat
     * @param lng lng
     * @return LatLng2
     */
    public static LatLng2 bd09_To_Gcj02(double lat, double lng) {
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double tempLon = z * Math.cos(theta);
        double tempLat = z * Math.sin(theta);
        return new LatLng2(tempLat, tempLon);
    }

    /**
     * 火星坐标(GCJ-02)转百度坐标(BD-09)
     *
     * @param lat 纬度
     * @param lng 经度
     * @return LatLng2
     */
    public static LatLng2 gcj02_To_Bd09(double lat, double lng) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        double tempLon = z * Math.cos(theta) + 0.0065;
        double tempLat = z * Math.sin(theta) + 0.006;
        return new LatLng2(tempLat, tempLon);
    }

    /**
     * 判断已安装地图APP
     *
     * @param context 上下文
     * @return 已安装的地图名称
     */
    public static List<String> getInstallMapApp(Context context) {
        List<String> list = new ArrayList<>();
        if (isAppInstalled(context, PACKAGE_NAME_GD)) {
            list.add(NAME_GAODE);
        }
        if (isAppInstalled(context, PACKAGE_NAME_BD)) {
            list.add(NAME_BAIDU);
        }
        if (isAppInstalled(context, PACKAGE_NAME_TX)) {
            list.add(NAME_TENCENT);
        }
        return list;
    }

    /**
     * 判断APP是否被安装
     *
     * @param context 上下文
     * @param pkgName 包名
     * @return 已安装且可用时为true
     */
    public static boolean isAppInstalled(Context context, String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(pkgName, 0);
            return applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * @param context 上下文 必须
     * @param app     高德地图uri
     * @return true is success
     */
    public static boolean startAmap(Context context, String app) {
        if (isAppInstalled(context, PACKAGE_NAME_GD)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app));
                intent.setPackage(PACKAGE_NAME_GD);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * @param context 上下文 必须
     * @param app     百度地图uri
     * @return true is success
     */
    public static boolean startBaidu(Context context, String app) {
        if (isAppInstalled(context, PACKAGE_NAME_BD)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(app));
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * @param context 上下文 必须
     * @param app     腾讯地图uri
     * @return true is success
     */
    public static boolean startTencent(Context context, String app) {
        if (isAppInstalled(context, PACKAGE_NAME_TX)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(app));
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * 启动高德地图进行标记显示
     *
     * @return true is success
     */
    public boolean openAmapForLabel() {
        boolean success;
        if (lat == 0 && lng == 0) {
            success = amapSearch(context, addr);
        } else {
            success = amapPoint(context, addr, lat, lng);
        }
        return success;
    }

    /**
     * 启动百度地图进行标记显示
     *
     * @return true is success
     */
    public boolean openBaiduForLabel() {
        boolean success;
        if (lat == 0 && lng == 0) {
            success = baiduSearch(context, addr);
        } else {
            success = baiduPoint(context, title, addr, lat, lng);
        }
        return success;
    }

    /**
     * 启动腾讯地图进行标记显示
     *
     * @return true is success
     */
    public boolean openTencentForLabel() {
        boolean success;
        if (lat == 0 && lng == 0) {
            success = tencentSearch(context, addr);
        } else {
            success = tencentPoint(context, title, addr, lat, lng);
        }
        return success;
    }

    /**
     * 启动谷歌地图进行标记显示
     *
     * @return true is success
     */
    public boolean openGGForLabel() {
        Uri geoLocation = Uri.parse("geo:" + lat + "," + lng + "?q=" + Uri.encode(addr));
        Intent intent = new Intent(Intent.ACTION_VIEW, geoLocation);
        intent.setPackage(PACKAGE_NAME_GG);
        if (isAppInstalled(context, PACKAGE_NAME_GG)) {
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * 启动高德地图进行路线规划
     *
     * @return true is success
     */
    public boolean openAmapForRoute() {
        boolean success;
        if (lat == 0 && lng == 0) {
            success = amapKeywordRoute(context, addr);
        } else {
            success = amapRoute(context, lat, lng, addr);
        }
        return success;
    }

    /**
     * 启动百度地图进行路线规划
     *
     * @return true is success
     */
    public boolean openBaiduForRoute() {
        return baiduRoute(context, title, addr, lat, lng);
    }

    /**
     * 启动腾讯地图进行路线规划
     *
     * @return true is success
     */
    public boolean openTencentForRouteAndNavigation() {
        boolean success;
        if (lat == 0 && lng == 0) {
            success = tencentSearch(context, addr);
        } else {
            success = tencentRoute(context, addr, lat, lng);
        }
        return success;
    }

    /**
     * 启动谷歌地图路线规划
     *
     * @return true is success
     */
    public boolean openGGForNavigation() {
        String navigation = "google.navigation:q=" + addr + "&mode=d";
        Uri navUri = Uri.parse(navigation);
        // 使用隐式Intent启动地图客户端
        Intent intent = new Intent(Intent.ACTION_VIEW, navUri);
        intent.setPackage(PACKAGE_NAME_GG);
        if (isAppInstalled(context, PACKAGE_NAME_GG)) {
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * 启动百度地图导航
     *
     * @return true is success
     */
    public boolean openBaiduForNavigation() {
        return baiduNavigation(context, addr, lat, lng);
    }

    /**
     * 启动高德地图导航
     *
     * @return true is success
     */
    public boolean openAmapForNavigation() {
        boolean success;
        if (lat == 0 && lng == 0) {
            success = amapKeywordRoute(context, addr);
        } else {
            success = amapNavigation(context, lat, lng);
        }
        return success;
    }

    /**
     * 启动地图顺序
     *
     * @return true is success
     */
    public boolean startMapForLabel() {
        return openAmapForLabel() || openBaiduForLabel() || openTencentForLabel() || openGGForLabel();
    }

    /**
     * 启动地图顺序
     *
     * @return true is success
     */
    public boolean startMapForRoute() {
        return openAmapForRoute() || openBaiduForRoute() || openTencentForRouteAndNavigation() || openGGForNavigation();
    }

    /**
     * 启动地图顺序
     *
     * @return true is success
     */
    public boolean startMapForNavigation() {
        return openAmapForNavigation() ||  openBaiduForNavigation() || openTencentForRouteAndNavigation() || openGGForNavigation();
    }

    public static final class LatLng2 {
        public final double lat;
        public final double lng;

        public LatLng2(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }
}
