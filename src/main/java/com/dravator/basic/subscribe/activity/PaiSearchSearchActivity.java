/*
 * Runs a search screen that stores recent keywords in preferences under the key PAIPAI and hands
 * the actual search to an embedded PaiSearchFragment. initViews reads the media id, adds the
 * fragment, wires the text field, builds the history list and then loads history, in that order
 * because loadHistory uses the adapter. Pressing Enter on a keyword or tapping a history row calls
 * the fragment's doSearch with that keyword and the media id, and shows the fragment's container.
 * Emptying the field shows history again, and the history list, the adapter and preferences are
 * kept in step on each add, delete and clear.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ListDividerUtils;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.R2;
import com.dravator.basic.subscribe.fragment.PaiSearchFragment;

import app.util.PreferenceUtils;
import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import subscribe.ui.SearchHistoryAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

@Route(path = "/subscribe/PaiSearchSearchActivity")
public class PaiSearchSearchActivity extends BaseActivity {

    /**
     * Intent key for the media id that each doSearch call passes along with the keyword.
     */
    public static final String EXTRA_MEDIA_ID = "DoctorSearchSearchActivity_mediaId";
    public List<String> history = new ArrayList<String>();
    @BindView(R2.id.cet_search)
    public ClearableEditText searchEditText;
    @BindView(R2.id.iv_service_back)
    public ImageView ivBack;
    @BindView(R2.id.recyclerview)
    public LRecyclerView recyclerview;
    public SearchHistoryAdapter adapter;
    public DividerDecoration itemDecoration;
    @BindView(R2.id.search_container)
    public FrameLayout flBodySearch;
    public String keyword;
    public PaiSearchFragment fragment;
    public String mediaId;

    /**
     * Masks uiMode with UI_MODE_NIGHT_MASK and compares the result to UI_MODE_NIGHT_YES, so both
     * undefined and day modes give false.
     */
    public static boolean getDarkModeStatus(Context context) {
        int mode = context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search_search;
    }

    @Override
    public void initViews() {


        ivBack.setVisibility(View.VISIBLE);
        ivBack.setImageResource(R.drawable.ic_left_back_black);
        if (getIntent() != null) {
            mediaId = getIntent().getStringExtra(EXTRA_MEDIA_ID);
        }
        searchEditText.setHint(getString(R.string.string_search_keyword));
        searchEditText.requestFocus();
        // The fragment is looked up by route path and cast; showFragment places it in
        // search_container, whose visibility the search paths toggle.
        fragment = (PaiSearchFragment) AppNavigator.getFragment("/subscribe/fragment/PaiSearchFragment");


        showFragment(R.id.search_container, fragment);
        setupListeners();
        // setupRecyclerView must run before loadHistory, which calls adapter.refresh.
        setupRecyclerView();
        loadHistory();
    }


    public final void setupListeners() {

        searchEditText.setOnKeyListener((v, keyCode, event) -> {
            // The handler always returns false, so the key event is never consumed and the text
            // field's own key handling still runs.
            return handleSearchKey(v, keyCode, event);
        });
        searchEditText.setOnEditTextClearListener(() -> {
            // Using the field's clear control hides the keyboard and runs doSearch with an empty
            // keyword.
            resetSearch();
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                if (TextUtils.isEmpty(c)) {
                    loadHistory();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private void resetSearch() {
        toggleSoftInput(false);
        searchEditText.clearFocus();
        fragment.doSearch("", mediaId);
    }

    private boolean handleSearchKey(View view, int keyCode, KeyEvent event) {
        if (event != null) {
            // Acts once per Enter press by reacting only to ACTION_DOWN; the matching ACTION_UP is
            // ignored.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
                    keyword = searchEditText.getText().toString();
                    toggleSoftInput(false);
                    fragment.doSearch(keyword, mediaId);
                    flBodySearch.setVisibility(View.VISIBLE);
                    // History is saved only after a non-empty search, so blank input never enters
                    // the list.
                    saveHistory();
                } else
                    ToastUtils2.showTextRes(R.string.string_search_keyword);
            }
        }

        return false;
    }

    // Keeps at most 10 entries, newest first
    public final void saveHistory() {
        // A repeated keyword is removed before it is inserted again, so it moves to the front
        // instead of appearing twice; for example, history [a, b, c] with keyword c becomes [c, a,
        // b].
        if (history.contains(keyword)) {
            history.remove(keyword);
            history.remove(keyword);
        }
        // The cap check runs after duplicate removal. A list of 10 that lacks the keyword drops
        // its oldest entry at index 9 and is back at 10 after the add, while searching an existing
        // keyword again keeps the size unchanged.
        if (history.size() == 10) {
            history.remove(9);
        }
        history.add(0, keyword);
        PreferenceUtils.putList(context, "PAIPAI", history);
    }

    public final void loadHistory() {
        // Replaces the in-memory list with the stored one; when that list is empty, the adapter
        // and the search container are left as they are.
        history = PreferenceUtils.getList(context, "PAIPAI");
        if (!history.isEmpty()) {
            flBodySearch.setVisibility(View.GONE);
            adapter.refresh(true, history);
        }
    }


    public final void setupRecyclerView() {
        itemDecoration = ListDividerUtils.createListDivider(this);
        adapter = new SearchHistoryAdapter(context);
        recyclerview.setAdapter(new LRecyclerViewAdapter(adapter));
        recyclerview.addItemDecoration(itemDecoration);
        recyclerview.setNoMore(true);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter.setItemClickListener(new BaseQuickMultiAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object t, View view) {
                // A history row copies its keyword into the field and searches at once, but it
                // does not call saveHistory, so the row keeps its position in the list.
                keyword = (String) t;
                searchEditText.setText(keyword);
                flBodySearch.setVisibility(View.VISIBLE);
                fragment.doSearch(searchEditText.getText().toString(), mediaId);
            }

        });
        adapter.setItemViewClickListener((itemAdapter, v, p) -> {
            if (v.getId() == R.id.del) {
                // The row is removed from both the activity's list and the adapter's items before
                // the list is written back, which keeps the screen and preferences in step.
                history.remove(p);
                itemAdapter.getItems().remove(p);
                itemAdapter.notifyDataSetChanged();
                PreferenceUtils.putList(context, "PAIPAI", history);
            }
        });
    }

    @OnClick({R2.id.iv_service_back, R2.id.iv_history_clear})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_history_clear) {
            // Clearing writes the now empty list, so the next loadHistory also finds nothing.
            history.clear();
            adapter.clearItems();
            PreferenceUtils.putList(context, "PAIPAI", history);
        } else if (id == R.id.iv_service_back) {
            finish();
        }
    }


}
