package app.holder

import android.content.*
import android.database.MatrixCursor
import android.graphics.*
import android.media.*
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import android.view.*
import android.widget.FrameLayout
import androidx.camera.core.impl.*
import androidx.camera.core.impl.Config.Option
import androidx.camera.core.impl.Config.OptionPriority.*
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.profileinstaller.ProfileInstallReceiver
import callback.ListenerWrapper
import collect.ArrayFixedList
import com.google.firebase.inject.Provider
import common.Globals
import cue.TimedCues
import dispatch.ImageReaderWrapper
import dispatch.ValueHolder
import error.StreamException
import function.Mapper
import future.ResolutionFuture
import layout.ItemLayoutParams
import layout.LayoutHost
import loading.LoadScheduler.DONT_RETRY
import loading.LoadScheduler.RETRY
import manifest.ParsedManifest
import media.LinkedCache
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import parcel.Selector
import rtsp.*
import stream.SourceInputStream
import task.*
import java.io.*
import java.net.BindException
import java.nio.ByteBuffer
import java.util.concurrent.ExecutionException
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit

/**
 * One above Long.MIN_VALUE. The store keeps them apart: MIN_VALUE means no later cue time, while
 * this means unset.
 */
private const val UNSET = -9223372036854775807L

/**
 * Runs every task due on the main looper, which is the test thread's looper under this runner.
 */
private fun idle() = shadowOf(Looper.getMainLooper()).idle()

@RunWith(RobolectricTestRunner::class)
class SharedHolderTest {
    private val application = RuntimeEnvironment.getApplication()

    // Cue store, typed holders and selection

    private val a = ArrayFixedList("a")
    private val b = ArrayFixedList("b")
    private val cueA = TimedCues(a, 1_000_000L, 2_000_000L)
    // JUnit makes a new instance per test, so each test starts with an empty store.
    private val store = SharedHolder(29)

    @Test
    fun storesCuesAndTellsWhichAreShown() {
        val cueB = TimedCues(b, 3_000_000L, UNSET)
        // False because at 0 cueA hasn't started. cueB below has started and has no end, so it
        // gives true.
        assertFalse(store.addCue(cueA, 0L))
        assertTrue(store.addCue(cueB, 3_500_000L))
        assertSame(a, store.getSeekPoint(1_500_000L))
        // Between cueA's end and cueB's start nothing is shown, which gives an empty list.
        assertTrue(store.getSeekPoint(2_500_000L).isEmpty())
        assertSame(b, store.getSeekPoint(4_000_000L))
        // Gives the next start or end after the position: 2.0 s, cueA's end.
        assertEquals(2_000_000L, store.getPreviousCueTime(1_500_000L))
        // Gives the latest start or end at or before the position.
        assertEquals(2_000_000L, store.getNearestCueTime(2_500_000L))
        // Drops cueA, which ended at 2.0 s. cueB has no end, so it stays.
        store.discardBefore(3_100_000L)
        assertEquals(listOf(cueB), store.value)
        store.clear()
        assertEquals(listOf<Any>(), store.value)
        // A cue must have a set start time.
        assertThrows(IllegalArgumentException::class.java) { store.addCue(TimedCues(a, UNSET, 0L), 0L) }
    }

    @Test
    fun emptyStoreTimesBeforeTheFirstCueAndAnEndAlreadyPassed() {
        // An empty store has no cue time in either direction.
        assertEquals(Long.MIN_VALUE, store.getPreviousCueTime(0L))
        assertEquals(UNSET, store.getNearestCueTime(0L))
        // Already past cueA's 2.0 s end, so it isn't shown.
        assertFalse(store.addCue(cueA, 2_500_000L))
        assertEquals(1_000_000L, store.getPreviousCueTime(0L))
        assertEquals(UNSET, store.getNearestCueTime(0L))
        assertTrue(store.getSeekPoint(0L).isEmpty())
        assertTrue(store.getSeekPoint(2_500_000L).isEmpty())
        // Past the last end there is no later cue time.
        assertEquals(Long.MIN_VALUE, store.getPreviousCueTime(2_500_000L))
        assertEquals(1_000_000L, store.getNearestCueTime(1_500_000L))
        assertEquals(2_000_000L, store.getNearestCueTime(2_500_000L))
        // 0.5 s is before cueA's end, so it is kept. 2.5 s is after it, so it is dropped.
        store.discardBefore(500_000L)
        assertEquals(listOf(cueA), store.value)
        store.discardBefore(2_500_000L)
        assertEquals(listOf<Any>(), store.value)
    }

    @Test
    fun equalStartsKeepTheirOrderAndLaterStartsCoverEarlierOnes() {
        store.addCue(cueA, 0L)
        val sameStart = TimedCues(b, 1_000_000L, 2_000_000L)
        // Same start as cueA but added later, so it goes after cueA and is the one shown.
        assertTrue(store.addCue(sameStart, 1_500_000L))
        assertSame(b, store.getSeekPoint(1_500_000L))
        val earlier = TimedCues(a, 500_000L, 2_000_000L)
        // Starts earlier, so the later-starting cues cover it at 1.5 s.
        assertFalse(store.addCue(earlier, 1_500_000L))
        // Ordered by start, and equal starts keep insertion order.
        assertEquals(listOf(earlier, cueA, sameStart), store.value)
    }

    @Test
    fun eachTypeHoldsItsValue() {
        // The type number decides what value is held.
        assertTrue(SharedHolder(17).value is LinkedCache)
        assertTrue(SharedHolder(18).value is SparseArray<*>)
        assertTrue(SharedHolder(27).value is XmlPullParserFactory)
        assertTrue(SharedHolder(3).value is Selector)
        // getInstance always gives back the same holder.
        assertSame(SharedHolder.getInstance(), SharedHolder.getInstance())
        assertEquals(8, SharedHolder.getInstance().type)
    }

    @Test
    fun selectsIndices() {
        val holder = SharedHolder(0)
        holder.setSelectedIndex(3, true)
        holder.setSelectedIndex(1, true)
        // Deselecting an index that was never selected does nothing.
        holder.setSelectedIndex(5, false)
        assertEquals(setOf(1, 3), holder.value)
    }

    // Camera config, completer and transform

    private val size = Option("size")
    private val mode = Option("mode")
    private val other = Option("other")
    // size is held at two priorities, mode only at OPTIONAL.
    private val config = SharedHolder(ConfigBundle().apply {
        put(size, REQUIRED, 1080)
        put(size, OPTIONAL, 720)
        put(mode, OPTIONAL, "auto")
    }, 0)

    @Test
    fun readsTheConfigItHolds() {
        // The REQUIRED value wins over the OPTIONAL one.
        assertEquals(1080, config.retrieveOption(size))
        assertEquals(720, config.retrieveOptionWithPriority(size, OPTIONAL))
        assertEquals(REQUIRED, config.getOptionPriority(size))
        assertEquals(setOf(REQUIRED, OPTIONAL), config.getPriorities(size))
        assertEquals(setOf(size, mode), config.listOptions())
        assertTrue(config.containsOption(mode))
        assertFalse(config.containsOption(other))
        // Absent options throw unless a default is given.
        assertThrows(IllegalArgumentException::class.java) { config.retrieveOption(other) }
        assertEquals(5, config.retrieveOption(other, 5))
        val matcher = ListenerWrapper(0, config, null)
        // The matcher keeps the search going and sees the options in the order they were put.
        config.findOptions(matcher)
        assertEquals(listOf(size, mode), matcher.options)
    }

    @Test
    fun absentOptionsAndPrioritiesNotHeld() {
        assertThrows(IllegalArgumentException::class.java) { config.getOptionPriority(other) }
        assertThrows(IllegalArgumentException::class.java) { config.retrieveOptionWithPriority(other, OPTIONAL) }
        // mode is held only at OPTIONAL, so asking for REQUIRED throws.
        assertThrows(IllegalArgumentException::class.java) { config.retrieveOptionWithPriority(mode, REQUIRED) }
        // The priorities of an absent option are an empty set, not an error.
        assertEquals(setOf<Any>(), config.getPriorities(other))
    }

    @Test
    fun bindsTheCompleterOnce() {
        val future = ResolutionFuture()
        val holder = SharedHolder(future, 0)
        val first = CallbackToFutureAdapter.getFuture<Any>(holder)
        // The description includes the tag the holder returned when bound.
        assertTrue(first.toString().contains("ListFuture[$holder]"))
        val second = CallbackToFutureAdapter.getFuture<Any>(holder)
        // The second bind fails its own future. The stored completer is still the first one's.
        val e = assertThrows(ExecutionException::class.java) { second.get(0, TimeUnit.SECONDS) }
        assertEquals("The result can only set once!", e.cause!!.message)
        // Setting the kept completer resolves the first future.
        future.completer.set("done")
        assertEquals("done", first.get())
    }

    @Test
    fun transformsIntoADoneFuture() {
        // getNow(null) would give null if the future weren't already done.
        assertEquals("hi!", SharedHolder(Mapper { "$it!" }, 0).apply("hi").getNow(null))
    }

    // Image reader, planes and surface node callbacks

    private fun drawFrame(reader: ImageReader) {
        // Posting a drawn canvas queues a frame. idle then delivers the availability callback.
        reader.surface.unlockCanvasAndPost(reader.surface.lockCanvas(null))
        idle()
    }

    // A new surface each call, so closing one leaves the others valid.
    private fun output() = OutputSurface(Surface(SurfaceTexture(0)))

    @Test
    fun readsImagesThroughTheHolder() {
        // 4×3 RGBA frames, with at most 2 images held at once.
        val reader = ImageReader.newInstance(4, 3, PixelFormat.RGBA_8888, 2)
        val holder = SharedHolder(ImageReaderWrapper(reader), 7)
        assertEquals(listOf(4, 3, reader.imageFormat, 2), listOf(holder.width, holder.height, holder.imageFormat, holder.maxImages))
        assertSame(reader.surface, holder.surface)
        // No frame has arrived yet, so both acquires give null.
        assertNull(holder.acquireLatestImage())
        assertNull(holder.acquireNextImage())
        val calls = mutableListOf<ImageReaderProxy>()
        // The inline executor runs the listener during idle. It receives the holder.
        holder.setOnImageAvailableListener({ calls.add(it) }, { it.run() })
        drawFrame(reader)
        assertEquals(listOf(holder), calls)
        // Once a frame is pending, acquiring through the holder throws with this message.
        val e = assertThrows(IllegalStateException::class.java) { holder.acquireLatestImage() }
        assertEquals("Pending request should not be null", e.message)
        holder.clearOnImageAvailableListener()
        drawFrame(reader)
        // After clearing, a new frame reaches no listener.
        assertEquals(1, calls.size)
        holder.close()
        // Closing the holder closed the underlying reader.
        assertThrows(IllegalStateException::class.java) { reader.acquireNextImage() }
    }

    @Test
    fun readsAPlane() {
        // 48 bytes is 3 rows of 16. A 16-byte row is 4 pixels of 4 bytes.
        val buffer = ByteBuffer.allocate(48)
        val holder = SharedHolder(object : Image.Plane() {
            override fun getRowStride() = 16
            override fun getPixelStride() = 4
            override fun getBuffer() = buffer
        }, 0)
        assertEquals(4, holder.pixelStride)
        assertEquals(16, holder.rowStride)
        assertSame(buffer, holder.planeBuffer)
    }

    @Test
    fun surfaceNodeCallbacks() {
        val held = output()
        // Type 5 closes its output on failure only.
        val closing = SharedHolder(held, 5)
        closing.onSuccess(null)
        assertTrue(held.surface.isValid)
        closing.onFailure(Exception())
        assertFalse(held.surface.isValid)
        var ran = false
        // Type 6 runs its task on success only.
        val running = SharedHolder(Holder { ran = true }, 6)
        running.onFailure(Exception())
        assertFalse(ran)
        running.onSuccess(null)
        assertTrue(ran)
        val queued = mutableListOf<Runnable>()
        // The executor only queues, so the test decides when tasks run.
        val renderer = SurfaceRenderer { queued.add(it) }
        val node = SharedHolder(ValueHolder(renderer), 0)
        val output = output()
        // Nothing runs yet. The output reaches outputs only when the queued task runs.
        node.onSuccess(output)
        queued[0].run()
        assertEquals(listOf(output), renderer.outputs)
        assertTrue(output.surface.isValid)
        // A null result throws NullPointerException from onSuccess itself.
        assertThrows(NullPointerException::class.java) { node.onSuccess(null) }
        val failure = Exception()
        // A failure is only logged as a warning, with the throwable attached.
        node.onFailure(failure)
        val log = ShadowLog.getLogsForTag("SurfaceProcessorNode")[0]
        assertEquals(Log.WARN, log.type)
        assertSame(failure, log.throwable)
    }

    @Test
    fun releasedOrRejectingRendererClosesTheOutput() {
        // Direct executor, but released, so the fallback runs.
        val released = SurfaceRenderer { it.run() }.apply { released.set(true) }
        // Rejects every task, so the fallback runs on the calling thread.
        val rejecting = SurfaceRenderer { throw RejectedExecutionException() }
        for (renderer in listOf(released, rejecting)) {
            val output = output()
            SharedHolder(ValueHolder(renderer), 0).onSuccess(output)
            // Either way the output is closed and never reaches outputs.
            assertFalse(output.surface.isValid)
            assertTrue(renderer.outputs.isEmpty())
        }
    }

    // RTSP load callbacks and errors

    private fun period() = RtspPeriod().apply {
        // Two tracks give two loaders, with track A at index 0.
        for (uri in listOf("rtsp://host/a", "rtsp://host/b")) {
            loaderWrappers.add(LoaderWrapper(DataLoadable(DataLoadable.Track(Uri.parse(uri)))))
        }
    }

    private val period = period()
    private val rtsp = SharedHolder(period, 24)
    // Read live, since a TCP retry replaces the loaders.
    private val loadableA get() = period.loaderWrappers[0].loadInfo.loadable

    // Each old loader is canceled, and its slot holds a live loader for the same track.
    private fun assertRetriedOverTcp(old: List<LoaderWrapper>) {
        assertTrue(period.usingTcp)
        old.forEachIndexed { i, loader ->
            assertTrue(loader.canceled)
            assertFalse(period.loaderWrappers[i].canceled)
            assertSame(loader.loadInfo.loadable.track, period.loaderWrappers[i].loadInfo.loadable.track)
        }
    }

    @Test
    fun loadCompletedCancelsItsLoaderOrRetriesOverTcp() {
        val loaders = period.loaderWrappers.toList()
        loaders[0].bufferedPositionUs = 500
        loaders[1].bufferedPositionUs = 800
        // Completing A cancels its loader and moves the client to state 1. B's loader is left
        // alone.
        rtsp.onLoadCompleted(loadableA, 0, 0)
        assertEquals(listOf(true, false), loaders.map { it.canceled })
        assertEquals(1, period.client.state)
        loaders[1].bufferedPositionUs = 0
        // With B's buffered position at 0, a completed load switches to TCP.
        rtsp.onLoadCompleted(loadableA, 0, 0)
        assertRetriedOverTcp(loaders)
        val overTcp = period.loaderWrappers.toList()
        // Over TCP, a completed load leaves the loaders as they are and live.
        rtsp.onLoadCompleted(loadableA, 0, 0)
        assertEquals(overTcp, period.loaderWrappers)
        assertFalse(overTcp[0].canceled)
    }

    @Test
    fun loadErrorsBeforeAndAfterPreparation() {
        val early = IOException()
        // Before preparation, an error is kept as the preparation error and not retried.
        assertSame(DONT_RETRY, rtsp.onLoadError(loadableA, 0, 0, early, 1))
        assertSame(early, period.preparationError)
        // Preparation is posted to the handler, so it takes effect only after idle.
        rtsp.postUpdate()
        assertFalse(period.prepared)
        idle()
        assertTrue(period.prepared)
        val bind = IOException(BindException())
        // Bind failures are retried three times, then given up.
        repeat(3) { assertSame(RETRY, rtsp.onLoadError(loadableA, 0, 0, bind, 1)) }
        assertSame(DONT_RETRY, rtsp.onLoadError(loadableA, 0, 0, bind, 1))
        val other = IOException()
        assertSame(DONT_RETRY, rtsp.onLoadError(loadableA, 0, 0, other, 1))
        // Other errors become a playback exception named by the track's URI, with the error as
        // cause.
        assertEquals("rtsp://host/a", period.playbackException.message)
        assertSame(other, period.playbackException.cause)
    }

    @Test
    fun streamAndIOErrors() {
        val loaders = period.loaderWrappers.toList()
        // An unsupported transport switches to TCP without a playback error.
        rtsp.setError(UnsupportedTransportException("udp"))
        assertRetriedOverTcp(loaders)
        assertNull(period.playbackException)
        val overTcp = UnsupportedTransportException("tcp")
        // Already on TCP, the same error becomes the playback exception.
        rtsp.setError(overTcp)
        assertSame(overTcp, period.playbackException)
        val udp = period()
        val other = StreamException("other", null)
        // Other stream errors are kept as they are, and the transport stays.
        SharedHolder(udp, 24).setError(other)
        assertSame(other, udp.playbackException)
        assertFalse(udp.usingTcp)
        // Builds an IOException from the message, with the cause when one is given.
        rtsp.setIOError("x", null)
        assertEquals("x", period.preparationError.message)
        val cause = IOException()
        rtsp.setIOError("x", cause)
        assertSame(cause, period.preparationError.cause)
    }

    @Test
    fun manifestLoadsNeverRetry() {
        val fetcher = ManifestFetcher()
        val holder = SharedHolder(fetcher, 0)
        val request = ManifestRequest()
        holder.onLoadCompleted(request, 0, 0)
        holder.onLoadCanceled(request, 0, 0, false)
        // Manifest loads never retry, and the callbacks don't mark the fetcher finished.
        assertSame(DONT_RETRY, holder.onLoadError(request, 0, 0, IOException(), 1))
        assertFalse(fetcher.finished)
    }

    // Manifest parsing, fonts provider query and component providers

    private fun parse(xml: String) =
        SharedHolder(27).parseXml(Uri.parse("https://example.test/m.xml"), SourceInputStream(xml.byteInputStream()))

    /** Answers queries with a cursor and keeps the selection it was asked with. */
    class FontsProvider : ContentProvider() {
        override fun onCreate() = true
        // Records the selection and first argument so the test can check what was asked.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            CURSOR.also { asked = listOf(selection, args!![0]) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Shared, so the test can compare identity with what the holder returns.
             */
            val CURSOR = MatrixCursor(arrayOf("_id"))
            var asked: List<String?>? = null
        }
    }

    @Test
    fun parsesAManifest() {
        // Root attributes become attributes. Each direct child's attributes become an entry, in
        // order.
        val manifest = parse("<Media Duration=\"10\"><Stream Type=\"video\" Name=\"v\"/><Stream Type=\"audio\"/></Media>") as ParsedManifest
        assertEquals("https://example.test/m.xml", manifest.baseUri)
        assertEquals(mapOf("Duration" to "10"), manifest.attributes)
        assertEquals(listOf(mapOf("Type" to "video", "Name" to "v"), mapOf("Type" to "audio")), manifest.entries)
    }

    @Test
    fun aCutOffManifestIsAnIOException() {
        // Cut off inside a tag, so the parser error arrives wrapped in an IOException.
        val e = assertThrows(IOException::class.java) { parse("<Media><Stream") }
        assertTrue(e.cause is XmlPullParserException)
    }

    @Test
    fun queriesTheFontsProvider() {
        // Registers the provider under the test authority so the holder can reach it.
        Robolectric.setupContentProvider(FontsProvider::class.java, "fonts.test")
        val uri = Uri.parse("content://fonts.test/file")
        // A holder built from a context and a URI keeps a provider client for the URI's authority.
        val holder = SharedHolder(application, uri)
        assertSame(FontsProvider.CURSOR, holder.query(uri, arrayOf("_id"), arrayOf("Roboto")))
        // The query selects on one parameter, bound to the first argument.
        assertEquals(listOf("query = ?", "Roboto"), FontsProvider.asked)
        val client = holder.value as ContentProviderClient
        holder.close()
        // close releases the provider client.
        assertTrue(shadowOf(client).isReleased)
    }

    @Test
    fun noProviderForTheAuthority() {
        val uri = Uri.parse("content://absent.test/file")
        val holder = SharedHolder(application, uri)
        // With no provider, the query gives null and close still returns normally.
        assertNull(holder.query(uri, arrayOf("_id"), arrayOf("Roboto")))
        holder.close()
    }

    @Test
    fun holdsProvidersAndTheContext() {
        val providers = listOf(Provider { "first" }, Provider { "second" })
        // Providers are keyed by the ProviderKey class. Only one is kept, and the test accepts
        // either.
        val map = SharedHolder(providers.map { ProviderHolder(it) }.toSet()).value as Map<*, *>
        assertEquals(setOf(ProviderKey::class.java), map.keys)
        assertTrue(map[ProviderKey::class.java] in providers)
        assertSame(application, SharedHolder(application, 0).get())
    }

    // Notification messages, profile-install results and item bounds

    private val messages by lazy {
        // Messages are read through Globals.context, so it is set before the preferences are
        // written.
        Globals.context = application
        // m1 holds JSON, bad holds text that isn't JSON, and the id list ends with a comma.
        application.getSharedPreferences("io.flutter.plugins.firebase.messaging", 0).apply {
            edit().putString("m1", """{"title":"Hi","data":{"k":[1,{"x":2}]},"to":"old"}""")
                .putString("notification_ids", "m1,m2,").putString("bad", "not json").commit()
        }
    }

    /** Reports code during an ordered broadcast to a ProfileInstallReceiver; gives its result code. */
    private fun report(code: Int, data: Serializable?): Int {
        // Stays -1 if the receiver never ran.
        var reported = -1
        val receiver = object : ProfileInstallReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // reportResult sets the broadcast's result code, which is read back right after.
                SharedHolder(this, 0).reportResult(code, data)
                reported = resultCode
            }
        }
        // Not exported. The package-bound ordered broadcast still reaches it.
        application.registerReceiver(receiver, IntentFilter("app.REPORT"), Context.RECEIVER_NOT_EXPORTED)
        application.sendOrderedBroadcast(Intent("app.REPORT").setPackage(application.packageName), null)
        // Delivers the broadcast on the main looper.
        idle()
        application.unregisterReceiver(receiver)
        return reported
    }

    private val lastLog get() = ShadowLog.getLogsForTag("ProfileInstaller").last()

    @Test
    fun readsAndRemovesNotificationMessages() {
        val preferences = messages
        val holder = SharedHolder(null, 0)
        val result = holder.getNotificationMessage("m1")
        val data = mapOf("k" to listOf(1, mapOf("x" to 2)))
        // The message's to field is replaced by the id it was read under.
        assertEquals(mapOf("message" to mapOf("title" to "Hi", "data" to data, "to" to "m1")), result)
        val list = ((result["message"] as Map<*, *>)["data"] as Map<*, *>)["k"]
        // Nested JSON comes back as ArrayList and HashMap.
        assertTrue(list is ArrayList<*> && list[1] is HashMap<*, *>)
        // Removes the entry and its item in the id list, keeping the trailing comma.
        holder.removeNotificationId("m1")
        assertFalse(preferences.contains("m1"))
        assertEquals("m2,", preferences.getString("notification_ids", null))
    }

    @Test
    fun unknownIdsAndBadJsonGiveNull() {
        messages
        // Unknown ids and unparsable JSON both give null rather than throwing.
        assertNull(SharedHolder(null, 0).getNotificationMessage("unknown"))
        assertNull(SharedHolder(null, 0).getNotificationMessage("bad"))
    }

    @Test
    fun reportsProfileInstallResults() {
        // The broadcast's result code becomes the reported code.
        assertEquals(1, report(1, null))
        assertEquals(listOf(Log.DEBUG, "RESULT_INSTALL_SUCCESS"), listOf(lastLog.type, lastLog.msg))
        SharedHolder(null, 0).logCompressedProfile()
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", lastLog.msg)
    }

    @Test
    fun errorCodesLogTheirThrowable() {
        val error = IOException()
        // With a Throwable, an error code logs at ERROR with it attached.
        assertEquals(7, report(7, error))
        assertEquals(listOf(Log.ERROR, "RESULT_IO_EXCEPTION", error), listOf(lastLog.type, lastLog.msg, lastLog.throwable))
        assertEquals(9, report(9, null))
        // Code 9 logs at DEBUG with an empty message.
        assertEquals(listOf(Log.DEBUG, ""), listOf(lastLog.type, lastLog.msg))
    }

    @Test
    fun givesItemBounds() {
        // 16 px side padding gives start padding 16 and 1080 − 16 = 1064 available.
        val group = FrameLayout(application).apply { setPadding(16, 0, 16, 0) }
        val child = View(application)
        group.addView(child)
        child.layoutParams = ItemLayoutParams(10, 10).apply {
            setMargins(4, 4, 4, 4)
            decorInsets.set(8, 8, 8, 8)
        }
        // Top 100 and bottom 200, before margins and insets.
        child.layout(0, 100, 10, 200)
        val holder = SharedHolder(LayoutHost(group).apply { width = 1080 }, 0)
        val bounds = listOf(holder.getTopInset(child), holder.getBottomInset(child), holder.currentIndex, holder.availableCount)
        // Top is 100 − 4 − 8 = 88 and bottom is 200 + 4 + 8 = 212. The index is the start padding,
        // 16.
        assertEquals(listOf(88, 212, 16, 1064), bounds)
        assertSame(child, holder.getChildAt(0))
    }
}
