/*
 * Wraps the AMap location client to fetch one fresh position with address details and turn it into
 * an AddressInfo. getInstance lazily creates a shared helper whose constructor keeps the
 * application context and calls initClient to build the client, its listener and its options.
 * startLocationWithCallback then applies the options, attaches an optional callback to the
 * listener and restarts the client. When a result arrives, the inner receiver handles it. On
 * success it stops the client, stores the address on the shared instance as currentAddress and
 * calls onSuccess; on failure it calls onFailure.
 */
package app.location2;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dravator.lbsamap.locationApp.AddressInfo;

public class LocationHelper {

    public AMapLocationClient locationClient;
    //定位响应监听器
    public AmapLocationReceiver listener;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption clientOption;

    //声明Context变量
    public Context context;

    /**
     * volatile, so the double-checked locking in getInstance never hands another thread a
     * half-constructed helper.
     */
    public static volatile LocationHelper instance = null;

    public AddressInfo currentAddress;

    public LocationHelper(Context applicationContext) {
        if (applicationContext != null) {
            // Keeps the application context rather than the caller's context, so an Activity
            // passed in is not held.
            context = applicationContext.getApplicationContext();
        }
        // With a null context no client is built, so start and stop calls do nothing.
        if (context != null) {
            initClient();
        }
    }

    public static LocationHelper peekInstance() {
        return instance;
    }

    /**
     * The context argument only matters on the first call; later calls return the existing helper
     * whatever they pass.
     */
    public static LocationHelper getInstance(Context applicationContext) {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper(applicationContext);
                }
            }
        }
        return instance;
    }

    public final AddressInfo toAddressInfo(AMapLocation location) {

        // Returns null for a null location; otherwise copies the coordinates and address fields
        // one by one.
        if (location != null) {
            AddressInfo data = new AddressInfo();
            data.setLatitude(location.getLatitude());
            data.setLongitude(location.getLongitude());
            data.setAddress(location.getAddress());
            data.setCity(location.getCity());
            data.setProvince(location.getProvince());
            data.setDistrict(location.getDistrict());
            data.setAddressCode(location.getAdCode());
            data.setCityCode(location.getCityCode());
            return data;
        }

        return null;
    }

    public AddressInfo getCurrentAddress() {
        // Reads the shared instance rather than this object. A helper made with the public
        // constructor therefore reports the singleton's address, or null when no singleton exists.
        return instance != null && instance.currentAddress != null ? instance.currentAddress : null;
    }

    public final void initClient() {

        // Each part is created only when missing, so repeated calls keep existing objects. If the
        // client constructor throws, the method returns before the listener and options exist,
        // which leaves startLocationWithCallback inactive.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(context);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        if (listener == null) {
            listener = new AmapLocationReceiver();
            locationClient.setLocationListener(listener);
        }
        if (clientOption == null) {
            //初始化AMapLocationClientOption对象
            clientOption = new AMapLocationClientOption();
            //获取一次定位
            clientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            // Together with the SignIn purpose, this asks for a single, most recent fix instead of
            // continuous updates.
            clientOption.setOnceLocationLatest(true);
            //返回地址信息
            clientOption.setNeedAddress(true);
            //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        }
    }

    //启动定位
    public void startLocation() {
        // Passing null leaves any callback set earlier on the listener in place.
        startLocationWithCallback(null);
    }

    public void startLocationWithCallback(LocationCallback callback) {
        if (locationClient != null && clientOption != null) {
            // Options are reapplied on every start, and stopping before starting restarts a
            // request that is already running.
            locationClient.setLocationOption(clientOption);

            if (callback != null && listener != null) {
                listener.setCallback(callback);
            }
            //停止定位
            locationClient.stopLocation();
            //启动定位
            locationClient.startLocation();
        }
    }

    public void stopLocation() {
        if (locationClient == null) {
            return;
        }
        locationClient.stopLocation();
    }

    public interface LocationCallback {
        void onSuccess(AddressInfo data);

        void onFailure(AddressInfo data);
    }

    public class AmapLocationReceiver implements AMapLocationListener {
        public LocationCallback callback;

        public LocationCallback getCallback() {
            return callback;
        }

        public void setCallback(LocationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // An error code of 0 marks success, and the client is then stopped before the
                // result is handled. Any other code goes to the failure branch.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    stopLocation();
                    AddressInfo data = toAddressInfo(amapLocation);
                    // Stores the address on the shared instance, which is not necessarily this
                    // receiver's outer helper.
                    if (peekInstance() != null) {
                        peekInstance().currentAddress = data;
                    }
                    LocationCallback cb = getCallback();
                    if (cb != null) {
                        cb.onSuccess(data);
                    }
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。

                    LocationCallback cb = getCallback();
                    if (cb != null) {
                        // amapLocation is non-null here, so the failure callback still receives an
                        // AddressInfo carrying whatever fields the failed result holds.
                        AddressInfo data = toAddressInfo(amapLocation);
                        cb.onFailure(data);
                    }
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    }
}
