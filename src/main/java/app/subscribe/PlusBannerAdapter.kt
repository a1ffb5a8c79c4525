/*
 * Supplies banner pages for a list of PlusBannerBean to the BindingBannerAdapter base class.
 * createHolder inflates a PlusBannerItemBinding for each holder, and bindView passes the bean for
 * a position to that holder. The holder then sets the bean on the binding and applies it at once.
 */
package app.subscribe

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.banner.BindingBannerAdapter
import app.databinding.PlusBannerItemBinding
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PlusBannerBean

class PlusBannerAdapter(private val banners: List<PlusBannerBean>) :
    BindingBannerAdapter<PlusBannerBean, PlusBannerAdapter.PlusBannerViewHolder>(banners) {

    class PlusBannerViewHolder(private val binding: PlusBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: PlusBannerBean) {
            binding.setBanner(bean)
            // Applying the binding right away makes a recycled page show its new bean before it is
            // drawn, instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }

    override fun bindView(
        holder: PlusBannerViewHolder,
        data: PlusBannerBean,
        position: Int,
        size: Int
    ) {
        holder.bind(data)
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): PlusBannerViewHolder {
        // The view is not attached to the parent here, because RecyclerView attaches item views
        // itself.
        val binding = PlusBannerItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return PlusBannerViewHolder(binding)
    }
}
