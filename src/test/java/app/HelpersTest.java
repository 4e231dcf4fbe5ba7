/*
 * Checks small helpers with objects each test builds itself: cache key equality and digests,
 * Bundle puts that accept null values but name a null bundle or key, cancellation that fires once,
 * locale equivalence and the started flag.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Size;
import android.util.SizeF;

import androidx.lifecycle.Lifecycle;

import app.cache.key.EmptySignature;
import app.cache.key.ObjectKey;
import app.ui.lifecycle.OwnerHost;
import app.ui.lifecycle.StartStopObserver;
import app.util.compat.BundleBinders;
import app.util.compat.BundleSizes;
import app.util.compat.CancellableTask;
import app.util.compat.LocaleUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * Digests only what the key adds, so the result can be compared with SHA-256 of known bytes.
     */
    static byte[] digest(cache.CacheKey key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDigest(digest);
        return digest.digest();
    }

    @Test
    public void cacheKeys() throws Exception {
        assertEquals(new ObjectKey("a"), new ObjectKey("a"));
        assertEquals(new ObjectKey("a").hashCode(), new ObjectKey("a").hashCode());
        assertNotEquals(new ObjectKey("a"), new ObjectKey("b"));
        // ObjectKey("a") adds exactly the UTF-8 bytes of "a" and nothing more.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("a".getBytes(StandardCharsets.UTF_8)), digest(new ObjectKey("a")));
        // EmptySignature adds nothing, so its digest equals SHA-256 of no input.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), digest(EmptySignature.INSTANCE));
        assertThrows(NullPointerException.class, () -> new ObjectKey(null));
    }

    @Test
    public void bundlePutsStoreNullValuesButNeedBundleAndKey() {
        Bundle bundle = new Bundle();
        Binder binder = new Binder();
        BundleBinders.putBinder(bundle, "binder", binder);
        // A null binder is still stored under its key, as containsKey shows.
        BundleBinders.putBinder(bundle, "none", null);
        BundleSizes.putSize(bundle, "size", new Size(2, 3));
        BundleSizes.putSizeF(bundle, "sizeF", new SizeF(1.5f, 2f));
        assertEquals(binder, bundle.getBinder("binder"));
        assertTrue(bundle.containsKey("none"));
        assertEquals(new Size(2, 3), bundle.getSize("size"));
        assertEquals(new SizeF(1.5f, 2f), bundle.getSizeF("sizeF"));
        // Each message must name the null parameter: bundle here, and key in the next check.
        assertTrue(assertThrows(NullPointerException.class, () -> BundleSizes.putSize(null, "k", null)).getMessage().contains("bundle"));
        assertTrue(assertThrows(NullPointerException.class, () -> BundleBinders.putBinder(bundle, null, null)).getMessage().contains("key"));
    }

    @Test
    public void cancelTellsListenerAndSignalOnce() {
        CancellableTask task = new CancellableTask();
        int[] told = new int[2];
        app.util.compat.CancelListener first = () -> told[0]++;
        task.setListener(first);
        task.cancellationSignal = new CancellationSignal();
        task.cancel();
        // The second cancel reaches neither the listener nor the signal again, so told[0] stays 1.
        task.cancel();
        assertEquals(1, told[0]);
        assertTrue(task.cancellationSignal.isCanceled());
        // Setting the same listener again after a cancel does not call it a second time.
        task.setListener(first);
        assertEquals(1, told[0]);
        // A new listener set after a cancel is called at once.
        task.setListener(() -> told[1]++);
        assertEquals(1, told[1]);
        // Clearing the listener must not throw.
        task.setListener(null);
    }

    @Test
    public void equivalentLocales() {
        assertTrue(LocaleUtils.isEquivalentLocale(Locale.US, new Locale("en", "US")));
        assertFalse(LocaleUtils.isEquivalentLocale(Locale.US, Locale.FRANCE));
        // en-XA matches en-US in neither order, though both are English.
        assertFalse(LocaleUtils.isEquivalentLocale(new Locale("en", "XA"), Locale.US));
        assertFalse(LocaleUtils.isEquivalentLocale(Locale.US, new Locale("en", "XA")));
        // zh-TW matches zh-HK but not zh-CN, so the same language alone is not enough.
        assertFalse(LocaleUtils.isEquivalentLocale(Locale.TAIWAN, Locale.CHINA));
        assertTrue(LocaleUtils.isEquivalentLocale(Locale.TAIWAN, new Locale("zh", "HK")));
        // toLocale parses a hyphenated language tag.
        assertEquals(Locale.US, LocaleUtils.toLocale("en-US"));
    }

    @Test
    public void startedFollowsStartAndStop() {
        OwnerHost host = new OwnerHost();
        StartStopObserver observer = new StartStopObserver(host);
        // The source may be null; only the event matters.
        observer.onStateChanged(null, Lifecycle.Event.ON_START);
        // ON_RESUME after ON_START leaves started true.
        observer.onStateChanged(null, Lifecycle.Event.ON_RESUME);
        assertTrue(host.started);
        observer.onStateChanged(null, Lifecycle.Event.ON_STOP);
        assertFalse(host.started);
        // A null host throws only when an event arrives, not at construction.
        assertThrows(NullPointerException.class, () -> new StartStopObserver(null).onStateChanged(null, Lifecycle.Event.ON_START));
    }
}
