/*
 * Stand-in for the app's backend (stubs/server): the records the stub server keeps in memory.
 * Seeded from the data files in stubs/server/data (config, channels, articles, photos, videos,
 * lives, rft, comments, users, media, questions, politics, bbs, submissions, operation, activities);
 * praise, collections, follows, comments, questions, posts, manuscripts, tip-offs, snapshots, feedback,
 * private messages, integral, live bookings, uploaded files, sessions and SMS codes made through the
 * API are kept here and read back. Records are Gson objects whose keys
 * are the field names of the app's response beans; keys starting with '_' are internal. StubServer
 * serves one request at a time against these records (it locks the Store).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Store {
    static final String SITE_ID = "1";

    final JsonObject config;
    final List<JsonObject> channels = new ArrayList<>();
    /** Articles, photo sets, videos (contentType 1, 2, 4) and lives (contentType 7), by id. */
    final Map<String, JsonObject> contents = new LinkedHashMap<>();
    final List<JsonObject> rft = new ArrayList<>();
    final List<JsonObject> comments = new ArrayList<>();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> media = new LinkedHashMap<>();
    /** Questions to media accounts (answers carry pid), politics Q&A, forum topics, posts and post comments. */
    final List<JsonObject> questions = new ArrayList<>();
    final List<JsonObject> politics = new ArrayList<>();
    final List<JsonObject> topics = new ArrayList<>();
    final List<JsonObject> posts = new ArrayList<>();
    final List<JsonObject> postComments = new ArrayList<>();
    /** Forum plates (pid "root" = top level, the id the app asks the boards under); radio/TV channel and episode comments. */
    final List<JsonObject> plates = new ArrayList<>();
    /** Community streets (each with its neighbourhood plate and position). */
    final List<JsonObject> streets = new ArrayList<>();
    final List<JsonObject> rftComments = new ArrayList<>();
    /** Users' manuscripts, tip-offs (bursts), snapshots (shoots) and comments on snapshots. */
    final List<JsonObject> manuscripts = new ArrayList<>();
    final List<JsonObject> bursts = new ArrayList<>();
    final List<JsonObject> shoots = new ArrayList<>();
    final List<JsonObject> shootComments = new ArrayList<>();
    /** Readers' reports on live rooms and contents (supervision tip-offs). */
    final List<JsonObject> tipOffs = new ArrayList<>();
    /** Draft library: auditors, auditor groups, referrers, channels and their columns, departments, lessees (user id -> chosen lessee id). */
    final List<JsonObject> auditUsers = new ArrayList<>(), auditGroups = new ArrayList<>(), referrers = new ArrayList<>();
    final List<JsonObject> draftChannels = new ArrayList<>(), draftColumns = new ArrayList<>(), depts = new ArrayList<>(), lessees = new ArrayList<>();
    final Map<String, String> userLessee = new HashMap<>();
    /** Fast submit (contentfast): channels with their reviewers, content labels, contents with their circulation records. */
    final List<JsonObject> fastChannels = new ArrayList<>(), fastLabels = new ArrayList<>(), fastContents = new ArrayList<>(), fastRecords = new ArrayList<>();
    /** Push notices, integral rules, grades and log, punch-in tasks, feedback, private messages to media accounts. */
    final List<JsonObject> pushes = new ArrayList<>(), integralRules = new ArrayList<>(), grades = new ArrayList<>(), integralLog = new ArrayList<>();
    final List<JsonObject> punchTasks = new ArrayList<>(), feedback = new ArrayList<>(), messages = new ArrayList<>();
    /** News topics (with groups of content ids), votes, surveys, sign-up entries. */
    final List<JsonObject> newsTopics = new ArrayList<>(), votes = new ArrayList<>(), surveys = new ArrayList<>(), entries = new ArrayList<>();
    /** Readers' cash and coin records, media accounts' cash income, gifts received and cash-outs, prizes won in lotteries. */
    final List<JsonObject> cashRecords = new ArrayList<>(), cashOuts = new ArrayList<>(), prizes = new ArrayList<>();
    final List<JsonObject> coinRecords = new ArrayList<>(), mediaIncome = new ArrayList<>(), presentRecords = new ArrayList<>();
    /** Politics question kinds, notices and common questions; QMP events; QR codes; activities linked to lives and radio/TV channels. */
    final List<JsonObject> politicCodes = new ArrayList<>(), politicContents = new ArrayList<>(), qmpEvents = new ArrayList<>();
    final List<JsonObject> qrCodes = new ArrayList<>(), activityLinks = new ArrayList<>();
    /** QMP units (a tree through childList), counties, question kinds (kind realm, type or userType), comments on events; sign-in activities. */
    final List<JsonObject> qmpDepts = new ArrayList<>(), qmpValues = new ArrayList<>(), qmpTypes = new ArrayList<>(), qmpComments = new ArrayList<>();
    final List<JsonObject> signActivities = new ArrayList<>();
    /** Uploaded files by key (served at upload/<key>); forum post files by id. */
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, JsonObject> postFiles = new HashMap<>();

    /** phone -> {code, expiry millis} */
    final Map<String, String[]> smsCodes = new HashMap<>();
    /** token -> user id */
    final Map<String, String> sessions = new HashMap<>();
    /** content id / comment id -> actors that praised it */
    final Map<String, Set<String>> praises = new HashMap<>();
    final Map<String, Set<String>> commentPraises = new HashMap<>();
    /** actor -> collected content ids / followed media ids, in the order added */
    final Map<String, Set<String>> collects = new HashMap<>();
    final Map<String, Set<String>> follows = new HashMap<>();
    /** actor -> followed forum users and topics ("user:<id>", "topic:<id>") */
    final Map<String, Set<String>> bbsFollows = new HashMap<>();
    /** actor -> followed QMP events */
    final Map<String, Set<String>> qmpFollows = new HashMap<>();
    /** actor -> booked live ids; user -> punch-in task actions reported ("<actionType>:<content id>") */
    final Map<String, Set<String>> advances = new HashMap<>();
    final Map<String, Set<String>> done = new HashMap<>();
    /** keyword -> times searched */
    final Map<String, Integer> searches = new HashMap<>();
    /** counters such as app opens and splash subscriptions */
    final Map<String, Integer> counters = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private long revision;
    private int nextId = 1;

    Store(Path dataDir) throws IOException {
        config = read(dataDir, "config.json").getAsJsonObject();
        for (JsonElement e : read(dataDir, "channels.json").getAsJsonArray()) channels.add(e.getAsJsonObject());
        for (String f : new String[]{"articles.json", "photos.json", "videos.json", "lives.json"}) {
            for (JsonElement e : read(dataDir, f).getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if (!c.has("contentType")) c.addProperty("contentType", f.startsWith("lives") ? 7 : 1);
                c.addProperty("siteId", SITE_ID);
                contents.put(str(c, "id"), c);
            }
        }
        for (JsonElement e : read(dataDir, "rft.json").getAsJsonArray()) rft.add(e.getAsJsonObject());
        for (JsonElement e : read(dataDir, "comments.json").getAsJsonArray()) comments.add(e.getAsJsonObject());
        for (JsonElement e : read(dataDir, "users.json").getAsJsonArray()) users.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : read(dataDir, "media.json").getAsJsonArray()) media.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : read(dataDir, "questions.json").getAsJsonArray()) questions.add(e.getAsJsonObject());
        for (JsonElement e : read(dataDir, "politics.json").getAsJsonArray()) politics.add(e.getAsJsonObject());
        JsonObject bbs = read(dataDir, "bbs.json").getAsJsonObject();
        for (JsonElement e : bbs.getAsJsonArray("topics")) topics.add(e.getAsJsonObject());
        for (JsonElement e : bbs.getAsJsonArray("posts")) posts.add(e.getAsJsonObject());
        for (JsonElement e : bbs.getAsJsonArray("comments")) postComments.add(e.getAsJsonObject());
        for (JsonElement e : bbs.getAsJsonArray("plates")) plates.add(e.getAsJsonObject());
        if (bbs.has("streets")) for (JsonElement e : bbs.getAsJsonArray("streets")) streets.add(e.getAsJsonObject());
        for (JsonObject p : posts) {
            if (p.has("files")) for (JsonElement f : p.getAsJsonArray("files")) postFiles.put(str(f.getAsJsonObject(), "id"), f.getAsJsonObject());
        }
        JsonObject sub = read(dataDir, "submissions.json").getAsJsonObject();
        for (JsonElement e : sub.getAsJsonArray("manuscripts")) manuscripts.add(e.getAsJsonObject());
        for (JsonElement e : sub.getAsJsonArray("bursts")) bursts.add(e.getAsJsonObject());
        for (JsonElement e : sub.getAsJsonArray("shoots")) shoots.add(e.getAsJsonObject());
        for (JsonElement e : sub.getAsJsonArray("shootComments")) shootComments.add(e.getAsJsonObject());
        fill(auditUsers, sub, "auditUsers");
        fill(auditGroups, sub, "auditGroups");
        fill(referrers, sub, "referrers");
        fill(draftChannels, sub, "draftChannels");
        fill(draftColumns, sub, "draftColumns");
        fill(depts, sub, "depts");
        fill(lessees, sub, "lessees");
        fill(fastChannels, sub, "fastChannels");
        fill(fastLabels, sub, "fastLabels");
        fill(fastContents, sub, "fastContents");
        JsonObject op = read(dataDir, "operation.json").getAsJsonObject(), act = read(dataDir, "activities.json").getAsJsonObject();
        fill(pushes, op, "pushes");
        fill(integralRules, op, "integralRules");
        fill(grades, op, "grades");
        fill(integralLog, op, "integralLog");
        fill(punchTasks, op, "punchTasks");
        fill(feedback, op, "feedback");
        fill(messages, op, "messages");
        fill(newsTopics, act, "topics");
        fill(votes, act, "votes");
        fill(surveys, act, "surveys");
        fill(entries, act, "entries");
        JsonObject wallet = read(dataDir, "wallet.json").getAsJsonObject(), affairs = read(dataDir, "affairs.json").getAsJsonObject();
        fill(cashRecords, wallet, "cashRecords");
        fill(cashOuts, wallet, "cashOuts");
        fill(prizes, wallet, "prizes");
        fill(coinRecords, wallet, "coinRecords");
        fill(mediaIncome, wallet, "mediaIncome");
        fill(presentRecords, wallet, "presentRecords");
        for (List<JsonObject> l : List.of(coinRecords, mediaIncome, presentRecords)) {
            for (JsonObject c : l) for (String k : new String[]{"createTime", "startTime", "endTime"}) if (c.has(k)) c.addProperty(k, daysAgo(str(c, k)));
        }
        fill(politicCodes, affairs, "politicCodes");
        fill(politicContents, affairs, "politicContents");
        fill(qmpEvents, affairs, "qmpEvents");
        fill(qrCodes, affairs, "qrCodes");
        fill(activityLinks, affairs, "activityLinks");
        fill(qmpDepts, affairs, "qmpDepts");
        fill(qmpValues, affairs, "qmpValues");
        fill(qmpTypes, affairs, "qmpTypes");
        fill(qmpComments, affairs, "qmpComments");
        fill(signActivities, op, "signActivities");
        for (JsonObject a : signActivities) {
            for (String k : new String[]{"startTime", "endTime"}) if (a.has(k)) a.addProperty(k, daysAgo(str(a, k)));
            if (a.has("_signs")) for (Map.Entry<String, JsonElement> e : a.getAsJsonObject("_signs").entrySet()) {
                JsonArray days = new JsonArray();
                for (JsonElement d : e.getValue().getAsJsonArray()) days.add(daysAgo(d.getAsString()).trim());
                e.setValue(days);
            }
        }
    }

    private static void fill(List<JsonObject> into, JsonObject from, String key) {
        for (JsonElement e : from.getAsJsonArray(key)) into.add(e.getAsJsonObject());
    }

    private static JsonElement read(Path dir, String name) throws IOException {
        if (dir != null) {
            try (var r = Files.newBufferedReader(dir.resolve(name), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r);
            }
        }
        InputStream in = Store.class.getResourceAsStream("/stubs/server/data/" + name);
        if (in == null) throw new IOException("seed data not found: " + name);
        try (var r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r);
        }
    }

    /** The data folder: system property stub.server.data, else stubs/server/data above the working folder. */
    static Path findDataDir() {
        String p = System.getProperty("stub.server.data");
        if (p != null && !p.isEmpty()) return Paths.get(p);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path c = d.resolve("stubs/server/data");
            if (Files.isDirectory(c)) return c;
        }
        return null;
    }

    // ---- small helpers ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        try {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A seeded time "-Nd HH:mm:ss" as that time N days before now (so this month's lists have records); other times as they are. */
    static String daysAgo(String t) {
        if (!t.startsWith("-")) return t;
        long days = Long.parseLong(t.substring(1, t.indexOf('d')));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() - days * 86400000L)) + t.substring(t.indexOf('d') + 1);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    synchronized String newId(String prefix) {
        return prefix + System.currentTimeMillis() % 100000000 + (nextId++);
    }

    synchronized String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    synchronized String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Marks a record changed; list versions are computed from these marks. */
    synchronized void touch(JsonObject record) {
        record.addProperty("_rev", ++revision);
    }

    /** A copy without internal keys. */
    static JsonObject pub(JsonObject o) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) r.add(e.getKey(), e.getValue().deepCopy());
        }
        return r;
    }

    // ---- channels ----

    JsonObject channel(String idOrAlias) {
        for (JsonObject c : channels) {
            if (str(c, "id").equals(idOrAlias) || str(c, "alias").equals(idOrAlias)) return c;
        }
        return null;
    }

    List<JsonObject> children(String pid) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : channels) if (str(c, "pid").equals(pid)) r.add(c);
        r.sort(Comparator.comparingInt(c -> num(c, "sort")));
        return r;
    }

    /** A channel as ChannelBean: stored fields plus the JSON paths the app reads from it. */
    JsonObject channelBean(JsonObject c) {
        JsonObject r = pub(c);
        String alias = str(c, "alias");
        r.addProperty("siteId", SITE_ID);
        r.addProperty("isshow", 1);
        r.addProperty("iscomment", 1);
        if (!children(str(c, "id")).isEmpty()) {
            r.addProperty("channelInfoJsonPath", "https://channels.example/json/channel/" + alias + ".channeljson");
        } else {
            r.addProperty("jsonPath", "https://media.example/json/channel/" + alias + "/list.json");
            r.addProperty("versionPath", "https://media.example/json/channel/" + alias + "/channelversion.channeljson");
        }
        return r;
    }

    /** A channel with its children, as ChannelListResult (children, and list for the API form). */
    JsonObject channelList(JsonObject c) {
        JsonObject r = channelBean(c);
        JsonArray kids = new JsonArray();
        for (JsonObject k : children(str(c, "id"))) kids.add(channelBean(k));
        r.add("children", kids);
        r.add("list", kids.deepCopy());
        r.addProperty("total", kids.size());
        r.addProperty("version", channelVersion(c));
        return r;
    }

    long channelVersion(JsonObject c) {
        long v = num(c, "version");
        for (JsonObject k : children(str(c, "id"))) v = Math.max(v, num(k, "version"));
        return Math.max(v, 1);
    }

    // ---- contents ----

    /** Contents of a channel (and of its sub-channels), newest and pinned first. */
    List<JsonObject> channelContents(String channelId, Predicate<JsonObject> filter) {
        Set<String> ids = new LinkedHashSet<>();
        ids.add(channelId);
        for (JsonObject k : children(channelId)) ids.add(str(k, "id"));
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : contents.values()) {
            // a style card (contentType 20) is no content: its channelId is the channel it shows; the channels naming it (styleCards) hold it in their list.json
            if ((channelId == null || ids.contains(str(c, "channelId"))) && num(c, "contentType") != 20 && (filter == null || filter.test(c))) r.add(c);
        }
        // news topics, votes, surveys and entries are listed in the channel they name
        for (List<JsonObject> l : List.of(newsTopics, votes, surveys, entries)) {
            for (JsonObject c : l) if (channelId != null && ids.contains(str(c, "channelId")) && (filter == null || filter.test(c))) r.add(c);
        }
        sortContents(r);
        return r;
    }

    static void sortContents(List<JsonObject> list) {
        list.sort(Comparator.comparingInt((JsonObject c) -> num(c, "isTop")).reversed()
                .thenComparing(Comparator.comparingInt((JsonObject c) -> num(c, "sort")).reversed())
                .thenComparing((a, b) -> str(b, "publishTime").compareTo(str(a, "publishTime"))));
    }

    long listVersion(List<JsonObject> list) {
        long v = 1;
        for (JsonObject c : list) v = Math.max(v, num(c, "_rev") + 1);
        return v;
    }

    int commentCount(String contentId) {
        int n = 0;
        for (JsonObject c : comments) if (str(c, "contentId").equals(contentId)) n++;
        return n;
    }

    /** Adds counters, flags, thumbnails and the page URL shared by list and detail forms. */
    private JsonObject withState(JsonObject c, String actor) {
        JsonObject r = pub(c);
        String id = str(c, "id");
        r.addProperty("contentId", id);
        r.addProperty("commentCount", commentCount(id));
        r.addProperty("praiseCount", num(c, "praiseCount"));
        r.addProperty("visitCount", num(c, "initvisitCount") + num(c, "visitCount"));
        r.addProperty("isPraise", praises.getOrDefault(id, Set.of()).contains(actor) ? 1 : 0);
        r.addProperty("isCollect", collects.getOrDefault(actor, Set.of()).contains(id) ? 1 : 0);
        r.addProperty("collectCount", collectCount(id));
        if (!r.has("isComment")) r.addProperty("isComment", 1);
        if (!r.has("openPraise")) r.addProperty("openPraise", 1);
        if (!r.has("url")) r.addProperty("url", "https://portal.example/html/content/" + id + ".html");
        if (!r.has("mSharePic") && r.has("mCoverImg")) r.add("mSharePic", r.get("mCoverImg"));
        for (String k : new String[]{"mCoverImg", "mCoverImg1", "mCoverImg2", "mCoverImg3", "mCarouselImg", "mSharePic", "cover"}) {
            if (r.has(k) && !r.has(k + "_s")) r.add(k + "_s", r.get(k));
        }
        r.remove("reports");
        return r;
    }

    int collectCount(String id) {
        int n = 0;
        for (Set<String> s : collects.values()) if (s.contains(id)) n++;
        return n;
    }

    /** NewsArticleBean / CollectBean / NewsLiveBean form: picList as a list of image URLs. */
    JsonObject bean(JsonObject c, String actor) {
        JsonObject r = withState(c, actor);
        if (c.has("picList")) {
            JsonArray urls = new JsonArray();
            for (JsonElement p : c.getAsJsonArray("picList")) urls.add(str(p.getAsJsonObject(), "imgPath"));
            r.add("picList", urls);
            r.addProperty("pics", urls.size());
        }
        return r;
    }

    /** ArticleDetailResult form: picList as PictureBean objects, related items of the channel. */
    JsonObject detail(JsonObject c, String actor) {
        JsonObject r = withState(c, actor);
        String id = str(c, "id");
        if (c.has("picList")) {
            JsonArray pics = new JsonArray();
            int i = 0;
            for (JsonElement p : c.getAsJsonArray("picList")) {
                JsonObject pic = p.getAsJsonObject().deepCopy();
                pic.addProperty("id", id + "-" + (++i));
                pic.addProperty("contentId", id);
                pic.addProperty("channelId", str(c, "channelId"));
                pic.addProperty("sort", i);
                if (!pic.has("title")) pic.addProperty("title", str(c, "title"));
                pics.add(pic);
            }
            r.add("picList", pics);
            r.addProperty("pics", pics.size());
        }
        JsonArray related = new JsonArray();
        for (JsonObject o : channelContents(str(c, "channelId"), o -> !str(o, "id").equals(id))) {
            if (related.size() < 3) related.add(item(o, actor));
        }
        r.add("relateNews", related);
        r.add("relateTopic", new JsonArray());
        return r;
    }

    /** NewsItemBean form used by every news list: the bean under "data". */
    JsonObject item(JsonObject c, String actor) {
        JsonObject r = new JsonObject();
        String id = str(c, "id");
        r.addProperty("id", id);
        r.addProperty("contentId", id);
        r.addProperty("contentType", num(c, "contentType"));
        r.addProperty("isTop", num(c, "isTop"));
        r.addProperty("sort", num(c, "sort"));
        r.addProperty("siteId", SITE_ID);
        if (num(c, "carousel") == 1) {
            String img = str(c, "mCarouselImg");
            r.addProperty("carouselImgUrl", img.isEmpty() ? str(c, "mCoverImg") : img);
        }
        r.add("data", bean(c, actor));
        return r;
    }

    JsonArray items(List<JsonObject> list, String actor) {
        JsonArray a = new JsonArray();
        for (JsonObject c : list) a.add(item(c, actor));
        return a;
    }

    // ---- comments ----

    JsonObject comment(String id) {
        for (JsonObject c : comments) if (str(c, "id").equals(id)) return c;
        return null;
    }

    /** CommentBean form: author and replied-to user filled in from the user records. */
    JsonObject commentBean(JsonObject c, String actor, int childSize) {
        JsonObject r = pub(c);
        String id = str(c, "id");
        JsonObject u = users.get(str(c, "userId"));
        r.addProperty("username", str(u, "username"));
        r.addProperty("headImg", str(u, "headimg"));
        r.addProperty("siteId", SITE_ID);
        r.addProperty("state", 1);
        JsonObject content = contents.get(str(c, "contentId"));
        if (content != null) {
            r.addProperty("originalTitle", str(content, "title"));
            r.addProperty("contentType", num(content, "contentType"));
        }
        JsonObject replied = comment(str(c, "replyId"));
        if (replied != null) {
            JsonObject ru = users.get(str(replied, "userId"));
            r.addProperty("replyUserId", str(replied, "userId"));
            r.addProperty("replyUsername", str(ru, "username"));
            r.addProperty("replyHeadImg", str(ru, "headimg"));
        }
        Set<String> p = commentPraises.getOrDefault(id, Set.of());
        r.addProperty("praiseNum", p.size());
        r.addProperty("isPraise", p.contains(actor) ? 1 : 0);
        if (childSize >= 0) {
            List<JsonObject> kids = childComments(id);
            r.addProperty("childNum", kids.size());
            JsonArray a = new JsonArray();
            for (int i = 0; i < kids.size() && i < childSize; i++) a.add(commentBean(kids.get(i), actor, -1));
            r.add("childList", a);
            r.add("list", a.deepCopy());
        }
        return r;
    }

    /** Replies to a first-level comment, oldest first. */
    List<JsonObject> childComments(String firstId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : comments) if (str(c, "firstCommentId").equals(firstId)) r.add(c);
        r.sort(Comparator.comparing(c -> str(c, "createTime")));
        return r;
    }

    /** Comments of a content, newest first; firstOnly keeps only first-level comments. */
    List<JsonObject> contentComments(String contentId, boolean firstOnly) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : comments) {
            if (str(c, "contentId").equals(contentId) && (!firstOnly || str(c, "firstCommentId").isEmpty())) r.add(c);
        }
        r.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return r;
    }

    // ---- users ----

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) if (str(u, "phone").equals(phone)) return u;
        return null;
    }

    /** UserInfoBean / LoginResult form: in place of the password only whether one is set ("1" or "0"); the session token as us and tokenInfo. */
    JsonObject userBean(JsonObject u, String token) {
        JsonObject r = pub(u);
        // the app holds the reader's own invite code Base64-encoded and decodes it where it shows it (PromotionActivity)
        if (u.has("myInviteCode")) r.addProperty("myInviteCode", java.util.Base64.getEncoder().encodeToString(str(u, "myInviteCode").getBytes(StandardCharsets.UTF_8)));
        r.addProperty("password", str(u, "password").isEmpty() ? "0" : "1");
        r.addProperty("us", token);
        JsonObject t = new JsonObject();
        t.addProperty("token", token);
        r.add("tokenInfo", t);
        JsonArray owned = new JsonArray();
        for (JsonObject m : media.values()) {
            if (!str(m, "userId").equals(str(u, "id"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("mediaId", str(m, "id"));
            o.addProperty("isOwner", 1);
            for (String k : new String[]{"name", "logo", "description", "mediaType", "isVipAuthentication", "serviceList"}) if (m.has(k)) o.add(k, m.get(k));
            owned.add(o);
        }
        r.add("mediaList", owned);
        return r;
    }

    String tokenOf(String userId) {
        for (Map.Entry<String, String> e : sessions.entrySet()) if (e.getValue().equals(userId)) return e.getKey();
        return null;
    }

    /** Paging in the shape the app's list results declare. */
    static JsonObject page(JsonArray all, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize < 1) pageSize = 20;
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < all.size() && i < pageNum * pageSize; i++) list.add(all.get(i));
        int pages = (all.size() + pageSize - 1) / pageSize;
        JsonObject r = new JsonObject();
        r.addProperty("pageNum", pageNum);
        r.addProperty("pageSize", pageSize);
        r.addProperty("pages", pages);
        r.addProperty("total", all.size());
        r.addProperty("navigateFirstPage", 1);
        r.addProperty("navigateLastPage", Math.max(pages, 1));
        r.addProperty("hasNext", pageNum < pages);
        r.add("list", list);
        return r;
    }
}
