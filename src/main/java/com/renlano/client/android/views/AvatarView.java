package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ImageService;

/**
 * A user's avatar, loaded by user id through the image service. Until the image service is
 * brought in it shows the default avatar of its layout.
 */
public class AvatarView extends ImageView {
    public ImageService imageService;
    public long userId;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageService(ImageService imageService) {
        this.imageService = imageService;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
