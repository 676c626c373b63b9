/*
 * Binds a fixed list of entitlement pages into a RecyclerView. Each page inflates item_entitlement
 * and fills its icon, title and subtitle from the item at its position. getTitle reads a page's
 * title by the same index.
 */
package com.jaltevio.subscription.ui.features

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.jaltevio.subscription.R

/** The pages of the paywall's entitlements carousel, one [EntitlementItem] each. */
class FeaturesAdapter(private val items: List<EntitlementItem>) : RecyclerView.Adapter<FeaturesAdapter.Page>() {

    /**
     * Finds its three views once, when the holder is made; requireViewById throws if the layout
     * lacks any of them.
     */
    class Page(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = ViewCompat.requireViewById(view, R.id.ivEntitlementIcon)
        val title: TextView = ViewCompat.requireViewById(view, R.id.tvEntitlementTitle)
        val subtitle: TextView = ViewCompat.requireViewById(view, R.id.tvEntitlementSubtitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Page(LayoutInflater.from(parent.context).inflate(R.layout.item_entitlement, parent, false))

    override fun onBindViewHolder(holder: Page, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.icon)
        holder.title.text = item.title
        holder.subtitle.text = item.subtitle
    }

    override fun getItemCount() = items.size

    /**
     * Indexes the same list as the pages, so a position outside 0 until getItemCount throws.
     */
    fun getTitle(position: Int) = items[position].title
}
