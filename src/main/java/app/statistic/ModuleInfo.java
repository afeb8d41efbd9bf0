/*
 * Value object describing a module by code, group name and channel id; ModuleRegistry stores these
 * and copies a group entry's channel id and group name onto a copy of the visible module.
 */
package app.statistic;

public class ModuleInfo {
    public String moduleCode;
    public String groupName;
    public String channelId;

    public ModuleInfo(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public ModuleInfo(String moduleCode, String groupName, String channelId) {
        this.moduleCode = moduleCode;
        this.groupName = groupName;
        this.channelId = channelId;
    }

    /**
     * Builds a fresh instance from the three fields instead of using Object.clone, so it works
     * without Cloneable; the strings are immutable, so sharing their references is enough for a
     * copy the registry can modify freely.
     */
    @Override
    public ModuleInfo clone() {
        return new ModuleInfo(moduleCode, groupName, channelId);
    }

    public String getChannelId() {
        return channelId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    @Override
    public String toString() {
        return "Module{" +
                "moduleCode='" + moduleCode + '\'' +
                ", groupName='" + groupName + '\'' +
                ", channelId='" + channelId + '\'' +
                '}';
    }
}
