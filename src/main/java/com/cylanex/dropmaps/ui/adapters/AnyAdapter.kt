/*
 * Shows a mixed list of MapData entries and native ads in a RecyclerView, always followed by one
 * footer row that can show a loading spinner. isSuggestion picks the compact or the full-size
 * layout for every row, and getItemViewType picks the row type from each entry's runtime class,
 * with position data.size kept for the footer. submitList diffs the new list against the current
 * backing list, replaces it, then notifies the adapter. Setting isLoading rebinds only the footer,
 * and taps on map rows are passed to onClickItem.
 */
package com.cylanex.dropmaps.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.cylanex.dropmaps.databinding.ItemAdMobBinding
import com.cylanex.dropmaps.databinding.ItemAdMobSmallBinding
import com.cylanex.dropmaps.databinding.ItemMapDataBinding
import com.cylanex.dropmaps.databinding.ItemMapDataSmallBinding
import com.cylanex.dropmaps.databinding.ItemProgressBinding
import com.cylanex.dropmaps.databinding.ItemProgressSmallBinding
import com.cylanex.dropmaps.model.entities.MapData

class AnyAdapter(
    private val isSuggestion: Boolean,
    private val onClickItem: (MapData) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The footer shows its spinner from the start unless this is a suggestion list; the setter
     * skips notifying when the value is unchanged.
     */
    var isLoading = !isSuggestion
        set(value) {
            if (field != value) {
                field = value
                // The footer is always the last row, at position data.size, so rebinding itemCount
                // - 1 toggles only its spinner and leaves the data rows alone.
                notifyItemChanged(itemCount - 1)
            }
        }
    private val data: MutableList<Any> = mutableListOf()

    /**
     * Any view type other than item or ad gets a progress holder, so the footer and any entry that
     * is neither MapData nor NativeAd share one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (isSuggestion) {
        true -> when (viewType) {
            TYPE_ITEM -> MapDataSmallViewHolder.from(parent)
            TYPE_AD_MOB -> AdMobSmallViewHolder.from(parent)
            else -> ProgressSmallViewHolder.from(parent)
        }
        false -> when (viewType) {
            TYPE_ITEM -> MapDataViewHolder.from(parent)
            TYPE_AD_MOB -> AdMobViewHolder.from(parent)
            else -> ProgressViewHolder.from(parent)
        }
    }

    /**
     * The footer check must come first because getItem(data.size) would index past the end of
     * data.
     */
    override fun getItemViewType(position: Int) = when {
        position == data.size -> TYPE_PROGRESS
        getItem(position) is MapData -> TYPE_ITEM
        getItem(position) is NativeAd -> TYPE_AD_MOB
        else -> TYPE_PROGRESS
    }

    // One extra row at the end for the progress footer
    override fun getItemCount() = data.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having picked the holder from the same entry's class,
        // so a holder type always matches its item.
        when (holder) {
            is MapDataViewHolder -> holder.bind(onClickItem, getItem(position) as MapData)
            is MapDataSmallViewHolder -> holder.bind(onClickItem, getItem(position) as MapData)
            is AdMobViewHolder -> holder.bind(getItem(position) as NativeAd)
            is AdMobSmallViewHolder -> holder.bind(getItem(position) as NativeAd)
            is ProgressViewHolder -> holder.bind(position != 0 && isLoading)
            is ProgressSmallViewHolder -> holder.bind(position != 0 && isLoading)
        }
    }

    private fun getItem(position: Int) = data[position]

    class MapDataViewHolder private constructor(
        private val binding: ItemMapDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is replaced on every bind, so a recycled row always reports the
         * MapData it currently shows.
         */
        fun bind(onClickItem: (MapData) -> Unit, item: MapData) {
            binding.root.setOnClickListener { onClickItem(item) }
            binding.tvTitle.text = item.title
            binding.imageUrl = item.image
            // Applies the new imageUrl right away instead of on the next frame, so a recycled row
            // does not briefly show the previous image.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): MapDataViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemMapDataBinding.inflate(layoutInflater, parent, false)

                return MapDataViewHolder(binding)
            }
        }
    }

    class MapDataSmallViewHolder (
        private val binding: ItemMapDataSmallBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Same binding steps as MapDataViewHolder, but on the compact layout used when
         * isSuggestion is true.
         */
        fun bind(onClickItem: (MapData) -> Unit, item: MapData) {
            binding.root.setOnClickListener { onClickItem(item) }
            binding.tvTitle.text = item.title
            binding.imageUrl = item.image
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): MapDataSmallViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemMapDataSmallBinding.inflate(layoutInflater, parent, false)

                return MapDataSmallViewHolder(binding)
            }
        }
    }

    class AdMobViewHolder private constructor(
        private val binding: ItemAdMobBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NativeAd) {
            // Only the first image of the ad is shown. If there is none or that entry is null,
            // toString on the null uri yields the text "null" rather than an empty value.
            binding.imageUrl = item.images.firstOrNull()?.uri.toString()
            binding.tvTitle.text = item.headline
            // The image view and the call-to-action view are registered before setNativeAd. Using
            // the container itself as the call-to-action makes the whole ad row the tap target.
            binding.container.setImageView(binding.image)
            binding.container.setCallToActionView(binding.container)
            binding.container.setNativeAd(item)
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): AdMobViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemAdMobBinding.inflate(layoutInflater, parent, false)

                return AdMobViewHolder(binding)
            }
        }
    }

    class AdMobSmallViewHolder private constructor(
        private val binding: ItemAdMobSmallBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NativeAd) {
            // Compact twin of AdMobViewHolder.bind, with the same handling of a missing first
            // image.
            binding.imageUrl = item.images.firstOrNull()?.uri.toString()
            binding.tvTitle.text = item.headline
            binding.container.setImageView(binding.image)
            binding.container.setCallToActionView(binding.container)
            binding.container.setNativeAd(item)
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): AdMobSmallViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemAdMobSmallBinding.inflate(layoutInflater, parent, false)

                return AdMobSmallViewHolder(binding)
            }
        }
    }

    class ProgressViewHolder private constructor(
        private val binding: ItemProgressBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(isLoading: Boolean) {
            // GONE rather than INVISIBLE lets the footer collapse to no height when nothing is
            // loading.
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        companion object {
            fun from(parent: ViewGroup): ProgressViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemProgressBinding.inflate(layoutInflater, parent, false)

                return ProgressViewHolder(binding)
            }
        }
    }

    class ProgressSmallViewHolder private constructor(
        private val binding: ItemProgressSmallBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(isLoading: Boolean) {
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        companion object {
            fun from(parent: ViewGroup): ProgressSmallViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemProgressSmallBinding.inflate(layoutInflater, parent, false)

                return ProgressSmallViewHolder(binding)
            }
        }
    }

    fun submitList(list: List<Any>) {
        // The diff must be computed before data is cleared, because the callback reads the old
        // entries through the same list.
        val result = DiffUtil.calculateDiff(AnyDiffCallback(data, list))
        data.clear()
        // The backing list is replaced before updates are dispatched, because the adapter may
        // query getItemCount and bind rows while it handles those notifications.
        data.addAll(list)
        result.dispatchUpdatesTo(this)
        // After the targeted updates, this also rebinds every row, including the footer, whose
        // position moves with data.size.
        notifyDataSetChanged()
    }

    /**
     * The sizes passed to DiffUtil count only data entries, so the footer row takes no part in the
     * diff.
     */
    inner class AnyDiffCallback(
        private val oldList: List<Any>,
        private val newList: List<Any>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]

            if (old is MapData && new is MapData) {
                // Map entries count as the same row when their ids match, even if other fields
                // have changed.
                if (old.id != new.id) return false
            } else if (old is NativeAd && new is NativeAd) {
                // Native ads carry no id here, so headline plus call-to-action text serve as their
                // identity.
                if (old.headline != new.headline || old.callToAction != new.callToAction) return false
            }

            return true
        }

        /**
         * DiffUtil calls this only for pairs already matched by areItemsTheSame. A false result
         * makes the row rebind in place instead of being removed and inserted.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]

            if (old is MapData && new is MapData) {
                // For map entries, only resource is compared, so a change in title or image alone
                // does not mark the row as changed.
                if (old.resource != new.resource) return false
            } else if (old is NativeAd && new is NativeAd) {
                if (old.body != new.body || old.icon?.uri != new.icon?.uri) return false
            }

            return true
        }

    }

    companion object {
        /**
         * View type ids returned by getItemViewType. TYPE_PROGRESS covers both the footer and any
         * entry of an unrecognised class.
         */
        private const val TYPE_PROGRESS = 1
        private const val TYPE_ITEM = 2
        private const val TYPE_AD_MOB = 3
        private const val TYPE_START_APP = 4

    }
}
