// Stand-in for the AMap search SDK, which is not served here: every search fails with an error code.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {
    public PoiSearch.Query getQuery() { return null; }

    public ArrayList<PoiItem> getPois() { return new ArrayList<>(); }
}
