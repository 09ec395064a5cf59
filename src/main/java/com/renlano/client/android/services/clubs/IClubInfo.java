package com.renlano.client.android.services.clubs;

import unnamed.ClubData;

/**
 * A club's info as handed to the screens.
 */
public class IClubInfo {
    public final ClubData data;

    public IClubInfo(ClubData data) {
        this.data = data;
    }
}
