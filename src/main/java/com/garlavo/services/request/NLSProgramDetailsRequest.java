/*
 * Sends its request to the /service/programdetail path, with the program id as the only default
 * parameter.
 */
package com.garlavo.services.request;

import com.garlavo.services.response.NLSProgramDetailsResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for one program's details, whether it is DRM-protected among them.
 */
public class NLSProgramDetailsRequest extends NLSAbsRequest<NLSProgramDetailsResponse> {

    private final String id;

    public NLSProgramDetailsRequest(String id) {
        this.id = id;
    }

    @Override
    public String getMethodName() {
        return "/service/programdetail";
    }

    @Override
    public Map<String, String> getDefaultParams() {
        Map<String, String> params = new HashMap<>();
        // A null id is stored as is; putParam("id", …) replaces it in getParams.
        params.put("id", id);
        return params;
    }
}
