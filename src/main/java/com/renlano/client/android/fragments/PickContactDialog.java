package com.renlano.client.android.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppServiceInterface;
import unnamed.BuddyService;
import unnamed.ContactItem;
import unnamed.GameEventListener;
import unnamed.SessionCallback;
import unnamed.Subscription;

/**
 * Picks a contact of the roster (arguments: isOnlyFriends, isOnlyOnline), narrowed by the text of
 * the search field; the contact picked goes to the screen (a GameEventListener) with the
 * arguments, and the dialog closes.
 */
public class PickContactDialog extends AppServiceDialogFragment implements SessionCallback {
    public EditText searchField;
    public TextWatcher contactFilter;
    public ArrayAdapter<ContactItem> adapter;
    public final ArrayList<ContactItem> contacts = new ArrayList<ContactItem>();
    public BuddyService buddyService;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R$layout.pick_contact_dialog, null);
        searchField = (EditText) view.findViewById(R$id.searchField);
        adapter = new ArrayAdapter<ContactItem>(getActivity(), android.R.layout.simple_list_item_1);
        ListView list = (ListView) view.findViewById(R$id.contactsList);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                ((GameEventListener) getActivity()).onContactPicked(adapter.getItem(position).entry, getArguments());
                dismiss();
            }
        });
        contactFilter = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showContacts();
            }
        };
        searchField.addTextChangedListener(contactFilter);
        showContacts();
        return new AlertDialog.Builder(getActivity()).setTitle(R$string.pick_contact_dialog_title).setView(view).create();
    }

    @Override
    public void onServiceConnected(AppServiceInterface appService) {
        try {
            buddyService = appService.getBuddyService();
            buddyService.addListener(this);
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onServiceDisconnected() {
        try {
            if (buddyService != null) {
                buddyService.removeListener(this);
            }
        } catch (RemoteException e) {
        }
        buddyService = null;
    }

    /** The roster as the service tells it: the contacts the arguments allow. */
    @Override
    public void onRosterChanged(List entries) {
        boolean onlyFriends = getArguments().getBoolean("isOnlyFriends");
        boolean onlyOnline = getArguments().getBoolean("isOnlyOnline");
        contacts.clear();
        for (Object entry : entries) {
            ContactItem item = new ContactItem((IRosterEntry) entry);
            if ((onlyFriends && item.entry.subscription != Subscription.BOTH) || (onlyOnline && !item.isOnline()))
                continue;
            contacts.add(item);
        }
        showContacts();
    }

    /** The contacts whose name holds the search text (any case). */
    public void showContacts() {
        if (adapter == null)
            return;
        String text = searchField.getText().toString().trim().toLowerCase();
        adapter.clear();
        for (ContactItem item : contacts) {
            if (item.getDisplayName().toLowerCase().contains(text))
                adapter.add(item);
        }
    }
}
