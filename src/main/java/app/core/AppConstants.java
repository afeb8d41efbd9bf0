/*
 * Holds the app's shared strings and ints: tag names, key strings, URL and path pieces, and
 * numeric codes, plus three storage paths worked out from the Android context. Most fields are
 * compile-time constants, which javac copies into each caller. Reading them never runs this
 * class's static initializer, and editing one needs its callers recompiled. The path fields,
 * nacpcText, defaultString and topicId are not constants. The first read of any of them runs the
 * initializer, which asks AppContextHolder for a Context and fills rootPath, rootPath2 and
 * AD_DIRECTORY_PATH in that textual order. Many names share one value, so equal keys address the
 * same entry.
 */
package app.core;

import app.util.AppContextHolder;

import java.io.File;

public class AppConstants {
    /**
     * Tags match only by exact, case-sensitive text. LIVE_TAG and liveTag hold the same LIVE and
     * are interchangeable. PAI_TAG pai and PAI_PAI_TAG PAIPAI never match each other.
     */
    public static final String LIVE_TAG = "LIVE";
    public static final String PAI_TAG = "pai";
    public static final String YKB_TAG = "ykb";
    public static final String RFT_TAG = "rft";
    public static final String MEDIA_TAG = "media";
    public static final String ALI_TAG = "ali";
    public static final String HW_TAG = "hw";
    public static final String TX_TAG = "tx";
    public static final String NRR_TAG = "nrr";
    public static final String COMMUNITY_TAG = "community";
    public static final String QUESTION_TAG = "QUESTION";
    public static final String ROOT_KEY = "root";
    public static final String PAI_PAI_TAG = "PAIPAI";
    public static final String COMMENT_ARTICLE_TAG = "comment_article";
    public static final String OTHER_SITE_TAG = "otherSite";
    public static final String MESSAGE_TAG = "MESSAGE";
    public static final String LIGHTHOUSE_TAG = "lighthouse";
    public static final String PIC_TXT_TAG = "picTxt";
    public static final String COMMENT_PAGE_INFO_TAG = "comment_pageinfo";
    public static final String ACTIVITY_TAG = "activity";
    public static final String MARKET_TAG = "market";
    /**
     * XCLIVE contains the LIVE text, so a contains or endsWith test for LIVE_TAG also matches this
     * tag; only equals tells them apart.
     */
    public static final String XC_LIVE_TAG = "XCLIVE";
    public static final String RECRUITMENT_H5_TAG = "recruitment-cloud-mobile-h5";
    public static final String APPLICATION_O2O_TAG = "application-o2o";
    public static final String H5_INTEGRAL_MALL_TAG = "h5-integral-mall";

    /**
     * Prefix of 11 characters. For a made-up name such as Collection_42,
     * startsWith(COLLECTION_PREFIX) is true and substring(11) yields 42.
     */
    public static final String COLLECTION_PREFIX = "Collection_";
    public static final String PATH_SEPARATOR_SUFFIX = ":./";

    /**
     * Key strings. The name stored or looked up is the value, which often differs from the field
     * name: DEVICE_NO holds KEY_DEVICE_NO. A caller that retypes the field name by hand instead of
     * using the field misses the entry.
     */
    public static final String WEB_STYLE_CODE_KEY = "KEY_WEBSTYLE_CODE";
    public static final String WORD_SIZE_KEY = "WORD_SIZE";
    public static final String FIRST_INSTALL_KEY = "FIRST_INSTALL";
    public static final String FIRST_INSTALL_PRIVACY_KEY = "FIRST_INSTALL_PRIVACY";
    public static final String FIRST_BASIC_FUNCTION_KEY = "FIRST_BASIC_FUNCTION";
    public static final String DOMAIN_URL_KEY = "domain_url";
    public static final String SOCKET_HOST = "SOCKET_HOST";
    public static final String SOCKET_PORT = "SOCKET_PORT";
    public static final String BASIC_APP_ID = "KET_BASIC_APP_ID";
    public static final String DEVICE_NO = "KEY_DEVICE_NO";
    public static final String TASK_ID = "KEY_TASK_ID";
    public static final String PAGE_STYLE = "PAGE_STYLE";
    public static final String TOPIC_TITLE = "TOPIC_TITLE";
    public static final String BBS_CODE = "BBS_CODE";
    public static final String BBS_NAME = "BBS_NAME";
    public static final String MESSAGE_ID = "KEY_MESSAGE_ID";
    public static final String PUSH_BUNDLE = "KEY_PUSH_BUNDLE";
    public static final String PUSH_ITEM = "KEY_PUSH_ITEM";
    public static final String PUSH_DETAIL = "PUSH_DETAIL";
    public static final String FIRST_NAVIGATION_POSITION_KEY = "first_navigation_position";
    public static final String THIRD_NAVIGATION_KEY = "third_navigation";
    public static final String SECOND_NAVIGATION_KEY = "second_navigation";
    public static final String CODE_FLAG_KEY = "code_flag";
    public static final String COMMUNITY_TYPE_KEY = "community_type";
    public static final String PLATE_CODE = "PLATE_CODE";
    public static final String BBS_PLATE_LIST = "BBS_PLATE_LIST";
    public static final String DETAILED_KEY = "detailed_key";
    /**
     * Full page addresses that already carry a query parameter, so any further parameter must be
     * joined with an ampersand, not a question mark.
     */
    public static final String AGREEMENT_URL = "https://portal.example/html/agreement.html?siteId=YOUR_SITE_ID";
    public static final String PRIVACY_STATEMENT_URL = "https://portal.example/html/privacyStatement.html?siteId=YOUR_SITE_ID";
    /**
     * Another pair of agreement and privacy pages with no query string, so the first appended
     * parameter needs a question mark here.
     */
    public static final String mediaAgreementUrl = "https://media-platform.example/html/agreement.html";
    public static final String mediaPrivacyStatementUrl = "https://media-platform.example/html/privacyStatement.html";
    /**
     * Ends in #/, so a route appended directly becomes part of the fragment.
     */
    public static final String DATA_RUN_URL = "https://portal.example/h5/data-run/index.html#/";
    /**
     * Relative path with no leading slash, meant to follow a base that ends in a slash.
     */
    public static final String AUTH_PAGE_PATH = "ykb/index.html#/pages/auth/auth";
    /**
     * realNameAuthTag, realNameAuthTitle and realNameAuthUrl go together. The URL repeats the SMRZ
     * text of the tag as a literal, so renaming the tag alone leaves the URL unchanged.
     */
    public static final String realNameAuthTag = "SMRZ";
    public static final String realNameAuthTitle = "实名认证";
    /**
     * Joined only from literals, so the whole value is still a compile-time constant: the shared
     * prefix, a hyphen, SMRZ, then showOutlinkMenu=0 as the first query parameter. The prefix is
     * typed out again rather than read from mediaConvergenceTag, so changing that field does not
     * change this one.
     */
    public static final String realNameAuthUrl = "MediaConvergenceXinhua" + "-" + "SMRZ?showOutlinkMenu=0";
    public static final String ROBOT_TAG = "ROBOT";
    public static final String robotTitle = "智能机器人";
    /**
     * ywjfUrl is the same prefix, a hyphen and the text of ywjfTag, with no query.
     */
    public static final String ywjfTag = "YWJF";
    public static final String ywjfUrl = "MediaConvergenceXinhua" + "-" + "YWJF";
    /**
     * LIVE_URL and YKB_URL follow the same prefix-hyphen-tag pattern, ending in the same text as
     * LIVE_TAG and YKB_TAG.
     */
    public static final String LIVE_URL = "MediaConvergenceXinhua" + "-" + "LIVE";
    public static final String YKB_URL = "MediaConvergenceXinhua" + "-" + "ykb";
    /**
     * HOME_URL and ALL_SERVICES_URL add a # route after the ykb segment. HOME_URL's route begins
     * with the HOME_PAGE_PATH text, so HOME_URL.contains(HOME_PAGE_PATH) is true.
     * ALL_SERVICES_URL.contains(HOME_PAGE_PATH) is false.
     */
    public static final String HOME_URL = "MediaConvergenceXinhua" + "-" + "ykb" + "#/pages/gyIndex/home?hideTopView=1&showStatusBar=0";
    public static final String ALL_SERVICES_URL = "MediaConvergenceXinhua" + "-" + "ykb" + "#/pages/gyAllServices/gyAllServices?showStatusBar=0&hideTopView=1&from=home";
    /**
     * The query starts right after the tag, with a question mark.
     */
    public static final String ROBOT_URL = "MediaConvergenceXinhua" + "-" + "ROBOT?hideTopView=1&showstatusbar=0";
    /**
     * Begins with #, so it matches the fragment part of a URL and not its path.
     */
    public static final String HOME_PAGE_PATH = "#/pages/gyIndex/home";
    /**
     * Named int codes; no meaning is attached beyond the number. Many names repeat a value:
     * ZERO_CODE through ZERO_CODE6 are all 0, and CODE1 through CODE1j are all 1. Code using ==
     * therefore treats them as one code. A switch may list only one name per value, since a second
     * name would be a duplicate case label and fail to compile.
     */
    public static final int INVALID_CODE = -1;
    public static final int ZERO_CODE = 0;
    public static final int ZERO_CODE2 = 0;
    public static final int ZERO_CODE3 = 0;
    public static final int ZERO_CODE4 = 0;
    public static final int ZERO_CODE5 = 0;
    public static final int ZERO_CODE6 = 0;
    public static final int CODE1 = 1;
    public static final int CODE1b = 1;
    public static final int CODE1c = 1;
    public static final int CODE1d = 1;
    public static final int CODE1e = 1;
    public static final int CODE1f = 1;
    public static final int CODE1g = 1;
    public static final int CODE1h = 1;
    public static final int CODE1i = 1;
    public static final int CODE1j = 1;
    /**
     * The letter suffixes never change the value. CODE2 through CODE2i are all 2, and likewise for
     * the other suffixed groups below, such as CODE30, CODE30b and CODE30b2, all 30.
     */
    public static final int CODE2 = 2;
    public static final int CODE2b = 2;
    public static final int CODE2c = 2;
    public static final int CODE2d = 2;
    public static final int CODE2e = 2;
    public static final int CODE2f = 2;
    public static final int CODE2g = 2;
    public static final int CODE2h = 2;
    public static final int CODE2i = 2;
    public static final int CODE3 = 3;
    public static final int CODE3b = 3;
    public static final int CODE3c = 3;
    public static final int CODE3d = 3;
    public static final int CODE3e = 3;
    public static final int CODE3f = 3;
    public static final int CODE4 = 4;
    public static final int CODE4b = 4;
    public static final int CODE5 = 5;
    public static final int CODE5b = 5;
    public static final int CODE6 = 6;
    public static final int CODE6b = 6;
    public static final int CODE6c = 6;
    public static final int CODE7 = 7;
    public static final int CODE7b = 7;
    public static final int CODE7c = 7;
    public static final int CODE8 = 8;
    public static final int CODE8b = 8;
    public static final int CODE8c = 8;
    public static final int CODE9 = 9;
    public static final int CODE9b = 9;
    public static final int CODE9c = 9;
    public static final int CODE10 = 10;
    public static final int CODE10b = 10;
    public static final int CODE10c = 10;
    public static final int CODE11 = 11;
    public static final int CODE11b = 11;
    public static final int CODE11c = 11;
    public static final int CODE12 = 12;
    public static final int CODE12b = 12;
    public static final int CODE12c = 12;
    public static final int CODE13 = 13;
    public static final int CODE13b = 13;
    public static final int CODE14 = 14;
    public static final int CODE14b = 14;
    public static final int CODE15 = 15;
    public static final int CODE15b = 15;
    public static final int CODE15c = 15;
    public static final int CODE16 = 16;
    public static final int CODE17 = 17;
    public static final int CODE17b = 17;
    public static final int CODE18 = 18;
    public static final int CODE18b = 18;
    public static final int CODE19 = 19;
    public static final int CODE20 = 20;
    public static final int CODE20b = 20;
    public static final int CODE20c = 20;
    public static final int CODE21 = 21;
    public static final int CODE21b = 21;
    public static final int CODE22 = 22;
    public static final int CODE22b = 22;
    public static final int CODE23 = 23;
    public static final int CODE23b = 23;
    public static final int CODE24 = 24;
    public static final int CODE24b = 24;
    public static final int CODE25 = 25;
    public static final int CODE25b = 25;
    public static final int CODE26 = 26;
    public static final int CODE26b = 26;
    public static final int CODE27 = 27;
    public static final int CODE27b = 27;
    public static final int CODE28 = 28;
    public static final int CODE28b = 28;
    public static final int CODE29b = 29;
    public static final int CODE30 = 30;
    public static final int CODE30b = 30;
    public static final int CODE30b2 = 30;
    public static final int CODE31 = 31;
    public static final int CODE31b = 31;
    public static final int CODE32 = 32;
    public static final int CODE32b = 32;
    public static final int CODE33 = 33;
    public static final int CODE34 = 34;
    public static final int CODE35 = 35;
    public static final int CODE40 = 40;
    public static final int CODE41 = 41;
    public static final int CODE42 = 42;
    public static final int CODE43 = 43;
    public static final int CODE44 = 44;
    public static final int CODE45 = 45;
    public static final int CODE46 = 46;
    public static final int CODE47 = 47;
    public static final int CODE49 = 49;
    public static final int CODE53 = 53;
    public static final int CODE100 = 100;
    public static final int CODE101 = 101;
    public static final int CODE101b = 101;
    public static final int CODE102 = 102;
    public static final int CODE102b = 102;
    public static final int CODE103 = 103;
    public static final int CODE110 = 110;
    public static final int CODE111 = 111;
    public static final int CODE111b = 111;
    public static final int CODE112 = 112;
    public static final int CODE113 = 113;
    public static final int CODE120 = 120;
    public static final int CODE201 = 201;
    public static final int CODE202 = 202;
    public static final int CODE203 = 203;
    public static final int CODE204 = 204;
    public static final int CODE205 = 205;
    public static final int CODE206 = 206;
    public static final int CODE206b = 206;
    public static final int CODE207 = 207;
    public static final int CODE207b = 207;
    public static final int CODE208 = 208;
    public static final int CODE208b = 208;
    public static final int CODE209 = 209;
    public static final int CODE209b = 209;
    public static final int CODE210 = 210;
    public static final int CODE210b = 210;
    public static final int CODE211 = 211;
    public static final int CODE211b = 211;
    public static final int CODE212 = 212;
    public static final int CODE213 = 213;
    public static final int CODE214 = 214;
    public static final int CODE215 = 215;
    public static final int CODE216 = 216;
    public static final int CODE300 = 300;
    public static final int CODE301 = 301;
    public static final int CODE500 = 500;
    public static final int CODE501 = 501;
    public static final int CODE501b = 501;
    public static final int CODE502 = 502;
    public static final int CODE502b = 502;
    public static final int CODE503 = 503;
    public static final int CODE999 = 999;
    public static final int CODE1000 = 1000;
    public static final int CODE1000b = 1000;
    public static final int CODE1001 = 1001;
    public static final int CODE1001b = 1001;
    public static final int CODE1002 = 1002;
    public static final int CODE1002b = 1002;
    public static final int CODE1003 = 1003;
    public static final int CODE1003b = 1003;
    public static final int CODE1004 = 1004;
    public static final int CODE1004b = 1004;
    public static final int CODE1005 = 1005;
    public static final int CODE1006 = 1006;
    public static final int CODE1006b = 1006;
    public static final int CODE1007 = 1007;
    public static final int CODE1008 = 1008;
    public static final int CODE1009 = 1009;
    public static final int CODE1010 = 1010;
    public static final int CODE1101 = 1101;
    public static final int CODE1102 = 1102;
    public static final int CODE1103 = 1103;
    public static final int CODE1104 = 1104;
    public static final int CODE1105 = 1105;
    public static final int CODE1106 = 1106;
    public static final int CODE3000 = 3000;
    public static final int CODE6000 = 6000;
    public static final int CODE9999 = 9999;
    public static final int CODE10000 = 10000;
    public static final int CODE10001 = 10001;
    public static final int CODE10002 = 10002;
    public static final int CODE10003 = 10003;
    public static final int CODE20000 = 20000;
    public static final int CODE20001 = 20001;
    public static final int CODE20002 = 20002;
    public static final int CODE20003 = 20003;
    public static final int CODE20004 = 20004;
    public static final int CODE20005 = 20005;
    public static final int CODE20006 = 20006;
    public static final int CODE20007 = 20007;
    public static final int CODE20008 = 20008;
    public static final int CODE20009 = 20009;
    public static final int CODE20010 = 20010;
    public static final int CODE20011 = 20011;
    public static final int CODE20012 = 20012;
    public static final int CODE20013 = 20013;
    public static final int CODE20014 = 20014;
    public static final int CODE20015 = 20015;
    public static final int CODE20016 = 20016;
    public static final int CODE20017 = 20017;
    public static final int CODE20018 = 20018;
    public static final int CODE20019 = 20019;
    public static final int CODE20020 = 20020;
    public static final int CODE20021 = 20021;
    public static final int CODE20022 = 20022;
    public static final int CODE20023 = 20023;
    public static final int CODE20101 = 20101;
    public static final int CODE20102 = 20102;
    public static final int CODE20103 = 20103;
    public static final int CODE20104 = 20104;
    public static final int CODE20105 = 20105;
    public static final int CODE30000 = 30000;
    public static final int CODE40000 = 40000;
    public static final int CODE40001 = 40001;
    public static final int CODE40002 = 40002;
    /**
     * These four values come after the 40000 block although they are smaller, so the block is not
     * in numeric order and values must be found by search, not by position.
     */
    public static final int CODE2051 = 2051;
    public static final int CODE2052 = 2052;
    public static final int CODE59000 = 59000;
    public static final int CODE911 = 911;
    /**
     * Plain ints with no unit attached; the unit is set by whatever receives them. TIME_OUT_900000
     * is exactly three times TIME_OUT_300000.
     */
    public static final int TIME_OUT_300000 = 300000;
    public static final int TIME_OUT_900000 = 900000;
    /**
     * String forms of some codes, separate in type from the int CODE fields.
     * CODE_11.equals(String.valueOf(CODE11)) is true. A map keyed by Integer never finds CODE_11,
     * and these strings need equals, not ==.
     */
    public static final String CODE_11 = "11";
    public static final String CODE_13 = "13";
    public static final String CODE_14 = "14";
    public static final String CODE_15 = "15";
    public static final String CODE_17 = "17";
    /**
     * Key strings from here on match by exact text. AppConstants.mediaIdKey, mediaId, and
     * DoctorSearchKeys.mediaIdKey are different keys. Pairs that hold the same text, such as
     * titleKey and titleKey2, address the same entry.
     */
    public static final String MEDIA_BEAN_KEY = "media_bean";
    public static final String CN_KEY = "cId";
    /**
     * POSITION_KEY position and MPOSITION_KEY mPosition are two separate keys.
     */
    public static final String POSITION_KEY = "position";
    public static final String MPOSITION_KEY = "mPosition";
    public static final String TYPE_KEY = "type";
    public static final String SHOP_URL_KEY = "shopUrl";
    public static final String serviceNameKey = "service_name";
    public static final String NEWS_ITEM_BEAN_KEY = "newsItemBean";
    public static final String replayTypeKey = "replayType";
    public static final String liveMediaBeanKey = "live_media_bean";
    /**
     * id here is distinct from idKey, which holds KEY_ID, and from PID_KEY, which holds PID.
     */
    public static final String idParamKey = "id";
    public static final String isReplayKey = "isReplay";
    /**
     * LIVE_ID_KEY holds KEY_LIVE_ID, a different key from liveIdParam liveId.
     */
    public static final String LIVE_ID_KEY = "KEY_LIVE_ID";
    public static final String DATA_KEY = "KEY_DATA";
    /**
     * live_bean is separate from liveMediaBeanKey live_media_bean and from liveMediaBeanIdKey
     * live_media_bean_id.
     */
    public static final String LIVE_BEAN_KEY = "live_bean";
    public static final String SKIP_ADVERT_KEY = "KEY_SKIP_ADVERT";

    public static final String isShowFilterKey = "isShowFilter";
    public static final String showBindingStreetGuildDialogKey = "KEY_SHOW_BINDING_STREET_GUILD_DIALOG";
    public static final String showElderGuildDialogKey = "KEY_SHOW_ELDER_GUILD_DIALOG";
    public static final String logicParamKey = "logic_param_key";
    public static final String liveIdParam = "liveId";

    public static final String titleKey = "title";
    /**
     * These date and time names are camelCase, while startTimeKey and endTimeKey hold START_TIME
     * and END_TIME. A value stored under startTimeParam is therefore not found under startTimeKey.
     */
    public static final String startDateKey = "startDate";
    public static final String endDateKey = "endDate";
    public static final String startTimeParam = "startTime";
    public static final String endTimeParam = "endTime";
    public static final String dateTypeKey = "dateType";

    public static final String questionFromKey = "questionFrom";
    public static final String commonServiceKey = "common_service_key";
    public static final String pushTypeKey = "push_type";
    public static final String cancellationKey = "cancellation";
    /**
     * A separate key from FIRST_INSTALL_KEY; the two never address the same entry.
     */
    public static final String firstOpenAppKey = "JXXW_FIRST_OPEN_APP";
    public static final String channelCodeKey = "channelCode";
    public static final String channelTypeKey = "channel_type";
    public static final String isH5OpenLiveDetailKey = "KEY_IS_H5_OPEN_LIVE_DETAIL";
    public static final String SNIPPET_ID_KEY = "snippetId";
    public static final String CHAT_ROOM_TYPE_KEY = "chatRoomType";
    public static final String ROOM_ID_KEY = "roomId";
    public static final String chatTypeKey = "chatType";
    public static final String questionPriceKey = "questionPrice";
    public static final String categoryIdKey = "categoryId";

    public static final String o2oUrlKey = "KEY_O2O_URL";
    public static final String shortVideoListKey = "short_video_list";
    /**
     * Ready-made query pieces that differ only in the final digit. A contains check for the On
     * text does not match a URL carrying the Off text, and vice versa.
     */
    public static final String openNewWindowOn = "xhOpenNewWindow=1";
    public static final String openNewWindowOff = "xhOpenNewWindow=0";
    public static final String audioConnectTypeKey = "audio_connect_type";
    public static final String siteRequestCacheKey = "site_request_cache";
    public static final String mediaIdKey = "mediaId";
    public static final String channelAliasKey = "channel_alias";
    public static final String ACTIVITY_NAME_KEY = "ACTIVITY_NAME";
    public static final String ACTIVITY_ID_KEY = "ACTIVITY_ID";
    public static final String programNameKey = "programName";
    public static final String pageIdKey = "pageId";

    public static final String startTimeKey = "START_TIME";
    public static final String endTimeKey = "END_TIME";
    public static final String uploadSuccessKey = "UPLOAD_SUCCESS";
    public static final String uploadAppInfoKey = "upload_app_info";
    public static final String neighborPlateListKey = "neighborPlateList";

    public static final String plateIdKey = "plateId";
    public static final String childPlateIdKey = "childPlateId";
    public static final String contentTypeKey = "contentType";
    public static final String programBeanKey = "programBean";
    /**
     * current_channel is not the same key as channelIdKey channelId or CHANNEL_KEY channel.
     */
    public static final String CURRENT_CHANNEL_ID = "current_channel";
    public static final String recommendSwitchKey = "RECOMMEND_SWITCH";
    /**
     * Same text as titleKey, so a value written under either field is read back under the other.
     */
    public static final String titleKey2 = "title";

    public static final String pasterSelectPositionKey = "paster_select_position";
    public static final String SEARCH_TYPE_KEY = "search_type";
    public static final String SEARCH_WORD_LIST_KEY = "search_word_list_key";
    public static final String VER_SION_KEY = "version";
    public static final String SEARCH_KEY_KEY = "search_key";
    public static final String SEARCH_EVENT_KEY = "search_event";
    /**
     * The switch keys are uppercase and separate from pushTypeKey push_type.
     */
    public static final String PUSH_SWITCH_KEY = "PUSH_SWITCH";
    public static final String SMALL_VIDEO_SWITCH_KEY = "SMALL_VIDEO_SWITCH";
    public static final String PAGE_NUM_KEY = "page_num";
    public static final String WIFI_SWITCH_KEY = "WIFI_SWITCH";
    public static final String pagesKey = "pages";
    public static final String isHomeNewsKey = "is_home_news";
    public static final String isEditorKey = "isEditor";
    public static final String isOwnerKey = "isOwner";
    public static final String webUrlKey = "web_url";
    public static final String RTFTYPE_KEY = "RTFType";
    public static final String contentUrlKey = "contentUrl";
    /**
     * Three space-separated tokens; the middle one is the same text as mediaConvergenceTag.
     */
    public static final String userAgentTag = "dravator MediaConvergenceXinhua xyApp";
    public static final String popupsNewsKey = "Pop-ups_news";
    public static final String shareUrlKey = "share_url";
    /**
     * A separate privacy address from PRIVACY_STATEMENT_URL and mediaPrivacyStatementUrl; each
     * field holds its own full address.
     */
    public static final String privacyUrl = "http://provincial-news.example/html/privacy.html";
    public static final String prospectusKey = "prospectus";
    public static final String jsonPathKey = "json_path";
    /**
     * url is a shorter, separate key from webUrlKey web_url, contentUrlKey and shareUrlKey.
     */
    public static final String urlKey = "url";

    /**
     * Event names that all start with xy_, so a startsWith check on that prefix matches all five.
     */
    public static final String xyNewsDetailEvent = "xy_news_detail";
    public static final String xyRftClickEvent = "xy_rft_click";
    public static final String xyNewsAudioPlayEvent = "xy_newsAudio_play";
    public static final String xyNewsVideoPlayEvent = "xy_newsVideo_play";
    public static final String xyMediaDetailEvent = "xy_media_detail";

    public static final String pageInfoKey = "page_info";

    public static final String idKey = "KEY_ID";
    public static final String isOpenSafeModeKey = "KEY_IS_OPEN_SAFE_MODE";
    public static final String newsLabelKey = "KEY_NEWS_LABEL";
    public static final String userIdKey = "user_id";
    public static final String isPollingKey = "IS_POLLING";
    /**
     * Contains the AUTH_PAGE_PATH text, so authPreviewUrl.contains(AUTH_PAGE_PATH) is true. It
     * already has a query, isPreview=1.
     */
    public static final String authPreviewUrl = "https://www.city-portal.example/statics/o2o-locallife-ykb/index.html#/pages/auth/auth?isPreview=1";
    public static final String agingVersionKey = "KEY_AGING_VERSION";
    public static final String editChannelSortKey = "KEY_EDIT_CHANNEL_SORT";
    /**
     * Prefix markers that end in a colon. After a startsWith check, the rest of a value begins at
     * the prefix length: 12 for innerModulePrefix and 10 for innerPagePrefix.
     */
    public static final String innerModulePrefix = "innerModule:";
    public static final String innerPagePrefix = "innerPage:";
    /**
     * Ends in a question mark, so query parameters follow this prefix directly.
     */
    public static final String lbSchemePrefix = "lb_dravator?";
    public static final String alipaysPrefix = "alipays://";
    public static final String openMiniPrefix = "openMini://";
    public static final String rftFromKey = "RTFFrom";
    public static final String pushMessageKey = "PushMessage";
    public static final String notifyMessageKey = "NotifyMessage";

    public static final String isSkipSplashPageKey = "KEY_IS_SKIP_SPLASH_PAGE";

    public static final String keywordKey = "keyword";

    public static final String fromPaiKey = "FROM_PAI";
    public static final String installFlagKey = "install_flag";
    public static final String verticalVideoKey = "verticalVideo";

    public static final String originalTitle = "原创";

    public static final String IS_JX_AUTH_TAG = "IS_JX_AUTH";

    public static final String VIDEOPATH_KEY = "videoPath";
    public static final String COVERPATH_KEY = "coverPath";

    public static final String vodTypeKey = "vodType";
    public static final String vodIdKey = "vodId";
    public static final String channelIdKey = "channelId";
    public static final String programIdKey = "programId";
    /**
     * Typed as CharSequence rather than String, so it is not a compile-time constant. Reading it
     * runs this class's static initializer and so the Context lookups below. It also cannot be a
     * case label.
     */
    public static final CharSequence nacpcText = "nacpc";
    public static final String channelNameKey = "channelName";
    public static final String o2oTypeKey = "KEY_O2O_TYPE";
    public static final String uniAppIdA = "__UNI__PLACEHOLDER_A";
    public static final String uniAppIdB = "__UNI__PLACEHOLDER_B";
    public static final String uniAppIdC = "__UNI__PLACEHOLDER_C";
    /**
     * The same text that the joined URL fields above type out as a literal; they do not refer to
     * this field.
     */
    public static final String mediaConvergenceTag = "MediaConvergenceXinhua";

    /**
     * One below INVALID_CODE; the two are distinct values.
     */
    public static final int minusTwo = -2;
    public static final String showLeftBackKey = "SHOW_LEFT_BACK";

    public static final String broadcastVoiceSpeedGradeKey = "BROADCAST_VOICE_SPEED_GRADE";

    public static final String groupIdKey = "group_id";

    public static final String userInfoKey = "user_info";
    public static final String contentIdKey = "contentId";
    public static final String liveTag = "LIVE";
    public static final String doctorDetailTag = "doctor_detail";
    public static final String sourceRootIdKey = "source_root_id";
    public static final String secretaryDraftTitle = "书记稿";
    public static final String mayorDraftTitle = "市长稿";
    public static final String terms_check_key = "terms_check";
    public static final String liveH5Tag = "xhmm-live-h5";
    /**
     * Joined only from literals, so it is still inlined. Its middle path segment repeats the
     * liveH5Tag text instead of referring to that field.
     */
    public static final String liveH5Url = "https://media-platform.example/statics" + "/" + "xhmm-live-h5" + "/" + "index.html";

    public static final String bindPhoneTag = "BIND_PHONE";
    public static final String oneLoginTag = "ONE_LOGIN";

    public static final String PID_KEY = "PID";
    public static final String ARTICLE_ID_KEY = "article_id";
    public static final String PHOTO_INDEX_KEY = "photo_index";
    public static final String PHOTO_DETAIL_IMG_SRC_KEY = "photo_detail_imgsrc";
    public static final String NEWS_LIST_KEY = "NewsList";
    public static final String POLITICS_HISTORY_SEARCH_KEY = "POLITICS_HISTORY_SEARCH";
    public static final String STYLE_CARD_BEAN_KEY = "styleCardBean";
    /**
     * OUT_LINK_QUERY is OUT_LINK_PARAM followed by =xh, so any URL that contains the query also
     * contains the parameter name.
     */
    public static final String OUT_LINK_PARAM = "_xhOutLink";
    public static final String OUT_LINK_QUERY = "_xhOutLink=xh";
    public static final String RTF_LIVE_BEAN_KEY = "RTFLiveBean";
    public static final String MAX_NUM_KEY = "maxNum";
    public static final String PLATFORM_INTERN_BBS_TAG = "platform_intern_bbs";
    public static final String RFT_DATA_KEY = "RFTDATA";
    public static final String WATCH_TAG = "WATCH";
    public static final String NUM_KEY = "num";
    public static final String programCoverKey = "programCover";
    public static final String PAYLOAD_KEY = "payload";
    public static final String ALI_LIVE_PUSH_SETTING_KEY = "ALI_LIVE_PUSH_SETTING";
    public static final String RFT_BEAN_KEY = "rftBean";
    public static final String isTitleSearchKey = "KEY_IS_TITLE_SEARCH";
    public static final String cloudEditPermissionKey = "KEY_CLOUD_EDIT_PERMISSION";
    public static final String cloudEditLesseeIdKey = "KEY_CLOUD_EDIT_LESSEE_ID";
    public static final String replyContentKey = "reply_content";
    /**
     * Starts with the innerPagePrefix text, so substring(10) leaves alias-dgactivity.
     */
    public static final String innerPageActivityAlias = "innerPage:alias-dgactivity";
    public static final String castInfoKey = "cast_info";
    public static final String liveMediaBeanIdKey = "live_media_bean_id";

    // 外部文件目录路径
    public static final String rootPath = externalFilesPath();

    /**
     * Runs once, during static initialization, to fill rootPath. Android's getExternalFilesDir
     * returns null when shared storage is not available, and the path then falls back to a
     * subfolder of internal storage. Both branches end in a folder named file, so only the parent
     * differs.
     */
    private static String externalFilesPath() {
        // When it returns a path, getExternalFilesDir has also created the folder.
        File dir = AppContextHolder.getContext().getExternalFilesDir("file");
        // The fallback only builds a File and does not create the folder, so code writing under
        // rootPath must create it in that case.
        return dir != null ? dir.getPath() : new File(AppContextHolder.getContext().getFilesDir(), "file").getPath();
    }
    // 内部存储空间路径
    public static final String rootPath2 = AppContextHolder.getContext().getFilesDir().getPath();
    /**
     * Static fields are set in textual order, and rootPath is declared above, so it is already
     * filled here. Moved above rootPath, this line would read null and give null, the separator
     * and AD. With rootPath ending in /file, the result ends in /file/AD. The folder is not
     * created here.
     */
    public static final String AD_DIRECTORY_PATH = AppConstants.rootPath + File.separator + "AD";

    /**
     * Width-to-height strings; ratio16x9 and ratio16x9alt hold equal text. Splitting at the colon,
     * 16:9 gives 16/9, about 1.78, and 9:16 gives 0.5625.
     */
    public static final String ratio16x9 = "16:9";
    public static final String ratio16x9alt = "16:9";
    public static final String ratio9x16 = "9:16";
    public static final String ratio3x2 = "3:2";
    public static final String ratio2x1 = "2:1";
    public static final String ratio4x1 = "4:1";
    public static final boolean orientation = true;

    public static final String MEDIA_POSITION_KEY = "media_position";
    /**
     * channel is yet another channel key, separate from channelIdKey and CURRENT_CHANNEL_ID.
     */
    public static final String CHANNEL_KEY = "channel";
    public static final String INSTALLATION_KEY = "installation";

    /**
     * Not final, so any assignment changes it for every reader, and reading it runs the static
     * initializer.
     */
    public static String defaultString = "";

    /** Id of the topic the user last opened from a topic card. */
    public static String topicId;

    public static final String authGroupResultKey = "auth_group_result";
    public static final String articleDetailResultKey = "article_detail_result";
    public static final String webBeanKey = "web_bean";
}
