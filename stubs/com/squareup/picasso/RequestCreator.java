// Plain stand-in for Picasso (the served jar, 2.5.2, has no Picasso.get()); see Picasso.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class RequestCreator {
    final String url;

    RequestCreator(String url) {
        this.url = url;
    }

    /** The view scales the image to its own size. */
    public RequestCreator fit() {
        return this;
    }

    /** Clears the view, then shows the image once it is loaded; a null or empty URL loads nothing. */
    public void into(final ImageView target) {
        target.setImageDrawable(null);
        target.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (url == null || url.length() == 0)
            return;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            target.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    Log.w("Picasso", "cannot load " + url, e);
                }
            }
        }, "Picasso").start();
    }
}
