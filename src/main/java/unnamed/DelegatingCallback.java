/*
 * Packs many unrelated single-method callbacks into one class: each instance carries a behaviour
 * number and two captured objects, and each interface method casts those objects to the types its
 * case expects before forwarding them to a helper or listener. Methods shared by several
 * behaviours switch on index, while the rest ignore it. The two constructors lay out the fields
 * differently, so a behaviour only works when built with the layout its method casts. Two of the
 * callbacks touch shared objects under those objects' own locks.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.UnityAdsMediationAdapter;
import com.explorestack.protobuf.MessageOrBuilder;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ChatPresenter;
import com.google.firebase.messaging.AdapterSectionList;
import com.ironsource.R6;
import com.ironsource.S6$a;
import com.my.target.common.MyTargetActivity;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.unity3d.ads.IUnityAdsTokenListener;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class DelegatingCallback implements InstanceFactory, Consumer2, FileDownloadTask.Callback, com.my.target.o0, com.my.target.l.b, BooleanCallback, SignalListener,
		ValueSupplier, Continuation, R6.a.a_2, Mapper, IUnityAdsTokenListener, GuardedAction, MessageSupplier, yads.u31, yads.up2, com.applovin.impl.u2.a,
		com.my.target.f1.a, com.my.target.j0.d, yads.ff0, yads.nf1 {

	// Selects which of the callback behaviours this instance performs.
	public final int index;
	/**
	 * First captured operand. Its type is checked only by the cast in whichever method fires, so a
	 * mismatched pairing fails with ClassCastException at callback time, not at construction.
	 */
	public final Object first;
	/**
	 * Second captured operand, cast per method like first; the second constructor stores its
	 * target object here.
	 */
	public final Object second;

	public DelegatingCallback(int index, Object first, Object second) {
		this.index = index;
		this.first = first;
		this.second = second;
	}

	/**
	 * Index 4 goes to the native loader and 5 to the native-banner loader; any other index calls b
	 * on the first operand, and each case narrows the generic result first.
	 */
	@Override
	public void a(com.my.target.t result, com.my.target.m adapter) {
		switch (index) {
			case 4 -> ((NativeAdLoader) first).a((com.my.target.l) second, (com.my.target.o7) result, adapter);
			case 5 -> NativeBannerAdLoader.a((NativeBannerAdLoader) first, (com.my.target.l) second, (com.my.target.o7) result, adapter);
			default -> ((com.my.target.c3) first).b((com.my.target.w3) second, (com.my.target.h3) result, adapter);
		}
	}

	/**
	 * Unpacks the captured pair and attachment and hands all three to the handler supplied at call
	 * time; index is not consulted.
	 */
	@Override
	public void accept(Object handler) {
		var pair = (ValuePair) first;
		var attachment = (Attachment) second;
		((PairHandler) handler).handle(pair.first, pair.second, attachment);
	}

	@Override
	public void onComplete(File file) {
		ModelManager.TaskHandler.Companion.a((ModelManager.TaskHandler) first, (Model) second, file);
	}
	
	@Override
	public void a(Drawable drawable) {
		yads.d51.a((yads.d51) first, (yads.v41) second, drawable);
	}

	/**
	 * Delivers the same signal to both listeners, first and then second; if the first throws, the
	 * second is not reached.
	 */
	@Override
	public void onSignal(Signal signal) {
		((SignalListener) first).onSignal(signal);
		((SignalListener) second).onSignal(signal);
	}

	@Override
	public Object a(Object view, Object insets) {
		return ((MyTargetActivity.a) first).a((FrameLayout) second, (View) view, (WindowInsets) insets);
	}

	/**
	 * Here second is the receiver and first the string, which is the layout the second constructor
	 * produces.
	 */
	@Override
	public void a(yads.jm3 result) {
		yads.ek0.a((yads.ek0) second, (String) first, result);
	}

	/**
	 * Builds a VersionInfo from the captured type label and a value picked by the descriptor's
	 * kind. Kind 16 gives the target SDK version as text, for example "33", and kind 18 gives the
	 * device form factor. Kind 17 returns a helper's result, and any other kind passes the
	 * installer package through a helper. Missing application info or a null installer yields the
	 * empty string.
	 */
	@Override
	public Object create(ChatPresenter container) {
		var type = (String) first;
		var serviceDescriptor = (VersionSource) second;
		var context = (Context) container.get(Context.class);
		var packageSource = switch (serviceDescriptor.kind) {
			case 16 -> {
				ApplicationInfo applicationInfo = context.getApplicationInfo();
				yield (applicationInfo != null) ? String.valueOf(applicationInfo.targetSdkVersion) : "";
			}
			case 17 -> FirebaseCommonRegistrar.a(context);
			// Checks run in order, so a device reporting both television and watch features yields
			// "tv". The embedded feature is only queried on API 26 and later, and no match yields
			// "".
			case 18 -> {
				if (context.getPackageManager().hasSystemFeature("android.hardware.type.television"))
					yield "tv"; //$NON-NLS-1$
				else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch"))
					yield "watch"; //$NON-NLS-1$
				else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive"))
					yield "auto"; //$NON-NLS-1$
				else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
						&& context.getPackageManager().hasSystemFeature("android.hardware.type.embedded"))
					yield "embedded"; //$NON-NLS-1$
				else
					yield "";
			}
			default -> {
				PackageManager pm = context.getPackageManager();
				String installerPackageName = pm.getInstallerPackageName(context.getPackageName());
				yield installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
			}
		};
		return new VersionInfo(type, packageSource);
	}

	@Override
	public Object execute() {
		switch (index) {
			case 13 -> {
				var uploadService = (UploadService) first;
				var ids = (Iterable) second;
				var store = (EventStore) uploadService.eventStore;
				// An empty id list skips the delete entirely, so no statement is compiled or run.
				if (ids.iterator().hasNext()) {
					String query = "DELETE FROM events WHERE _id in ".concat(EventStore.toInClause(ids)); //$NON-NLS-1$
					SQLiteDatabase db = store.getDatabase();
					var compiledStatement = db.compileStatement(query);
					compiledStatement.execute();
				}
				return null;
			}
			default -> {
				var uploadService = (UploadService) first;
				var maxTimestamps = (HashMap<String, Integer>) second;
				// Each entry's Integer value is unboxed, widened to long and recorded as dropped
				// for its event name with the invalid-payload reason; an empty map records
				// nothing.
				for (var eventEntry : maxTimestamps.entrySet()) {
					var store = (EventStore) uploadService.metricsStore;
					long maxTimestamp = eventEntry.getValue();
					var eventName = eventEntry.getKey();
					store.recordDropped(maxTimestamp, DropReason.INVALID_PAYLOD, eventName);
				}
				return null;
			}
		}
	}

	@Override
	public Object apply(Object value) {
		switch (index) {
			case 11 -> {
				// Loads events for the context, fills the remaining page with other priorities and attaches their metadata.
				EventStore store = (EventStore) first;
				EventContext uploadData = (EventContext) second;
				SQLiteDatabase db = (SQLiteDatabase) value;
				StoreConfig configuration = store.config;
				// The context's own priority is loaded first with the full page size, so it has
				// first claim on the page.
				var events = store.loadEvents(db, uploadData, configuration.maxPageSize);
				for (Priority priority : Priority.values()) {
					if (priority != uploadData.priority) {
						// Room left shrinks as the page fills: with maxPageSize 100 and 70 events
						// loaded, the next priority adds at most 30. Once the page is full the
						// loop stops, and the other priorities are tried in Priority declaration
						// order.
						int limit = configuration.maxPageSize - events.size();
						if (limit <= 0) {
							break;
						}
						var priorityRemainingEvents = store.loadEvents(db, uploadData.withPriority(priority), limit);
						events.addAll(priorityRemainingEvents);
					}
				}

				// Metadata rows are grouped per event id, and the set keeps one copy of rows that
				// compare equal.
				var eventMetadataMap = new HashMap<Long, Set<Metadata>>();
				StringBuilder queryBuilder = new StringBuilder();
				queryBuilder.append("event_id"); //$NON-NLS-1$
				queryBuilder.append(" IN ("); //$NON-NLS-1$
				// Produces a clause such as event_id IN (4,7,9), with commas only between ids.
				for (int i = 0; i < events.size(); i++) {
					Object o = events.get(i);
					queryBuilder.append(((StoredEvent) o).id);
					if (i < events.size() - 1) {
						queryBuilder.append(',');
					}
				}
				queryBuilder.append(')');
				// try-with-resources closes the cursor even if reading a row throws.
				try (Cursor cursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						queryBuilder.toString(), null, null, null, null)) {
					while (cursor.moveToNext()) {
						long eventId = cursor.getLong(0);
						Set<Metadata> set = eventMetadataMap.get(eventId);
						if (set == null) {
							set = new HashSet<>();
							eventMetadataMap.put(eventId, set);
						}
						set.add(new Metadata(cursor.getString(1), cursor.getString(2)));
					}
				}
				// Events that have metadata are rebuilt with the same id and context and replaced
				// through the iterator, which keeps the load order; events without metadata stay
				// as loaded.
				for (ListIterator<StoredEvent> i = events.listIterator(); i.hasNext(); ) {
					StoredEvent input = i.next();
					long eventId = input.id;
					if (eventMetadataMap.containsKey(eventId)) {
						EventData originalPayload = input.event;
						EventDataBuilder builder = originalPayload.toBuilder();
						Set<Metadata> metadataSet = eventMetadataMap.get(eventId);
						for (Metadata m : metadataSet) {
							builder.addMetadata(m.name, m.value);
						}
						StoredEvent processedEvent = new StoredEvent(eventId, input.context, builder.build());
						i.set(processedEvent);
					}
				}

				return events;
			}
			default -> {
				var fastestGestureRecognizer = (com.applovin.impl.sdk.ad.b) first;
				var startGesture = (MotionEvent) second;
				var startGestureQueue = (com.applovin.impl.j5) value;
				return com.applovin.impl.sdk.ad.b.s(fastestGestureRecognizer, startGesture, startGestureQueue);
			}
		}
	}

	@Override
	public void b() {
		((com.my.target.g7) first).b((com.my.target.k) second);
	}

	/**
	 * Stores the result in the one-element array and wakes every thread waiting on the flow's
	 * lock; writing under that lock makes the value visible to the woken waiter.
	 */
	@Override
	public void onResult(boolean value) {
		var waiter = (PurchaseFlow) first;
		var retArray = (boolean[]) second;
		synchronized (waiter.lock) {
			retArray[0] = value;
			waiter.lock.notifyAll();
		}
	}

	@Override
	public void cancel() {
		S6$a.b((Handler) first, (Runnable) second);
	}

	/**
	 * Builds a log message. Index 8 gives "[tag] message" with the proto formatted, and 15 gives,
	 * for example, "Downgrade detected: 5 -> 3". Any other index names the waterfall entry from
	 * second, followed by first.
	 */
	@Override
	public Object get() {
		switch (index) {
			case 8 -> {
				return String.format("[%s] %s", (String) first, ProtoFormatter.format((MessageOrBuilder) second)); //$NON-NLS-1$
			}
			case 15 -> {
				return "Downgrade detected: " + first + " -> " + second; //$NON-NLS-1$ //$NON-NLS-2$
			}
			default -> {
				return "(" + ((WaterfallEntry) second).name + ") onWaterfallRequestFail - " + first; //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	/**
	 * Indexes 27, 28 and the default call different overloads of the same helper, chosen by the
	 * type that second holds.
	 */
	@Override
	public void invoke(Object argument) {
		switch (index) {
			case 27 -> {
				yads.kb0.a((yads.ye) first, (List) second, (yads.af) argument);
			}
			case 28 -> {
				yads.kb0.a((yads.ye) first, (yads.me2) second, (yads.af) argument);
			}
			default -> {
				yads.kb0.a((yads.ye) first, (yads.p83) second, (yads.af) argument);
			}
		}
	}

	@Override
	public void onUnityAdsTokenReady(String token) {
		UnityAdsMediationAdapter.a((UnityAdsMediationAdapter) first, (MaxSignalCollectionListener) second, token);
	}

	/**
	 * Removes the id from the pending collection while holding the list's monitor, then returns
	 * the incoming task unchanged so later continuations see its original outcome.
	 */
	@Override
	public Object then(Task task) {
		var dictionary = (AdapterSectionList) second;
		String id = (String) first;
		synchronized (dictionary) {
			dictionary.pending.remove(id);
		}
		return task;
	}

    /**
     * Unlike the first constructor, this stores target in second and the string in first;
     * callbacks that read a String from first rely on this layout.
     */
    public DelegatingCallback(Object target, String value, int index) {
        this.index = index;
        second = target;
        first = value;
    }

    @Override
    public List a(int position, yads.i73 source, int[] values) {
        // Index 25 reads the helper target from second with a string in first; any other index
        // reads it from first with an int array in second.
        switch(index) {
            case 25:
                return yads.if0.a((yads.af0) second, (String) first, position, source, values);
            default:
                return yads.if0.a((yads.af0) first, (int[]) second, position, source, values);
        }
    }

	@Override
	public void a(com.applovin.impl.l2 item, com.applovin.impl.t2 state) {
		switch (index) {
			case 21 -> com.applovin.impl.g0.a((com.applovin.impl.g0) first, (List) second, item, state);
			default -> com.applovin.impl.g7.a((com.applovin.impl.g7) first, (com.applovin.impl.sdk.l) second, item, state);
		}
	}

    @Override
    public void a() {
        ((com.my.target.hc) second).d((String) first);
    }

}
