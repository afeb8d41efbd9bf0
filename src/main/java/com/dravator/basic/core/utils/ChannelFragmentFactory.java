/*
 * Turns a channel description into the Fragment that shows it by picking a route path and passing
 * the channel along in a Bundle under "channel". createFragment first asks createAliasFragment,
 * which matches the channel's alias or long code against fixed special cases. Only when that
 * returns null does it switch on the source type, handing link channels to createLinkFragment,
 * some radio channels to createRftFragment and plain news lists to newsPostcard. Many choices also
 * depend on build flavor checks in AppConfig and theme values in AppThemeInstance. Any path that
 * yields no fragment ends in a TestFragment placeholder labelled with the type.
 */
package com.dravator.basic.core.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.core.js.tools.ParseUrl;
import com.dravator.basic.core.js.tools.UrlRouter;
import com.dravator.basic.core.widget.TestFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.client.ClientUtils;

import app.webview.WebViewFragment;
import app.util.StringUtils2;
import app.channel.AppConfig;
import app.channel.AppConfigHelper;
import router.RouterManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class ChannelFragmentFactory {

    /**
     * Filled only by newsPostcard, with ids of channels whose alias starts with "yypd"; nothing
     * here removes entries, so the static set keeps growing for the life of the process and
     * ignores repeated ids.
     */
    public static HashSet<String> yypdChannelIds = new HashSet<>();

    /**
     * Alias-based matches always win over the source type, because the alias check runs first and
     * returns early. This method never returns null.
     */
    public static Fragment createFragment(Context context, ChannelBean dataBean) {
        Fragment fragment = createAliasFragment(context, dataBean);
        if (fragment != null) return fragment;
        Bundle bundle = new Bundle();
        // A new bundle is built here, separate from the one createAliasFragment uses, so extras
        // added in the alias checks never reach these routes.
        bundle.putParcelable("channel", dataBean);
        String type = dataBean.getSourceType();
        // A switch on a null String throws, so a missing source type is mapped to "", which then
        // lands in the default branch.
        if (type == null) type = "";
        switch (type) {
            case "paipai":
            case "mppp": {
                bundle.putInt("type", 210);   //派
                fragment = (Fragment) RouterManager.getInstance().build("/subscribe/PaiFragment").with(bundle).navigation();
            }
            break;
            case "mp": {   //媒体号
                fragment = (BaseFragment2) RouterManager.getInstance().build("/subscribe/mediaFragment")
                        .with(bundle).navigation();
            }
            break;
            case "newlive":
                fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/liveNewFragment")
                        .with(bundle).navigation();
                break;
            case "party":
                fragment = (Fragment) RouterManager.getInstance().build("/new/PartyFragment").with(bundle).navigation();
                break;
            case "bbs":
            case "channel_bbs": {
                // The community_type flag is false for the bbs types and true in the community
                // branch below.
                bundle.putBoolean("community_type", false);
                // Topic detail style 0 picks the first topic page; any other value picks the
                // Style2 page.
                if (AppThemeInstance.getInstance().getTopicDetailStyle() == 0) {
                    fragment = (Fragment) RouterManager.getInstance().build("/topics/InteractionTopicFragment").with(bundle).navigation();
                } else {
                    fragment = (Fragment) RouterManager.getInstance().build("/topics/InteractionTopicStyle2Fragment").with(bundle).navigation();
                }
            }
            break;
            case "community": {
                bundle.putBoolean("community_type", true);
                fragment = (Fragment) RouterManager.getInstance().build("/community/fragment/community").with(bundle).navigation();
            }
            break;
            case "lighthouse": {//灯塔
                fragment = (Fragment) RouterManager.getInstance().build("/me/videoListFragment").with(bundle).navigation();
            }
            break;
            case "livehood":
                // When the app is restricted, the fragment stays null, and the check after the
                // switch shows an "unsupport livehood" placeholder.
                if (AppConfigHelper.isUnrestricted()) {
                    fragment = (BaseFragment2) RouterManager.getInstance().build("/uniapp/LivelihoodTrainFragment").with(bundle).navigation();
                }
                break;
            case "showlive":
                // 暂不支持，走下方的 unsupport 页面
                break;
            case "live": {
                // Both live pages receive the same bundle; only the flavor decides which route is
                // used.
                if (AppConfig.isNewLiveFlavor()) {
                    fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/liveNewFragment")
                            .with(bundle).navigation();
                } else {
                    fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/liveFragment")
                            .with(bundle).navigation();
                }

            }
            break;
            case "rft": {
                // rftType 3 picks a page by flavor, 4 picks one by theme radio style, and any
                // other value uses the broadcast page.
                if (dataBean.getRftType() == 3) {
                    bundle.putInt("type", 1);
                    String router = "/rft/rftFragment";
                    // The new-live and alternate-radio flavors are checked first, so if a build
                    // matched both groups the AYW page would win.
                    if (AppConfig.isNewLiveFlavor() || AppConfig.isAlternateRadioFlavor()) {
                        router = "/rft/rftAYWFragment";
                    } else if (AppConfig.isBroadcastFlavor() || AppConfig.isRegionalRadioFlavor()) {
                        router = "/rft/rftEEDSFragment";
                    }
                    fragment = (Fragment) RouterManager.getInstance().build(router).with(bundle).navigation();
                } else if (dataBean.getRftType() == 4) {
                    bundle.putInt("type", 2);
                    // The type extra is 2 here and 1 in the rftType 3 branch, so pages that share
                    // a route can tell the two cases apart.
                    fragment = createRftFragment(bundle);
                } else {
                    fragment = (Fragment) RouterManager.getInstance().build("/rft/RtfBroadcastFragment")
                            .with(bundle).navigation();
                }
            }
            break;
            case "link": {
                fragment = createLinkFragment(context, dataBean, bundle);
            }
            break;
            case "other":
            case "topic":
            case "inner": {
                // Checks run in this order: recommend mode first, then channel type 3, then the
                // sub-channel rules, so a recommend channel of type 3 still gets the recommend
                // page.
                if (dataBean.isOpenRecommend()) {
                    fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/RecommendNewsFragment")
                            .with(bundle).navigation();
                } else if (dataBean.getChannelType() == 3) {
                    fragment = (Fragment) RouterManager.getInstance().build("/main/VerticalShortVideoFragment")
                            .with(bundle).navigation();
                } else {
                    // The "other" type is always handled as if sub channels were hidden, whatever
                    // isShowSub says; for example a "topic" channel with isShowSub 1 and sub style
                    // 2 goes to newsPostcard below.
                    if (dataBean.getIsShowSub() == 0 || TextUtils.equals(dataBean.getSourceType(), "other")) {
                        // Channel type 2 and 4 both open NewsFragment, but type 4 also gets
                        // channel_type 106; type 5 is shown as a link channel.
                        if (dataBean.getChannelType() == 2) {
                            fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/NewsFragment")
                                    .with(bundle).navigation();
                        } else if (dataBean.getChannelType() == 4){
                            bundle.putInt("channel_type", 106);
                            fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/NewsFragment")
                                    .with(bundle).navigation();
                        } else if (dataBean.getChannelType() == 5) {
                            fragment = createLinkFragment(context, dataBean, bundle);
                        } else {
                            // newsPostcard picks the first-page route for index 0 and records yypd
                            // aliases, so this path has a side effect on yypdChannelIds.
                            fragment = (Fragment) newsPostcard(dataBean)
                                    .with(bundle).navigation();
                        }
                    } else {
                        // Sub style 1 or 3 shows the child-channel page; any other style falls
                        // back to the normal news list.
                        if (dataBean.getSubChannelShowStyle() == 1 ||
                                dataBean.getSubChannelShowStyle() == 3) {
                            fragment = (Fragment) RouterManager.getInstance().build("/main/fragment/ChildChannelFragment").with(bundle).navigation();
                        } else {
                            fragment = (Fragment) newsPostcard(dataBean).with(bundle).navigation();
                        }
                    }
                }
            }
            break;
            default:
                // Unknown types get a placeholder labelled with the raw type, without the
                // "unsupport" prefix, since the fragment is no longer null when the check below
                // runs.
                fragment = TestFragment.newInstance(type, null);
                break;
        }

        // Covers the branches that route nothing, such as showlive or livehood in a restricted
        // build, and any routed call that yields null; for example "showlive" becomes "unsupport
        // showlive".
        if (fragment == null) {
            fragment = TestFragment.newInstance(String.format("%s %s", "unsupport", type), null);
        }
        return fragment;
    }

    /**
     * Returns null when no special case matches, which tells createFragment to fall back to the
     * source type. Checks run top to bottom and the first match returns.
     */
    public static Fragment createAliasFragment(Context context, ChannelBean dataBean) {//处理频道的跳转
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", dataBean);
        String alias = dataBean.getAlias();
        String longCode = dataBean.getLongCode();
        // For ycbkht aliases, the topic page is used only when the link URL has a non-empty query;
        // otherwise the method carries on with the later alias checks.
        if (!TextUtils.isEmpty(alias) && alias.startsWith("ycbkht")) {
            String linkUrl = dataBean.getLinkUrl();
            if (!TextUtils.isEmpty(linkUrl) && linkUrl.contains("?")) {
                int index = linkUrl.indexOf("?");
                // This makes sure at least one character follows the "?"; for "a?" the index is 1
                // and the length is 2, so the test fails and no query is parsed.
                if (index < linkUrl.length() - 1) {
                    Map<String, String> params = UrlRouter.parseQuery(linkUrl.substring(index + 1));
                    if (params != null) {
                        // If plateCode or plateName is absent from the query, the Map lookup gives
                        // null, and null is what gets stored in the bundle.
                        bundle.putString("PLATE_CODE", params.get("plateCode"));
                        bundle.putString("PLATE_NAME", params.get("plateName"));
                        String style = params.get("pageStyle");
                        // A non-empty pageStyle is expected to be an integer string.
                        if (!TextUtils.isEmpty(style)) bundle.putInt("PAGE_STYLE", Integer.valueOf(style));
                        fragment = (Fragment) RouterManager.getInstance().build("/topics/InteractionTopicFragment").with(bundle).navigation();
                        return fragment;
                    }
                }
            }
        }
        // Constant-first equals keeps these checks valid when the alias is null.
        if ("st".equals(alias) && AppConfig.isStChannelFlavor()) {
            fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/STNewsListFragment").with(bundle).navigation();
            return fragment;
        }
        if ("lb".equals(alias) && AppConfig.isBroadcastFlavor()) {
            // These are the same keys the lb_dravator branch of createLinkFragment fills from the
            // URL; here the values are fixed.
            bundle.putString("channelId", "569a7992cab44aa0a7350f130d05e988");
            bundle.putString("programId", "38cd433fa20640d79b3e633ac2d33545");
            bundle.putInt("RTFType", 1);
            fragment = (Fragment) RouterManager.getInstance().build("/rft/RftVodDetailHaveCommentFragment").with(bundle).navigation();
            return fragment;
        }
        if ("topic_image".equals(alias)) {
            //只展示图片的样式
            fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/NewsTopicOnlyImageFragment").with(bundle).navigation();
            return fragment;
        }
        // This is checked after the fixed aliases above, so those matches take precedence over the
        // share-target rule.
        if (AppConfigHelper.isAllowedShareTarget(alias)) {
            fragment = (Fragment) RouterManager.getInstance().build("/main/fragment/ChildChannelJiaYuanFragment").with(bundle).navigation();
            return fragment;
        }
        if ("flycard".equals(alias)) {
            fragment = (Fragment) RouterManager.getInstance().build("/main/EmptyChannelFragment").with(bundle).navigation();
            return fragment;
        }
        // touzi, rencai and shequ all open the same news list page with only the channel in the
        // bundle.
        if ("touzi".equals(alias)) {
            fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/NewsFragment").with(bundle).navigation();
            return fragment;
        }
        if ("rencai".equals(alias)) {
            fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/NewsFragment").with(bundle).navigation();
            return fragment;
        }
        if ("shequ".equals(alias)) {
            fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/NewsFragment").with(bundle).navigation();
            return fragment;
        }
        if ("policy".equals(alias)) {
            fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/GAffairsNewsFragment").with(bundle).navigation();
            return fragment;
        }
        if ("xinhua_priralor".equals(alias)) {
            fragment = (Fragment) RouterManager.getInstance().build("/priralor/fragment/PriraLorPoliticsMainFragment").with(bundle).navigation();
            return fragment;
        }
        if ("quanmeifenzhan".equals(alias)) {
            // The channel's thumb image and its alias are passed as extra keys for the substation
            // page.
            bundle.putString("photo_detail_imgsrc", dataBean.getThumb());
            bundle.putString("channelCode", alias);
            fragment = (Fragment) RouterManager.getInstance().build("/main/SubstationFragment").with(bundle).navigation();
            return fragment;
        }
        // This matches on the long code rather than the alias, so it applies to any channel whose
        // long code holds this marker, whatever its alias.
        if (!TextUtils.isEmpty(longCode) && longCode.contains("CHANNEL_CODE_USER_BOUND_STREET")) {
            fragment = (Fragment) RouterManager.getInstance().build("/main/SubstationDetailFragment").with(bundle).navigation();
            return fragment;
        }
        if ("xinhua_24_1_temp".equals(alias)) {//24小时
            fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/TwentyFourHoursFragment").with(bundle).navigation();
            return fragment;
        }
        if ("xinhua_hutu_1_temp".equals(alias)) {
            fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/HuTuNewsFragment").with(bundle).navigation();
            return fragment;
        }
        if ("zzgy_askgovernment".equals(alias)) {
            fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/ZZGYAskPoliticsFragment").with(bundle).navigation();
            return fragment;
        }
        if ("mmpoliticalleader".equals(alias)) {
            // The custom-home flavor takes precedence over the theme's leader style.
            if (AppConfig.isCustomHomeFlavor()) {
                fragment = (Fragment) RouterManager.getInstance().build("/main/LeaderListStyle4Fragment").with(bundle).navigation();
                return fragment;
            }
            // Leader style 4 picks the Nthh list; every other style opens the parent page.
            if (AppThemeInstance.getInstance().getLeaderStyle() == 4) {
                fragment = (Fragment) RouterManager.getInstance().build("/main/LeaderListNthhFragment").with(bundle).navigation();
            } else {
                fragment = (Fragment) RouterManager.getInstance().build("/main/LeaderParentFragment").with(bundle).navigation();
            }
            return fragment;
        }
        if ("cloudapplicationsmartcommunity".equals(alias)) {
            fragment = (Fragment) RouterManager.getInstance().build("/main/SmartCommunityFragment").with(bundle).navigation();
            return fragment;
        }
        if ("cloudapplicationjob".equals(alias)) {
            fragment = (Fragment) RouterManager.getInstance().build("/main/JobFragment").with(bundle).navigation();
            return fragment;
        }
        if ("cankaodygz".equals(alias)) {
            fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/FirstFocusFragment").with(bundle).navigation();
            return fragment;
        }
        // All three local aliases open the same page.
        if ("local_eerduosi".equals(alias) || "local".equals(alias)
                || "local_zhizhiguiyang".equals(alias)) {
            fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/LocalFragment").with(bundle).navigation();
            return fragment;
        }
        // The checks below use substring or prefix matching, so they run only for a non-empty
        // alias and catch variants such as suffixed aliases.
        if (!TextUtils.isEmpty(alias)) {
            if (alias.contains("child_channel_s4_")) {
                fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/ChildChannelS4").with(bundle).navigation();
                return fragment;
            }
            if (alias.contains("smallvideo_fullscreen")) {
                // Passes type 0 only for the exact alias "smallvideo_fullscreen" and type 1 for
                // any longer alias that contains it.
                bundle.putBoolean("showChannelHomeBtn", AppConfigHelper.shouldShowForType(TextUtils.equals(alias, "smallvideo_fullscreen")
                        ? 0 : 1));
                fragment = (Fragment) RouterManager.getInstance().build("/main/ShortVideoFullscreenFragment").with(bundle).navigation();
                return fragment;
            }
            if (alias.contains("dgzhibo")) {
                fragment = (Fragment) RouterManager.getInstance().build("/main/LiveFullscreenFragment").with(bundle).navigation();
                return fragment;
            }
            if (alias.startsWith("dzbl")) {
                // 别名形如 dzbl_宽_高，按自定义宽高比展示
                String[] arr = alias.split("_");
                // Something like "dzbl_16" has only two parts, so it matches nothing and the
                // method returns null.
                if (arr.length > 2) {
                    String ratioW = arr[1];
                    String ratioH = arr[2];
                    if (StringUtils2.isNumeric(ratioW) && StringUtils2.isNumeric(ratioH)) {
                        // A zero side is rejected, so "dzbl_0_9" matches nothing and falls through
                        // to null.
                        if (Long.parseLong(ratioW) > 0 && Long.parseLong(ratioH) > 0) {
                            bundle.putString("custom_ratio", ratioW + ":" + ratioH);
                            fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/CustomRatioNewsFragment").with(bundle).navigation();
                            return fragment;
                        }
                    }
                }
            }
        }
        // No special case matched, so the caller uses the source-type switch instead.
        return null;
    }

    /**
     * The branches are checked in order and the first match wins. The incoming bundle is only
     * forwarded by the lb_dravator, xhOpenNewWindow, wx.shuazhibo.com and default branches, so the
     * service and dgactivity pages do not receive the channel.
     */
    public static Fragment createLinkFragment(Context context, ChannelBean dataBean, Bundle bundle) {
        Fragment fragment = null;
        // The URL may be empty; every prefix or substring test below first checks for that, except
        // the client-URL branch.
        String url = dataBean.getLinkUrl();
        if (!TextUtils.isEmpty(url) && url.startsWith("innerPage:service")) {
            // In the custom-home flavor, any service link opens the same home page and the URL's
            // parameters are ignored.
            if (AppConfig.isCustomHomeFlavor()) {
                fragment = (Fragment) RouterManager.getInstance().build("/xuancheng/HomeFragment").navigation();
            } else {
                // Store-channel builds show the plain service list with its header hidden instead
                // of a specific group.
                if (AppThemeInstance.getInstance().isAndroidStoreChannel(context)) {
                    fragment = (Fragment) RouterManager.getInstance().build("/main/serviceListFragment")
                            .withBoolean("hideHeader", true).navigation();
                } else {
                    // Builds a service group from the URL query; a missing or empty id becomes "".
                    HashMap<String, String> map = ParseUrl.Companion.parseQuery(url);
                    ServiceGroupBean bean = new ServiceGroupBean();
                    String id = map.get("id");
                    bean.setId(TextUtils.isEmpty(id) ? "" : id);
                    String chn_amount = map.get("isHaveChild");
                    // A non-numeric isHaveChild is logged and skipped, so the bean keeps whatever
                    // default it had.
                    if (chn_amount != null) {
                        try {
                            bean.setIsHaveChild(Integer.parseInt(chn_amount));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    // The content page opens at root level 0 with a null service list, so it
                    // starts from this group alone.
                    fragment = (Fragment) RouterManager.getInstance().build("/main/ServiceContentFragment")
                            .withParcelable("serviceGroupBean", bean).withParcelableArrayList("serviceList", null)
                            .withInt("rootLevel", 0).navigation();
                }
            }
        } else if (!TextUtils.isEmpty(url) && url.startsWith("innerPage:alias-dgactivity")) {
            fragment = (Fragment) RouterManager.getInstance().build("/news/fragment/DgActivityFragment").navigation();
        } else if (!TextUtils.isEmpty(url) && url.startsWith("lb_dravator?")) {
            // The prefix checked above already contains "?", so this test always passes in this
            // branch.
            if (url.contains("?")) {
                // The pattern is escaped because split takes a regex. For
                // "lb_dravator?channelId=a&programId=b", arr[1] is "channelId=a&programId=b". For
                // "lb_dravator?", the trailing empty part is dropped and arr has length 1.
                String[] arr = url.split("\\?");
                if (arr.length > 1) {
                    // When no query is parsed, the page still opens, but without channelId,
                    // programId or RTFType in the bundle.
                    Map<String, String> params = UrlRouter.parseQuery(arr[1]);
                    if (params != null) {
                        bundle.putString("channelId", params.get("channelId"));
                        bundle.putString("programId", params.get("programId"));
                        bundle.putInt("RTFType", 1);
                    }
                }
            }
            fragment = (Fragment) RouterManager.getInstance().build("/rft/RftVodDetailHaveCommentFragment").with(bundle).navigation();
        } else if (!TextUtils.isEmpty(url) && url.contains("xhOpenNewWindow=1")) {
            fragment = (Fragment) RouterManager.getInstance().build("/main/EmptyChannelFragment").with(bundle).navigation();
        } else if (!TextUtils.isEmpty(url) && url.contains("wx.shuazhibo.com")) {
            bundle.putParcelable("web_bean", new WebBean(3, dataBean.getName(), url));
            fragment = (Fragment) RouterManager.getInstance().build("/main/UrlChannelOrdosBroadcastFragment").with(bundle).navigation();
        } else if (ClientUtils.isClientUrl(url) && !url.contains("nory=3")) {
            fragment = WebViewFragment.newInstanceWithJudge(url, !url.contains("nory=1"));
        } else {
            // The fallback link page also gets a back button through SHOW_LEFT_BACK, which the
            // other branches do not set.
            bundle.putParcelable("web_bean", new WebBean(3, dataBean.getName(), url));
            bundle.putBoolean("SHOW_LEFT_BACK", true);
            fragment = (Fragment) RouterManager.getInstance().build("/main/LinkChannelFragment").with(bundle).navigation();
        }
        return fragment;
    }

    /**
     * Returns only the route, with nothing attached yet, so callers add the bundle and call
     * navigation themselves.
     */
    public static Postcard newsPostcard(ChannelBean channel) {
        String alias = channel.getAlias();
        if (!TextUtils.isEmpty(alias) && alias.startsWith("yypd")) {
            // Every postcard built for a yypd alias records its id; rebuilding the same channel
            // adds no new entry.
            yypdChannelIds.add(channel.getId());
        }
        // Only the channel at index 0 gets the first-page news list; any other index gets the
        // normal list.
        String fragment = channel.getIndex() == 0 ? "/news/fragment/FirstNewsFragment" : "/news/fragment/NewsFragment";
        return RouterManager.getInstance().build(fragment);
    }

    // 按主题配置选择广播页面
    public static Fragment createRftFragment(Bundle bundle) {
        String router;
        // Styles 1 to 3 map to their own pages, and any other value, including 0, uses the default
        // rftFragment.
        switch (AppThemeInstance.getInstance().getRadioChannelStyle()) {
            case 1:
                router = "/rft/rftListenerRadioFragment";
                break;
            case 2:
                router = "/rft/rftEEDSFragment";
                break;
            case 3:
                router = "/rft/RtfBroadcastFragment";
                break;
            default:
                router = "/rft/rftFragment";
                break;
        }
        return (Fragment) RouterManager.getInstance().build(router).with(bundle).navigation();
    }
}
