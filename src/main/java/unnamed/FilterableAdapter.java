package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$string;
import com.valvoro.client.android.app.burkozel.R$drawable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The cash tables list: the full list of tables the subscription keeps (originalItems), and the
 * rows shown, which ItemFilter picks from it by free places, games running and max score.
 */
public class FilterableAdapter extends BaseTablesListAdapter {
    public static final int DEFAULT_SORT = 0;
    /** How many times a list was filtered. */
    public static int counter;

    public final Object lock = new Object();
    public ArrayList originalItems;
    public boolean showScore6 = true;
    public boolean showScore8 = true;
    public boolean showScore12 = true;
    public int sortMode = DEFAULT_SORT;
    /** DEFAULT_SORT: lower stakes first, then the older table first. */
    public final Comparator comparator = new Comparator<FilterItem>() {
        @Override
        public int compare(FilterItem a, FilterItem b) {
            int byStake = Integer.compare(stake(a), stake(b));
            return byStake != 0 ? byStake : Long.compare(a.holder.id, b.holder.id);
        }
    };
    public ItemFilter filter;

    public FilterableAdapter(Context context, int rowLayoutId) {
        super(context, rowLayoutId);
    }

    public static int stake(FilterItem item) {
        Integer stake = TableProperties.getInt("stake", item.holder.gameParams.buyinProperties);
        return stake != null ? stake : 0;
    }

    public void setOriginalItems(ArrayList items) {
        synchronized (lock) {
            originalItems = items;
        }
    }

    public void setFilteredItems(List items) {
        this.items = new ArrayList(items);
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ItemFilter(this);
        }
        counter++;
        return filter;
    }

    /** The listed table of that id, or null; the caller holds the lock. */
    public FilterItem findItem(long tableId) {
        if (originalItems != null) {
            for (Object item : originalItems) {
                if (((FilterItem) item).holder.id == tableId) {
                    return (FilterItem) item;
                }
            }
        }
        return null;
    }

    /** Lists a table, in place of the listed one of the same id. */
    public void putItem(FilterItem item) {
        synchronized (lock) {
            if (originalItems == null) {
                originalItems = new ArrayList();
            }
            FilterItem old = findItem(item.holder.id);
            if (old != null) {
                originalItems.set(originalItems.indexOf(old), item);
            } else {
                originalItems.add(item);
            }
        }
    }

    public FilterItem removeItem(long tableId) {
        synchronized (lock) {
            FilterItem item = findItem(tableId);
            if (item != null) {
                originalItems.remove(item);
            }
            return item;
        }
    }

    public void clearItems() {
        synchronized (lock) {
            originalItems = new ArrayList();
        }
    }

    @Override
    public void bindView(View row, Object object) {
        ProtoHolder table = ((FilterItem) object).holder;
        List properties = table.gameParams.properties;
        boolean jm = "jm".equals(TableProperties.getString("gamemoney", properties));
        String stake = TextHelper.GROUPING_FORMAT.format(stake((FilterItem) object));
        ((TextView) row.findViewById(R$id.row_stake)).setText(context.getString(jm ? R$string.cash_tables_list_row_stake_jm : R$string.cash_tables_list_row_stake_chips, stake));
        ((TextView) row.findViewById(R$id.row_players)).setText(context.getString(R$string.cash_tables_list_row_players, table.capacity - table.freeSlots, table.capacity));
        Integer maxScore = TableProperties.getInt("maxscore", properties);
        ((TextView) row.findViewById(R$id.row_max_score)).setText(context.getString(R$string.cash_tables_list_row_max_score, maxScore != null ? maxScore : 0));
        ((TextView) row.findViewById(R$id.row_owner)).setText(table.ownerNick);
        ((ImageView) row.findViewById(R$id.row_speed)).setImageResource("fast".equals(TableProperties.getString("gamespeed", properties))
                ? R$drawable.ic_game_top_bar_speed_fast : R$drawable.ic_game_top_bar_speed_normal);
        StringBuilder flags = new StringBuilder();
        appendFlag(flags, TableProperties.getBoolean("redealing", properties), R$string.cash_tables_list_row_redealing);
        appendFlag(flags, TableProperties.getBoolean("darkdiscard", properties), R$string.cash_tables_list_row_dark_discard);
        Integer reliability = TableProperties.getInt("reliability", properties);
        appendFlag(flags, reliability != null && reliability == 1, R$string.cash_tables_list_row_reliable);
        appendFlag(flags, TableProperties.getBoolean("haspassword", properties), R$string.cash_tables_list_row_password);
        ((TextView) row.findViewById(R$id.row_flags)).setText(flags);
    }

    public void appendFlag(StringBuilder flags, boolean set, int textId) {
        if (set) {
            if (flags.length() > 0) {
                flags.append(", ");
            }
            flags.append(context.getString(textId));
        }
    }
}
