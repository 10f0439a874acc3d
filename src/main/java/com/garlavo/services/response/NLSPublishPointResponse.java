package com.garlavo.services.response;

import com.garlavo.services.NLSResponse;

/**
 * The playable path of a publish point and, where one was asked for, its DRM token.
 */
public class NLSPublishPointResponse implements NLSResponse {

    private String path;
    private String drmToken;

    public String getPath() {
        return path;
    }

    public String getDrmToken() {
        return drmToken;
    }
}
