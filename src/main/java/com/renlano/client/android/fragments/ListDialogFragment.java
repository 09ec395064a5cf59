package com.renlano.client.android.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * A dialog with a list of items (their text); the listener hears the item picked.
 */
public class ListDialogFragment extends DialogFragment {
    public interface Listener {
        void onListItemClick(Object item);
    }

    public Listener listener;
    public ArrayList items = new ArrayList();
    public CharSequence title;

    public ListDialogFragment() {
    }

    public ListDialogFragment(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, items),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onListItemClick(items.get(which));
                        }
                    }
                });
        return builder.create();
    }
}
