// Plain stand-in for Vungle (Liftoff) (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.vungle.ads.internal.network;

public class TpatRequest {
}
