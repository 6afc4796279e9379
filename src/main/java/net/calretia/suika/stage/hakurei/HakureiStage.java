/*
 * Stage base that defaults to chapter 1 and builds both titles from string templates. It uses the
 * stage id modulo 100 as the stage's number within the chapter.
 */
package net.calretia.suika.stage.hakurei;

import net.calretia.suika.R;
import net.calretia.suika.Soukoban;
import net.calretia.suika.stage.Stage;

public abstract class HakureiStage extends Stage {
    public int getChapter() {
        return 1;
    }

    public String getTitle() {
        int chapter = getChapter();
        // For example, id 110 gives stage 10 and id 101 gives stage 1.
        int stageInChapter = (getId() % 100);
        return String.format(Soukoban.getAppContext().getString(R.string.template_chapter_stage_title), chapter, stageInChapter);
    }
    public String getSubtitle() {
        return String.format(Soukoban.getAppContext().getString(R.string.template_extra_stage_title), getId() % 100);
    }
}
