/*
 * Dialog for one home ad banner: an image loaded through the image service, a title, a message and
 * up to three buttons from the banner's HomeAdsBannerData. Button presses go to onBannerClicked,
 * which tracks the click and then shares a link, opens a deep link in the app or views the URI
 * externally. A banner without buttons gets one default button handled by onClick. The progress
 * bar follows the image load callbacks, and dismissal is forwarded to the listener the host set.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.app.base.R$style;
import com.renlano.client.android.services.ads.IHomeAdsBanner;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.ActionIntents;
import unnamed.AlertDialogBuilder;
import unnamed.AppServiceInterface;
import unnamed.BannerClickListener;
import unnamed.DismissListenerHost;
import unnamed.HomeAdsBannerAction;
import unnamed.HomeAdsBannerData;
import unnamed.ImageLoadListener;
import unnamed.ImageService;
import unnamed.UiUtils;

public class PendingHomeAdsDialogFragment extends AppServiceDialogFragment
        implements DialogInterface.OnClickListener, ImageLoadListener, DismissListenerHost {

    /**
     * Listener set by the host through setDismissListener and notified after each dismissal.
     */
    public DialogInterface.OnDismissListener dialogActivity;
    public IHomeAdsBanner banner;

    public ImageService imageService;
    public ProgressBar progressBar;
    public ImageServiceView bannerImage;

    @Override
    public final void hideProgress() {
        // progressBar is created in onCreateDialog, so the image callbacks expect the dialog views
        // to exist.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void setDismissListener(DialogInterface.OnDismissListener listener) {
        dialogActivity = listener;
    }

    @Override
    public final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    // Banner button click: share, deep link or external view
    public final void onBannerClicked(final HomeAdsBannerAction action) {
        final Uri uri = Uri.parse(action.url);
        if (uri != null) {

            getApp().trackEvent("home_ads", "button_click", uri.toString());

            // Share banners share the link instead of opening it
            if (((HomeAdsBannerData) banner.proto).isShare) {
                // The user id is appended as a path segment, so a link ending in promo for user 42
                // is shared as one ending in promo/42, together with the banner's share message
                // and the app package name.
                Uri buttonUri = Uri.withAppendedPath(uri, Long.toString(getUserId()));
                final String appPackage = getApp().getAppInfo().packageName;
                UiUtils.shareText(getActivity(), "", getString(R$string.ads_share_text,
                        ((HomeAdsBannerData) banner.proto).shareMessage, appPackage, buttonUri.toString()));
                // Share banners stop here and leave the dialog open.
                return;
            }

            Intent intent;
            // Links with the "game" scheme, in any letter case, close the dialog and go to the
            // app's deep-link handler; other schemes use ACTION_VIEW and leave the dialog open.
            if ("game".equalsIgnoreCase(uri.getScheme())) {
                dismiss();
                intent = ActionIntents.createIntent("ACTION_HANDLE_DEEP_LINKING_URL");
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
            }
            intent.setData(uri);

            try {
                startActivity(intent);
            } catch (Exception e) {
                // Any failure to start the activity is reported to the user
                UiUtils.makeToast(getActivity(), getString(R$string.action_view_uri_error, uri), Toast.LENGTH_LONG).show();
            }
        } else {
            dismiss();
        }
    }

    @Override
    public final void onServiceDisconnected() {
        imageService = null;
        bannerImage.setImageService(null);

        appService = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The "banner" argument is set by PendingHomeAdsActivity.showNextAd; onCreateDialog reads
        // its proto, so it must be present.
        banner = (IHomeAdsBanner) args.getParcelable("banner");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater factory = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = factory.inflate(R$layout.pending_home_ads_dialog, null);
        final HomeAdsBannerData bannerData = (HomeAdsBannerData) banner.proto;

        BaseApplication app = getApp();

        progressBar = (ProgressBar) dialogView.findViewById(android.R.id.progress);

        bannerImage = (ImageServiceView) dialogView.findViewById(R$id.bannerImage);
        // The banner image is full screen width and a third as tall, e.g. 1080 by 360 pixels.
        bannerImage.setImageSize(app.getScreenWidth(), app.getScreenWidth() / 3);
        bannerImage.setImageId(bannerData.imageId);
        bannerImage.setImageService(imageService);
        bannerImage.setImageLoadListener(this);

        AlertDialogBuilder b = new AlertDialogBuilder(getActivity(), R$style.Theme_Dialog_NoHorizontalPadding);
        b.title = bannerData.title;
        b.customView = dialogView;
        b.cancelable = false;

        // Buttons map in list order to positive, negative and neutral, each listener getting its
        // list index; entries past the third are not shown.
        int btnCount = bannerData.buttons.size();
        if (btnCount > 0) {
            HomeAdsBannerAction btnData = (HomeAdsBannerAction) bannerData.buttons.get(0);
            b.positiveText = btnData.label;
            b.positiveListener = new BannerClickListener(this, btnData, 0);
        }
        if (btnCount > 1) {
            HomeAdsBannerAction btnData = (HomeAdsBannerAction) bannerData.buttons.get(1);
            b.negativeButtonText = btnData.label;
            b.negativeButtonListener = new BannerClickListener(this, btnData, 1);
        }
        if (btnCount > 2) {
            HomeAdsBannerAction btnData = (HomeAdsBannerAction) bannerData.buttons.get(2);
            b.neutralText = btnData.label;
            b.neutralListener = new BannerClickListener(this, btnData, 2);
        }
        if (btnCount < 1) // In case of no predefined buttons - add OK button
        {
            b.setPositiveButton(bannerData.isShare ? R$string.btn_share : R$string.btn_ok, this);
        }

        TextView bannerMessage = (TextView) dialogView.findViewById(R$id.textMessage);
        bannerMessage.setText(bannerData.message);
        return b.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogActivity != null) {
            dialogActivity.onDismiss(dialog);
        }
    }

    /** The default button of a banner without buttons: a share banner shares its message. */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HomeAdsBannerData bannerData = (HomeAdsBannerData) banner.proto;
        if (bannerData.isShare) {
            // Unlike onBannerClicked, this shares only the message, without a link; for a
            // non-share banner the OK button does nothing here.
            UiUtils.shareText(getActivity(), "", bannerData.shareMessage);
        }
    }

    @Override
    public final void onServiceConnected(AppServiceInterface appService) {
        this.appService = appService;
        try {
            imageService = appService.getImageService();

            // The dialog views may not be created yet
            if (bannerImage != null)
            {
                bannerImage.setImageService(imageService);
            }

            appService.getGameService();
        } catch (RemoteException e) {
        }
    }
}
