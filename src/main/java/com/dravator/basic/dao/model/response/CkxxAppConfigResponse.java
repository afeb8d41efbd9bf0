/*
 * Holds no fields; it only has a public no-arg constructor.
 */
package com.dravator.basic.dao.model.response;

/**
 * App configuration answer.
 */
public class CkxxAppConfigResponse {

    public CkxxAppConfigResponse() {
    }
}
