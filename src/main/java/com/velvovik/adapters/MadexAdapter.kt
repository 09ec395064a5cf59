/*
 * Connects the Madex network to the mediation layer by passing configuration and lifecycle calls
 * to DortanexCore. Server settings are copied into the fields in prepareSettings. initMain then
 * checks privacy restrictions, normalizes the publisher URL, sets custom parameters and starts the
 * SDK with this adapter as its listener. Both SDK callbacks end in onInitialized, with an error
 * text only on failure.
 */
package com.velvovik.adapters

import android.content.Context
import android.os.Build

import com.velvovik.adapters.ironsource.e
import com.velvovik.internal.services.m
import com.velvovik.internal.services.n
import com.velvovik.mediation.d
import com.velvovik.mediation.f
import com.velvovik.mediation.h
import com.velvovik.mediation.k

import dortanex.tech.core.InitializationListener
import dortanex.tech.core.DortanexCore
import dortanex.tech.dsp.presentation.activities.InterstitialAdActivity
import dortanex.tech.unfiled.AdException

import kotlin.reflect.KClass

class MadexAdapter : d("Madex"), InitializationListener {

    @JvmField
    var publisherUrl = "madex.world"

    @JvmField
    var publisherCabinet = "Madex"

    override fun getRequiredVersion() = "1.5.1"

    override fun getAdapterVersion(): String = "1.5.1.1"

    override fun getVersionAndVerify(): String {
        return DortanexCore.getSdkVersion()
    }

    override fun getVerifyError(): String? {
        // An empty ID passes because initMain substitutes a default; any other ID must have
        // exactly 36 characters, the length of a hyphenated UUID string.
        if (appID.isNotEmpty() && appID.length != 36) {
            return "Publisher ID is invalid"
        }
        // API level 22 is Android 5.1.
        if (Build.VERSION.SDK_INT < 22) {
            return "Not supported below Android 5.1"
        }
        return null
    }

    override fun getNetworkClass(): KClass<*> {
        return InterstitialAdActivity::class
    }

    override fun getIntegrationError(context: Context): String? {
        val settings = privacySettings as m
        // Comparing with true counts a null result as unrestricted.
        if (settings.c("Madex") == true || settings.e("Madex") == true) {
            return "Madex Ads does not provide monetization under the COPPA or CCPA restrictions."
        }
        return null
    }

    override fun isInitialized(): Boolean {
        return DortanexCore.isInitialized()
    }

    override fun onUserPrivacyChanged(privacy: k) {
    }

    override fun onDebugModeChanged(enabled: Boolean) {
        DortanexCore.enableDebug(enabled)
    }

    override fun prepareSettings(info: h) {
        // Runs only while no app ID is set, so an ID assigned earlier is kept; absent "endpoint"
        // or "cabinet" keys leave the current field values.
        if (appID.isEmpty()) {
            val settings = (info as com.velvovik.internal.mediation.h).c()
            appID = settings.optString("appId", "")
            publisherUrl = settings.optString("endpoint", publisherUrl)
            publisherCabinet = settings.optString("cabinet", publisherCabinet)
        }
    }

    override fun initMain() {
        // A privacy error ends initialization here, reported as the result, without calling the
        // SDK.
        val error = getIntegrationError((contextService as com.velvovik.internal.services.d).b())
        if (error != null) {
            onInitialized(error)
            return
        }

        onDebugModeChanged(n.m)

        // Fallback publisher ID when none is configured
        if (appID.isEmpty()) {
            appID = "2d576ffe-e44c-494f-95ed-f0ff3a07f9b8"
        }
        if (!publisherUrl.startsWith("http")) {
            publisherUrl = "https://$publisherUrl"
        }
        DortanexCore.setCustomParams("PUBLISHER_URL", publisherUrl)
        DortanexCore.setCustomParams("CABINET", publisherCabinet)

        // Completion is reported through onInitializeSuccess or onInitializeFailed below.
        DortanexCore.initialize(appID, this)
    }

    override fun onInitializeSuccess() {
        onInitialized()
    }

    override fun onInitializeFailed(exception: AdException?) {
        // A null exception gives a null description, passed on unchanged.
        onInitialized(exception?.description)
    }

    override fun initRewarded(info: h): f {
        // Reads "Id" through c, where initInterstitial uses b; the second argument to e is 3 here
        // and 2 there.
        val id = (info as com.velvovik.internal.mediation.h).c().c("Id")
        return e(id, 3)
    }

    override fun initInterstitial(info: h): f {
        val id = (info as com.velvovik.internal.mediation.h).c().b("Id")
        return e(id, 2)
    }
}
