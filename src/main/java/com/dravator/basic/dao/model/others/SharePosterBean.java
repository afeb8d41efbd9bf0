/*
 * Wraps one ShareInfo for a multi-type list adapter, reporting TYPE_BIG_PIC when isBig is set and
 * TYPE_SMALL_PIC otherwise, so the adapter can choose a big or small poster layout.
 */
package com.dravator.basic.dao.model.others;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SharePosterBean implements MultiItemEntity {

    public static final int TYPE_BIG_PIC = 1;
    public static final int TYPE_SMALL_PIC = 2;
    /**
     * Defaults to false, so a new bean reports the small type until setBig(true) is called.
     */
    private boolean isBig;

    private ShareInfo shareInfo;

    @Override
    public int getItemType() {
        if (isBig()) {
            return TYPE_BIG_PIC;
        }
        return TYPE_SMALL_PIC;
    }

    public boolean isBig() {
        return isBig;
    }

    public void setBig(boolean big) {
        isBig = big;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
}
