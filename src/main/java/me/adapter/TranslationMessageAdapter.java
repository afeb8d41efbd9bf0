/*
 * Binds message rows into the same list_item_push_message layout that push messages use, putting
 * the content in the title view and the creation time below it.
 */
package me.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.user.TranslationMsgListBean;
import com.dravator.basic.me.R;

public class TranslationMessageAdapter extends BaseQuickAdapter<TranslationMsgListBean, BaseViewHolder> {

    public TranslationMessageAdapter() {
        super(R.layout.list_item_push_message);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TranslationMsgListBean item) {
        // Null or empty content is written as an empty string, which clears text left in a
        // recycled row. Unlike in the push adapter, the view stays visible.
        if (TextUtils.isEmpty(item.getContent())) {
            helper.setText(R.id.tv_push_title, "");
        } else {
            helper.setText(R.id.tv_push_title, item.getContent());
        }

        helper.setText(R.id.tv_push_msg_time, item.getCreateTime());
    }
}
