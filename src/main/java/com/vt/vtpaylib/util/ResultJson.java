/*
 * Collects string entries in a single JSONObject and exposes it through getJson, which returns the
 * live object.
 */
package com.vt.vtpaylib.util;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultJson {

    private JSONObject mJsonObj;

    public ResultJson() {
        mJsonObj = new JSONObject();
    }

    /**
     * A JSONException from put is printed and swallowed, so callers get no signal when an entry is
     * rejected.
     */
    public void putString(String key, String value) {
        try {
            mJsonObj.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONObject getJson() {
        return mJsonObj;
    }
}
