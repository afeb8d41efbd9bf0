/*
 * A bean holding a needResult int, zero by default, and a list of scan type strings that stays
 * null until set.
 */
package net.dravator.jssdk;

import java.util.List;

public class JsScanParam {

    private int needResult;

    private List<String> scanType;

    public int getNeedResult() {
        return needResult;
    }

    public void setNeedResult(int needResult) {
        this.needResult = needResult;
    }

    public List<String> getScanType() {
        return scanType;
    }

    public void setScanType(List<String> scanType) {
        this.scanType = scanType;
    }

}
