/*
 * Process-wide registry of ModuleInfo entries keyed by an int id, plus the ids of the visible
 * module and the visible group, where 0 means none is set. The setters accept only registered ids,
 * and getVisibleModule returns a copy of the visible module with the visible group's channel id
 * and group name written over it.
 */
package app.statistic;

import android.util.Log;

import java.util.HashMap;

public class ModuleRegistry {
    public static final ModuleRegistry INSTANCE = new ModuleRegistry();

    public HashMap<Integer, ModuleInfo> modules = new HashMap<>();
    public int visibleGroupId;
    public int visibleModuleId;


    public static ModuleRegistry getInstance() {
        return INSTANCE;
    }

    public void addModule(int moduleHashcode, ModuleInfo moduleInfo) {
        modules.put(moduleHashcode, moduleInfo);
    }

    public void clearModules() {
        modules.clear();
    }

    /**
     * Example: module 5 holds code a and group 9 holds group name g and channel c; with both
     * visible the result is a, g, c, and the stored module 5 stays unchanged because only the copy
     * is edited.
     */
    public ModuleInfo getVisibleModule() {
        ModuleInfo result = null;
        if (visibleModuleId != 0) {
            result = modules.get(visibleModuleId);
            if (result != null) {
                result = result.clone();
                if (visibleGroupId != 0) {
                    ModuleInfo group = modules.get(visibleGroupId);
                    if (group != null) {
                        result.setChannelId(group.getChannelId());
                        result.setGroupName(group.getGroupName());
                    }
                }
            }
        } else {
            Log.d("statistic", "getVisibleModule: visibleModule == null");
        }
        return result;
    }

    /**
     * Removing an entry does not reset the visible ids, so removing the visible module makes
     * getVisibleModule return null until another id is set.
     */
    public void removeModule(int moduleHashCode) {
        modules.remove(moduleHashCode);
    }

    public void clearVisibleGroup() {
        visibleGroupId = 0;
    }

    /**
     * An unregistered id is ignored without any signal, and the previous group stays visible.
     */
    public void setVisibleGroupId(int visibleGroupId) {
        if (modules.get(visibleGroupId) != null) {
            this.visibleGroupId = visibleGroupId;
        }
    }

    public void setVisibleModuleId(int visibleModuleId) {
        if (modules.get(visibleModuleId) != null) {
            this.visibleModuleId = visibleModuleId;
        }
    }
}
