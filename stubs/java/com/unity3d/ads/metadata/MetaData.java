// Stand-in for com.unity3d.ads.metadata.MetaData (Unity Ads).
package com.unity3d.ads.metadata;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class MetaData {
    private static final String PREFS_NAME = "unity_ads_metadata";

    private final SharedPreferences mPrefs;
    private final Map<String, Object> mValues = new HashMap<>();

    public MetaData(Context context) {
        mPrefs = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // Held until commit; from Kotlin: metaData[key] = value.
    public void set(String key, Object value) {
        mValues.put(key, value);
    }

    // Stores each value as its string form.
    public void commit() {
        // Only saved locally; never passed on to Unity Ads.
        SharedPreferences.Editor editor = mPrefs.edit();
        for (Map.Entry<String, Object> entry : mValues.entrySet()) {
            editor.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        editor.apply();
    }
}
