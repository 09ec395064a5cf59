package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.renlano.client.android.fragments.GameFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Kind 26: a table's screenshot is saved as a PNG in the app's pictures and the table says where;
 * the next screenshot may start. Kind 7 is a seat's holder, made with the seat.
 */
public class HolderTask {
    public final Object target;
    public final int kind;

    public HolderTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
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
}
