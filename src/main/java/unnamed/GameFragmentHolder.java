/*
 * Holds a game fragment together with a mutable stream id and a released flag; the constructor
 * takes a BKGameFragment and stores it as a GameFragment.
 */
package unnamed;

import com.renlano.client.android.app.activities.BKGameFragment;
import com.renlano.client.android.fragments.GameFragment;

public final class GameFragmentHolder {

	public final GameFragment fragment;
	/** The sound stream playing; 0 when none. */
	public int streamId;
	public boolean released;

	public GameFragmentHolder(final BKGameFragment fragment) {
		this.fragment = fragment;
	}

}
