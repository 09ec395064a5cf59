// Plain stand-in for Firebase Messaging's request deduplicator (not served as a jar) under the
// name a merged class gives it: AdapterSectionList (the app's own AdapterSectionList is
// unnamed.AdapterSectionList, a different class). It holds the pending token requests by id.
package com.google.firebase.messaging;

import unnamed.TaskRegistry;

public class AdapterSectionList {
    public final TaskRegistry pending = new TaskRegistry();
}
