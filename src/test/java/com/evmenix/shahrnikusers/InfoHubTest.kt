/*
 * Drives three category hubs in a signed-in app and checks which rows each citizen's
 * general-information list shows. Each test opens a hub with Sections.open and taps a card that
 * navigates to a list fragment. It then waits until the RecyclerView has an adapter and compares
 * the first text of every row. The lottery test also checks which prize input each row shows.
 */
package com.evmenix.shahrnikusers

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J53, J55, J59, J60: the hubs that open a general-information category. */
@RunWith(RobolectricTestRunner::class)
class InfoHubTest {

    /**
     * Keeps only the first text of each row, so only titles are compared and other columns can
     * change without breaking these tests.
     */
    private fun titles(app: com.evmenix.shahrnikusers.view.activity.MainActivity) =
        Sections.rowTexts(app.findViewById<RecyclerView>(R.id.rvData)).map { it[0] }

    @Test
    fun whatsUpOpensTrafficRestrictionsOfTheCitizensCity() {
        val app = Sections.open("09131000001", R.string.whats_up, R.id.whatsUpFragment)
        Sections.tap(app, R.id.cvTraffic, R.id.generalInfoFragment)
        // The adapter is set only once the data has arrived, so reading rows before this wait
        // would see an empty list.
        AppHost.waitFor { app.findViewById<RecyclerView>(R.id.rvData).adapter != null }
        // Tabriz's restriction is not listed to a citizen of Tehran.
        assertEquals(listOf("طرح ترافیک محدوده مرکزی"), titles(app))
    }

    @Test
    fun neighboursOpenCharityAndTheOtherCardsAreComingSoon() {
        val app = Sections.open("09131000002", R.string.neighbours, R.id.neighboursFragment)
        // The workers card only shows the coming-soon toast and stays on the hub, so the charity
        // card can be tapped right after it.
        app.findViewById<android.view.View>(R.id.cvWorkers).performClick()
        assertEquals(app.getString(R.string.comming_soon), ShadowToast.getTextOfLatestToast())
        Sections.tap(app, R.id.cvCharity, R.id.generalInfoFragment)
        AppHost.waitFor { app.findViewById<RecyclerView>(R.id.rvData).adapter != null }
        assertEquals(listOf("جمع‌آوری پوشاک زمستانی"), titles(app))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun discountsAndTheCitysLotteries() {
        val app = Sections.open("09131000003", R.string.discount_charity, R.id.discountFragment)
        Sections.tap(app, R.id.cvDiscount, R.id.generalInfoFragment)
        AppHost.waitFor { app.findViewById<RecyclerView>(R.id.rvData).adapter != null }
        assertEquals(listOf("تخفیف بلیت مترو"), titles(app))
        // Goes back and waits for the discounts hub to be the destination again, because the
        // lottery card belongs to that screen's views.
        app.onBackPressedDispatcher.onBackPressed()
        AppHost.waitFor { AppHost.destination(app) == R.id.discountFragment }
        AppHost.idle()
        Sections.tap(app, R.id.cvLottery, R.id.lotteryFragment)
        val rv = app.findViewById<RecyclerView>(R.id.rvData)
        AppHost.waitFor { rv.adapter != null }
        assertEquals(2, rv.childCount)
        // A prize of money and a discount; Tabriz's lottery is not listed.
        assertEquals(listOf("قرعه‌کشی پرداخت به‌موقع عوارض", "تخفیف عوارض نوسازی"), Sections.rows(rv).map { row ->
            (row.findViewById<android.widget.EditText>(R.id.inputComment)).text.toString() })
        // There are two inputs per row, in order, so the flattened list reads: the first row shows
        // only the money input and the second row shows only the percent input.
        assertEquals(listOf(true, false, false, true), Sections.rows(rv).flatMap { row -> listOf(R.id.inputPrizeMoney, R.id.inputPrizePercent).map { row.findViewById<android.view.View>(it).isShown } })
    }
}
