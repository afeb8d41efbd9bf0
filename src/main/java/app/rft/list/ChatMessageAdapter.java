package app.rft.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.MessageBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftChatHolder;

import app.ui.adapter.MultiTypeAdapter;

/**
 * Chat adapter; all three message types share RftChatHolder and differ only by layout.
 */
public class ChatMessageAdapter extends MultiTypeAdapter<MessageBean, XYBaseViewHolder> {

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_AUDIO = 2;

    public ChatMessageAdapter(Context context) {
        super(context);
        registerItemType(TYPE_TEXT, R.layout.rft_chat_item, RftChatHolder.class);
        registerItemType(TYPE_PICTURE, R.layout.rft_chat_picture_item, RftChatHolder.class);
        registerItemType(TYPE_AUDIO, R.layout.rft_chat_audio_item, RftChatHolder.class);
        // register the comment icons as child views for item events
        addChildClickViewIds(R.id.iv_right_comment, R.id.iv_left_comment);
        // Both comment icons are registered for long clicks too, so either side of a message can
        // raise item child long-click events.
        addChildLongClickViewIds(R.id.iv_right_comment, R.id.iv_left_comment);
    }

    @Override
    public int getTypeOf(MessageBean item) {
        // Any unknown resource type falls through to the default and renders as text rather than
        // failing.
        switch (item.getResourceType()) {
            default:
            case 0:
                return TYPE_TEXT;
            case 1:
                return TYPE_PICTURE;
            case 2:
                return TYPE_AUDIO;
        }
    }

    @Override
    public String getItemKey(MessageBean item) {
        // Message id is the item key, so duplicate ids may be treated as the same row.
        return item.getId();
    }
}
