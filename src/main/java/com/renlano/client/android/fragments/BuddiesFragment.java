/*
 * Shows the user's buddies and a global user search in one ListView. A ConcatAdapter joins four
 * parts in a fixed order: an invite empty view, the buddies adapter, a global-search header view
 * and the users adapter. When the app service connects, its services and listeners are wired into
 * both adapters; when it disconnects, they are unwired. The loader callbacks run a
 * UserSearchLoader for searchNick and fill the users adapter with its results. The service
 * callbacks and setEmptyViewHidden use the adapters and views built in onCreate, so they rely on
 * it having run first.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;
import com.renlano.client.android.services.userprofile.IUserProfile;
import com.renlano.client.android.views.ClearableEditText;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterSection;
import unnamed.AdapterSectionList;
import unnamed.BuddiesAdapter;
import unnamed.BuddiesRefresher;
import unnamed.BuddiesScrollListener;
import unnamed.BuddyItemClickListener;
import unnamed.BuddyListListener;
import unnamed.BuddyService;
import unnamed.ChatPresenter;
import unnamed.ConcatAdapter;
import unnamed.FilterTextWatcher;
import unnamed.FindBuddiesClickListener;
import unnamed.HolderTask;
import unnamed.AppServiceInterface;
import unnamed.UserInfo;
import unnamed.UserListItem;
import unnamed.UserSearchCallback;
import unnamed.UserSearchLoader;
import unnamed.UserSearchResult;
import unnamed.UsersAdapterCallback;
import unnamed.UsersListAdapter;
import unnamed.ViewListAdapter;
import unnamed.ViewUtils;

public class BuddiesFragment extends AppServiceFragment implements LoaderManager.LoaderCallbacks
{
    public static final int NONE = 0;

    public BuddyService buddyService;

    public ClearableEditText filterEditText;
    public FilterTextWatcher filterWatcher;
    public ListView buddiesList;
    public BuddiesAdapter buddiesAdapter;
    public UsersListAdapter usersAdapter;
    public View findBuddiesButton;

    /**
     * Holds the current state so setEmptyViewHidden acts only on a change; it starts as false by
     * Java default.
     */
    public boolean emptyViewHidden;
    public View globalSearchSection;

    public ConcatAdapter concatAdapter;
    /**
     * Nick that onCreateLoader passes to the UserSearchLoader when a search loader is created.
     */
    public String searchNick;

    public View inviteEmptyView;

    public ChatPresenter imageCache;

    /**
     * Created in onCreate, added to the buddy service on connect and removed on disconnect.
     */
    public BuddyListListener buddyListListener;

    @Override
    public final void onServiceDisconnected()
    {
        // Listeners are removed before the service references are dropped, since removal needs the
        // live service.
        try {
            buddyService.removeListener(buddyListListener);
            buddiesAdapter.imageService = null;
            buddiesAdapter.setUserProfileService(null);
            buddiesAdapter.relationshipsService = null;
            buddiesAdapter.buddyService = null;
            usersAdapter.imageService = null;
            usersAdapter.setUserProfileService(null);
            usersAdapter.relationshipsService = null;
            // detach the users adapter listener from the buddy service
            UsersAdapterCallback listener = (UsersAdapterCallback) usersAdapter.buddyListener;
            // The users adapter records which service instance holds its listener, so the listener
            // is removed from that same instance.
            BuddyService oldBuddyService = usersAdapter.registeredBuddyService;
            if (oldBuddyService != null) {
                try {
                    oldBuddyService.removeListener(listener);
                } catch (RemoteException e) {
                }
                usersAdapter.registeredBuddyService = null;
            }
        } catch (RemoteException e) {
        }
        // Runs after the try block, so the fields are cleared even when a remote call threw.
        buddyService = null;
        appService = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        BaseAppServiceActivity activity = (BaseAppServiceActivity) getActivity();
        LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        imageCache = new ChatPresenter(activity);

        buddiesAdapter = new BuddiesAdapter(R$layout.buddies_list_row, getUserId(), new BuddiesRefresher(this), getActivity());
        buddiesAdapter.itemClickListener = new BuddyItemClickListener(this);
        buddiesAdapter.contextMenu = imageCache;

        usersAdapter = new UsersListAdapter(activity, R$layout.users_list_row, getUserId(),
                new UserSearchCallback(this, 11));
        usersAdapter.buddyListener = new UsersAdapterCallback(usersAdapter, 1);

        concatAdapter = new ConcatAdapter();
        // holder of the combined list's sections
        AdapterSectionList sections = new AdapterSectionList(11, false);
        sections.items = new ArrayList<>();
        sections.cache = null;
        concatAdapter.sections = sections;

        // The order of these adds fixes the list order: invite view, buddies, search header,
        // search results; both inflated views start GONE.
        inviteEmptyView = li.inflate(R$layout.invite_friends_empty_view, null);
        inviteEmptyView.setVisibility(View.GONE);
        concatAdapter.addView(inviteEmptyView);
        concatAdapter.addAdapter(buddiesAdapter);
        globalSearchSection = li.inflate(R$layout.global_search_section, null);
        globalSearchSection.setVisibility(View.GONE);
        concatAdapter.addView(globalSearchSection);
        concatAdapter.addAdapter(usersAdapter);

        // Because emptyViewHidden starts false, this call really runs and also marks the invite
        // section invisible in the concat list, not just its view GONE.
        setEmptyViewHidden(true);

        buddyListListener = new BuddyListListener(buddiesAdapter, new HolderTask(this, 13), true, false);
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args)
    {
        return new UserSearchLoader(getBaseAppServiceActivity().getBaseContext(), appService, searchNick);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View fragmentView = inflater.inflate(R$layout.buddies_list_fragment, container, false);

        buddiesList = (ListView) fragmentView.findViewById(R$id.buddiesList);
        buddiesList.setOnScrollListener(new BuddiesScrollListener(this, 0));

        View headerView = inflater.inflate(R$layout.buddies_filter, buddiesList, false);
        filterEditText = (ClearableEditText) headerView.findViewById(R$id.filter);
        // Two watchers on the same field: the first feeds the buddies adapter's filter, the second
        // reports to this fragment.
        filterWatcher = new FilterTextWatcher(buddiesAdapter.getFilter(), 3);
        filterEditText.addTextChangedListener(filterWatcher);
        filterEditText.addTextChangedListener(new FilterTextWatcher(this, 0));

        // The header is added before setAdapter because ListView on older platform versions
        // requires that order.
        buddiesList.addHeaderView(headerView);
        buddiesList.setAdapter(concatAdapter);

        FindBuddiesClickListener findBuddiesListener = new FindBuddiesClickListener(this, 1);
        View findBuddiesView = headerView.findViewById(R$id.findBuddies);
        // The click listener is attached only when the layout contains the button.
        if (findBuddiesView != null) {
            findBuddiesView.setOnClickListener(findBuddiesListener);
        }
        findBuddiesButton = findBuddiesView;

        // The buddies adapter handles item clicks for the whole ListView, including the header and
        // the other sections.
        buddiesList.setOnItemClickListener(buddiesAdapter);

        // The button is enabled only when the trimmed filter text has at least 3 characters, e.g.
        // "  ab " trims to "ab", length 2, so it stays disabled.
        findBuddiesButton.setEnabled(filterEditText.getText().toString().trim().length() >= 3);

        return fragmentView;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data)
    {
        IFindUsersByNickResponse response = (IFindUsersByNickResponse) data;
        // Each result replaces the previous one; a null response leaves the list empty and so
        // hides the search header below.
        usersAdapter.clearItems();
        if (response != null) {
            for (UserInfo info : (List<UserInfo>) ((UserSearchResult) response.proto).users) {
                try {
                    // Each user's nick comes from the buddy service; a RemoteException skips only
                    // that user.
                    String nick = appService.getBuddyService().getNick(info.userId);
                    UserListItem userItem = new UserListItem(usersAdapter,
                            new IUserProfile(info), usersAdapter, nick);
                    usersAdapter.addItem(userItem);
                } catch (RemoteException e) {
                }
            }
        }
        usersAdapter.notifyDataSetChanged();
        // The global-search header shows only when at least one user was added.
        ViewUtils.setVisible(globalSearchSection, !usersAdapter.isEmpty());
    }

    /**
     * Does nothing, so the users adapter keeps its last results.
     */
    @Override
    public final void onLoaderReset(Loader loader)
    {
    }

    @Override
    public final void onServiceConnected(AppServiceInterface service)
    {
        // Assigned before the try block, so appService stays set even if a later remote call
        // throws.
        appService = service;
        try {
            buddyService = service.getBuddyService();
            buddiesAdapter.imageService = service.getImageService();
            buddiesAdapter.setUserProfileService(service.getUserProfileService());
            buddiesAdapter.relationshipsService = service.getRelationshipsService();
            buddiesAdapter.buddyService = buddyService;
            usersAdapter.imageService = service.getImageService();
            usersAdapter.setUserProfileService(service.getUserProfileService());
            usersAdapter.relationshipsService = service.getRelationshipsService();
            // move the users adapter listener to the new buddy service
            BuddyService newBuddyService = service.getBuddyService();
            UsersAdapterCallback listener = (UsersAdapterCallback) usersAdapter.buddyListener;
            BuddyService oldBuddyService = usersAdapter.registeredBuddyService;
            // The listener moves only when the service instance changed, so reconnecting to the
            // same instance does not register it twice.
            if (oldBuddyService != newBuddyService) {
                if (oldBuddyService != null) {
                    try {
                        oldBuddyService.removeListener(listener);
                    } catch (RemoteException e) {
                    }
                }
                usersAdapter.registeredBuddyService = newBuddyService;
                if (newBuddyService != null) {
                    try {
                        newBuddyService.addListener(listener);
                    } catch (RemoteException e) {
                    }
                }
            }
            // Connecting makes the invite section visible.
            setEmptyViewHidden(false);
            buddyService.addListener(buddyListListener);
        } catch (RemoteException e) {
        }
    }

    /**
     * Shows or hides the invite empty view and its section in the concat adapter. It returns at
     * once when the state is unchanged; otherwise it sets the view's visibility, finds the section
     * whose ViewListAdapter holds that view, flags it, resets the section cache and notifies the
     * adapter.
     */
    public final void setEmptyViewHidden(boolean emptyViewHidden)
    {
        if (this.emptyViewHidden != emptyViewHidden) {
            this.emptyViewHidden = emptyViewHidden;
            inviteEmptyView.setVisibility(emptyViewHidden ? View.GONE : View.VISIBLE);
            boolean visible = !emptyViewHidden;
            // toggle the section that holds the empty view
            AdapterSectionList sections = concatAdapter.sections;
            ArrayList items = (ArrayList) sections.items;
            for (int i = 0; i < items.size(); i++) {
                AdapterSection section = (AdapterSection) items.get(i);
                ListAdapter adapter = section.adapter;
                if (adapter instanceof ViewListAdapter && ((ViewListAdapter) adapter).views.contains(inviteEmptyView)) {
                    section.visible = visible;
                    // The cache goes back to null, the state onCreate starts it in, after the
                    // visibility flag changes.
                    sections.cache = null;
                    // Only the first section holding the view is toggled.
                    break;
                }
            }
            concatAdapter.notifyDataSetChanged();
        }
    }
}
