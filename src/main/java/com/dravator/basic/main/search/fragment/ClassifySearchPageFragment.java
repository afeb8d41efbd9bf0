/*
 * Shows search results for one keyword as tabbed pages. newInstance stores the search type and
 * keyword in the arguments, and initWidget reads them back to build a SearchResultPagerAdapter for
 * the view pager and link the tab strip to it. Tabs and indicator take the theme's second color,
 * and the search type decides whether the tabs are shown.
 */
package com.dravator.basic.main.search.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;
import com.dravator.basic.core.base.BaseFragment;

import app.di.AppComponent;

import app.search2.SearchResultPagerAdapter;

public class ClassifySearchPageFragment extends BaseFragment {

    @BindView(R2.id.tab_layout)
    public SlidingTabLayout mTabLayout;
    @BindView(R2.id.view_pager)
    public ViewPager mViewPager;


    public static ClassifySearchPageFragment newInstance(String type, String searchKey) {
        Bundle args = new Bundle();
        args.putString("search_type", type);
        args.putString("search_key", searchKey);
        ClassifySearchPageFragment fragment = new ClassifySearchPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify_search_result;
    }

    public void setData(Object data){}

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        mViewPager.setOffscreenPageLimit(5);
        mTabLayout.setTextSelectColor(AppThemeInstance.getInstance().getThemeColor2());
        mTabLayout.setIndicatorColor(AppThemeInstance.getInstance().getThemeColor2());
        // Without arguments, as when the fragment was not made through newInstance, the pager gets
        // no adapter and the tab strip is not linked.
        if (getArguments() != null) {
            String searchKey = getArguments().getString("search_key");
            String searchType = getArguments().getString("search_type");
            SearchResultPagerAdapter adapter = new SearchResultPagerAdapter(this,searchKey);
            mViewPager.setAdapter(adapter);
            // Linking has to come after setAdapter, because the tab strip builds its tabs from the
            // pager's adapter.
            mTabLayout.setViewPager(mViewPager);
            // policy search shows only its own page, without tabs
            if (searchType.equals("lj_policy")) {
                mTabLayout.setVisibility(View.GONE);
                // Jumps straight to the page at index 5 of the adapter, since with the tabs hidden
                // the user has no way to switch pages.
                mViewPager.setCurrentItem(5);
            } else {
                mTabLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void injectComponent(AppComponent appComponent) {

    }

}
