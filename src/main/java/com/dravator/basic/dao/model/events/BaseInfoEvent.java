package com.dravator.basic.dao.model.events;

import android.os.Bundle;

/**
 * A typed message between screens, with an optional bundle of extras.
 */
public class BaseInfoEvent {

    private final int type;
    private final Bundle bundle;

    public BaseInfoEvent(int type, Bundle bundle) {
        this.type = type;
        this.bundle = bundle;
    }

    public int getType() {
        return type;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
