/*
 * Supplies the fragments behind the bottom tabs of a ViewPager, one per entry of footList. getItem
 * builds each fragment through the router: position 0 gets a per-app home page and the other
 * positions get the generic main page. It caches each fragment by position and queues a ModuleInfo
 * for statistics. instantiateItem shows the fragment and registers the matching ModuleInfo under
 * the fragment's hash code. destroyItem only hides the fragment, so tab fragments stay in the
 * FragmentManager and are shown again rather than rebuilt. Only the current fragment is resumed,
 * because of the behaviour flag given to the superclass.
 */
package app.home.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;

import app.channel.AppConfig;
import app.statistic.ModuleInfo;
import app.statistic.ModuleRegistry;
import imageutil.LogUtils;
import router.RouterManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FootPagerAdapter extends FragmentPagerAdapter {

    private final FragmentManager fragmentManager;
    private final List<FootListBean> footList;
    /**
     * Filled in the order that getItem builds fragments, and read by position in instantiateItem.
     */
    private final List<ModuleInfo> tabStatistics;
    /**
     * Keyed by pager position; holds the last fragment that getItem built for that position.
     */
    private final HashMap<Integer, Fragment> fragmentCache;

    public FootPagerAdapter(@NonNull FragmentManager fm, List<FootListBean> footList) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragmentManager = fm;
        this.footList = footList;
        tabStatistics = new ArrayList<>();
        fragmentCache = new HashMap<>();
    }

    /**
     * Returns null for a tab whose fragment getItem hasn't built yet.
     */
    public Fragment getFragment(int tabIndex){
        return fragmentCache.get(tabIndex);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Hides the attached fragment passed in rather than destroying it.
        Fragment current = (Fragment) object;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is only hidden, so it stays attached and keeps its view. The superclass's
        // instantiateItem then finds it again instead of calling getItem. commitAllowingStateLoss
        // lets this run after state has been saved.
        fragmentTransaction
                .hide(current)
                .commitAllowingStateLoss();

    }

    @Override
    public int getCount() {
        // A null footList gives an empty pager.
        return footList == null ? 0 : footList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        String path;
        // Only the first tab varies by app. The checks run in order, the first matching flag wins,
        // and MainFragment is used when none match.
        if (i == 0) {
            if (AppConfig.isDGApp()) {
                path = "/main/MainDGFragment";
            } else if (AppConfig.isZZGYApp()) {
                path = "/main/MainZZGYFragment";
            } else if (AppConfig.isSHSJApp()) {
                path = "/main/MainSHSJFragment";
            } else if (AppConfig.isCKApp()) {
                path = "/main/MainCanKaoFragment";
            } else if (AppConfig.isSGYApp()) {
                path = "/main/MainSGYFragment";
            } else if (AppConfig.isJXXWApp()) {
                path = "/main/MainJXXWFragment";
            } else if (AppConfig.isEDSApp()) {
                path = "/main/MainEerDuoSiFragment";
            } else if (AppConfig.isZZApp()) {
                path = "/main/MainZhuoZhouFragment";
            } else if (AppConfig.isYWApp() || AppConfig.usesYWHome()) {
                path = "/main/MainYiWuFragment";
            } else if (AppConfig.isNTHApp()) {
                path = "/main/MainNTHFragment";
            } else if (AppConfig.isCQLJApp()) {
                path = "/main/MainCQLJFragment";
            } else if (AppConfig.isJXNMApp()) {
                path = "/main/MainJXNMFragment";
            } else if (AppConfig.isJYQHApp()) {
                path = "/main/MainJYQHFragment";
            } else if (AppConfig.isNMZXApp()) {
                path = "/main/MainNMZXFragment";
            } else if (AppConfig.isWDXCApp()) {
                path = "/main/MainWDXCFragment";
            } else if (AppConfig.isGSHApp()) {
                path = "/main/MainGSHFragment";
            } else if (AppConfig.isHLWDApp()) {
                path = "/main/MainHLWDFragment";
            } else if (AppConfig.isSMApp()) {
                path = "/main/MainSanMenFragment";
            } else if (AppConfig.isZJJApp()) {
                path = "/main/MainZJJFragment";
            } else {
                // 默认首页
                path = "/main/MainFragment";
            }
        } else {
            path = "/main/MainFragment";
        }

        FootListBean footListBean = footList.get(i);
        // Defaults to the pager position and is passed to the fragment as FOOT_INDEX.
        int footIndex = i;
        // getToolType must name a ToolType constant, because valueOf throws
        // IllegalArgumentException for any other string.
        AppTheme.ToolType toolType = AppTheme.ToolType.valueOf(footListBean.getToolType());
        if (toolType == AppTheme.ToolType.outlink) {
            // 页内 tab 跳转时，取链接中的 tab 参数作为下标
            String outLinkCode = footListBean.getOutLinkCode();
            if (!TextUtils.isEmpty(outLinkCode) && outLinkCode.startsWith("innerPage:")) {
                Uri parse = Uri.parse(outLinkCode);
                if (TextUtils.equals(parse.getHost(), "home")) {
                    if (parse.getQueryParameterNames().contains("tab")) {
                        String tab = parse.getQueryParameter("tab");
                        try {
                            footIndex = Integer.parseInt(tab);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        Object serializable = RouterManager.getInstance().build(path)
                .withInt("FOOT_INDEX", footIndex)
                .navigation();
        Fragment fragment = (Fragment) serializable;
        // A later getItem for the same position replaces the cached fragment.
        fragmentCache.put(i, fragment);
        tabStatistics.add(new ModuleInfo(footListBean.getToolType()));
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass returns the existing fragment when the manager already holds one, and
        // calls getItem only otherwise.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Reverses the hide done in destroyItem when the page comes back.
        fragmentTransaction
                .show(fragment)
                .commitAllowingStateLoss();
        // When no ModuleInfo exists for this position, the page title is logged instead of
        // registering statistics.
        if (tabStatistics.size() > position) {
            ModuleRegistry.getInstance().addModule(fragment.hashCode(), tabStatistics.get(position));
        } else {
            LogUtils.info("statistic", "instantiateItem: " + getPageTitle(position));
        }
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every item is reported as changed, so notifyDataSetChanged makes the pager drop and
        // re-instantiate all pages.
        return POSITION_NONE;
    }
}
