package dortanex.tech.dsp.presentation;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A queue of tracking-pixel URLs. sendAll requests every queued URL once; a URL whose request
 * fails goes back into the queue and is sent again with the next sendAll.
 */
public final class UrlTracker {
    private final ArrayList<String> urls = new ArrayList<>();
    private OkHttpClient httpClient;

    public void setHttpClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /** Null or empty URLs are not queued. */
    public synchronized void addUrl(String url) {
        if (url != null && !url.isEmpty())
            urls.add(url);
    }

    public synchronized void sendAll() {
        for (String url : urls) {
            httpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    addUrl(url);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        }
        urls.clear();
    }
}
