/*
 * Holds the cloud lessee id in memory; it stays empty until loadLesseeId reads the stored key.
 */
package app.cloud

import app.util.AppContextHolder
import app.util.PreferenceUtils

/**
 * 云端租户ID 持有者
 */
object CloudLesseeHolder {
    var lesseeId = ""
        /**
         * The private setter means only loadLesseeId and saveLesseeId can change the value.
         */
        private set

    fun loadLesseeId() {
        lesseeId = PreferenceUtils.getString(AppContextHolder.getApp(), "KEY_CLOUD_EDIT_LESSEE_ID")
    }

    fun saveLesseeId(id: String) {
        this.lesseeId = id
        PreferenceUtils.putString3(AppContextHolder.getApp(), "KEY_CLOUD_EDIT_LESSEE_ID", this.lesseeId)
    }
}
