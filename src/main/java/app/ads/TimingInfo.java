/*
 * Message class with three int fields. Each setter also sets its own bit in flags_ to record that
 * the field was given: start uses 1, end uses 2 and step count uses 4. dispatchMessage answers
 * numbered requests from the message runtime, and the static block creates and registers the
 * shared default instance that newBuilder starts from.
 */
package app.ads;

public final class TimingInfo extends ProtoMessage implements ProtoMessageOrBuilder {
    private static final TimingInfo DEFAULT_INSTANCE;
    private int endMillis_;
    private int flags_;
    private int startMillis_;
    private int stepCount_;

    public static void setEndMillis(TimingInfo timingInfo, int i) {
        // Bits are only ever added, so calling setStartMillis and then setEndMillis leaves flags_
        // at 3.
        timingInfo.flags_ |= 2;
        timingInfo.endMillis_ = i;
    }

    public static void setStepCount(TimingInfo timingInfo, int i) {
        timingInfo.flags_ |= 4;
        timingInfo.stepCount_ = i;
    }

    public static void setStartMillis(TimingInfo timingInfo, int i) {
        timingInfo.flags_ |= 1;
        timingInfo.startMillis_ = i;
    }

    public static TimingInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TimingInfoBuilder newBuilder() {
        return (TimingInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatchMessage(int op, Object arg) {
        // Code 1 returns the byte 1, 3 the field table, 4 a new message, 5 a builder and 6 the
        // default instance. Any other code returns null.
        int ordinal = op - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return new TimingInfo();
                }
                if (ordinal != 4) {
                    if (ordinal == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    return null;
                }
                return new TimingInfoBuilder(null);
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }

    static {
        TimingInfo timingInfo = new TimingInfo();
        DEFAULT_INSTANCE = timingInfo;
        ProtoMessage.registerDefaultInstance(TimingInfo.class, timingInfo);
    }
}
