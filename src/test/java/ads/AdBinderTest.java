/*
 * Robolectric tests for the ad binder layer. Proxies marshal calls into Parcels, stubs unmarshal
 * them by transaction code, and creators rebuild AdRequestParcel from safe-parcel data. Loader
 * plays the local stub side and Remote the far side. call() drives a stub directly with a
 * hand-built data Parcel, so each test pins the code numbers and payload order that both ends must
 * share.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.core.AdMetadata;
import app.core.AdapterCreator;
import app.core.ParcelUtils;
import app.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdBinderTest {
    /**
     * Interface token the loader stub checks; call() writes it first so that the stub's check
     * matches.
     */
    static final String LOADER = "com.google.android.gms.ads.internal.client.IAdLoader";

    /** Keeps what it is handed and answers codes 2 to 4 with fixed values. */
    static class Loader extends AdLoaderStub {
        /**
         * Records the request from loadAd but only the flags int from loadAdWithFlags, so tests
         * can tell which method a code reached.
         */
        final List<Object> calls = new ArrayList<>();

        public void loadAd(AdRequestParcel request) { calls.add(request); }
        public String getAdUnitId() { return "unit"; }
        public boolean isLoading() { return true; }
        public String getAdapterName() { return "adapter"; }
        public void loadAdWithFlags(AdRequestParcel request, int flags) { calls.add(flags); }
    }

    /** Checks each call's interface token, keeps its code (and app id) and answers codes 6, 7, 9, 11 and 13. */
    static class Remote extends Binder {
        final String descriptor;
        final List<Object> codes = new ArrayList<>();
        IBinder callbacks;

        Remote(String descriptor) { this.descriptor = descriptor; }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface fails the call when the data Parcel starts with a different token.
            data.enforceInterface(descriptor);
            codes.add(code);
            // The no-exception header goes first because the reader consumes it before any result.
            reply.writeNoException();
            // For code 6 the string argument is recorded right after the code, which is why the
            // settings test expects 6 followed by app.
            if (code == 6) codes.add(data.readString());
            // Codes 8 and 11 form a store-and-return pair: 11 hands back whatever binder 8 last
            // stored, and null before any store.
            if (code == 8) callbacks = data.readStrongBinder();
            if (code == 11) reply.writeStrongBinder(callbacks);
            // Two entries, so getInitializationStatuses must report size 2.
            if (code == 13) reply.writeTypedList(Arrays.asList(new AdMetadata(), new AdMetadata()));
            // Code 6 answers getDuration with 12.5, code 7 getCurrentTime with 3, and code 9
            // getAspectRatio with 1.75.
            if (code == 6 || code == 7 || code == 9) reply.writeFloat(code == 6 ? 12.5f : code == 7 ? 3f : 1.75f);
            return true;
        }
    }

    /**
     * Builds a request with distinct positional values, such as extras k=v and latitude 1.5, so
     * the round-trip test can check that each field came back in its place.
     */
    static AdRequestParcel request() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Location location = new Location("gps");
        location.setLatitude(1.5);
        return new AdRequestParcel(8, 42L, extras, 1, new ArrayList<>(Arrays.asList("a", "b")), true, 2, false, "device",
                new AdSize(), location, null, null, null, null, null, null, true, new VideoOptions(), 3, null, null, 4, "service");
    }

    /**
     * Drives a binder the way a proxy would: token, arguments, transact, then readException.
     * readException rethrows any exception written into the reply before the caller reads the
     * result. transact must return true, so an unhandled code fails here.
     */
    static Parcel call(IBinder binder, String descriptor, int code, Consumer<Parcel> arguments) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        arguments.accept(data);
        assertTrue(binder.transact(code, data, reply, 0));
        reply.readException();
        return reply;
    }

    @Test
    public void loaderProxyRequestReachesTheStub() {
        Loader stub = new Loader();
        // The proxy writes the request into a Parcel and the stub reads it back, so every asserted
        // field has crossed the safe-parcel format.
        new AdLoaderProxy(stub).loadAd(request());
        AdRequestParcel got = (AdRequestParcel) stub.calls.get(0);
        assertEquals(8, got.version);
        assertEquals(42L, got.timestamp);
        assertEquals("v", got.extras.getString("k"));
        assertEquals(Arrays.asList("a", "b"), got.keys);
        assertTrue(got.hasVersion && got.keyDetail && !got.failClass);
        assertEquals("device", got.testDevice);
        assertNotNull(got.parent);
        assertEquals(1.5, got.location.getLatitude(), 0);
        // Null fields stay null after the round trip rather than becoming defaults.
        assertNull(got.siteId);
        assertNotNull(got.field);
        assertEquals(3, got.key);
        assertEquals("service", got.serviceName);
    }

    @Test
    public void loaderStubAnswersItsCodes() throws Exception {
        Loader stub = new Loader();
        assertEquals("unit", call(stub, LOADER, 2, p -> { }).readString());
        // The true from isLoading arrives as the int 1, the Parcel form of a boolean.
        assertEquals(1, call(stub, LOADER, 3, p -> { }).readInt());
        assertEquals("adapter", call(stub, LOADER, 4, p -> { }).readString());
        // Code 5 reaches loadAdWithFlags: the request is read, but only the flags 7 are recorded.
        call(stub, LOADER, 5, p -> { ParcelUtils.writeParcelable(p, request()); p.writeInt(7); });
        assertEquals(Arrays.asList(7), stub.calls);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(LOADER);
        // An unknown code is not handled, so transact returns false instead of throwing.
        assertFalse(stub.transact(99, data, Parcel.obtain(), 0));
    }

    @Test(expected = BadParcelableException.class)
    public void loaderStubRefusesTrailingData() throws Exception {
        // Code 1 takes the request alone, so the extra int left in the Parcel is rejected.
        call(new Loader(), LOADER, 1, p -> { ParcelUtils.writeParcelable(p, request()); p.writeInt(7); });
    }

    @Test(expected = SecurityException.class)
    public void stubRefusesAnotherInterfaceToken() throws Exception {
        // A mismatched token is refused before the code is looked at.
        call(new Loader(), "other", 2, p -> { });
    }

    @Test
    public void settingsManagerProxySendsEachCall() {
        Remote remote = new Remote("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
        MobileAdsSettingManagerProxy proxy = new MobileAdsSettingManagerProxy(remote);
        // Size 2 comes from the two AdMetadata that Remote writes for code 13.
        assertEquals(2, proxy.getInitializationStatuses().size());
        proxy.initialize(new InitializationConfig());
        proxy.setAdapterCreator(null);
        proxy.setAppId(null, "app");
        proxy.setOnAdsListener(null);
        proxy.stop();
        // Each proxy call is one transaction, and the list pins codes and order: statuses 13,
        // initialize 14, adapter creator 11, app id 6 with its string, listener 12, stop 1.
        assertEquals(Arrays.asList(13, 14, 11, 6, "app", 12, 1), remote.codes);
    }

    @Test
    public void videoControllerProxyHandsCallbacksBack() {
        String descriptor = "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks";
        Remote remote = new Remote("com.google.android.gms.ads.internal.client.IVideoController");
        VideoControllerProxy proxy = new VideoControllerProxy(remote);
        // Code 11 with nothing stored returns a null binder, which the proxy turns into null.
        assertNull(proxy.getVideoLifecycleCallbacks());
        proxy.setVideoLifecycleCallbacks(new VideoLifecycleCallbacksProxy(new Binder()));
        // A plain Binder has no local interface attached, so the returned binder is wrapped in a
        // new proxy.
        assertTrue(proxy.getVideoLifecycleCallbacks() instanceof VideoLifecycleCallbacksProxy);
        Binder binder = new Binder();
        VideoLifecycleCallbacks local = () -> binder;
        // Attaching local under the callbacks descriptor lets the lookup return that very object
        // instead of a proxy, which assertSame checks below.
        binder.attachInterface(local, descriptor);
        proxy.setVideoLifecycleCallbacks(local);
        assertSame(local, proxy.getVideoLifecycleCallbacks());
        // Three gets (code 11) interleaved with two sets (code 8).
        assertEquals(Arrays.asList(11, 8, 11, 8, 11), remote.codes);
    }

    @Test
    public void videoControllerProxyReadsEachFloat() {
        VideoControllerProxy proxy = new VideoControllerProxy(new Remote("com.google.android.gms.ads.internal.client.IVideoController"));
        // Each getter sends its own code and reads Remote's float for it; a delta of 0 demands the
        // exact value.
        assertEquals(12.5f, proxy.getDuration(), 0);
        assertEquals(3f, proxy.getCurrentTime(), 0);
        assertEquals(1.75f, proxy.getAspectRatio(), 0);
    }

    @Test
    public void liteSdkInfoStubAnswersLocallyOrThroughAProxy() throws Exception {
        LiteSdkInfoStub stub = new LiteSdkInfoStub() {
            public LiteSdkVersion getLiteSdkVersion() { return new LiteSdkVersion(); }
            public AdapterCreator getAdapterCreator() { return null; }
        };
        // asInterface maps null to null, an object implementing the interface to itself, and any
        // other binder to a proxy.
        assertNull(LiteSdkInfoStub.asInterface(null));
        assertSame(stub, LiteSdkInfoStub.asInterface(stub));
        assertTrue(LiteSdkInfoStub.asInterface(new Binder()) instanceof LiteSdkInfoProxy);
        assertNotNull(new LiteSdkInfoProxy(stub).getLiteSdkVersion());
        // Code 2 is getAdapterCreator; its null result is written as a null strong binder.
        assertNull(call(stub, "com.google.android.gms.ads.internal.client.ILiteSdkInfo", 2, p -> { }).readStrongBinder());
    }

    @Test
    public void requestCreatorSkipsUnknownFields() {
        Parcel parcel = Parcel.obtain();
        // The header reserves room for the object length, which finishObjectHeader fills in so the
        // reader knows where the object ends.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field id 99 is not one the creator knows, so it must be skipped by its length.
        SafeParcelWriter.writeString(parcel, 99, "unknown");
        SafeParcelWriter.writeInt(parcel, 20, 5);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        AdRequestParcel got = (AdRequestParcel) AdRequestParcel.CREATOR.createFromParcel(parcel);
        // Field 20 lands in key, and unwritten fields keep their defaults, such as timestamp 0.
        assertEquals(5, got.key);
        assertEquals(0L, got.timestamp);
        // Reading stops exactly at the end of the object, leaving nothing unread.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test(expected = BadParcelableException.class)
    public void requestCreatorRefusesAParcelWithoutObjectHeader() {
        Parcel parcel = Parcel.obtain();
        // A bare field without the object header is rejected.
        SafeParcelWriter.writeInt(parcel, 1, 5);
        parcel.setDataPosition(0);
        AdRequestParcel.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void settingsManagerCreatorMakesItsProxy() {
        MobileAdsSettingManagerCreator creator = new MobileAdsSettingManagerCreator();
        // createProxy returns null for a null binder and a MobileAdsSettingManagerCreatorProxy
        // otherwise.
        assertNull(creator.createProxy(null));
        assertTrue(creator.createProxy(new Binder()) instanceof MobileAdsSettingManagerCreatorProxy);
    }
}
