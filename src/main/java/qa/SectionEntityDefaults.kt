package qa

import com.chad.library.adapter.base.entity.SectionEntity

object SectionEntityDefaults {
    @JvmStatic
    fun getItemType(entity: SectionEntity): Int {
        // Only two values are ever returned: -99 when isHeader holds, else -100.
        return if (entity.isHeader) SectionEntity.HEADER_TYPE else SectionEntity.NORMAL_TYPE
    }
}
