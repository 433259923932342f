package com.example.myapplication.kunal52.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Replacement TV-remote client: whether this phone has paired, and the id TVs know it by. */
public class DummyPref {
    private final SharedPreferences preferences;

    public DummyPref(Context context) {
        preferences = context.getSharedPreferences("remote_tv_pairing", Context.MODE_PRIVATE);
    }

    public boolean isPair() {
        return preferences.getBoolean("is_pair", false);
    }

    public void setPair(boolean value) {
        preferences.edit().putBoolean("is_pair", value).apply();
    }

    public String getPhoneId() {
        String id = preferences.getString("phone_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("phone_id", id).apply();
        }
        return id;
    }
}
