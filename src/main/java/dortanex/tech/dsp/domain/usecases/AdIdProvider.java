/*
 * Starts a background lookup of the advertising ID and reports the result through an AdIdHandler
 * that wraps the caller's DeviceInfoListener. The AdIdTask mode passed to it depends on whether
 * the Google Play services package is installed.
 */
package dortanex.tech.dsp.domain.usecases;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import unnamed.AdIdRepository;
import unnamed.AdIdRepositoryImpl;
import unnamed.AdIdTask;
import unnamed.DeviceInfoListener;

public final class AdIdProvider {
    public final static String nullAdId = "00000000-0000-0000-0000-000000000000";

    public void fetchAdvertisingId(Context context, DeviceInfoListener requestListener, AdIdRepository adIdProvider) {
        AdIdHandler adIdHandler = new AdIdHandler(
                this, requestListener);
        // The repository must be an AdIdRepositoryImpl, or this cast throws ClassCastException.
        AdIdRepositoryImpl repository = (AdIdRepositoryImpl) adIdProvider;
        boolean googleServicesInstalled = false;
        try {
            // A successful lookup of the package means it is installed; NameNotFoundException
            // leaves the flag false.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            googleServicesInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            // Google Play services are not installed
        }
        // Mode 0 is passed when the package was found and mode 1 otherwise; the method returns at
        // once, before the task has run.
        if (googleServicesInstalled) {
            AsyncTask.execute(
                    new AdIdTask(repository, adIdHandler, context, 0));

        } else {
            AsyncTask.execute(
                    new AdIdTask(repository, adIdHandler, context, 1));
        }
    }
}
