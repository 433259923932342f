/*
 * Shows a list of languages, each row pairing a flag built from a country code with a language
 * name, and applies the one the user picks. onCreate turns each CountryCodes resource entry into a
 * flag string and hands those strings to LanguageAdapter. The adapter holds the selection state in
 * mcountryListSel and lastCheckedPosition, starting from the stored preference. When Finish is
 * tapped, the activity reads that state back. With no tap made it just opens MainActivity;
 * otherwise it stores the chosen row, switches the resource locale and calls
 * AppUtils.restartPackage. Stored selections are the row index plus one, and 0 is read as the
 * first row.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.language

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.MainActivity
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.base.BaseActivity
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.prefrence.AppPrefs
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils.AppUtils
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils.DebugLogger
import java.util.Locale

class LanguageSelectActivity : BaseActivity() {
    private var preferenceMedia: AppPrefs? = null
    lateinit var country_list_code: ArrayList<String>
    lateinit var country_list_imogi: ArrayList<String>
    private lateinit var languageAdapter: LanguageAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language_select)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (toolbar != null) toolbar.setNavigationOnClickListener { onBackPressed() }
        if (supportActionBar != null) supportActionBar!!.setDisplayShowTitleEnabled(false)
        // This must be set before the adapter is built, because the adapter's init reads the saved
        // selection from it.
        preferenceMedia = AppPrefs(this)
        val rvLanguage: RecyclerView = findViewById(R.id.rv_language)
        country_list_code = ArrayList<String>()
        country_list_imogi = ArrayList<String>()
        // Raw entries are kept in country_list_code, and country_list_imogi gets one flag string
        // per entry at the same index.
        val array: Array<out String> = resources.getStringArray(R.array.CountryCodes)
        country_list_code.addAll(array)
        val coutrycodelength = country_list_code.size
        for (i in 0 until coutrycodelength) {
            // Entries without a ',' are used as the code as a whole
            val imogi =
                countryCodeToEmoji(country_list_code[i].substringAfter(','))
            country_list_imogi.add(imogi)
        }
        // The adapter gets the flag list, so the number of rows equals the number of CountryCodes
        // entries.
        languageAdapter = LanguageAdapter(country_list_imogi, preferenceMedia!!)
        rvLanguage.layoutManager = LinearLayoutManager(this)
        rvLanguage.adapter = languageAdapter
        val buttonFinish = findViewById<TextView>(R.id.button_finish)
        buttonFinish.setOnClickListener {
            // isAnyOptionSelected turns true only after a row is tapped, so leaving the
            // preselected row untouched leads straight to the dashboard with no locale change.
            if (!languageAdapter.isAnyOptionSelected) {
                openDashboard()
            } else {
                val length = languageAdapter.mcountryListSel.size
                // At most one entry is true here, because the adapter clears all flags before
                // marking the tapped row.
                for (j in 0 until length) {
                    if (languageAdapter.mcountryListSel[j]) {
                        // Stored one higher than the row index: row 2 is saved as 3, and the
                        // adapter's init reads it back as 3 - 1 = 2.
                        preferenceMedia!!.setSelectedLanguange(j + 1)
                        val resources = this.resources
                        val dm = resources.displayMetrics
                        val conf = resources.configuration
                        // Row 0 follows the device's current default language rather than a fixed
                        // code from LanguageEnum.
                        val languageCode = if (j == 0) {
                            Locale.getDefault().language
                        } else {
                            LanguageEnum.ENUM_VALUES[j + 1].LANGUAGE_CODE
                        }
                        conf.locale = Locale(languageCode)
                        // Only this activity's Resources object is updated, and this happens
                        // before the restart call.
                        resources.updateConfiguration(conf, dm)
                        AppUtils.restartPackage(this@LanguageSelectActivity)
                    }
                }
            }
        }
    }

    /**
     * A which of 0 maps to the default locale's language, and any other value indexes
     * LanguageEnum.ENUM_VALUES directly, with no offset.
     */
    fun setLaunguage(context: Context, which: Int) {
        val resources: Resources = context.resources
        val dm = resources.displayMetrics
        val conf = resources.configuration
        val lang: String = if (which == 0) {
            val defaultLocal = Locale.getDefault()
            defaultLocal.language
        } else {
            LanguageEnum.ENUM_VALUES.get(which).LANGUAGE_CODE
        }
        conf.locale = Locale(lang)
        resources.updateConfiguration(conf, dm)
        AppUtils.restartPackage(this)
    }

    fun setLocale(activity: Activity, languageCode: String) {
        val locale = Locale(languageCode)
        // Unlike setLaunguage, this also changes the JVM default, so later Locale.getDefault()
        // calls return the chosen locale.
        Locale.setDefault(locale)
        val resources = activity.resources
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Builds a flag from a two-letter code. For example, "uk" becomes "GB", then 'G' (71) + 127397
     * = 127468 and 'B' (66) + 127397 = 127463, two regional indicator code points that render
     * together as a flag. Null input or any length other than two returns "".
     */
    fun countryCodeToEmoji(countryCode: String?): String {
        var countryCodes = countryCode
        // 2 character country code exists?
        if (countryCode == null || countryCode.length != 2) {
            return ""
        }
        // Regional indicator flags follow ISO codes, where the United Kingdom is GB, so "uk" is
        // remapped first.
        if (countryCode.equals("uk", ignoreCase = true)) countryCodes = "gb"
        // Uppercase.
        countryCodes = countryCodes!!.uppercase()
        // Map each letter to its regional indicator symbol.
        val sb = StringBuilder()
        val len = countryCodes.length
        for (i in 0 until len) {
            // appendCodePoint is needed because these values lie above 0xFFFF, so each one becomes
            // a surrogate pair of two chars.
            sb.appendCodePoint(countryCodes[i].code + REGIONAL_INDICATOR_OFFSET)
        }
        return sb.toString()
    }

    class LanguageAdapter(languageList: ArrayList<String>, preferences: AppPrefs) :
        RecyclerView.Adapter<LanguageAdapter.LangDetailViewHolder>() {
        /**
         * Decides which row shows the selected icon; the init block sets it from the saved
         * preference.
         */
        private var lastCheckedPosition = -1
        /**
         * Names are matched to rows by position only, separately from the flag list passed in.
         */
        private val mLanguageList = arrayOf(
            "English",
            "हिंदी",
            "français",
            "Deutschland",
            "Italiano",
            "español",
            "日本",
            "한국인",
            "Türkiye",
            "bahasa Indonesia",
            "melayu",
            "Nederlands",
            "แบบไทย",
            "русский",
            "português",
            "عربي"
        )
        fun setAllFalse() {
            val lengthcountry = mcountryListSel.size
            for (i in 0 until lengthcountry) {
                mcountryListSel[i] = false
            }
        }

        var isAnyOptionSelected: Boolean = false
        private val mcountryList: ArrayList<String>
        var mcountryListSel: ArrayList<Boolean>

        /**
         * Starts every row as false, then marks exactly one row: the saved value minus one, or row
         * 0 when nothing is saved.
         */
        init {
            DebugLogger.d("LanguageAdapter", "Alex Test in init block")
            mcountryListSel = ArrayList<Boolean>()
            mcountryList = ArrayList<String>()
            val lengthcountry = languageList.size
            for (i in 0 until lengthcountry) {
                mcountryListSel.add(false)
            }
            mcountryList.addAll(languageList)
            if (preferences.getSelectedLanguange() == 0)
                lastCheckedPosition = 0
            else
                lastCheckedPosition = preferences.getSelectedLanguange() - 1
            mcountryListSel.set(lastCheckedPosition, true)
        }

        override fun getItemCount(): Int {
            return mcountryList.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): LangDetailViewHolder {
            val v =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.language_adapter, parent, false);
            return LangDetailViewHolder(v);
        }

        override fun onBindViewHolder(holder: LangDetailViewHolder, position: Int) {
            val langData = mcountryList[position]
            holder.country_image?.text = langData
            holder.language_name?.text = mLanguageList[position]

            // The icon comes from lastCheckedPosition, not from mcountryListSel.
            if (position == lastCheckedPosition) {
                holder.language_selection?.setImageResource(R.drawable.ic_language_selected)
            } else {
                holder.language_selection?.setImageResource(R.drawable.ic_language_un_selected)
            }
            // A tap records that the user chose something, clears every flag and then marks the
            // tapped position as the new selection.
            holder.bg?.setOnClickListener {
                isAnyOptionSelected = true
                setAllFalse()
                if (!mcountryListSel.get(position)) {
                    lastCheckedPosition = position
                    mcountryListSel.set(position, true)
                } else {
                    mcountryListSel.set(position, false)
                }
                // Rebinding all rows is what clears the icon on the previously selected row.
                notifyDataSetChanged()
            }
        }

        /**
         * Caches the row's views once per holder. The fields are nullable, so a missing view id
         * just skips that update in onBindViewHolder.
         */
        class LangDetailViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var country_image: TextView? = null
            var bg: RelativeLayout? = null
            var language_name: TextView? = null
            var language_selection: ImageView? = null

            init {
                country_image = itemView.findViewById(R.id.country_image)
                language_name = itemView.findViewById(R.id.language_name)
                language_selection = itemView.findViewById(R.id.selected_language)
                bg = itemView.findViewById(R.id.rl_view)
            }
        }
    }

    companion object {
        /**
         * Added to an uppercase letter's code to reach its regional indicator symbol, as traced in
         * countryCodeToEmoji.
         */
        private const val REGIONAL_INDICATOR_OFFSET = 127397
    }

    private fun openDashboard() {
        startActivity(Intent(this@LanguageSelectActivity, MainActivity::class.java))
        // Finishing removes this screen from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }
}
