package dortanex.tech.dsp.domain.usecases;

import unnamed.DeviceAddressSource;

/**
 * The device's network address, sent with each ad request.
 */
public final class DeviceAddressFetcher {
    public String fetch(DeviceAddressSource source) {
        return source.getAddress();
    }
}
