// Plain stand-in for myTarget (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.my.target;

public class h3 extends com.my.target.t {
}
