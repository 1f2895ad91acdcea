/*
 * Parses a JSON list of saved recycle entries into the fragment's typeListModel, then hands
 * prepareRvCart a list built according to the fragment's doWhat mode. Edit fills matching baseList
 * entries with saved values and shows the whole base list; Detail shows only saved entries,
 * enriched from baseList by iWasteType. Other modes stop after parsing.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.Gson
import com.evmenix.shahrnikusers.model.RecycleListModel
import retrofit2.Response

internal class TypeListResultAction(
    private val owner: RecycleAddEditFragment,
    private val response: Response<String>,
    private val baseList: List<RecycleListModel>?
) : () -> Unit {
    override fun invoke() {
        // Throws if the response body is null.
        owner.typeListModel =
            Gson().fromJson(response.body()!!, RecycleListTypeToken().type)
        when (owner.doWhat) {
            "Edit" -> {
                // Copy the saved values onto the matching entries of the base list
                for (item in owner.typeListModel) {
                    // baseList must be non-null here; only the first entry with a matching
                    // iWasteType is updated.
                    for (baseItem in baseList!!) {
                        if (item.iWasteType == baseItem.iWasteType) {
                            baseItem.strAmount = item.strAmount
                            baseItem.fWeight = item.fWeight
                            baseItem.strComment = item.strComment
                            baseItem.mode = "E"
                            break
                        }
                    }
                }
                // Base entries without a saved match keep their original values.
                owner.prepareRvCart(baseList!!, "Edit")
            }

            "Detail" -> {
                // Build a fresh list from the saved entries, filling nulls with defaults
                val newList = ArrayList<RecycleListModel>()
                for (item in owner.typeListModel) {
                    val itemTmp = RecycleListModel()
                    for (baseItem in baseList!!) {
                        if (item.iWasteType == baseItem.iWasteType) {
                            // The saved item itself is changed here, so typeListModel also gains
                            // the base image and Comment.
                            item.strImage = baseItem.strImage
                            item.Comment = baseItem.Comment
                            item.mode = "E"
                            break
                        }
                    }
                    // Nulls become defaults: a saved entry with null fWeight shows 0f, and a null
                    // strAmount shows an empty string.
                    itemTmp.iWasteType = item.iWasteType ?: 0
                    itemTmp.fWeight = item.fWeight ?: 0f
                    itemTmp.strAmount = item.strAmount ?: ""
                    itemTmp.strComment = item.strComment ?: ""
                    itemTmp.strImage = item.strImage ?: ""
                    itemTmp.Comment = item.Comment ?: ""
                    newList.add(itemTmp)
                }
                owner.prepareRvCart(newList, "Detail")
            }
        }
    }
}
