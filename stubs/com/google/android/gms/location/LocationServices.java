// Plain stand-in for Google Play services' location (not served as a jar): the fused location
// client of a device that knows no location.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }
}
