// Plain stand-in for Google Play services' fused location client (not served as a jar): it knows
// no location, so the last location is a successful task with none (null), as on a device that
// has not located itself yet.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.tasks.Task;

public final class FusedLocationProviderClient {
    public Task<Location> getLastLocation() {
        return new Task<Location>() {
            @Override
            public boolean isSuccessful() {
                return true;
            }

            @Override
            public Location getResult() {
                return null;
            }

            @Override
            public <X extends Throwable> Location getResult(Class<X> exceptionType) {
                return null;
            }

            @Override
            public Exception getException() {
                return null;
            }
        };
    }
}
