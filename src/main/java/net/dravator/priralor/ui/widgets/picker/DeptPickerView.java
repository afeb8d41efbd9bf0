/*
 * Lets the user drill down a department tree, with one tab and one ViewPager page per level.
 * setNetSourceData adds a list page for one level's departments. A pick in that page calls
 * updateDept, which titles the tab, drops deeper pages and feeds the children back into
 * setNetSourceData. When a pick has no children, the choice is reported to the hosting activity
 * and the view resets. The field level holds the level that the next added page will show.
 */
package net.dravator.priralor.ui.widgets.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.preview.FragmentTabAdapter;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dravator.basic.dao.model.response.priralor.PriraLorDeptData;
import com.dravator.politics.gy.R;

import java.util.List;

import util.ActivityUtils;

import net.dravator.priralor.ui.activity.PriraLorQuestionSubmitActivity;
import net.dravator.priralor.ui.fragment.PriraLorDeptListFragment;

public class DeptPickerView extends FrameLayout {

    public SlidingTabLayout tabLayout;

    public ViewPager viewPager;

    public FragmentManager fragmentManager;

    public FragmentTabAdapter adapter;

    public PriraLorDeptData deptData;

    public String deptName;

    public volatile int level = 1;

    public DeptPickerView(@NonNull Context context) {
        this(context, null);
    }

    public DeptPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeptPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        initTabListener();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.priralor_view_dept_picker, this);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // The field is still null while the constructor runs, so during construction the manager
        // comes from the context.
        if (fragmentManager == null) {
            fragmentManager = ActivityUtils.getFragmentManager(getContext());
        }

        adapter = new FragmentTabAdapter(fragmentManager);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
    }

    public void reset() {
        level = 1;
        deptData = null;
        adapter.clearFragments();
        tabLayout.notifyDataSetChanged();
    }

    public final void initTabListener() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0 && adapter != null) {
                    // Counting down from the last index keeps the remaining indices valid: with
                    // three pages it removes index 2, then index 1, leaving only the top level.
                    for (int i = adapter.getCount(); --i >= 1; ) {
                        adapter.removeFragment(i);
                    }
                    tabLayout.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    public void setNetSourceData(List<PriraLorDeptData> data) {
        // The context must be a PriraLorQuestionSubmitActivity, and deptData must already hold an
        // earlier pick. The ids of all open pages are sent before reset clears them.
        if (data == null || data.isEmpty()) {
            ((PriraLorQuestionSubmitActivity) getContext()).setDeptPickerData(deptName, deptData.getName(), getDeptId());
            reset();
            return;
        }

        PriraLorDeptListFragment fragment = new PriraLorDeptListFragment();
        fragment.updateDeptList(data);
        fragment.setPosition(level);
        fragment.setOnDeptSelectListener(this::updateDept);
        adapter.addFragment(fragment);

        tabLayout.notifyDataSetChanged();
        // level is one-based while pages are zero-based, so level 2 shows page 1.
        viewPager.setCurrentItem(level - 1);
    }

    private void updateDept(PriraLorDeptData deptData, int level) {
        if (deptData != null) {
            this.deptData = deptData;
            if (level == 1) deptName = this.deptData.getName();
            // The parameter shadows the field. Picking at level 1 sets the field to 2, retitles
            // tab 0 and keeps only page 0; the children are then added as page 1.
            this.level = level + 1;
            tabLayout.getTitleView(level - 1).setText(deptData.getName());
            // 移除当前层级之后的页面
            while (adapter.getCount() > level) {
                adapter.removeFragment(level);
            }

            setNetSourceData(deptData.getChildList());
        }
    }

    private String getDeptId() {
        if (adapter == null) return "";

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            PriraLorDeptListFragment fragment = (PriraLorDeptListFragment) adapter.getItem(i);
            // Ids are joined with commas in page order, so pages returning 3, 7 and 9 give
            // "3,7,9".
            stringBuilder.append(fragment.getDeptId());
            if (i != adapter.getCount() - 1) stringBuilder.append(",");
        }

        return stringBuilder.toString();
    }
}
