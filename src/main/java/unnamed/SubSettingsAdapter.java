/*
 * Shows the labels as rows in a RecyclerView for a PlayerControlView sub-settings list. The row at
 * selectedIndex is marked selected with its check visible. Each bound row gets a ClickAction
 * carrying its position, the code 1 and this adapter. The speeds array is stored alongside the
 * labels.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.media3.ui.PlayerControlView;
import io.bidmachine.media3.ui.R;

public final class SubSettingsAdapter extends RecyclerView.Adapter {
    public final PlayerControlView playerView;
    public final String[] labels;
    public final float[] speeds;
    public int selectedIndex;

    public SubSettingsAdapter(PlayerControlView playerControlView, String[] labels, float[] speeds) {
        this.playerView = playerControlView;
        this.labels = labels;
        this.speeds = speeds;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SettingsViewHolder(LayoutInflater.from(this.playerView.getContext()).inflate(R.layout.bm_exo_styled_sub_settings_list_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SettingsViewHolder settingsViewHolder = (SettingsViewHolder) holder;
        // The item count equals labels.length, so every position the RecyclerView binds passes
        // this check.
        if (i < this.labels.length) {
            settingsViewHolder.textView.setText(this.labels[i]);
        }
        // Both branches set the selection and check visibility explicitly, because recycled
        // holders keep the state of their previous row. INVISIBLE keeps the check's space
        // reserved, so the text stays aligned.
        if (i == this.selectedIndex) {
            settingsViewHolder.itemView.setSelected(true);
            settingsViewHolder.checkView.setVisibility(View.VISIBLE);
        } else {
            settingsViewHolder.itemView.setSelected(false);
            settingsViewHolder.checkView.setVisibility(View.INVISIBLE);
        }
        settingsViewHolder.itemView.setOnClickListener(new ClickAction(i, 1, this));
    }

    @Override
    public final int getItemCount() {
        return this.labels.length;
    }
}
