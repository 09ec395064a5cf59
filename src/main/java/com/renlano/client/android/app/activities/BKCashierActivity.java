/*
 * Sets up the cashier with one chips-buying tab, backed by the nested DurakBuyChipsFragment, and
 * then posts a DispatchRunnable3 to the handler. The fragment changes BuyJagMoneyFragment in two
 * ways: it shifts the tab index it reports, and it sorts its items with an ItemComparator.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;

import com.valvoro.client.android.app.burkozel.R$string;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

import java.util.Comparator;

import unnamed.DispatchRunnable3;
import unnamed.ItemComparator;

public class BKCashierActivity extends CashierActivity {

    @Override
    public final void onInitTabs(Bundle bundle) {
        // buy chips tab
        Bundle args = copyBundle(bundle);
        args.putString("contentName", getString(R$string.cashier_chips_currency_name));
        addTabInternal("", "tab_buy_chips", DurakBuyChipsFragment.class, args);
        handler.post(new DispatchRunnable3(this, 9));
    }

    public static class DurakBuyChipsFragment extends BuyJagMoneyFragment {

        @Override
        public final int getTabIndex(int ordinal) {
            // Shifts every ordinal up by one before the parent sees it, so ordinal 0 is looked up
            // as 1.
            return super.getTabIndex(ordinal + 1);
        }

        @Override
        public final Comparator createComparator() {
            return new ItemComparator(6);
        }
    }
}
