/*
 * Eagerly created singleton whose loadAreas rebuilds the stored list with fresh area instances on
 * each call and returns that same list, in getOrder sequence 1, 2, 3.
 */
package net.calretia.suika.area;

import java.util.ArrayList;
import java.util.List;

/**
 * エリアを管理するクラスです
 */
public class AreaManager {

    private static AreaManager instance = new AreaManager();

    private List<Area> areas;

    private AreaManager() {
    }

    /**
     * このクラスのインスタンスを取得します
     */
    public static AreaManager getInstance() {
        return instance;
    }

    public List<Area> loadAreas() {
        areas = new ArrayList<>();
        areas.add(new HakureiArea());
        areas.add(new KoumakanArea());
        areas.add(new EmptyArea());

        return areas;
    }

}
