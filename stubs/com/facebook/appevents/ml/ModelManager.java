// Plain stand-in for the Facebook SDK (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.facebook.appevents.ml;

public class ModelManager {
    public static class TaskHandler {
        public static class Companion {
            public static void a(TaskHandler handler, com.facebook.appevents.ml.Model model, java.io.File file) {
            }
        }
    }
}
