/*
 * Holds one flag, false by default, which StartStopObserver sets on ON_START and clears on
 * ON_STOP.
 */
package app.ui.lifecycle;

/**
 * The host whose started flag a StartStopObserver keeps.
 */
public class OwnerHost {
    public boolean started;
}
