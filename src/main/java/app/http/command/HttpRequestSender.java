/*
 * Declares four ways to send an HTTP request for a path on a domain with a request type: with
 * parameters, with parameters and headers, with neither, or with only an integer result returned.
 * Each method accepts any number of HttpCommandOption values to apply to the request.
 */
package app.http.command;

import com.dravator.basic.common.http.dac.common.CommandType;

import java.util.HashMap;

import app.http2.CommandResponse;

public interface HttpRequestSender {
    /**
     * 发送带请求参数的http请求
     * @param requestParameter 请求参数
     * @param option 应用的请求选项
     */
    CommandResponse executeCommandWithParams(String domainId, String path, CommandType type, HashMap<String, String> requestParameter, HttpCommandOption... option);

    /**
     * 发送带请求参数和请求头的http请求
     */
    CommandResponse executeCommand(String domainId, String path, CommandType requestType, HashMap<String, String> requestParameter, HashMap<String, String> requestHeader, HttpCommandOption... option);

    /**
     * 发送简单的http请求
     * @param option 应用的请求选项
     */
    CommandResponse executeSimpleCommand(String domainId, String path, CommandType requestType, HttpCommandOption... option);

    /**
     * 发送简单的http请求，返回整数结果
     * @param option 应用的请求选项
     */
    int executeCommandStatus(String domainId, String path, CommandType requestType, HttpCommandOption... option);
}
