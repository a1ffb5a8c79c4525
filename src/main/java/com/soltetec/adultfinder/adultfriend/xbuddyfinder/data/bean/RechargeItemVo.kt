/*
 * Recharge product data whose per-month price string is derived from a micro-unit price and a
 * month count.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean

import java.text.DecimalFormat

data class RechargeItemVo(
    var xb_author_desc: String? = null,
    var xb_desc: String? = null,
    var xb_discount: Double? = null,
    var xb_month: Int? = null,
    var xb_name: String? = null,
    var xb_pid: Int? = null,
    var xb_price: Double? = null,
    var xb_price_m: Double? = null,
    var xb_product_id: String? = null,
    var xb_price_google: String? = null,
    var xb_price_currency_code: String? = null

) {

    /**
     * Declared in the class body, so the data class's equals, hashCode, copy and toString ignore
     * it.
     */
    var xb_price_micro: Long? = 0L

    fun pricePerMonth(): String? {
        // A null or zero micro price yields no per-month value.
        if (xb_price_micro == null || xb_price_micro == 0L) return null
        return try {
            // price is stored in micro units
            val microToUnit: Float = xb_price_micro!! / 1000000f
            // For example, 9,990,000 micros is 9.99, and over 3 months that formats as 3.33.
            val pricePerMonth = microToUnit / xb_month!!
            DecimalFormat("#.##").format(pricePerMonth)
        } catch (e: Exception) {
            // A null xb_month fails the !! above and ends up here as null.
            null
        }
    }
}
