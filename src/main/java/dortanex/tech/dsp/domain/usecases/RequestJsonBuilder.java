package dortanex.tech.dsp.domain.usecases;

import org.json.JSONObject;

import unnamed.AdRequestParams;
import unnamed.RequestJsonMapper;

/**
 * The JSON body of an ad request.
 */
public final class RequestJsonBuilder {
    public JSONObject build(AdRequestParams params, RequestJsonMapper mapper) {
        return mapper.map(params);
    }
}
