/*
 * A full-width dialog anchored at the bottom that lists up to three actions for a long-pressed
 * image. The actions come from the share flag, the save flag and whether a UrlListener is set.
 * Share and open are handled here and close the dialog. Save, or any other action, goes to the
 * OnItemClickListener with its action code, and that listener decides whether to dismiss. Set the
 * fields before showDialog, which rebuilds the list after showing.
 */
package longclick;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices for a long-pressed image: share its link, or save it (item 1, done by the
 * OnItemClickListener). Opening the image as a link goes to the UrlListener.
 */
public class LongClickDialog extends Dialog {
    /**
     * These are the action codes passed to onAction and to OnItemClickListener. They stay fixed
     * even when earlier items are hidden, unlike list positions.
     */
    public static final int ITEM_SHARE = 0;
    public static final int ITEM_SAVE = 1;
    public static final int ITEM_OPEN = 2;

    public WebView webView;
    public String imageUrl;
    public boolean shareEnabled;
    public boolean saveEnabled;
    public LongClickConfig.UrlListener urlListener;
    public OnItemClickListener onItemClickListener;
    public ListView listView;

    public interface OnItemClickListener {
        void onItemClick(Dialog dialog, int which);
    }

    public LongClickDialog(Context context) {
        super(context);
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShareEnabled(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
    }

    public void setSaveEnabled(boolean saveEnabled) {
        this.saveEnabled = saveEnabled;
    }

    public void setUrlListener(LongClickConfig.UrlListener urlListener) {
        this.urlListener = urlListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * show must come first because the first show runs onCreate, which creates listView;
     * refreshing before that would find no list.
     */
    public void showDialog() {
        show();
        refreshItems();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        listView = new ListView(getContext());
        setContentView(listView);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void refreshItems() {
        // actions runs parallel to labels, so a tapped row maps back to its code. With share off
        // and a listener set, row 0 is save (1) and row 1 is open (2).
        final List<Integer> actions = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        if (shareEnabled) {
            actions.add(ITEM_SHARE);
            labels.add("分享图片");
        }
        if (saveEnabled) {
            actions.add(ITEM_SAVE);
            labels.add("保存图片");
        }
        if (urlListener != null) {
            actions.add(ITEM_OPEN);
            labels.add("打开图片");
        }
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels));
        listView.setOnItemClickListener((parent, view, position, id) -> onAction(actions.get(position)));
    }

    public void onAction(int action) {
        if (action == ITEM_SHARE) {
            dismiss();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, imageUrl);
            // Only the URL is shared, as text/plain. FLAG_ACTIVITY_NEW_TASK lets the chooser start
            // from a context that is not an activity.
            getContext().startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (action == ITEM_OPEN) {
            dismiss();
            urlListener.onUrl(imageUrl);
        } else if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, action);
        }
    }
}
