package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ImageService;

/**
 * A user's picture: the user id it shows and the image service it would load the picture from;
 * until a picture comes, the default image of the layout stays.
 */
public class AvatarView extends ImageView {
    public long userId;
    public boolean useMaxDimension;
    public ImageService imageService;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageService(ImageService imageService) {
        this.imageService = imageService;
    }

    public void setUseMaxDimension(boolean useMaxDimension) {
        this.useMaxDimension = useMaxDimension;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
