/*
 * Shows one paged list of either question-and-answer entries or content entries, chosen by the
 * contentType and politicType arguments, together with a title, a back button and a search entry.
 * initRecyclerView reads the arguments and sets the title. loadData, onRefresh and loadMoreData
 * all go through loadList, which builds paging parameters and asks a lazily created presenter for
 * the matching list. The presenter answers through handleGetQaList, handleGetContentList or
 * handleError, which update the adapter, the list's paging state and the empty layout. pageNum is
 * taken from each successful response, so a failed load leaves it unchanged.
 */
package com.dravator.module_politics.fragment;

import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.ListDividerUtils;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.politics.GetContentListParams;
import com.dravator.basic.dao.model.params.politics.GetQaListParams;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaListResponse;
import com.dravator.basic.dao.model.response.politics.PoliticContentBean;
import com.dravator.basic.dao.model.response.politics.QaBean;
import com.dravator.basic.dao.presenter.politics.PoliticListPresenter;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticListWrapper;
import com.dravator.module_politics.R;
import com.dravator.module_politics.activity.PoliticMoreActivity;

import app.util.ClickUtils;
import app.util.ToastUtils2;

import router.RouterManager;

import app.politics.ui.PoliticMixedAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

@Route(path = "/politics/PoliticMoreFragment")
public class PoliticMoreFragment extends BaseLRecyclerViewFragment implements PoliticListWrapper.View {
    /**
     * Values of contentType: 1 selects the question-and-answer list and 2 selects the content
     * list. 3 is not tested anywhere in this class.
     */
    public static final int TYPE_QA = 1;
    public static final int TYPE_CONTENT = 2;
    public static final int TYPE_OTHER = 3;

    @BindView(11606)
    public ImageButton leftBtn;

    @BindView(11693)
    public LinearLayout llSearch;

    @BindView(12375)
    public TextView titleTv;
    /**
     * Created on the first loadList if setPresenter has not set it, and destroyed in onDestroy.
     */
    public PoliticListWrapper.Presenter presenter;
    /**
     * One-based selector within the chosen list kind. It indexes the title arrays and picks the
     * search type and the content-type code.
     */
    public int politicType;
    public int contentType;//1是问答，2是内容

    /**
     * pageSize is fixed at 20 before the first request because loadList copies it into the
     * parameters. The loading state is then shown until a handler replaces it.
     */
    @Override
    public void loadData() {
        pageSize = 20;
        loadList(pageNum);
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
    }

    /**
     * After a failure the loading state is hidden and paging is marked complete for pageNum. An
     * empty list switches to the full network-error state, while a list that already has rows
     * keeps them and only shows msg as a toast.
     */
    @Override
    public void handleError(boolean isLoadMore, String errorCode, int typeId, String msg) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        recyclerView.refreshComplete(pageNum);
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        } else {
            ToastUtils2.show(msg);
        }
    }

    @Override
    public void setPresenter(PoliticListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_politic_more;
    }


    /**
     * Pull-to-refresh restarts from page 1. The response for that page then passes true to
     * adapter.refresh because pageNum == 1.
     */
    @Override
    public void onRefresh() {
        pageNum = 1;
        loadList(pageNum);
    }

    /**
     * The arguments and title are set up right after the base setup. Any decoration at index 0 is
     * removed before the divider is added, so calling this a second time does not stack a second
     * divider.
     */
    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        initTitleFromArguments();
        itemDecoration = ListDividerUtils.createListDivider(context2);
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        if (contentType == TYPE_QA) {
            return new PoliticMixedAdapter<>(getContext());
        } else {
            return new PoliticMixedAdapter<>(getContext());
        }
    }

    /**
     * get args and init title
     */
    public void initTitleFromArguments() {
        // Router injection runs first, then the bundle values overwrite both types. With no bundle
        // they stay at their default of 0, which matches neither list kind, so no title is set and
        // loadList sends no request.
        RouterManager.getInstance().inject(this);
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            politicType = bundle.getInt(PoliticMoreActivity.POLITIC_TYPE);
            contentType = bundle.getInt(PoliticMoreActivity.CONTENT_TYPE);
        }
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.ic_left_back_black);
        titleTv.setVisibility(View.VISIBLE);
        // politicType is one-based: politicType 2 picks element 1 of the array. A value of 0, or
        // one above the array length, leaves the title text unchanged.
        if (contentType == TYPE_QA) {
            String[] qaTypes = getResources().getStringArray(R.array.politic_string_array_qa);
            if (politicType <= qaTypes.length
                    && politicType >= 1) {
                titleTv.setText(qaTypes[politicType - 1]);
            }
        } else if (contentType == TYPE_CONTENT) {
            String[] qaTypes = getResources().getStringArray(R.array.politic_string_array_content);
            if (politicType <= qaTypes.length
                    && politicType >= 1) {
                titleTv.setText(qaTypes[politicType - 1]);
            }
        }
    }

    /**
     * Back finishes the host activity. Search first checks ClickUtils.isQuickClick. For the
     * question list the search type is politicType itself; otherwise politicType 1 maps to 4 and
     * any other value to 5, sent with the politic tool type.
     */
    @OnClick({11606, 11693})
    public void click(View v) {
        int id = v.getId();
        if (id == R.id.left_btn) {
            activity.finish();
        } else if (id == R.id.ll_search) {
            if (ClickUtils.isQuickClick()) {
                return;
            }
            int type;
            if (contentType == TYPE_QA) {
                type = politicType;
            } else {
                if (politicType == 1) {
                    type = 4;
                } else {
                    type = 5;
                }
            }
            RouterManager.getInstance().build("/main/searchActivity")
                    .withString("toolType",
                            AppTheme.ToolType.politic.name()).withInt("type", type).navigation();
        }
    }

    /**
     * pageNum comes from the response, so loadMoreData asks for the page after the last one
     * received, and page 1 passes true to adapter.refresh. Loading stops once pageNum reaches
     * pages, for example page 3 of 3. An adapter that is still empty afterwards shows the no-data
     * state.
     */
    @Override
    public void handleGetQaList(GetQaListResponse response) {
        pageNum = response.getPageNum();
        adapter.refresh(pageNum == 1, response.getList());
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        recyclerView.refreshComplete(pageSize, response.getTotal());
        recyclerView.setNoMore(pageNum >= response.getPages());
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }

    }

    /**
     * Same paging and empty-state handling as handleGetQaList, applied to content entries.
     */
    @Override
    public void handleGetContentList(GetContentListResponse response) {
        pageNum = response.getPageNum();
        adapter.refresh(pageNum == 1, response.getList());
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        recyclerView.refreshComplete(pageSize, response.getTotal());
        recyclerView.setNoMore(pageNum >= response.getPages());
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        if (contentType == TYPE_QA) {
            QaBean bean = (QaBean) item;
            RouterManager.getInstance().build("/politics/politicDetailActivity").withString("contentId", bean.getId()).navigation();
        } else if (contentType == TYPE_CONTENT) {
            PoliticContentBean bean = (PoliticContentBean) item;
            RouterManager.getInstance().build("/main/url").
                    withParcelable("web_bean", new WebBean(
                            1, bean.getTitle(), bean.getShareUrl())
                    ).navigation();
        }
    }

    @Override
    public void loadMoreData() {
        loadList(pageNum + 1);
    }

    /**
     * Sends nothing when contentType is neither 1 nor 2. For content, politicType 1 requests
     * content type 1 and every other value requests 2. stage is the page number: 1 on refresh and
     * pageNum + 1 on load more.
     */
    public final void loadList(int stage) {
        if (presenter == null) {
            presenter = new PoliticListPresenter(getContext(), this);
        }
        if (contentType == TYPE_QA) {
            GetQaListParams params = new GetQaListParams();
            params.setPageNum(stage);
            params.setPoliticType(politicType);
            params.setPageSize(pageSize);
            presenter.getQaList(params);
        } else if (contentType == TYPE_CONTENT) {
            GetContentListParams params = new GetContentListParams();
            params.setPageNum(stage);
            if (politicType == 1) {
                params.setContentType(1);
            } else {
                params.setContentType(2);
            }
            params.setPageSize(pageSize);
            presenter.getContentList(params);
        }
    }

    /**
     * The presenter is destroyed and dropped after the base teardown, so a later loadList would
     * build a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        IBasePresenter basePresenter = presenter;
        if (basePresenter != null) {
            basePresenter.destroy();
            presenter = null;
        }
    }
}
