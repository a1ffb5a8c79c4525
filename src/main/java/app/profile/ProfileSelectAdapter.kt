/*
 * Shows profile config entries as tappable text rows in a RecyclerView and tracks which entries
 * are selected by their xb_id values. Assigning a new selectedIds list redraws every row. A tap
 * toggles one id in the current list in place, redraws only that row, and then passes the tapped
 * entry to onItemClick.
 */
package app.profile

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConfigSelectItemBinding
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileConfigVo

class ProfileSelectAdapter(
    private val profiles: List<ProfileConfigVo>
) : RecyclerView.Adapter<ProfileSelectAdapter.ProfileViewHolder>() {

    /**
     * The setter keeps the caller's list reference, so later taps change the caller's list
     * directly.
     */
    var selectedIds: MutableList<Int> = mutableListOf()
    @SuppressLint("NotifyDataSetChanged")
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    var onItemClick: ((ProfileConfigVo) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val binding = ConfigSelectItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProfileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        holder.bind(profiles[position], position)
    }

    override fun getItemCount(): Int {
        return profiles.size
    }

    inner class ProfileViewHolder(private val binding: ConfigSelectItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(profile: ProfileConfigVo, position: Int) {

            // A second tap undoes the first: with ids [3], tapping the entry with id 3 leaves [].
            fun handleItemClick(adapter: ProfileSelectAdapter, profileVo: ProfileConfigVo, pos: Int, view: View) {
                val ids = adapter.selectedIds

                if (ids.contains(profileVo.xb_id)) {
                    ids.remove(profileVo.xb_id)
                } else {
                    ids.add(profileVo.xb_id)
                }

                adapter.notifyItemChanged(pos)
                adapter.onItemClick?.invoke(profileVo)
            }

            itemView.setOnClickListener { view ->
                handleItemClick(this@ProfileSelectAdapter, profile, position, view)
            }


            binding.textView.text = profile.xb_content
            // The selected flag comes from selectedIds, so it is recomputed on each rebind and
            // follows any change to the list.
            binding.textView.isSelected = selectedIds.contains(profile.xb_id)
        }
    }
}
