/*
 * Abstract timeline that counts windows and periods, maps period uids to indexes and back, and
 * returns PeriodInfo and WindowInfo for an index together with a caller-supplied instance of each.
 */
package app.ads;

public abstract class MediaTimeline {
    public abstract int getIndexOfPeriod(Object uid);

    public abstract int getPeriodCount();

    public abstract PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds);

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract int getWindowCount();

    public abstract WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs);
}
