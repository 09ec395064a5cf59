/*
 * Shows a confirmation dialog for buying one store item for one or more recipients, and starts the
 * purchase once a button is chosen. onCreate reads the recipient ids and the item from the
 * fragment arguments. onCreateDialog builds the item view and the buy buttons, and
 * buyForRecipients runs a BuyGoodsTask behind a progress dialog. The image service arrives through
 * onServiceConnected, which can run before or after the dialog view exists, so both paths hand it
 * to the item image.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.valvoro.client.android.app.burkozel.R$drawable;
import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.app.base.R$style;
import com.renlano.client.android.services.store.IGoodsInfo;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AlertDialogBuilder;
import unnamed.AppServiceInterface;
import unnamed.BuyGoodsClickListener;
import unnamed.BuyGoodsResultListener;
import unnamed.BuyGoodsTask;
import unnamed.GoodsData;
import unnamed.GoodsType;
import unnamed.ImageService;
import unnamed.InviteDialogBuilder;
import unnamed.TextHelper;
import unnamed.ViewUtils;

public class BuyGoodsStuffDialogFragment extends AppServiceDialogFragment {

    public GoodsData              goodsInfo;
    public long[]                 recipientIds;
    public ImageService           imageService;
    public ImageServiceView       stuffImage;
    public GoodsStuffHolder       buyHelper;
    /**
     * True when the item is priced in "jm". It is set in onCreateDialog, so it reads false until
     * the dialog has been built.
     */
    public boolean                isJmGoods;

    public BuyGoodsStuffDialogFragment() {
        super();
    }

    @Override
    public void onServiceDisconnected() {
        stuffImage.setImageService(null);
        imageService = null;
        appService = null;
    }

    @Override
    public void onServiceConnected(AppServiceInterface service) {
        appService = service;
        try {
            // The image service is stored even when the dialog has not been built yet, because
            // onCreateDialog later passes the stored value to the image view; the null check
            // covers that earlier case.
            imageService = service.getImageService();
            if (stuffImage != null) {
                stuffImage.setImageService(imageService);
            }
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        recipientIds = args.getLongArray("recipientsIds");
        // The "goodsInfo" argument must be an IGoodsInfo whose proto holds a GoodsData, and
        // "recipientsIds" must be present, because onCreateDialog reads its length.
        goodsInfo    = (GoodsData) ((IGoodsInfo) args.getParcelable("goodsInfo")).proto;
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R$layout.buy_goods_stuff_fragment, null);
        // Stuff with image
        stuffImage = (ImageServiceView) dialogLayout.findViewById(R$id.stuffImage);
        stuffImage.setImageId(goodsInfo.imageId);
        // This passes null when the service is not connected yet; onServiceConnected supplies it
        // later.
        stuffImage.setImageService(imageService);
        // Name
        ViewUtils.setText(dialogLayout, R$id.name, goodsInfo.name);
        // Description
        ViewUtils.setText(dialogLayout, R$id.description, null);

        // Every type other than GoodsType.GIFT gets the property title.
        int title = (goodsInfo.type == GoodsType.GIFT ) ? R$string.buy_goods_stuff_dialog_gift_title : R$string.buy_goods_stuff_dialog_property_title;
        isJmGoods                              = "jm".equals(goodsInfo.currency);
        int goodsTypeDrawable                  = isJmGoods ? R$drawable.jm : R$drawable.chip;
        // One icon span, chip or jm depending on the currency, is reused for both button labels.
        ImageSpan costSpan                     = new ImageSpan(getActivity(), goodsTypeDrawable, 1);
        String text                            = getString(R$string.buy_goods_stuff_dialog_btn_buy, TextHelper.GROUPING_FORMAT.format(goodsInfo.price));
        CharSequence buyButtonText             = TextHelper.applySpan(text, null, costSpan);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R$style.Theme_Dialog);
        builder.setTitle(title);
        builder.customView = dialogLayout;
        builder.positiveText = buyButtonText;
        builder.positiveListener = new BuyGoodsClickListener(this, 0);
        // The second button appears only for more than one recipient and shows the total price;
        // for example, a price of 150 with 3 recipients gives 450. BuyGoodsClickListener gets 0
        // for the single-price button and 1 for this one.
        if (recipientIds.length > 1) {
            text = getString(R$string.buy_goods_stuff_dialog_btn_buy_to_all, TextHelper.GROUPING_FORMAT.format(goodsInfo.price * recipientIds.length));
            builder.negativeText = TextHelper.applySpan(text, null, costSpan);
            builder.negativeListener = new BuyGoodsClickListener(this, 1);
        }

        return builder.create();
    }

    /**
     * Starts buying goodsInfo for the given ids. It uses the service stored by onServiceConnected,
     * the current user id and the balance tracker's ticket, and hands the task to an
     * InviteDialogBuilder that shows a cancelable progress dialog while it runs.
     */
    public void buyForRecipients(long[] recipientIds) {
        final Activity  context             = getActivity();
        long            playerId            = getUserId();
        String          ticket              = getApp().getBalanceTracker().ticket;
        AppServiceInterface service         = appService;

        String        goodsTransactionId  = goodsInfo.id;

        BuyGoodsTask buyTask = new BuyGoodsTask(context);
        buyTask.goodsId                   = goodsTransactionId;
        buyTask.recipientIds              = recipientIds;
        try {
            buyTask.storeService          = service.getStoreService();
        } catch (RemoteException e) {
        }

        InviteDialogBuilder builder = new InviteDialogBuilder(
                getFragmentManager(), buyTask,
                getString(R$string.buy_goods_stuff_dialog_progress));
        builder.cancelable = Boolean.TRUE;
        // The player id, ticket and activity are captured before the task starts and are passed to
        // the result listener together with the recipient ids.
        builder.listener = new BuyGoodsResultListener(this, recipientIds, playerId, ticket, context);
        builder.show();
    }
}
