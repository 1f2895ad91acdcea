package com.evmenix.shahrnikusers;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int from_left = 2130771997;

    public static final int from_right = 2130771998;

    public static final int scaler = 2130772017;

    public static final int to_bottom = 2130772018;

    public static final int to_left = 2130772019;

    public static final int to_right = 2130772020;

    public static final int to_top = 2130772021;
  }

  public static final class color {
    private color() {}

    public static final int b1 = 2131099683;

    public static final int black = 2131099694;

    public static final int blue_light = 2131099695;

    public static final int border = 2131099696;

    public static final int brown_light = 2131099703;

    public static final int cvPink = 2131099727;

    public static final int golden = 2131099777;

    public static final int green = 2131099778;

    public static final int green_light = 2131099779;

    public static final int grey = 2131099780;

    public static final int grey_dark = 2131099781;

    public static final int grey_light = 2131099782;

    public static final int ic_launcher_background = 2131099785;

    public static final int orange_light = 2131100313;

    public static final int pink = 2131100315;

    public static final int pink_light = 2131100316;

    public static final int primary = 2131100317;

    public static final int purple_light = 2131100326;

    public static final int red = 2131100327;

    public static final int red_light = 2131100328;

    public static final int secondary = 2131100342;

    public static final int text_input_layout_stroke_color = 2131100355;

    public static final int white = 2131100358;

    public static final int yellow = 2131100359;

    public static final int yellow_light = 2131100360;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bottom_nav_background = 2131231667;

    public static final int bottom_nav_item_background = 2131231668;

    public static final int button_border_background = 2131231679;

    public static final int chat_background = 2131231683;

    public static final int food_rating_bar_full = 2131231713;

    public static final int form_item_background = 2131231714;

    public static final int gender_background_active = 2131231715;

    public static final int gender_background_deactive = 2131231716;

    public static final int ic_about = 2131231723;

    public static final int ic_about_me = 2131231724;

    public static final int ic_active_sale = 2131231725;

    public static final int ic_add_image = 2131231726;

    public static final int ic_angle = 2131231727;

    public static final int ic_arrow_to_bottom = 2131231731;

    public static final int ic_arrow_to_right = 2131231732;

    public static final int ic_arrow_to_top = 2131231733;

    public static final int ic_attachment = 2131231734;

    public static final int ic_attraction = 2131231735;

    public static final int ic_attraction_map = 2131231736;

    public static final int ic_auction = 2131231737;

    public static final int ic_automation = 2131231738;

    public static final int ic_back = 2131231740;

    public static final int ic_bazaar = 2131231742;

    public static final int ic_big_sale = 2131231743;

    public static final int ic_biorhythm = 2131231744;

    public static final int ic_bus_live_location = 2131231745;

    public static final int ic_bus_station = 2131231746;

    public static final int ic_calendar = 2131231747;

    public static final int ic_camera = 2131231748;

    public static final int ic_cancel = 2131231749;

    public static final int ic_car = 2131231750;

    public static final int ic_car_assistance_button = 2131231751;

    public static final int ic_car_fault = 2131231752;

    public static final int ic_car_marker = 2131231753;

    public static final int ic_car_repair = 2131231754;

    public static final int ic_car_repair_history = 2131231755;

    public static final int ic_car_service = 2131231756;

    public static final int ic_car_speed = 2131231757;

    public static final int ic_car_stop = 2131231758;

    public static final int ic_car_taxes = 2131231759;

    public static final int ic_car_trace = 2131231760;

    public static final int ic_cartable = 2131231761;

    public static final int ic_casual_conversation = 2131231762;

    public static final int ic_charity = 2131231763;

    public static final int ic_chart = 2131231764;

    public static final int ic_choose_location = 2131231765;

    public static final int ic_circle = 2131231766;

    public static final int ic_citizen_credit = 2131231767;

    public static final int ic_citizen_star = 2131231768;

    public static final int ic_clinic = 2131231770;

    public static final int ic_close = 2131231772;

    public static final int ic_comment = 2131231773;

    public static final int ic_conference = 2131231774;

    public static final int ic_confirm = 2131231775;

    public static final int ic_credit = 2131231776;

    public static final int ic_current_location = 2131231777;

    public static final int ic_customes = 2131231778;

    public static final int ic_dark_mode = 2131231779;

    public static final int ic_delete = 2131231781;

    public static final int ic_detailed_design = 2131231782;

    public static final int ic_digital_government = 2131231783;

    public static final int ic_direction = 2131231784;

    public static final int ic_direction_svg = 2131231785;

    public static final int ic_discount = 2131231786;

    public static final int ic_dislike_thumb = 2131231787;

    public static final int ic_dislike_thumb_filled = 2131231788;

    public static final int ic_document = 2131231789;

    public static final int ic_download = 2131231790;

    public static final int ic_dragstore = 2131231791;

    public static final int ic_dynamic_forms = 2131231792;

    public static final int ic_edit = 2131231793;

    public static final int ic_edit_image = 2131231794;

    public static final int ic_education = 2131231795;

    public static final int ic_education_document = 2131231796;

    public static final int ic_education_sound = 2131231797;

    public static final int ic_education_video = 2131231798;

    public static final int ic_emergency_phones = 2131231799;

    public static final int ic_england_flag = 2131231801;

    public static final int ic_enter = 2131231802;

    public static final int ic_eraser = 2131231803;

    public static final int ic_exit = 2131231804;

    public static final int ic_faq = 2131231805;

    public static final int ic_feedback = 2131231806;

    public static final int ic_female = 2131231807;

    public static final int ic_filter = 2131231808;

    public static final int ic_form = 2131231809;

    public static final int ic_gallery = 2131231810;

    public static final int ic_general_information = 2131231811;

    public static final int ic_handicrafts = 2131231813;

    public static final int ic_help = 2131231815;

    public static final int ic_home = 2131231816;

    public static final int ic_hospital = 2131231817;

    public static final int ic_hotel = 2131231818;

    public static final int ic_important_websites = 2131231819;

    public static final int ic_introduce = 2131231820;

    public static final int ic_iran_flag = 2131231821;

    public static final int ic_language = 2131231826;

    public static final int ic_launcher_background = 2131231827;

    public static final int ic_launcher_foreground = 2131231828;

    public static final int ic_letter_template = 2131231829;

    public static final int ic_like = 2131231830;

    public static final int ic_like_fill = 2131231831;

    public static final int ic_like_poi_empty = 2131231832;

    public static final int ic_like_thumb = 2131231833;

    public static final int ic_like_thumb_filled = 2131231834;

    public static final int ic_live_bus_button = 2131231835;

    public static final int ic_location = 2131231836;

    public static final int ic_location_arrow = 2131231837;

    public static final int ic_location_arrow_small = 2131231838;

    public static final int ic_lottery = 2131231840;

    public static final int ic_male = 2131231844;

    public static final int ic_manager_chat = 2131231845;

    public static final int ic_map_background = 2131231846;

    public static final int ic_map_mode = 2131231847;

    public static final int ic_map_poi = 2131231848;

    public static final int ic_mayor = 2131231851;

    public static final int ic_meeting = 2131231852;

    public static final int ic_menu = 2131231857;

    public static final int ic_message = 2131231859;

    public static final int ic_mobile = 2131231860;

    public static final int ic_motorcycle = 2131231861;

    public static final int ic_municipal_messages = 2131231870;

    public static final int ic_my_car = 2131231871;

    public static final int ic_my_location = 2131231872;

    public static final int ic_my_resume = 2131231873;

    public static final int ic_neighbours = 2131231874;

    public static final int ic_new_cartable = 2131231875;

    public static final int ic_news = 2131231876;

    public static final int ic_normal_forms = 2131231877;

    public static final int ic_nowruz = 2131231878;

    public static final int ic_off_record = 2131231879;

    public static final int ic_offline = 2131231880;

    public static final int ic_online = 2131231881;

    public static final int ic_other_location = 2131231882;

    public static final int ic_ownership = 2131231883;

    public static final int ic_parking = 2131231884;

    public static final int ic_pause = 2131231887;

    public static final int ic_payment = 2131231888;

    public static final int ic_pelak = 2131231889;

    public static final int ic_play = 2131231890;

    public static final int ic_plus = 2131231891;

    public static final int ic_poeple_talk = 2131231892;

    public static final int ic_poi_bookmark = 2131231893;

    public static final int ic_poi_bookmark_fill = 2131231894;

    public static final int ic_poi_comment = 2131231895;

    public static final int ic_poi_share = 2131231896;

    public static final int ic_project = 2131231898;

    public static final int ic_property = 2131231899;

    public static final int ic_public_transportation = 2131231900;

    public static final int ic_recieve_chat = 2131231901;

    public static final int ic_record = 2131231902;

    public static final int ic_recycle = 2131231903;

    public static final int ic_recycle_icon = 2131231904;

    public static final int ic_recycle_price_list = 2131231905;

    public static final int ic_refresh = 2131231907;

    public static final int ic_renovation_debt = 2131231908;

    public static final int ic_report = 2131231909;

    public static final int ic_request_137 = 2131231910;

    public static final int ic_sale_history = 2131231912;

    public static final int ic_save_poi = 2131231916;

    public static final int ic_search = 2131231919;

    public static final int ic_seen_chat = 2131231921;

    public static final int ic_send_chat = 2131231922;

    public static final int ic_send_message = 2131231923;

    public static final int ic_services = 2131231925;

    public static final int ic_setting = 2131231926;

    public static final int ic_share = 2131231928;

    public static final int ic_show_image = 2131231929;

    public static final int ic_signature = 2131231930;

    public static final int ic_signin = 2131231931;

    public static final int ic_signout = 2131231932;

    public static final int ic_site = 2131231934;

    public static final int ic_sos = 2131231935;

    public static final int ic_sos_text = 2131231936;

    public static final int ic_sound = 2131231937;

    public static final int ic_star_empty_small = 2131231938;

    public static final int ic_star_fill_small = 2131231939;

    public static final int ic_store = 2131231940;

    public static final int ic_taxi_live_button = 2131231941;

    public static final int ic_taxi_live_location = 2131231942;

    public static final int ic_telephone = 2131231944;

    public static final int ic_time = 2131231945;

    public static final int ic_tourism = 2131231947;

    public static final int ic_tourism_home = 2131231948;

    public static final int ic_trace = 2131231949;

    public static final int ic_traffic = 2131231950;

    public static final int ic_traffic_light = 2131231951;

    public static final int ic_upload = 2131231953;

    public static final int ic_urgent = 2131231954;

    public static final int ic_video = 2131231955;

    public static final int ic_visit = 2131231956;

    public static final int ic_whats_up = 2131231957;

    public static final int ic_winner = 2131231958;

    public static final int ic_work_hour = 2131231959;

    public static final int ic_workers = 2131231960;

    public static final int icon_background = 2131231964;

    public static final int selected_dot = 2131232040;

    public static final int slider_tab_selector = 2131232042;

    public static final int sos_background = 2131232043;

    public static final int unselected_dot = 2131232048;
  }

  public static final class font {
    private font() {}

    public static final int en = 2131296257;

    public static final int fa = 2131296258;

    public static final int fa2 = 2131296259;
  }

  public static final class id {
    private id() {}

    public static final int about = 2131361808;

    public static final int aboutMeFragment = 2131361809;

    public static final int action_aboutMeFragment_to_biorhythmFragment = 2131361847;

    public static final int action_aboutMeFragment_to_cartableFragment = 2131361848;

    public static final int action_aboutMeFragment_to_homeFragment = 2131361849;

    public static final int action_aboutMeFragment_to_profileFragment = 2131361850;

    public static final int action_aboutMeFragment_to_userCreditFragment = 2131361851;

    public static final int action_addAutomationFragment_to_automationListFragment = 2131361852;

    public static final int action_addPoiFragment_to_myPoiFragment = 2131361853;

    public static final int action_addRequestFragment_to_allRequestListFragment = 2131361854;

    public static final int action_allRequestListFragment_to_addRequestFragment = 2131361855;

    public static final int action_allRequestListFragment_to_requestDetailFragment = 2131361856;

    public static final int action_allRequestListFragment_to_requestFragment = 2131361857;

    public static final int action_attractionFragment_to_tourismListFragment = 2131361858;

    public static final int action_automationListFragment_to_addAutomationFragment = 2131361859;

    public static final int action_automationListFragment_to_detailAutomationFragment = 2131361860;

    public static final int action_automationListFragment_to_requestFragment = 2131361861;

    public static final int action_biorhythmFragment_to_aboutMeFragment = 2131361869;

    public static final int action_carAssistanceFragment_to_transportationFragment = 2131361870;

    public static final int action_carAssistanceHistoryFragment_to_transportationFragment = 2131361871;

    public static final int action_carFunctionFragment_to_myCarDetailFragment = 2131361872;

    public static final int action_carLiveFragment_to_myCarDetailFragment = 2131361873;

    public static final int action_carPathHistoryFragment_to_myCarDetailFragment = 2131361874;

    public static final int action_cartableFragment_to_aboutMeFragment = 2131361875;

    public static final int action_civilProjectsFragment_to_homeFragment = 2131361876;

    public static final int action_civilProjectsFragment_to_whatsUpFragment = 2131361877;

    public static final int action_detailAutomationFragment_to_automationListFragment = 2131361880;

    public static final int action_digitalGovernmentFragment_to_dynamicFormHistoryFragment = 2131361881;

    public static final int action_digitalGovernmentFragment_to_homeFragment = 2131361882;

    public static final int action_digitalGovernmentFragment_to_importantWebsiteFragment = 2131361883;

    public static final int action_digitalGovernmentFragment_to_normalFormHistoryFragment = 2131361884;

    public static final int action_discountFragment_to_generalInfoFragment = 2131361885;

    public static final int action_discountFragment_to_homeFragment = 2131361886;

    public static final int action_discountFragment_to_lotteryFragment = 2131361887;

    public static final int action_dynamicFormDetailFragment_to_dynamicFormHistoryFragment = 2131361889;

    public static final int action_dynamicFormGroupFragment_to_dynamicFormHistoryFragment = 2131361890;

    public static final int action_dynamicFormGroupFragment_to_dynamicFormListFragment = 2131361891;

    public static final int action_dynamicFormHistoryFragment_to_digitalGovernmentFragment = 2131361892;

    public static final int action_dynamicFormHistoryFragment_to_dynamicFormDetailFragment = 2131361893;

    public static final int action_dynamicFormHistoryFragment_to_dynamicFormGroupFragment = 2131361894;

    public static final int action_dynamicFormListFragment_to_dynamicFormGroupFragment = 2131361895;

    public static final int action_dynamicFormListFragment_to_dynamicFormNewFragment = 2131361896;

    public static final int action_dynamicFormNewFragment_to_dynamicFormListFragment = 2131361897;

    public static final int action_educationFragment_to_generalInformationFragment = 2131361898;

    public static final int action_emergencyCallFragment_to_generalInformationFragment = 2131361899;

    public static final int action_faqFragment_to_generalInformationFragment = 2131361900;

    public static final int action_favoriteLocationFragment_to_homeFragment = 2131361901;

    public static final int action_favoriteLocationFragment_to_mapServicesFragment = 2131361902;

    public static final int action_favoriteLocationFragment_to_myPoiFragment = 2131361903;

    public static final int action_favoriteLocationFragment_to_otherPoiListFragment = 2131361904;

    public static final int action_favoriteLocationFragment_to_savedPoiListFragment = 2131361905;

    public static final int action_fragmentMunicipalMessages_to_requestFragment = 2131361906;

    public static final int action_generalInfoFragment_to_discountFragment = 2131361907;

    public static final int action_generalInfoFragment_to_neighboursFragment = 2131361908;

    public static final int action_generalInfoFragment_to_tourismListFragment = 2131361909;

    public static final int action_generalInfoFragment_to_whatsUpFragment = 2131361910;

    public static final int action_generalInformationFragment_to_educationFragment = 2131361911;

    public static final int action_generalInformationFragment_to_emergencyCallFragment = 2131361912;

    public static final int action_generalInformationFragment_to_faqFragment = 2131361913;

    public static final int action_generalInformationFragment_to_homeFragment = 2131361914;

    public static final int action_generalInformationFragment_to_newsFragment = 2131361915;

    public static final int action_generalInformationFragment_to_urgentFragment = 2131361916;

    public static final int action_homeFragment_to_aboutMeFragment = 2131361917;

    public static final int action_homeFragment_to_civilProjectsFragment = 2131361918;

    public static final int action_homeFragment_to_digitalGovernmentFragment = 2131361919;

    public static final int action_homeFragment_to_discountFragment = 2131361920;

    public static final int action_homeFragment_to_favoriteLocationFragment = 2131361921;

    public static final int action_homeFragment_to_generalInfoFragment = 2131361922;

    public static final int action_homeFragment_to_generalInformationFragment = 2131361923;

    public static final int action_homeFragment_to_lotteryFragment = 2131361924;

    public static final int action_homeFragment_to_myCarFragment = 2131361925;

    public static final int action_homeFragment_to_neighboursFragment = 2131361926;

    public static final int action_homeFragment_to_profileFragment = 2131361927;

    public static final int action_homeFragment_to_propertyFragment = 2131361928;

    public static final int action_homeFragment_to_recycleFragment = 2131361929;

    public static final int action_homeFragment_to_requestFragment = 2131361930;

    public static final int action_homeFragment_to_settingFragment = 2131361931;

    public static final int action_homeFragment_to_tourismListFragment = 2131361932;

    public static final int action_homeFragment_to_transportationFragment = 2131361933;

    public static final int action_homeFragment_to_whatsUpFragment = 2131361934;

    public static final int action_importantWebsiteFragment_to_digitalGovernmentFragment = 2131361936;

    public static final int action_liveBusFragment_to_liveBusReportFragment = 2131361937;

    public static final int action_liveBusFragment_to_transportationFragment = 2131361938;

    public static final int action_liveBusReportFragment_to_liveBusFragment = 2131361939;

    public static final int action_liveTaxiFragment_to_transportationFragment = 2131361940;

    public static final int action_lotteryFragment_to_discountFragment = 2131361941;

    public static final int action_lotteryFragment_to_homeFragment = 2131361942;

    public static final int action_lotteryFragment_to_lotteryWinnersFragment = 2131361943;

    public static final int action_lotteryWinnersFragment_to_lotteryFragment = 2131361944;

    public static final int action_managerChatFragment_to_managerChatListFragment = 2131361945;

    public static final int action_managerChatListFragment_to_managerChatFragment = 2131361946;

    public static final int action_managerChatListFragment_to_requestFragment = 2131361947;

    public static final int action_mapServicesFragment_to_favoriteLocationFragment = 2131361948;

    public static final int action_mapServicesFragment_to_serviceMapFragment = 2131361949;

    public static final int action_mapServicesFragment_to_serviceMapListFragment = 2131361950;

    public static final int action_myCarDetailFragment_to_carFunctionFragment = 2131361956;

    public static final int action_myCarDetailFragment_to_carLiveFragment = 2131361957;

    public static final int action_myCarDetailFragment_to_carPathHistoryFragment = 2131361958;

    public static final int action_myCarDetailFragment_to_myCarListFragment = 2131361959;

    public static final int action_myCarDetailFragment_to_submitOrEditCarFragment = 2131361960;

    public static final int action_myCarFragment_to_homeFragment = 2131361961;

    public static final int action_myCarFragment_to_myCarListFragment = 2131361962;

    public static final int action_myCarListFragment_to_myCarDetailFragment = 2131361963;

    public static final int action_myCarListFragment_to_myCarFragment = 2131361964;

    public static final int action_myCarListFragment_to_submitOrEditCarFragment = 2131361965;

    public static final int action_myPoiFragment_to_addPoiFragment = 2131361966;

    public static final int action_myPoiFragment_to_favoriteLocationFragment = 2131361967;

    public static final int action_myPoiFragment_to_poiMapFragment = 2131361968;

    public static final int action_neighboursFragment_to_generalInfoFragment = 2131361969;

    public static final int action_neighboursFragment_to_homeFragment = 2131361970;

    public static final int action_newsFragment_to_generalInformationFragment = 2131361971;

    public static final int action_newsFragment_to_oldNewsFragment = 2131361972;

    public static final int action_normalFormHistoryFragment_to_digitalGovernmentFragment = 2131361973;

    public static final int action_normalFormHistoryFragment_to_normalFormListFragment = 2131361974;

    public static final int action_normalFormListFragment_to_normalFormHistoryFragment = 2131361975;

    public static final int action_oldNewsFragment_to_newsFragment = 2131361976;

    public static final int action_operatorChatFragment_to_requestDetailFragment = 2131361977;

    public static final int action_otherPoiListFragment_to_favoriteLocationFragment = 2131361978;

    public static final int action_otherPoiListFragment_to_poiMapFragment = 2131361979;

    public static final int action_otpFragment_to_homeFragment = 2131361980;

    public static final int action_poiMapFragment_to_myPoiFragment = 2131361981;

    public static final int action_poiMapFragment_to_otherPoiListFragment = 2131361982;

    public static final int action_poiMapFragment_to_savedPoiListFragment = 2131361983;

    public static final int action_profileFragment_to_aboutMeFragment = 2131361984;

    public static final int action_profileFragment_to_homeFragment = 2131361985;

    public static final int action_propertyFragment_to_homeFragment = 2131361986;

    public static final int action_recycleActiveFragment_to_recycleAddEditFragment = 2131361987;

    public static final int action_recycleActiveFragment_to_recycleFragment = 2131361988;

    public static final int action_recycleAddEditFragment_to_recycleActiveFragment = 2131361989;

    public static final int action_recycleAddEditFragment_to_recycleSoldFragment = 2131361990;

    public static final int action_recycleFragment_to_homeFragment = 2131361991;

    public static final int action_recycleFragment_to_recycleActiveFragment = 2131361992;

    public static final int action_recycleFragment_to_recyclePriceListFragment = 2131361993;

    public static final int action_recycleFragment_to_recycleSoldFragment = 2131361994;

    public static final int action_recyclePriceListFragment_to_recycleFragment = 2131361995;

    public static final int action_recycleSoldFragment_to_recycleAddEditFragment = 2131361996;

    public static final int action_recycleSoldFragment_to_recycleFragment = 2131361997;

    public static final int action_requestDetailFragment_to_allRequestListFragment = 2131361998;

    public static final int action_requestDetailFragment_to_operatorChatFragment = 2131361999;

    public static final int action_requestFragment_to_allRequestListFragment = 2131362000;

    public static final int action_requestFragment_to_automationListFragment = 2131362001;

    public static final int action_requestFragment_to_fragmentMunicipalMessages = 2131362002;

    public static final int action_requestFragment_to_homeFragment = 2131362003;

    public static final int action_requestFragment_to_managerChatListFragment = 2131362004;

    public static final int action_savedPoiListFragment_to_favoriteLocationFragment = 2131362005;

    public static final int action_savedPoiListFragment_to_poiMapFragment = 2131362006;

    public static final int action_serviceMapFragment_to_mapServicesFragment = 2131362007;

    public static final int action_serviceMapListFragment_to_mapServicesFragment = 2131362008;

    public static final int action_serviceMapListFragment_to_tourismListFragment = 2131362009;

    public static final int action_serviceMapListFragment_to_urgentFragment = 2131362010;

    public static final int action_settingFragment_to_homeFragment = 2131362011;

    public static final int action_signinFragment_to_homeFragment = 2131362012;

    public static final int action_signinFragment_to_otpFragment = 2131362013;

    public static final int action_signinFragment_to_signupFragment = 2131362014;

    public static final int action_signupFragment_to_homeFragment = 2131362015;

    public static final int action_signupFragment_to_otpFragment = 2131362016;

    public static final int action_signupFragment_to_signinFragment = 2131362017;

    public static final int action_splashFragment_to_homeFragment = 2131362018;

    public static final int action_splashFragment_to_otpFragment = 2131362019;

    public static final int action_splashFragment_to_signinFragment = 2131362020;

    public static final int action_splashFragment_to_signupFragment = 2131362021;

    public static final int action_submitOrEditCarFragment_to_myCarDetailFragment = 2131362022;

    public static final int action_submitOrEditCarFragment_to_myCarListFragment = 2131362023;

    public static final int action_tourismListFragment_to_attractionFragment = 2131362025;

    public static final int action_tourismListFragment_to_generalInfoFragment = 2131362026;

    public static final int action_tourismListFragment_to_homeFragment = 2131362027;

    public static final int action_tourismListFragment_to_serviceMapListFragment = 2131362028;

    public static final int action_transportationFragment_to_carAssistanceFragment = 2131362029;

    public static final int action_transportationFragment_to_carAssistanceHistoryFragment = 2131362030;

    public static final int action_transportationFragment_to_homeFragment = 2131362031;

    public static final int action_transportationFragment_to_liveBusFragment = 2131362032;

    public static final int action_transportationFragment_to_liveTaxiFragment = 2131362033;

    public static final int action_urgentFragment_to_generalInformationFragment = 2131362034;

    public static final int action_urgentFragment_to_serviceMapListFragment = 2131362035;

    public static final int action_userCreditFragment_to_aboutMeFragment = 2131362036;

    public static final int action_whatsUpFragment_to_civilProjectsFragment = 2131362037;

    public static final int action_whatsUpFragment_to_generalInfoFragment = 2131362038;

    public static final int action_whatsUpFragment_to_homeFragment = 2131362039;

    public static final int addAutomationFragment = 2131362043;

    public static final int addPoiFragment = 2131362044;

    public static final int addRequestFragment = 2131362045;

    public static final int adsLoading = 2131362048;

    public static final int allRequestListFragment = 2131362052;

    public static final int aparatView = 2131362060;

    public static final int attractionFragment = 2131362067;

    public static final int attractionRate = 2131362068;

    public static final int attractionType = 2131362069;

    public static final int automationListFragment = 2131362075;

    public static final int bannerSlider = 2131362076;

    public static final int base_navigation = 2131362078;

    public static final int biorhythmFragment = 2131362083;

    public static final int bottom = 2131362085;

    public static final int btn = 2131362095;

    public static final int btnActions = 2131362096;

    public static final int btnAdd = 2131362097;

    public static final int btnAddNew = 2131362098;

    public static final int btnAddPoi = 2131362099;

    public static final int btnBack = 2131362100;

    public static final int btnBazaar = 2131362101;

    public static final int btnCancel = 2131362102;

    public static final int btnCancelLocation = 2131362103;

    public static final int btnChart = 2131362104;

    public static final int btnChat = 2131362105;

    public static final int btnCity = 2131362106;

    public static final int btnClear = 2131362107;

    public static final int btnClose = 2131362108;

    public static final int btnConfirm = 2131362109;

    public static final int btnConfirmLocation = 2131362110;

    public static final int btnController = 2131362111;

    public static final int btnDelete = 2131362112;

    public static final int btnDelete2 = 2131362113;

    public static final int btnDeleteForm = 2131362114;

    public static final int btnDeleteImage = 2131362115;

    public static final int btnDeleteVoice = 2131362116;

    public static final int btnDirect = 2131362117;

    public static final int btnDirection = 2131362118;

    public static final int btnDownload = 2131362119;

    public static final int btnEdit = 2131362120;

    public static final int btnEditImage = 2131362121;

    public static final int btnEditLocation = 2131362122;

    public static final int btnEnglish = 2131362123;

    public static final int btnFeedBack = 2131362124;

    public static final int btnFemale = 2131362125;

    public static final int btnFile = 2131362126;

    public static final int btnGrant = 2131362127;

    public static final int btnHere = 2131362128;

    public static final int btnImage = 2131362129;

    public static final int btnLine = 2131362130;

    public static final int btnLocation = 2131362131;

    public static final int btnLogin = 2131362132;

    public static final int btnMale = 2131362133;

    public static final int btnMap = 2131362134;

    public static final int btnMapLayout = 2131362135;

    public static final int btnMessage = 2131362136;

    public static final int btnMore = 2131362137;

    public static final int btnMyLocation = 2131362138;

    public static final int btnNegative = 2131362139;

    public static final int btnNewForm = 2131362140;

    public static final int btnNewRequest = 2131362141;

    public static final int btnNo = 2131362142;

    public static final int btnOk = 2131362143;

    public static final int btnOpenComments = 2131362144;

    public static final int btnOperatorComment = 2131362145;

    public static final int btnPay = 2131362146;

    public static final int btnPayment = 2131362147;

    public static final int btnPersian = 2131362148;

    public static final int btnPlay = 2131362149;

    public static final int btnPlayVoice = 2131362150;

    public static final int btnPlayer = 2131362151;

    public static final int btnPositive = 2131362152;

    public static final int btnPostalCode = 2131362153;

    public static final int btnProceed = 2131362154;

    public static final int btnRecord = 2131362155;

    public static final int btnRefresh = 2131362156;

    public static final int btnRegister = 2131362157;

    public static final int btnRenewalCode = 2131362158;

    public static final int btnResponse = 2131362159;

    public static final int btnSave = 2131362160;

    public static final int btnShare = 2131362161;

    public static final int btnShow = 2131362162;

    public static final int btnSignature = 2131362163;

    public static final int btnSimulation = 2131362164;

    public static final int btnSite = 2131362165;

    public static final int btnSos = 2131362166;

    public static final int btnStart = 2131362167;

    public static final int btnState = 2131362168;

    public static final int btnStation = 2131362169;

    public static final int btnStop = 2131362170;

    public static final int btnStore = 2131362171;

    public static final int btnSubmit = 2131362172;

    public static final int btnSubmitComment = 2131362173;

    public static final int btnTemplate = 2131362174;

    public static final int btnTraffic = 2131362175;

    public static final int btnType = 2131362176;

    public static final int btnUpdateProfile = 2131362177;

    public static final int btnUpload = 2131362178;

    public static final int btnUrl = 2131362179;

    public static final int btnView = 2131362180;

    public static final int btnVillage = 2131362181;

    public static final int btnVoice = 2131362182;

    public static final int btnWinners = 2131362183;

    public static final int btnYes = 2131362184;

    public static final int carAssistanceFragment = 2131362198;

    public static final int carAssistanceHistoryFragment = 2131362199;

    public static final int carFunctionFragment = 2131362200;

    public static final int carLiveFragment = 2131362201;

    public static final int carPathHistoryFragment = 2131362202;

    public static final int cartableFragment = 2131362204;

    public static final int cb = 2131362205;

    public static final int cbCar = 2131362206;

    public static final int cbMotor = 2131362207;

    public static final int cbPublic = 2131362208;

    public static final int cbRules = 2131362209;

    public static final int chart = 2131362218;

    public static final int chartEmo = 2131362219;

    public static final int chartI = 2131362220;

    public static final int chartP = 2131362221;

    public static final int chip = 2131362224;

    public static final int chipInstant = 2131362225;

    public static final int chipNational = 2131362226;

    public static final int chipNeedPayment = 2131362227;

    public static final int chipNew = 2131362228;

    public static final int chipPaid = 2131362229;

    public static final int chipState = 2131362230;

    public static final int civilProjectsFragment = 2131362233;

    public static final int comment = 2131362241;

    public static final int confirm = 2131362243;

    public static final int cvAccommodation = 2131362263;

    public static final int cvActive = 2131362264;

    public static final int cvAllServices = 2131362265;

    public static final int cvAttraction = 2131362266;

    public static final int cvAuction = 2131362267;

    public static final int cvAutomation = 2131362268;

    public static final int cvBig = 2131362269;

    public static final int cvBiorhythm = 2131362270;

    public static final int cvCamera = 2131362271;

    public static final int cvCar = 2131362272;

    public static final int cvCartable = 2131362273;

    public static final int cvCharity = 2131362274;

    public static final int cvCivil = 2131362275;

    public static final int cvComment = 2131362276;

    public static final int cvConference = 2131362277;

    public static final int cvCredit = 2131362278;

    public static final int cvCustoms = 2131362279;

    public static final int cvDebt = 2131362280;

    public static final int cvDelete = 2131362281;

    public static final int cvDetail = 2131362282;

    public static final int cvDirection = 2131362283;

    public static final int cvDiscount = 2131362284;

    public static final int cvEdit = 2131362285;

    public static final int cvEditCar = 2131362286;

    public static final int cvEducation = 2131362287;

    public static final int cvEmergency = 2131362288;

    public static final int cvFaq = 2131362289;

    public static final int cvGallery = 2131362290;

    public static final int cvGetFault = 2131362291;

    public static final int cvGetWork = 2131362292;

    public static final int cvHandicrafts = 2131362293;

    public static final int cvHotel = 2131362294;

    public static final int cvImage = 2131362295;

    public static final int cvLast = 2131362296;

    public static final int cvLive = 2131362297;

    public static final int cvLo = 2131362298;

    public static final int cvLogo = 2131362299;

    public static final int cvLottery = 2131362300;

    public static final int cvManagerChatList = 2131362301;

    public static final int cvMap = 2131362302;

    public static final int cvMapService = 2131362303;

    public static final int cvMeeting = 2131362304;

    public static final int cvMotor = 2131362305;

    public static final int cvMunicipalMessages = 2131362306;

    public static final int cvMyLocation = 2131362307;

    public static final int cvMyPoi = 2131362308;

    public static final int cvNeighbours = 2131362309;

    public static final int cvNews = 2131362310;

    public static final int cvOtherPoi = 2131362311;

    public static final int cvParking = 2131362312;

    public static final int cvPathHistory = 2131362313;

    public static final int cvPrice = 2131362314;

    public static final int cvProfile = 2131362315;

    public static final int cvRent = 2131362316;

    public static final int cvRepairHistory = 2131362317;

    public static final int cvRequestList = 2131362318;

    public static final int cvResume = 2131362319;

    public static final int cvRow = 2131362320;

    public static final int cvSavePoi = 2131362321;

    public static final int cvSendWork = 2131362322;

    public static final int cvSignature = 2131362323;

    public static final int cvSpeed = 2131362324;

    public static final int cvSpeedChart = 2131362325;

    public static final int cvStopReports = 2131362326;

    public static final int cvSubmitCar = 2131362327;

    public static final int cvTaxes = 2131362328;

    public static final int cvTraffic = 2131362329;

    public static final int cvUrgent = 2131362330;

    public static final int cvVoice = 2131362331;

    public static final int cvWorkReport = 2131362332;

    public static final int cvWorkers = 2131362333;

    public static final int date = 2131362335;

    public static final int detailAutomationFragment = 2131362352;

    public static final int digitalGovernmentFragment = 2131362354;

    public static final int discountFragment = 2131362361;

    public static final int drawer = 2131362371;

    public static final int dynamicFormDetailFragment = 2131362377;

    public static final int dynamicFormGroupFragment = 2131362378;

    public static final int dynamicFormHistoryFragment = 2131362379;

    public static final int dynamicFormListFragment = 2131362380;

    public static final int dynamicFormNewFragment = 2131362381;

    public static final int educationFragment = 2131362399;

    public static final int emergencyCallFragment = 2131362402;

    public static final int emoji = 2131362403;

    public static final int en = 2131362404;

    public static final int et1 = 2131362409;

    public static final int et2 = 2131362410;

    public static final int et3 = 2131362411;

    public static final int et4 = 2131362412;

    public static final int exit = 2131362413;

    public static final int fa = 2131362418;

    public static final int faqFragment = 2131362420;

    public static final int favoriteLocationFragment = 2131362421;

    public static final int filter = 2131362426;

    public static final int footer = 2131362435;

    public static final int fragmentMunicipalMessages = 2131362437;

    public static final int generalInfoFragment = 2131362444;

    public static final int generalInformationFragment = 2131362445;

    public static final int header = 2131362456;

    public static final int help = 2131362459;

    public static final int homeFragment = 2131362463;

    public static final int icon = 2131362468;

    public static final int iconVoice = 2131362469;

    public static final int image = 2131362475;

    public static final int imageSlide = 2131362476;

    public static final int img = 2131362477;

    public static final int img1 = 2131362478;

    public static final int img2 = 2131362479;

    public static final int img3 = 2131362480;

    public static final int img4 = 2131362481;

    public static final int img5 = 2131362482;

    public static final int img6 = 2131362483;

    public static final int imgAttraction = 2131362484;

    public static final int imgAvatar = 2131362485;

    public static final int imgBack = 2131362486;

    public static final int imgBioRhythm = 2131362487;

    public static final int imgBookmark = 2131362488;

    public static final int imgCalendar = 2131362489;

    public static final int imgCancelCb = 2131362490;

    public static final int imgCancelDatePicker = 2131362491;

    public static final int imgCancelImage = 2131362492;

    public static final int imgCancelLocation = 2131362493;

    public static final int imgCancelRb = 2131362494;

    public static final int imgCancelSignature = 2131362495;

    public static final int imgCancelSl = 2131362496;

    public static final int imgCancelTimePicker = 2131362497;

    public static final int imgCancelVoice = 2131362498;

    public static final int imgCar = 2131362499;

    public static final int imgCartable = 2131362500;

    public static final int imgCharity = 2131362501;

    public static final int imgClear = 2131362502;

    public static final int imgCloseMenu = 2131362503;

    public static final int imgColor = 2131362504;

    public static final int imgComment = 2131362505;

    public static final int imgContentType = 2131362506;

    public static final int imgCredit = 2131362507;

    public static final int imgDebt = 2131362508;

    public static final int imgDelete = 2131362509;

    public static final int imgDetail = 2131362510;

    public static final int imgDigitalGovernment = 2131362511;

    public static final int imgDirection = 2131362512;

    public static final int imgDiscount = 2131362513;

    public static final int imgDislike = 2131362514;

    public static final int imgEducation = 2131362515;

    public static final int imgEmergencyCall = 2131362516;

    public static final int imgExtra = 2131362517;

    public static final int imgFaq = 2131362518;

    public static final int imgFilter = 2131362519;

    public static final int imgGo = 2131362520;

    public static final int imgHelp = 2131362521;

    public static final int imgIcon = 2131362522;

    public static final int imgImage = 2131362523;

    public static final int imgLeft = 2131362524;

    public static final int imgLike = 2131362525;

    public static final int imgLocation = 2131362526;

    public static final int imgLogo = 2131362527;

    public static final int imgLottery = 2131362528;

    public static final int imgManagerChat = 2131362529;

    public static final int imgMeeting = 2131362530;

    public static final int imgMessage = 2131362531;

    public static final int imgMobile = 2131362532;

    public static final int imgNew = 2131362533;

    public static final int imgNews = 2131362534;

    public static final int imgOnline = 2131362535;

    public static final int imgPhone = 2131362536;

    public static final int imgProfile = 2131362537;

    public static final int imgProject = 2131362538;

    public static final int imgProperty = 2131362539;

    public static final int imgRequest = 2131362540;

    public static final int imgRight = 2131362541;

    public static final int imgSave = 2131362542;

    public static final int imgScore = 2131362543;

    public static final int imgSearch = 2131362544;

    public static final int imgSend = 2131362545;

    public static final int imgServices = 2131362546;

    public static final int imgShare = 2131362547;

    public static final int imgSignature = 2131362548;

    public static final int imgSlider = 2131362549;

    public static final int imgStar = 2131362550;

    public static final int imgStatus = 2131362551;

    public static final int imgTime = 2131362552;

    public static final int imgTourism = 2131362553;

    public static final int imgTraffic = 2131362554;

    public static final int imgTransportation = 2131362555;

    public static final int imgUrgent = 2131362556;

    public static final int imgVisit = 2131362557;

    public static final int imgVoice = 2131362558;

    public static final int importantWebsiteFragment = 2131362568;

    public static final int inputAddress = 2131362572;

    public static final int inputAllWeight = 2131362573;

    public static final int inputAmount = 2131362574;

    public static final int inputApartment = 2131362575;

    public static final int inputAudience = 2131362576;

    public static final int inputBillingID = 2131362577;

    public static final int inputBirthDay = 2131362578;

    public static final int inputBlockCode = 2131362579;

    public static final int inputBudget = 2131362580;

    public static final int inputBudgetSupplier = 2131362581;

    public static final int inputBuilding = 2131362582;

    public static final int inputBusNumberInDestination = 2131362583;

    public static final int inputBusNumberInTerminal = 2131362584;

    public static final int inputBusNumberMoving = 2131362585;

    public static final int inputBusNumberOnThrWay = 2131362586;

    public static final int inputBusType = 2131362587;

    public static final int inputCarColor = 2131362588;

    public static final int inputCarDestination = 2131362589;

    public static final int inputCarNo = 2131362590;

    public static final int inputCarOrigin = 2131362591;

    public static final int inputCarType = 2131362592;

    public static final int inputCity = 2131362593;

    public static final int inputCityOrVillage = 2131362594;

    public static final int inputClass = 2131362595;

    public static final int inputComment = 2131362596;

    public static final int inputConsultant = 2131362597;

    public static final int inputContent = 2131362598;

    public static final int inputContractor = 2131362599;

    public static final int inputDate = 2131362600;

    public static final int inputDate2 = 2131362601;

    public static final int inputDateTime = 2131362602;

    public static final int inputDriverName = 2131362603;

    public static final int inputDriverPhone = 2131362604;

    public static final int inputEDate = 2131362605;

    public static final int inputEducation = 2131362606;

    public static final int inputEmployer = 2131362607;

    public static final int inputEndDate = 2131362608;

    public static final int inputExDate = 2131362609;

    public static final int inputFamily = 2131362610;

    public static final int inputFirstArrived = 2131362611;

    public static final int inputGpsType = 2131362612;

    public static final int inputID = 2131362613;

    public static final int inputIMEI = 2131362614;

    public static final int inputImage = 2131362615;

    public static final int inputImportance = 2131362616;

    public static final int inputIssuingDate = 2131362617;

    public static final int inputJob = 2131362618;

    public static final int inputLastLeft = 2131362619;

    public static final int inputLetterNumber = 2131362620;

    public static final int inputLineName = 2131362621;

    public static final int inputLo = 2131362622;

    public static final int inputLocation = 2131362623;

    public static final int inputMailRoom = 2131362624;

    public static final int inputMaxArzMabar = 2131362625;

    public static final int inputMaxLevel = 2131362626;

    public static final int inputMaxPiece = 2131362627;

    public static final int inputMaxSath = 2131362628;

    public static final int inputMessage = 2131362629;

    public static final int inputName = 2131362630;

    public static final int inputNum1 = 2131362631;

    public static final int inputNum2 = 2131362632;

    public static final int inputNum3 = 2131362633;

    public static final int inputNumM1 = 2131362634;

    public static final int inputNumM2 = 2131362635;

    public static final int inputOperator = 2131362636;

    public static final int inputPahne = 2131362637;

    public static final int inputPassengers = 2131362638;

    public static final int inputPaymentCode = 2131362639;

    public static final int inputPaymentDate = 2131362640;

    public static final int inputPaymentStatus = 2131362641;

    public static final int inputPhone = 2131362642;

    public static final int inputPostalCde = 2131362643;

    public static final int inputPostalCode = 2131362644;

    public static final int inputPrizeMoney = 2131362645;

    public static final int inputPrizePercent = 2131362646;

    public static final int inputProperty = 2131362647;

    public static final int inputPropertyCode = 2131362648;

    public static final int inputRenewal = 2131362649;

    public static final int inputRequestCause = 2131362650;

    public static final int inputRequestType = 2131362651;

    public static final int inputSDate = 2131362652;

    public static final int inputSpeed = 2131362653;

    public static final int inputStartDate = 2131362654;

    public static final int inputState = 2131362655;

    public static final int inputStatus = 2131362656;

    public static final int inputString = 2131362657;

    public static final int inputStringList = 2131362658;

    public static final int inputSubject = 2131362659;

    public static final int inputTarakom = 2131362660;

    public static final int inputTemp = 2131362661;

    public static final int inputText = 2131362662;

    public static final int inputTime = 2131362663;

    public static final int inputTitle = 2131362664;

    public static final int inputTurn = 2131362665;

    public static final int inputType = 2131362666;

    public static final int inputVIN = 2131362667;

    public static final int inputVillage = 2131362668;

    public static final int inputWeight = 2131362669;

    public static final int inputZirPahne = 2131362670;

    public static final int introduce = 2131362672;

    public static final int layout = 2131362682;

    public static final int liveBusFragment = 2131362697;

    public static final int liveBusReportFragment = 2131362698;

    public static final int liveTaxiFragment = 2131362699;

    public static final int lo1 = 2131362701;

    public static final int loAction = 2131362702;

    public static final int loAddress = 2131362703;

    public static final int loAllWeight = 2131362704;

    public static final int loAmount = 2131362705;

    public static final int loAnalysis = 2131362706;

    public static final int loBackground = 2131362707;

    public static final int loBanner = 2131362708;

    public static final int loBioRhythm = 2131362709;

    public static final int loBirthDay = 2131362710;

    public static final int loBookmark = 2131362711;

    public static final int loBudgetSupplier = 2131362712;

    public static final int loBusLive = 2131362713;

    public static final int loBusNumberInDestination = 2131362714;

    public static final int loBusNumberInTerminal = 2131362715;

    public static final int loBusNumberMoving = 2131362716;

    public static final int loBusNumberOnThrWay = 2131362717;

    public static final int loButton = 2131362718;

    public static final int loButtons = 2131362719;

    public static final int loCarAssistance = 2131362720;

    public static final int loCarColor = 2131362721;

    public static final int loCarDestination = 2131362722;

    public static final int loCarNo = 2131362723;

    public static final int loCarOrigin = 2131362724;

    public static final int loCarType = 2131362725;

    public static final int loCartable = 2131362726;

    public static final int loCbList = 2131362727;

    public static final int loCharity = 2131362728;

    public static final int loChart = 2131362729;

    public static final int loCitizen = 2131362730;

    public static final int loCity = 2131362731;

    public static final int loCityName = 2131362732;

    public static final int loCityOrVillage = 2131362733;

    public static final int loClinics = 2131362734;

    public static final int loCode = 2131362735;

    public static final int loComment = 2131362736;

    public static final int loComments = 2131362737;

    public static final int loCommentsButtons = 2131362738;

    public static final int loConsultant = 2131362739;

    public static final int loContent = 2131362740;

    public static final int loCredit = 2131362741;

    public static final int loCritical = 2131362742;

    public static final int loData = 2131362743;

    public static final int loDate = 2131362744;

    public static final int loDate2 = 2131362745;

    public static final int loDatePicker = 2131362746;

    public static final int loDateTime = 2131362747;

    public static final int loDigitalGovernment = 2131362748;

    public static final int loDirection = 2131362749;

    public static final int loDiscount = 2131362750;

    public static final int loDislike = 2131362751;

    public static final int loDouble = 2131362752;

    public static final int loDragStores = 2131362753;

    public static final int loDrawer = 2131362754;

    public static final int loDriverName = 2131362755;

    public static final int loDriverPhone = 2131362756;

    public static final int loDynamic = 2131362757;

    public static final int loEducation = 2131362758;

    public static final int loEmergencyCall = 2131362759;

    public static final int loExDate = 2131362760;

    public static final int loFamily = 2131362761;

    public static final int loFaq = 2131362762;

    public static final int loFemale = 2131362763;

    public static final int loFilter = 2131362764;

    public static final int loFinancial = 2131362765;

    public static final int loFirstArrived = 2131362766;

    public static final int loGallery = 2131362767;

    public static final int loGender = 2131362768;

    public static final int loGpsType = 2131362769;

    public static final int loHospitals = 2131362770;

    public static final int loID = 2131362771;

    public static final int loImage = 2131362772;

    public static final int loImei = 2131362773;

    public static final int loImg = 2131362774;

    public static final int loImg1 = 2131362775;

    public static final int loImg2 = 2131362776;

    public static final int loImg3 = 2131362777;

    public static final int loImportance = 2131362778;

    public static final int loImportantSites = 2131362779;

    public static final int loInfo = 2131362780;

    public static final int loIns = 2131362781;

    public static final int loInteger = 2131362782;

    public static final int loJob = 2131362783;

    public static final int loLanguage = 2131362784;

    public static final int loLastLeft = 2131362785;

    public static final int loLeftImage = 2131362786;

    public static final int loLetterNo = 2131362787;

    public static final int loLetterNumber = 2131362788;

    public static final int loLicence = 2131362789;

    public static final int loLike = 2131362790;

    public static final int loLocation = 2131362791;

    public static final int loLogo = 2131362792;

    public static final int loLottery = 2131362793;

    public static final int loMailRoom = 2131362794;

    public static final int loMale = 2131362795;

    public static final int loManager = 2131362796;

    public static final int loManagerChat = 2131362797;

    public static final int loMapServices = 2131362798;

    public static final int loMeeting = 2131362799;

    public static final int loMessage = 2131362800;

    public static final int loMobile = 2131362801;

    public static final int loName = 2131362802;

    public static final int loNews = 2131362803;

    public static final int loNormal = 2131362804;

    public static final int loOperator = 2131362805;

    public static final int loPassengers = 2131362806;

    public static final int loPelak = 2131362807;

    public static final int loPelakM = 2131362808;

    public static final int loPerson = 2131362809;

    public static final int loPhone = 2131362810;

    public static final int loPlayer = 2131362811;

    public static final int loPostalCode = 2131362812;

    public static final int loPrizeMoney = 2131362813;

    public static final int loPrizePercent = 2131362814;

    public static final int loProject = 2131362815;

    public static final int loProperty = 2131362816;

    public static final int loRbList = 2131362817;

    public static final int loRefresh = 2131362818;

    public static final int loRegister = 2131362819;

    public static final int loRenewalCode = 2131362820;

    public static final int loRequest = 2131362821;

    public static final int loRequestCause = 2131362822;

    public static final int loRequestType = 2131362823;

    public static final int loRightImage = 2131362824;

    public static final int loRules = 2131362825;

    public static final int loSave = 2131362826;

    public static final int loSearchBar = 2131362827;

    public static final int loSend = 2131362828;

    public static final int loShare = 2131362829;

    public static final int loSignature = 2131362830;

    public static final int loSimulation = 2131362831;

    public static final int loSpeed = 2131362832;

    public static final int loState = 2131362833;

    public static final int loStatus = 2131362834;

    public static final int loString = 2131362835;

    public static final int loStringList = 2131362836;

    public static final int loStringMultiLine = 2131362837;

    public static final int loSubject = 2131362838;

    public static final int loSuggestion = 2131362839;

    public static final int loSum = 2131362840;

    public static final int loTaxiLive = 2131362841;

    public static final int loText = 2131362842;

    public static final int loTime = 2131362843;

    public static final int loTimePicker = 2131362844;

    public static final int loTitle = 2131362845;

    public static final int loTitles = 2131362846;

    public static final int loTourism = 2131362847;

    public static final int loTraffic = 2131362848;

    public static final int loTransportation = 2131362849;

    public static final int loTurn = 2131362850;

    public static final int loType = 2131362851;

    public static final int loUpdate = 2131362852;

    public static final int loUrgent = 2131362853;

    public static final int loVillage = 2131362854;

    public static final int loVisit = 2131362855;

    public static final int loVoice = 2131362856;

    public static final int loWeight = 2131362857;

    public static final int loading = 2131362858;

    public static final int loadingComments = 2131362859;

    public static final int loadingGallery = 2131362860;

    public static final int lotteryFragment = 2131362862;

    public static final int lotteryWinnersFragment = 2131362863;

    public static final int lottieAnimation = 2131362864;

    public static final int lyFilter = 2131362867;

    public static final int managerChatFragment = 2131362869;

    public static final int managerChatListFragment = 2131362870;

    public static final int mapServicesFragment = 2131362871;

    public static final int mapView = 2131362872;

    public static final int myCarDetailFragment = 2131362936;

    public static final int myCarFragment = 2131362937;

    public static final int myCarListFragment = 2131362938;

    public static final int myPoiFragment = 2131362939;

    public static final int navMain = 2131362940;

    public static final int navigation_drawer_container = 2131362949;

    public static final int neighboursFragment = 2131362952;

    public static final int newsFragment = 2131362956;

    public static final int normalFormHistoryFragment = 2131362961;

    public static final int normalFormListFragment = 2131362962;

    public static final int notConfirm = 2131362964;

    public static final int oldNewsFragment = 2131362969;

    public static final int operatorChatFragment = 2131362972;

    public static final int otherPoiListFragment = 2131362973;

    public static final int otpFragment = 2131362974;

    public static final int ownership = 2131362978;

    public static final int poiMapFragment = 2131362995;

    public static final int profileFragment = 2131363000;

    public static final int progress = 2131363001;

    public static final int progressBar = 2131363002;

    public static final int progressFinancial = 2131363003;

    public static final int progressPhysical = 2131363004;

    public static final int propertyFragment = 2131363007;

    public static final int rb = 2131363010;

    public static final int recycleActiveFragment = 2131363012;

    public static final int recycleAddEditFragment = 2131363013;

    public static final int recycleFragment = 2131363014;

    public static final int recyclePriceListFragment = 2131363015;

    public static final int recycleSoldFragment = 2131363016;

    public static final int refresh = 2131363020;

    public static final int report = 2131363022;

    public static final int requestDetailFragment = 2131363023;

    public static final int requestFragment = 2131363024;

    public static final int rvButtons = 2131363036;

    public static final int rvCB = 2131363037;

    public static final int rvCart = 2131363038;

    public static final int rvCartable = 2131363039;

    public static final int rvCategory = 2131363040;

    public static final int rvComments = 2131363041;

    public static final int rvData = 2131363042;

    public static final int rvEducation = 2131363043;

    public static final int rvEmoji = 2131363044;

    public static final int rvFaq = 2131363045;

    public static final int rvGroup = 2131363046;

    public static final int rvHistory = 2131363047;

    public static final int rvItems = 2131363048;

    public static final int rvLines = 2131363049;

    public static final int rvList = 2131363050;

    public static final int rvNews = 2131363051;

    public static final int rvRB = 2131363052;

    public static final int rvStations = 2131363053;

    public static final int rvTourism = 2131363054;

    public static final int rvWebsites = 2131363055;

    public static final int savedPoiListFragment = 2131363059;

    public static final int score = 2131363062;

    public static final int scroll = 2131363064;

    public static final int searchInput = 2131363069;

    public static final int second = 2131363094;

    public static final int seekbar = 2131363095;

    public static final int serviceMapFragment = 2131363099;

    public static final int serviceMapListFragment = 2131363100;

    public static final int setting = 2131363101;

    public static final int settingFragment = 2131363102;

    public static final int share = 2131363103;

    public static final int signatureView = 2131363110;

    public static final int signinFragment = 2131363111;

    public static final int signupFragment = 2131363112;

    public static final int slider = 2131363117;

    public static final int speedChart = 2131363128;

    public static final int splashFragment = 2131363129;

    public static final int star = 2131363140;

    public static final int subToolbar = 2131363149;

    public static final int submitOrEditCarFragment = 2131363151;

    public static final int swNearMe = 2131363154;

    public static final int swipeToRefresh = 2131363155;

    public static final int t1 = 2131363156;

    public static final int t2 = 2131363157;

    public static final int t3 = 2131363158;

    public static final int tab_layout = 2131363160;

    public static final int test = 2131363175;

    public static final int timer = 2131363193;

    public static final int title = 2131363194;

    public static final int toolbar = 2131363199;

    public static final int tourismListFragment = 2131363203;

    public static final int transportationFragment = 2131363211;

    public static final int txt = 2131363213;

    public static final int txt1 = 2131363214;

    public static final int txt2 = 2131363215;

    public static final int txt3 = 2131363216;

    public static final int txt30 = 2131363217;

    public static final int txtAddress = 2131363218;

    public static final int txtAmount = 2131363219;

    public static final int txtAnalysis = 2131363220;

    public static final int txtAppName = 2131363221;

    public static final int txtAuthor = 2131363222;

    public static final int txtBirthDay = 2131363223;

    public static final int txtBookmark = 2131363224;

    public static final int txtCalendar = 2131363225;

    public static final int txtCaption = 2131363226;

    public static final int txtCategory = 2131363227;

    public static final int txtCbList = 2131363228;

    public static final int txtCbListTitle = 2131363229;

    public static final int txtCity = 2131363230;

    public static final int txtCityName = 2131363231;

    public static final int txtComment = 2131363232;

    public static final int txtCompany = 2131363233;

    public static final int txtCompanyName = 2131363234;

    public static final int txtContent = 2131363235;

    public static final int txtContentTitle = 2131363236;

    public static final int txtContentType = 2131363237;

    public static final int txtCount = 2131363238;

    public static final int txtCritical = 2131363239;

    public static final int txtDate = 2131363240;

    public static final int txtDatePicker = 2131363241;

    public static final int txtDatePickerTitle = 2131363242;

    public static final int txtDateTime = 2131363243;

    public static final int txtDebt = 2131363244;

    public static final int txtDescription = 2131363245;

    public static final int txtDetail = 2131363246;

    public static final int txtDisAllow = 2131363247;

    public static final int txtDislike = 2131363248;

    public static final int txtDouble = 2131363249;

    public static final int txtEndDate = 2131363250;

    public static final int txtEndTime = 2131363251;

    public static final int txtEnglish = 2131363252;

    public static final int txtError = 2131363253;

    public static final int txtExplanations = 2131363254;

    public static final int txtFemale = 2131363255;

    public static final int txtFileNAme = 2131363256;

    public static final int txtFinancial = 2131363257;

    public static final int txtFromDate = 2131363258;

    public static final int txtFuel = 2131363259;

    public static final int txtImage = 2131363260;

    public static final int txtImageTitle = 2131363261;

    public static final int txtImei = 2131363262;

    public static final int txtImportance = 2131363263;

    public static final int txtIns = 2131363264;

    public static final int txtInsurance = 2131363265;

    public static final int txtInteger = 2131363266;

    public static final int txtIntro = 2131363267;

    public static final int txtLanguage = 2131363268;

    public static final int txtLeft = 2131363269;

    public static final int txtLetter = 2131363270;

    public static final int txtLetterNumber = 2131363271;

    public static final int txtLike = 2131363272;

    public static final int txtLineCode = 2131363273;

    public static final int txtLineName = 2131363274;

    public static final int txtLocation = 2131363275;

    public static final int txtLocationTitle = 2131363276;

    public static final int txtLogin = 2131363277;

    public static final int txtMailRoom = 2131363278;

    public static final int txtMale = 2131363279;

    public static final int txtManagerName = 2131363280;

    public static final int txtManagerPosition = 2131363281;

    public static final int txtMessage = 2131363282;

    public static final int txtMicrophone = 2131363283;

    public static final int txtMobile = 2131363284;

    public static final int txtMore = 2131363285;

    public static final int txtMoveTime = 2131363286;

    public static final int txtName = 2131363287;

    public static final int txtNavigation = 2131363288;

    public static final int txtNavigationTime = 2131363289;

    public static final int txtNavigationValue = 2131363290;

    public static final int txtNoData = 2131363291;

    public static final int txtNum1 = 2131363292;

    public static final int txtNum2 = 2131363293;

    public static final int txtNum3 = 2131363294;

    public static final int txtNumber = 2131363295;

    public static final int txtPersian = 2131363296;

    public static final int txtPerson = 2131363297;

    public static final int txtPhone = 2131363298;

    public static final int txtPhoneState = 2131363299;

    public static final int txtPhysical = 2131363300;

    public static final int txtPosition = 2131363301;

    public static final int txtPrice = 2131363302;

    public static final int txtProfileName = 2131363303;

    public static final int txtProgress = 2131363304;

    public static final int txtRadius = 2131363305;

    public static final int txtRbList = 2131363306;

    public static final int txtRbListTitle = 2131363307;

    public static final int txtRegister = 2131363308;

    public static final int txtReport = 2131363309;

    public static final int txtRequestCode = 2131363310;

    public static final int txtRequestNumber = 2131363311;

    public static final int txtRequestStatus = 2131363312;

    public static final int txtRequestSubject = 2131363313;

    public static final int txtRight = 2131363314;

    public static final int txtRules = 2131363315;

    public static final int txtScore = 2131363316;

    public static final int txtSignature = 2131363317;

    public static final int txtSignatureTitle = 2131363318;

    public static final int txtSpeed = 2131363319;

    public static final int txtStar = 2131363320;

    public static final int txtStartTime = 2131363321;

    public static final int txtStationCode = 2131363322;

    public static final int txtStationName = 2131363323;

    public static final int txtStatus = 2131363324;

    public static final int txtStopTime = 2131363325;

    public static final int txtStorage = 2131363326;

    public static final int txtString = 2131363327;

    public static final int txtStringList = 2131363328;

    public static final int txtStringListTitle = 2131363329;

    public static final int txtStringMultiLine = 2131363330;

    public static final int txtSuggestion = 2131363331;

    public static final int txtTag = 2131363332;

    public static final int txtTime = 2131363333;

    public static final int txtTimePeriod = 2131363334;

    public static final int txtTimePicker = 2131363335;

    public static final int txtTimePickerTitle = 2131363336;

    public static final int txtTimer = 2131363337;

    public static final int txtTitle = 2131363338;

    public static final int txtTitleLocation = 2131363339;

    public static final int txtTitleVice = 2131363340;

    public static final int txtTrackingCode = 2131363341;

    public static final int txtTurn = 2131363342;

    public static final int txtType = 2131363343;

    public static final int txtVersionNumber = 2131363344;

    public static final int txtVin = 2131363345;

    public static final int txtVisit = 2131363346;

    public static final int txtVoice = 2131363347;

    public static final int txtVoiceTitle = 2131363348;

    public static final int txtWeight = 2131363349;

    public static final int txtWeight2 = 2131363350;

    public static final int txtWholeTime = 2131363351;

    public static final int urgentFragment = 2131363377;

    public static final int userCreditFragment = 2131363379;

    public static final int userScore = 2131363380;

    public static final int valueButton = 2131363381;

    public static final int view = 2131363385;

    public static final int view1 = 2131363386;

    public static final int view2 = 2131363387;

    public static final int webView = 2131363396;

    public static final int whatsUpFragment = 2131363399;

    public static final int youtubeView = 2131363410;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_chart = 2131558428;

    public static final int activity_main = 2131558429;

    public static final int activity_player = 2131558430;

    public static final int activity_speed_chart = 2131558431;

    public static final int afragment = 2131558432;

    public static final int car_info_window = 2131558446;

    public static final int car_path_info = 2131558447;

    public static final int dialog_aparat = 2131558465;

    public static final int dialog_assistance_request = 2131558466;

    public static final int dialog_attraction_comments = 2131558467;

    public static final int dialog_attraction_detail = 2131558468;

    public static final int dialog_biorhythm_chart = 2131558469;

    public static final int dialog_birthday = 2131558470;

    public static final int dialog_bus_info = 2131558471;

    public static final int dialog_car_gps_type = 2131558472;

    public static final int dialog_car_no_letter = 2131558473;

    public static final int dialog_car_options = 2131558474;

    public static final int dialog_cb_form = 2131558475;

    public static final int dialog_choose_location = 2131558476;

    public static final int dialog_civil_project_comment = 2131558477;

    public static final int dialog_civil_project_detail = 2131558478;

    public static final int dialog_comment_attraction = 2131558479;

    public static final int dialog_confirm_address = 2131558480;

    public static final int dialog_confirm_image = 2131558481;

    public static final int dialog_date_range = 2131558482;

    public static final int dialog_debt = 2131558483;

    public static final int dialog_detail = 2131558484;

    public static final int dialog_dynamic_form_actions = 2131558485;

    public static final int dialog_feedback = 2131558486;

    public static final int dialog_filter = 2131558487;

    public static final int dialog_general_info = 2131558488;

    public static final int dialog_image_detail = 2131558489;

    public static final int dialog_image_picker = 2131558490;

    public static final int dialog_image_zoom = 2131558491;

    public static final int dialog_info = 2131558492;

    public static final int dialog_language = 2131558493;

    public static final int dialog_letter = 2131558494;

    public static final int dialog_letter_template = 2131558495;

    public static final int dialog_live_bus_lines = 2131558496;

    public static final int dialog_live_bus_stations = 2131558497;

    public static final int dialog_live_taxi_detail = 2131558498;

    public static final int dialog_live_taxi_message = 2131558499;

    public static final int dialog_loading = 2131558500;

    public static final int dialog_main_help = 2131558501;

    public static final int dialog_map = 2131558502;

    public static final int dialog_normal_form = 2131558503;

    public static final int dialog_normal_form_upload = 2131558504;

    public static final int dialog_permission = 2131558505;

    public static final int dialog_player = 2131558507;

    public static final int dialog_poi_comment = 2131558508;

    public static final int dialog_poi_detail = 2131558509;

    public static final int dialog_proceed_letter = 2131558510;

    public static final int dialog_property_choose = 2131558511;

    public static final int dialog_property_type = 2131558512;

    public static final int dialog_question = 2131558513;

    public static final int dialog_rb_form = 2131558514;

    public static final int dialog_recorder = 2131558516;

    public static final int dialog_recycle_cat = 2131558517;

    public static final int dialog_request_type = 2131558518;

    public static final int dialog_resume = 2131558519;

    public static final int dialog_service_center = 2131558520;

    public static final int dialog_service_map = 2131558521;

    public static final int dialog_signature_form = 2131558522;

    public static final int dialog_state = 2131558523;

    public static final int dialog_station_info = 2131558524;

    public static final int dialog_string_list_form = 2131558525;

    public static final int dialog_web = 2131558527;

    public static final int dialog_whatsup = 2131558528;

    public static final int drawer_header = 2131558529;

    public static final int fragment_about_me = 2131558530;

    public static final int fragment_active_recycle = 2131558531;

    public static final int fragment_add_poi = 2131558532;

    public static final int fragment_add_request = 2131558533;

    public static final int fragment_assistance_car = 2131558534;

    public static final int fragment_automation_add = 2131558535;

    public static final int fragment_automation_detail = 2131558536;

    public static final int fragment_automation_list = 2131558537;

    public static final int fragment_biorhythm = 2131558538;

    public static final int fragment_car_function = 2131558539;

    public static final int fragment_car_live = 2131558540;

    public static final int fragment_car_path_history = 2131558541;

    public static final int fragment_cartable = 2131558542;

    public static final int fragment_chat_operator = 2131558543;

    public static final int fragment_civil_projects = 2131558544;

    public static final int fragment_detail_request = 2131558546;

    public static final int fragment_digital_government = 2131558547;

    public static final int fragment_discount = 2131558548;

    public static final int fragment_dynamic_form_detail = 2131558549;

    public static final int fragment_dynamic_form_group = 2131558550;

    public static final int fragment_dynamic_form_history = 2131558551;

    public static final int fragment_dynamic_form_list = 2131558552;

    public static final int fragment_dynamic_form_new = 2131558553;

    public static final int fragment_education = 2131558554;

    public static final int fragment_emergency_call = 2131558555;

    public static final int fragment_faq = 2131558557;

    public static final int fragment_favorite_location = 2131558558;

    public static final int fragment_general_info = 2131558559;

    public static final int fragment_general_information = 2131558560;

    public static final int fragment_history_assistance_car = 2131558561;

    public static final int fragment_home = 2131558562;

    public static final int fragment_home3 = 2131558563;

    public static final int fragment_important_website = 2131558564;

    public static final int fragment_list_request_all = 2131558566;

    public static final int fragment_live_bus = 2131558567;

    public static final int fragment_live_bus_report = 2131558568;

    public static final int fragment_live_taxi = 2131558569;

    public static final int fragment_lottery = 2131558570;

    public static final int fragment_lottery_winners = 2131558571;

    public static final int fragment_manager_chat = 2131558572;

    public static final int fragment_manager_chat_list = 2131558573;

    public static final int fragment_map_poi = 2131558574;

    public static final int fragment_map_service = 2131558575;

    public static final int fragment_map_services = 2131558576;

    public static final int fragment_municipal_messages = 2131558577;

    public static final int fragment_my_car = 2131558578;

    public static final int fragment_my_car_detail = 2131558579;

    public static final int fragment_my_car_list = 2131558580;

    public static final int fragment_my_poi = 2131558581;

    public static final int fragment_neighbours = 2131558582;

    public static final int fragment_news = 2131558583;

    public static final int fragment_normal_form_history = 2131558584;

    public static final int fragment_normal_form_list = 2131558585;

    public static final int fragment_old_news = 2131558586;

    public static final int fragment_other_poi_list = 2131558587;

    public static final int fragment_otp = 2131558588;

    public static final int fragment_poi_detail = 2131558593;

    public static final int fragment_profile = 2131558594;

    public static final int fragment_property = 2131558595;

    public static final int fragment_recycle = 2131558598;

    public static final int fragment_recycle_add_edit = 2131558599;

    public static final int fragment_recycle_price_list = 2131558600;

    public static final int fragment_request = 2131558601;

    public static final int fragment_saved_poi_list = 2131558602;

    public static final int fragment_service_map_list = 2131558603;

    public static final int fragment_setting = 2131558604;

    public static final int fragment_signin = 2131558606;

    public static final int fragment_signup = 2131558607;

    public static final int fragment_sold_recycle = 2131558609;

    public static final int fragment_splash = 2131558610;

    public static final int fragment_submit_or_edit_car = 2131558611;

    public static final int fragment_tourism = 2131558612;

    public static final int fragment_tourism_list = 2131558613;

    public static final int fragment_transportation = 2131558614;

    public static final int fragment_urgent = 2131558615;

    public static final int fragment_user_credit = 2131558616;

    public static final int fragment_whats_up = 2131558617;

    public static final int item_attraction_comment = 2131558618;

    public static final int item_attractions_list = 2131558619;

    public static final int item_automation_list = 2131558620;

    public static final int item_banner_slider = 2131558621;

    public static final int item_car_function = 2131558622;

    public static final int item_car_gps_type = 2131558623;

    public static final int item_cartable_list = 2131558624;

    public static final int item_chat_citizen = 2131558625;

    public static final int item_chat_manager = 2131558626;

    public static final int item_civil_comment = 2131558627;

    public static final int item_civil_project = 2131558628;

    public static final int item_civil_slider = 2131558629;

    public static final int item_dynamic_form_actions = 2131558630;

    public static final int item_dynamic_form_detail = 2131558631;

    public static final int item_dynamic_form_history = 2131558632;

    public static final int item_dynamic_form_items = 2131558633;

    public static final int item_dynamic_form_items1 = 2131558634;

    public static final int item_dynamic_group = 2131558635;

    public static final int item_education_list = 2131558636;

    public static final int item_emergency_call = 2131558637;

    public static final int item_emoji = 2131558638;

    public static final int item_faq = 2131558639;

    public static final int item_filter = 2131558640;

    public static final int item_filter_spinner = 2131558641;

    public static final int item_form_cb = 2131558642;

    public static final int item_form_rb = 2131558643;

    public static final int item_general_info = 2131558644;

    public static final int item_help = 2131558645;

    public static final int item_home_button = 2131558646;

    public static final int item_letter = 2131558647;

    public static final int item_letter_template = 2131558648;

    public static final int item_live_bus_line = 2131558649;

    public static final int item_live_bus_stations = 2131558650;

    public static final int item_lottery = 2131558651;

    public static final int item_manager_chat_list = 2131558652;

    public static final int item_municipal_messages = 2131558653;

    public static final int item_my_car_list = 2131558654;

    public static final int item_news_categoty_list = 2131558655;

    public static final int item_news_list = 2131558656;

    public static final int item_normal_form_history = 2131558657;

    public static final int item_normal_form_list = 2131558658;

    public static final int item_old_news_list = 2131558659;

    public static final int item_other_poi = 2131558660;

    public static final int item_other_poi_map = 2131558661;

    public static final int item_poi_comment = 2131558663;

    public static final int item_proceed_automation = 2131558664;

    public static final int item_recycle_active = 2131558665;

    public static final int item_recycle_list = 2131558666;

    public static final int item_recycle_price = 2131558667;

    public static final int item_request_list = 2131558668;

    public static final int item_request_type = 2131558669;

    public static final int item_service_map_list = 2131558671;

    public static final int item_slider = 2131558672;

    public static final int item_websites = 2131558674;

    public static final int sheet_recycle_cart = 2131558739;

    public static final int toolbar = 2131558742;
  }

  public static final class menu {
    private menu() {}

    public static final int live_bus_menu = 2131689472;

    public static final int main_drawer = 2131689473;

    public static final int menu_language = 2131689474;

    public static final int second_menu = 2131689475;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_foreground = 2131755009;

    public static final int ic_launcher_round = 2131755010;
  }

  public static final class navigation {
    private navigation() {}

    public static final int base_navigation = 2131820544;
  }

  public static final class raw {
    private raw() {}

    public static final int one = 2131951619;

    public static final int send_message = 2131951620;

    public static final int send_message_sound = 2131951621;

    public static final int splash = 2131951622;

    public static final int three = 2131951623;

    public static final int two = 2131951625;
  }

  public static final class string {
    private string() {}

    public static final int about_us = 2132017179;

    public static final int active_sell = 2132017180;

    public static final int activity = 2132017181;

    public static final int activity_sum = 2132017182;

    public static final int add = 2132017183;

    public static final int add_automation = 2132017184;

    public static final int add_comment = 2132017185;

    public static final int add_image = 2132017186;

    public static final int add_new = 2132017187;

    public static final int add_new_request = 2132017188;

    public static final int add_poi = 2132017189;

    public static final int add_this_place = 2132017190;

    public static final int address = 2132017191;

    public static final int address_error = 2132017192;

    public static final int address_poi_empty = 2132017193;

    public static final int all_about_me = 2132017194;

    public static final int all_rights = 2132017195;

    public static final int almost_weight = 2132017196;

    public static final int almost_weight_ = 2132017197;

    public static final int already_have_account = 2132017198;

    public static final int amount = 2132017199;

    public static final int apartment = 2132017201;

    public static final int app_name = 2132017202;

    public static final int app_share = 2132017203;

    public static final int attachment = 2132017205;

    public static final int attraction_site = 2132017206;

    public static final int attractions = 2132017207;

    public static final int attractions_access = 2132017208;

    public static final int auction = 2132017209;

    public static final int audience = 2132017210;

    public static final int audience_letter = 2132017211;

    public static final int automation = 2132017212;

    public static final int automation_audience_empty = 2132017213;

    public static final int automation_content_empty = 2132017214;

    public static final int automation_content_length = 2132017215;

    public static final int automation_content_length_error = 2132017216;

    public static final int automation_delete_question = 2132017217;

    public static final int automation_list_title = 2132017218;

    public static final int automation_submit_question = 2132017219;

    public static final int automation_title_empty = 2132017220;

    public static final int back = 2132017228;

    public static final int big_sell = 2132017229;

    public static final int billing_id = 2132017230;

    public static final int bioRhythm = 2132017231;

    public static final int biorhythm_content = 2132017232;

    public static final int biorhythm_title = 2132017233;

    public static final int birthday_date = 2132017234;

    public static final int birthday_date_error = 2132017235;

    public static final int birthday_force_title = 2132017236;

    public static final int block_code = 2132017237;

    public static final int budget = 2132017244;

    public static final int budget_supplier = 2132017245;

    public static final int building = 2132017246;

    public static final int bus = 2132017247;

    public static final int bus_line_code = 2132017248;

    public static final int bus_live = 2132017249;

    public static final int bus_live_short = 2132017250;

    public static final int bus_number = 2132017251;

    public static final int bus_number_in_destination = 2132017252;

    public static final int bus_number_in_terminal = 2132017253;

    public static final int bus_number_moving = 2132017254;

    public static final int bus_type = 2132017255;

    public static final int buttonRequest = 2132017256;

    public static final int calculate_navigation = 2132017257;

    public static final int calculate_navigation_description = 2132017258;

    public static final int camera = 2132017259;

    public static final int cancel = 2132017260;

    public static final int car = 2132017261;

    public static final int car_assistance = 2132017262;

    public static final int car_assistance_error = 2132017263;

    public static final int car_assistance_submit_message = 2132017264;

    public static final int car_color = 2132017265;

    public static final int car_delete_question = 2132017266;

    public static final int car_destination = 2132017267;

    public static final int car_detail = 2132017268;

    public static final int car_edit = 2132017269;

    public static final int car_edit_question = 2132017270;

    public static final int car_image_error = 2132017271;

    public static final int car_imei = 2132017272;

    public static final int car_name = 2132017273;

    public static final int car_name_error = 2132017274;

    public static final int car_no = 2132017275;

    public static final int car_no_error = 2132017276;

    public static final int car_origin = 2132017277;

    public static final int car_pathway = 2132017278;

    public static final int car_pelak_error = 2132017279;

    public static final int car_phone = 2132017280;

    public static final int car_repair_history = 2132017281;

    public static final int car_service_history = 2132017282;

    public static final int car_speed_chart = 2132017283;

    public static final int car_stopped = 2132017284;

    public static final int car_stops = 2132017285;

    public static final int car_submit_question = 2132017286;

    public static final int car_ti_type_error = 2132017287;

    public static final int car_tracking = 2132017288;

    public static final int car_type = 2132017289;

    public static final int car_type_error = 2132017290;

    public static final int car_vin_error = 2132017291;

    public static final int car_work_hour = 2132017292;

    public static final int cartable = 2132017293;

    public static final int casual_conversation = 2132017294;

    public static final int change_language = 2132017295;

    public static final int charity = 2132017299;

    public static final int chartTitle = 2132017300;

    public static final int chat_with_operator = 2132017301;

    public static final int choose_a_center = 2132017302;

    public static final int choose_any_option = 2132017303;

    public static final int choose_file = 2132017304;

    public static final int choose_line = 2132017305;

    public static final int choose_station = 2132017306;

    public static final int choose_templates = 2132017307;

    public static final int choose_your_location = 2132017308;

    public static final int choose_your_location_city = 2132017309;

    public static final int choose_your_location_map = 2132017310;

    public static final int choose_your_location_on_the_map = 2132017311;

    public static final int chosen_file = 2132017312;

    public static final int city = 2132017313;

    public static final int city_empty = 2132017314;

    public static final int city_from_list = 2132017315;

    public static final int class_property = 2132017316;

    public static final int clear = 2132017317;

    public static final int clinics = 2132017319;

    public static final int close = 2132017320;

    public static final int comment = 2132017321;

    public static final int comment_poi = 2132017322;

    public static final int comment_submitted = 2132017323;

    public static final int comments = 2132017324;

    public static final int comments_poi = 2132017325;

    public static final int comming_soon = 2132017326;

    public static final int company_name = 2132017345;

    public static final int conferences = 2132017346;

    public static final int confirm = 2132017347;

    public static final int confirm_location = 2132017348;

    public static final int confirm_request_feedback = 2132017349;

    public static final int confirmed = 2132017350;

    public static final int consultant = 2132017351;

    public static final int content = 2132017352;

    public static final int contractor = 2132017353;

    public static final int credit = 2132017354;

    public static final int customs = 2132017355;

    public static final int dark_mode = 2132017356;

    public static final int date = 2132017357;

    public static final int date_automation = 2132017358;

    public static final int date_automation2 = 2132017359;

    public static final int date_automation3 = 2132017360;

    public static final int date_error = 2132017361;

    public static final int date_range_title = 2132017362;

    public static final int date_time = 2132017363;

    public static final int day = 2132017364;

    public static final int default_web_client_id = 2132017365;

    public static final int definition_of_ownership = 2132017367;

    public static final int delete = 2132017368;

    public static final int delete_avatar = 2132017369;

    public static final int delete_cartable_title = 2132017370;

    public static final int delete_chat_message = 2132017371;

    public static final int delete_form = 2132017372;

    public static final int delete_form_title = 2132017373;

    public static final int delete_poi_comment_question = 2132017374;

    public static final int delete_poi_question = 2132017375;

    public static final int delete_request_image_title = 2132017376;

    public static final int delete_request_voice_title = 2132017377;

    public static final int delete_voice_message = 2132017378;

    public static final int description = 2132017379;

    public static final int detailed_design = 2132017380;

    public static final int digital_government = 2132017381;

    public static final int direction = 2132017382;

    public static final int discount = 2132017383;

    public static final int discount_charity = 2132017384;

    public static final int distance_to_you = 2132017385;

    public static final int do_search = 2132017386;

    public static final int download = 2132017387;

    public static final int download_ = 2132017388;

    public static final int dragstores = 2132017389;

    public static final int driver_name = 2132017390;

    public static final int driver_phone = 2132017391;

    public static final int dynamic_form_delete_success = 2132017392;

    public static final int dynamic_form_error = 2132017393;

    public static final int dynamic_forms = 2132017394;

    public static final int edit = 2132017395;

    public static final int edit_avatar = 2132017396;

    public static final int edit_resume = 2132017397;

    public static final int education = 2132017398;

    public static final int education_document = 2132017399;

    public static final int education_level = 2132017400;

    public static final int education_sound = 2132017401;

    public static final int education_video = 2132017402;

    public static final int emergency_call = 2132017403;

    public static final int emotional = 2132017404;

    public static final int employer = 2132017405;

    public static final int empty_resume = 2132017406;

    public static final int end_date = 2132017407;

    public static final int end_show = 2132017408;

    public static final int end_time = 2132017409;

    public static final int english = 2132017410;

    public static final int enter_your_message_here = 2132017411;

    public static final int enter_your_otp_code = 2132017412;

    public static final int errorData = 2132017413;

    public static final int error_family = 2132017415;

    public static final int error_gender = 2132017416;

    public static final int error_location = 2132017418;

    public static final int error_message = 2132017419;

    public static final int error_phone = 2132017420;

    public static final int error_rules = 2132017421;

    public static final int error_score = 2132017422;

    public static final int exit = 2132017423;

    public static final int exit_aautomation_question = 2132017424;

    public static final int exit_page = 2132017425;

    public static final int exit_title = 2132017426;

    public static final int explanations = 2132017427;

    public static final int failed_delete_request = 2132017431;

    public static final int fake_date = 2132017432;

    public static final int fake_time = 2132017433;

    public static final int family = 2132017434;

    public static final int faq = 2132017435;

    public static final int farsi = 2132017436;

    public static final int favorite_location = 2132017437;

    public static final int female = 2132017439;

    public static final int fill_otp = 2132017440;

    public static final int financial_progress = 2132017441;

    public static final int first_arrived = 2132017442;

    public static final int first_name = 2132017443;

    public static final int first_page = 2132017444;

    public static final int form_group = 2132017445;

    public static final int form_not_save = 2132017446;

    public static final int found = 2132017447;

    public static final int from = 2132017448;

    public static final int from_date = 2132017449;

    public static final int from_time = 2132017450;

    public static final int fuel_take = 2132017451;

    public static final int gallery = 2132017452;

    public static final int gcm_defaultSenderId = 2132017453;

    public static final int general_info = 2132017454;

    public static final int get_fault = 2132017455;

    public static final int get_information_based_on = 2132017456;

    public static final int get_it_from_bazaar = 2132017457;

    public static final int get_it_from_direct = 2132017458;

    public static final int get_it_from_store = 2132017459;

    public static final int get_taxes = 2132017460;

    public static final int get_work = 2132017461;

    public static final int go_to_url = 2132017462;

    public static final int google_api_key = 2132017463;

    public static final int google_app_id = 2132017464;

    public static final int google_crash_reporting_api_key = 2132017465;

    public static final int google_storage_bucket = 2132017466;

    public static final int got_it = 2132017467;

    public static final int gps_error = 2132017468;

    public static final int gps_try = 2132017469;

    public static final int gps_type = 2132017470;

    public static final int grant_permission = 2132017471;

    public static final int handicrafts = 2132017472;

    public static final int hello = 2132017473;

    public static final int help = 2132017474;

    public static final int helper_message_for_recorder = 2132017475;

    public static final int here = 2132017476;

    public static final int hide_directions = 2132017478;

    public static final int home = 2132017479;

    public static final int hospitals = 2132017480;

    public static final int hotels = 2132017481;

    public static final int if_you_have_to_respond_manager_active_your_access = 2132017483;

    public static final int image_poi_empty = 2132017484;

    public static final int important_websites = 2132017485;

    public static final int insExpireDate = 2132017486;

    public static final int insExpireDate_ = 2132017487;

    public static final int instant = 2132017488;

    public static final int intellectual = 2132017489;

    public static final int introducing_the_app = 2132017490;

    public static final int issuing_date = 2132017491;

    public static final int job = 2132017493;

    public static final int km = 2132017494;

    public static final int language = 2132017495;

    public static final int last_left = 2132017496;

    public static final int last_name = 2132017497;

    public static final int last_sell = 2132017498;

    public static final int less = 2132017499;

    public static final int letter_location = 2132017500;

    public static final int letter_number = 2132017501;

    public static final int letter_number2 = 2132017502;

    public static final int letter_template_replace = 2132017503;

    public static final int lettet_type = 2132017504;

    public static final int life_cycle_30 = 2132017514;

    public static final int like = 2132017515;

    public static final int line_name = 2132017516;

    public static final int litre = 2132017517;

    public static final int loading = 2132017518;

    public static final int location = 2132017519;

    public static final int location_denied = 2132017520;

    public static final int location_granted = 2132017521;

    public static final int location_not_found = 2132017522;

    public static final int location_permission = 2132017523;

    public static final int login_before = 2132017524;

    public static final int lottery = 2132017525;

    public static final int lottery_date = 2132017526;

    public static final int lottery_expire_date = 2132017527;

    public static final int mail_room = 2132017539;

    public static final int mail_room2 = 2132017540;

    public static final int male = 2132017541;

    public static final int manager_chat = 2132017542;

    public static final int manager_chat_deactive = 2132017543;

    public static final int manager_chat_list_date = 2132017544;

    public static final int manager_chat_list_number = 2132017545;

    public static final int manager_chat_list_time = 2132017546;

    public static final int map_api = 2132017547;

    public static final int map_services = 2132017548;

    public static final int max_arz_mabar = 2132017571;

    public static final int max_level = 2132017572;

    public static final int max_piece = 2132017573;

    public static final int max_sath = 2132017574;

    public static final int mayor = 2132017575;

    public static final int meeting = 2132017576;

    public static final int message_body = 2132017577;

    public static final int microphone_permission = 2132017578;

    public static final int money_unit = 2132017579;

    public static final int month = 2132017580;

    public static final int more = 2132017581;

    public static final int motorcycle = 2132017582;

    public static final int move_time = 2132017583;

    public static final int multiple_permission = 2132017657;

    public static final int municipal_messages = 2132017658;

    public static final int my_car_list = 2132017659;

    public static final int my_cars = 2132017660;

    public static final int my_location = 2132017661;

    public static final int my_poi = 2132017662;

    public static final int my_resume = 2132017663;

    public static final int name = 2132017664;

    public static final int national = 2132017665;

    public static final int national_code = 2132017666;

    public static final int navigation = 2132017669;

    public static final int navigation_time = 2132017670;

    public static final int navigation_value = 2132017671;

    public static final int need_type_service_center_name = 2132017672;

    public static final int neighbours = 2132017673;

    public static final int neighbours_single = 2132017674;

    public static final int new_form = 2132017675;

    public static final int new_news = 2132017676;

    public static final int news = 2132017677;

    public static final int no_bus_for_line = 2132017678;

    public static final int no_comment = 2132017679;

    public static final int no_comments_yet = 2132017680;

    public static final int no_confirm_request_feedback = 2132017681;

    public static final int no_data = 2132017682;

    public static final int no_help_yet = 2132017683;

    public static final int no_internet = 2132017684;

    public static final int no_room_for_now = 2132017685;

    public static final int no_services_found = 2132017686;

    public static final int normal_form_comment_error = 2132017687;

    public static final int normal_forms = 2132017688;

    public static final int nothing_happened = 2132017689;

    public static final int ok = 2132017691;

    public static final int open_comments = 2132017692;

    public static final int open_link = 2132017693;

    public static final int open_site = 2132017694;

    public static final int operator_actions = 2132017695;

    public static final int operator_comment = 2132017696;

    public static final int operator_comment_dynamic_form_detail = 2132017697;

    public static final int operatorjob = 2132017698;

    public static final int operatorname = 2132017699;

    public static final int other_poi = 2132017700;

    public static final int otp = 2132017701;

    public static final int pahne = 2132017702;

    public static final int park_time = 2132017703;

    public static final int passengers_number = 2132017704;

    public static final int pay = 2132017710;

    public static final int payment_code = 2132017711;

    public static final int payment_date = 2132017712;

    public static final int payment_needed = 2132017713;

    public static final int payment_paid = 2132017714;

    public static final int payment_status = 2132017715;

    public static final int pending = 2132017716;

    public static final int people_talk = 2132017717;

    public static final int permission_denied = 2132017718;

    public static final int permission_needed = 2132017719;

    public static final int person = 2132017720;

    public static final int person_who_submit_poi = 2132017721;

    public static final int phone = 2132017722;

    public static final int phone_empty = 2132017723;

    public static final int phone_number = 2132017724;

    public static final int phone_state_permission = 2132017725;

    public static final int physical = 2132017726;

    public static final int physical_progress = 2132017727;

    public static final int pick_date = 2132017728;

    public static final int picture_capture_failed = 2132017729;

    public static final int play = 2132017730;

    public static final int play_voice_message = 2132017731;

    public static final int please_choose_your_prefer_language = 2132017732;

    public static final int poi_back_error = 2132017733;

    public static final int poi_public = 2132017734;

    public static final int poi_save_question = 2132017735;

    public static final int poi_share = 2132017736;

    public static final int postal_code = 2132017737;

    public static final int postal_code_error = 2132017738;

    public static final int price = 2132017739;

    public static final int price_dry_recycle = 2132017740;

    public static final int privacyFa = 2132017741;

    public static final int prize_money = 2132017742;

    public static final int prize_percent = 2132017743;

    public static final int proceed_letter = 2132017744;

    public static final int profile = 2132017745;

    public static final int profile_update_cancel = 2132017746;

    public static final int profile_update_title = 2132017747;

    public static final int progressed = 2132017748;

    public static final int project_id = 2132017749;

    public static final int projects = 2132017750;

    public static final int property = 2132017751;

    public static final int property_code = 2132017752;

    public static final int property_new = 2132017753;

    public static final int question_delete_request = 2132017754;

    public static final int read_more = 2132017755;

    public static final int record_permission_error = 2132017756;

    public static final int recycle = 2132017757;

    public static final int recycle_amount = 2132017758;

    public static final int refresh = 2132017759;

    public static final int register_before = 2132017760;

    public static final int renewal_code = 2132017761;

    public static final int renovation_debt = 2132017762;

    public static final int rent = 2132017763;

    public static final int report = 2132017764;

    public static final int report_poi_comment_question = 2132017765;

    public static final int request_137 = 2132017766;

    public static final int request_address_empty = 2132017767;

    public static final int request_cause = 2132017768;

    public static final int request_cause_error = 2132017769;

    public static final int request_code = 2132017770;

    public static final int request_comment = 2132017771;

    public static final int request_delete = 2132017772;

    public static final int request_importance = 2132017773;

    public static final int request_importance_empty = 2132017774;

    public static final int request_latlng_empty = 2132017775;

    public static final int request_list = 2132017776;

    public static final int request_number = 2132017777;

    public static final int request_subject = 2132017778;

    public static final int request_turn = 2132017779;

    public static final int request_type = 2132017780;

    public static final int request_type_empty = 2132017781;

    public static final int request_type_error = 2132017782;

    public static final int resort = 2132017783;

    public static final int response = 2132017784;

    public static final int response_error = 2132017785;

    public static final int response_letter = 2132017786;

    public static final int response_ok = 2132017787;

    public static final int restart_simulation = 2132017788;

    public static final int resume = 2132017789;

    public static final int rules = 2132017790;

    public static final int said = 2132017791;

    public static final int save_changes = 2132017792;

    public static final int save_message = 2132017793;

    public static final int save_poi = 2132017794;

    public static final int score = 2132017795;

    public static final int score_submitted = 2132017796;

    public static final int search = 2132017797;

    public static final int secret = 2132017802;

    public static final int send_comment = 2132017803;

    public static final int send_otp_again = 2132017804;

    public static final int send_work = 2132017805;

    public static final int sender = 2132017806;

    public static final int server_down = 2132017807;

    public static final int setting = 2132017808;

    public static final int setting_confirm = 2132017809;

    public static final int share = 2132017810;

    public static final int share_the_application = 2132017811;

    public static final int show_directions = 2132017812;

    public static final int show_faster = 2132017813;

    public static final int show_location_on_the_map = 2132017814;

    public static final int show_slower = 2132017815;

    public static final int show_speed = 2132017816;

    public static final int show_winners = 2132017817;

    public static final int sign_in = 2132017820;

    public static final int sign_up = 2132017821;

    public static final int signature = 2132017822;

    public static final int signature_empty_error = 2132017823;

    public static final int signout = 2132017824;

    public static final int signout_confirm = 2132017825;

    public static final int simulation = 2132017826;

    public static final int simulation_period = 2132017827;

    public static final int single_permission = 2132017828;

    public static final int sold_price = 2132017829;

    public static final int sos = 2132017830;

    public static final int sos_error = 2132017831;

    public static final int sos_send = 2132017832;

    public static final int sos_sent = 2132017833;

    public static final int speed = 2132017834;

    public static final int splash = 2132017835;

    public static final int start_date = 2132017836;

    public static final int start_record = 2132017837;

    public static final int start_time = 2132017838;

    public static final int state = 2132017839;

    public static final int state_empty = 2132017840;

    public static final int state_news = 2132017841;

    public static final int station_code = 2132017842;

    public static final int station_name = 2132017843;

    public static final int status = 2132017844;

    public static final int status_letter = 2132017846;

    public static final int status_letter2 = 2132017847;

    public static final int status_request = 2132017848;

    public static final int status_request_ = 2132017849;

    public static final int stop_record = 2132017850;

    public static final int stop_simulation = 2132017851;

    public static final int storage_permission = 2132017852;

    public static final int submit = 2132017853;

    public static final int submit_automation = 2132017854;

    public static final int submit_car = 2132017855;

    public static final int submit_car_button = 2132017856;

    public static final int submit_feedback = 2132017857;

    public static final int submit_feedback_failed = 2132017858;

    public static final int submit_feedback_successful = 2132017859;

    public static final int submit_form = 2132017860;

    public static final int submit_live_bus_report = 2132017861;

    public static final int submit_motor_button = 2132017862;

    public static final int submit_new_request = 2132017863;

    public static final int submit_parking = 2132017864;

    public static final int submit_poi = 2132017865;

    public static final int submit_request = 2132017866;

    public static final int submit_request_successful = 2132017867;

    public static final int submit_request_title = 2132017868;

    public static final int success_delete = 2132017869;

    public static final int success_delete_request = 2132017870;

    public static final int successful_update_profile = 2132017871;

    public static final int sumbit_form_question = 2132017872;

    public static final int tarakom = 2132017873;

    public static final int taxi = 2132017874;

    public static final int taxi_live = 2132017875;

    public static final int taxi_send_location = 2132017876;

    public static final int taxi_send_message = 2132017877;

    public static final int temp = 2132017878;

    public static final int thousand = 2132017879;

    public static final int till = 2132017880;

    public static final int till_date = 2132017881;

    public static final int till_time = 2132017882;

    public static final int time = 2132017883;

    public static final int time_live_acr = 2132017884;

    public static final int timer_example = 2132017885;

    public static final int title = 2132017886;

    public static final int title_letter = 2132017887;

    public static final int title_poi_empty = 2132017888;

    public static final int today = 2132017889;

    public static final int tourism = 2132017890;

    public static final int tourism_map = 2132017891;

    public static final int trace = 2132017892;

    public static final int tracking_code = 2132017893;

    public static final int traffic_restrictions = 2132017894;

    public static final int transportation = 2132017895;

    public static final int try_again = 2132017896;

    public static final int type = 2132017897;

    public static final int type_poi = 2132017898;

    public static final int type_poi_empty = 2132017899;

    public static final int unsuccessful_update_profile = 2132017900;

    public static final int update_profile = 2132017901;

    public static final int upload = 2132017902;

    public static final int urgent = 2132017903;

    public static final int url_download = 2132017904;

    public static final int url_out_title = 2132017905;

    public static final int use_templates = 2132017906;

    public static final int verification_code = 2132017907;

    public static final int version_number = 2132017908;

    public static final int village = 2132017909;

    public static final int vin = 2132017910;

    public static final int visit = 2132017911;

    public static final int voice_error = 2132017912;

    public static final int voice_message = 2132017913;

    public static final int wait = 2132017914;

    public static final int website = 2132017915;

    public static final int weight = 2132017916;

    public static final int weight_ = 2132017917;

    public static final int weight_empty = 2132017918;

    public static final int weight_unit = 2132017919;

    public static final int whats_up = 2132017920;

    public static final int whole_time = 2132017921;

    public static final int workers = 2132017922;

    public static final int year = 2132017923;

    public static final int you_must_choose_a_pdf = 2132017924;

    public static final int your_choose = 2132017925;

    public static final int your_city = 2132017926;

    public static final int your_city_chosen = 2132017927;

    public static final int your_city_name = 2132017928;

    public static final int your_comment = 2132017929;

    public static final int your_credit_in_shahrnikusers = 2132017930;

    public static final int your_live_Location = 2132017931;

    public static final int your_location = 2132017932;

    public static final int your_request_result = 2132017933;

    public static final int your_score = 2132017934;

    public static final int your_score_in_shahrnikusers = 2132017935;

    public static final int your_score_to_this_attraction = 2132017936;

    public static final int your_village = 2132017937;

    public static final int your_village_name = 2132017938;

    public static final int zero = 2132017967;

    public static final int zir_pahne = 2132017968;
  }

  public static final class style {
    private style() {}

    public static final int Theme_shahrnikusers = 2132083327;

    public static final int dialogAnimation = 2132083813;

    public static final int myButtonFont = 2132083814;

    public static final int myCardViewButton = 2132083815;

    public static final int myDialogTitle = 2132083816;

    public static final int myImageButton = 2132083817;

    public static final int myInput = 2132083818;

    public static final int myInputLayout = 2132083819;

    public static final int myNegativeButton = 2132083820;

    public static final int myPositiveButton = 2132083821;

    public static final int myTextTitle = 2132083822;

    public static final int styleRatingBar = 2132083823;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132213760;

    public static final int data_extraction_rules = 2132213761;

    public static final int file_path = 2132213762;
  }
}
