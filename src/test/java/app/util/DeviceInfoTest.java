/*
 * Checks DeviceInfo's static helpers one at a time under Robolectric: hex AES decryption, the
 * stored CPU id, MAC formatting, copying a file in at an offset, size formatting, cache
 * directories, launcher lookup, network type, preference defaults and debug logging. Most tests
 * fake system state through Robolectric shadows or the app's cache directories, then compare the
 * helper's output with fixed strings or numbers.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.util2.LogConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void decryptAesUndoesAesUnderTheClassKey() throws Exception {
        // Cipher.getInstance("AES") uses the provider's default mode and padding, so the text is
        // encrypted the way decryptAes must undo it.
        Cipher cipher = Cipher.getInstance("AES");
        // Arrays.copyOf fits the key bytes to exactly 16, an AES-128 key length.
        byte[] key = Arrays.copyOf("AES_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8), 16);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        StringBuilder hex = new StringBuilder();
        // Each cipher byte becomes two lower-case hex digits, the text form that decryptAes takes.
        for (byte b : cipher.doFinal("plain text".getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        assertEquals("plain text", DeviceInfo.decryptAes(hex.toString()));

        // Both the empty string and the three-digit abc must throw IllegalArgumentException
        // instead of returning text.
        for (String bad : new String[] {"", "abc"}) {
            try {
                DeviceInfo.decryptAes(bad);
                throw new AssertionError(bad);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void cpuIdIsMadeOnceAndStored() {
        String id = DeviceInfo.getCpuId(context);
        // The id is 31 characters long, and the later call returns the stored value instead of
        // making a new one.
        assertEquals(31, id.length());
        assertEquals(id, DeviceInfo.getStringPref(context, "DEVICE_CPUID"));
        assertEquals(id, DeviceInfo.getCpuId(context));
    }

    @Test
    public void macAddress() throws Exception {
        // Each byte becomes two upper-case hex digits joined by colons: 0x0a gives 0A, 0xff gives
        // FF and 0 gives 00.
        assertEquals("0A:FF:00:B1", DeviceInfo.bytesToMacString(new byte[] {0x0a, (byte) 0xff, 0, (byte) 0xb1}));
        // Without an eth0 (a Wi-Fi-only device) there is no address, and no crash.
        NetworkInterface eth0 = NetworkInterface.getByName("eth0");
        // The expected value is built the same way from the host's eth0, or is null when there is
        // none.
        String mac = eth0 == null ? null : DeviceInfo.bytesToMacString(eth0.getHardwareAddress());
        assertEquals(mac, DeviceInfo.getMacAddress());
        // The SDK string is 3.4.6- followed by the MAC, so with no eth0 it ends in the text null.
        assertEquals("3.4.6-" + mac, DeviceInfo.getSdkVersion());
    }

    @Test
    public void copyFileFromWritesAtTheOffsetOnlyWhenBothFilesExist() throws Exception {
        File dir = context.getCacheDir();
        File target = new File(dir, "target");
        File source = new File(dir, "source");
        File missing = new File(dir, "missing");
        Files.write(target.toPath(), "0123456789".getBytes(StandardCharsets.UTF_8));
        Files.write(source.toPath(), "ab".getBytes(StandardCharsets.UTF_8));

        // Offset 3 overwrites two bytes in place: 0123456789 becomes 012ab56789, and the length
        // stays the same.
        DeviceInfo.copyFileFrom(target, source, 3);
        assertEquals("012ab56789", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));

        // A missing source leaves the target as it was, and a missing target is not created.
        DeviceInfo.copyFileFrom(target, missing, 0);
        DeviceInfo.copyFileFrom(missing, source, 0);
        assertEquals("012ab56789", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        assertFalse(missing.exists());
    }

    @Test
    public void formatFileSizeSteps() {
        // Below 1024 the count is shown as is, followed by B.
        assertEquals("500B", DeviceInfo.formatFileSize(500, true));
        // 1536 is 1.5 times 1024. With false it keeps one decimal, giving 1.5K, while with true
        // the same value shows as 2K.
        assertEquals("1.5K", DeviceInfo.formatFileSize(1536, false));
        assertEquals("2K", DeviceInfo.formatFileSize(1536, true));
        // 1572864 is 1.5 times 1024 squared, giving 1.5M.
        assertEquals("1.5M", DeviceInfo.formatFileSize(1572864, false));
        // 2147483648 is 2 times 1024 cubed and lies beyond the int range, hence the long literal.
        assertEquals("2G", DeviceInfo.formatFileSize(2147483648L, true));
    }

    @Test
    public void cacheDirPathMakesTheTypedDirectory() throws Exception {
        File cache = context.getExternalCacheDir();
        // A plain file named APP already sits where the APP directory goes, yet the loop still
        // expects a directory at that path afterwards.
        assertTrue(new File(cache, "APP").createNewFile());
        String[] names = {"ADVERT", "APP", "LAUNCHER", "OTA"};
        // Types 0 to 3 map in order to ADVERT, APP, LAUNCHER and OTA under the external cache
        // directory.
        for (int type = 0; type < names.length; type++) {
            String path = DeviceInfo.getCacheDirPath(context, type);
            assertEquals(new File(cache, names[type]).getPath(), path);
            assertTrue(new File(path).isDirectory());
        }
    }

    /**
     * Fakes a home-screen match whose activity name is the package name plus .Home.
     */
    private static ResolveInfo home(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Home";
        return info;
    }

    @Test
    public void launcherPackagesLeaveSettingsOut() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, home("com.android.settings"));
        // When only com.android.settings answers the home intent, the result is null, not an empty
        // string.
        assertNull(DeviceInfo.getLauncherPackages(context));

        shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, home("com.a.launcher"));
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, home("com.android.tv.settings"));
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, home("com.b.home"));
        // Both settings packages are left out. The remaining packages are joined in registration
        // order, each followed by a comma, including a trailing one.
        assertEquals("com.a.launcher,com.b.home,", DeviceInfo.getLauncherPackages(context));
    }

    @Test
    public void networkType() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // No active network gives -1.
        assertEquals(-1, DeviceInfo.getNetworkType(context));
        // Each pair is a connectivity type and the value getNetworkType should return: Wi-Fi gives
        // 1, mobile 0 and Ethernet 2.
        int[][] cases = {
                {ConnectivityManager.TYPE_WIFI, 1}, {ConnectivityManager.TYPE_MOBILE, 0},
                {ConnectivityManager.TYPE_ETHERNET, 2}};
        for (int[] c : cases) {
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, c[0], 0, true, NetworkInfo.State.CONNECTED));
            assertEquals(c[1], DeviceInfo.getNetworkType(context));
        }
        // A Wi-Fi network in the disconnected state also counts as no network and gives -1.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertEquals(-1, DeviceInfo.getNetworkType(context));
    }

    @Test
    public void preferencesRoundTripWithDefaults() {
        // Defaults differ by type: -1 for int, 0 for long and null for string.
        assertEquals(-1, DeviceInfo.getIntPref(context, "i"));
        assertEquals(0L, DeviceInfo.getLongPref(context, "l"));
        assertNull(DeviceInfo.getStringPref(context, "s"));
        DeviceInfo.putIntPref(context, "i", 7);
        // 1L << 40 does not fit in an int, so this checks that the long value is kept in full.
        DeviceInfo.putLongPref(context, "l", 1L << 40);
        DeviceInfo.putStringPref(context, "s", "v");
        assertEquals(7, DeviceInfo.getIntPref(context, "i"));
        assertEquals(1L << 40, DeviceInfo.getLongPref(context, "l"));
        // Read directly from the config preferences file in mode 0, which shows that putStringPref
        // writes there.
        assertEquals("v", context.getSharedPreferences("config", 0).getString("s", null));
    }

    @Test
    public void logDebugFollowsLogConfig() {
        // logEnabled is still false here, so no log message may end with hidden.
        DeviceInfo.logDebug("hidden");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg.endsWith("hidden"));
        }
        LogConfig.instance.logEnabled = true;
        try {
            DeviceInfo.logDebug("shown");
        } finally {
            LogConfig.instance.logEnabled = false;
        }
        int shown = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Matching on the end of the message allows any prefix the helper adds. Exactly one
            // match must appear, and it must be at ERROR level.
            if (item.msg.endsWith("shown")) {
                assertEquals(Log.ERROR, item.type);
                shown++;
            }
        }
        assertEquals(1, shown);
    }
}
