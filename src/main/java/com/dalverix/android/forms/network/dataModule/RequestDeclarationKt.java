/*
 * Flattens a list of affidavit detail records into one string map, ready to send as request
 * parameters. Each key carries the record's position in the list, in the form affidavitDtl[0].qty.
 */
package com.dalverix.android.forms.network.dataModule;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class RequestDeclarationKt {

    static final Map<String, String> generateAffidavitDtlMap(List<RequestAffidavitDtl> affidavitDtls) {
        // LinkedHashMap keeps insertion order, so keys come out grouped per record and in list
        // order; an empty list gives an empty map.
        Map<String, String> map = new LinkedHashMap();
        // 遍歷清單，並使用索引 i 產生對應的鍵值
        int i = 0;
        for (Object object : affidavitDtls) {
            int nextIndex = i + 1;
            // i only goes negative if the count passes Integer.MAX_VALUE and wraps, so the loop
            // throws here rather than write negative indices.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            RequestAffidavitDtl dtl = (RequestAffidavitDtl) object;
            map.put("affidavitDtl[" + i + "].elementDescription", dtl.getElementDescription());
            map.put("affidavitDtl[" + i + "].elementLabel", dtl.getElementLabel());
            map.put("affidavitDtl[" + i + "].elementModel", dtl.getElementModel());
            map.put("affidavitDtl[" + i + "].frequencyRange", dtl.getFrequencyRange());
            map.put("affidavitDtl[" + i + "].output", dtl.getOutput());
            map.put("affidavitDtl[" + i + "].qty", dtl.getQty());
            i = nextIndex;
        }
        return map;
    }
}
