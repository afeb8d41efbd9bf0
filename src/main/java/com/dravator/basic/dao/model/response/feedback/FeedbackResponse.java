/*
 * Plain holder for a list of FeedbackBean items. Unlike most of the beans beside it, it does not
 * implement Parcelable.
 */
package com.dravator.basic.dao.model.response.feedback;

import java.util.List;

/**
 * One page of the user's feedback.
 */
public class FeedbackResponse {

    private List<FeedbackBean> list;

    public List<FeedbackBean> getList() {
        return list;
    }

    public void setList(List<FeedbackBean> list) {
        this.list = list;
    }

    public FeedbackResponse() {
    }
}
