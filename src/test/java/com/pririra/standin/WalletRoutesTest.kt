package com.pririra.standin

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Wallet rules the diamond, top-up, withdrawal and AI purchase jobs rest on. */
class WalletRoutesTest : RoutesTestBase() {
    private fun balance(token: String) = data(call("sd/user", token = token)).get("accountBalance").asDouble
    private fun coins(token: String) = data(call("sd/user", token = token)).get("coinBalance").asInt

    @Test
    fun paidFromTheWalletOnlyWhenItHoldsEnough() {
        val token = login()
        assertEquals(410004, code(call("sd/payment/createOrder", """{"packageId":"3","provider":"balance"}""", token)))
        val paid = data(call("sd/payment/createOrder", """{"packageId":"1","provider":"balance"}""", token))
        assertEquals(9.5, paid.get("accountBalance").asDouble, 0.001)
        assertEquals(180, paid.get("coinBalance").asInt)
        assertEquals(180, coins(token))
        val outlay = data(call("sd/user/redEnvelope/record?groupByMonth=0&page=1&pageSize=10&type=2", token = token))
            .getAsJsonArray("data")[0].asJsonObject.getAsJsonArray("records")[0].asJsonObject
        assertEquals("-6.00", outlay.get("amount").asString)
        assertEquals(400002, code(call("sd/assistant/chat/purchase", """{"planId":2}""", token)))
        assertEquals(410002, code(call("sd/payment/createOrder", """{"customAmount":0.5,"provider":"balance"}""", token)))
        assertEquals(250, data(call("sd/payment/createOrder", """{"customAmount":7.0,"provider":"balance"}""", token)).get("coinBalance").asInt)
    }

    @Test
    fun anMfOrderStaysUnpaidUntilTheProviderReportsItPaidOnce() {
        val token = login()
        val order = data(call("sd/payment/recharge/createOrder", """{"packageId":"11","provider":null}""", token))
        val no = order.get("orderNo").asString
        assertEquals(0, data(call("sd/payment/rechargeResult", """{"orderNo":"$no"}""", token)).get("status").asInt)
        assertEquals(15.5, balance(token), 0.001)
        assertEquals(404, text("pay/mf/confirm?orderNo=$no").first) // no route pays: the cashier takes no payment
        assertEquals(0, data(call("sd/payment/rechargeResult", """{"orderNo":"$no"}""", token)).get("status").asInt)
        assertTrue(WalletRoutes.pay(no)) // the test's own call, as the provider's report
        assertFalse(WalletRoutes.pay(no))
        assertEquals(11, data(call("sd/payment/rechargeResult", """{"orderNo":"$no"}""", token)).get("status").asInt)
        assertEquals(65.5, balance(token), 0.001)
        assertEquals(410006, code(call("sd/payment/recharge/createOrder", """{"customAmount":5,"provider":null}""", token)))
    }

    @Test
    fun usdtTopUpAndWithdrawalNeedTheUsersAddressAndWithdrawalTheBalance() {
        val token = login()
        assertEquals(410003, code(call("sd/payment/recharge/createOrder", """{"packageId":"21","provider":"TRC20"}""", token)))
        assertEquals(410011, code(call("sd/payment/provider/add", """{"walletAddr":"T123","provider":"TRC20"}""", token)))
        val address = "TRx7bE3nKq9WmV2cYzHs4LpDfG8aJtUwQ5"
        assertEquals("TRx7****UwQ5", data(call("sd/payment/provider/add", """{"walletAddr":"$address","provider":"TRC20"}""", token))
            .get("walletAddrHidden").asString)
        val no = data(call("sd/payment/recharge/createOrder", """{"packageId":"21","provider":"TRC20"}""", token)).get("orderNo").asString
        assertNull(data(call("sd/payment/recharge/orderInfo?orderNo=$no", token = token)).get("orderStr").takeIf { !it.isJsonNull })
        assertEquals(16, data(call("sd/payment/recharge/updatePayed", """{"orderNo":"$no"}""", token)).get("status").asInt)
        assertEquals(410007, code(call("sd/payment/recharge/updatePayed", """{"orderNo":"$no"}""", token)))
        assertEquals(410003, code(call("sd/payment/withdraw", """{"amount":"10","provider":null}""", token)))
        assertEquals(400002, code(call("sd/payment/withdraw", """{"amount":"100","provider":"TRC20"}""", token)))
        assertEquals(410014, code(call("sd/payment/withdraw", """{"amount":"5","provider":"TRC20"}""", token)))
        assertEquals(1, code(call("sd/payment/withdraw", """{"amount":"10","provider":"TRC20"}""", token)))
        assertEquals(5.5, balance(token), 0.001)
    }
}
