package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.fragments.GameFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A step run for a holder, by kind. 13: the buddies changed; the filter typed so far applies to
 * them again. 26: a table's screenshot is saved as a PNG in the app's pictures and the table says
 * where; the next screenshot may start. Kind 7 is a seat's holder, made with the seat.
 */
public final class HolderTask implements Runnable {
    public final Object target;
    public final int kind;

    public HolderTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13: {
                BuddiesFragment fragment = (BuddiesFragment) target;
                if (fragment.filterEditText != null)
                    fragment.buddiesAdapter.getFilter().filter(fragment.filterEditText.getText());
                break;
            }
            default:
                throw new IllegalStateException("no task of kind " + kind);
        }
    }

    public void onResult(Bitmap screenshot) {
        GameFragment fragment = (GameFragment) target;
        fragment.screenshotInProgress = false;
        if (screenshot == null || fragment.getActivity() == null) {
            return;
        }
        File dir = fragment.getActivity().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = fragment.getActivity().getFilesDir();
        }
        File file = new File(dir, "table-" + fragment.tableId + "-" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
            fragment.showToast(file.getPath());
        } catch (IOException e) {
            Log.w("HolderTask", "Can't save the screenshot", e);
        }
    }

    /** What the holder waited for has loaded: its step runs (DispatchRunnable kind 20). */
    public void finishLoading() {
        run();
    }
}
