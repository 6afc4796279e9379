/*
 * Grades step counts against a stage's base step count with one scale: at or under the base is S,
 * up to 5 over is A, up to 10 over is B, beyond that C. getRankLabel grades the stored shortest
 * score as text, while getRank grades a given step count as a Rank.
 */
package net.calretia.suika.util;

import net.calretia.suika.SoukobanPreferences;

public class RankUtils {
    public static String getRankLabel(int area, int stageId, int baseStep) {
        int shortestScoreOfStage = SoukobanPreferences.getShortestScore(area, stageId);
        // A negative stored shortest score yields "-", the same text Rank.NOTCLEAR prints; any
        // other value is graded.
        if (shortestScoreOfStage < 0) {
            return "-";
        } else if (shortestScoreOfStage <= baseStep) {
            return "S";
        } else if (shortestScoreOfStage <= baseStep + 5) {
            return "A";
        } else if (shortestScoreOfStage <= baseStep + 10) {
            return "B";
        } else {
            return "C";
        }
    }

    /**
     * area and stageId are unused; only step is compared with baseStep.
     */
    public static Rank getRank(int area, int stageId, int baseStep, int step) {
        // Bounds are inclusive: with baseStep 20, a step of 20 gives S, 25 gives A, 30 gives B and
        // 31 gives C.
        if (step <= baseStep) {
            return Rank.S;
        } else if (step <= baseStep + 5) {
            return Rank.A;
        } else if (step <= baseStep + 10) {
            return Rank.B;
        } else {
            return Rank.C;
        }
    }
}
