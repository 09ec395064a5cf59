// Plain stand-in for BidMachine's initialization callback (not served) under the name a merged
// class gives it: AdapterSectionList (the app's own AdapterSectionList is unnamed.AdapterSectionList,
// a different class). It is told how an initialization ended and does nothing.
package io.bidmachine;

import io.bidmachine.protobuf.InitResponse;

import unnamed.EventCallback;

public class AdapterSectionList {
    public void onInitFinished(EventCallback error) {
    }

    public void onSuccess(InitResponse response) {
    }
}
