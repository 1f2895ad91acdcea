/*
 * Listens to the Persian date picker for one dynamic form item and keeps its row and its answer in
 * step with the picker. A picked date is formatted as year/month/day and passed with the item
 * model to the adapter's callBack. It is also shown after the your_choose label, reveals the
 * cancel icon and turns the importance label green. Dismissing the picker hides the date text and
 * cancel icon, sends an empty string as the answer and turns the label red.
 */
package com.evmenix.shahrnikusers.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.model.DynamicFormItemsModel

import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener

class DatePickerCallback(
    private val vh: DynamicFormItemsAdapter.VH,
    private val adapter: DynamicFormItemsAdapter,
    private val data: DynamicFormItemsModel
) : PersianPickerListener {
    /**
     * Dismissal counts as clearing, so a date picked earlier is dropped from the answer rather
     * than kept.
     */
    override fun onDismissed() {
        vh.imgCancelDatePicker.visibility = View.GONE
        vh.txtDatePicker.visibility = View.GONE
        adapter.callBack("", data)
        vh.importance.setTextColor(
            ContextCompat.getColor(
                adapter.context,
                R.color.red
            )
        )
    }

    override fun onDateSelected(persianPickerDate: PersianPickerDate) {
        // Zero-padding keeps month and day two digits wide, so day 5 and month 3 of year 1402 give
        // the input 1402/03/05.
        val mDay = String.format("%02d", persianPickerDate.persianDay)
        val mMonth = String.format("%02d", persianPickerDate.persianMonth)
        LogHelper.logger("onDateSelected ==> " + mDay + "/" + mMonth + "/" + persianPickerDate.persianYear)
        vh.txtDatePicker.visibility = View.VISIBLE
        val input =
            persianPickerDate.persianYear.toString() + "/" + mMonth + "/" + mDay
        vh.txtDatePicker.text = adapter.context.getString(R.string.your_choose) + ": " +
                persianPickerDate.persianYear.toString() + "/" + mMonth + "/" + mDay
        adapter.callBack(input, data)
        vh.importance.setTextColor(
            ContextCompat.getColor(
                adapter.context,
                R.color.green
            )
        )
        vh.imgCancelDatePicker.visibility = View.VISIBLE
    }
}
