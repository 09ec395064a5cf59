/*
 * Asks the fused location provider for the last known location and passes any successful result to
 * the listener.
 */
package dortanex.tech.dsp.domain.usecases;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import unnamed.DeviceInfoListener;
import unnamed.LocationRepository;

public final class LocationProvider {

    public void fetchLastLocation(Context context, DeviceInfoListener locationListener, @NonNull LocationRepository locationgetter) {
        Task<Location> lastLocation = LocationServices.getFusedLocationProviderClient(context).getLastLocation();
        // Only the success case is handled, so the listener is not called when the task fails; the
        // location it gets can be null when the device knows none.
        lastLocation.addOnSuccessListener(locationListener::onGeolocationReceived);
    }
}
