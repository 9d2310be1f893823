// Stand-in backend (see StandInServer.kt): the wallet (accountBalance, yuan) and diamonds (coinBalance). Packages,
// rates, the platform's USDT address and the AI plans are data/payment.json; every change of a balance leaves a
// record (kinds wallet_records, coin_records; seeds of the same names). MF payments go through the MF cashier's
// stand-in page (media/pay.html): a billing stand-in, it takes no payment (an order stays unpaid; pay/mf/cancel cancels
// it).
package com.pririra.standin

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Serves the wallet, diamond, order, withdrawal and AI-plan calls: most handlers resolve the
 * caller through AccountRoutes.user and read or edit fields on that user's JsonObject, while the
 * cashier page's two calls find an order by its number alone. Balances move only through change,
 * which rounds yuan to cents, and changeCoins, each appending a signed record; records() sorts
 * newest first, with _seq breaking ties within one second. Orders sit in the orders list with a
 * numeric status: cashierSettle acts only on NOT_PAID orders, and settle credits the owner only
 * for PAID. routes maps each method and path to its handler.
 */
object WalletRoutes {
    private val store get() = StandInServer.store
    private fun payment() = store.doc("payment")
    private fun stamp() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    private fun money(v: Double) = "%.2f".format(v)

    private const val NOT_PAID = 0
    private const val PAID = 11
    private const val CANCELLED = 13
    private const val REVIEWING = 16
    private const val WITHDRAW_REVIEWING = 20
    private val statusText = mapOf(NOT_PAID to "待支付", PAID to "支付成功", 12 to "支付失敗", CANCELLED to "已取消",
        REVIEWING to "審核中", WITHDRAW_REVIEWING to "審核中", 21 to "提現成功", 22 to "提現失敗", 23 to "審核通過", 24 to "審核未通過")

    private fun balance(user: JsonObject) = user.get("accountBalance")?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0
    private fun coins(user: JsonObject) = user.long("coinBalance") ?: 0L

    private fun record(kind: String, user: JsonObject, amount: Double, after: String, description: String, typeDesc: String,
                       orderStatus: Int? = null, orderNo: String? = null, usdt: Boolean = false) {
        store.list(kind).add(JsonObject().apply {
            addProperty("_userId", user.long("userId"))
            addProperty("_seq", store.nextId(kind, "_seq"))
            addProperty("amount", (if (amount >= 0) "+" else "") + if (kind == "coin_records") amount.toLong().toString() else money(amount))
            addProperty("balance", after)
            addProperty("createTime", stamp())
            addProperty("description", description)
            addProperty("type", if (amount >= 0) 1 else 2)
            addProperty("typeDesc", typeDesc)
            addProperty("orderStatus", orderStatus)
            addProperty("orderStatusDescription", orderStatus?.let { statusText[it] })
            addProperty("isUsdt", usdt)
            addProperty("orderNo", orderNo)
        })
    }

    /** Adds [amount] yuan (negative: takes) to [user]'s wallet, with its record. */
    fun change(user: JsonObject, amount: Double, description: String, typeDesc: String, orderStatus: Int? = null,
               orderNo: String? = null, usdt: Boolean = false) {
        user.addProperty("accountBalance", Math.round((balance(user) + amount) * 100) / 100.0)
        record("wallet_records", user, amount, money(balance(user)), description, typeDesc, orderStatus, orderNo, usdt)
    }

    /** Adds [amount] diamonds (negative: takes) to [user], with its record. */
    fun changeCoins(user: JsonObject, amount: Long, description: String, typeDesc: String) {
        user.addProperty("coinBalance", coins(user) + amount)
        record("coin_records", user, amount.toDouble(), coins(user).toString(), description, typeDesc)
    }

    /** [kind]'s records of the caller (type 0 all, 1 income, 2 outlay), newest first, paged; by month when groupByMonth is 1. */
    private fun records(call: Call, kind: String): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val type = call.int("type", 0)
        val all = store.list(kind).filter { it.long("_userId") == user.long("userId") && (type == 0 || it.get("type").asInt == type) }
            .sortedWith(compareByDescending<JsonObject> { it.str("createTime") }.thenByDescending { it.long("_seq") })
        val page = call.paged(all.map { public(it) })
        val items = page.getAsJsonArray("data").map { it.asJsonObject }
        val groups = if (call.int("groupByMonth", 0) == 1)
            items.groupBy { it.str("createTime")!!.take(7) }.map { (month, records) ->
                mapOf("yearMonth" to "${month.take(4)}年${month.substring(5).toInt()}月", "records" to records)
            }
        else listOf(mapOf("yearMonth" to null, "records" to items))
        // The app reads a record's time as epoch milliseconds (String.getFormatDate)
        items.forEach { it.addProperty("createTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it.str("createTime")).time.toString()) }
        page.add("data", gson.toJsonTree(groups))
        return ok(page)
    }

    fun walletRecords(call: Call) = records(call, "wallet_records")
    fun coinRecords(call: Call) = records(call, "coin_records")

    // ---- orders ----

    private fun orders() = store.list("orders")

    private fun newOrder(user: JsonObject, kind: String, provider: String, price: Double, credit: Double, usdt: Double? = null) =
        JsonObject().apply {
            addProperty("orderNo", "LS" + System.currentTimeMillis() + store.nextId("orders", "_seq"))
            addProperty("_seq", store.nextId("orders", "_seq"))
            addProperty("userId", user.long("userId"))
            addProperty("kind", kind)
            addProperty("provider", provider)
            addProperty("price", price)
            addProperty("credit", credit)
            usdt?.let { addProperty("usdt", it) }
            addProperty("status", NOT_PAID)
            addProperty("createTime", stamp())
            orders().add(this)
        }

    private fun cashier(call: Call, order: JsonObject) = "${call.base}media/pay.html?orderNo=${order.str("orderNo")}"

    /** Credits a paid [order] to its owner. */
    private fun settle(order: JsonObject, status: Int) {
        order.addProperty("status", status)
        if (status != PAID) return
        val user = AccountRoutes.byId(order.long("userId")!!) ?: return
        if (order.str("kind") == "coin") {
            changeCoins(user, order.get("credit").asLong, "購買鑽石", "充值")
        } else {
            change(user, order.get("credit").asDouble, "錢包充值", "充值", PAID, order.str("orderNo"), order.str("provider") == "TRC20")
        }
    }

    private fun findOrder(call: Call, user: JsonObject): JsonObject? =
        orders().firstOrNull { it.str("orderNo") == call.param("orderNo") && it.long("userId") == user.long("userId") }

    /** LiveService.packageList: diamond packages and balances. */
    fun coinPackages(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(mapOf("accountBalance" to balance(user), "coinBalance" to coins(user),
            "packageList" to payment().get("coinPackages"), "unitRatio" to payment().get("unitRatio").asFloat))
    }

    /** LiveService.createOrder (customAmount yuan or packageId; provider "balance" pays from the wallet, else MF). */
    fun createCoinOrder(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val ratio = payment().get("unitRatio").asDouble
        val pack = call.param("packageId")?.toIntOrNull()?.takeIf { it > 0 }?.let { id ->
            payment().getAsJsonArray("coinPackages").map { it.asJsonObject }.firstOrNull { it.get("packageId").asInt == id }
                ?: return fail(410001, "套餐不存在")
        }
        // A custom order sends its price in yuan (diamonds / unitRatio).
        val custom = call.param("customAmount")?.toDoubleOrNull() ?: 0.0
        val amount = pack?.get("coinAmount")?.asLong ?: Math.round(custom * ratio)
        if (amount !in 10..99999) return fail(410002, "鑽石數量需在 10 至 99999 之間")
        val price = pack?.get("sellingPrice")?.asDouble ?: custom
        if (call.param("provider") == "balance") {
            if (balance(user) < price) return fail(410004, "錢包餘額不足，請先充值")
            change(user, -price, "購買 $amount 鑽石", "購買鑽石")
            changeCoins(user, amount, "錢包支付購買鑽石", "充值")
            return ok(mapOf("accountBalance" to balance(user), "coinBalance" to coins(user), "orderNo" to null, "orderStr" to null))
        }
        val order = newOrder(user, "coin", "mf", price, amount.toDouble())
        return ok(mapOf("accountBalance" to balance(user), "coinBalance" to coins(user), "orderNo" to order.str("orderNo"),
            "orderStr" to cashier(call, order)))
    }

    /** LiveService.rechargeResult (orderNo): the order's status and the balances. */
    fun rechargeResult(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val order = findOrder(call, user) ?: return fail(410005, "訂單不存在")
        return ok(mapOf("accountBalance" to balance(user), "coinBalance" to coins(user), "orderNo" to order.str("orderNo"),
            "status" to order.get("status").asInt))
    }

    /** WalletService.packageList: the wallet's MF and USDT top-up packages. */
    fun walletPackages(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(mapOf("accountBalance" to balance(user), "rechargeAmountList" to payment().get("rechargePackages"),
            "rechargeAmountList_USDT" to payment().get("rechargePackagesUsdt"), "cnyRatio" to payment().get("cnyRatio").asDouble))
    }

    /** WalletService.createOrder (customAmount yuan or packageId; provider "TRC20" for USDT, which needs the user's address). */
    fun createWalletOrder(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val usdt = call.param("provider") == "TRC20"
        if (usdt && user.str("trc20WalletAddr").isNullOrEmpty()) return fail(410003, "請先綁定 USDT-TRC20 地址")
        val ratio = payment().get("cnyRatio").asDouble
        val packs = payment().getAsJsonArray(if (usdt) "rechargePackagesUsdt" else "rechargePackages").map { it.asJsonObject }
        val pack = call.param("packageId")?.toIntOrNull()?.takeIf { it > 0 }?.let { id ->
            packs.firstOrNull { it.get("packageId").asInt == id } ?: return fail(410001, "套餐不存在")
        }
        // amount: yuan, or USDT for a USDT order, which credits it at cnyRatio.
        val amount = pack?.get("amount")?.asDouble ?: call.param("customAmount")?.toDoubleOrNull() ?: 0.0
        val credit = if (usdt) Math.round(amount * ratio * 100) / 100.0 else amount
        if (credit < 10 || credit > 50000) return fail(410006, "充值金額需在 10 至 50000 元之間")
        val price = pack?.get("sellingPrice")?.asDouble ?: amount
        val order = newOrder(user, "wallet", if (usdt) "TRC20" else "mf", price, credit, if (usdt) price else null)
        return ok(mapOf("accountBalance" to balance(user), "coinBalance" to coins(user), "orderNo" to order.str("orderNo"),
            "orderStr" to if (usdt) null else cashier(call, order)))
    }

    private fun orderInfo(call: Call, order: JsonObject) = mapOf("amount" to order.get("price").asDouble,
        "blockchainAddr" to payment().str("usdtAddress"), "blockchainProtocol" to "TRC20", "cnyRatio" to payment().get("cnyRatio").asDouble,
        "currency" to if (order.str("provider") == "TRC20") "USDT" else "CNY", "orderNo" to order.str("orderNo"),
        "orderStr" to if (order.str("provider") == "mf") cashier(call, order) else null, "status" to order.get("status").asInt)

    /** WalletService.orderInfo (orderNo). */
    fun orderInfo(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val order = findOrder(call, user) ?: return fail(410005, "訂單不存在")
        return ok(orderInfo(call, order))
    }

    /** WalletService.updatePayed (orderNo): the user says a USDT transfer is made; the order waits for the chain's review. */
    fun updatePayed(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val order = findOrder(call, user) ?: return fail(410005, "訂單不存在")
        if (order.str("provider") != "TRC20" || order.get("status").asInt != NOT_PAID) return fail(410007, "訂單狀態已變更")
        order.addProperty("status", REVIEWING)
        record("wallet_records", user, order.get("credit").asDouble, money(balance(user)), "USDT 充值（待確認）", "充值",
            REVIEWING, order.str("orderNo"), true)
        return ok(orderInfo(call, order))
    }

    /** The MF cashier's page asks for its order: "amount|status" as text. */
    fun cashierOrder(call: Call): Reply {
        val order = orders().firstOrNull { it.str("orderNo") == call.param("orderNo") } ?: return Reply.Status(404, "訂單不存在")
        return Reply.Status(200, "¥${money(order.get("price").asDouble)}|${statusText[order.get("status").asInt]}")
    }

    private fun cashierSettle(call: Call, status: Int): Reply {
        val order = orders().firstOrNull { it.str("orderNo") == call.param("orderNo") } ?: return Reply.Status(404, "訂單不存在")
        if (order.get("status").asInt != NOT_PAID) return Reply.Status(409, "訂單已處理：${statusText[order.get("status").asInt]}")
        settle(order, status)
        return Reply.Status(200, statusText[status]!!)
    }

    fun cashierCancel(call: Call) = cashierSettle(call, CANCELLED)

    // ---- withdrawal ----

    /** WalletService.providers: the payout channels, with the caller's addresses masked. */
    fun providers(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(listOf("mf", "TRC20").map { provider(user, it) })
    }

    private fun provider(user: JsonObject, name: String) = mapOf("provider" to name,
        "walletAddr" to user.str(if (name == "mf") "mfWalletAddr" else "trc20WalletAddr"),
        "walletAddrHidden" to user.str(if (name == "mf") "mfWalletAddrHidden" else "trc20WalletAddrHidden"),
        "mfWalletAddrHidden" to user.str("mfWalletAddrHidden"), "cnyRatio" to payment().get("cnyRatio").asDouble)

    private fun hide(addr: String) = if (addr.length <= 8) addr else addr.take(4) + "****" + addr.takeLast(4)

    /** WalletService.addProvider (walletAddr; provider "TRC20" or null for MF). */
    fun addProvider(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val addr = call.param("walletAddr")?.trim().orEmpty()
        val usdt = call.param("provider") == "TRC20"
        if (addr.isEmpty()) return fail(410010, "請輸入地址")
        if (usdt && !addr.matches(Regex("T[1-9A-HJ-NP-Za-km-z]{33}"))) return fail(410011, "USDT-TRC20 地址格式不正確")
        if (!usdt && !addr.matches(Regex("[A-Za-z0-9]{6,64}"))) return fail(410012, "MF 錢包地址格式不正確")
        val field = if (usdt) "trc20WalletAddr" else "mfWalletAddr"
        user.addProperty(field, addr)
        user.addProperty(field + "Hidden", hide(addr))
        return ok(provider(user, if (usdt) "TRC20" else "mf"))
    }

    /** WalletService.withdraw (amount, provider "TRC20" or null for MF): to the user's address, waiting for review. */
    fun withdraw(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val amount = call.param("amount")?.trim()?.toDoubleOrNull()?.takeIf { it > 0 } ?: return fail(410013, "請輸入正確的金額")
        val usdt = call.param("provider") == "TRC20"
        if (user.str(if (usdt) "trc20WalletAddr" else "mfWalletAddr").isNullOrEmpty()) return fail(410003, "請先設置提現地址")
        val min = payment().get("withdrawMin").asDouble
        if (amount < min) return fail(410014, "最低提現 ${money(min)} 元")
        if (amount > balance(user)) return fail(400002, "餘額不足")
        val orderNo = "WD" + System.currentTimeMillis()
        change(user, -amount, "提現到 " + if (usdt) "USDT-TRC20" else "MF 錢包", "提現", WITHDRAW_REVIEWING, orderNo, usdt)
        MineRoutes.notify(user, "提現申請已提交", "你的 ${money(amount)} 元提現申請正在審核中。", null)
        return ok(mapOf("orderNo" to orderNo))
    }

    // ---- AI chat uses ----

    /** AIService.aiPurchasePanel: the plans and the wallet balance. */
    fun aiPanel(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(mapOf("accountBalance" to balance(user), "planList" to payment().getAsJsonArray("aiPlans").map { public(it.asJsonObject) }))
    }

    /** AIService.aiPurchase (planId): paid from the wallet; the uses add to the user's (_aiTimes). */
    fun aiPurchase(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val plan = payment().getAsJsonArray("aiPlans").map { it.asJsonObject }
            .firstOrNull { it.get("planId").asInt == call.param("planId")?.toIntOrNull() } ?: return fail(800003, "套餐不存在")
        val price = plan.get("sellingPrice").asDouble
        if (balance(user) < price) return fail(400002, "錢包餘額不足，請先充值")
        change(user, -price, "購買 AI 次數：${plan.str("planName")}", "AI 助手")
        val times = (user.long("_aiTimes") ?: 0) + plan.get("_times").asLong
        user.addProperty("_aiTimes", times)
        return ok(mapOf("accountBalance" to balance(user), "chatTimesRemain" to times))
    }

    val routes: Map<String, Handler> = mapOf(
        "GET sd/user/redEnvelope/record" to ::walletRecords,
        "GET sd/user/coin/record" to ::coinRecords,
        "GET sd/payment/packageList" to ::coinPackages,
        "POST sd/payment/createOrder" to ::createCoinOrder,
        "POST sd/payment/rechargeResult" to ::rechargeResult,
        "GET sd/payment/recharge/amountList" to ::walletPackages,
        "POST sd/payment/recharge/createOrder" to ::createWalletOrder,
        "GET sd/payment/recharge/orderInfo" to ::orderInfo,
        "POST sd/payment/recharge/updatePayed" to ::updatePayed,
        "GET pay/mf/order" to ::cashierOrder,
        "GET pay/mf/cancel" to ::cashierCancel,
        "GET sd/payment/providers" to ::providers,
        "POST sd/payment/provider/add" to ::addProvider,
        "POST sd/payment/withdraw" to ::withdraw,
        "GET sd/assistant/chat/purchase/panel" to ::aiPanel,
        "POST sd/assistant/chat/purchase" to ::aiPurchase,
    )
}
