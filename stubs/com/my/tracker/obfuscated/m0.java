// Plain stand-in for myTracker (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.my.tracker.obfuscated;

public class m0 {
    public static void f(m0 target, com.android.billingclient.api.BillingResult result, java.util.List purchases) {
    }
}
