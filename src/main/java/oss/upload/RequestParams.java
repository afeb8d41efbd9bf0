/*
 * Describes the STS request: its method, headers, GET query parameters and a body sent as JSON.
 */
package oss.upload;

import java.util.HashMap;

/**
 * Desc : 请求参数封装
 */

public interface RequestParams {

    String METHOD_GET = "GET";
    String METHOD_POST = "POST";

    String method();

    HashMap<String, String> getHeaders();

    HashMap<String, String> getQueryParams();

    Object body();

}
