/*
 * Shows RechargeItemVo plans as selectable cards, with one selection shared across the adapter in
 * selectedItem. A tap replaces that selection and refreshes the whole list. Every visible holder
 * then rebinds and works out its highlight by comparing its item with selectedItem. The labels
 * come from the month count, price, per-month price and discount of each plan.
 */
package app.subscribe

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SubscribeItemBinding
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.RechargeItemVo

class RechargeAdapter(private val items: List<RechargeItemVo>) :
    RecyclerView.Adapter<RechargeAdapter.RechargeViewHolder>() {
    private var onItemClick: ((RechargeItemVo) -> Unit)? = null


    /**
     * The first plan starts out selected, or nothing is selected for an empty list. bind compares
     * items with ==, so RechargeItemVo's equals decides which card is highlighted.
     */
    var selectedItem = items.getOrNull(0)

    inner class RechargeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = SubscribeItemBinding.bind(itemView)

        private fun selectItem(adapter: RechargeAdapter, rechargeItemBean: RechargeItemVo, it: View?) {
            adapter.selectedItem = rechargeItemBean
            // A full refresh is needed so that the previously selected card also rebinds and
            // clears its highlight, not only the tapped card.
            adapter.notifyDataSetChanged()
        }

        fun bind(rechargeItemBean: RechargeItemVo, onItemClick: ((RechargeItemVo) -> Unit)?) {
            binding.rootLayout.isSelected = selectedItem == rechargeItemBean
            binding.titleText.text = "${rechargeItemBean.xb_month}"
            // A null month count falls back to 1, so its card gets the "month" label and an empty
            // action text.
            val duration = rechargeItemBean.xb_month ?: 1
            binding.durationText.text = if (duration == 1) "month" else "months"
            binding.priceText.text = rechargeItemBean.xb_price_google

            // A missing month count is treated like a multi-month plan here
            if (rechargeItemBean.xb_month == 1) {
                binding.descriptionText.text = ""
                binding.featureText.text = ""
            } else {
                rechargeItemBean.pricePerMonth()?.let {
                    binding.descriptionText.text = "${rechargeItemBean.xb_price_currency_code} $it /mo"
                }
                rechargeItemBean.xb_discount?.let { discount ->
                    val tag = 100.0 - discount.toDouble().times(100)
                    binding.featureText.text = "save ${tag.toInt()}%"
                }
            }
            // Three-month plans get "most popular", one-month plans (including a null month count)
            // get nothing, and any other duration gets "cheapest".
            binding.actionText.text = when (duration) {
                3 -> "most popular"
                1 -> ""
                else -> "cheapest"
            }
            binding.root.setOnClickListener {
                selectItem(this@RechargeAdapter, rechargeItemBean, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_subscribe, parent, false)
        return RechargeViewHolder(view)
    }

    override fun onBindViewHolder(holder: RechargeViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, onItemClick)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
