/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor stores a target
 * object and a kind number. run switches on kind, casts target to the type that branch needs, and
 * performs one short action on it. Several branches repost this same instance with postDelayed or
 * postOnAnimation, so their action repeats until a stop condition is met; the others run once.
 * Kind values outside 0 to 28 fall to the default branch.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import antistatic.spinnerwheel.AbstractWheel;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.activities.BKCashierActivity;
import com.renlano.client.android.app.activities.CashTablesListActivity;
import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.app.fragments.BKGameResultsDialogFragment;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;
import com.renlano.client.android.helpers.parametermodel.ParameterModelHelper;
import com.renlano.client.android.services.JagServiceBase;

import io.bidmachine.AdRequest;
import io.bidmachine.iab.view.CloseableLayout;

import it.sephiroth.android.library.widget.AbsHListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.WeakHashMap;

public final class DispatchRunnable3 implements Runnable {
	/**
	 * kind picks the branch in run and target must be an instance of the type that branch casts
	 * to, otherwise run throws ClassCastException.
	 */
	public final int kind;
	public final Object target;

	public DispatchRunnable3(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		int which = kind;
		// i and i2 are only read in case 25: i is the value 3 passed to d when gravity is not 3,
		// and i2 is the child loop counter.
		int i = 3;
		int i2 = 0;
		switch (which) {
			case 0: {
				FlingState flingState = (FlingState) target;
				AbsHListView absHListView = flingState.listView;
				int i3 = absHListView.J0;
				VelocityTracker velocityTracker = absHListView.j0;
				EdgeScroller scroller = flingState.scroller;
				if (velocityTracker != null && i3 != -1) {
					// Velocity is computed in pixels per second (units 1000) and capped by G0. It
					// is negated so its sign can be compared with the scroller's remaining x
					// distance.
					velocityTracker.computeCurrentVelocity(1000, absHListView.G0);
					float f = -velocityTracker.getXVelocity(i3);
					if (Math.abs(f) >= absHListView.F0) {
						AxisScroller edge = scroller.scrollerX;
						int o = edge.finalPosition - edge.startPosition;
						AxisScroller edge2 = scroller.scrollerY;
						int o2 = edge2.finalPosition - edge2.startPosition;
						// Waits only while the scroller runs, the remaining x distance has the
						// same sign as f, and the remaining y distance is zero, since signum of 0
						// matches only 0. Example: f = -900, o = -120 and o2 = 0 repost; o = 40
						// stops.
						if (!scroller.isFinished() && Math.signum(f) == Math.signum(o) && Math.signum(0.0f) == Math.signum(o2)) {
							// still moving the same way: check again shortly
							absHListView.postDelayed(this, 40L);
							return;
						}
					}
					// Reached when the velocity is below F0 or no longer matches the fling. With
					// no tracker, or with J0 equal to -1, nothing happens.
					flingState.finish();
					absHListView.g0 = 3;
				}
				return;
			}
			case 1: {
				BaseServiceClient client = (BaseServiceClient) target;
				try {
					// lets the checked exception be caught below
					if (false) {
						throw (JagServiceBase.ChannelBusyException) null;
					}
					// handshakeSent makes onAuthorizationSent run at most once per client, and
					// only after sendRequest reports true.
					if ((Boolean) client.sendRequest(client.getChannel(), client.createHandshakeMessage(), new DeferredAction(this, 2)) && !client.connectionState.handshakeSent) {
						client.connectionState.handshakeSent = true;
						client.onAuthorizationSent();
					}
				} catch (JagServiceBase.ChannelBusyException e) {
					Log.w("g0", "Can't send service authorization request to " + client.serviceName, e);
				} finally {
					// Runs in finally, so the pending task is cleared whether the send returned
					// true, returned false or threw.
					client.setPendingTask(null);
				}
				return;
			}
			case 2: {
				InviteDialogBuilder.ProgressFragment dialogFragment = (InviteDialogBuilder.ProgressFragment) target;
				// A fragment with no fragment manager is skipped. dismissAllowingStateLoss lets
				// the dismissal go ahead even after state has been saved.
				if (dialogFragment.getFragmentManager() == null) {
					return;
				}
				dialogFragment.dismissAllowingStateLoss();
				return;
			}
			case 3:
				((AbstractWheel) target).j(false);
				return;
			case 4: {
				AdResponseCache cache = AdResponseCache.getInstance();
				AdRequest adRequest = (AdRequest) target;
				// The cached response is taken for these exact parameters. Without one, the
				// request is failed with NO_RESPONSE and then cancelled.
				io.bidmachine.d response = cache.take(adRequest.adRequestParameters);
				if (response != null) {
					adRequest.processApiRequestSuccess(response);
				} else {
					adRequest.processApiRequestFail(EventCallback.NO_RESPONSE, false);
					adRequest.cancel();
				}
				return;
			}
			case 5:
				try {
					DestroyableAd ad = ((io.bidmachine.d) target).u;
					if (ad != null) {
						ad.onDestroy();
					}
				} catch (Throwable e) {
					ErrorReporter.report(e);
				}
				((io.bidmachine.d) target).u = null;
				return;
			case 6: {
				AppServiceDialogFragment dialogFragment2 = (AppServiceDialogFragment) target;
				Activity activity = dialogFragment2.getActivity();
				if (activity != null) {
					ViewUtils.applyToDialog(activity, dialogFragment2);
				}
				return;
			}
			case 7: {
				ViewGroup list = ((AppServiceListFragment) target).listContainer;
				list.focusableViewAvailable(list);
				return;
			}
			case 8: {
				ListAutoScroller autoScroller = (ListAutoScroller) target;
				DropDownList targetView = autoScroller.targetView;
				RampScroller rampScroller = autoScroller.scroller;
				if (!autoScroller.animating) {
					return;
				}
				// needsReset restarts the ramp at the current time, with stopTime -1 and a stop
				// value of 0.5.
				if (autoScroller.needsReset) {
					autoScroller.needsReset = false;
					long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
					rampScroller.startTime = currentAnimationTimeMillis;
					rampScroller.stopTime = -1L;
					rampScroller.lastUpdateTime = currentAnimationTimeMillis;
					rampScroller.stopValue = 0.5f;
				}
				// Stops without reposting once a requested stop (stopTime > 0) is older than
				// rampDownDuration, or when shouldAnimate is false. Clearing animating makes later
				// runs return at the first check.
				if ((rampScroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > rampScroller.stopTime + rampScroller.rampDownDuration) || !autoScroller.shouldAnimate()) {
					autoScroller.animating = false;
					return;
				}
				// Sends one ACTION_CANCEL event (action 3) to the target view before any
				// scrolling, then recycles it.
				if (autoScroller.needsCancel) {
					autoScroller.needsCancel = false;
					long uptimeMillis = SystemClock.uptimeMillis();
					MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
					targetView.onTouchEvent(obtain);
					obtain.recycle();
				}
				if (rampScroller.lastUpdateTime != 0) {
					long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
					float a2 = rampScroller.getValueAt(currentAnimationTimeMillis2);
					long elapsed = currentAnimationTimeMillis2 - rampScroller.lastUpdateTime;
					rampScroller.lastUpdateTime = currentAnimationTimeMillis2;
					// The factor 4a - 4a² is 0 at a = 0 and at a = 1, and peaks at 1 when a = 0.5.
					// Example: elapsed 16 ms, a = 0.25 and velocity 2 give 16 × 0.75 × 2 = 24; the
					// int cast truncates toward zero.
					int delta = (int) (elapsed * (a2 * 4.0f + -4.0f * a2 * a2) * rampScroller.velocity);
					autoScroller.listView.scrollListBy(delta);
					WeakHashMap weakHashMap = ViewCompatRegistry.views;
					// Reposts for the next animation frame, so scrolling goes on until a stop
					// check above ends it.
					targetView.postOnAnimation(this);
					return;
				}
				// A lastUpdateTime of 0 means the ramp was never started, so this reports a
				// failure instead of scrolling.
				Checks.fail("Cannot compute scroll delta before calling start()");
				return;
			}
			case 9:
				((BKCashierActivity) target).updateJmState();
				return;
			case 10: {
				BKGameResultsDialogFragment bKGameResultsDialogFragment = (BKGameResultsDialogFragment) ((DialogCallback) target).owner;
				if (!bKGameResultsDialogFragment.isActive()) {
					return;
				}
				bKGameResultsDialogFragment.dismissAllowingStateLoss();
				return;
			}
			case 11:
				((GamePlaceView) target).scoresSwitcher.animator.removeAllListeners();
				return;
			case 12: {
				BuyJagMoneyFragment buyJagMoneyFragment = (BuyJagMoneyFragment) ((CashierCallback) target).fragment;
				Boolean bool = ((CashierActivity) buyJagMoneyFragment.getActivity()).purchaseEnabled;
				// A null purchaseEnabled leaves the fragment unchanged.
				if (bool == null) {
					return;
				}
				buyJagMoneyFragment.setPurchaseEnabled(bool);
				return;
			}
			case 13:
				((Carousel) target).p.setProgress(0.0f);
				throw null;
			case 14: {
				CashTablesListActivity cashTablesListActivity = (CashTablesListActivity) target;
				if (!cashTablesListActivity.isReadyToShow()) {
					return;
				}
				// The fragment gets a new ArrayList built from the filter parameters and is marked
				// dirty before subscribeTables runs.
				ArrayList tables = new ArrayList(ParameterModelHelper.toParameters(cashTablesListActivity.filterParameters));
				CashTablesListActivity.CashTablesListFragment cashTablesListFragment = cashTablesListActivity.tablesFragment;
				cashTablesListFragment.tables = tables;
				cashTablesListFragment.listDirty = true;
				cashTablesListFragment.subscribeTables();
				return;
			}
			case 15:
				((CashierActivity) target).updateJmState();
				return;
			case 16:
				((ChatController) target).adapter.notifyDataSetChanged();
				return;
			case 17: {
				CloseableLayout closeableLayout = (CloseableLayout) target;
				CountdownTimer timer = closeableLayout.b;
				// When d is null the tick returns without reposting, which ends the countdown
				// loop.
				if (closeableLayout.d == null) {
					return;
				}
				long j = timer.elapsedMillis;
				// Time only advances while the layout is shown, so a hidden layout keeps reposting
				// every 50 ms without progress.
				if (closeableLayout.isShown()) {
					long j2 = j + 50;
					timer.elapsedMillis = j2;
					CountdownView countdownView = closeableLayout.d;
					long duration = timer.durationMillis;
					// Progress is a whole percentage and the remaining seconds round up.
					// durationMillis must be nonzero, or the long division throws. Example:
					// duration 5000 and elapsed 1250 give 25 and ceil(3.75) = 4.
					countdownView.update((int) ((100L * j2) / duration), (int) Math.ceil((duration - j2) / 1000.0d));
					j = j2;
				}
				// Once the elapsed time reaches the duration, the loop stops. The listener is told
				// only when skipThreshold is positive and a listener is set.
				if (j >= timer.durationMillis) {
					closeableLayout.b();
					if (timer.skipThreshold > 0.0f) {
						CountdownListener listener = closeableLayout.f;
						if (listener != null) {
							listener.onCountdownFinished();
						}
					}
					return;
				}
				closeableLayout.postDelayed(this, 50L);
				return;
			}
			case 18:
				((ToggleTask) target).host.panel.setActive(true);
				return;
			case 19: {
				ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
				// TextUtils.isEmpty treats a missing name as empty. An empty name, a factory
				// returning null, or a missing work spec each end in a FailureResult.
				String w = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
				if (TextUtils.isEmpty(w)) {
					WorkLogger.get().debug(ConstraintTrackingWorker.g, "No worker to delegate to.");
					constraintTrackingWorker.e.set(new FailureResult());
				} else if ((constraintTrackingWorker.f = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), w, constraintTrackingWorker.b)) == null) {
					WorkLogger.get().log();
					constraintTrackingWorker.e.set(new FailureResult());
				} else {
					WorkSpecRecord workSpec = WorkManagerAccess.getInstance(constraintTrackingWorker.getApplicationContext()).database.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
					if (workSpec == null) {
						constraintTrackingWorker.e.set(new FailureResult());
					} else {
						ConstraintsMonitor monitor = new ConstraintsMonitor(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
						monitor.replace((Collection) Collections.singletonList(workSpec));
						// Delegates only when every constraint for this worker's id is met;
						// otherwise a RetryResult is set.
						if (monitor.areAllConstraintsMet(constraintTrackingWorker.getId().toString())) {
							WorkLogger.get().log();
							try {
								ResultFuture startWork = constraintTrackingWorker.f.startWork();
								startWork.addListener(new FutureListenerRunnable(constraintTrackingWorker, startWork, false, 20), constraintTrackingWorker.getBackgroundExecutor());
							} catch (Throwable th) {
								WorkLogger.get().log(th);
								// If starting the delegate throws, d decides between RetryResult
								// and FailureResult, and it is read while holding the lock c.
								synchronized (constraintTrackingWorker.c) {
									if (constraintTrackingWorker.d) {
										WorkLogger.get().log();
										constraintTrackingWorker.e.set(new RetryResult());
									} else {
										constraintTrackingWorker.e.set(new FailureResult());
									}
								}
							}
						} else {
							WorkLogger.get().log();
							constraintTrackingWorker.e.set(new RetryResult());
						}
					}
				}
				return;
			}
			case 20:
				// The job is cancelled only when the future's value is a CancellationState.
				if (((CoroutineWorker) target).getFuture$work_runtime_ktx_release().value instanceof CancellationState) {
					((CancellableJob) ((CoroutineWorker) target).getJob$work_runtime_ktx_release()).cancel(null);
					return;
				}
				return;
			case 21: {
				TransitionEndAction endAction = (TransitionEndAction) target;
				endAction.container.endViewTransition(endAction.view);
				endAction.signal.complete();
				return;
			}
			case 22:
				ListActions.run(4, (ArrayList) target);
				return;
			case 23: {
				androidx.fragment.app.g dialogFragment3 = (androidx.fragment.app.g) target;
				dialogFragment3.mOnDismissListener.onDismiss(dialogFragment3.mDialog);
				return;
			}
			case 24: {
				AnimatedStateDrawable drawable = (AnimatedStateDrawable) target;
				drawable.applyState(true);
				drawable.invalidateSelf();
				return;
			}
			case 25: {
				androidx.drawerlayout.widget.b dragCallback = (androidx.drawerlayout.widget.b) target;
				DrawerLayout drawerLayout = dragCallback.d;
				int edgeSize = dragCallback.b.o;
				int gravity = dragCallback.a;
				int leftEdge;
				if (gravity == 3) {
					leftEdge = 1;
				} else {
					leftEdge = 0;
				}
				View view;
				int finalLeft;
				if (leftEdge != 0) {
					view = drawerLayout.d(3);
					// On the left branch the target is the negative drawer width plus edgeSize;
					// otherwise it is the parent width minus edgeSize. Example: drawer width 300
					// and edgeSize 20 give -280.
					finalLeft = (view != null ? -view.getWidth() : 0) + edgeSize;
				} else {
					view = drawerLayout.d(5);
					finalLeft = drawerLayout.getWidth() - edgeSize;
				}
				// Only moves a drawer that lies further out than finalLeft and for which f returns
				// 0.
				if (view != null && (leftEdge != 0 && view.getLeft() < finalLeft || leftEdge == 0 && view.getLeft() > finalLeft)
						&& drawerLayout.f(view) == 0) {
					DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) view.getLayoutParams();
					dragCallback.b.u(view, finalLeft, view.getTop());
					layoutParams.c = true;
					drawerLayout.invalidate();
					View view2 = drawerLayout.d(gravity == 3 ? 5 : i);
					if (view2 != null) {
						drawerLayout.b(view2);
					}
					// The cancel event goes to each child only while r is false. r is set right
					// after, so repeated runs skip the dispatch.
					if (!drawerLayout.r) {
						long uptimeMillis2 = SystemClock.uptimeMillis();
						MotionEvent obtain2 = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, 3, 0.0f, 0.0f, 0);
						int childCount = drawerLayout.getChildCount();
						while (i2 < childCount) {
							drawerLayout.getChildAt(i2).dispatchTouchEvent(obtain2);
							i2++;
						}
						obtain2.recycle();
						drawerLayout.r = true;
					}
				}
				return;
			}
			case 26: {
				DropDownList dropDownList = (DropDownList) target;
				dropDownList.hoverCheck = null;
				dropDownList.drawableStateChanged();
				return;
			}
			case 27: {
				androidx.recyclerview.widget.d scrollbar = (androidx.recyclerview.widget.d) target;
				ValueAnimator valueAnimator = scrollbar.A;
				int state = scrollbar.B;
				// State 1 cancels the running animation first, state 2 goes straight to the fade,
				// and any other state returns unchanged.
				if (state != 1) {
					if (state != 2) {
						return;
					}
				} else {
					valueAnimator.cancel();
				}
				scrollbar.B = 3;
				// Fades from the current animated value down to 0 over 500 ms.
				valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
				valueAnimator.setDuration(500L);
				valueAnimator.start();
				return;
			}
			case 28:
				((DialogHost) ((DialogCallback) target).owner).panel.list.refresh();
				return;
			default:
				((androidx.fragment.app.f) target).d();
				return;
		}
	}
}
