package com.dravator.basic.common.http.dac.common;

/**
 * How a command request is sent.
 */
public enum CommandType {
    POST, POSTJSON, GET, GETJSON, DOWNLOAD, UPLOAD, POSTFILE
}
