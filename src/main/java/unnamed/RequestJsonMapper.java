package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps an ad request to the JSON the ad server reads. Null fields are left out.
 */
public final class RequestJsonMapper {
    public JSONObject map(AdRequestParams params) {
        try {
            JSONObject json = new JSONObject();
            json.putOpt("publisher_id", params.publisherId);
            json.putOpt("unit_id", params.unitId);
            json.putOpt("package", params.packageName);
            json.putOpt("ifa", params.ifa);
            json.putOpt("ua", params.userAgent);
            json.putOpt("app_name", params.appName);
            json.putOpt("device_ip", params.deviceAddress);
            json.putOpt("custom_params", params.customParams);
            if (params.sdkInfo != null) {
                JSONObject sdk = new JSONObject();
                sdk.putOpt("platform", params.sdkInfo.platform);
                sdk.putOpt("version", params.sdkInfo.version);
                json.put("sdk", sdk);
            }
            if (params.geo != null) {
                JSONObject geo = new JSONObject();
                geo.put("lat", params.geo.latitude);
                geo.put("lon", params.geo.longitude);
                geo.put("accuracy", params.geo.accuracy);
                json.put("geo", geo);
            }
            return json;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
