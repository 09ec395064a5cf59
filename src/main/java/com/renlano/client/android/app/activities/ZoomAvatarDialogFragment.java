/*
 * Dialog showing one user's avatar enlarged under their nick. onCreate reads userId and userNick
 * from the arguments, and onCreateDialog builds the view and gives the avatar view the current
 * image service and this fragment as load listener. The service callbacks keep the avatar view's
 * image service in step, and showProgress and hideProgress toggle the progress bar.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.app.base.R$style;
import com.renlano.client.android.views.AvatarView;

import unnamed.AlertDialogBuilder;
import unnamed.AppServiceInterface;
import unnamed.ImageLoadListener;
import unnamed.ImageService;

public class ZoomAvatarDialogFragment extends AppServiceDialogFragment
            implements ImageLoadListener {

    public long userId;
    public String userNick;
    public ProgressBar progressBar;
    public AvatarView avatarView;
    public ImageService imageService;

    @Override
    public final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onServiceDisconnected() {
        imageService = null;
        // Passes null to the avatar view as well, matching the cleared field.
        avatarView.setImageService(imageService);
        appService = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The arguments are read before super.onCreate, so userId and userNick are set before the
        // base class runs.
        Bundle args = getArguments();
        userId = args.getLong("userId");
        userNick = args.getString("userNick");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R$layout.zoom_avatar_dialog, new FrameLayout(getActivity()));

        progressBar = (ProgressBar) layout.findViewById(android.R.id.progress);
        avatarView = (AvatarView) layout.findViewById(R$id.avatar);
        avatarView.setUserId(userId);

        // imageService may still be null if the service has not connected; onServiceConnected
        // supplies it later.
        avatarView.setImageService(imageService);
        avatarView.setImageLoadListener(this);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R$style.Theme_Dialog);
        builder.title = userNick;
        builder.customView = layout;
        builder.cancelable = false;
        // Not cancelable, so the button is the way to close it.
        builder.setPositiveButton(R$string.zoom_avatar_dialog_close, null);
        return builder.create();
    }

    @Override
    public final void onServiceConnected(AppServiceInterface appService) {
        this.appService = appService;
        try {
            this.imageService = appService.getImageService();
            // avatarView is null until onCreateDialog has run, so the service can connect first
            // and the dialog picks the service up when built.
            if (avatarView != null) {
                avatarView.setImageService(imageService);
            }
        } catch (RemoteException e) {
        }
    }
}
