/*
 * Shows a full-screen dialog that the user cannot cancel, where they pick a state and then a city,
 * and passes the chosen city code and name to a callback. The singleton keeps the open dialog and
 * the current selections in its fields, so only one dialog exists at a time, and calling show
 * again while one is open does nothing. Picking a state clears any earlier city choice and fetches
 * that state's cities through getCityList. getCityList fills cityList before its callback runs,
 * and the city dropdown is then built from that list.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.model.CityModel
import com.evmenix.shahrnikusers.model.StateModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object StateDialog {
    /**
     * Non-null while a dialog is open. Every close path sets it back to null so that show can
     * build a fresh dialog.
     */
    var dialog: Dialog? = null
    /**
     * An empty string in this field or the two below means "not chosen yet"; the confirm button
     * compares them against "".
     */
    private var stateCode = ""
    private var cityCode = ""
    private var cityName = ""
    /**
     * Assigned by getCityList before it reports "OK". The city handlers read it with !!, relying
     * on that order.
     */
    private var cityList: List<CityModel>? = null
    /**
     * Backing list handed to the city adapter. It is cleared in place on every state pick rather
     * than replaced.
     */
    private val strCityList = mutableListOf<String>()

    fun show(
        context: Context,
        listState: List<StateModel>,
        callBack: (String, String) -> Unit
    ) {
        if (dialog == null) {
            dialog = Dialog(context)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(R.layout.dialog_state)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog!!.window!!.setWindowAnimations(R.style.dialogAnimation)
            dialog!!.setCancelable(false)
            val inputState: MaterialAutoCompleteTextView =
                dialog!!.findViewById(R.id.inputState)
            val loState: TextInputLayout = dialog!!.findViewById(R.id.loState)
            val loCity: TextInputLayout = dialog!!.findViewById(R.id.loCity)
            val inputCity: MaterialAutoCompleteTextView = dialog!!.findViewById(R.id.inputCity)
            val btnCancel: MaterialButton = dialog!!.findViewById(R.id.btnCancel)
            val btnConfirm: MaterialButton = dialog!!.findViewById(R.id.btnConfirm)
            // The object outlives each dialog, so without this reset a selection left over from an
            // earlier dialog would let confirm pass at once.
            stateCode = ""
            cityCode = ""
            cityName = ""
            btnCancel.setOnClickListener {
                dialog!!.dismiss()
                dialog = null
            }
            btnConfirm.setOnClickListener {
                // Checks run state first. With no state, only the state error appears. With a
                // state but no city, the state error is cleared and the city error is set.
                if (stateCode == "") {
                    loState.error = context.getString(R.string.state_empty)
                } else if (cityCode == "") {
                    loState.error = null
                    loCity.error = context.getString(R.string.city_empty)
                } else {
                    loCity.error = null
                    loState.error = null
                    dialog!!.dismiss()
                    // Cleared before callBack runs, so a show call made from inside the callback
                    // builds a new dialog instead of returning early.
                    dialog = null
                    callBack(cityCode, cityName)
                }
            }
            val statesList = mutableListOf<String>()
            for (item in listState)
                statesList.add(item.strStateName.toString())
            inputState.setAdapter(
                ArrayAdapter(
                    context,
                    R.layout.item_filter_spinner,
                    statesList
                )
            )
            inputState.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    for (item in listState)
                        // The adapter holds only strings, so the clicked text is matched back to a
                        // StateModel by comparing names.
                        if (item.strStateName!! == parent.getItemAtPosition(position).toString()) {
                            stateCode = item.strState!!
                            // Drops the previous city choice so confirm cannot pass with a city
                            // that belongs to another state.
                            cityList = null
                            strCityList.clear()
                            inputCity.setText("")
                            cityCode = ""
                            cityName = ""
                            getCityList(stateCode, context) {
                                // getCityList reports "Error" for a network failure or a null or
                                // empty body. The dialog then closes and a toast is shown, so the
                                // user has to reopen it.
                                if (it == "Error") {
                                    dialog!!.dismiss()
                                    dialog = null
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.response_error),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    // cityList is non-null here because getCityList assigns it
                                    // before calling back with "OK".
                                    for (item2 in cityList!!)
                                        strCityList.add(item2.strCityName.toString())
                                    inputCity.isEnabled = true
                                    inputCity.setAdapter(
                                        ArrayAdapter(
                                            context,
                                            R.layout.item_filter_spinner,
                                            strCityList
                                        )
                                    )
                                    inputCity.onItemClickListener =
                                        AdapterView.OnItemClickListener { parent1, view1, position1, id1 ->
                                            for (item3 in cityList!!)
                                                // Uses the same name lookup as for states. The loop
                                                // does not stop at the first match, so if names
                                                // repeat, the last match in cityList sets cityCode.
                                                if (item3.strCityName!! == parent1.getItemAtPosition(
                                                        position1
                                                    ).toString()
                                                ) {
                                                    cityCode = item3.CityCode!!
                                                    cityName = item3.strCityName.toString()
                                                }
                                        }
                                }
                            }
                        }
                }

            // An exception from show() drops the dialog so a later call can open a new one.
            try {
                dialog!!.show()
            } catch (_: Exception) {
                dialog = null
            }
        }
    }

    /**
     * Shows the loading dialog, requests the cities for stateCode, and reports the outcome through
     * callBackCity as either "OK" or "Error". In both outcomes the loading dialog is hidden first.
     */
    private fun getCityList(stateCode: String, context: Context, callBackCity: (String) -> Unit) {
        LoadingDialog.show(context)
        val call = ApiInstance.api.getCity(stateCode)
        call.enqueue(object : Callback<List<CityModel>> {
            override fun onResponse(
                call: Call<List<CityModel>>,
                response: Response<List<CityModel>>
            ) {
                LoadingDialog.hideLoading()
                // Treats a null body (as Retrofit returns for unsuccessful responses) and an empty
                // list the same, both as errors.
                if (response.body() == null || response.body()!!.isEmpty())
                    callBackCity("Error")
                else {
                    // Stored before the "OK" callback, because the caller reads cityList
                    // immediately.
                    cityList = response.body()!!
                    callBackCity("OK")
                }
            }

            override fun onFailure(call: Call<List<CityModel>>, t: Throwable) {
                LoadingDialog.hideLoading()
                callBackCity("Error")
            }
        })
    }
}
