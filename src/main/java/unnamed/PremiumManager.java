package unnamed;

import android.content.Loader;
import android.os.Bundle;

import com.renlano.client.android.app.BaseApplication;

import java.util.Collections;

/**
 * The premium manager on Play Billing: premium can be bought while billing is available and the
 * user is not premium yet; its price comes from the billing's product list. It hands the billing
 * manager the AppService a screen binds, through which paid purchases are credited.
 */
public final class PremiumManager implements ServiceEventListener {
    public final BaseApplication app;
    public final BillingManager billingManager;

    public PremiumManager(BaseApplication app, BillingManager billingManager) {
        this.app = app;
        this.billingManager = billingManager;
    }

    @Override
    public void onAppServiceBound(AppServiceInterface appService) {
        billingManager.appService = appService;
    }

    @Override
    public void onAppServiceUnbound() {
    }

    @Override
    public Boolean isPremiumAvailable() {
        return billingManager.isBillingAvailable() && !app.isPremium();
    }

    @Override
    public Loader createPriceLoader(String productId, boolean consumable, Bundle args) {
        return new PriceLoader(app, billingManager, Collections.singletonList(productId));
    }
}
