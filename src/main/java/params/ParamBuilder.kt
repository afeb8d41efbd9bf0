/*
 * Merges common and per-endpoint request parameters into a map built fresh on each call.
 */
package params

import com.dravator.basic.dao.model.params.BaseParam
import java.util.HashMap

/**
 * 把公共参数 (BaseParam.getMap) 与接口自己的字段合成一个请求参数表。
 */
object ParamBuilder {

    @JvmStatic
    fun build(param: BaseParam, extra: Map<String, Any>): HashMap<String, Any> {
        val map = HashMap<String, Any>(param.getMap())
        // Applied last, so on a shared key the extra value wins.
        map.putAll(extra)
        return map
    }
}
