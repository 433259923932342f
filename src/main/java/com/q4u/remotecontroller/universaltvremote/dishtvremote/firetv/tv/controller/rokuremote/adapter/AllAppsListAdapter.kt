/*
 * Binds a list of AppsModel into rows that show an image, a name, a pro badge and one action
 * button. The badge depends on is_paid, and the image and name are set by the holder's updateData.
 * A row tap reports onAppsItemClicked. The button's label, colours and tap handling all depend on
 * the showAddmore mode string given at construction, which openButton and the button listener read
 * on every bind.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.interfaces.AppsItemClickListener
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.AppsModel
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils.AppConstant
import com.squareup.picasso.Picasso

/**
 * showAddmore is matched exactly against "showOpenview", "showAddviewEnable" and
 * "showAddviewDesible". Any other value leaves the button looking as inflated, and its taps do
 * nothing.
 */
class AllAppsListAdapter(
    private var context: Context, private var mlist: ArrayList<AppsModel>,
    private var showAddmore: String,
    private var clickListner: AppsItemClickListener
) : RecyclerView.Adapter<AllAppsListAdapter.CustomViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.all_apps_list_item, null)
        return CustomViewHolder(view)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // A null is_paid counts as paid, so only an exact match with AppConstant.IS_FREE hides the
        // badge. Every branch sets visibility, so a recycled row never keeps the previous item's
        // badge state.
        if (mlist[position].is_paid!= null) {
            if (mlist[position].is_paid == AppConstant.IS_FREE) {
                holder.iv_pro_icon.visibility = View.GONE
            } else {
                holder.iv_pro_icon.visibility = View.VISIBLE
            }
        } else {
            holder.iv_pro_icon.visibility = View.VISIBLE
        }
        holder.updateData(mlist[position])
        // The lambda captures the position at bind time, so the listener reports the index this
        // row had when it was last bound.
        holder.rl_parent.setOnClickListener { v: View ->
            clickListner.onAppsItemClicked(
                v,
                position
            )
        }
        // Setting a listener makes the button take taps in every mode, so they never reach the
        // row. "showAddviewEnable" passes them on as an add, "showOpenview" as an open.
        holder.iv_open.setOnClickListener { v: View ->
            if (showAddmore == "showAddviewEnable") {
                clickListner.onAppsItemAddedClicked(
                    v,
                    position
                )
            } else if (showAddmore == "showOpenview") {
                clickListner.onAppsItemClicked(v, position)
            }
        }

        // Styling runs on each bind with the same adapter-wide mode, so new and recycled holders
        // look alike. For example, "showOpenview" gives every row the open label.
        openButton(holder, context, showAddmore)
    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    /**
     * Like ArrayList.get, this throws IndexOutOfBoundsException for any position outside 0 until
     * getItemCount().
     */
    fun getItem(position: Int): AppsModel {
        return mlist[position]
    }

    /**
     * The views are found once in init, so each bind only sets data and listeners.
     */
    class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var iv_apps_name: ImageView
        var iv_pro_icon: ImageView
        var rl_parent: RelativeLayout
        var iv_open: TextView
        var txt_tv_name: TextView

        /**
         * The image loads only when imagePath is non-null; otherwise a reused row's image is
         * cleared. The name is always set.
         */
        fun updateData(appsModel: AppsModel) {
            val url = appsModel.imagePath
            if (url != null) {
                Picasso.get().load(url).into(iv_apps_name)
            } else {
                Picasso.get().cancelRequest(iv_apps_name)
                iv_apps_name.setImageDrawable(null)
            }
            txt_tv_name.text = appsModel.app_name
        }

        init {
            iv_apps_name = itemView.findViewById(R.id.iv_apps_name)
            iv_pro_icon = itemView.findViewById(R.id.iv_pro_icon)
            rl_parent = itemView.findViewById(R.id.rl_parent)
            iv_open = itemView.findViewById(R.id.iv_open)
            txt_tv_name = itemView.findViewById(R.id.txt_tv_name)
        }
    }

    /**
     * Both enabled modes use the selected background and txt_color_selected, and they differ only
     * in the open or add label. "showAddviewDesible" shows add on the unselected background in
     * white_40. Its button still has the bind-time listener, which does nothing in this mode.
     */
    fun openButton(holder: CustomViewHolder, context: Context, isSelected: String) {
        if (isSelected == "showOpenview") {
            holder.iv_open.background = context.resources.getDrawable(R.drawable.selected_rounded)
            holder.iv_open.text = context.resources.getString(R.string.open)
            holder.iv_open.setTextColor(context.resources.getColor(R.color.txt_color_selected))
        } else if (isSelected == "showAddviewEnable") {
            holder.iv_open.background = context.resources.getDrawable(R.drawable.selected_rounded)
            holder.iv_open.text = context.resources.getString(R.string.add)
            holder.iv_open.setTextColor(context.resources.getColor(R.color.txt_color_selected))
        } else if (isSelected == "showAddviewDesible") {
            holder.iv_open.background = context.resources.getDrawable(R.drawable.un_selected_rounded)
            holder.iv_open.text = context.resources.getString(R.string.add)
            holder.iv_open.setTextColor(context.resources.getColor(R.color.white_40))
        }
    }
}
