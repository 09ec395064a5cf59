/*
 * Dialog for changing the login server address, showing the host and port of the first configured
 * server in two fields. Its three buttons write through IConnectionConfiguration, looked up from
 * the activity's app or from null when the activity is not a BaseActivity. Save writes one ssg URL
 * built from the fields. Restore default rewrites the default servers as ssg URLs. Development
 * stores the development server. Each of these actions ends by dismissing the dialog, except a
 * save with an unparsable port.
 */
package com.renlano.client.android.fragments;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.ImmersiveDialogFragment;
import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.app.base.R$style;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ShowListener;

public class ChangeLoginConfigurationDialog extends ImmersiveDialogFragment implements View.OnClickListener
{
    public EditText urlEditText;
    public EditText portEditText;
    public Button restoreDefaultButton;
    public Button setDevelopmentButton;
    public Button saveButton;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The style is set before super.onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R$style.Theme_Dialog);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R$layout.change_login_configuration, container);

        urlEditText = (EditText) root.findViewById(R$id.editorUrl);
        portEditText = (EditText) root.findViewById(R$id.editorPort);
        saveButton = (Button) root.findViewById(R$id.save);
        saveButton.setOnClickListener(this);
        restoreDefaultButton = (Button) root.findViewById(R$id.restoreDefaultServer);
        restoreDefaultButton.setOnClickListener(this);
        setDevelopmentButton = (Button) root.findViewById(R$id.setDevelopmentServer);
        setDevelopmentButton.setOnClickListener(this);

        getDialog().setTitle(R$string.change_login_configuration);
        // Asks for the soft keyboard to be visible when the dialog opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getDialog().setOnShowListener(new ShowListener(this, 1));

        Activity activity = getActivity();
        IConnectionConfiguration connConfig = IConnectionConfiguration
                .getInstance(((activity instanceof BaseActivity) ? ((BaseActivity)activity).getApp() : null));
        Uri url = connConfig.getServers().get(0);
        String host = url.getHost();
        int port = url.getPort();

        urlEditText.setText(host);
        portEditText.setText(String.valueOf(port));

        return root;
    }

    @Override
    public final void onClick(View v)
    {
        // The configuration is looked up again on each click, not kept from onCreateView.
        Activity activity = getActivity();
        IConnectionConfiguration connConfig = IConnectionConfiguration
                .getInstance(((activity instanceof BaseActivity) ? ((BaseActivity)activity).getApp() : null));

        if (v == saveButton) {
            String url = urlEditText.getText().toString();
            int port;
            try {
                port = Integer.parseInt(portEditText.getText().toString());
            } catch (NumberFormatException e) {
                // A port that is not an integer, such as "80a", returns without saving or
                // dismissing, so the dialog stays open.
                return;
            }
            connConfig.setServerUrls(Collections.singletonList("ssg://" + url + ":" + port));
            dismiss();
        } else if (v == restoreDefaultButton) {
            ArrayList<Uri> servers = connConfig.getDefaultServers();
            ArrayList<String> serversAsString = new ArrayList<String>();
            // Each default server is reduced to host and port, so any other part of its URI is not
            // written back.
            for (Uri url : servers) {
                String host = url.getHost();
                int port = url.getPort();
                serversAsString.add("ssg://" + host + ":" + port);
            }
            connConfig.setServerUrls(serversAsString);
            dismiss();
        } else if (v == setDevelopmentButton) {
            // Unlike the other branches, the development server's URI is stored as its full
            // string.
            connConfig.setServerUrls(Collections
                    .singletonList(connConfig.getDevelopmentServer().toString()));
            dismiss();
        }
    }
}
