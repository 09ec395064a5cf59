/*
 * Binds game ad items to the rows of a RecyclerView in the game ads dialog. The item list is taken
 * from the IGameAdsInfo data when the adapter is built and read by position. Rows are inflated
 * from game_ads_row_item. Each bind sets the title, the image id and image service, sizes the
 * image as a square from the screen width, and tags the row with its item so the fragment's shared
 * click listener can tell which ad was tapped.
 */
package unnamed;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlano.client.android.app.activities.GameAdsDialogFragment;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.services.ads.IGameAdsInfo;
import com.renlano.client.android.views.ImageServiceView;

import java.util.List;

public final class GameAdsAdapter extends RecyclerView.Adapter {
    public final GameAdsDialogFragment fragment;
    public final List items;

    public GameAdsAdapter(GameAdsDialogFragment gameAdsDialogFragment, IGameAdsInfo iGameAdsInfo) {
        this.fragment = gameAdsDialogFragment;
        // The adapter keeps the ads list object itself, so getItemCount reports its current size.
        this.items = ((GameAdsList) iGameAdsInfo.data).ads;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameAdViewHolder viewHolder = (GameAdViewHolder) holder;
        GameAdItem adItem = (GameAdItem) items.get(position);
        TextView titleView = viewHolder.titleView;
        String title = adItem.title;
        if (title != null) {
            String trimmed = title.trim();
            if (!trimmed.isEmpty()) {
                // break a two-word title into two lines
                String[] lines = trimmed.split(" ", 2);
                // With a split limit of 2, "Big Win Today" becomes "Big" and "Win Today", and
                // maxLines is 2. A one-word title gets 1 line. A null or blank title clears the
                // text and gets 1 line.
                titleView.setMaxLines(lines.length);
                titleView.setText(TextUtils.join("\n", lines));
            }
        }
        // This catches the null and blank titles that skipped the block above, so a reused row
        // never keeps the previous ad's title.
        if (title == null || title.trim().isEmpty()) {
            titleView.setMaxLines(1);
            titleView.setText("");
        }

        ImageServiceView imageView = viewHolder.imageView;
        imageView.setImageId(adItem.imageId);
        GameAdsDialogFragment gameAdsDialogFragment2 = fragment;
        imageView.setImageService(gameAdsDialogFragment2.imageService);

        // The screen metrics are read again on every bind.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        gameAdsDialogFragment2.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Integer division: a screen 1080 px wide gives a 216 px square image.
        int size = displayMetrics.widthPixels / 5;

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        imageView.setLayoutParams(layoutParams);
        // The tag lets onItemClickListener read the GameAdItem from the clicked view.
        viewHolder.itemView.setTag(adItem);
        viewHolder.itemView.setOnClickListener(gameAdsDialogFragment2.onItemClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, and RecyclerView attaches it itself.
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R$layout.game_ads_row_item, parent, false);
        return new GameAdViewHolder(rowItem);
    }
}
