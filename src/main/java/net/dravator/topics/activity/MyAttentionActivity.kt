/*
 * Screen with a back arrow and tabs over a pager, filled by TopicTabsAdapter. The base title bar
 * and divider are hidden, so this screen's own back arrow closes the activity.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.dravator.basic.core.base.BaseTitleActivity
import net.dravator.topics.R
import net.dravator.topics.databinding.ScActivityMyAttentionBinding
import topic.adapter.TopicTabsAdapter

@Route(path = "/topics/MyAttentionActivity")
class MyAttentionActivity : BaseTitleActivity<ScActivityMyAttentionBinding>() {

    companion object {
        const val RESULT_CANCEL_ATTENTION_SUC = 100
        const val RESULT_ATTENTION_SUC = 101
    }

    private lateinit var attentionAdapter: TopicTabsAdapter

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.GONE
        divider.visibility = View.GONE
        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            attentionAdapter = TopicTabsAdapter(this@MyAttentionActivity)
            viewPager.adapter = attentionAdapter
            // Tab at position i takes the i-th entry of the attention_tabs string array, so the
            // array needs at least as many entries as the adapter has pages.
            TabLayoutMediator(tlTabs, viewPager) { tab, position ->
                tab.text = StringUtils.getStringArray(R.array.attention_tabs)[position]
            }.attach()
        }
    }

}
