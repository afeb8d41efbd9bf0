/*
 * Recognises links that belong to the client's market, activity and entry hosts, turns scanned
 * code text into payment or exchange URLs, and forwards exchange, points and auto-login requests
 * to helper classes. Most URL checks first require isClientUrl, which parses the host and matches
 * it against the production and test domains. They then look for a marker substring anywhere in
 * the URL. Scan decoding tries JSON first and falls back to comma-separated codes whose first
 * field selects the format. The private format helpers fill the URL templates declared as
 * constants here.
 */
package com.dravator.client;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dravator.client.auto.AutoLogin;
import com.dravator.client.auto.ExchangeUtil;
import com.dravator.client.auto.SignInAddIntegral;
import com.dravator.client.bridge.data.BusinessScanResultData;

import java.net.URL;
import java.util.Locale;

public class ClientUtils {


    public static final String UA_FLAVOR_ZIGUI = "dravatorZiGui";
    public static final String CLIENT_BASE_HOST = "client.example";
    public static final String CLIENT_BASE_HOST_TEST = "client-test.example";
    public static final String CLIENT_HOST_MARKET = "market.client.example";
    public static final String CLIENT_HOST_MARKET_TEST = "market.client-test.example";
    public static final String CLIENT_HOST_COMMON = "commonapi.client.example";
    public static final String CLIENT_HOST_COMMON_TEST = "commonapi.client-test.example";
    public static final String CLIENT_HOST_ACTIVITY = "activity.client.example";
    public static final String CLIENT_HOST_ACTIVITY_TEST = "activity.client-test.example";
    public static final String CLIENT_HOST_ENTRY = "entry.client.example";
    public static final String CLIENT_HOST_ENTRY_TEST = "entry.client-test.example";
    public static final String CLIENT_RY = "ryapi";
    /**
     * The ryapi hosts are built from the prefix plus the base domains, the same way the scan
     * decoder builds them, for example "ryapi.client-test.example" for test codes.
     */
    public static final String CLIENT_HOST_RY = CLIENT_RY + "." + CLIENT_BASE_HOST;
    public static final String CLIENT_HOST_RY_TEST = CLIENT_RY + "." + CLIENT_BASE_HOST_TEST;
    public static final String CLIENT_MARKET = "market";
    public static final String CLIENT_ACTIVITY = "activity";
    public static final String CLIENT_COMMON = "commonapi";
    public static final String CLIENT_ENTRY = "entry";
    public static final String CLIENT_FLAG_O2O = "application-o2o";

    public static final String CLIENT_FLAG_RECRUITMENT = "recruitment-cloud-mobile-h5";
    public static final String CLIENT_FLAG_LIVE = "xhmm-live-h5";
    public static final String CLIENT_FLAG_VENUES = "cloud-venues-h5";
    //不动产登记
    public static final String CLIENT_FLAG_ESTATE = "real-estate-h5";
    //云社区
    public static final String CLIENT_FLAG_COMMUNITY = "cloud-community-h5";
    //漂流瓶
    public static final String CLIENT_FLAG_BOTTLE = "drift-bottle-h5";
    //积分
    public static final String CLIENT_FLAG_INTEGRAL = "h5-integral-mall";

    /**
     * isClientUrl rejects any URL containing this query text, even when its host matches.
     */
    public static final String PARAM_PREVIEW = "preview=1";

    public static final String CLIENT_FONT_URL = "/client_font/custom.TTF";
    public static final String CLIENT_FONT_MIME_TYPE = "application/x-font-ttf";
    public static final String CLIENT_FONT_ENCODING = "utf-8";

    public static final String O21_EXCHANGE_PATH = "lotteryapi/noLogin/exchangePrize/";
    public static final String O22_EXCHANGE_PATH = "shopdoaction/thirdapi/verifier/verifyGoods";
    public static final String O23_EXCHANGE_PATH = "entryapi/third/verifier/verifyEntry";
    public static final String O2O_AUTH_PATH_CJY = "external/api/access/cjy/authentication";

    /**
     * Placeholders in order: host, merchant id, sub-merchant id, as filled by formatBusiness.
     */
    public static final String O2O_PAY_URL = "https://%s/statics/cloud-application-o2o-user-h5/pages/payment/payBill/payBill?merchantId=%s&subMerchantId=%s";
    /**
     * Placeholders in order: host, activity id, lottery id, exchange code. The path constant is
     * embedded, so isClientExchangeUrl matches URLs built from this template.
     */
    public static final String O21_EXCHANGE_URL = "https://%s/" + O21_EXCHANGE_PATH + "%s/%s?exchangeCode=%s";
    /**
     * Placeholders in order: host, app id, order id, filled from 022 scan codes.
     */
    public static final String O22_EXCHANGE_URL = "https://%s/shopdoaction/thirdapi/verifier/verifyGoods?appId=%s&orderId=%s";
    /**
     * Placeholders in order: host, app id, entry id, filled from 023 scan codes.
     */
    public static final String O23_EXCHANGE_URL = "https://%s/entryapi/third/verifier/verifyEntry?appId=%s&entryId=%s";


    public static boolean isSDKUrl(String url) {
        return isClientUrl(url);
    }

    /**
     * Returns 1 only for client URLs whose text contains a market or activity host, production or
     * test. Entry-host URLs and every non-client URL give 0. This second check is a substring test
     * on the whole URL, not on the parsed host.
     */
    public static int getSDKUrlType(String url) {
        if (!isSDKUrl(url)) {
            return 0;
        }
        if (url.contains(CLIENT_HOST_MARKET) || url.contains(CLIENT_HOST_MARKET_TEST) ||
                url.contains(CLIENT_HOST_ACTIVITY) || url.contains(CLIENT_HOST_ACTIVITY_TEST)) {
            return 1;
        }
        return 0;
    }

    /**
     * Each host-based flag check needs both a client host and its marker anywhere in the URL. For
     * example, an entry-host URL that contains "application-o2o" counts as O2O.
     */
    public static boolean isClientO2OUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_O2O);
    }

    public static boolean isClientVenuesUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_VENUES);
    }

    public static boolean isClientRecruitmentUrl(String url) {//招聘
        return isClientUrl(url) && url.contains(CLIENT_FLAG_RECRUITMENT);
    }

    /**
     * Unlike the host-based checks, the three exchange checks look only for their API path in the
     * text. Any host therefore matches, and null or empty input gives false.
     */
    public static boolean isClientExchangeUrl(String url) {//兑换奖品
        return !TextUtils.isEmpty(url) && url.contains(O21_EXCHANGE_PATH);
    }

    public static boolean isIntegralExchangeUrl(String url) {//积分商城商品
        return !TextUtils.isEmpty(url) && url.contains(O22_EXCHANGE_PATH);
    }

    public static boolean isEntryExchangeUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains(O23_EXCHANGE_PATH);
    }

    public static boolean isClientEstateUrl(String url) {//不动产登记
        return isClientUrl(url) && url.contains(CLIENT_FLAG_ESTATE);
    }

    public static boolean isClientCommunityUrl(String url) {//云社区
        return isClientUrl(url) && url.contains(CLIENT_FLAG_COMMUNITY);
    }

    public static boolean isClientBottleUrl(String url) {//漂流瓶
        return isClientUrl(url) && url.contains(CLIENT_FLAG_BOTTLE);
    }

    public static boolean isClientIntegralUrl(String url) {//积分
        return isClientUrl(url) && url.contains(CLIENT_FLAG_INTEGRAL);
    }

    /**
     * Accepts only http or https URLs whose parsed host is, or is a subdomain of, the market,
     * activity or entry domain (production or test), and which do not contain "preview=1". Empty,
     * non-network or unparsable URLs give false.
     */
    public static boolean isClientUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (URLUtil.isNetworkUrl(url)) {
            String host;
            try {
                URL u = new URL(url);
                host = u.getHost();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            // When no host can be read, the whole URL string is matched instead, which passes only
            // if it equals or ends with one of the domains.
            if (TextUtils.isEmpty(host)) {
                host = url;
            }
            return (isHostOf(host, CLIENT_HOST_MARKET) || isHostOf(host, CLIENT_HOST_MARKET_TEST)
                    || isHostOf(host, CLIENT_HOST_ACTIVITY) || isHostOf(host, CLIENT_HOST_ACTIVITY_TEST)
                    || isHostOf(host, CLIENT_HOST_ENTRY) || isHostOf(host, CLIENT_HOST_ENTRY_TEST))
                    && !url.contains(PARAM_PREVIEW);
        }
        return false;
    }

    /**
     * Lower-cases only the host, so this relies on the domain constants being lowercase. The dot
     * prefix makes "shop.market.client.example" match "market.client.example", while
     * "xmarket.client.example" does not.
     */
    private static boolean isHostOf(String host, String domain) {
        String h = host.toLowerCase(Locale.ROOT);
        return h.equals(domain) || h.endsWith("." + domain);
    }

    public static void exchangeLottery(Activity activity, String id, String exchangeCode) {
        ExchangeUtil.exchangeLottery(activity, id, exchangeCode);
    }

    public static void exchangeIntegralGoods(Activity activity, String domain, String appId, String orderId, String gid) {
        ExchangeUtil.exchangeIntegralGoods(activity, domain, appId, orderId, gid);
    }

    public static void exchangeEntry(Activity activity, String domain, String appId, String entryId, String actId) {
        ExchangeUtil.exchangeEntry(activity, domain, appId, entryId, actId);
    }

    /**
     * Decodes a scanned code into a URL, or returns null when the text is empty, unrecognised, too
     * short or malformed. Every exception is swallowed, so callers only ever see a URL or null.
     */
    public static String handleO2OClientScanResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        // A JSON payload wins when it carries a merchant id. Parse errors or a null parse result
        // fall through to the comma-separated formats.
        try {
            BusinessScanResultData data = new Gson().fromJson(result, BusinessScanResultData.class);
            if (!TextUtils.isEmpty(data.getMerchantId())) {
                return formatBusiness(data);
            }
        } catch (Exception ignored) {
        }

        try {
            // 020 payment code fields: prefix, product, merchant id, merchant type, and an
            // optional sub-merchant id. A "#" in the product selects the test market domain. For
            // example, "020,shop#,M1,2,S9" gives the domain "shop.market.client-test.example",
            // type 2 and sub-merchant "S9", then the payBill URL with
            // merchantId=M1&subMerchantId=S9.
            if (result.startsWith("020")) {//020
                String[] str = result.split(",");
                if (str.length < 4) {
                    return null;
                }
                String product = str[1];
                boolean dev = product.contains("#");
                product = product.replace("#", "");
                String domain = product + (dev ? "." + CLIENT_HOST_MARKET_TEST : "." + CLIENT_HOST_MARKET);
                BusinessScanResultData data = new BusinessScanResultData();
                data.setDomain(domain);
                data.setMerchantId(str[2]);
                String type = str[3];
                // A non-numeric type throws NumberFormatException, which is caught below, so the
                // whole code yields null.
                data.setMerchantType(Integer.parseInt(type));
                // The sub-merchant id is read only for type "2", and only when a fifth field
                // exists.
                if (TextUtils.equals(type, "2") && str.length > 4) {
                    data.setSubMerchantId(str[4]);
                }
                return formatBusiness(data);
            } else if (result.startsWith("021")) {//021
                String[] str = result.split(",");
                // split drops trailing empty strings, so "021,A1,L2," has only three fields and
                // returns null.
                if (str.length < 4) {
                    return null;
                }
                boolean dev = str[0].contains("#");
                String domain = CLIENT_RY + "." + (dev ? CLIENT_BASE_HOST_TEST : CLIENT_BASE_HOST);
                return formatExchange(domain, str[1], str[2], str[3]);
            } else if (result.startsWith("022")) {//022
                String[] str = result.split(",");
                if (str.length < 3) {
                    return null;
                }
                boolean dev = str[0].contains("#");
                String domain = CLIENT_RY + "." + (dev ? CLIENT_BASE_HOST_TEST : CLIENT_BASE_HOST);
                return formatIntegralGoodsExchange(domain, str[1], str[2]);
            } else if (result.startsWith("023")) {//023
                String[] str = result.split(",");
                if (str.length < 3) {
                    return null;
                }
                boolean dev = str[0].contains("#");
                String domain = CLIENT_RY + "." + (dev ? CLIENT_BASE_HOST_TEST : CLIENT_BASE_HOST);
                return formatEntryExchange(domain, str[1], str[2]);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Returns null for null data or an empty merchant id. Otherwise the domain, merchant and
     * sub-merchant values fill O2O_PAY_URL exactly as stored.
     */
    private static String formatBusiness(BusinessScanResultData data) {
        if (data == null || TextUtils.isEmpty(data.getMerchantId())) {
            return null;
        }
        return String.format(O2O_PAY_URL, data.getDomain(), data.getMerchantId(), data.getSubMerchantId());
    }

    private static String formatExchange(String domain, String activityId, String lotteryId, String exchangeCode) {
        return String.format(O21_EXCHANGE_URL, domain, activityId, lotteryId, exchangeCode);
    }

    private static String formatIntegralGoodsExchange(String domain, String appId, String orderId) {
        return String.format(O22_EXCHANGE_URL, domain, appId, orderId);
    }

    private static String formatEntryExchange(String domain, String appId, String entryId) {
        return String.format(O23_EXCHANGE_URL, domain, appId, entryId);
    }

    public static void addIntegralCloud(String userId, String budgetId, String budgetValue, String userType, String token, String apiBaseUrl,
                                        boolean isNight) {
        SignInAddIntegral.addIntegralCloud(userId, budgetId, budgetValue, userType, token, apiBaseUrl, isNight);
    }

    /**
     * Packs the login fields into a JSON object, with nickName stored under the key "nickname",
     * and passes it with the target URL to AutoLogin.loginZG, returning that result.
     */
    public static String getZiGuiAutoLoginUrl(String targetUrl, String userId, String nickName, String phone, String
            sign, String nonce, String timestamp) {
        JsonObject params = new JsonObject();
        params.addProperty("userId", userId);
        params.addProperty("nickname", nickName);
        params.addProperty("phone", phone);
        params.addProperty("sign", sign);
        params.addProperty("nonce", nonce);
        params.addProperty("timestamp", timestamp);
        return AutoLogin.loginZG(params, targetUrl);
    }
}
