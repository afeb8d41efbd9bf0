/*
 * Builds the tab views of a bottom navigation bar for a MagicIndicator CommonNavigator from the
 * theme's footList. getTitleView creates one PeldaDorItem per index, stores it in tabViews and
 * styles it as selected or normal. The navigator's select and deselect callbacks restyle the tab,
 * and clicks are passed only to TabSelectListener. Once the theme has been updated, icons load
 * from files under the current nav icon path; otherwise they come from bundled mipmaps. When
 * footAcr is 1, the tab at specialIndex draws into the separate specialIcon view, and the count
 * view of index 1 serves as the message badge.
 */
package app.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.channel.AppConfig;
import app.peldador.PeldaDorItem;
import app.util.ResUtils;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.main.NavBarImageHelper;
import com.dravator.basic.main.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 底部导航栏适配器
 */
public class PeldaDorAdapter extends CommonNavigatorAdapter {

    public static final String TAG = "PeldaDorAdapter";

    private List<FootListBean> footList;
    private AppTheme theme;
    /**
     * Set in getTitleView before any styling runs there. applyNormalStyle reads it for the tinted
     * colours.
     */
    private Context context;
    private boolean tinted;
    /**
     * Keyed by tab index and filled as getTitleView is called.
     */
    private HashMap<Integer, PeldaDorItem> tabViews;
    /**
     * The last tab index passed to the listener.
     */
    private int clickedIndex = -1;
    // 当前选中的 item
    private int currentIndex = -1;

    /**
     * 用来显示消息
     */
    private TextView badgeView;


    /**
     * Defaults to 2 and is replaced by resolveSpecialIndex in the constructor.
     */
    private int specialIndex = 2;
    // 选中后也需要更换底部导航图标
    private ImageView specialIcon;
    private TabSelectListener listener;

    /**
     * The footList check runs after specialIndex has been resolved. A null or empty list throws
     * NullPointerException, so a constructed adapter always has at least one tab.
     */
    public PeldaDorAdapter(AppTheme theme, ImageView specialIcon, TabSelectListener listener) {
        this.theme = theme;
        this.specialIcon = specialIcon;
        this.footList = theme.getFootList();
        tabViews = new HashMap<>();
        this.listener = listener;
        specialIndex = resolveSpecialIndex();
        if (footList == null || footList.size() == 0) {
            throw new NullPointerException("FootList is null,check json data...");
        }
    }


    @Override
    public int getCount() {
        return footList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Stored for later styling, because applyNormalStyle needs a Context for the tinted
        // colours.
        this.context = context;
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        PeldaDorItem peldaDorItem = new PeldaDorItem(context, index, theme);
        tabViews.put(index, peldaDorItem);
        // Only tab 1's view becomes badgeView, so setBadgeText does nothing until that tab has
        // been built.
        if (index == 1) {
            // 用来操作更新数字
            badgeView = peldaDorItem.numView;
        }
        // currentIndex starts at -1, so on the first build every tab gets the normal style until
        // the navigator reports a selection.
        if (index == currentIndex) {
            applySelectedStyle(index, peldaDorItem);
        } else {
            applyNormalStyle(index, peldaDorItem);
        }
        commonPagerTitleView.setContentView(peldaDorItem.root);
        commonPagerTitleView.setClipChildren(false);

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                applyNormalStyle(index, peldaDorItem);
            }

            @Override
            public void onSelected(int index, int totalCount) {
                // Skipping an index that is already current avoids reloading the selected icon
                // when the same tab is selected again.
                if (currentIndex != index) {
                    currentIndex = index;
                    applySelectedStyle(currentIndex, peldaDorItem);
                }
            }

            @Override
            public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });


        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A click doesn't change the selection by itself. The listener decides, and the
                // style follows from the navigator's onSelected and onDeselected.
                if (listener != null) {
                    clickedIndex = index;
                    listener.onTabSelected(clickedIndex);
                }
            }
        });

        return commonPagerTitleView;
    }

    private void loadLocalIcon(ImageView view, String icon) {
        // Icon names are file names inside the current nav icon folder. GIFs go through
        // NavBarImageHelper, and other files are set by URI.
        String localPath = AppThemeInstance.getInstance().getCurrentNavIconPath() + File.separator + icon;
        Uri localUri = Uri.fromFile(new File(localPath));
        if (NavBarImageHelper.isGifPath(localPath)) {
            NavBarImageHelper.preloadGif(view, localPath, view.getContext(), false);
        } else {
            view.setImageURI(localUri);
        }
    }

    private void loadAssetIcon(ImageView view, String icon) {
        // The mipmap name is nav plus the icon name up to its first dot; for example, 3.png gives
        // nav3. The icon must contain a dot, because indexOf returns -1 otherwise and substring
        // throws.
        String iconIndex = icon.substring(0, icon.indexOf("."));
        Context context = view.getContext();
        String assetPath = "nav" + iconIndex;
        int resId = ResUtils.getMipmapId(context, assetPath);
        if (NavBarImageHelper.isGifPath(icon)) {
            NavBarImageHelper.preloadGif(view, assetPath, context, true);
        } else {
            // resId comes from ResUtils.getMipmapId and is used only on the non-GIF path.
            view.setImageResource(resId);
        }
    }


    /**
     * 根据下标获取TabView
     *
     * @param index 下标
     * @return PeldaDorItem对象
     */
    public PeldaDorItem getTabView(int index) {
        // Checks the map's size rather than whether the key is present, then returns the entry or
        // null.
        if (tabViews != null && tabViews.size() > index) {
            return tabViews.get(index);
        }
        return null;
    }

    /**
     * 计算选中时需要替换为 specialIcon 的下标
     */
    private int resolveSpecialIndex() {
        // Returns 1 for the WDXC app on the Android store channel and 2 otherwise.
        if (AppConfig.isWDXCApp() && AppThemeInstance.getInstance().isAndroidStoreChannel(context)) {
            // 支持android store 需单独处理
            return 1;
        }

        return 2;
    }

    /**
     * 设置底部导航的图标和字体是否染有主题色。默认false
     */
    public void setTinted(boolean tinted) {
        // notifyDataSetChanged tells the navigator to refresh, so the tabs pick up the new tint
        // setting.
        this.tinted = tinted;
        notifyDataSetChanged();
    }

    /**
     * 修改消息数量
     */
    public void setBadgeText(String str) {
        if (null != badgeView) {
            // The badge is hidden for an empty string or "0", and otherwise shown with the text;
            // for example, "12" is shown as 12.
            if (TextUtils.isEmpty(str) || TextUtils.equals(str, "0")) {
                badgeView.setVisibility(View.GONE);
            } else {
                badgeView.setVisibility(View.VISIBLE);
                badgeView.setText(str);
            }
        }
    }


    public void applySelectedStyle(int index, PeldaDorItem peldaDorItem) {
        // For active icons: with footAcr 1 the special index loads into specialIcon, and index 5
        // uses bundled assets when usesBundledSixthTabIcon is set. Every other case follows the
        // updated or bundled source.
        if (AppThemeInstance.getInstance().isHasUpdated()) {
            // 最新的，本地文件加载
            if (theme.getFootAcr() == 1 && index == specialIndex) {
                loadLocalIcon(specialIcon, theme.getFootList().get(index).getIconActive());
            } else {
                if (AppConfig.usesBundledSixthTabIcon() && index == 5) {
                    loadAssetIcon(peldaDorItem.icon, theme.getFootList().get(index).getIconActive());
                } else {
                    loadLocalIcon(peldaDorItem.icon, theme.getFootList().get(index).getIconActive());
                }
            }
        } else {
            // 还使用着打包内置的资源图标
            if (theme.getFootAcr() == 1 && index == specialIndex) {
                loadAssetIcon(specialIcon, theme.getFootList().get(index).getIconActive());
            } else {
                loadAssetIcon(peldaDorItem.icon, theme.getFootList().get(index).getIconActive());
            }
        }
        peldaDorItem.nameView.setTextColor(AppThemeInstance.getInstance().getThemeColor2());
        // Festive mode puts the ic_foot_nav_bg background behind the selected icon; otherwise the
        // background is transparent.
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            peldaDorItem.icon.setBackgroundResource(R.mipmap.ic_foot_nav_bg);
        } else {
            peldaDorItem.icon.setBackgroundResource(R.color.transparent);
        }
        // Clears any tint that applyNormalStyle left on the icon.
        peldaDorItem.icon.setColorFilter(Color.TRANSPARENT);
        peldaDorItem.nameView.setSelected(false);
    }

    private void applyNormalStyle(int index, PeldaDorItem peldaDorItem) {
        // Makes the same icon choices as applySelectedStyle, but uses getIcon, the inactive icon.
        if (AppThemeInstance.getInstance().isHasUpdated()) {
            // 最新的，本地文件加载
            if (theme.getFootAcr() == 1 && index == specialIndex) {
                loadLocalIcon(specialIcon, theme.getFootList().get(index).getIcon());
            } else {
                if (AppConfig.usesBundledSixthTabIcon() && index == 5) {
                    loadAssetIcon(peldaDorItem.icon, theme.getFootList().get(index).getIcon());
                } else {
                    loadLocalIcon(peldaDorItem.icon, theme.getFootList().get(index).getIcon());
                }
            }
        } else {
            // 还使用着打包内置的资源图标
            if (theme.getFootAcr() == 1 && index == specialIndex) {
                loadAssetIcon(specialIcon, theme.getFootList().get(index).getIcon());
            } else {
                loadAssetIcon(peldaDorItem.icon, theme.getFootList().get(index).getIcon());
            }
        }
        peldaDorItem.icon.setBackgroundResource(R.color.transparent);
        // When tinted, the icon filter and the text both become white_p60. Otherwise the icon is
        // untinted and the text takes the theme's default font colour.
        peldaDorItem.icon.setColorFilter(tinted ? ContextCompat.getColor(context, R.color.white_p60) : Color.TRANSPARENT);
        peldaDorItem.nameView.setSelected(false);
        peldaDorItem.nameView.setTextColor(tinted ? ContextCompat.getColor(context, R.color.white_p60) : ResUtils.parseColor(theme.getStyle().getPeldaDor().getDefaultFont()));
    }


    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is drawn under the tabs.
        return null;
    }

    /**
     * Receives the index of the tapped tab.
     */
    public interface TabSelectListener {
        void onTabSelected(int index);
    }
}
