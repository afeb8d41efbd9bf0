/*
 * Shows shop goods inside a gift dialog and picks the source from the "type" argument: 5 and 6
 * page through the anchor or customer list built from the params that setLiveInfo creates, and 7
 * fetches all goods of the live id in a single request. bindViews creates the presenter and finds
 * the views, initData wires the recycler view, and onResume starts a load whenever the adapter is
 * empty. The presenter answers through handleShopList or handleError, which fill the adapter,
 * update the product count and the next page, and switch the empty layout. The explain-state
 * methods rewrite a per-item state across all loaded items and redraw the list.
 */
package app.live.gift;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.live.ShopActionListener;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ListDividerUtils;
import com.dravator.basic.dao.model.params.allive.LiveShopListParams;
import com.dravator.basic.dao.model.response.allive.ShopBean;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.presenter.allive.ALLiveShopPresenter;
import com.dravator.basic.dao.wrapper.allive.ALLiveShopWrapper;

import app.util.ToastUtils2;

import app.gift2.GiftTypeAdapter;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class ShopListFragment extends BaseGiftDialog implements ALLiveShopWrapper.View {
    public View rootView4;
    public LRecyclerView recyclerView;
    public ALLiveShopWrapper.Presenter presenter;


    /**
     * Copied from the "type" argument by initRecyclerView and again by onResume. Values 5, 6 and 7
     * select the request in requestShopList; any other value fills params but calls no presenter
     * method.
     */
    public int type;
    public static ShopListFragment newInstance(int type) {
        ShopListFragment f = new ShopListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }
    public GiftTypeAdapter adapter;
    /**
     * Next page to request. onResume and pull-to-refresh reset it to 1, and handleShopList sets it
     * to the returned page plus one, which load-more then asks for.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Built only by setLiveInfo. requestShopList writes the page number and size into it for types
     * 5 and 6, so setLiveInfo must run before those loads.
     */
    public LiveShopListParams params;
    public EmptyLayout emptyLayout;
    public TextView productCountView;
    public ShopActionListener filter;
    public String liveId;

    /**
     * A retry from the empty layout always asks for page 1, whatever pageNum holds.
     */
    private void onEmptyViewClick(View target) {
        requestShopList(1);
    }

    /**
     * Each loaded item is cast to ShopBean, so the adapter must hold only ShopBean items. Does
     * nothing before initRecyclerView has created the adapter.
     */
    public void resetExplainState() {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ((ShopBean)adapter.getItemAt(i)).setExplainState(1);
        }
        adapter.notifyDataSetChanged();
    }

    public String getLiveId() {
        return liveId;
    }

    // Type 7 loads the goods of the live id in one request; types 5 and 6 page through the anchor or customer shop list.
    public void requestShopList(int pageNum) {
        // With no live id there is nothing to fetch, so only the empty state is shown. Otherwise
        // the single request is sent, and load-more and pull-to-refresh are switched off because
        // there is no second page.
        if (type == 7) {
            if (TextUtils.isEmpty(liveId)) {
                emptyLayout.showState(EmptyLayout.STATE_NO_DATA, getResources().getString(R.string.live_no_goods));
            }else {
                presenter.getShopList(liveId);
                emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
                recyclerView.setNoMore(true);
                recyclerView.setPullRefreshEnabled(false);
            }
        } else {
            // bindViews normally creates the presenter; this covers the case where it is still
            // null when a paged request is made.
            if (presenter == null) {
                presenter = new ALLiveShopPresenter(activity, this);
            }
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            if (type == 5) {
                presenter.getAnchorShopList(params);
            } else if (type == 6) {
                presenter.getCustomerShopList(params);
            }
        }
    }

    public final void initRecyclerView() {
        if (adapter == null) {
            adapter = new GiftTypeAdapter<>(activity);
        }
        // Stores the argument in the field as well as in the adapter, so type is known before the
        // first request from onResume.
        adapter.setItemType(type = getArguments().getInt("type"));
        adapter.setListener(filter);
        DividerDecoration itemDecoration = ListDividerUtils.createListDivider(requireContext());
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        // Pull-to-refresh turns load-more back on and restarts at page 1. The static accessors
        // reach the fragment's fields from inside the anonymous listener.
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRecyclerView(ShopListFragment.this).setNoMore(false);
                setPageNum(ShopListFragment.this, 1);
                requestShopList(getPageNum(ShopListFragment.this));
            }
        });
        // Asks for pageNum as advanced by the last successful handleShopList, so after a failed
        // load the same page is requested again.
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestShopList(getPageNum(ShopListFragment.this));
            }
        });
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setFilter(ShopActionListener filter) {
        this.filter = filter;
    }

    /**
     * Emptying the adapter makes onResume treat the list as unloaded and fetch it from the start.
     * If the fragment is not resumed, the load waits for the next onResume.
     */
    public void refresh() {
        if (adapter != null) {
            adapter.clearItems();
        }
        if (isResumed()) {
            this.onResume();
        }
    }

    @Override
    public void setPresenter(ALLiveShopWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean isModifyTheme, String eventType, int page, String desp) {
        ToastUtils2.show(desp);
        recyclerView.refreshComplete(pageSize);
        if (adapter.getItemCount() == 0) {
            recyclerView.setVisibility(View.INVISIBLE);
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_COLLECTION);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleShopList(ShopListResponse response) {
        recyclerView.refreshComplete(response.getPageSize());
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        // Type 7 always passes true to the adapter and counts the items it holds rather than a
        // response total.
        if (type == 7) {
            adapter.refresh(true, response.getList());
            productCount = adapter.getItemCount();
            productCountView.setText(getString(R.string.live_all_product) + "  " + productCount);
        } else {
            // The first argument is true only for page 1, and the count comes from the response
            // total rather than the items loaded. Example: page 1 with page size 10 and total 23
            // shows 23, keeps load-more on and sets pageNum to 2. A response whose page size is
            // not 10 turns load-more off.
            adapter.refresh(response.getPageNum() == 1, response.getList());
            productCount = response.getTotal();
            productCountView.setText(getString(R.string.live_all_product) + "  " + productCount);
            recyclerView.setNoMore(response.getPageSize() != 10);
            pageNum = response.getPageNum() + 1;

            // Checked after the adapter update, so the hidden empty layout is switched to the
            // no-data state only when the merged list is empty.
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA_PLAIN);
                emptyLayout.setErrorMessage("这里一个宝贝也没有~");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_shop;
    }

    @Override
    public void afterViewInit() {
    }

    @Override
    public void initData() {
        initRecyclerView();
    }
    @Override
    public void bindViews(View rootView) {
        // Creates the presenter only if none exists yet; setPresenter may already have supplied
        // one.
        if (presenter == null) {
            presenter = new ALLiveShopPresenter(activity, this);
        }
        this.rootView4 = rootView;
        recyclerView = rootView4.findViewById(R.id.recycler_view);
        emptyLayout = rootView4.findViewById(R.id.empty_view);
        productCountView = rootView4.findViewById(R.id.tv_product_count);
        emptyLayout.setOnClickListener(this::onEmptyViewClick);
    }
    public int productCount;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the presenter lets bindViews or requestShopList build a fresh one if the
        // fragment is used again.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        dismissListener.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when the adapter exists (after initData) and is empty, so returning to a
        // filled list makes no request. refresh() relies on this by clearing the adapter first.
        if (adapter != null) {
            type = getArguments().getInt("type");
            if (type == 7) {
                if (adapter.getItemCount() == 0) {
                    if (TextUtils.isEmpty(liveId)) {
                        emptyLayout.showState(EmptyLayout.STATE_NO_DATA, getResources().getString(R.string.live_no_goods));
                    }else {
                        presenter.getShopList(liveId);
                        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
                        recyclerView.setNoMore(true);
                        recyclerView.setPullRefreshEnabled(false);
                    }
                }
            } else {
                if (adapter.getItemCount() == 0) {
                    emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
                    pageNum = 1;
                    requestShopList(pageNum);
                }
            }
            // Restores the last count. It is skipped while the count is 0, so the layout's own
            // text stays until data arrives.
            if (productCountView != null) {
                if (productCount > 0) {
                    productCountView.setText(getString(R.string.live_all_product) + "  " + productCount);
                }
            }
        }
    }

    /**
     * Replaces params, so it must be called before a type 5 or 6 load. The page values are filled
     * in per request by requestShopList.
     */
    public void setLiveInfo(String contentId, String mediaId) {
        params = new LiveShopListParams();
        params.setContentId(contentId);
        params.setMediaId(mediaId);
    }

    /**
     * Marks the item at index with state 3 and every other item with 2. An index outside the list
     * leaves all items at 2.
     */
    public void updateExplainState(int index) {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ((ShopBean)adapter.getItemAt(i)).setExplainState(i == index ? 3 : 2);
        }
        adapter.notifyDataSetChanged();
    }

    public static LRecyclerView getRecyclerView(ShopListFragment shopListFragment) {
        return shopListFragment.recyclerView;
    }

    public static int getPageNum(ShopListFragment shopListFragment) {
        return shopListFragment.pageNum;
    }

    public static int setPageNum(ShopListFragment shopListFragment, int i) {
        return shopListFragment.pageNum = i;
    }

    /**
     * Matches by id instead of position: items whose id equals the given id get 3 (duplicates
     * included) and all others get 2.
     */
    public void updateExplainStateById(String id) {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ShopBean item = ((ShopBean) adapter.getItemAt(i));
            item.setExplainState(item.getId().equals(id) ? 3 : 2);
        }
        adapter.notifyDataSetChanged();
    }
}
