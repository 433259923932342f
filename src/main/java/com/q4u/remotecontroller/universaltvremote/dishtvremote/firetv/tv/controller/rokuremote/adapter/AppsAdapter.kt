/*
 * Binds a list of AppsModel into image-only cards with a pro badge. A tap on the card reports
 * onAppsItemClicked with the bound position. Unlike AllAppsListAdapter, these cards show no name
 * and have no mode-dependent button.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.interfaces.AppsItemClickListener
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.AppsModel
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils.AppConstant
import com.squareup.picasso.Picasso

class AppsAdapter(
    private var context: Context,
    private var mlist: ArrayList<AppsModel>,
    private var clickListner: AppsItemClickListener
) : RecyclerView.Adapter<AppsAdapter.CustomViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.apps_item, null)
        return CustomViewHolder(view)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {

        // A null is_paid counts as paid, and only an exact match with AppConstant.IS_FREE hides
        // the badge. Both outcomes set visibility explicitly, so a reused card never carries over
        // the badge of its previous item.
        if (mlist[position].is_paid != null) {
            if (mlist[position].is_paid == AppConstant.IS_FREE) {
                holder.iv_fav_pro_icon.visibility = View.GONE
            } else {
                holder.iv_fav_pro_icon.visibility = View.VISIBLE
            }
        } else {
            holder.iv_fav_pro_icon.visibility = View.VISIBLE
        }
        holder.updateData(mlist[position])

        // The position is captured when the card is bound, so the click reports the index from
        // that bind.
        holder.parent.setOnClickListener { v: View ->
            clickListner.onAppsItemClicked(v, position)
        }


    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    /**
     * This throws IndexOutOfBoundsException for positions outside the list, as ArrayList.get does.
     */
    fun getItem(position: Int): AppsModel {
        return mlist[position]
    }

    /**
     * The three views are found once when the holder is created and reused for every item bound to
     * it.
     */
    class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var iv_apps_name: ImageView
        var iv_fav_pro_icon: ImageView
        var parent: CardView

        /**
         * Only the image is bound. A null imagePath skips the load and clears a reused card's image.
         */
        fun updateData(appsModel: AppsModel) {
            val url = appsModel.imagePath
            if (url != null) {
                Picasso.get().load(url).into(iv_apps_name)
            } else {
                Picasso.get().cancelRequest(iv_apps_name)
                iv_apps_name.setImageDrawable(null)
            }
        }

        init {
            iv_apps_name = itemView.findViewById(R.id.iv_apps_name)
            iv_fav_pro_icon = itemView.findViewById(R.id.iv_fav_pro_icon)
            parent = itemView.findViewById(R.id.parent)
        }
    }
}
