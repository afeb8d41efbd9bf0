/*
 * Shows department search results in item_dept rows, each name with the current keyword
 * highlighted; set the keyword before the rows are bound.
 */
package app.search2;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.search.SearchDeptBean;
import com.dravator.basic.main.R;

import app.util.StringUtils2;

public class DeptSearchAdapter extends BaseQuickAdapter<SearchDeptBean, BaseViewHolder> {
    public String keyword;

    public DeptSearchAdapter() {
        super(R.layout.item_dept);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NonNull BaseViewHolder baseViewHolder, SearchDeptBean searchDeptBean) {
        // Uses getThemeColor2 rather than the getThemeColorValue used by the suggestion list, so
        // the two lists can colour matches differently.
        baseViewHolder.setText(R.id.tv_name, StringUtils2.highlightKeyword(AppThemeInstance.getInstance().getThemeColor2(), searchDeptBean.getName(), this.keyword));
    }

    public void setKeyword(String str) {
        this.keyword = str;
    }
}
