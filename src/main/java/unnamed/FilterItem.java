package unnamed;

import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * A row of the tables list: the table as the server describes it.
 */
public final class FilterItem {
    public final ITableInfo tableInfo;
    public final ProtoHolder holder;
    /** The table's max score, read from its properties once the score filter needs it. */
    public Integer maxScore;

    public FilterItem(ITableInfo tableInfo) {
        this.tableInfo = tableInfo;
        this.holder = (ProtoHolder) tableInfo.proto;
    }
}
