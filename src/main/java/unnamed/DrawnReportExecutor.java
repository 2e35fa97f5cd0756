/*
 * Holds the activity and an end-watch time in milliseconds.
 */
package unnamed;

public final class DrawnReportExecutor {
    public BaseComponentActivity activity;
    public long endWatchTimeMillis;
}
