/*
 * Stand-in for the app's backend (stubs/server): the gateway paths the app's Retrofit interfaces
 * declare (configapi, contentapi, memberapi, sceneapi, rftapi, mpapi, politicapi, bbsapi,
 * draftlibapi, contentfastapi, burstapi, shootapi, auxiliaryapi, ...). Each answer is
 * computed from the records in Store and the request's parameters, in the flat shape of the
 * app's BaseResponse beans: {"status":200,"msg":...,<bean fields>}.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import static stubserver.Store.num;
import static stubserver.Store.str;

final class Api {
    private static final String C = "contentapi/api/content/";
    private static final String M = "memberapi/api/member/";
    private static final String SL = "sceneapi/api/scene/live/";
    private static final String RFT = "rftapi/api/rft/";
    private static final String CFG = "configapi/api/config/";
    private static final String MP = "mpapi/api/mp/";
    private static final String BBS = "bbsapi/api/";
    private static final String MS = "draftlibapi/manuscript/";
    private static final String SH = "shootapi/api/shoot/";
    private static final String FS = "contentfastapi/content/submit/";

    final Store s;
    final Map<String, Function<StubServer.Req, JsonObject>> routes = new HashMap<>();

    Api(Store store) {
        s = store;
        // start, config and channels
        routes.put(CFG + "site/getSiteInfo", r -> ok(site()));
        routes.put(CFG + "appTpl/getClienttplData", r -> ok(obj("json", appTemplate())));
        routes.put(CFG + "channel/getChannelById", this::channelById);
        routes.put(CFG + "channel/getChildChannelListByCode", this::channelList);
        routes.put(CFG + "channel/getChannelList", this::channelList);
        routes.put("operationapi/api/operation/statistics/openApp", r -> count("openApp"));
        routes.put("api/log/appOpenRecord", r -> count("appOpenRecord"));
        // statistics and integral reports (app.channel.IntegralManager, AdvertManager)
        routes.put("operationapi/api/operation/statistics/save", r -> count("statisticsSave"));
        routes.put("auxiliaryapi/api/resource/statistics/reportResourceAccess", r -> count("resourceAccess"));
        routes.put("api/log/serviceVisitRecord", r -> count("serviceVisit"));
        routes.put("advertapi/api/advert/addAdvertRecord", r -> count("advertRecord"));
        routes.put(M + "subscribe", r -> count("subscribe"));
        // news lists and detail
        routes.put(C + "getContentList", this::contentList);
        routes.put(C + "getCarouselList", this::carouselList);
        routes.put(C + "getStyleCardListByChannelIdV2", this::styleCards);
        routes.put(C + "getContentDetail", this::contentDetail);
        routes.put(C + "getRelatedContent", this::related);
        routes.put(C + "addPraise", r -> praise(r, true));
        routes.put(C + "addPraiseByUser", r -> praise(r, true));
        routes.put(C + "delPraise", r -> praise(r, false));
        routes.put(C + "collect", r -> collect(r, true));
        routes.put(C + "deleteCollect", r -> collect(r, false));
        routes.put(C + "getCollectList", this::collectList);
        routes.put(C + "addShareCount", r -> bump(r, "shareCount"));
        routes.put(C + "addReadCountByLog", r -> bump(r, "visitCount"));
        routes.put("addReadCountByLog", r -> bump(r, "visitCount"));
        // comments
        routes.put(C + "getCommentList", r -> comments(r, false));
        routes.put(C + "getFirstCommentList", r -> comments(r, true));
        routes.put(C + "getChildCommentList", this::childComments);
        routes.put(C + "addComment", this::addComment);
        routes.put(C + "addCommentPraise", r -> commentPraise(r, true));
        routes.put(C + "delCommentPraise", r -> commentPraise(r, false));
        routes.put(C + "delMyComment", this::deleteComment);
        // search and video
        routes.put(C + "search", this::search);
        routes.put(C + "search/v2", this::search);
        // a search tab's channel (id, else code; every channel when neither names one), titles only for searchType 1, published within the dates
        routes.put(C + "getChannelAllContents", r -> {
            JsonObject c = s.channel(r.p("channelId").isEmpty() ? r.p("channelCode") : r.p("channelId"));
            String kw = r.p("keyword"), from = r.p("startDate"), to = r.p("endDate");
            return newsList(s.channelContents(c == null ? null : str(c, "id"), o -> (kw.isEmpty() || (r.i("searchType", 0) == 1 ? str(o, "title").contains(kw) : matches(o, kw)))
                    && (from.isEmpty() || str(o, "publishTime").compareTo(from) >= 0) && (to.isEmpty() || str(o, "publishTime").compareTo(to + " 23:59:59") <= 0)), r);
        });
        routes.put("recommend/getHotSearchList", this::hotSearch);
        // labels to shield: the stored contents' keywords, itemNumber a set; past the last set it starts again
        routes.put("recommend/getLabelList", r -> {
            Set<String> labels = new LinkedHashSet<>();
            for (JsonObject c : s.channelContents(null, null)) for (String k : str(c, "keyword").split(",")) if (!k.isEmpty()) labels.add(k);
            JsonArray all = new JsonArray();
            for (String k : labels) all.add(obj("label", new JsonPrimitive(k)));
            int size = Math.max(r.i("itemNumber", 4), 1), sets = Math.max((all.size() + size - 1) / size, 1);
            return ok(obj("list", Store.page(all, (Math.max(r.i("pageNumber", 1), 1) - 1) % sets + 1, size).get("list")));
        });
        routes.put("contentapi/api/video/getVideoList", this::videoList);
        // live
        routes.put(SL + "getLiveListByState", this::liveListByState);
        routes.put(SL + "getAllList", this::liveAll);
        routes.put(SL + "getLiveDetail", this::contentDetail);
        routes.put(SL + "getLiveReportList", this::liveReports);
        routes.put(SL + "addPraise", r -> praise(r, true));
        routes.put(SL + "delPraise", r -> praise(r, false));
        routes.put("supervisionapi/api/supervision/tipOff/addTipOff", this::addTipOff);
        // member: SMS login, user info
        routes.put(M + "sendAuthCode", this::sendAuthCode);
        routes.put(M + "doMLogin", r -> login(r, false));
        routes.put(M + "doMLoginOrRegis", r -> login(r, true));
        routes.put(M + "getInfo", this::userInfo);
        routes.put(M + "updateInfo", this::updateInfo);
        routes.put(M + "userSignOut", this::signOut);
        // follows (media accounts)
        routes.put("mpapi/api/mp/media/addSubscribe", r -> follow(r, true));
        routes.put("mpapi/api/mp/media/delSubscribe", r -> follow(r, false));
        routes.put("mpapi/api/mp/media/getMediaListByUserId", this::followList);
        routes.put(MP + "media/getUserSubScribeMediaList", r -> {
            JsonArray ids = new JsonArray();
            s.follows.getOrDefault(actor(r), Set.of()).forEach(ids::add);
            return ok(obj("list", ids));
        });
        // radio / TV
        routes.put(RFT + "getLiveList", this::rftLiveList);
        routes.put(RFT + "getEpgInfo", this::epg);
        routes.put(RFT + "getEpgInfoBatch", this::epgBatch);
        routes.put(RFT + "getChannelLivingProgram", this::livingPrograms);
        routes.put(RFT + "getLiveChannelInfo", this::liveChannelInfo);
        routes.put(RFT + "getChoiceProgramList", r -> programList(r, p -> r.p("channelId").isEmpty() || str(p, "channelId").equals(r.p("channelId"))));
        routes.put(RFT + "getChannelProgramList", r -> programList(r, p -> str(p, "channelId").equals(r.p("channelId"))));
        routes.put(RFT + "getChoiceProgramListByCategoryId", r -> programList(r, p -> str(p, "categoryId").equals(r.p("categoryId"))));
        routes.put(RFT + "queryByKeyword", r -> programList(r, p -> str(p, "programName").contains(r.p("keyword"))));
        routes.put(RFT + "getCategoryChoiceProgramList", this::programCategories);
        routes.put(RFT + "isChoiceProgramCategory", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("isCategory", programs(r.i("type", 0)).stream().anyMatch(p -> !str(p, "categoryId").isEmpty()) ? 1 : 0);
            return ok(o);
        });
        routes.put(RFT + "getProgramDetail", this::programDetail);
        routes.put(RFT + "getProgramVodList", this::vodList);
        routes.put(RFT + "getVodInfo", r -> {
            JsonObject v = vod(r.p("vodId"));
            return v == null ? fail("节目不存在") : ok(v);
        });
        routes.put(RFT + "addPlayCount", this::addPlayCount);
        // clips (cameos) cut from an episode: the programme's vods whose pid names the episode
        routes.put(RFT + "getCameoList", r -> {
            JsonObject[] cpv = rftRecord(null, r.p("pid"));
            if (cpv == null) return fail("节目不存在");
            JsonArray all = new JsonArray();
            for (JsonElement e : cpv[1].getAsJsonArray("vods")) if (str(e.getAsJsonObject(), "pid").equals(r.p("pid"))) all.add(vodBean(new JsonObject[]{cpv[0], cpv[1], e.getAsJsonObject()}));
            return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
        });
        routes.put(RFT + "getFeaturedPrograms", this::featuredVods);
        // start: device number, web style version, speech token
        routes.put("auxiliaryapi/api/deviceNo/getDeviceNo", this::deviceNo);
        routes.put(CFG + "speech/getToken", this::speechToken);
        // e-paper: issues, newest first
        routes.put("newspaperapi/api/newspaper/getLastPeriodList", r -> ok(obj("list", s.config.getAsJsonArray("paperPeriods").deepCopy())));
        // label news: contents whose keywords hold one of the labels asked for
        // statistics SDK start (app.uar.api.UarApi.initSdk): the app's ids and where behaviour reports go, as a JSON string in result
        routes.put("oasappapi/sdk/init", r -> {
            JsonObject init = s.config.getAsJsonObject("statistics").deepCopy();
            init.addProperty("userBehaviorReporting", "http://" + r.header("Host") + "/statistic");
            return ok(obj("result", new JsonPrimitive(init.toString())));
        });
        // audio of a channel (by id or code), in the channel's order
        routes.put(C + "getAudioListBySort", r -> {
            JsonObject c = s.channel(first(r, "channelId", "channelCode"));
            return c == null ? fail("栏目不存在") : newsList(s.channelContents(str(c, "id"), o -> num(o, "contentType") == 5), r);
        });
        routes.put("contentapi/api/label/getLabelContentDetailList", r -> newsList(s.channelContents(null,
                c -> java.util.Arrays.stream(r.p("codeNames").split(",")).anyMatch(l -> !l.isEmpty() && List.of(str(c, "keyword").split(",")).contains(l))), r));
        // contents tagged (_labels {labelCode: [values]}) with one of the values asked for under one of the label codes, e.g. leader = a leader's code
        routes.put("contentapi/api/label/getLabelContentListForApp", r -> newsList(s.channelContents(null, c -> {
            JsonObject labels = c.getAsJsonObject("_labels");
            for (String code : r.p("labelCodes").split(",")) {
                JsonElement vals = labels == null ? null : labels.get(code.trim());
                for (String v : r.p("labelVals").split(",")) if (vals != null && !v.isBlank() && vals.getAsJsonArray().contains(new JsonPrimitive(v.trim()))) return true;
            }
            return false;
        }), r));
        // leaders
        routes.put("auxiliaryapi/api/leader/getLeaderDetail", r -> {
            for (JsonElement l : s.config.getAsJsonArray("leaders")) if (str(l.getAsJsonObject(), "id").equals(r.p("leaderId"))) return ok(l.getAsJsonObject().deepCopy());
            return fail("领导不存在");
        });
        routes.put("auxiliaryapi/api/leader/getLeaderList", r -> ok(Store.page(leaders(r.p("type")), r.i("pageNum", 1), r.i("pageSize", 20))));
        // self-media accounts, contents, comments, questions
        routes.put(MP + "media/getGroupList", r -> ok(obj("list", groups())));
        // the groups under a code: the group of that code, else (a channel's code) every group
        routes.put(MP + "media/getGroupListByCode", r -> {
            JsonArray all = groups(), list = new JsonArray();
            for (JsonElement g : all) if (str(g.getAsJsonObject(), "code").equals(r.p("code"))) list.add(g);
            return ok(obj("list", list.isEmpty() ? all : list));
        });
        routes.put(MP + "media/getGroupMediaList", r -> {
            String g = first(r, "groupId", "code");
            return mediaList(r, m -> (g.isEmpty() || str(m, "groupId").equals(group(g))) && str(m, "name").contains(r.p("keyword")));
        });
        routes.put(MP + "media/getRecommendMediaList", r -> mediaList(r, m -> num(m, "isRecommended") == 1));
        routes.put(MP + "media/getGroupMediaListByCode", routes.get(MP + "media/getGroupMediaList"));
        // 更多订阅's search: the accounts of the group it was opened from (code; every group when empty) whose name holds the keyword
        routes.put(MP + "media/getMediaListByKeyword", routes.get(MP + "media/getGroupMediaList"));
        routes.put(MP + "media/getMediaInfo", r -> {
            JsonObject m = s.media.get(r.p("mediaId"));
            return m == null ? fail("媒体号不存在") : ok(mediaBean(m, actor(r)));
        });
        routes.put(MP + "media/getMediaContentList", this::mediaContents);
        // a media account's content tab: its contents of the kinds asked for (contentTypes; a content without one is 1)
        routes.put(MP + "content/getContentListByType", r -> newsList(s.channelContents(null, c -> str(c, "mediaId").equals(r.p("mediaId"))
                && (r.p("contentTypes").isEmpty() || inList(r.p("contentTypes"), String.valueOf(c.has("contentType") ? num(c, "contentType") : 1)))), r));
        routes.put(MP + "content/getContentDetailV2", this::mediaContentDetail);
        routes.put(MP + "content/getAttentionListV2", r -> {
            Set<String> follows = s.follows.getOrDefault(actor(r), Set.of());
            return newsList(s.channelContents(null, c -> follows.contains(str(c, "mediaId")) && matches(c, r.p("keyword"))), r);
        });
        routes.put(MP + "content/getUserAttentionContentList", routes.get(MP + "content/getAttentionListV2"));
        // hot contents of media accounts: most read first
        routes.put(MP + "content/getHotContentListV2", r -> {
            List<JsonObject> list = s.channelContents(null, c -> !str(c, "mediaId").isEmpty() && matches(c, r.p("keyword")));
            list.sort((a, b) -> (num(b, "initvisitCount") + num(b, "visitCount")) - (num(a, "initvisitCount") + num(a, "visitCount")));
            return newsList(list, r);
        });
        routes.put(MP + "content/getHotContentList", routes.get(MP + "content/getHotContentListV2"));
        routes.put(MP + "comment/queryFirstCommentList", this::mediaComments);
        routes.put(MP + "comment/addFirstComment", r -> addMediaComment(r, true));
        routes.put(MP + "comment/addChildComment", r -> addMediaComment(r, false));
        routes.put(MP + "comment/addPraise", r -> commentPraise(r, true));
        routes.put(MP + "comment/delPraise", r -> commentPraise(r, false));
        routes.put(MP + "comment/deleteComment", this::deleteComment);
        routes.put(MP + "content/addPraise", r -> praise(r, true));
        routes.put(MP + "content/addCollect", r -> collect(r, true));
        routes.put(MP + "content/delCollect", r -> collect(r, false));
        routes.put(MP + "media/getMediaInfoV3", routes.get(MP + "media/getMediaInfo"));
        routes.put(MP + "media/getMediaByCode", r -> {
            for (JsonObject m : s.media.values()) if (str(m, "code").equals(first(r, "mediaCode", "code"))) return ok(mediaBean(m, actor(r)));
            return fail("媒体号不存在");
        });
        // media account certification: one application per user and media type (1 company, 2 personal, 3 government);
        // a new or changed application waits for review (auditStatus 0; 1 passed, 2 refused)
        routes.put(MP + "media/applyMedia", this::applyMedia);
        routes.put(MP + "media/modifyApplyMedia", this::applyMedia);
        routes.put(MP + "media/getAuditStatus", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonArray list = new JsonArray();
            int unread = 0;
            for (JsonObject a : mediaApplies) {
                if (!str(a, "_userId").equals(str(u, "id"))) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "mediaType", "auditStatus", "auditReason", "operatorPhone"}) if (a.has(k)) o.add(k, a.get(k));
                list.add(o);
                if (num(a, "auditStatus") != 0 && num(a, "_read") == 0) unread++;
            }
            JsonObject o = obj("recordList", list);
            o.addProperty("hasNewAudit", unread);
            return ok(o);
        });
        routes.put(MP + "media/readAudit", r -> {
            JsonObject u = user(r), a = byId(mediaApplies, r.p("id"));
            if (u == null) return needLogin(r);
            if (a == null || !str(a, "_userId").equals(str(u, "id"))) return fail("记录不存在");
            a.addProperty("_read", 1);
            return ok(new JsonObject());
        });
        routes.put(MP + "media/getApplyRecord", r -> {
            JsonObject u = user(r), a = byId(mediaApplies, r.p("applyRecordId"));
            if (u == null) return needLogin(r);
            if (a == null || !str(a, "_userId").equals(str(u, "id"))) return fail("记录不存在");
            JsonArray list = new JsonArray();
            list.add(Store.pub(a));
            return ok(obj("list", list));
        });
        // the missive template is a page the server keeps (config pages, html/missive.html), on the host the app asked
        routes.put(MP + "media/getMissiveUrl", r -> s.config.getAsJsonObject("pages").has("missive.html")
                ? ok(obj("url", new JsonPrimitive("http://" + r.header("Host") + "/html/missive.html"))) : fail("暂无公函模板"));
        routes.put(MP + "media/uploadMissive", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            List<JsonObject> files = upload(r);
            if (files.isEmpty()) return fail("请选择文件");
            JsonObject o = obj("url", new JsonPrimitive(str(files.get(0), "path")));
            o.addProperty("id", s.newId("mi"));
            return ok(o);
        });
        // a reader who agrees to the PaiPai terms (canPaiPai 203, or MediaChooseActivity's personal entry) is given a personal account with the PAIPAI service
        routes.put(MP + "media/registerMedia", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonObject m = obj("id", new JsonPrimitive(s.newId("m")));
            m.addProperty("userId", str(u, "id"));
            m.addProperty("name", str(u, "username"));
            m.addProperty("mediaType", 2);
            m.add("serviceList", com.google.gson.JsonParser.parseString("[{\"id\": \"13\", \"code\": \"PAIPAI\", \"name\": \"拍拍\", \"type\": 1, \"rule\": [{\"code\": \"paipaiExamine\", \"value\": 0}]}]"));
            s.media.put(str(m, "id"), m);
            return ok(obj("mediaId", m.get("id")));
        });
        routes.put(MP + "media/getMediaService", r -> ok(obj("list", s.config.getAsJsonArray("mediaServices").deepCopy())));
        routes.put(MP + "media/getGroup", r -> {
            JsonObject all = obj("groups", groups());
            all.addProperty("id", "0");
            all.addProperty("name", "媒体分组");
            JsonArray list = new JsonArray();
            list.add(all);
            return ok(obj("list", list));
        });
        routes.put("ugc/mp/media/area/area.json", r -> obj("areas", s.config.getAsJsonArray("areas").deepCopy()));
        routes.put(MP + "media/sendAuthCode", this::sendAuthCode);
        routes.put(MP + "media/checkAuthCode", r -> takeCode(r.p("phone"), r.p("inputCode")) ? ok(new JsonObject()) : fail("验证码错误或已过期"));
        // phoneStatus of a phone's application: 0 under review, 1 passed, 2 refused, 3 none
        routes.put(MP + "media/verifyPhone", r -> {
            String st = "3";
            for (JsonObject a : mediaApplies) if (r.p("phoneNum").equals(str(a, "mediaPhone")) || r.p("phoneNum").equals(str(a, "organizationPhone"))) st = str(a, "auditStatus");
            return ok(obj("phoneStatus", new JsonPrimitive(st)));
        });
        // a file of a question, a PaiPai cover or a live cover (multipart): kept, answered as its address under id
        routes.put(MP + "question/uploadFile", r -> firstUpload(r, "id"));
        routes.put(MP + "media/uploadMediaIconUrl", r -> firstUpload(r, "mediaIconUrl"));
        // the user's reviewed applications (audit results), with whether each was read
        routes.put(MP + "media/getApplyResultList", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonArray list = new JsonArray();
            for (JsonObject a : mediaApplies) {
                if (!str(a, "_userId").equals(str(u, "id")) || num(a, "auditStatus") == 0) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "mediaName", "mediaIconUrl", "modifyTime", "auditReason", "auditStatus", "mediaType"}) if (a.has(k)) o.add(k, a.get(k));
                o.addProperty("readStatus", str(a, "_read"));
                list.add(o);
            }
            return ok(obj("list", list));
        });
        // activity materials (brainapi), in the {code, message, data} envelope: pictures and videos are uploaded first,
        // then posted to an activity as the uploader's materials, newest first
        routes.put("brainapi/community/activity", r -> qmp(200, "", s.config.getAsJsonArray("communityActivities").deepCopy()));
        routes.put("brainapi/third/upload/picture", r -> {
            List<JsonObject> files = upload(r);
            if (files.isEmpty()) return qmp(500, "请选择文件", null);
            JsonObject o = obj("url", new JsonPrimitive(str(files.get(0), "path")));
            o.addProperty("fileId", s.newId("bf"));
            return qmp(200, "", o);
        });
        routes.put("brainapi/third/upload", r -> {
            List<JsonObject> files = upload(r);
            if (files.isEmpty()) return qmp(500, "请选择文件", null);
            JsonObject o = obj("fileKey", new JsonPrimitive(str(files.get(0), "path")));
            o.addProperty("status", 1);
            return qmp(200, "", o);
        });
        routes.put("brainapi/third/upload/callback", r -> {
            if (r.p("fileKey").isEmpty()) return qmp(500, "文件不存在", null);
            JsonObject o = obj("url", new JsonPrimitive(r.p("fileKey")));
            o.addProperty("fileId", s.newId("bf"));
            return qmp(200, "", o);
        });
        routes.put("brainapi/activity/upload", this::uploadMaterials);
        routes.put("brainapi/activity/shot/upload", this::uploadMaterials);
        routes.put("brainapi/activity/attach/list", r -> {
            JsonArray mine = new JsonArray();
            for (JsonObject m : materials) if (str(m, "_uploaderId").equals(r.p("uploaderId"))) mine.add(Store.pub(m));
            int size = r.i("pageSize", 20), num = r.i("pageNum", 1);
            JsonArray records = new JsonArray();
            for (int i = (num - 1) * size; i < Math.min(mine.size(), num * size); i++) records.add(mine.get(i));
            JsonObject o = obj("records", records);
            o.addProperty("total", mine.size());
            return qmp(200, "", o);
        });
        // paid questions, rewards and paid contents: there is no payment service here, so no payment is ever confirmed
        for (String p : new String[]{MP + "question/createQuestionByCharge", MP + "payment/questionWatchPay", MP + "reward/rewardPay",
                C + "payment/rewardPay"}) {
            routes.put(p, r -> fail("支付未完成"));
        }
        routes.put(MP + "payment/contentpay", r -> contentPay(r, true));
        routes.put(C + "payment/contentpay", r -> contentPay(r, false));
        routes.put(MP + "question/createQuestion", r -> addQuestion(r, false));
        routes.put(MP + "question/answerQuestion", r -> addQuestion(r, true));
        routes.put(MP + "question/queryQuestionDetail", this::questionDetail);
        routes.put(MP + "question/queryQuestionByMedia", this::questionsByMedia);
        // politics Q&A
        routes.put("politicapi/api/politic/getQaList", r -> qaList(r, false));
        routes.put("politicapi/api/politic/getOpenQaList", r -> qaList(r, true));
        routes.put("politicapi/api/qaIndex/getQaIndexList", this::qaIndex);
        routes.put("politicapi/api/politic/getQaDetail", this::qaDetail);
        routes.put("politicapi/api/carousel/getCarouselList", r -> newsList(s.channelContents(null, c -> num(c, "politicCarousel") == 1), r));
        routes.put("politicapi/api/politic/addQa", this::addQa);
        // the units that handle questions, as the questions name them
        routes.put("politicapi/api/politic/getUnitList", r -> {
            Map<String, JsonObject> units = new LinkedHashMap<>();
            for (JsonObject q : s.politics) {
                if (str(q, "handleUnitId").isEmpty()) continue;
                JsonObject u = units.computeIfAbsent(str(q, "handleUnitId"), k -> new JsonObject());
                u.addProperty("id", str(q, "handleUnitId"));
                u.addProperty("name", str(q, "handleUnitName"));
            }
            JsonArray list = new JsonArray();
            units.values().forEach(list::add);
            return ok(obj("list", list));
        });
        routes.put("politicapi/api/politic/getCodeList", r -> ok(obj("list", copies(s.politicCodes, c -> true))));
        routes.put("politicapi/api/politic/getContentList", r -> ok(Store.page(newestFirst(s.politicContents, c -> (r.i("contentType", 0) == 0
                || num(c, "contentType") == r.i("contentType", 0)) && str(c, "title").contains(r.p("keyword")), c -> {
            JsonObject b = Store.pub(c);
            b.addProperty("shareUrl", "https://portal.example/html/politic/" + str(c, "id") + ".html");
            return b;
        }), r.i("pageNum", 1), r.i("pageSize", 20))));
        routes.put("politicapi/api/politic/addContentVisit", r -> {
            JsonObject c = byId(s.politicContents, r.p("contentId"));
            if (c == null) return fail("内容不存在");
            c.addProperty("visit", num(c, "visit") + 1);
            return ok(new JsonObject());
        });
        // service hall: the groups under pid (top level "0"), by sort, each with its services; level 2 = one tab per group
        routes.put("serviceapi/api/service/getLevelAndServiceList", r -> {
            String pid = r.p("pid").isEmpty() ? "0" : r.p("pid");
            List<JsonObject> groups = new ArrayList<>();
            for (JsonElement e : s.config.getAsJsonArray("serviceGroups")) if (str(e.getAsJsonObject(), "pid").equals(pid)) groups.add(e.getAsJsonObject());
            groups.sort((x, y) -> num(x, "sort") - num(y, "sort"));
            JsonArray list = new JsonArray();
            for (JsonObject g : groups) list.add(g.deepCopy());
            JsonObject o = obj("list", list);
            o.addProperty("level", 2);
            return ok(o);
        });
        routes.put("serviceapi/api/service/getServiceListByGroupId", r -> {
            for (JsonElement e : s.config.getAsJsonArray("serviceGroups")) {
                if (!str(e.getAsJsonObject(), "id").equals(r.p("groupId"))) continue;
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement v : e.getAsJsonObject().getAsJsonArray("serviceList")) list.add(v.getAsJsonObject());
                list.sort((x, y) -> num(x, "sort") - num(y, "sort"));
                return ok(obj("list", copies(list, v -> true)));
            }
            return fail("分组不存在");
        });
        // real-name check (ykb): the logged-in reader's name and id number are kept; its page tells whether they match the account's real name
        routes.put("serviceapi/api/service/ykb/user-auth", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            if (r.p("name").isEmpty() || !r.p("idNo").matches("\\d{17}[\\dXx]")) return fail("请输入正确的姓名和身份证号");
            JsonObject a = new JsonObject();
            a.addProperty("id", s.newId("ra"));
            a.addProperty("userId", str(u, "id"));
            a.addProperty("name", r.p("name"));
            a.addProperty("idNo", r.p("idNo"));
            a.addProperty("createTime", Store.now());
            realNameAuths.add(a);
            return ok(obj("obj", obj("authUrl", new JsonPrimitive("https://portal.example/html/realname/" + str(a, "id") + ".html"))));
        });
        // the Me tab's sign-in activity open today, with the sign days of the reader whose cloud token (the token getLoginToken gave) the app sends as id
        routes.put("signapi/api/sign/getActivity", r -> {
            JsonObject u = s.users.get(s.sessions.getOrDefault(r.p("id"), "")), a = null;
            if (u == null) return fail("请先登录");
            String today = Store.now().substring(0, 10);
            for (JsonObject x : s.signActivities) if (a == null && str(x, "startTime").compareTo(today) <= 0 && today.compareTo(str(x, "endTime")) <= 0) a = x;
            return a == null ? fail("暂无签到活动") : ok(obj("obj", signDetail(a, str(u, "id"))));
        });
        // city card policies: labels of a type by sort; a label's policies newest first ({"data":{"list":...}})
        routes.put("citycardapi/label/page", r -> {
            List<JsonObject> labels = new ArrayList<>();
            for (JsonElement e : s.config.getAsJsonArray("policyLabels")) if (num(e.getAsJsonObject(), "type") == r.i("type", 4)) labels.add(e.getAsJsonObject());
            labels.sort((x, y) -> num(x, "sort") - num(y, "sort"));
            JsonArray all = new JsonArray();
            labels.forEach(all::add);
            return ok(obj("data", Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20))));
        });
        routes.put("citycardapi/policy/list-by-labelId", r -> {
            List<JsonObject> policies = new ArrayList<>();
            for (JsonElement e : s.config.getAsJsonArray("policies")) if (str(e.getAsJsonObject(), "labelId").equals(r.p("labelId"))) policies.add(e.getAsJsonObject());
            policies.sort((x, y) -> str(y, "createTime").compareTo(str(x, "createTime")));
            JsonArray all = new JsonArray();
            policies.forEach(all::add);
            return ok(obj("data", Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20))));
        });
        routes.put("citycardapi/policy/search/keyword", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.config.getAsJsonArray("policies")) if (str(e.getAsJsonObject(), "name").contains(r.p("keyword"))) found.add(e.getAsJsonObject());
            found.sort((x, y) -> str(y, "createTime").compareTo(str(x, "createTime")));
            return ok(obj("data", Store.page(copies(found, p -> true), r.i("pageNum", 1), r.i("pageSize", 20))));
        });
        // search words: those saved (most searched first), then the policy names, that hold the typed word
        routes.put("citycardapi/assist/search/keyword/save", r -> {
            if (r.p("searchWord").isEmpty()) return fail("请输入关键词");
            s.searches.merge(r.p("searchWord"), 1, Integer::sum);
            return ok(new JsonObject());
        });
        routes.put("citycardapi/assist/search/keyword/search", r -> {
            Set<String> words = new LinkedHashSet<>();
            s.searches.entrySet().stream().filter(e -> e.getKey().contains(r.p("keyword"))).sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> words.add(e.getKey()));
            for (JsonElement e : s.config.getAsJsonArray("policies")) if (str(e.getAsJsonObject(), "name").contains(r.p("keyword"))) words.add(str(e.getAsJsonObject(), "name"));
            JsonArray data = new JsonArray();
            words.forEach(data::add);
            return ok(obj("data", data));
        });
        // towns/streets and departments a reader binds to (config "towns"; each carries its template, the app keeps the one it asked for)
        routes.put("auxiliaryapi/yw/get/town-list", r -> ok(obj("list", s.config.getAsJsonArray("towns").deepCopy())));
        routes.put("auxiliaryapi/yw/user/bind", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            for (JsonElement e : s.config.getAsJsonArray("towns")) {
                if (str(e.getAsJsonObject(), "id").equals(r.p("configId"))) {
                    u.addProperty("townId", r.p("configId"));
                    u.addProperty("cottageId", r.p("cottageId"));
                    u.addProperty("bindTime", System.currentTimeMillis());
                    return ok(new JsonObject());
                }
            }
            return fail("街道不存在");
        });
        // community: the street nearest the reader's position
        routes.put("communityapi/api/community/attention/info", r -> {
            double lat = Double.parseDouble(first(r, "latitude").isEmpty() ? "0" : r.p("latitude")), lon = Double.parseDouble(first(r, "longitude").isEmpty() ? "0" : r.p("longitude"));
            JsonObject near = null;
            for (JsonObject st : s.streets) {
                if (near == null || Math.hypot(st.get("latitude").getAsDouble() - lat, st.get("longitude").getAsDouble() - lon)
                        < Math.hypot(near.get("latitude").getAsDouble() - lat, near.get("longitude").getAsDouble() - lon)) near = st;
            }
            return near == null ? fail("暂无社区") : ok(obj("info", Store.pub(near)));
        });
        // community streets by group (the groups their streets name), a group's streets, and the streets a reader follows
        routes.put("communityapi/api/communityGroup/getCommunityGroupList", r -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject st : s.streets) groups.computeIfAbsent(str(st, "groupId"), k -> obj("id", new JsonPrimitive(k))).addProperty("name", str(st, "groupName"));
            JsonArray list = new JsonArray();
            groups.values().forEach(list::add);
            return ok(obj("list", list));
        });
        routes.put("communityapi/api/communityGroup/getCommunityListByGroupId", r -> streets(st -> str(st, "groupId").equals(r.p("groupId"))));
        routes.put("communityapi/api/community/getSubscribeCommunityList", r -> {
            Set<String> mine = s.bbsFollows.getOrDefault(actor(r), Set.of());
            return streets(st -> mine.contains("community:" + str(st, "id")));
        });
        routes.put("communityapi/api/community/addSubscribeCommunity", r -> followStreets(r, true));
        routes.put("communityapi/api/community/delSubscribeCommunity", r -> followStreets(r, false));
        // "QMP" politics events: answers in the {code, message, data} envelope; status 10 waiting, 20 in hand, 50 done (as the app shows them).
        // The app's events client sends no session of its own, so an event belongs to whoever actor() finds.
        routes.put("qmpapi/api/question/addQuestion", r -> {
            if (r.p("eventTitle").isEmpty() || r.p("eventDesc").isEmpty()) return qmp(500, "标题和内容不能为空", null);
            JsonObject e = new JsonObject();
            e.addProperty("id", s.newId("qe"));
            e.addProperty("owner", actor(r));
            e.addProperty("title", r.p("eventTitle"));
            e.addProperty("content", r.p("eventDesc"));
            e.addProperty("phone", r.p("cellPhone"));
            e.addProperty("userName", r.p("humanName"));
            e.addProperty("createTime", Store.now());
            e.addProperty("status", 10);
            e.addProperty("isPublished", 0);
            for (String k : new String[]{"eventDeptCode", "eventTypeCode", "eventRealmCode", "eventCityCode", "address", "userType"}) e.addProperty(k, r.p(k));
            JsonArray attach = new JsonArray();
            if (r.p("attachList").startsWith("[")) for (JsonElement a : com.google.gson.JsonParser.parseString(r.p("attachList")).getAsJsonArray()) {
                JsonObject f = a.getAsJsonObject(), o = new JsonObject();
                o.addProperty("type", str(f, "fileType"));
                o.addProperty("uri", str(f, "fileUrl"));
                o.addProperty("thumbnailUrl", str(f, "fileThUrl"));
                attach.add(o);
            }
            e.add("attachmentList", attach);
            s.qmpEvents.add(0, e);
            return qmp(200, "", null);
        });
        routes.put("qmpapi/api/event/getEventList", r -> qmpPage(s.qmpEvents, e -> num(e, "isPublished") == 1, r));
        // case statistics: events accepted (status 20 or 50) and closed (50)
        routes.put("qmpapi/api/case/getCaseStats", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("acceptanceCount", (int) s.qmpEvents.stream().filter(e -> num(e, "status") >= 20).count());
            o.addProperty("closeCount", (int) s.qmpEvents.stream().filter(e -> num(e, "status") == 50).count());
            return qmp(200, "", o);
        });
        routes.put("qmpapi/api/event/getMyEventList", r -> qmpPage(s.qmpEvents, e -> str(e, "owner").equals(actor(r)), r));
        // what the form picks from: units (a tree), counties, question kinds
        routes.put("qmpapi/api/dept/getDepts", r -> qmp(200, "", copies(s.qmpDepts, d -> true)));
        routes.put("qmpapi/api/value/getValues", r -> qmp(200, "", copies(s.qmpValues, v -> true)));
        routes.put("qmpapi/api/question/getQuestionTypes", r -> {
            JsonObject o = new JsonObject();
            for (String kind : new String[]{"realm", "type", "userType"}) o.add(kind + "List", copies(s.qmpTypes, t -> str(t, "kind").equals(kind), "kind"));
            return qmp(200, "", o);
        });
        // an event's picture or video, kept and handed back as the attachment a question names
        for (String p : new String[]{"qmpapi/api/file/uploadFile", "qmpapi/api/file/uploadImage"}) {
            routes.put(p, r -> {
                List<JsonObject> files = upload(r);
                if (files.isEmpty()) return qmp(500, "请选择文件", null);
                String url = str(files.get(0), "path");
                JsonObject o = new JsonObject();
                o.addProperty("fileUrl", url);
                o.addProperty("fileThUrl", url);
                o.addProperty("fileName", url.substring(url.lastIndexOf('/') + 1));
                o.addProperty("sourceFileName", str(files.get(0), "name"));
                o.addProperty("fileType", files.get(0).get("video").getAsBoolean() ? "video" : "image");
                return qmp(200, "", o);
            });
        }
        // follows of published events, per asker; each event's follower count and the asker's follow
        routes.put("qmpapi/api/event/getEventStatuses", r -> {
            JsonArray list = new JsonArray();
            Set<String> mine = s.qmpFollows.getOrDefault(actor(r), Set.of());
            for (JsonElement id : r.p("idList").startsWith("[") ? com.google.gson.JsonParser.parseString(r.p("idList")).getAsJsonArray() : new JsonArray()) {
                if (byId(s.qmpEvents, id.getAsString()) == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("questionId", id.getAsString());
                o.addProperty("followQty", s.qmpFollows.values().stream().filter(f -> f.contains(id.getAsString())).count());
                o.addProperty("hasFollow", mine.contains(id.getAsString()) ? "1" : "0");
                o.addProperty("type", 1);
                list.add(o);
            }
            return qmp(200, "", list);
        });
        routes.put("qmpapi/api/event/followEvent", r -> {
            JsonObject e = byId(s.qmpEvents, r.p("questionId"));
            if (e == null || num(e, "isPublished") != 1) return qmp(500, "事件不存在", null);
            Set<String> mine = s.qmpFollows.computeIfAbsent(actor(r), k -> new LinkedHashSet<>());
            if (r.i("followed", 0) == 1) mine.add(str(e, "id")); else mine.remove(str(e, "id"));
            return qmp(200, "", new JsonPrimitive(mine.contains(str(e, "id"))));
        });
        routes.put("qmpapi/api/event/getAttentionList", r -> {
            Set<String> mine = s.qmpFollows.getOrDefault(actor(r), Set.of());
            return qmpPage(s.qmpEvents, e -> mine.contains(str(e, "id")), r);
        });
        routes.put("qmpapi/api/event/removeEvent", r -> {
            JsonObject e = byId(s.qmpEvents, r.p("id"));
            if (e == null || !str(e, "owner").equals(actor(r))) return qmp(500, "事件不存在", null);
            s.qmpEvents.remove(e);
            s.qmpFollows.values().forEach(f -> f.remove(str(e, "id")));
            return qmp(200, "", null);
        });
        // comments on an event (caseId), with the replies made to each; addReply is the asker's word on the handling
        routes.put("qmpapi/api/comment/addComment", r -> qmpComment(r, false));
        routes.put("qmpapi/api/comment/addReply", r -> qmpComment(r, true));
        routes.put("qmpapi/api/comment/getCommentInfo", r -> {
            JsonObject e = byId(s.qmpEvents, r.p("id"));
            return e == null ? qmp(500, "事件不存在", null) : qmp(200, "", qmpComments(e));
        });
        routes.put("politicapi/api/politic/addQuestion", r -> {
            JsonObject u = user(r), q = byId(s.politics, r.p("qaId"));
            if (u == null) return needLogin(r);
            if (q == null || !str(q, "userId").equals(str(u, "id"))) return fail("问政不存在");
            JsonObject f = new JsonObject();
            f.addProperty("id", s.newId("zf"));
            f.addProperty("qaType", 3);
            f.addProperty("content", r.p("content"));
            f.addProperty("createtime", Store.now());
            if (!q.has("replies")) q.add("replies", new JsonArray());
            q.getAsJsonArray("replies").add(f);
            return ok(new JsonObject());
        });
        routes.put("politicapi/api/politic/setSatisfy", r -> {
            JsonObject u = user(r), q = byId(s.politics, r.p("qaId"));
            if (u == null) return needLogin(r);
            if (q == null || !str(q, "userId").equals(str(u, "id"))) return fail("问政不存在");
            q.addProperty("satisfy", 1);
            return ok(new JsonObject());
        });
        // forum: a plate's topics are its own and its child plates', as its post list is
        routes.put(BBS + "topic/getTopicList", r -> topicList(r, t -> r.p("plateCode").isEmpty() || plateCodes(r.p("plateCode")).contains(str(t, "plateCode"))));
        // a topic's page: the topic as the topic list gives it, and the posts filed under it
        routes.put(BBS + "topic/getTopicInfo", r -> {
            JsonArray one = topicList(r, t -> str(t, "id").equals(r.p("topicId"))).getAsJsonArray("list");
            return one.size() == 0 ? fail("话题不存在") : ok(obj("obj", one.get(0)));
        });
        routes.put(BBS + "topic/getContentByTopic", r -> postList(r, p -> inList(str(p, "topicId"), r.p("topicId"))));
        routes.put(BBS + "bbsPlate/getChildPlateList", this::childPlates);
        routes.put(BBS + "bbsPlate/getChildPlateListByCode", this::childPlates);
        routes.put(BBS + "content/getPlateContentList", r -> {
            Set<String> codes = plateCodes(first(r, "code", "plateCode"));
            return postList(r, p -> codes.isEmpty() || codes.contains(str(p, "plateCode")));
        });
        // the community's neighbour posts: those of a street's sub-board (plateId) and its children
        routes.put(BBS + "content/getBbsContentList", r -> {
            String plate = first(r, "plateId");
            for (JsonObject p : s.plates) if (str(p, "id").equals(plate)) plate = str(p, "code");
            Set<String> codes = plateCodes(plate);
            return postList(r, p -> codes.contains(str(p, "plateCode")));
        });
        // the community search: posts whose title or content holds the keyword, within the boards named (channelCodes)
        routes.put(BBS + "content/getSamePlateCodeContentList", r -> {
            Set<String> codes = new LinkedHashSet<>();
            for (String c : r.p("channelCodes").split(",")) codes.addAll(plateCodes(c.trim()));
            return postList(r, p -> (codes.isEmpty() || codes.contains(str(p, "plateCode")))
                    && (str(p, "title").contains(r.p("keyword")) || str(p, "content").contains(r.p("keyword"))));
        });
        routes.put(BBS + "content/savePlateContent", this::savePlatePost);
        // a forum user's page: whom they follow, who follows them, the asker's follow, their posts
        routes.put(BBS + "content/getUserAttentionCount", this::userPage);
        routes.put(BBS + "content/getUserContentList", r -> postList(r, p -> str(p, "userId").equals(r.p("userId"))));
        // 我的发布 (MyReleaseActivity): the reader's own posts; there state 2 reads 审核通过 (a shown post)
        routes.put(BBS + "content/getMyContentList", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonObject res = postList(r, p -> str(p, "userId").equals(str(u, "id")));
            for (JsonElement e : res.getAsJsonArray("list")) e.getAsJsonObject().addProperty("state", 2);
            return res;
        });
        routes.put(BBS + "topic/searchTopicContentByCode", r -> {
            Set<String> codes = plateCodes(r.p("code"));
            return postList(r, p -> codes.contains(str(p, "plateCode")) && (r.p("userId").isEmpty() || str(p, "userId").equals(r.p("userId"))));
        });
        routes.put(BBS + "content/editIsShow", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            u.addProperty("isShowList", r.i("isShow", 1));
            return ok(new JsonObject());
        });
        routes.put(BBS + "content/uploadFile", this::uploadPostFiles);
        routes.put(BBS + "content/saveOrUpdateMyContent", this::savePost);
        routes.put(BBS + "content/addPraise", r -> postPraise(r, true));
        routes.put(BBS + "content/delPraise", r -> postPraise(r, false));
        routes.put(BBS + "contentComment/addPraise", r -> postCommentPraise(r, true));
        routes.put(BBS + "contentComment/delPraise", r -> postCommentPraise(r, false));
        routes.put(BBS + "attention/attentionUser", r -> bbsFollow(r, "user:" + r.p("targetUserId"), true));
        routes.put(BBS + "attention/cancelAttentionUser", r -> bbsFollow(r, "user:" + r.p("targetUserId"), false));
        routes.put(BBS + "attention/attentionTopic", r -> bbsFollow(r, "topic:" + r.p("topicId"), true));
        routes.put(BBS + "attention/cancelAttentionTopic", r -> bbsFollow(r, "topic:" + r.p("topicId"), false));
        routes.put(BBS + "attention/isHaveAttention", r -> {
            Set<String> f = s.bbsFollows.getOrDefault(actor(r), Set.of());
            JsonObject o = new JsonObject();
            o.addProperty("isAttentionTopic", f.stream().anyMatch(k -> k.startsWith("topic:")));
            o.addProperty("isAttentionUser", f.stream().anyMatch(k -> k.startsWith("user:")));
            return ok(obj("obj", o));
        });
        routes.put(BBS + "attention/getMyAttentionUser", this::followedUsers);
        routes.put(BBS + "attention/getMyAttentionTopic", r -> {
            Set<String> f = s.bbsFollows.getOrDefault(actor(r), Set.of());
            return topicList(r, t -> f.contains("topic:" + str(t, "id")));
        });
        routes.put(BBS + "attention/getAttentionUserContentList", r -> {
            Set<String> f = s.bbsFollows.getOrDefault(actor(r), Set.of());
            return postList(r, p -> f.contains("user:" + str(p, "userId")));
        });
        // radio / TV comments: on an episode (vod) and on a channel's programme
        routes.put("rftapi/api/comment/getVodCommentList", this::vodComments);
        routes.put("rftapi/api/comment/addVodComment", this::addVodComment);
        routes.put(RFT + "getCommentNewList", this::rftComments);
        routes.put(RFT + "getProgramHistoryCommentList", this::rftComments);
        routes.put(RFT + "getCommentActivityList", r -> rftChannel(r.p("channelId")) == null ? fail("频道不存在")
                : ok(Store.page(linkedActivities(l -> str(l, "channelId").equals(r.p("channelId"))), r.i("pageNum", 1), r.i("pageSize", 20))));
        routes.put(RFT + "doComment", this::addRftComment);
        // manuscripts of the logged-in user (draft library)
        routes.put(MS + "uploadImags", this::saveManuscript);
        routes.put(MS + "editorSave", this::saveManuscript);
        routes.put(MS + "userManuscriptList", this::manuscriptList);
        routes.put(MS + "detail", this::manuscriptDetail);
        routes.put(MS + "submitNews", this::submitManuscript);
        routes.put(MS + "deleteManuscript", this::deleteManuscripts);
        // draft library review flow: the editing queue (auditType 0), transfer to auditors (auditType 1), signing, records
        routes.put(MS + "flowManuscriptList", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonArray all = new JsonArray();
            for (JsonObject m : flow(u, r.i("auditType", 0))) {
                if (r.p("types").isEmpty() || r.p("types").equals("0") || inList(r.p("types"), str(m, "type"))) all.add(manuscriptBean(m));
            }
            return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 15)));
        });
        routes.put(MS + "flowManuscriptSum", r -> {
            JsonObject u = user(r);
            return u == null ? needLogin(r) : ok(obj("num", new JsonPrimitive(flow(u, r.i("auditType", 0)).size())));
        });
        routes.put(MS + "doCheck", this::transferManuscript);
        routes.put(MS + "manuscriptSignBatch", this::signManuscript);
        routes.put(MS + "cancleCheck", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonObject m = manuscript(u, r.p("id"));
            if (m == null) return fail("稿件不存在");
            if (num(m, "state") != 2) return fail("稿件不在审核中");
            m.addProperty("state", 1);
            m.addProperty("stateName", "草稿");
            m.addProperty("_auditors", "");
            record(m, u, "撤回", "", "");
            return ok(new JsonObject());
        });
        routes.put(MS + "OperationsList", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonObject m = byId(s.manuscripts, r.p("id"));
            if (m == null || !str(m, "userId").equals(str(u, "id")) && byId(s.auditUsers, str(u, "id")) == null) return fail("稿件不存在");
            return ok(obj("list", m.has("_records") ? m.get("_records").deepCopy() : new JsonArray()));
        });
        routes.put(MS + "auditUserList", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonObject o = new JsonObject();
            o.add("list", copies(s.auditUsers, a -> !str(a, "id").equals(str(u, "id"))));
            o.add("commAuditList", copies(s.auditGroups, a -> true));
            JsonArray groups = copies(s.auditGroups, a -> true);
            for (JsonElement e : groups) e.getAsJsonObject().addProperty("name", str(e.getAsJsonObject(), "username"));
            o.add("groupList", groups);
            return ok(o);
        });
        routes.put(MS + "queryReferrerList", r -> user(r) == null ? needLogin(r) : ok(obj("list", copies(s.referrers, a -> true))));
        routes.put(MS + "getExclusiveLessee", r -> {
            JsonObject u = user(r);
            return u == null ? needLogin(r) : ok(obj("list", copies(s.lessees, l -> str(l, "id").equals(lessee(u)))));
        });
        routes.put(MS + "copyProduct", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonObject m = manuscript(u, r.p("id"));
            if (m == null) return fail("稿件不存在");
            JsonObject c = Store.pub(m);
            c.addProperty("id", s.newId("ms"));
            c.addProperty("state", 1);
            c.addProperty("stateName", "草稿");
            c.addProperty("createtime", Store.now());
            c.addProperty("modifytime", Store.now());
            s.manuscripts.add(c);
            return ok(obj("id", new JsonPrimitive(str(c, "id"))));
        });
        routes.put(MS + "oneKeyRecall", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonObject m = byId(s.manuscripts, r.p("newsId"));
            if (m == null || num(m, "state") != 3 || !str(m, "userId").equals(str(u, "id")) && byId(s.auditUsers, str(u, "id")) == null) return fail("稿件不存在或未签发");
            m.addProperty("state", 1);
            m.addProperty("stateName", "草稿");
            m.addProperty("channelName", "");
            if (m.has("_dispense")) for (JsonElement e : m.getAsJsonArray("_dispense")) e.getAsJsonObject().addProperty("status", 0);
            record(m, u, "撤稿", "", "");
            return ok(new JsonObject());
        });
        routes.put(MS + "dispenseRecord", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonObject m = byId(s.manuscripts, r.p("id"));
            if (m == null || !str(m, "userId").equals(str(u, "id")) && byId(s.auditUsers, str(u, "id")) == null) return fail("稿件不存在");
            return ok(obj("list", m.has("_dispense") ? m.get("_dispense").deepCopy() : new JsonArray()));
        });
        routes.put(MS + "getLesseeCloudManuscriptPage", r -> {
            if (user(r) == null) return needLogin(r);
            JsonArray all = new JsonArray();
            for (JsonObject m : s.manuscripts) {
                if (num(m, "state") == 3 && (r.p("type").isEmpty() || inList(r.p("type"), str(m, "type")))) all.add(manuscriptBean(m));
            }
            return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 15)));
        });
        routes.put(MS + "getAvailableChannelList", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonArray list = new JsonArray();
            for (JsonObject c : s.draftChannels) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "code", "name"}) o.addProperty(k, str(c, k));
                o.addProperty("lesseeId", lessee(u));
                o.addProperty("type", num(c, "channelType"));
                o.addProperty("status", 1);
                o.addProperty("isColumn", 1);
                list.add(o);
            }
            return ok(obj("list", list));
        });
        routes.put(MS + "queryCloumnsByUser", r -> user(r) == null ? needLogin(r)
                : ok(obj("list", copies(s.draftColumns, c -> str(c, "channelId").equals(r.p("channelId")) && str(c, "name").contains(r.p("keyword")), "channelId"))));
        routes.put(MS + "getUserChannelTree", r -> {
            if (user(r) == null) return needLogin(r);
            JsonArray list = new JsonArray();
            for (JsonObject c : s.draftChannels) list.add(treeNode(c, "0", 1));
            for (JsonObject c : s.draftColumns) list.add(treeNode(c, str(c, "channelId"), 2));
            return ok(obj("channelTreeResponseList", list));
        });
        routes.put("draftlibapi/fast/newMedia", this::saveManuscript);
        routes.put("draftlibapi/fast/uploadAccessory", r -> {
            if (user(r) == null) return needLogin(r);
            List<JsonObject> files = upload(r);
            if (files.isEmpty()) return fail("请选择文件");
            // UploadAccessoryResponse form: the stored attachment (fileType 1 image, 2 audio, 3 video, 4 file).
            JsonObject o = new JsonObject();
            o.addProperty("id", s.newId("acc"));
            o.addProperty("name", r.p("fileName").isEmpty() ? str(files.get(0), "name") : r.p("fileName"));
            o.addProperty("type", r.i("fileType", 1));
            o.addProperty("path", str(files.get(0), "path"));
            o.addProperty("cover", str(files.get(0), "path"));
            o.addProperty("thumbnail", str(files.get(0), "path"));
            return ok(o);
        });
        routes.put("draftlibapi/user/getDraftLibCurrentUser", this::draftLibUser);
        routes.put("draftlibapi/user/getUserHaveChannelPrivilege", r -> user(r) == null ? needLogin(r) : ok(obj("list", copies(s.draftChannels, c -> true))));
        routes.put("draftlibapi/user/getUserDeptPrivilege", r -> user(r) == null ? needLogin(r) : ok(obj("list", copies(s.depts, d -> true))));
        routes.put("draftlibapi/user/getAllLessee", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonArray list = copies(s.lessees, l -> true);
            for (JsonElement e : list) e.getAsJsonObject().addProperty("isSelected", str(e.getAsJsonObject(), "id").equals(lessee(u)) ? 1 : 0);
            return ok(obj("list", list));
        });
        routes.put("draftlibapi/user/lessee/switch", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            if (byId(s.lessees, r.p("changeLesseeId")) == null) return fail("租户不存在");
            s.userLessee.put(str(u, "id"), r.p("changeLesseeId"));
            return ok(new JsonObject());
        });
        routes.put("draftlibapi/fast/upload", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            List<JsonObject> files = upload(r);
            if (files.isEmpty()) return fail("请选择文件");
            JsonObject o = new JsonObject();
            o.addProperty("id", s.newId("ma"));
            o.addProperty("path", str(files.get(0), "path"));
            o.addProperty("cover", "");
            return ok(o);
        });
        // fast submit (contentfast): state 1 unsubmitted, 2 waiting for review, 3 published, 4 returned or withdrawn,
        // 5 handed to one reviewer; the reviewers of a content's channel review it
        routes.put(FS + "getChannelByAction", r -> user(r) == null ? needLogin(r) : ok(obj("list", copies(s.fastChannels, c -> true, "reviewers"))));
        routes.put(FS + "getContentExtendedInfo", r -> {
            JsonObject o = new JsonObject();
            JsonArray codes = new JsonArray();
            for (JsonObject l : s.fastLabels) if (num(l, "isAble") == 1) codes.add(str(l, "code"));
            o.add("availableLabelList", codes);
            o.add("labelList", copies(s.fastLabels, l -> num(l, "isAble") == 1));
            return ok(obj("obj", o));
        });
        routes.put(FS + "saveContent", r -> saveFast(r, false));
        routes.put(FS + "editContent", r -> saveFast(r, true));
        routes.put(FS + "upload", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            List<JsonObject> files = upload(r);
            if (files.isEmpty()) return fail("请选择文件");
            JsonObject o = new JsonObject();
            o.addProperty("id", s.newId("ff"));
            o.addProperty("url", str(files.get(0), "path"));
            return ok(obj("obj", o));
        });
        routes.put(FS + "submitContent", r -> {
            JsonObject u = user(r), c = byId(s.fastContents, r.p("contentId"));
            if (u == null) return needLogin(r);
            if (c == null || !str(c, "userId").equals(str(u, "id"))) return fail("稿件不存在");
            if (num(c, "state") != 1 && num(c, "state") != 4) return fail("稿件已提交");
            String ch = r.p("channelId").isEmpty() ? str(c, "channelId") : r.p("channelId");
            if (byId(s.fastChannels, ch) == null) return fail("请选择频道");
            c.addProperty("channelId", ch);
            c.addProperty("channelName", str(byId(s.fastChannels, ch), "name"));
            c.addProperty("state", 2);
            c.remove("reviewerId");
            c.remove("reviewerName");
            fastRecord(c, u, "提交", "", null);
            return ok(new JsonObject());
        });
        routes.put(FS + "getMyContentList", r -> fastList(r, (u, c) -> str(c, "userId").equals(str(u, "id"))
                && (r.i("state", 0) == 0 || r.i("state", 0) == num(c, "state") || r.i("state", 0) == 2 && num(c, "state") == 5)));
        routes.put(FS + "getSubmitContentList", r -> fastList(r, (u, c) -> num(c, "state") != 1 && reviews(u, c)
                && (r.p("contentType").isEmpty() || r.p("contentType").equals("0") || r.p("contentType").equals(str(c, "contentType")))));
        routes.put(FS + "getUnSubmitContentList", r -> fastList(r, (u, c) -> str(c, "userId").equals(str(u, "id")) && (num(c, "state") == 1 || num(c, "state") == 4)
                && (r.p("contentType").isEmpty() || r.p("contentType").equals("0") || r.p("contentType").equals(str(c, "contentType")))));
        routes.put(FS + "getContentDetail", r -> {
            JsonObject u = user(r), c = byId(s.fastContents, r.p("id"));
            if (u == null) return needLogin(r);
            if (c == null || !str(c, "userId").equals(str(u, "id")) && !reviews(u, c)) return fail("稿件不存在");
            return ok(obj("obj", fastBean(c, u)));
        });
        routes.put(FS + "selectReviewerUserList", r -> {
            JsonObject u = user(r), ch = byId(s.fastChannels, r.p("channelId"));
            if (u == null) return needLogin(r);
            if (ch == null) return fail("频道不存在");
            JsonArray list = new JsonArray();
            for (JsonElement e : ch.getAsJsonArray("reviewers")) {
                if (e.getAsString().equals(str(u, "id"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", e.getAsString());
                o.addProperty("name", str(s.users.get(e.getAsString()), "username"));
                list.add(o);
            }
            return ok(obj("obj", obj("userList", list)));
        });
        routes.put(FS + "savetReviewInfo", r -> fastReview(r, "转审", c -> {
            JsonObject ch = byId(s.fastChannels, str(c, "channelId"));
            if (ch == null || !ch.getAsJsonArray("reviewers").contains(new JsonPrimitive(r.p("reviewerId")))) return "审核人不属于该频道";
            if (num(c, "state") != 2 && num(c, "state") != 5) return "稿件不在审核中";
            c.addProperty("state", 5);
            c.addProperty("reviewerId", r.p("reviewerId"));
            c.addProperty("reviewerName", str(s.users.get(r.p("reviewerId")), "username"));
            return null;
        }));
        routes.put(FS + "refuseReview", r -> fastReview(r, "退回", c -> {
            if (num(c, "state") != 2 && num(c, "state") != 5) return "稿件不在审核中";
            c.addProperty("state", 4);
            c.addProperty("isRefuse", "1");
            return null;
        }));
        routes.put(FS + "doPublish", r -> fastReview(r, "终审", c -> {
            if (num(c, "state") == 3) return "稿件已发布";
            c.addProperty("state", 3);
            c.addProperty("publishTime", r.p("updatePublishTime").isEmpty() ? Store.now() : r.p("updatePublishTime"));
            return null;
        }));
        routes.put(FS + "unPublish", r -> fastReview(r, "撤稿", c -> {
            if (num(c, "state") != 3) return "稿件未发布";
            c.addProperty("state", 4);
            return null;
        }));
        routes.put(FS + "selectContentCirculationRecord", r -> {
            JsonObject u = user(r), c = byId(s.fastContents, r.p("contentId"));
            if (u == null) return needLogin(r);
            if (c == null || !str(c, "userId").equals(str(u, "id")) && !reviews(u, c)) return fail("稿件不存在");
            return ok(obj("list", copies(s.fastRecords, x -> str(x, "contentId").equals(str(c, "id")))));
        });
        routes.put(FS + "getPowerByChannel", r -> {
            JsonObject u = user(r), ch = byId(s.fastChannels, r.p("channelId"));
            if (u == null) return needLogin(r);
            JsonArray list = new JsonArray();
            list.add("create");
            if (ch != null && ch.getAsJsonArray("reviewers").contains(new JsonPrimitive(str(u, "id")))) {
                list.add("edit");
                list.add("publish");
            }
            return ok(obj("list", list));
        });
        routes.put(FS + "getCmsUserInfo", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonObject o = new JsonObject();
            o.addProperty("id", str(u, "id"));
            o.addProperty("account", str(u, "phone"));
            o.addProperty("name", str(u, "username"));
            o.addProperty("phone", str(u, "phone"));
            o.addProperty("siteId", Store.SITE_ID);
            o.addProperty("deptId", s.depts.isEmpty() ? "" : str(s.depts.get(0), "id"));
            o.addProperty("lesseeId", lessee(u));
            o.addProperty("headImg", str(u, "headimg"));
            o.addProperty("isAdmin", 0);
            o.addProperty("userType", 1);
            return ok(obj("obj", o));
        });
        // tip-offs and snapshots
        routes.put("burstapi/api/burst/saveBurstInfo", this::saveBurst);
        routes.put("burstapi/api/burst/getUserBurstList", r -> {
            JsonObject u = user(r);
            return u == null ? needLogin(r) : ok(Store.page(newestFirst(s.bursts, b -> str(b, "userId").equals(str(u, "id")), null), r.i("pageNum", 1), r.i("pageSize", 20)));
        });
        routes.put("burstapi/api/burst/getBurstDetail", this::burstDetail);
        routes.put(SH + "addShoot", this::addShoot);
        routes.put(SH + "getMyShootList", r -> {
            JsonObject u = user(r);
            return u == null ? needLogin(r) : shootList(r, o -> str(o, "userId").equals(str(u, "id")));
        });
        routes.put(SH + "getShootList", r -> shootList(r, o -> num(o, "state") == 2));
        routes.put(SH + "getShootDetail", r -> {
            JsonObject o = byId(s.shoots, first(r, "shootId", "id"));
            if (o == null) return fail("内容不存在");
            o.addProperty("visitCount", num(o, "visitCount") + 1);
            return ok(shootBean(o));
        });
        routes.put(SH + "addShootComment", this::addShootComment);
        routes.put(SH + "getShootCommentList", r -> byId(s.shoots, r.p("shootId")) == null ? fail("内容不存在")
                : ok(Store.page(newestFirst(s.shootComments, c -> str(c, "shootId").equals(r.p("shootId")), this::shootComment), r.i("pageNum", 1), r.i("pageSize", 20))));
        routes.put(SH + "getMyShootCommentList", r -> {
            JsonObject u = user(r);
            return u == null ? needLogin(r) : ok(Store.page(newestFirst(s.shootComments, c -> str(c, "userId").equals(str(u, "id")), this::shootComment), r.i("pageNum", 1), r.i("pageSize", 20)));
        });
        routes.put(BBS + "content/getContentDetail", this::postDetail);
        routes.put(BBS + "contentComment/getFirstContentCommentList", r -> postComments(r, false));
        // the community's neighbour post page reads them flat: each first-level comment, then its replies (pid, replyName)
        routes.put(BBS + "contentComment/getContentCommentList", r -> postComments(r, true));
        routes.put(BBS + "contentComment/getChildrenComment", this::postChildComments);
        routes.put(BBS + "contentComment/addContentComment", this::addPostComment);
        // 我的评论's 社区 tab: the reader's own comments on posts; 收到的评论's: the others' replies to them and comments on its posts
        routes.put(BBS + "contentComment/getAllCommentList", r -> myPostComments(r, false));
        routes.put(BBS + "contentComment/getReplyCommentList", r -> myPostComments(r, true));
        // video list v2, live-room comments
        routes.put(C + "getVideoList2", r -> {
            JsonObject c = s.channel(first(r, "channelId", "channelCode"));
            return newsList(s.channelContents(c == null ? null : str(c, "id"), o -> num(o, "contentType") == 4 && !str(o, "id").equals(r.p("contentId"))), r);
        });
        routes.put(SL + "getCommentList", this::liveComments);
        routes.put(SL + "doComment", this::addLiveComment);
        // gift rewards: on where the site has gifts (globalConf) and the live is on air (liveConf)
        routes.put("sceneapi/config/queryGiftReward", r -> {
            JsonObject live = s.contents.get(first(r, "liveId", "id")), o = new JsonObject();
            if (live == null || num(live, "contentType") != 7) return fail("直播不存在");
            o.addProperty("globalConf", s.config.getAsJsonArray("presents").size() > 0 ? "1" : "0");
            o.addProperty("liveConf", num(live, "state") == 2 ? "1" : "0");
            return ok(o);
        });
        // a reader gives a live on air some of the site's gifts: kept as a gift record of the live
        routes.put(SL + "givePresent", r -> {
            JsonObject u = user(r), live = s.contents.get(r.p("liveId")), present = null;
            if (u == null) return needLogin(r);
            if (live == null || num(live, "contentType") != 7) return fail("直播不存在");
            for (JsonElement e : s.config.getAsJsonArray("presents")) if (str(e.getAsJsonObject(), "presentId").equals(r.p("presentId"))) present = e.getAsJsonObject();
            if (present == null || r.i("presentNum", 0) < 1) return fail("礼物不存在");
            JsonObject g = new JsonObject(), o = new JsonObject();
            g.addProperty("id", s.newId("pr"));
            g.addProperty("mediaId", str(live, "mediaId"));
            g.addProperty("title", str(live, "title"));
            g.addProperty("contentId", str(live, "id"));
            g.addProperty("userId", str(u, "id"));
            g.addProperty("presentId", str(present, "presentId"));
            g.addProperty("presentName", str(present, "presentName"));
            g.addProperty("presentNum", r.i("presentNum", 0));
            g.addProperty("presentPrice", num(present, "cost") * r.i("presentNum", 0));
            g.addProperty("createTime", Store.now());
            s.presentRecords.add(0, g);
            o.addProperty("presentType", num(present, "presentType"));
            return ok(o);
        });
        routes.put("sceneapi/api/scene/activity/getActivityList", r -> ok(obj("activityList", linkedActivities(l -> str(l, "liveId").equals(r.p("liveId"))))));
        // me: push notices, integral, punch-in tasks, own comments and collections, feedback, account
        routes.put("operationapi/api/operation/push/pushContentList", r -> ok(Store.page(newestFirst(s.pushes, Api::pushSent, this::pushBean), r.i("pageNum", 1), r.i("pageSize", 20))));
        routes.put("operationapi/api/operation/push/getPushDetail", r -> {
            JsonObject p = byId(s.pushes, r.p("id"));
            return p == null || !pushSent(p) ? fail("消息不存在") : ok(obj("data", pushBean(p)));
        });
        routes.put("integralapi/api/integral/event/add", this::addIntegral);
        routes.put("integralapi/api/integral/user/query", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonObject o = new JsonObject(), g = grade(num(u, "integral"));
            o.addProperty("userId", str(u, "id"));
            o.addProperty("integral", num(u, "integral"));
            o.addProperty("availableIntegral", num(u, "availableIntegral"));
            o.addProperty("grade", num(g, "grade"));
            o.addProperty("gradeName", str(g, "name"));
            o.addProperty("gradeIco", str(g, "ico"));
            return ok(o);
        });
        routes.put("integralapi/api/integral/detail/list", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonObject page = Store.page(newestFirst(s.integralLog, l -> str(l, "userId").equals(str(u, "id")), l -> {
                JsonObject o = new JsonObject();
                o.addProperty("createTime", str(l, "createtime"));
                o.addProperty("integral", "+" + num(l, "integral"));
                o.addProperty("ruleName", str(l, "ruleName"));
                return o;
            }), r.i("pageNum", 1), r.i("pageSize", 20));
            page.addProperty("integral", num(u, "integral"));
            page.addProperty("grade", str(grade(num(u, "integral")), "grade"));
            return ok(page);
        });
        routes.put("integralapi/api/integral/rule/display", r -> {
            StringBuilder sb = new StringBuilder();
            for (JsonObject x : s.integralRules) sb.append(str(x, "name")).append("：每次+").append(num(x, "integral")).append("分，每日上限").append(num(x, "limitCount")).append("次\n");
            return ok(obj("ruleDescribe", new JsonPrimitive(sb.toString().trim())));
        });
        routes.put("integralapi/api/integral/user/completionProgress", this::integralProgress);
        routes.put("dataoperationapi/task/list", this::punchTasks);
        routes.put("dataoperationapi/task/upload/action", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            if (!s.contents.containsKey(r.p("contentId"))) return fail("内容不存在或已下线");
            s.done.computeIfAbsent(str(u, "id"), k -> new LinkedHashSet<>()).add(r.i("actionType", 0) + ":" + r.p("contentId"));
            return ok(new JsonObject());
        });
        routes.put(MS + "getUnAuditNum", r -> {
            JsonObject u = user(r);
            return u == null ? needLogin(r) : ok(obj("num", new JsonPrimitive(s.manuscripts.stream().filter(m -> str(m, "userId").equals(str(u, "id")) && num(m, "state") == 2).count())));
        });
        routes.put(C + "getMyCommentList", r -> myComments(r, false));
        routes.put(C + "getAtMeCommentList", r -> myComments(r, true));
        // the user's comments on media accounts' contents, newest first
        routes.put(MP + "comment/getMyComment", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : s.comments) {
                JsonObject content = s.contents.get(str(c, "contentId"));
                if (content != null && !str(content, "mediaId").isEmpty() && str(c, "userId").equals(str(u, "id"))) mine.add(c);
            }
            mine.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            JsonArray all = new JsonArray();
            for (JsonObject c : mine) {
                JsonObject content = s.contents.get(str(c, "contentId")), o = mComment(c, str(u, "id"), false);
                o.addProperty("contentId", str(content, "id"));
                o.addProperty("contentTitle", str(content, "title"));
                o.addProperty("contentType", num(content, "contentType"));
                o.addProperty("mListpattern", num(content, "mListpattern"));
                all.add(o);
            }
            return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
        });
        routes.put(MP + "content/getMyCollectContentList", r -> {
            String actor = actor(r);
            List<String> ids = new ArrayList<>(s.collects.getOrDefault(actor, Set.of()));
            JsonArray all = new JsonArray();
            for (int i = ids.size() - 1; i >= 0; i--) {
                JsonObject c = s.contents.get(ids.get(i));
                if (c == null || str(c, "mediaId").isEmpty()) continue;
                JsonObject it = new JsonObject();
                it.addProperty("id", str(c, "id"));
                it.addProperty("contentType", num(c, "contentType"));
                it.add("data", mediaContent(c, actor));
                all.add(it);
            }
            return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
        });
        routes.put("operationapi/api/operation/feedback/list", r -> {
            JsonObject u = user(r);
            return u == null ? needLogin(r) : ok(Store.page(newestFirst(s.feedback, f -> str(f, "userId").equals(str(u, "id")), null), r.i("pageNum", 1), r.i("pageSize", 20)));
        });
        routes.put("operationapi/api/operation/feedback/doFeedback", this::addFeedback);
        // invitations: a reader enters another reader's invite code once; the inviter's count goes up
        routes.put(M + "setInviteCode", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            if (!str(u, "invitedBy").isEmpty()) return fail("已填写过邀请码");
            for (JsonObject o : s.users.values()) {
                if (o != u && !str(o, "myInviteCode").isEmpty() && str(o, "myInviteCode").equalsIgnoreCase(r.p("inviteCode"))) {
                    u.addProperty("invitedBy", str(o, "id"));
                    u.addProperty("inviteCode", str(o, "myInviteCode"));
                    return ok(obj("msg", new JsonPrimitive("绑定成功")));
                }
            }
            return fail("邀请码不存在");
        });
        routes.put(M + "getInviteInfo", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            int count = 0;
            for (JsonObject o : s.users.values()) if (str(o, "invitedBy").equals(str(u, "id"))) count++;
            // the points an invite earns (config inviteRule) and the points earned by the invites so far
            int per = num(s.config.getAsJsonObject("inviteRule"), "integral");
            JsonObject o = obj("count", new JsonPrimitive(count));
            o.addProperty("integral", per);
            o.addProperty("integralCount", per * count);
            return ok(o);
        });
        // the download page the promotion QR code leads to: the app's download address (appVersion), with the reader's own invite code
        routes.put(C + "getDownloadPage", r -> {
            JsonObject u = user(r);
            String url = str(s.config.getAsJsonObject("appVersion"), "downUrl"), code = u == null ? "" : str(u, "myInviteCode");
            return ok(obj("url", new JsonPrimitive(code.isEmpty() ? url : url + "?inviteCode=" + code)));
        });
        routes.put(M + "isRegister", r -> {
            if (!r.p("phone").matches("1\\d{10}")) return fail("请输入正确的手机号");
            return ok(obj("isRegister", new JsonPrimitive(s.userByPhone(r.p("phone")) == null ? 0 : 1)));
        });
        routes.put(M + "doChangePass", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            if (!r.p("oldPass").equals(str(u, "password"))) return fail("原密码错误");
            return setPassword(u, r.p("newPass"));
        });
        routes.put(M + "doResetPass", r -> {
            JsonObject u = user(r);
            return u == null ? needLogin(r) : setPassword(u, r.p("pass"));
        });
        // password found back by phone: an SMS code sent to it (nonce) sets the new one
        routes.put(M + "findBackPasswordByNoice", r -> {
            JsonObject u = s.userByPhone(r.p("phone"));
            if (u == null) return fail("用户不存在");
            if (!takeCode(r.p("phone"), r.p("nonce"))) return fail("验证码错误或已过期");
            return setPassword(u, r.p("pass"));
        });
        // exams: the user's answer count and exam points as the user record holds them
        // prizes the reader (thirdId, else the logged-in user) won, newest first
        routes.put("lotteryapi/third/myJoinLottery", r -> {
            String uid = r.p("thirdId").isEmpty() ? str(user(r), "id") : r.p("thirdId");
            if (uid.isEmpty()) return needLogin(r);
            return walletPage(r, s.prizes, p -> str(p, "userId").equals(uid), prizes -> ok(obj("data", prizes)));
        });
        // the shop's sign-in token for the logged-in reader (its session token, also the cloud token the Me tab's sign-in card sends)
        routes.put("shopapi/api/ryPlatform/getLoginToken", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonObject o = new JsonObject();
            o.addProperty("utoken", s.newToken());
            o.addProperty("token", token(r).isEmpty() ? s.tokenOf(str(u, "id")) : token(r));
            o.addProperty("lesseeCode", str(s.config.getAsJsonObject("site"), "code"));
            o.addProperty("lesseeId", Store.SITE_ID);
            return ok(o);
        });
        // the shop's sign-in address of a page (ryredirect, e.g. a prize's lottery page): that page signed in for the logged-in reader (its session token);
        // a page named at a placeholder host is handed out at this server, as every answer's addresses are
        routes.put("shopapi/api/ryPlatform/getLoginUrl", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            String to = r.p("ryredirect"), t = token(r).isEmpty() ? s.tokenOf(str(u, "id")) : token(r);
            if (to.isEmpty()) return fail("缺少跳转地址");
            return ok(obj("url", new JsonPrimitive(t == null ? to : to + (to.contains("?") ? "&" : "?") + "token=" + t)));
        });
        routes.put("dtkapi/third/getDetails", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonObject d = new JsonObject();
            for (String k : new String[]{"sampleCount", "totalIntegral"}) d.addProperty(k, u.has(k) ? u.get(k).getAsInt() : 0);
            return ok(obj("data", d));
        });
        // a scanned code known for the scene gives its holder's name and id number
        routes.put("memberapi/qrCode/verify", r -> {
            for (JsonObject q : s.qrCodes) {
                if (str(q, "qrCode").equals(r.p("qrCode")) && str(q, "sceneCode").equals(r.p("sceneCode"))) return ok(copies(List.of(q), x -> true, "qrCode", "sceneCode").get(0).getAsJsonObject());
            }
            return fail("二维码无效");
        });
        // exams of a kind (type 1 fixed, 2 random, 3 barrier): examType 0 not started, 1 open, 2 ended by their times; isAnswer for the reader who answered
        routes.put("dtkapi/third/getExamList", r -> {
            JsonObject u = user(r);
            String now = Store.now();
            JsonArray all = new JsonArray();
            for (JsonElement e : s.config.getAsJsonArray("exams")) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                if (num(x, "type") != r.i("type", 1)) continue;
                x.addProperty("examType", examState(x, now));
                x.addProperty("isAnswer", u != null && x.remove("answeredBy").getAsJsonArray().contains(new JsonPrimitive(str(u, "id"))) ? 1 : 0);
                all.add(x);
            }
            return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
        });
        // special exams (the 专项答题 list): specialType 0 not started, 1 open, 2 ended by their times
        routes.put("dtkapi/third/getSpecialList", r -> {
            String now = Store.now();
            JsonArray all = new JsonArray();
            for (JsonElement e : s.config.getAsJsonArray("examSpecials")) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                x.addProperty("specialType", examState(x, now));
                all.add(x);
            }
            return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
        });
        // the reader's own exam records (答题记录), newest first, with the reader's name and picture
        routes.put("dtkapi/third/getSampleList", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonArray all = new JsonArray();
            for (JsonElement e : s.config.getAsJsonArray("examSamples")) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                if (!str(x, "userId").equals(str(u, "id"))) continue;
                x.addProperty("userName", str(u, "username"));
                x.addProperty("headImg", str(u, "headimg"));
                all.add(x);
            }
            return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
        });
        routes.put(M + "changePhone", r -> {
            JsonObject u = user(r), other = s.userByPhone(r.p("phone"));
            if (u == null) return needLogin(r);
            if (other != null && other != u) return fail("该手机号已被其他账号使用");
            if (!takeCode(r.p("phone"), first(r, "nonce", "authCode"))) return fail("验证码错误或已过期");
            String done = str(u, "phone").isEmpty() ? "绑定成功" : "修改成功";
            u.addProperty("phone", r.p("phone"));
            return ok(obj("msg", new JsonPrimitive(done)));
        });
        // balances and pay settings as the user record holds them (no payment is ever confirmed here)
        // the reader's coin balance: coins topped up (coin records of type 1) less coins spent (type 2)
        routes.put("memberapi/api/recharge/queryMyAccount", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            int coins = 0;
            for (JsonObject c : s.coinRecords) if (str(c, "userId").equals(str(u, "id"))) coins += (num(c, "type") == 2 ? -1 : 1) * num(c, "coinNumber");
            return ok(obj("balance", new JsonPrimitive(coins)));
        });
        routes.put("memberapi/api/recharge/getCashRecordList", r -> walletList(r, s.cashRecords, c -> r.i("cashType", 0) == 0 || num(c, "cashType") == r.i("cashType", 0), "nextPage"));
        routes.put(MP + "reward/queryCashOutList", r -> walletList(r, s.cashOuts, c -> (r.i("type", 0) == 0 || num(c, "type") == r.i("type", 0))
                && (r.p("mediaId").isEmpty() || str(c, "mediaId").equals(r.p("mediaId"))), "nextPag"));
        routes.put("memberapi/api/recharge/getCoinRecordList", r -> walletList(r, s.coinRecords, c -> r.i("type", 0) == 0 || num(c, "type") == r.i("type", 0), "nextPag"));
        routes.put(MP + "reward/getCashRecordList", r -> mediaWalletList(r, s.mediaIncome, c -> r.i("cashType", 0) == 0 || num(c, "cashType") == r.i("cashType", 0)));
        routes.put(MP + "present/getPresentRecordList", r -> mediaWalletList(r, s.presentRecords, c -> r.p("contentId").isEmpty() || str(c, "contentId").equals(r.p("contentId"))));
        // binding WeChat for cash-outs needs WeChat's authorization, which is not available here
        routes.put(MP + "reward/getAuthorityUrl", r -> user(r) == null ? needLogin(r) : fail("微信授权不可用"));
        routes.put(MP + "reward/queryAuthorStatus", r -> user(r) == null ? needLogin(r) : fail("微信未授权"));
        // the payee of the owner's cash-outs: Alipay account and name, or WeChat (openId, name), with an SMS code sent to the reader's phone
        routes.put(MP + "reward/setMediaPaySet", r -> {
            JsonObject u = user(r), m = s.media.get(r.p("mediaId"));
            if (u == null) return needLogin(r);
            if (m == null || !str(m, "userId").equals(str(u, "id"))) return fail("无权设置该账户");
            if (!takeCode(str(u, "phone"), r.p("inputCode"))) return fail("验证码错误或已过期");
            boolean ali = !r.p("aliAccount").isEmpty();
            if (ali ? r.p("aliPayee").isEmpty() : r.p("wechatOpenId").isEmpty()) return fail(ali ? "请输入收款人姓名" : "微信未授权");
            for (String k : ali ? new String[]{"aliAccount", "aliPayee"} : new String[]{"wechatOpenId", "wechatName"}) u.addProperty(k, r.p(k));
            u.addProperty(ali ? "aliStatus" : "wechatStatus", 1);
            return ok(new JsonObject());
        });
        // the owner's media account (none for another's): cash income (money) and gift coins (coin) it got, less its cash-outs
        // (type 1 cash, 2 coins) not refused (examineStatus 3) or failed (status 2), at the account's draw terms (ratio coins a yuan, moneyRatio commission %)
        routes.put(MP + "reward/queryMediaAccount", r -> {
            JsonObject u = user(r), m = s.media.get(r.p("mediaId"));
            if (u == null) return needLogin(r);
            if (m == null || !str(m, "userId").equals(str(u, "id"))) return fail("无权查看该账户");
            double money = 0, cashOut = 0, coinToCashOut = 0;
            int coin = 0, coinOut = 0;
            for (JsonObject c : s.mediaIncome) if (str(c, "mediaId").equals(str(m, "id")) && num(c, "status") == 1) money += c.get("money").getAsDouble();
            for (JsonObject p : s.presentRecords) if (str(p, "mediaId").equals(str(m, "id"))) coin += num(p, "presentPrice");
            for (JsonObject c : s.cashOuts) {
                if (!str(c, "mediaId").equals(str(m, "id")) || num(c, "examineStatus") == 3 || num(c, "status") == 2) continue;
                if (num(c, "type") == 2) {
                    coinOut += num(c, "virtualCoin");
                    coinToCashOut += c.get("money").getAsDouble();
                } else cashOut += c.get("money").getAsDouble();
            }
            JsonObject o = new JsonObject();
            o.addProperty("money", money);
            o.addProperty("cashOut", cashOut);
            o.addProperty("balance", Math.round((money - cashOut) * 100) / 100.0);
            o.addProperty("coin", coin);
            o.addProperty("coinOut", coinOut);
            o.addProperty("coinToCashOut", coinToCashOut);
            o.addProperty("balanceCoin", coin - coinOut);
            o.addProperty("ratio", num(m, "ratio"));
            o.addProperty("moneyRatio", num(m, "moneyRatio"));
            return ok(o);
        });
        // a withdraw from the owner's media account (type 1 cash: money yuan; 2 coins: virtualCoin, worth virtualCoin / ratio yuan), to its
        // bound payee (payPlatform wx or alipay), of at least 1.00 yuan and at most what queryMediaAccount leaves (balance, balanceCoin):
        // kept as a pending cash-out (examineStatus 1, status 0). The app checks the pay password (checkPwd) before it sends this.
        routes.put(MP + "reward/applyCashOut", r -> {
            JsonObject acc = routes.get(MP + "reward/queryMediaAccount").apply(r), u = user(r);
            if (num(acc, "status") != 200) return acc;
            int type = r.i("type", 0), coins = r.i("virtualCoin", 0);
            boolean wx = r.p("payPlatform").equals("wx");
            double money;
            try {
                money = type == 2 ? Math.round(coins * 100.0 / num(acc, "ratio")) / 100.0 : Double.parseDouble(r.p("money"));
            } catch (NumberFormatException e) {
                return fail("提现金额有误");
            }
            if (type != 1 && type != 2) return fail("提现类型有误");
            if (num(u, wx ? "wechatStatus" : "aliStatus") != 1) return fail(wx ? "请先绑定微信" : "请先绑定支付宝");
            if (!(money >= 1)) return fail("提现金额不少于1.00元");
            if (type == 2 ? coins > num(acc, "balanceCoin") : money > acc.get("balance").getAsDouble()) return fail("输入金额超过可提现金额");
            JsonObject c = new JsonObject();
            c.addProperty("id", s.newId("co"));
            c.addProperty("userId", str(u, "id"));
            c.addProperty("mediaId", r.p("mediaId"));
            c.addProperty("type", type);
            c.addProperty("money", money);
            if (type == 2) c.addProperty("virtualCoin", coins);
            if (type == 2) c.addProperty("ratio", num(acc, "ratio"));
            c.addProperty("status", 0);
            c.addProperty("examineStatus", 1);
            c.addProperty("clientType", r.i("clientType", 2));
            c.addProperty("payChannel", wx ? "WX" : "ALIPAY");
            c.addProperty("accountName", str(u, wx ? "wechatName" : "aliPayee"));
            c.addProperty("accountNo", str(u, wx ? "wechatOpenId" : "aliAccount"));
            c.addProperty("orderSn", "CO" + Store.now().replaceAll("\\D", "") + s.randomDigits(4));
            c.addProperty("createTime", Store.now());
            s.cashOuts.add(c);
            return ok(new JsonObject());
        });
        // pay password (as the app hashes it): five wrong tries lock it until it is set again
        routes.put(MP + "reward/setMediaPwd", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            if (r.p("pwd").isEmpty()) return fail("密码不能为空");
            u.addProperty("payPwd", r.p("pwd"));
            u.addProperty("hasPwd", 1);
            u.addProperty("payPwdTries", 5);
            return ok(obj("check", new JsonPrimitive(true)));
        });
        routes.put(MP + "reward/checkPwd", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            if (str(u, "payPwd").isEmpty()) return fail("请先设置支付密码");
            int left = num(u, "payPwdTries");
            boolean right = left > 0 && str(u, "payPwd").equals(r.p("pwd"));
            u.addProperty("payPwdTries", right ? 5 : Math.max(0, left - 1));
            JsonObject o = new JsonObject();
            o.addProperty("check", right);
            o.addProperty("remainingNum", num(u, "payPwdTries"));
            return ok(o);
        });
        routes.put(MP + "reward/getMediaPaySet", r -> {
            JsonObject o = userFields(r, "wechatStatus", "aliStatus", "hasPwd"), u = user(r);
            if (u != null) for (String k : new String[]{"wechatOpenId", "wechatName", "aliAccount", "aliPayee"}) o.addProperty(k, str(u, k));
            return o;
        });
        // news: topics, other-site channel, activities, live bookings, counters, recommendations, praise/collect state
        routes.put("contentapi/api/topic/getTopicChannels", r -> {
            JsonObject t = byId(s.newsTopics, r.p("topicId"));
            if (t == null) return fail("专题不存在");
            JsonArray list = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("groups")) {
                JsonObject g = e.getAsJsonObject(), c = Store.pub(g);
                List<JsonObject> items = groupContents(g);
                c.remove("contentIds");
                c.addProperty("topicid", str(t, "id"));
                c.addProperty("version", s.listVersion(items));
                c.add("contentList", s.items(items.subList(0, Math.min(items.size(), r.i("count", items.size()))), actor(r)));
                list.add(c);
            }
            return ok(obj("channelList", list));
        });
        routes.put("contentapi/api/topic/getTopicContents", r -> {
            JsonObject t = byId(s.newsTopics, r.p("topicId"));
            if (t == null) return fail("专题不存在");
            Set<JsonObject> all = new LinkedHashSet<>();
            for (JsonElement e : t.getAsJsonArray("groups")) all.addAll(groupContents(e.getAsJsonObject()));
            return newsList(new ArrayList<>(all), r);
        });
        routes.put("contentapi/api/topic/getTopicChannelContentList", r -> {
            for (JsonObject t : s.newsTopics) for (JsonElement e : t.getAsJsonArray("groups")) {
                if (str(e.getAsJsonObject(), "id").equals(r.p("groupId"))) return newsList(groupContents(e.getAsJsonObject()), r);
            }
            return fail("专题栏目不存在");
        });
        routes.put("contentapi/api/topic/getTopicList", r -> {
            return ok(Store.page(newestFirst(s.newsTopics, t -> str(t, "title").contains(r.p("keyword")), this::topicBean), r.i("pageNum", 1), r.i("pageSize", 20)));
        });
        routes.put(C + "getSiteChannelListByCode1", r -> {
            if (!r.p("siteCode").isEmpty() && !r.p("siteCode").equals(str(s.config.getAsJsonObject("site"), "code"))) return fail("站点不存在");
            JsonObject c = s.channel(r.p("channelCode"));
            return c == null ? fail("栏目不存在") : newsList(s.channelContents(str(c, "id"), null), r);
        });
        routes.put("voteapi/api/vote/getVote", r -> activity(s.votes, r.p("voteId"), "vote"));
        routes.put("surveyapi/api/survey/getSurvey", r -> activity(s.surveys, r.p("surveyId"), "survey"));
        routes.put("entryapi/api/entry/getEntry", r -> activity(s.entries, r.p("entryId"), "entry"));
        for (String kind : new String[]{"voteapi", "surveyapi", "entryapi"}) {
            routes.put(kind + "/api/func/getTimestamp", r -> ok(obj("timestamp", new JsonPrimitive(System.currentTimeMillis()))));
        }
        routes.put(SL + "doAdvance", r -> advance(r, true));
        routes.put(SL + "cancelAdvance", r -> advance(r, false));
        routes.put(SL + "getAdvanceCount", r -> ok(obj("count", new JsonPrimitive(s.advances.getOrDefault(actor(r), Set.of()).size()))));
        routes.put(SL + "getMyAdvanceList", r -> {
            Set<String> booked = s.advances.getOrDefault(actor(r), Set.of());
            return newsList(s.channelContents(null, c -> booked.contains(str(c, "id")) && (r.i("state", 0) == 0 || num(c, "state") == r.i("state", 0))), r);
        });
        routes.put("auxiliaryapi/api/read/getLiveReadCount", r -> {
            JsonObject c = s.contents.get(first(r, "liveId", "id"));
            if (c == null) return fail("直播不存在");
            JsonObject b = s.bean(c, actor(r)), o = new JsonObject();
            for (String k : new String[]{"id", "contentId", "commentCount", "praiseCount", "shareCount", "visitCount", "collectCount"}) o.addProperty(k, b.has(k) ? b.get(k).getAsString() : "0");
            o.addProperty("readCount", num(b, "visitCount"));
            return ok(o);
        });
        // list rows' counts: one per content asked for (contentIds "<id>_<contentType>,...")
        routes.put("auxiliaryapi/api/read/getStatisticsCountBatch", r -> properties(r.p("contentIds"), actor(r)));
        routes.put("auxiliaryapi/api/read/getReadCountBatch", routes.get("auxiliaryapi/api/read/getStatisticsCountBatch"));
        routes.put("auxiliaryapi/api/scene/live/getIMRequestAddr", r -> {
            JsonObject d = new JsonObject();
            JsonArray addr = new JsonArray();
            addr.add("ws://" + (r.header("Host").isEmpty() ? "127.0.0.1" : r.header("Host")) + "/im");
            d.addProperty("code", 200);
            d.add("addr", addr);
            return ok(obj("data", d));
        });
        routes.put(C + "getArticlesTxtInfo", r -> {
            JsonArray list = new JsonArray();
            for (String id : r.p("ids").split(",")) {
                // the app sends each id as <id>_<contentType>
                JsonObject c = s.contents.get(id.trim().replaceFirst("_\\d+$", "")), o = new JsonObject();
                if (c == null) continue;
                o.addProperty("id", str(c, "id"));
                o.addProperty("contentType", str(c, "contentType"));
                o.addProperty("title", str(c, "title"));
                o.addProperty("txt", str(c, "txt").replaceAll("<[^>]*>", "").trim());
                list.add(o);
            }
            return ok(obj("list", list));
        });
        // recommendations: the most read contents first
        routes.put("recommendapi/recommend/contents", r -> {
            List<JsonObject> list = s.channelContents(null, c -> num(c, "contentType") != 7);
            list.sort((a, b) -> (num(b, "initvisitCount") + num(b, "visitCount")) - (num(a, "initvisitCount") + num(a, "visitCount")));
            return newsList(list, r);
        });
        routes.put("auxiliaryapi/api/content/getPraisesAndAttention", r -> {
            String actor = actor(r);
            JsonObject o = new JsonObject();
            o.add("attentionUserList", keys(s.bbsFollows.getOrDefault(actor, Set.of()), "user:"));
            o.add("attentionTopicList", keys(s.bbsFollows.getOrDefault(actor, Set.of()), "topic:"));
            JsonArray comments = new JsonArray();
            s.commentPraises.forEach((id, who) -> { if (who.contains(actor)) comments.add(id); });
            o.add("praiseCommentList", comments);
            JsonArray contents = new JsonArray();
            s.praises.forEach((id, who) -> { if (who.contains(actor)) contents.add(id); });
            o.add("praiseContentList", contents);
            return ok(o);
        });
        routes.put("auxiliaryapi/api/content/getPraisesAndCollect", r -> {
            String actor = actor(r);
            JsonObject o = new JsonObject();
            o.add("contentPraiseList", praised(actor, c -> str(c, "mediaId").isEmpty() && num(c, "contentType") != 7));
            o.add("mpContentPraiseList", praised(actor, c -> !str(c, "mediaId").isEmpty()));
            o.add("livePraiseList", praised(actor, c -> num(c, "contentType") == 7));
            JsonArray col = new JsonArray(), mpCol = new JsonArray();
            for (String id : s.collects.getOrDefault(actor, Set.of())) (str(s.contents.get(id), "mediaId").isEmpty() ? col : mpCol).add(id);
            o.add("contentCollectList", col);
            o.add("mpContentCollectList", mpCol);
            for (String k : new String[]{"mpQuestionPraiseList", "sceneCollectList", "topicCollectList"}) o.add(k, new JsonArray());
            return ok(o);
        });
        // radio, media comments, private messages, own short videos
        routes.put(RFT + "getUncategoryChoiceProgramList", r -> {
            JsonArray all = new JsonArray();
            for (JsonObject p : programs(r.i("type", 0))) {
                if (!r.p("channelId").isEmpty() && !str(p, "channelId").equals(r.p("channelId"))) continue;
                p.addProperty("isLiving", onAir(rftChannel(str(p, "channelId"))).equals(str(p, "programName")) ? 1 : 0);
                p.addProperty("roomId", "rft-" + str(p, "id"));
                p.addProperty("chatRoomType", 1);
                p.addProperty("chatType", 1);
                p.addProperty("shareUrl", "https://portal.example/html/program/" + str(p, "id") + ".html");
                all.add(p);
            }
            return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
        });
        routes.put(MP + "comment/queryCommentList", this::mediaComments);
        routes.put(MP + "question/queryMessageByMedia", this::messageList);
        // the Me tab's letters: the reader's own letters to any media account (replies stay under their letter: queryMessageDetail)
        routes.put(MP + "question/queryMyMessage", r -> {
            JsonObject u = user(r);
            return u == null ? needLogin(r) : ok(Store.page(newestFirst(s.messages, m -> str(m, "userId").equals(str(u, "id")) && str(m, "pid").isEmpty(), this::messageBean),
                    r.i("pageNum", 1), r.i("pageSize", 20)));
        });
        // a letter with the account's replies, in the question detail form
        routes.put(MP + "question/queryMessageDetail", r -> {
            JsonObject m = byId(s.messages, r.p("id"));
            if (m == null) return fail("私信不存在");
            JsonObject b = messageBean(m);
            if (!b.has("files")) b.add("files", new JsonArray());
            JsonArray list = new JsonArray();
            for (JsonObject a : s.messages) if (str(a, "pid").equals(str(m, "id"))) list.add(messageBean(a));
            b.add("list", list);
            return ok(b);
        });
        routes.put(MP + "question/createMessage", r -> addMessage(r, false));
        routes.put(MP + "question/answerMessage", r -> addMessage(r, true));
        routes.put(MP + "paipai/getMyPaiPaiV2", r -> {
            JsonObject u = user(r);
            if (r.p("mediaId").isEmpty() && u == null) return needLogin(r);
            Set<String> mine = new LinkedHashSet<>();
            for (JsonObject m : s.media.values()) {
                if (r.p("mediaId").isEmpty() ? str(m, "userId").equals(str(u, "id")) : str(m, "id").equals(r.p("mediaId"))) mine.add(str(m, "id"));
            }
            List<JsonObject> list = s.channelContents(null, c -> num(c, "contentType") == 13 && mine.contains(str(c, "mediaId")) && matches(c, r.p("keyword")));
            for (JsonObject p : paipais) if (mine.contains(str(p, "mediaId")) && matches(p, r.p("keyword"))) list.add(0, p);
            return newsList(list, r);
        });
        // the PaiPai square: every published PaiPai (keyword), newest first
        routes.put(MP + "content/searchPaiPai", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : paipais) if (num(p, "state") == 3 && matches(p, r.p("keyword"))) list.add(0, p);
            return newsList(list, r);
        });
        // whether the reader may publish PaiPai: 200 with the ids of the accounts the reader owns that have the PAIPAI service, 203 (none) else
        routes.put(MP + "paipai/canPaiPai", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            List<String> ids = new ArrayList<>();
            for (JsonObject m : s.media.values()) {
                if (!str(m, "userId").equals(str(u, "id")) || !m.has("serviceList")) continue;
                for (JsonElement v : m.getAsJsonArray("serviceList")) if (str(v.getAsJsonObject(), "code").equals("PAIPAI")) ids.add(str(m, "id"));
            }
            JsonObject o = obj("mediaIds", new JsonPrimitive(String.join(",", ids)));
            if (ids.isEmpty()) o.addProperty("status", 203);
            return ok(o);
        });
        // own short videos (PaiPai, contentType 13): created for one of the user's media accounts (state 2, waiting), then published (state 3)
        routes.put(MP + "paipai/createPaiPai", r -> {
            JsonObject u = user(r), m = s.media.get(r.p("mediaId"));
            if (u == null) return needLogin(r);
            if (m == null || !str(m, "userId").equals(str(u, "id"))) return fail("请选择自己的媒体号");
            if (r.p("fileUrl").isEmpty()) return fail("请先上传视频");
            JsonObject p = new JsonObject();
            p.addProperty("id", s.newId("pp"));
            for (String k : new String[]{"mediaId", "title", "description"}) p.addProperty(k, r.p(k));
            // an uploaded cover's address as sent; else ("1": the server makes it, or none) a picture this server serves
            p.addProperty("cover", r.p("cover").startsWith("http") ? r.p("cover") : "https://media.example/img/" + str(p, "id") + ".png");
            p.addProperty("videoUrl", r.p("fileUrl"));
            p.addProperty("mCoverImg", str(p, "cover"));
            p.addProperty("contentType", 13);
            p.addProperty("state", 2);
            p.addProperty("publishTime", Store.now());
            paipais.add(p);
            JsonObject o = new JsonObject();
            o.addProperty("id", str(p, "id"));
            o.addProperty("cover", str(p, "cover"));
            return ok(o);
        });
        // where each named file goes: an upload key on this server per file name (bucket "upload": the OSS client puts
        // it path-style at upload/<key>), and the reader's temporary credentials (the session token as security token)
        routes.put(MP + "paipai/getUploadInfo", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            JsonArray names = new JsonArray(), urls = new JsonArray();
            for (String f : r.p("fileNames").split(",")) {
                if (f.isBlank()) continue;
                String key = s.newId("f") + "-" + f.substring(f.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
                ossKeys.add(key);
                names.add(key);
                urls.add("https://media.example/upload/" + key);
            }
            JsonObject o = new JsonObject();
            o.addProperty("accessKeyId", "STS." + str(u, "id"));
            o.addProperty("accessKeySecret", s.newId("sk"));
            o.addProperty("securityToken", token(r));
            o.addProperty("endPoint", "https://media.example/");
            o.addProperty("bucketName", "upload");
            o.add("objectName", names);
            o.add("fileUrl", urls);
            return ok(o);
        });
        routes.put(MP + "paipai/upload/video", r -> {
            List<JsonObject> files = upload(r);
            if (files.isEmpty()) return fail("请选择文件");
            String url = str(files.get(0), "path");
            JsonObject d = new JsonObject();
            d.addProperty("url", url);
            d.addProperty("name", url.substring(url.lastIndexOf('/') + 1));
            d.addProperty("origName", str(files.get(0), "name"));
            return ok(obj("data", d));
        });
        // an object put (PUT upload/<key>, the body the file) to a key getUploadInfo handed out
        routes.put("upload/", r -> {
            String key = r.path.substring(7);
            if (!ossKeys.remove(key) || r.files.isEmpty()) return fail("上传地址无效");
            s.uploads.put(key, r.files.values().iterator().next());
            return ok(new JsonObject());
        });
        routes.put(MP + "paipai/publishPaiPai", r -> ownPaiPai(r, r.p("id"), p -> p.addProperty("state", 3)));
        routes.put(MP + "paipai/deleteMyPaiPai", r -> { // ids: the selected PaiPai joined by commas
            JsonObject a = fail("内容不存在");
            for (String id : r.p("ids").split(",")) a = ownPaiPai(r, id, paipais::remove);
            return a;
        });
        // new live platform (liveapi): lives by liveState (1 preview, 2 on air, 3 playback), recommended ones, search by title; shareUrl: the room page
        Function<Predicate<JsonObject>, Function<StubServer.Req, JsonObject>> liveNew = f -> r -> {
            JsonArray all = new JsonArray();
            for (JsonObject c : s.channelContents(null, o -> num(o, "contentType") == 7 && f.test(o))) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "title", "description", "channelId"}) o.addProperty(k, str(c, k));
                o.addProperty("recommendState", num(c, "recommendState"));
                o.addProperty("liveState", num(c, "state"));
                o.addProperty("coverImg", str(c, "cover"));
                o.addProperty("startTime", str(c, "begintime"));
                o.addProperty("endTime", str(c, "endtime"));
                o.addProperty("publishTime", str(c, "publishTime"));
                o.addProperty("channelName", str(s.channel(str(c, "channelId")), "name"));
                // the room page (StaticJson); without '#' or '?' the app's ParseUrl opens it as a web page
                o.addProperty("shareUrl", "https://media.example/xhmm-live-h5/room/" + str(c, "id") + ".html");
                all.add(o);
            }
            return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
        };
        routes.put("liveapi/live/getLiveList", r -> liveNew.apply(o -> num(o, "state") == r.i("liveState", 0)).apply(r));
        routes.put("liveapi/live/getRecommendLiveList", liveNew.apply(o -> num(o, "recommendState") == 1));
        routes.put("liveapi/live/findLiveList", r -> liveNew.apply(o -> str(o, "title").contains(r.p("keyword"))).apply(r));
        // full-screen live page: its columns, and a column's lives (liveState 0 = any)
        routes.put("liveapi/live/getColumnList", r -> ok(obj("list", s.config.getAsJsonArray("liveColumns").deepCopy())));
        routes.put("liveapi/live/getColumnLiveList", r -> liveNew.apply(o -> (r.p("columnId").isEmpty() || str(o, "columnId").equals(r.p("columnId")))
                && (r.i("liveState", 0) == 0 || num(o, "state") == r.i("liveState", 0))).apply(r));
        // live platform bookings (type 1 book, 2 cancel), kept per user with SL doAdvance's; the user's booked lives not started (liveState 1) or started (2)
        routes.put("liveapi/live/setBooking", r -> advance(r, r.i("type", 1) == 1));
        routes.put("liveapi/live/getUserBookingLive", r -> {
            Set<String> booked = s.advances.getOrDefault(actor(r), Set.of());
            return liveNew.apply(o -> booked.contains(str(o, "id")) && (num(o, "state") == 1) == (r.i("liveState", 1) == 1)).apply(r);
        });
        // sub-sites, invite, street binding, reward and top-up
        routes.put("auxiliaryapi/yw/get/user/bind-info", this::bindInfo);
        routes.put("json/yw-template.json", r -> {
            JsonArray templates = new JsonArray();
            for (JsonElement e : s.config.getAsJsonArray("towns")) if (!templates.contains(e.getAsJsonObject().get("template"))) templates.add(e.getAsJsonObject().get("template"));
            JsonObject o = obj("template", templates);
            o.addProperty("enabled", 1);
            return o;
        });
        routes.put(MP + "reward/getRewardPreset", r -> ok(obj("list", s.config.getAsJsonArray("rewardPresets").deepCopy())));
        routes.put("memberapi/api/recharge/getRechargePreset", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.config.getAsJsonArray("rechargePresets")) {
                if (str(e.getAsJsonObject(), "clientType").equals(r.p("clientType")) && num(e.getAsJsonObject(), "isShow") == 1) list.add(e.deepCopy());
            }
            return ok(obj("list", list));
        });
        routes.put("memberapi/api/recharge/createRechargeInfo", r -> {
            JsonObject u = user(r);
            if (u == null) return needLogin(r);
            for (JsonElement e : s.config.getAsJsonArray("rechargePresets")) if (str(e.getAsJsonObject(), "id").equals(r.p("rechargeSetId"))) return fail("支付未完成");
            return fail("充值档位不存在");
        });
        routes.put("memberapi/api/recharge/queryRechargeResult", r -> fail("支付未完成"));
    }

    // ---- envelope ----

    static JsonObject ok(JsonObject body) {
        if (!body.has("status")) body.addProperty("status", 200);
        if (!body.has("msg")) body.addProperty("msg", "操作成功");
        return body;
    }

    static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 500);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject obj(String k, JsonElement v) {
        JsonObject o = new JsonObject();
        o.add(k, v);
        return o;
    }

    private JsonObject count(String name) {
        s.counters.merge(name, 1, Integer::sum);
        return ok(new JsonObject());
    }

    // ---- who is asking ----

    static String token(StubServer.Req r) {
        String t = r.header("token");
        String auth = r.header("Authorization");
        if (t.isEmpty() && auth.startsWith("Bearer ")) t = auth.substring(7).trim();
        if (t.isEmpty()) t = r.p("us");
        if (t.isEmpty()) t = r.p("token");
        return t;
    }

    /** The user of the request's session token; without a token, the userId of a user who has a session. */
    JsonObject user(StubServer.Req r) {
        String t = token(r);
        if (!t.isEmpty()) {
            String id = s.sessions.get(t);
            return id == null ? null : s.users.get(id);
        }
        String id = r.p("userId");
        return !id.isEmpty() && s.sessions.containsValue(id) ? s.users.get(id) : null;
    }

    /** Praise and collections belong to the user, or to the device (appId) when nobody is logged in. */
    String actor(StubServer.Req r) {
        JsonObject u = user(r);
        if (u != null) return str(u, "id");
        String app = r.p("appId");
        return app.isEmpty() ? "anonymous" : "device:" + app;
    }

    private JsonObject needLogin(StubServer.Req r) {
        // status 500 with msg "415" is what the app reads as an invalid session
        return token(r).isEmpty() ? fail("请先登录") : fail("415");
    }

    private static String first(StubServer.Req r, String... keys) {
        for (String k : keys) if (!r.p(k).isEmpty()) return r.p(k);
        return "";
    }

    // ---- config and channels ----

    JsonObject site() {
        JsonObject site = Store.pub(s.config.getAsJsonObject("site"));
        JsonArray json = new JsonArray();
        for (JsonObject c : s.children("0")) {
            JsonObject j = new JsonObject();
            j.addProperty("id", str(c, "id"));
            j.addProperty("code", str(c, "alias"));
            j.addProperty("jsonPath", "https://channels.example/json/channel/" + str(c, "alias") + ".channeljson");
            j.addProperty("version", s.channelVersion(c));
            json.add(j);
        }
        site.add("channelsJson", json);
        return site;
    }

    JsonObject appTemplate() {
        return s.config.getAsJsonObject("appTemplate").deepCopy();
    }

    private JsonObject channelById(StubServer.Req r) {
        JsonObject c = s.channel(first(r, "id", "channelId"));
        return c == null ? fail("栏目不存在") : ok(s.channelBean(c));
    }

    private JsonObject channelList(StubServer.Req r) {
        String key = first(r, "code", "pid", "id", "channelCode");
        if (key.isEmpty()) {
            JsonObject root = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject c : s.children("0")) list.add(s.channelBean(c));
            root.add("list", list);
            root.add("children", list.deepCopy());
            root.addProperty("total", list.size());
            return ok(root);
        }
        JsonObject c = s.channel(key);
        return c == null ? fail("栏目不存在") : ok(s.channelList(c));
    }

    // ---- news lists and detail ----

    JsonObject newsList(List<JsonObject> all, StubServer.Req r) {
        JsonObject page = Store.page(s.items(all, actor(r)), r.i("pageNum", 1), r.i("pageSize", 20));
        page.addProperty("version", s.listVersion(all));
        return ok(page);
    }

    private JsonObject contentList(StubServer.Req r) {
        JsonObject c = s.channel(first(r, "channelId", "channelCode", "code"));
        return c == null ? fail("栏目不存在") : newsList(s.channelContents(str(c, "id"), null), r);
    }

    private JsonObject carouselList(StubServer.Req r) {
        String ch = first(r, "channelId", "channelCode");
        JsonObject c = s.channel(ch);
        if (!ch.isEmpty() && c == null) return fail("栏目不存在");
        return newsList(s.channelContents(c == null ? null : str(c, "id"), o -> num(o, "carousel") == 1), r);
    }

    private JsonObject styleCards(StubServer.Req r) {
        JsonObject c = s.channel(first(r, "channelId", "channelCode"));
        if (c == null) return fail("栏目不存在");
        List<JsonObject> cards = new ArrayList<>();
        if (c.has("styleCards")) {
            for (JsonElement id : c.getAsJsonArray("styleCards")) {
                JsonObject o = s.contents.get(id.getAsString());
                if (o != null) cards.add(o);
            }
        }
        return newsList(cards, r);
    }

    private JsonObject contentDetail(StubServer.Req r) {
        JsonObject c = s.contents.get(first(r, "id", "contentId", "liveId")), topic = byId(s.newsTopics, first(r, "id", "contentId"));
        if (c == null && topic != null) return ok(topicBean(topic)); // a topic (contentType 6) is asked for by its id too
        return c == null ? fail("内容不存在或已下线") : ok(s.detail(c, actor(r)));
    }

    private JsonObject related(StubServer.Req r) {
        String id = first(r, "contentId", "id");
        JsonObject c = s.contents.get(id);
        if (c == null) return fail("内容不存在或已下线");
        return newsList(s.channelContents(str(c, "channelId"), o -> !str(o, "id").equals(id)), r);
    }

    private JsonObject praise(StubServer.Req r, boolean add) {
        JsonObject c = s.contents.get(first(r, "id", "contentId", "liveId"));
        if (c == null) return fail("内容不存在或已下线");
        String actor = actor(r);
        Set<String> set = s.praises.computeIfAbsent(str(c, "id"), k -> new LinkedHashSet<>());
        boolean changed = add ? set.add(actor) : set.remove(actor);
        if (changed) {
            c.addProperty("praiseCount", Math.max(0, num(c, "praiseCount") + (add ? 1 : -1)));
            s.touch(c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", str(c, "id"));
        o.addProperty("praiseCount", num(c, "praiseCount"));
        o.addProperty("isPraise", set.contains(actor) ? 1 : 0);
        return ok(o);
    }

    private JsonObject collect(StubServer.Req r, boolean add) {
        String actor = actor(r);
        String ids = first(r, "contentIds", "contentId", "id");
        if (ids.isEmpty()) return fail("缺少内容id");
        Set<String> set = s.collects.computeIfAbsent(actor, k -> new LinkedHashSet<>());
        for (String id : ids.split(",")) {
            id = id.trim();
            if (add && !s.contents.containsKey(id)) return fail("内容不存在或已下线");
            if (add) set.add(id); else set.remove(id);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", ids.split(",")[0].trim());
        o.addProperty("isCollect", add ? 1 : 0);
        o.addProperty("isCollected", add);
        o.addProperty("collectCount", s.collectCount(ids.split(",")[0].trim()));
        return ok(o);
    }

    private JsonObject collectList(StubServer.Req r) {
        String actor = actor(r);
        List<String> ids = new ArrayList<>(s.collects.getOrDefault(actor, Set.of()));
        JsonArray all = new JsonArray();
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject c = s.contents.get(ids.get(i));
            if (c != null) all.add(s.bean(c, actor));
        }
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    private JsonObject bump(StubServer.Req r, String field) {
        JsonObject c = s.contents.get(first(r, "id", "contentId"));
        if (c == null) return fail("内容不存在或已下线");
        c.addProperty(field, num(c, field) + 1);
        s.touch(c);
        JsonObject o = new JsonObject();
        o.addProperty(field, num(c, field));
        return ok(o);
    }

    // ---- comments ----

    private JsonObject comments(StubServer.Req r, boolean nested) {
        String id = first(r, "contentId", "id");
        if (!s.contents.containsKey(id)) return fail("内容不存在或已下线");
        String actor = actor(r);
        int childSize = nested ? r.i("childSize", 2) : -1;
        JsonArray all = new JsonArray();
        int floor = 0;
        List<JsonObject> list = s.contentComments(id, nested);
        for (JsonObject c : list) {
            JsonObject b = s.commentBean(c, actor, childSize);
            b.addProperty("floorNum", list.size() - floor++);
            all.add(b);
        }
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    private JsonObject childComments(StubServer.Req r) {
        String firstId = first(r, "replyId", "firstCommentId");
        if (s.comment(firstId) == null) return fail("评论不存在");
        String actor = actor(r);
        JsonArray all = new JsonArray();
        for (JsonObject c : s.childComments(firstId)) all.add(s.commentBean(c, actor, -1));
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    private JsonObject addComment(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        JsonObject content = s.contents.get(first(r, "contentId", "id"));
        if (content == null) return fail("内容不存在或已下线");
        if (content.has("isComment") && num(content, "isComment") == 0) return fail("该内容已关闭评论");
        String txt = first(r, "txt", "content");
        if (txt.isEmpty()) return fail("评论内容不能为空");
        JsonObject c = new JsonObject();
        c.addProperty("id", s.newId("c"));
        c.addProperty("contentId", str(content, "id"));
        c.addProperty("userId", str(u, "id"));
        c.addProperty("content", txt);
        c.addProperty("createTime", Store.now());
        JsonObject replied = s.comment(r.p("replyId"));
        if (replied != null) {
            String firstId = str(replied, "firstCommentId");
            c.addProperty("replyId", str(replied, "id"));
            c.addProperty("firstCommentId", firstId.isEmpty() ? str(replied, "id") : firstId);
        }
        s.comments.add(c);
        s.touch(content);
        JsonObject b = s.commentBean(c, str(u, "id"), 0);
        JsonObject o = obj("comment", b);
        o.addProperty("id", str(c, "id"));
        return ok(o);
    }

    private JsonObject commentPraise(StubServer.Req r, boolean add) {
        JsonObject c = s.comment(first(r, "commentId", "id"));
        if (c == null) return fail("评论不存在");
        String actor = actor(r);
        Set<String> set = s.commentPraises.computeIfAbsent(str(c, "id"), k -> new LinkedHashSet<>());
        if (add) set.add(actor); else set.remove(actor);
        JsonObject o = new JsonObject();
        o.addProperty("praiseNum", set.size());
        o.addProperty("isPraise", set.contains(actor) ? 1 : 0);
        return ok(o);
    }

    private JsonObject deleteComment(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        JsonObject c = s.comment(first(r, "commentId", "id"));
        if (c == null) return fail("评论不存在");
        if (!str(c, "userId").equals(str(u, "id"))) return fail("只能删除自己的评论");
        String id = str(c, "id");
        s.comments.removeIf(o -> str(o, "id").equals(id) || str(o, "firstCommentId").equals(id));
        JsonObject content = s.contents.get(str(c, "contentId"));
        if (content != null) s.touch(content);
        return ok(new JsonObject());
    }

    // ---- search, hot words, video ----

    static boolean matches(JsonObject c, String kw) {
        for (String k : new String[]{"title", "shorttitle", "keyword"}) if (str(c, k).contains(kw)) return true;
        return false;
    }

    /** The properties form (NewsPropertiesResult): counters of the given contents (ids, or list rows' "<id>_<contentType>"). */
    private JsonObject properties(String ids, String actor) {
        JsonArray list = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject c = s.contents.get(id.trim().replaceFirst("_\\d+$", ""));
            if (c == null) continue;
            JsonObject b = s.bean(c, actor), p = new JsonObject();
            for (String k : new String[]{"id", "contentId"}) p.addProperty(k, str(c, "id"));
            for (String k : new String[]{"commentCount", "praiseCount", "shareCount", "visitCount", "collectCount"}) p.addProperty(k, num(b, k));
            p.addProperty("readCount", num(b, "visitCount"));
            list.add(p);
        }
        return ok(obj("list", list));
    }

    private JsonObject search(StubServer.Req r) {
        String ids = r.p("contentIds");
        if (!ids.isEmpty()) return properties(ids, actor(r));
        String kw = first(r, "keyword", "keyWord", "title").trim();
        if (kw.isEmpty()) return fail("请输入关键词");
        s.searches.merge(kw, 1, Integer::sum);
        String ch = r.p("channelId");
        JsonObject c = ch.isEmpty() ? null : s.channel(ch);
        return newsList(s.channelContents(c == null ? null : str(c, "id"), o -> matches(o, kw)), r);
    }

    /** recommend/getHotSearchList, and (its list alone) json/hotWords.json. */
    JsonObject hotSearch(StubServer.Req r) {
        List<String> words = new ArrayList<>();
        s.searches.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> words.add(e.getKey()));
        for (JsonObject c : s.channelContents(null, null)) {
            for (String k : str(c, "keyword").split(",")) if (!k.isEmpty() && !words.contains(k)) words.add(k);
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < words.size() && i < r.i("pageSize", 10); i++) list.add(words.get(i));
        return ok(obj("list", list));
    }

    private JsonObject videoList(StubServer.Req r) {
        String kw = r.p("keyword");
        String actor = actor(r);
        JsonArray all = new JsonArray();
        for (JsonObject c : s.channelContents(null, o -> num(o, "contentType") == 4 && (kw.isEmpty() || matches(o, kw)))) {
            all.add(s.bean(c, actor));
        }
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    // ---- live ----

    private JsonObject liveListByState(StubServer.Req r) {
        int state = r.i("state", 0);
        return newsList(s.channelContents(null, o -> num(o, "contentType") == 7 && (state == 0 || num(o, "state") == state)), r);
    }

    private JsonObject liveAll(StubServer.Req r) {
        String kw = r.p("keyword");
        String actor = actor(r);
        JsonArray all = new JsonArray();
        for (JsonObject c : s.channelContents(null, o -> num(o, "contentType") == 7 && (kw.isEmpty() || matches(o, kw)))) {
            JsonObject it = new JsonObject();
            it.addProperty("id", str(c, "id"));
            it.addProperty("contentType", 7);
            it.add("data", s.bean(c, actor));
            all.add(it);
        }
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    private JsonObject liveReports(StubServer.Req r) {
        JsonObject live = s.contents.get(first(r, "liveId", "id", "contentId"));
        if (live == null || num(live, "contentType") != 7) return fail("直播不存在");
        JsonArray all = new JsonArray();
        if (live.has("reports")) {
            for (JsonElement e : live.getAsJsonArray("reports")) {
                JsonObject rep = e.getAsJsonObject().deepCopy();
                rep.addProperty("liveId", str(live, "id"));
                rep.addProperty("siteId", Store.SITE_ID);
                rep.addProperty("timeStr", str(rep, "createtime"));
                for (String k : new String[]{"reportImg1", "reportImg2", "reportImg3", "reportImg4", "videoCover", "liveCover"}) {
                    if (rep.has(k)) rep.add(k + "_s", rep.get(k));
                }
                all.add(rep);
            }
        }
        JsonObject page = Store.page(all, r.i("pageNum", 1), r.i("pageSize", 50));
        page.add("data", page.get("list").deepCopy());
        return ok(page);
    }

    /** A report on a live room or content (multipart: title, contentId, type, accusationType, accusationReason, files); kept. */
    private JsonObject addTipOff(StubServer.Req r) {
        JsonObject t = new JsonObject();
        t.addProperty("id", s.newId("to"));
        t.addProperty("userId", actor(r));
        for (String k : new String[]{"title", "contentId", "accusationType", "accusationReason"}) t.addProperty(k, r.p(k));
        t.addProperty("type", r.i("type", 1));
        JsonArray files = new JsonArray();
        for (JsonObject f : upload(r)) files.add(str(f, "path"));
        t.add("files", files);
        t.addProperty("createtime", Store.now());
        s.tipOffs.add(t);
        return ok(obj("id", new JsonPrimitive(str(t, "id"))));
    }

    // ---- member: SMS login and user info ----

    private JsonObject sendAuthCode(StubServer.Req r) {
        String phone = r.p("phone");
        if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
        String code = s.randomDigits(6);
        s.smsCodes.put(phone, new String[]{code, Long.toString(System.currentTimeMillis() + 5 * 60_000)});
        // The code only goes to the server log in this stub; the app's backend sends it to the
        // phone by SMS.
        StubServer.log("SMS code for " + phone + ": " + code);
        return ok(obj("msg", new JsonPrimitive("验证码已发送")));
    }

    private boolean takeCode(String phone, String code) {
        String[] c = s.smsCodes.get(phone);
        if (c == null || code.isEmpty() || !c[0].equals(code) || System.currentTimeMillis() > Long.parseLong(c[1])) return false;
        s.smsCodes.remove(phone);
        return true;
    }

    private JsonObject login(StubServer.Req r, boolean register) {
        String phone = r.p("phone");
        String secret = register ? first(r, "authCode", "code") : first(r, "password", "authCode");
        JsonObject u = s.userByPhone(phone);
        boolean byPassword = !register && u != null && !secret.isEmpty() && secret.equals(str(u, "password"));
        if (!byPassword && !takeCode(phone, secret)) return fail(register ? "验证码错误或已过期" : "手机号或密码错误");
        int first = 0;
        if (u == null) {
            if (!register) return fail("用户不存在");
            u = new JsonObject();
            u.addProperty("id", s.newId("u"));
            u.addProperty("phone", phone);
            u.addProperty("username", "用户" + phone.substring(phone.length() - 4));
            u.addProperty("createWay", 2);
            s.users.put(str(u, "id"), u);
            first = 1;
        }
        String token = s.newToken();
        s.sessions.put(token, str(u, "id"));
        JsonObject b = s.userBean(u, token);
        b.addProperty("isFirstLogin", first);
        return ok(b);
    }

    private JsonObject userInfo(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        String t = token(r);
        return ok(s.userBean(u, t.isEmpty() ? s.tokenOf(str(u, "id")) : t));
    }

    private JsonObject updateInfo(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        for (String k : new String[]{"username", "sex", "comment", "headimg", "background"}) {
            if (!r.p(k).isEmpty()) {
                if (k.equals("sex")) u.addProperty(k, r.i(k, 0)); else u.addProperty(k, r.p(k));
            }
        }
        return ok(new JsonObject());
    }

    private JsonObject signOut(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        String t = token(r);
        if (t.isEmpty()) s.sessions.values().removeIf(id -> id.equals(str(u, "id")));
        else s.sessions.remove(t);
        return ok(new JsonObject());
    }

    // ---- follows ----

    private JsonObject follow(StubServer.Req r, boolean add) {
        JsonObject m = s.media.get(r.p("mediaId"));
        if (m == null) return fail("媒体号不存在");
        String actor = actor(r);
        Set<String> set = s.follows.computeIfAbsent(actor, k -> new LinkedHashSet<>());
        if (add) set.add(str(m, "id")); else set.remove(str(m, "id"));
        return ok(new JsonObject());
    }

    private JsonObject followList(StubServer.Req r) {
        String actor = actor(r);
        JsonArray all = new JsonArray();
        for (String id : s.follows.getOrDefault(actor, Set.of())) {
            all.add(mediaBean(s.media.get(id), actor));
        }
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    // ---- radio / TV ----

    private static long at(String date, String hhmm) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).parse(date + " " + hhmm).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new java.util.Date());
    }

    /** Programmes of a channel on a date (yyyy-MM-dd) as EPGBean objects. */
    JsonArray programmes(JsonObject ch, String date) {
        JsonArray list = new JsonArray();
        int i = 0;
        for (JsonElement e : ch.getAsJsonArray("programmes")) {
            JsonObject p = e.getAsJsonObject();
            long st = at(date, str(p, "start")), et = at(date, str(p, "end"));
            JsonObject b = new JsonObject();
            String id = str(ch, "id") + "-" + date.replace("-", "") + "-" + (++i);
            b.addProperty("id", id);
            b.addProperty("programId", id);
            b.addProperty("channelId", str(ch, "id"));
            b.addProperty("title", str(p, "title"));
            b.addProperty("epgDate", date);
            b.addProperty("startTime", st);
            b.addProperty("endTime", et);
            b.addProperty("duration", (et - st) / 1000);
            b.addProperty("coverImg", str(ch, "coverImg"));
            b.addProperty("path", str(ch, "url"));
            b.addProperty("m3u8Path", str(ch, "url"));
            if (et < System.currentTimeMillis()) b.addProperty("playBackUrl", "https://media.example/vod/" + id + ".m3u8");
            list.add(b);
        }
        return list;
    }

    private JsonObject rftLiveList(StubServer.Req r) {
        int type = r.i("type", 0);
        JsonArray list = new JsonArray();
        for (JsonObject ch : s.rft) {
            if (type != 0 && num(ch, "type") != type) continue;
            list.add(rftBean(ch));
        }
        return ok(obj("list", list));
    }

    private JsonObject epg(StubServer.Req r) {
        JsonObject ch = rftChannel(r.p("channelId"));
        return ch == null ? fail("频道不存在") : ok(epgOf(ch, first(r, "dateTime", "date")));
    }

    /** EPGResult form: a channel's programmes on a date (else today), with the start of the one on air. */
    private JsonObject epgOf(JsonObject ch, String date) {
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) date = today();
        JsonArray list = programmes(ch, date);
        JsonObject o = obj("list", list);
        o.addProperty("channelName", str(ch, "channelName"));
        o.addProperty("dateTime", date);
        long now = System.currentTimeMillis(), liveSt = 0;
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("startTime").getAsLong() <= now && now < p.get("endTime").getAsLong()) liveSt = p.get("startTime").getAsLong();
        }
        o.addProperty("liveSt", liveSt);
        return o;
    }

    JsonObject rftChannel(String id) {
        for (JsonObject c : s.rft) if (str(c, "id").equals(id)) return c;
        return null;
    }

    /** The title of the programme on air now on a channel, or "". */
    private String onAir(JsonObject ch) {
        long now = System.currentTimeMillis();
        for (JsonElement e : programmes(ch, today())) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("startTime").getAsLong() <= now && now < p.get("endTime").getAsLong()) return str(p, "title");
        }
        return "";
    }

    /** A channel as RTFLiveInfoResult / live list item. */
    private JsonObject rftBean(JsonObject ch) {
        JsonObject b = Store.pub(ch);
        b.remove("programmes");
        b.remove("programs");
        b.addProperty("siteId", Store.SITE_ID);
        b.addProperty("coverImg_s", str(ch, "coverImg"));
        String air = onAir(ch);
        if (!air.isEmpty()) b.addProperty("liveProgramName", air);
        return b;
    }

    private JsonObject epgBatch(StubServer.Req r) {
        JsonArray list = new JsonArray();
        for (String id : r.p("channelIds").split(",")) {
            JsonObject ch = rftChannel(id.trim());
            if (ch == null) continue;
            JsonObject b = obj("list", epgOf(ch, r.p("dateTime")));
            b.addProperty("id", str(ch, "id"));
            list.add(b);
        }
        return ok(obj("list", list));
    }

    private JsonObject livingPrograms(StubServer.Req r) {
        JsonArray list = new JsonArray();
        for (String id : r.p("channelIds").split(",")) {
            JsonObject ch = rftChannel(id.trim());
            if (ch == null) continue;
            JsonObject b = new JsonObject();
            b.addProperty("channelId", str(ch, "id"));
            b.addProperty("liveProgramName", onAir(ch));
            list.add(b);
        }
        return ok(obj("list", list));
    }

    /** Without a channel id: the site's first channel. */
    private JsonObject liveChannelInfo(StubServer.Req r) {
        String id = first(r, "channelId", "id");
        JsonObject ch = id.isEmpty() && !s.rft.isEmpty() ? s.rft.get(0) : rftChannel(id);
        return ch == null ? fail("频道不存在") : ok(rftBean(ch));
    }

    /** Featured programmes of the channels of a type (0 = all) as ProgramBean objects. */
    List<JsonObject> programs(int type) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject ch : s.rft) {
            if ((type != 0 && num(ch, "type") != type) || !ch.has("programs")) continue;
            for (JsonElement e : ch.getAsJsonArray("programs")) {
                JsonObject p = Store.pub(e.getAsJsonObject());
                p.remove("vods");
                p.addProperty("channelId", str(ch, "id"));
                p.addProperty("type", num(ch, "type"));
                p.addProperty("code", str(ch, "code"));
                p.addProperty("cover_s", str(p, "cover"));
                p.addProperty("siteId", Store.SITE_ID);
                p.addProperty("state", 1);
                p.addProperty("sort", r.size() + 1);
                r.add(p);
            }
        }
        return r;
    }

    private JsonObject programList(StubServer.Req r, Predicate<JsonObject> filter) {
        JsonArray all = new JsonArray();
        for (JsonObject p : programs(r.i("type", 0))) if (filter.test(p)) all.add(p);
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    /** VodProgramBaseResult form: programmes grouped by category. */
    private JsonObject programCategories(StubServer.Req r) {
        Map<String, JsonObject> cats = new LinkedHashMap<>();
        for (JsonObject p : programs(r.i("type", 0))) {
            if (!r.p("channelId").isEmpty() && !str(p, "channelId").equals(r.p("channelId"))) continue;
            JsonObject c = cats.computeIfAbsent(str(p, "categoryId"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("categoryId", k);
                o.addProperty("category", str(p, "category"));
                o.add("programList", new JsonArray());
                return o;
            });
            c.getAsJsonArray("programList").add(p);
            c.addProperty("total", c.getAsJsonArray("programList").size());
        }
        JsonArray all = new JsonArray();
        cats.values().forEach(all::add);
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    /** {channel, programme} or {channel, programme, episode} records for a programme or episode id. */
    private JsonObject[] rftRecord(String programId, String vodId) {
        for (JsonObject ch : s.rft) {
            if (!ch.has("programs")) continue;
            for (JsonElement e : ch.getAsJsonArray("programs")) {
                JsonObject p = e.getAsJsonObject();
                if (vodId == null && str(p, "id").equals(programId)) return new JsonObject[]{ch, p};
                if (vodId != null) for (JsonElement v : p.getAsJsonArray("vods")) {
                    if (str(v.getAsJsonObject(), "id").equals(vodId)) return new JsonObject[]{ch, p, v.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private JsonObject programDetail(StubServer.Req r) {
        JsonObject[] cp = rftRecord(r.p("programId"), null);
        if (cp == null) return fail("节目不存在");
        JsonObject b = rftBean(cp[0]);
        b.addProperty("id", str(cp[1], "id"));
        b.addProperty("programName", str(cp[1], "programName"));
        b.addProperty("coverImg", str(cp[1], "cover"));
        b.addProperty("coverImg_s", str(cp[1], "cover"));
        return ok(b);
    }

    /** VodProgramBean form of an episode, or of a clip cut from one (pid: its episode). */
    private static JsonObject vodBean(JsonObject[] cpv) {
        JsonObject b = Store.pub(cpv[2]);
        b.addProperty("pid", cpv[2].has("pid") ? str(cpv[2], "pid") : str(cpv[1], "id"));
        b.addProperty("programId", str(cpv[1], "id"));
        b.addProperty("channelId", str(cpv[0], "id"));
        b.addProperty("type", num(cpv[0], "type"));
        b.addProperty("summary", str(cpv[1], "programName"));
        b.addProperty("coverImg", str(cpv[1], "cover"));
        b.addProperty("coverImg_s", str(cpv[1], "cover"));
        // an episode's period is its broadcast day (aired at 20:00), a clip's the time it was cut at; both go out as yyyy-MM-dd HH:mm:ss
        b.addProperty("period", cpv[2].has("pid") ? str(cpv[2], "period") : str(cpv[2], "period") + " 20:00:00");
        b.addProperty("createtime", str(b, "period"));
        b.addProperty("playUrl", str(cpv[2], "path"));
        b.addProperty("playCount", num(cpv[2], "playCount"));
        return b;
    }

    /** Episodes of a programme (not their clips), newest first; period (a date prefix such as 2024-06) narrows them. */
    private JsonObject vodList(StubServer.Req r) {
        JsonObject[] cp = rftRecord(r.p("programId"), null);
        if (cp == null) return fail("节目不存在");
        JsonArray vods = cp[1].getAsJsonArray("vods"), all = new JsonArray();
        for (int i = vods.size() - 1; i >= 0; i--) {
            JsonObject v = vods.get(i).getAsJsonObject();
            if (str(v, "period").startsWith(r.p("period")) && !v.has("pid")) all.add(vodBean(new JsonObject[]{cp[0], cp[1], v}));
        }
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    /** The featured programmes' episodes (not their clips) on the channels of a type (0 = all), or of one programme (programId), newest first. */
    private JsonObject featuredVods(StubServer.Req r) {
        List<JsonObject> vods = new ArrayList<>();
        for (JsonObject ch : s.rft) {
            if ((r.i("type", 0) != 0 && num(ch, "type") != r.i("type", 0)) || !ch.has("programs")) continue;
            for (JsonElement p : ch.getAsJsonArray("programs")) {
                if (!r.p("programId").isEmpty() && !str(p.getAsJsonObject(), "id").equals(r.p("programId"))) continue;
                for (JsonElement v : p.getAsJsonObject().getAsJsonArray("vods")) {
                    if (!v.getAsJsonObject().has("pid")) vods.add(vodBean(new JsonObject[]{ch, p.getAsJsonObject(), v.getAsJsonObject()}));
                }
            }
        }
        vods.sort((a, b) -> str(b, "period").compareTo(str(a, "period")));
        JsonArray all = new JsonArray();
        vods.forEach(all::add);
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    private JsonObject vod(String vodId) {
        JsonObject[] cpv = rftRecord(null, vodId);
        return cpv == null ? null : vodBean(cpv);
    }

    private JsonObject addPlayCount(StubServer.Req r) {
        JsonObject[] cpv = rftRecord(null, r.p("vodId"));
        if (cpv == null) return fail("节目不存在");
        cpv[2].addProperty("playCount", num(cpv[2], "playCount") + 1);
        JsonObject o = new JsonObject();
        o.addProperty("playCount", num(cpv[2], "playCount"));
        return ok(o);
    }

    // ---- start: device number, speech token ----

    /** One number per device (appId), handed out in order and kept. */
    private JsonObject deviceNo(StubServer.Req r) {
        String key = "device:" + r.p("appId");
        Integer id = s.counters.get(key);
        if (id == null) {
            id = s.counters.merge("devices", 1, Integer::sum);
            s.counters.put(key, id);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return ok(o);
    }

    private JsonObject speechToken(StubServer.Req r) {
        JsonObject o = s.config.getAsJsonObject("speech").deepCopy();
        o.addProperty("token", s.newToken());
        return ok(o);
    }

    // ---- self-media: groups, accounts, contents, comments, questions ----

    JsonArray groups() {
        JsonArray a = new JsonArray();
        for (JsonElement e : s.config.getAsJsonArray("mediaGroups")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("isShow", 1);
            g.addProperty("pid", "0");
            g.addProperty("siteId", Store.SITE_ID);
            a.add(g);
        }
        return a;
    }

    /** The group id for a group id or code. */
    private String group(String idOrCode) {
        for (JsonElement e : s.config.getAsJsonArray("mediaGroups")) {
            JsonObject g = e.getAsJsonObject();
            if (str(g, "id").equals(idOrCode) || str(g, "code").equals(idOrCode)) return str(g, "id");
        }
        return idOrCode;
    }

    /** SubscribeBean / MediaInfoResult form: counters from the account's contents, the asker's follow state. */
    JsonObject mediaBean(JsonObject m, String actor) {
        JsonObject b = Store.pub(m);
        String id = str(m, "id");
        List<JsonObject> list = s.channelContents(null, c -> str(c, "mediaId").equals(id));
        int praise = 0, visit = 0, fans = 0;
        for (JsonObject c : list) {
            praise += num(c, "praiseCount");
            visit += num(c, "initvisitCount") + num(c, "visitCount");
        }
        for (Set<String> f : s.follows.values()) if (f.contains(id)) fans++;
        b.addProperty("contentCount", list.size());
        b.addProperty("praiseCount", praise);
        b.addProperty("visitCount", visit);
        b.addProperty("subscribeCount", fans);
        b.addProperty("isSubscribe", s.follows.getOrDefault(actor, Set.of()).contains(id) ? 1 : 0);
        JsonArray groups = new JsonArray();
        for (JsonElement g : groups()) if (str(g.getAsJsonObject(), "id").equals(str(m, "groupId"))) groups.add(g);
        b.add("groups", groups);
        b.addProperty("siteId", Store.SITE_ID);
        return b;
    }

    private JsonObject mediaList(StubServer.Req r, Predicate<JsonObject> filter) {
        String actor = actor(r);
        JsonArray all = new JsonArray();
        for (JsonObject m : s.media.values()) if (filter.test(m)) all.add(mediaBean(m, actor));
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    /** MediaBean form of an account's content: the content with its account's name and logo. */
    private JsonObject mediaContent(JsonObject c, String actor) {
        JsonObject b = s.bean(c, actor);
        JsonObject m = s.media.get(str(c, "mediaId"));
        b.addProperty("mediaName", str(m, "name"));
        b.addProperty("mediaHeadImg", str(m, "logo"));
        b.addProperty("mediaDescription", str(m, "description"));
        b.addProperty("mediaRank", str(m, "rank"));
        b.addProperty("isSubScribe", s.follows.getOrDefault(actor, Set.of()).contains(str(c, "mediaId")) ? 1 : 0);
        b.addProperty("mTxt", str(c, "txt"));
        return b;
    }

    /** MediaContentListGatherResult form: a page of the account's contents, grouped by publishing day. */
    private JsonObject mediaContents(StubServer.Req r) {
        String mediaId = r.p("mediaId");
        if (!s.media.containsKey(mediaId)) return fail("媒体号不存在");
        String actor = actor(r);
        List<JsonObject> list = s.channelContents(null, o -> str(o, "mediaId").equals(mediaId));
        list.sort((a, b) -> str(b, "publishTime").compareTo(str(a, "publishTime")));
        JsonArray all = new JsonArray();
        for (JsonObject c : list) {
            JsonObject it = new JsonObject();
            it.addProperty("id", str(c, "id"));
            it.addProperty("contentType", num(c, "contentType"));
            it.add("data", mediaContent(c, actor));
            all.add(it);
        }
        JsonObject page = Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20));
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (JsonElement e : page.getAsJsonArray("list")) {
            String day = str(e.getAsJsonObject().getAsJsonObject("data"), "publishTime");
            days.computeIfAbsent(day.length() >= 10 ? day.substring(0, 10) : day, k -> {
                JsonObject d = new JsonObject();
                d.addProperty("datetime", k);
                d.add("list", new JsonArray());
                return d;
            }).getAsJsonArray("list").add(e);
        }
        JsonArray data = new JsonArray();
        days.values().forEach(data::add);
        page.remove("list");
        page.add("data", data);
        return ok(page);
    }

    private JsonObject mediaContentDetail(StubServer.Req r) {
        JsonObject c = s.contents.get(first(r, "contentId", "cId", "id"));
        if (c == null || str(c, "mediaId").isEmpty()) return fail("内容不存在或已下线");
        String actor = actor(r);
        JsonObject d = s.detail(c, actor);
        for (Map.Entry<String, JsonElement> e : mediaContent(c, actor).entrySet()) if (!d.has(e.getKey())) d.add(e.getKey(), e.getValue());
        d.add("relatedContentList", d.get("relateNews"));
        return ok(d);
    }

    /** MNewsCommentResponse form; a first-level comment carries its replies under list. */
    private JsonObject mComment(JsonObject c, String actor, boolean firstLevel) {
        JsonObject b = s.commentBean(c, actor, -1), o = new JsonObject();
        for (String[] k : new String[][]{{"id", "id"}, {"content", "content"}, {"userId", "userId"}, {"userName", "username"}, {"userPortrait", "headImg"},
                {"createTime", "createTime"}, {"beCommentName", "replyUsername"}, {"praiseNum", "praiseNum"}, {"isPraise", "isPraise"}, {"state", "state"}}) {
            if (b.has(k[1])) o.add(k[0], b.get(k[1]));
        }
        o.addProperty("level", firstLevel ? 1 : 2);
        if (firstLevel) {
            JsonArray kids = new JsonArray();
            for (JsonObject k : s.childComments(str(c, "id"))) kids.add(mComment(k, actor, false));
            o.addProperty("childNum", kids.size());
            o.add("list", kids);
        }
        return o;
    }

    private JsonObject mediaComments(StubServer.Req r) {
        String id = first(r, "id", "contentId");
        if (!s.contents.containsKey(id)) return fail("内容不存在或已下线");
        String actor = actor(r);
        JsonArray all = new JsonArray();
        for (JsonObject c : s.contentComments(id, true)) all.add(mComment(c, actor, true));
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    /** A first-level comment, or (firstLevel false) a reply to the comment replyId. */
    private JsonObject addMediaComment(StubServer.Req r, boolean firstLevel) {
        if (!firstLevel && s.comment(r.p("replyId")) == null) return fail("评论不存在");
        JsonObject res = addComment(r);
        if (num(res, "status") != 200) return res;
        return ok(obj("comment", mComment(s.comment(str(res, "id")), actor(r), firstLevel)));
    }

    private JsonObject questionRecord(String id) {
        for (JsonObject q : s.questions) if (str(q, "id").equals(id)) return q;
        return null;
    }

    /** SubscribeQABean / QueryQuestionDetailResponse form; the answers (records with pid) under list. */
    private JsonObject question(JsonObject q, boolean withAnswers) {
        JsonObject b = Store.pub(q);
        JsonObject u = s.users.get(str(q, "userId")), m = s.media.get(str(q, "mediaId"));
        b.addProperty("userName", str(u, "username"));
        b.addProperty("userPortrait", str(u, "headimg"));
        b.addProperty("userSign", str(u, "comment"));
        b.addProperty("mediaName", str(m, "name"));
        b.addProperty("mediaPortrait", str(m, "logo"));
        b.addProperty("mediaRank", str(m, "rank"));
        b.addProperty("price", "0");
        b.addProperty("siteId", Store.SITE_ID);
        if (!b.has("files")) b.add("files", new JsonArray());
        if (withAnswers) {
            JsonArray list = new JsonArray();
            for (JsonObject a : s.questions) if (str(a, "pid").equals(str(q, "id"))) list.add(question(a, false));
            b.add("list", list);
        }
        return b;
    }

    /** A question to a media account, or (answer) a reply to the question pid. */
    private JsonObject addQuestion(StubServer.Req r, boolean answer) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        JsonObject m = s.media.get(r.p("mediaId"));
        if (m == null) return fail("媒体号不存在");
        JsonObject asked = answer ? questionRecord(r.p("pid")) : null;
        if (answer && asked == null) return fail("问题不存在");
        if (r.p("content").isEmpty() && r.p("fileIds").isEmpty()) return fail("内容不能为空");
        JsonObject q = new JsonObject();
        q.addProperty("id", s.newId("q"));
        if (answer) q.addProperty("pid", str(asked, "id"));
        q.addProperty("mediaId", str(m, "id"));
        q.addProperty("userId", str(u, "id"));
        q.addProperty("content", r.p("content"));
        q.addProperty("type", r.i("type", 1));
        q.addProperty("category", r.i("category", 3));
        q.addProperty("duration", r.i("duration", 0));
        q.addProperty("createTime", Store.now());
        s.questions.add(q);
        return ok(obj("id", new JsonPrimitive(str(q, "id"))));
    }

    private JsonObject questionDetail(StubServer.Req r) {
        JsonObject q = questionRecord(r.p("id"));
        return q == null ? fail("问题不存在") : ok(question(q, true));
    }

    private JsonObject questionsByMedia(StubServer.Req r) {
        JsonArray all = new JsonArray();
        for (int i = s.questions.size() - 1; i >= 0; i--) {
            JsonObject q = s.questions.get(i);
            if (str(q, "pid").isEmpty() && str(q, "mediaId").equals(r.p("mediaId"))) all.add(question(q, true));
        }
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    // ---- politics Q&A ----

    /** QaBean form, newest first; the open list keeps only the public ones, the other only the asking reader's own. */
    private JsonObject qaList(StubServer.Req r, boolean openOnly) {
        int type = r.i("politicType", 0);
        String userId = str(user(r), "id");
        List<JsonObject> list = new ArrayList<>(s.politics);
        list.sort((a, b) -> str(b, "createtime").compareTo(str(a, "createtime")));
        JsonArray all = new JsonArray();
        for (JsonObject q : list) {
            if ((openOnly ? num(q, "isOpen") != 1 : userId.isEmpty() || !str(q, "userId").equals(userId)) || (type != 0 && num(q, "politicType") != type) || !str(q, "title").contains(r.p("keyword"))) continue;
            JsonObject b = Store.pub(q);
            b.remove("replies");
            all.add(b);
        }
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    /** Media account applications and activity materials, newest first. */
    /** Own short videos (PaiPai) of media accounts, kept apart from the published contents. */
    private final List<JsonObject> paipais = new ArrayList<>();
    /** Upload keys handed out by getUploadInfo and not yet put. */
    private final Set<String> ossKeys = new LinkedHashSet<>();

    /** Applies change to the user's own PaiPai of the request's id. */
    private JsonObject ownPaiPai(StubServer.Req r, String id, java.util.function.Consumer<JsonObject> change) {
        JsonObject u = user(r), p = byId(paipais, id);
        if (u == null) return needLogin(r);
        if (p == null || !str(s.media.get(str(p, "mediaId")), "userId").equals(str(u, "id"))) return fail("内容不存在");
        change.accept(p);
        return ok(new JsonObject());
    }

    private final List<JsonObject> mediaApplies = new ArrayList<>();
    private final List<JsonObject> materials = new ArrayList<>();

    /** applyMedia / modifyApplyMedia (multipart): the user's application of that media type, with the SMS code sent to its mediaPhone, again waiting for review. */
    private JsonObject applyMedia(StubServer.Req r) {
        JsonObject u = user(r), a = null;
        if (u == null) return needLogin(r);
        int type = r.i("mediaType", 0);
        if (type < 1 || type > 3 || r.p("mediaName").isEmpty()) return fail("请填写完整的认证信息");
        if (!takeCode(r.p("mediaPhone"), r.p("inputCode"))) return fail("验证码错误或已过期");
        for (JsonObject x : mediaApplies) if (str(x, "_userId").equals(str(u, "id")) && num(x, "mediaType") == type) a = x;
        if (a == null) {
            a = new JsonObject();
            a.addProperty("id", s.newId("ap"));
            a.addProperty("_userId", str(u, "id"));
            mediaApplies.add(0, a);
        }
        for (Map.Entry<String, String> e : r.params.entrySet()) a.addProperty(e.getKey(), e.getValue());
        a.addProperty("mediaType", type);
        a.addProperty("auditStatus", 0);
        a.addProperty("_read", 0);
        a.addProperty("modifyTime", Store.now());
        a.addProperty("operatorPhone", str(u, "phone"));
        JsonArray files = new JsonArray();
        for (JsonObject f : upload(r)) {
            JsonObject o = obj("filePath", f.get("path"));
            o.addProperty("id", s.newId("af"));
            files.add(o);
        }
        a.add("files", files);
        return ok(new JsonObject());
    }

    /** activity/upload, activity/shot/upload: each attachment becomes a material of the uploader (who has a session) in the activity. */
    private JsonObject uploadMaterials(StubServer.Req r) {
        if (!s.sessions.containsValue(r.p("uploaderId"))) return qmp(500, "请先登录", null);
        JsonObject act = null;
        for (JsonElement c : s.config.getAsJsonArray("communityActivities")) {
            for (JsonElement e : c.getAsJsonObject().getAsJsonArray("activitys")) if (str(e.getAsJsonObject(), "id").equals(r.p("activityId"))) act = e.getAsJsonObject();
        }
        if (act == null) return qmp(500, "请选择活动", null);
        JsonArray attachs = r.p("attachs").isEmpty() ? new JsonArray() : com.google.gson.JsonParser.parseString(r.p("attachs")).getAsJsonArray();
        if (!r.p("attach").isEmpty()) attachs.add(com.google.gson.JsonParser.parseString(r.p("attach")));
        if (attachs.isEmpty()) return qmp(500, "请上传素材", null);
        for (JsonElement e : attachs) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("_uploaderId", r.p("uploaderId"));
            m.addProperty("info", r.p("info"));
            m.addProperty("activityTitle", str(act, "title"));
            JsonObject fi = obj("uploadTime", new JsonPrimitive(Store.now()));
            // the length of the file uploaded at the attachment's url (upload/<key> on this server)
            String url = str(m, "url");
            byte[] file = url.contains("/upload/") ? s.uploads.get(url.substring(url.lastIndexOf("/upload/") + 8)) : null;
            fi.addProperty("size", file == null ? 0 : file.length);
            m.add("fileInfo", fi);
            materials.add(0, m);
        }
        return qmp(200, "", null);
    }

    /** A page (current, size) of the events that pass the filter, in the HSBaseListResponse form. */
    private JsonObject qmpPage(List<JsonObject> events, Predicate<JsonObject> filter, StubServer.Req r) {
        int size = r.i("size", 10), current = r.i("current", 1);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject e : events) if (filter.test(e)) mine.add(e);
        JsonObject page = new JsonObject();
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(mine.size(), current * size); i++) records.add(Store.pub(mine.get(i)));
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", mine.size());
        page.addProperty("pages", (mine.size() + size - 1) / size);
        page.addProperty("hasMore", current * size < mine.size() ? 1 : 0);
        page.add("records", records);
        return qmp(200, "", page);
    }

    private static JsonObject qmp(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    /** A comment on an event (caseId, else mainQuestionId); as reply, only the event's asker may make it, with satisfiedStatus. */
    private JsonObject qmpComment(StubServer.Req r, boolean reply) {
        JsonObject e = byId(s.qmpEvents, first(r, "caseId", "mainQuestionId")), u = user(r);
        if (e == null) return qmp(500, "事件不存在", null);
        if (r.p("content").isEmpty()) return qmp(500, "评论内容不能为空", null);
        if (reply && !str(e, "owner").equals(actor(r))) return qmp(500, "只有提问人可以评价", null);
        JsonObject c = new JsonObject();
        c.addProperty("id", s.newId("qc"));
        c.addProperty("caseId", str(e, "id"));
        c.addProperty("commentInfo", r.p("content"));
        c.addProperty("commentTime", Store.now());
        c.addProperty("userName", u == null ? "网友" : str(u, "username"));
        c.addProperty("userAvatar", str(u, "headimg"));
        c.addProperty("satisfiedStatus", r.i("satisfiedStatus", 0));
        s.qmpComments.add(c);
        return qmp(200, "", null);
    }

    /** PriraLorCommentInfoData form: the event, its comments oldest first, each with the replies made to it (pid). */
    JsonObject qmpComments(JsonObject e) {
        JsonObject root = new JsonObject();
        root.addProperty("caseId", str(e, "id"));
        root.addProperty("commentInfo", str(e, "content"));
        root.addProperty("commentTime", str(e, "createTime"));
        root.addProperty("userName", str(e, "userName"));
        JsonArray list = new JsonArray();
        for (JsonObject c : s.qmpComments) {
            if (!str(c, "caseId").equals(str(e, "id")) || c.has("pid")) continue;
            JsonObject o = Store.pub(c);
            o.add("childComments", copies(s.qmpComments, x -> str(x, "pid").equals(str(c, "id"))));
            o.addProperty("replyTo", o.getAsJsonArray("childComments").isEmpty() ? "0" : "1");
            list.add(o);
        }
        root.add("childComments", list);
        return root;
    }

    /** Real-name checks asked for (user, name, id number). */
    final List<JsonObject> realNameAuths = new ArrayList<>();

    /** ActivityDetail form: the reader's sign days (yyyy-MM-dd) in this month's cycle, the days in a row up to today or yesterday, all days, today's sign. */
    private JsonObject signDetail(JsonObject a, String userId) {
        List<String> days = new ArrayList<>();
        JsonObject signs = a.getAsJsonObject("_signs");
        if (signs != null && signs.has(userId)) for (JsonElement d : signs.getAsJsonArray(userId)) days.add(d.getAsString());
        java.time.LocalDate today = java.time.LocalDate.now(), first = today.withDayOfMonth(1), last = today.withDayOfMonth(today.lengthOfMonth());
        int row = 0;
        for (java.time.LocalDate d = days.contains(today.toString()) ? today : today.minusDays(1); days.contains(d.toString()); d = d.minusDays(1)) row++;
        JsonObject o = new JsonObject(), cycle = new JsonObject();
        JsonArray month = new JsonArray();
        for (String d : days) if (d.startsWith(today.toString().substring(0, 7))) month.add(d);
        cycle.addProperty("activityId", str(a, "id"));
        cycle.addProperty("startDate", first.toString());
        cycle.addProperty("endDate", last.toString());
        cycle.add("signDateList", month);
        JsonArray cycles = new JsonArray();
        cycles.add(cycle);
        o.addProperty("id", str(a, "id"));
        o.addProperty("currentSign", days.contains(today.toString()) ? 1 : 0);
        o.addProperty("continuityDays", row);
        o.addProperty("cumulativeDays", days.size());
        o.addProperty("currentStartDate", first + " 00:00:00");
        o.addProperty("currentEndDate", last + " 23:59:59");
        o.addProperty("joinStatus", days.isEmpty() ? 0 : 1);
        o.add("cycleList", cycles);
        return o;
    }

    /** A new question (handleState 1, waiting) to the unit chosen, public when isPublic is 1. */
    private JsonObject addQa(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        if (r.p("title").isEmpty() || r.p("content").isEmpty()) return fail("标题和内容不能为空");
        JsonObject q = new JsonObject();
        q.addProperty("id", s.newId("z"));
        q.addProperty("userId", str(u, "id"));
        for (String k : new String[]{"title", "content", "tel"}) q.addProperty(k, r.p(k));
        q.addProperty("complainName", r.p("speakUserName"));
        q.addProperty("createtime", Store.now());
        q.addProperty("handleUnitId", r.p("handleId"));
        for (JsonObject o : s.politics) if (str(o, "handleUnitId").equals(r.p("handleId"))) q.addProperty("handleUnitName", str(o, "handleUnitName"));
        q.addProperty("handleState", 1);
        q.addProperty("isOpen", r.i("isPublic", 0));
        q.addProperty("politicType", r.i("politicType", 1));
        JsonArray pics = new JsonArray();
        for (JsonObject f : upload(r)) {
            JsonObject a = new JsonObject();
            a.addProperty("path", str(f, "path"));
            a.addProperty("type", f.get("video").getAsBoolean() ? 2 : 1);
            pics.add(a);
        }
        q.add("picList", pics);
        s.politics.add(q);
        return ok(new JsonObject());
    }

    /** Per handling unit: the percentage of its questions that are handled (handleState 2), highest first. */
    private JsonObject qaIndex(StubServer.Req r) {
        Map<String, JsonObject> units = new LinkedHashMap<>();
        Map<String, int[]> counts = new HashMap<>();
        for (JsonObject q : s.politics) {
            String id = str(q, "handleUnitId");
            JsonObject u = units.computeIfAbsent(id, k -> new JsonObject());
            u.addProperty("unitId", id);
            u.addProperty("unitName", str(q, "handleUnitName"));
            int[] n = counts.computeIfAbsent(id, k -> new int[2]);
            n[0]++;
            if (num(q, "handleState") == 2) n[1]++;
            u.addProperty("qaIndex", 100 * n[1] / n[0]);
        }
        List<JsonObject> list = new ArrayList<>(units.values());
        list.sort((a, b) -> num(b, "qaIndex") - num(a, "qaIndex"));
        JsonArray all = new JsonArray();
        list.forEach(all::add);
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    // ---- forum ----

    private JsonObject topicList(StubServer.Req r, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>(s.topics);
        list.sort((a, b) -> num(b, "isTop") != num(a, "isTop") ? num(b, "isTop") - num(a, "isTop") : num(b, "sort") - num(a, "sort"));
        JsonArray all = new JsonArray();
        for (JsonObject t : list) {
            if (!filter.test(t)) continue;
            JsonObject b = Store.pub(t);
            int n = 0;
            for (JsonObject p : s.posts) if (inList(str(p, "topicId"), str(t, "id"))) n++;
            b.addProperty("topicCommentNum", n);
            for (String k : new String[]{"createTime", "updateTime"}) b.addProperty(k, str(t, "createtime"));
            for (String k : new String[]{"createUserId", "updateUserId", "topicUrl"}) b.addProperty(k, "");
            b.addProperty("siteId", Store.SITE_ID);
            b.addProperty("hot", num(t, "isTop") == 1);
            all.add(b);
        }
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    /** PostDetailResponse form: the post under obj, with its author, topic and comment count. */
    private JsonObject postDetail(StubServer.Req r) {
        JsonObject p = null;
        for (JsonObject o : s.posts) if (str(o, "id").equals(first(r, "contentId", "id"))) p = o;
        return p == null ? fail("内容不存在或已删除") : ok(obj("obj", postBean(p, actor(r))));
    }

    /** PostData form (files; fileList for CommunityListBean): the post with its author, topics, files, comment count and the asker's praise and follow state. */
    private JsonObject postBean(JsonObject p, String actor) {
        JsonObject b = Store.pub(p), u = s.users.get(str(p, "userId"));
        b.addProperty("userName", str(u, "username"));
        b.addProperty("userImg", str(u, "headimg"));
        b.addProperty("personalSignature", str(u, "comment"));
        b.addProperty("siteId", Store.SITE_ID);
        int n = 0;
        for (JsonObject c : s.postComments) if (str(c, "contentId").equals(str(p, "id"))) n++;
        b.addProperty("commentCount", n);
        JsonArray topics = new JsonArray();
        for (JsonObject t : s.topics) {
            if (!inList(str(p, "topicId"), str(t, "id"))) continue;
            JsonObject ti = new JsonObject();
            ti.addProperty("topicId", str(t, "id"));
            ti.addProperty("topicName", str(t, "title"));
            topics.add(ti);
            b.addProperty("topPlateName", str(t, "plateName"));
        }
        b.add("topicIdAndName", topics);
        b.addProperty("isAttention", s.bbsFollows.getOrDefault(actor, Set.of()).contains("user:" + str(p, "userId")) ? 1 : 0);
        Set<String> praised = s.praises.getOrDefault(str(p, "id"), Set.of());
        b.addProperty("praiseCount", num(p, "praiseCount") + praised.size());
        b.addProperty("isPraise", praised.contains(actor) ? 1 : 0);
        if (b.has("files")) {
            for (JsonElement f : b.getAsJsonArray("files")) if (!f.getAsJsonObject().has("path_s")) f.getAsJsonObject().add("path_s", f.getAsJsonObject().get("path"));
            b.add("fileList", b.get("files"));
        }
        return b;
    }

    /** PostCommentData form; a first-level comment carries its replies. */
    private JsonObject postComment(JsonObject c, String actor, boolean firstLevel) {
        JsonObject b = Store.pub(c), u = s.users.get(str(c, "userId"));
        for (String k : new String[]{"title", "pid", "plateId", "replyName", "province", "city", "county"}) if (!b.has(k)) b.addProperty(k, "");
        b.addProperty("userName", str(u, "username"));
        b.addProperty("userImg", str(u, "headimg"));
        b.addProperty("headImage", str(u, "headimg"));
        b.addProperty("publishTime", str(c, "createtime"));
        b.addProperty("siteId", Store.SITE_ID);
        b.addProperty("state", 1);
        for (JsonObject o : s.postComments) {
            if (str(o, "id").equals(str(c, "replyId"))) b.addProperty("replyName", str(s.users.get(str(o, "userId")), "username"));
        }
        Set<String> praised = s.commentPraises.getOrDefault(str(c, "id"), Set.of());
        b.addProperty("praiseCount", praised.size());
        b.addProperty("isPraise", praised.contains(actor) ? 1 : 0);
        JsonArray kids = new JsonArray();
        if (firstLevel) for (JsonObject o : s.postComments) if (str(o, "pid").equals(str(c, "id"))) kids.add(postComment(o, actor, false));
        b.add("childrenComment", kids);
        b.addProperty("commentNum", kids.size());
        b.addProperty("commentCount", kids.size());
        return b;
    }

    private JsonObject commentPage(JsonArray all, StubServer.Req r) {
        JsonObject page = Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20));
        page.addProperty("isLastPage", !page.get("hasNext").getAsBoolean());
        return ok(page);
    }

    private JsonObject postComments(StubServer.Req r, boolean flat) {
        String actor = actor(r);
        JsonArray all = new JsonArray();
        for (int i = s.postComments.size() - 1; i >= 0; i--) {
            JsonObject c = s.postComments.get(i);
            if (!str(c, "contentId").equals(r.p("contentId")) || !str(c, "pid").isEmpty()) continue;
            all.add(postComment(c, actor, !flat));
            if (flat) for (JsonObject o : s.postComments) if (str(o, "pid").equals(str(c, "id"))) all.add(postComment(o, actor, false));
        }
        return commentPage(all, r);
    }

    private JsonObject postChildComments(StubServer.Req r) {
        String actor = actor(r);
        JsonArray all = new JsonArray();
        for (JsonObject c : s.postComments) if (str(c, "pid").equals(r.p("id"))) all.add(postComment(c, actor, false));
        return commentPage(all, r);
    }

    /** The user's post comments, or (received) the others' replies to them and comments on its posts; newest first, each with its post's title. */
    private JsonObject myPostComments(StubServer.Req r, boolean received) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        String uid = str(u, "id");
        JsonArray all = new JsonArray();
        for (int i = s.postComments.size() - 1; i >= 0; i--) {
            JsonObject c = s.postComments.get(i), p = byId(s.posts, str(c, "contentId")), replied = byId(s.postComments, str(c, "replyId"));
            if (p == null || (received ? str(c, "userId").equals(uid) || !str(replied != null ? replied : p, "userId").equals(uid) : !str(c, "userId").equals(uid))) continue;
            JsonObject b = postComment(c, uid, false);
            b.addProperty("title", str(p, "title").isEmpty() ? str(p, "content") : str(p, "title"));
            all.add(b);
        }
        return commentPage(all, r);
    }

    /** A comment on a post, or (pid) a reply to a comment; replies hang under the first-level comment. */
    private JsonObject addPostComment(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        String contentId = r.p("contentId");
        if (s.posts.stream().noneMatch(p -> str(p, "id").equals(contentId))) return fail("内容不存在或已删除");
        if (r.p("content").isEmpty()) return fail("评论内容不能为空");
        JsonObject c = new JsonObject();
        c.addProperty("id", s.newId("bc"));
        c.addProperty("contentId", contentId);
        c.addProperty("userId", str(u, "id"));
        c.addProperty("content", r.p("content"));
        c.addProperty("createtime", Store.now());
        for (JsonObject o : s.postComments) {
            if (!r.p("pid").isEmpty() && str(o, "id").equals(r.p("pid"))) {
                c.addProperty("replyId", str(o, "id"));
                c.addProperty("pid", str(o, "pid").isEmpty() ? str(o, "id") : str(o, "pid"));
            }
        }
        s.postComments.add(c);
        return ok(obj("id", new JsonPrimitive(str(c, "id"))));
    }

    // ---- live-room comments ----

    /** LiveCommentBean form. */
    private JsonObject liveComment(JsonObject c) {
        JsonObject u = s.users.get(str(c, "userId")), o = new JsonObject();
        o.addProperty("id", str(c, "id"));
        o.addProperty("liveId", str(c, "contentId"));
        o.addProperty("userId", str(c, "userId"));
        o.addProperty("userName", str(u, "username"));
        o.addProperty("userHead", str(u, "headimg"));
        o.addProperty("content", str(c, "content"));
        o.addProperty("createtime", str(c, "createTime"));
        o.addProperty("timeStr", str(c, "createTime"));
        o.addProperty("siteId", Store.SITE_ID);
        o.addProperty("type", 1);
        o.addProperty("auditState", 1);
        return o;
    }

    private JsonObject liveComments(StubServer.Req r) {
        JsonObject live = s.contents.get(first(r, "liveId", "id"));
        if (live == null || num(live, "contentType") != 7) return fail("直播不存在");
        JsonArray all = new JsonArray();
        for (JsonObject c : s.contentComments(str(live, "id"), false)) all.add(liveComment(c));
        JsonObject page = Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20));
        page.add("data", page.get("list").deepCopy());
        return ok(page);
    }

    /** The live room's comment (field comment) is stored as a comment of the live content. */
    private JsonObject addLiveComment(StubServer.Req r) {
        JsonObject live = s.contents.get(first(r, "liveId", "id"));
        if (live == null || num(live, "contentType") != 7) return fail("直播不存在");
        r.params.put("contentId", str(live, "id"));
        r.params.put("txt", r.p("comment"));
        return addComment(r);
    }

    // ---- shared by the additions below ----

    static boolean inList(String csv, String id) {
        for (String x : csv.split(",")) if (x.trim().equals(id)) return true;
        return false;
    }

    static JsonObject byId(List<JsonObject> list, String id) {
        for (JsonObject o : list) if (str(o, "id").equals(id)) return o;
        return null;
    }

    /** The records that pass filter, newest (createtime) first, each in the form given (else as stored). */
    static JsonArray newestFirst(List<JsonObject> list, Predicate<JsonObject> filter, Function<JsonObject, JsonObject> form) {
        List<JsonObject> l = new ArrayList<>(list);
        l.sort((a, b) -> str(b, "createtime").compareTo(str(a, "createtime")));
        JsonArray all = new JsonArray();
        for (JsonObject o : l) if (filter.test(o)) all.add(form == null ? Store.pub(o) : form.apply(o));
        return all;
    }

    /** Keeps the request's uploaded files; each as {path, name, video}. */
    /** Keeps the request's files and answers the first one's address under field. */
    private JsonObject firstUpload(StubServer.Req r, String field) {
        List<JsonObject> files = upload(r);
        return files.isEmpty() ? fail("请选择文件") : ok(obj(field, files.get(0).get("path")));
    }

    private List<JsonObject> upload(StubServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, byte[]> e : r.files.entrySet()) {
            String name = e.getKey().substring(e.getKey().indexOf('/') + 1);
            String key = s.newId("f") + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            s.uploads.put(key, e.getValue());
            String type = URLConnection.guessContentTypeFromName(name);
            JsonObject f = new JsonObject();
            f.addProperty("path", "https://media.example/upload/" + key);
            f.addProperty("name", name);
            f.addProperty("video", type != null && type.startsWith("video"));
            list.add(f);
        }
        return list;
    }

    // ---- politics Q&A detail ----

    /** QaDetailBean form: the question (qaType 1), then its replies and follow-ups (qaType 2, 3), in order. */
    private JsonObject qaDetail(StubServer.Req r) {
        JsonObject q = byId(s.politics, first(r, "qaId", "id"));
        if (q == null) return fail("问政不存在");
        JsonArray all = new JsonArray();
        JsonObject b = Store.pub(q);
        b.remove("replies");
        b.addProperty("qaType", 1);
        all.add(b);
        if (q.has("replies")) for (JsonElement e : q.getAsJsonArray("replies")) all.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new String[]{"title", "handleUnitName", "handleState", "isOpen", "politicType", "satisfy"}) if (!o.has(k) && q.has(k)) o.add(k, q.get(k));
            o.addProperty("speakFirstId", str(q, "id"));
            o.addProperty("speakUserId", str(q, "userId"));
            if (!o.has("picList")) o.add("picList", new JsonArray());
            if (!o.has("videoList")) o.add("videoList", new JsonArray());
        }
        return ok(Store.page(all, 1, Math.max(all.size(), 1)));
    }

    // ---- forum: plates, posts, follows, comment praise ----

    /** CommunityChannelBean form: the plates under plateId (or under the plate of that code, pCode). */
    private JsonObject childPlates(StubServer.Req r) {
        String key = first(r, "plateId", "code", "plateCode", "pCode");
        for (JsonObject p : s.plates) if (str(p, "code").equals(key)) key = str(p, "id");
        JsonArray list = new JsonArray();
        for (JsonObject p : s.plates) {
            if (!str(p, "pid").equals(key)) continue;
            JsonObject b = Store.pub(p);
            b.addProperty("siteId", Store.SITE_ID);
            list.add(b);
        }
        return ok(obj("list", list));
    }

    /** A plate's code with the codes of its child plates; empty for no code. */
    private Set<String> plateCodes(String code) {
        Set<String> codes = new LinkedHashSet<>();
        if (code.isEmpty()) return codes;
        codes.add(code);
        for (JsonObject p : s.plates) {
            if (!str(p, "code").equals(code)) continue;
            for (JsonObject c : s.plates) if (str(c, "pid").equals(str(p, "id"))) codes.add(str(c, "code"));
        }
        return codes;
    }

    /** PostListResponse form: published posts that pass filter, newest first. */
    private JsonObject postList(StubServer.Req r, Predicate<JsonObject> filter) {
        String actor = actor(r);
        List<JsonObject> list = new ArrayList<>(s.posts);
        list.sort((a, b) -> str(b, "publishTime").compareTo(str(a, "publishTime")));
        JsonArray all = new JsonArray();
        for (JsonObject p : list) if (num(p, "state") == 1 && filter.test(p)) all.add(postBean(p, actor));
        return commentPage(all, r);
    }

    /** UploadFileResponse form: the files kept, by id, for a post to name in fileIds. */
    private JsonObject uploadPostFiles(StubServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject f : upload(r)) {
            String name = str(f, "name");
            JsonObject b = new JsonObject();
            b.addProperty("id", s.newId("pf"));
            b.addProperty("fileType", f.get("video").getAsBoolean() ? 2 : 1);
            b.addProperty("filename", name);
            b.addProperty("realname", name);
            b.addProperty("suffix", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
            b.addProperty("path", str(f, "path"));
            b.addProperty("path_s", str(f, "path"));
            s.postFiles.put(str(b, "id"), b);
            list.add(b);
        }
        return list.size() == 0 ? fail("请选择文件") : ok(obj("list", list));
    }

    /** A new post, or (id) the user's own post changed; it is published at once. */
    private JsonObject savePost(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        if (r.p("content").isEmpty() && r.p("fileIds").isEmpty()) return fail("内容不能为空");
        JsonObject p = byId(s.posts, r.p("id"));
        if (!r.p("id").isEmpty() && (p == null || !str(p, "userId").equals(str(u, "id")))) return fail("内容不存在或已删除");
        if (p == null) {
            p = new JsonObject();
            p.addProperty("id", s.newId("b"));
            p.addProperty("userId", str(u, "id"));
            p.addProperty("contentType", 1);
            p.addProperty("state", 1);
            p.addProperty("isOpenComment", 1);
            p.addProperty("praiseCount", 0);
            p.addProperty("createtime", Store.now());
            p.addProperty("publishTime", Store.now());
            s.posts.add(p);
        }
        for (String k : new String[]{"plateCode", "title", "content", "address"}) if (r.params.containsKey(k)) p.addProperty(k, r.p(k));
        if (r.params.containsKey("plateCode")) p.addProperty("plateId", r.p("plateCode"));
        if (r.params.containsKey("topicIds")) p.addProperty("topicId", r.p("topicIds"));
        JsonArray files = new JsonArray();
        for (String id : r.p("fileIds").split(",")) {
            JsonObject f = s.postFiles.get(id.trim());
            if (f == null) continue;
            f = f.deepCopy();
            f.addProperty("contentId", str(p, "id"));
            f.addProperty("sort", files.size() + 1);
            files.add(f);
        }
        p.add("files", files);
        return ok(obj("id", new JsonPrimitive(str(p, "id"))));
    }

    /** A neighbour post from the community form (multipart: title, content, plateId of the board, topPlateId, files); published at once. */
    private JsonObject savePlatePost(StubServer.Req r) {
        JsonObject u = user(r), plate = byId(s.plates, r.p("plateId"));
        if (u == null) return needLogin(r);
        if (plate == null) return fail("板块不存在");
        if (r.p("title").isEmpty() || r.p("content").isEmpty()) return fail("内容不能为空");
        JsonObject p = new JsonObject();
        p.addProperty("id", s.newId("b"));
        p.addProperty("userId", str(u, "id"));
        for (String k : new String[]{"title", "content", "topPlateId"}) p.addProperty(k, r.p(k));
        p.addProperty("plateId", str(plate, "code"));
        p.addProperty("plateCode", str(plate, "code"));
        p.addProperty("contentType", 1);
        p.addProperty("state", 1);
        p.addProperty("isOpenComment", 1);
        p.addProperty("praiseCount", 0);
        p.addProperty("createtime", Store.now());
        p.addProperty("publishTime", Store.now());
        JsonArray files = new JsonArray();
        for (JsonObject f : upload(r)) {
            JsonObject b = new JsonObject();
            b.addProperty("id", s.newId("pf"));
            b.addProperty("contentId", str(p, "id"));
            b.addProperty("fileType", f.get("video").getAsBoolean() ? 2 : 1);
            b.addProperty("path", str(f, "path"));
            b.addProperty("sort", files.size() + 1);
            files.add(b);
        }
        p.add("files", files);
        s.posts.add(p);
        return ok(obj("id", new JsonPrimitive(str(p, "id"))));
    }

    /** UserPageResponse form: the user, how many they follow and are followed by, and whether the asker (loginUserId) follows them. */
    private JsonObject userPage(StubServer.Req r) {
        JsonObject u = s.users.get(r.p("userId"));
        if (u == null) return fail("用户不存在");
        String key = "user:" + r.p("userId");
        JsonObject o = new JsonObject();
        o.addProperty("attentionCount", s.bbsFollows.getOrDefault(r.p("userId"), Set.of()).stream().filter(k -> k.startsWith("user:")).count());
        o.addProperty("followCount", s.bbsFollows.values().stream().filter(f -> f.contains(key)).count());
        o.addProperty("isAttention", s.bbsFollows.getOrDefault(r.p("loginUserId"), Set.of()).contains(key) ? 1 : 0);
        o.addProperty("isShowList", u.has("isShowList") ? num(u, "isShowList") : 1);
        o.addProperty("userImg", str(u, "headimg"));
        o.addProperty("userName", str(u, "username"));
        o.addProperty("url", "");
        return ok(obj("obj", o));
    }

    /** A post's praise: its readers kept by post id; the post answers count them over its seeded praiseCount. */
    private JsonObject postPraise(StubServer.Req r, boolean add) {
        JsonObject p = byId(s.posts, first(r, "contentId", "id"));
        if (p == null) return fail("内容不存在或已删除");
        String actor = actor(r);
        Set<String> set = s.praises.computeIfAbsent(str(p, "id"), k -> new LinkedHashSet<>());
        if (add) set.add(actor); else set.remove(actor);
        JsonObject o = new JsonObject();
        o.addProperty("praiseCount", num(p, "praiseCount") + set.size());
        o.addProperty("isPraise", set.contains(actor) ? 1 : 0);
        return ok(o);
    }

    private JsonObject postCommentPraise(StubServer.Req r, boolean add) {
        String id = first(r, "commentId", "id");
        if (byId(s.postComments, id) == null) return fail("评论不存在");
        String actor = actor(r);
        Set<String> set = s.commentPraises.computeIfAbsent(id, k -> new LinkedHashSet<>());
        if (add) set.add(actor); else set.remove(actor);
        JsonObject o = new JsonObject();
        o.addProperty("praiseCount", set.size());
        o.addProperty("isPraise", set.contains(actor) ? 1 : 0);
        return ok(o);
    }

    /** StreetListResponse form: the streets that pass. */
    private JsonObject streets(Predicate<JsonObject> filter) {
        JsonArray list = new JsonArray();
        for (JsonObject st : s.streets) if (filter.test(st)) list.add(Store.pub(st));
        return ok(obj("list", list));
    }

    /** Follows or leaves the streets named (communityIds, comma separated). */
    private JsonObject followStreets(StubServer.Req r, boolean add) {
        if (user(r) == null) return needLogin(r);
        Set<String> set = s.bbsFollows.computeIfAbsent(actor(r), k -> new LinkedHashSet<>());
        for (String id : first(r, "communityIds", "communityId").split(",")) {
            if (byId(s.streets, id.trim()) == null) continue;
            if (add) set.add("community:" + id.trim()); else set.remove("community:" + id.trim());
        }
        return ok(new JsonObject());
    }

    /** Follows a forum user ("user:<id>") or topic ("topic:<id>"), or stops following. */
    private JsonObject bbsFollow(StubServer.Req r, String key, boolean add) {
        String id = key.substring(key.indexOf(':') + 1);
        if (key.startsWith("user:") ? !s.users.containsKey(id) : byId(s.topics, id) == null) return fail(key.startsWith("user:") ? "用户不存在" : "话题不存在");
        Set<String> set = s.bbsFollows.computeIfAbsent(actor(r), k -> new LinkedHashSet<>());
        if (add) set.add(key); else set.remove(key);
        return ok(new JsonObject());
    }

    /** FollowUserListResponse form: the users followed, with their follower counts. */
    private JsonObject followedUsers(StubServer.Req r) {
        JsonArray all = new JsonArray();
        for (String k : s.bbsFollows.getOrDefault(actor(r), Set.of())) {
            JsonObject u = k.startsWith("user:") ? s.users.get(k.substring(5)) : null;
            if (u == null) continue;
            JsonObject b = Store.pub(u);
            b.remove("password");
            b.remove("phone");
            b.addProperty("fansNum", s.bbsFollows.values().stream().filter(f -> f.contains(k)).count());
            all.add(b);
        }
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    // ---- radio / TV comments ----

    /** RftProgramCommentBean and MessageBean forms alike: the comment with its author. */
    private JsonObject rftComment(JsonObject c) {
        JsonObject b = Store.pub(c), u = s.users.get(str(c, "userId"));
        b.addProperty("userName", str(u, "username"));
        b.addProperty("userIcon", str(u, "headimg"));
        b.addProperty("userHeadImg", str(u, "headimg"));
        b.addProperty("siteId", Store.SITE_ID);
        b.addProperty("state", 1);
        return b;
    }

    private JsonObject vodComments(StubServer.Req r) {
        if (rftRecord(null, r.p("vodId")) == null) return fail("节目不存在");
        JsonObject page = Store.page(newestFirst(s.rftComments, c -> str(c, "programVodId").equals(r.p("vodId")), this::rftComment), r.i("pageNum", 1), r.i("pageSize", 20));
        page.add("results", page.remove("list"));
        return ok(page);
    }

    /** A comment on an episode; ids are numbers (the bean's id is an int). */
    private JsonObject addVodComment(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        JsonObject[] cpv = rftRecord(null, first(r, "programVodId", "vodId"));
        if (cpv == null) return fail("节目不存在");
        if (r.p("txt").isEmpty()) return fail("评论内容不能为空");
        JsonObject c = new JsonObject();
        c.addProperty("id", s.counters.merge("rftComment", 1, Integer::sum));
        c.addProperty("programVodId", str(cpv[2], "id"));
        c.addProperty("programId", str(cpv[1], "id"));
        c.addProperty("channelId", str(cpv[0], "id"));
        c.addProperty("level", r.i("level", 1));
        c.addProperty("txt", r.p("txt"));
        c.addProperty("userId", str(u, "id"));
        c.addProperty("createtime", Store.now());
        s.rftComments.add(c);
        return ok(obj("id", c.get("id")));
    }

    /** MessageListResult form: comments on a channel (and programme), newest first. */
    private JsonObject rftComments(StubServer.Req r) {
        if (rftChannel(r.p("channelId")) == null) return fail("频道不存在");
        String prog = r.p("programId");
        return ok(Store.page(newestFirst(s.rftComments, c -> str(c, "programVodId").isEmpty() && str(c, "channelId").equals(r.p("channelId"))
                && (prog.isEmpty() || str(c, "programId").equals(prog)), this::rftComment), r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    private JsonObject addRftComment(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        if (rftChannel(r.p("channelId")) == null) return fail("频道不存在");
        if (r.p("txt").isEmpty() && r.p("resourcePath").isEmpty()) return fail("评论内容不能为空");
        JsonObject c = new JsonObject();
        c.addProperty("id", s.counters.merge("rftComment", 1, Integer::sum));
        for (String k : new String[]{"channelId", "programId", "txt", "resourcePath"}) c.addProperty(k, r.p(k));
        for (String k : new String[]{"type", "commentType", "resourceType", "resourceWidth", "resourceHeight", "resourceLength"}) c.addProperty(k, r.i(k, 0));
        c.addProperty("userId", str(u, "id"));
        c.addProperty("createtime", Store.now());
        s.rftComments.add(c);
        return ok(obj("id", c.get("id")));
    }

    // ---- manuscripts (draft library): state 1 draft, 2 submitted for review ----

    /** The user's own manuscript of that id, or null. */
    private JsonObject manuscript(JsonObject u, String id) {
        JsonObject m = byId(s.manuscripts, id);
        return m != null && str(m, "userId").equals(str(u, "id")) ? m : null;
    }

    /** ManuscriptBean / Manus form. */
    private static JsonObject manuscriptBean(JsonObject m) {
        JsonObject b = Store.pub(m);
        for (String k : new String[]{"auditflowList", "exclusiveLessee", "manuscriptAccessoryList", "manuscriptAttachesList", "manuscriptSubmitList", "operationsList"}) {
            if (!b.has(k)) b.add(k, new JsonArray());
        }
        b.addProperty("isDel", false);
        b.addProperty("isEditor", num(m, "state") == 1);
        b.addProperty("isRecall", false);
        return b;
    }

    /** A new draft (no id; uploadImags carries its fields in paramJson and its pictures as files) or the user's draft saved. */
    private JsonObject saveManuscript(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        JsonObject f = new JsonObject();
        r.params.forEach(f::addProperty);
        if (r.p("paramJson").startsWith("{")) com.google.gson.JsonParser.parseString(r.p("paramJson")).getAsJsonObject().entrySet().forEach(e -> f.add(e.getKey(), e.getValue()));
        JsonObject m = manuscript(u, str(f, "id"));
        if (!str(f, "id").isEmpty() && m == null) return fail("稿件不存在");
        if (m != null && num(m, "state") != 1) return fail("稿件已提交，不能修改");
        if (f.has("title") ? str(f, "title").isEmpty() : m == null) return fail("标题不能为空");
        if (m == null) {
            m = new JsonObject();
            m.addProperty("id", s.newId("ms"));
            m.addProperty("userId", str(u, "id"));
            m.addProperty("creatorId", str(u, "id"));
            m.addProperty("creator", str(u, "username"));
            m.addProperty("state", 1);
            m.addProperty("stateName", "草稿");
            m.addProperty("createtime", Store.now());
            m.addProperty("type", f.has("type") ? num(f, "type") : 1);
            s.manuscripts.add(m);
        }
        for (String[] k : new String[][]{{"title", "title"}, {"content", "content"}, {"content", "txt"}, {"content", "contentHtml"}, {"describe", "description"},
                {"channelId", "channelId"}, {"author", "reporter"}, {"editor", "editor"}, {"source", "source"}, {"relationFileArr", "relationFileArr"}}) {
            if (f.has(k[0])) m.addProperty(k[1], str(f, k[0]));
        }
        if (f.has("content")) m.addProperty("wordcount", str(f, "content").replaceAll("<[^>]*>", "").length());
        JsonArray attaches = m.has("manuscriptAttachesList") ? m.getAsJsonArray("manuscriptAttachesList") : new JsonArray();
        for (JsonObject file : upload(r)) {
            JsonObject a = new JsonObject();
            a.addProperty("id", s.newId("ma"));
            a.addProperty("name", str(file, "name"));
            a.addProperty("path", str(file, "path"));
            a.addProperty("thumbnailPath", str(file, "path"));
            a.addProperty("type", file.get("video").getAsBoolean() ? 2 : 1);
            attaches.add(a);
            if (str(m, "cover").isEmpty()) m.addProperty("cover", str(file, "path"));
        }
        m.add("manuscriptAttachesList", attaches);
        m.addProperty("modifytime", Store.now());
        if (num(f, "operate") == 3) submit(m, num(f, "checkType")); // newMedia: operate 1 saves, 3 saves and submits
        return ok(obj("id", new JsonPrimitive(str(m, "id"))));
    }

    /** The user's manuscripts, newest first; state and types ("0" = any) narrow them. */
    private JsonObject manuscriptList(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        String state = r.p("state"), types = r.p("types"), ch = r.p("channelId");
        List<JsonObject> list = new ArrayList<>(s.manuscripts);
        list.sort((a, b) -> str(b, "modifytime").compareTo(str(a, "modifytime")));
        JsonArray all = new JsonArray();
        for (JsonObject m : list) {
            if (!str(m, "userId").equals(str(u, "id")) || !(state.isEmpty() || state.equals("0") || str(m, "state").equals(state))
                    || !(types.isEmpty() || types.equals("0") || inList(types, str(m, "type"))) || !(ch.isEmpty() || str(m, "channelId").equals(ch))) continue;
            all.add(manuscriptBean(m));
        }
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 15)));
    }

    /** ManuscriptDetailResult form: the manuscript under manus and what its owner may do with it. */
    private JsonObject manuscriptDetail(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        JsonObject m = manuscript(u, first(r, "id", "contentId"));
        if (m == null) m = reviewable(u, first(r, "id", "contentId"));
        if (m == null) return fail("稿件不存在");
        JsonObject o = obj("manus", manuscriptBean(m));
        for (String k : new String[]{"cancelFinal", "check", "finals", "flow", "giveBack", "goback", "onKeyRecall", "recall", "shareManus", "transmit",
                "depSign", "copyProduct", "threeTransfer", "backToInit"}) o.addProperty(k, false);
        o.addProperty("editor", num(m, "state") == 1);
        o.addProperty("commit", num(m, "state") == 1);
        o.addProperty("check", reviewable(u, str(m, "id")) != null);
        o.addProperty("transmit", reviewable(u, str(m, "id")) != null);
        o.add("disChannels", new JsonArray());
        return ok(o);
    }

    private JsonObject submitManuscript(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        JsonObject m = manuscript(u, first(r, "contentId", "id"));
        if (m == null) return fail("稿件不存在");
        if (num(m, "state") != 1) return fail("稿件已提交");
        submit(m, r.i("checkType", 0));
        m.addProperty("modifytime", Store.now());
        return ok(new JsonObject());
    }

    private static void submit(JsonObject m, int checkType) {
        m.addProperty("state", 2);
        m.addProperty("stateName", "待审核");
        m.addProperty("checkFlag", checkType);
        m.addProperty("submittime", Store.now());
        m.addProperty("committime", Store.now());
    }

    private JsonObject deleteManuscripts(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        List<JsonObject> mine = new ArrayList<>();
        for (String id : r.p("ids").split(",")) {
            JsonObject m = manuscript(u, id.trim());
            if (m == null) return fail("稿件不存在");
            mine.add(m);
        }
        s.manuscripts.removeAll(mine);
        return ok(new JsonObject());
    }

    // ---- draft library review flow: a submitted manuscript (state 2) waits in the editing queue until it is
    // transferred to auditors (_auditors) and is signed to columns (state 3) by one of them ----

    /** The state-2 manuscripts an auditor sees: the editing queue (auditType 0) or those transferred to them (1). */
    private List<JsonObject> flow(JsonObject u, int auditType) {
        List<JsonObject> list = new ArrayList<>();
        if (byId(s.auditUsers, str(u, "id")) == null) return list;
        for (JsonObject m : s.manuscripts) {
            if (num(m, "state") == 2 && (auditType == 1 ? inList(str(m, "_auditors"), str(u, "id")) : str(m, "_auditors").isEmpty())) list.add(m);
        }
        list.sort((a, b) -> str(b, "modifytime").compareTo(str(a, "modifytime")));
        return list;
    }

    /** The state-2 manuscript of that id when it is in the user's editing queue or transferred to them, else null. */
    private JsonObject reviewable(JsonObject u, String id) {
        JsonObject m = byId(s.manuscripts, id);
        return m != null && (flow(u, 0).contains(m) || flow(u, 1).contains(m)) ? m : null;
    }

    /** PassOnBean form, kept on the manuscript. */
    private void record(JsonObject m, JsonObject u, String operation, String opinion, String toUser) {
        if (!m.has("_records")) m.add("_records", new JsonArray());
        JsonObject o = new JsonObject();
        o.addProperty("operation", operation);
        o.addProperty("operationtime", Store.now());
        o.addProperty("operator", str(u, "username"));
        o.addProperty("opinion", opinion);
        o.addProperty("toUser", toUser);
        o.addProperty("cid", str(m, "id"));
        o.addProperty("tablename", "manuscript");
        m.getAsJsonArray("_records").add(o);
        m.addProperty("modifytime", Store.now());
    }

    /** doCheck: the manuscript goes to the auditors chosen (CheckParams' nextAuditorId, or docCheckUserIds). */
    private JsonObject transferManuscript(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        JsonObject m = reviewable(u, first(r, "id", "doCheckId"));
        if (m == null) return fail("稿件不存在或不在待审核状态");
        String ids = first(r, "nextAuditorId", "docCheckUserIds");
        if (ids.isEmpty()) return fail("请选择审核人");
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject a = byId(s.auditUsers, id.trim());
            if (a == null) return fail("审核人不存在");
            names.add(str(a, "name"));
        }
        m.addProperty("_auditors", ids);
        m.addProperty("operator", String.join(",", names));
        record(m, u, "转审", first(r, "opinion", "reason"), String.join(",", names));
        return ok(new JsonObject());
    }

    /** manuscriptSignBatch: signBatch {newsId, websiteId, signList [{channelId, channelType, columnId, columnName}]}. */
    private JsonObject signManuscript(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        if (!r.p("signBatch").startsWith("{")) return fail("参数错误");
        JsonObject batch = com.google.gson.JsonParser.parseString(r.p("signBatch")).getAsJsonObject();
        JsonObject m = reviewable(u, str(batch, "newsId"));
        if (m == null) return fail("稿件不存在或不在待审核状态");
        JsonArray list = batch.has("signList") ? batch.getAsJsonArray("signList") : new JsonArray();
        if (list.isEmpty()) return fail("请选择签发栏目");
        List<String> columns = new ArrayList<>();
        if (!m.has("_dispense")) m.add("_dispense", new JsonArray());
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject(), d = new JsonObject();
            columns.add(str(c, "columnName"));
            for (String k : new String[]{"channelId", "channelType", "columnId", "columnName"}) d.add(k, c.has(k) ? c.get(k) : new JsonPrimitive(""));
            d.addProperty("id", s.newId("dr"));
            d.addProperty("sourceId", str(m, "id"));
            d.addProperty("name", str(byId(s.draftChannels, str(c, "channelId")), "name"));
            d.addProperty("creator", str(u, "username"));
            d.addProperty("time", Store.now());
            d.addProperty("status", 1);
            m.getAsJsonArray("_dispense").add(d);
        }
        m.addProperty("state", 3);
        m.addProperty("stateName", "已签发");
        m.addProperty("channelName", String.join(",", columns));
        m.addProperty("_auditors", "");
        m.addProperty("publishtime", Store.now());
        record(m, u, "签发", "", String.join(",", columns));
        return ok(new JsonObject());
    }

    /** ChannelTreeBean form: a channel (level 1) or one of its columns (level 2) the user may sign to. */
    private static JsonObject treeNode(JsonObject c, String parentId, int level) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "code"}) o.addProperty(k, str(c, k));
        o.addProperty("parentId", parentId);
        o.addProperty("level", level);
        o.addProperty("type", num(c, "channelType"));
        o.addProperty("createTime", "");
        o.addProperty("sign", 1);
        o.addProperty("write", 1);
        o.addProperty("withdraw", 1);
        o.addProperty("delete", 0);
        o.addProperty("checkedStatus", 0);
        return o;
    }

    /** UserDeptResult form: the user as the draft library knows them; auditors may check and sign. */
    private JsonObject draftLibUser(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        JsonObject o = new JsonObject(), d = s.depts.isEmpty() ? new JsonObject() : s.depts.get(0);
        for (String k : new String[]{"addr", "email", "passwordTime", "sort"}) o.addProperty(k, "");
        o.addProperty("id", str(u, "id"));
        o.addProperty("username", str(u, "username"));
        o.addProperty("code", str(u, "phone"));
        o.addProperty("telephone", str(u, "phone"));
        o.addProperty("headimg", str(u, "headimg"));
        o.addProperty("sex", str(u, "sex"));
        o.addProperty("createtime", str(u, "createtime"));
        o.addProperty("deptId", str(d, "id"));
        o.addProperty("deptName", str(d, "name"));
        o.addProperty("lesseeId", lessee(u));
        o.addProperty("isAdmin", 0);
        o.addProperty("isClose", "0");
        JsonArray btns = new JsonArray();
        btns.add("showDraftManusEntry");
        if (byId(s.auditUsers, str(u, "id")) != null) {
            btns.add("check");
            btns.add("sign");
        }
        o.add("btns", btns);
        return ok(o);
    }

    /** The lessee the user switched to, else the first. */
    private String lessee(JsonObject u) {
        return s.userLessee.getOrDefault(str(u, "id"), s.lessees.isEmpty() ? "" : str(s.lessees.get(0), "id"));
    }

    /** Copies of the records that pass, without the keys named. */
    private static JsonArray copies(List<JsonObject> list, Predicate<JsonObject> filter, String... drop) {
        JsonArray all = new JsonArray();
        for (JsonObject o : list) {
            if (!filter.test(o)) continue;
            JsonObject c = Store.pub(o);
            for (String k : drop) c.remove(k);
            all.add(c);
        }
        return all;
    }

    // ---- fast submit (contentfast) ----

    /** Whether the user is a reviewer of the content's channel; a content handed to one reviewer is theirs alone. */
    private boolean reviews(JsonObject u, JsonObject c) {
        JsonObject ch = byId(s.fastChannels, str(c, "channelId"));
        return ch != null && ch.getAsJsonArray("reviewers").contains(new JsonPrimitive(str(u, "id")))
                && (num(c, "state") != 5 || str(c, "reviewerId").equals(str(u, "id")));
    }

    /** FastManuscriptBean form, with what the user may do with it. */
    private JsonObject fastBean(JsonObject c, JsonObject u) {
        JsonObject b = new JsonObject();
        for (String k : new String[]{"author", "channelId", "channelName", "createtime", "description", "id", "keyword", "mCarouselImg", "mCoverImg1",
                "mCoverImg2", "mCoverImg3", "mSharePic", "messenger", "moVideoPath", "operatorTime", "otherUrl", "reporter", "shorttitle", "sourceName",
                "sourceUrl", "tally", "title", "url", "userId", "userName", "isCollect", "isPraise", "isRefuse", "commentCount", "praiseCount"}) b.addProperty(k, "");
        for (String k : new String[]{"isCollect", "isPraise", "isRefuse", "commentCount", "praiseCount"}) b.addProperty(k, "0");
        Store.pub(c).entrySet().forEach(e -> b.add(e.getKey(), e.getValue()));
        b.addProperty("siteId", Store.SITE_ID);
        b.addProperty("isAblePublish", reviews(u, c) && num(c, "state") != 3 ? 1 : 0);
        b.addProperty("isAbleUnPublish", reviews(u, c) && num(c, "state") == 3 ? 1 : 0);
        return b;
    }

    private JsonObject fastList(StubServer.Req r, java.util.function.BiPredicate<JsonObject, JsonObject> filter) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        JsonArray all = new JsonArray();
        List<JsonObject> list = new ArrayList<>(s.fastContents);
        list.sort((a, b) -> str(b, "operatorTime").compareTo(str(a, "operatorTime")));
        for (JsonObject c : list) if (filter.test(u, c)) all.add(fastBean(c, u));
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 15)));
    }

    /** saveContent: the user's new content under its contentId, or their unsubmitted one saved; editContent: a reviewer may edit too. */
    private JsonObject saveFast(StubServer.Req r, boolean edit) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        String id = first(r, "contentId", "id");
        if (id.isEmpty()) return fail("稿件编号不能为空");
        if (r.p("title").isEmpty()) return fail("标题不能为空");
        JsonObject c = byId(s.fastContents, id);
        if (c != null && !(str(c, "userId").equals(str(u, "id")) && (num(c, "state") == 1 || num(c, "state") == 4) || edit && reviews(u, c) && num(c, "state") != 3)) {
            return fail(str(c, "userId").equals(str(u, "id")) ? "稿件已提交，不能修改" : "稿件不存在");
        }
        if (c == null) {
            c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("userId", str(u, "id"));
            c.addProperty("userName", str(u, "username"));
            c.addProperty("author", str(u, "username"));
            c.addProperty("createtime", Store.now());
            c.addProperty("state", 1);
            s.fastContents.add(c);
        }
        c.addProperty("title", r.p("title"));
        c.addProperty("description", first(r, "describe", "description"));
        c.addProperty("txt", first(r, "content", "txt"));
        int media = r.i("mediaType", num(c, "contentType"));
        c.addProperty("contentType", media == 3 ? 2 : media);
        String ch = first(r, "formatChannelId", "channelId");
        if (byId(s.fastChannels, ch) != null) {
            c.addProperty("channelId", ch);
            c.addProperty("channelName", str(byId(s.fastChannels, ch), "name"));
        }
        c.addProperty("mCoverImg", first(r, "mCoverImg", "coverImg"));
        for (String k : new String[]{"mCoverImg1", "mCoverImg2", "mCoverImg3", "contentLabelStr"}) c.addProperty(k, r.p(k));
        c.addProperty("mListpattern", r.i("mListpattern", 0));
        List<String> tags = new ArrayList<>();
        for (String t : r.p("tags").split(",")) if (byId(s.fastLabels, t.trim()) != null) tags.add(str(byId(s.fastLabels, t.trim()), "codeName"));
        c.addProperty("tally", String.join(",", tags));
        c.addProperty("operatorTime", Store.now());
        if (edit) fastRecord(c, u, "编辑", "", null);
        return ok(obj("id", new JsonPrimitive(id)));
    }

    /** A reviewer's step on the contents of contentIds: change answers null when done, else why it can't be done. */
    private JsonObject fastReview(StubServer.Req r, String operation, Function<JsonObject, String> change) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        for (String id : r.p("contentIds").split(",")) {
            JsonObject c = byId(s.fastContents, id.trim());
            if (c == null || !reviews(u, c)) return fail("稿件不存在或无审核权限");
            String why = change.apply(c);
            if (why != null) return fail(why);
            fastRecord(c, u, operation, r.p("opinion"), operation.equals("转审") ? c : null);
        }
        return ok(new JsonObject());
    }

    /** FastPassOnBean form. */
    private void fastRecord(JsonObject c, JsonObject u, String operation, String opinion, JsonObject to) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.newId("fr"));
        o.addProperty("contentId", str(c, "id"));
        o.addProperty("operation", operation);
        o.addProperty("operationTime", Store.now());
        o.addProperty("operator", str(u, "username"));
        o.addProperty("operatorId", str(u, "id"));
        o.addProperty("opinion", opinion);
        o.addProperty("toOperator", to == null ? "" : str(to, "reviewerName"));
        o.addProperty("toOperatorId", to == null ? "" : str(to, "reviewerId"));
        s.fastRecords.add(o);
        c.addProperty("operatorTime", Store.now());
        c.addProperty("operator", str(u, "username"));
    }

    // ---- tip-offs (state 1 pending, 2 passed, 3 not passed) and snapshots (state 1 pending, 2 handled) ----

    private JsonObject saveBurst(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        if (r.p("title").isEmpty() || r.p("content").isEmpty()) return fail("标题和内容不能为空");
        JsonObject b = new JsonObject();
        b.addProperty("id", s.newId("bu"));
        b.addProperty("userId", str(u, "id"));
        for (String k : new String[]{"title", "content", "phone", "area", "lonLat"}) b.addProperty(k, r.p(k));
        b.addProperty("createtime", Store.now());
        b.addProperty("state", 1);
        JsonArray files = new JsonArray();
        for (JsonObject f : upload(r)) {
            JsonObject a = new JsonObject();
            a.addProperty("path", str(f, "path"));
            a.addProperty("path_s", str(f, "path"));
            a.addProperty("type", f.get("video").getAsBoolean() ? 2 : 1);
            files.add(a);
        }
        b.add("burstFileList", files);
        s.bursts.add(b);
        return ok(obj("id", new JsonPrimitive(str(b, "id"))));
    }

    /** BurstDetailResult form. */
    private JsonObject burstDetail(StubServer.Req r) {
        JsonObject b = byId(s.bursts, r.p("id"));
        if (b == null) return fail("爆料不存在");
        JsonObject o = Store.pub(b);
        o.addProperty("userName", str(s.users.get(str(b, "userId")), "username"));
        return ok(o);
    }

    /** ShotBean form. */
    private JsonObject shootBean(JsonObject o) {
        JsonObject b = Store.pub(o);
        b.remove("phone");
        b.addProperty("url", "https://portal.example/html/shoot/" + str(o, "id") + ".html");
        return b;
    }

    private JsonObject shootList(StubServer.Req r, Predicate<JsonObject> filter) {
        String kw = r.p("keyword");
        return ok(Store.page(newestFirst(s.shoots, o -> filter.test(o) && (str(o, "title") + str(o, "content")).contains(kw), this::shootBean), r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    private JsonObject addShoot(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        if (r.p("title").isEmpty()) return fail("标题不能为空");
        JsonObject o = new JsonObject();
        o.addProperty("id", s.newId("s"));
        o.addProperty("userId", str(u, "id"));
        o.addProperty("number", String.format("P%04d", s.shoots.size() + 1));
        for (String k : new String[]{"title", "content", "phone", "address"}) o.addProperty(k, r.p(k));
        o.addProperty("createtime", Store.now());
        o.addProperty("state", 1);
        o.addProperty("visitCount", 0);
        JsonArray files = new JsonArray();
        for (JsonObject f : upload(r)) {
            JsonObject a = new JsonObject();
            a.addProperty("path", str(f, "path"));
            a.addProperty("path_s", str(f, "path"));
            a.addProperty("fileType", f.get("video").getAsBoolean() ? 2 : 1);
            files.add(a);
        }
        o.add("fileList", files);
        s.shoots.add(o);
        return ok(obj("id", new JsonPrimitive(str(o, "id"))));
    }

    /** CommentBean (snapshot) form. */
    private JsonObject shootComment(JsonObject c) {
        JsonObject b = Store.pub(c), u = s.users.get(str(c, "userId")), replied = byId(s.shootComments, str(c, "pid"));
        b.addProperty("userName", str(u, "username"));
        b.addProperty("headImage", str(u, "headimg"));
        b.addProperty("replyName", replied == null ? "" : str(s.users.get(str(replied, "userId")), "username"));
        b.addProperty("shootTitle", str(byId(s.shoots, str(c, "shootId")), "title"));
        return b;
    }

    private JsonObject addShootComment(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        JsonObject o = byId(s.shoots, r.p("shootId"));
        if (o == null) return fail("内容不存在");
        if (r.p("content").isEmpty()) return fail("评论内容不能为空");
        JsonObject c = new JsonObject();
        c.addProperty("id", s.newId("sc"));
        c.addProperty("shootId", str(o, "id"));
        c.addProperty("userId", str(u, "id"));
        c.addProperty("content", r.p("content"));
        if (byId(s.shootComments, r.p("pid")) != null) c.addProperty("pid", r.p("pid"));
        c.addProperty("createtime", Store.now());
        s.shootComments.add(c);
        return ok(obj("id", new JsonPrimitive(str(c, "id"))));
    }

    // ---- me: push notices, integral, punch-in tasks, own comments, feedback, account ----

    /** A push is shown once sent: at once, or (isTiming 1) from its timing on. */
    static boolean pushSent(JsonObject p) {
        return num(p, "isTiming") == 0 || str(p, "timing").compareTo(Store.now()) <= 0;
    }

    /** PushMsgChildEntity / PushMessageDetail form: the notice with its content's page and detail JSON. */
    private JsonObject pushBean(JsonObject p) {
        JsonObject b = Store.pub(p), c = s.contents.get(str(p, "contentId"));
        b.addProperty("siteId", Store.SITE_ID);
        if (c != null) {
            String day = str(c, "publishTime").length() >= 10 ? str(c, "publishTime").substring(0, 10).replace("-", "/") : "2024/01/01";
            b.addProperty("url", "https://portal.example/html/content/" + str(c, "id") + ".html");
            b.addProperty("detailJsonPath", "https://media.example/json/content/" + day + "/" + str(c, "id") + ".detailjson");
        }
        return b;
    }

    /** The highest grade whose minimum the integral reaches. */
    private JsonObject grade(int integral) {
        JsonObject g = null;
        for (JsonObject x : s.grades) if (g == null || integral >= num(x, "min")) g = x;
        return g;
    }

    /** The user's integral records of a rule (code) today. */
    private List<JsonObject> today(JsonObject u, String code) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : s.integralLog) {
            if (str(x, "userId").equals(str(u, "id")) && str(x, "code").equals(code) && str(x, "createtime").startsWith(today())) l.add(x);
        }
        return l;
    }

    /** AddIntegralResponse form: an event of a rule adds its points to a logged-in user, up to the rule's daily limit. */
    private JsonObject addIntegral(StubServer.Req r) {
        s.counters.merge("integralEvent", 1, Integer::sum);
        JsonObject u = user(r), rule = byKey(s.integralRules, "code", r.p("code")), o = new JsonObject();
        o.addProperty("code", r.p("code"));
        o.addProperty("time", r.p("time"));
        if (u == null) return ok(o);
        if (rule != null && today(u, str(rule, "code")).size() < num(rule, "limitCount")) {
            JsonObject l = new JsonObject();
            l.addProperty("userId", str(u, "id"));
            l.addProperty("code", str(rule, "code"));
            l.addProperty("contentId", r.p("contentId"));
            l.addProperty("integral", num(rule, "integral"));
            l.addProperty("ruleName", str(rule, "name"));
            l.addProperty("createtime", Store.now());
            s.integralLog.add(l);
            u.addProperty("integral", Integer.toString(num(u, "integral") + num(rule, "integral")));
            u.addProperty("availableIntegral", num(u, "availableIntegral") + num(rule, "integral"));
            u.addProperty("grade", str(grade(num(u, "integral")), "grade"));
            o.addProperty("integral", num(rule, "integral"));
        }
        o.addProperty("integralSum", num(u, "integral"));
        o.addProperty("grade", num(grade(num(u, "integral")), "grade"));
        return ok(o);
    }

    /** IntegralDaysTaskResponse form: each rule as a daily task with today's progress; integral = today's points. */
    private JsonObject integralProgress(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        JsonArray list = new JsonArray();
        int got = 0;
        for (JsonObject rule : s.integralRules) {
            List<JsonObject> done = today(u, str(rule, "code"));
            JsonObject t = new JsonObject();
            t.addProperty("name", str(rule, "name"));
            t.addProperty("code", str(rule, "code"));
            t.addProperty("integral", num(rule, "integral"));
            t.addProperty("limitCount", num(rule, "limitCount"));
            t.addProperty("totalCount", num(rule, "limitCount"));
            t.addProperty("completedCount", done.size());
            t.addProperty("completed", done.size() >= num(rule, "limitCount") ? 0 : 1);
            for (JsonObject d : done) got += num(d, "integral");
            list.add(t);
        }
        JsonObject o = obj("list", list);
        o.addProperty("integral", got);
        o.addProperty("grade", num(grade(num(u, "integral")), "grade"));
        return ok(o);
    }

    /** PunchTheClockBean form: per task, whether the user read, praised, commented on and shared its content (1 each, as reported to
     *  task/upload/action with actionType 1-4); state 1 when all four are done. */
    private JsonObject punchTasks(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        String uid = str(u, "id");
        Set<String> done = s.done.getOrDefault(uid, Set.of());
        JsonArray all = new JsonArray();
        for (JsonObject t : s.punchTasks) {
            JsonObject c = s.contents.get(str(t, "contentId")), b = Store.pub(t);
            if (c == null) continue;
            String id = str(c, "id");
            b.addProperty("contentTitle", str(c, "title"));
            b.addProperty("contentType", num(c, "contentType"));
            b.addProperty("channelId", str(c, "channelId"));
            b.addProperty("channelName", str(s.channel(str(c, "channelId")), "name"));
            b.addProperty("personId", uid);
            String[] keys = {"visitNum", "praiseNum", "commentNum", "shareNum"};
            for (int i = 0; i < keys.length; i++) b.addProperty(keys[i], done.contains((i + 1) + ":" + id) ? 1 : 0);
            int state = num(b, "visitNum") + num(b, "shareNum") + num(b, "commentNum") + num(b, "praiseNum") == 4 ? 1 : 0;
            b.addProperty("state", state);
            if (r.p("completeState").isEmpty() || r.i("completeState", -1) == state) all.add(b);
        }
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    /** The user's comments, or (atMe) the comments others made on its media accounts' contents or in reply to its comments; newest first. */
    private JsonObject myComments(StubServer.Req r, boolean atMe) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        String uid = str(u, "id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : s.comments) {
            JsonObject replied = s.comment(str(c, "replyId")), content = s.contents.get(str(c, "contentId")), m = content == null ? null : s.media.get(str(content, "mediaId"));
            if (atMe ? (replied != null && str(replied, "userId").equals(uid) || m != null && str(m, "userId").equals(uid)) && !str(c, "userId").equals(uid) : str(c, "userId").equals(uid)) list.add(c);
        }
        list.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        JsonArray all = new JsonArray();
        for (JsonObject c : list) {
            JsonObject b = s.commentBean(c, uid, -1);
            b.addProperty("txt", str(c, "content"));
            all.add(b);
        }
        return ok(Store.page(all, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    /** FeedbackBean: content, contact and kind from the form, its files kept as attachments; awaiting a reply. */
    private JsonObject addFeedback(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        if (r.p("content").isEmpty()) return fail("反馈内容不能为空");
        JsonObject f = new JsonObject();
        f.addProperty("id", s.newId("fb"));
        f.addProperty("userId", str(u, "id"));
        f.addProperty("name", r.p("name").isEmpty() ? str(u, "username") : r.p("name"));
        f.addProperty("tel", str(u, "phone"));
        f.addProperty("contactInfo", r.p("contactInfo"));
        f.addProperty("content", r.p("content"));
        f.addProperty("type", r.i("type", 1));
        f.addProperty("siteId", Store.SITE_ID);
        f.addProperty("createtime", Store.now());
        f.addProperty("replyStatus", 0);
        JsonArray files = new JsonArray();
        for (JsonObject up : upload(r)) {
            JsonObject a = new JsonObject();
            a.addProperty("id", s.newId("fa"));
            a.addProperty("contentId", str(f, "id"));
            a.addProperty("fileName", str(up, "name"));
            a.addProperty("path", str(up, "path"));
            a.addProperty("type", up.get("video").getAsBoolean() ? 2 : 1);
            a.addProperty("createtime", Store.now());
            files.add(a);
        }
        f.add("attachList", files);
        s.feedback.add(f);
        return ok(obj("id", new JsonPrimitive(str(f, "id"))));
    }

    private static JsonObject setPassword(JsonObject u, String pass) {
        if (pass.isEmpty()) return fail("密码不能为空");
        u.addProperty("password", pass);
        return ok(new JsonObject());
    }

    /** The logged-in user's record fields (0 or "" when the record has none). */
    private JsonObject userFields(StubServer.Req r, String... keys) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, u.has(k) ? u.get(k).deepCopy() : new JsonPrimitive(0));
        return ok(o);
    }

    static JsonObject byKey(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (str(o, key).equals(value)) return o;
        return null;
    }

    // ---- news: topics, activities, live bookings, praise state ----

    private List<JsonObject> groupContents(JsonObject group) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement id : group.getAsJsonArray("contentIds")) if (s.contents.containsKey(id.getAsString())) l.add(s.contents.get(id.getAsString()));
        return l;
    }

    /** NewsTopicBean form. */
    private JsonObject topicBean(JsonObject t) {
        JsonObject b = Store.pub(t);
        b.remove("groups");
        b.addProperty("siteId", Store.SITE_ID);
        b.addProperty("url", "https://portal.example/html/topic/" + str(t, "id") + ".html");
        for (String k : new String[]{"mCoverImg", "topicBackground"}) if (b.has(k)) b.add(k + "_s", b.get(k));
        return b;
    }

    /** VoteDetailResult / SurveyDetailResult / EntryDetailResult form; each view counts. */
    private JsonObject activity(List<JsonObject> list, String id, String kind) {
        JsonObject a = byId(list, id);
        if (a == null) return fail("活动不存在");
        a.addProperty("visit", num(a, "visit") + 1);
        JsonObject b = Store.pub(a);
        b.addProperty("siteId", Store.SITE_ID);
        b.addProperty("flatType", 1);
        b.addProperty("url", activityUrl(kind, id));
        b.addProperty("timeStr", str(a, "publishTime"));
        for (String k : new String[]{"mCoverImg", "mCoverImg_s", "mCoverImg1", "mCoverImg1_s", "mSharePic_s"}) b.addProperty(k, str(a, "coverImg"));
        return ok(b);
    }

    /** The page of a vote, survey or entry (served by StaticJson). */
    private static String activityUrl(String kind, String id) {
        return "https://activity.example/html/" + kind + "/" + id + ".html";
    }

    /** The votes (activityType 1), entries (2) and surveys (3) linked to a live or radio/TV channel, in the live (LiveActivityListResult) and radio/TV (RftActivityListResult) forms. */
    private JsonArray linkedActivities(Predicate<JsonObject> filter) {
        JsonArray a = new JsonArray();
        for (JsonObject l : s.activityLinks) {
            int type = num(l, "activityType");
            JsonObject act = byId(type == 1 ? s.votes : type == 2 ? s.entries : s.surveys, str(l, "activityId"));
            if (!filter.test(l) || act == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("liveId", str(l, "liveId"));
            o.addProperty("activityId", str(act, "id"));
            o.addProperty("activityType", type);
            o.addProperty("type", type);
            o.addProperty("title", str(act, "title"));
            o.addProperty("activityName", str(act, "title"));
            o.addProperty("createtime", str(act, "createtime"));
            o.addProperty("endTime", str(act, "endtime"));
            o.addProperty("activityEndTime", str(act, "endtime"));
            o.addProperty("url", activityUrl(type == 1 ? "vote" : type == 2 ? "entry" : "survey", str(act, "id")));
            o.addProperty("activityUrl", str(o, "url"));
            a.add(o);
        }
        return a;
    }

    /** Leaders of a kind (all for none) by their order, in the LeaderBean form. */
    JsonArray leaders(String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement l : s.config.getAsJsonArray("leaders")) if (type.isEmpty() || str(l.getAsJsonObject(), "type").equals(type)) list.add(l.getAsJsonObject());
        list.sort((x, y) -> num(x, "sortValue") - num(y, "sortValue"));
        JsonArray all = new JsonArray();
        for (JsonObject l : list) {
            JsonObject b = l.deepCopy();
            b.addProperty("leaderListIcon", str(l, "leaderIcon"));
            b.addProperty("siteId", Store.SITE_ID);
            all.add(b);
        }
        return all;
    }

    /** The logged-in user's wallet records that pass the filter, up to the day endTime (all for none), newest first, as a page with its next-page flag. */
    private JsonObject walletList(StubServer.Req r, List<JsonObject> records, Predicate<JsonObject> filter, String nextFlag) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        return dayList(r, records, c -> str(c, "userId").equals(str(u, "id")) && filter.test(c), nextFlag);
    }

    /** Records of the media account mediaId owned by the logged-in user (none for another's), as walletList gives them. */
    private JsonObject mediaWalletList(StubServer.Req r, List<JsonObject> records, Predicate<JsonObject> filter) {
        JsonObject u = user(r), m = s.media.get(r.p("mediaId"));
        if (u == null) return needLogin(r);
        return dayList(r, records, c -> m != null && str(m, "userId").equals(str(u, "id")) && str(c, "mediaId").equals(str(m, "id")) && filter.test(c), "nextPage");
    }

    private JsonObject dayList(StubServer.Req r, List<JsonObject> records, Predicate<JsonObject> filter, String nextFlag) {
        String until = r.p("endTime");
        return walletPage(r, records, c -> (until.isEmpty() || str(c, "createTime").compareTo(until + " 23:59:59") <= 0) && filter.test(c), page -> {
            page.addProperty(nextFlag, page.get("hasNext").getAsBoolean());
            return ok(page);
        });
    }

    private JsonObject walletPage(StubServer.Req r, List<JsonObject> records, Predicate<JsonObject> filter, Function<JsonObject, JsonObject> answer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : records) if (filter.test(c)) list.add(c);
        list.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return answer.apply(Store.page(copies(list, c -> true), r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    /** Books a live that has not started (state 1) for the asker, or cancels the booking. */
    private JsonObject advance(StubServer.Req r, boolean add) {
        JsonObject live = s.contents.get(first(r, "liveId", "id"));
        if (live == null || num(live, "contentType") != 7) return fail("直播不存在");
        if (add && num(live, "state") != 1) return fail("直播已开始，无需预约");
        Set<String> set = s.advances.computeIfAbsent(actor(r), k -> new LinkedHashSet<>());
        if (add) set.add(str(live, "id")); else set.remove(str(live, "id"));
        int n = 0;
        for (Set<String> x : s.advances.values()) if (x.contains(str(live, "id"))) n++;
        JsonObject o = new JsonObject();
        o.addProperty("isAppointment", add ? 1 : 0);
        o.addProperty("advanceCount", n);
        return ok(o);
    }

    private static JsonArray keys(Set<String> set, String prefix) {
        JsonArray a = new JsonArray();
        for (String k : set) if (k.startsWith(prefix)) a.add(k.substring(prefix.length()));
        return a;
    }

    /** Ids of the contents of that kind the actor praised. */
    private JsonArray praised(String actor, Predicate<JsonObject> kind) {
        JsonArray a = new JsonArray();
        s.praises.forEach((id, who) -> {
            if (who.contains(actor) && s.contents.containsKey(id) && kind.test(s.contents.get(id))) a.add(id);
        });
        return a;
    }

    // ---- private messages between users and media accounts (type 1 from the user, 2 the account's reply) ----

    /** QueryMessageByMediaListBean form. */
    private JsonObject messageBean(JsonObject m) {
        JsonObject b = Store.pub(m), u = s.users.get(str(m, "userId")), md = s.media.get(str(m, "mediaId"));
        b.addProperty("userName", str(u, "username"));
        b.addProperty("userPortrait", str(u, "headimg"));
        b.addProperty("userSign", str(u, "comment"));
        b.addProperty("mediaName", str(md, "name"));
        b.addProperty("mediaPortrait", str(md, "logo"));
        b.addProperty("mediaRank", str(md, "rank"));
        b.addProperty("createTime", str(m, "createtime"));
        return b;
    }

    /** The letters to a media account (not the replies, which pid names their letter by): all of them for its owner, else the asker's own. */
    private JsonObject messageList(StubServer.Req r) {
        JsonObject u = user(r), md = s.media.get(r.p("mediaId"));
        if (u == null) return needLogin(r);
        if (md == null) return fail("媒体号不存在");
        boolean owner = str(md, "userId").equals(str(u, "id"));
        return ok(Store.page(newestFirst(s.messages, m -> str(m, "mediaId").equals(str(md, "id")) && str(m, "pid").isEmpty() && (owner || str(m, "userId").equals(str(u, "id"))), this::messageBean),
                r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    /** A user's message to a media account, or (answer) the account owner's reply to message pid. */
    private JsonObject addMessage(StubServer.Req r, boolean answer) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        JsonObject asked = answer ? byId(s.messages, r.p("pid")) : null;
        if (answer && asked == null) return fail("私信不存在");
        JsonObject md = s.media.get(answer ? str(asked, "mediaId") : r.p("mediaId"));
        if (md == null) return fail("媒体号不存在");
        if (answer && !str(md, "userId").equals(str(u, "id"))) return fail("只有媒体号可以回复");
        if (r.p("content").isEmpty()) return fail("内容不能为空");
        JsonObject m = new JsonObject();
        m.addProperty("id", s.newId("msg"));
        m.addProperty("userId", answer ? str(asked, "userId") : str(u, "id"));
        m.addProperty("mediaId", str(md, "id"));
        if (answer) m.addProperty("pid", str(asked, "id"));
        m.addProperty("content", r.p("content"));
        m.addProperty("type", answer ? "2" : "1");
        m.addProperty("readState", "0");
        // state "1": answered; a new letter waits for the account's reply, which answers the letter it replies to
        m.addProperty("state", answer ? "1" : "0");
        if (answer) asked.addProperty("state", "1");
        m.addProperty("createtime", Store.now());
        s.messages.add(m);
        return ok(obj("id", new JsonPrimitive(str(m, "id"))));
    }

    /** Paid content: each API pays only for its own contents (the media platform for its accounts' ones); none is ever paid here. */
    private JsonObject contentPay(StubServer.Req r, boolean media) {
        JsonObject c = s.contents.get(r.p("contentId"));
        return c == null || media && str(c, "mediaId").isEmpty() ? fail("内容不存在") : fail("支付未完成");
    }

    /** The street (or department) the reader bound, with the cottage chosen under it (state 2 passed: no one reviews here); an empty answer when none is bound. */
    private JsonObject bindInfo(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) return needLogin(r);
        for (JsonElement e : s.config.getAsJsonArray("towns")) {
            JsonObject t = e.getAsJsonObject();
            if (!str(t, "id").equals(str(u, "townId"))) continue;
            JsonObject b = new JsonObject();
            b.addProperty("id", str(u, "id") + "-" + str(t, "id"));
            b.addProperty("rankModilarConfigId", str(t, "id"));
            b.addProperty("rankModilarId", str(t, "id"));
            b.addProperty("rankModilarName", str(t, "displayName"));
            b.addProperty("template", str(t, "template"));
            b.addProperty("state", 2);
            b.addProperty("lastModifyTimestamp", u.get("bindTime").getAsLong());
            for (JsonElement k : t.getAsJsonArray("modilarrankCottageVos")) if (str(k.getAsJsonObject(), "id").equals(str(u, "cottageId"))) b.add("cottage", k.deepCopy());
            return ok(b);
        }
        return ok(new JsonObject());
    }

    /** An exam's (or special exam's) state by its times: 0 not started, 1 open, 2 ended; one without a time limit is open. */
    private static int examState(JsonObject x, String now) {
        boolean limited = num(x, "isLimitTime") == 1;
        return limited && now.compareTo(str(x, "startTime")) < 0 ? 0 : limited && now.compareTo(str(x, "endTime")) > 0 ? 2 : 1;
    }
}
