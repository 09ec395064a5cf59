// Plain stand-in for the merged class ButtonClickListener (src/main/java/unnamed, out of the build: its other branches need the goods store of another issue) until it joins: its table branch only, 0 (the lost-game dialog's "watch a video").
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BKGameFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R$string;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object target;

    public ButtonClickListener(int mode, Object owner, Object target) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (mode != 0) {
            throw new IllegalStateException("mode " + mode + " waits for the merged ButtonClickListener");
        }
        BKGameFragment gameFragment = (BKGameFragment) owner;
        if (gameFragment.isServiceConnected()) {
            BaseApplication application = gameFragment.getApp();
            if (!AdManager.getInstance(application).showVideo((BaseAppServiceActivity) target)) {
                UiUtils.makeToast(application, R$string.v4vc_no_video_available_dialog_msg, 0).show();
            }
        }
    }
}
