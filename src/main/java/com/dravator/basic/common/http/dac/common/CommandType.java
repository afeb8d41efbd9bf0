/*
 * Seven constants, one per request kind, carrying no fields or behaviour.
 */
package com.dravator.basic.common.http.dac.common;

/**
 * 请求方式：决定 NetworkRequester 用哪种请求构建器。
 */
public enum CommandType {
    GET,
    GETJSON,
    POST,
    POSTJSON,
    POSTFILE,
    UPLOAD,
    DOWNLOAD
}
