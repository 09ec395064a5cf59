// Plain stand-in for myTarget (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.my.target;

public class z1 {
    public void c(com.my.target.common.MyTargetConfig config, android.content.Context context) {
    }
}
