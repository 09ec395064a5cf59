// Plain stand-in for InMobi (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.inmobi.media;

public class xa {
    public static void a(com.inmobi.media.gi value, xa target, String url) {
    }
}
