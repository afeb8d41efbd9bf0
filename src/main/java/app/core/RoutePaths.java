/*
 * Holds a long list of route paths as string constants and nothing else: there are no methods, no
 * instance state and no lookup logic. Every value starts with a slash, and its first segment names
 * a group such as me, main, news, rft or politics. The last segment usually matches the end of the
 * constant's name. Callers read the fields statically, so the exact text of each value is the
 * whole contract. Constant names are built from the same segments but do not always contain every
 * segment of the value.
 */
package app.core;

/**
 * Route paths of the app's pages and services.
 */
public class RoutePaths {

    /**
     * Each field is a static final String set from a literal, which makes it a compile-time
     * constant. javac copies the literal into every class that reads it, so editing a value here
     * has no effect on classes that are not recompiled with it. The related routes
     * "/me/FeedBackActivity" and "/me/FeedBackListActivity" appear further down under the same
     * group.
     */
    public static final String meFeedBackDetailActivity = "/me/FeedBackDetailActivity";

    /**
     * First of the routes under the three-level prefix "/me/activity/account/". These routes are
     * scattered through the list rather than kept together, so search for the prefix to find the
     * whole set before adding or renaming one.
     */
    public static final String meActivityAccountGoldDetailListActivity = "/me/activity/account/GoldDetailListActivity";

    /**
     * The group segment here is "activity", unlike the me, main and news groups around it. A
     * route's group is simply its first segment, so this value belongs to none of those groups.
     */
    public static final String activityTxLiveListActivity = "/activity/TxLiveListActivity";

    /**
     * Starts the run of "/main/Main...Fragment" routes, which differ only in the letters between
     * "Main" and "Fragment". Those letters are part of the value and must be kept exactly,
     * including their upper case, because String.equals is case-sensitive.
     */
    public static final String mainMainJXNMFragment = "/main/MainJXNMFragment";

    public static final String mainActivityServiceThemeMoreActivity = "/main/activity/ServiceThemeMoreActivity";

    public static final String mcActivityAuthInfoActivity = "/mc/activity/AuthInfoActivity";

    /**
     * "/news/activity/CqljPolicyActivity" further down shares this stem but differs in both middle
     * segment and suffix, so the two are separate keys.
     */
    public static final String newsFragmentCqljPolicyFragment = "/news/fragment/CqljPolicyFragment";

    /**
     * Its same-group counterpart is "/community/fragment/ChangeBbs", whose leaf has no Fragment
     * suffix. Neither value can be derived from the other by swapping words, so copy each one from
     * its own constant.
     */
    public static final String communityActivityCommunityChangeBbsActivity = "/community/activity/CommunityChangeBbsActivity";

    /**
     * "/topics/TopicSecondActivity" has the same leaf without the "LJ" letters but lives in the
     * topics group. The group segment and those letters are all that keep the two apart.
     */
    public static final String forumLJTopicSecondActivity = "/forum/LJTopicSecondActivity";

    public static final String meHistoryActivity = "/me/HistoryActivity";

    public static final String meActivityAccountConsumptionDetailActivity = "/me/activity/account/ConsumptionDetailActivity";

    public static final String sxpoliticsActivityAllQuestionListActivity = "/sxpolitics/activity/AllQuestionListActivity";

    public static final String mainMainHLWDFragment = "/main/MainHLWDFragment";

    /**
     * The middle segment reads "activity" while the leaf ends in "Fragment". Callers receive the
     * value as one literal, so editing either part to make them agree changes the key those
     * callers pass on.
     */
    public static final String mainActivityServiceOtherLinkFragment = "/main/activity/ServiceOtherLinkFragment";

    public static final String mcActivityAuthGroupActivity = "/mc/activity/AuthGroupActivity";

    public static final String newsFragmentLabelNewsFragment = "/news/fragment/LabelNewsFragment";

    /**
     * Mirrored by "/community/fragment/StreetSelectionFragment". The two share a leaf stem but
     * differ in both middle segment and suffix.
     */
    public static final String communityActivityStreetSelectionActivity = "/community/activity/StreetSelectionActivity";

    /**
     * One of the routes whose leaf ends in Service or ServiceImpl rather than Activity or
     * Fragment. Others are spread through the file, for example "/xiaoyu/XiaoYuService",
     * "/news/newsService" and "/qiyukf/KFService".
     */
    public static final String collaborativeCollaborativeService = "/collaborative/CollaborativeService";

    public static final String meActivityIntegralRuleActivity = "/me/activity/IntegralRuleActivity";

    public static final String meActivityAccountCashExpendListActivity = "/me/activity/account/CashExpendListActivity";

    public static final String sxpoliticsActivityChangeDepartmentActivity = "/sxpolitics/activity/ChangeDepartmentActivity";

    public static final String mainMainEerDuoSiFragment = "/main/MainEerDuoSiFragment";

    public static final String mainActivityInstitutionsActivity = "/main/activity/InstitutionsActivity";

    /**
     * Every mc route in this list sits under "/mc/activity/", whether its leaf ends in Activity or
     * in Fragment.
     */
    public static final String mcActivityMCertificationActivity = "/mc/activity/MCertificationActivity";

    public static final String newsFragmentRecommendNewsFragment = "/news/fragment/RecommendNewsFragment";

    public static final String communityActivityCommunityPublicActivity = "/community/activity/CommunityPublicActivity";

    public static final String xiaoyuXiaoYuService = "/xiaoyu/XiaoYuService";

    public static final String meActivityIntegralDetailActivity = "/me/activity/IntegralDetailActivity";

    public static final String meActivityAccountRewardGoldListActivity = "/me/activity/account/RewardGoldListActivity";

    public static final String sxpoliticsActivityLeaveDetailActivity = "/sxpolitics/activity/LeaveDetailActivity";

    public static final String mainMainZhuoZhouFragment = "/main/MainZhuoZhouFragment";

    public static final String mainSmartRobotActivity = "/main/SmartRobotActivity";

    public static final String mcActivityRegisterCertificationActivity = "/mc/activity/RegisterCertificationActivity";

    /**
     * The news group holds several comment routes with overlapping letters: this one,
     * "/news/NewsCommentDetailActivity" and "/news/CommentDetail". Each is a separate value.
     */
    public static final String newsNewsCommentsActivity = "/news/NewsCommentsActivity";

    public static final String communityActivityNeighborDetailedActivity = "/community/activity/NeighborDetailedActivity";

    public static final String collaborativeChatGroupActivity = "/collaborative/ChatGroupActivity";

    public static final String meActivityBeansDetailActivity = "/me/activity/BeansDetailActivity";

    public static final String meActivityAccountRewardCashListActivity = "/me/activity/account/RewardCashListActivity";

    public static final String sxpoliticsActivityLeaveMsgCommitActivity = "/sxpolitics/activity/LeaveMsgCommitActivity";

    public static final String mainMainYiWuFragment = "/main/MainYiWuFragment";

    public static final String mainFlyCardActivity = "/main/FlyCardActivity";

    public static final String mcActivityAuthPermissionListActivity = "/mc/activity/AuthPermissionListActivity";

    public static final String newsNewsCommentDetailActivity = "/news/NewsCommentDetailActivity";

    public static final String communityActivityCommunityPhotoPreviewActivity = "/community/activity/CommunityPhotoPreviewActivity";

    public static final String collaborativeChatSingleActivity = "/collaborative/ChatSingleActivity";

    public static final String meIntegralDaysTaskFragment = "/me/IntegralDaysTaskFragment";

    public static final String meActivityAccountPresentListActivity = "/me/activity/account/PresentListActivity";

    public static final String sxpoliticsActivityMyQuestionActivity = "/sxpolitics/activity/MyQuestionActivity";

    public static final String mainMainSanMenFragment = "/main/MainSanMenFragment";

    /**
     * In the civilization group several Activity leaves start with a lower-case letter, as here,
     * while the Fragment leaves such as "/civilization/TreeListFragment" start upper-case. Since
     * Java string comparison is case-sensitive, "treeListActivity" and "TreeListActivity" are
     * different strings.
     */
    public static final String civilizationTreeListActivity = "/civilization/treeListActivity";

    public static final String mcActivityAuthInfoDetailActivity = "/mc/activity/AuthInfoDetailActivity";

    /**
     * This value extends "/news/NewsFlashActivity" only in the middle of the leaf. The two share
     * no common prefix past "/news/NewsFlash", so neither is a prefix of the other.
     */
    public static final String newsNewsFlashMoreActivity = "/news/NewsFlashMoreActivity";

    public static final String communityFragmentCommunitySearchFragment = "/community/fragment/CommunitySearchFragment";

    public static final String collaborativeFileReaderActivity = "/collaborative/FileReaderActivity";

    public static final String meTranslationMessageFragment = "/me/TranslationMessageFragment";

    public static final String meActivityAccountPrepareInAccountListActivity = "/me/activity/account/PrepareInAccountListActivity";

    public static final String sxpoliticsActivityProtocolActivity = "/sxpolitics/activity/ProtocolActivity";

    public static final String mainMainJYQHFragment = "/main/MainJYQHFragment";

    public static final String civilizationPracticeDetailsActivity = "/civilization/practiceDetailsActivity";

    public static final String mcActivityLetterOfResidenceActivity = "/mc/activity/LetterOfResidenceActivity";

    public static final String newsEntryDetailFragment = "/news/EntryDetailFragment";

    public static final String communityActivityCommunitySearchActivity = "/community/activity/CommunitySearchActivity";

    public static final String collaborativeCollaborativeLinkageActivity = "/collaborative/CollaborativeLinkageActivity";

    public static final String meMyMessageFragment = "/me/MyMessageFragment";

    public static final String meActivityBindingStreetActivity = "/me/activity/BindingStreetActivity";

    public static final String sxpoliticsActivityCreateQuestionActivity = "/sxpolitics/activity/CreateQuestionActivity";

    public static final String mainMainNTHFragment = "/main/MainNTHFragment";

    public static final String civilizationActionListActivity = "/civilization/actionListActivity";

    /**
     * Although the middle segment is "activity", the leaf ends in Fragment. The neighbours
     * "/mc/activity/AuthInfoActivity" and "/mc/activity/AuthInfoDetailActivity" share the stem, so
     * compare full values when choosing among them.
     */
    public static final String mcActivityAuthInfoFragment = "/mc/activity/AuthInfoFragment";

    public static final String newsLabelEerDuoSiFragment = "/news/LabelEerDuoSiFragment";

    /**
     * The leaf is the lower-case word "community", and the constant's name upper-cases it. Copy
     * the value from here rather than rebuilding it from the name, or the case will differ.
     */
    public static final String communityFragmentCommunity = "/community/fragment/community";

    public static final String collaborativeChatGroupMessageActivity = "/collaborative/ChatGroupMessageActivity";

    public static final String meActivityInviteCodeActivity = "/me/activity/InviteCodeActivity";

    public static final String meActivityBindingCottageActivity = "/me/activity/BindingCottageActivity";

    public static final String sxpoliticsActivitySearchLeaveActivity = "/sxpolitics/activity/SearchLeaveActivity";

    public static final String mainMainDGFragment = "/main/MainDGFragment";

    public static final String civilizationActionDetailActivity = "/civilization/actionDetailActivity";

    public static final String mcActivityAuthPermissionListFragment = "/mc/activity/AuthPermissionListFragment";

    public static final String newsNewsDetailFragment = "/news/NewsDetailFragment";

    public static final String communityFragmentCommunityItemFragment = "/community/fragment/CommunityItemFragment";

    public static final String workActivityCentralManuscriptLibraryActivity = "/work/activity/CentralManuscriptLibraryActivity";

    public static final String meActivityLightHouseActivity = "/me/activity/LightHouseActivity";

    public static final String meActivityPunchTheClockActivity = "/me/activity/PunchTheClockActivity";

    /**
     * The same leaf "LeaveMessageFragment" also appears as "/me/activity/LeaveMessageFragment".
     * Only the group and middle segment distinguish the two values.
     */
    public static final String sxpoliticsFragmentLeaveMessageFragment = "/sxpolitics/fragment/LeaveMessageFragment";

    public static final String mainMainZJJFragment = "/main/MainZJJFragment";

    /**
     * Shares its stem with "/civilization/ActionShowDetailsFragment" and
     * "/civilization/ACTION_SHOW_FRAGMENT". The three differ in case, plural "Details" and suffix,
     * so none can be computed from another.
     */
    public static final String civilizationActionShowDetailActivity = "/civilization/actionShowDetailActivity";

    public static final String mcActivityMcCompanyFragment = "/mc/activity/McCompanyFragment";

    public static final String newsPhotoDetailFragment = "/news/PhotoDetailFragment";

    public static final String communityFragmentStreetSelectionFragment = "/community/fragment/StreetSelectionFragment";

    public static final String workActivityCloudManuscriptLibraryActivity = "/work/activity/CloudManuscriptLibraryActivity";

    public static final String meActivityLiveAppointmentActivity = "/me/activity/LiveAppointmentActivity";

    /**
     * The leaf "mediaService" starts lower-case, as do "mediaFragment" and "mediaFollowActivity"
     * in the same group. Other subscribe leaves, such as "MediaDetailActivity", start upper-case.
     */
    public static final String subscribeMediaService = "/subscribe/mediaService";

    /**
     * The leaf "url" names no Activity or Fragment. "/main/UrlFragment" and "/main/TbsReaderurl"
     * are separate values that share only the group.
     */
    public static final String mainUrl = "/main/url";

    public static final String mainMainWDXCFragment = "/main/MainWDXCFragment";

    public static final String civilizationSubscribeListActivity = "/civilization/subscribeListActivity";

    public static final String mcActivityMcGovernmentFragment = "/mc/activity/McGovernmentFragment";

    public static final String newsShieldFragment = "/news/ShieldFragment";

    public static final String communityFragmentStreetsFragment = "/community/fragment/StreetsFragment";

    public static final String workActivityPendingManuscriptLibraryActivity = "/work/activity/PendingManuscriptLibraryActivity";

    public static final String meActivityLiveNewAppointmentActivity = "/me/activity/LiveNewAppointmentActivity";

    public static final String subscribeFragmentMediaNewsDetailFragment = "/subscribe/fragment/MediaNewsDetailFragment";

    /**
     * The value ends in lower-case "url" while the constant's name spells "Url". The string, not
     * the name, is what callers pass on.
     */
    public static final String mainTbsReaderUrl = "/main/TbsReaderurl";

    public static final String mainMainZZGYFragment = "/main/MainZZGYFragment";

    public static final String civilizationBaseSubsDetailsActivity = "/civilization/baseSubsDetailsActivity";

    public static final String mcActivityMcPersonalFragment = "/mc/activity/McPersonalFragment";

    public static final String newsSurveyDetailFragment = "/news/SurveyDetailFragment";

    public static final String communityFragmentChangeBbs = "/community/fragment/ChangeBbs";

    public static final String workActivityChooseSignChannelActivity = "/work/activity/ChooseSignChannelActivity";

    /**
     * One of the few me routes with a "fragment" middle segment;
     * "/me/fragment/LiveAppointmentFragment" is another. Its sibling
     * "/me/activity/LiveNewAppointmentActivity" sits under "activity" instead.
     */
    public static final String meFragmentLiveNewAppointmentFragment = "/me/fragment/LiveNewAppointmentFragment";

    public static final String subscribeFragmentPaiSearchFragment = "/subscribe/fragment/PaiSearchFragment";

    /**
     * The leaf starts lower-case. "/main/ShortVideoListFragment",
     * "/main/ShortVideoFullscreenFragment" and "/subscribe/shortVideoActivity" are other distinct
     * values built on the same letters.
     */
    public static final String mainShortVideoFragment = "/main/shortVideoFragment";

    public static final String mainMainSHSJFragment = "/main/MainSHSJFragment";

    public static final String civilizationCalendarActivity = "/civilization/calendarActivity";

    /**
     * The group name is repeated inside the leaf in lower case, and the leaf carries no Activity
     * or Fragment suffix.
     */
    public static final String newsNewsService = "/news/newsService";

    public static final String newsVoteDetailFragment = "/news/VoteDetailFragment";

    /**
     * The same leaf "RftChatFragment" also appears under the rft group as "/rft/RftChatFragment".
     * The two values differ only in their first segment, so changing the group of either would
     * turn them into one key.
     */
    public static final String nettyRftChatFragment = "/netty/RftChatFragment";

    public static final String workActivityCreateManusActivity = "/work/activity/CreateManusActivity";

    public static final String meFragmentLiveAppointmentFragment = "/me/fragment/LiveAppointmentFragment";

    public static final String subscribeFragmentQueryQuestionByMediaFragment = "/subscribe/fragment/QueryQuestionByMediaFragment";

    public static final String mainShortVideoSingleDetail = "/main/shortVideoSingleDetail";

    public static final String mainMainJXXWFragment = "/main/MainJXXWFragment";

    public static final String civilizationStationListActivity = "/civilization/stationListActivity";

    public static final String newsOherSitePayActivity = "/news/OherSitePayActivity";

    public static final String newsWebLiveDetailFragment = "/news/WebLiveDetailFragment";

    /**
     * Like the netty routes that follow, this one has an rft-group counterpart whose leaf lacks
     * the "Netty" letters, here "/rft/RftLiveDetailActivity". Each is its own key.
     */
    public static final String nettyRftNettyLiveDetailActivity = "/netty/RftNettyLiveDetailActivity";

    public static final String workActivityManuscriptReviewActivity = "/work/activity/ManuscriptReviewActivity";

    /**
     * Lower-case leaf, while most two-segment me leaves in this list start upper-case.
     */
    public static final String meVideoListFragment = "/me/videoListFragment";

    public static final String subscribeFragmentMediaNewsListFragment = "/subscribe/fragment/MediaNewsListFragment";

    public static final String mainPaperFragment = "/main/paperFragment";

    public static final String mainMainSGYFragment = "/main/MainSGYFragment";

    public static final String civilizationSearchStationActivity = "/civilization/SearchStationActivity";

    /**
     * Lower-case leaf. It differs from "/news/topicDetail", "/news/TopicDetailActivity" and
     * "/topics/TopicDetailActivity", which all share letters with it.
     */
    public static final String newsTopicFragment = "/news/topicFragment";

    public static final String newsNonPublicFragment = "/news/NonPublicFragment";

    public static final String nettyRftNettyVodDetailActivity = "/netty/RftNettyVodDetailActivity";

    public static final String workActivityCloudEditorActivity = "/work/activity/CloudEditorActivity";

    public static final String meShotDetailActivity = "/me/ShotDetailActivity";

    public static final String subscribeFragmentRecommendListFragment = "/subscribe/fragment/RecommendListFragment";

    /**
     * Search routes in the main group mix letter case. "searchActivity" and "ljSearchActivity"
     * start lower-case, while "HotSearchActivity" and "EerDuoSiSearchActivity" start upper-case.
     */
    public static final String mainSearchActivity = "/main/searchActivity";

    public static final String mainSixShuangFragment = "/main/SixShuangFragment";

    public static final String civilizationSearchBaseSubsActivity = "/civilization/SearchBaseSubsActivity";

    /**
     * "/news/fragment/liveFragment" ends in the same leaf but adds a "fragment" segment, so the
     * two values are not interchangeable.
     */
    public static final String newsLiveFragment = "/news/liveFragment";

    /**
     * The group segment here is "new", a different string from the "news" used by the neighbouring
     * routes.
     */
    public static final String newPartyFragment = "/new/PartyFragment";

    public static final String nettyRftNettyVodMoreActivity = "/netty/RftNettyVodMoreActivity";

    public static final String workActivityCancelDraftActivity = "/work/activity/CancelDraftActivity";

    public static final String meModifyInfoActivity = "/me/ModifyInfoActivity";

    public static final String subscribeFragmentServicePrivateLettersFragment = "/subscribe/fragment/ServicePrivateLettersFragment";

    public static final String mainEerDuoSiSearchActivity = "/main/EerDuoSiSearchActivity";

    public static final String mainMainNMZXFragment = "/main/MainNMZXFragment";

    public static final String civilizationActionDetailFragment = "/civilization/ActionDetailFragment";

    public static final String newsLiveNewSearchFragment = "/news/LiveNewSearchFragment";

    public static final String newsTopicDetailActivity = "/news/TopicDetailActivity";

    /**
     * The rft group has a counterpart, "/rft/RftWithOutLiveActivity", with the same capitalised
     * "WithOut" spelling. Keep that spelling as is in both values.
     */
    public static final String nettyRftNettyWithOutLiveActivity = "/netty/RftNettyWithOutLiveActivity";

    public static final String topicsSideFragment = "/topics/SideFragment";

    public static final String meModifyPwdActivity = "/me/ModifyPwdActivity";

    public static final String subscribeFragmentSpecialListFragment = "/subscribe/fragment/SpecialListFragment";

    public static final String mainLjSearchActivity = "/main/ljSearchActivity";

    public static final String xuanchengHomeFragment = "/xuancheng/HomeFragment";

    public static final String civilizationActionPracticeFragment = "/civilization/ActionPracticeFragment";

    public static final String newsVideoFragment = "/news/videoFragment";

    public static final String newsTopicDetailWithoutChannelFragment = "/news/TopicDetailWithoutChannelFragment";

    public static final String materialMaterialActivity = "/material/MaterialActivity";

    public static final String topicsQuestionAskFragment = "/topics/QuestionAskFragment";

    public static final String meMyCollectActivity = "/me/MyCollectActivity";

    public static final String subscribeFragmentSubcribeMeidaFragment = "/subscribe/fragment/SubcribeMeidaFragment";

    public static final String mainHotSearchActivity = "/main/HotSearchActivity";

    public static final String xuanchengHomeOldFragment = "/xuancheng/HomeOldFragment";

    /**
     * Unlike the other civilization leaves, this one is written in upper case with underscores.
     * String.equals would not treat it as equal to a camel-case spelling such as
     * "ActionShowFragment".
     */
    public static final String civilizationActionShowFragment = "/civilization/ACTION_SHOW_FRAGMENT";

    /**
     * Leaves such as "changeChannel", "webDetail" and "voteDetail" carry no Activity or Fragment
     * suffix. For news routes, the suffix alone does not tell what kind of target the value names.
     */
    public static final String newsChangeChannel = "/news/changeChannel";

    public static final String newsTopicDetailWithChannelFragment = "/news/TopicDetailWithChannelFragment";

    public static final String materialMaterialDetailActivity = "/material/MaterialDetailActivity";

    public static final String topicsFollowFragment = "/topics/FollowFragment";

    public static final String meMyCommentActivity = "/me/MyCommentActivity";

    public static final String subscribeFragmentSubscribeListFragment = "/subscribe/fragment/SubscribeListFragment";

    public static final String mainEpaperActivity = "/main/epaperActivity";

    /**
     * This leaf ends in "ServiceImpl", as do the onelogin_ali and onelogin_jg leaves. Other
     * service routes end in plain "Service".
     */
    public static final String xuanchengXuanChengServiceImpl = "/xuancheng/XuanChengServiceImpl";

    public static final String civilizationActionShowDetailsFragment = "/civilization/ActionShowDetailsFragment";

    public static final String newsWebDetail = "/news/webDetail";

    public static final String newsTopicDetailWithChannel2Fragment = "/news/TopicDetailWithChannel2Fragment";

    /**
     * The leaf itself begins with the word "Activity". The constant's name reads as if the value
     * had an "activity" middle segment, but the value has only two segments.
     */
    public static final String materialActivityChooseActivity = "/material/ActivityChooseActivity";

    public static final String topicsCreateDynamicsActivity = "/topics/CreateDynamicsActivity";

    public static final String meMyEntryActivity = "/me/MyEntryActivity";

    public static final String subscribeFragmentSubscribeNewsFragment = "/subscribe/fragment/SubscribeNewsFragment";

    public static final String mainStyleCardMoreActivity = "/main/styleCardMoreActivity";

    public static final String xuanchengServiceMoreActivity = "/xuancheng/ServiceMoreActivity";

    public static final String civilizationBaseSubsDetailsFragment = "/civilization/BaseSubsDetailsFragment";

    /**
     * "/news/VoteDetailFragment" is a separate value sharing this stem. The same pattern repeats
     * with "/news/photoDetail" and "/news/PhotoDetailFragment".
     */
    public static final String newsVoteDetail = "/news/voteDetail";

    public static final String newsTopicDetailBFragment = "/news/TopicDetailBFragment";

    public static final String materialMaterialUploadActivity = "/material/MaterialUploadActivity";

    public static final String topicsInteractionTopicFragment = "/topics/InteractionTopicFragment";

    public static final String mePromotionActivity = "/me/PromotionActivity";

    public static final String subscribeSubscribeMoreActivity = "/subscribe/subscribeMoreActivity";

    public static final String mainServiceListFragment = "/main/serviceListFragment";

    public static final String xuanchengElectronicSocialCardActivity = "/xuancheng/ElectronicSocialCardActivity";

    public static final String civilizationPracticeActionFragment = "/civilization/PracticeActionFragment";

    public static final String newsVideoDetail = "/news/videoDetail";

    public static final String newsTopicBWithoutChannelFragment = "/news/TopicBWithoutChannelFragment";

    public static final String materialPhotoPreviewActivity = "/material/PhotoPreviewActivity";

    public static final String topicsInteractionTopicStyle2Fragment = "/topics/InteractionTopicStyle2Fragment";

    public static final String meReceivedCommentActivity = "/me/ReceivedCommentActivity";

    /**
     * Lower-case leaf. It differs from "/subscribe/JiaXiuMediaFragment" and from
     * "/subscribe/fragment/MediaNewsDetailFragment", which share the word "Media".
     */
    public static final String subscribeMediaFragment = "/subscribe/mediaFragment";

    public static final String mainGovernmentServiceFragment = "/main/GovernmentServiceFragment";

    public static final String mainSearchProgramFragment = "/main/SearchProgramFragment";

    public static final String civilizationSubscribeListFragment = "/civilization/SubscribeListFragment";

    /**
     * "/main/shortVideoSingleDetail" has the same leaf shape under the main group. Only the group
     * and the "shortVideo"/"video" stem tell the two apart.
     */
    public static final String newsVideoSingleDetail = "/news/videoSingleDetail";

    public static final String newsTopicBChannelFragment = "/news/TopicBChannelFragment";

    public static final String subscribeFragmentGuiYangPlusFragment = "/subscribe/fragment/GuiYangPlusFragment";

    public static final String topicsUserPageActivity = "/topics/UserPageActivity";

    public static final String meActivityServicePoliticActivity = "/me/activity/ServicePoliticActivity";

    public static final String subscribeMediaFollowActivity = "/subscribe/mediaFollowActivity";

    public static final String mainDGServiceFragment = "/main/DGServiceFragment";

    public static final String mainNewsShortVideoFragment = "/main/NewsShortVideoFragment";

    public static final String civilizationTreeListFragment = "/civilization/TreeListFragment";

    public static final String newsPhotoDetail = "/news/photoDetail";

    public static final String newsTopicTimeChannelListFragment = "/news/TopicTimeChannelListFragment";

    public static final String subscribeJiaXiuMediaFragment = "/subscribe/JiaXiuMediaFragment";

    public static final String topicsUserPostListFragment = "/topics/UserPostListFragment";

    public static final String meActivitySettingActivity = "/me/activity/SettingActivity";

    /**
     * "/subscribe/fragment/SubscribeListFragment" and "/subscribe/fragment/SubscribeNewsFragment"
     * add a "fragment" segment. This value has only two segments.
     */
    public static final String subscribeSubscribeFragment = "/subscribe/subscribeFragment";

    public static final String mainSjServiceFragment = "/main/SjServiceFragment";

    public static final String mainServiceContentFragment = "/main/ServiceContentFragment";

    public static final String civilizationTreeRightFragment = "/civilization/TreeRightFragment";

    public static final String newsTopicDetail = "/news/topicDetail";

    public static final String newsTopicTimeChannelFragment = "/news/TopicTimeChannelFragment";

    public static final String subscribeFragmentJiaXiuMediaNewsFragment = "/subscribe/fragment/JiaXiuMediaNewsFragment";

    public static final String topicsUserQuestionFragment = "/topics/UserQuestionFragment";

    public static final String meActivitySettingUserInfoActivity = "/me/activity/SettingUserInfoActivity";

    public static final String subscribeSubscribeSearchFragment = "/subscribe/subscribeSearchFragment";

    public static final String mainGovernmentServiceSearchActivity = "/main/GovernmentServiceSearchActivity";

    public static final String mainUrlFragment = "/main/UrlFragment";

    /**
     * Starts the al group, whose values are two-segment paths with Activity leaves, except
     * "/al/BasicSdkService". "al" is a different first segment from "al_live_push".
     */
    public static final String alRecordAudioActivity = "/al/RecordAudioActivity";

    public static final String newsNewsFlashActivity = "/news/NewsFlashActivity";

    public static final String newsTopicDetailCTimeFragment = "/news/TopicDetailCTimeFragment";

    public static final String priralorFragmentPriraLorPoliticsMainFragment = "/priralor/fragment/PriraLorPoliticsMainFragment";

    public static final String topicsMyAttentionActivity = "/topics/MyAttentionActivity";

    public static final String meMeFragment = "/me/meFragment";

    /**
     * Under "/me/activity/" the leaf here is a Fragment. "/me/AnswerActivity" is the two-segment
     * route with an Activity leaf for the same stem.
     */
    public static final String meActivityAnswerFragment = "/me/activity/AnswerFragment";

    public static final String subscribeContentDetailActivity = "/subscribe/contentDetailActivity";

    public static final String mainSelectChannelActivity = "/main/selectChannelActivity";

    public static final String mainLinkChannelFragment = "/main/LinkChannelFragment";

    public static final String alVideoCropActivity = "/al/VideoCropActivity";

    public static final String newsJiaXiuGuiYangHotDetailActivity = "/news/JiaXiuGuiYangHotDetailActivity";

    public static final String newsFragmentZZGYAskPoliticsFragment = "/news/fragment/ZZGYAskPoliticsFragment";

    public static final String priralorActivityPriraLorQuestionSubmitActivity = "/priralor/activity/PriraLorQuestionSubmitActivity";

    public static final String topicsMyReleaseActivity = "/topics/MyReleaseActivity";

    public static final String meMeStyle2Fragment = "/me/meStyle2Fragment";

    /**
     * The Burst stem recurs across the me group with mixed case and depth: this fragment,
     * "/me/burstFragment", "/me/burstActivity", "/me/BurstDetailActivity" and
     * "/me/BurstSubmitActivity".
     */
    public static final String meActivityBurstDetailFragment = "/me/activity/BurstDetailFragment";

    public static final String subscribeVideoDetailActivity = "/subscribe/videoDetailActivity";

    public static final String mainSelectLocationActivity = "/main/selectLocationActivity";

    public static final String mainUrlChannelOrdosBroadcastFragment = "/main/UrlChannelOrdosBroadcastFragment";

    public static final String alVideoEditActivity = "/al/VideoEditActivity";

    /**
     * This value is a string prefix of "/news/topicChannelListFragment". String.equals keeps them
     * apart, but a startsWith test on this value would also match the longer one.
     */
    public static final String newsTopicChannelList = "/news/topicChannelList";

    public static final String newsFragmentLiveFragment = "/news/fragment/liveFragment";

    public static final String priralorActivityPriraLorMyPoliticsActivity = "/priralor/activity/PriraLorMyPoliticsActivity";

    public static final String topicsScPostDetailActivity = "/topics/ScPostDetailActivity";

    public static final String meMeStyleHZFragment = "/me/meStyleHZFragment";

    public static final String meActivityCollectionFragment = "/me/activity/CollectionFragment";

    public static final String subscribeMediaDetailActivity = "/subscribe/MediaDetailActivity";

    public static final String mainShortVideoDetailActivity = "/main/ShortVideoDetailActivity";

    public static final String mainEmptyChannelFragment = "/main/EmptyChannelFragment";

    public static final String alCoverEditActivity = "/al/CoverEditActivity";

    public static final String newsTopicChannelListFragment = "/news/topicChannelListFragment";

    public static final String newsFragmentLiveNewFragment = "/news/fragment/liveNewFragment";

    /**
     * Like the "/me/activity/account/" routes, this value has four segments: group "xc", then
     * "pay" and "service", then the leaf.
     */
    public static final String xcPayServiceXcPayService = "/xc/pay/service/XcPayService";

    public static final String topicsPostCommentActivity = "/topics/PostCommentActivity";

    public static final String meMeStyle3Fragment = "/me/MeStyle3Fragment";

    public static final String meActivityCollectionMediaFragment = "/me/activity/CollectionMediaFragment";

    public static final String subscribeQuestionDetailActivity = "/subscribe/QuestionDetailActivity";

    public static final String mainAlreadyPraiseVideoActivity = "/main/AlreadyPraiseVideoActivity";

    public static final String mainLeaderFragment = "/main/LeaderFragment";

    public static final String alSVideoRecordActivity = "/al/SVideoRecordActivity";

    public static final String newsLiveNotice = "/news/liveNotice";

    public static final String newsFragmentLiveOnListFragment = "/news/fragment/LiveOnListFragment";

    /**
     * One-login services sit under three separate groups: "onelogin", "onelogin_ali" and
     * "onelogin_jg". The underscores are part of the group text.
     */
    public static final String oneloginServiceOneLoginService = "/onelogin/service/OneLoginService";

    public static final String topicsMediaPreviewActivity = "/topics/MediaPreviewActivity";

    public static final String meMeStyleWDXCFragment = "/me/meStyleWDXCFragment";

    public static final String meActivityIntegralFragment = "/me/activity/IntegralFragment";

    public static final String subscribePrivateLettersDetailActivity = "/subscribe/PrivateLettersDetailActivity";

    public static final String mainShortVideoChannelHomeActivity = "/main/ShortVideoChannelHomeActivity";

    public static final String mainLeaderParentFragment = "/main/LeaderParentFragment";

    public static final String alBasicSdkService = "/al/BasicSdkService";

    public static final String newsLiveDetail = "/news/liveDetail";

    public static final String newsFragmentLiveNewOnListFragment = "/news/fragment/LiveNewOnListFragment";

    /**
     * The constant's name turns "onelogin_ali" into "oneloginAli". The underscore exists only in
     * the value.
     */
    public static final String oneloginAliServiceImpl = "/onelogin_ali/OneLoginAliServiceImpl";

    public static final String topicsTopicDetailActivity = "/topics/TopicDetailActivity";

    public static final String meMeActivity = "/me/meActivity";

    public static final String meActivityLeaveMessageFragment = "/me/activity/LeaveMessageFragment";

    public static final String subscribeWebDetailRecommendList = "/subscribe/webDetailRecommendList";

    public static final String mainShortVideoListFragment = "/main/ShortVideoListFragment";

    public static final String mainLeaderHomeNthhFragment = "/main/LeaderHomeNthhFragment";

    /**
     * Starts the rft group proper. Several rft leaves share stems with the netty leaves listed
     * earlier, and the two groups must stay distinct.
     */
    public static final String rftRftFragment = "/rft/rftFragment";

    public static final String newsLjLiveDetail = "/news/ljLiveDetail";

    public static final String newsFragmentTwentyFourHoursFragment = "/news/fragment/TwentyFourHoursFragment";

    public static final String oneloginJgServiceImpl = "/onelogin_jg/OneLoginJgServiceImpl";

    public static final String topicsReleaseActivity = "/topics/ReleaseActivity";

    public static final String meRealNameAuthenticationActivity = "/me/RealNameAuthenticationActivity";

    public static final String meActivityMediaCommentFragment = "/me/activity/MediaCommentFragment";

    public static final String subscribeInputQuestionActivity = "/subscribe/InputQuestionActivity";

    public static final String mainShortVideoFullscreenFragment = "/main/ShortVideoFullscreenFragment";

    public static final String mainLeaderListStyle4Fragment = "/main/LeaderListStyle4Fragment";

    /**
     * Three rft fragments differ only in the letters between "rft" and "Fragment": EEDS, AYW and
     * ListenerRadio. Keep those letters exactly.
     */
    public static final String rftRftEEDSFragment = "/rft/rftEEDSFragment";

    public static final String newsLiveReportPictureActivity = "/news/LiveReportPictureActivity";

    public static final String newsFragmentHuTuNewsFragment = "/news/fragment/HuTuNewsFragment";

    /**
     * The qiyukf group holds two service leaves, this one and "/qiyukf/TrafficService".
     */
    public static final String qiyukfKFService = "/qiyukf/KFService";

    public static final String topicsPostDetailActivity = "/topics/PostDetailActivity";

    public static final String meBurstFragment = "/me/burstFragment";

    public static final String meActivityNewsCommentFragment = "/me/activity/NewsCommentFragment";

    public static final String subscribeSendAndReplyMsgActivity = "/subscribe/SendAndReplyMsgActivity";

    public static final String mainLiveFullscreenFragment = "/main/LiveFullscreenFragment";

    public static final String mainLeaderListNthhFragment = "/main/LeaderListNthhFragment";

    public static final String rftAYWFragment = "/rft/rftAYWFragment";

    public static final String newsLiveChatFragment = "/news/LiveChatFragment";

    public static final String newsFragmentDgActivityFragment = "/news/fragment/DgActivityFragment";

    public static final String qiyukfTrafficService = "/qiyukf/TrafficService";

    public static final String topicsMoreTopicActivity = "/topics/MoreTopicActivity";

    public static final String meBurstActivity = "/me/burstActivity";

    public static final String meActivityStraitCircleCommentFragment = "/me/activity/StraitCircleCommentFragment";

    public static final String subscribeMediaVerticalVideoActivity = "/subscribe/MediaVerticalVideoActivity";

    public static final String mainVideoLiveListFragment = "/main/VideoLiveListFragment";

    public static final String mainLeaderNewsContentFragment = "/main/LeaderNewsContentFragment";

    public static final String rftRftListenerRadioFragment = "/rft/rftListenerRadioFragment";

    public static final String newsAdDetailActivity = "/news/AdDetailActivity";

    public static final String newsFragmentNewsTopicOnlyImageFragment = "/news/fragment/NewsTopicOnlyImageFragment";

    public static final String smFunnyLifeService = "/sm/FunnyLifeService";

    public static final String topicsTopicSecondActivity = "/topics/TopicSecondActivity";

    /**
     * The leaves "loginByPhone" and "bindPhone" start lower-case and carry no suffix, unlike most
     * me leaves.
     */
    public static final String meLoginByPhone = "/me/loginByPhone";

    public static final String meActivityAccountMyAccountActivity = "/me/activity/account/MyAccountActivity";

    public static final String subscribePaiPreviewActivity = "/subscribe/PaiPreviewActivity";

    public static final String mainLiveExplorationShopFragment = "/main/LiveExplorationShopFragment";

    public static final String mainVerticalShortVideoFragment = "/main/VerticalShortVideoFragment";

    public static final String rftRftSerachFragment = "/rft/rftSerachFragment";

    /**
     * Upper-case "CommentDetail" has no suffix, while neighbouring suffix-less news leaves such as
     * "webDetail" start lower-case. "/news/NewsCommentDetailActivity" is another separate key.
     */
    public static final String newsCommentDetail = "/news/CommentDetail";

    public static final String newsFragmentGAffairsNewsFragment = "/news/fragment/GAffairsNewsFragment";

    public static final String uniappUniService = "/uniapp/UniService";

    public static final String topicsPlateDetailActivity = "/topics/PlateDetailActivity";

    public static final String meBindPhone = "/me/bindPhone";

    public static final String meActivityAccountDrawTypeActivity = "/me/activity/account/DrawTypeActivity";

    public static final String subscribeMyMellaTecActivity = "/subscribe/MyMellaTecActivity";

    public static final String mainNewsActivity = "/main/NewsActivity";

    public static final String mainLeaderDetailActivity = "/main/LeaderDetailActivity";

    /**
     * In the rft group, leaves for the same kind of page differ by stem: "RftVodDetailActivity",
     * "RftVodDetailHaveCommentActivity" and "RftRadioVodDetailActivity" are three separate values.
     */
    public static final String rftRftLiveDetailActivity = "/rft/RftLiveDetailActivity";

    public static final String newsAudioDetail = "/news/AudioDetail";

    public static final String newsFragmentSTNewsListFragment = "/news/fragment/STNewsListFragment";

    /**
     * The value has an "activity" segment after "live_train" that the constant's name leaves out.
     * The live_train routes are split between "/live_train/activity/" and "/live_train/fragment/".
     */
    public static final String liveTrainLiveTrainCenterActivity = "/live_train/activity/LiveTrainCenterActivity";

    public static final String xiaoyuXiaoYuVideoConferenceListFragment = "/xiaoyu/XiaoYuVideoConferenceListFragment";

    public static final String meReporterLiveDetailActivity = "/me/ReporterLiveDetailActivity";

    public static final String meActivityAccountDrawDetailActivity = "/me/activity/account/DrawDetailActivity";

    public static final String subscribeReplyQuestionActivity = "/subscribe/ReplyQuestionActivity";

    public static final String mainLabelNewsActivity = "/main/LabelNewsActivity";

    public static final String mainLeaderListActivity = "/main/LeaderListActivity";

    public static final String rftRftWithOutLiveActivity = "/rft/RftWithOutLiveActivity";

    public static final String newsVideoListDark = "/news/VideoListDark";

    /**
     * The politics leaves mix lower-case starts such as "politicFragment" and
     * "politicDetailActivity" with upper-case ones such as "PoliticsRankListActivity".
     */
    public static final String politicsPoliticFragment = "/politics/politicFragment";

    public static final String liveTrainLiveTrainDetailActivity = "/live_train/activity/LiveTrainDetailActivity";

    public static final String xiaoyuXiaoYuSelectHostListActivity = "/xiaoyu/XiaoYuSelectHostListActivity";

    public static final String meAnswerActivity = "/me/AnswerActivity";

    public static final String meActivityAccountDrawListActivity = "/me/activity/account/DrawListActivity";

    public static final String subscribeMediaLiveNewsListFragment = "/subscribe/MediaLiveNewsListFragment";

    public static final String mainBasicFunctionsActivity = "/main/BasicFunctionsActivity";

    public static final String mainLeaderMoreActivity = "/main/LeaderMoreActivity";

    public static final String rftRftVodDetailActivity = "/rft/RftVodDetailActivity";

    public static final String newsVRVideoActivity = "/news/VRVideoActivity";

    public static final String politicsPoliticDetailActivity = "/politics/politicDetailActivity";

    public static final String liveTrainLiveTrainMineQuestionActivity = "/live_train/activity/LiveTrainMineQuestionActivity";

    public static final String xiaoyuXiaoYuVideoConferenceDetailActivity = "/xiaoyu/XiaoYuVideoConferenceDetailActivity";

    public static final String meLeaveMessageActivity = "/me/LeaveMessageActivity";

    public static final String meActivityAccountDrawSuccessActivity = "/me/activity/account/DrawSuccessActivity";

    public static final String subscribePaiFragment = "/subscribe/PaiFragment";

    /**
     * "/main/main" repeats the group as its leaf in lower case. It differs from
     * "/main/MainFragment" in both case and suffix.
     */
    public static final String mainMain = "/main/main";

    public static final String uniappLivelihoodTrainFragment = "/uniapp/LivelihoodTrainFragment";

    public static final String rftRftVodDetailHaveCommentActivity = "/rft/RftVodDetailHaveCommentActivity";

    public static final String newsNewsChannelActivity = "/news/NewsChannelActivity";

    public static final String politicsPoliticSearchFragment = "/politics/politicSearchFragment";

    public static final String liveTrainLiveTrainMineWatchRecordActivity = "/live_train/activity/LiveTrainMineWatchRecordActivity";

    public static final String xiaoyuXyCallActivity = "/xiaoyu/XyCallActivity";

    public static final String meFindPwdActivity = "/me/FindPwdActivity";

    public static final String meActivityAccountAccountSettingActivity = "/me/activity/account/AccountSettingActivity";

    public static final String subscribeMediaShortVideoListActivity = "/subscribe/MediaShortVideoListActivity";

    /**
     * Two elder-edition main routes exist, this one and "/main/JYQHElderEditionMainActivity". They
     * differ only in the letters before "Elder".
     */
    public static final String mainElderEditionMainActivity = "/main/ElderEditionMainActivity";

    public static final String mainSmallWishFragment = "/main/SmallWishFragment";

    public static final String rftRftVodDetailHaveCommentFragment = "/rft/RftVodDetailHaveCommentFragment";

    public static final String newsActivityLivePreviewActivity = "/news/activity/LivePreviewActivity";

    public static final String politicsPoliticsRankListActivity = "/politics/PoliticsRankListActivity";

    public static final String liveTrainLiveTrainMineSignInRecordActivity = "/live_train/activity/LiveTrainMineSignInRecordActivity";

    /**
     * "politicsDiscuss" is its own first segment. Because it begins with the letters "/politics",
     * only a check that includes the following slash keeps it apart from the politics group.
     */
    public static final String politicsDiscussDiscussPoliticsActivity = "/politicsDiscuss/DiscussPoliticsActivity";

    public static final String meSetPassActivity = "/me/SetPassActivity";

    public static final String meActivityAccountPaySettingPasswordActivity = "/me/activity/account/PaySettingPasswordActivity";

    public static final String subscribeMediaCommentDetailActivity = "/subscribe/MediaCommentDetailActivity";

    public static final String mainJYQHElderEditionMainActivity = "/main/JYQHElderEditionMainActivity";

    public static final String mainJobFragment = "/main/JobFragment";

    public static final String rftRftRadioVodDetailActivity = "/rft/RftRadioVodDetailActivity";

    public static final String newsActivityLiveNewPreviewActivity = "/news/activity/LiveNewPreviewActivity";

    public static final String politicsPoliticsCommonQuestionsActivity = "/politics/PoliticsCommonQuestionsActivity";

    /**
     * "/live_train/activity/LiveTaskFragment" shares this stem and middle segment but ends in
     * Fragment, so the suffix alone separates the two values.
     */
    public static final String liveTrainLiveTaskActivity = "/live_train/activity/LiveTaskActivity";

    public static final String politicsDiscussMeetingDetailActivity = "/politicsDiscuss/MeetingDetailActivity";

    public static final String meAboutUsActivity = "/me/AboutUsActivity";

    public static final String meActivityAccountPayForgetPasswordActivity = "/me/activity/account/PayForgetPasswordActivity";

    public static final String subscribeXCLiveFragment = "/subscribe/XCLiveFragment";

    public static final String mainSplashActivity = "/main/SplashActivity";

    public static final String mainSmartCommunityFragment = "/main/SmartCommunityFragment";

    public static final String rftRftVodMoreActivity = "/rft/RftVodMoreActivity";

    public static final String newsActivityLiveOnListActivity = "/news/activity/LiveOnListActivity";

    public static final String politicsMyPoliticsActivity = "/politics/MyPoliticsActivity";

    public static final String liveTrainLauncherLiveActivity = "/live_train/activity/LauncherLiveActivity";

    public static final String politicsDiscussMeetingListFragment = "/politicsDiscuss/MeetingListFragment";

    public static final String meMyMsgActivity = "/me/MyMsgActivity";

    public static final String meActivityAccountPayModifyPasswordActivity = "/me/activity/account/PayModifyPasswordActivity";

    public static final String subscribeStyleCardMediaActivity = "/subscribe/StyleCardMediaActivity";

    public static final String mainGuideActivity = "/main/GuideActivity";

    public static final String mainSubstationDetailFragment = "/main/SubstationDetailFragment";

    public static final String rftRftProgramMoreActivity = "/rft/RftProgramMoreActivity";

    public static final String newsActivityLiveNewOnListActivity = "/news/activity/LiveNewOnListActivity";

    public static final String politicsPoliticsQuestionSearchActivity = "/politics/PoliticsQuestionSearchActivity";

    /**
     * The constant's name leaves out the "fragment" segment that the value contains after
     * "live_train".
     */
    public static final String liveTrainLiveListFragment = "/live_train/fragment/LiveListFragment";

    public static final String politicsDiscussTiAnFragment = "/politicsDiscuss/TiAnFragment";

    public static final String meMyCKXXMsgActivity = "/me/MyCKXXMsgActivity";

    public static final String meActivityAccountZfbSettingActivity = "/me/activity/account/ZfbSettingActivity";

    public static final String subscribeMCommentsActivity = "/subscribe/MCommentsActivity";

    public static final String mainLiveReportActivity = "/main/LiveReportActivity";

    public static final String mainSubstationDetailActivity = "/main/SubstationDetailActivity";

    public static final String rftEPGFragment = "/rft/EPGFragment";

    public static final String newsActivityLiveNewActivity = "/news/activity/LiveNewActivity";

    /**
     * The leaf starts lower-case, while "/politics/NewPoliticActivity" and
     * "/politics/NewPoliticListFragment" start upper-case.
     */
    public static final String politicsNewPoliticFragment = "/politics/newPoliticFragment";

    public static final String liveTrainLiveTaskFragment = "/live_train/activity/LiveTaskFragment";

    /**
     * Unlike the other politicsDiscuss routes, this one has a "service" middle segment, which its
     * constant name keeps.
     */
    public static final String politicsDiscussServicePoliticsDiscussService = "/politicsDiscuss/service/PoliticsDiscussService";

    public static final String meMyCKXXMsgDetailActivity = "/me/MyCKXXMsgDetailActivity";

    public static final String meActivityAccountWxSettingActivity = "/me/activity/account/WxSettingActivity";

    public static final String subscribeMCommentsDetailActivity = "/subscribe/MCommentsDetailActivity";

    /**
     * "/main/fragment/" is a middle segment used by few routes. "/news/fragment/ChildChannelS4"
     * shares the "ChildChannel" stem under a different group and without a suffix.
     */
    public static final String mainFragmentChildChannelFragment = "/main/fragment/ChildChannelFragment";

    public static final String mainSubstationActivity = "/main/SubstationActivity";

    public static final String rftRftChatFragment = "/rft/RftChatFragment";

    public static final String newsActivityCqljPolicyActivity = "/news/activity/CqljPolicyActivity";

    public static final String politicsNewPoliticListFragment = "/politics/NewPoliticListFragment";

    /**
     * "al_live_push" is a group distinct from "al". The constant's name leaves out the "activity"
     * segment that the value carries.
     */
    public static final String alLivePushAliLivePushActivity = "/al_live_push/activity/AliLivePushActivity";

    public static final String xuanchengVerifyActivity = "/xuancheng/VerifyActivity";

    public static final String mePushDetailActivity = "/me/PushDetailActivity";

    public static final String meActivityExaminationActivity = "/me/activity/ExaminationActivity";

    public static final String subscribeSubsSearchActivity = "/subscribe/SubsSearchActivity";

    public static final String mainFragmentChildChannelJiaYuanFragment = "/main/fragment/ChildChannelJiaYuanFragment";

    public static final String mainSubstationFragment = "/main/SubstationFragment";

    public static final String rftRftProgramVodListFragment = "/rft/RftProgramVodListFragment";

    public static final String newsFragmentNewsFragment = "/news/fragment/NewsFragment";

    public static final String politicsNewPoliticActivity = "/politics/NewPoliticActivity";

    /**
     * The constant's name leaves out the "service" middle segment, so the value has one more
     * segment than the name suggests.
     */
    public static final String rtcAliAliRtcService = "/rtc_ali/service/AliRtcService";

    public static final String meFontSizeSettingActivity = "/me/FontSizeSettingActivity";

    public static final String meActivityExaminationListActivity = "/me/activity/ExaminationListActivity";

    public static final String subscribePaiPublishActivity = "/subscribe/PaiPublishActivity";

    public static final String mainMainFragment = "/main/MainFragment";

    public static final String mainServiceRecommendFragment = "/main/ServiceRecommendFragment";

    public static final String rftRftProgramVodListHorFragment = "/rft/RftProgramVodListHorFragment";

    public static final String newsFragmentLocalFragment = "/news/fragment/LocalFragment";

    public static final String politicsPoliticAddQaActivity = "/politics/PoliticAddQaActivity";

    /**
     * "reporter_connect" is its own group, separate from "/reporter/" used by the next reporter
     * routes. The constant's name leaves out the "service" segment.
     */
    public static final String reporterConnectReporterConnectService = "/reporter_connect/service/ReporterConnectService";

    public static final String meBurstDetailActivity = "/me/BurstDetailActivity";

    public static final String meActivityExaminationListFragment = "/me/activity/ExaminationListFragment";

    public static final String subscribePaiSearchSearchActivity = "/subscribe/PaiSearchSearchActivity";

    public static final String mainMainCanKaoFragment = "/main/MainCanKaoFragment";

    public static final String mainLJServiceListFragment = "/main/LJServiceListFragment";

    public static final String rftRftProgramCommentFragment = "/rft/RftProgramCommentFragment";

    /**
     * The leaf "ChildChannelS4" has no suffix and sits under "/news/fragment/". The other
     * ChildChannel values are under "/main/fragment/".
     */
    public static final String newsFragmentChildChannelS4 = "/news/fragment/ChildChannelS4";

    public static final String politicsPoliticMoreActivity = "/politics/PoliticMoreActivity";

    public static final String reporterReporterConnectionActivity = "/reporter/ReporterConnectionActivity";

    public static final String meBurstSubmitActivity = "/me/BurstSubmitActivity";

    public static final String meActivityMyPrizeActivity = "/me/activity/MyPrizeActivity";

    public static final String subscribeShortVideoActivity = "/subscribe/shortVideoActivity";

    public static final String mainMainCQLJFragment = "/main/MainCQLJFragment";

    public static final String mainServiceManageActivity = "/main/ServiceManageActivity";

    public static final String rftRftProgramRecommendListFragment = "/rft/RftProgramRecommendListFragment";

    public static final String newsFragmentFirstNewsFragment = "/news/fragment/FirstNewsFragment";

    public static final String politicsMyPoliticsFragment = "/politics/MyPoliticsFragment";

    /**
     * The forum group holds only leaves starting with "LJ". "/forum/LJTopicSecondActivity" appears
     * near the top of the list, apart from these.
     */
    public static final String forumLJReleaseActivity = "/forum/LJReleaseActivity";

    public static final String meFeedBackActivity = "/me/FeedBackActivity";

    public static final String meBroadcastSettingActivity = "/me/BroadcastSettingActivity";

    public static final String subscribeMediaChooseActivity = "/subscribe/MediaChooseActivity";

    public static final String mainMainJiaXiuFragment = "/main/MainJiaXiuFragment";

    public static final String mainServiceThemeFragment = "/main/ServiceThemeFragment";

    public static final String rftRftVodListFragment = "/rft/RftVodListFragment";

    public static final String newsFragmentFirstFocusFragment = "/news/fragment/FirstFocusFragment";

    public static final String politicsPoliticMoreFragment = "/politics/PoliticMoreFragment";

    public static final String forumLJPostDetailActivity = "/forum/LJPostDetailActivity";

    public static final String meFeedBackListActivity = "/me/FeedBackListActivity";

    /**
     * The group "core" appears here as the first segment, followed by an "activity" middle
     * segment.
     */
    public static final String coreActivityO2OClientActivity = "/core/activity/O2OClientActivity";

    public static final String reporterLivePushActivity = "/reporter/LivePushActivity";

    public static final String mainMainGSHFragment = "/main/MainGSHFragment";

    public static final String mainActivityServiceActivity = "/main/activity/ServiceActivity";

    public static final String rftRtfBroadcastFragment = "/rft/RtfBroadcastFragment";

    public static final String newsFragmentCustomRatioNewsFragment = "/news/fragment/CustomRatioNewsFragment";

    /**
     * The leaf repeats the group name with an Activity suffix under "/community/activity/". Its
     * constant name therefore repeats "community" and "Activity" twice.
     */
    public static final String communityActivityCommunityActivity = "/community/activity/CommunityActivity";

    /**
     * Last route in the list. New constants can be appended anywhere, since the fields are read by
     * name and their order has no effect on the values.
     */
    public static final String forumLJMoreTopicActivity = "/forum/LJMoreTopicActivity";

}
