/*
 * Finds the device position and keeps its address in one shared instance. requestLocation checks
 * permission first, then picks the network provider or else GPS, and answers from the cached fix
 * when there is one, or else from a single fresh update on the main looper. Every fix goes through
 * resolve, which reverse geocodes it where possible and stores the result in the address field.
 * The getters read that field and return 0 or "" until the first fix has been resolved.
 */
package com.dravator.basic.common.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

/**
 * Locates the device with the system LocationManager and keeps the last address found (reverse
 * geocoded where the platform can; else an address holding only the coordinates).
 */
public class SystemLocationHelper {

    /**
     * Permission, disabled and cached-fix results arrive synchronously inside requestLocation,
     * while a fresh fix arrives later on the main looper.
     */
    public interface LocationCallback {
        /** The address found, or null when no position could be had. */
        void onLocationResult(@Nullable Address address);

        /** Location permission is not granted. */
        void onPermissionDenied();

        /** Location services are switched off; by default no position is reported. */
        default void onLocationDisabled(Context context, @NonNull LocationCallback callback) {
            // requestLocation passes the callback itself here, so an override can hand it to
            // LocationDialogs.showSwitchDialog, whose cancel button then reports null.
            callback.onLocationResult(null);
        }
    }

    /**
     * Eagerly created singleton, so every caller shares one stored address.
     */
    private static final SystemLocationHelper INSTANCE = new SystemLocationHelper();

    /**
     * Null until the first fix is resolved; each later fix replaces it, whichever caller asked.
     */
    private Address address;

    public static SystemLocationHelper getInstance() {
        return INSTANCE;
    }

    public void startLocation(Context context, LocationCallback callback) {
        requestLocation(context, callback);
    }

    /**
     * Checks permission and location services, then reports the last known position, or the next
     * one the network or GPS provider gives.
     */
    @SuppressLint("MissingPermission")
    public void requestLocation(Context context, LocationCallback callback) {
        // Either fine or coarse permission is enough; the request is refused only when both are
        // missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionDenied();
            return;
        }
        LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        if (manager != null) {
            // When both are enabled, the network provider is chosen over GPS.
            if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
        }
        // Also covers a null manager, so manager is non-null from here on.
        if (provider == null) {
            callback.onLocationDisabled(context, callback);
            return;
        }
        // The cached fix is answered at once with no new request, so it can be older than the
        // current position.
        Location last = manager.getLastKnownLocation(provider);
        if (last != null) {
            callback.onLocationResult(resolve(context, last));
            return;
        }
        // One update only; the listener is called on the main looper and the request then ends.
        manager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                callback.onLocationResult(resolve(context, location));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
                // The provider was switched off before a fix came, so null is reported and the
                // callback is not left waiting.
                callback.onLocationResult(null);
            }
        }, Looper.getMainLooper());
    }

    /**
     * Always returns an address holding the fix's coordinates: a geocoded one when the Geocoder
     * gives a match, else a blank one. Either way it becomes the stored address.
     */
    private Address resolve(Context context, Location location) {
        Address found = null;
        try {
            if (Geocoder.isPresent()) {
                // maxResults is 1, so only the first match is ever used.
                List<Address> list = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    found = list.get(0);
                }
            }
        } catch (Exception ignored) {
            // no geocoder service: keep the coordinates only
        }
        if (found == null) {
            // Blank fallback with no address lines, so getMaxAddressLineIndex() is -1 and the
            // getters below give "".
            found = new Address(Locale.getDefault());
        }
        // Coordinates are always taken from the fix itself, including on a geocoded address.
        found.setLatitude(location.getLatitude());
        found.setLongitude(location.getLongitude());
        address = found;
        return found;
    }

    /**
     * Asks the user to grant the location permission in this app's system settings page.
     */
    public void showLocationPermissionDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("请在设置中开启位置权限")
                .setPositiveButton("去设置", (dialog, which) -> activity.startActivity(new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton("取消", null)
                .show();
    }

    @Nullable
    public Address getAddress() {
        return address;
    }

    /**
     * Before any fix this returns 0, which is also a valid coordinate; getAddress() returning null
     * tells the two apart.
     */
    public double getLatitude() {
        return address == null ? 0 : address.getLatitude();
    }

    public double getLongitude() {
        return address == null ? 0 : address.getLongitude();
    }

    /**
     * Each text getter returns "" both when there is no address and when that part is missing.
     */
    public String getProvince() {
        return address == null ? "" : nonNull(address.getAdminArea());
    }

    public String getCityName() {
        return address == null ? "" : nonNull(address.getLocality());
    }

    public String getDistrictName() {
        return address == null ? "" : nonNull(address.getSubLocality());
    }

    /**
     * getMaxAddressLineIndex() is -1 when the address has no lines, as with the blank fallback.
     */
    public String getAddressLine() {
        return address == null || address.getMaxAddressLineIndex() < 0 ? "" : nonNull(address.getAddressLine(0));
    }

    /**
     * Falls back to joining the parts: admin area "A", locality "B" and no sub-locality give "AB".
     */
    public String getFullAddress() {
        String line = getAddressLine();
        return !TextUtils.isEmpty(line) ? line : getProvince() + getCityName() + getDistrictName();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
