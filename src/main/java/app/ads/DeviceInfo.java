/*
 * Message class built on ProtoMessage that holds device and app attributes. Static setters change
 * a given instance directly. Most string setters reject null through Objects.requireNonNull;
 * setCarrier is the one string setter without that check. Enum-like setters store the caller's
 * number shifted down by 2. dispatchMessage answers numbered requests from the message runtime,
 * and a static block creates and registers the shared default instance before newBuilder can use
 * it.
 */
package app.ads;

import android.os.Build;

import java.util.Objects;

public final class DeviceInfo extends ProtoMessage implements ProtoMessageOrBuilder {
    private static final DeviceInfo DEFAULT_INSTANCE;
    private int connectionType_;
    private String locale_;
    private int platformType_;
    private String packageName_;
    private String bootId_;
    private String networkName_;
    private String buildId_;
    private boolean isEmulator_;
    private int flagOne_;
    private String osRelease_;
    private String model_;
    /**
     * Assigned at its declaration, which makes it the only string field the constructor does not
     * set.
     */
    private String manufacturer_ = "";
    private String carrier_;
    private String installer_;
    private String appVersion_;
    private int orientation_;
    private long totalMemory_;
    private long uptimeMillis_;
    private int screenDensity_;
    private int sdkInt_;

    /**
     * Every string field starts non-null, so a fresh message holds no null strings unless
     * setCarrier is later given null.
     */
    public DeviceInfo() {
        String str = "";
        this.model_ = str;
        this.osRelease_ = str;
        this.locale_ = str;
        this.carrier_ = str;
        this.networkName_ = str;
        this.buildId_ = str;
        this.bootId_ = str;
        this.installer_ = str;
        this.packageName_ = str;
        this.appVersion_ = str;
    }

    public static void setOsRelease(DeviceInfo deviceInfo) {
        // Reads the platform release string itself instead of taking it as a parameter.
        String str = Build.VERSION.RELEASE;
        Objects.requireNonNull(str);
        deviceInfo.osRelease_ = str;
    }

    public static void setModel(DeviceInfo deviceInfo, String str) {
        Objects.requireNonNull(str);
        deviceInfo.model_ = str;
    }

    public static void setManufacturer(DeviceInfo deviceInfo, String str) {
        Objects.requireNonNull(str);
        deviceInfo.manufacturer_ = str;
    }

    public static void setSdkInt(DeviceInfo deviceInfo) {
        // Records the SDK level of the running device rather than a caller-supplied value.
        deviceInfo.sdkInt_ = Build.VERSION.SDK_INT;
    }

    public static void setScreenDensity(DeviceInfo deviceInfo, int i) {
        deviceInfo.screenDensity_ = i;
    }

    public static void setUptimeMillis(DeviceInfo deviceInfo, long j) {
        deviceInfo.uptimeMillis_ = j;
    }

    public static void setLocale(DeviceInfo deviceInfo, String str) {
        Objects.requireNonNull(str);
        deviceInfo.locale_ = str;
    }

    public static void setPackageName(DeviceInfo deviceInfo, String str) {
        Objects.requireNonNull(str);
        deviceInfo.packageName_ = str;
    }

    public static void setAppVersion(DeviceInfo deviceInfo, String str) {
        Objects.requireNonNull(str);
        deviceInfo.appVersion_ = str;
    }

    public static void setFlagOne(DeviceInfo deviceInfo) {
        // Takes no value and always stores 1.
        deviceInfo.flagOne_ = 1;
    }

    public static void setEmulator(DeviceInfo deviceInfo, boolean z) {
        deviceInfo.isEmulator_ = z;
    }

    public static void setCarrier(DeviceInfo deviceInfo, String str) {
        deviceInfo.carrier_ = str;
    }

    public static void setNetworkName(DeviceInfo deviceInfo, String str) {
        Objects.requireNonNull(str);
        deviceInfo.networkName_ = str;
    }

    public static void setBuildId(DeviceInfo deviceInfo, String str) {
        Objects.requireNonNull(str);
        deviceInfo.buildId_ = str;
    }

    public static void setBootId(DeviceInfo deviceInfo, String str) {
        Objects.requireNonNull(str);
        deviceInfo.bootId_ = str;
    }

    public static void setInstaller(DeviceInfo deviceInfo, String str) {
        Objects.requireNonNull(str);
        deviceInfo.installer_ = str;
    }

    public static void setTotalMemory(DeviceInfo deviceInfo, long j) {
        deviceInfo.totalMemory_ = j;
    }

    public static void setPlatformType(DeviceInfo deviceInfo, int i) {
        // Stores the given number minus 2, so 5 becomes 3. No value is refused here.
        deviceInfo.platformType_ = i - 2;
    }

    public static void setConnectionType(DeviceInfo deviceInfo, int i) {
        // The value 1 is refused with IllegalArgumentException. Any other value is shifted down by
        // 2, so 2 is stored as 0 and 4 as 2.
        if (i != 1) {
            deviceInfo.connectionType_ = i - 2;
            return;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static void setOrientation(DeviceInfo deviceInfo, int i) {
        // Same mapping as setConnectionType: 1 throws, and any other value is kept minus 2.
        if (i != 1) {
            deviceInfo.orientation_ = i - 2;
            return;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static DeviceInfoBuilder newBuilder() {
        // Builders start from the shared default instance, which the static initializer has
        // created by the time any static method runs.
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMessage(int i, Object obj) {
        // The request code is shifted to start at zero. Code 1 returns the byte 1, 3 the field
        // table, 4 a new empty message, 5 a new builder and 6 the default instance. Any other
        // code, including 2, returns null.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return new DeviceInfo();
                }
                if (ordinal != 4) {
                    if (ordinal == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    return null;
                }
                return new DeviceInfoBuilder(null);
            }
            // Its length matches the twenty instance fields declared above, and it is passed to
            // MessageInfo together with the default instance.
            Object[] objArr = new Object[20];
            objArr[0] = "";
            objArr[1] = "";
            objArr[2] = "";
            objArr[3] = "";
            objArr[4] = "";
            objArr[5] = "";
            objArr[6] = "";
            objArr[7] = "";
            objArr[8] = "";
            objArr[9] = "";
            objArr[10] = "";
            objArr[11] = "";
            objArr[12] = "";
            objArr[13] = "";
            objArr[14] = "";
            objArr[15] = "";
            objArr[16] = "";
            objArr[17] = "";
            objArr[18] = "";
            objArr[19] = "";
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        // Reached only for request code 1.
        return (byte) 1;
    }

    static {
        // Creating and registering the default instance during class initialization makes it ready
        // before getDefaultInstance or newBuilder can be called.
        DeviceInfo deviceInfo = new DeviceInfo();
        DEFAULT_INSTANCE = deviceInfo;
        ProtoMessage.registerDefaultInstance(DeviceInfo.class, deviceInfo);
    }
}
