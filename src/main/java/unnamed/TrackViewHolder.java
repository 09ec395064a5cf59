/*
 * Row holder for a list inside the player control view. It looks up the row's main text, sub text
 * and icon views and attaches one click listener to the row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.media3.ui.PlayerControlView;
import io.bidmachine.media3.ui.R;

public final class TrackViewHolder extends RecyclerView.ViewHolder {
    public final TextView mainText;
    public final TextView subText;
    public final ImageView iconView;
    public final PlayerControlView playerControlView;

    public TrackViewHolder(PlayerControlView playerControlView, View itemView) {
        super(itemView);
        this.playerControlView = playerControlView;
        // Below API 26, the row is made focusable explicitly.
        if (Util.SDK_INT < 26) {
            itemView.setFocusable(true);
        }
        mainText = itemView.findViewById(R.id.exo_main_text);
        subText = itemView.findViewById(R.id.exo_sub_text);
        iconView = itemView.findViewById(R.id.exo_icon);
        itemView.setOnClickListener(new DispatchClickListener(this, 24));
    }
}
