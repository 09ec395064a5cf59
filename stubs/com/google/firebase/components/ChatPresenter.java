// Plain stand-in for Firebase's ComponentContainer (not served as a jar) under the name the merged
// classes give it: ChatPresenter (the app's own ChatPresenter is unnamed.ChatPresenter, a
// different class). It holds no components: get answers null.
package com.google.firebase.components;

public class ChatPresenter {
    public Object get(Class type) {
        return null;
    }
}
