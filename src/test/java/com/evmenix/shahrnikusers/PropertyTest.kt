/*
 * Drives the property section's inquiry dialogs: choose signs in, opens the section, places the
 * device and taps a card, then byPostalCode or the renewal-code button fills and confirms the
 * dialog that is showing. Each test reads its result from the fields of the dialog that follows.
 * Every helper works on whatever AppHost.dialog() returns at the moment of the call, so a step
 * must wait for its dialog before touching it, and the !! throws if none is showing.
 */
package com.evmenix.shahrnikusers

import android.widget.EditText
import com.evmenix.shahrnikusers.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J67, J68: renovation debt and detailed plan of a parcel, by postal code or renewal code. */
@RunWith(RobolectricTestRunner::class)
class PropertyTest {

    /** The property screen with the device at the parcel's location; [card] opens the choice of inquiry. */
    private fun choose(mobile: String, card: Int): MainActivity {
        val app = Sections.open(mobile, R.string.property_new, R.id.propertyFragment)
        // The location is granted and set before the card is tapped, so the position is already in
        // place when the inquiry opens.
        Screens.here(app, 35.73, 51.40)
        app.findViewById<android.view.View>(card).performClick()
        AppHost.waitFor { AppHost.dialog()?.findViewById<android.view.View>(R.id.btnPostalCode) != null }
        return app
    }

    private fun input(id: Int, text: String) = AppHost.dialog()!!.findViewById<EditText>(id).setText(text)

    private fun confirm() = AppHost.dialog()!!.findViewById<android.view.View>(R.id.btnConfirm).performClick()

    private fun byPostalCode(code: String) {
        AppHost.dialog()!!.findViewById<android.view.View>(R.id.btnPostalCode).performClick()
        // Waits until the code field is actually on screen, not merely inflated, before typing
        // into it.
        AppHost.waitFor { AppHost.dialog()?.findViewById<EditText>(R.id.inputPostalCde)?.isShown == true }
        input(R.id.inputPostalCde, code)
        confirm()
    }

    @Test
    fun debtIsFoundByPostalCodeOrNot() {
        val app = choose("09131000031", R.id.cvDebt)
        byPostalCode("1593656411")
        AppHost.waitFor { AppHost.dialog()?.findViewById<EditText>(R.id.inputAmount) != null }
        assertEquals("450000", AppHost.dialog()!!.findViewById<EditText>(R.id.inputAmount).text.toString())
        assertEquals("12-34-1-5-0", AppHost.dialog()!!.findViewById<EditText>(R.id.inputRenewal).text.toString())
        confirm()

        // Another parcel's code finds nothing: the debt sheet comes back empty.
        app.findViewById<android.view.View>(R.id.cvDebt).performClick()
        // A second inquiry from the same screen first reopens the choice dialog, then tries a code
        // that belongs to no parcel.
        AppHost.waitFor { AppHost.dialog()?.findViewById<android.view.View>(R.id.btnPostalCode) != null }
        byPostalCode("1111111111")
        AppHost.waitFor { AppHost.dialog()?.findViewById<EditText>(R.id.inputAmount) != null }
        assertEquals("", AppHost.dialog()!!.findViewById<EditText>(R.id.inputPostalCode).text.toString())
    }

    @Test
    fun anEmptyOrShortPostalCodeIsRefused() {
        val app = choose("09131000032", R.id.cvDebt)
        byPostalCode("")
        // An empty code puts the postal code error among the dialog's texts; btn then dismisses
        // that message.
        AppHost.waitFor { AppHost.texts(AppHost.dialog()!!.window!!.decorView).contains(app.getString(R.string.postal_code_error)) }
        AppHost.dialog()!!.findViewById<android.view.View>(R.id.btn).performClick()
        // The same field then takes a nine-digit code, one digit short of the ten in 1593656411,
        // and it is refused with the same error.
        input(R.id.inputPostalCde, "159365641")
        confirm()
        AppHost.waitFor { AppHost.texts(AppHost.dialog()!!.window!!.decorView).contains(app.getString(R.string.postal_code_error)) }
    }

    @Test
    fun detailedPlanIsFoundByRenewalCode() {
        choose("09131000033", R.id.cvDetail)
        AppHost.dialog()!!.findViewById<android.view.View>(R.id.btnRenewalCode).performClick()
        AppHost.waitFor { AppHost.dialog()?.findViewById<EditText>(R.id.inputProperty)?.isShown == true }
        // The renewal code is entered in parts, block 12 and property 34, the same first two parts
        // as the 12-34-1-5-0 read back in the debt test.
        input(R.id.inputBlockCode, "12")
        input(R.id.inputProperty, "34")
        confirm()
        AppHost.waitFor { AppHost.dialog()?.findViewById<EditText>(R.id.inputMaxLevel) != null }
        // The plan sheet answers with 5 in inputMaxLevel and R121 in inputPahne.
        assertEquals("5", AppHost.dialog()!!.findViewById<EditText>(R.id.inputMaxLevel).text.toString())
        assertEquals("R121", AppHost.dialog()!!.findViewById<EditText>(R.id.inputPahne).text.toString())
    }
}
