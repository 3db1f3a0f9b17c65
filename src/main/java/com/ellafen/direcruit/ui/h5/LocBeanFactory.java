/*
 * Snapshots the current LocationHelper fields into a LocBean, deriving two coarser region codes
 * from the full code.
 */
package com.ellafen.direcruit.ui.h5;

import com.ellafen.direcruit.entity.LocBean;
import com.ellafen.direcruit.utils.LocationHelper;

public class LocBeanFactory {
    public static LocBean buildLocBean() {
        // The last four characters, then the last two, are replaced by zeros, so 110105 gives
        // 110000 and 110100. A null code, or one shorter than four characters, throws.
        String adCode_Full = LocationHelper.getInstance().adCode;
        LocBean locBean = new LocBean(LocationHelper.getInstance().province
                , LocationHelper.getInstance().city
                , LocationHelper.getInstance().district
                , String.valueOf(LocationHelper.getInstance().longitude)
                , String.valueOf(LocationHelper.getInstance().latitude)
                , adCode_Full.substring(0, adCode_Full.length() - 4) + "0000"
                , adCode_Full.substring(0, adCode_Full.length() - 2) + "00"
                , adCode_Full);
        return locBean;
    }
}
