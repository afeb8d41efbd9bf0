/*
 * Reports a subscribe or unsubscribe of a column or article id at a list position, tagged with a
 * target constant that names which page should react. The constructor sets all four fields; target
 * is not checked against the three defined constants, so any int is accepted.
 */
package com.dravator.basic.dao.model.events;

/**
 * 订阅事件
 */
public class SubscribeEvent {

    //代表订阅的受体
    //搜索页面
    public static final int SEARCH_ACTIVITY = 0;
    //更多页面
    public static final int MORE_ACTIVITY = 1;
    //看点页面
    public static final int MEDIA_FRAGMENT = 2;

    //订阅的受体，取值见上方常量
    private int target;
    //事件是否订阅 true : 订阅
    private boolean isSubs;
    //栏目/稿件id
    private String itemId;
    //栏目/稿件在列表中的位置
    private int position;

    /**
     * Parameters come in the order flag, id, position, target, which differs from the order the
     * fields are declared in.
     */
    public SubscribeEvent(boolean isSubs, String itemId, int position, int target) {
        this.isSubs = isSubs;
        this.itemId = itemId;
        this.position = position;
        this.target = target;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public boolean isSubs() {
        return isSubs;
    }

    public void setSubs(boolean subs) {
        isSubs = subs;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
