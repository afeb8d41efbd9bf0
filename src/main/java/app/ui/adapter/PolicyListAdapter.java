/*
 * Lists policies with their name and creation time, highlighting the search keyword inside the
 * name in the theme color when a keyword is set.
 */
package app.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;

import app.util.StringUtils2;

public class PolicyListAdapter extends BaseQuickAdapter<CqljPolicyBean, BaseViewHolder> {

    public String keyword;

    public PolicyListAdapter() {
        super(R.layout.item_cqlj_policy_list);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CqljPolicyBean item) {
        // A null or empty keyword shows the plain name.
        if (TextUtils.isEmpty(keyword)){
            helper.setText(R.id.tv_title, item.getName() + "");
        } else {
            helper.setText(R.id.tv_title, StringUtils2.highlight(AppThemeInstance.getInstance().getThemeColor2(), item.getName() + "", keyword));
        }
        helper.setText(R.id.tv_time, item.getCreateTime() + "");
    }

    /**
     * Only stores the keyword; rows already shown change on their next bind.
     */
    public void setKeyword(String key){
        this.keyword = key;
    }
}
