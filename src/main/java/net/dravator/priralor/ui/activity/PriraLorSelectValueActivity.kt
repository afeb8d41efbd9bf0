/*
 * Picker screen that shows a list of PriraLorValueData from the intent and returns the tapped one.
 * The caller passes the title under KEY_TITLE and the parcelable list under KEY_LIST. When an item
 * is tapped, the screen sets RESULT_OK with that item under KEY_SELECT_DATA and closes. Backing
 * out sends no result.
 */
package net.dravator.priralor.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.dao.model.response.priralor.PriraLorValueData
import com.dravator.politics.gy.R
import com.dravator.politics.gy.databinding.PriralorFragmentDeptListBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import app.preview.PriraLorValueAdapter

class PriraLorSelectValueActivity : BaseRecyclerViewActivity<PriralorFragmentDeptListBinding>() {
    private var title = ""
    private var valueList = ArrayList<PriraLorValueData>()
    /**
     * With null extras, or when a key is missing, the fields keep an empty title and an empty
     * list, and the screen shows nothing to pick.
     */
    override fun handleIntentExtras(extras: Bundle?): Boolean {
        if (extras != null) {
            title = extras.getString(KEY_TITLE) ?: ""
            valueList = extras.getParcelableArrayList(KEY_LIST) ?: arrayListOf()
        }
        return super.handleIntentExtras(extras)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        // The divider takes its size from the size_0 dimension resource.
        return HorizontalDividerItemDecoration.Builder(context).sizeResId(R.dimen.size_0).build()
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return PriraLorValueAdapter()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.apply {
            visibility = View.VISIBLE
            setTitle(title)
            setLeftBtn(0, R.drawable.ic_left_back_black) {
                finish()
            }
        }
        // An empty list leaves the adapter as created.
        if (!valueList.isEmpty()) {
            adapter.setList(valueList)
        }
    }

    /**
     * Returns the tapped value to the caller under KEY_SELECT_DATA and closes the screen.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // A null item at this position leaves the screen open and sets no result.
        val item = adapter.getItem(position)
        if (item != null) {
            val intent = Intent()
            // The cast hands putExtra the item's parcelable type, so the caller reads it back with
            // the parcelable getter.
            intent.putExtra(KEY_SELECT_DATA, item as PriraLorValueData?)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The caller uses these keys for both the extras it sends and the result it reads.
     */
    companion object {
        const val KEY_SELECT_DATA = "KEY_SELECT_DATA"
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_LIST = "KEY_LIST"
    }
}
