package unnamed;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * A roster listener of a users list, by kind. 0: the chat screen's roster (a RosterAdapter) shows
 * the roster. 1: the search results show the roster's nicks, so they are shown again when the
 * roster changes.
 */
public final class UsersAdapterCallback implements SessionCallback {
    public final BaseAdapter adapter;
    public final int kind;

    public UsersAdapterCallback(BaseAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onRosterChanged(List entries) {
        switch (kind) {
            case 0:
                ((RosterAdapter) adapter).setItems(entries);
                break;
            case 1:
                adapter.notifyDataSetChanged();
                break;
            default:
                throw new IllegalStateException("no callback of kind " + kind);
        }
    }
}
