/*
 * Authorizes the device against a license. It picks a vendor-specific device-id provider, caches
 * it in CorsHelper.provider, and waits on a background thread for that provider's listener to
 * report an id. It then chooses a device id, derives a soft id from it through RtcmUtil, and
 * checks the license code from the Rtd config through RtcmLicense. Progress and failures go to the
 * Rtd result callback as numeric codes, and the outcome is written to the config's enabled flag.
 * authorize must run first, onDeviceIdLoaded runs only after the listener sets idReady, and
 * authDone marks completion.
 */
package app.device.api;

import app.cors.CorsHelper;
import app.cors.CorsListener;
import app.cors.CorsSettings;
import app.cors.ICorsProvider;
import app.cors.providers.AsusProvider;
import app.cors.providers.CoolpadProvider;
import app.cors.providers.EmptyProvider;
import app.cors.providers.FreemeProvider;
import app.cors.providers.GenericFallbackProvider;
import app.cors.providers.GenericProvider;
import app.cors.providers.HuaweiProvider;
import app.cors.providers.LenovoProvider;
import app.cors.providers.MeizuProvider;
import app.cors.providers.NubiaProvider;
import app.cors.providers.OppoProvider;
import app.cors.providers.PrizeProvider;
import app.cors.providers.SamsungProvider;
import app.cors.providers.VivoProvider;
import app.cors.providers.XiaomiProvider;
import app.util.EpHelper;
import app.license.RtcmLicense;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.fty.utils.RtcmUtil;
import com.pridatra.rtd.Rtd;
import com.pridatra.rtd.task.RtdResult;

import java.util.ArrayList;
import java.util.Arrays;

public class DeviceAuthorizer {

    /**
     * Single shared instance whose fields carry state between authorize, the provider listener and
     * onDeviceIdLoaded.
     */
    public static final DeviceAuthorizer INSTANCE = new DeviceAuthorizer();

    /**
     * Receives every progress and error code; it is taken from the Rtd object at the start of
     * authorize.
     */
    public RtdResult resultCallback;
    /**
     * Holds the provider id when useFallbackId is set; otherwise onDeviceIdLoaded fills it with
     * the IMEI/MEID or the device GUID.
     */
    public String deviceId = "";
    /** set once the provider has delivered its id */
    public boolean idReady = false;
    /** true when the provider's id is not made only of zeros */
    public boolean useFallbackId = false;
    /**
     * Set on each return path of onDeviceIdLoaded, whether authorization passed or failed.
     */
    public boolean authDone = false;

    /**
     * Stores the callback, makes sure a provider exists, attaches the id listener, then queues a
     * background task that waits for idReady before continuing with onDeviceIdLoaded.
     */
    public void authorize(Rtd api) {
        resultCallback = api.getRtdResult();
        final Context context = Utils.getApp();

        CorsListener listener = new CorsListener() {
            @Override
            public void onIdLoaded(String deviceId) {
                // Hyphens are stripped before the zero test, so "0000-0000" counts as all zeros
                // just like "00000000".
                StringBuilder host2Builder = new StringBuilder();
                if (deviceId.contains("-")) {
                    String[] ids = deviceId.split("-");
                    for (String id : ids) {
                        host2Builder.append(id);
                    }
                } else {
                    host2Builder.append(deviceId);
                }

                String host2 = host2Builder.toString();
                char[] chars = host2.toCharArray();
                // The flag becomes true at the first character other than '0' and ends false only
                // if every character is '0'. An empty id skips the loop and leaves the flag as it
                // was. For example, "00a0" sets false, false, then true and stops.
                for (char aChar : chars) {
                    if (!String.valueOf(aChar).equals("0")) {
                        setUseFallbackId(DeviceAuthorizer.this, true);
                        break;
                    } else {
                        setUseFallbackId(DeviceAuthorizer.this, false);
                    }
                }
                // The raw id, hyphens included, is kept only when it has a non-zero character; an
                // all-zero id is left for onDeviceIdLoaded to replace.
                if (useFallbackId) {
                    DeviceAuthorizer.this.deviceId = deviceId;
                }

                // Set last, so the background task leaves its wait loop only after deviceId and
                // useFallbackId are settled.
                idReady = true;

            }
        };

        ICorsProvider corsProvider = CorsHelper.provider;
        // Selection runs only while CorsHelper.provider is null; later calls reuse the cached
        // provider.
        if (corsProvider == null) {
            String manufacturer = Build.MANUFACTURER;
            ICorsProvider vendorProvider;
            // Branches are tried in order and the first match wins, so a device matching two
            // vendors gets the earlier one. Each test checks Build.MANUFACTURER, Build.BRAND,
            // Build.DISPLAY or a vendor system property.
            if (manufacturer.equalsIgnoreCase("LENOVO") || Build.BRAND.equalsIgnoreCase("LENOVO")
                    || Build.BRAND.equalsIgnoreCase("ZUK") || manufacturer.equalsIgnoreCase("MOTOLORA")
                    || Build.BRAND.equalsIgnoreCase("MOTOLORA")) {
                vendorProvider = new LenovoProvider(context);
            } else if (manufacturer.equalsIgnoreCase("MEIZU") || Build.BRAND.equalsIgnoreCase("MEIZU")
                    || Build.DISPLAY.toUpperCase().contains("FLYME")) {
                vendorProvider = new MeizuProvider(context);
            } else if (manufacturer.equalsIgnoreCase("NUBIA") || Build.BRAND.equalsIgnoreCase("NUBIA")) {
                vendorProvider = new NubiaProvider(context);
            } else if (manufacturer.equalsIgnoreCase("XIAOMI") || Build.BRAND.equalsIgnoreCase("XIAOMI")
                    || Build.BRAND.equalsIgnoreCase("REDMI")
                    || !TextUtils.isEmpty(CorsHelper.getSystemProperty("ro.miui.ui.version.name", ""))
                    || manufacturer.equalsIgnoreCase("BLACKSHARK") || Build.BRAND.equalsIgnoreCase("BLACKSHARK")) {
                vendorProvider = new XiaomiProvider(context);
            } else if (manufacturer.equalsIgnoreCase("SAMSUNG") || Build.BRAND.equalsIgnoreCase("SAMSUNG")) {
                vendorProvider = new SamsungProvider(context);
            } else if (manufacturer.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("VIVO")
                    || !TextUtils.isEmpty(CorsHelper.getSystemProperty("ro.vivo.os.version", ""))) {
                vendorProvider = new VivoProvider(context);
            } else if (manufacturer.equalsIgnoreCase("ASUS") || Build.BRAND.equalsIgnoreCase("ASUS")) {
                vendorProvider = new AsusProvider(context);
            } else if (manufacturer.equalsIgnoreCase("HUAWEI") || Build.BRAND.equalsIgnoreCase("HUAWEI")
                    || Build.BRAND.equalsIgnoreCase("HONOR")
                    || !TextUtils.isEmpty(CorsHelper.getSystemProperty("ro.build.version.emui", ""))) {
                vendorProvider = new HuaweiProvider(context);
            } else if (manufacturer.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("OPPO")
                    || Build.BRAND.equalsIgnoreCase("REALME")
                    || !TextUtils.isEmpty(CorsHelper.getSystemProperty("ro.build.version.opporom", ""))
                    || manufacturer.equalsIgnoreCase("ONEPLUS") || Build.BRAND.equalsIgnoreCase("ONEPLUS")) {
                vendorProvider = new OppoProvider(context);
            } else {
                // No listed vendor matched, so the code probes for a Coolpad id service package
                // first and then checks two system properties.
                boolean hasCoolpadService;
                try {
                    context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
                    hasCoolpadService = true;
                } catch (Exception e) {
                    hasCoolpadService = false;
                }
                if (hasCoolpadService) {
                    vendorProvider = new CoolpadProvider(context);
                } else if (CorsHelper.getSystemProperty("ro.odm.manufacturer", "").equalsIgnoreCase("PRIZE")) {
                    vendorProvider = new PrizeProvider(context);
                } else if (!TextUtils.isEmpty(CorsHelper.getSystemProperty("ro.build.freeme.label", ""))) {
                    vendorProvider = new FreemeProvider(context);
                } else {
                    vendorProvider = null;
                }
            }
            // The vendor choice is cached before isSupported is known; if it turns out unsupported
            // it is overwritten below.
            CorsHelper.provider = vendorProvider;
            if (vendorProvider != null && vendorProvider.isSupported()) {
                CorsHelper.provider.getClass().getName();
                corsProvider = CorsHelper.provider;
            } else {
                // no vendor-specific provider works, try the generic ones in turn
                GenericProvider genericProvider = new GenericProvider(context);
                corsProvider = genericProvider;
                // The chain ends at EmptyProvider, so corsProvider is non-null when setListener is
                // called.
                if (!genericProvider.isSupported()) {
                    GenericFallbackProvider genericFallbackProvider = new GenericFallbackProvider(context);
                    corsProvider = genericFallbackProvider;
                    if (!genericFallbackProvider.isSupported()) {
                        corsProvider = new EmptyProvider();
                    }
                }
                CorsHelper.provider = corsProvider;
            }
        }

        // The provider reports its id through this listener; until onIdLoaded runs, the background
        // task keeps waiting.
        corsProvider.setListener(listener);

        // Runs on a single-thread executor; the lambda given to Utils.Task receives the task's
        // result and passes it to onDeviceIdLoaded.
        ThreadUtils.executeBySingle(new Utils.Task<Object>(result -> onDeviceIdLoaded(api, result)) {
            @Override
            public Object doInBackground() {
                // waits until the provider has delivered its id
                while (!idReady) {

                }
                return true;
            }
        });

    }

    /**
     * Picks the final device id, reports it and its soft id, checks the license format, builds the
     * license input bytes, and maps RtcmLicense's status to callback codes 10 to 13.
     */
    private void onDeviceIdLoaded(Rtd api, Object result) {
        Context context = Utils.getApp();
        // Double-checked under the CorsSettings class lock, so only one thread does the lookup
        // while host is unset.
        if (CorsSettings.host == null) {
            synchronized (CorsSettings.class) {
                if (CorsSettings.host == null) {
                    String imeiOrMeid;
                    // On API 29 or later, with no context, or without READ_PHONE_STATE granted (0
                    // is PERMISSION_GRANTED), no hardware id is read and host is empty.
                    if (Build.VERSION.SDK_INT >= 29
                            || (context == null || context.checkSelfPermission("android.permission.READ_PHONE_STATE") != 0)) {
                        imeiOrMeid = "";
                    } else {
                        try {
                            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                            String imei = telephonyManager.getImei();
                            // Falls back to the MEID when the IMEI is empty; any exception or
                            // Error during the lookup yields an empty string.
                            imeiOrMeid = TextUtils.isEmpty(imei) ? telephonyManager.getMeid() : imei;
                        } catch (Exception | Error e) {
                            imeiOrMeid = "";
                        }
                    }
                    CorsSettings.host = imeiOrMeid;
                }
            }
        }
        // Host can still be null here, for example from getMeid, so it is normalized to empty;
        // port gets the same treatment below.
        if (CorsSettings.host == null) {
            CorsSettings.host = "";
        }
        final String host = CorsSettings.host;
        if (CorsSettings.port == null) {
            synchronized (CorsSettings.class) {
                if (CorsSettings.port == null) {
                    // The device GUID from CorsHelper is the second choice when no IMEI/MEID is
                    // available.
                    CorsSettings.port = CorsHelper.getDeviceGuid(context);
                }
            }
        }
        if (CorsSettings.port == null) {
            CorsSettings.port = "";
        }
        final String port = CorsSettings.port;

        // Applies when the provider id was not kept: IMEI/MEID first, then the GUID, else an empty
        // id.
        if (!useFallbackId) {
            if (!TextUtils.isEmpty(host)) {
                deviceId = host;
            } else {
                deviceId = TextUtils.isEmpty(port) ? "" : port;
            }
        }

        // An empty id ends the flow with code 2; otherwise code 1 reports the chosen id.
        if (TextUtils.isEmpty(deviceId)) {
            resultCallback.onResult(2, "设备ID异常，该设备无法授权，请更换设备!");
            authDone = true;
            return;
        }
        resultCallback.onResult(1, deviceId);

        // getSoftId returns empty when RtcmUtil yields fewer than 8 bytes; code 4 then ends the
        // flow, and code 3 otherwise reports the soft id.
        String softId = getSoftId(deviceId);
        if (TextUtils.isEmpty(softId)) {
            resultCallback.onResult(4, "运行号异常，该设备无法授权，请更换设备!");
            authDone = true;
            return;
        }

        resultCallback.onResult(3, softId);

        String licenseString = api.getRtdConfig().value;
        // An empty license code, or one shorter than 31 characters, ends with code 5.
        if (TextUtils.isEmpty(licenseString) || licenseString.length() < 31) {
            this.resultCallback.onResult(5, "授权码格式错误!");
            authDone = true;
            return;
        }

        // Parts separated by '-' are handled one by one; without a hyphen the whole string is a
        // single part.
        ArrayList<String> licenseNum = new ArrayList<>();
        if (!TextUtils.isEmpty(licenseString)) {
            if (licenseString.contains("-")) {
                licenseNum.addAll(Arrays.asList(licenseString.split("-")));
            } else {
                licenseNum.add(licenseString);
            }
        }

        // Four bytes are reserved per part, and each part is parsed as a decimal int. A
        // non-numeric or out-of-range part makes parseInt throw. Eight parts fill 32 bytes.
        byte[] licenseNumByte = new byte[licenseNum.size() * 4];
        int total_offset = 0;
        for (String item : licenseNum) {
            byte[] byteItem = EpHelper.intToLeBytes(Integer.parseInt(item));
            System.arraycopy(byteItem, 0, licenseNumByte, total_offset, byteItem.length);
            total_offset += byteItem.length;
        }

        RtcmLicense softIdLicense;
        synchronized (RtcmLicense.class) {
            softIdLicense = RtcmLicense.instance;
        }
        byte[] deviceIdBytes = deviceId.getBytes();
        int deviceIdLen = deviceId.getBytes().length;
        byte[] softId2Byte;
        // The soft-id call is serialized on the license instance, as in getSoftId.
        synchronized (softIdLicense) {
            softId2Byte = RtcmUtil.GetSoftID(deviceIdBytes, deviceIdLen);
        }
        // Takes the same 8 soft-id bytes, widens each to 0..255 and writes it as four bytes,
        // giving 8 × 4 = 32 bytes. The earlier getSoftId check on the same id ensures at least 8
        // bytes are present.
        byte[] softId3Byte = new byte[32];
        int offset2 = 0;
        for (int i = 0; i < 8; i++) {
            byte[] item = EpHelper.intToLeBytes(softId2Byte[i] & 0xff);
            System.arraycopy(item, 0, softId3Byte, offset2, item.length);
            offset2 += item.length;
        }

        // Holds the device id's bytes, the same content as deviceIdBytes above.
        byte[] softIdByte = deviceId.getBytes();
        int softIdLen = softIdByte.length;

        byte[] p1 = licenseNumByte;
        byte[] p2 = softId3Byte;

        // mergePass is the license-part bytes followed by the 32 soft-id bytes; with eight license
        // parts that is 32 + 32 = 64 bytes.
        ArrayList<byte[]> passWord = new ArrayList<>();
        passWord.add(p1);
        passWord.add(p2);

        int totalLen = 0;
        for (int i = 0; i < passWord.size(); i++) {
            byte[] p = passWord.get(i);
            totalLen += p.length;
        }

        int offset3 = 0;
        byte[] mergePass = new byte[totalLen];
        for (int i = 0; i < passWord.size(); i++) {
            byte[] p = passWord.get(i);
            System.arraycopy(p, 0, mergePass, offset3, p.length);
            offset3 += p.length;
        }

        RtcmLicense license;
        synchronized (RtcmLicense.class) {
            license = RtcmLicense.instance;
        }
        // Byte 0 of the result is the status, and bytes 1 to 4 feed the error text.
        byte[] result2 = license.getLicense(mergePass, softIdByte, softIdLen);

        boolean auth = false;
        String error = "";

        if (result2[0] == 0) {
            auth = true;
        }

        // Error text is built only when bytes 1 and 2 are both positive, and those two are joined
        // without a separator. For example, 12, 34, 5, 6 gives "1234-5-6".
        if (result2[1] > 0 && result2[2] > 0) {
            error = "" + result2[1] + result2[2] + "-" + result2[3] + "-" + result2[4];
        }

        // Status 0 gives code 10; 1, 4 and 5 give code 11 with the error text in front; 3 gives
        // code 12; any other value, 2 included, gives code 13.
        if (result2[0] == 0) {
            resultCallback.onResult(10, error);
        } else if (result2[0] == 1 || result2[0] == 4 || result2[0] == 5) {
            resultCallback.onResult(11, error + ",授权校验失败，时间过期");
        } else if (result2[0] == 3) {
            resultCallback.onResult(12, "授权校验失败，序列号检测校验不成功");
        } else {
            resultCallback.onResult(13, "授权校验失败，其它原因");
        }

        // Only status 0 enables the config entry; every other status writes false.
        api.getRtdConfig().enabled = auth;
        authDone = true;
    }

    /**
     * Formats the first 8 bytes from RtcmUtil.GetSoftID as unsigned three-digit numbers joined by
     * '-', so bytes 7, 45, 200 start "007-045-200". Returns empty when fewer than 8 bytes come
     * back.
     */
    private String getSoftId(String deviceId) {
        byte[] deviceIdBytes = deviceId.getBytes();
        RtcmLicense license;
        synchronized (RtcmLicense.class) {
            license = RtcmLicense.instance;
        }
        int deviceIdLen = deviceIdBytes.length;
        byte[] softIdByte;
        synchronized (license) {
            softIdByte = RtcmUtil.GetSoftID(deviceIdBytes, deviceIdLen);
        }
        if (softIdByte.length < 8) {
            return "";
        }

        StringBuilder softIdBuilder = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            int b = softIdByte[i] & 0xff;
            String intStr = String.valueOf(b);

            // One digit gets "00" in front, two digits get "0", and three digits get nothing.
            if (intStr.length() < 2) {
                softIdBuilder.append("00");
            } else if (intStr.length() < 3) {
                softIdBuilder.append("0");
            }

            softIdBuilder.append(b);
            if (i < 7) {
                softIdBuilder.append("-");
            }
        }

        return softIdBuilder.toString();
    }

    /**
     * Static setter that writes the flag on the given authorizer and returns the value written.
     */
    public static boolean setUseFallbackId(DeviceAuthorizer authorizer, boolean useFallbackId) {
        authorizer.useFallbackId = useFallbackId;
        return useFallbackId;
    }
}
