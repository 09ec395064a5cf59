/*
 * Starts an account-linking task when a button of the linking alert is clicked. The listener keeps
 * the fragment, the link info and the account name and email. onClick combines them with the
 * fragment's activity and service holder into an AccountLinkTask, then hands that task to a
 * TaskDialogRunner whose callback reports back to the same fragment.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.DialogInterface;

import com.renlano.client.android.fragments.AccountLinkingFragment;

/**
* Click listener for account linking alert.
*/
public final class AccountLinkClickListener implements DialogInterface.OnClickListener {
    public final AccountLinkingFragment fragment;
    public final LinkedAccountInfo linkInfo;
    public final String accountName;
    public final String accountEmail;

    public AccountLinkClickListener(AccountLinkingFragment fragment, LinkedAccountInfo linkInfo, long id, String accountName, String accountEmail) {
        this.fragment = fragment;
        this.linkInfo = linkInfo;
        this.accountName = accountName;
        this.accountEmail = accountEmail;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AccountLinkingFragment accountLinkingFragment = fragment;
        Activity activity = accountLinkingFragment.getActivity();
        ServiceHolder serviceHolder = accountLinkingFragment.serviceHolder;
        LinkedAccountInfo info = linkInfo;
        AccountLinkTask task = new AccountLinkTask(activity, serviceHolder, info.provider, accountName, info.userId, accountEmail);
        FragmentManager fragmentManager = accountLinkingFragment.getFragmentManager();
        TaskDialogRunner runner = new TaskDialogRunner(fragmentManager, task, (String) null);
        // The callback is assigned before start() so it is already in place when the runner begins
        // the task.
        runner.callback = new AccountLinkCallback(accountLinkingFragment, info, 2);
        runner.start();
    }
}
