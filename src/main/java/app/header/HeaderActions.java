/*
 * Static header entry points that take an area-dialog listener, plus a ChannelBean for channels;
 * both bodies are empty, so a call has no effect.
 */
package app.header;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.widget.header.SelectAreaDialog;

public final class HeaderActions {

    public static void applyHeader(SelectAreaDialog.OnAreaDialogListener listener) {
    }

    public static void applyChannelHeader(SelectAreaDialog.OnAreaDialogListener listener, ChannelBean channelBean) {
    }
}
