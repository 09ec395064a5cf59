package com.renlano.client.android.services.clientconnection;

import android.content.SharedPreferences;
import android.net.Uri;

import com.renlano.client.android.app.BaseApplication;
import com.valvoro.client.android.app.burkozel.R$array;
import com.valvoro.client.android.app.burkozel.R$string;

import java.util.ArrayList;
import java.util.List;

/**
 * Which servers to connect to (ssg://host:port, the first one is used) and the saved login. The
 * defaults come from the string-array server_configurations; a saved list replaces them.
 */
public final class IConnectionConfiguration {
    public static final String KEY_SERVER_URLS = "connection_server_urls";
    public static final String KEY_LOGIN = "connection_login";

    public final BaseApplication app;

    public IConnectionConfiguration(BaseApplication app) {
        this.app = app;
    }

    public static IConnectionConfiguration getInstance(BaseApplication app) {
        return new IConnectionConfiguration(app);
    }

    public ArrayList<Uri> getDefaultServers() {
        ArrayList<Uri> servers = new ArrayList<Uri>();
        for (String url : app.getResources().getStringArray(R$array.server_configurations))
            servers.add(Uri.parse(url));
        return servers;
    }

    public ArrayList<Uri> getServers() {
        String saved = app.preferences.getString(KEY_SERVER_URLS, null);
        if (saved == null || saved.length() == 0)
            return getDefaultServers();
        ArrayList<Uri> servers = new ArrayList<Uri>();
        for (String url : saved.split(" "))
            servers.add(Uri.parse(url));
        return servers;
    }

    /** Saved space-separated; the next connection uses them. */
    public void setServerUrls(List<String> urls) {
        app.preferences.edit().putString(KEY_SERVER_URLS, String.join(" ", urls)).apply();
    }

    public String getLogin() {
        return app.preferences.getString(KEY_LOGIN, "");
    }

    public void setLogin(String login) {
        SharedPreferences.Editor editor = app.preferences.edit();
        editor.putString(KEY_LOGIN, login).apply();
    }

    /** The development server, the string development_server. */
    public Uri getDevelopmentServer() {
        return Uri.parse(app.getString(R$string.development_server));
    }
}
