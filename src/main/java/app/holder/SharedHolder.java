package app.holder;

import callback.ListenerWrapper;

import parcel.ConfigUtils;
import parcel.Identifiers;
import parcel.Selector;
import parcel.XmlParseUtils;

import dispatch.CloseableHolder;
import util.dispatch.DispatchRunnable;
import dispatch.ImageHolder;
import dispatch.ImageReaderWrapper;
import dispatch.RunnableTask;
import dispatch.ValueHolder;

import check.Checks;

import common.Globals;

import concurrent.ResultFuture;

import config.MediaConfig;
import config.MediaEvent;

import collect.ArrayFixedList;
import collect.FixedList;
import collect.IterableUtils;

import cue.TimedCues;

import decoder.DecoderInfo;

import error.StreamException;

import function.Mapper;

import future.CallbackHolder;
import future.FutureUtils;
import future.OptionHolder;
import future.ResolutionFuture;

import layout.ItemLayoutParams;
import layout.LayoutHost;
import layout.ViewBoundsCallback;

import listener.Listener;

import loader.ErrorAction;

import loading.LoadCallback;
import loading.LoadScheduler;
import loading.Loadable;
import loading.StreamParser;

import manifest.ManifestParser;
import manifest.ParsedManifest;

import media.LinkedCache;

import playback.PlaybackHost;

import precondition.Preconditions;

import result.ResultListener;

import rtsp.DataLoadable;
import rtsp.LoaderWrapper;
import rtsp.ManifestFetcher;
import rtsp.ManifestRequest;
import rtsp.RtspPeriod;
import rtsp.TimelineTask;
import rtsp.UnsupportedTransportException;

import source.DataSourceCallback;

import stream.SourceInputStream;

import task.Holder;
import task.OutputSurface;
import task.SurfaceRenderer;

import text.TimedCueStore;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.Image;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.ReadableConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import java.io.IOException;
import java.io.Serializable;
import java.net.BindException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Multi-purpose holder: the meaning of value depends on type or on the constructor used, and each
 * method casts value to the type it expects, so calling a method meant for another type throws
 * ClassCastException.
 */
public class SharedHolder implements ReadableConfig, OptionHolder, ImageReaderProxy, CallbackHolder, CallbackToFutureAdapter.Resolver, DataSourceCallback, Listener, ViewBoundsCallback, LoadCallback, TimedCueStore, StreamParser, preview.Holder, ResultListener {
    public static SharedHolder sInstance;
    public final int type;
    public Object value;

    private final void ignoreError(Throwable th) {
    }

    public SharedHolder(int type, boolean flag) {
        this.type = type;
    }

    /**
     * Lazily creates a shared instance with type 8; not synchronized, so concurrent first calls
     * may each create one.
     */
    public static SharedHolder getInstance() {
        if (sInstance == null) {
            sInstance = new SharedHolder(8, false);
        }
        return sInstance;
    }

    @Override
    public Config getBackingConfig() {
        return (Config) this.value;
    }

    @Override
    public void findOptions(ListenerWrapper matcher) {
        getBackingConfig().findOptions(matcher);
    }

    public int getVersion() {
        return 1;
    }

    public UUID getUuid() {
        return Identifiers.DEFAULT_UUID;
    }

    /**
     * Maps profile-install result codes to names for logging, then stores the code on the receiver
     * held in value.
     */
    @Override
    public void reportResult(int code, Serializable data) {
        String str;
        switch (code) {
            case ProfileInstaller.RESULT_INSTALL_SUCCESS:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case ProfileInstaller.RESULT_ALREADY_INSTALLED:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case ProfileInstaller.RESULT_NOT_WRITABLE:
                str = "RESULT_NOT_WRITABLE";
                break;
            case ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case ProfileInstaller.RESULT_IO_EXCEPTION:
                str = "RESULT_IO_EXCEPTION";
                break;
            case ProfileInstaller.RESULT_PARSE_EXCEPTION:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            // Codes without a name, including 9, log an empty message.
            default:
                str = "";
                break;
            case ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only codes 6 to 8 carry a Throwable in data; any other code passed with an error would
        // not have it logged.
        if (code == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND || code == ProfileInstaller.RESULT_IO_EXCEPTION || code == ProfileInstaller.RESULT_PARSE_EXCEPTION) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Binds the completer once; a second call fails the state check instead of replacing the first
     * completer.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ResolutionFuture future = (ResolutionFuture) this.value;
        Preconditions.checkState(future.completer == null, "The result can only set once!");
        future.completer = completer;
        return "ListFuture[" + this + "]";
    }

    /**
     * value must be an XmlPullParserFactory; a null encoding lets the parser detect it from the
     * stream.
     */
    @Override
    public Object parseXml(Uri uri, SourceInputStream inputStream) throws IOException {
        try {
            XmlPullParser parser = ((XmlPullParserFactory) this.value).newPullParser();
            parser.setInput(inputStream, null);
            return (ParsedManifest) new ManifestParser(uri.toString()).parse(parser);
        } catch (XmlPullParserException e) {
            // Parser errors are rethrown through the shared helper so callers only see the
            // IOException-based type.
            throw XmlParseUtils.createParserException(null, e);
        }
    }

    public boolean hasNotification(String messageId) {
        return false;
    }

    public void onPlaybackEvent(MediaEvent event) {
    }

    public void onRendererEvent(MediaEvent event) {
    }

    public SharedHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    /**
     * Chooses value by type: 17 small linked cache, 18 SparseArray, 27 parser factory, 29 cue
     * list; every other type gets a Selector.
     */
    public SharedHolder(int type) {
        this.type = type;
        switch (type) {
            case 17:
                this.value = new LinkedCache(5, 1.0f, false);
                break;
            case 18:
                this.value = new SparseArray<>();
                break;
            case 27:
                this.value = xmlPullParserFactoryNewInstance();
                break;
            case 29:
                this.value = new ArrayList();
                break;
            default:
                this.value = new Selector();
                break;
        }
    }

    public int getPixelStride() {
        return ((Image.Plane) this.value).getPixelStride();
    }

    public int getRowStride() {
        return ((Image.Plane) this.value).getRowStride();
    }

    public ByteBuffer getPlaneBuffer() {
        return ((Image.Plane) this.value).getBuffer();
    }

    /**
     * Turns the checked factory error into an unchecked one so it can be used in the constructor
     * switch.
     */
    private static XmlPullParserFactory xmlPullParserFactoryNewInstance() {
        try {
            return XmlPullParserFactory.newInstance();
        } catch (XmlPullParserException e) {
            throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
        }
    }

    @Override
    public ResultFuture apply(Object input) {
        return FutureUtils.immediate(((Mapper) this.value).transform(input));
    }

    /**
     * Type 5 ignores the result, type 6 runs the held task, and any other type treats the result
     * as a downstream OutputSurface.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.type) {
            case 5:
                Void unused = (Void) obj;
                return;
            case 6:
                Void unusedResult = (Void) obj;
                ((Holder) this.value).run();
                return;
            default:
                OutputSurface output = (OutputSurface) obj;
                // Forces a NullPointerException early when the output is null.
                output.getClass();
                SurfaceRenderer renderer = (SurfaceRenderer) ((ValueHolder) this.value).value;
                // A released renderer cannot take the surface, so it is closed here to avoid
                // leaking it.
                if (renderer.released.get()) {
                    output.close();
                    return;
                } else {
                    renderer.executeSafely(new RunnableTask(12, renderer, output), new DispatchRunnable(output, 6));
                    return;
                }
        }
    }

    /**
     * Type 5 closes its held resource on failure; type 6 does nothing.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.type) {
            case 5:
                ((CloseableHolder) this.value).close();
                break;
            case 6:
                break;
            default:
                Globals.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface.", th);
                break;
        }
    }

    /**
     * Type 7 closes the image reader; other types release the content provider client, which is
     * null when acquisition failed.
     */
    @Override
    public void close() {
        switch (this.type) {
            case 7:
                ((ImageReaderWrapper) this.value).close();
                break;
            default:
                ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
                if (contentProviderClient != null) {
                    contentProviderClient.release();
                    break;
                }
                break;
        }
    }

    /**
     * Bottom edge including decor inset and bottom margin, e.g. bottom 200, inset 8, margin 4
     * gives 212.
     */
    @Override
    public int getBottomInset(View view) {
        ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        ((LayoutHost) this.value).getClass();
        return view.getBottom() + params.decorInsets.bottom + params.bottomMargin;
    }

    @Override
    public Object retrieveOption(Config.Option option) {
        return ConfigUtils.retrieveOption(this, option);
    }

    @Override
    public Object retrieveOption(Config.Option option, Object defaultValue) {
        return ConfigUtils.retrieveOptionOrDefault(this, option, defaultValue);
    }

    @Override
    public Config.OptionPriority getOptionPriority(Config.Option option) {
        return ConfigUtils.getOptionPriority(this, option);
    }

    @Override
    public Object retrieveOptionWithPriority(Config.Option option, Config.OptionPriority priority) {
        return ConfigUtils.retrieveOptionWithPriority(this, option, priority);
    }

    @Override
    public Set listOptions() {
        return ConfigUtils.listOptions(this);
    }

    @Override
    public boolean containsOption(Config.Option option) {
        return getBackingConfig().containsOption(option);
    }

    /**
     * Top edge minus decor inset and top margin, e.g. top 100, inset 8, margin 4 gives 88.
     */
    @Override
    public int getTopInset(View view) {
        ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        ((LayoutHost) this.value).getClass();
        return view.getTop() - params.decorInsets.top - params.topMargin;
    }

    @Override
    public Set getPriorities(Config.Option option) {
        return ConfigUtils.getPriorities(this, option);
    }

    @Override
    public View getChildAt(int index) {
        return ((LayoutHost) this.value).childAt(index);
    }

    @Override
    public int getCurrentIndex() {
        return ((LayoutHost) this.value).getStartPadding();
    }

    /**
     * Width minus end padding, e.g. 1080 and 16 gives 1064.
     */
    @Override
    public int getAvailableCount() {
        LayoutHost layoutHost = (LayoutHost) this.value;
        return layoutHost.width - layoutHost.getEndPadding();
    }

    /**
     * Posts timeline work to the period's handler so it runs on that thread instead of the
     * caller's.
     */
    @Override
    public void postUpdate() {
        RtspPeriod period = (RtspPeriod) this.value;
        period.handler.post(new TimelineTask(period, 1));
    }

    /**
     * Returns null when no message is stored under this id or the stored JSON cannot be parsed.
     */
    public HashMap getNotificationMessage(String messageId) {
        String string = getPreferences().getString(messageId, null);
        if (string == null) {
            return null;
        }
        try {
            HashMap result = new HashMap(1);
            HashMap messageMap = toMap(new JSONObject(string));
            // The message id is added under "to" after the stored JSON is converted, overwriting
            // any "to" it held.
            messageMap.put("to", messageId);
            result.put("message", messageMap);
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Recursively converts nested JSON objects and arrays into HashMap and ArrayList; other values
     * are kept as they are.
     */
    public static HashMap toMap(JSONObject json) throws JSONException {
        Object converted;
        HashMap map = new HashMap();
        Iterator<String> itKeys = json.keys();
        while (itKeys.hasNext()) {
            String next = itKeys.next();
            Object value = json.get(next);
            if (value instanceof JSONArray) {
                converted = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                converted = toMap((JSONObject) value);
            } else {
                converted = value;
            }
            map.put(next, converted);
        }
        return map;
    }

    public static ArrayList toList(JSONArray json) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < json.length(); i++) {
            Object value = json.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            arrayList.add(value);
        }
        return arrayList;
    }

    /**
     * Removes the stored message, then removes "id," from the comma-separated id list, which
     * expects every id to end with a comma.
     */
    public void removeNotificationId(String messageId) {
        getPreferences().edit().remove(messageId).apply();
        String string = getPreferences().getString("notification_ids", "");
        if (!string.isEmpty()) {
            String strReplace = string.replace(messageId.concat(","), "");
            getPreferences().edit().putString("notification_ids", strReplace).apply();
        }
    }

    /**
     * Loads the preferences lazily the first time and caches them in value.
     */
    public SharedPreferences getPreferences() {
        if (this.value == null) {
            this.value = Globals.context.getSharedPreferences("io.flutter.plugins.firebase.messaging", Context.MODE_PRIVATE);
        }
        return (SharedPreferences) this.value;
    }

    @Override
    public int getWidth() {
        return ((ImageReaderWrapper) this.value).getWidth();
    }

    @Override
    public int getHeight() {
        return ((ImageReaderWrapper) this.value).getHeight();
    }

    @Override
    public int getImageFormat() {
        return ((ImageReaderWrapper) this.value).getImageFormat();
    }

    @Override
    public Surface getSurface() {
        return ((ImageReaderWrapper) this.value).getSurface();
    }

    @Override
    public void clear() {
        ((ArrayList) this.value).clear();
    }

    /**
     * A non-null image fails the state check; otherwise this always returns null.
     */
    @Override
    public ImageHolder acquireLatestImage() {
        if (((ImageReaderWrapper) this.value).acquireLatestImage() != null) {
            Preconditions.checkState(false, "Pending request should not be null");
            throw null;
        }
        return null;
    }

    @Override
    public ImageHolder acquireNextImage() {
        if (((ImageReaderWrapper) this.value).acquireNextImage() != null) {
            Preconditions.checkState(false, "Pending request should not be null");
            throw null;
        }
        return null;
    }

    @Override
    public void setOnImageAvailableListener(ImageReaderProxy.OnImageAvailableListener listener, Executor executor) {
        ListenerWrapper wrapper = new ListenerWrapper(4, this, listener);
        ((ImageReaderWrapper) this.value).setOnImageAvailableListener(wrapper, executor);
    }

    @Override
    public int getMaxImages() {
        return ((ImageReaderWrapper) this.value).getMaxImages();
    }

    @Override
    public void clearOnImageAvailableListener() {
        ((ImageReaderWrapper) this.value).clearOnImageAvailableListener();
    }

    /**
     * Finds the nearest cue boundary at or before the position, or Long.MIN_VALUE when there is
     * none. Cues are kept sorted by start time.
     */
    @Override
    public long getPreviousCueTime(long fromPositionUs) {
        ArrayList cues = (ArrayList) this.value;
        if (cues.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (fromPositionUs < ((TimedCues) cues.get(0)).startTimeUs) {
            return ((TimedCues) cues.get(0)).startTimeUs;
        }
        for (int i = 1; i < cues.size(); i++) {
            TimedCues cue = (TimedCues) cues.get(i);
            if (fromPositionUs < cue.startTimeUs) {
                long previousEndTimeUs = ((TimedCues) cues.get(i - 1)).endTimeUs;
                long startTimeUs = cue.startTimeUs;
                // The previous cue's end is returned only if it lies after the position and before
                // the next start; otherwise the next start is used.
                return (previousEndTimeUs == -9223372036854775807L || previousEndTimeUs <= fromPositionUs || previousEndTimeUs >= startTimeUs) ? startTimeUs : previousEndTimeUs;
            }
        }
        long lastEndTimeUs = ((TimedCues) IterableUtils.getLast(cues)).endTimeUs;
        // An unset or already passed last end means there is no earlier boundary.
        return (lastEndTimeUs == -9223372036854775807L || fromPositionUs >= lastEndTimeUs) ? Long.MIN_VALUE : lastEndTimeUs;
    }

    /**
     * Linear scan for the first cue starting after timeUs; returns the size when there is none.
     */
    public int indexOfCueAfter(long timeUs) {
        int i = 0;
        while (true) {
            ArrayList cues = (ArrayList) this.value;
            if (i < cues.size()) {
                if (timeUs < ((TimedCues) cues.get(i)).startTimeUs) {
                    return i;
                }
                i++;
            } else {
                return cues.size();
            }
        }
    }

    /**
     * Drops cues that end before timeUs; with index 0, nothing starts at or before timeUs, so
     * nothing is dropped.
     */
    @Override
    public void discardBefore(long timeUs) {
        int indexOfCueAfter = indexOfCueAfter(timeUs);
        if (indexOfCueAfter == 0) {
            return;
        }
        ArrayList cues = (ArrayList) this.value;
        TimedCues previous = (TimedCues) cues.get(indexOfCueAfter - 1);
        long endTimeUs = previous.endTimeUs;
        // Keep the preceding entry while it is still shown at timeUs
        if (endTimeUs == -9223372036854775807L || endTimeUs >= timeUs) {
            indexOfCueAfter--;
        }
        cues.subList(0, indexOfCueAfter).clear();
    }

    /**
     * Returns the cues shown at timeUs: those of the last cue starting at or before it, unless
     * that cue has already ended.
     */
    @Override
    public FixedList getSeekPoint(long timeUs) {
        int indexOfCueAfter = indexOfCueAfter(timeUs);
        if (indexOfCueAfter == 0) {
            return ArrayFixedList.EMPTY;
        }
        ArrayList cues = (ArrayList) this.value;
        TimedCues previous = (TimedCues) cues.get(indexOfCueAfter - 1);
        long endTimeUs = previous.endTimeUs;
        if (endTimeUs != -9223372036854775807L && timeUs >= endTimeUs) {
            return ArrayFixedList.EMPTY;
        }
        return previous.cues;
    }

    /**
     * Inserts after the last cue with a start less than or equal to this one, so equal starts keep
     * insertion order. Returns whether the new cue is the one shown at positionUs.
     */
    @Override
    public boolean addCue(TimedCues cue, long positionUs) {
        long startTimeUs = cue.startTimeUs;
        // An unset start time would break the sort order, so it is rejected.
        Checks.checkArgument(startTimeUs != -9223372036854775807L);
        boolean shownNow = startTimeUs <= positionUs && (cue.endTimeUs == -9223372036854775807L || positionUs < cue.endTimeUs);
        ArrayList cues = (ArrayList) this.value;
        for (int i = cues.size() - 1; i >= 0; i--) {
            if (startTimeUs >= ((TimedCues) cues.get(i)).startTimeUs) {
                cues.add(i + 1, cue);
                return shownNow;
            }
            // A later-starting cue that has already begun would cover the new one at positionUs.
            if (((TimedCues) cues.get(i)).startTimeUs <= positionUs) {
                shownNow = false;
            }
        }
        cues.add(0, cue);
        return shownNow;
    }

    /**
     * Returns the start of the cue in effect at timeUs, or the end of the gap it falls in; returns
     * the unset value before the first cue or when the list is empty.
     */
    @Override
    public long getNearestCueTime(long timeUs) {
        ArrayList cues = (ArrayList) this.value;
        if (!cues.isEmpty() && timeUs >= ((TimedCues) cues.get(0)).startTimeUs) {
            for (int i = 1; i < cues.size(); i++) {
                long cueTimeUs = ((TimedCues) cues.get(i)).startTimeUs;
                if (timeUs == cueTimeUs) {
                    return cueTimeUs;
                }
                if (timeUs < cueTimeUs) {
                    TimedCues cue = (TimedCues) cues.get(i - 1);
                    long endTimeUs = cue.endTimeUs;
                    return (endTimeUs == -9223372036854775807L || endTimeUs > timeUs) ? cue.startTimeUs : endTimeUs;
                }
            }
            TimedCues lastCue = (TimedCues) IterableUtils.getLast(cues);
            long lastEndTimeUs = lastCue.endTimeUs;
            return (lastEndTimeUs == -9223372036854775807L || timeUs < lastEndTimeUs) ? lastCue.startTimeUs : lastEndTimeUs;
        }
        return -9223372036854775807L;
    }

    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedMs, long durationMs) {
        switch (this.type) {
            case 24:
                DataLoadable dataLoadable = (DataLoadable) loadable;
                RtspPeriod period = (RtspPeriod) this.value;
                // The period has buffered data, so the matching loader is cancelled and the client
                // state is set; with nothing buffered it retries over TCP once.
                if (period.getBufferedPosition() != 0L) {
                    for (int i = 0; i < period.loaderWrappers.size(); i++) {
                        LoaderWrapper wrapper = (LoaderWrapper) period.loaderWrappers.get(i);
                        if (wrapper.loadInfo.loadable == dataLoadable) {
                            wrapper.cancelLoad();
                            break;
                        }
                    }
                    period.client.state = 1;
                    break;
                } else {
                    if (!period.usingTcp) {
                        RtspPeriod.retryWithTcp(period);
                        break;
                    } else {
                        break;
                    }
                }
            default:
                ManifestRequest request = (ManifestRequest) loadable;
                break;
        }
    }

    @Override
    public void onLoadCanceled(Loadable loadable, long elapsedMs, long durationMs, boolean released) {
        switch (this.type) {
            case 24:
                DataLoadable chunk = (DataLoadable) loadable;
                break;
            default:
                ManifestRequest manifestLoadable = (ManifestRequest) loadable;
                break;
        }
    }

    /**
     * Other types never retry. Before preparation the error is stored; bind errors retry while
     * bindRetryCount is below 3 before the increment, so up to 3 retries.
     */
    @Override
    public ErrorAction onLoadError(Loadable loadable, long elapsedMs, long durationMs, IOException iOException, int errorCount) {
        if (this.type != 24) {
            ManifestRequest request = (ManifestRequest) loadable;
            if (!((ManifestFetcher) this.value).finished) {
                PlaybackHost host = ((ManifestFetcher) this.value).owner;
            }
            return LoadScheduler.DONT_RETRY;
        }
        DataLoadable dataLoadable = (DataLoadable) loadable;
        RtspPeriod period = (RtspPeriod) this.value;
        if (!period.prepared) {
            period.preparationError = iOException;
        } else if (iOException.getCause() instanceof BindException) {
            if (period.bindRetryCount++ < 3) {
                return LoadScheduler.RETRY;
            }
        } else {
            period.playbackException = new StreamException(dataLoadable.track.uri.toString(), iOException);
        }
        return LoadScheduler.DONT_RETRY;
    }

    /**
     * Unsupported transport over UDP falls back to TCP; otherwise the error becomes the playback
     * error.
     */
    public void setError(StreamException exception) {
        if ((exception instanceof UnsupportedTransportException) && !((RtspPeriod) this.value).usingTcp) {
            RtspPeriod.retryWithTcp((RtspPeriod) this.value);
        } else {
            ((RtspPeriod) this.value).playbackException = exception;
        }
    }

    /**
     * Only enabling changes the selector; disabling just checks it is not null.
     */
    public void setSelectedIndex(int index, boolean enabled) {
        Selector selector = (Selector) this.value;
        if (enabled) {
            selector.add(index);
        } else {
            selector.getClass();
        }
    }

    public DecoderInfo getDecoderInfo() {
        return null;
    }

    public MediaConfig getConfig() {
        return (MediaConfig) this.value;
    }

    public void setIOError(String message, IOException cause) {
        IOException error = cause == null ? new IOException(message) : new IOException(message, cause);
        ((RtspPeriod) this.value).preparationError = error;
    }

    /**
     * Type 28 holds an unstable content provider client, which may be null; close releases it.
     */
    public SharedHolder(Context context, Uri uri) {
        this.type = 28;
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    @Override
    public Object get() {
        return (Context) this.value;
    }

    /**
     * Returns null when there is no client or the remote call fails.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Every provider is stored under the same ProviderKey key, so only the one returned last by
     * the iterator remains.
     */
    public SharedHolder(Set set) {
        this.type = 0;
        this.value = new HashMap();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ProviderHolder holder = (ProviderHolder) it.next();
            ((HashMap) this.value).put(ProviderKey.class, holder.provider);
        }
    }
}
