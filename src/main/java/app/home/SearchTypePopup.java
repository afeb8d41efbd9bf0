/*
 * Shows a wrap-content popup with two search type options and reports the chosen type to a
 * listener: false for full-text search and true for title search. The popup does not dismiss
 * itself on a choice, and taps are ignored when no listener is set.
 */
package app.home;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dravator.basic.main.R;

/**
 * 选择搜索类型pop
 */

public class SearchTypePopup extends PopupWindow implements View.OnClickListener {
    public Context context;
    public SearchTypeListener listener;


    public void setListener(SearchTypeListener listener) {
        this.listener = listener;
    }

    public SearchTypePopup(Context context) {
        this.context = context;
        setOutsideTouchable(true);
        setFocusable(true);
        // An empty drawable is set as the background; on older platform versions PopupWindow needs
        // a background to close on outside touches.
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        setBackgroundDrawable(bitmapDrawable);
        // Inflated with a null parent, so the root layout params of the inflated layout are not
        // applied; the popup size comes from the setters below.
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_search_types, null);
        setContentView(layout);
        layout.findViewById(R.id.tv_full_text_search).setOnClickListener(this);
        layout.findViewById(R.id.tv_title_search).setOnClickListener(this);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_full_text_search) {
            if (listener != null) {
                listener.onTypeSelected(false);
            }
        } else if (id == R.id.tv_title_search) {
            if (listener != null) {
                listener.onTypeSelected(true);
            }
        }
    }

    public interface SearchTypeListener {
        /**
         * 搜索类型切换
         * @param inTile 是否是标题搜索  true标题搜索
         */
        void onTypeSelected(boolean inTile);
    }
}
