package com.renlano.client.android.app.activities;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.services.store.IGoodsInfo;

import java.util.ArrayList;

import unnamed.ActionIntents;
import unnamed.AppServiceInterface;
import unnamed.GoodsData;

/**
 * The goods a user owns (extra userId, the session user by default), each with how many; the list
 * follows the purchases broadcast as ACTION_USER_PROPERTY_PURCHASED.
 */
public class GoodsStoreActivity extends BaseAppServiceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.goods_store);
        if (savedInstanceState == null) {
            GoodsStuffFragment fragment = new GoodsStuffFragment();
            Bundle args = new Bundle();
            args.putLong("userId", getIntent().getLongExtra("userId", getSessionTime()));
            fragment.setArguments(args);
            getFragmentManager().beginTransaction().add(R$id.goodsStoreFrame, fragment, "goods_stuff").commit();
        }
    }

    public static class GoodsStuffFragment extends AppServiceFragment implements AdapterView.OnItemClickListener {
        public long userId;
        public final GoodsAdapter adapter = new GoodsAdapter();
        public GoodsPurchaseReceiver receiver;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            userId = getArguments().getLong("userId");
            super.onCreate(savedInstanceState);
            receiver = new GoodsPurchaseReceiver(this);
            getActivity().registerReceiver(receiver,
                    new IntentFilter(ActionIntents.PREFIX + "ACTION_USER_PROPERTY_PURCHASED"), Context.RECEIVER_NOT_EXPORTED);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R$layout.goods_stuff_fragment, container, false);
            ((ListView) view.findViewById(R$id.goodsList)).setAdapter(adapter);
            ((ListView) view.findViewById(R$id.goodsList)).setOnItemClickListener(this);
            return view;
        }

        @Override
        public void onServiceConnected(AppServiceInterface appService) {
            try {
                new GoodsStoreCallbacks(this).load(appService.getStoreService());
            } catch (RemoteException e) {
            }
        }

        @Override
        public void onDestroy() {
            getActivity().unregisterReceiver(receiver);
            super.onDestroy();
        }

        public void runOnHandler(Runnable runnable) {
            getApp().runOnHandler(runnable);
        }

        /** A goods item tapped: the purchase dialog offers one more of it to the list's user. */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            BuyGoodsStuffDialogFragment dialog = new BuyGoodsStuffDialogFragment();
            Bundle args = new Bundle();
            args.putLongArray("recipientsIds", new long[] {userId});
            args.putParcelable("goodsInfo", new IGoodsInfo(adapter.goods.get(position)));
            dialog.setArguments(args);
            dialog.show(getFragmentManager(), "buy_goods_stuff_dialog");
        }
    }

    /** The owned goods, one row per goods item with its count. */
    public static class GoodsAdapter extends BaseAdapter {
        public final ArrayList<GoodsData> goods = new ArrayList<GoodsData>();
        public final ArrayList<Integer> counts = new ArrayList<Integer>();

        /** Adds count of a goods item and shows the change. */
        public void applyPurchase(int count, GoodsData item) {
            add(count, item);
            notifyDataSetChanged();
        }

        /** Adds one of a goods item; notifyDataSetChanged shows it. */
        public void addPurchase(GoodsData item) {
            add(1, item);
        }

        public void add(int count, GoodsData item) {
            for (int i = 0; i < goods.size(); i++) {
                if (goods.get(i).id.equals(item.id)) {
                    counts.set(i, counts.get(i) + count);
                    return;
                }
            }
            goods.add(item);
            counts.add(count);
        }

        @Override
        public int getCount() {
            return goods.size();
        }

        @Override
        public Object getItem(int position) {
            return goods.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView != null ? (TextView) convertView
                    : (TextView) LayoutInflater.from(parent.getContext()).inflate(R$layout.goods_stuff_row, parent, false);
            row.setText(parent.getContext().getString(R$string.goods_owned_item, goods.get(position).name, counts.get(position)));
            return row;
        }
    }
}
