package qa

import com.chad.library.adapter.base.entity.SectionEntity

object c_2 {
    @JvmStatic
    fun a(userInfo: SectionEntity): Int {
        // Only two values are ever returned: -99 when isHeader holds, else -100.
        return if (userInfo.isHeader) -99 else -100
    }
}
