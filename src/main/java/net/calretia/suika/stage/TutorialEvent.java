/*
 * A tutorial message that fires when a reported trigger value or position matches one of its
 * lists. tryTrigger checks the trigger values first, then the first point list, then the second,
 * and returns true on the first match. Each trigger-value entry fires once. Each point list fires
 * at most once until reset clears its flag. reset leaves consumed trigger values marked.
 */
package net.calretia.suika.stage;

import android.graphics.Point;

import java.util.List;

public class TutorialEvent {
    public int eventId;
    public String text;

    public List<Integer> triggerValues;
    /**
     * Holds one flag per entry of triggerValues at the same index. It stays null when
     * triggerValues is null.
     */
    public boolean[] consumed;
    public List<Point> points;
    public List<Point> secondPoints;
    public long delayMillis;

    public boolean firedAtPoint;
    public boolean firedAtSecondPoint;

    public TutorialEvent(int eventId, String text, List<Point> points, List<Point> secondPoints, List<Integer> triggerValues) {
        this(eventId, text, points, secondPoints, triggerValues, 0);
    }

    public TutorialEvent(int eventId, String text, List<Point> points, List<Point> secondPoints, List<Integer> triggerValues, long delayMillis) {
        this.eventId = eventId;
        this.text = text;
        this.triggerValues = triggerValues;
        if (triggerValues != null) {
            consumed = new boolean[triggerValues.size()];
        }
        this.points = points;
        this.secondPoints = secondPoints;
        this.delayMillis = delayMillis;
        reset();
    }

    public void reset() {
        firedAtPoint = false;
        firedAtSecondPoint = false;
    }

    public boolean tryTrigger(Point point, Point secondPoint, int triggerValue) {
        if (triggerValues != null) {
            for (int i = 0; i < triggerValues.size(); ++i) {
                // The list entry is unboxed, so values are compared by number. A value listed
                // twice fires on two separate calls.
                if (triggerValues.get(i) == triggerValue && !consumed[i]) {
                    consumed[i] = true;
                    return true;
                }
            }
        }

        if (points != null && !firedAtPoint) {
            for (int i = 0; i < points.size(); ++i) {
                // Point.equals compares x and y, so a null argument never matches.
                if (points.get(i).equals(point)) {
                    firedAtPoint = true;
                    return true;
                }
            }
        }
        if (secondPoints != null && !firedAtSecondPoint) {
            for (int i = 0; i < secondPoints.size(); ++i) {
                if (secondPoints.get(i).equals(secondPoint)) {
                    firedAtSecondPoint = true;
                    return true;
                }
            }
        }

        return false;
    }
}
