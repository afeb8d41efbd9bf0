package app.cloud

import app.util.b1_2
import app.util3.SpUtil

/**
 * 云端租户ID 持有者
 */
object CloudLesseeHolder {
    /**
     * Stays empty until loadLesseeId or saveLesseeId runs.
     */
    var lesseeId = ""
        private set

    fun loadLesseeId() {
        lesseeId = SpUtil.getString(b1_2.f(), "KEY_CLOUD_EDIT_LESSEE_ID")
    }

    fun saveLesseeId(id: String) {
        // Memory is updated before persisting, so reads see the new ID at once.
        this.lesseeId = id
        SpUtil.putString4(b1_2.f(), "KEY_CLOUD_EDIT_LESSEE_ID", this.lesseeId)
    }
}
