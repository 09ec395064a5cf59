/*
 * Immutable holder for an ad format, an untyped list of networks and an integer index, all set
 * once in the constructor.
 */
package unnamed;

import io.bidmachine.AdsFormat;

import java.util.ArrayList;

public final class AdsRequestConfig {

    public final AdsFormat adsFormat;
    public final int index;
    public final ArrayList networks;

    public AdsRequestConfig(AdsFormat adsFormat, ArrayList networks, int index) {
        this.adsFormat = adsFormat;
        this.index = index;
        this.networks = networks;
    }
}
