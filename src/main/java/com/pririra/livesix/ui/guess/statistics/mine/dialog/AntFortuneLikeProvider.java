/*
 * Feeds a two-level linkage picker from a list of PeriodNum entries. The first level shows each
 * entry's year with a "年" suffix, and the second shows that entry's period numbers with a "期"
 * suffix. The third level is always empty and hidden. The find methods map preset values back to
 * wheel positions and fall back to 0 when nothing matches.
 */
package com.pririra.livesix.ui.guess.statistics.mine.dialog;

import com.Jfpicker.wheelpicker.picker_option.entity.LinkageProvider;
import com.pririra.livesix.ui.guess.api.bean.PeriodNum;

import java.util.ArrayList;
import java.util.List;

public class AntFortuneLikeProvider implements LinkageProvider {
    /**
     * The list is kept by reference, so later changes to it appear in every call below, and any
     * index passed in must be valid for it.
     */
    private List<PeriodNum> list;

    public AntFortuneLikeProvider(List<PeriodNum> list) {
        this.list = list;
    }

    @Override
    public List<String> provideFirstData() {
        List<String> firsts = new ArrayList<>();
        for (PeriodNum item : list) {
            firsts.add(item.getYear() + "年");
        }
        return firsts;
    }

    @Override
    public List<String> linkageSecondData(int firstIndex) {
        PeriodNum firstItem = list.get(firstIndex);
        List<String> seconds = new ArrayList<>();
        for (Integer secondItem : firstItem.getPeriodNums()) {
            seconds.add(secondItem + "期");
        }
        return seconds;
    }

    @Override
    public List<String> linkageThirdData(int firstIndex, int secondIndex) {
        return new ArrayList<>();
    }

    @Override
    public int findFirstIndex(Object firstVal) {
        if (firstVal instanceof PeriodNum) {
            PeriodNum target = (PeriodNum) firstVal;
            for (int i = 0; i < list.size(); i++) {
                PeriodNum item = list.get(i);
                // Matching is by year only, so if years repeat, the first entry with an equal year
                // wins.
                if (target.getYear() == item.getYear()) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondVal) {
        if (secondVal instanceof Integer) {
            Integer target = (Integer) secondVal;
            PeriodNum item = list.get(firstIndex);
            List<Integer> secondNums = item.getPeriodNums();
            for (int i = 0; i < secondNums.size(); i++) {
                // equals compares numeric values, whereas == on Integer objects could compare
                // references.
                if (target.equals(secondNums.get(i))) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdVal) {
        return 0;
    }

    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public boolean thirdLevelVisible() {
        return false;
    }
}
