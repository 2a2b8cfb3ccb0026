package com.welnotix.mid;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/** The portal's lists of hashes to sign (TobeSignArr): a JSON array of hex strings. */
public final class DataUtils {
    private DataUtils() {
    }

    /** The hashes in order; text that is no JSON array gives an empty list. */
    public static List<String> parseHashList(String array) {
        List<String> hashes = new ArrayList<>();
        try {
            JSONArray items = new JSONArray(array);
            for (int i = 0; i < items.length(); i++) {
                hashes.add(items.getString(i));
            }
        } catch (JSONException | NullPointerException e) {
            hashes.clear();
        }
        return hashes;
    }

    public static List<String> splitArray(String array) {
        return parseHashList(array);
    }
}
