// Stand-in for the iFlytek speech SDK (MSC), which is not served here: no engine is installed, so synthesis and recognition fail.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
