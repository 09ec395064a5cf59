// Plain stand-in for Firebase (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.google.firebase;

public class Timestamp {
    public Timestamp(long seconds, int nanoseconds) {
    }
}
