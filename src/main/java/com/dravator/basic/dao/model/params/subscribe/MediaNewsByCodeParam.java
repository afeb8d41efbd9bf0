/*
 * Adds a code key to the paged list parameters that BaseListParam's getMap prepares, replacing any
 * code entry already in the map.
 */
package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class MediaNewsByCodeParam extends BaseListParam {

    private String code;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("code", code);
        return map;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
