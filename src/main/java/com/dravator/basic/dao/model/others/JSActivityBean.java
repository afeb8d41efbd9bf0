package com.dravator.basic.dao.model.others;

/**
 * An activity page a web page asks to open: its content id and its kind (vote, signUp,
 * questionnaire).
 */
public class JSActivityBean {

    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
