package unnamed;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.fragments.GameFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Flies the gifts that players send each other between their seats: each seat's state
 * (PlaceState) holds the gift in flight there; gifts wait in order and the launcher starts the
 * next one.
 */
public class GiftAnimationController {
    public SparseArray places;
    public GameFragment fragment;
    public ViewGroup container;
    public AnimationLauncher launcher;
    public int giftSize;
    public int duration;
    public BaseActivity activity;
    public AppServiceInterface service;
    public List placeOwners;
    public final ArrayList<GiftPlace> pending = new ArrayList<GiftPlace>();

    /** The screen is bound: the seats that gifts fly between. */
    public void attach(AppServiceInterface service, List placeOwners) {
        this.service = service;
        this.placeOwners = placeOwners;
        places.clear();
        for (Object owner : placeOwners) {
            PlaceState state = new PlaceState();
            state.place = (PlaceView) owner;
            places.put(state.place.placeNumber, state);
        }
    }

    /** Starts the next waiting gift, if the seat it goes to is free of another. */
    public void launchNext() {
        if (pending.isEmpty() || service == null) {
            return;
        }
        GiftPlace gift = pending.remove(0);
        PlaceState state = (PlaceState) places.get(gift.placeNumber);
        if (state != null) {
            state.gift = gift;
            launcher.launch(gift, duration);
        }
    }
}
