// Plain stand-in for Google datatransport's scheduler state (not served as a jar) under the name a
// merged class gives it: ChatPresenter (the app's own ChatPresenter is unnamed.ChatPresenter, a
// different class). It holds the request (a TransportContext) the branch reads.
package com.google.android.datatransport.runtime;

public class ChatPresenter {
    public Object request;
}
