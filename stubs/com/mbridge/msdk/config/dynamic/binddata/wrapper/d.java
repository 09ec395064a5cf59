// Plain stand-in for Mintegral (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class d {
}
