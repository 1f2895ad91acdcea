/*
 * Builds the home screen's fixed set of fourteen feature buttons and hands them to a
 * caller-supplied callback as soon as the object is constructed. Each entry pairs a localized
 * title and a drawable icon with a string id. That id is also the key used to read the button's
 * selected state from PR.preferences, which defaults to false. Visibility comes from a matching
 * flag on Constant.userAccess, so the list reflects the access data and stored preferences present
 * at construction time. The list is not stored on the instance, so each construction builds a
 * fresh one.
 */
package com.evmenix.shahrnikusers.data

import android.content.Context
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.ButtonListModel

/**
 * Constructing this class is its whole use: the callback fires synchronously from init, before the
 * constructor returns. The instance afterwards only holds context and callBack.
 */
class HomeButtonList(val context: Context, val callBack: (buttonList: MutableList<ButtonListModel>) -> Unit) {

    init {

        // Local function of init that receives this as list so it can reach the context for string
        // lookups. Entries are appended in display order, so the callback sees Recycle first and
        // Property last.
        fun showList(list: HomeButtonList):MutableList<ButtonListModel> {

            // A new mutable list is created on every call, so one instance's list is never the
            // same object as another's.
            val buttonList = mutableListOf<ButtonListModel>()

            // recycle
            var title = list.context.getString(R.string.recycle)
            // The id is both the model's identifier and the preference key read below. Renaming it
            // makes the code read a different key, which returns false until something stores a
            // value under the new name.
            var id = "Recycle"
            // A missing key yields false, so a button counts as unselected until a value has been
            // saved under its id.
            var isSelected = PR.preferences.getBoolean(id, false)
            // title, id, isSelected and isVisible are vars reassigned for every following entry.
            // Each block must set all four before its add, or it will carry over the previous
            // button's value.
            var isVisible = Constant.userAccess.bZistyar

            buttonList.add(
                ButtonListModel(
                    id = id,
                    title = title,
                    icon = R.drawable.ic_recycle,
                    isSelected = isSelected,
                    isVisible = isVisible
                )
            )

            // 137
            title = list.context.getString(R.string.buttonRequest)
            // This id is numeric text rather than a word, and it is used verbatim as the
            // preference key.
            id = "137"
            isSelected = PR.preferences.getBoolean(id, false)
            isVisible = Constant.userAccess.bMunicipalityAnd137

            buttonList.add(
                ButtonListModel(
                    id = id,
                    title = title,
                    icon = R.drawable.ic_request_137,
                    isSelected = isSelected,
                    isVisible = isVisible
                )
            )

            // all about me
            title = list.context.getString(R.string.all_about_me)
            id = "AboutMe"
            isSelected = PR.preferences.getBoolean(id, false)
            isVisible = Constant.userAccess.bEverythingAboutMe

            buttonList.add(
                ButtonListModel(
                    id = id,
                    title = title,
                    icon = R.drawable.ic_about_me,
                    isSelected = isSelected,
                    isVisible = isVisible
                )
            )

            // mayor
            title = list.context.getString(R.string.mayor)
            id = "Mayor"
            isSelected = PR.preferences.getBoolean(id, false)
            isVisible = Constant.userAccess.bIAmMayor

            buttonList.add(
                ButtonListModel(
                    id = id,
                    title = title,
                    icon = R.drawable.ic_mayor,
                    isSelected = isSelected,
                    isVisible = isVisible
                )
            )

            // my cars
            title = list.context.getString(R.string.my_cars)
            id = "MyCars"
            isSelected = PR.preferences.getBoolean(id, false)
            // MyCars and FavoriteLocation both read bServiceCenter, so they are always visible or
            // hidden together.
            isVisible = Constant.userAccess.bServiceCenter

            buttonList.add(
                ButtonListModel(
                    id = id,
                    title = title,
                    icon = R.drawable.ic_my_car,
                    isSelected = isSelected,
                    isVisible = isVisible
                )
            )

            // service location
            title = list.context.getString(R.string.map_services)
            id = "FavoriteLocation"
            isSelected = PR.preferences.getBoolean(id, false)
            isVisible = Constant.userAccess.bServiceCenter

            buttonList.add(
                ButtonListModel(
                    id = id,
                    title = title,
                    icon = R.drawable.ic_services,
                    isSelected = isSelected,
                    isVisible = isVisible
                )
            )

            // Transport
            title = list.context.getString(R.string.transportation)
            id = "Transportation"
            isSelected = PR.preferences.getBoolean(id, false)
            isVisible = Constant.userAccess.bPeysepar

            buttonList.add(
                ButtonListModel(
                    id = id,
                    title = title,
                    icon = R.drawable.ic_public_transportation,
                    isSelected = isSelected,
                    isVisible = isVisible
                )
            )

            // digital government
            title = list.context.getString(R.string.digital_government)
            id = "DigitalGovernment"
            isSelected = PR.preferences.getBoolean(id, false)
            isVisible = Constant.userAccess.bForms

            buttonList.add(
                ButtonListModel(
                    id = id,
                    title = title,
                    icon = R.drawable.ic_digital_government,
                    isSelected = isSelected,
                    isVisible = isVisible
                )
            )

            // what's up
            title = list.context.getString(R.string.whats_up)
            id = "WhatsUp"
            isSelected = PR.preferences.getBoolean(id, false)
            isVisible = Constant.userAccess.bWhatIsGoing

            buttonList.add(
                ButtonListModel(
                    id = id,
                    title = title,
                    icon = R.drawable.ic_whats_up,
                    isSelected = isSelected,
                    isVisible = isVisible
                )
            )

            // tourism
            title = list.context.getString(R.string.tourism)
            id = "Tourism"
            isSelected = PR.preferences.getBoolean(id, false)
            isVisible = Constant.userAccess.bTourism

            buttonList.add(
                ButtonListModel(
                    id = id,
                    title = title,
                    icon = R.drawable.ic_tourism_home,
                    isSelected = isSelected,
                    isVisible = isVisible
                )
            )

            // neighbours
            title = list.context.getString(R.string.neighbours)
            id = "Neighbours"
            isSelected = PR.preferences.getBoolean(id, false)
            isVisible = Constant.userAccess.bNeighborCraftsman

            buttonList.add(
                ButtonListModel(
                    id = id,
                    title = title,
                    icon = R.drawable.ic_neighbours,
                    isSelected = isSelected,
                    isVisible = isVisible
                )
            )

            // discount
            title = list.context.getString(R.string.discount_charity)
            id = "Discount"
            isSelected = PR.preferences.getBoolean(id, false)
            isVisible = Constant.userAccess.bPurchaseDiscount

            buttonList.add(
                ButtonListModel(
                    id = id,
                    title = title,
                    icon = R.drawable.ic_discount,
                    isSelected = isSelected,
                    isVisible = isVisible
                )
            )

            // general info
            title = list.context.getString(R.string.general_info)
            id = "GeneralInfo"
            isSelected = PR.preferences.getBoolean(id, false)
            isVisible = Constant.userAccess.bGeneralinfTraining

            buttonList.add(
                ButtonListModel(
                    id = id,
                    title = title,
                    icon = R.drawable.ic_general_information,
                    isSelected = isSelected,
                    isVisible = isVisible
                )
            )

            // property
            title = list.context.getString(R.string.property_new)
            // This is the last entry. A new button is added by copying one block before the
            // return, and it needs a unique id so its selection state does not share a preference
            // key with another button.
            id = "Property"
            isSelected = PR.preferences.getBoolean(id, false)
            isVisible = Constant.userAccess.bRealestateUrban

            buttonList.add(
                ButtonListModel(
                    id = id,
                    title = title,
                    icon = R.drawable.ic_property,
                    isSelected = isSelected,
                    isVisible = isVisible
                )
            )

            // Always returns fourteen entries whatever the access flags say. Hidden buttons stay
            // in the list with isVisible false, so the list's size never depends on userAccess.
            return buttonList
        }

        // Runs at the end of init, after the primary constructor has assigned context and
        // callBack, so showList can read list.context and the callback is ready to receive the
        // result.
        callBack(showList(this))
    }
}
