/*
 * Bundles many unrelated callback implementations in one final class that keeps two untyped slots,
 * primary and secondary, plus an int kind. Each constructor fills the slots with the objects one
 * use needs, and each interface method casts them to the types it expects, so calling a method on
 * an instance built for another use fails with a ClassCastException. Methods shared by several
 * uses (onSubscribe, onNext, onError, toString) branch on kind. Some groups of methods share
 * mutable state across calls: the offset methods keep an int array in primary and a position list
 * in secondary, and releaseLock keeps a lock map and a pool.
 */
package app.support;

import com.google.android.gms.internal.ads.UrlLoadError;
import com.google.android.gms.internal.ads.UrlLoadListener;
import com.google.android.gms.internal.measurement.ListenerMapHolder;
import com.google.android.gms.internal.measurement.ScopeBinder;
import com.google.android.gms.internal.measurement.ScopeValue;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import recycler.SplashExitAnimationListener;

import cache.CacheEntry;
import cache.SerializerCache;

import channel.AddressGroup;
import channel.ChannelEndpoint;
import channel.SubcategoryListTask;

import wiring.SubcategoryAdapter;

import util.Checks;
import util.RuntimeSetup;

import all.language.translator.hub.englishtosiciliantranslator.MainActivity;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.ads.ActivityState;

import emoji.EditableSpannable;
import emoji.EmojiGlyphSpan;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import fragment.RemoteConfigFactory;

import engine.CachedResource;

/**
 * Shared implementation of many small callbacks; {@code kind} selects the behaviour
 * where a method differs between uses.
 */
public final class TypedWrapper implements factory.StateFactory, tasks.CompletionListener, SerializerCache, rx.StreamObserver, rx.ResultObserver, scheduling.TaskScheduler, SubcategoryAdapter, SubcategoryListTask, ScopeBinder, emoji.EmojiMatchCallback, signal.CancelListener, UrlLoadListener, encode.ResourceWriter {
    /**
     * Picks the branch in the switch-based methods; several constructors fix it (0, 1, 5, 6, 8,
     * 17, 21), while kinds such as 9, 10, 13 and 25 come from the int arguments.
     */
    public final int kind;
    /**
     * Mutable because some methods replace or lazily create it, for example applyInputSpan and
     * ensureCapacity.
     */
    public Object primary;
    public Object secondary;

    /**
     * Stores both objects as given, primary first; the caller must pass objects matching the
     * methods it will call for this kind.
     */
    public TypedWrapper(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Kind 1: schedule later calls fetchId on the IdClient kept in primary.
     */
    public TypedWrapper(Context context) {
        this.kind = 1;
        availability.ApiAvailability apiAvailability = availability.ApiAvailability.INSTANCE;
        this.primary = new appset.IdClient(context, apiAvailability);
        appset.IdStore store;
        // Locking on the class means concurrent constructors still create only one IdStore, built
        // from the application context and shared by every instance.
        synchronized (appset.IdStore.class) {
            if (appset.IdStore.instance == null) {
                appset.IdStore.instance = new appset.IdStore(context.getApplicationContext());
            }
            store = appset.IdStore.instance;
        }
        this.secondary = store;
    }

    /**
     * Kind 21: the map is wrapped as synchronized so it can be read and written from several
     * threads.
     */
    public TypedWrapper(config.ConfigSource source) {
        this.kind = 21;
        this.secondary = Collections.synchronizedMap(new HashMap());
        this.primary = source;
    }

    /**
     * Kind 6: secondary becomes the per-class cache that lookupInstance reads.
     */
    public TypedWrapper(Function1 onBind) {
        this.kind = 6;
        this.primary = (Lambda) onBind;
        this.secondary = new cache.KeyedValueMap();
    }

    /**
     * Kind 0: getDependentWorkIds runs its query against the database held in primary.
     */
    public TypedWrapper(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 0;
        this.primary = workDatabase_Impl;
        this.secondary = new AdCallback(workDatabase_Impl, 0);
    }

    /**
     * Kind 25 gets the lock map and a lock pool of size 15 used by releaseLock; any other kind
     * gets the map that putDecodePath fills.
     */
    public TypedWrapper(int i) {
        this.kind = i;
        switch (i) {
            case 25:
                this.primary = new HashMap();
                this.secondary = new tasks.LockPool(15);
                return;
            default:
                this.primary = new AtomicReference();
                this.secondary = new collection.SimpleMap();
                return;
        }
    }

    /**
     * Note the order: the first object goes to secondary and the second to primary.
     */
    public TypedWrapper(Object obj, int i, Object obj2) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Kind 5, used by logError: a 24-character name throws, while 23 characters is accepted;
     * secondary stays null, so no prefix is added to messages.
     */
    public TypedWrapper(String simpleClassName) {
        this.kind = 5;
        int length = simpleClassName.length();
        Object[] objArr = {simpleClassName, 23};
        if (length > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", objArr));
        }
        this.primary = simpleClassName;
        this.secondary = null;
    }

    /**
     * Kind 17: a clock is kept in secondary, and runtime setup runs once per construction.
     */
    public TypedWrapper(appset.IdStore firebaseInstallationsGrpcUnaryCall) {
        this.kind = 17;
        this.secondary = new timing.Clock();
        this.primary = firebaseInstallationsGrpcUnaryCall;
        RuntimeSetup.initialize();
    }

    /**
     * Leaves both slots null; the offset methods accept a null array, and ensureCapacity allocates
     * it on first use.
     */
    public TypedWrapper(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Kind 8: launchIntent fills the builder and passes the built result to the callback.
     */
    public TypedWrapper(intents.IntentBuilder builder, Function1 onResult) {
        this.kind = 8;
        this.primary = builder;
        this.secondary = (Lambda) onResult;
    }

    @Override
    public ApplicationBinding buildState() {
        // Both the application and the config are resolved again on every call, so each built
        // state reflects the providers' current values.
        Application application = (Application) ((holder.ContextHolder) this.primary).value;
        wiring.ComponentConfig config = (wiring.ComponentConfig) ((wiring.ComponentProvider) this.secondary).provide();
        return new ApplicationBinding(application, 14, config);
    }

    @Override
    public void cancel() {
        ((rx.StreamObserver) this.primary).cancel();
    }

    @Override
    public void onSubscribe(disposables.AdCallback disposable) {
        // Kind 9 keeps the disposable in the slot held in secondary instead of forwarding it
        // downstream.
        switch (this.kind) {
            case 9:
                disposal.DisposalHelper.setOnce((observers.DisposableSlot) this.secondary, disposable);
                return;
            default:
                ((rx.ResultObserver) this.primary).onSubscribe(disposable);
                return;
        }
    }

    @Override
    public void onNext(Object obj) {
        // Kind 9 forwards values unchanged; other kinds run the peek action first, then deliver.
        switch (this.kind) {
            case 9:
                ((rx.StreamObserver) this.primary).onNext(obj);
                return;
            default:
                rx.ResultObserver observer = (rx.ResultObserver) this.primary;
                try {
                    ((functional.ValueConsumer) ((operators.PeekOperator) this.secondary).onNextAction).accept(obj);
                } catch (Throwable th) {
                    // Fatal errors are rethrown; any other failure of the action goes to onError,
                    // and the value itself is then never delivered.
                    util.FatalErrors.throwIfFatal(th);
                    observer.onError(th);
                    return;
                }
                observer.onNext(obj);
                return;
        }
    }

    @Override
    public boolean encodeResource(Object obj, File file, encode.EncodeOptions options) {
        // Wraps the drawable's bitmap together with the recycler from primary and lets the writer
        // in secondary do the encoding.
        CachedResource resource = (CachedResource) obj;
        return ((bitmap.BitmapWriter) this.secondary).encode(new bitmap.PooledBitmap(((BitmapDrawable) resource.get()).getBitmap(), (pool.BitmapRecycler) this.primary), file, options);
    }

    @Override
    public Object getPrimary() {
        return (EditableSpannable) this.primary;
    }

    @Override
    public int getEncodeStrategy(encode.EncodeOptions options) {
        // Returns the same strategy value for every option set.
        return 2;
    }

    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 9:
                ((rx.StreamObserver) this.primary).onError(th);
                return;
            default:
                ((rx.ResultObserver) this.primary).onError(th);
                return;
        }
    }

    @Override
    public boolean applyInputSpan(CharSequence charSequence, int startIndex, int endIndex, emoji.EmojiGlyph inputSpan) {
        // Glyphs with flag bit 4 set get no span, but returning true still lets matching continue.
        if ((inputSpan.flags & 4) > 0) {
            return true;
        }
        // Created on the first match only, copying plain text into a SpannableString; later
        // matches add to the same object, so getPrimary returns all spans.
        if (this.primary == null) {
            this.primary = new EditableSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((spans.SpanFactory) this.secondary).getClass();
        // Each span covers startIndex to endIndex and is exclusive at both ends, so text typed at
        // either edge is not included.
        EmojiGlyphSpan span = new EmojiGlyphSpan(inputSpan);
        ((EditableSpannable) this.primary).setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    @Override
    public void unregister(tasks.PendingTask task) {
        ((Map) ((ListenerMapHolder) this.secondary).listeners).remove((tasks.TaskSource) this.primary);
    }

    @Override
    public void onLoadFailed(UrlLoadError error) {
        // Logs the URL with the error, then completes the result with null, so waiters receive a
        // null value rather than an exception.
        String url = (String) this.primary;
        String errorText = error.toString();
        logging.Logs.log("Failed to load URL: " + url + "\n" + errorText);
        ((futures.SettableResult) this.secondary).set(null);
    }

    @Override
    public tasks.PendingTask schedule() {
        // The continuation runs on the main-thread executor and is handed this instance.
        tasks.PendingTask task = ((appset.IdClient) this.primary).fetchId();
        return task.continueWith(tasks.MainExecutors.MAIN_THREAD, new continuations.TaskContinuation(15, this));
    }

    @Override
    public void applyTo(wiring.ActivityCallback callback) {
        callback.onActivity((MainActivity) this.primary, (ActivityState) this.secondary);
    }

    @Override
    public serial.TypeSerializer lookupInstance(KClass type) {
        // The KClass is turned into its Java class to use as the cache key; the not-null check
        // throws if the map returns no entry.
        Object key = JvmClassMappingKt.getJavaClass(type);
        Object obj = ((cache.KeyedValueMap) this.secondary).get(key);
        Intrinsics.checkNotNullExpressionValue(obj, "get(key)");
        CacheEntry entry = (CacheEntry) obj;
        cache.CachedSerializer cached = (cache.CachedSerializer) entry.reference.get();
        // The entry's reference can be empty, in which case getOrSet loads and stores a fresh
        // serializer.
        if (cached == null) {
            cached = (cache.CachedSerializer) entry.getOrSet(new cache.CacheLoader(this, 0, type));
        }
        return cached.serializer;
    }

    @Override
    public void onSubchannelState(channel.ConnectionStateInfo newState) {
        loadbalance.RoundRobinBalancer balancer = (loadbalance.RoundRobinBalancer) this.secondary;
        ChannelEndpoint endpoint = (ChannelEndpoint) this.primary;
        HashMap map = balancer.subchannels;
        AddressGroup group = endpoint.getAddressGroup();
        // Acts only if this endpoint is still the one registered for its addresses; the lookup key
        // uses empty attributes to match the map's keys.
        if (map.get(new AddressGroup(group.addresses, channel.ChannelAttributes.EMPTY)) == endpoint) {
            channel.ConnectionState transientFailure = channel.ConnectionState.TRANSIENT_FAILURE;
            channel.ConnectionState state = newState.state;
            channel.ConnectionState idle = channel.ConnectionState.IDLE;
            // A failing or idle endpoint triggers name re-resolution, and an idle one is also
            // asked to reconnect.
            if (state == transientFailure || state == idle) {
                balancer.helper.refreshNameResolution();
            }
            if (newState.state == idle) {
                endpoint.requestConnection();
            }
            loadbalance.StateRef stateRef = loadbalance.RoundRobinBalancer.getStateInfoRef(endpoint);
            channel.ConnectionState current = stateRef.value.state;
            // While the stored state is TRANSIENT_FAILURE, a new CONNECTING or IDLE state is not
            // stored, so the endpoint keeps reporting failure until it reaches another state such
            // as READY.
            if (!current.equals(transientFailure) || (!state.equals(channel.ConnectionState.CONNECTING) && !state.equals(idle))) {
                stateRef.value = newState;
                balancer.updateBalancingState();
            }
        }
    }

    @Override
    public EvaluationScope bind(ScopeValue transportContext) {
        // The copy keeps the original scope unchanged; only the copy gets the name from secondary
        // bound to the given value.
        EvaluationScope scope = ((EvaluationScope) this.primary).copy();
        scope.define((String) this.secondary, transportContext);
        return scope;
    }

    @Override
    public void cancelAnimation() {
        ((Animator) this.primary).end();
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation " + ((RemoteConfigFactory) this.secondary) + " has been canceled.");
        }
    }

    /**
     * Every slot becomes -1, meaning no offset, and the array keeps its length; the position list
     * is dropped entirely.
     */
    public void clearOffsets() {
        int[] offsets = (int[]) this.primary;
        if (offsets != null) {
            Arrays.fill(offsets, -1);
        }
        this.secondary = null;
    }

    /**
     * Example with an 11-slot array, insertion at 3, count 2: slots 3 to 8 move to 5 to 10, the
     * last two values drop off, slots 3 and 4 become -1, and each listed position at 3 or above
     * grows by 2.
     */
    public void moveForInsert(int insertionIndex, int insertedItemsCount) {
        int[] offsets = (int[]) this.primary;
        // Nothing is done when no array exists yet or the index lies past its end.
        if (offsets == null || insertionIndex >= offsets.length) {
            return;
        }
        int end = insertionIndex + insertedItemsCount;
        ensureCapacity(end);
        int[] current = (int[]) this.primary;
        System.arraycopy(current, insertionIndex, current, end, (current.length - insertionIndex) - insertedItemsCount);
        Arrays.fill((int[]) this.primary, insertionIndex, end, -1);
        List list = (ArrayList) this.secondary;
        if (list != null) {
            for (int size = list.size() - 1; size >= 0; size--) {
                SplashExitAnimationListener item = (SplashExitAnimationListener) ((ArrayList) this.secondary).get(size);
                int position = item.position;
                if (position >= insertionIndex) {
                    item.position = position + insertedItemsCount;
                }
            }
        }
    }

    /**
     * Example with an 11-slot array, removal at 3, count 2: slots 5 to 10 move to 3 to 8, slots 9
     * and 10 become -1, list items at positions 3 or 4 are removed and those at 5 or above drop by
     * 2.
     */
    public void moveForRemove(int removalIndex, int removedItemsCount) {
        int[] offsets = (int[]) this.primary;
        if (offsets == null || removalIndex >= offsets.length) {
            return;
        }
        int end = removalIndex + removedItemsCount;
        ensureCapacity(end);
        int[] current = (int[]) this.primary;
        System.arraycopy(current, end, current, removalIndex, (current.length - removalIndex) - removedItemsCount);
        int[] shifted = (int[]) this.primary;
        Arrays.fill(shifted, shifted.length - removedItemsCount, shifted.length, -1);
        List list = (ArrayList) this.secondary;
        if (list != null) {
            // Walking the list backwards keeps indexes valid while items are removed.
            for (int size = list.size() - 1; size >= 0; size--) {
                SplashExitAnimationListener item = (SplashExitAnimationListener) ((ArrayList) this.secondary).get(size);
                int position = item.position;
                if (position >= removalIndex) {
                    if (position < end) {
                        ((ArrayList) this.secondary).remove(size);
                    } else {
                        item.position = position - removedItemsCount;
                    }
                }
            }
        }
    }

    /**
     * A missing array gets max(capacity, 10) + 1 slots, so capacity 4 gives 11; an existing one
     * doubles until longer than capacity, so 11 with capacity 30 grows to 22 and then 44, and new
     * slots are set to -1.
     */
    public void ensureCapacity(int capacity) {
        int[] offsets = (int[]) this.primary;
        if (offsets == null) {
            int[] created = new int[Math.max(capacity, 10) + 1];
            this.primary = created;
            Arrays.fill(created, -1);
        } else if (capacity >= offsets.length) {
            int length = offsets.length;
            while (length <= capacity) {
                length *= 2;
            }
            int[] grown = new int[length];
            this.primary = grown;
            System.arraycopy(offsets, 0, grown, 0, offsets.length);
            int[] current = (int[]) this.primary;
            Arrays.fill(current, offsets.length, current.length, -1);
        }
    }

    /**
     * Returns the ids of work that names the given id as its prerequisite; a null id is bound as
     * SQL NULL, and null column values are kept as null entries.
     */
    public ArrayList getDependentWorkIds(String prerequisiteId) {
        sqlite.BoundQuery query = sqlite.BoundQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (prerequisiteId == null) {
            query.bindNull(1);
        } else {
            query.bindString(prerequisiteId, 1);
        }
        WorkDatabase workDatabase = (WorkDatabase_Impl) this.primary;
        // Throws if called inside a suspending transaction.
        workDatabase.assertNotSuspendingTransaction();
        Cursor cursor = workDatabase.query(query, null);
        try {
            ArrayList ids = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ids.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return ids;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public void logError(String tag, String message, Exception error) {
        // Whether to log is checked against the tag in primary, but the message is written under
        // the tag argument, prefixed by secondary when that is set.
        if (Log.isLoggable((String) this.primary, Log.ERROR)) {
            String prefix = (String) this.secondary;
            if (prefix != null) {
                message = prefix.concat(message);
            }
            Log.e(tag, message, error);
        }
    }

    @Override
    public String toString() {
        // Kind 10 returns the string held in primary, kind 13 prints the two insets held in
        // primary and secondary as lower and upper bounds, and any other kind uses the default
        // form.
        switch (this.kind) {
            case 10:
                return (String) this.primary;
            case 13:
                return "Bounds{lower=" + ((graphics.EdgeInsets) this.primary) + " upper=" + ((graphics.EdgeInsets) this.secondary) + "}";
            default:
                return super.toString();
        }
    }

    public void launchIntent(launch.LaunchOptions options) {
        // With null options nothing is built and the callback is not invoked.
        if (options != null) {
            intents.IntentBuilder builder = (intents.IntentBuilder) this.primary;
            builder.options = options;
            ((Function1) ((Lambda) this.secondary)).invoke(builder.build());
        }
    }

    public void dispatchMessage(fonts.TypefaceResult result) {
        int status = result.status;
        Handler handler = (Handler) this.secondary;
        callbacks.AdRequestBuilder callback = (callbacks.AdRequestBuilder) this.primary;
        // Status 0 posts the typeface to the callback; any other status posts only the status
        // code, and both run on the handler's thread.
        if (status == 0) {
            handler.post(new runnables.ResultRunnable(6, callback, result.typeface, false));
        } else {
            handler.post(new runnables.StatusRunnable(callback, status, 1));
        }
    }

    public void putDecodePath(Class cls, Class cls2, Class cls3, List list) {
        // Locks on the map itself, so writers sharing that map are serialized; the key combines
        // all three classes.
        synchronized (((collection.SimpleMap) this.secondary)) {
            ((collection.SimpleMap) this.secondary).put(new keys.ClassTripleKey(cls, cls2, cls3), list);
        }
    }

    /**
     * Each lock holds a count of interested threads; when it drops to 0 the lock leaves the map
     * and returns to the pool for reuse.
     */
    public void releaseLock(String safeKey) {
        locks.WriteLock writeLock;
        synchronized (this) {
            Object obj = ((HashMap) this.primary).get(safeKey);
            // An unknown key fails this not-null check, and a count below 1 throws, so a release
            // must match an earlier acquire.
            Checks.checkNotNull("Argument must not be null", obj);
            writeLock = (locks.WriteLock) obj;
            int interestedThreads = writeLock.interestedThreads;
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + writeLock.interestedThreads);
            }
            int remaining = interestedThreads - 1;
            writeLock.interestedThreads = remaining;
            if (remaining == 0) {
                locks.WriteLock removed = (locks.WriteLock) ((HashMap) this.primary).remove(safeKey);
                // The removed lock must be the one just decremented; any other object means the
                // map was changed elsewhere.
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                ((tasks.LockPool) this.secondary).offer(removed);
            }
        }
        // Runs after leaving the synchronized block, so this object's monitor is not held while
        // the lock is released.
        writeLock.lock.unlock();
    }
}
