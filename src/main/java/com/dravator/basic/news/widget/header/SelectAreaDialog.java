/*
 * Shows a full-screen, undimmed panel that lists channels, with a strip above the list and an area
 * below it that close the panel when tapped. The constructor calls initViews, which finds the
 * views and only then calls setupWindow, because setupWindow posts work to rootLayout and resizes
 * topView. A tapped item goes to the listener's onChannelSelected and the dialog then closes.
 * dismiss reports onDismiss, so a selection triggers both callbacks in that order. The listener is
 * attached after construction through the chaining setter.
 */
package com.dravator.basic.news.widget.header;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import header.AreaAdapter;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.utils.ListDividerUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaDialog extends AppCompatDialog {
    /**
     * Starts as an empty list. The constructor replaces it with the caller's own list object, or
     * with a new empty list when null is passed.
     */
    public List<ChannelBean> channels = new ArrayList<>();
    public Context context;
    /**
     * Height in pixels for the top strip. The task that setupWindow posts lowers this field by the
     * navigation bar height in the cases it checks, so the value passed in is overwritten.
     */
    public int contentHeight;
    public RecyclerView recyclerView;
    public AreaAdapter areaAdapter;
    public LinearLayout bottomLayout, rootLayout;
    /**
     * May be null. Then item taps do nothing and dismiss only closes the dialog.
     */
    public OnAreaDialogListener listener;
    public View topView;

    public interface OnAreaDialogListener {
        void onChannelSelected(ChannelBean channel);

        void onDismiss();
    }

    /**
     * With no listener the tap returns early and the dialog stays open. Otherwise the adapter's
     * item at position i is cast to ChannelBean, so the adapter must hold only ChannelBean items;
     * initViews fills it from channels.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (listener == null) {
            return;
        }
        ChannelBean channelBean = (ChannelBean) adapter.getItem(i);
        listener.onChannelSelected(channelBean);
        dismiss();
    }

    public SelectAreaDialog(Context context, int contentHeight, List<ChannelBean> channels) {
        // Applies the dialogPrivateProtocol style, then stores the fields before initViews, which
        // reads channels and context.
        super(context, R.style.dialogPrivateProtocol);
        this.context = context;
        this.contentHeight = contentHeight;

        if (channels == null) {
            this.channels = new ArrayList<>();
        } else {
            this.channels = channels;
        }

        initViews();
    }

    /**
     * The order inside matters: the content layout is set and rootLayout and topView are looked up
     * before setupWindow, which uses both of them.
     */
    public final void initViews() {
        Window window = getWindow();
        window.setContentView(R.layout.layout_location_dialog);
        setCanceledOnTouchOutside(true);
        recyclerView = window.findViewById(R.id.rv_area);
        rootLayout = window.findViewById(R.id.layout_root);
        bottomLayout = window.findViewById(R.id.layout_bottom);
        topView = window.findViewById(R.id.layout_top);
        setupWindow();

        areaAdapter = new AreaAdapter();
        areaAdapter.setList(channels);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(ListDividerUtils.createCardSpaceDecoration(context));
        recyclerView.setAdapter(areaAdapter);

        // Taps on the area below the list and on the top strip both close the dialog, and they
        // still report onDismiss through the overridden dismiss.
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        areaAdapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Item taps and the top and bottom taps all come through here, so onDismiss is called before
     * the window closes.
     */
    @Override
    public void dismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
        super.dismiss();
    }

    public final void setupWindow() {
        Window window = getWindow();
        // Sets the panel window type, then the full-screen, layout-in-screen and not-focusable
        // flags. The flags are assigned, not OR-ed, so any flags the window already had are
        // replaced. The not-focusable flag keeps the window from taking key input focus.
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);

        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        windowAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowAttributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowAttributes.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // A dim amount of zero leaves whatever lies behind the panel undarkened.
        windowAttributes.dimAmount = 0.0f;

        window.setAttributes(windowAttributes);

        // Posted so the code runs after layout, when rootLayout.getHeight() reports a measured
        // height instead of 0.
        rootLayout.post(new Runnable() {
            @Override
            public void run() {
                int rootHeight = rootLayout.getHeight();
                int appScreenHeight = ScreenUtils.getAppScreenHeight();

                Log.e("SelectAreaDialog", "rootHeight:" + rootHeight + "appScreenHeight:" + appScreenHeight);

                // If the root height differs from ScreenUtils.getAppScreenHeight(), or it matches
                // and the BarUtils.isNavBarVisible/RomUtils.isSamsung check holds,
                // BarUtils.getNavBarHeight() is subtracted. Example: 600 - 60 gives a 540 px top
                // strip.
                if (rootHeight != appScreenHeight) {
                    contentHeight = contentHeight - BarUtils.getNavBarHeight();
                } else {
                    // This branch casts context to Activity, so the dialog must be built with an
                    // Activity context when the root fills the app screen height.
                    if (BarUtils.isNavBarVisible((Activity) context) && !RomUtils.isSamsung()) {
                        contentHeight = contentHeight - BarUtils.getNavBarHeight();
                    }
                }

                // The cast needs topView's parent to be a LinearLayout. The new height makes the
                // strip push the list down by contentHeight pixels.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topView.getLayoutParams();
                layoutParams.height = contentHeight;
                topView.setLayoutParams(layoutParams);
            }
        });
    }

    public SelectAreaDialog setOnAreaDialogListener(OnAreaDialogListener listener) {
        this.listener = listener;
        return this;
    }
}
