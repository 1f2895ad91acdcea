/*
 * Holds a flat set of independent on/off flags plus one integer, with no logic beyond what a
 * Kotlin data class generates. Every flag starts false and the integer starts at 0, so a new
 * instance has everything switched off until callers set fields one by one or pass named
 * arguments. Because every property is a mutable var, any code sharing one instance sees the
 * others' changes.
 */
package com.evmenix.shahrnikusers.model

/**
 * Every constructor parameter has a default, so UserAccessModel() works with no arguments, and
 * named arguments such as UserAccessModel(bChat = true) set only the flags given while the rest
 * stay false. The data-class equals, hashCode, toString and copy are generated from all these
 * properties, so two instances are equal only when every flag and iResult match; copy(bTaxi =
 * true) yields a new instance differing only in that field. Because the properties are var,
 * changing one after an instance is stored as a hash key or set element changes its hashCode and
 * can make it unfindable there.
 */
data class UserAccessModel (  var bHandicrafts: Boolean = false,
                             var bCustoms: Boolean = false,
                             var bEmergency: Boolean = false,
                             var bEssentialPhones: Boolean = false,
                             var bLottery: Boolean = false,
                             var bDiscount: Boolean = false,
                             var bNoroz: Boolean = false,
                             var bConference: Boolean = false,
                             var bAccess: Boolean = false,
                             var bTourismMap: Boolean = false,
                             var bSocialSupport: Boolean = false,
                             var bUserRquest_Message: Boolean = false,
                             var bTaxiGardeshi: Boolean = false,
                             var bRequestAdvs: Boolean = false,
                             var bPeysepar: Boolean = false,
                             var bEmdadkhodro: Boolean = false,
                             var bPeyk: Boolean = false,
                             var bTaxi: Boolean = false,
                             var bSchoole: Boolean = false,
                             var bPeysepar_Bus: Boolean = false,
                             var b137: Boolean = false,
                             var bPeypad: Boolean = false,
                             var bNews: Boolean = false,
                             var bServiceCenter: Boolean = false,
                             var bBill: Boolean = false,
                             var bCartable: Boolean = false,
                             var bForms: Boolean = false,
                             var bZistyar: Boolean = false,
                             var bTourism: Boolean = false,
                              var bAdvs: Boolean = false,
                              var bEducational: Boolean = false,
                             var bMC: Boolean = false,
                             var bDetailedPlan: Boolean = false,
                             var bRenovationDebt: Boolean = false,
                              var bFAQ: Boolean = false,
                              var bChat: Boolean = false,
                              var bPublicChat: Boolean = false,
                              var bPropertyInquiry: Boolean = false,
                              var bSOS: Boolean = false,
                              var bDynamicForm: Boolean = false,
                              var bDidar: Boolean = false,
                              var bHowAreYou: Boolean = false,
                              var bTrafficRestrictions: Boolean = false,
                               var bCivilProjects: Boolean = false,
                               var bWebsites: Boolean = false,
                               var bPDFForms: Boolean = false,
                               var bMunicipalityAnd137: Boolean = false,
                               var bEverythingAboutMe: Boolean = false,
                               var bWhatIsGoing: Boolean = false,
                               var bNeighborCraftsman: Boolean = false,
                               var bPurchaseDiscount: Boolean = false,
                               var bGeneralinfTraining: Boolean = false,
                               var bRealestateUrban: Boolean = false,
                               var bMyPOI: Boolean = false,
                            var bOtherPOI: Boolean = false,
                            var bNeighbor: Boolean = false,
                            var bCraftsman: Boolean = false,
                            var bWorkOrder: Boolean = false,
                            var bBuyingSelling: Boolean = false,
    var bOfficialLetter: Boolean = false,
    var bIAmMayor: Boolean = false,
    var bMyCars: Boolean = false,
    var bSaveParkLocation: Boolean = false,
    var bCasualConversation: Boolean = false,
    var bMunicipalMessages: Boolean = false,
    var bPeopleTalk: Boolean = false,
    var bTender: Boolean = false,
    var iResult: Int = 0



) {

}
