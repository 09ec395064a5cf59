/*
 * Declares a tracker keyed by TrackEventType: start an event, optionally with a TrackingConfig;
 * finish it with an AdsType, EventContext and EventCallback; or clear it. Accessors expose each
 * event type's tracking URLs as a raw List, an event configuration and a tracking key.
 */
package unnamed;

import io.bidmachine.AdsType;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.AdExtension;

import java.util.List;

public interface EventTracker {

    void eventStart(TrackEventType event);

    void eventStart(TrackEventType event, TrackingConfig tracker);

    void eventFinish(TrackEventType event,
                     AdsType adsType,
                     EventContext eventContext,
                     EventCallback callback);

    void clearEvent(TrackEventType event);

    List getTrackingUrls(TrackEventType trackEventType
    );

    AdExtension.EventConfiguration getEventConfiguration();

    Object getTrackingKey();

}
