package com.dravator.basic.dao.model.response.main;

/**
 * Device number the server gives this install.
 */
public class AuxiliaryData {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public AuxiliaryData() {
    }
}
