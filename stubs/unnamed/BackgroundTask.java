// Plain stand-in for a library internal the renamer put in the unnamed package (its library not
// known; not served), named by a branch of a merged class; it does nothing.
package unnamed;

import android.os.AsyncTask;

public class BackgroundTask extends AsyncTask<Object, Object, Object> {
    public final BackgroundTaskHost host;

    public BackgroundTask(BackgroundTaskHost host) {
        this.host = host;
    }

    @Override
    protected Object doInBackground(Object... arguments) {
        return null;
    }
}
