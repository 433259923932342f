/*
 * Shows each ConnectedTVModel as a card with its device name and a connection label. The nullable
 * pair flag is fixed at construction and styles every row the same way: a plain "connected" label,
 * or a rounded "connect" button. Each bind attaches a click handler to the card that passes the
 * row's position to the DeviceItemClickListener. The caller can then use getItem to turn that
 * position back into its model.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.interfaces.DeviceItemClickListener
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.ConnectedTVModel

class ConnectedTVAdapter(
    private val context: Context,
    private val mlist: ArrayList<ConnectedTVModel>,
    private val clickListner: DeviceItemClickListener,
    private val pair: Boolean?
) : RecyclerView.Adapter<ConnectedTVAdapter.CustomViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.selected_device_item, null)
        return CustomViewHolder(view)
    }


    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.updateData(mlist[position])
        // Only an explicit true counts as paired. Null and false both take the else branch, so
        // every row then shows the connect button styling.
        if (pair==true) {
            holder.tv_connection.text = context.resources.getString(R.string.connected)
            holder.tv_connection.setTextColor(context.resources.getColor(app.pnd.adshandler.R.color.white_inapp))
            holder.tv_connection.background = context.resources.getDrawable(app.pnd.adshandler.R.color.trans)
        } else{
            holder.tv_connection.text = context.resources.getString(R.string.connect)
            holder.tv_connection.setTextColor(context.resources.getColor(R.color.txt_color_selected))
            holder.tv_connection.background =
                context.resources.getDrawable(R.drawable.selected_rounded)
        }

        // The handler is replaced on every bind, so a recycled holder reports the position it was
        // last bound to.
        holder.parent.setOnClickListener {
            clickListner.onListItemClicked(it, position)
        }
    }


    override fun getItemCount(): Int {
        return mlist.size
    }

    /**
     * Reads straight from mlist, so a position outside 0 until mlist.size throws
     * IndexOutOfBoundsException.
     */
    fun getItem(position: Int): ConnectedTVModel {
        return mlist[position]
    }


    /**
     * Views are looked up once when the holder is created. tv_connection and parent are public so
     * the adapter can style them and attach the click handler during bind.
     */
    class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var txt_tv_name: TextView = itemView.findViewById(R.id.txt_tv_name)
        var tv_connection: TextView = itemView.findViewById(R.id.tv_connection)
        var parent: CardView = itemView.findViewById(R.id.parent)

        fun updateData(model: ConnectedTVModel) {
            txt_tv_name.text = model.devicename
        }

    }

}
