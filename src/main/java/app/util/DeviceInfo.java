/*
 * Static helpers for a device-side SDK. They read a stable device id from kernel info, falling
 * back to a random id cached in preferences. They also hex-decode and AES-decrypt strings, format
 * byte sizes, prepare external cache subdirectories, read the eth0 MAC address and the network
 * type, list home-screen packages, and copy one file into another at an offset. Every preference
 * getter and putter shares one private preferences file named "config". getCpuId relies on that
 * file to return the same fallback id on later calls. All diagnostic output goes through logDebug,
 * which a global flag switches on or off.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.util2.LogConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class DeviceInfo {
    /**
     * 解密
     *
     * @param encryptedText 密文
     * @return 明文
     */
    public static String decryptAes(String encryptedText) {
        // Input must be hex text, two characters per byte, so empty or odd-length input is
        // rejected before any parsing. A non-hex character makes parseInt throw
        // NumberFormatException before the try block, so that exception reaches the caller instead
        // of producing null.
        if (encryptedText.length() == 0 || encryptedText.length() % 2 > 0) {
            throw new IllegalArgumentException("参数长度必须为偶数");
        }

        int length = encryptedText.length();
        byte[] cipherText = new byte[length / 2];
        for (int i = 0; i < cipherText.length; i++) {
            // Each pair becomes one byte. For example, "0aff" gives {0x0a, (byte) 0xff}.
            cipherText[i] = (byte) (Integer.parseInt(encryptedText.substring(i * 2, i * 2 + 2), 16) & 0xff);
        }
        String result = null;

        try {

            byte[] raw = null;
            try {
                // The key bytes come from the UTF-8 encoding of a fixed string, so only text
                // encrypted with the same key can be decrypted.
                raw = "AES_KEY_PLACEHOLDER".getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            //首先把字节数组转化为16字节长度的字节数组
            byte[] newRaw = new byte[16];
            // The key is cut or zero-padded to exactly 16 bytes, giving an AES-128 key. A 10-byte
            // source keeps its 10 bytes and leaves the last 6 as zero; a 20-byte source keeps only
            // its first 16.
            for (int i = 0; i < raw.length && i < 16; i++) {
                newRaw[i] = raw[i];
            }
            SecretKeySpec skeySpec = new SecretKeySpec(newRaw, "AES");
            //初始化接密码对象
            Cipher cipher = null;
            try {
                // "AES" with no mode or padding uses the provider's default transformation, so the
                // ciphertext must have been produced with the same defaults.
                cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //开始解密
            byte[] presult = cipher.doFinal(cipherText);
            // The plaintext bytes are decoded with the platform default charset.
            result = new String(presult);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned whenever decryption fails, because every exception inside the outer try
        // is printed and swallowed.
        return result;
    }

    public static String getCpuId(Context mContext) {
        // A non-empty cached id skips all kernel reads. Only the random fallback below is ever
        // stored, so an id read from sys_info is read again on every call.
        String cpuid = DeviceInfo.getStringPref(mContext, "DEVICE_CPUID");
        if (null != cpuid && !"".equals(cpuid)) {
        } else {
            InputStreamReader in = null;
            BufferedReader br = null;
            Process pro = null;
            String soc = "";
            String line = null;//用来保存读到的一行字符串
            try {
                // The first pass only learns the SoC name from the sunxi_platform line. A line
                // counts only when splitting on ':' yields exactly two fields, so a value that
                // itself contains a colon is skipped.
                pro = Runtime.getRuntime().exec("cat /sys/class/sunxi_info/sys_info");
                in = new InputStreamReader(pro.getInputStream());
                br = new BufferedReader(in);
                // Reading stops at end of stream or at a line that is literally "null".
                while ((null != (line = br.readLine()) && (!line.equals("null")))) {
                    if (line.contains("sunxi_platform")) {
                        String[] info = line.split(":");
                        if (info.length == 2) {
                            soc = info[1].trim();
                            break;
                        }

                    }
                }
                br.close();
                pro.destroy();

            } catch (IOException e) {
                e.printStackTrace();
            }


            //sun8iw7 平台读取 chipid
            if ("sun8iw7".equals(soc)) {
                try {
                    pro = Runtime.getRuntime().exec("cat /sys/class/sunxi_info/sys_info");
                    in = new InputStreamReader(pro.getInputStream());
                    br = new BufferedReader(in);
                    while ((null != (line = br.readLine()) && (!line.equals("null")))) {
                        if (line.contains("sunxi_chipid")) {
                            String[] info = line.split(":");
                            if (info.length == 2) {
                                cpuid = info[1].trim();
                                break;
                            }
                        }
                    }
                    br.close();
                    pro.destroy();

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            //其他平台读取 serial
            else {
                try {
                    pro = Runtime.getRuntime().exec("cat /sys/class/sunxi_info/sys_info");
                    in = new InputStreamReader(pro.getInputStream());
                    br = new BufferedReader(in);
                    while (null != (line = br.readLine()) && (!line.equals("null"))) {
                        if (line.contains("sunxi_serial")) {
                            String[] info = line.split(":");
                            if (info.length == 2) {
                                cpuid = info[1].trim();
                                break;
                            }
                        }
                    }
                    br.close();
                    pro.destroy();

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }


            // The fallback joins a millisecond timestamp and a UUID, then strips dashes and keeps
            // 31 characters. A 13-digit timestamp plus a 36-character UUID becomes 45 characters
            // once the dashes are gone, so the id is the 13 digits followed by the first 18 hex
            // digits of the UUID.
            if (null == cpuid || "".equals(cpuid)) {
                String temp = System.currentTimeMillis() + "";
                String uuid = UUID.randomUUID().toString();
                cpuid = (temp + "-" + uuid).replace("-", "").substring(0, 31);
                DeviceInfo.putStringPref(mContext, "DEVICE_CPUID", cpuid);
            }
        }

        DeviceInfo.logDebug("CPUID==>" + cpuid);
        return cpuid;
    }

    public static void logDebug(String msg) {
        // Messages are logged at error level under one fixed tag, and only while
        // LogConfig.instance.logEnabled is true.
        if (LogConfig.instance.logEnabled) {
            Log.e("android-nebula-sdk", "nebula-sdk--loge: " + msg);
        }
    }


    /**
     * 将字节数组转换为mac地址
     */
    public static String bytesToMacString(byte[] val) {
        // Each byte is masked to its unsigned value and zero-padded to two hex digits, the digits
        // are joined with colons, and the result is uppercased. For example, {0x0a, (byte) 0xbc}
        // gives "0A:BC", and an empty array gives "".
        StringBuilder buff = new StringBuilder();
        for (int i = 0; i < val.length; i++) {
            String hex = Integer.toHexString(0xff & val[i]);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            buff.append(i < val.length - 1 ? hex + ":" : hex);
        }
        return buff.toString().toUpperCase();
    }

    /**
     * copy文件
     */
    public static void copyFileFrom(File targetFile, File sourceFile, long start) {
        try {
            DeviceInfo.logDebug("targetFile name===>" + targetFile.getPath());
            DeviceInfo.logDebug("sourceFile name===>" + sourceFile.getPath());
            // Both files must already exist, otherwise nothing is written. The source contents
            // overwrite the target starting at byte offset start and extend the target if they run
            // past its end.
            if (!targetFile.exists()) {
                return;
            }
            if (!sourceFile.exists()) {
                return;
            }
            long length = 0;
            try (FileInputStream inputStream = new FileInputStream(sourceFile);
                 RandomAccessFile oraf = new RandomAccessFile(targetFile, "rwd")) {
                oraf.seek(start);
                {
                    byte[] buffer = new byte[10 * 1048576]; //10M数据段
                    int len = 0;
                    while ((len = inputStream.read(buffer)) != -1) {
                        oraf.write(buffer, 0, len);
                        length += len;
                    }
                }
                DeviceInfo.logDebug("copyFileSize===:" + length);
            }
        } catch (FileNotFoundException e) {
            // I/O errors are only printed, so a caller cannot tell a partial copy from a complete
            // one.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 转换文件大小
     *
     * @param fileSize    文件大小
     * @param isIntegral 是否为整数
     */
    public static String formatFileSize(long fileSize, boolean isIntegral) {
        String fileSizeString = "";
        DecimalFormat df = null;
        if (isIntegral) {
            df = new DecimalFormat("#0");
        } else {
            df = new DecimalFormat("#0.#");
        }
        // The thresholds are binary: 1024 B, 1 MiB and 1 GiB. A size of zero fails the first test
        // and falls into the K branch as "0K". With isIntegral, 1536 formats as "2K"; without it,
        // 1536 formats as "1.5K".
        if (fileSize < 1024 && fileSize > 0) {
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) {
            fileSizeString = df.format((double) fileSize / 1024) + "K";
        } else if (fileSize < 1073741824) {
            fileSizeString = df.format((double) fileSize / 1048576) + "M";
        } else {
            fileSizeString = df.format((double) fileSize / 1073741824) + "G";
        }
        return fileSizeString;
    }

    /**
     * 获得本次cache目录
     *
     * @param mContext context
     * @param type     类型：0，广告；1，apk；2，launcher安装包；3，rom更新包
     */
    public static String getCacheDirPath(Context mContext, int type) {
        String fileDirPath = null;
        // Types 0 to 3 map to the ADVERT, APP, LAUNCHER and OTA subfolders of the external cache
        // directory. Any other type leaves the path null, and the File constructor then fails.
        switch (type) {
            case 0:
                fileDirPath = mContext.getExternalCacheDir().getPath() + File.separator + "ADVERT";
                break;
            case 1:
                fileDirPath = mContext.getExternalCacheDir().getPath() + File.separator + "APP";
                break;
            case 2:
                fileDirPath = mContext.getExternalCacheDir().getPath() + File.separator + "LAUNCHER";
                break;
            case 3:
                fileDirPath = mContext.getExternalCacheDir().getPath() + File.separator + "OTA";
                break;
            default:
                break;
        }
        File fileDir = new File(fileDirPath);
        // A plain file sitting at the directory's path is deleted and replaced by a directory.
        // mkdir creates only the last level, and the path is returned whether or not it succeeds.
        if (fileDir.exists()) {
            if (fileDir.isFile()) {
                fileDir.delete();
                fileDir.mkdir();
            }
        } else {
            fileDir.mkdir();
        }
        return fileDir.getPath();
    }

    /**
     * 获取mac地址
     */
    public static String getMacAddress() {
        String mac = null;
        try {
            // Only the interface named eth0 is consulted. The result is null when that interface
            // is absent or a SocketException occurs.
            NetworkInterface eth0 = NetworkInterface.getByName("eth0");
            if (eth0 != null) {
                mac = bytesToMacString(eth0.getHardwareAddress());
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return mac;
    }


    /**
     * 获取launcher packageName
     *
     * @param context 期望的context
     * @return 返回xxx.xxx, 如果无默认的返回null
     */
    public static String getLauncherPackages(Context context) {
        // Home-screen activities are found by querying MAIN with the HOME and DEFAULT categories.
        // The two settings packages are skipped.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);

        String packageNames = "";
        for (ResolveInfo info : list) {
            if (info.activityInfo == null
                    || "com.android.settings".equals(info.activityInfo.packageName)
                    || "com.android.tv.settings".equals(info.activityInfo.packageName)) {
                continue;
            }
            // The result keeps a trailing comma, for example "a.b,c.d,". A package with several
            // home activities is listed once for each activity.
            packageNames = packageNames + info.activityInfo.packageName + ",";
        }

        if (packageNames.equals("")) {
            return null;
        }
        return packageNames;
    }


    //-1：没有网络  1：Wifi 2:有线:0：mobile
    public static int getNetworkType(Context context) {
        // The result is -1 when there is no active network, when it is not connected, or when its
        // type is not Wi-Fi, mobile or Ethernet.
        int netType = -1;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return netType;
        }
        int nType = networkInfo.getType();
        if (networkInfo.isConnected()) {
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = 1;
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                netType = 0;
            } else if (nType == ConnectivityManager.TYPE_ETHERNET) {
                netType = 2;
            }
        }
        return netType;
    }

    public static int getIntPref(Context mContext, String key) {
        // The defaults for missing keys differ by type: -1 for int, 0 for long and null for
        // String.
        return mContext.getSharedPreferences("config", Context.MODE_PRIVATE).getInt(key, -1);
    }

    public static long getLongPref(Context mContext, String key) {
        return mContext.getSharedPreferences("config", Context.MODE_PRIVATE).getLong(key, 0L);
    }

    public static String getStringPref(Context mContext, String key) {
        return mContext.getSharedPreferences("config", Context.MODE_PRIVATE).getString(key, null);
    }

    public static String getSdkVersion(){
        // The MAC address is appended as returned, so the result ends in "null" on a device
        // without eth0.
        return "3.4.6-" + getMacAddress();
    }


    public static void putIntPref(Context mContext, String key, int value) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        // commit writes synchronously; its boolean result is ignored here and in the other
        // putters.
        editor.commit();
    }

    public static void putLongPref(Context mContext, String key, Long value) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putStringPref(Context mContext, String key, String value) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }
}
