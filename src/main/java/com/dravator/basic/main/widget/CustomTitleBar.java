/*
 * Builds a configurable top navigation bar on top of a ConstraintLayout. Views come from an
 * inflated layout and are bound with ButterKnife, and the bar is then filled from one footer entry
 * of an AppTheme. bindTheme and rebindNav first run clearNavViews, which hides every
 * RelativeLayout child and collects the slots into navLayouts in child order. They then call
 * bindTopNav, which walks the entry's nav list and places icons into those slots by a running
 * index, with slot 2 treated as the centre. Slot clicks reach the registered OnToolClickListener
 * with the slot's tag. Search entries can fill a ViewFlipper with hot words loaded asynchronously.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.NavBarImageHelper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;
import com.dravator.basic.main.utils.WeatherIconUtils;

import app.util.ClickUtils;
import app.util.GlideImageLoader;
import app.util.NightModeManager;
import app.util.ResUtils;
import app.util.ViewUtils2;

import app.user2.UserManager;
import app.api.NewsApi;
import app.channel.AppConfig;
import app.channel.LifecycleBinder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;

import net.lucode.hackware.magicindicator.MagicIndicator;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CustomTitleBar extends ConstraintLayout {

    public static final String TAG = "CustomTitleBar";
    /**
     * Set in initView and released in onDetachedFromWindow; after that call the bound view fields
     * are cleared, which is why later callbacks null-check them.
     */
    public Unbinder unbinder;

    @BindView(R2.id.rly_nav_top_middle)
    public RelativeLayout rlyNavTopMiddle;
    @BindView(R2.id.iv_nav_top_middle)
    public ImageView ivNavTopMiddle;
    @BindView(R2.id.tv_pull_channel)
    public TextView tvPullChannel;
    @BindView(R2.id.tv_nav_top_middle)
    public TextView tvNavTopMiddle;
    @BindView(R2.id.rl_nav_top_indicator)
    public RelativeLayout rlNavTopIndicator;
    @BindView(R2.id.magic_indicator_nav_top_middle)
    public MagicIndicator magicIndicatorNavTopMiddle;
    @BindView(R2.id.constrain_layout)
    public ConstraintLayout constrainLayout;

    @BindView(R2.id.rly_nav_top_left_1)
    public RelativeLayout rlyNavTopLeft1;
    @BindView(R2.id.rly_nav_top_left_2)
    public RelativeLayout rlyNavTopLeft2;
    @BindView(R2.id.rly_nav_top_right_1)
    public RelativeLayout rlyNavTopRight1;
    @BindView(R2.id.rly_nav_top_right_2)
    public RelativeLayout rlyNavTopRight2;
    @BindView(R2.id.iv_nav_top_left_1)
    public ImageView ivNavTopLeft1;
    @BindView(R2.id.iv_nav_top_left_2)
    public ImageView ivNavTopLeft2;
    @BindView(R2.id.iv_nav_top_right_1)
    public ImageView ivNavTopRight1;
    @BindView(R2.id.iv_nav_top_right_2)
    public ImageView ivNavTopRight2;
    @BindView(R2.id.search_nav_top_middle)
    public TextView searchNavTopMiddle;
    @BindView(R2.id.ll_y_nav_top_middle)
    public LinearLayout llyNavTopMiddle;
    @BindView(R2.id.iv_search_box)
    public ImageView ivSearchBox;
    @BindView(R2.id.ll_tab_content)
    public LinearLayout llTabContent;
    @BindView(R2.id.magic_indicator_content)
    public MagicIndicator magicIndicatorContent;
    @BindView(R2.id.iv_add_channel)
    public ImageView ivAddChannel;
    @BindView(R2.id.vf_hot_words)
    public ViewFlipper vfHotWords;
    @BindView(R2.id.rootView)
    public View rootView;
    @BindView(R2.id.fl_custom_container)
    public FrameLayout flCustomContainer;
    /**
     * Kept from initView and used for inflation, resources, Glide and binding the hot-words
     * request to a lifecycle.
     */
    public Context context;
    /**
     * 顶部导航栏中的各个RelativeLayout容器
     */
    public List<RelativeLayout> navLayouts = new ArrayList<>();
    /**
     * Receives the tag of a clicked slot; replaced on every bindTheme or rebindNav call. Clicks
     * are dropped while it is null.
     */
    public OnToolClickListener listener;
    /**
     * Icon URL configured for the personal entry; refreshAvatar falls back to it when no user is
     * logged in.
     */
    public String avatarIcon;
    /**
     * Guards the one-time height reduction in updateTabBar so repeated calls don't shrink the tab
     * row again.
     */
    private boolean tabContentHeightReduced;

    /**
     * Every constructor ends in initView, so the layout is inflated and bound regardless of how
     * the view is created.
     */
    public CustomTitleBar(Context context) {
        super(context);
        initView(context);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Tints the icon opaque white only in festive mode; otherwise any filter already on the view
     * is left as it is.
     */
    private void setImgColorFilter(ImageView imageView) {
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            imageView.setColorFilter(0xFFFFFFFF);
        }
    }

    /**
     * Rewrites the constraints of constrainLayout so the given child is centred horizontally in
     * the parent with a fixed width of 260dp. The current constraints are cloned first so other
     * children keep theirs.
     */
    private void setLayoutInCenter(int id) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constrainLayout);
        constraintSet.centerHorizontally(id, ConstraintLayout.LayoutParams.PARENT_ID);
        constraintSet.constrainWidth(id, ViewUtils2.dpToPx(260));
        constraintSet.applyTo(constrainLayout);
    }

    /**
     * Shared click handler for the four corner slots, the middle slot and the add-channel icon.
     * The tag reported is the tool type that bindTopNav stored on the slot, or the literal
     * "addChannel" for the add icon.
     */
    @OnClick({R2.id.rly_nav_top_left_1, R2.id.rly_nav_top_left_2, R2.id.rly_nav_top_middle, R2.id.rly_nav_top_right_1,
            R2.id.rly_nav_top_right_2, R2.id.iv_add_channel})
    public void click(View view) {
        if (listener != null) {
            // Ignores a repeated fast tap on the same view id before anything reaches the
            // listener.
            if (ClickUtils.isQuickClickOnSameView(view.getId())) {
                return;
            }
            // The tag is expected to be a String or null; bindTopNav only stores toolType strings
            // on slots.
            String tag = (String) view.getTag();
            if (view.getId() == R.id.iv_add_channel) {
                tag = "addChannel";
            }
            listener.onToolClick(tag);
        }
    }

    /**
     * Inflates the layout into this view itself, so the bound fields are children of this bar. It
     * then applies the default 49dp bar height.
     */
    public final void initView(Context context) {
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.layout_nav_top, this);
        unbinder = ButterKnife.bind(this, v);
        setTopHeight(49);
    }

    /**
     * 根据底部栏配置绑定顶部导航
     *
     * @param appTheme 应用主题配置
     * @param position 底部栏位置
     */
    public final void bindTopNav(AppTheme appTheme, int position) {
        // Throws if position is outside the footer list. Each return below leaves the slots hidden
        // by clearNavViews, because bindTopNav fills only what the config asks for.
        FootListBean footListBean = appTheme.getFootList().get(position);
        // An outlink footer collapses the bar to the status bar height and hides the container
        // entirely.
        if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.outlink.name())) {
            setTopHeight(0);
            flCustomContainer.setVisibility(GONE);
            return;
        }
        // A qmp footer also collapses the bar but keeps the container visible with a transparent
        // background.
        if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.qmp.name())) {
            setTopHeight(0);
            flCustomContainer.setBackgroundResource(R.color.trans);
            flCustomContainer.setVisibility(VISIBLE);
            return;
        }
        // Without a topNav config nothing is shown; flCustomContainer is hidden.
        if (footListBean.getTopNav() == null) {
            flCustomContainer.setVisibility(GONE);
            return;
        }
        // index is the next free position in navLayouts. Icon entries advance it by one, and
        // centre-type entries jump it to 3, the slot after the centre. For example, a list of logo
        // (with icon), navCenter, then personal (with icon) puts the logo in slot 0, moves index
        // to 3, and puts personal in slot 3.
        List<NavListBean> navList = footListBean.getTopNav().getNavList();
        int index = 0;
        ImageView navImageView = null;
        // 非logo导航项的数量
        int validNavCount = 0;
        if (navList != null && navList.size() > 0) {
            // A serve footer hides the bar even when it has nav entries.
            if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.serve.name())) {
                flCustomContainer.setVisibility(GONE);
                return;
            }
            flCustomContainer.setVisibility(VISIBLE);
            // Entries are applied in list order, so a later entry that writes the same slot or the
            // same middle views overrides an earlier one.
            for (int i = 0; i < navList.size(); i++) {
                NavListBean navListBean = navList.get(i);
                String toolType = navListBean.getToolType();
                // Entries with no tool type are skipped; they neither count toward validNavCount
                // nor consume a slot.
                if (TextUtils.isEmpty(toolType)) {
                    continue;
                }
                // Logo entries are excluded from the count later passed to
                // NavBarImageHelper.setExpectedNavCount.
                if (!TextUtils.equals(toolType, AppTheme.ToolType.logo.name())) {
                    validNavCount++;
                }
                // A navCenter entry shows the page indicator for three footer cases: wemedia with
                // wemediaType 1, rft with wemediaType 5, and bbs in the forum variant. Otherwise
                // it shows a text title when the entry has no icon, or an image title when it has
                // one.
                if (TextUtils.equals(toolType, AppTheme.ToolType.navCenter.name())) {
                    if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.wemedia.name()) && footListBean.getWemediaType() == 1) {
                        rlyNavTopMiddle.setVisibility(VISIBLE);
                        rlNavTopIndicator.setVisibility(VISIBLE);
                        magicIndicatorNavTopMiddle.setVisibility(VISIBLE);
                    } else if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.rft.name()) && footListBean.getWemediaType() == 5) {
                        rlyNavTopMiddle.setVisibility(VISIBLE);
                        rlNavTopIndicator.setVisibility(VISIBLE);
                        magicIndicatorNavTopMiddle.setVisibility(VISIBLE);
                    } else if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.bbs.name()) && AppConfig.isForumVariant()) {
                        rlyNavTopMiddle.setVisibility(VISIBLE);
                        rlNavTopIndicator.setVisibility(VISIBLE);
                        magicIndicatorNavTopMiddle.setVisibility(VISIBLE);
                    } else if (TextUtils.isEmpty(navListBean.getIcon())) {
                        // Text title is white in festive mode, with a feature enabled, or on a
                        // non-white theme; otherwise it uses the theme's second colour.
                        rlyNavTopMiddle.setVisibility(VISIBLE);
                        tvNavTopMiddle.setVisibility(VISIBLE);
                        tvNavTopMiddle.setText(navListBean.getName());
                        if (AppThemeInstance.getInstance().isFestiveMode() 
                                || AppThemeInstance.getInstance().hasFeatureEnabled() 
                                || !AppThemeInstance.getInstance().isWhiteTheme()) {
                            tvNavTopMiddle.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            tvNavTopMiddle.setTextColor(AppThemeInstance.getInstance().getThemeColor2());
                        }
                    } else {
                        rlyNavTopMiddle.setVisibility(VISIBLE);
                        ivNavTopMiddle.setVisibility(VISIBLE);
                        // Remembered so its width is clamped after the loop, once every entry has
                        // been placed.
                        navImageView = ivNavTopMiddle;
                        loadIconWithOptions(ivNavTopMiddle, navListBean.getIcon(), true, true);
                    }
                    // Centring runs for every navCenter outcome, including the indicator cases.
                    setLayoutInCenter(R.id.rly_nav_top_middle);
                    rlyNavTopMiddle.setTag(navListBean.getToolType());
                    // 中间位置已占用，后续图标放到右侧
                    index = 3;
                } else if (TextUtils.equals(toolType, AppTheme.ToolType.search.name())) {
                    // A search that is the only entry in the list always becomes the full-width
                    // search box, whatever its layout value. Entries with empty tool types still
                    // count toward this size.
                    if (navList.size() == 1) {
                        rlyNavTopMiddle.setVisibility(VISIBLE);
                        rlyNavTopMiddle.setTag(navListBean.getToolType());
                        llyNavTopMiddle.setVisibility(VISIBLE);
                        Drawable drawable;
                        // -1 as an ARGB int is opaque white, which stays the text colour in
                        // festive mode and in the fallback branch. Only the white-theme card
                        // background switches the text to the configured search font colour.
                        int normalTextColor = -1;
                        int searchFontColor = ResUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav().getSearchFontColor());
                        if (AppThemeInstance.getInstance().isFestiveMode()) {
                            drawable = ResUtils.getDrawableById(context, R.drawable.shape_nav_top_search_bg_white10);
                        } else if (AppThemeInstance.getInstance().isWhiteTheme() && !AppConfig.isPlainSearchVariant()) {
                            drawable = ResUtils.getDrawableById(context, R.drawable.shape_nav_top_search_bg_card);
                            normalTextColor = searchFontColor;
                        } else {
                            // On the translucent background the search glyph is swapped for the
                            // white one; a configured icon loaded just below replaces it again.
                            drawable = ResUtils.getDrawableById(context, R.drawable.shape_nav_top_search_bg_white30);
                            ivSearchBox.setImageResource(R.mipmap.main_icon_search_white);
                        }
                        searchNavTopMiddle.setTextColor(normalTextColor);
                        llyNavTopMiddle.setBackground(drawable);
                        setImgColorFilter(ivSearchBox);
                        if (!TextUtils.isEmpty(navListBean.getIcon())) {
                            loadIcon(ivSearchBox, navListBean.getIcon());
                        }
                        // In the hot-words variants the search hint text is later replaced by
                        // flipping hot words, if any come back.
                        if (isHotWordsEnabled()) {
                            loadHotWords();
                        }
                        index = 3;
                    } else {
                        // Layout 0 shows search as a plain icon in the next free corner slot. When
                        // the next slot would be the centre (index 2), it moves to slot 3. With no
                        // icon configured, the entry takes no slot.
                        if (navListBean.getLayout() == 0) {
                            // 搜索以图标形式显示，跳过中间位置
                            if (index == 2) {
                                index = 3;
                            }
                            if (!TextUtils.isEmpty(navListBean.getIcon())) {
                                navLayouts.get(index).setVisibility(VISIBLE);
                                navLayouts.get(index).setTag(navListBean.getToolType());
                                // Only the first ImageView child of the slot is used; the loop
                                // breaks after configuring it.
                                for (int imgIndex = 0; imgIndex < navLayouts.get(index).getChildCount(); imgIndex++) {
                                    View view = navLayouts.get(index).getChildAt(imgIndex);
                                    if (view instanceof ImageView) {
                                        view.setVisibility(VISIBLE);
                                        // The festive tint applied next is set after the
                                        // night-mode tint, so in festive mode white wins.
                                        if (NightModeManager.getInstance().isNightMode()) {
                                            ((ImageView) view).setColorFilter(ContextCompat.getColor(getContext(), R.color.color_d8));
                                        }
                                        setImgColorFilter((ImageView) view);
                                        loadIconSized((ImageView) view, navListBean.getIcon(), true);
                                        break;
                                    }
                                }
                                index++;
                            }
                        } else {
                            // Any other layout value shows the same full search box as the
                            // single-entry case, and the next icon goes to slot 3.
                            rlyNavTopMiddle.setVisibility(VISIBLE);
                            rlyNavTopMiddle.setTag(navListBean.getToolType());
                            llyNavTopMiddle.setVisibility(VISIBLE);
                            Drawable drawable;
                            int normalTextColor = -1;
                            int searchFontColor = ResUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav().getSearchFontColor());
                            if (AppThemeInstance.getInstance().isFestiveMode()) {
                                drawable = ResUtils.getDrawableById(context, R.drawable.shape_nav_top_search_bg_white10);
                            } else if (AppThemeInstance.getInstance().isWhiteTheme() && !AppConfig.isPlainSearchVariant()) {
                                drawable = ResUtils.getDrawableById(context, R.drawable.shape_nav_top_search_bg_card);
                                normalTextColor = searchFontColor;
                            } else {
                                drawable = ResUtils.getDrawableById(context, R.drawable.shape_nav_top_search_bg_white30);
                                ivSearchBox.setImageResource(R.mipmap.main_icon_search_white);
                            }
                            llyNavTopMiddle.setBackground(drawable);
                            searchNavTopMiddle.setTextColor(normalTextColor);
                            setImgColorFilter(ivSearchBox);
                            if (!TextUtils.isEmpty(navListBean.getIcon())) {
                                loadIcon(ivSearchBox, navListBean.getIcon());
                            }
                            if (isHotWordsEnabled()) {
                                loadHotWords();
                            }
                            index = 3;
                        }
                    }
                } else if (TextUtils.equals(toolType, AppTheme.ToolType.wemedia.name())
                        || TextUtils.equals(toolType, AppTheme.ToolType.politic.name())
                        || TextUtils.equals(toolType, AppTheme.ToolType.video.name())
                        || TextUtils.equals(toolType, AppTheme.ToolType.topic.name()) 
                        || TextUtils.equals(toolType, AppTheme.ToolType.scene.name())) {
                    // These content types show the middle page indicator, tag the middle slot with
                    // their tool type, and push later icons to slot 3.
                    rlyNavTopMiddle.setVisibility(VISIBLE);
                    rlyNavTopMiddle.setTag(navListBean.getToolType());
                    rlNavTopIndicator.setVisibility(VISIBLE);
                    magicIndicatorNavTopMiddle.setVisibility(VISIBLE);
                    index = 3;
                } else if (TextUtils.equals(toolType, AppTheme.ToolType.channel.name())) {
                    rlyNavTopMiddle.setVisibility(VISIBLE);
                    // Only the pull channel type stores a tag on the middle slot in this branch.
                    // The level type shows the indicator, and the title type shows text or an icon
                    // centred at 260dp.
                    if (TextUtils.equals(navListBean.getChannelType(), NavListBean.ChannelType.pull.name())) {
                        tvPullChannel.setVisibility(VISIBLE);
                        rlyNavTopMiddle.setTag(navListBean.getToolType());
                    } else if (TextUtils.equals(navListBean.getChannelType(), NavListBean.ChannelType.level.name())) {
                        rlNavTopIndicator.setVisibility(VISIBLE);
                        magicIndicatorNavTopMiddle.setVisibility(VISIBLE);
                    } else if (TextUtils.equals(navListBean.getChannelType(), NavListBean.ChannelType.title.name())) {
                        if (TextUtils.isEmpty(navListBean.getIcon())) {
                            tvNavTopMiddle.setVisibility(VISIBLE);
                            tvNavTopMiddle.setText(navListBean.getName());
                            if (AppThemeInstance.getInstance().isFestiveMode() 
                                    || AppThemeInstance.getInstance().hasFeatureEnabled() 
                                    || !AppThemeInstance.getInstance().isWhiteTheme()) {
                                tvNavTopMiddle.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                tvNavTopMiddle.setTextColor(AppThemeInstance.getInstance().getThemeColor2());
                            }
                        } else {
                            ivNavTopMiddle.setVisibility(VISIBLE);
                            setImgColorFilter(ivNavTopMiddle);
                            loadIcon(ivNavTopMiddle, navListBean.getIcon());
                        }
                        // Centring applies only to the title type; pull and level keep their
                        // layout constraints.
                        setLayoutInCenter(R.id.rly_nav_top_middle);
                    }
                    // Every channel entry, including one with an unrecognised channel type, moves
                    // later icons to slot 3.
                    index = 3;
                } else if (TextUtils.equals(toolType, AppTheme.ToolType.logo.name()) 
                        || TextUtils.equals(toolType, AppTheme.ToolType.navImage.name()) 
                        || TextUtils.equals(toolType, AppTheme.ToolType.personal.name())
                        || TextUtils.equals(toolType, AppTheme.ToolType.epaper.name())  
                        || TextUtils.equals(toolType, AppTheme.ToolType.burst.name())
                        || TextUtils.equals(toolType, AppTheme.ToolType.scan.name()) 
                        || TextUtils.equals(toolType, AppTheme.ToolType.outlink.name())
                        || TextUtils.equals(toolType, AppTheme.ToolType.weather.name())) {
                    // Icon-style entries with no icon are ignored and do not consume a slot.
                    if (!TextUtils.isEmpty(navListBean.getIcon())) {
                    	// Layout 1 forces the entry into slot 2, the centre, and the increment
                    	// below then moves index to 3. Without it, the entry takes the current
                    	// index, which can be any slot.
                    	if (navListBean.getLayout() == 1) {
                            // 居中显示
                            setLayoutInCenter(navLayouts.get(2).getId());
                            index = 2;
                            navImageView = ivNavTopMiddle;
                        }
                        // logo是否可点击：0不可点击，其他可点击
                        if (TextUtils.equals(navListBean.getToolType(), AppTheme.ToolType.logo.name())) {
                            // isClick 0 disables clicks on the logo slot; any other value enables
                            // them. Only logo entries change clickability here.
                            boolean clickable = navListBean.getIsClick() == 0 ? false : true;
                            navLayouts.get(index).setClickable(clickable);
                        }
                        // The slot's tag is what click() forwards to the listener.
                        navLayouts.get(index).setVisibility(VISIBLE);
                        navLayouts.get(index).setTag(navListBean.getToolType());
                        for (int imgIndex = 0; imgIndex < navLayouts.get(index).getChildCount(); imgIndex++) {
                            View view = navLayouts.get(index).getChildAt(imgIndex);
                            if (view instanceof ImageView) {
                                view.setVisibility(VISIBLE);
                                if (TextUtils.equals(navListBean.getToolType(), AppTheme.ToolType.personal.name())) {
                                    // The avatar view and its configured icon are kept so
                                    // refreshAvatar can be called again later, for example after
                                    // login state changes.
                                    ivAvatar = (ImageView) view;
                                    avatarIcon = navListBean.getIcon();
                                    refreshAvatar();
                                    NavBarImageHelper.onNavImageReady(ivAvatar);
                                } else if (TextUtils.equals(navListBean.getToolType(), AppTheme.ToolType.weather.name())) {
                                    // Weather icons skip the generic loader and are handled by
                                    // setWeatherIcon.
                                    setWeatherIcon((ImageView) view, navListBean);
                                } else {
                                    // logo不加颜色滤镜
                                    boolean isLogo = TextUtils.equals(toolType, AppTheme.ToolType.logo.name());
                                    if (!isLogo) {
                                        setImgColorFilter((ImageView) view);
                                    }
                                    // Logos are loaded with atlasMode true and no festive tint;
                                    // other icon types get the tint and atlasMode false.
                                    loadIconWithOptions((ImageView) view, navListBean.getIcon(), true, isLogo);
                                }
                                break;
                            }
                        }
                        index++;
                    }
                }
            }
            // Called once after the loop, with the number of non-logo entries that had a tool
            // type, whether or not they ended up in a slot.
            NavBarImageHelper.setExpectedNavCount(validNavCount);
            // Set only when the centred middle image was used, either by a navCenter icon or a
            // layout 1 icon entry.
            if (navImageView != null) {
                NavBarImageHelper.clampNavWidth(navImageView);
            }
        } else {
            // With an empty nav list, a bbs footer shows the indicator in the forum variant and
            // the footer name as a title otherwise. A burst footer shows a fixed title string, and
            // any other footer hides the container.
            if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.bbs.name())) {
                if (AppConfig.isForumVariant()) {
                    rlyNavTopMiddle.setVisibility(VISIBLE);
                    rlNavTopIndicator.setVisibility(VISIBLE);
                    magicIndicatorNavTopMiddle.setVisibility(VISIBLE);
                } else {
                    showTitleText(appTheme, footListBean.getName());
                }
            } else if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.burst.name())) {
                showTitleText(appTheme, "\u6211\u7684\u62a5\u6599");
            } else {
                flCustomContainer.setVisibility(GONE);
            }
        }
    }

    /**
     * True for either of the two hot-words build variants; both search-box paths in bindTopNav
     * check this before requesting hot words.
     */
    public final boolean isHotWordsEnabled() {
        return AppConfig.isCompactHotWordsVariant() || AppConfig.isHotWordsVariant();
    }

    public final void loadHotWords() {
        // Requests on the io scheduler, delivers on the main thread, and ties the subscription to
        // the context's lifecycle via LifecycleBinder. Errors and completion are ignored, so on
        // failure the plain search hint stays as it was.
        RetrofitManager.getInstance().createService(NewsApi.class).getHotWordsList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(context))
                .subscribe(new Observer<List<String>>() {

                    @Override
                    public void onNext(List<String> data) {
                        // The view may have been unbound by onDetachedFromWindow before the
                        // response arrives.
                        if (vfHotWords == null) {
                            return;
                        }
                        // Existing words are removed first, so a second response replaces rather
                        // than appends.
                        vfHotWords.removeAllViews();
                        if (data != null && data.size() > 0) {
                            vfHotWords.setVisibility(VISIBLE);
                            searchNavTopMiddle.setVisibility(GONE);
                            // A single word is shown still; two or more rotate.
                            if (data.size() == 1) {
                                vfHotWords.stopFlipping();
                            } else {
                                vfHotWords.startFlipping();
                            }
                            // Replaces the middle slot's click routing while hot words are shown.
                            // clearNavViews restores the default routing on the next bind.
                            rlyNavTopMiddle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Uses the first footer entry and the word currently shown in
                                    // the flipper as the search key. This assumes every flipper
                                    // child is a TextView, which holds because only TextViews are
                                    // added below.
                                    FootListBean searchFooter = AppThemeInstance.getInstance().getAppTheme().getFootList().get(0);
                                    AppNavigator.openHotSearchWithKey(searchFooter, 0, true, ((TextView) vfHotWords.getCurrentView()).getText().toString());
                                }
                            });
                            for (int i = 0; i < data.size(); i++) {
                                String hotWords = data.get(i);
                                TextView textView = new TextView(CustomTitleBar.this.context);
                                textView.setText(hotWords);
                                textView.setTextSize(14);
                                textView.setTextColor(ContextCompat.getColor(CustomTitleBar.this.context, R.color.color_hint));
                                textView.setEllipsize(TextUtils.TruncateAt.END);
                                textView.setSingleLine(true);
                                vfHotWords.addView(textView);
                            }
                        } else {
                            // An empty or null list falls back to the static search hint.
                            vfHotWords.setVisibility(GONE);
                            searchNavTopMiddle.setVisibility(VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * 设置顶部栏高度，另加状态栏高度
     *
     * @param topHeight 高度，单位dp
     */
    public void setTopHeight(int topHeight) {
        // The bar's height is the requested dp plus the status bar height, and the status bar
        // height is also applied as top padding so content sits below it. For example, 49dp at
        // density 3 is 147px; with a 72px status bar the height becomes 219px. flCustomContainer
        // is given the same height.
        int statusBarHeight = ViewUtils2.getStatusBarHeight(context);
        ViewGroup.LayoutParams params = constrainLayout.getLayoutParams();
        params.height = ViewUtils2.dpToPx(topHeight) + statusBarHeight;
        constrainLayout.setLayoutParams(params);
        int padding = ViewUtils2.dpToPx(6);
        constrainLayout.setPadding(padding, statusBarHeight, padding, 0);
        ViewGroup.LayoutParams params1 = flCustomContainer.getLayoutParams();
        params1.height = params.height;
        flCustomContainer.setLayoutParams(params1);
    }

    /**
     * Shows the channel tab row, with the add-channel icon only on position 0. The icon drawable
     * is chosen by the first matching build variant in the order below, falling back to a down
     * arrow.
     */
    public void updateTabBar(int position) {
        llTabContent.setVisibility(View.VISIBLE);
        ivAddChannel.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        if (AppConfig.isAddIconVariant()) {
            ivAddChannel.setImageResource(R.drawable.vc_add_black);
        } else if (AppConfig.isTintedBlackChannelVariant()
                || AppConfig.isBlackChannelVariant()
                || AppConfig.isDarkChannelVariant()
                || AppConfig.isMonoChannelVariant()
                || AppConfig.isPlainChannelVariant()
                || AppConfig.isSimpleChannelVariant()
                || AppConfig.isClassicChannelVariant()) {
            ivAddChannel.setImageResource(R.drawable.ic_title_channel_jx_black);
        } else if (AppConfig.isRedChannelVariant()) {
            ivAddChannel.setImageResource(R.drawable.ic_title_channel_ck_red);
        } else if (AppConfig.isCompactHotWordsVariant()) {
            ivAddChannel.setImageResource(R.drawable.ic_title_channel_nthh);
        } else if (AppConfig.isForumVariant()) {
            ivAddChannel.setImageResource(R.drawable.ic_title_channel_hxh);
        } else if (AppConfig.isHotWordsVariant() || AppConfig.isPlainSearchVariant()) {
            ivAddChannel.setImageResource(R.drawable.ic_title_channel_nmzx);
        } else if (AppConfig.isBrandChannelVariant()) {
            ivAddChannel.setImageResource(R.drawable.ic_title_channel_zjj);
        } else if (AppConfig.isAltChannelVariant()) {
            ivAddChannel.setImageResource(R.drawable.ic_title_channel_dg);
        } else {
            ivAddChannel.setImageResource(R.drawable.ic_arrow_down_channel);
        }
        // The height is reduced by 4 from the layout params value, only on the first call.
        if (AppConfig.isCompactHotWordsVariant() && !tabContentHeightReduced) {
            // Subtracts 4dp in pixels from whatever height the layout params currently hold.
            ViewGroup.LayoutParams layoutParams = llTabContent.getLayoutParams();
            layoutParams.height -= SizeUtils.dp2px(4.0F);
            llTabContent.setLayoutParams(layoutParams);
            tabContentHeightReduced = true;
        }

        // Festive mode always uses the festive background with a white add icon. Otherwise
        // position 0 takes the theme's channel background colour only when it is neither 0 nor
        // opaque white, and leaves the background untouched in those two cases. Other positions
        // use a fixed background resource.
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            llTabContent.setBackgroundResource(R.drawable.home_magic_bg);
            ivAddChannel.setColorFilter(0xFFFFFFFF);
        } else {
            int color = AppThemeInstance.getInstance().getHomeTitleChannelBackgroundColor();
            if (position == 0) {
                if (color != 0 && color != 0xFFFFFFFF) {
                    llTabContent.setBackgroundColor(color);
                    ivAddChannel.setColorFilter(0xFFFFFFFF);
                }
            } else {
                llTabContent.setBackgroundResource(R.color.color_bg_ff_1d1d1e);
            }
        }
    }

    public MagicIndicator getMagicIndicatorContent() {
        return magicIndicatorContent;
    }

    public ConstraintLayout getConstrainLayout() {
        return constrainLayout;
    }

    /**
     * 隐藏所有导航容器及其子View，并重新收集到列表中
     */
    public final void clearNavViews() {
        // Does nothing if the views are not bound, for example after unbinding.
        if (constrainLayout == null) {
            return;
        }
        // Rebuilt on every call, so slot indices used by bindTopNav always match the current child
        // order of constrainLayout.
        navLayouts.clear();
        // Restores the middle slot's routing to click(), undoing the hot-words listener that
        // loadHotWords may have installed on an earlier bind.
        rlyNavTopMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(v);
            }
        });
        // Every RelativeLayout child and all of its direct children are hidden, so bindTopNav
        // starts from an empty bar. Children that are not RelativeLayouts are neither hidden nor
        // collected.
        for (int i = 0; i < constrainLayout.getChildCount(); i++) {
            View child = constrainLayout.getChildAt(i);
            if (child instanceof RelativeLayout) {
                RelativeLayout rl = (RelativeLayout) child;
                rl.setVisibility(View.GONE);
                for (int j = 0; j < rl.getChildCount(); j++) {
                    rl.getChildAt(j).setVisibility(View.GONE);
                }
                navLayouts.add(rl);
            }
        }
    }

    /**
     * Callback for top-bar taps; the argument is the slot's tag, normally a tool type name or
     * "addChannel".
     */
    public interface OnToolClickListener {
        void onToolClick(String toolType);
    }

    /**
     * Full bind: clears slots, stores the listener, resets NavBarImageHelper state and applies the
     * theme background before laying out the nav. The order matters because bindTopNav writes into
     * the slots that clearNavViews just collected. In festive or feature mode the pull-channel
     * text is then turned white.
     */
    public void bindTheme(AppTheme appTheme, int position, OnToolClickListener listener) {
        clearNavViews();
        this.listener = listener;
        NavBarImageHelper.resetNavState();
        NavBarImageHelper.applyThemeBackground(flCustomContainer, appTheme, position);
        bindTopNav(appTheme, position);
        if (AppThemeInstance.getInstance().isFestiveMode() || AppThemeInstance.getInstance().hasFeatureEnabled()) {
            tvPullChannel.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases ButterKnife bindings; the bound view fields are cleared afterwards and must not
        // be relied on.
        unbinder.unbind();
    }

    public TextView getTvNavTopMiddle() {
        return tvNavTopMiddle;
    }

    public TextView getPullChannelTV() {
        // Returns the pull-channel label only while bindTopNav has made it visible; otherwise
        // returns null.
        return (tvPullChannel != null && tvPullChannel.getVisibility() == View.VISIBLE) ? tvPullChannel : null;
    }

    public MagicIndicator getMagicIndicatorNavTopMiddle() {
        return magicIndicatorNavTopMiddle;
    }

    public ImageView ivAvatar;
    public ImageView ivWeather;

    /**
     * Shorthand for loading without fitting to size and without atlas mode.
     */
    public final void loadIcon(ImageView imageView, String url) {
        loadIconSized(imageView, url, false);
    }

    public final void loadIconSized(ImageView imageView, String url, boolean fitSize) {
        loadIconWithOptions(imageView, url, fitSize, false);
    }

    /**
     * 加载导航图标，主题已更新时从主题文件加载，否则加载导航图片资源
     */
    public final void loadIconWithOptions(ImageView imageView, String url, boolean fitSize, boolean atlasMode) {
        // The source depends on the theme's updated flag: theme-file images after an update, nav
        // image resources otherwise. Both receive the same fit and atlas options.
        if (AppThemeInstance.getInstance().isHasUpdated()) {
            NavBarImageHelper.loadThemeFileImage(imageView, url, fitSize, atlasMode);
        } else {
            NavBarImageHelper.loadNavImageResource(imageView, url, fitSize, atlasMode);
        }
    }

    /**
     * 刷新个人中心图标：已登录显示用户头像，未登录显示配置的图标
     */
    public void refreshAvatar() {
        // No-op until bindTopNav has bound a personal entry to ivAvatar.
        if (ivAvatar != null) {
            // 先清除之前的Glide请求
            Glide.with(context).clear(ivAvatar);

            // 已登录时取用户头像
            String imgUrl = null;
            // The head image URL is read only when the user id is valid; otherwise it stays null.
            if (UserManager.getInstance().isIdValid()) {
                imgUrl = UserManager.getInstance().getUserInfo().getHeadimg();
            }
            // 30dp, used as a square size when logged in and as the height only when logged out.
            int size = ViewUtils2.dpToPx(30f);
            if (UserManager.getInstance().isIdValid()) {
                // Replaces any earlier festive tint with a transparent filter colour, so the photo
                // is not visibly tinted.
                ivAvatar.setColorFilter(0);
                ViewGroup.LayoutParams lp = ivAvatar.getLayoutParams();
                lp.width = size;
                lp.height = size;
                ivAvatar.setLayoutParams(lp);
                int padding = ViewUtils2.dpToPx(1f);
                ivAvatar.setPadding(padding, padding, padding, padding);
                ivAvatar.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circle_line_white));
                // A placeholder is set first so the old icon never shows while the head image
                // loads or when no URL exists.
                ivAvatar.setImageDrawable(ContextCompat.getDrawable(ivAvatar.getContext(), R.drawable.ic_circle_replace));
                if (!TextUtils.isEmpty(imgUrl)) {
                    GlideImageLoader.displayWithSize(3, context, ivAvatar, imgUrl, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                } else {
                    ivAvatar.setImageDrawable(ContextCompat.getDrawable(ivAvatar.getContext(), R.drawable.ic_circle_replace));
                }
            } else {
                // Casting to RelativeLayout params relies on the avatar sitting inside one of the
                // RelativeLayout nav slots, which is where bindTopNav takes it from.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivAvatar.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = size;
                ivAvatar.setLayoutParams(layoutParams);
                ivAvatar.setPadding(0, 0, 0, 0);
                ivAvatar.setBackground(null);
                // Logged out, the configured personal icon returns with wrap-content width and no
                // circle frame; festive mode tints it white.
                loadIcon(ivAvatar, avatarIcon);
                if (AppThemeInstance.getInstance().isFestiveMode()) {
                    ivAvatar.setColorFilter(0xFFFFFFFF);
                }
            }
        }
    }

    /**
     * 设置天气图标
     * @param view 天气图标View
     * @param bean 导航配置
     */
    public final void setWeatherIcon(ImageView view, NavListBean bean) {
        // Kept so the weather icon can be reached after binding.
        this.ivWeather = view;

        // The white tint is applied before loading, in the tinted weather variant, the tinted
        // black channel variant, or festive mode.
        if(AppConfig.isTintedWeatherVariant() || AppConfig.isTintedBlackChannelVariant() || AppThemeInstance.getInstance().isFestiveMode()){
            view.setColorFilter(0xFFFFFFFF);
        }

        // The local weather variant loads its icon without the nav entry; other builds pass the
        // entry to the other loader.
        if (AppConfig.isLocalWeatherVariant()) {
            WeatherIconUtils.loadMiniWeatherIcon(view);
        } else {
            WeatherIconUtils.loadHfWeatherIcon(view, bean);
        }
    }

    /**
     * 在顶部中间显示标题文字
     * @param appTheme 应用主题配置
     * @param title 标题
     */
    public final void showTitleText(AppTheme appTheme, String title) {
        // Also forces constrainLayout visible. The colour rule matches the text titles in
        // bindTopNav: white for festive, feature-enabled or non-white themes, otherwise the
        // theme's second colour.
        constrainLayout.setVisibility(View.VISIBLE);
        rlyNavTopMiddle.setVisibility(View.VISIBLE);
        tvNavTopMiddle.setVisibility(View.VISIBLE);
        tvNavTopMiddle.setText(title);
        if (AppThemeInstance.getInstance().isFestiveMode()
                || AppThemeInstance.getInstance().hasFeatureEnabled()
                || !AppThemeInstance.getInstance().isWhiteTheme()) {
            tvNavTopMiddle.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvNavTopMiddle.setTextColor(AppThemeInstance.getInstance().getThemeColor2());
        }
    }

    /**
     * 重新绑定顶部导航，不设置主题背景
     */
    public void rebindNav(AppTheme appTheme, int position, OnToolClickListener listener) {
        // Same sequence as bindTheme, but without applying the theme background or changing the
        // pull-channel text colour, so both keep whatever the last bindTheme set.
        clearNavViews();
        this.listener = listener;
        NavBarImageHelper.resetNavState();
        bindTopNav(appTheme, position);
    }
}
