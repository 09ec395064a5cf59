// Plain stand-in for Picasso (the served jar, 2.5.2, has no Picasso.get()): it loads an image from
// its URL on a background thread, decodes it and shows it in the target view; no cache, no
// placeholder, no transformations.
package com.squareup.picasso;

public class Picasso {
    static final Picasso INSTANCE = new Picasso();

    public static Picasso get() {
        return INSTANCE;
    }

    public RequestCreator load(String url) {
        return new RequestCreator(url);
    }
}
