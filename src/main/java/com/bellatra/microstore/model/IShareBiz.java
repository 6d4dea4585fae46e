/*
 * Contract for a shared item: reading its share info and updating its row layout, VIP settings and
 * time, all keyed by id.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.bean.RowEditBean;

import java.util.HashMap;
import java.util.Map;

public interface IShareBiz {
    void getShareInfo(int id,OnShareListener listener);
    /**
     * All three setters report through the same OnVipListener.
     */
    void setRow(int id,String typeSetting,RowEditBean bean,OnVipListener listener);
    void setVip(int id,HashMap<String, String> params,OnVipListener listener);
    void setTime(int id,Map<String, String> params,OnVipListener listener);
}
