/*
 * Shows a dropdown listing the current user's media entries and flags the one whose id matches the
 * user's active mediaId as selected (select 1), with all others 0. Tapping a row re-flags every
 * entry by id, reports each match to the listener, and redraws the list. The popup is focusable
 * and outside-touchable with a transparent background, so tapping outside closes it.
 */
package ui.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.DividerDecoration;
import app.user2.UserManager;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.me.R;
import me.adapter.MediaNameAdapter;

import java.util.List;

/**
 * 切换主体Popup
 */
public class ChangeMediaPopup extends PopupWindow {

    public View contentView;
    public MediaNameAdapter adapter;
    public RecyclerView recyclerView;
    public Activity activity;
    public MediaSelectListener listener;

    public ChangeMediaPopup(Activity activity, MediaSelectListener listener) {
        // Inflated without a parent, so the root layout params are ignored and the size comes from
        // the WRAP_CONTENT values below.
        contentView = LayoutInflater.from(activity).inflate(R.layout.item_change_media_me, null, false);
        setContentView(contentView);
        this.listener = listener;
        this.activity = activity;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable, even a fully transparent one, is needed for outside taps to close
        // the popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        adapter = new MediaNameAdapter(activity);
        adapter.setViewType(501);

        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_change_media);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new DividerDecoration(activity, R.drawable.shape_divider));
        recyclerView.setAdapter(adapter);

        // With no media entries the adapter is never filled and the list stays empty.
        if (hasMedia()) {
            List<MediaIdListBean> mediaIdListBeans = UserManager.getInstance().getUserInfo().getMediaList();
            for (int i = 0; i < mediaIdListBeans.size(); i++) {
                MediaIdListBean mediaIdListBean = mediaIdListBeans.get(i);
                // With active id B in list A, B, C, the flags become 0, 1, 0.
                if (TextUtils.equals(mediaIdListBean.getMediaId(), UserManager.getInstance().getUserInfo().getMediaId())) {
                    mediaIdListBean.setSelect(1);
                } else {
                    mediaIdListBean.setSelect(0);
                }
            }
            adapter.refresh(true, mediaIdListBeans);
        }
        adapter.setItemClickListener((position, item, view) -> onItemClick(listener, position, item, view));
    }

    private void onItemClick(MediaSelectListener listener, int position, Object item, View view) {
        // With a null listener a tap changes nothing, not even the selection.
        if (listener != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                MediaIdListBean iItem = (MediaIdListBean) adapter.getItems().get(i);
                // Matches by mediaId, not position; if two entries share an id, both are selected
                // and the listener fires once for each.
                if (TextUtils.equals(iItem.getMediaId(), ((MediaIdListBean) item).getMediaId())) {
                    iItem.setSelect(1);
                    listener.onMediaSelected(iItem);
                } else {
                    iItem.setSelect(0);
                }
            }
            // A full refresh is needed because every row's flag may have changed.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 用户是否有主体
     */
    public boolean hasMedia() {
        // True only for a non-null list with at least one entry; an empty list counts the same as
        // null.
        return UserManager.getInstance().getUserInfo().getMediaList() != null
                && UserManager.getInstance().getUserInfo().getMediaList().size() > 0;
    }

    public interface MediaSelectListener {
        void onMediaSelected(MediaIdListBean mediaIdListBean);
    }
}
