/*
 * Fetches the device's latitude and longitude and passes them to a callback, using (0.0, 0.0) when
 * there is no location. The static get asks SystemLocationHelper for a location. If permission is
 * denied, it shows an explanation dialog and requests coarse and fine location through
 * PermissionHelper. On grant it calls get again, so the caller's callback may arrive only after a
 * permission round trip.
 */
package com.dravator.basic.core.js.tools

import android.Manifest
import android.app.Activity
import android.location.Address
import com.dravator.basic.common.location.SystemLocationHelper
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog
import permission.PermissionHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.ToastUtils2

class GetLocation {

    companion object {

        fun get(activity: Activity, callback: (la: Double, lo: Double) -> Unit) {

            val helper = SystemLocationHelper.getInstance()
            helper.requestLocation(activity, object : SystemLocationHelper.LocationCallback {
                override fun onLocationResult(address: Address?) {
                    // A null address still invokes the callback, so callers must treat (0.0, 0.0)
                    // as "no location" rather than as a real coordinate.
                    if (address != null) {
                        callback(address.latitude, address.longitude)
                    } else {
                        callback(0.0, 0.0)
                    }
                }

                override fun onPermissionDenied() {
                    val dialog = PermissionApplyInformDialog(
                        activity,
                        "应用权限使用说明",
                        "应用获取您的位置权限用于获取定位信息"
                    )
                    // The dialog stays visible during the system permission request and is
                    // dismissed in the subscriber whether or not permission was granted.
                    dialog.show()

                    PermissionHelper(activity).request(
                        *arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { granted ->
                            dialog.dismiss()
                            // On grant, the whole request restarts from scratch; if permission is
                            // still missing, onPermissionDenied runs again and shows another dialog.
                            if (granted) {
                                //接受权限
                                get(activity, callback)
                            } else {
                                // The callback still receives (0.0, 0.0) before the toast and the
                                // helper's settings dialog, so the caller is answered even when
                                // location is refused.
                                callback(0.0, 0.0)
                                ToastUtils2.show("暂无定位权限")
                                SystemLocationHelper.getInstance().showLocationPermissionDialog(activity)
                            }
                        }
                }

            })
        }


    }
}
