package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.views.AvatarView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The session user's buddies (roster entries), filtered by a text their nick must contain. A tap
 * on a buddy goes to itemClickListener, a tap on a search result below to that result's list; on a
 * screen started to pick a player to invite to a table (ACTION_INVITE_TO_TABLE) a tap picks him.
 */
public final class BuddiesAdapter extends BaseAdapter implements Filterable, AdapterView.OnItemClickListener {
    public final int rowLayoutId;
    public final long userId;
    public final Runnable refresher;
    public final Context context;
    public AdapterView.OnItemClickListener itemClickListener;
    /** Shows the menu of a buddy's actions (the row's menu button). */
    public ChatPresenter contextMenu;
    public ImageService imageService;
    public UserProfileServiceInterface userProfileService;
    public RelationshipsService relationshipsService;
    public BuddyService buddyService;
    /** All buddies, and those the filter lets through (shown). */
    public List<IRosterEntry> items = new ArrayList<IRosterEntry>();
    public List<IRosterEntry> shown = new ArrayList<IRosterEntry>();
    public CharSequence constraint = "";
    public Filter filter;

    public BuddiesAdapter(int rowLayoutId, long userId, Runnable refresher, Context context) {
        this.rowLayoutId = rowLayoutId;
        this.userId = userId;
        this.refresher = refresher;
        this.context = context;
    }

    public void setUserProfileService(UserProfileServiceInterface userProfileService) {
        this.userProfileService = userProfileService;
    }

    /** The buddies to show; the current filter applies to them. */
    public void setItems(List<IRosterEntry> entries) {
        items = new ArrayList<IRosterEntry>(entries);
        shown = select(items, constraint);
        notifyDataSetChanged();
        refresher.run();
    }

    static List<IRosterEntry> select(List<IRosterEntry> entries, CharSequence constraint) {
        String part = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        List<IRosterEntry> selected = new ArrayList<IRosterEntry>();
        for (IRosterEntry entry : entries) {
            if (entry.nickname != null && entry.nickname.toLowerCase(Locale.ROOT).contains(part))
                selected.add(entry);
        }
        return selected;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence text) {
                    FilterResults results = new FilterResults();
                    results.values = select(items, text);
                    return results;
                }

                @Override
                protected void publishResults(CharSequence text, FilterResults results) {
                    constraint = text;
                    shown = (List<IRosterEntry>) results.values;
                    notifyDataSetChanged();
                    refresher.run();
                }
            };
        }
        return filter;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return shown.get(position).getNumericId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(rowLayoutId, parent, false);
        final IRosterEntry entry = shown.get(position);
        AvatarView avatar = (AvatarView) row.findViewById(R$id.avatar);
        avatar.setImageService(imageService);
        avatar.setUserId(entry.getNumericId());
        TextView nick = (TextView) row.findViewById(R$id.nick);
        nick.setText(entry.nickname);
        // Buddies who are not online show greyed.
        nick.setEnabled(entry.presence != null && entry.presence.isOnline);
        row.findViewById(R$id.btn_context_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contextMenu != null)
                    contextMenu.showActions(entry, ChatPresenter.BUDDY_ACTIONS);
            }
        });
        return row;
    }

    /** A tap in the list this adapter is part of. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        Activity activity = (Activity) context;
        if ((ActionIntents.PREFIX + "ACTION_INVITE_TO_TABLE").equals(activity.getIntent().getAction())
                && (item instanceof IRosterEntry || item instanceof UserListItem)) {
            // Started to pick a player to invite to a table: the tapped one is the answer.
            Intent result = new Intent();
            result.putExtra("userId", item instanceof IRosterEntry ? ((IRosterEntry) item).getNumericId() : ((UserListItem) item).getUserId());
            result.putExtra("nick", item instanceof IRosterEntry ? ((IRosterEntry) item).nickname : ((UserListItem) item).getNick());
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        } else if (item instanceof IRosterEntry) {
            if (itemClickListener != null)
                itemClickListener.onItemClick(parent, view, position, id);
        } else if (item instanceof UserListItem) {
            UserListItem user = (UserListItem) item;
            user.listener.onUserClick(user);
        }
    }
}
