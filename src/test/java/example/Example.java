package example;

import android.net.Uri;
import android.os.Parcel;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.holder.SharedHolder;
import app.parcel.SwitchingParcelCreator;
import collect.ArrayFixedList;
import cue.TimedCues;
import manifest.ParsedManifest;
import stream.SourceInputStream;
import values.NamedIntValue;

/** The library's start: run with `mvn -B -q test -Dtest=Example` (not one of the tests). */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        SharedHolder store = new SharedHolder(29);
        // Times are in microseconds, since 1_500_000 stands for 1.5 s; the two cues span 1–2 s and
        // 3–4 s.
        store.addCue(new TimedCues(new ArrayFixedList("Hello"), 1_000_000L, 2_000_000L), 0L);
        store.addCue(new TimedCues(new ArrayFixedList("World"), 3_000_000L, 4_000_000L), 0L);
        System.out.println("cues shown at 1.5 s: " + store.getSeekPoint(1_500_000L));

        String xml = "<Media Duration=\"10\"><Stream Type=\"video\" Name=\"v\"/><Stream Type=\"audio\"/></Media>";
        // The manifest has a Duration attribute and two Stream children, and only the first has a
        // Name.
        ParsedManifest manifest = (ParsedManifest) new SharedHolder(27).parseXml(Uri.parse("https://example.test/m.xml"),
                new SourceInputStream(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
        System.out.println("manifest " + manifest.baseUri + ": " + manifest.attributes + " " + manifest.entries);

        Parcel parcel = Parcel.obtain();
        new NamedIntValue(42, "answer").writeToParcel(parcel, 0);
        // Rewind to where the write began, or the read starts past the data.
        parcel.setDataPosition(0);
        NamedIntValue read = (NamedIntValue) new SwitchingParcelCreator(21).createFromParcel(parcel);
        // Recycle only after the read, because the parcel goes back to the pool.
        parcel.recycle();
        System.out.println("parcel read back: " + read.getName() + " = " + read.getValue());
    }
}
