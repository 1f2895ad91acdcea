/*
 * Takes a date chosen in the Persian date picker and writes it as year/month/day into both the
 * birthday input and the fragment's strDate, so the two always match; dismissing the picker
 * changes nothing.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.databinding.FragmentSubmitOrEditCarBinding
import com.evmenix.shahrnikusers.helper.LogHelper

import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener

import java.util.Locale

class BirthDayPickerListener (private val binding: FragmentSubmitOrEditCarBinding, private val fragment: SubmitOrEditCarFragment) : PersianPickerListener {
    override fun onDateSelected(persianPickerDate: PersianPickerDate) {
        // Day and month are zero-padded to two digits under an English locale, so Latin digits are
        // used; for example, year 1370, month 11 and day 5 give 1370/11/05.
        val day = String.format(Locale("en"), "%02d", persianPickerDate.persianDay)
        val month = String.format(Locale("en"), "%02d", persianPickerDate.persianMonth)
        val year = persianPickerDate.persianYear
        LogHelper.logger("onDateSelected ==> $day/$month/$year")
        binding.inputBirthDay.setText("$year/$month/$day")
        fragment.strDate = "$year/$month/$day"
    }

    override fun onDismissed() {
        //NoOp
    }
}
