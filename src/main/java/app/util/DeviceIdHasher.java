/*
 * Hashes the Android secure ID with MD5 into uppercase hex, and can register that value with the
 * Mobile Ads SDK as a test device ID. configureTestDevices creates a hasher, getHashedDeviceId
 * reads the ID and calls md5, and the result becomes the only entry in a new request
 * configuration. If reading or hashing fails, an empty string is returned instead of an exception
 * being thrown.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import kotlin.text.Charsets;

public final class DeviceIdHasher {
    public static final DeviceIdCompanion Companion = new DeviceIdCompanion(null);

    @SuppressLint({"HardwareIds"})
    public final String getHashedDeviceId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
            // If the setting is absent, getString returns null, this check throws, and the catch
            // below turns that into "".
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String hash = md5(string);
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            // md5 returns lowercase hex. The letters a–f upper-case the same in every locale, so
            // the default locale does not change the result.
            String upperCase = hash.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            return upperCase;
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Hashes the UTF-8 bytes of the input and returns 32 lowercase hex characters, two for each of
     * the 16 digest bytes.
     */
    public final String md5(String input) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            Intrinsics.checkNotNullExpressionValue(messageDigest, "getInstance(...)");
            byte[] bytes = input.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            StringBuffer stringBuffer = new StringBuffer();
            for (byte value : digest) {
                // The mask turns a signed byte into 0–255, so byte -1 becomes 255, written "ff".
                // Byte 10 gives "a", which the loop pads to "0a", so each byte adds exactly two
                // characters.
                String hexString = Integer.toHexString(value & 255);
                while (hexString.length() < 2) {
                    hexString = "0" + hexString;
                }
                stringBuffer.append(hexString);
            }
            String string = stringBuffer.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (NoSuchAlgorithmException unused) {
            return "";
        }
    }

    public static final class DeviceIdCompanion {
        public DeviceIdCompanion() {
        }

        public DeviceIdCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * When enabled is false nothing is touched, and any configuration set earlier stays. When
         * it is true, the request configuration is replaced by a fresh one whose only test device
         * is this device's hashed ID.
         */
        public final void configureTestDevices(Context context, boolean enabled) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (enabled) {
                List testDeviceIds = CollectionsKt.listOf(new DeviceIdHasher().getHashedDeviceId(context));
                RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
                Intrinsics.checkNotNullExpressionValue(configuration, "build(...)");
                MobileAds.setRequestConfiguration(configuration);
            }
        }
    }
}
