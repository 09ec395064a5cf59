package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ImageLoadListener;
import unnamed.ImageService;

/**
 * An image view for one of the server's images, by id, at a given size, loaded through the image
 * service. Until the image service is brought in it keeps its own (layout) picture.
 */
public class ImageServiceView extends ImageView {
    public ImageService imageService;
    public long imageId;
    public int imageWidth;
    public int imageHeight;
    public ImageLoadListener imageLoadListener;

    public ImageServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageService(ImageService imageService) {
        this.imageService = imageService;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
    }

    public void setImageLoadListener(ImageLoadListener listener) {
        imageLoadListener = listener;
    }
}
