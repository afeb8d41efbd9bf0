package com.dravator.basic.dao.model.events;

/**
 * The board the user switched to: its code and name.
 */
public class ChangeBbsEvent {

    private final String pCode;
    private final String name;

    public ChangeBbsEvent(String pCode, String name) {
        this.pCode = pCode;
        this.name = name;
    }

    public String getpCode() {
        return pCode;
    }

    public String getName() {
        return name;
    }
}
