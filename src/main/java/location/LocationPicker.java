/*
 * Opens the map location-point screen for a result, hosted by either an Activity or a Fragment. A
 * Builder collects display and map values, and build packs them into a LocationPageConfig and
 * picks the host. start then parcels that config into the launching Intent under CONFIG_BUNDLE_KEY
 * and starts LocationPointActivity with REQUEST_CODE.
 */
package location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.model.LatLng;
import com.dravator.lbsamap.locationPoint.LocationPointActivity;
import com.dravator.lbsamap.locationPoint.LocationPointSelect.LocationPageConfig;

public class LocationPicker {

    public Activity activity;
    public Fragment fragment;
    public LocationPageConfig config;

    /**
     * Request code for every launch; the host's result callback receives the reply with this code.
     */
    public final static int REQUEST_CODE = 1123;

    public final static String RESULT_BUNDLE_KEY = "BUNDLE_RESULT_KEY";
    public final static String CONFIG_BUNDLE_KEY = "BUNDLE_CONFIG_KEY";

    public LocationPicker(Activity activity, LocationPageConfig config) {
        this.activity = activity;
        this.config = config;
    }

    public LocationPicker(Fragment fragment, LocationPageConfig config) {
        this.fragment = fragment;
        this.config = config;
    }

    public static Builder fromActivity(Activity activity) {
        return new Builder(activity);
    }

    public static Builder fromFragment(Fragment fragment) {
        return new Builder(fragment);
    }


    /**
     * Throws when neither host is set, which happens when the Builder was given a null host. If
     * both hosts are set, the Activity is used.
     */
    public void start() {
        if (activity == null && fragment == null) {
            throw new IllegalArgumentException("context not allow null");
        }
        if (activity != null) {
            Intent intent = new Intent(activity, LocationPointActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(CONFIG_BUNDLE_KEY, config);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, REQUEST_CODE);

        } else if (fragment != null) {
            // Takes its context from the fragment, which is null while the fragment is detached.
            // The result goes to the fragment's own result callback rather than the activity's.
            Intent intent = new Intent(fragment.getContext(), LocationPointActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(CONFIG_BUNDLE_KEY, config);
            intent.putExtras(bundle);
            fragment.startActivityForResult(intent, REQUEST_CODE);
        }

    }

    /**
     * Collects picker settings through chainable setters; unset values stay at 0, null or false
     * and are passed on as they are. Only one host is set, by whichever constructor is used.
     */
    public static class Builder {
        @LayoutRes
        public int headerLayoutRes;
        @LayoutRes
        public int layoutRes;

        public LatLng center;
        public long delayMillis;

        public boolean autoLocate;
        @ColorRes
        public int colorRes;

        public int getHeaderLayoutRes() {
            return headerLayoutRes;
        }

        public LatLng getCenter() {
            return center;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public long getDelayMillis() {
            return delayMillis;
        }

        public int getColorRes() {
            return colorRes;
        }

        public boolean isAutoLocate() {
            return autoLocate;
        }

        public Builder setHeaderLayoutRes(int headerLayoutRes) {
            this.headerLayoutRes = headerLayoutRes;
            return this;
        }

        public Builder setCenter(LatLng center) {
            this.center = center;
            return this;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setAutoLocate(boolean autoLocate) {
            this.autoLocate = autoLocate;
            return this;
        }

        public Builder setDelayMillis(long delayMillis) {
            this.delayMillis = delayMillis;
            return this;
        }

        public Builder setColorRes(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Fragment fragment;
        public Activity activity;

        public Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder(Activity activity) {
            this.activity = activity;
        }


        /**
         * Each call makes a new config from the current field values, so one Builder can produce
         * several pickers. A null activity falls through to the fragment constructor, so a builder
         * made from a null Activity yields a picker whose start throws.
         */
        public LocationPicker build() {
            LocationPageConfig config = new LocationPageConfig();
            config.setThemeColor(colorRes);
            config.setKeySearchPoiEmptyLayoutRes(headerLayoutRes);
            config.setMapPoiEmptyLayoutRes(layoutRes);
            config.setNeedKeyWordHightLight(autoLocate);
            config.setPoiBoundDistance(delayMillis);
            config.setLocationLatLng(center);

            LocationPicker locationPicker;
            if (activity != null) {
                locationPicker = new LocationPicker(activity, config);
            } else {
                locationPicker = new LocationPicker(fragment, config);
            }
            return locationPicker;
        }
    }


}
