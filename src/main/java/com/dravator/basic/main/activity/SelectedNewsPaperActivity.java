/*
 * Shows a three-column grid of newspaper issues passed in as a "papers" extra. The tapped issue
 * goes back to ReadNewsFragment through that fragment's static fields, and then the screen closes.
 * startPaperActivity packs the list into the intent. initViews builds the recycler first so the
 * adapter exists before the list is handed to it. Nothing is returned through setResult; the
 * choice travels only through the shared static state.
 */
package com.dravator.basic.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;
import com.dravator.basic.main.fragment.ReadNewsFragment;

import app.home.adapter.NewsPaperAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectedNewsPaperActivity extends BaseActivity {

    @BindView(R2.id.rec_read)
    public LRecyclerView rec_read;
    @BindView(R2.id.btn_close)
    public ImageButton btnClose;
    public List<LastPeriodBean> papers = new ArrayList<>();

    @Override
    public void initViews() {
        // setupRecycler must run first because it creates the adapter used by the refresh call
        // below.
        setupRecycler();
        if (null != getIntent()) {
            // Replaces the empty default list; with no extra this becomes null and is passed on to
            // refresh.
            papers = getIntent().getParcelableArrayListExtra("papers");
            adapter.refresh(true, papers);
        }
        btnClose.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View v) {
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_selected_read_news_paper;
    }

    public NewsPaperAdapter adapter;
    public LRecyclerViewAdapter wrapperAdapter;

    public final void setupRecycler() {
        // Three columns per row; vertical, set next, is already GridLayoutManager's default
        // orientation.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rec_read.setLayoutManager(manager);
        adapter = new NewsPaperAdapter(context);
        // The LRecyclerView gets the wrapper LRecyclerViewAdapter, while listeners and data still
        // go to the inner NewsPaperAdapter.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        rec_read.setAdapter(wrapperAdapter);
        adapter.setItemClickListener(this::onPaperSelected);
    }

    // Hands the chosen paper back to ReadNewsFragment and closes the picker
    private void onPaperSelected(int position, Object subItem, View view) {
        // The cast below assumes the adapter passes the paper itself as subItem.
        ReadNewsFragment.isSelected = true;
        ReadNewsFragment.lastPeriodBean = (LastPeriodBean) subItem;
        finish();
    }

    /**
     * Entry point for any activity; the list goes in as a parcelable list extra under "papers",
     * the key initViews reads.
     */
    public static void startPaperActivity(Activity activity, ArrayList<LastPeriodBean> papers) {
        Intent intent = new Intent(activity, SelectedNewsPaperActivity.class);
        intent.putExtra("papers", papers);
        activity.startActivity(intent);
    }
}
