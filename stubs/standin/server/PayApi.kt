// Stand-in for the app's API backend (see ApiServer.kt): the pay/* paths of app.services.PayService —
// the plan list (plans.json), orders, and the store's purchase reported back.
package standin.server

import com.google.gson.JsonParser

object PayApi {
    fun routes(r: MutableMap<String, (Call) -> Any?>) {
        r["pay/planList"] = { c -> c.me; c.store.plans }
        r["pay/createOrder"] = { c ->
            val plan = plan(c) { it["pid"].asInt == c.int("pid") } ?: throw ApiError(1004, "Unknown plan")
            if (plan["price"].asDouble != c.str("price").toDoubleOrNull()) throw ApiError(1004, "Price changed, please reload")
            val order = Order(c.store.orders.size + 1, c.me.uid, plan["pid"].asInt, plan["price"].asDouble)
            c.store.orders[order.id] = order
            order.id
        }
        r["pay/payFailed"] = { c -> order(c).takeIf { it.status == "created" }?.status = "failed:" + c.int("code"); null }
        r["pay/paySuccess"] = ::paySuccess
    }

    private fun plan(c: Call, test: (com.google.gson.JsonObject) -> Boolean) =
        c.store.plans.map { it.asJsonObject }.firstOrNull(test)

    private fun order(c: Call) = c.store.orders[c.int("orderId")]?.takeIf { it.uid == c.me.uid } ?: throw ApiError(1004, "Order not found")

    /**
     * originalJson is the store's purchase record ({productId, purchaseToken, purchaseState, ...}); it must
     * name a plan's product_id and carry the same purchaseToken, in the purchased state (0). orderId 0
     * (restore) takes the plan from the record. Each purchase token extends VIP once, by the plan's months.
     */
    private fun paySuccess(c: Call): Any? {
        val record = runCatching { JsonParser.parseString(c.str("originalJson")).asJsonObject }.getOrNull()
            ?: throw ApiError(1004, "Purchase not verified")
        val token = c.str("purchaseToken")
        if (record["purchaseToken"]?.asString != token || (record["purchaseState"]?.asInt ?: -1) != 0)
            throw ApiError(1004, "Purchase not verified")
        val plan = plan(c) { it["product_id"].asString == record["productId"]?.asString } ?: throw ApiError(1004, "Unknown product")
        val orderId = c.int("orderId")
        val order = if (orderId == 0) null else order(c)
        if (order != null && order.pid != plan["pid"].asInt) throw ApiError(1004, "Purchase does not match the order")
        if (c.store.orders.values.any { it.purchaseToken == token }) return null // already counted
        val o = order ?: Order(c.store.orders.size + 1, c.me.uid, plan["pid"].asInt, plan["price"].asDouble).also { c.store.orders[it.id] = it }
        o.status = "paid"; o.purchaseToken = token
        val p = c.me.profile
        p.vip_expire_time = maxOf(p.vip_expire_time, now()) + plan["month"].asInt * 30L * 86400
        return null
    }
}
