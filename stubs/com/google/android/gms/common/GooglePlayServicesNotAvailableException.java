// Stand-in for Google Play services (com.google.android.gms:play-services-basement), which no
// registry here serves: the exception thrown when Google Play services is not on the device.
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
