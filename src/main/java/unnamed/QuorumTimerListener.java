/*
 * Drives a game fragment's quorum display from timer callbacks, reacting only to timer id 4. A
 * start shows the quorum buttons, a toast on the current place, and an OK/cancel dialog carrying a
 * live timer panel. Ticks start a warning sound once 15 seconds or less remain. A stop hides the
 * dialog, clears every place's ready mark and releases the sound. The quorumStarted flag pairs
 * starts with stops, so repeated callbacks do not repeat the UI work.
 */
package unnamed;

import android.view.ViewGroup;

import com.valvoro.client.android.app.burkozel.R$id;
import com.valvoro.client.android.app.burkozel.R$layout;
import com.valvoro.client.android.app.burkozel.R$raw;
import com.valvoro.client.android.app.burkozel.R$string;
import com.renlano.client.android.app.activities.BKGameFragment;
import com.renlano.client.android.views.TimerView;

public final class QuorumTimerListener implements TimerEventCallback {

	public final BKGameFragment fragment;
	/**
	 * Set by the first start of timer 4 and cleared by its stop. A start while it is true is
	 * ignored; a stop while it is false only releases the sound.
	 */
	public boolean quorumStarted;

	public QuorumTimerListener(BKGameFragment fragment) {
		this.fragment = fragment;
		quorumStarted = false;
	}

	@Override
	public final void onTimerStopped(int timerId) {
		if (timerId == 4) {
			BKGameFragment fragment = this.fragment;
			if (quorumStarted) {
				quorumStarted = false;
				if (fragment.currentPlace != -1) {
					// Matches the showButtons call in onTimerStarted, which also runs only when
					// the fragment has a current place.
					fragment.actionButtonsHelper.resetState(4);
				}
				fragment.hideDialog(QuorumState.QUORUM_READY);
				// places is read by index with valueAt, and only views still marked ready are
				// redrawn.
				for (int i = 0; i < fragment.places.size(); i++) {
					GamePlaceView pl = (GamePlaceView) fragment.places.valueAt(i);
					if (pl.isReady) {
						pl.isReady = false;
						pl.updateStatusText();
					}
				}
			}
			// Runs on every stop of timer 4, even without a started quorum, so a warning sound
			// begun in onTimerTick is released either way.
			fragment.releaseMoveSound();
		}
	}

	@Override
	public final void onTimerTick(int timerId, long remainingTime, long totalTime) {
		if (timerId == 4) {
			// when less than 15 seconds remain for the move, start playing
			// the ticking sound effect
			BKGameFragment fragment = this.fragment;
			PlaceView place = fragment.getCurrentPlace();
			// No sound plays when there is no current place or its timer is stopped.
			if (place != null && !place.timerStopped) {
				if (remainingTime <= 15000) {
					// The null check starts the sound only once per countdown. Ticks at 16000,
					// 15000 and 14000 ms start it at 15000 only. If playAnimationSound reports
					// failure, the holder is cleared so the next tick in the window tries again.
					if (fragment.moveSound == null) {
						fragment.moveSound = new GameFragmentHolder(fragment);
						if (!fragment.playAnimationSound(R$raw.snd_move_timer_running_out, false, fragment.moveSound,
							-1)) {
							fragment.moveSound = null;
						}
					}
				}
			}
		}
	}

	@Override
	public final void onTimerStarted(int timerId, long remainingTime, long totalTime) {
		if (timerId == 4 && !quorumStarted) {
			quorumStarted = true;
			BKGameFragment fragment = this.fragment;
			if (fragment.currentPlace != -1) {
				BKButtonPanel buttonPanel = fragment.actionButtonsHelper;
				buttonPanel.showButtons(4, buttonPanel.pendingButtons);
				BKGameFragment gameFragment = buttonPanel.gameFragment;
				String toastMsg = gameFragment.getString(R$string.table_toast_msg_quorum_ready);
				GamePlaceView place = gameFragment.getCurrentPlace();
				if (place != null) {
					place.showMessage(toastMsg);
				}
			}
			// The waiting-for-players dialog is hidden before the quorum-ready dialog takes its
			// place.
			fragment.hideDialog(QuorumState.WAITING_PLAYERS);
			ViewGroup dialogPanel = (ViewGroup) fragment.getTableDialogView().findViewById(R$id.customPanel);
			// The timer panel is inflated into the dialog view's custom panel and seeded with the
			// remaining time this start reports.
			TimerView timerView = (TimerView) ViewUtils.inflate(fragment.getActivity(), dialogPanel, R$layout.timer_panel);
			timerView.setRemainingTime(remainingTime, true);
			String dialogMsg = fragment.getString(R$string.table_dialog_msg_quorum_ready);
			fragment.showOkCancelDialog(QuorumState.QUORUM_READY, dialogMsg, timerView);
		}
	}

}
