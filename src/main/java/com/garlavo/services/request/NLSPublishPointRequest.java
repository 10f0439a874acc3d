package com.garlavo.services.request;

import android.content.Context;

import com.garlavo.services.response.NLSPublishPointResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the playable path (and a DRM token where asked) of a video or a game's stream.
 */
public class NLSPublishPointRequest extends NLSAbsRequest<NLSPublishPointResponse> {

    public enum Type {
        VIDEO("video"),
        GAME("game");

        public final String value;

        Type(String value) {
            this.value = value;
        }
    }

    public enum GameStreamStatus {
        LIVE("1");

        public final String value;

        GameStreamStatus(String value) {
            this.value = value;
        }
    }

    public enum GameStreamType {
        BROADCAST("1");

        public final String value;

        GameStreamType(String value) {
            this.value = value;
        }
    }

    private final Type type;
    private final String id;
    private final boolean tablet;
    private GameStreamStatus gs;
    private boolean drmToken;

    public NLSPublishPointRequest(Context context, Type type, String id) {
        this.type = type;
        this.id = id;
        this.tablet = context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public void setGs(GameStreamStatus gs) {
        this.gs = gs;
    }

    public void setDRMToken(boolean drmToken) {
        this.drmToken = drmToken;
    }

    @Override
    public String getMethodName() {
        return "/publishpoint";
    }

    /**
     * type, id and the device type always; gs only for a game stream status that was set, and
     * token only when a DRM token is asked for.
     */
    @Override
    public Map<String, String> getDefaultParams() {
        Map<String, String> params = new HashMap<>();
        params.put("type", type.value);
        params.put("id", id);
        params.put("ppt", tablet ? "tablet" : "phone");
        if (type == Type.GAME && gs != null) {
            params.put("gs", gs.value);
        }
        if (drmToken) {
            params.put("token", "true");
        }
        return params;
    }
}
