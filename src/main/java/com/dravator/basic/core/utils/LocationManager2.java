/*
 * Wraps an AMap location client in a lazily created singleton that makes one-shot sign-in location
 * requests with address lookup. Construction sets the SDK privacy flags, then builds the client,
 * the inner listener and the options, in that order. startLocation can attach a callback to the
 * listener, then restarts the client. When a fix arrives, the listener stops the client, turns the
 * fix into an AddressInfo, stores both on the static instance and passes the AddressInfo to the
 * callback. Errors pass null instead. The getters read that cached last result back from the
 * static instance.
 */
package com.dravator.basic.core.utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dravator.lbsamap.locationApp.AddressInfo;

/**
 * 创建高德定位
 */
public class LocationManager2 {

    public static final String TAG = "LocationManager";

    /**
     * Holds the application context, not the caller's, so the singleton does not keep an Activity
     * alive; it stays null when a null context is passed.
     */
    public Context context;
    public AMapLocationClientOption clientOption;
    public AMapLocationClient locationClient;
    /**
     * The single listener registered with the client; its callback field is the only channel
     * through which results reach callers.
     */
    public LocationListener2 locationListener;

    /**
     * Shared singleton read by the listener and the getters; volatile so the double-checked
     * creation in getInstance publishes a fully built object.
     */
    public volatile static LocationManager2 instance;

    /**
     * Last successful result, written only through the static instance by the listener; null until
     * the first fix arrives.
     */
    public AddressInfo addressInfo;
    public AMapLocation lastLocation;

    public LocationManager2(Context context) {
        if (context != null)
            this.context = context.getApplicationContext();
        // With a null context nothing is initialised, so client and options stay null and
        // startLocation silently does nothing.
        if (this.context != null) {
            updatePrivacyConsent();
            initLocationClient();
        }
    }

    /**
     * 单例创建
     */
    public static LocationManager2 getInstance(Context context) {
        // The context is used only on the first call; later calls return the existing instance
        // whatever context they pass.
        if (instance == null) {
            synchronized (LocationManager2.class) {
                if (instance == null) {
                    instance = new LocationManager2(context);
                }
            }
        }
        return instance;
    }

    /**
     * Each part is created only if still null, so calling this again fills in only what is
     * missing. If constructing the client throws, the client stays null and no listener is
     * attached.
     */
    public final void initLocationClient() {
        if (locationClient == null) {
            try {
                //初始化定位
                locationClient = new AMapLocationClient(context);
            } catch (Exception e) {
                e.printStackTrace();
                // Only a listener left from an earlier call can be told of the failure; on the
                // first call from the constructor it is still null, so nothing is reported.
                if (locationListener != null) {
                    locationListener.callback.onLocationResult(null);
                }
            }
        }
        // The listener needs a live client to register with, so a failed client creation also
        // leaves the listener null.
        if (locationListener == null && locationClient != null) {
            //设置定位回调监听
            locationListener = new LocationListener2();
            locationClient.setLocationListener(locationListener);
        }
        if (clientOption == null) {
            clientOption = new AMapLocationClientOption();
            //设置签到场景
            clientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            //设置是否等待设备wifi刷新
            clientOption.setOnceLocationLatest(true);
            //设置返回地址信息
            clientOption.setNeedAddress(true);
            //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        }
    }

    /**
     * 开始定位, 可知获取最新位置
     */
    public void startLocation() {
        startLocation(null);
    }

    /**
     * 开始定位
     *
     * @param callback 定位结果回调，可为空
     */
    public void startLocation(LocationCallback callback) {
        // If initialisation failed, the request is dropped without any callback being invoked.
        if (locationClient != null && clientOption != null) {
            //给定位客户端对象设置定位参数
            locationClient.setLocationOption(clientOption);
            // A null callback keeps the one set earlier, so startLocation() reuses the previous
            // caller's callback.
            if (callback != null && locationListener != null) {
                locationListener.setCallback(callback);
            }
            //停止定时定位
            locationClient.stopLocation();
            //启动定位
            locationClient.startLocation();
        }

    }

    public final void stopLocation() {
        if (locationClient == null) {
            return;
        }
        locationClient.stopLocation();
    }

    /**
     * Copies the address fields of a fix into a new AddressInfo; adCode goes into addressCode. A
     * null fix gives null.
     */
    public final AddressInfo toAddressInfo(AMapLocation location) {
        if (location != null) {
            AddressInfo info = new AddressInfo();
            info.setLatitude(location.getLatitude());
            info.setLongitude(location.getLongitude());
            info.setAddress(location.getAddress());
            info.setCity(location.getCity());
            info.setProvince(location.getProvince());
            info.setDistrict(location.getDistrict());
            info.setAddressCode(location.getAdCode());
            info.setStreet(location.getStreet());
            return info;
        }
        return null;
    }

    public AddressInfo getLastAddressInfo() {
        // Reads through the static instance, not this object, so it returns the singleton's cached
        // value even when called on a separately constructed manager.
        if (instance != null && instance.addressInfo != null) {
            return instance.addressInfo;
        }
        return null;
    }

    public AMapLocation getLastLocation() {
        if (instance != null && instance.lastLocation != null) {
            return instance.lastLocation;
        }
        return null;
    }

    /**
     * The constructor calls this before initLocationClient because the location SDK requires the
     * privacy show/agree flags to be set before a client is constructed. Here both are always set
     * to true.
     */
    public void updatePrivacyConsent() {
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
    }

    /**
     * Receives the converted AddressInfo on success, or null on an error fix or a failed client
     * creation.
     */
    public interface LocationCallback {
        void onLocationResult(AddressInfo locationInfo);
    }

    public class LocationListener2 implements AMapLocationListener {
        /**
         * Replaced by each startLocation call that passes a non-null callback, so only the latest
         * caller is notified.
         */
        public LocationCallback callback;

        public LocationCallback getCallback() {
            return callback;
        }

        public void setCallback(LocationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onLocationChanged(AMapLocation location) {
            // Errors are logged and reported to the callback with null. Both success and error stop
            // locating, making each start a one-shot request.
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    stopLocation();
                    //定位成功回调信息，设置相关消息
                    AddressInfo info = toAddressInfo(location);
                    // Results go to the singleton, not to the enclosing manager, so a manager made
                    // with new, not through getInstance, does not cache its own results.
                    if (currentInstance() != null) {
                        currentInstance().setAddressInfo(info);
                        currentInstance().setLastLocation(location);
                    }
                    if (callback != null) {
                        callback.onLocationResult(info);
                    }
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                    stopLocation();
                    if (callback != null) {
                        callback.onLocationResult(null);
                    }
                }
            }
        }
    }


    /**
     * Gives the inner listener access to the static singleton that holds the cached results.
     */
    private static LocationManager2 currentInstance() {
        return instance;
    }

    private AddressInfo setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
        return addressInfo;
    }

    private AMapLocation setLastLocation(AMapLocation lastLocation) {
        this.lastLocation = lastLocation;
        return lastLocation;
    }


}
