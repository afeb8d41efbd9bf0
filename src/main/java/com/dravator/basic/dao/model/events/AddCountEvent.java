/*
 * Describes one statistics action by content id, content type and an operation code taken from the
 * OPT_ constants. The first constructor fills the id and leaves the push flag false. The second
 * takes a push flag instead and leaves the id null.
 */
package com.dravator.basic.dao.model.events;

/**
 * 数统
 */
public class AddCountEvent {
    public static final int OPT_READ = 0;//阅读
    public static final int OPT_SHARE = 1;//分享
    public static final int OPT_PRAISE = 2;//点赞

    /**
     * These codes equal the ones with the same names in AddIntegralEvent, for example 10 for
     * drawing questions and 9 for answering.
     */
    public static final int OPT_CQA = 10;//抽题
    public static final int OPT_FQA = 9;//答题
    public static final int OPT_REGISTER = 11;//注册  这个是用户了
    public static final int OPT_COTINUOUS = 12;//连续登陆
    public static final int OPT_FINGERPRINT = 13;//指纹
    //类型和数统的接口一致
    private int optionType;//操作类型 阅读 分享 点赞之类
    private int type;//类型 新闻 还是图集之类
    private String id;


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
     * The three-argument constructor never sets this, so only the other constructor or
     * setPushMessage can make it true.
     */
    private boolean isPushMessage = false;


    public AddCountEvent(String id, int type, int optionType) {
        this.id = id;
        this.type = type;
        this.optionType = optionType;
    }

    /**
     * The id stays null here, so anyone calling getId must handle null.
     */
    public AddCountEvent(int type, int optionType, boolean isPushMessage) {
        this.type = type;
        this.optionType = optionType;
        this.isPushMessage = isPushMessage;
    }
}
