/*
 * Stand-in for the app's backend (stubs/server): the static files the app fetches with
 * @GET("/") and a BaseUrlName header (json/config/*.sitejson|adjson, json/channel/..., json/content/
 * <yyyy/MM/dd>/<id>.detailjson, json/v.json, json/config/eject.json|float.json|version.json|advert.json,
 * json/reward/present/preset/2/present.json (the live rooms' gifts), json/leader/{show/rule,type/classification,leader}.json,
 * json/integral/rule.json, json/hotWords.json (a plain list: the hot-search words), ...), the HTML pages its links open (contents, votes, surveys, entries, politics notices, the site's
 * pages, the live platform's rooms xhmm-live-h5/room/<id>.html), the update package (app/demo.apk) and the images its records
 * name, and the files uploaded to it (upload/<key>). All are computed from the records in Store,
 * the same ones the gateway paths answer from.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static stubserver.Store.num;
import static stubserver.Store.str;

final class StaticJson {
    private final Api api;
    private final Store s;

    StaticJson(Api api) {
        this.api = api;
        this.s = api.s;
    }

    /** The file at path (params: the request's), a 404 for a missing one, or null when path is no static file path. */
    StubServer.Out get(String path, java.util.Map<String, String> params) {
        if (path.startsWith("img/") && path.endsWith(".png")) return image(path.substring(4));
        if (path.startsWith("epaper/")) return epaper(path);
        if (path.equals("qmpapi/h5/eventDetail")) return qmpEvent(params.getOrDefault("id", ""));
        if (path.startsWith("upload/")) {
            byte[] b = s.uploads.get(path.substring(7));
            String type = java.net.URLConnection.guessContentTypeFromName(path);
            return b == null ? StubServer.Out.notFound() : new StubServer.Out(200, type == null ? "application/octet-stream" : type, b);
        }
        if (path.matches("html/(lottery|prize)/[^/]+\\.html")) return lottery(path.substring(5, path.length() - 5), params.getOrDefault("token", ""));
        if (path.startsWith("html/")) return html(path.substring(5));
        if (("https://portal.example/" + path).equals(str(s.config.getAsJsonObject("appVersion"), "downUrl"))) return updatePackage();
        if (path.startsWith("xhmm-live-h5/room/") && path.endsWith(".html")) return liveRoom(path.substring(18, path.length() - 5));
        if (!path.startsWith("json/")) return null;
        if (path.equals("json/hotWords.json")) return StubServer.Out.json(api.hotSearch(new StubServer.Req("GET", path, new java.util.HashMap<>(), null)).get("list"));
        JsonObject body = json(path.substring(5));
        return body == null ? StubServer.Out.notFound() : StubServer.Out.json(body);
    }

    private JsonObject list(List<JsonObject> all) {
        JsonObject page = Store.page(s.items(all, ""), 1, Math.max(all.size(), 1));
        page.addProperty("version", s.listVersion(all));
        return Api.ok(page);
    }

    private JsonObject json(String p) {
        String[] seg = p.split("/");
        String siteCode = str(s.config.getAsJsonObject("site"), "code");
        if (p.equals("config/site.sitejson") || p.equals("config/" + siteCode + "/site.sitejson")) return Api.ok(api.site());
        if (p.equals("config/ad.adjson")) return Api.ok(Api.obj("data", s.config.getAsJsonObject("splashAd").deepCopy()));
        if (p.equals("runType.json")) return Api.obj("runType", s.config.get("runType"));
        if (p.equals("config/guide.json")) return s.config.getAsJsonObject("guide").deepCopy();
        if (p.equals("v.json")) return Api.ok(Api.obj("v", s.config.get("webStyleVersion")));
        if (p.equals("config/eject.json") || p.equals("config/float.json")) {
            JsonObject pop = Api.obj("data", s.config.getAsJsonObject("popups").get(p.startsWith("config/eject") ? "eject" : "float").deepCopy());
            pop.addProperty("version", "1");
            return Api.ok(pop);
        }
        if (p.equals("reward/present/preset/2/present.json")) return Api.ok(Api.obj("list", s.config.getAsJsonArray("presents").deepCopy()));
        if (p.equals("leader/show/rule.json")) return Api.ok(s.config.getAsJsonObject("leaderRule").deepCopy());
        if (p.equals("leader/type/classification.json")) return Api.ok(Api.obj("list", s.config.getAsJsonArray("leaderTypes").deepCopy()));
        if (p.equals("leader/leader.json")) {
            JsonObject card = Store.page(api.leaders(""), 1, Math.max(s.config.getAsJsonArray("leaders").size(), 1));
            card.addProperty("version", 1);
            card.addProperty("position", num(s.config.getAsJsonObject("leaderRule"), "position"));
            return Api.ok(card);
        }
        if (seg[0].equals("sign") && seg.length == 2 && seg[1].endsWith(".json")) {
            // a sign-in activity's rules, by its id or the page (scene) it is shown on
            String key = seg[1].substring(0, seg[1].length() - 5);
            for (JsonObject a : s.signActivities) if (str(a, "id").equals(key) || str(a, "scene").equals(key)) return Store.pub(a);
            return null;
        }
        if (p.equals("integral/rule.json")) {
            JsonObject rules = Api.obj("list", new com.google.gson.JsonArray());
            for (JsonObject r : s.integralRules) rules.getAsJsonArray("list").add(Store.pub(r));
            rules.addProperty("version", 1);
            return rules;
        }
        if (p.equals("config/version.json")) return Api.ok(Api.obj("data", Api.obj("android", s.config.getAsJsonObject("appVersion").deepCopy())));
        if (p.equals("config/advert.json")) {
            JsonObject ads = Api.obj("data", s.config.getAsJsonArray("adverts").deepCopy());
            ads.addProperty("siteName", str(s.config.getAsJsonObject("site"), "name"));
            ads.addProperty("timeStamp", Long.toString(System.currentTimeMillis()));
            return Api.ok(ads);
        }
        if (seg[0].equals("channel") && seg.length == 2 && seg[1].endsWith(".channeljson")) {
            JsonObject c = s.channel(seg[1].substring(0, seg[1].length() - ".channeljson".length()));
            return c == null ? null : Api.ok(s.channelList(c));
        }
        if (seg[0].equals("channel") && seg.length == 3) {
            JsonObject c = s.channel(seg[1]);
            if (c == null) return null;
            String id = str(c, "id");
            if (seg[2].equals("list.json") && c.has("styleCards")) {
                // the channel's style cards sit in its list, where the app fills them in from its style card list
                List<JsonObject> all = s.channelContents(id, null);
                for (JsonElement e : c.getAsJsonArray("styleCards")) if (s.contents.containsKey(e.getAsString())) all.add(s.contents.get(e.getAsString()));
                Store.sortContents(all);
                return list(all);
            }
            if (seg[2].equals("list.json")) return list(s.channelContents(id, null));
            if (seg[2].equals("channelversion.channeljson")) {
                JsonObject v = new JsonObject();
                v.addProperty("l", s.listVersion(s.channelContents(id, null)));
                v.addProperty("c", s.listVersion(s.channelContents(id, o -> num(o, "carousel") == 1)));
                v.addProperty("s", s.channelVersion(c));
                return Api.ok(v);
            }
            return null;
        }
        if (seg[0].equals("carousel") && seg.length == 2 && seg[1].endsWith(".carouseljson")) {
            JsonObject c = s.channel(seg[1].substring(0, seg[1].length() - ".carouseljson".length()));
            return c == null ? null : list(s.channelContents(str(c, "id"), o -> num(o, "carousel") == 1));
        }
        if (seg[0].equals("styleCard") && seg.length == 2 && seg[1].endsWith(".styleCardjson")) {
            JsonObject c = s.channel(seg[1].substring(0, seg[1].length() - ".styleCardjson".length()));
            if (c == null) return null;
            List<JsonObject> cards = new ArrayList<>();
            if (c.has("styleCards")) {
                for (JsonElement id : c.getAsJsonArray("styleCards")) if (s.contents.containsKey(id.getAsString())) cards.add(s.contents.get(id.getAsString()));
            }
            return list(cards);
        }
        if (seg[0].equals("content") && seg.length == 5 && seg[4].endsWith(".detailjson")) {
            JsonObject c = s.contents.get(seg[4].substring(0, seg[4].length() - ".detailjson".length()));
            // the folder is the content's creation date, as the app builds it
            if (c == null || !str(c, "createtime").startsWith(seg[1] + "-" + seg[2] + "-" + seg[3])) return null;
            JsonObject d = s.detail(c, "");
            d.add("data", d.deepCopy());
            return Api.ok(d);
        }
        return null;
    }

    private StubServer.Out html(String name) {
        String body;
        if (name.startsWith("content/") && name.endsWith(".html")) {
            JsonObject c = s.contents.get(name.substring(8, name.length() - 5));
            if (c == null) return StubServer.Out.notFound();
            StringBuilder b = new StringBuilder("<h1>").append(esc(str(c, "title"))).append("</h1><p>")
                    .append(esc(str(c, "sourceName"))).append(' ').append(esc(str(c, "publishTime"))).append("</p>");
            if (c.has("picList")) {
                for (JsonElement e : c.getAsJsonArray("picList")) {
                    JsonObject pic = e.getAsJsonObject();
                    b.append("<p><img src=\"").append(esc(str(pic, "imgPath"))).append("\"/><br/>").append(esc(str(pic, "description"))).append("</p>");
                }
            }
            body = b.append(str(c, "txt")).toString();
        } else if (name.startsWith("politic/") && name.endsWith(".html")) {
            JsonObject c = Api.byId(s.politicContents, name.substring(8, name.length() - 5));
            if (c == null) return StubServer.Out.notFound();
            body = "<h1>" + esc(str(c, "title")) + "</h1><p>" + esc(str(c, "createtime")) + "</p>" + str(c, "txt");
        } else if (name.matches("(vote|survey|entry)/[^/]+\\.html")) {
            String kind = name.substring(0, name.indexOf('/'));
            JsonObject a = Api.byId(kind.equals("vote") ? s.votes : kind.equals("survey") ? s.surveys : s.entries, name.substring(kind.length() + 1, name.length() - 5));
            if (a == null) return StubServer.Out.notFound();
            StringBuilder b = new StringBuilder("<h1>").append(esc(str(a, "title"))).append("</h1>").append(str(a, "introduce")).append("<ul>");
            if (a.has("options")) for (JsonElement o : a.getAsJsonArray("options")) b.append("<li>").append(esc(o.getAsString())).append("</li>");
            body = b.append("</ul>").toString();
        } else if (name.startsWith("realname/") && name.endsWith(".html")) {
            JsonObject a = Api.byId(api.realNameAuths, name.substring(9, name.length() - 5));
            if (a == null) return StubServer.Out.notFound();
            String idNo = str(a, "idNo");
            boolean same = str(a, "name").equals(str(s.users.get(str(a, "userId")), "realname"));
            body = "<h1>实名认证</h1><p>姓名：" + esc(str(a, "name")) + "</p><p>身份证号：" + esc(idNo.substring(0, 4) + "**********" + idNo.substring(14)) + "</p><p>"
                    + (same ? "认证通过：与账号实名信息一致" : "认证未通过：与账号实名信息不一致") + "</p>";
        } else {
            JsonObject pages = s.config.getAsJsonObject("pages");
            if (!pages.has(name)) return StubServer.Out.notFound();
            body = pages.get(name).getAsString();
        }
        return page(body);
    }

    /** An e-paper issue's page (the issues' url in config paperPeriods): its name and the articles published that day. */
    private StubServer.Out epaper(String path) {
        for (JsonElement e : s.config.getAsJsonArray("paperPeriods")) {
            JsonObject issue = e.getAsJsonObject();
            if (!str(issue, "url").endsWith("/" + path)) continue;
            String day = path.split("/")[1];
            StringBuilder b = new StringBuilder("<h1>").append(esc(str(issue, "name"))).append("</h1><ul>");
            for (JsonObject c : s.channelContents(null, c -> str(c, "publishTime").startsWith(day) && num(c, "contentType") == 1)) {
                b.append("<li><a href=\"https://portal.example/html/content/").append(esc(str(c, "id"))).append(".html\">").append(esc(str(c, "title"))).append("</a></li>");
            }
            return page(b.append("</ul>").toString());
        }
        return StubServer.Out.notFound();
    }

    /** A live room of the live platform (its shareUrl): the live, its stream and its reports. */
    private StubServer.Out liveRoom(String id) {
        JsonObject c = s.contents.get(id);
        if (c == null || num(c, "contentType") != 7) return StubServer.Out.notFound();
        String[] states = {"预告", "直播中", "回放"};
        StringBuilder b = new StringBuilder("<h1>").append(esc(str(c, "title"))).append("</h1><p>").append(esc(str(s.channel(str(c, "channelId")), "name"))).append(' ')
                .append(states[Math.max(0, Math.min(2, num(c, "state") - 1))]).append(' ').append(esc(str(c, "begintime"))).append(" - ").append(esc(str(c, "endtime")))
                .append("</p><video controls width=\"100%\" poster=\"").append(esc(str(c, "cover"))).append("\" src=\"").append(esc(str(c, "liveAddress"))).append("\"></video><p>")
                .append(esc(str(c, "description"))).append("</p>");
        if (c.has("reports")) {
            for (JsonElement e : c.getAsJsonArray("reports")) {
                JsonObject r = e.getAsJsonObject();
                b.append("<p><b>").append(esc(str(r, "title"))).append("</b> ").append(esc(str(r, "createtime"))).append("<br/>").append(esc(str(r, "content"))).append("</p>");
            }
        }
        return page(b.toString());
    }

    /** The update package (config appVersion's downUrl): a zip, as a package is, naming the version and its notes. */
    private StubServer.Out updatePackage() {
        JsonObject v = s.config.getAsJsonObject("appVersion");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("assets/version.txt"));
            zip.write((str(v, "version") + "\n" + str(v, "title") + "\n" + str(v, "content") + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            return StubServer.Out.notFound();
        }
        return new StubServer.Out(200, "application/vnd.android.package-archive", out.toByteArray());
    }

    /** A QMP event's page: the event, its pictures and its comments with their replies. */
    private StubServer.Out qmpEvent(String id) {
        JsonObject e = Api.byId(s.qmpEvents, id);
        if (e == null) return StubServer.Out.notFound();
        String[] states = {"待受理", "已受理", "已办结"};
        StringBuilder b = new StringBuilder("<h1>").append(esc(str(e, "title"))).append("</h1><p>").append(esc(str(e, "userName"))).append(' ')
                .append(esc(str(e, "createTime"))).append(' ').append(states[Math.max(0, Math.min(2, num(e, "status") / 20))]).append("</p><p>").append(esc(str(e, "content"))).append("</p>");
        for (JsonElement a : e.getAsJsonArray("attachmentList")) b.append("<p><img src=\"").append(esc(str(a.getAsJsonObject(), "uri"))).append("\"/></p>");
        b.append("<h2>评论</h2>");
        for (JsonElement c : api.qmpComments(e).getAsJsonArray("childComments")) {
            JsonObject o = c.getAsJsonObject();
            b.append("<p><b>").append(esc(str(o, "userName"))).append("</b> ").append(esc(str(o, "commentTime"))).append("<br/>").append(esc(str(o, "commentInfo"))).append("</p>");
            for (JsonElement x : o.getAsJsonArray("childComments")) {
                b.append("<blockquote><b>").append(esc(str(x.getAsJsonObject(), "userName"))).append("</b>：").append(esc(str(x.getAsJsonObject(), "commentInfo"))).append("</blockquote>");
            }
        }
        return page(b.toString());
    }

    /** A lottery's page (its prizes' lotteryUrl, lottery/<lotteryId>) or a prize's (lotteryDetailUrl, prize/<id>), for the reader signed in by token (getLoginUrl). */
    private StubServer.Out lottery(String name, String token) {
        String id = name.substring(name.indexOf('/') + 1), reader = s.sessions.getOrDefault(token, "");
        boolean one = name.startsWith("prize/");
        StringBuilder b = new StringBuilder();
        for (JsonObject p : s.prizes) {
            if (!str(p, one ? "id" : "lotteryId").equals(id)) continue;
            if (b.length() == 0) b.append("<h1>").append(esc(str(p, "lotteryName"))).append("</h1>").append(one ? "" : reader.isEmpty() ? "<p>登录后查看我的奖品</p>" : "<h2>我的奖品</h2>");
            if (!one && !str(p, "userId").equals(reader)) continue;
            b.append("<p>").append(esc(str(p, "itemCode"))).append('：').append(esc(str(p, "objName"))).append("（").append(esc(str(p, "itemType"))).append("）<br/>中奖时间 ")
                    .append(esc(str(p, "createTime"))).append("<br/>").append(num(p, "exchangeStatus") == 1 ? "已兑换 " + esc(str(p, "exchangeTime")) : "未兑换").append("</p>");
        }
        return b.length() == 0 ? StubServer.Out.notFound() : page(b.toString());
    }

    private static StubServer.Out page(String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"/></head><body>" + body + "</body></html>";
        return new StubServer.Out(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A plain picture whose colour comes from the name, for the image URLs the records carry. */
    private static StubServer.Out image(String name) {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int h = name.hashCode();
        g.setColor(new Color(96 + (h & 0x7f), 96 + ((h >> 8) & 0x7f), 96 + ((h >> 16) & 0x7f)));
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            return StubServer.Out.notFound();
        }
        return new StubServer.Out(200, "image/png", out.toByteArray());
    }
}
