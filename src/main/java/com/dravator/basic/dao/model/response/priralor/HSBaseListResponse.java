/*
 * Generic holder for one page of results: setters fill the paging metadata and the typed records,
 * and readers pull them back. No field is checked against another, so nothing here keeps pages,
 * size, total and records consistent.
 */
package com.dravator.basic.dao.model.response.priralor;

import java.util.List;

public class HSBaseListResponse<T> {

    private int current;// 当前页
    /**
     * hasMore is an int, not a boolean, and this class never reads it, so callers decide which
     * value means more pages remain.
     */
    private int hasMore;// 是否有更多
    private String nextUrl;// 下一页链接地址
    private int pages;// 总页数
    private String previousUrl;// 上一页链接地址
    private List<T> records;// 数据记录
    private int size;// 每页显示记录数
    private int total;// 当前页记录数

    public int getCurrent() {
        return current;
    }

    public int getHasMore() {
        return hasMore;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public int getPages() {
        return pages;
    }

    public String getPreviousUrl() {
        return previousUrl;
    }

    public List<T> getRecords() {
        return records;
    }

    /**
     * A null list and an empty list both count as empty, so callers need no separate null check
     * here, though getRecords itself can still return null.
     */
    public boolean isEmptyRecords(){
        return records==null||records.isEmpty();
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPreviousUrl(String previousUrl) {
        this.previousUrl = previousUrl;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
