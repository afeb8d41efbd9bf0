/*
 * Shows a caller-supplied adapter's items as a vertical list inside a full-screen popup window
 * placed at the bottom of a given view. The constructor inflates the layout, connects the
 * RecyclerView to the adapter and sets up closing. show opens the window and refreshes the list,
 * dismissPopup closes it, and release drops the window, view and adapter references. Tapping the
 * root view or touching outside the window closes it.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.news.R;
import com.dravator.luck.picture.lib.decoration.RecycleViewDivider;

import app.label.AudioListAdapter;

/**
 * 音频列表弹窗
 */
public class AudioListPopup {

    public Activity activity;
    public PopupWindow popupWindow;
    public View contentView;
    public int layoutId;
    public AudioListAdapter adapter;

    /**
     * The layout named by layoutId must contain views with the ids rcv_audio_list and root_view,
     * because both are looked up and used without null checks.
     */
    public AudioListPopup(Activity activity, int layoutId, int heightSpace, AudioListAdapter adapter) {
        this.adapter = adapter;
        this.activity = activity;
        this.layoutId = layoutId;
        contentView = View.inflate(activity, this.layoutId, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RecyclerView rcv_audio_list = contentView.findViewById(R.id.rcv_audio_list);
        rcv_audio_list.setLayoutManager(new LinearLayoutManager(activity));
        rcv_audio_list.addItemDecoration(new RecycleViewDivider(activity, 0));
        rcv_audio_list.setAdapter(this.adapter);
        popupWindow.setAnimationStyle(R.style.pop_animation);
        // Giving the popup a background drawable is what allows the outside-touchable setting to
        // close the window when the user touches outside it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Every way of closing calls back into dismissPopup. At that point the window is no longer
        // showing, so the call only reports whether a window exists.
        popupWindow.setOnDismissListener(AudioListPopup.this::onDismiss);
        contentView.findViewById(R.id.root_view).setOnClickListener(AudioListPopup.this::onRootClick);
    }

    private void onDismiss() {
        dismissPopup();
    }

    private void onRootClick(View v) {
        if (popupWindow != null) {
            dismissPopup();
        }
    }

    /**
     * After release both the window and the adapter are null, so a later show does nothing.
     */
    public void release() {
        if (dismissPopup()) {
            popupWindow = null;
        }
        contentView = null;
        adapter = null;
    }

    /**
     * Returns true whenever a window object exists, whether or not it was showing. The result
     * means "a window existed", not "something was closed".
     */
    public boolean dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        return popupWindow != null;
    }

    public void show(View v) {
        if (popupWindow != null)
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // The list is refreshed after the window is shown, so the rows reflect any data that
        // changed while the popup was hidden.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }
}
