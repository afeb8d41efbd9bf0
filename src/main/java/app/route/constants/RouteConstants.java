/*
 * Declares the shared string and int constants for page navigation and passed parameters: route
 * paths made of a leading slash, a group segment and a page name, parameter and storage keys,
 * numeric codes, a password pattern, an editor page URL and one storage directory path. Fields set
 * from a string or number literal are compile-time constants, so Java copies their values into
 * each class that reads them, and a changed value reaches those classes only after they are
 * recompiled. Reading such a constant does not initialize this class, whereas reading
 * MEDIA_DIR_PATH does, and that initialization runs mediaDirPath once. PASSWORD_PATTERN accepts 8
 * to 14 ASCII letters and digits only when at least one digit, one lowercase and one uppercase
 * letter appear: "Abcdefg1" passes, "abcdefg1" fails the lowercase-and-digit lookahead, "Abcdefgh"
 * fails the letters-only lookahead, and any 15-character string fails the length bound.
 */
package app.route.constants;

import app.util.AppContextHolder;

import java.io.File;

/**
 * 跳转常量及参数key
 *
 */
public class RouteConstants {
    //-----------------------------跳转常量-----------------------
    /**
     * 主页
     */
    public static final String ROUTE_MAIN_ACTIVITY = "/main/MainActivity";
    /**
     * Each route value is a leading slash, a group segment and then a page name, for example
     * "/main" plus "MediaNumberActivity". A lookup keyed on these strings compares the whole path,
     * so the group segment and the letter case of the page name both count.
     */
    public static final String ROUTE_MEDIA_NUMBER = "/main/MediaNumberActivity";

    /**---------------------------------------work---------------------------------*/
    public static final String ROUTE_WORK_FRAGMENT = "/work/WorkFragment";


    /**
     * 登录
     */
    public static final String ROUTE_LOGIN = "/user/LoginActivity";

    /**
     * 我的
     */
    public static final String ROUTE_USER_ME_FRAGMENT = "/user/meFragment";

    /**
     * 修改密码
     */
    public static final String ROUTE_MODIFY_PASS = "/user/ModifyPassActivity";

    /**
     * 三员账号选择
     */
    public static final String ROUTE_ACCOUNT_CHOOSE = "/user/AccountChooseActivity";

    /**
     * 成功中心
     */
    public static final String ROUTE_SUCCESS_CENTER = "/user/SuccessCenterActivity";

    /**
     * 关于
     */
    public static final String ROUTE_UAR = "/user/uarActivity";
    /**
     * This is the only route in the class under the qukan group segment. All other routes begin
     * with main, work, user, video or im.
     */
    public static final String ROUTE_PUSH_URL = "/qukan/PushUrlActivity";

    // 直播
    public static final String ROUTE_LIVE_PUSH = "/video/LivePushActivity";
    /**
     * Recording and upload routes sit under the video group, while most of the editing pages
     * further down sit under work. Moving a route between groups changes its string and therefore
     * its identity.
     */
    public static final String ROUTE_RECORD_VIDEO = "/video/RecordVideoActivity";
    public static final String ROUTE_UPLOAD_FILE = "/video/UploadFileActivity";

    //发稿
    public static final String ROUTE_EXPRESS = "/work/ExpressActivity";
    /**
     * The share, clue-location and user-material routes go straight under /work with no middle
     * segment, unlike the /work/activity/... routes declared later.
     */
    public static final String ROUTE_SHARE = "/work/ShareActivity";
    public static final String ROUTE_CLUE_LOCATION = "/work/ClueLocationActivity";
    public static final String ROUTE_USER_MATERIAL = "/work/UserMaterialActivity";

    //内容发布
    public static final String ROUTE_ISSUE = "/work/IssueActivity";
    /**
     * The issue channel and issue record pages are separate paths from ROUTE_ISSUE. They share
     * only the group and the "Issue" prefix of the page name.
     */
    public static final String ROUTE_ISSUE_CHANNEL = "/work/IssueChannelActivity";
    public static final String ROUTE_ISSUE_RECORD = "/work/IssueRecordActivity";

    //内容管理
    public static final String ROUTE_CONTENT_FRAGMENT = "/work/contentFragment";
    /**
     * Several content detail routes below start with a lowercase page name, such as
     * "/work/workManusDetail". Because matching is case-sensitive, "/work/WorkManusDetail" would
     * name a different page.
     */
    public static final String ROUTE_PAPER_FRAGMENT = "/work/PaperFragment";
    public static final String ROUTE_PORTRAIT_VIDEO_FRAGMENT = "/work/PortraitVideoFragment";
    public static final String ROUTE_PICTURES_FRAGMENT = "/work/PicturesDetailsFragment";
    public static final String ROUTE_TEXT_DETAILS = "/work/TextDetailsFragment";
    public static final String ROUTE_CONTENT_MANUS = "/work/ContentManusActivity";
    public static final String ROUTE_WORK_MANUS_DETAIL = "/work/workManusDetail";
    public static final String ROUTE_WORK_WEB_DETAIL = "/work/workWebDetail";
    public static final String ROUTE_VIDEO_SINGLE_DETAIL = "/work/videoSingleDetail";
    public static final String ROUTE_PHOTO_DETAIL = "/work/photoDetail";
    public static final String ROUTE_CIRCULATION_DETAIL = "/work/circulationDetail";

    //稿件
    public static final String ROUTE_PASS_ON = "/work/PassOnActivity";
    /**
     * The manuscript-flow routes (check, circulation, search, transfer, give-back) are two-segment
     * paths. Some of their page names come back later under /work/activity/, and those
     * three-segment paths are different strings.
     */
    public static final String ROUTE_CHECK = "/work/CheckActivity";
    public static final String ROUTE_CIRCULATION = "/work/CirculationActivity";
    public static final String ROUTE_SEARCH = "/work/SearchActivity";
    public static final String ROUTE_TRANSFER = "/work/TransferActivity";
    public static final String ROUTE_GIVE_BACK = "/work/GiveBackActivity";
    public static final String ROUTE_GIVE_BACK_PERSON = "/work/GiveBackPersonActivity";
    /**
     * The audio and photo-material routes here use the video group, although this block's heading
     * groups them with the manuscript pages.
     */
    public static final String ROUTE_RECORD_AUDIO = "/video/RecordAudioActivity";
    public static final String ROUTE_QUICK_AUDIO = "/video/QuickAudioActivity";
    public static final String ROUTE_PHOTO_MATERIAL = "/video/PhotoMaterialActivity";
    public static final String ROUTE_MANUSCRIPT = "/work/ManuscriptActivity";
    public static final String ROUTE_MANUS_DETAIL = "/work/ManusDetailActivity";
    public static final String ROUTE_REVOKE = "/work/RevokeActivity";
    public static final String ROUTE_SEND_MANUSCRIPT = "/work/SendManuscriptActivity";
    public static final String ROUTE_CANCEL_FINAL = "/work/CancelFinalActivity";
    public static final String ROUTE_EDITOR = "/work/EditorActivity";
    /**
     * ROUTE_TASK, ROUTE_TASK_DETAIL and ROUTE_ADD_TASK differ only in their page names, and all
     * three live under /work.
     */
    public static final String ROUTE_TASK = "/work/TaskActivity";
    public static final String ROUTE_TASK_DETAIL = "/work/TaskDetailActivity";
    public static final String ROUTE_ADD_TASK = "/work/AddTaskActivity";

    //选题
    public static final String ROUTE_TOPIC = "/work/TopicActivity";
    /**
     * The topic routes form one family: list, detail, extra detail, select, edit, plus
     * relative-clue and search-clue pages. Each clue page comes as both an Activity and a Fragment
     * path.
     */
    public static final String ROUTE_TOPIC_DETAIL = "/work/TopicDetailActivity";
    public static final String ROUTE_TOPIC_DETAIL_MORE = "/work/TopicDetailMoreActivity";
    public static final String ROUTE_TOPIC_SELECT = "/work/TopicSelectActivity";
    public static final String ROUTE_TOPIC_EDIT = "/work/TopicEditActivity";
    public static final String ROUTE_MATERIAL_ADD_TOPIC = "/work/MaterialAddTopicActivity";
    public static final String ROUTE_TOPIC_RELATIVE_CLUE = "/work/TopicRelativeClueActivity";
    public static final String ROUTE_TOPIC_RELATIVE_CLUE_FRAGMENT = "/work/TopicRelativeClueFragment";
    public static final String ROUTE_SEARCH_CLUE = "/work/SearchClueActivity";
    public static final String ROUTE_SEARCH_CLUE_FRAGMENT = "/work/SearchClueFragment";
    public static final String ROUTE_SELECT_TOPIC = "/work/SelectTopicActivity";

    //选线索
    public static final String ROUTE_CLUE = "/work/ClueActivity";
    /**
     * The clue list, detail, edit and content-list routes use the plain /work group.
     * ROUTE_CLUE_CONTENT_LIST_FRAGMENT is the only fragment among them.
     */
    public static final String ROUTE_CLUE_DETAIL = "/work/ClueDetailActivity";
    public static final String ROUTE_CLUE_EDIT = "/work/ClueEditActivity";
    public static final String ROUTE_CLUE_CONTENT_LIST_FRAGMENT = "/work/ClueContentListFragment";

    //其他
    public static final String ROUTE_TASK_SELECT = "/work/TaskSelectActivity";
    /**
     * ROUTE_MY_INTERVIEW ends without an Activity or Fragment suffix, and ROUTE_INTERVIEW starts
     * its page name in lowercase. Callers have to match both strings exactly as written.
     */
    public static final String ROUTE_MY_INTERVIEW = "/work/MyInterview";
    public static final String ROUTE_INTERVIEW = "/work/interviewActivity";
    public static final String ROUTE_INTERVIEW_ADD_MANUS = "/work/InterviewAddManusActivity";
    public static final String ROUTE_AUDIO_PLAY = "/work/AudioPlayActivity";
    public static final String ROUTE_FILE_DOWNLOAD_ACTIVITY_PLACEHOLDER_UNUSED = null;
    public static final String ROUTE_JOURNALIST_MAP = "/work/JournalistMapActivity";
    public static final String ROUTE_SELECT_SEAT = "/work/SelectSeatActivity";
    /**
     * From here on, many work routes insert an extra "activity" segment, as in
     * "/work/activity/DraftsActivity". That makes them three-segment paths, distinct from any
     * two-segment route that uses the same page name.
     */
    public static final String ROUTE_DRAFTS = "/work/activity/DraftsActivity";
    public static final String ROUTE_MY_MANUSCRIPT = "/work/activity/MyManuscriptActivity";
    public static final String ROUTE_PENDING_REVIEW = "/work/activity/PendingReviewActivity";
    public static final String ROUTE_CREATE_ATLAS = "/work/activity/CreateAtlasActivity";    //达已发-新建图集
    public static final String ROUTE_CREATE_VIDEO = "/work/activity/CreateVideoActivity";    //达已发-新建视频
    public static final String ROUTE_CREATE_AUDIO = "/work/activity/CreateAudioActivity";    //达已发-新建音频
    public static final String ROUTE_CREATE_MANUSCRIPT = "/work/activity/CreateManuscriptActivity";    //达已发-新建稿件
    public static final String ROUTE_CREATE_MANUS = "/work/activity/CreateManusActivity";
    public static final String ROUTE_AUDIO_RECORD = "/work/activity/AudioRecordActivity";
    public static final String ROUTE_CHANNEL_SELECT = "/work/activity/ChannelSelectActivity";
    public static final String ROUTE_DEPARTMENT_SELECT = "/work/activity/DepartmentSelectActivity";

    /**
     * Manuscript detail and info pages exist under /work/activity/ here and also under /work/ as
     * ROUTE_MANUS_DETAIL. The two values are different strings and do not resolve to each other.
     */
    public static final String ROUTE_MANUSCRIPT_DETAIL = "/work/activity/ManuscriptDetailActivity";
    public static final String ROUTE_MANUSCRIPT_INFO = "/work/activity/ManuscriptInfoActivity";
    /**
     * Its value "/work/activity/PassOnActivity" differs from ROUTE_PASS_ON
     * ("/work/PassOnActivity") only by the middle segment, so the two constants name separate
     * routes.
     */
    public static final String ROUTE_PASS_ON_ACTIVITY = "/work/activity/PassOnActivity";
    //发射器
    public static final String ROUTE_NEW_MEDIA_NUMBER = "/work/NewMediaNumberActivity";
    /**
     * Both routes here sit directly under /work, with no activity segment.
     */
    public static final String ROUTE_NEW_MEDIA_EXPRESS = "/work/NewMediaExpressActivity";

    //个人可用电话簿
    public static final String ROUTE_PERSON_DEPART_LIST = "/work/PersonDepartListActivity";
    /**
     * The phone-book group mixes two-segment routes (department list, person list) with
     * three-segment /work/activity/ routes for the lessee, referrer, reviewer and checker
     * selection pages.
     */
    public static final String ROUTE_DEPARTMENT_LIST_FRAGMENT = "/work/DepartmentListFragment";
    public static final String ROUTE_PERSON_LIST = "/work/PersonListActivity";
    public static final String ROUTE_LESSEE_SELECT = "/work/activity/LesseeSelectActivity";
    public static final String ROUTE_REFERRER_LIST_SELECT = "/work/activity/ReferrerListSelectActivity";
    public static final String ROUTE_REVIEWER_SELECT = "/work/activity/ReviewerSelectActivity";
    public static final String ROUTE_CHECKER_SELECT = "/work/activity/CheckerSelectActivity";

    /**
     * The fast-variant routes mirror the channel, reviewer, detail, info and pass-on pages, each
     * with a "Fast" page-name prefix, so every one is a distinct path from its non-fast
     * counterpart.
     */
    public static final String ROUTE_FAST_CHANNEL_SELECT = "/work/activity/FastChannelSelectActivity";
    public static final String ROUTE_FAST_REVIEWER_SELECT = "/work/activity/FastReviewerSelectActivity";
    public static final String ROUTE_FAST_MANUSCRIPT_DETAIL = "/work/activity/FastManuscriptDetailActivity";
    public static final String ROUTE_FAST_MANUSCRIPT_INFO = "/work/activity/FastManuscriptInfoActivity";
    public static final String ROUTE_FAST_PASS_ON = "/work/activity/FastPassOnActivity";
    /**
     * The last two fast constants store "/work/activity/FinalReviewActivity" and
     * "/work/activity/TransferReviewActivity". The Fast prefix appears only in the field names,
     * not in the paths.
     */
    public static final String ROUTE_FAST_FINAL_REVIEW = "/work/activity/FinalReviewActivity";
    public static final String ROUTE_FAST_TRANSFER_REVIEW = "/work/activity/TransferReviewActivity";

    //跳转联系人
    public static final String ROUTE_CONTACT_LIST = "/work/ContactListFragment";
    /**
     * The second contact-list route differs from the first only by the "2" inside the page name.
     */
    public static final String ROUTE_CONTACT_LIST_2 = "/work/ContactList2Fragment";
    /**
     * 直播
     */
    public static final String ROUTE_LIVE = "/work/LiveActivity";
    /**
     * Live create and live detail share the /work group with ROUTE_LIVE, not the /video group used
     * by ROUTE_LIVE_PUSH.
     */
    public static final String ROUTE_LIVE_CREATE = "/work/LiveCreateActivity";
    public static final String ROUTE_LIVE_DETAIL = "/work/LiveDetailActivity";
    /**
     * 专题
     */
    public static final String ROUTE_TRAFFIC = "/work/TrafficActivity";

    /**
     * This value is "/work/LivePushActivity", while ROUTE_LIVE_PUSH is "/video/LivePushActivity".
     * The page names match but the group segments differ, so the two are separate routes.
     */
    public static final String ROUTE_LIVE_PUSH_2 = "/work/LivePushActivity";
    /**
     * 图片详情
     */
    public static final String ROUTE_PICTURES_DETAILS = "/work/PicturesDetailsActivity";
    /**
     * The value differs from ROUTE_PICTURES_DETAILS only by a trailing "2" after "Activity".
     * ROUTE_PICTURES_FRAGMENT uses "PicturesDetailsFragment" as its page name instead.
     */
    public static final String ROUTE_PICTURES_DETAILS_2 = "/work/PicturesDetailsActivity2";
    public static final String ROUTE_PICTURE_MANUS_EDIT = "/work/PictureManusEidtActivity";
    public static final String ROUTE_PICTURE_MANUS_EDIT_2 = "/work/PictureManusEidtActivity";
/**---------------------------------------im------------------------------*/

    /**
     * 主页
     */
    public static final String ROUTE_TEAMWORK_FRAGMENT = "/im/teamworkFragment";
    /**
     * The im group routes mix a lowercase page name (commandActivity) with capitalized ones, and
     * each must be used exactly as written.
     */
    public static final String ROUTE_COMMAND = "/im/commandActivity";
    public static final String ROUTE_CONTACT_INFO = "/im/ContactInfoActivity";
    public static final String ROUTE_CONTACT_SEARCH = "/im/ContactSearchActivity";
    public static final String ROUTE_GROUP_CHAT_DETAIL = "/im/GroupChatDetailActivity";


    //-----------------------------参数key-----------------------
    /**
     * 用户userid
     */
    public static final String USER_ID_KEY = "user_id";

    /**
     * pid
     */
    public static final String PID_KEY = "PID";

    /**
     * 用户登陆
     */
    public static final String USER_LOGIN_KEY = "user_login";
    /**
     * The two login keys differ only by the "start_" infix. Code that stores data under one cannot
     * read it back under the other.
     */
    public static final String USER_START_LOGIN_KEY = "user_start_login";


    /**
     * 修改密码
     */
    public static final String MODIFY_PASSWORD_KEY = "modify_password";
    /**
     * The three password keys are "modify_password", "pre_modify_password" and
     * "start_modify_password". They are distinct strings, so each step that reads or writes one
     * must use its own key.
     */
    public static final String PRE_MODIFY_PASSWORD_KEY = "pre_modify_password";
    public static final String START_MODIFY_PASSWORD_KEY = "start_modify_password";

    /**
     * 上传用户拍摄的素材
     */
    public static final String UPLOAD_PHOTO_MATERIAL_KEY = "upload_photo_material";
    /**
     * These upload keys are separate strings from UPLOAD_PHOTO_MATERIAL_KEY and from the later
     * UPLOAD_TEAM_MATERIAL_KEY.
     */
    public static final String UPLOAD_QUICK_PHOTO_KEY = "upload_quick_photo";
    public static final String UPLOAD_PUBLIC_MANUS_PHOTO_KEY = "upload_public_manus_photo";


    /**
     * 跳转高拍仪
     */
    public static final String QUICK_PHOTO_KEY = "quick_photo";


    /**
     * 联系人id
     */
    public static final String CONTACT_ID_KEY = "contact_id";
    /**
     *    用户登出
     */
    public static final String USER_LOGOUT_KEY = "user_logout";
    /**
     * CHECK_MEDIA_DETAILS_KEY and MEDIA_DETAILS_KEY are different strings, "check_media_details"
     * and "media_details".
     */
    public static final String CHECK_MEDIA_DETAILS_KEY = "check_media_details";
    /**
     * 查询账号
     */
    public static final String MEDIA_DETAILS_KEY = "media_details";


    /**
     * 转发
     */
    public static final String ROUTE_TRANSFER_MANUSCRIPT = "/work/TransferManuscriptActivity";
    /**
     * This block of route paths appears among the parameter keys. Their slash-led, two-segment
     * shape marks them as routes, not keys.
     */
    public static final String ROUTE_CMS_TRANSFER = "/work/CmsTransferActivity";

    /**
     * 达已采
     */
    public static final String ROUTE_FILE_PICK = "/work/FilePickActivity";
    /**
     * Both file routes sit under /work next to the rest of the work pages.
     */
    public static final String ROUTE_FILE_DOWNLOAD = "/work/FileDownloadActivity";
    /**
     * 附件添加
     */
    public static final String SOURCE_TYPE_KEY = "SOURCE_TYPE";
    /**
     * 附件删除
     */
    public static final String DELETE_FILES_KEY = "delete_files";
    /**
     * 上传附件
     */
    public static final String UPLOAD_FILES_KEY = "upload_files";
    /**
     * 上传视音频素材来源
     */
    public static final String MANUS_FROM_KEY = "manus_from";
    /**
     * MANUS_TIME_KEY pairs with MANUS_FROM_KEY above. Both are plain snake_case keys.
     */
    public static final String MANUS_TIME_KEY = "manus_time";
    /**
     * 上传视音频素材结果
     */
    public static final String RESOURCE_KEY = "resource";
    /**
     * 上传视音频素材分类
     */
    public static final String UPLOAD_TYPE_KEY = "upload_type";
    /**
     * UPLOAD_APP_INFO_KEY is a separate string from UPLOAD_TYPE_KEY, even though both share the
     * "upload_" prefix.
     */
    public static final String UPLOAD_APP_INFO_KEY = "upload_app_info";
    /**
     * 直播（快捷键）
     */
    public static final String LIVE_LIST_KEY = "live_list";
    /**
     * The live keys share the "live_" prefix, and each following word names a separate key: list,
     * save, detail, upload, check, cut_off.
     */
    public static final String LIVE_SAVE_KEY = "live_save";
    public static final String LIVE_DETAIL_KEY = "live_detail";
    public static final String LIVE_UPLOAD_KEY = "live_upload";
    public static final String LIVE_CHECK_KEY = "live_check";
    public static final String LIVE_CUT_OFF_KEY = "live_cut_off";
    /**
     * 天数类型
     */
    public static final String DAY_TYPE_KEY = "day_type";
    /**
     * 编辑器新建、完成
     */
    public static final String EDITOR_SAVE_KEY = "editor_save";
    /**
     * The pending, site and check keys follow the plain snake_case format, where the value is the
     * constant name in lowercase without the _KEY suffix.
     */
    public static final String PENDING_TRIAL_LIST_KEY = "pending_trial_list";
    public static final String SITE_LIST_KEY = "site_list";
    public static final String SITE_INFO_KEY = "site_info";
    public static final String CHECK_LIST_KEY = "check_list";

    /**
     * The public-media query key stands apart from the "query_my_" and "query_at_me_" keys below,
     * and each is its own string.
     */
    public static final String QUERY_PUBLIC_MEDIA_KEY = "query_public_media";

    public static final String QUERY_MY_MEDIA_KEY = "query_my_media";
    public static final String QUERY_MY_TAG_KEY = "query_my_tag";
    public static final String QUERY_PUB_TAG_KEY = "query_pub_tag";
    public static final String QUERY_AT_ME_MEDIA_KEY = "query_at_me_media";
    /**
     * Unlike its neighbours, this value keeps the "_key" suffix, giving "logic_param_key".
     */
    public static final String LOGIC_PARAM_KEY = "logic_param_key";

    public static final String SIX_ONES_CODE = "111111";

    /***
     * 验证手机号时  验证码key
     */
    public static final String SEND_VERIFY_CODE_KEY = "send_verify_code";
    /**
     * The send and check verify-code keys are two distinct strings. Reading with the wrong one
     * finds nothing stored under the other.
     */
    public static final String CHECK_VERIFY_CODE_KEY = "check_verify_code";

    /***
     * 点击批量选择时的 标识
     */
    public static final String SELECT_ONE_KEY = "selectOne";

    /***
     *手机电话
     */
    public static final String PHONE_NUM_KEY = "phone_num";
    /***
     * 选择记者
     */
    public static final String REPORTER_LIST_KEY = "reporter_list";


    /***
     * 音频编辑器导入数据
     */
    public static final String MUSIC_LIST_KEY = "music_list";
    /**
     * MUSIC_SEARCH_KEY is distinct from MUSIC_LIST_KEY, and both use the "music_" prefix.
     */
    public static final String MUSIC_SEARCH_KEY = "music_search";

    /***
     * 记者列表
     */
    public static final String NEWS_MEDIA_NUM_LIST_KEY = "news_media_num_list";


    /***
     * 选题详情
     */
    public static final String TOPIC_DETAIL_PARAMS_KEY = "topic_detail_params";

    /***
     * 任务列表
     */
    public static final String TEAM_TASK_LIST_KEY = "team_task_list";
    /**
     * The team task and team top list keys differ only in their middle word.
     */
    public static final String TEAM_TOP_LIST_KEY = "team_top_list";

    /***
     * 新建日程，编辑日程
     */
    public static final String CREATE_TEAM_TASK_KEY = "create_team_task";

    /**
     * MANUSCRIPT_FROM_KEY ("manuscript_from") differs from MANUS_FROM_KEY ("manus_from"), so the
     * two are not interchangeable.
     */
    public static final String MANUSCRIPT_FROM_KEY = "manuscript_from";

    /**
     * The value is the single word "manuscript".
     */
    public static final String MANUSCRIPT_KEY = "manuscript";

    /***
     * 剩余发布时间
     */
    public static final String RESIDUE_TIME_KEY = "residue_time";
    /**
     * FROM_PAGE_KEY uses camelCase, "fromPage", while the keys on either side use snake_case.
     * Lookups must keep the mixed case exactly.
     */
    public static final String FROM_PAGE_KEY = "fromPage";
    public static final String ALL_PERSON_KEY = "all_person";
    public static final String WEB_URL_KEY = "web_url";

    /***
     * 判断是否第一次安装
     */
    public static final String FIRST_INSTALL_KEY = "FIRST_INSTALL";
    /**
     * Both first-install values are upper-case snake strings, unlike most keys in this class.
     */
    public static final String FIRST_INSTALL_PRIVACY_KEY = "FIRST_INSTALL_PRIVACY";

    /**
     * The version and update keys are lowercase snake_case.
     */
    public static final String APP_VERSION_KEY = "app_version";
    public static final String APP_UPDATE_KEY = "app_update";

    /***
     * 推送类型
     */
    public static final String PUSH_TYPE_KEY = "push_type";
    /***
     * 推送内容
     */
    public static final String PUSH_MSG_KEY = "push_msg";

    /***
     * im参数
     */
    public static final String AV_CHAT_MESSAGE_KEY = "av_chat_message";
    /**
     * The im extras share the "extra_" prefix, except AV_CHAT_MESSAGE_KEY, whose value begins with
     * "av_chat".
     */
    public static final String EXTRA_CALL_TYPE_KEY = "extra_call_type";
    public static final String EXTRA_IM_MESSAGE_KEY = "extra_im_message";
    public static final String EXTRA_SERVER = "extra_server";
    /***
     * im群组群聊
     */
    public static final String EXTRA_GROUP_ID = "extra_group_id";
    /**
     * The group name and selection extras use the same "extra_" value prefix as the group id.
     */
    public static final String EXTRA_GROUP_NAME = "extra_group_name";
    public static final String EXTRA_SELECTED_KEY = "extra_selected";

    /**
     * 换头像
     */
    public static final String UPDATE_HEAD_IMG_LOGIC_KEY = "UpdateHeadImgLogic";

    /**
     * The interview state and receive keys differ only in their last word. WORK_DEPT_KEY below is
     * unrelated to them.
     */
    public static final String MY_INTERVIEW_STATE_KEY = "my_interview_state";
    public static final String MY_INTERVIEW_RECEIVE_KEY = "my_interview_receive";
    public static final String WORK_DEPT_KEY = "work_dept";

    //密码正则
    public static final String PASSWORD_PATTERN = "^(?![0-9]+$)(?![a-zA-Z]+$)(?![a-z0-9]+$)(?![A-Z0-9]+$)[0-9A-Za-z]{8,14}$";
    /**
     * The int codes are compile-time constants, so they can serve as switch case labels. Their
     * meaning is set wherever they are compared, not here.
     */
    public static final int CODE_666 = 666;
    public static final int CODE_10001 = 10001;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;

    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    /***
     * 大屏消息跳转页面，url
     */
    public static final String MAIN_URL_KEY = "/main/url";

    /**
     * The codes from 20 through 29 run in sequence, then jump to 39 and 321.
     */
    public static final int CODE_20 = 20;
    public static final int CODE_21 = 21;
    public static final int CODE_22 = 22;
    public static final int CODE_23 = 23;
    public static final int CODE_24 = 24;
    public static final int CODE_25 = 25;
    public static final int CODE_26 = 26;
    public static final int CODE_27 = 27;
    public static final int CODE_28 = 28;
    public static final int CODE_29 = 29;
    public static final int CODE_39 = 39;
    public static final int CODE_321 = 321;
    //无纸化个人信息
    public static final String PERSONAL_INFORMATION_PARAMS_KEY = "GetPersonalInformationParams";

    // 日程任务列表
    public static final String TASK_LIST_KEY = "task_list";
    /**
     * The task and interview keys share no prefix with the topic keys, even though they sit under
     * the same heading.
     */
    public static final String TASK_DETAIL_KEY = "task_detail";
    public static final String INTERVIEW_DETAIL_KEY = "interview_detail";
    public static final String TOPIC_MANUSCRIPT_LIST_KEY = "topic_manuscript_list";
    public static final String INTERVIEW_FINISH_KEY = "interview_finish";
    public static final String INTERVIEW_DELETE_KEY = "interview_delete";
    public static final String INTERVIEW_SAVE_KEY = "interview_save";
    public static final String ADD_TASK_KEY = "add_task";
    /**
     * AUDIT_FLOW_LIST_KEY stores camelCase "auditFlowList", while its neighbours use snake_case.
     */
    public static final String AUDIT_FLOW_LIST_KEY = "auditFlowList";
    public static final String UPLOAD_TEAM_MATERIAL_KEY = "upload_team_material";
    public static final String CREATE_TEAM_MANUS_KEY = "create_team_manus";
    public static final String CREATE_TEAM_MATERIAL_KEY = "create_team_material";

    /**
     * The two delete-task keys, "delete_task" and "del_task_main", use different spellings of
     * delete in their values.
     */
    public static final String DELETE_TASK_KEY = "delete_task";
    public static final String MY_MANUS_LIST_KEY = "my_manus_list";
    public static final String DEPT_MANUS_LIST_KEY = "dept_manus_list";
    public static final String PUBLIC_MANUS_LIST_KEY = "public_manus_list";
    public static final String DEL_TASK_MAIN_KEY = "del_task_main";
    public static final String MAIN_NOTIFY_LIST_KEY = "main_notify_list";
    public static final String MAIN_NOTIFY_LIST_KEY_2 = "main_notify_list";

    public static final String TASK_TIME_KEY = "task_time";
    /**
     * The three task selection keys store camelCase values: "taskSelectIds", "taskSelectTask" and
     * "taskManus".
     */
    public static final String TASK_SELECT_IDS_KEY = "taskSelectIds";
    public static final String TASK_SELECT_TASK_KEY = "taskSelectTask";
    public static final String TASK_MANUS_KEY = "taskManus";
    public static final String CLUE_TYPES_PARAMS_KEY = "clue_types_params";
    public static final String CONTENT_EXTENDED_INFO_KEY = "content_extended_info";
    public static final String EXTRA_TYPE_KEY = "extra_type";
    public static final String EXTRA_TASK_ID = "extra_task_id";

    // 选题
    public static final String CONTENT_ID_KEY = "content_id";
    public static final String CONTENT_TEXT_KEY = "content_text";
    public static final String CONTENT_DETAIL_KEY = "content_detail";
    /**
     * MATERIAL_ID_KEY stores camelCase "materialId", and MATERIAL_BEAN_KEY stores PascalCase
     * "MaterialBean". Both must be matched with that casing.
     */
    public static final String MATERIAL_ID_KEY = "materialId";
    public static final String MATERIAL_BEAN_KEY = "MaterialBean";
    public static final int CODE_101 = 101;
    public static final int CODE_301 = 301;
    public static final int CODE_6001 = 6001;
    public static final int CODE_6002 = 6002;
    /**
     * CODE_ONE, CODE_TWO and CODE_THREE equal CODE_1, CODE_2 and CODE_3. A single switch cannot
     * list two equal constants as case labels, because Java rejects duplicate case values at
     * compile time.
     */
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;
    public static final int CODE_SIX = 6;
    public static final int CODE_SEVEN = 7;
    public static final int CODE_EIGHT = 8;
    public static final int CODE_NINE = 9;
    public static final int CODE_2301 = 2301;
    /**
     * MANUS_SELECT_IDS_KEY stores camelCase "manusSelectIds", parallel to TASK_SELECT_IDS_KEY.
     */
    public static final String MANUS_SELECT_IDS_KEY = "manusSelectIds";

    public static final String MY_INTERVIEW_KEY = "my_interview";
    public static final String AGREE_USER_TERMS_KEY = "agree_user_terms";
    public static final String SELECT_TOPIC_KEY = "select_topic";
    public static final String REPORTER_ADDR_KEY = "reporter_addr";


    /**
     * The codes 30 to 38 are declared in descending order. Declaration order has no effect on
     * their values.
     */
    public static final int CODE_38 = 38;
    public static final int CODE_37 = 37;
    public static final int CODE_36 = 36;
    public static final int CODE_35 = 35;
    public static final int CODE_34 = 34;
    public static final int CODE_33 = 33;
    public static final int CODE_32 = 32;
    public static final int CODE_31 = 31;
    public static final int CODE_30 = 30;
    public static final int CODE_39_1 = 39;

    public static final int CODE_40 = 40;
    public static final int CODE_41 = 41;
    public static final int CODE_42 = 42;
    public static final int CODE_43 = 43;
    public static final int CODE_44 = 44;
    public static final int CODE_45 = 45;
    public static final int CODE_46 = 46;
    public static final int CODE_60 = 60;
    public static final int CODE_888 = 888;
    /**
     * CODE_10002 sits one above CODE_10001, which is declared earlier in the class.
     */
    public static final int CODE_10002 = 10002;

    /**
     * MSG_ID_KEY stores camelCase "msgId", while TYPE_KEY and NAME_KEY hold the bare words "type"
     * and "name".
     */
    public static final String MSG_ID_KEY = "msgId";
    public static final String TYPE_KEY = "type";
    public static final String NAME_KEY = "name";
    /**
     * STATUS_CODE_400 is a String, not an int. Comparing it with a numeric status therefore needs
     * a conversion, or a String equals check against the text "400".
     */
    public static final String STATUS_CODE_400 = "400";
    public static final String PHOTO_INDEX_KEY = "photo_index";
    public static final String PHOTO_DETAIL_IMGSRC_KEY = "photo_detail_imgsrc";
    //发布新闻
    public static final String PUBLISH_NEWS_KEY = "publish_news";
    /**
     * The publishing keys below mostly use snake_case, except CANCEL_FINAL_KEY, which stores
     * camelCase "cancelFinal".
     */
    public static final String PUBLISH_FILES_KEY = "publish_files";
    public static final String SUBMIT_NEWS_PARAMS_KEY = "submit_news_params";
    public static final String SUBMIT_CONTENT_LIST_KEY = "submit_content_list";
    public static final String CANCEL_FINAL_KEY = "cancelFinal";
    public static final String ISSUE_MANUS_KEY = "issue_manus";
    public static final String ISSUE_MANUS_CMS_KEY = "issue_manus_cms";
    public static final String REVOKE_MANUS_KEY = "revoke_manus";
    public static final String GIVEBACK_MANUS_KEY = "giveback_manus";
    public static final String CONTENT_MY_MANUS_KEY = "content_my_manus";
    public static final String ISSUE_CLOUMN_KEY = "issue_cloumn";
    public static final String TOPIC_INFO_KEY = "topic_info";
    public static final String TOPIC_SAVE_KEY = "topic_save";
    public static final String TOPIC_DELETE_PARAMS_KEY = "topic_delete_params";
    public static final String TOPIC_CHECK_PARAMS_KEY = "topic_check_params";
    public static final String TOPIC_INTERVIEW_LIST_KEY = "topic_interview_list";

    /**
     * The share keys are "share_list" and "commit_share".
     */
    public static final String SHARE_LIST_KEY = "share_list";
    public static final String COMMIT_SHARE_KEY = "commit_share";

    public static final String CLUE_LIST_KEY = "clue_list";
    public static final String CLUE_ID_KEY = "clue_id";
    public static final String CLUE_INFO_KEY = "clue_info";
    public static final String CLUE_SAVE_KEY = "clue_save";
    public static final String CLUE_DETAIL_KEY = "clue_detail";
    public static final String CLUE_DETAIL_PARAMS_KEY = "clue_detail_params";
    /**
     * The stored value "CHANGE_PASSWORK" is what any lookup compares, not the field name. It also
     * differs from MODIFY_PASSWORD_KEY.
     */
    public static final String CHANGE_PASSWORD_KEY = "CHANGE_PASSWORK";
    public static final String DEL_TOP_CONTACT_KEY = "del_top_contact";
    public static final String ADD_TOP_CONTACT_KEY = "add_top_contact";
    public static final String GET_TOP_CONTACT_KEY = "get_top_contact";
    public static final String CONTACTS_KEY = "contacts";
    public static final String NEWS_FLASH_LIST_KEY = "news_flash_list";
    public static final String NOTIFY_SORT_LIST_KEY = "notify_sort_list";
    public static final String MORE_NOTIFY_LIST_KEY = "more_notify_list";
    public static final String TOPIC_LIST_KEY = "topic_list";
    public static final String CLUE_DELETE_PARAMS_KEY = "clue_delete_params";
    /**
     * This value uses a hyphen, "manu-recall", where the surrounding keys use underscores.
     */
    public static final String MANU_RECALL_KEY = "manu-recall";
    public static final String NOTIFY_READ_ALL_KEY = "notify_read_all";
    public static final String NOTIFY_CLEAR_ONLY_KEY = "notify_clear_only";
    public static final String NOTIFY_CLEAR_ALL_KEY = "notify_clear_all";
    public static final String CIRCULATION_LIST_KEY = "circulation_list";
    public static final String PASS_ON_LIST_KEY = "pass_on_list";
    public static final String CMS_CHECK_LIST_KEY = "cms_check_list";
    public static final String CMS_COMMON_CHECK_LIST_KEY = "cms_common_check_list";
    public static final String CMS_REVIEW_KEY = "cms_review";
    public static final String CMS_REFUSE_CHECK_KEY = "cms_refuse_check";
    public static final String CMS_CIRCULATION_KEY = "cms_circulation";
    public static final String DEPART_IDS_KEY = "depart_ids";
    public static final String CLUE_TITLE_KEY = "clue_title";
    public static final String CLUE_DELETE_ATTACHES_KEY = "clue_delete_attaches";
    public static final String CLUE_UPLOAD_ATTACHES_KEY = "clue_upload_attaches";
    public static final String SELECT_REPORTER_LIST_KEY = "select_reporter_list";

    /**
     * All three selection keys here store camelCase values.
     */
    public static final String TOPIC_SELECT_IDS_KEY = "topicSelectIds";
    public static final String TOPIC_TASK_IDS_KEY = "topicTaskIds";
    public static final String SELECT_CLUES_KEY = "selectClues";

    public static final String USE_CAR_KEY = "use_car";
    public static final String CHECKER_LIST_KEY = "checker_list";
    public static final String REPORTER_PLAN_KEY = "reporter_plan";
    public static final String MANUS_LIST_KEY = "manus_list";
    public static final String MANUS_DETAIL_KEY = "manus_detail";
    public static final String MANUS_CHECK_KEY = "manus_check";
    /**
     * The stored value is "manus_cancle_check", and lookups must use that exact spelling.
     */
    public static final String MANUS_CANCEL_CHECK_KEY = "manus_cancle_check";
    public static final String MANUS_TRANSMIT_KEY = "manus_transmit";
    public static final String CHECK_MANUS_KEY = "check_manus";
    public static final String MANUS_DEPT_LIST_KEY = "manus_dept_list";
    /**
     * MANUS_DEPT_LIST_EXTRA_KEY ("manusDeptList") and MANUS_DEPT_LIST_KEY ("manus_dept_list") are
     * different strings. Data written under one cannot be read through the other.
     */
    public static final String MANUS_DEPT_LIST_EXTRA_KEY = "manusDeptList";
    public static final String CONTENT_ISSUE_CHANNEL_KEY = "content_issue_channel";
    public static final String CONTENT_ISSUE_RECORD_KEY = "content_issue_record";
    public static final String CHANNEL_LIST_KEY = "channel_list";
    public static final String FROM_INTERVIEW_KEY = "fromInterview";
    public static final String FOLLOW_SELECT_REPORTER_KEY = "follow_select_reporter";
    public static final String SELECT_REPORTER_KEY = "select_reporter";

    public static final String ADD_GROUP_MEMBER_KEY = "add_group_member";
    public static final String NEWS_MEDIA_NUM_KEY = "news_media_num";

    /**
     * The value starts with a capital letter, "Diff_channels".
     */
    public static final String DIFF_CHANNELS_KEY = "Diff_channels";

    public static final String REMIND_MANUS_LIST_KEY = "remind_manus_list";

    public static final String USER_MATERIAL_KEY = "user_material";

    public static final String PAGER_RETURN_KEY = "pager_return";

    public static final String SP_TAG_LIST_KEY = "sp_tag_list";

    // 应用外部存储下的文件目录
    public static final String MEDIA_DIR_PATH = mediaDirPath();

    /**
     * Called only from the MEDIA_DIR_PATH initializer, so it runs during class initialization. If
     * the context holder has no context yet, MEDIA_DIR_PATH stays null for the life of the class,
     * because a final static field is never reassigned.
     */
    private static String mediaDirPath() {
        // The context is checked for null before getExternalFilesDir is called, so an early class
        // load yields null instead of a NullPointerException. The "file" argument selects a
        // subdirectory of the app's external files area.
        File dir = AppContextHolder.getContext() == null ? null
                : AppContextHolder.getContext().getExternalFilesDir("file");
        // Android's getExternalFilesDir can return null when external storage is unavailable, so
        // the null result is passed through instead of calling getPath on it.
        return dir == null ? null : dir.getPath();
    }

    /**
     * From here on, each key is separated by a blank line. The values mix snake_case and
     * upper-case forms.
     */
    public static final String CHECK_FIRST_LOGIN_KEY = "check_first_login";

    public static final String PICTURE_MANUS_EDIT_KEY = "picture_manus_edit";

    /**
     * The push, word-size and wifi keys store upper-case snake values, such as "PUSH_SWITCH".
     */
    public static final String PUSH_SWITCH_KEY = "PUSH_SWITCH";

    public static final String WORD_SIZE_KEY = "WORD_SIZE";

    public static final String WIFI_SWITCH_KEY = "WIFI_SWITCH";

    /**
     * The three location keys below share only the "location" word, so each names separate data.
     */
    public static final String UPDATE_REPORT_LOCATION_KEY = "update_report_location";

    public static final String USER_OPERATE_LOCATION_KEY = "user_operate_location";

    public static final String USER_SET_LOCATION_TIME_KEY = "user_set_location_time";

    /**
     * The stored value is "current_loction", and that exact string is what a lookup must use.
     */
    public static final String CURRENT_LOCATION_KEY = "current_loction";

    public static final String USER_PRE_LOGIN_KEY = "user_pre_login";

    /**
     * CMS_CHANNEL and EDITOR_CHANNEL hold short lowercase names, "cms" and "editor".
     */
    public static final String CMS_CHANNEL = "cms";

    public static final String EDITOR_CHANNEL = "editor";

    public static final String COMMAND_CENTER_KEY = "command_center";

    public static final String EDITOR_HTML_URL = "file:///android_asset/www/html/editor.html";

}
