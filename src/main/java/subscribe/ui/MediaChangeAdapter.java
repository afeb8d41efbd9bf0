/*
 * Shows items of any type T in one of four registered row layouts. The layout is picked for the
 * whole list by the type field rather than per item. A caller sets type to 501, 502, 111 or 208
 * with setType and then fills the list. It can also store a selected name.
 */
package subscribe.ui;

import android.content.Context;

import app.ui.adapter.MultiTypeAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.MediaNameHolder;
import com.dravator.basic.subscribe.holder.MediaPaiNameHolder;
import com.dravator.basic.subscribe.holder.QueryGiveMessageByMediaHolder;
import com.dravator.basic.subscribe.holder.QueryQuestionByMediaHolder;

public class MediaChangeAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {

    // view type used for every item
    public int type;

    public String selectedName;

    /**
     * Each registerItemType call maps a view type number to a row layout and the holder class that
     * binds it. A type with no entry here has no layout.
     */
    public MediaChangeAdapter(Context context) {
        super(context);
        registerItemType(501, R.layout.item_change_media_content, MediaNameHolder.class);
        registerItemType(502, R.layout.item_change_pai_media_content, MediaPaiNameHolder.class);
        registerItemType(111, R.layout.item_query_question_by_media, QueryQuestionByMediaHolder.class);
        registerItemType(208, R.layout.item_query_private_msg_by_media, QueryGiveMessageByMediaHolder.class);
    }

    /**
     * Every item gets the same type, so one list never mixes layouts.
     */
    @Override
    public int getTypeOf(T item) {
        return type;
    }

    /**
     * Every item returns the same constant key.
     */
    @Override
    public String getItemKey(T t) {
        return "";
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSelectedName() {
        return selectedName;
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }

}
