// Stand-in for ExoPlayer 2 (the r2.4 API the code calls; the served 2.14/2.19 builds lack it), a
// media player/renderer: it keeps what it is given and reports states, and decodes nothing.
package com.google.android.exoplayer2.drm;

import android.os.Handler;

import java.util.HashMap;

public class DefaultDrmSessionManager<T extends ExoMediaCrypto> implements DrmSessionManager<T> {

    private final HttpMediaDrmCallback callback;

    private DefaultDrmSessionManager(HttpMediaDrmCallback callback) {
        this.callback = callback;
    }

    public static DefaultDrmSessionManager<FrameworkMediaCrypto> newWidevineInstance(
            HttpMediaDrmCallback callback, HashMap<String, String> optionalKeyRequestParameters,
            Handler eventHandler, Object eventListener) {
        return new DefaultDrmSessionManager<>(callback);
    }
}
