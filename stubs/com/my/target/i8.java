// Plain stand-in for myTarget (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.my.target;

public class i8 {
    public void a(com.my.target.s7 section, android.content.Context context) {
    }
}
