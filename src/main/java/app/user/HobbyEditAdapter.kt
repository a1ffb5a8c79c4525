/*
 * Shows profile config entries as tappable text items and keeps a selection of at most eight by
 * tap, in selectedConfigs. addConfigs appends entries. selectByIds then picks from them the ones
 * whose xb_id appears in a comma-separated string, so it has to run after the entries are loaded.
 * Each change reports the selection size through onSelectionChanged, and a row's activated state
 * shows whether its entry is selected.
 */
package app.user

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileConfigVo

class HobbyEditAdapter : RecyclerView.Adapter<HobbyEditAdapter.HobbyViewHolder>() {

    private val allConfigs = ArrayList<ProfileConfigVo>()
    val selectedConfigs = ArrayList<ProfileConfigVo>()

    var onSelectionChanged: ((Int) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HobbyViewHolder {
        return HobbyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_hobby_edit, parent, false
            )

        )
    }

    override fun onBindViewHolder(holder: HobbyViewHolder, position: Int) {
        holder.bind(allConfigs[position])
    }


    override fun getItemCount(): Int {
        return allConfigs.size
    }


    /**
     * A null list is ignored, and new entries go after existing ones without removing duplicates.
     */
    fun addConfigs(configs: List<ProfileConfigVo>?) {
        if (configs == null) {
            return
        }

        allConfigs += configs

        notifyDataSetChanged()
    }

    fun selectByIds(ids: String?) {

        if (ids == null) {
            return
        }

        // Whitespace around each id is trimmed, so "3, 7" gives ["3", "7"] and matches entries
        // whose xb_id prints as 3 or 7.
        val splitIds = ids.split(",").map {

            it.trim()

        }

        allConfigs.filter {

            it.xb_id.toString() in splitIds

        }.apply {

            // Matches are added on top of any current selection, and the limit of eight is not
            // applied here.
            selectedConfigs.addAll(this)

        }

        onSelectionChanged?.invoke(selectedConfigs.size)

    }


    inner class HobbyViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {

        private val titleView = itemview.findViewById<TextView>(R.id.text)!!

        fun bind(config: ProfileConfigVo) {

            titleView.isActivated = true
            titleView.text = config.xb_content
            // Selection is checked with list equality, so it depends on how ProfileConfigVo
            // defines equals.
            titleView.isActivated = config in selectedConfigs

            titleView.setOnClickListener {

                onItemClick(this@HobbyEditAdapter, config, it)

            }

        }

        private fun onItemClick(adapter: HobbyEditAdapter, config: ProfileConfigVo, view: View) {


            if (adapter.selectedConfigs.contains(config)) {

                adapter.selectedConfigs.remove(config)

            } else {

                // Once eight entries are selected, tapping an unselected one changes nothing, but
                // the count is still reported and the list redrawn.
                if (adapter.selectedConfigs.size < 8) {
                    adapter.selectedConfigs.add(config)
                }


            }

            adapter.onSelectionChanged?.invoke(adapter.selectedConfigs.size)
            adapter.notifyDataSetChanged()

        }

    }




}
