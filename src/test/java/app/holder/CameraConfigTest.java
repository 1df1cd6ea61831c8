package app.holder;

import static org.junit.Assert.*;

import androidx.camera.core.impl.ConfigBundle;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.z;
import androidx.concurrent.futures.k_2;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import callback.ListenerWrapper;
import concurrent.ResultFuture;
import function.Mapper;
import future.ResolutionFuture;

@RunWith(RobolectricTestRunner.class)
public class CameraConfigTest {
    private final c_2 size = new c_2("size");
    private final c_2 mode = new c_2("mode");
    private final c_2 other = new c_2("other");

    private SharedHolder holder() {
        ConfigBundle config = new ConfigBundle();
        config.put(size, z.REQUIRED, 1080);
        config.put(size, z.OPTIONAL, 720);
        config.put(mode, z.OPTIONAL, "auto");
        return new SharedHolder(config, 0);
    }

    @Test
    public void readsTheConfigItHolds() {
        SharedHolder holder = holder();
        assertEquals(1080, holder.E(size));
        assertEquals(720, holder.m(size, z.OPTIONAL));
        assertEquals(z.REQUIRED, holder.f0(size));
        assertEquals(Set.of(z.REQUIRED, z.OPTIONAL), holder.V(size));
        assertEquals(Set.of(size, mode), holder.H());
        assertTrue(holder.f(mode));
        assertFalse(holder.f(other));
        assertThrows(IllegalArgumentException.class, () -> holder.E(other));
        assertEquals(5, holder.g0(other, 5));
        ListenerWrapper matcher = new ListenerWrapper(0, holder, null);
        holder.M(matcher);
        assertEquals(List.of(size, mode), matcher.options);
    }

    @Test
    public void absentOptionsAndPrioritiesNotHeld() {
        SharedHolder holder = holder();
        assertThrows(IllegalArgumentException.class, () -> holder.f0(other));
        assertThrows(IllegalArgumentException.class, () -> holder.m(other, z.OPTIONAL));
        assertThrows(IllegalArgumentException.class, () -> holder.m(mode, z.REQUIRED));
        assertEquals(Set.of(), holder.V(other));
    }

    @Test
    public void bindsTheCompleterOnce() {
        ResolutionFuture future = new ResolutionFuture();
        SharedHolder holder = new SharedHolder(future, 0);
        k_2 first = new k_2();
        assertEquals("ListFuture[" + holder + "]", holder.F(first));
        assertSame(first, future.completer);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> holder.F(new k_2()));
        assertEquals("The result can only set once!", e.getMessage());
        assertSame(first, future.completer);
    }

    @Test
    public void transformsIntoADoneFuture() throws Exception {
        ResultFuture result = new SharedHolder((Mapper) input -> input + "!", 0).apply("hi");
        assertTrue(result.isDone());
        assertEquals("hi!", result.get());
    }
}
