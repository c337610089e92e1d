// Stand-in for xUtils 2's HttpException (a library no registry serves): why a request failed.
package com.lidroid.xutils.exception;

/**
 * A failed HTTP request: the connection failed, or the server answered with an error status.
 */
public class HttpException extends Exception {

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
