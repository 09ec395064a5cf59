package unnamed;

import com.renlano.client.android.services.ProtoParcelable;

/**
 * What the statistics tab shows for one game: the statistics record (a ReportMessage) and the
 * reliability (a SettingsMessage); either is null when the server gave none.
 */
public final class StatisticsItem {
    public ProtoParcelable report;
    public ProtoParcelable settings;
}
