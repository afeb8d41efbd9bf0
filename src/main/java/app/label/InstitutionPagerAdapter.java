/*
 * Maps each entry of the institution list to one ViewPager page that holds a
 * CqljPolicyListFragment built from that institution's id. getCount reads the list size on every
 * call. The list must therefore be non-null, and a change in its size needs notifyDataSetChanged
 * before the pager reads it again.
 */
package app.label;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.news.fragment.CqljPolicyListFragment;

import java.util.List;

/**
 * 机构分页适配器
 * 用于ViewPager展示不同机构的页面，继承自FragmentStatePagerAdapter
 * 支持动态加载和切换机构页面
 */
public class InstitutionPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * 机构列表
     */
    public List<InstitutionBean> institutions;

    /**
     * 构造方法
     * @param fm Fragment管理器
     * @param institutions 机构列表
     */
    public InstitutionPagerAdapter(@NonNull FragmentManager fm, List<InstitutionBean> institutions) {
        super(fm);
        this.institutions = institutions;
    }

    /**
     * 获取页面数量
     * @return 机构总数
     */
    @Override
    public int getCount() {
        return institutions.size();
    }

    /**
     * 获取指定位置的Fragment页面
     * 为每个机构创建对应的政策列表Fragment
     * @param position 页面位置
     * @return 对应位置的Fragment
     */
    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this when it needs a fragment for a page it does not
        // currently hold. The position indexes the list directly, so it must stay below
        // getCount().
        return CqljPolicyListFragment.getInstance(institutions.get(position).getId());
    }
}
