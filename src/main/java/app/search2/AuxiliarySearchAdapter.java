/*
 * Binds plain suggestion strings into item_auxiliary_search rows and draws each one in tv_name,
 * with the part that matches keyword highlighted in the theme colour value.
 */
package app.search2;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.main.R;

import app.util.StringUtils2;

public class AuxiliarySearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public String keyword;

    public AuxiliarySearchAdapter() {
        super(R.layout.item_auxiliary_search);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NonNull BaseViewHolder baseViewHolder, String str) {
        ((TextView) baseViewHolder.getView(R.id.tv_name)).setText(StringUtils2.highlightKeyword(AppThemeInstance.getInstance().getThemeColorValue(), str, this.keyword));
    }

    /**
     * convert reads keyword each time a row is bound, so rows already on screen keep their old
     * highlight until they are bound again.
     */
    public void setKeyword(String str) {
        this.keyword = str;
    }
}
