/*
 * Groups items of a type bounded by CreateTimeBean under one date string; the constructor creates
 * an empty LinkedList, so getList returns non-null unless setList(null) is called.
 */
package com.dravator.basic.dao.model.response.user;

import java.util.LinkedList;

public class GoldListMonthBean<T extends CreateTimeBean> {

    private String date;
    private LinkedList<T> list;

    public GoldListMonthBean() {
        list = new LinkedList<>();
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public LinkedList<T> getList() {
        return list;
    }

    public void setList(LinkedList<T> list) {
        this.list = list;
    }
}
