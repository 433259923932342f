/*
 * Fetches the app catalogue through NetworkHelper, keeps a favourites list stored in AppPrefs, and
 * reads device descriptions and ARP data from the local network, publishing results through
 * LiveData. Network callbacks fill reused backing ArrayLists and post those same list instances,
 * so a later refresh mutates what observers already hold. Each favourites method reads the stored
 * list, changes it, writes it back, and posts it. Device lookups append ConnectedTVModel entries
 * to connectedDevicelist, which grows across calls because nothing here clears it, and each
 * successful parse posts the whole accumulated list.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.AppsModel
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.ConnectedTVModel
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.prefrence.AppPrefs
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.network.NetworkHelper
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.network.OnNetworkListener
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.responce.ApplistResponce
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.responce.Data

import engine.app.server.v2.DataHubPreference

import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

class WifiListRepository(private val applicationContext: Context) {


    /**
     * Written with postValue from network callbacks and blocking I/O, so values are handed to the
     * main thread rather than set directly.
     */
    @get:Synchronized
    private val _wifiIPLists =
        MutableLiveData<ArrayList<String>>()

    @get:Synchronized
    private val _connectedDeviceLists =
        MutableLiveData<ArrayList<ConnectedTVModel>>()
    /**
     * Keeps entries from every parsed IP address, so each post carries the devices found by all
     * earlier calls too.
     */
    private val connectedDevicelist = ArrayList<ConnectedTVModel>();

    @get:Synchronized
    private val _appLists =
        MutableLiveData<ArrayList<AppsModel>>()
    /**
     * These lists are reused between calls and posted by reference, so clear() on a later call
     * also empties the list that observers received.
     */
    private val applist = ArrayList<AppsModel>();
    private val favapplist = ArrayList<AppsModel>();
    private val addnewfavapplist = ArrayList<AppsModel>();

    @get:Synchronized
    private val _favappLists =
        MutableLiveData<ArrayList<AppsModel>>()


    /**
     * Read-only views of the backing LiveData, so callers cannot post values themselves.
     */
    val wifiListLiveData: LiveData<ArrayList<String>>
        get() = _wifiIPLists

    val connectedDeviceNameLivedata: LiveData<ArrayList<ConnectedTVModel>>
        get() = _connectedDeviceLists

    val appListLivedata: LiveData<ArrayList<AppsModel>>
        get() = _appLists

    val favAppListLiveData: LiveData<ArrayList<AppsModel>>
        get() = _favappLists

    /**
     * The list is cleared only when a response with data arrives. If the response has no data, or
     * the request fails, nothing is posted and observers keep their last value.
     */
    fun appsList() {
        NetworkHelper.getAllAppsAPI(applicationContext, object : OnNetworkListener {
            override fun onSuccess(httpCode: Int, response: Any?) {
                val responce = response as ApplistResponce
                if (responce.data.isNotEmpty()){
                        applist.clear()

                        val list: List<Data> = responce.data

                        // Copies each Data row in response order, passing play_url, app_logo,
                        // app_name and is_paid in the AppsModel constructor order.
                        for (j in 0 until list.size) {
                            applist.add(
                                AppsModel(
                                    list[j].play_url, list[j].app_logo, list[j].app_name,list[j].is_paid
                                )
                            )
                        }
                        _appLists.postValue(applist)

                }
                println("HomeFragment.onSuccess hello responce  " + responce.data.size)
            }


            override fun onError(httpCode: Int, error: Any?) {

            }
        })
    }


    /**
     * With stored favourites, each one is kept only if an app of the same app_name is in the API
     * response, and the result is saved back. Without them, the first six API apps become the
     * favourites. Both branches need a response of at least six apps, and only then is the list
     * cleared.
     */
    fun favappsList() {
        println("WifiListRepository.favappsList dfsgjkhwkeahsgjkahsdkfj")
        val appPrefs = AppPrefs(applicationContext)
        val favAppsArraylist = appPrefs.getFavAppsArraylist()
        // A null or empty stored list both take the default-six branch below.
        if (favAppsArraylist!=null && favAppsArraylist.size>0){
            NetworkHelper.getAllAppsAPI(applicationContext, object : OnNetworkListener {
                override fun onSuccess(httpCode: Int, response: Any?) {
                    val responce = response as ApplistResponce
                    if (responce.data.isNotEmpty() && responce.data.size>=6){
                        favapplist.clear()

                        val list: List<Data> = responce.data

                        // Keeps stored order and the stored clickUrl and imagePath, and takes only
                        // is_paid from the API. If stored is [A,B,C] and the response has A and C,
                        // the result is [A,C]. If two API rows share a name, that favourite is
                        // added twice.
                        for (i in 0 until favAppsArraylist.size) {
                            for (j in 0 until list.size) {
                                if (list[j].app_name==favAppsArraylist[i].app_name){
                                    favapplist.add(
                                        AppsModel(
                                            favAppsArraylist[i].clickUrl,
                                            favAppsArraylist[i].imagePath,
                                            favAppsArraylist[i].app_name,list[j].is_paid
                                        )
                                    )
                                }
                            }
                        }
                        // Saving the filtered list means a favourite missing from one response is
                        // removed from storage, not just hidden.
                        appPrefs.setFavAppsArraylist(favapplist);
                        println("WifiListRepository.appsList sdgafudsigu " + favAppsArraylist.size)
                        // refresh for manual update
                        appPrefs.setRefreshFavList(DataHubPreference(applicationContext).dataHubVersion)

                        _favappLists.postValue(favapplist)

                    }
                    println("HomeFragment.onSuccess hello responce favvv  " + responce.data.size)
                }


                override fun onError(httpCode: Int, error: Any?) {
                    println("HomeFragment.onSuccess hello responce error " + error)
                }
            })
        }else{
            println("WifiListRepository.favappsList dfsgjkhwkeahsgjkahsdkfj 2")
            NetworkHelper.getAllAppsAPI(applicationContext, object : OnNetworkListener {
                override fun onSuccess(httpCode: Int, response: Any?) {
                    val responce = response as ApplistResponce
                    if (responce.data.isNotEmpty() && responce.data.size>=6){
                        favapplist.clear()

                        val list: List<Data> = responce.data

                        // Indices 0 to 5 are safe because the size check above guarantees at least
                        // six rows.
                        for (j in 0 until 6) {
                            favapplist.add(
                                AppsModel(
                                    list[j].play_url, list[j].app_logo, list[j].app_name,list[j].is_paid
                                )
                            )
                        }
                        appPrefs.setFavAppsArraylist(favapplist);
                        // favAppsArraylist can be null on this branch, hence the safe call.
                        println("WifiListRepository.appsList sdgafudsigu " + favAppsArraylist?.size)
                        // refresh for manual update
                        appPrefs.setRefreshFavList(DataHubPreference(applicationContext).dataHubVersion)
                        _favappLists.postValue(favapplist)

                    }
                    println("HomeFragment.onSuccess hello responce favvv  " + responce.data.size)
                }


                override fun onError(httpCode: Int, error: Any?) {
                    println("HomeFragment.onSuccess hello responce error " + error)
                }
            })
        }


    }


    //Add item Fav item
    fun addFavItem(appsModel: AppsModel) {
        // Reset on every call because the list is a reused field.
        addnewfavapplist.clear()
        var isAvailable = false;
        val favAppsArraylist = AppPrefs(applicationContext).getFavAppsArraylist()
        if (favAppsArraylist!=null){
            // Only lists with fewer than six stored entries take a new item. At six or more, or
            // with no stored list, nothing is saved or posted.
            if (favAppsArraylist.size<6){
                for (j in 0 until favAppsArraylist.size) {
                    // Matches by app_name, while the loop still copies every stored entry. Adding
                    // B to [A,B] saves [A,B] unchanged, and adding C saves [A,B,C].
                    if (appsModel.app_name.equals(favAppsArraylist[j].app_name)){
                        isAvailable = true
                    }
                    addnewfavapplist.add(
                        AppsModel(
                            favAppsArraylist[j].clickUrl,
                            favAppsArraylist[j].imagePath,
                            favAppsArraylist[j].app_name,favAppsArraylist[j].is_paid
                        )
                    )
                }

                if (!isAvailable){
                    addnewfavapplist.add(appsModel);
                }

                    AppPrefs(applicationContext).setFavAppsArraylist(addnewfavapplist);
                    // Posts the list read back from AppPrefs, not addnewfavapplist itself.
                    _favappLists.postValue(AppPrefs(applicationContext).getFavAppsArraylist())
            }
        }
    }

    //remove item Fav item
    fun removefavItem(appsModel: AppsModel) {
        var favAppsArraylist = AppPrefs(applicationContext).getFavAppsArraylist()
        // Removes the first element equal to appsModel under AppsModel's equals. If none matches,
        // the list is saved unchanged, and a null stored list is passed to the setter as null.
        favAppsArraylist?.remove(appsModel)
        AppPrefs(applicationContext).setFavAppsArraylist(favAppsArraylist)
        _favappLists.postValue(AppPrefs(applicationContext).getFavAppsArraylist())
    }


    //remove item Fav item
    fun noUpdatefavItem(appsModel: AppsModel) {
        // Same steps as removefavItem: remove by equality, save, then post the stored list.
        var favAppsArraylist = AppPrefs(applicationContext).getFavAppsArraylist()
        favAppsArraylist?.remove(appsModel)
        AppPrefs(applicationContext).setFavAppsArraylist(favAppsArraylist)
        _favappLists.postValue(AppPrefs(applicationContext).getFavAppsArraylist())
    }


    // Get device names from the description at an IP address
    fun parseDeviceDescription(ipAddressStr: String) {
        var httpConnection: HttpURLConnection? = null
        try {
            // Builds the description URL from the given address on port 8008 with the fixed path
            // ssdp/device-desc.xml.
            val descriptionUrl = "http://$ipAddressStr:8008/ssdp/device-desc.xml"
            println("WifiListRepository.parseDeviceDescription dsgbjsfg $descriptionUrl")
            httpConnection = URL(descriptionUrl).openConnection() as HttpURLConnection
            val `is` = httpConnection.inputStream
            println("WifiListRepository.parseDeviceDescription ola ola uuu event type " + `is`.available())
            val pullParserFactory = XmlPullParserFactory.newInstance()
            val parser = pullParserFactory.newPullParser()
            // With namespaces off, tag names are compared as plain strings such as "UDN" or
            // "friendlyName".
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(`is`, null)
            var eventType = parser.eventType
            var name: String? = null
            var deviceType: String? = null
            var manufacturer: String? = null
            var modelName: String? = null
            var udnName: String? = null
            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        // only a friendlyName tag adds a device
                        name = ""
                        when (parser.name) {
                            "deviceType" -> deviceType = parser.nextText()
                            "modelName" -> modelName = parser.nextText()
                            "UDN" -> udnName = parser.nextText()
                            "friendlyName" -> name = parser.nextText()
                            "manufacturer" -> manufacturer = parser.nextText()
                        }
                        // An entry gets whatever deviceType, manufacturer, modelName and udnName
                        // were read before its friendlyName. Fields that appear after friendlyName
                        // in the XML are missing from that entry, and values left over from
                        // earlier elements can carry into later ones.
                        if (name != null && name != "") {
                            val newElem = ConnectedTVModel(
                                ipAddressStr,
                                name,
                                deviceType,
                                manufacturer,
                                modelName,
                                udnName
                            )
                            connectedDevicelist.add(newElem)
                        }
                    }
                }
                eventType = parser.next()
            }
            // Posted only after the whole document parses. Any exception skips the post, so
            // observers keep the previous list.
            _connectedDeviceLists.postValue(connectedDevicelist)
        } catch (exc: Exception) {
            println("WifiListRepository.parseDeviceDescription ola ola uuu exe " + exc.message)
            exc.printStackTrace()
        } finally {
            // Closes the description stream and the connection, on success or error.
            httpConnection?.disconnect()
        }
    }

    /**
     * Fetches the vendor text for a MAC address from api.macvendors.com and joins the response
     * lines without separators. HttpURLConnection throws FileNotFoundException for a 404 status,
     * which returns "N/A". Any other IOException returns null.
     */
    private fun getDevice(mac: String): String? {
        val output = StringBuilder()
        try {
            val macAddress = URL("http://api.macvendors.com/$mac")
            val connection = macAddress.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            val bufferedReader = BufferedReader(InputStreamReader(connection.inputStream))
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                output.append(line)
            }
            bufferedReader.close()
        } catch (e: FileNotFoundException) {
            return "N/A"
        } catch (e: IOException) {
            return null
        }
        return output.toString()
    }

    /**
     * Looks up the MAC address recorded for ip in the kernel ARP table and returns "Not Found"
     * when there is no row for it. If the file cannot be opened, the lookup falls back to the ip
     * neigh command.
     */
    private fun getDeviceIpFromArp(ip: String): String? {
        val bufferedReader = try {
            BufferedReader(FileReader("/proc/net/arp"))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (bufferedReader == null) {
            return getARPIpsFromProcess(ip);
        }
        //readline
        try {


            var strnew = "Not Found"
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                // /proc/net/arp columns are separated by runs of spaces: IP address, HW type,
                // Flags, HW address, and so on. Index 3 is therefore the hardware address.
                val splitted = line!!.split(" +".toRegex()).toTypedArray()
                if (splitted.size >= 4) {
                    if (ip == splitted[0]) {
                        //Basic sanity check
                        val mac = splitted[3]
                        // Accepts only six colon-separated two-character groups. A matching IP
                        // with any other value, such as an incomplete entry, still returns "Not
                        // Found".
                        if (mac.matches("..:..:..:..:..:..".toRegex())) {
                            strnew = mac
                            println("WifiScannerActivity.getDeviceIpFromArp " + splitted[0] + " " + splitted[3] + " " + splitted[5]);
                        }
                        // Returns on the first row whose IP matches and does not scan any further
                        // rows.
                        return strnew
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // Closed in finally, so the file is released on an early return and on a read
                // error alike.
                bufferedReader.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return "Not Found"
    }

    private fun getARPIpsFromProcess(ip: String): String? {
        try {
            val process = Runtime.getRuntime().exec("ip neigh")
            val buffReader = BufferedReader(InputStreamReader(process.inputStream))
            var line: String?


            while (buffReader.readLine().also { line = it } != null) {

                // FAILED neighbours carry no lladdr field, so index 4 would not hold a MAC
                // address.
                if (line!!.contains("FAILED")) continue

                val scanResult: Array<String> = line!!.split("\\s+".toRegex()).toTypedArray()

                //Basic sanity check
                if (scanResult.size > 4) {
                    // Only rows that start with a dotted IPv4 address are considered, so IPv6
                    // neighbours are skipped.
                    if (scanResult[0].matches("([0-9]{1,3}\\.){3}[0-9]{1,3}".toRegex())) {
                        if (ip == scanResult[0]) {
                            println("WifiScannerActivity.getARPIpsFromProcess " + scanResult[0] + " " + scanResult[4] + " " + scanResult[1]);
                            // Releases the reader and the child process before the early return,
                            // since the cleanup after the loop is skipped on this path.
                            buffReader.close()
                            process.destroy()
                            return scanResult[4]
                        }
                    }
                }
            }
            buffReader.close()

            process.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Also reached when the command fails to start or its output cannot be read, since the
        // exception is only printed.
        return "Not Found"

    }


}
