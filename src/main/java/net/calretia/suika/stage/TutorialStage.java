/*
 * Base for tutorial stages, which are not scored and must also report whether they can be skipped
 * and which events they hold.
 */
package net.calretia.suika.stage;

import java.io.Serializable;
import java.util.List;

public abstract class TutorialStage extends Stage implements Serializable {
    public boolean isScored() {
        return false;
    }

    public abstract boolean isSkippable();

    public abstract List<TutorialEvent> getEvents();
}
