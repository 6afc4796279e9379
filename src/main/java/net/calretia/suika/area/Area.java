/*
 * Defines what every game area supplies: display text, image resource IDs, a playable character,
 * map chips, prologue and epilogue stories, a spell, per-difficulty stage lists and clear-rank
 * dialogue. The only concrete logic, pickClearSerif, routes a Rank to one of the four abstract
 * rank getters, so subclasses supply only the per-rank serifs. The class is Serializable and holds
 * no fields of its own.
 */
package net.calretia.suika.area;

import android.content.res.Resources;

import java.io.Serializable;
import java.util.List;

import net.calretia.suika.MapChip;
import net.calretia.suika.Spell;
import net.calretia.suika.character.BaseCharacter;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.ClearCharacterSerif;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.story.Story;
import net.calretia.suika.util.Rank;

/**
 * エリア情報を管理する抽象クラスです
 */
public abstract class Area implements Serializable {

    /**
     * Sort key for the area; the subclasses here return 1, 2 and 3.
     */
    public abstract int getOrder();

    public abstract String getName();

    public abstract String getSubtitle();

    /**
     * このエリア挑戦時に選択可能なキャラクターを生成します
     * @return このエリア挑戦時に選択可能なキャラクター
     */
    public abstract BaseCharacter createCharacter(final Resources resources, final int size);

    /** アイコン画像のリソースID */
    public abstract int getIconResId();

    /** バナー画像のリソースID */
    public abstract int getBannerResId();

    /** 背景画像リソースID */
    public abstract int getBackgroundResId();

    /** このエリアのプロローグのストーリーを生成します */
    public abstract Story createPrologue();

    /** このエリアのエピローグのストーリーを生成します */
    public abstract Story createEpilogue();

    /** マップチップを生成します */
    public abstract MapChip createMapChip(final Resources resources, final int size);

    /**
     * クリアランクに応じたキャラクターセリフを返します
     * - 該当しないランクの場合は空のセリフを返します
     */
    public ClearCharacterSerif pickClearSerif(final Rank rank) {
        ClearCharacterSerif serif;
        // Switching on a null rank throws NullPointerException before any case runs. Example:
        // Rank.B calls getBRankSerif and returns that object unchanged.
        switch (rank) {
            case C:
                serif = getCRankSerif();
                break;
            case B:
                serif = getBRankSerif();
                break;
            case A:
                serif = getARankSerif();
                break;
            case S:
                serif = getSRankSerif();
                break;
            // Any Rank constant other than C, B, A or S lands here and gets a default-constructed
            // serif instead of an exception.
            default:
                serif = new ClearCharacterSerif();
                break;
        }
        return serif;
    }

    public abstract ClearCharacterSerif getSRankSerif();

    public abstract ClearCharacterSerif getARankSerif();

    public abstract ClearCharacterSerif getBRankSerif();

    public abstract ClearCharacterSerif getCRankSerif();

    /**
     * このエリアで用いられるスペルです
     *
     * @return スペルタイプ
     */
    public abstract Spell getSpell();

    /** 難易度に応じた解放済みステージのリストを生成します */
    public abstract List<Stage> listStages(final Level level);
}
