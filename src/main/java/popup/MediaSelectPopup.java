/*
 * The constructor builds a white ListView inside a full-width, wrap-height popup. showAsDropDown
 * refills the adapter with each bean's name in list order before showing, so row n stands for
 * mediaList.get(n). A tap hands that bean to the listener, and with a null listener taps do
 * nothing.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dravator.basic.dao.model.response.user.MediaIdListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of the user's media accounts; picking one hands it to the listener. The popup
 * shows the list it was given, so later changes to that list appear the next time it opens.
 */
public class MediaSelectPopup extends PopupWindow {

    public final List<MediaIdListBean> mediaList;
    public final OnMediaSelectListener listener;
    public final ArrayAdapter<String> adapter;

    public MediaSelectPopup(Context context, List<MediaIdListBean> mediaList, OnMediaSelectListener listener) {
        super(context);
        this.mediaList = mediaList;
        this.listener = listener;
        // Starts empty; rows are filled only in showAsDropDown.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (this.listener != null) {
                // The position indexes the held list and stays valid only while that list has not
                // shrunk since the last refill.
                this.listener.onMediaSelected(this.mediaList.get(position));
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With the background set above, a touch outside the popup dismisses it.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    @Override
    public void showAsDropDown(android.view.View anchor) {
        // Cleared first so that reopening does not append the names a second time.
        adapter.clear();
        for (MediaIdListBean bean : mediaList) {
            adapter.add(bean.getName());
        }
        super.showAsDropDown(anchor);
    }

    public interface OnMediaSelectListener {
        void onMediaSelected(MediaIdListBean bean);
    }
}
