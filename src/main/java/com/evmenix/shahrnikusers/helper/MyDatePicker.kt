/*
 * Opens a date picker as soon as it is constructed, chosen by the LANG preference (default fa),
 * and passes the chosen date to callBack as text. For en it shows a Material picker and formats
 * its UTC millisecond selection as dd/MM/yyyy. For fa it shows a Persian calendar dialog in a
 * bottom sheet and builds year/month/day with zero-padded English digits. Any other LANG value
 * shows nothing.
 */
package com.evmenix.shahrnikusers.helper

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.evmenix.shahrnikusers.data.PR
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * DatePicker to show standard Persian Date
 */
class MyDatePicker(
    fragmentManager: FragmentManager,
    context: Context,
    callBack: (String) -> Unit
) {
    init {
        val lang: String? = PR.preferences.getString("LANG", "fa")

        if (lang == "en") {
            val datePicker =
                MaterialDatePicker.Builder.datePicker().setTitleText("Select your birthday")
                    .setSelection(MaterialDatePicker.todayInUtcMilliseconds()).build()
            datePicker.show(fragmentManager, "")
            datePicker.addOnPositiveButtonClickListener { given: Long ->
                val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
                // The Material picker's selection is midnight UTC of the chosen day, so formatting
                // in UTC keeps that calendar day, while a zone behind UTC would show the day
                // before.
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val date = simpleDateFormat.format(given)
                callBack(date)
            }
        } else if (lang == "fa") {
            val picker = PersianDatePickerDialog(context).setPositiveButtonString("باشه")
                .setNegativeButton("بیخیال").setTodayButton("امروز").setTodayButtonVisible(true)
                .setMinYear(1300).setMaxYear(-1)
                .setInitDate(-1, -2, -3).setActionTextColor(Color.GRAY).setTypeFace(StringHelper.setTypeFace(context))
                .setTitleType(2)
                .setShowInBottomSheet(true).setListener(object : PersianPickerListener {
                    override fun onDateSelected(picked: PersianPickerDate) {
                        // use English digits for the two-digit day and month
                        val day = String.format(Locale("en"), "%02d", picked.persianDay)
                        val month = String.format(Locale("en"), "%02d", picked.persianMonth)
                        // For example year 1402, month 7 and day 3 give 1402/07/03.
                        val date = "${picked.persianYear}/$month/$day"
                        callBack(date)
                    }

                    override fun onDismissed() {}
                })
            picker.show()
        }
    }
}
