/*
 * Shows app entries as cards with an image, a pro badge and a corner icon that is either a
 * favourite mark or a close button. The corner icon and its click handling are driven by the same
 * rule, built from isEnableAddNewItem, addbuttonClick and the list size. Because of this, the
 * cross callback fires only while the close icon is showing. Taps on the card itself always go to
 * onFavAppsItemClicked with the row position. updateData then loads or clears the row's image
 * through Picasso.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.interfaces.FavAppsItemClickListener
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.AppsModel
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils.AppConstant
import com.squareup.picasso.Picasso

class FavAppsAdapter(
    private val context: Context,
    private val isEnableAddNewItem: Boolean,
    private val mlist: ArrayList<AppsModel>,
    private val clickListner: FavAppsItemClickListener,
    private val addbuttonClick: Boolean
) : RecyclerView.Adapter<FavAppsAdapter.CustomViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fav_apps_item, null)
        return CustomViewHolder(view)
    }


    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // Writes the add-item flag to standard output on every bind.
        println("CustomViewHolder.updateData olaola update $isEnableAddNewItem")

        // A null paid flag counts as paid, so the pro badge is hidden only when is_paid equals
        // IS_FREE.
        if (mlist[position].is_paid != null) {
            if (mlist[position].is_paid.equals(AppConstant.IS_FREE)) {
                holder.iv_fav_pro_icon.visibility = View.GONE
            } else holder.iv_fav_pro_icon.visibility = View.VISIBLE
        } else {
            holder.iv_fav_pro_icon.visibility = View.VISIBLE
        }

        // The favourite icon appears only when adding is off, the add button hasn't been clicked,
        // and there are at least six items. For example, with both flags false, six items show
        // ic_fav and five items show ic_close.
        if (!isEnableAddNewItem && mlist.size >= 6 && !addbuttonClick)
            holder.iv_fav.background = context.resources.getDrawable(R.drawable.ic_fav)
        else
            holder.iv_fav.background = context.resources.getDrawable(R.drawable.ic_close)
        // Image loading comes last; the badge and corner icon were already set for this row above.
        holder.updateData(context, mlist[position], isEnableAddNewItem)

        holder.parent.setOnClickListener {
            clickListner.onFavAppsItemClicked(it, position)
        }

        holder.ll_fav.setOnClickListener {
            // This is the exact negation of the icon condition above, so onCrossItemClicked fires
            // only when ic_close is drawn. With six items and both flags false, a tap on ll_fav
            // does nothing.
            if (isEnableAddNewItem || (mlist.size < 6 || addbuttonClick)) {
                clickListner.onCrossItemClicked(it, position)
            }
        }
    }


    override fun getItemCount(): Int {
        return mlist.size
    }

    /**
     * Gives callbacks that received a position a way to get the model, and throws for positions
     * outside the list.
     */
    fun getItem(position: Int): AppsModel {
        return mlist[position]
    }

    /**
     * Caches each card's views at creation so binding never searches the layout again. All views
     * except the image are public so the adapter can style them and attach handlers.
     */
    class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var iv_apps_name: ImageView = itemView.findViewById(R.id.iv_apps_name)
        var iv_fav_pro_icon: ImageView = itemView.findViewById(R.id.iv_fav_pro_icon)
        var iv_fav: ImageView = itemView.findViewById(R.id.iv_fav)
        var ll_fav: LinearLayout = itemView.findViewById(R.id.ll_fav)
        var parent: CardView = itemView.findViewById(R.id.parent)

        fun updateData(context: Context, appsModel: AppsModel, isEnableAddNewItem: Boolean) {
            // Picasso is called only when imagePath is non-null; otherwise a reused card's image
            // is cleared.
            appsModel.imagePath?.let {
                Picasso.get().load(it).into(iv_apps_name)

            } ?: run {
                Picasso.get().cancelRequest(iv_apps_name)
                iv_apps_name.setImageDrawable(null)
            }
        }
    }

}
