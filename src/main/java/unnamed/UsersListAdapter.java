package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.views.AvatarView;

import java.util.ArrayList;

/**
 * The users a search found, one row each; a tap on a row goes to the callback.
 */
public final class UsersListAdapter extends BaseAdapter {
    public final Context context;
    public final int rowLayoutId;
    public final long userId;
    public final UserSearchCallback callback;
    public final ArrayList<UserListItem> items = new ArrayList<UserListItem>();
    /** Registered with registeredBuddyService while the services are bound. */
    public SessionCallback buddyListener;
    public BuddyService registeredBuddyService;
    public ImageService imageService;
    public UserProfileServiceInterface userProfileService;
    public RelationshipsService relationshipsService;

    public UsersListAdapter(Context context, int rowLayoutId, long userId, UserSearchCallback callback) {
        this.context = context;
        this.rowLayoutId = rowLayoutId;
        this.userId = userId;
        this.callback = callback;
    }

    public void setUserProfileService(UserProfileServiceInterface userProfileService) {
        this.userProfileService = userProfileService;
    }

    public void clearItems() {
        items.clear();
    }

    public void addItem(UserListItem item) {
        items.add(item);
    }

    public void onUserClick(UserListItem item) {
        callback.onUserClick(item);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getUserId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(rowLayoutId, parent, false);
        UserListItem item = items.get(position);
        AvatarView avatar = (AvatarView) row.findViewById(R$id.avatar);
        avatar.setImageService(imageService);
        avatar.setUserId(item.getUserId());
        ((TextView) row.findViewById(R$id.nick)).setText(item.getNick());
        return row;
    }
}
