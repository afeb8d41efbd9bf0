/*
 * Holds one advert configuration in memory and answers placement queries against it. Until
 * fetchAdvertResponse has stored a configuration, every getter returns null or an empty list. Each
 * getter calls find, which filters one space by channel and current time and puts priority adverts
 * first. The getter then takes the first match or turns the matches into popup or list beans.
 * recordAdvertShow and recordAdvertClick send fire-and-forget reports tagged with the site id.
 */
package app.channel;

import android.text.TextUtils;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.advert.AdvertChannelBean;
import com.dravator.basic.dao.model.response.advert.AdvertFileBean;
import com.dravator.basic.dao.model.response.advert.AdvertResponse;
import com.dravator.basic.dao.model.response.advert.AdvertSpaceBean;
import com.dravator.basic.dao.model.response.advert.AdvertTimeBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.common.http.RetrofitManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.api.MainApi;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

/**
 * 广告配置：启动时从站点的广告 JSON（AppThemeInstance.getAdJsonPath）读取各广告位，之后按广告位
 * 和频道取出当前有效的广告，并上报展示与点击。
 */
public class AdvertManager {

    /** 广告位编码 */
    public static final String SPACE_FLOAT = "float";
    public static final String SPACE_POPUP = "popup";
    public static final String SPACE_CONTENT_LIST = "contentList";
    public static final String SPACE_CONTENT_DETAIL = "contentDetail";
    public static final String SPACE_VIDEO_START = "videoStart";
    public static final String SPACE_VIDEO_SUSPEND = "videoSuspend";

    /** 信息流里的广告条目类型，见 NewsItemBean.isAdvert */
    private static final int CONTENT_TYPE_ADVERT = 40000;
    /**
     * Sent as the type field of an advert record: 1 for a show, 2 for a click.
     */
    private static final int RECORD_SHOW = 1;
    private static final int RECORD_CLICK = 2;

    private static final AdvertManager INSTANCE = new AdvertManager();

    /**
     * Last configuration fetched successfully. It is volatile so that other threads see a newly
     * stored value. While it is null, every lookup finds nothing.
     */
    private volatile AdvertResponse response;

    public static AdvertManager getInstance() {
        return INSTANCE;
    }

    /**
     * 读取广告配置；失败时得到一个空配置，不影响启动流程。地址在订阅时读取：启动时与站点配置一起
     * 合并请求，站点配置先订阅并（同步请求）把 adJsonPath 交给 AppThemeInstance
     */
    public Observable<AdvertResponse> fetchAdvertResponse(Retrofit retrofit) {
        return Observable.defer(() -> {
            String path = AppThemeInstance.getInstance().getAdJsonPath();
            // An empty path emits an empty response without touching the stored field.
            if (TextUtils.isEmpty(path)) {
                return Observable.just(new AdvertResponse());
            }
            return retrofit.create(MainApi.class)
                    .getBaseAdvert(path)
                    .doOnNext(result -> response = result)
                    .onErrorResumeNext(throwable -> {
                        // A failed request emits an empty response instead of an error, so a
                        // combined startup request still completes. The stored field keeps its
                        // previous value.
                        return Observable.just(new AdvertResponse());
                    });
        });
    }

    /**
     * Returns null when no current float advert matches the channel. Otherwise it returns the
     * first match, with its image set as floatUrl.
     */
    public PopDataBean getFloatAd(String channelId) {
        AdvertBean advert = first(SPACE_FLOAT, channelId);
        if (advert == null) {
            return null;
        }
        PopDataBean bean = toPopData(advert);
        bean.setFloatUrl(imageUrl(advert));
        return bean;
    }

    /**
     * Works like getFloatAd, but the image goes to ejectUrl instead of floatUrl.
     */
    public PopDataBean getPopupAd(String channelId) {
        AdvertBean advert = first(SPACE_POPUP, channelId);
        if (advert == null) {
            return null;
        }
        PopDataBean bean = toPopData(advert);
        bean.setEjectUrl(imageUrl(advert));
        return bean;
    }

    /**
     * 信息流广告，position 为要插入的位置
     */
    public List<NewsItemBean> getContentListAds(String channelId) {
        // Builds one list item per matching advert, in find order, so priority adverts come first.
        // Each item's position comes from the advert's sort value, and the list is empty when
        // nothing matches.
        List<NewsItemBean> list = new ArrayList<>();
        for (AdvertBean advert : find(SPACE_CONTENT_LIST, channelId)) {
            NewsItemBean item = new NewsItemBean();
            item.setId(advert.getId());
            item.setTitle(advert.getTitle());
            item.setContentType(CONTENT_TYPE_ADVERT);
            item.setAdvertBean(advert);
            item.setPosition(advert.getSort());
            list.add(item);
        }
        return list;
    }

    public AdvertBean getContentDetailAd(String channelId) {
        return first(SPACE_CONTENT_DETAIL, channelId);
    }

    public AdvertBean getVideoStartAd(String channelId) {
        return first(SPACE_VIDEO_START, channelId);
    }

    public AdvertBean getVideoSuspendAd(String channelId) {
        return first(SPACE_VIDEO_SUSPEND, channelId);
    }

    public void recordAdvertShow(AdvertBean advert) {
        record(advert, RECORD_SHOW);
    }

    public void recordAdvertClick(AdvertBean advert) {
        record(advert, RECORD_CLICK);
    }

    /**
     * A null advert sends nothing. Otherwise the request runs on an IO thread, and both its result
     * and any error are ignored.
     */
    private void record(AdvertBean advert, int type) {
        if (advert == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("advertId", advert.getId());
        map.put("launchId", advert.getLaunchId());
        map.put("type", String.valueOf(type));
        map.put("siteId", AppThemeInstance.getInstance().getSiteId2());
        RetrofitManager.getInstance().createService(MainApi.class)
                .addAdvertRecord(map)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, throwable -> { });
    }

    private AdvertBean first(String spaceCode, String channelId) {
        List<AdvertBean> list = find(spaceCode, channelId);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 指定广告位里投放到该频道、当前时间有效的广告，高优先级的在前
     */
    private List<AdvertBean> find(String spaceCode, String channelId) {
        List<AdvertBean> result = new ArrayList<>();
        // Reads the volatile field once, so the whole scan uses one snapshot even if a fetch
        // replaces it midway.
        AdvertResponse current = response;
        if (current == null || current.getData() == null) {
            return result;
        }
        long now = System.currentTimeMillis();
        // Every space with the given code is scanned, so several spaces sharing a code contribute
        // their adverts together.
        for (AdvertSpaceBean space : current.getData()) {
            if (!TextUtils.equals(spaceCode, space.getSpaceCode()) || space.getAdvertList() == null) {
                continue;
            }
            for (AdvertBean advert : space.getAdvertList()) {
                if (inChannel(advert, channelId) && inTime(advert, now)) {
                    // Inserting priority adverts at the front reverses their relative order. For A
                    // normal, B priority, C priority the list grows as [A], then [B, A], then [C,
                    // B, A].
                    if (advert.isPriority()) {
                        result.add(0, advert);
                    } else {
                        result.add(advert);
                    }
                }
            }
        }
        return result;
    }

    /**
     * An advert with no channel list counts as placed in every channel. Otherwise the channel id
     * must equal one entry exactly.
     */
    private static boolean inChannel(AdvertBean advert, String channelId) {
        List<AdvertChannelBean> channels = advert.getChannelList();
        if (channels == null || channels.isEmpty()) {
            return true;
        }
        for (AdvertChannelBean channel : channels) {
            if (TextUtils.equals(channel.getChannelId(), channelId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * No windows means always valid. Otherwise the advert is valid if now falls inside any window,
     * with both bounds inclusive.
     */
    private static boolean inTime(AdvertBean advert, long now) {
        List<AdvertTimeBean> times = advert.getValidTimeList();
        if (times == null || times.isEmpty()) {
            return true;
        }
        // A new local formatter per call, so concurrent calls never share one. Times are read in
        // the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        for (AdvertTimeBean time : times) {
            try {
                // A missing start or end leaves that side open, using Long.MIN_VALUE or
                // Long.MAX_VALUE as the bound.
                long start = TextUtils.isEmpty(time.getStartTime()) ? Long.MIN_VALUE : format.parse(time.getStartTime()).getTime();
                long end = TextUtils.isEmpty(time.getEndTime()) ? Long.MAX_VALUE : format.parse(time.getEndTime()).getTime();
                if (now >= start && now <= end) {
                    return true;
                }
            } catch (ParseException e) {
                // 时间格式不对的投放时段不生效
            }
        }
        return false;
    }

    /**
     * The first picture's URL wins, and the cover path is used when there are no pictures.
     */
    private static String imageUrl(AdvertBean advert) {
        List<AdvertFileBean> pics = advert.getPicList();
        if (pics != null && !pics.isEmpty()) {
            return pics.get(0).getUrl();
        }
        return advert.getCoverPath();
    }

    /**
     * Fills only the fields that float and popup beans share. The caller then sets the image URL
     * on the field its space uses.
     */
    private static PopDataBean toPopData(AdvertBean advert) {
        PopDataBean bean = new PopDataBean();
        bean.setAdvertBean(advert);
        bean.setTitle(advert.getTitle());
        bean.setOutUrl(advert.getAdvertUrl());
        bean.setContentType(CONTENT_TYPE_ADVERT);
        return bean;
    }
}
