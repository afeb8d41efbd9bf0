/*
 * Channel editor that lays out channel chips in a wrapping flexbox, grouped by item type. The
 * order is: the "my channel" title, fixed channels, selected channels, the "other channel" title,
 * unselected channels, an optional top-channel entry, then expanded local channels. onViewCreated
 * builds this list from Serializable argument lists and wires the adapter's item, change and click
 * callbacks and an ItemTouchHelper back to this fragment. onChannelsChanged rebuilds the same
 * order from fresh lists. Drags arrive in move, which reorders the adapter's list; getChannelList
 * reads the list back and marks selected channels as subscribed and the others as not.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dravator.basic.dao.model.events.ChannelSelectEvent;
import com.dravator.basic.dao.model.others.LabelSelectionItem;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import app.dialog.ItemTouchCallback;
import app.label.LabelSelectionAdapter;

import org.greenrobot.eventbus.EventBus;
import app.listener.ChannelChangeListener;
import app.listener.ChannelClickListener;
import app.listener.ChannelItemListener;
import app.channel.ChannelUtil;
import router.RouterManager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/LabelEerDuoSiFragment")
public class LabelSelectFragment extends BaseChannelFragment implements ChannelItemListener, ChannelChangeListener, ChannelClickListener {

    public RecyclerView recyclerView;
    public LabelSelectionAdapter adapter;
    /**
     * Read from the "channel_id" argument; it is passed to the adapter and used in move to record
     * the sort edit.
     */
    public String channelId;
    public ItemTouchHelper itemTouchHelper;

    @Override
    public void onItemClick(LabelSelectionItem item) {
        // Items without a ChannelBean are ignored. For the others, the choice is posted on the
        // default EventBus and then the hosting activity is finished.
        ChannelBean bean = item.getLabel();
        if(bean != null){
            //选择标签，通知前一个页面
            EventBus.getDefault().post(new ChannelSelectEvent(bean));
            getActivity().finish();
        }
    }

    @Override
    public void move(int fromPosition, int toPosition) {
        // Reorders the list returned by getItems in place by removing and then inserting. For
        // example, [A,B,C] with move(0,2) becomes [B,C] after the remove and then [B,C,A] after
        // the insert at index 2.
        List<LabelSelectionItem> data = adapter.getItems();
        LabelSelectionItem item = data.get(fromPosition);
        data.remove(fromPosition);
        data.add(toPosition, item);
        // notifyItemMoved animates the single move instead of rebinding every row. ChannelUtil is
        // then told that the sort for channelId was edited.
        adapter.notifyItemMoved(fromPosition, toPosition);
        ChannelUtil.setEditChannelSort(channelId);
    }

    //条目类型：1 其他频道，2 我的频道，3 我的频道标题，4 其他频道标题，5 固定频道，11 扩展本地频道，14 置顶频道
    @Override
    public void onChannelsChanged(List<ChannelBean> selectedLabels, List<ChannelBean> unselectedLabels, List<ChannelBean> alwaysLabels, ArrayList<ChannelBean> expandLocalLabels){
        // Builds the same section order as onViewCreated, with item types as listed in the legend
        // above, so both paths produce the same layout.
        ArrayList<LabelSelectionItem> selectionItems = new ArrayList<>();
        selectionItems.add(new LabelSelectionItem(3, getString(R.string.news_my_channel)));
        if(alwaysLabels != null && alwaysLabels.size() > 0){
            for(ChannelBean bean : alwaysLabels){
                selectionItems.add(new LabelSelectionItem(5, bean));
            }
        }
        if(selectedLabels != null && selectedLabels.size() > 0){
            for(ChannelBean bean : selectedLabels){
                selectionItems.add(new LabelSelectionItem(2, bean));
            }
        }
        selectionItems.add(new LabelSelectionItem(4, getString(R.string.news_other_channel)));
        if(unselectedLabels != null && unselectedLabels.size() > 0){
            for(ChannelBean bean : unselectedLabels){
                selectionItems.add(new LabelSelectionItem(1, bean));
            }
        }

        // The top-channel entry holds only the name from ChannelUtil and is added only when that
        // name is non-empty.
        if (!TextUtils.isEmpty(ChannelUtil.getTopChannelName())) {
            selectionItems.add(new LabelSelectionItem(14, ChannelUtil.getTopChannelName()));
        }

        if(expandLocalLabels != null && !expandLocalLabels.isEmpty()){
            for(ChannelBean bean : expandLocalLabels){
                selectionItems.add(new LabelSelectionItem(11, bean));
            }
        }
        // Replaces the whole item list and rebinds every row.
        adapter.setItems(selectionItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        // Hands the holder to itemTouchHelper to start a manual drag; itemTouchHelper is created
        // only when onViewCreated finds arguments.
        itemTouchHelper.startDrag(holder);
    }

    @Override
    public boolean isChannelShown() {
        // Delegates to the adapter's exitEditMode and returns its boolean unchanged.
        return adapter.exitEditMode();
    }

    @Override
    public List<ChannelBean> getChannelList(){
        // Collects channels in display order and skips the title items (3, 4) and the top-channel
        // entry (14). Types 2 and 5 are kept as chosen, and types 1 and 11 are kept as not chosen.
        // For example, [3, 5:A, 2:B, 4, 1:C] gives [A, B, C], with B marked 1 and C marked 0.
        List<ChannelBean> backList = new ArrayList<>();
        List<LabelSelectionItem> currents = adapter.getItems();
        if(currents != null){
            for(LabelSelectionItem item: currents){
                int type = item.getItemType();
                if(type == 2){
                    ChannelBean bean = item.getLabel();
                    // setIsDefaultSub changes the bean held by the adapter item itself, not a
                    // copy.
                    bean.setIsDefaultSub(1);
                    backList.add(bean);
                } else if (type == 5){
                    backList.add(item.getLabel());
                } else if(type == 1 || type == 11){
                    ChannelBean bean = item.getLabel();
                    bean.setIsDefaultSub(0);
                    backList.add(bean);
                }
            }
        }
        return backList;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //路由注入
        RouterManager.getInstance().inject(this);
        // The view is built in code rather than inflated: 10dp horizontal and 8dp vertical
        // padding, and overscroll turned off.
        recyclerView = new RecyclerView(getContext());
        recyclerView.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(8), ConvertUtils.dp2px(10), ConvertUtils.dp2px(8));
        recyclerView.setClipToPadding(false);
        // Turning off clipToPadding and clipChildren lets chips draw into the padding and outside
        // their parents while being dragged.
        recyclerView.setClipChildren(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, no layout manager, adapter or touch helper is set up, so adapter and
        // itemTouchHelper stay null.
        Bundle bundle = getArguments();
        if(bundle != null){
            ArrayList<LabelSelectionItem> selectionItems = new ArrayList<>();
            List<ChannelBean> alwaysLabels;
            List<ChannelBean> selectedLabels;
            List<ChannelBean> unselectedLabels;
            //我的标签标题
            selectionItems.add(new LabelSelectionItem(3, getString(R.string.news_my_channel)));
            // The unchecked cast expects a Serializable list of ChannelBean under this key; a
            // missing key just leaves this section empty.
            alwaysLabels = (List<ChannelBean>) bundle.getSerializable("always_selected_labels");
            if(alwaysLabels != null && alwaysLabels.size() > 0){
                for(ChannelBean bean : alwaysLabels){
                    selectionItems.add(new LabelSelectionItem(5, bean));
                }
            }
            selectedLabels = (List<ChannelBean>) bundle.getSerializable("selected_labels");
            if(selectedLabels != null && selectedLabels.size() > 0){
                for(ChannelBean bean : selectedLabels){
                    selectionItems.add(new LabelSelectionItem(2, bean));
                }
            }

            //其他频道标题
            selectionItems.add(new LabelSelectionItem(4, getString(R.string.news_other_channel)));
            unselectedLabels = (List<ChannelBean>)bundle.getSerializable("unselected_labels");
            if(unselectedLabels != null && unselectedLabels.size() > 0){
                for(ChannelBean bean : unselectedLabels){
                    selectionItems.add(new LabelSelectionItem(1, bean));
                }
            }

            if (!TextUtils.isEmpty(ChannelUtil.getTopChannelName())) {
                selectionItems.add(new LabelSelectionItem(14, ChannelUtil.getTopChannelName()));
            }

            List<ChannelBean> expandLocalLabels = (List<ChannelBean>) bundle.getSerializable("unselected_expand_local_labels");
            if(expandLocalLabels != null && !expandLocalLabels.isEmpty()){
                for(ChannelBean bean : expandLocalLabels){
                    selectionItems.add(new LabelSelectionItem(11, bean));
                }
            }

            // Rows of chips flow left to right and wrap onto new lines, so chips of different
            // widths pack together.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity(), FlexDirection.ROW, FlexWrap.WRAP);
            recyclerView.setLayoutManager(manager);
            channelId = bundle.getString("channel_id");
            adapter = new LabelSelectionAdapter(selectionItems, channelId);
            recyclerView.setAdapter(adapter);
            adapter.setItemListener(this);
            adapter.setChangeListener(this);
            adapter.setClickListener(this);
            // The touch callback is given this fragment so that drag moves come back to
            // move.
            ItemTouchCallback callback = new ItemTouchCallback(this);
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(recyclerView);
        }
    }
}
