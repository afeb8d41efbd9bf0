/*
 * Extends the shared news list adapter with one extra row layout, used only in certain list modes.
 * It also holds edit and select-all state for that mode: the edit text, a select-all flag and a
 * list of selected item strings.
 */
package subscribe.ui;

import android.content.Context;

import app.ui.adapter.NewsListAdapter;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.PaiHolder;

import java.util.ArrayList;
import java.util.List;

public class PaiAdapter extends NewsListAdapter {

    /**
     * TYPE_PAI is the only one of these two constants registered with a layout.
     */
    public static final int TYPE_PAI = 131;//拍拍
    public static final int TYPE_PAI_ALT = 1111;//拍拍

    public String editContent;

    public boolean selectAll;

    /**
     * getSelectedItems returns this list itself, so callers add and remove entries in place.
     */
    public final List<String> selectedItems = new ArrayList<>();

    public PaiAdapter(Context context) {
        super(context);
        registerItemType(TYPE_PAI, R.layout.news_item_take_hand, PaiHolder.class);
        // Taps on the select and edit icons inside a row are reported as child clicks.
        addChildClickViewIds(R.id.iv_pai_select,R.id.iv_pai_edit);
    }

    @Override
    public int getTypeOf(NewsItemBean item) {
        // For example, contentType 13 with listMode 209 maps to TYPE_PAI. Content type 13 in any
        // other mode, and every other content type, falls through to the parent's mapping.
        // listMode is inherited from the parent.
        if (item.getContentType() == 13) {
            if (listMode == 111 || listMode == 209 || listMode == 210) {
                return TYPE_PAI;
            }
        }
        return super.getTypeOf(item);
    }

    public String getEditContent() {
        return editContent;
    }

    public void setEditContent(String editContent) {
        this.editContent = editContent;
    }

    public List<String> getSelectedItems() {
        return selectedItems;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }
}
