/*
 * Binds attachment beans to grid cells: each cell shows a picture or icon chosen by bean.type, a
 * play mark for type 3, and, while editable, a delete button on every cell except type -1.
 * addData2 and remove2 change dataList and notify the single position; direct edits of the public
 * dataList need the caller's own notify. Taps go to the two listeners, and a tap is dropped while
 * its listener is unset.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.GlideImageLoader
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.response.work.AttachBean
import com.dravator.rmcb.databinding.RmcbItemAttache2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder

/**
 * 稿件附件：type 1 图片、2 音频、3 视频（带播放标记）、4 文件；type -1 为添加格。
 * 添加格点击交给 OnAttachListener.onShowDialogClick，删除交给 onDeleteClick，其余点击交给预览监听
 */
class AttachAdapter(private val context: Context) :
    RecyclerView.Adapter<VBViewHolder<RmcbItemAttache2Binding>>() {

    val dataList = mutableListOf<AttachBean>()

    /**
     * This flag is read only at bind time, and setEditable does not notify, so cells already on
     * screen keep their old delete button until they are rebound.
     */
    private var editable = false

    private var attachListener: OnAttachListener? = null

    private var previewListener: OnPreviewListener? = null

    interface OnAttachListener {
        fun onShowDialogClick(bean: AttachBean?)

        fun onDeleteClick(bean: AttachBean?)
    }

    fun interface OnPreviewListener {
        fun onPreview(position: Int, bean: AttachBean)
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
    }

    /** The screen limits its attachments itself (ten at most; one video, one audio, one file); the grid reads no limit. */
    fun setMaxCount(maxCount: Int) {
    }

    fun setOnAttachListener(listener: OnAttachListener) {
        attachListener = listener
    }

    fun setOnPreviewListener(listener: OnPreviewListener) {
        previewListener = listener
    }

    /**
     * position must lie in 0..size, otherwise MutableList.add throws before anything is notified.
     */
    fun addData2(position: Int, bean: AttachBean) {
        dataList.add(position, bean)
        notifyItemInserted(position)
    }

    fun remove2(position: Int) {
        dataList.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<RmcbItemAttache2Binding> {
        val binding = RmcbItemAttache2Binding.inflate(LayoutInflater.from(context), parent, false)
        return VBViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: VBViewHolder<RmcbItemAttache2Binding>, position: Int) {
        val bean = dataList[position]
        val binding = holder.binding
        // Cells are recycled, so the play mark is cleared first; otherwise a cell that once showed
        // a video would keep its mark.
        binding.ivPlayer.visibility = View.GONE
        binding.ivDelete.visibility = if (editable && bean.type != -1) View.VISIBLE else View.GONE
        binding.ivDelete.setImageResource(R.drawable.rmcb_ic_content_delete)
        // Any type other than 1 to 4, including the add cell -1, falls to the add icon.
        when (bean.type) {
            // The thumbnail wins when present; otherwise the path is used for pictures and, in the
            // video branch below, the cover.
            1 -> GlideImageLoader.displayImage(2, context, binding.ivPic, bean.thumbnail ?: bean.path)
            2 -> binding.ivPic.setImageResource(R.drawable.rmcb_ic_music)
            3 -> {
                GlideImageLoader.displayImage(2, context, binding.ivPic, bean.thumbnail ?: bean.cover)
                binding.ivPlayer.visibility = View.VISIBLE
            }
            4 -> binding.ivPic.setImageResource(R.drawable.rmcb_ic_clue_file)
            else -> binding.ivPic.setImageResource(R.drawable.rmcb_ic_add_attach)
        }
        binding.ivPic.setOnClickListener {
            if (bean.type == -1) {
                attachListener?.onShowDialogClick(bean)
            } else {
                // The position is read at tap time, so inserts made through addData2 after binding
                // are counted.
                previewListener?.onPreview(holder.bindingAdapterPosition, bean)
            }
        }
        binding.ivDelete.setOnClickListener {
            // Only the bean is passed, so the listener has to find its index in dataList before it
            // can call remove2.
            attachListener?.onDeleteClick(bean)
        }
    }
}
