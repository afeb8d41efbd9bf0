/*
 * Turns a numeric content type code into its Chinese display label through one static switch, with
 * no state and nothing to initialise.
 */
package app.statistic;

public class ContentTypeNames {
    /**
     * Case order does not matter to a switch, so a new code can go anywhere, but each code may
     * appear only once or the class will not compile. Example: getTypeName(4) returns 视频 and
     * getTypeName(14) returns 媒体号视频, so the 媒体号 codes and the plain codes are separate entries
     * even where the kind of content matches.
     */
    public static String getTypeName(int type) {
        String name;
        switch (type) {
            case 1:
                name = "文章";
                break;

            case 2:
                name = "图片";
                break;

            case 17:
                name = "媒体号直播";
                break;

            case 18:
                name = "媒体号秀场直播";
                break;

            case 5:
                name = "音频";
                break;

            case 4:
                name = "视频";
                break;

            case 6:
                name = "专题";
                break;

            case 30:
                name = "小程序";
                break;

            case 10:
                name = "问卷调查";
                break;

            case 9:
                name = "报名";
                break;

            case 8:
                name = "投票";
                break;

            case 11: //媒体号图文
                name = "媒体号图文";
                break;

            case 14: //媒体号视频
                name = "媒体号视频";
                break;

            case 13: //媒体号随手拍短视频（竖视频）
                name = "媒体号随手拍短视频（竖视频）";
                break;

            case 15: //媒体号音频
                name = "媒体号音频";
                break;

            case 42: //媒体号问答
                name = "媒体号问答";
                break;

            case 7:
                name = "直播";
                break;

            case 21:
                name = "服务";
                break;

            case 23:
                name = "广播频道";
                break;

            case 22:
                name = "电视频道";
                break;

            case 25:
                name = "广播节目";
                break;

            case 24:
                name = "电视节目";
                break;

            case 27:
                name = "广播资源";
                break;

            case 26:
                name = "电视资源";
                break;

            // Any code without a case, such as 0, 3 or 12, yields null, so callers must check the
            // result before showing or concatenating the label.
            default: {
                name = null;
            }
        }

        return name;
    }
}
