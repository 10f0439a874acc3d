// Stand-in for Google Play services (com.google.android.gms:play-services-basement), which no
// registry here serves: the exception thrown when Google Play services must be updated or enabled.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
    public GooglePlayServicesRepairableException(String message) {
        super(message);
    }
}
