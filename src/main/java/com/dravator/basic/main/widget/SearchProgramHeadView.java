/*
 * Vertical LinearLayout that wraps one RecyclerView showing VodProgramBean results through a
 * ProgramSearchAdapter built with the search keyword. setListData makes the header visible and
 * gives the adapter a copy of the list.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.rtf.VodProgramBean;

import java.util.ArrayList;
import java.util.List;

import app.search2.ProgramSearchAdapter;

/**
 * Header of the search result list that shows the first on-demand programmes found for the keyword.
 */
public class SearchProgramHeadView extends LinearLayout {

    /**
     * Public, so callers can reach the adapter, for example to handle clicks; it is created once
     * in the constructor.
     */
    public ProgramSearchAdapter adapter;

    public SearchProgramHeadView(Context context, String keyword) {
        super(context);
        setOrientation(VERTICAL);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Turning off nested scrolling lets the outer search list drive scrolling instead of this
        // inner list.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new ProgramSearchAdapter(keyword);
        recyclerView.setAdapter(adapter);
        // Full width and wrapped height, so the header grows to fit all its rows.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListData(List<VodProgramBean> list) {
        // The header becomes visible on every call, even when the list is empty.
        setVisibility(VISIBLE);
        // The adapter gets its own ArrayList copy, so later changes to the caller's list do not
        // reach it. A null list throws here.
        adapter.setList(new ArrayList<>(list));
    }
}
