package net.calretia.suika;

/**
 * Events sent through EventBus to the stage select screen.
 */
public class SoukobanEvents {

    /** Stage results or read stories changed, so the stage list must be reloaded. */
    public static class UpdateStageEvent {
    }

    /** Moves the area pager one page forward. */
    public static class NextAreaEvent {
    }

    /** Moves the area pager one page back. */
    public static class PreviousAreaEvent {
    }
}
