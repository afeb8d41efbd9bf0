/*
 * Stand-in for the app's backend (stubs/server). A small HTTP server on 127.0.0.1 that answers
 * the paths the app calls, from records it keeps in memory (Store), seeded from the data files in
 * stubs/server/data. The app's base URL and static-file hosts are a setting pointed at it.
 *
 * Start: StubServer.start(port) (0 = any free port; returns the bound port), StubServer.stop(),
 * or main(), which reads the port from the system property stub.server.port (default 8089).
 * The data folder is the system property stub.server.data, else stubs/server/data found from
 * the working folder upwards. Every request is logged; so is each SMS code it issues.
 *
 * Requests: GET query and POST form (or JSON, or multipart: its files are kept and served at
 * upload/<key>) parameters alike. A request for "/" with a BaseUrlName header is served the path
 * of the URL in that header; a leading host segment (/media.example/json/...) is dropped.
 * Answers: {"status":200,"msg":...,<fields>} (status 500 and a message when refused; msg "415"
 * for an unknown session token). Each address at a placeholder host (https://media.example/img/...,
 * portal.example/html/..., activity.example/html/...) in a JSON or HTML answer is handed out at this
 * server's own address (the request's Host), which serves those images, pages and uploads.
 *
 * Paths (C = contentapi/api/content/, M = memberapi/api/member/, SL = sceneapi/api/scene/live/,
 * RFT = rftapi/api/rft/, MP = mpapi/api/mp/, BBS = bbsapi/api/, MS = draftlibapi/manuscript/,
 * SH = shootapi/api/shoot/; manuscript, tip-off and snapshot lists are the logged-in user's):
 *   configapi/api/config/site/getSiteInfo, .../appTpl/getClienttplData,
 *   .../channel/getChannelById (id), .../channel/getChildChannelListByCode (code|pid),
 *   .../channel/getChannelList (pid|code), operationapi/api/operation/statistics/openApp,
 *   api/log/appOpenRecord, M subscribe, auxiliaryapi/api/deviceNo/getDeviceNo (appId),
 *   configapi/api/config/speech/getToken
 *   C getContentList (channelId, pageNum, pageSize), C getCarouselList (channelId),
 *   C getStyleCardListByChannelIdV2 (channelId), C getContentDetail (id|contentId),
 *   C getRelatedContent (contentId), C addPraise | addPraiseByUser | delPraise (id),
 *   C collect (contentId) | deleteCollect (contentIds) | getCollectList, C addShareCount (id),
 *   C addReadCountByLog (id) (also as addReadCountByLog, the activity service's path),
 *   C getCommentList (contentId), C getFirstCommentList (id, childSize),
 *   C getChildCommentList (replyId), C addComment (contentId, txt, replyId),
 *   C addCommentPraise | delCommentPraise (commentId), C delMyComment (commentId),
 *   C search | search/v2 (keyword [channelId] | contentIds), recommend/getHotSearchList,
 *   contentapi/api/video/getVideoList (keyword, pageNum, pageSize), C getVideoList2 (channelId, contentId)
 *   SL getLiveListByState (state), SL getAllList, SL getLiveDetail (id), SL getLiveReportList
 *   (liveId), SL addPraise | delPraise (id), SL getCommentList (liveId), SL doComment (liveId, comment),
 *   SL givePresent (liveId, presentId, presentNum; kept as a gift record of the live), supervisionapi/api/supervision/
 *   tipOff/addTipOff (multipart: title, contentId, type, accusationType, accusationReason, files; kept)
 *   M sendAuthCode (phone), M doMLoginOrRegis (phone, authCode), M doMLogin (phone, password or
 *   code), M getInfo, M updateInfo, M userSignOut (token header "token", or us, or the userId
 *   of a logged-in user)
 *   MP media/addSubscribe | delSubscribe (mediaId), MP media/getMediaListByUserId,
 *   MP media/getGroupList, MP media/getGroupMediaList (code|groupId, keyword), MP media/getRecommendMediaList,
 *   MP media/getMediaInfo (mediaId), MP media/getMediaContentList (mediaId), MP content/getContentListByType (mediaId, contentTypes), MP content/getContentDetailV2
 *   (contentId|cId), MP content/getAttentionListV2 | getUserAttentionContentList, MP content/getHotContentListV2
 *   | getHotContentList (keyword), MP comment/queryFirstCommentList (id),
 *   MP comment/addFirstComment (contentId, content), MP comment/deleteComment (id; the reader's own, with its replies),
 *   MP question/createQuestion (mediaId, content),
 *   MP question/answerQuestion (mediaId, pid, content), MP question/queryQuestionDetail (id),
 *   MP question/queryQuestionByMedia (mediaId), MP comment/addChildComment (contentId, content, replyId),
 *   MP content/addPraise (contentId), MP content/addCollect | delCollect (contentId), MP media/getMediaInfoV3
 *   (mediaId), MP media/getMediaByCode (mediaCode); refused (no payment is ever confirmed): MP question/
 *   createQuestionByCharge, MP payment/questionWatchPay | contentpay (contentId of a media account's content),
 *   MP reward/rewardPay, C payment/rewardPay | contentpay (contentId)
 *   RFT getLiveList (type), RFT getEpgInfo (channelId, dateTime), RFT getEpgInfoBatch (channelIds,
 *   dateTime), RFT getChannelLivingProgram (channelIds), RFT getLiveChannelInfo ([channelId]),
 *   RFT getChoiceProgramList (channelId, type), RFT getChannelProgramList (channelId), RFT getChoiceProgramListByCategoryId (categoryId),
 *   RFT getCategoryChoiceProgramList (type), RFT isChoiceProgramCategory (type), RFT queryByKeyword
 *   (keyword, type), RFT getProgramDetail (programId), RFT getProgramVodList (programId, period),
 *   RFT getVodInfo (vodId), RFT addPlayCount (vodId), RFT getCameoList (pid: an episode's clips), RFT getFeaturedPrograms (type, programId), RFT getCommentNewList (channelId, programId),
 *   RFT doComment (channelId, programId, txt), rftapi/api/comment/getVodCommentList (vodId) | addVodComment
 *   (programVodId, txt)
 *   politicapi/api/politic/getQaList | getOpenQaList (politicType, keyword), politicapi/api/qaIndex/getQaIndexList,
 *   politicapi/api/politic/getQaDetail (qaId), politicapi/api/carousel/getCarouselList
 *   communityapi/api/communityGroup/getCommunityGroupList | getCommunityListByGroupId (groupId),
 *   communityapi/api/community/getSubscribeCommunityList | addSubscribeCommunity (communityIds) | delSubscribeCommunity (communityId),
 *   BBS topic/getTopicList (plateCode) | getTopicInfo | getContentByTopic (topicId), BBS content/getContentDetail (contentId),
 *   BBS content/getBbsContentList (plateId), BBS contentComment/getFirstContentCommentList | getContentCommentList (contentId) | getChildrenComment (id) |
 *   addContentComment (contentId, content, pid) | addPraise | delPraise (commentId),
 *   BBS bbsPlate/getChildPlateList (plateId) | getChildPlateListByCode (code, pCode), BBS content/getPlateContentList
 *   (code), BBS content/uploadFile (files), BBS content/saveOrUpdateMyContent (id, plateCode, topicIds, title,
 *   content, address, fileIds), BBS attention/attentionUser | cancelAttentionUser (targetUserId),
 *   BBS attention/attentionTopic | cancelAttentionTopic (topicId), BBS attention/isHaveAttention |
 *   getMyAttentionUser | getMyAttentionTopic | getAttentionUserContentList, BBS content/savePlateContent (title,
 *   content, plateId, topPlateId, files) | getSamePlateCodeContentList (keyword, channelCodes) | getUserAttentionCount
 *   (userId, loginUserId) | getUserContentList (userId) | editIsShow (isShow), BBS topic/searchTopicContentByCode (code, userId)
 *   MS editorSave (id, title, content, describe) | uploadImags (paramJson, files), MS userManuscriptList
 *   (state, types, channelId), MS detail (id), MS submitNews (contentId, checkType), MS deleteManuscript (ids)
 *   burstapi/api/burst/saveBurstInfo (title, content, phone, area, lonLat, files) | getUserBurstList |
 *   getBurstDetail (id); SH addShoot (title, content, phone, address, files), SH getMyShootList |
 *   getShootList (keyword), SH getShootDetail (shootId), SH addShootComment (shootId, content, pid),
 *   SH getShootCommentList (shootId), SH getMyShootCommentList
 *   operationapi/api/operation/push/pushContentList | getPushDetail (id) (a timed push shows from its timing),
 *   integralapi/api/integral/event/add (code, contentId: a rule's points, up to its daily limit) | user/query |
 *   detail/list | rule/display | user/completionProgress, dataoperationapi/task/list (completeState) | task/upload/action
 *   (actionType, contentId), MS getUnAuditNum,
 *   C getMyCommentList | getAtMeCommentList, MP content/getMyCollectContentList, operationapi/api/operation/feedback/
 *   doFeedback (content, contactInfo, type, name, files) | list, M isRegister (phone), M doChangePass (oldPass, newPass),
 *   M doResetPass (pass), M findBackPasswordByNoice (phone, pass, nonce = an SMS code), dtkapi/third/getDetails | getExamList (type) | getSpecialList,
 *   M changePhone (phone, nonce = an SMS code), memberapi/api/recharge/queryMyAccount,
 *   MP reward/queryMediaAccount (mediaId: the owner's income, gifts and cash-outs summed) | getMediaPaySet (as the user record holds it)
 *   MP reward/applyCashOut (mediaId, type 1 cash money | 2 coins virtualCoin, payPlatform: a pending cash-out within the balance) |
 *   setMediaPaySet (mediaId, aliAccount+aliPayee | wechatOpenId+wechatName, inputCode = an SMS code) | queryAuthorStatus (refused: no WeChat)
 *   MP reward/getRewardPreset, memberapi/api/recharge/getRechargePreset (clientType) | createRechargeInfo
 *   (rechargeSetId; refused) | queryRechargeResult (unpaid), auxiliaryapi/yw/get/user/bind-info (the street bound
 *   through yw/user/bind), json/yw-template.json (the templates the towns carry)
 *   contentapi/api/topic/getTopicChannels (topicId, count) | getTopicContents (topicId) | getTopicChannelContentList
 *   (groupId) | getTopicList (keyword), C getSiteChannelListByCode1 (siteCode, channelCode), voteapi/api/vote/getVote
 *   (voteId), surveyapi/api/survey/getSurvey (surveyId), entryapi/api/entry/getEntry (entryId), SL doAdvance |
 *   cancelAdvance (liveId; only a live not yet started) | getAdvanceCount | getMyAdvanceList, auxiliaryapi/api/read/
 *   getLiveReadCount (liveId), auxiliaryapi/api/scene/live/getIMRequestAddr (this server's own address),
 *   C getArticlesTxtInfo (ids), recommendapi/recommend/contents (most read first), auxiliaryapi/api/content/
 *   getPraisesAndAttention | getPraisesAndCollect (the asker's praise, collections and follows)
 *   RFT getUncategoryChoiceProgramList (channelId, type), MP comment/queryCommentList (id), MP question/
 *   queryMessageByMedia (mediaId) | queryMyMessage (the reader's own) | queryMessageDetail (id) | createMessage (mediaId, content) | answerMessage (pid, content; by the account's
 *   owner), MP paipai/canPaiPai, MP paipai/getMyPaiPaiV2 (mediaId, else the user's own accounts; keyword), MP content/searchPaiPai (published ones; keyword), MP paipai/createPaiPai
 *   (mediaId of an own account, title, fileUrl, cover) | publishPaiPai | deleteMyPaiPai (id), MP media/
 *   getGroupMediaListByCode (as getGroupMediaList), liveapi/live/getLiveList (liveState) | getRecommendLiveList |
 *   findLiveList (keyword) | getColumnList | getColumnLiveList (columnId, liveState)
 *   MP media/applyMedia | modifyApplyMedia (multipart: mediaType, mediaName, mediaPhone, inputCode = the SMS code sent to it, ..., files), MP media/getAuditStatus,
 *   MP media/readAudit (id), MP media/getApplyRecord (applyRecordId), MP media/getApplyResultList, MP media/
 *   getMissiveUrl, MP media/uploadMissive | uploadMediaIconUrl (file), MP media/registerMedia, MP media/getMediaService,
 *   MP media/getGroup, ugc/mp/media/area/area.json, MP media/sendAuthCode (phone) | checkAuthCode (phone, inputCode), MP media/verifyPhone (phoneNum)
 *   brainapi (answers {"code":200,"message":...,"data":...}): community/activity, third/upload/picture | third/upload
 *   (file), third/upload/callback (fileKey), activity/upload | activity/shot/upload (activityId, uploaderId, attachs),
 *   activity/attach/list (uploaderId, pageNum, pageSize)
 *   voteapi | surveyapi | entryapi /api/func/getTimestamp, auxiliaryapi/api/leader/getLeaderList (type), C getChannelAllContents
 *   (channelId|channelCode, keyword, searchType, startDate, endDate), sceneapi/config/queryGiftReward (liveId), sceneapi/api/scene/
 *   activity/getActivityList (liveId), RFT getCommentActivityList (channelId) | getProgramHistoryCommentList (channelId, programId),
 *   MP media/getGroupListByCode (code) | getUserSubScribeMediaList, MP paipai/getUploadInfo (fileNames; PUT upload/<key> puts each) | upload/video (file),
 *   MP comment/getMyComment, memberapi/api/recharge/getCashRecordList (cashType, endTime), MP reward/queryCashOutList (type, mediaId,
 *   endTime), lotteryapi/third/myJoinLottery (thirdId), shopapi/api/ryPlatform/getLoginToken | getLoginUrl (ryredirect), politicapi/api/politic/getUnitList |
 *   getCodeList | getContentList (contentType, keyword) | addContentVisit (contentId), qmpapi/api/case/getCaseStats, qmpapi/api/event/
 *   getEventList, serviceapi/api/service/getServiceListByGroupId (groupId), citycardapi/policy/search/keyword (keyword),
 *   citycardapi/assist/search/keyword/search (keyword) | save (searchWord), memberapi/qrCode/verify (sceneCode, qrCode)
 *   json/config/site.sitejson, json/config/<site code>/site.sitejson, json/config/ad.adjson,
 *   json/config/guide.json, json/v.json, json/config/eject.json | float.json (pop-up / float notices),
 *   json/config/version.json (app update), json/config/advert.json (advert spaces), json/channel/<alias>.channeljson, json/channel/<alias>/list.json,
 *   json/channel/<alias>/channelversion.channeljson, json/carousel/<alias>.carouseljson,
 *   json/styleCard/<alias>.styleCardjson, json/content/<yyyy>/<MM>/<dd>/<id>.detailjson,
 *   json/leader/show/rule.json | type/classification.json | leader.json, json/integral/rule.json, json/hotWords.json,
 *   html/content/<id>.html, html/{vote,survey,entry}/<id>.html, html/politic/<id>.html, html/agreement.html,
 *   html/privacyStatement.html, html/lottery/<lotteryId>.html | html/prize/<id>.html (token), img/<name>.png, upload/<key>
 *   auxiliaryapi/api/read/getStatisticsCountBatch | getReadCountBatch (contentIds), contentapi/api/label/getLabelContentListForApp
 *   (labelCodes, labelVals), liveapi/live/setBooking (liveId, type) | getUserBookingLive (liveState), qmpapi/api/dept/getDepts,
 *   qmpapi/api/value/getValues, qmpapi/api/question/getQuestionTypes, qmpapi/api/file/uploadFile | uploadImage (file),
 *   qmpapi/api/event/getEventStatuses (idList) | followEvent (questionId, followed) | getAttentionList | removeEvent (id),
 *   qmpapi/api/comment/addComment | addReply (caseId, content, satisfiedStatus) | getCommentInfo (id), qmpapi/h5/eventDetail (id),
 *   serviceapi/api/service/ykb/user-auth (name, idNo) and its page html/realname/<id>.html, signapi/api/sign/getActivity (id = the reader's cloud token),
 *   json/sign/<id or scene>.json, epaper/<date>/index.html (an issue's page), xhmm-live-h5/room/<id>.html (a live platform
 *   room, the lives' shareUrl), app/demo.apk (the update package that json/config/version.json names)
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The hosts the seed records and answers name (media.example, portal.example, ...). */
    private static final Pattern PLACEHOLDER_HOST = Pattern.compile("https?://[a-z0-9.-]+\\.example/");
    private static HttpServer server;
    private static ExecutorService pool;
    /** Requests being answered, and when the last answer went out (System.currentTimeMillis): see quietFor. */
    private static final java.util.concurrent.atomic.AtomicInteger answering = new java.util.concurrent.atomic.AtomicInteger();
    private static volatile long lastAnswer;

    private StubServer() {
    }

    /** Starts the server on 127.0.0.1 with fresh records from the seed data; returns the bound port. */
    public static synchronized int start(int port) {
        stop();
        try {
            Store store = new Store(Store.findDataDir());
            Api api = new Api(store);
            StaticJson files = new StaticJson(api);
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", ex -> {
                answering.incrementAndGet();
                try {
                    handle(api, files, ex);
                } finally {
                    lastAnswer = System.currentTimeMillis();
                    answering.decrementAndGet();
                }
            });
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(pool);
            server.start();
            int bound = server.getAddress().getPort();
            log("listening on http://127.0.0.1:" + bound + "/");
            return bound;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** True when no request is being answered and none was answered in the last millis. */
    public static boolean quietFor(long millis) {
        return answering.get() == 0 && System.currentTimeMillis() - lastAnswer > millis;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
            pool = null;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.setProperty("java.awt.headless", "true");
        start(Integer.getInteger("stub.server.port", 8089));
        Thread.currentThread().join();
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    /** One request: its path (no leading slash), its parameters and headers. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params;
        final Headers headers;
        /** Files of a multipart request: "<index>/<file name>" -> bytes. */
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Req(String method, String path, Map<String, String> params, Headers headers) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
        }

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(p(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String header(String key) {
            String v = headers.getFirst(key);
            return v == null ? "" : v.trim();
        }
    }

    /** One answer. */
    static final class Out {
        final int code;
        final String type;
        final byte[] body;

        Out(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Out json(JsonElement e) {
            return new Out(200, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }

        static Out notFound() {
            JsonObject o = new JsonObject();
            o.addProperty("status", 404);
            o.addProperty("msg", "not found");
            return new Out(404, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void handle(Api api, StaticJson files, HttpExchange ex) throws IOException {
        Out out;
        String path = "";
        try {
            URI uri = ex.getRequestURI();
            String rawPath = uri.getRawPath(), rawQuery = uri.getRawQuery();
            String base = ex.getRequestHeaders().getFirst("BaseUrlName");
            if (base != null && !base.isBlank() && (rawPath == null || rawPath.equals("/") || rawPath.isEmpty())) {
                URI target = URI.create(base.trim());
                rawPath = target.getRawPath();
                if (target.getRawQuery() != null) rawQuery = rawQuery == null ? target.getRawQuery() : rawQuery + "&" + target.getRawQuery();
            }
            path = URLDecoder.decode(rawPath == null ? "" : rawPath, StandardCharsets.UTF_8).replaceAll("/{2,}", "/");
            if (path.startsWith("/")) path = path.substring(1);
            int slash = path.indexOf('/');
            if (slash > 0 && path.substring(0, slash).contains(".")) path = path.substring(slash + 1);

            Map<String, String> params = new HashMap<>();
            form(rawQuery, params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, byte[]> uploads = new LinkedHashMap<>();
            if (body.length > 0 && type != null && type.startsWith("multipart/") && type.contains("boundary=")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params, uploads);
            } else if (body.length > 0 && ex.getRequestMethod().equals("PUT")) {
                uploads.put("0/" + path.substring(path.lastIndexOf('/') + 1), body); // an object put: the body is the file
            } else if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                } else {
                    form(text, params);
                }
            }
            Req req = new Req(ex.getRequestMethod(), path, params, ex.getRequestHeaders());
            req.files.putAll(uploads);
            Function<Req, JsonObject> route = api.routes.get(req.method.equals("PUT") && path.startsWith("upload/") ? "upload/" : path);
            if (route != null) {
                synchronized (api.s) {
                    out = Out.json(route.apply(req));
                }
            } else {
                synchronized (api.s) {
                    out = files.get(path, params);
                }
                if (out == null) out = Out.notFound();
            }
        } catch (RuntimeException e) {
            JsonObject o = Api.fail("bad request: " + e);
            out = new Out(400, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host != null && (out.type.startsWith("application/json") || out.type.startsWith("text/html"))) {
            // the records name their pages, images and files at placeholder hosts: this server serves them
            String own = "http://" + host + "/";
            out = new Out(out.code, out.type, PLACEHOLDER_HOST.matcher(new String(out.body, StandardCharsets.UTF_8))
                    .replaceAll(Matcher.quoteReplacement(own)).getBytes(StandardCharsets.UTF_8));
        }
        log(ex.getRequestMethod() + " /" + path + " -> " + out.code);
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.code, out.body.length == 0 ? -1 : out.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.body);
        }
    }

    /** A multipart/form-data body: text parts into params, file parts into files. */
    private static void multipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher name = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(head), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) files.put(files.size() + "/" + file.group(1), bytes);
            else params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }
}
