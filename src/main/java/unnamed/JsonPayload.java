package unnamed;

import org.json.JSONObject;

/**
 * Adds no behaviour of its own, so it acts exactly like JSONObject.
 */
public final class JsonPayload extends JSONObject {}
