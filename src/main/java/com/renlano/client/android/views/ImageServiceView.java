package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ImageLoadListener;
import unnamed.ImageService;

/**
 * An image view that shows an image the ImageService loads by id. It loads once it has both the
 * service and the image; the size asked for is the one set, else the view's own.
 */
public class ImageServiceView extends ImageView implements ImageService.ImageCallback {
    public ImageService imageService;
    public String imageId;
    public int imageWidth;
    public int imageHeight;
    public boolean useMaxDimension;
    public ImageLoadListener imageLoadListener;
    /** The key of the image shown or being loaded; a late answer for another key is dropped. */
    public String currentKey;

    public ImageServiceView(Context context) {
        super(context);
    }

    public ImageServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageService(ImageService imageService) {
        this.imageService = imageService;
        load();
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
        load();
    }

    public void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
    }

    public void setUseMaxDimension(boolean useMaxDimension) {
        this.useMaxDimension = useMaxDimension;
    }

    public void setImageLoadListener(ImageLoadListener listener) {
        imageLoadListener = listener;
    }

    public boolean hasImage() {
        return imageId != null;
    }

    /** The user whose avatar this is; 0 for an image by id. */
    public long getImageUserId() {
        return 0;
    }

    /** The side in pixels to ask for: the set size, else the view's, 0 when neither is known yet. */
    public int getRequestedSize() {
        int width = imageWidth > 0 ? imageWidth : getWidth() > 0 ? getWidth() : getLayoutParams() != null ? getLayoutParams().width : 0;
        int height = imageHeight > 0 ? imageHeight : getHeight() > 0 ? getHeight() : getLayoutParams() != null ? getLayoutParams().height : 0;
        return Math.max(0, useMaxDimension ? Math.max(width, height) : Math.min(width, height));
    }

    public void load() {
        if (imageService == null || !hasImage()) {
            // Given no image after another: the other's late answer is dropped, and its bitmap
            // goes.
            if (!hasImage() && currentKey != null) {
                currentKey = null;
                setImageDrawable(null);
            }
            return;
        }
        int size = getRequestedSize();
        currentKey = ImageService.key(getImageUserId(), imageId, size);
        if (imageLoadListener != null)
            imageLoadListener.showProgress();
        imageService.loadImage(getImageUserId(), imageId, size, this);
    }

    @Override
    public void onImageLoaded(String key, Bitmap bitmap) {
        if (!key.equals(currentKey))
            return;
        if (bitmap != null)
            setImageBitmap(bitmap);
        if (imageLoadListener != null)
            imageLoadListener.hideProgress();
    }
}
