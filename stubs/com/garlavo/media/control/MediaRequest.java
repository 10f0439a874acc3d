// Stand-in for the Garlavo media player SDK's MediaRequest (com.garlavo.media, served by no
// registry): a stream to open, with the DRM licence server and the header its requests carry.
package com.garlavo.media.control;

public class MediaRequest {
    private final String path;
    private String drmLicenseUrl;
    private String drmLicenseHeader;

    public MediaRequest(String path) {
        this.path = path;
    }

    public void setDRMLicense(String licenseUrl, String authorizationHeader) {
        this.drmLicenseUrl = licenseUrl;
        this.drmLicenseHeader = authorizationHeader;
    }

    public String getPath() {
        return path;
    }

    public String getDRMLicenseUrl() {
        return drmLicenseUrl;
    }

    public String getDRMLicenseHeader() {
        return drmLicenseHeader;
    }
}
