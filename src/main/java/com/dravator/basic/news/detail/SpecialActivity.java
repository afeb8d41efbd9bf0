/*
 * Shows a topic screen at the route /news/topicDetail: a title bar with back and share buttons
 * above an LRecyclerView list. initViews runs at setup and again on each new intent. It calls the
 * router's inject on this activity, then sets up the title bar and the list's divider, layout
 * manager and footer texts. buildContentList flattens a SpecialListResponse into mDataList with
 * one title row per channel. The two section helpers turn a section index into a row count or a
 * pixel height over that flattened list.
 */
package com.dravator.basic.news.detail;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ListDividerUtils;
import com.dravator.basic.dao.model.response.SpecialListResponse;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import router.RouterManager;

@Route(path = "/news/topicDetail")
public class SpecialActivity extends BaseActivity {
    @BindView(R.id.left_btn)
    public ImageButton leftBtn;

    @BindView(R.id.right_btn)
    public ImageButton rightBtn;

    @BindView(R.id.title_tv)
    public TextView titleTv;

    @BindView(R.id.ll_features_head)
    public LinearLayout llFeaturesHead;

    @Override
    public String getStatusBarColor() {
        return null;
    }

    /**
     * Both buttons are routed here, but only the left button's id leads to an action, which closes
     * the activity.
     */
    @OnClick({R.id.left_btn, R.id.right_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        }
    }

    public DividerDecoration itemDecoration;

    /**
     * Must be set before buildContentList or the section helpers run, since they read it directly.
     */
    public SpecialListResponse response;
    public List<SpecialListResponse.DatalistBean.ContentListBean> mDataList = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public boolean isFirstLoad = true;

    @BindView(R.id.recyclerview)
    public LRecyclerView recyclerView;
    @BindView(R.id.activity_feature)
    public CustomerScrollView activityFeature;

    @Override
    public int getContentView() {
        return R.layout.activity_special;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Reruns the whole setup for the new intent.
        super.onNewIntent(intent);
        initViews();
    }

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);
        initViews4();
    }

    /**
     * Adds up the heights of the first N child views held by the layout manager, where N comes
     * from countItemsBeforeSection. For section 0, N is 0 and the sum is 0.
     */
    public final int sumHeightBeforeSection(int section) {
        int sumHeight = 0;
        int itemCount = countItemsBeforeSection(section);
        for (int i = 0; i < itemCount; i++) {
            sumHeight += recyclerView.getLayoutManager().getChildAt(i).getHeight();
        }
        return sumHeight;
    }

    // Items of all earlier sections plus one title row per section.
    public final int countItemsBeforeSection(int section) {
        int count = 0;
        for (int i = 0; i < section; i++) {
            count += response.getDatalist().get(i).getContentList().size();
        }
        // Example: with sections of 3 and 2 items, section 2 gives 3 + 2 items plus 2 title rows,
        // so 7.
        return count + section;
    }

    public final void initViews4() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.news_special);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.ic_left_back_black);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.ic_share_black);

        itemDecoration = ListDividerUtils.createListDivider(this);
        recyclerView.addItemDecoration(itemDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
    }

    // Each channel gets a title row (content type 99) followed by its items.
    public final void buildContentList() {
        // Loops over the channels and takes each channel's items from datalist at the same index,
        // so datalist needs at least as many entries as channels.
        for (int i = 0; i < response.getChannels().size(); i++) {
            SpecialListResponse.DatalistBean.ContentListBean bean = new SpecialListResponse.DatalistBean.ContentListBean();
            bean.setContentType(99);
            bean.setTitle(response.getChannels().get(i).getName());
            titles.add(response.getChannels().get(i).getName());
            // Appends to mDataList and titles without clearing them. Example: channel A with 2
            // items and channel B with 1 give titles [A, B] and the rows A title, a1, a2, B title,
            // b1.
            mDataList.add(bean);
            for (int j = 0; j < response.getDatalist().get(i).getContentList().size(); j++) {
                mDataList.add(response.getDatalist().get(i).getContentList().get(j));
            }
        }
    }


}
