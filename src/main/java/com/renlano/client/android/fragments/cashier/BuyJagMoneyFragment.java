package com.renlano.client.android.fragments.cashier;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.services.JagServiceBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import unnamed.AppServiceInterface;
import unnamed.BillingManager;
import unnamed.BooleanCallback;
import unnamed.CashierItem;
import unnamed.ItemComparator;
import unnamed.MoneyServiceClient;
import unnamed.PaymentPrice;
import unnamed.PaymentProduct;
import unnamed.TextHelper;

/**
 * The cashier's page for buying a currency (JM here; chips in the game's cashier): the store
 * products the server credits in it, each with its billing price, sorted by createComparator.
 * Buying is enabled only as the cashier says billing allows (setPurchaseEnabled); the page shows
 * how a purchase ended.
 */
public class BuyJagMoneyFragment extends AppServiceFragment {
    /** The product groups of the store, by tab index. */
    public static final String[] PRODUCT_GROUPS = {"jm", "chips"};

    public String contentName;
    public Boolean purchaseEnabled;
    public LinearLayout itemsContainer;
    public TextView purchaseStatus;
    public final ArrayList<CashierItem> items = new ArrayList<CashierItem>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        contentName = getArguments().getString("contentName");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R$layout.cashier_buy_fragment, container, false);
        itemsContainer = (LinearLayout) view.findViewById(R$id.itemsContainer);
        purchaseStatus = (TextView) view.findViewById(R$id.purchaseStatus);
        showItems();
        return view;
    }

    /** The index of the page's product group for an ordinal. */
    public int getTabIndex(int ordinal) {
        return ordinal;
    }

    public Comparator createComparator() {
        return new ItemComparator(0);
    }

    public String getProductGroup() {
        return PRODUCT_GROUPS[getTabIndex(0)];
    }

    public boolean isAttached() {
        return isAdded();
    }

    public void setPurchaseEnabled(Boolean enabled) {
        purchaseEnabled = enabled;
        showItems();
    }

    @Override
    public void onServiceConnected(AppServiceInterface appService) {
        final BaseApplication app = getApp();
        final BillingManager billingManager = app.billingManager;
        final MoneyServiceClient moneyService;
        try {
            moneyService = appService.getMoneyService();
        } catch (RemoteException e) {
            return;
        }
        // Without billing nothing can be priced, so no item is shown.
        if (billingManager == null)
            return;
        final String group = getProductGroup();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<PaymentProduct> products;
                try {
                    products = moneyService.getProducts(group);
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("BuyJagMoneyFragment", "products not loaded", e);
                    return;
                }
                app.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        loadPrices(billingManager, products);
                    }
                });
            }
        }, "CashierProducts").start();
    }

    public void loadPrices(BillingManager billingManager, final List<PaymentProduct> products) {
        final HashMap<String, PaymentProduct> byId = new HashMap<String, PaymentProduct>();
        List<String> productIds = new ArrayList<String>();
        for (PaymentProduct product : products) {
            byId.put(product.productId, product);
            productIds.add(product.productId);
        }
        billingManager.queryPrices(productIds, new BillingManager.PricesListener() {
            @Override
            public void onPrices(List<PaymentPrice> prices) {
                items.clear();
                for (PaymentPrice price : prices)
                    items.add(new CashierItem(byId.get(price.getProductId()), price));
                Collections.sort(items, createComparator());
                showItems();
            }
        });
    }

    public void showItems() {
        if (itemsContainer == null || !isAdded())
            return;
        itemsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (final CashierItem item : items) {
            View row = inflater.inflate(R$layout.cashier_item_row, itemsContainer, false);
            ((TextView) row.findViewById(R$id.itemAmount)).setText(getString(R$string.cashier_item_amount,
                    TextHelper.GROUPING_FORMAT.format(item.product.amount), contentName));
            Button buy = (Button) row.findViewById(R$id.itemBuy);
            buy.setText(item.price.getFormattedPrice(getActivity()));
            buy.setEnabled(Boolean.TRUE.equals(purchaseEnabled));
            buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buy(item);
                }
            });
            itemsContainer.addView(row);
        }
    }

    /** Buys the item through billing; the page shows whether it was paid. */
    public void buy(CashierItem item) {
        purchaseStatus.setText(R$string.cashier_purchase_progress);
        getApp().billingManager.purchase(item.price, getActivity(), new BooleanCallback() {
            @Override
            public void onResult(boolean paid) {
                if (isAdded())
                    purchaseStatus.setText(paid ? R$string.cashier_purchase_completed : R$string.cashier_purchase_not_paid);
            }
        });
    }
}
