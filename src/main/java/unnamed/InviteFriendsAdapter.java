/*
 * Binds friend entries to list rows, each with a display name and an avatar loaded by Picasso, and
 * opens an invite dialog when a row's invite button is tapped. bindView tags each row view with
 * its friend and newView tags each button with its row, which is how onClick finds the friend.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.renlano.client.android.app.activities.InviteFriendDialogListener;
import com.renlano.client.android.app.activities.VkInviteFriendsActivity;
import com.renlano.client.android.app.base.R$id;
import com.squareup.picasso.Picasso;

public final class InviteFriendsAdapter extends RecyclerAdapterBase implements View.OnClickListener {
    public VkInviteFriendsActivity.VkInviteFriendsListFragment listFragment;

    @Override
    public final void bindView(View view, int position, Object item) {
        VkUser friendInfo = (VkUser) item;
        // Trimming removes the joining space when either part of the name comes back empty.
        ViewUtils.setText(view, R$id.name, ((TextHelper.toStringOrEmpty(friendInfo.firstName) + " ") + TextHelper.toStringOrEmpty(friendInfo.lastName)).trim());
        Picasso.get().load(friendInfo.photoUrl).fit().into((ImageView) view.findViewById(R$id.avatar));
        view.setTag(R$id.tag_value, friendInfo);
    }

    @Override
    public final void newView(View view) {
        // The button's tag holds its row view, so a click can reach the friend that bindView later
        // stores on that row.
        ViewUtils.findViewAndSetListener(view, R$id.btn_invite, this).setTag(R$id.tag_value, view);
    }

    @Override
    public final void onClick(View v) {
        // Goes from the button's tag to the row view, then to the VkUser on that row.
        VkUser item = (VkUser)((View) v.getTag(R$id.tag_value)).getTag(R$id.tag_value);
        VkInviteFriendsActivity.VkInviteFriendsListFragment listFragment;
        InviteRequest request;
        InviteDialogBuilder builder;
        // Clicks are ignored until listFragment has been assigned.
        if ((listFragment = this.listFragment) != null) {
            request = new InviteRequest(listFragment.getActivity(), item, 4);
            builder = new InviteDialogBuilder(listFragment.getFragmentManager(), request, null);
            // Sets the dialog as cancelable and gives it an InviteFriendDialogListener built on
            // the list fragment before it is shown.
            builder.cancelable = Boolean.TRUE;
            builder.listener = new InviteFriendDialogListener(listFragment);
            builder.show();
        }
    }

    public InviteFriendsAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }
}
