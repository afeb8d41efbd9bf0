/*
 * Shows VOD entries in one of two modes chosen by listType: with 0, a program list sits above a
 * list of the selected program's snippets; with any other value, only a snippet list is shown.
 * getData starts a request chain through the presenter: program detail comes back in
 * handleVodSnippetData, which requests the program list (mode 0) or the snippets (otherwise);
 * selecting a program then requests its snippets. Which program and item are selected is kept in
 * pid, selectedPosition and useProgramAdapter and announced to other components through EventBus
 * ChangeVodProgramEvent posts. programSet and snippetSet drop entries repeated across pages.
 */
package com.dravator.basic.rft.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.core.base.BaseActivityExtKt;
import com.dravator.basic.core.base.ListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramSnippetListLogic;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RftProgramVodListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.activity.RftProgramMoreActivity;
import com.dravator.basic.rft.databinding.FragmentRftProgramVodListHorBinding;
import com.dravator.basic.rft.widget.CustomHorizontalFooter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.channel.AppConfigHelper;
import app.rft.list.ProgramSnippetAdapter;
import app.rft.list.VodSelectAdapter;
import app.util.StringUtils2;
import router.RouterManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import ui.decoration.MarginItemDecoration;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * newInstance builds the fragment by this same path string, so the two must stay equal.
 */
@Route(path = "/rft/RftProgramVodListHorFragment")
public class ProgramVodListHorFragment extends ListFragment<FragmentRftProgramVodListHorBinding> implements RftProgramVodListWrapper.View {

    /**
     * Created in initData when still null; setPresenter can supply one earlier.
     */
    public RftProgramVodListWrapper.Presenter presenter;
    public String programId;
    /**
     * Id of the selected program. It is sent as pid in snippet requests, set by selectProgram and
     * program clicks, and cleared by onRefresh so selectDefaultProgram falls back to the first
     * item.
     */
    public String pid;
    /**
     * In snippet mode this is the snippet to highlight, and it is also the id requestVodDetail
     * asks for.
     */
    public String snippetId;
    public boolean channelType;
    /**
     * Snippets handed in by the caller; when non-empty, applySnippetList shows them instead of
     * requesting page one, and it may insert programBean at index 0.
     */
    public ArrayList<VodProgramBean> snippetList;
    public VodProgramBean programBean;
    public int listType;//0 节目，1片段

    /**
     * Pages the program list only; the snippet list uses the inherited pageNum.
     */
    public int currentPage = 1;//节目当前页面
    public VodSelectAdapter programAdapter;
    /**
     * Tells updateSelection and setVideoListStatus whether the latest selection came from the
     * program list (true) or the snippet list (false).
     */
    public boolean useProgramAdapter = false;

    /**
     * The keys written here are the ones initBundle reads back, for example listType travels as
     * "type" and the snippets as "KEY_DATA".
     */
    public static ProgramVodListHorFragment newInstance(String programId, String pid, String snippetId, boolean channelType, int listType, int pageNum, VodProgramBean programBean, ArrayList<VodProgramBean> snippetList) {
        return (ProgramVodListHorFragment) RouterManager.getInstance().build("/rft/RftProgramVodListHorFragment")
                .withString("programId", programId)
                .withString("PID", pid)
                .withString("snippetId", snippetId)
                .withInt("type", listType)
                .withInt("page_num", pageNum)
                .withBoolean("channel_type", channelType)
                .withParcelable("programBean", programBean)
                .withParcelableArrayList("KEY_DATA", snippetList)
                .navigation();
    }

    @Override
    public void initBundle(Bundle bundle) {
        // Missing keys fall back to type 0, page_num 1 and channel_type false; the fields are
        // filled before the base class handles the bundle.
        if (bundle != null) {
            listType = bundle.getInt("type", 0);
            programId = bundle.getString("programId");
            pid = bundle.getString("PID");
            snippetId = bundle.getString("snippetId");
            pageNum = bundle.getInt("page_num", 1);
            channelType = bundle.getBoolean("channel_type", false);
            programBean = bundle.getParcelable("programBean");
            snippetList = bundle.getParcelableArrayList("KEY_DATA");
        }
        super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // EventBus throws when an already registered subscriber registers again, so a repeated
        // initData must skip it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (presenter == null) {
            presenter = new RftProgramVodListPresenter(context, this);
        }
        // Runs after the presenter exists, because every request path in getData calls it.
        getData();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        if (listType == 0) {
            viewBinding.llProgram.setVisibility(View.VISIBLE);
            // Only the program mode pages the program list; its load-more gesture comes from the
            // outer refresh layout.
            viewBinding.refreshLayoutWhole.setFooterView(new CustomHorizontalFooter(context));
            viewBinding.refreshLayoutWhole.setOnRefreshListener(new RefreshingListenerAdapter() {
                @Override
                public void onLoadingMore() {
                    // Advanced before the request; handleError steps it back if that page fails,
                    // so the next load-more retries the same page.
                    currentPage++;
                    requestProgramList();
                }
            });
            programAdapter = new VodSelectAdapter(R.layout.layout_rft_program_vod_list_recy);
            programAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Marks the click as a program click, so updateSelection only records pid and
                // selectedPosition and posts the change event.
                useProgramAdapter = true;
                updateSelection(adapter, position);
                viewBinding.refreshLayout.resetNoMoreData();
                // Calls the base refresh directly, because this class's onRefresh would clear pid
                // and reload the whole program list instead of just the snippets.
                ProgramVodListHorFragment.super.onRefresh(viewBinding.refreshLayout);
                requestSnippetList();
            });
            viewBinding.tvMore.setOnClickListener(this::openMoreActivity);
            viewBinding.programRecyclerview.setAdapter(programAdapter);
            viewBinding.programRecyclerview.addItemDecoration(new MarginItemDecoration(context));
            // Automatic load-more of the inherited list is on only when channelType is true.
            refreshLayout.setEnableAutoLoadMore(channelType);
        } else {
            viewBinding.llProgram.setVisibility(View.GONE);
            viewBinding.tvTitleSnippet.setText(R.string.related_recommend);
        }
    }

    /**
     * Hands the program list loaded so far and currentPage to the "more" screen, which can return
     * a longer list and the position the user picked.
     */
    private void openMoreActivity(View view) {
        Intent intent = new Intent(context, RftProgramMoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("channelId", programId);
        bundle.putInt("RTFType", 1);
        bundle.putInt("page_num", currentPage);
        List<VodProgramBean> list = programAdapter.getData();
        bundle.putParcelableArrayList("RFTDATA", (ArrayList<? extends Parcelable>) list);
        intent.putExtras(bundle);

        BaseActivityExtKt.launchFragmentActivityForResult(this, intent, new Function1<ActivityResult, Unit>() {
            @Override
            public Unit invoke(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Intent intent = result.getData();
                    ArrayList<VodProgramBean> snippetList = intent.getParcelableArrayListExtra("RFTDATA");
                    programAdapter.setList(snippetList);
                    int position = intent.getIntExtra("position", 0);
                    // True when the picked program is the one already selected; updateSelection
                    // attaches it to the next change event and then clears it.
                    moreListClickSameProgram = TextUtils.equals(pid, snippetList.get(position).getId());
                    // Deferred to the recycler's message queue so the selection, snippet reload
                    // and scroll run after this callback has set the new list.
                    viewBinding.programRecyclerview.post(() -> {
                        useProgramAdapter = true;
                        updateSelection(programAdapter, position);
                        viewBinding.refreshLayout.resetNoMoreData();
                        ProgramVodListHorFragment.super.onRefresh(viewBinding.refreshLayout);
                        requestSnippetList();
                        scrollProgramAt(position);
                    });
                }
                // Java implementations of Kotlin's Function1 returning Unit may return null.
                return null;
            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Separates snippet items with a 12 dp gray divider.
        return new HorizontalDividerItemDecoration.Builder(context).drawable(R.drawable.shape_divider_small_gray).size(SizeUtils.dp2px(12.0f)).build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // The inherited list, and so the field adapter, always shows snippets; programs use
        // programAdapter.
        return new ProgramSnippetAdapter();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // A snippet click: updateSelection opens the detail screen in program mode and marks the
        // item in snippet mode.
        useProgramAdapter = false;
        updateSelection(adapter, position);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Full reload: clearing pid makes the first program the default again, and the null-bean
        // event tells listeners nothing is selected until the list arrives.
        super.onRefresh(refreshLayout);
        pid = null;
        currentPage = 1;
        EventBus.getDefault().post(new ChangeVodProgramEvent(null, programId));
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Only the snippet list pages through this gesture; program paging uses the outer layout.
        requestSnippetList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the mode's default source, since a snippet click in program mode leaves it
        // false before the detail screen opens.
        if (listType == 0) {
            useProgramAdapter = true;
        } else {
            useProgramAdapter = false;
        }
    }

    @Override
    public void handleError(boolean isLoadMore, String code, int errorCode, String msg) {
        // The failing request is identified by the name of its logic class: a program list failure
        // shows the empty view on the first page and steps back currentPage on a later one; a
        // snippet list failure on refresh empties the snippet list and hides its title.
        if (TextUtils.equals(code, RequestVodProgramListLogic.class.getName())) {
            viewBinding.refreshLayoutWhole.refreshComplete();
            // Example: a failed page 3 sets currentPage back to 2; a failed first page shows the
            // empty view instead.
            if (currentPage > 1) {
                currentPage--;
            } else {
                emptyLoad.showEmpty();
            }
        } else if (TextUtils.equals(code, RequestVodProgramSnippetListLogic.class.getName())) {
            // A failed load-more keeps the snippets already shown and only stops the refresh
            // indicator.
            if (isRefresh) {
                viewBinding.tvTitleSnippet.setVisibility(View.GONE);
                adapter.setList(new ArrayList<>());
            }
            finishRefreshLayout();
        }
    }

    @Override
    public void handleVodSnippetData(VodProgramBean params) {
        // The detail result becomes programBean, and the chain continues exactly as getData would
        // have with programBean already set.
        this.programBean = params;
        if (listType == 0) {
            requestProgramList();
        } else {
            if (snippetList == null || snippetList.isEmpty()) {
                requestSnippetList();
            } else {
                applySnippetList();
            }
        }
    }

    @Override
    public void handleVodProgramList(VodProgramListResult result) {
        emptyLoad.showContent();
        viewBinding.refreshLayoutWhole.refreshComplete();
        finishRefreshLayout();
        List<VodProgramBean> list = result.getList();
        // An empty later page changes nothing; only an empty first page clears the list and
        // announces that no program is selected.
        if (list == null || list.isEmpty()) {
            if (currentPage == 1) {
                EventBus.getDefault().post(new ChangeVodProgramEvent(null, programId));
                programAdapter.setList(new ArrayList<>());
                if (programAdapter.getItemCount() == 0) {
                    emptyLoad.showEmpty();
                }
            }
        } else {
            // Removes already shown programs from list in place, clearing the history first on
            // page one. Example: page 2 returns A and B while A is on page 1, so only B is
            // appended.
            filterDuplicates(programSet, currentPage == 1, list);
            if (currentPage == 1) {
                programAdapter.setList(list);
                selectDefaultProgram(list);
            } else {
                programAdapter.addData(list);
            }
        }
    }

    //首次加载时选中默认节目
    public final void selectDefaultProgram(List<VodProgramBean> list) {
        // Three outcomes: with no pid, the first item is selected; a pid found in the list selects
        // that item; otherwise programBean is prepended and selected.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(pid)) {//没有默认选中的节目Id
            VodProgramBean bean = list.get(0);
            if (bean != null) {
                selectProgram(bean);
                EventBus.getDefault().post(new ChangeVodProgramEvent(bean, programId));
                scrollProgramAt(0);
            }
        } else {
            boolean isFind = false;
            for (int i = 0; i < list.size(); i++) {
                VodProgramBean bean = list.get(i);
                if (bean != null && StringUtils2.isEqual(pid, bean.getId())) {
                    // The extra true marks events for a program matched through pid, unlike the
                    // first-item case.
                    EventBus.getDefault().post(new ChangeVodProgramEvent(bean, programId, true));
                    selectProgram(bean);
                    scrollProgramAt(i);
                    isFind = true;
                    break;
                }
            }
            if (!isFind && programBean != null && !StringUtils2.isEmpty(programBean.getId())) {
                // Recorded in programSet as well, so a later page that contains the same program
                // drops it.
                programAdapter.addData(0, programBean);
                if (programSet == null) {
                    programSet = new HashSet<>();
                }
                programSet.add(programBean);
                EventBus.getDefault().post(new ChangeVodProgramEvent(programBean, programId, true));
                selectProgram(programBean);
                scrollProgramAt(0);
            }
        }
    }

    /**
     * Marks the bean, makes it the current pid and loads its snippets; this is the step that
     * starts the snippet request after a program list arrives.
     */
    public final void selectProgram(VodProgramBean bean) {
        bean.setSelect(true);
        pid = bean.getId();
        requestSnippetList();
    }

    private void refreshItemPayload(int position) {
        // The payload given to the adapter's partial rebind depends on
        // AppConfigHelper.isNotDefaultSite.
        if (AppConfigHelper.isNotDefaultSite()) {
            programAdapter.notifyItemChanged(position, 1);
        } else {
            programAdapter.notifyItemChanged(position, 2);
        }
    }

    public final void scrollProgramAt(int i) {
        // Two posts in a row: the scroll waits for the pending layout, and the payload rebind
        // waits for the scroll.
        viewBinding.programRecyclerview.post(() -> scrollProgramTo(i));
    }

    private void scrollProgramTo(int i) {
        viewBinding.programRecyclerview.scrollToPosition(i);
        viewBinding.programRecyclerview.post(() -> refreshItemPayload(i));
    }

    /**
     * Membership uses VodProgramBean's equals and hashCode.
     */
    public Set<VodProgramBean> programSet = new HashSet<>();
    public Set<VodProgramBean> snippetSet = new HashSet<>();

    /**
     * Handles snippet pages from the presenter and also the locally built list from
     * applySnippetList.
     */
    @Override
    public void handleVodProgramSnippetList(VodProgramListResult result) {
        List<VodProgramBean> list = result.getList();
        if (list == null || list.isEmpty()) {
            // An empty refresh hides the section header and empties the list; an empty later page
            // only marks that no more data exists.
            if (isRefresh) {
                viewBinding.tvTitleSnippet.setVisibility(View.GONE);
                viewBinding.line1.setVisibility(View.GONE);
                adapter.setList(new ArrayList<>());
            } else {
                this.noMoreData(true);
            }
        } else {
            viewBinding.tvTitleSnippet.setVisibility(View.VISIBLE);
            viewBinding.line1.setVisibility(View.VISIBLE);
            filterDuplicates(snippetSet, isRefresh, list);
            if (isRefresh) {
                adapter.setList(list);
                //设置当前选中的节目
                if (listType == 1 && (snippetList == null || snippetList.isEmpty())) {
                    snippetList = (ArrayList<VodProgramBean>) list;
                    applySnippetList();
                }
            } else {
                adapter.addData(list);
            }
        }
        finishRefreshLayout();
    }

    /**
     * 显示片段列表并定位到选中的片段
     */
    public final void applySnippetList() {
        int position = 0;
        boolean isFind = false;
        // With snippetId set, every item is deselected and position ends at the last matching
        // index; without it, position stays 0.
        if (!TextUtils.isEmpty(snippetId)) {
            for (int i = 0; i < snippetList.size(); i++) {
                VodProgramBean vodProgramBean = snippetList.get(i);
                vodProgramBean.setSelect(false);
                if (TextUtils.equals(snippetId, vodProgramBean.getId())) {
                    isFind = true;
                    position = i;
                }
            }
        }
        // When snippetId is not found, programBean goes in front and position 0 points at it.
        // Example: snippets [A, B] with an unknown snippetId become [programBean, A, B], and
        // programBean is selected.
        if (!isFind) {
            if (programBean != null) {
                snippetList.add(0, programBean);
                if (snippetSet == null) {
                    snippetSet = new HashSet<>();
                }
                snippetSet.add(programBean);
            }
        }
        VodProgramListResult listResult = new VodProgramListResult();
        listResult.setList(snippetList);
        // Goes through the normal snippet handler so the header, deduplication and adapter updates
        // match a network page.
        handleVodProgramSnippetList(listResult);
        int finalPosition = position;
        recyclerView.post(() -> scrollSnippetTo(finalPosition));
    }

    private void scrollSnippetTo(int i) {
        // The page scrolls by the outer scroll view, to the item view's top; an item not yet laid
        // out returns null and no scroll happens.
        if (recyclerView.getLayoutManager() != null) {
            View findViewByPosition = recyclerView.getLayoutManager().findViewByPosition(i);
            if (findViewByPosition != null) {
                viewBinding.scrollView.scrollTo(0, findViewByPosition.getTop());
            }
        }
        // Selection is applied on a further post, after the scroll.
        recyclerView.post(() -> updateSelectionAt(i));
    }

    private void updateSelectionAt(int i) {
        updateSelection(adapter, i);
    }

    /**
     * Walks every item, deselecting all but position; what the clicked item does depends on
     * useProgramAdapter and listType.
     */
    public final void updateSelection(BaseQuickAdapter adapter, int position) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            VodProgramBean dataBean = (VodProgramBean) adapter.getItem(i);
            if (position == i) {
                if (useProgramAdapter) {
                    // A program click only records the choice here; the shared event posting below
                    // then applies.
                    pid = dataBean.getId();
                    selectedPosition = i;
                } else {
                    // 视频关联 视频 直接进入
                    if (listType == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("programId", dataBean.getProgramId());
                        bundle.putString("PID", dataBean.getPid());
                        bundle.putString("share_url", dataBean.getShareUrl());
                        bundle.putString("snippetId", dataBean.getId());
                        bundle.putInt("type", 1);
                        bundle.putInt("page_num", pageNum);
                        // Passes the same keys initBundle reads, with type 1 and the whole snippet
                        // list as "KEY_DATA".
                        bundle.putParcelableArrayList("KEY_DATA", (ArrayList<? extends Parcelable>) adapter.getData());
                        AppNavigator.navigate("/rft/RftVodDetailHaveCommentActivity", bundle);
                        // With false, every program row is rebound with payload 2.
                        refreshSelectionState(programAdapter, pid, false);
                        return;
                    }
                    if (AppConfigHelper.isNotDefaultSite()) {
                        // Snippet mode: the row at the previously recorded selectedPosition is
                        // rebound before the new item is marked.
                        adapter.notifyItemChanged(selectedPosition, 1);
                    } else {
                        adapter.notifyItemChanged(selectedPosition, 2);
                    }
                }
                if (useProgramAdapter || listType == 1) {
                    // The count event goes out only on the first selection, so clicking the
                    // already selected item again does not post it twice.
                    if (!dataBean.isSelect()) {
                        dataBean.setSelect(true);
                        EventBus.getDefault().post(new AddCountEvent(dataBean.getId(), 26, AddCountEvent.OPT_READ));
                    }
                    ChangeVodProgramEvent programEvent = new ChangeVodProgramEvent(dataBean, programId);
                    programEvent.setMoreListClickSameProgram(moreListClickSameProgram);
                    EventBus.getDefault().post(programEvent);
                    // The "same program" flag applies to one event only.
                    moreListClickSameProgram = false;
                }
            } else {
                dataBean.setSelect(false);
            }
        }

        // Rebinds all rows with payload 0 so each shows its new select flag.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 0);
    }

    /**
     * Updated only by program clicks; snippet-mode clicks read it to rebind the earlier row.
     */
    public int selectedPosition = 0;

    public boolean moreListClickSameProgram;


    /**
     * 刷新下选中状态
     */
    public final void refreshSelectionState(BaseQuickAdapter adapter, String pid, boolean isSelectedState) {
        if (adapter == null) return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            VodProgramBean dataBean = (VodProgramBean) adapter.getItem(i);
            boolean idsMatch = TextUtils.equals(dataBean.getId(), pid);
            if (idsMatch) {
                adapter.notifyItemChanged(i, isSelectedState ? 1 : 2);
            } else {
                adapter.notifyItemChanged(i, 2);
            }
        }
    }

    public void setVideoListStatus(String itemProgramId, boolean isSelected) {
        // Targets whichever list was used last for selection.
        if (useProgramAdapter) {
            refreshSelectionState(programAdapter, itemProgramId, isSelected);
        } else {
            refreshSelectionState(adapter, itemProgramId, isSelected);
        }
    }

    public final void requestProgramList() {
        VodProgramListParams params = new VodProgramListParams();
        // Pages by currentPage, independently of the snippet list's pageNum.
        params.setPageNum(currentPage);
        params.setPageSize(pageSize);
        params.setProgramId(programId);
        presenter.requestVodProgramList(params);
    }

    public final void requestSnippetList() {
        VodSnippetListParams params = new VodSnippetListParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        // pid is null when no program has been chosen yet, such as in snippet mode without a
        // program click.
        params.setPid(pid);//选中的节目Id
        params.setProgramId(programId);
        presenter.requestVodProgramSnippetList(params);
    }

    public final void requestVodDetail() {
        // Program mode asks for the selected program, snippet mode for the snippet; the answer
        // arrives in handleVodSnippetData.
        VodIdParams params = new VodIdParams(listType == 0 ? pid : snippetId);
        presenter.requestVodAndSnippetDetail(params);
    }

    public final void getData() {
        if (listType == 0) {
            // Only program mode shows the loading view; handleVodProgramList or handleError
            // replaces it.
            emptyLoad.showLoading();
            if (programBean == null) {
                requestVodDetail();
            } else {
                requestProgramList();
            }
        } else {
            if (programBean == null) {
                requestVodDetail();
            } else {
                if (snippetList == null || snippetList.isEmpty()) {
                    requestSnippetList();
                } else {
                    applySnippetList();
                }
            }
        }
    }

    @Override
    public void setPresenter(RftProgramVodListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Removes from the given list, in place, every bean already in the set and adds the rest, so
     * the caller's list itself shrinks.
     */
    public void filterDuplicates(Set<VodProgramBean> mProgramBeanSet, boolean refresh, List<VodProgramBean> mProgramBeansList) {
        if (mProgramBeansList == null || mProgramBeansList.isEmpty()) {
            return;
        }
        // When null, a local set is used, so duplicates are removed only within this one list.
        if (mProgramBeanSet == null) {
            mProgramBeanSet = new HashSet<>();
        }
        if (refresh) {
            // A refresh forgets earlier pages, so page one is never filtered against a previous
            // load.
            mProgramBeanSet.clear();
        }
        Iterator<VodProgramBean> iterator = mProgramBeansList.iterator();
        while (iterator.hasNext()) {
            VodProgramBean programBean = iterator.next();
            if (mProgramBeanSet.contains(programBean)) {
                iterator.remove();
            } else {
                mProgramBeanSet.add(programBean);
            }
        }
    }

    @Override
    public void handleAddProgramComment(BaseResponse result) {
    }

    @Override
    public void handleVodProgramCommentList(RftProgramCommentResult result) {
    }

    @Override
    public void handleDelVodProgramComment(int position) {
        // Delegates to the interface's default implementation.
        RftProgramVodListWrapper.View.super.handleDelVodProgramComment(position);
    }


}
