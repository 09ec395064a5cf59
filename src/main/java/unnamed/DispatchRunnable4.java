/*
 * One Runnable class serves many deferred actions: kind picks the branch in run, and that branch
 * casts target, value and extra to its own argument types. Most kinds forward the three fields to
 * a static method of another class. Kinds 7, 8, 9, 14, 17, 18 and 19 carry their logic inline:
 * they update a media period queue, notify a mediation listener, refresh profile and balance
 * labels, build a contact context menu, or show an invitation result toast. A field of the wrong
 * type fails with ClassCastException only when run executes, not at construction.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.TextView;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.inmobi.media.Tk;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.L9;
import com.ironsource.S1;
import com.ironsource.S1$c;
import com.ironsource.Va;
import com.ironsource.W2;
import com.ironsource.W2$a;
import com.ironsource.Yb;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.fragments.ListDialogFragment;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import io.appmetrica.analytics.impl.L0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.ArrayList;

import org.json.JSONObject;

public final class DispatchRunnable4 implements Runnable {
	public final int kind;
	public final Object target;
	public final Object extra;
	public final Object value;

	/**
	 * This constructor takes kind last; the other takes it first and requires a String extra, so
	 * the argument order depends on which constructor is called.
	 */
	public DispatchRunnable4(Object target, Object value, Object extra, int kind) {
		this.kind = kind;
		this.target = target;
		this.value = value;
		this.extra = extra;
	}

	public DispatchRunnable4(int kind, Object target, Object value, String extra) {
		this.kind = kind;
		this.target = target;
		this.extra = extra;
		this.value = value;
	}

	public final void run() {
		int kind = this.kind;
		Object extra = this.extra;
		Object value = this.value;
		Object target = this.target;
		switch (kind) {
			// Forwarded kinds pass the fields in the order each method's parameters need, which is
			// not always target, value, extra; kind 6, for instance, passes extra before value.
			case 0 -> L0.a((L0) target, (PluginErrorDetails) value, (String) extra);
			case 1 -> L9.d((com.ironsource.ce) target, (InitListener) value, (com.ironsource.ce) extra);
			case 2 -> L9.c((InitRequest) target, (Context) value, (InitListener) extra);
			case 3 -> LoadOperationState.b((LoadOperationState) target, (UnityAds.UnityAdsLoadError) value,
					(String) extra);
			case 4 -> MaxAdViewImpl.l((MaxAdViewImpl) target, (com.applovin.impl.mediation.ads.a.a_2) value,
					(com.applovin.impl.i) extra);
			case 5 -> MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b) target, (com.applovin.impl.e3) value,
					(MaxAd) extra);
			case 6 -> MaxFullscreenAdImpl.b.b((MaxFullscreenAdImpl.b) target, (String) extra, (MaxError) value);
			case 7 -> {
				// Kinds 7 and 8 run the same steps on parallel type families, the second using the
				// shaded key types, period lookup and timeline update.
				MediaQueueUpdater updater = (MediaQueueUpdater) target;
				PeriodSequence sequence = (PeriodSequence) value;
				MediaPeriodKey readingPeriod = (MediaPeriodKey) extra;
				PlaybackAnalytics analytics = updater.analytics;
				PeriodList queue = sequence.toList();
				PeriodQueueTracker tracker = analytics.queueTracker;
				PlayerHandle player = analytics.player;
				// These getClass() calls are null checks: a null player or tracker throws
				// NullPointerException before any tracker field changes.
				player.getClass();
				tracker.getClass();
				tracker.periodQueue = ImmutablePeriodList.copyOf(queue);
				// Playing and reading periods change only for a non-empty queue: for a queue [A,
				// B] with readingPeriod B, playing becomes A and reading becomes B. An empty queue
				// replaces the list but leaves both periods as they were, and readingPeriod is
				// null-checked only in the non-empty case.
				if (!queue.isEmpty()) {
					tracker.playingPeriod = (MediaPeriodKey) queue.get(0);
					readingPeriod.getClass();
					tracker.readingPeriod = readingPeriod;
				}
				// The current period is computed only when none is set yet, so an existing one
				// survives a queue update.
				if ((MediaPeriodKey) tracker.currentPeriod == null) {
					tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(player,
							(ImmutablePeriodList) tracker.periodQueue, (MediaPeriodKey) tracker.playingPeriod,
							(TimelinePeriod) tracker.period);
				}
				// The player is cast to PlayerImpl here, so any other PlayerHandle implementation
				// fails with ClassCastException.
				tracker.updateTimelines(((PlayerImpl) player).getCurrentTimeline());
			}
			case 8 -> {
				ShadedMediaQueueUpdater updater = (ShadedMediaQueueUpdater) target;
				PeriodSequence sequence = (PeriodSequence) value;
				ShadedMediaPeriodKey readingPeriod = (ShadedMediaPeriodKey) extra;
				ShadedPlaybackAnalytics analytics = updater.analytics;
				PeriodList queue = sequence.toList();
				PeriodQueueTracker tracker = analytics.queueTracker;
				ShadedPlayerHandle player = analytics.player;
				player.getClass();
				tracker.getClass();
				tracker.periodQueue = ImmutablePeriodList.copyOf(queue);
				if (!queue.isEmpty()) {
					tracker.playingPeriod = (ShadedMediaPeriodKey) queue.get(0);
					readingPeriod.getClass();
					tracker.readingPeriod = readingPeriod;
				}
				if ((ShadedMediaPeriodKey) tracker.currentPeriod == null) {
					tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriodShaded(player,
							(ImmutablePeriodList) tracker.periodQueue, (ShadedMediaPeriodKey) tracker.playingPeriod,
							(ShadedTimelinePeriod) tracker.period);
				}
				tracker.updateTimelinesShaded(((ShadedPlayerImpl) player).getCurrentTimeline());
			}
			case 9 -> {
				// The listener held in value receives the adapter's name and version together with
				// the mediator id from extra.
				MediationAdapter adepter = (MediationAdapter) target;
				MediatorId mediatorId = (MediatorId) extra;
				((MediationEventListener) value).onAdapterEvent(adepter.name, adepter.version, mediatorId);
			}
			// The two strings go in as extra first, then value.
			case 10 -> OnDeviceProcessingManager.a((Context) target, (String) extra, (String) value);
			case 11 -> SurfaceBinder.bindSurface((SurfaceBinder) target, (SurfaceView) value, (SurfaceListener) extra);
			case 12 -> S1$c.b((S1) target, (String) extra, (S1.d) value);
			case 13 -> SdkProperties.a((IUnityAdsInitializationListener) target,
					(UnityAds.UnityAdsInitializationError) value, (String) extra);
			case 14 -> {
				ShellActivity shellactivity = (ShellActivity) target;
				String key = (String) extra;
				// The key in extra picks the label, and unmatched keys change nothing. "nick"
				// shows String.valueOf(value), so a null value shows "null". The chip total is
				// formatted with grouping and then the balance is refreshed. The jm total is
				// written only if its view exists.
				if ("nick".equals(key)) {
					shellactivity.nickText.setText(String.valueOf(value));
				} else if ("totalchips".equals(key)) {
					shellactivity.totalChipsText.setText(TextHelper.GROUPING_FORMAT.format(value));
					shellactivity.refreshBalance();
				} else if ("totaljm".equals(key)) {
					TextView totalJmText = shellactivity.totalJmText;
					if (totalJmText != null) {
						totalJmText.setText(TextHelper.GROUPING_FORMAT.format(value));
					}
				}
			}
			case 15 -> Tk.b((InMobiUnifiedIdInterface) target, (JSONObject) value,
					(Error) extra);
			case 16 -> UnityAds.a((IUnityAdsShowListener) target, (String) extra,
					(Throwable) value);
			case 17 -> {
				ChatPresenter chatpresenter = (ChatPresenter) target;
				ContactEntry contact = (ContactEntry) value;
				String[] actions = (String[]) extra;
				BaseAppServiceActivity baseappserviceactivity = (BaseAppServiceActivity) chatpresenter.activity;
				// Nothing happens unless the activity reports that it is ready to show.
				if (baseappserviceactivity.isReadyToShow()) {
					ArrayList arraylist = new ArrayList();
					int count = actions.length;

					// Menu order follows the actions array, and an action is added only when it is
					// recognised and available for the contact. Unknown names are skipped and a
					// repeated name yields a repeated item; for ["open_chat", "bogus", "profile"]
					// with both known actions available, the menu lists open chat, then profile.
					for (int index = 0; index < count; ++index) {
						String action = actions[index];
						MenuListItem item = null;
						if ("profile".equals(action)) {
							if (ChatPresenter.isActionAvailable(contact, action)) {
								item = new MenuListItem(0, 17,
										baseappserviceactivity.getString(R$string.buddies_ctx_menu_profile),
										action);
							}
						} else if ("where_is_playing".equals(action)) {
							if (ChatPresenter.isActionAvailable(contact, action)) {
								item = new MenuListItem(0, 17,
										baseappserviceactivity
												.getString(R$string.buddies_ctx_menu_where_is_playing),
										action);
							}
						} else if ("invite_to_table".equals(action)) {
							if (ChatPresenter.isActionAvailable(contact, action)) {
								item = new MenuListItem(0, 17,
										baseappserviceactivity
												.getString(R$string.buddies_ctx_menu_invite_to_table),
										action);
							}
						} else if ("remove_from_friends".equals(action)) {
							if (ChatPresenter.isActionAvailable(contact, action)) {
								item = new MenuListItem(0, 17,
										baseappserviceactivity
												.getString(R$string.buddies_ctx_menu_remove_from_friends),
										action);
							}
						} else if ("add_to_friends".equals(action)) {
							if (ChatPresenter.isActionAvailable(contact, action)) {
								item = new MenuListItem(0, 17,
										baseappserviceactivity
												.getString(R$string.buddies_ctx_menu_add_to_friends),
										action);
							}
						} else if ("open_chat".equals(action)) {
							if (ChatPresenter.isActionAvailable(contact, action)) {
								item = new MenuListItem(0, 17,
										baseappserviceactivity.getString(R$string.buddies_ctx_menu_open_chat),
										action);
							}
						} else if ("remove_from_ignored".equals(action)
								&& ChatPresenter.isActionAvailable(contact, action)) {
							item = new MenuListItem(0, 17,
									baseappserviceactivity
											.getString(R$string.buddies_ctx_menu_remove_from_ignored),
									action);
						}

						if (item != null) {
							arraylist.add(item);
						}
					}

					SmileCatalog listener = new SmileCatalog(9, chatpresenter, contact);
					ListDialogFragment fragment = new ListDialogFragment(listener);
					fragment.listener = listener;
					fragment.items = arraylist;
					// The title is stored on the fragment and, if its dialog already exists, is
					// also set on the dialog directly.
					String title = (String) (fragment.title = contact.getTitle());
					Dialog dialog = fragment.getDialog();
					if (dialog != null) {
						dialog.setTitle(title);
					}

					fragment.show(baseappserviceactivity.getFragmentManager(), "users_list_context_menu");
				}
			}
			case 18 -> {
				ChatPresenter presenter = (ChatPresenter) target;
				ProtoParcelable parcelable = (IInvitationResponse) value;
				String resultMessage = (String) extra;
				// Unwraps the protobuf held by the parcelable; a reply without a result shows no
				// toast.
				InvitationReply resp = (InvitationReply) parcelable.proto;
				Player player = resp.result;
				if (player == null) {
					return;
				}
				BaseAppServiceActivity activity = (BaseAppServiceActivity) presenter.activity;
				// Any code other than OK selects the error text, which adds the result's own
				// message after resultMessage.
				String message = player.code == ResultCode.OK
						? activity.getString(R$string.invite_user_to_table_success, resultMessage)
						: activity.getString(R$string.invite_user_to_table_error, resultMessage, player.message);
				UiUtils.makeToast(activity, message, 1).show();
			}
			case 19 -> {
				UserProfileInfoFragment userprofileinfofragment = (UserProfileInfoFragment) target;
				String key = (String) extra;
				// Like kind 14 but for a fragment: only the two totals are handled, and each is
				// written only when its view exists.
				if ("totalchips".equals(key)) {
					if (userprofileinfofragment.totalChipsText != null) {
						userprofileinfofragment.totalChipsText.setText(TextHelper.GROUPING_FORMAT.format(value));
					}
				} else if ("totaljm".equals(key) && userprofileinfofragment.totalJmText != null) {
					userprofileinfofragment.totalJmText.setText(TextHelper.GROUPING_FORMAT.format(value));
				}
			}
			case 20 -> Va.g((Activity) target, (Va) value, (String) extra);
			case 21 -> Va.e((Va) target, (LevelPlayAdError) value,
					(LevelPlayAdInfo) extra);
			case 22 -> Va.k((Va) target, (LevelPlayReward) value,
					(LevelPlayAdInfo) extra);
			case 23 -> W2$a.i((W2) target, (View) value, (View) extra);
			case 24 -> WebView.b((WebView) target, (String) extra,
					(ValueCallback) value);
			case 25 -> Yb.Q((Yb) target, (AdapterNativeAdData) value,
					(AdapterNativeAdViewBinder) extra);
			case 26 -> com.mbridge.msdk.config.manager.a.a((com.mbridge.msdk.config.manager.a) target,
					(String) extra, (Context) value);
			case 27 -> com.mbridge.msdk.config.dynamic.binddata.wrapper.a.a(
					(com.mbridge.msdk.config.dynamic.binddata.wrapper.d) target, (String) extra, value);
			case 28 -> com.applovin.impl.adview.a.o((com.applovin.impl.adview.a) target, (String) extra,
					(String) value);
			// Any kind not listed above, including negative values and values above 28, falls
			// through to this call.
			default -> com.applovin.impl.a1.b((com.applovin.impl.a1) target, (com.applovin.impl.w0) value,
					(Activity) extra);
		}

	}
}
