package com.garlavo.services;

/**
 * The answer to an NLS service request: the type a request is bound to and parsed into.
 */
public interface NLSResponse {
}
