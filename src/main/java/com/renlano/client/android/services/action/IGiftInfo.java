package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gift the user took, passed to GiftTakenCongratulationsDialog in its arguments.
 */
public class IGiftInfo implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
