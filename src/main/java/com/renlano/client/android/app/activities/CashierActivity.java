/*
 * Shows the cashier screen with three tabs (buy JM, refill chips, about the currency) above a
 * header with the chip and JM balances. The header is filled from the app's BalanceTracker when
 * the tab content view is built. It then changes through onBalanceChanged, which applies JM and
 * total-chip changes 1.5 s later on balanceUpdateHandler. A second balance listener,
 * CashierBalanceListener, is attached to the bound service's balance service in onServiceBound and
 * detached in onServiceUnbound. Tracker updates are switched off in onPause, switched back on in
 * onResume only when no pending actions are queued, and forced on again in onDestroy.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import com.valvoro.client.android.app.burkozel.R$drawable;
import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;
import com.renlano.client.android.fragments.cashier.RefillChipsFragment;
import com.renlano.client.android.views.JmPurchaseTournamentBonusView;

import unnamed.AppServiceInterface;
import unnamed.BalanceListener;
import unnamed.BalanceTracker;
import unnamed.BillingManager;
import unnamed.CashierBalanceListener;
import unnamed.DispatchRunnable3;
import unnamed.ChipsUpdateTask;
import unnamed.TextHelper;
import unnamed.TabContentHost;
import unnamed.ViewUtils;

public class CashierActivity extends BaseAppServiceTabFragmentActivity implements BalanceListener,
        TabContentHost {
    public static final int DEFAULT_TAB = 0;

    /**
     * Holds the runtime class's simple name, so a subclass reports its own name.
     */
    public final String      simpleName = getClass().getSimpleName();
    /**
     * Carries the delayed balance updates; onDestroy clears it so none of them runs after the
     * activity is gone.
     */
    public final Handler    balanceUpdateHandler = new Handler();

    public TextView         chipsText;
    public TextView         jmText;
    public JmPurchaseTournamentBonusView tournamentBonusView;

    /**
     * Holds the bound service, or null while unbound; createTabContentView and onServiceUnbound
     * read it.
     */
    public AppServiceInterface      actionService;
    /**
     * Created once and reused across rebinds, so the listener removed on unbind is the same one
     * that was added.
     */
    public CashierBalanceListener balanceListener;
    /**
     * Null until updateJmState runs; after that it is true only when a BillingManager exists and
     * reports billing as available.
     */
    public Boolean          purchaseEnabled;

    @Override
    public void onInitTabs(Bundle savedInstanceState) {
        // A null state is swapped for an empty bundle so each copyBundle call below has a source.
        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }

        // Each tab gets its own copy, so the extras put for one tab do not leak into the arguments
        // of another.
        Bundle contentParams = copyBundle(savedInstanceState);
        contentParams.putString("contentName", getString(R$string.cashier_jm_currency_name));
        addFragmentTab(R$string.cashier_tab_buy_jm, "tab_buy_jm", BuyJagMoneyFragment.class, contentParams);

        contentParams = copyBundle(savedInstanceState);
        addFragmentTab(R$string.cashier_tab_refill_chips, "tab_refill_chips", RefillChipsFragment.class, contentParams);

        contentParams = copyBundle(savedInstanceState);
        contentParams.putInt("layoutId", R$layout.help_fragment_simple_text);
        contentParams.putInt("textResourceId", R$string.help_about_currency);
        addFragmentTab(R$string.cashier_tab_about_currency, "tab_about_currency", BKHelpActivity.HelpFragment.class, contentParams);

        // Change tab background depending on position of tab (is it first, middle or last?)
        TabWidget tabsContainer = tabHost.getTabWidget();
        final int tabCount = tabsContainer.getChildCount();
        // Picks a background by position: with three tabs, index 0 gets tab_left, index 1 gets
        // tab_middle (1+1 < 3) and index 2 gets tab_right; a single tab gets tab_left.
        for (int i = 0; i < tabCount; i++) {
            tabsContainer.getChildAt(i).setBackgroundResource(i == 0 ? R$drawable.tab_left
                    : (i + 1 < tabCount) ? R$drawable.tab_middle : R$drawable.tab_right);
        }

        // Runs only after all tabs exist, so the tag lookup in showTabForIntent can find its
        // target.
        showTabForIntent(getIntent());
        handler.post(new DispatchRunnable3(this, 15));
    }

    @Override
    public final View createTabContentView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R$layout.cashier, container, false);
        BalanceTracker balanceTracker = app.getBalanceTracker();
        chipsText = (TextView) rootView.findViewById(R$id.cashChips);
        // Seeds the header from the tracker's current totals before registering for changes, so
        // the first value shown does not wait for an event.
        setChipsTotal(balanceTracker.chipsTotal);
        jmText = (TextView) rootView.findViewById(R$id.cashJm);
        setJmTotal(balanceTracker.jmTotal);
        balanceTracker.addBalanceListener(this);
        tournamentBonusView = (JmPurchaseTournamentBonusView) rootView.findViewById(
                R$id.jmPurchaseTournamentBonusView);
        // The action service is attached here only if the service is already bound; otherwise
        // onServiceBound attaches it once the view exists.
        if (tournamentBonusView != null && actionService != null) {
            try {
                tournamentBonusView.setActionService(actionService.getActionService());
            } catch (RemoteException e) {
            }
        }
        return rootView;
    }

    public final void showTabForIntent(Intent intent) {
        String action = intent.getAction();
        // Matches on the action's suffix, so an action name carrying any prefix still selects its
        // tab; any other action leaves the current tab unchanged.
        if (action.endsWith("ACTION_SHOW_CASHIER_CHIPS")) {
            tabHost.setCurrentTabByTag("tab_refill_chips");
        } else if (action.endsWith("ACTION_SHOW_CASHIER_JM")) {
            tabHost.setCurrentTabByTag("tab_buy_jm");
        }
    }

    @Override
    public final void onBalanceChanged(Object sender, String balanceId) {
        // JM and total-chip changes are applied 1.5 s later on balanceUpdateHandler. Only chip
        // balances (total or blocked) refresh the refill tab. Unknown IDs are ignored.
        if ("totaljm".equals(balanceId)) {
            balanceUpdateHandler.postDelayed(new ChipsUpdateTask(this, sender, 0), 1500);
            return;
        } else if ("totalchips".equals(balanceId)) {
            balanceUpdateHandler.postDelayed(new ChipsUpdateTask(this, sender, 1), 1500);
        } else if ("blockedchips".equals(balanceId)) {
        } else {
            return;
        }

        // Reached only for "totalchips" and "blockedchips", since both carry chip data that the
        // refill tab shows.
        RefillChipsFragment f = (RefillChipsFragment) getFragmentManager()
                .findFragmentByTag("tab_refill_chips");
        if (f != null) {
            f.refreshChipsInfo();
        }
    }

    public final void updateJmState() {
        BillingManager billingManager = app.billingManager;
        // Computes the flag once and pushes it to each buy fragment that is currently attached.
        purchaseEnabled = billingManager != null && billingManager.isBillingAvailable();
        FragmentManager fm = getFragmentManager();
        BuyJagMoneyFragment btab = (BuyJagMoneyFragment) fm
                .findFragmentByTag("tab_buy_jm");
        if (btab != null) {
            btab.setPurchaseEnabled(purchaseEnabled);
        }
        btab = (BuyJagMoneyFragment) fm
                .findFragmentByTag("tab_buy_chips");
        if (btab != null) {
            btab.setPurchaseEnabled(purchaseEnabled);
        }
        // Restarts loader 0 of the refill tab, with that fragment as its callbacks, so it reloads
        // its data.
        RefillChipsFragment atab = (RefillChipsFragment) fm.
                findFragmentByTag("tab_refill_chips");
        if (atab != null) {
            atab.getLoaderManager().restartLoader(0, null, atab);
        }
    }

    public final void setChipsTotal(long chips) {
        // A negative total hides the field; for example -1 hides it. The text and the tag are
        // still set, and the tag keeps the raw long for other code to read.
        boolean chipsExists = (chips >= 0);
        ViewUtils.setVisible(chipsText, chipsExists);
        chipsText.setText(TextHelper.GROUPING_FORMAT.format(chips));
        chipsText.setTag(chips);
    }

    public final void setJmTotal(long jm) {
        boolean jmExists = (jm >= 0);
        ViewUtils.setVisible(jmText, jmExists);
        jmText.setText(TextHelper.GROUPING_FORMAT.format(jm));
        jmText.setTag(jm);
    }

    @Override
    public final void onServiceBound(AppServiceInterface service) {
        super.onServiceBound(service);
        try {
            actionService = service;
            if (tournamentBonusView != null) {
                tournamentBonusView.setActionService(service.getActionService());
            }
            BalanceTracker balanceService = service.getBalanceService();
            if (balanceListener == null) {
                // The listener is created lazily on the first bind and reused on every later bind.
                balanceListener = new CashierBalanceListener(this, 0);
            }
            balanceService.addBalanceListener(balanceListener);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onServiceUnbound() {
        if (tournamentBonusView != null) {
            tournamentBonusView.setActionService(null);
        }
        try {
            BalanceTracker balanceService = actionService.getBalanceService();
            if (balanceService != null) {
                if (balanceListener != null) {
                    balanceService.removeBalanceListener(balanceListener);
                }
            }
        } catch (RemoteException e) {
        }
        // Cleared before super runs, so code that reads actionService afterwards sees the unbound
        // state.
        actionService = null;
        super.onServiceUnbound();
    }

    @Override
    public final void onDestroy() {
        BalanceTracker balanceTracker = app.getBalanceTracker();
        balanceTracker.removeBalanceListener(this);
        // Updates are turned back on because onPause turned them off for this screen.
        balanceTracker.setUpdatesEnabled(true);
        balanceUpdateHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showTabForIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        BalanceTracker balanceTracker = app.getBalanceTracker();
        balanceTracker.setUpdatesEnabled(false);
    }

    @Override
    public final void onResume() {
        BalanceTracker balanceTracker = app.getBalanceTracker();
        // Updates stay paused while any pending action is queued; with an empty queue the tracker
        // resumes immediately.
        balanceTracker.setUpdatesEnabled(pendingActions.isEmpty());
        super.onResume();
    }
}
