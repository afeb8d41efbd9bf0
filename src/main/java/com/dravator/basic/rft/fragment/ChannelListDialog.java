/*
 * Shows a grid of live channels as a full-width dialog panel, pushed down by a caller-supplied top
 * margin, with the current channel marked as selected. newInstance packs the margin, the current
 * channel and the list into the arguments, and onCreateView reads them back under the same keys to
 * build the list. Tapping a different channel moves the highlight, then after 100 ms reports it
 * through OnChannelSelectListener and closes. Tapping the current channel or the background only
 * closes. onStart removes the window dim, and onViewCreated sizes the window to the activity's
 * visible area.
 */
package com.dravator.basic.rft.fragment;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import ui.decoration.GridSpacingItemDecoration2;

import app.rft.list.RadioChannelAdapter;

/**
 * @description 自定义Dialog
 */
public class ChannelListDialog extends DialogFragment {

    /**
     * Set through setListener before the dialog is shown; while it is null a new selection still
     * closes the dialog but is reported to nobody.
     */
    public OnChannelSelectListener listener;

    /**
     * The keys "topMargin", "KEY_DATA" and "KEY_LIST" must match the ones read in onCreateView; if
     * datas is null the dialog opens with no list.
     */
    public static ChannelListDialog newInstance(int topMargin, RTFLiveBean channelBean, ArrayList<RTFLiveBean> datas) {
        Bundle args = new Bundle();
        args.putInt("topMargin", topMargin);
        args.putParcelable("KEY_DATA", channelBean);
        args.putParcelableArrayList("KEY_LIST", datas);
        ChannelListDialog channelListDialog = new ChannelListDialog();
        channelListDialog.setArguments(args);
        return channelListDialog;
    }


    public void setListener(OnChannelSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //通过setStyle()方法修改Dialog的主题
        setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog_BaseBottom_DimFalse);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (getDialog() != null) {
            //设置布局无标题
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            //设置点击浮层外是否可关闭
            getDialog().setCanceledOnTouchOutside(true);

        }
        // Clearing the decor view padding lets the inflated layout reach the window edges instead
        // of sitting inside the theme's inset.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        View contentView = inflater.inflate(R.layout.rtf_layout_dialog_all_channel, container, false);
        // A tap on the root view outside the list closes the dialog; taps on channel items are
        // consumed by the adapter's listener below.
        contentView.setOnClickListener(v -> {
            dismissDialog(v);
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            LinearLayout linearLayout = contentView.findViewById(R.id.content_layout);
            // Assumes content_layout sits inside a RelativeLayout; the params object is changed in
            // place, so a topMargin of 200 places the panel 200 px below the top when the view is
            // laid out.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
            layoutParams.topMargin = bundle.getInt("topMargin");

            RTFLiveBean channelBean = bundle.getParcelable("KEY_DATA");
            ArrayList<RTFLiveBean> datas = bundle.getParcelableArrayList("KEY_LIST");

            if (datas != null) {
                RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
                recyclerView.addItemDecoration(new GridSpacingItemDecoration2((int) DeviceUtils.dp2px(getContext(), 12)));
                RadioChannelAdapter channelAdapter = new RadioChannelAdapter();
                channelAdapter.setSelectedChannel(channelBean);
                channelAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        RTFLiveBean oldChannelBean = channelAdapter.getSelectedChannel();
                        RTFLiveBean channelBean = (RTFLiveBean) adapter.getItem(position);
                        // TextUtils.equals treats two null ids as equal; picking the already
                        // selected channel closes the dialog without calling the listener.
                        if (TextUtils.equals(oldChannelBean.getId(), channelBean.getId())) {
                            dismiss();
                        } else {
                            // The highlight is updated at once so the new choice is visible during
                            // the 100 ms before the callback runs and the dialog closes.
                            channelAdapter.setSelectedChannel(channelBean);
                            recyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener!=null) {
                                        listener.onChannelSelected(channelBean);
                                    }
                                    dismiss();
                                }
                            }, 100);
                        }
                    }
                });
                recyclerView.setAdapter(channelAdapter);
                channelAdapter.setList(datas);
            }
        }
        return contentView;
    }

    public interface OnChannelSelectListener {
        void onChannelSelected(RTFLiveBean channelBean);
    }

    private void dismissDialog(View v) {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                // A dimAmount of 0 keeps the content behind the dialog at full brightness while
                // the dialog is open.
                lp.dimAmount = 0;
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
// 弹窗高度与 Activity 可见区域一致
        Rect r = new Rect();
        Activity act = getActivity();
        if (act != null) {
            act.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            if (getDialog() != null) {
                getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, r.height());
            }
        }
    }

}
