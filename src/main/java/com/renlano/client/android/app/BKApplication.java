package com.renlano.client.android.app;

import unnamed.BillingManager;
import unnamed.PremiumManager;

/**
 * The game's application: it installs Play Billing and the premium manager on it.
 */
public class BKApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        billingManager = new BillingManager(this);
        premiumManager = new PremiumManager(this, billingManager);
    }
}
