package com.renlano.client.android.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import unnamed.ServiceHolder;
import unnamed.Smileys;

/**
 * Lists the smiles; the one picked goes into the chat editor (the smile holder's insertEmoji).
 */
public class PickSmileDialog extends DialogFragment {
    public ServiceHolder smiles;

    public PickSmileDialog() {
    }

    public PickSmileDialog(ServiceHolder smiles) {
        this.smiles = smiles;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] texts = new String[Smileys.ENTRIES.length];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((String[]) Smileys.ENTRIES[i])[1];
        }
        return new AlertDialog.Builder(getActivity())
                .setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, texts),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (smiles != null) {
                                    smiles.insertEmoji(which);
                                }
                            }
                        })
                .create();
    }
}
