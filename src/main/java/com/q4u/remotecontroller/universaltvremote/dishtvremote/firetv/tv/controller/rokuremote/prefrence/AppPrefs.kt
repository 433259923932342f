/*
 * Wraps the default SharedPreferences to read and write user settings and two JSON-encoded lists.
 * One editor is created at construction and reused by every setter. Each setter puts its value and
 * then calls commit, so the write is on disk when the setter returns. Getters read straight from
 * the preferences with fixed defaults, and the list getters decode Gson JSON back into ArrayLists.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.prefrence

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.AppsModel
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.ConnectedTVModel
import engine.app.server.v2.DataHubConstant

public class AppPrefs(con: Context) {

    /**
     * The key names are var, so changing one at runtime makes later reads and writes use a
     * different entry.
     */
    companion object{
        var KEY_ENTRY_Fav: String = "KEY_ENTRY_Fav"
        var KEY_REFRESH_FAV_LIST: String = "KEY_REFRESH_FAV_LIST"
        var KEY_SELECTED_ITEM: String = "KEY_SELECTED_ITEM"
        var KEY_PAIRING_INSTANCE: String = "KEY_PAIRING_INSTANCE"
        var KEY_SCAN_COMPLETED: String = "KEY_SCAN_COMPLETED"
        var KEY_VIBARATION: String = "KEY_VIBARATION"
        var KEY_DUMMY: String = "KEY_Dummy"
        var KEY_SOUND_ENABLE: String = "KEY_SOUND_ENABLE"
    }

    private var context: Context? = con
    private var preferences: SharedPreferences? =
        PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * This single editor is shared by all setters, and commit flushes whatever was put on it since
     * the last commit.
     */
    private var editor: SharedPreferences.Editor? = preferences!!.edit()


    fun getSelectedLanguange(): Int {
        // Returns 1 when nothing has been stored yet.
        return preferences!!.getInt("_position_language", 1)
    }

    fun setSelectedLanguange(version: Int) {
        editor!!.putInt("_position_language", version)
        editor!!.commit()
    }

    fun isScanComplated(): Boolean? {
        return preferences!!.getBoolean(KEY_SCAN_COMPLETED, false)
    }

    fun setScanComplated(value: Boolean?) {
        // Throws NullPointerException when value is null, before anything is written.
        editor!!.putBoolean(KEY_SCAN_COMPLETED, value!!)
        editor!!.commit()
    }

    fun isSoundEnable(): Boolean? {
        return preferences!!.getBoolean(KEY_SOUND_ENABLE, true)
    }

    fun setSoundEnable(value: Boolean?) {
        editor!!.putBoolean(KEY_SOUND_ENABLE, value!!)
        editor!!.commit()
    }

    fun getVibarationOption(): String? {
        return preferences!!.getString(KEY_VIBARATION, "Short")
    }

    fun setVibarationOption(value: String?) {
        editor!!.putString(KEY_VIBARATION, value)
        editor!!.commit()
    }

    fun getDummyText(): String? {
        return preferences!!.getString(KEY_DUMMY, "http://www.netflix.com/watch")
    }

    fun setDummtText(value: String?) {
        editor!!.putString(KEY_DUMMY, value)
        editor!!.commit()
    }

    fun getRefreshFavList(): String? {
        // Uses the literal key, which equals KEY_REFRESH_FAV_LIST's initial value.
        return preferences!!.getString("KEY_REFRESH_FAV_LIST", DataHubConstant.KEY_NA)
    }

    fun setRefreshFavList(version: String?) {
        editor!!.putString("KEY_REFRESH_FAV_LIST", version)
        editor!!.commit()
    }

    fun getFavAppsArraylist(): ArrayList<AppsModel>? {
        val gson = Gson()
        // With no stored list jsonText is null, and Gson.fromJson returns null for null input, so
        // callers get null rather than an empty list.
        val jsonText = preferences!!.getString(KEY_ENTRY_Fav, null)
        return gson.fromJson<ArrayList<AppsModel>>(jsonText, object : TypeToken<ArrayList<AppsModel>>() {}.type)
    }

    fun setFavAppsArraylist(list: java.util.ArrayList<AppsModel>?) {
        val gson = Gson()
        // A null list becomes the JSON text null, which the getter reads back as null.
        val jsonText = gson.toJson(list)
        editor!!.putString(KEY_ENTRY_Fav, jsonText)
        editor!!.commit()
    }

    fun getSelectedModel(): ArrayList<ConnectedTVModel>? {
        val gson = Gson()
        val jsonText = preferences!!.getString(KEY_SELECTED_ITEM, null)
        // Returns null when nothing was saved; the whole list is kept under one key.
        return gson.fromJson<ArrayList<ConnectedTVModel>>(jsonText, object : TypeToken<ArrayList<ConnectedTVModel>>() {}.type)
    }

    fun setSelectedModel(list: java.util.ArrayList<ConnectedTVModel>?) {
        val gson = Gson()
        val jsonText = gson.toJson(list)
        editor!!.putString(KEY_SELECTED_ITEM, jsonText)
        editor!!.commit()
    }
}
