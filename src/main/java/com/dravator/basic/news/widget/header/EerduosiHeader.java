/*
 * Header for an area-based channel. It shows the current area's name and a switch button, and both
 * open an area-picker dialog placed at the screen y of a divider. Choosing an area updates the
 * selection flags, the shown name and an adCode taken from the area's alias, and then notifies an
 * outside listener. When cloud services are enabled, a row of two tiles opens web pages with that
 * adCode appended. setAreaData must supply a non-empty list before the dialog can open.
 */
package com.dravator.basic.news.widget.header;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.AppConfig;
import area.AreaAdapter;
import app.header.IndexedLabel;
import app.nav.O2oNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

public class EerduosiHeader extends FrameLayout {
    /**
     * Set by setCurrentAreaData from the alias suffix. It stays null until an area is chosen, or
     * when the alias has no usable suffix.
     */
    public String adCode = null;
    public ChannelBean currentArea;
    public AreaAdapter areaAdapter;
    public TextView currentSubChannelView;
    public TextView selectView;
    public RecyclerView dateRecycler;
    public View dividerView;
    /**
     * Replaced wholesale by setAreaData. While it is null or empty, showAreaDialog returns without
     * showing anything.
     */
    public List<ChannelBean> areaData = new ArrayList<>();

    /**
     * Called after this header has already updated its own current area, and is given that area.
     */
    public SelectAreaDialog.OnAreaDialogListener listener;

    public Context context;


    /**
     * Screen coordinates of the divider, filled in once by a runnable posted from initView. Index
     * 1 (the y value) is used as the dialog's top. Until that runnable runs, both values are 0.
     */
    public int[] location = new int[2];

    public EerduosiHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_header_eerduosi, this);
        this.context = context;
        initView();
    }



    private void onSubChannelClick(View view) {
        // 显示选择地区Dialog
        showAreaDialog();
    }

    private void onSelectClick(View view) {
        // 显示选择地区Dialog
        showAreaDialog();
    }

    /**
     * Position 0 and position 1 each open a fixed web address with "&adCode=" plus the current
     * adCode appended. Any other position is ignored. The tiles exist only when cloud services are
     * enabled.
     */
    private void onDateItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            // 云招聘
            String selfParams = "&adCode=" + adCode;
            String url = "https://portal.example/statics/recruitment-cloud-mobile-h5/index.html#/?lesseeCode=demo&lesseeId=YOUR_LESSEE_ID" + selfParams;

            O2oNavigator.handleUrl(context, url);
        } else if (position == 1) {
            // 云场馆
            String selfParams = "&adCode=" + adCode;

            String url = "https://portal.example/statics/cloud-venues-h5/index.html#/?lesseeCode=demo" + selfParams;

            O2oNavigator.handleUrl(context, url);
        }
    }


    /**
     * Clears the selected flag on every area in areaData and then marks the given bean.
     */
    private void setSelectMark(ChannelBean bean) {
        if (this.areaData != null && this.areaData.size() > 0) {
            for (ChannelBean areaAD : this.areaData) {
                areaAD.setSelected(false);
            }
        }

        bean.setSelected(true);
    }

    /**
     * Does nothing if selectView was not found. Passing true shows the close icon and false shows
     * the change-area icon. The text color is the same in both cases; the icon goes on the right
     * side of the label.
     */
    public final void updateSelectIcon(boolean expand) {
        if (selectView == null) {
            return;
        }
        final Drawable drawableTop;

        if (expand) {
            drawableTop = getResources().getDrawable(R.drawable.ic_qiqu_close);
            selectView.setTextColor(getResources().getColor(R.color.color_center_text_66_dd));

        } else {
            drawableTop = getResources().getDrawable(R.drawable.ic_qiqu_change_area);
            selectView.setTextColor(getResources().getColor(R.color.color_center_text_66_dd));
        }

        /// 这一步必须要做,否则不会显示.
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        selectView.setCompoundDrawables(null, null, drawableTop, null);
    }

    /**
     * Looks up the child views, then wires the click handlers. The tile list is filled with two
     * entries only when AppConfig reports cloud services enabled. Otherwise the list is set empty
     * and the RecyclerView is hidden.
     */
    public final void initView() {
        currentSubChannelView = findViewById(R.id.tv_current_sub_channel);
        selectView = findViewById(R.id.tv_select);
        dateRecycler = findViewById(R.id.rv_date);
        dividerView = findViewById(R.id.view_divider);


        currentSubChannelView.setOnClickListener(view -> onSubChannelClick(view));
        selectView.setOnClickListener(view -> onSelectClick(view));

        areaAdapter = new AreaAdapter();
        dateRecycler.setAdapter(areaAdapter);
        List<IndexedLabel> dateList = new ArrayList<>();

        if (AppConfig.isCloudServiceEnabled()) {
            dateList.add(new IndexedLabel(R.drawable.ic_cloud_recruitment, "云招聘"));
            dateList.add(new IndexedLabel(R.drawable.ic_cloud_venue, "云场馆"));
            dateRecycler.setVisibility(View.VISIBLE);
        } else {
            dateRecycler.setVisibility(View.GONE);
        }

        areaAdapter.setList(dateList);
        areaAdapter.setOnItemClickListener((adapter, view, position) -> onDateItemClick(adapter, view, position));


        // 下面为了获取y值坐标
        dividerView.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the divider has been laid out, so the coordinates it records are real
                // rather than zero.
                dividerView.getLocationOnScreen(location);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

    }

    /**
     * The icon switches to its expanded state before the dialog opens, and the dialog's onDismiss
     * callback switches it back. The show and dismiss listeners also swap the button text while
     * the dialog is open.
     */
    public final void showAreaDialog() {
        if (this.areaData == null || this.areaData.size() == 0) {
            return;
        }
        updateSelectIcon(true);
        int locationTop = location[1];

        Dialog dialog = new SelectAreaDialog(this.context, locationTop, this.areaData)
                .setOnAreaDialogListener(new SelectAreaDialog.OnAreaDialogListener() {
                    @Override
                    public void onChannelSelected(ChannelBean item) {
                        // The header's own state is updated first, so the outside listener already
                        // sees the new area and adCode.
                        setCurrentAreaData(item);
                        if (listener != null) {
                            listener.onChannelSelected(currentArea);
                        }
                    }

                    @Override
                    public void onDismiss() {
                        updateSelectIcon(false);
                    }

                });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                selectView.setText("收起");
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                selectView.setText("切换");
            }
        });

        dialog.show();
    }


    public void setAreaData(List<ChannelBean> areaData) {
        this.areaData = areaData;
    }

    /**
     * Unmarks only the previously current area, not the whole list, then marks the new one. After
     * that it recomputes adCode and shows the new area's name.
     */
    public void setCurrentAreaData(ChannelBean areaData) {
        if (this.currentArea != null) {
            this.currentArea.setSelected(false);
        }
        this.currentArea = areaData;
        this.currentArea.setSelected(true);

        this.adCode = extractAdCode(currentArea);

        if (this.currentSubChannelView != null && this.currentArea != null) {
            this.currentSubChannelView.setText(this.currentArea.getName());
        }
    }

    /**
     * Returns the part of the alias after its last underscore, or null. For example, "city_123"
     * gives "123". Both "city_" and "city" give null, as does an empty or missing alias.
     */
    public String extractAdCode(ChannelBean channel) {
        String adCode = null;

        String alias = channel.getAlias();
        if (alias == null || alias.length() == 0) {
            return adCode;
        }

        int indexUnderLine = alias.lastIndexOf("_");
        if (indexUnderLine == -1 || indexUnderLine == alias.length() - 1) {
            return adCode;
        }

        try {
            adCode = alias.substring(indexUnderLine + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return adCode;
    }

    public List<ChannelBean> getAreaData() {
        return areaData;
    }

    public ChannelBean getCurrentAreaData() {
        return currentArea;
    }

    public void setListener(SelectAreaDialog.OnAreaDialogListener listener) {
        this.listener = listener;
    }

    public SelectAreaDialog.OnAreaDialogListener getListener() {
        return listener;
    }
}
