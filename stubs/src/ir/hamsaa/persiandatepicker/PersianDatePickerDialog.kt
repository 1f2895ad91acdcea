// Stand-in for the Persian date picker (ir.hamsaa.persiandatepicker, not served here): the builder chain this app calls and a plain year/month/day dialog.
package ir.hamsaa.persiandatepicker

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.NumberPicker
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener
import saman.zamani.persiandate.PersianDate

class PersianDatePickerDialog(private val context: Context) {
    private var positive = "OK"
    private var negative = "Cancel"
    private var todayText = "Today"
    private var todayVisible = false
    private var minYear = 0
    private var maxYear = 0
    private var initDate = intArrayOf(0, 0, 0)
    private var actionTextColor: Int? = null
    private var typeface: Typeface? = null
    private var listener: PersianPickerListener? = null

    fun setPositiveButtonString(text: String) = apply { positive = text }

    fun setNegativeButton(text: String) = apply { negative = text }

    fun setTodayButton(text: String) = apply { todayText = text }

    fun setTodayButtonVisible(visible: Boolean) = apply { todayVisible = visible }

    /** A year of 0 or less stands for this year, less 100 for the lowest year. */
    fun setMinYear(year: Int) = apply { minYear = year }

    /** A year of 0 or less stands for this year. */
    fun setMaxYear(year: Int) = apply { maxYear = year }

    /** A date that is not a valid one (such as -1, -2, -3) opens the dialog on today. */
    fun setInitDate(year: Int, month: Int, day: Int) = apply { initDate = intArrayOf(year, month, day) }

    fun setActionTextColor(color: Int) = apply { actionTextColor = color }

    fun setTypeFace(typeface: Typeface?) = apply { this.typeface = typeface }

    // This plain dialog has one layout: no title styles, no bottom sheet.
    fun setTitleType(type: Int) = this

    fun setShowInBottomSheet(show: Boolean) = this

    fun setListener(listener: PersianPickerListener) = apply { this.listener = listener }

    fun show() {
        val today = PersianDate()
        val year = NumberPicker(context)
        val month = NumberPicker(context)
        val day = NumberPicker(context)
        year.minValue = if (minYear > 0) minYear else today.shYear - 100
        year.maxValue = if (maxYear > 0) maxYear else today.shYear
        month.minValue = 1
        month.maxValue = 12
        day.minValue = 1
        val fitDays = NumberPicker.OnValueChangeListener { _, _, _ ->
            day.maxValue = when {
                month.value <= 6 -> 31
                month.value <= 11 || PersianDate.isLeap(year.value) -> 30
                else -> 29
            }
        }
        val setDate = { y: Int, m: Int, d: Int ->
            year.value = y
            month.value = m
            fitDays.onValueChange(month, 0, 0)
            day.value = d
        }
        val (y, m, d) = initDate
        if (y > 0 && m in 1..12 && d in 1..31) setDate(y, m, d) else setDate(today.shYear, today.shMonth, today.shDay)
        year.setOnValueChangedListener(fitDays)
        month.setOnValueChangedListener(fitDays)
        val row = LinearLayout(context)
        for (picker in listOf(year, month, day)) row.addView(picker, LinearLayout.LayoutParams(0, -2, 1f))

        val builder = AlertDialog.Builder(context).setView(row)
            .setPositiveButton(positive) { _, _ -> listener?.onDateSelected(PersianPickerDate(year.value, month.value, day.value)) }
            .setNegativeButton(negative) { dialog, _ -> dialog.cancel() }
            .setOnCancelListener { listener?.onDismissed() }
        if (todayVisible) builder.setNeutralButton(todayText, null)
        val dialog = builder.show()
        // Today moves the wheels and leaves the dialog open.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL)?.setOnClickListener { setDate(today.shYear, today.shMonth, today.shDay) }
        for (which in intArrayOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)) {
            val button = dialog.getButton(which) ?: continue
            actionTextColor?.let { button.setTextColor(it) }
            button.typeface = typeface
        }
    }
}
