package dortanex.tech.dsp.presentation.ads;

import android.app.Activity;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdResponse;
import unnamed.AdState;

/**
 * The ad server's answer to an ad request: a JSON answer goes to the ad as an AdResponse, and an
 * ad the ad accepts (its pages are then loading into its views) is loaded. A failed request, an
 * HTTP error or an answer that is not JSON makes the load fail.
 */
final class AdRequestCallback implements Callback {
    private final AbstractAd ad;
    private final Activity activity;

    AdRequestCallback(AbstractAd ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        String reason = "Error receiving a response. "
                + (e instanceof SocketTimeoutException ? "The request timed out." : e.getMessage());
        ad.onTrackAdLoadFailed(null, reason);
        ad.onAdLoadFailed(reason);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        AdResponse adResponse = null;
        try {
            if (response.isSuccessful())
                adResponse = AdResponse.fromJson(new JSONObject(response.body().string()));
        } catch (JSONException e) {
            // not an ad answer
        } finally {
            response.close();
        }
        ad.processAdResponse(activity, adResponse);
        if (ad.getState() == AdState.LOADING) {
            ad.onTrackAdLoaded(adResponse.trackingInfo);
            ad.onAdLoaded();
        }
    }
}
