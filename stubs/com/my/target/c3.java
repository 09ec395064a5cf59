// Plain stand-in for myTarget (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.my.target;

public class c3 {
    public void b(com.my.target.w3 loader, com.my.target.h3 result, com.my.target.m adapter) {
    }
}
