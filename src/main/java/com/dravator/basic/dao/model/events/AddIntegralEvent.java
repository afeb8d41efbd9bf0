/*
 * Describes an action that earns points: a content id, a content type and an int operation code.
 * Some operations also have string CODE_ keys that share their names with OPT_ codes, such as
 * CODE_FOLLOW beside OPT_FOLLOW and CODE_ONLINE beside OPT_ONLINE. The class stores only the int
 * code and never converts between the two forms. The constructors split as in AddCountEvent: one
 * takes an id, the other takes a push flag and leaves the id null.
 */
package com.dravator.basic.dao.model.events;

/**
 * 加积分
 */
public class AddIntegralEvent {
    /**
     * Codes 0 to 2 and 9 to 13 match those in AddCountEvent, so the same operation value can be
     * passed to both events.
     */
    public static final int OPT_READ = 0;//阅读
    public static final int OPT_SHARE = 1;
    public static final int OPT_PRAISE = 2;
    public static final int OPT_REGISTER = 11;
    public static final int OPT_CQA = 10;
    public static final int OPT_FQA = 9;
    public static final int OPT_COTINUOUS = 12;
    public static final int OPT_FINGERPRINT = 13;
    public static final int OPT_PPUP = 14;
    public static final int OPT_ONLINE = 15;
    public static final int OPT_COLLECT = 16;
    public static final int OPT_INVITE_CODE = 17;
    public static final String CODE_COLLECT_HZ = "hzCollect";
    public static final String CODE_VIDEO_HZ = "hzVideo";
    public static final String CODE_FOLLOW = "follow";
    public static final String CODE_ONLINE = "keepOnLine";
    public static final String CODE_INVITE_CODE = "inviteCode";


    /**
     * These two start at 100, well clear of the 0 to 17 range the other int codes cover.
     */
    public static final int OPT_FOLLOW = 100;
    public static final int OPT_VIDEO_HZ = 101;
    //类型和积分的接口一致 评论 点赞之类
    private int optionType;
    private int type;//积分类型 新闻 还是图集之类
    private String id;

    /**
     * Codes 3 to 8 fill the gap between the shared ranges 0 to 2 and 9 to 13.
     */
    public static final int OPT_COMMENT = 3;//评论
    public static final int OPT_VOTE = 4;
    public static final int OPT_ENTRY = 5;

    public static final int OPT_SURVEY = 6;
    public static final int OPT_POLITICS = 7;
    public static final int OPT_LOGIN = 8;


    public String getId() {
        return id;
    }

    public int getOptionType() {
        return optionType;
    }

    public int getType() {
        return type;
    }

    public boolean isPushMessage() {
        return isPushMessage;
    }



    public void setId(String id) {
        this.id = id;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public void setPushMessage(boolean pushMessage) {
        isPushMessage = pushMessage;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stays false unless the second constructor or setPushMessage sets it.
     */
    private boolean isPushMessage = false;


    public AddIntegralEvent(String id, int type, int optionType) {
        this.id = id;
        this.type = type;
        this.optionType = optionType;
    }

    /**
     * Use this form when no content id applies; the id remains null.
     */
    public AddIntegralEvent(int type, int optionType, boolean isPushMessage) {
        this.type = type;
        this.optionType = optionType;
        this.isPushMessage = isPushMessage;
    }
}
