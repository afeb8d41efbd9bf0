/*
 * Shows a three-column grid of channels loaded from a channel JSON address built from the channel
 * code passed in the arguments. newInstance stores the code, initBundle reads it back, and
 * initData requests the list on an IO thread and handles the result on the main thread. Along the
 * way the empty layout moves between the loading, hidden and request-error states. Tapping the
 * error state repeats the request. Tapping an item opens a type 5 channel directly and sends any
 * other channel to the substation detail route.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.main.R;
import com.dravator.rmcb.common.widget.EmptyLayout;
import com.dravator.xinhuasdk.base.fragment.BaseRecyclerFragment;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import app.home.adapter.ChannelSubstationAdapter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import ui.decoration.GridSpacingItemDecoration2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.api.MainApi;

import app.channel.LifecycleBinder;

import io.reactivex.schedulers.Schedulers;

import app.di.AppComponent;

import io.reactivex.Observer;

public class SubstationChannelFragment extends BaseRecyclerFragment {

    /**
     * Set only from the "channelCode" argument. Without arguments it stays null, and String.format
     * then writes the text "null" into the request address.
     */
    public String channelCode;

    /**
     * The "channelCode" key must match the one initBundle reads back.
     */
    public static SubstationChannelFragment newInstance(String channelCode) {
        Bundle bundle = new Bundle();
        bundle.putString("channelCode", channelCode);
        SubstationChannelFragment fragment = new SubstationChannelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Both spacings are converted from dp to pixels for the current density. For example, at
        // 3x density the arguments become 60 and 30 pixels.
        return new GridSpacingItemDecoration2((int) DeviceUtils.dp2px(context, 20), (int) DeviceUtils.dp2px(context, 10));
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Three items per row, so seven channels fill three rows and the last row holds one item.
        return new GridLayoutManager(context, 3);
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new ChannelSubstationAdapter();
    }

    @Override
    public void initBundle(Bundle args) {
        super.initBundle(args);
        if (args != null) {
            channelCode = args.getString("channelCode");
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The adapter is filled only through setList with ChannelBean items in onNext, so the cast
        // matches those items.
        ChannelBean channelBean = (ChannelBean) adapter.getItem(position);
        // A channel of type 5 goes through AppNavigator.openChannel. Any other type goes to the
        // detail route with the bean under "channel", the key SubstationDetailFragment reads in
        // initBundle.
        if (channelBean.getChannelType() == 5) {
            AppNavigator.openChannel(context, channelBean);
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("channel", channelBean);
            AppNavigator.navigate("/main/SubstationDetailActivity", bundle);
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setRecyclerMode(RecyclerMode.NONE);
        contentView.setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The loading state shows until onNext or onError replaces it.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        String channelAddress = String.format("https://channels.example/json/channel/%s.channeljson", channelCode);
        // The request runs on an IO thread and its results are observed on the main thread, so the
        // emptyLayout and adapter calls below run on the UI thread. The stream is composed with
        // LifecycleBinder bound to the context.
        RetrofitManager.getInstance().createService(MainApi.class).getBaseChannelListRx(channelAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(context))
                .subscribe(new Observer<ChannelListResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChannelListResult listResult) {
                        // The layout is hidden first and then switched back to the error state
                        // when the list is null or empty. If listResult itself is null, the layout
                        // stays hidden and no items are shown.
                        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
                        if (listResult != null) {
                            List<ChannelBean> channels = listResult.getList();
                            if (channels != null && (!channels.isEmpty())) {
                                // setList replaces the adapter's contents, so a retry from the
                                // error state does not stack duplicate items.
                                recyclerAdapter.setList(channels);
                            } else {
                                emptyLayout.setErrorType(EmptyLayout.STATE_REQUEST_ERROR);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request ends in the error state, and tapping that
                        // state calls initData again.
                        emptyLayout.setErrorType(EmptyLayout.STATE_REQUEST_ERROR);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onClickEmptyLayout() {
        // The request error's tap loads the list again.
        initData(null);
    }

    @Override
    public void setData(Object data) {

    }
}
