/*
 * Pairs a domain failure's exception with a readable error message.
 */
package com.velvarel.andy.mobile.domain.exception;

/**
 * 领域异常的包装
 */
public interface ErrorBundle {

    Exception getException();
    String getErrorMessage();
}
