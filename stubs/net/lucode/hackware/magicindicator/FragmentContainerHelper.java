// Stand-in for MagicIndicator (not served here): position data of a tab, extrapolated past either end of the list.
package net.lucode.hackware.magicindicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class FragmentContainerHelper {
    /**
     * An index outside the list shifts the nearest end tab by whole tab widths: last tab at
     * 200–300, two past it, gives 400–500.
     */
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        if (index >= 0 && index < positionDataList.size()) {
            return positionDataList.get(index);
        }
        PositionData result = new PositionData();
        PositionData ref;
        int shift;
        if (index < 0) {
            ref = positionDataList.get(0);
            shift = index * ref.width();
        } else {
            ref = positionDataList.get(positionDataList.size() - 1);
            shift = (index - positionDataList.size() + 1) * ref.width();
        }
        result.mLeft = ref.mLeft + shift;
        result.mTop = ref.mTop;
        result.mRight = ref.mRight + shift;
        result.mBottom = ref.mBottom;
        result.mContentLeft = ref.mContentLeft + shift;
        result.mContentTop = ref.mContentTop;
        result.mContentRight = ref.mContentRight + shift;
        result.mContentBottom = ref.mContentBottom;
        return result;
    }
}
