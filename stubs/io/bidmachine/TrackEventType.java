// Plain stand-in for the BidMachine ad SDK (not served): the tracked event types.
package io.bidmachine;

public enum TrackEventType {
    Error,
    InitLoading;

    public int getActionValue() {
        return ordinal();
    }
}
