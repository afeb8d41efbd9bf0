/*
 * Plain holder pairing a name string with a hot string, both null until their setters are called.
 */
package com.dravator.basic.dao.model.response.main;

public class HotWordsBean {

    private String hot;
    private String name;

    public String getHot() {
        return hot;
    }

    public String getName() {
        return name;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setName(String name) {
        this.name = name;
    }
}
