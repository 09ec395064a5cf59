package com.renlano.client.android.fragments.cashier;

import com.renlano.client.android.app.activities.AppServiceFragment;

/**
 * The cashier's page for buying JM.
 */
public class BuyJagMoneyFragment extends AppServiceFragment {
    public boolean isAttached() {
        return isAdded();
    }
}
