package com.dravator.basic.dao.model.others;

/**
 * An organisation found by a department search: its name.
 */
public class OrganBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
