/*
 * Shows the entry search result: a main card with title, abstract, cover image and up to three
 * paragraph titles, plus a two-column grid of related entries. initData sends one request for the
 * keyword, and bindEntry fills the views. bindEntry also appends the related entries to entryList
 * and shows the slice for pageNum - 1. Paging is done locally: the change button calls onLoadMore,
 * which takes the next ten-entry slice from getPageEntries and replaces the grid. When no slice is
 * left, it shows a toast instead.
 */
package app.search;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.ListFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.EntrySearchParams;
import com.dravator.basic.dao.model.response.search.SearchEntryResponse;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentSearchEntryBinding;

import app.api.MainApi;
import app.channel.DateUtil;
import app.channel.LifecycleBinder;
import app.util.DensityUtils;
import app.util.StringUtils2;
import app.util.ToastUtils2;

import io.reactivex.disposables.Disposable;

import router.RouterManager;

import image.loader.ImageHelper;

import java.util.ArrayList;
import java.util.List;

import app.search2.EntrySearchAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ui.decoration.GridSpacingItemDecoration2;

import androidx.annotation.NonNull;

/**
 * SearchEntryFragment:搜索页词条
 */
public class SearchEntryFragment extends ListFragment<FragmentSearchEntryBinding> {


    /**
     * Read from the arguments in initData; bindEntry uses it to highlight matches in the abstract.
     */
    public String keyword;
    /**
     * Holds every related entry that bindEntry has received; getPageEntries cuts it into pages of
     * ten, so the server is asked only once.
     */
    public List<SearchEntryResponse.EntryBean.EntryListBean> entryList = new ArrayList<>();

    public static SearchEntryFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString("search_key", keyword);
        SearchEntryFragment fragment = new SearchEntryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // 11dp is converted to pixels for the grid spacing.
        return new GridSpacingItemDecoration2(DensityUtils.dp2px(context, 11f), 0);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, so a page of ten entries fills five rows.
        return new GridLayoutManager(context, 2);
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new EntrySearchAdapter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without arguments no request is sent and the page stays in its initial state.
        if (getArguments() == null) {
            return;
        }
        String keyword = getArguments().getString("search_key");
        this.keyword = keyword;
        // The parameters carry only the keyword and no page number, because related entries are
        // paged locally from entryList.
        BaseParam param = new EntrySearchParams(keyword);
        RetrofitManager.getInstance()
                .createService(MainApi.class)
                .searchEntry(param.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(context))
                .subscribe(new Observer<SearchEntryResponse>() {

                    @Override
                    public void onNext(SearchEntryResponse listResponse) {
                        // All response checks, including null or failed responses, happen in
                        // bindEntry.
                        bindEntry(listResponse);
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Errors are not handled, so the page keeps whatever it showed before.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // The grid is filled only with slices of entryList, so each item is an EntryListBean.
        SearchEntryResponse.EntryBean.EntryListBean entryListBean = (SearchEntryResponse.EntryBean.EntryListBean) adapter.getItem(position);
        String detailUrl = getString(R.string.entry_detail_url, "https://news.example/", DateUtil.convertDate(entryListBean.getCreateTime(), "yyyy/MM/dd"), entryListBean.getId());
        // The detail URL uses the entry_detail_url format with the domain, the yyyy/MM/dd creation
        // date and the id.
        RouterManager.getRouter().build("/main/url").withParcelable("web_bean", new WebBean(15, entryListBean.getTitle(), detailUrl)).withBoolean("getHtmlTitle", true).navigation();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        // pageNum is read after super.onLoadMore returns, and pageNum - 1 is used as a zero-based
        // page index.
        List<SearchEntryResponse.EntryBean.EntryListBean> pageEntries = getPageEntries(pageNum - 1);
        // A null or empty slice means the list is empty or the start is past the end; the toast
        // shows and the grid keeps its last page.
        if (pageEntries == null || pageEntries.isEmpty()) {
            ToastUtils2.showInfo("没有更多数据了");
            return;
        }
        // setList replaces the shown items; the change button shows a new set of entries, not a growing
        // list.
        adapter.setList(pageEntries);
    }

    /**
     * Returns entries pageIndex*10 up to pageIndex*10+10, clamped to the list size. With 25
     * entries: index 0 gives 0–9, index 1 gives 10–19, index 2 gives 20–24, and index 3 gives
     * null. pageIndex must be 0 or more, because a negative start makes subList throw.
     */
    public final List<SearchEntryResponse.EntryBean.EntryListBean> getPageEntries(int pageIndex) {

        // An empty list returns null, the same as an out-of-range page, so callers only need to
        // check for null or empty.
        if (entryList.isEmpty()) {
            return null;
        }
        int size = entryList.size();
        int pageCount = 10;
        int startPos = pageIndex * pageCount;
        if (startPos < size) {
            int endPos = startPos + pageCount;
            // On the last, partial page endPos would pass size, so the end is clamped to size.
            if (endPos < size) {
                // subList returns a view backed by entryList, not a copy; adding to entryList
                // later makes views already handed out invalid for further use.
                return entryList.subList(startPos, endPos);
            } else {
                return entryList.subList(startPos, size);
            }
        }
        return null;
    }

    /**
     * Fills the entry card from the response and starts the related-entry grid at page pageNum -
     * 1. A null response, a failed response or missing data shows the no-result message and leaves
     * the card hidden.
     */
    public final void bindEntry(SearchEntryResponse listResponse) {

        if (listResponse == null || !listResponse.isSuccess()) {
            emptyLoad.showEmpty(0, getString(R.string.error_search_no));
            return;
        }

        SearchEntryResponse.EntryBean entry = listResponse.getData();
        if (entry == null) {
            emptyLoad.showEmpty(0, getString(R.string.error_search_no));
            return;
        }

        // The card is shown only after the response and its data have both passed the checks
        // above.
        viewBinding.cvEntry.setVisibility(View.VISIBLE);
        // The listener captures entry, so it always opens this response's entry even after later
        // changes to the grid.
        viewBinding.cvEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //词条详情
                String detailUrl = getString(R.string.entry_detail_url, "https://news.example/", DateUtil.convertDate(entry.getCreateTime(), "yyyy/MM/dd"), entry.getId());
                RouterManager.getRouter().build("/main/url").withParcelable("web_bean", new WebBean(15, entry.getName(), detailUrl)).navigation();
            }
        });

        viewBinding.tvTitle.setText(entry.getName());

        String abstracts = entry.getAbstracts();

        // An empty abstract clears the description, so no text from an earlier bind is left
        // behind.
        if (TextUtils.isEmpty(abstracts)) {
            viewBinding.tvDesc.setText("");
        } else {
            // Without a keyword the abstract's HTML is rendered as styled text. With a keyword the
            // HTML is flattened to plain text by String.valueOf before highlighting, so any markup
            // styling is lost.
            if (TextUtils.isEmpty(keyword)) {
                viewBinding.tvDesc.setText(Html.fromHtml(abstracts));
            } else {
                viewBinding.tvDesc.setText(StringUtils2.highlight(AppThemeInstance.getInstance().getThemeColor2(), String.valueOf(Html.fromHtml(abstracts)), keyword));
            }
        }

        ImageHelper.newBuilder(context).placeholder(R.drawable.vc_default_image_1_1).tag(entry.getCoverImg()).into(viewBinding.ivImg);
        //子标题
        List<SearchEntryResponse.EntryBean.EntryListBean> entryList = entry.getEntryList();
        List<SearchEntryResponse.EntryBean.ParagraphVosBean> paragraphVos = entry.getParagraphVos();
        // With no paragraphs the whole subtitle container is hidden.
        if (paragraphVos == null || paragraphVos.isEmpty()) {
            viewBinding.llEntryContainer.setVisibility(View.GONE);
        } else {
            viewBinding.llEntryContainer.setVisibility(View.VISIBLE);
            // Shows at most three titles, and titles beyond the third are ignored. With size 2,
            // tvSub2 and tvSub1 become visible, while tvSub3 keeps whatever visibility it already
            // had.
            int size = paragraphVos.size();
            if (size >= 3) {
                viewBinding.tvSub3.setVisibility(View.VISIBLE);
                viewBinding.tvSub3.setText(paragraphVos.get(2).getTitle());
            }

            if (size >= 2) {
                viewBinding.tvSub2.setVisibility(View.VISIBLE);
                viewBinding.tvSub2.setText(paragraphVos.get(1).getTitle());
            }
            if (size >= 1) {
                viewBinding.tvSub1.setVisibility(View.VISIBLE);
                viewBinding.tvSub1.setText(paragraphVos.get(0).getTitle());
            }
        }

        //词条列表
        if (entryList == null || entryList.isEmpty()) {
            // With no related entries the card is hidden and the field stays as it was, so on a
            // first bind the change button finds no slice and shows the toast.
            viewBinding.cvRelatedTerm.setVisibility(View.GONE);
        } else {
            // addAll appends rather than replacing, so entries from an earlier bind would stay in
            // front of the new ones.
            this.entryList.addAll(entryList);
            // Shows the slice for the current page; the change button moves on from there through
            // onLoadMore.
            adapter.setList(getPageEntries(pageNum - 1));

            viewBinding.cvRelatedTerm.setVisibility(View.VISIBLE);
            viewBinding.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterManager.getRouter().build("/main/url")
                            .withParcelable("web_bean", new WebBean(17, "词条", "https://news.example/statics/h5-lemma/index.html#/pages/lemma/entry-list/entry-list"))
                            .navigation();
                }
            });

        }

        // The change button is wired whether or not there are related entries. It reuses
        // onLoadMore with the binding's refresh layout, so each click advances to the next local
        // page.
        viewBinding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoadMore(viewBinding.refreshLayout);
            }
        });

    }
}
