/*
 * Shows a fixed list of ValueItem pages in a RecyclerView, inflating every page from the one
 * layout it is given. Binding fills each page's icon, its two tints, its texts and its enabled
 * state by position.
 */
package adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jaltevio.auth.R
import model.ValueItem

/** The carousel's pages, one [ValueItem] each, in [itemLayout]; "%1$s" in their texts is the [brand]. */
class ValueItemAdapter(
    private val brand: String,
    private val items: List<ValueItem>,
    @LayoutRes private val itemLayout: Int,
) : RecyclerView.Adapter<ValueItemAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without any of these three ids fail when a holder is created, not
         * later when it is bound.
         */
        val icon: ImageView = view.findViewById<ImageView>(R.id.ivValueIcon)!!
        val title: TextView = view.findViewById<TextView>(R.id.tvValueTitle)!!
        val subtitle: TextView = view.findViewById<TextView>(R.id.tvValueSubtitle)!!
    }

    /**
     * attachToRoot is false because the RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(itemLayout, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.icon.setImageResource(item.icon)
        // The accent colour tints the icon's background and the foreground colour tints the image.
        // Both are colour resources resolved against the view's context.
        holder.icon.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, item.accentLayerResId))
        holder.icon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, item.foregroundLayerResId))
        // This is a literal replace, not String.format: "Welcome to %1$s" with brand "Daily"
        // becomes "Welcome to Daily", and any other specifier stays as written.
        holder.title.text = item.title.replace("%1\$s", brand)
        holder.subtitle.text = item.subtitle.replace("%1\$s", brand)
        // Only the page's root view is disabled.
        holder.itemView.isEnabled = item.enabled
    }
}
