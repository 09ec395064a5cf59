/*
 * List row for one player that reads its display name from the player info and asks the owner's
 * controller whether the row's user may be blocked or messaged.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

public final class PlayerEntry extends UserListItem {

    public final IPlayerInfo playerInfo;
    public final UsersListAdapter owner;

    /**
     * owner supplies the controller for the permission checks, while adapter goes to the
     * superclass.
     */
    public PlayerEntry(UsersListAdapter owner, IPlayerInfo playerInfo, UsersListAdapter adapter, String text) {
        super(adapter);
        this.owner = owner;
        this.playerInfo = playerInfo;
        this.setText(text);
    }

    /** @return 用户信息 */
    @Override
    public final String getName() {
        // Throws ClassCastException if info is not a PlayerInfoData.
        return ((PlayerInfoData) playerInfo.info).name;
    }

    @Override
    public final boolean canBlock() {
        return ((ClientController) owner.controller).canBlockUser(userId);
    }

    @Override
    public final boolean canMessage() {
        return ((ClientController) owner.controller).canMessageUser(userId);
    }
}
