// Stand-in for the WheelPicker library (com.Jfpicker.wheelpicker, not served): the data of a two- or three-level linked picker.
package com.Jfpicker.wheelpicker.picker_option.entity;

import java.util.List;

public interface LinkageProvider {
    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);

    int findFirstIndex(Object firstValue);

    int findSecondIndex(int firstIndex, Object secondValue);

    int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue);

    boolean firstLevelVisible();

    boolean thirdLevelVisible();
}
