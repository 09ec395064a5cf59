/*
 * Orders player ranks with group jm placed last and ties broken by AppUtils.compareValues on rank.
 */
package com.renlano.client.android.app.activities;

import java.util.Comparator;

import unnamed.AppUtils;
import unnamed.PlayerRank;

public final class PlayerRankComparator implements Comparator<PlayerRank> {

    @Override
    public final int compare(PlayerRank object1, PlayerRank object2) {
        int result;
        // A null group counts as not jm, since equals is called on the literal.
        boolean jm1 = "jm".equals(object1.group);
        boolean jm2 = "jm".equals(object2.group);
        // "jm" ranks are ordered after the others
        result = jm1 == jm2 ? 0 : (jm1 ? 1 : -1);
        if (result == 0) {
            result = AppUtils.compareValues(object1.rank, object2.rank);
        }
        return result;
    }
}
