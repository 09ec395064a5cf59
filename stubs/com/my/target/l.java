// Plain stand-in for myTarget (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.my.target;

public class l {
    public void a(com.my.target.t result, com.my.target.m adapter) {
    }

    public void b(com.my.target.h6 section, android.content.Context context) {
    }

    public interface b {
        void a(com.my.target.t result, com.my.target.m adapter);
    }
}
