/*
 * Generic callback whose onSuccess does nothing, while onFailure and onError only log their
 * message under the "Http" tag.
 */
package app.uar.api;

import util.LogUtil;

/**
 * 网络请求回调，默认只记录失败和错误日志。
 */
public class HttpCallback<T> {

    public void onSuccess(T response){

    }

    public void onFailure(String msg){
        LogUtil.log("Http", "onFailure: " +msg);
    }

    public void onError(int code,String msg){
        LogUtil.log("Http", "onError: " + code  +  msg);
    }
}
