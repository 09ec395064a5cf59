package dortanex.tech.dsp.domain.usecases;

import android.app.Activity;

import unnamed.ConsentSource;

/**
 * Whether the device lets the SDK use what the user consented to (the location).
 */
public final class ConsentVerifier {
    public boolean isGranted(Activity activity, ConsentSource source) {
        return source.hasLocationPermission(activity);
    }
}
