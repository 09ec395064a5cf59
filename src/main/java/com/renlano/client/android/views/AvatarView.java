package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows a user's avatar, loaded by user id.
 */
public class AvatarView extends ImageServiceView {
    public long userId;

    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserId(long userId) {
        this.userId = userId;
        load();
    }

    @Override
    public boolean hasImage() {
        return userId != 0;
    }

    @Override
    public long getImageUserId() {
        return userId;
    }
}
