/*
 * Stand-in for the app's backend (stubs/server): the gateway paths the app's Retrofit interfaces
 * declare (configapi, contentapi, memberapi, sceneapi, rftapi, mpapi, ...). Each answer is
 * computed from the records in Store and the request's parameters, in the flat shape of the
 * app's BaseResponse beans: {"status":200,"msg":...,<bean fields>}.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static stubserver.Store.num;
import static stubserver.Store.str;

final class Api {
    private static final String C = "contentapi/api/content/";
    private static final String M = "memberapi/api/member/";
    private static final String SL = "sceneapi/api/scene/live/";
    private static final String RFT = "rftapi/api/rft/";
    private static final String CFG = "configapi/api/config/";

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
        routes.put("integralapi/api/integral/event/add", r -> count("integralEvent"));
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
        routes.put("recommend/getHotSearchList", this::hotSearch);
        routes.put("contentapi/api/video/getVideoList", this::videoList);
        // live
        routes.put(SL + "getLiveListByState", this::liveListByState);
        routes.put(SL + "getAllList", this::liveAll);
        routes.put(SL + "getLiveDetail", this::contentDetail);
        routes.put(SL + "getLiveReportList", this::liveReports);
        routes.put(SL + "addPraise", r -> praise(r, true));
        routes.put(SL + "delPraise", r -> praise(r, false));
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
        // radio / TV
        routes.put(RFT + "getLiveList", this::rftLiveList);
        routes.put(RFT + "getEpgInfo", this::epg);
    }

    // ---- envelope ----

    static JsonObject ok(JsonObject body) {
        if (!body.has("status")) body.addProperty("status", 200);
        if (!body.has("msg")) body.addProperty("msg", "success");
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
        JsonObject c = s.contents.get(first(r, "id", "contentId", "liveId"));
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

    private JsonObject search(StubServer.Req r) {
        String ids = r.p("contentIds");
        if (!ids.isEmpty()) {
            // the properties form (NewsPropertiesResult): counters of the given contents
            JsonArray list = new JsonArray();
            String actor = actor(r);
            for (String id : ids.split(",")) {
                JsonObject c = s.contents.get(id.trim());
                if (c == null) continue;
                JsonObject b = s.bean(c, actor), p = new JsonObject();
                for (String k : new String[]{"id", "contentId", "commentCount", "praiseCount", "shareCount", "visitCount", "collectCount"}) p.add(k, b.has(k) ? b.get(k) : new JsonPrimitive(0));
                p.addProperty("readCount", num(b, "visitCount"));
                list.add(p);
            }
            return ok(obj("list", list));
        }
        String kw = first(r, "keyword", "keyWord", "title").trim();
        if (kw.isEmpty()) return fail("请输入关键词");
        s.searches.merge(kw, 1, Integer::sum);
        String ch = r.p("channelId");
        JsonObject c = ch.isEmpty() ? null : s.channel(ch);
        return newsList(s.channelContents(c == null ? null : str(c, "id"), o -> matches(o, kw)), r);
    }

    private JsonObject hotSearch(StubServer.Req r) {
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

    // ---- member: SMS login and user info ----

    private JsonObject sendAuthCode(StubServer.Req r) {
        String phone = r.p("phone");
        if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
        String code = s.randomDigits(6);
        s.smsCodes.put(phone, new String[]{code, Long.toString(System.currentTimeMillis() + 5 * 60_000)});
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
            JsonObject m = Store.pub(s.media.get(id));
            m.addProperty("isSubscribe", 1);
            m.addProperty("siteId", Store.SITE_ID);
            all.add(m);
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
        long now = System.currentTimeMillis();
        for (JsonObject ch : s.rft) {
            if (type != 0 && num(ch, "type") != type) continue;
            JsonObject b = Store.pub(ch);
            b.remove("programmes");
            b.addProperty("siteId", Store.SITE_ID);
            b.addProperty("coverImg_s", str(ch, "coverImg"));
            for (JsonElement e : programmes(ch, today())) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("startTime").getAsLong() <= now && now < p.get("endTime").getAsLong()) b.addProperty("liveProgramName", str(p, "title"));
            }
            list.add(b);
        }
        return ok(obj("list", list));
    }

    private JsonObject epg(StubServer.Req r) {
        JsonObject ch = null;
        for (JsonObject c : s.rft) if (str(c, "id").equals(r.p("channelId"))) ch = c;
        if (ch == null) return fail("频道不存在");
        String date = first(r, "dateTime", "date");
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
        return ok(o);
    }
}
