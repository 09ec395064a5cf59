/*
 * Runs one click action per dialog button, chosen by the type number fixed at construction. The
 * stored component is cast to the concrete dialog, fragment, activity or application the action
 * needs, so a wrong type and target pairing fails with ClassCastException on click. Most actions
 * open a screen through an action intent, dismiss a dialog or update application state. The
 * clicked button index is never read, so the same action runs for whichever button the handler is
 * attached to.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.ComponentCallbacks2;
import android.content.DialogInterface;
import android.content.Intent;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.NotEnoughMoneyToRegisterInTournamentDialog;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.app.activities.TournamentResultDialog;
import com.renlano.client.android.app.fragments.BKGameResultsDialogFragment;
import com.renlano.client.android.fragments.DoubleBonusCardReceivedDialog;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.fragments.GiftInfoDialog;
import com.renlano.client.android.fragments.InviteFriendsMotivationDialogFragment;
import com.renlano.client.android.fragments.JmPurchaseBonusDialogFragment;
import com.renlano.client.android.fragments.SetAvatarMotivationDialogFragment;
import com.renlano.client.android.fragments.VipCardReceivedCongratulationsDialogFragment;
import com.renlano.client.android.fragments.VipClubNotificationDialogFragment;
import com.renlano.messages.game.parameter.ParameterMessage;

/*
 * Handles AlertDialog's buttons actions
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {

    /**
     * Action selector: values 0 to 12 have their own cases, and any other value falls through to
     * the VIP notification action.
     */
    public final int              type;
    /**
     * Component the action works on. It is typed as ComponentCallbacks2 so that fragments,
     * activities and the application can all be held in one field.
     */
    public final ComponentCallbacks2 target;

    public DialogClickHandler(ComponentCallbacks2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                BKGameResultsDialogFragment f = (BKGameResultsDialogFragment) target;
                // Dismisses only while the fragment reports itself active; otherwise the click
                // does nothing.
                if (f.isActive()) {
                    f.dismiss();
                }
                break;
            }
            case 1:
                ((DoubleBonusCardReceivedDialog) target).startActivity(ActionIntents.createIntent("ACTION_SHOW_CASHIER_JM"));
                break;

            case 2:
                ((GameFragment) target).leaveTableNow();
                break;

            case 3: {
                BaseApplication application = (BaseApplication) target;
                // Sets the in-memory flag and also writes it to preferences under the global key,
                // so both places agree after the click.
                application.autoSwitchTablesEnabled = Boolean.TRUE;
                PreferenceHelper.putBoolean(application.preferences, "auto_switch_tables_enabled_global", true); //$NON-NLS-1$
                break;
            }
            case 4: {
                GiftInfoDialog f = (GiftInfoDialog) target;
                // Without a gift nothing happens. Otherwise a non-cancelable dialog runs a
                // GiftTask for the owner, and its listener gets the fragment, application and
                // fragment manager.
                if (f.gift != null) {
                    BaseApplication app = f.getApp();
                    FragmentManager fragmentManager = f.getFragmentManager();
                    GiftTask task = new GiftTask(f.getActivity(), f.ownerId, f.gift);
                    InviteDialogBuilder builder = new InviteDialogBuilder(f.getFragmentManager(), task, null);
                    builder.cancelable = Boolean.FALSE;
                    builder.listener = new AdapterSectionList(f, app, fragmentManager);
                    builder.show();
                }
                break;
            }
            case 5: {
                final InviteFriendsMotivationDialogFragment f = (InviteFriendsMotivationDialogFragment) target;
                if (f.isActive()) {
                    String refSource = "&referrer=utm_source%3Dshare%26utm_medium%3Dmotivation"; //$NON-NLS-1$
                    // Shares the app with a referrer that marks this motivation dialog as the
                    // source, then records an invite_friend event; both steps are skipped when the
                    // fragment is inactive.
                    UiUtils.shareApp((BaseActivity) f.getActivity(), f.getApp().getUserInfo().userId,
                            f.getApp().getUserInfo().userId, refSource, null);
                    f.getApp().trackEvent("invite_friend", "source", "MotivationDialog"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                break;
            }
            case 6:
                ((JmPurchaseBonusDialogFragment) target).startActivity(ActionIntents.createIntent("ACTION_SHOW_CASHIER_JM"));
                break;

            case 7: {
                Activity activity = (Activity) target;
                // Opens the store details page for this app's own package name.
                UiUtils.openUrl(activity, "market://details?id=" + activity.getPackageName());
                break;
            }
            case 8: {
                NotEnoughMoneyToRegisterInTournamentDialog d = (NotEnoughMoneyToRegisterInTournamentDialog) target;
                ParameterMessage feeCashParam = TournamentFormatter.findParam(d.tournament, "feecashname"); //$NON-NLS-1$
                // A missing feecashname parameter gives null. Only the exact value "jm" opens the
                // JM cashier; any other value, or null, opens the chips cashier.
                String feeCashName = feeCashParam != null ? feeCashParam.value.stringValue : null;
                Intent intent = "jm".equals(feeCashName) ?  //$NON-NLS-1$
                        ActionIntents.createIntent("ACTION_SHOW_CASHIER_JM") :
                        ActionIntents.createIntent("ACTION_SHOW_CASHIER_CHIPS");
                d.startActivity(intent);
                break;
            }
            case 9:
                ((SetAvatarMotivationDialogFragment) target).startActivity(ActionIntents.createIntent("ACTION_MAKE_AVATAR"));
                break;

            case 10:
                // The dialog is dismissed before the shell confirmation runs.
                dialog.dismiss();
                UiUtils.handleShellConfirm((ShellActivity) target);
                break;
            case 11: {
                Intent i = ActionIntents.createIntent("ACTION_TOURNAMENT_INFO");
                // Carries the dialog's tournament id as the tournamentId extra.
                i.putExtra("tournamentId", ((TournamentResultDialog) target).tournamentId); //$NON-NLS-1$
                ((TournamentResultDialog) target).startActivity(i);
                break;
            }
            case 12:
                ((VipCardReceivedCongratulationsDialogFragment) target).startActivity(ActionIntents.createIntent("ACTION_SHOW_VIP_CLUB"));
                break;

            default: {
                VipClubNotificationDialogFragment f = (VipClubNotificationDialogFragment) target;
                // Because the flag is set before the runnable is posted, repeated clicks post it
                // only once per fragment.
                if (!f.notificationsMarked) {
                    f.notificationsMarked = true;
                    f.getApp().runOnHandler(new FragmentRunnable(f, 0));
                }
                break;
            }
        }
    }

}
