/*
 * Puts PAGE_STYLE 1 into the arguments unless a caller already set one, before the parent reads
 * them; a null bundle passes through unchanged.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 互动话题样式二：话题以竖排列表放在帖子上方；其余与样式一相同。
 */
@Route(path = "/topics/InteractionTopicStyle2Fragment")
class InteractionTopicStyle2Fragment : InteractionTopicFragment() {

    override fun initBundle(bundle: Bundle?) {
        bundle?.let { if (!it.containsKey("PAGE_STYLE")) it.putInt("PAGE_STYLE", 1) }
        super.initBundle(bundle)
    }
}
