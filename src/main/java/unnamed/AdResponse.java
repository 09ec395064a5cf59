package unnamed;

import org.json.JSONObject;

/**
 * The ad server's answer to an ad request: either an error, or the ad: its type, the video the
 * player plays, its size (0 = fill the screen), duration (ms), close button size and content margin
 * (px), advertiser, the tracking info and pixels (name is the click pixel), and an optional
 * companion page shown after the video.
 */
public final class AdResponse {
    public AdError error;
    public int adType;
    public String requestId;
    public String name;
    public String videoUrl;
    public int width;
    public int height;
    public long duration;
    public int closeButtonSize;
    public int contentMargin;
    public String advertiser;
    public String trackingInfo;
    public String impressionTrackers;
    public Companion companion;

    /** The end card shown after the video, with its own view and click pixels. */
    public static final class Companion {
        public String markup;
        public String viewTrackers;
        public String clickTrackers;
    }

    public static AdResponse fromJson(JSONObject json) {
        AdResponse response = new AdResponse();
        JSONObject error = json.optJSONObject("error");
        if (error != null)
            response.error = new AdError(error.optString("message", null));
        response.adType = json.optInt("ad_type");
        response.requestId = json.optString("request_id", null);
        response.name = json.optString("name", null);
        response.videoUrl = json.optString("video_url", null);
        response.width = json.optInt("width");
        response.height = json.optInt("height");
        response.duration = json.optLong("duration");
        response.closeButtonSize = json.optInt("close_button_size");
        response.contentMargin = json.optInt("content_margin");
        response.advertiser = json.optString("advertiser", "");
        response.trackingInfo = json.optString("tracking_info", null);
        response.impressionTrackers = json.optString("impression_trackers", null);
        JSONObject companion = json.optJSONObject("companion");
        if (companion != null) {
            response.companion = new Companion();
            response.companion.markup = companion.optString("markup", null);
            response.companion.viewTrackers = companion.optString("view_trackers", null);
            response.companion.clickTrackers = companion.optString("click_trackers", null);
        }
        return response;
    }

    /** An ad of the asked type, without an error. */
    public boolean isValid(int adType) {
        return error == null && this.adType == adType;
    }
}
