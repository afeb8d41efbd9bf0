package app.work.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.rmcb.work.adapter.VBViewHolder

/**
 * List adapter whose rows are view bindings: a subclass inflates its binding in createBinding and
 * fills it in convert through the holder's binding.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseVbAdapter<T, VB : ViewBinding>(data: List<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, data as MutableList<T>?) {

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val binding = createBinding(LayoutInflater.from(parent.context), parent)
        return VBViewHolder(binding, binding.root)
    }
}
