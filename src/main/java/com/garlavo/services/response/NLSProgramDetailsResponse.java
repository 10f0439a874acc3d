/*
 * The detail and its isDRM flag have no setters, so only the parser of the answer fills them.
 */
package com.garlavo.services.response;

import com.garlavo.services.NLSResponse;

/**
 * A program's details.
 */
public class NLSProgramDetailsResponse implements NLSResponse {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        private boolean isDRM;

        public boolean isDRM() {
            return isDRM;
        }
    }
}
