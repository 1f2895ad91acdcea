// Stand-in for the Persian date picker (ir.hamsaa.persiandatepicker, not served here): the picked date and the listener this app uses.
package ir.hamsaa.persiandatepicker.api

class PersianPickerDate(val persianYear: Int, val persianMonth: Int, val persianDay: Int)

interface PersianPickerListener {
    fun onDateSelected(persianPickerDate: PersianPickerDate)

    fun onDismissed()
}
