// Plain stand-in for Firebase (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(android.content.Context context) {
        return null;
    }

    public static String b(String installerPackageName) {
        return null;
    }
}
