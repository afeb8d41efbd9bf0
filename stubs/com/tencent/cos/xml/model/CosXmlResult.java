// Stand-in for the Tencent Cloud COS SDK, which is not served here: uploads fail through the result listener.
package com.tencent.cos.xml.model;

public abstract class CosXmlResult {
    public String accessUrl;

    public String printResult() {
        return String.valueOf(accessUrl);
    }
}
