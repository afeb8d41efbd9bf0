/*
 * Detail screen that receives an event through its intent and hosts PriraLorDetailFragment for
 * that event's id in a container view. start stores the event under "KEY_DATA" and
 * handleIntentExtras reads it back into eventData. initWidget then builds the fragment from it.
 */
package net.dravator.priralor.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.FragmentUtils
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.response.priralor.PriraLorEventListData
import com.dravator.politics.gy.R
import com.dravator.politics.gy.databinding.PriralorActivityNewsDetailBinding

import net.dravator.priralor.ui.fragment.PriraLorDetailFragment

class PriraLorDetailActivity:BaseTitleActivity<PriralorActivityNewsDetailBinding>() {
    var eventData: PriraLorEventListData? = null

    companion object {
        fun start(context: Context, data: PriraLorEventListData?) {
            context.startActivity(Intent(context, PriraLorDetailActivity::class.java).apply {
                // A null event is accepted here and later becomes an empty id for the fragment.
                putExtra("KEY_DATA", data)
            })
        }
    }

    override fun handleIntentExtras(extras: Bundle): Boolean {
        eventData = extras.getParcelable("KEY_DATA")
        return super.handleIntentExtras(extras)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // When eventData or its id is null, the fragment gets an empty string. The fragment is
        // tagged with its class name.
        FragmentUtils.add(
            supportFragmentManager,
            PriraLorDetailFragment.newInstance(eventData?.id ?: ""),
            R.id.news_detail_fragment_container,
            PriraLorDetailFragment::class.java.name
        )
        titleBar.setLeftBtn(0, R.drawable.ic_left_back_black) {
            finish()
        }
    }
}
