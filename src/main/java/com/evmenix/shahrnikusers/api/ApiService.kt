/*
 * Declares the app's HTTP contract with its backend as a Retrofit service interface. Each method
 * maps one server action name to a POST request, and its input goes either in a serialized @Body
 * model or in URL @Query parameters. Calling a method only builds a Call: nothing is sent until
 * the caller runs execute() or enqueue(), and a Call runs once unless it is cloned. Many endpoints
 * return Call<String>, so the caller must parse the raw text itself; the others name a model, list
 * or scalar type for the configured converter to decode. Session and user identifiers travel
 * either inside the body model or as the strSession and iUserManager_User query keys, depending on
 * the endpoint.
 */
package com.evmenix.shahrnikusers.api

import com.evmenix.shahrnikusers.model.AddAutomationModel
import com.evmenix.shahrnikusers.model.AttractionCommentModel
import com.evmenix.shahrnikusers.model.AttractionGalleryModel
import com.evmenix.shahrnikusers.model.AttractionSendModel
import com.evmenix.shahrnikusers.model.AttractionSubmitCommentModel
import com.evmenix.shahrnikusers.model.AttractionTypeModel
import com.evmenix.shahrnikusers.model.AttractionsModel
import com.evmenix.shahrnikusers.model.AutomationTemplateModel
import com.evmenix.shahrnikusers.model.BusLiveSendModel
import com.evmenix.shahrnikusers.model.CarAssistanceHistoryModel
import com.evmenix.shahrnikusers.model.CarAssistanceSubmitRequestModel
import com.evmenix.shahrnikusers.model.CarFunctionModel
import com.evmenix.shahrnikusers.model.CarPathHistoryModel
import com.evmenix.shahrnikusers.model.CartableModel
import com.evmenix.shahrnikusers.model.CitizenMessageModel
import com.evmenix.shahrnikusers.model.CityModel
import com.evmenix.shahrnikusers.model.CityVillageNameCode
import com.evmenix.shahrnikusers.model.CivilProjectNewModel
import com.evmenix.shahrnikusers.model.CrashModel
import com.evmenix.shahrnikusers.model.DynamicFormBodyModel
import com.evmenix.shahrnikusers.model.DynamicFormSubmitModel
import com.evmenix.shahrnikusers.model.EducationModel
import com.evmenix.shahrnikusers.model.FaqModel
import com.evmenix.shahrnikusers.model.FirstHelpModel
import com.evmenix.shahrnikusers.model.GeneralInfoModel
import com.evmenix.shahrnikusers.model.GeoCodingModel
import com.evmenix.shahrnikusers.model.LikeDislikeModel
import com.evmenix.shahrnikusers.model.LocationCityModel
import com.evmenix.shahrnikusers.model.ManagerChatModel
import com.evmenix.shahrnikusers.model.ManagerChatSendMessageModel
import com.evmenix.shahrnikusers.model.MapServiceSearchModel
import com.evmenix.shahrnikusers.model.MapServiceTypeModel
import com.evmenix.shahrnikusers.model.MunicipalMessageCommentModel
import com.evmenix.shahrnikusers.model.MunicipalMessagesModel
import com.evmenix.shahrnikusers.model.MyCarModel
import com.evmenix.shahrnikusers.model.MyPoiDeleteModel
import com.evmenix.shahrnikusers.model.MyPoiListModel
import com.evmenix.shahrnikusers.model.MyPoiSaveModel
import com.evmenix.shahrnikusers.model.NewsModel
import com.evmenix.shahrnikusers.model.NormalFormDeleteModel
import com.evmenix.shahrnikusers.model.NormalFormHistoryModel
import com.evmenix.shahrnikusers.model.NormalFormHistoryResponseModel
import com.evmenix.shahrnikusers.model.NormalFormListModel
import com.evmenix.shahrnikusers.model.NormalFormUploadModel
import com.evmenix.shahrnikusers.model.OperatorChatHistoryModel
import com.evmenix.shahrnikusers.model.OperatorChatModel
import com.evmenix.shahrnikusers.model.OperatorChatSendModel
import com.evmenix.shahrnikusers.model.PoiLikeModel
import com.evmenix.shahrnikusers.model.PoiSaveCommentModel
import com.evmenix.shahrnikusers.model.PoiSpamModel
import com.evmenix.shahrnikusers.model.ProfileEducationModel
import com.evmenix.shahrnikusers.model.PropertyModel
import com.evmenix.shahrnikusers.model.RecycleModel
import com.evmenix.shahrnikusers.model.RecycleSaveModel
import com.evmenix.shahrnikusers.model.RequestImportanceModel
import com.evmenix.shahrnikusers.model.RequestModel
import com.evmenix.shahrnikusers.model.RequestTypeModel
import com.evmenix.shahrnikusers.model.RequestVoiceModel
import com.evmenix.shahrnikusers.model.ServiceTypeModel
import com.evmenix.shahrnikusers.model.ServiceTypeResponseModel
import com.evmenix.shahrnikusers.model.SliderModel
import com.evmenix.shahrnikusers.model.SosModel
import com.evmenix.shahrnikusers.model.StateModel
import com.evmenix.shahrnikusers.model.TaxiModel
import com.evmenix.shahrnikusers.model.TaxiSendModel
import com.evmenix.shahrnikusers.model.UserAccessModel
import com.evmenix.shahrnikusers.model.UserModel
import com.evmenix.shahrnikusers.model.VillageModel
import com.evmenix.shahrnikusers.model.WebsitesModel
import com.evmenix.shahrnikusers.model.WhatsUpModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation when this interface is passed to create(). No path has a
 * leading slash, so each is resolved relative to the base URL's path, and that base URL must end
 * in a slash for the action name to be appended rather than replace the last segment.
 */
interface ApiService {
    /**
     * This call and the next three auth calls post a UserModel and decode the reply into a new
     * UserModel instance. Any fields the server fills in therefore arrive in the returned object,
     * not in the one that was sent.
     */
    @POST("CreateOTP")
    fun sendOtp(@Body userData: UserModel): Call<UserModel>

    @POST("CheckRegisterOTP")
    fun otp(@Body userData: UserModel): Call<UserModel>

    @POST("Register")
    fun signUp(@Body userData: UserModel): Call<UserModel>

    @POST("Login")
    fun signIn(@Body userData: UserModel): Call<UserModel>

    /**
     * The profile fields go in the body, while the session goes separately under the strSession
     * query key. The parameter is a non-null String, so the key is always present in the URL,
     * URL-encoded by Retrofit.
     */
    @POST("UpdateProfile")
    fun updateProfile(@Body userData: UserModel,@Query("strSession") token: String): Call<UserModel>

    /**
     * The key sent is the literal strSate from the annotation, not the Kotlin name iState.
     * Renaming the Kotlin parameter leaves the request unchanged, but editing the annotation
     * string changes what the server receives.
     */
    @POST("GetVillageByState")
    fun getVillage(@Query("strSate") iState: String): Call<List<VillageModel>>

    /**
     * This uses the same strSate key as getVillage, so both lookups accept the identical state
     * value.
     */
    @POST("GetCity")
    fun getCity(@Query("strSate") iState: String): Call<List<CityModel>>

    @POST("GetState")
    fun getState(): Call<List<StateModel>>

    /**
     * This shares its endpoint and its fLat/fLon keys with getLocationCity; the two differ only in
     * the model the reply is decoded into. Doubles are written in their decimal string form, so
     * 35.7 becomes fLat=35.7.
     */
    @POST("GetCityVillageNameBaseLocation")
    fun getCityVillageNameBasedOnLocation(@Query("fLat") fLat: Double, @Query("fLon") fLon: Double): Call<CityVillageNameCode>

    /**
     * The Kotlin name cityName is bound to the strCityCode key, so the value passed must be a city
     * code.
     */
    @POST("SitesAndApplication")
    fun getImportantWebsites(
        @Query("strCityCode") cityName: String
    ): Call<List<WebsitesModel>>

    @POST("GetAdsList")
    fun getAdsList(@Body userData: UserModel): Call<List<SliderModel>>

    @POST("WhatsUp")
    fun getWhatsUp(@Body userData: UserModel): Call<WhatsUpModel>

    /**
     * The credit comes back as a plain String rather than a number, so callers must convert it
     * themselves.
     */
    @POST("GetCitizenCredit")
    fun getUserCredit(@Body userData: UserModel): Call<String>

    /**
     * Submit and feedback both post a RequestModel and get one back. deleteRequest near the end
     * uses the same model, so its fields serve create, feedback and delete.
     */
    @POST("SaveUserReqestNew")
    fun submitRequest(@Body userData: RequestModel): Call<RequestModel>

    @POST("SaveUserReqestFeedbackNew")
    fun submitRequestFeedback(@Body userData: RequestModel): Call<RequestModel>

    @POST("GetAllDefectType")
    fun getRequestTypes(@Body userData: UserModel): Call<List<RequestTypeModel>>

    /**
     * Both taxi send calls take TaxiModel, while the live taxi search further down takes
     * TaxiSendModel instead.
     */
    @POST("Taxi_SendLocation")
    fun taxiSendLocation(@Body userData: TaxiModel): Call<String>

    @POST("Taxi_SendMessage")
    fun taxiSendMessage(@Body userData: TaxiModel): Call<String>

    @POST("GetUserReqestsNew")
    fun getUserAllRequest(@Body userData: UserModel): Call<List<RequestModel>>

    /**
     * The GeoCodingModel type is used both ways: the request carries the point, and the decoded
     * reply is a separate instance.
     */
    @POST("ReverseGeocoding")
    fun getAddress(
        @Body userData: GeoCodingModel,
    ): Call<GeoCodingModel>

    @POST("Citizen_UpdateCV")
    fun updateCV(@Body userData: UserModel): Call<String>

    /**
     * This call takes no input at all, and the caller must parse the String reply.
     */
    @POST("EssentialPhones_List")
    fun getEmergencyNumbers(): Call<String>

    /**
     * GeneralInfoModel is also the body for getCivilProjectsList and getCivilProjectGallery, so
     * any change to its fields affects all three requests.
     */
    @POST("GeneralInfo_ListNew")
    fun getGeneralInfoList(@Body userData: GeneralInfoModel): Call<String>

    /**
     * In the municipal message calls, the list takes UserModel, like/dislike takes
     * LikeDislikeModel, and the voice fetch takes MunicipalMessagesModel. That last model is also
     * used by getMunicipalMessageCommentList.
     */
    @POST("ORGVoiceMessages_List")
    fun getMunicipalMessages(@Body userData: UserModel): Call<String>

    @POST("ORGVoiceMessages_LikeDisLike")
    fun doLikeDislikeMunicipalMessage(@Body userData: LikeDislikeModel): Call<String>

    @POST("ORGVoiceMessages_GetVoice4User")
    fun getMunicipalMessageVoice(@Body userData: MunicipalMessagesModel): Call<String>

    /**
     * The voice for a request is fetched with RequestVoiceModel rather than RequestModel, and it
     * is returned as raw String text.
     */
    @POST("GetUserReqestWave")
    fun getVoice(@Body userData: RequestVoiceModel): Call<String>

    @POST("User_ApplicationCrash")
    fun sendCrashDetail(@Body userData: CrashModel): Call<String>

    @POST("Public_AppHelps")
    fun getMainMenuHelp(@Body userData: UserModel): Call<String>

    @POST("Public_Biorhythm")
    fun getBiorhythmData(@Body userData: UserModel): Call<String>

    @POST("Public_BiorhythmCharts")
    fun getBiorhythmChart(@Body userData: UserModel): Call<String>

    @POST("Lottery_List")
    fun getLotteryList(@Body userData: UserModel): Call<String>

    /**
     * The Peysepar_ endpoints, from here through submitCarAssistanceRequest, form the
     * car-assistance group. Only the history call decodes to a typed list; the others return raw
     * String.
     */
    @POST("Peysepar_GetGPSType")
    fun getCarAssistanceCarTypes(): Call<String>

    @POST("Taxi_SearchTaxi")
    fun getLiveTaxiList(@Body userData: TaxiSendModel): Call<String>

    /**
     * This posts a PropertyModel, the same body type used by getDetailedPlan and
     * getRenovationDebt.
     */
    @POST("Peysepar_ListEmdad2")
    fun getCarAssistanceHistory(@Body userData: PropertyModel): Call<List<CarAssistanceHistoryModel>>

    @POST("Peysepar_Reason4Request")
    fun getCarAssistanceRequestCause(): Call<String>

    @POST("Peysepar_ReliefRequestType")
    fun getCarAssistanceRequestTypes(): Call<String>

    /**
     * Across the MyPOI_ calls, save and edit share MyPoiSaveModel, and the three list calls share
     * MyPoiListModel. Info, delete and bookmark share MyPoiDeleteModel, while comment delete and
     * comment spam share PoiSpamModel.
     */
    @POST("MyPOI_Type")
    fun getPoiTypes(): Call<String>

    @POST("MyPOI_Save")
    fun submitPoi(@Body userData: MyPoiSaveModel): Call<String>

    @POST("MyPOI_Edit")
    fun editPoi(@Body userData: MyPoiSaveModel): Call<String>

    @POST("MyPOI_My")
    fun getMyPoi(@Body userData: MyPoiListModel): Call<String>

    @POST("MyPOI_Other")
    fun getAllPoiList(@Body userData: MyPoiListModel): Call<String>

    @POST("MyPOI_Saved4MeList")
    fun getSavedPoiList(@Body userData: MyPoiListModel): Call<String>

    /**
     * Comments come from MyPOI_Info, using the same model that deletes or bookmarks a POI. The
     * identifying fields set in MyPoiDeleteModel therefore drive all three calls.
     */
    @POST("MyPOI_Info")
    fun getPoiComments(@Body userData: MyPoiDeleteModel): Call<String>

    @POST("MyPOI_SaveComment")
    fun submitPoiComment(@Body userData: PoiSaveCommentModel): Call<String>

    /**
     * Deleting a comment posts PoiSpamModel, the same type reportPoiComment sends, rather than
     * PoiSaveCommentModel.
     */
    @POST("MyPOI_DeleteComment")
    fun deletePoiComment(@Body userData: PoiSpamModel): Call<String>

    @POST("MyPOI_Delete")
    fun deletePoi(@Body userData: MyPoiDeleteModel): Call<String>

    @POST("MyPOI_Save4Me")
    fun bookmarkPoi(@Body userData: MyPoiDeleteModel): Call<String>

    @POST("MyPOI_LikeDisLike")
    fun likePoi(@Body userData: PoiLikeModel): Call<String>

    @POST("MyPOI_Spam")
    fun reportPoiComment(@Body userData: PoiSpamModel): Call<String>

    /**
     * In the manager chat calls, the active-manager list takes UserModel, and both the welcome and
     * history fetches take CitizenMessageModel. Sending uses ManagerChatSendMessageModel, and
     * deleting uses ManagerChatModel.
     */
    @POST("MC_Public_GetActiveManagers")
    fun getManagerChatList(@Body userData: UserModel): Call<String>

    @POST("MC_Public_GetWelcome2Room")
    fun getWelcomeMessage(@Body userData: CitizenMessageModel): Call<String>

    @POST("MC_Public_GetCitizenMessage")
    fun getManagerChatHistory(@Body userData: CitizenMessageModel): Call<String>

    @POST("MC_Public_SaveMC_Message")
    fun sendManagerChatMessage(@Body userData: ManagerChatSendMessageModel): Call<String>

    @POST("MC_Public_DeleteMC_Message")
    fun deleteChatMessage(@Body userData: ManagerChatModel): Call<String>

    /**
     * Operator chat uses three different models: OperatorChatModel to read, OperatorChatSendModel
     * to send, and OperatorChatHistoryModel to delete.
     */
    @POST("UserRquestMessage_Get")
    fun getOperatorChatHistory(@Body userData: OperatorChatModel): Call<String>

    @POST("UserRquestMessage_Save")
    fun sendOperatorChatMessage(@Body userData: OperatorChatSendModel): Call<String>

    @POST("UserRquestMessage_Delete")
    fun deleteOperatorChat(@Body userData: OperatorChatHistoryModel): Call<String>

    /**
     * This takes only a query key and no body, and the reply is decoded straight into a FaqModel
     * list.
     */
    @POST("Public_FAQ")
    fun getFaqList(@Query("strCityCode") strCityCode: String): Call<List<FaqModel>>

    /**
     * Across the ZistYar_ calls, the price, type, for-sale and sold lists post UserModel, and save
     * and edit share RecycleSaveModel. The amount list and delete both post RecycleModel.
     */
    @POST("ZistYar_WastePrice_List")
    fun getRecyclePriceList(@Body userData: UserModel): Call<String>

    @POST("ZistYar_Save")
    fun saveRecycle(@Body userData: RecycleSaveModel): Call<String>

    @POST("ZistYar_Edit")
    fun editRecycle(@Body userData: RecycleSaveModel): Call<String>

    @POST("ZistYar_WasteType_List")
    fun getRecycleTypeList(@Body userData: UserModel): Call<String>

    @POST("ZistYar_WasteAmount_List")
    fun getTypeListForRecycle(@Body userData: RecycleModel): Call<String>

    @POST("ZistYar_4Sale_List")
    fun getActiveRecycle(@Body userData: UserModel): Call<String>

    @POST("ZistYar_Sold_List")
    fun getSoldRecycle(@Body userData: UserModel): Call<String>

    @POST("ZistYar_Delete")
    fun deleteRecycle(@Body userData: RecycleModel): Call<String>

    /**
     * Across the MyCar_ calls, the list posts UserModel, while save, edit and delete share
     * MyCarModel. Last position, path history and the speed chart all post CarPathHistoryModel.
     */
    @POST("MyCar_My")
    fun getMyCarList(@Body userData: UserModel): Call<String>

    @POST("MyCar_Save")
    fun submitCar(@Body userData: MyCarModel): Call<String>

    @POST("MyCar_Edit")
    fun editCar(@Body userData: MyCarModel): Call<String>

    @POST("MyCar_Delete")
    fun deleteCar(@Body userData: MyCarModel): Call<String>

    @POST("MyCar_Function")
    fun getCarFunction(@Body userData: CarFunctionModel): Call<String>

    @POST("MyCar_LastPosition")
    fun getCarLastPosition(@Body userData: CarPathHistoryModel): Call<String>

    @POST("MyCar_MobileHistory")
    fun getCarPathHistory(@Body userData: CarPathHistoryModel): Call<String>

    @POST("MyCar_VelocityChangeGraph")
    fun getCarSpeedChart(@Body userData: CarPathHistoryModel): Call<String>

    /**
     * This is the car-assistance submission; it posts its own request model and returns a raw
     * String.
     */
    @POST("Peysepar_InsertTrip4Passenger2")
    fun submitCarAssistanceRequest(@Body userData:CarAssistanceSubmitRequestModel): Call<String>

    /**
     * The three live bus calls and the stop-info calls all post BusLiveSendModel and return raw
     * String.
     */
    @POST("Bus_ListBusLineStationNew")
    fun getFirstData(@Body userData: BusLiveSendModel): Call<String>

    @POST("Bus_GetLastPositionofLineNew")
    fun getBussesForLine(@Body userData: BusLiveSendModel): Call<String>

    @POST("Bus_GetLastPositionofBusNew")
    fun getBussesForStation(@Body userData: BusLiveSendModel): Call<String>

    /**
     * The reply decodes to the same RequestTypeModel list as getRequestTypes, but it comes from a
     * different endpoint.
     */
    @POST("Bus_GetDefectType")
    fun getBusLiveReportTypes(@Body userData: UserModel): Call<List<RequestTypeModel>>

    @POST("GetEducation")
    fun getProfileEducation(): Call<List<ProfileEducationModel>>

    /**
     * Form history decodes into NormalFormHistoryResponseModel, which differs from the
     * NormalFormHistoryModel body that was sent.
     */
    @POST("GetUserApplicationForms")
    fun getNormalFormsHistory(@Body userData: NormalFormHistoryModel): Call<List<NormalFormHistoryResponseModel>>

    /**
     * The request body is DynamicFormBodyModel, the same type most Form_ endpoints post.
     */
    @POST("GetApplicationForms")
    fun allNormalFormList(@Body userData: DynamicFormBodyModel): Call<List<NormalFormListModel>>

    /**
     * The reply is decoded straight to a Boolean rather than a String.
     */
    @POST("DeleteUserApplicationForm")
    fun deleteNormalFormHistory(@Body userData: NormalFormDeleteModel): Call<Boolean>

    /**
     * The form id travels as an Int query value, for example iApplicationForms=12, and the form
     * comes back as raw String.
     */
    @POST("GetApplicationForm")
    fun downloadNormalForm(@Query("iApplicationForms") iApplicationForms: Int): Call<String>

    /**
     * Both this call and allNormalFormList use NormalFormListModel, so an item from that list can
     * be posted back here. The session goes under strSession in the URL, not in the body.
     */
    @POST("SaveUserApplicationForm")
    fun uploadNormalForm(@Query("strSession") strSession: String, @Body userData: NormalFormListModel): Call<NormalFormUploadModel>

    @POST("Public_OnlineHelp")
    fun getHelp(@Query("iHelpID") iHelpID: Int): Call<String>

    @POST("Public_WhatDoesItDo")
    fun getFirstHelp(@Body userData: FirstHelpModel): Call<String>

    /**
     * In the civil project calls, the list and gallery post GeneralInfoModel. Comments, like,
     * comment delete, comment save and spam all post CivilProjectNewModel.
     */
    @POST("CivilProjects_List")
    fun getCivilProjectsList(@Body userData: GeneralInfoModel): Call<String>

    @POST("CivilProjects_Comment_List")
    fun getCivilProjectComments(@Body userData: CivilProjectNewModel): Call<String>

    @POST("CivilProjects_LikeDisLike")
    fun likeCivilProject(@Body userData: CivilProjectNewModel): Call<String>

    @POST("CivilProjects_DeleteComment")
    fun deleteCommentCivilProject(@Body userData: CivilProjectNewModel): Call<String>

    @POST("CivilProjects_SaveComment")
    fun submitCommentCivilProject(@Body userData: CivilProjectNewModel): Call<String>

    @POST("CivilProjects_Spam")
    fun reportCivilProjectsComment(@Body userData: CivilProjectNewModel): Call<String>

    @POST("CivilProjects_Gallery_List4User")
    fun getCivilProjectGallery(@Body userData: GeneralInfoModel): Call<String>

    /**
     * In the OfficialLetter_ calls, the list posts UserModel, while save, edit, delete and
     * proceeding all share AddAutomationModel. The template call posts AutomationTemplateModel.
     */
    @POST("OfficialLetter_List")
    fun getAutomationList(@Body userData: UserModel): Call<String>

    @POST("OfficialLetter_Save")
    fun submitAutomation(@Body userData: AddAutomationModel): Call<String>

    @POST("OfficialLetter_Edit")
    fun editAutomation(@Body userData: AddAutomationModel): Call<String>

    @POST("OfficialLetter_Delete")
    fun deleteAutomation(@Body userData: AddAutomationModel): Call<String>

    @POST("OfficialLetter_Proceeding_List4Me")
    fun proceedAutomation(@Body userData: AddAutomationModel): Call<String>

    @POST("OffitialLetther_Template")
    fun getAutomationTemplate(@Body userData: AutomationTemplateModel): Call<String>

    /**
     * The newer journal endpoints here return raw String. GetJournalListNew takes its group as the
     * iJournalGroup query Int.
     */
    @POST("GetAllJournalGroup")
    fun getNewsCategory(): Call<String>

    @POST("GetJournalListNew")
    fun getNews(@Query("iJournalGroup") iJournalGroup: Int): Call<String>

    @POST("UpdateJournalVisstedNew")
    fun submitVisitNews(@Body userData: NewsModel): Call<String>

    @POST("GetEducationalContent")
    fun getEducationsList(@Body userData: UserModel,@Query("strSession") strSession: String): Call<List<EducationModel>>

    /**
     * The older journal calls return typed models and pass the session as a query key, unlike the
     * newer String-returning ones above.
     */
    @POST("GetJournalList")
    fun getOldNews(@Body userData: UserModel,@Query("strSession") strSession: String): Call<List<NewsModel>>

    /**
     * This call sends three inputs: the NewsModel body, plus the user id and session as query
     * keys. The typed NewsModel reply is decoded, whereas submitVisitNews returns raw String.
     */
    @POST("UpdateJournalVissted")
    fun submitOldVisitNews(@Body userData: NewsModel,@Query("iUserManager_User") iUserManager_User: Int,@Query("strSession") strSession: String): Call<NewsModel>

    /**
     * Fetching and marking cartable items both carry the session query key, but deleteCartable
     * sends the body alone.
     */
    @POST("GetUserCartable")
    fun getCartableData(@Body userData: UserModel,@Query("strSession") strSession: String): Call<List<CartableModel>>

    @POST("UpdateUserCartableVissted")
    fun setCartableVisit(@Body setVisitModel: CartableModel,@Query("iUserManager_User") iUserManager_User: Int,@Query("strSession") strSession: String): Call<CartableModel>

    @POST("DeleteUserCartable")
    fun deleteCartable(@Body deleteModel: CartableModel): Call<String>

    /**
     * Both inquiry endpoints post PropertyModel and return raw String.
     */
    @POST("InquiryDetailedPlan")
    fun getDetailedPlan(@Body userData: PropertyModel): Call<String>

    @POST("InquiryRenovationDebt")
    fun getRenovationDebt(@Body userData: PropertyModel): Call<String>

    @POST("SOS")
    fun sos(@Body userData: SosModel): Call<String>

    @POST("GPS_List")
    fun getGpsTypeList(@Body userData: UserModel): Call<String>

    /**
     * The reply is decoded into UserAccessModel rather than returned as text.
     */
    @POST("GetUserAbility")
    fun userAccess(@Body userData: UserModel): Call<UserAccessModel>

    /**
     * Across the Form_ calls, history posts UserModel and save posts DynamicFormSubmitModel; every
     * other call posts DynamicFormBodyModel, and all of them return raw String.
     */
    @POST("Form_GetFormGroup")
    fun getDynamicFormGroupList(@Body userData:DynamicFormBodyModel): Call<String>

    @POST("Form_GetForms")
    fun getDynamicFormList(@Body userData:DynamicFormBodyModel): Call<String>

    @POST("Form_GetAllFormValue")
    fun getDynamicFormHistory(@Body userData:UserModel): Call<String>

    @POST("Form_GetFormItems")
    fun getDynamicFormItems(@Body userData:DynamicFormBodyModel): Call<String>

    @POST("Form_SaveForm")
    fun submitDynamicForm(@Body userData:DynamicFormSubmitModel): Call<String>

    @POST("Form_GetFormItemValue")
    fun getFormDetail(@Body userData:DynamicFormBodyModel): Call<String>

    @POST("Form_GetFormProceedings")
    fun getDynamicFormActions(@Body userData:DynamicFormBodyModel): Call<String>

    @POST("Form_DeleteForm")
    fun deleteDynamicForm(@Body userData:DynamicFormBodyModel): Call<String>

    /**
     * Comment save, delete and spam share MunicipalMessageCommentModel, but the comment list posts
     * MunicipalMessagesModel.
     */
    @POST("ORGVoiceMessages_SaveComment")
    fun municipalMessageCommentSave(@Body userData:MunicipalMessageCommentModel): Call<String>

    @POST("ORGVoiceMessages_DeleteComment")
    fun municipalMessageCommentDelete(@Body userData:MunicipalMessageCommentModel): Call<String>

    @POST("ORGVoiceMessages_Spam")
    fun municipalMessageCommentSpam(@Body userData:MunicipalMessageCommentModel): Call<String>

    @POST("ORGVoiceMessages_CommentList")
    fun getMunicipalMessageCommentList(@Body userData:MunicipalMessagesModel): Call<String>

    /**
     * In the attraction calls, the types fetch posts UserModel, and the list and search calls
     * share AttractionSendModel. Score, user score, comments and gallery post AttractionsModel
     * together with user id and session query keys.
     */
    @POST("GetAttractionType")
    fun getTypeAttraction(@Body userData: UserModel): Call<List<AttractionTypeModel>>

    @POST("GetAttractionListNew")
    fun getAttractionList(@Body userData: AttractionSendModel): Call<List<AttractionsModel>>

    @POST("GetAttractionList4SearchNew")
    fun getFilteredAttraction(@Body userData: AttractionSendModel): Call<List<AttractionsModel>>

    @POST("SetAttractionScore")
    fun submitScore(@Body userData: AttractionsModel,@Query("iUserManager_User") iUserManager_User: Int,@Query("strSession") strSession: String): Call<AttractionsModel>

    /**
     * The reply is decoded as a bare Int.
     */
    @POST("GetUserAttractionScore")
    fun getUserAttractionScore(@Body userData: AttractionsModel,@Query("iUserManager_User") iUserManager_User: Int,@Query("strSession") strSession: String): Call<Int>

    @POST("GetAttractionBalog")
    fun getAttractionComments(@Body userData: AttractionsModel,@Query("iUserManager_User") iUserManager_User: Int,@Query("strSession") strSession: String): Call<List<AttractionCommentModel>>

    /**
     * Unlike the other attraction calls, the comment submission carries no query keys, and the
     * same model type comes back.
     */
    @POST("SaveAttractionBalogNew")
    fun submitComment(@Body userData: AttractionSubmitCommentModel): Call<AttractionSubmitCommentModel>

    @POST("GetAttractionGallery")
    fun getAttractionGallery(@Body userData: AttractionsModel,@Query("iUserManager_User") iUserManager_User: Int,@Query("strSession") strSession: String): Call<List<AttractionGalleryModel>>

    @POST("ServiceCenterTypeNew")
    fun getMapServiceTypes(@Body userData: UserModel): Call<List<MapServiceTypeModel>>

    /**
     * There are seven non-null query keys, so all of them always appear, in parameter order, for
     * example
     * ?iUserManager_User=5&strSession=…&iServiceCenterType=2&strName=…&fLat=35.7&fLon=51.4&iZomeLevel=14.
     * getServiceMapList sends identical keys to the same endpoint.
     */
    @POST("SearchServiceCenterByTypeAndName")
    fun doMapServiceSearch(@Query("iUserManager_User") iUserManager_User: Int,@Query("strSession") strSession: String,@Query("iServiceCenterType") iServiceCenterType: Int,@Query("strName") strName: String,
                           @Query("fLat") fLat: Double,@Query("fLon") fLon: Double,@Query("iZomeLevel") iZomeLevel: Int): Call<List<MapServiceSearchModel>>

    /**
     * This sends the same request as getCityVillageNameBasedOnLocation but decodes the reply into
     * LocationCityModel.
     */
    @POST("GetCityVillageNameBaseLocation")
    fun getLocationCity(
        @Query("fLat") lat: Double,
        @Query("fLon") lng: Double
    ): Call<LocationCityModel>

    /**
     * The link type is passed as an Int query value, and the URL comes back as raw String.
     */
    @POST("GetURL")
    fun getMainDrawerUrl(@Query("iLinkType") iLinkType: Int): Call<String>

    @POST("GetReqestImportance")
    fun getRequestImportance(@Body userData: UserModel): Call<List<RequestImportanceModel>>

    /**
     * This calls ServiceCenterType with no input, whereas getMapServiceTypes calls
     * ServiceCenterTypeNew with a UserModel.
     */
    @POST("ServiceCenterType")
    fun getServiceCenterType(): Call<List<ServiceTypeModel>>

    /**
     * This builds the same request as doMapServiceSearch; the reply is decoded into
     * ServiceTypeResponseModel items instead.
     */
    @POST("SearchServiceCenterByTypeAndName")
    fun getServiceMapList(@Query("iUserManager_User") iUserManager_User: Int, @Query("strSession") strSession: String,
                          @Query("iServiceCenterType") iServiceCenterType: Int, @Query("strName") strName: String,
                          @Query("fLat") fLat: Double, @Query("fLon") fLon: Double, @Query("iZomeLevel") iZomeLevel: Int): Call<List<ServiceTypeResponseModel>>

    /**
     * Deletion posts a RequestModel and decodes a RequestModel reply, just like submission.
     */
    @POST("DeleteUserReqestNew")
    fun deleteRequest(@Body userData: RequestModel): Call<RequestModel>

    /**
     * This method is named after its endpoint, and it matches getStationInfo in path, body type
     * and return type.
     */
    @POST("Bus_BusStopInfo")
    fun Bus_BusStopInfo(@Body userData: BusLiveSendModel): Call<String>

    /**
     * This issues exactly the same request as Bus_BusStopInfo above.
     */
    @POST("Bus_BusStopInfo")
    fun getStationInfo(@Body userData: BusLiveSendModel): Call<String>

}
