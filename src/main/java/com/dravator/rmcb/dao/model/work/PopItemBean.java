package com.dravator.rmcb.dao.model.work;

/**
 * An entry of a dropdown list popup (ListPopView): the name it shows.
 */
public class PopItemBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
