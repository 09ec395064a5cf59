// Plain stand-in for myTarget (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.my.target;

public class d3 {
    public void c(com.my.target.h6 section, android.content.Context context) {
    }
}
