// Stand-in for Google Play services' ProviderInstaller (play-services-basement), which no registry
// here serves. The security provider comes from Google Play services, which a device without it
// (such as this Robolectric host) does not have: installIfNeeded answers as the real one does then.
package com.google.android.gms.security;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public final class ProviderInstaller {
    /** ConnectionResult.SERVICE_MISSING: Google Play services is not installed. */
    private static final int SERVICE_MISSING = 1;

    private ProviderInstaller() {
    }

    public static void installIfNeeded(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        throw new GooglePlayServicesNotAvailableException(SERVICE_MISSING);
    }
}
