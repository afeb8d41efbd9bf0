/*
 * Shows a searchable list of channels fetched for a parent channel passed in the intent, marks the
 * one matching the current channel, and reports the tapped channel through EventBus before
 * closing. initViews creates the presenter if needed, reads the "channel" and "current_channel"
 * extras, builds the list and search box, then asks the presenter for channels by code. The result
 * is delivered to handleChannelListByCode, which runs applyData and fills the adapter. Without a
 * "channel" extra no request is made and the list stays empty. Typing in the search box filters
 * the adapter's contents on every text change.
 */
package com.dravator.basic.main.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.presenter.main.SelectLocationActivityPresenter;
import com.dravator.basic.dao.wrapper.news.SelectLocationActivityWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.home.adapter.LocationSelectAdapter;

import java.util.List;

@Route(path = "/main/selectLocationActivity")
public class SelectLocationActivity extends BaseActivity implements SelectLocationActivityWrapper.View {

    @BindView(R2.id.rec_channel)
    public RecyclerView recChannel;
    @BindView(R2.id.searchKey)
    public EditText searchKey;
    /**
     * Holds the last list delivered to handleChannelListByCode after applyData has run on it;
     * stays null until then.
     */
    public List<ChannelBean> channelList;
    /**
     * Parent channel from the "channel" extra; its alias, JSON path and long code make up the
     * request in requestChannelList.
     */
    public ChannelBean channel;

    public LocationSelectAdapter adapter;
    /**
     * Channel from the "current_channel" extra; applyData compares its alias against each row, and
     * when it is null no row is marked.
     */
    public ChannelBean currentChannel;

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void initViews() {
        // setPresenter may already have supplied a presenter, so a new one is built only when none
        // exists.
        if (null == presenter) {
            presenter = new SelectLocationActivityPresenter(this, this);
        }
        channel = getIntent().getParcelableExtra("channel");
        currentChannel = getIntent().getParcelableExtra("current_channel");
        // Views are set up before the early return so the list and search box exist even when no
        // request is sent.
        setupViews();
        if (channel == null) {
            return;
        }
        requestChannelList();
    }

    public final void setupViews() {
        RecyclerView.ItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.lay_1)
                .showLastDivider()
                .color(Color.parseColor("#ffefefef"))
                .build();
        adapter = new LocationSelectAdapter();
        recChannel.setAdapter(adapter);
        recChannel.addItemDecoration(decoration);
        // A tap posts a ChangeChannel event only if the adapter has an item at that position, but
        // the screen closes either way.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            ChannelBean item = adapter.getItem(position);
            if (null != item) {
                EventBus.getDefault().post(new ChangeChannel(item));
            }
            finish();
        });
        searchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke reruns the adapter's filter with the whole current text, not just
                // the characters that changed.
                adapter.createFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Requires channel to be non-null; initViews calls this only after that check. Cached data is
     * allowed for this request.
     */
    public final void requestChannelList() {
        ChannelListParams params = new ChannelListParams();
        params.setCode(this.channel.getAlias());
        params.setJsonPath(this.channel.getChannelInfoJsonPath());
        params.setUseCache(true);
        params.setLongCode(this.channel.getLongCode());
        presenter.requestChannelListByCode(params);
    }

    /**
     * Sets the selected flag on every row whose alias equals the current channel's alias, changing
     * the rows in place and returning the same list. StringUtils.equals treats two null aliases as
     * equal. Null or empty lists, or a missing current channel, come back untouched. The flag is
     * only ever set to true here. Example: with current alias "b" and rows "a", "b", "c", only the
     * second row is marked.
     */
    public List<ChannelBean> applyData(List<ChannelBean> allChannelBeans) {
        if (null == allChannelBeans
                || allChannelBeans.size() == 0
                || currentChannel == null) {
            return allChannelBeans;
        }
        for (ChannelBean b : allChannelBeans) {
            if (StringUtils.equals(b.getAlias(), currentChannel.getAlias())) {
                b.setSelected(true);
            }
        }
        return allChannelBeans;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_select_location;
    }

    public SelectLocationActivityWrapper.Presenter presenter;

    @Override
    public void setPresenter(SelectLocationActivityWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean b, String s, int i, String s1) {
    }


    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        // A null list in the result leaves the adapter showing whatever it had before.
        channelList = applyData(result.getList());
        if (channelList != null) {
            adapter.setList(channelList);
        }
    }

    /**
     * The generated view binding wires this to the iv_close view through a debouncing click
     * listener.
     */
    @OnClick(R2.id.iv_close)
    public void onViewClicked() {
        finish();
    }
}
