package com.evmenix.shahrnikusers.data

import com.google.android.gms.maps.model.LatLng
import com.evmenix.shahrnikusers.model.AttractionsModel
import com.evmenix.shahrnikusers.model.DefaultChartModel
import com.evmenix.shahrnikusers.model.MyCarModel
import com.evmenix.shahrnikusers.model.NewsModel
import com.evmenix.shahrnikusers.model.RequestModel
import com.evmenix.shahrnikusers.model.ServiceTypeModel
import com.evmenix.shahrnikusers.model.UserAccessModel
import com.evmenix.shahrnikusers.model.UserModel

/**
 * What the screens share while the app runs: the signed-in user and abilities, the last location,
 * what a notification asks to open, and the items handed from one screen to the next.
 */
object Constant {
    var user = UserModel()
    var userAccess = UserAccessModel()

    var currentLat = 0.0
    var currentLng = 0.0
    var mapServicesLatLng = LatLng(0.0, 0.0)
    var screenWidth = 0
    var cityName = ""

    /** The title of the screen on show, for crash reports. */
    var liveFragment = ""

    var notificationFor = ""
    var notificationForLive = ""
    var iUserRequestNotif = -1
    var roomId = -1

    var requestDetail = RequestModel()
    var refreshRequestList = false
    var goToAddRequest = false

    var myCarModel: MyCarModel? = null
    var chartModel: MutableList<DefaultChartModel>? = null
    var serviceMapType: List<ServiceTypeModel> = listOf()
    var attractionDetail = AttractionsModel()
    var oldNewsDetail: NewsModel? = null

    var filterState = ""
    var filterStateName = ""
    var filterCity = ""
    var filterCityName = ""
    var filterVillage = ""
    var filterVillageName = ""
    var filterType = -1
    var filterTypeName = ""

    var playStore_link = ""
    var bazaar_link = ""
}
