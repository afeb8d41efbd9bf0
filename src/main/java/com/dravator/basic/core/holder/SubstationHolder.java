/*
 * Binds a substation card in the news list. The header shows either a themed text label or a
 * remote logo, plus the card title. A "more" tap opens the substation screen with the card's head
 * image, channel code and channel list. A horizontal inner list shows the sub-channels of every
 * channel, flattened into one list. Its decoration, layout manager and adapter survive across
 * binds, so each is created only once, and later binds only hand the adapter a new list. For a
 * logged-in user with a bound street, the matching sub-channel is swapped to the front first.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.user.BindRankModularData;

import app.util.DensityUtils;
import app.util.ResUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ui.decoration.PositionalSpacingItemDecoration;

import app.user2.UserManager;

import app.repository.LocalDataManager;

import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.SubstationChannelAdapter;

public class SubstationHolder extends NewsCardViewHolder {
    public SubstationHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    /**
     * Runs on every bind, including rebinds of a recycled view, so each view state chosen here is
     * set on both branches of a choice.
     */
    @Override
    public void bindData(@NonNull XYBaseViewHolder helper, NewsItemBean newsItemBean, int position) {

        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        // A card without a style bean or content list leaves the holder's views as an earlier bind
        // left them.
        if (styleCardBean == null || styleCardBean.getContentList() == null){
            return;
        }

        String logo = styleCardBean.getLogo();
        // Without a logo, the label text is shown on a round shape built from the theme's second
        // color; otherwise the logo image replaces it. Both branches set both views' visibility
        // because a recycled view may still hold the other state.
        if (TextUtils.isEmpty(logo)) {
            helper.setVisible(R.id.tv_label, true);
            helper.setVisible(R.id.iv_service_more_logo, false);
            TextView textView = helper.getView(R.id.tv_label);
            textView.setText(helper.getContext().getString(R.string.substation));
            int themeColor2 = AppThemeInstance.getInstance().getThemeColor2();
            textView.setBackground(ResUtils.createRoundShape(0, themeColor2, themeColor2, SizeUtils.dp2px(4)));
        } else {
            helper.setVisible(R.id.tv_label, false);
            helper.setVisible(R.id.iv_service_more_logo, true);
            helper.loadDefaultImage(R.id.iv_service_more_logo, logo);
        }

        helper.setText(R.id.tv_service_more_title, styleCardBean.getTitle());

        // Set again on each bind so the listener carries the current card's values. The channel
        // list is cast because Bundle.putParcelableArrayList accepts only an ArrayList.
        helper.getView(R.id.tv_more).setOnClickListener(v -> {
            Bundle bununLog = new Bundle();
            bununLog.putString("photo_detail_imgsrc", styleCardBean.getHeadImg());
            bununLog.putString("channelCode", styleCardBean.getChannelCode());
            bununLog.putParcelableArrayList("KEY_DATA", (ArrayList<? extends Parcelable>) styleCardBean.getChannelBeans());
            AppNavigator.navigate("/main/SubstationActivity", bununLog);
        });

        RecyclerView rv = helper.getView(R.id.rv_service_content);
        // Decorations accumulate on a RecyclerView, so the 5dp spacing is added only when none is
        // present; adding it on each rebind would stack the gaps.
        if (rv.getItemDecorationCount() == 0) {
            PositionalSpacingItemDecoration decoration = new PositionalSpacingItemDecoration(
                    (int) DensityUtils.dpToPx(5), 0,0,0,0,(int) DensityUtils.dpToPx(5));
            rv.addItemDecoration(decoration);
        }

        List<ChannelBean> data = styleCardBean.getChannelBeans();
        // With no channels the list is hidden and the method stops before the adapter is touched.
        if (data != null && !data.isEmpty()) {
            rv.setVisibility(View.VISIBLE);
        } else {
            rv.setVisibility(View.GONE);
            return;
        }

        if (rv.getLayoutManager() == null) {
            rv.setLayoutManager(new LinearLayoutManager(helper.getContext(), RecyclerView.HORIZONTAL, false));
        }
        // The adapter, its 10dp bottom padding and its click listener are set up once per
        // RecyclerView. The listener reads the tapped ChannelBean from the adapter, so it follows
        // whatever list the latest bind supplied.
        if (rv.getAdapter() == null) {
            SubstationChannelAdapter adapter = new SubstationChannelAdapter();
            rv.setAdapter(adapter);
            rv.setPadding(0, 0, 0, SizeUtils.dp2px(10));
            adapter.setOnItemClickListener((adapter1, view, position1) -> {
                ChannelBean channel = (ChannelBean) adapter1.getItem(position1);

                // Channels of type 5 go through AppNavigator.openChannel; any other type opens the
                // substation detail screen with the channel as a Parcelable extra.
                if (channel.getChannelType() == 5) {
                    AppNavigator.openChannel(helper.getContext(), channel);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("channel", channel);
                    AppNavigator.navigate("/main/SubstationDetailActivity", bundle);
                }
            });
        }

        String rankModularId = "";
        // The bound street is read only for a user whose id is valid; otherwise, or when no street
        // is stored, the id keeps its empty default.
        if (UserManager.getInstance().isIdValid()) {
            Context context = helper.getContext();
            LocalDataManager dataManager = new LocalDataManager(context);
            BindRankModularData boundStreet = dataManager.getBoundStreet();
            if (boundStreet != null) {
                rankModularId = boundStreet.getRankModilarId();
            }
        }

        // The channel bound to the logged-in user is moved to the front
        int index = -1;
        // Sub-channel lists are flattened in channel order, and index is the match's position in
        // the flattened list, so the size before addAll serves as offset. Example: the first
        // channel has 3 sub-channels and the second has 4 with the match at i = 1, giving index 1
        // + 3 = 4 in a list of 7. The break ends only the inner search, so a match in a later
        // channel overwrites index.
        List<ChannelBean> result = new ArrayList<>();
        for (ChannelBean bean : data) {
            List<ChannelBean> subChannelList = bean.getSubChannelList();
            if (subChannelList != null) {
                for (int i = 0; i < subChannelList.size(); i++) {
                    if (TextUtils.equals(rankModularId, subChannelList.get(i).getId())) {
                        index = i + result.size();
                        break;
                    }
                }
                result.addAll(subChannelList);
            }
        }
        // A match already at 0 needs no move, and -1 means no match. The swap exchanges two items,
        // so the former first sub-channel takes the bound one's old place.
        if (index > 0) {
            Collections.swap(result, index, 0);
        }

        // The cast holds because the adapter was created above as a SubstationChannelAdapter, on
        // this bind or an earlier one.
        SubstationChannelAdapter adapter = (SubstationChannelAdapter) rv.getAdapter();
        adapter.setList(result);
    }

}
