/*
 * Describes one channel navigation entry: its id, tool name and type, click flag, fixed-position
 * flag, normal and active icons, colours and layout flag. It has only fields with getters and
 * setters and, unlike the other classes here, does not implement Parcelable.
 */
package com.dravator.basic.dao.model.response.config;

public class ChannelNavListBean {

    /**
     * channelId	频道id
     * toolType	工具类型
     * toolName	工具名称
     * isClick	是否可点击
     * channelData	是否固定开头或者结尾 1 头部开始固定 2 尾部固定
     * icon	正常图标
     * activeIcon	点击图标
     * defaultColor	默认色
     * activeColor	高亮色
     * underLineColor 下划线颜色
     * layout	样式布局 1表示当前是否是宫格样式，0表示列表样式
     */
    private int isClick;
    private String channelId;
    private String toolName;
    /**
     * A plain String, like AppTheme's toolType, not a ToolType enum value.
     */
    private String toolType;
    private String activeColor;
    private String activeIcon;
    /**
     * Stored as given; the notes above describe only 1 and 2, so a value such as 0 is kept without
     * meaning attached here.
     */
    private int channelData;
    private String defaultColor;
    private String icon;
    /**
     * An int flag rather than a boolean, and it is stored without checking, so values other than 0
     * and 1 are kept as they are.
     */
    private int layout;
    private String underLineColor;

    public String getActiveColor() {
        return activeColor;
    }

    public String getActiveIcon() {
        return activeIcon;
    }

    public int getChannelData() {
        return channelData;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDefaultColor() {
        return defaultColor;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsClick() {
        return isClick;
    }

    public int getLayout() {
        return layout;
    }

    public String getToolName() {
        return toolName;
    }

    public String getToolType() {
        return toolType;
    }

    public String getUnderLineColor() {
        return underLineColor;
    }

    public void setActiveColor(String activeColor) {
        this.activeColor = activeColor;
    }

    public void setActiveIcon(String activeIcon) {
        this.activeIcon = activeIcon;
    }

    public void setChannelData(int channelData) {
        this.channelData = channelData;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDefaultColor(String defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public void setToolType(String toolType) {
        this.toolType = toolType;
    }

    public void setUnderLineColor(String underLineColor) {
        this.underLineColor = underLineColor;
    }
}
