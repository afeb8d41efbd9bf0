package com.dravator.basic.common.http.httpfacade;

/**
 * A request callback's failure, raised to the caller of the request.
 */
public class NetworkException extends Exception {

    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(Throwable cause) {
        super(cause);
    }
}
