/*
 * Binds a PostData into an sc_item_release row. The row shows one text line, a relative date built
 * from createtime by DateUtil.formatRelativeDate, and a status label whose text and colour depend
 * on the numeric state.
 */
package topic.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.channel.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.PostData
import net.dravator.topics.R

class ReleaseAdapter :BaseQuickAdapter<PostData, BaseViewHolderKt> (R.layout.sc_item_release) {
    override fun convert(holder: BaseViewHolderKt, item: PostData) {
        // TextUtils.isEmpty treats null and an empty string alike, so either one falls back to
        // content. A title holding only spaces counts as present and is shown.
        if (TextUtils.isEmpty(item.title)){
            holder.getView<TextView>(R.id.tv_content).text = item.content
        }else{
            holder.getView<TextView>(R.id.tv_content).text = item.title
        }
        // createtime is passed to formatRelativeDate unchanged, and the wording of the result
        // comes from DateUtil.
        holder.getView<TextView>(R.id.tv_date).text = DateUtil.formatRelativeDate(item.createtime)
        val tvState=holder.getView<TextView>(R.id.tv_status)
        // States 1, 2 and 3 get a text and a colour. Any other state clears the tv_status text.
        when(item.state){
            1->{
                tvState.text=context.getString(R.string.sc_string_to_audit)
                tvState.setTextColor(ContextCompat.getColor(context,R.color.color_FF9122))
            }
            2->{
                tvState.text=context.getString(R.string.sc_string_audited)
                tvState.setTextColor(ContextCompat.getColor(context,R.color.color_007EFF))
            }
            3->{
                tvState.text=context.getString(R.string.sc_string_audit_fail)
                tvState.setTextColor(ContextCompat.getColor(context,R.color.color_ff3827))
            }
            else->{
                tvState.text=""
            }
        }
    }
}
