/*
 * Holds typed references to the views of the fragment_home3 layout, so callers can reach each one
 * without doing their own lookups. inflate builds the view tree from the layout and passes its
 * root to bind. bind can also be called on a tree that was inflated elsewhere. bind searches under
 * the root for every required id in a fixed order, and only when all are found does it hand them,
 * with the root, to the private constructor, so every public field of a built instance is
 * non-null. The first id not found stops the search and raises a NullPointerException naming that
 * id, and no partial binding is returned.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evmenix.shahrnikusers.R;

/**
 * Instances can only be made through bind, because the constructor is private. The fields are
 * final, so a binding keeps pointing at the same views for its whole life, even if the tree is
 * changed later.
 */
public final class FragmentHome3Binding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reached through getRoot. bind casts the root to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind checks this id first, so if it and later views are both missing, the error names this
   * one.
   */
  @NonNull
  public final ProgressBar adsLoading;

  @NonNull
  public final ViewPager2 bannerSlider;

  @NonNull
  public final RoundedImageView btnSos;

  /**
   * The img-prefixed ImageView fields are looked up in bind right after btnSos, in the same order
   * they are declared here.
   */
  @NonNull
  public final ImageView imgBioRhythm;

  @NonNull
  public final ImageView imgCartable;

  @NonNull
  public final ImageView imgCharity;

  @NonNull
  public final ImageView imgCredit;

  @NonNull
  public final ImageView imgDigitalGovernment;

  @NonNull
  public final ImageView imgDiscount;

  @NonNull
  public final ImageView imgEducation;

  @NonNull
  public final ImageView imgEmergencyCall;

  @NonNull
  public final ImageView imgFaq;

  @NonNull
  public final ImageView imgLottery;

  @NonNull
  public final ImageView imgManagerChat;

  @NonNull
  public final ImageView imgMeeting;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final ImageView imgProject;

  @NonNull
  public final ImageView imgProperty;

  @NonNull
  public final ImageView imgRequest;

  @NonNull
  public final ImageView imgServices;

  @NonNull
  public final ImageView imgTourism;

  @NonNull
  public final ImageView imgTraffic;

  @NonNull
  public final ImageView imgTransportation;

  @NonNull
  public final ImageView imgUrgent;

  /**
   * The lo-prefixed MaterialCardView fields are looked up in bind only after every img field,
   * again in declaration order.
   */
  @NonNull
  public final MaterialCardView loBanner;

  @NonNull
  public final MaterialCardView loBioRhythm;

  @NonNull
  public final MaterialCardView loCartable;

  @NonNull
  public final MaterialCardView loCharity;

  @NonNull
  public final MaterialCardView loCredit;

  @NonNull
  public final MaterialCardView loDigitalGovernment;

  @NonNull
  public final MaterialCardView loDiscount;

  @NonNull
  public final MaterialCardView loEducation;

  @NonNull
  public final MaterialCardView loEmergencyCall;

  @NonNull
  public final MaterialCardView loFaq;

  @NonNull
  public final MaterialCardView loLottery;

  @NonNull
  public final MaterialCardView loManagerChat;

  @NonNull
  public final MaterialCardView loMapServices;

  @NonNull
  public final MaterialCardView loMeeting;

  @NonNull
  public final MaterialCardView loNews;

  @NonNull
  public final MaterialCardView loProject;

  @NonNull
  public final MaterialCardView loProperty;

  @NonNull
  public final MaterialCardView loRequest;

  @NonNull
  public final MaterialCardView loTourism;

  @NonNull
  public final MaterialCardView loTraffic;

  @NonNull
  public final MaterialCardView loTransportation;

  @NonNull
  public final MaterialCardView loUrgent;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Bound from the id tab_layout rather than tabLayout, so renaming this field alone does not
   * change which view is found.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only stores the references. It runs no lookups or null checks of its own and relies on bind to
   * pass views it has already found.
   */
  private FragmentHome3Binding(@NonNull RelativeLayout rootView, @NonNull ProgressBar adsLoading,
      @NonNull ViewPager2 bannerSlider, @NonNull RoundedImageView btnSos,
      @NonNull ImageView imgBioRhythm, @NonNull ImageView imgCartable, @NonNull ImageView imgCharity,
      @NonNull ImageView imgCredit, @NonNull ImageView imgDigitalGovernment,
      @NonNull ImageView imgDiscount, @NonNull ImageView imgEducation,
      @NonNull ImageView imgEmergencyCall, @NonNull ImageView imgFaq, @NonNull ImageView imgLottery,
      @NonNull ImageView imgManagerChat, @NonNull ImageView imgMeeting, @NonNull ImageView imgNews,
      @NonNull ImageView imgProject, @NonNull ImageView imgProperty, @NonNull ImageView imgRequest,
      @NonNull ImageView imgServices, @NonNull ImageView imgTourism, @NonNull ImageView imgTraffic,
      @NonNull ImageView imgTransportation, @NonNull ImageView imgUrgent,
      @NonNull MaterialCardView loBanner, @NonNull MaterialCardView loBioRhythm,
      @NonNull MaterialCardView loCartable, @NonNull MaterialCardView loCharity,
      @NonNull MaterialCardView loCredit, @NonNull MaterialCardView loDigitalGovernment,
      @NonNull MaterialCardView loDiscount, @NonNull MaterialCardView loEducation,
      @NonNull MaterialCardView loEmergencyCall, @NonNull MaterialCardView loFaq,
      @NonNull MaterialCardView loLottery, @NonNull MaterialCardView loManagerChat,
      @NonNull MaterialCardView loMapServices, @NonNull MaterialCardView loMeeting,
      @NonNull MaterialCardView loNews, @NonNull MaterialCardView loProject,
      @NonNull MaterialCardView loProperty, @NonNull MaterialCardView loRequest,
      @NonNull MaterialCardView loTourism, @NonNull MaterialCardView loTraffic,
      @NonNull MaterialCardView loTransportation, @NonNull MaterialCardView loUrgent,
      @NonNull NestedScrollView scroll, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.adsLoading = adsLoading;
    this.bannerSlider = bannerSlider;
    this.btnSos = btnSos;
    this.imgBioRhythm = imgBioRhythm;
    this.imgCartable = imgCartable;
    this.imgCharity = imgCharity;
    this.imgCredit = imgCredit;
    this.imgDigitalGovernment = imgDigitalGovernment;
    this.imgDiscount = imgDiscount;
    this.imgEducation = imgEducation;
    this.imgEmergencyCall = imgEmergencyCall;
    this.imgFaq = imgFaq;
    this.imgLottery = imgLottery;
    this.imgManagerChat = imgManagerChat;
    this.imgMeeting = imgMeeting;
    this.imgNews = imgNews;
    this.imgProject = imgProject;
    this.imgProperty = imgProperty;
    this.imgRequest = imgRequest;
    this.imgServices = imgServices;
    this.imgTourism = imgTourism;
    this.imgTraffic = imgTraffic;
    this.imgTransportation = imgTransportation;
    this.imgUrgent = imgUrgent;
    this.loBanner = loBanner;
    this.loBioRhythm = loBioRhythm;
    this.loCartable = loCartable;
    this.loCharity = loCharity;
    this.loCredit = loCredit;
    this.loDigitalGovernment = loDigitalGovernment;
    this.loDiscount = loDiscount;
    this.loEducation = loEducation;
    this.loEmergencyCall = loEmergencyCall;
    this.loFaq = loFaq;
    this.loLottery = loLottery;
    this.loManagerChat = loManagerChat;
    this.loMapServices = loMapServices;
    this.loMeeting = loMeeting;
    this.loNews = loNews;
    this.loProject = loProject;
    this.loProperty = loProperty;
    this.loRequest = loRequest;
    this.loTourism = loTourism;
    this.loTraffic = loTraffic;
    this.loTransportation = loTransportation;
    this.loUrgent = loUrgent;
    this.scroll = scroll;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent. The caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so LayoutInflater returns the layout's own root
   * rather than the parent, and that root is what bind needs. When a parent is given, it still
   * supplies layout params for the root.
   */
  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home3, parent, false);
    // Passing attachToParent as true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, the exception is thrown while the root is
    // already sitting in parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding views with all the ids below. Each
   * call returns a new binding that reads the current children.
   */
  @NonNull
  public static FragmentHome3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, with id still holding the value that failed.
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the view that was
      // not found. Swapping the two lines would report the previous id instead.
      id = R.id.adsLoading;
      // findChildViewById searches below rootView and returns null when no view there carries this
      // id, which is the only case that triggers the break.
      ProgressBar adsLoading = ViewBindings.findChildViewById(rootView, id);
      if (adsLoading == null) {
        break missingId;
      }

      id = R.id.bannerSlider;
      ViewPager2 bannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider == null) {
        break missingId;
      }

      // RoundedImageView comes from an external library. The view with this id must be that class
      // or a subclass, otherwise this assignment throws a ClassCastException instead of the
      // missing-id error.
      id = R.id.btnSos;
      RoundedImageView btnSos = ViewBindings.findChildViewById(rootView, id);
      if (btnSos == null) {
        break missingId;
      }

      // The ImageView lookups start here. A layout missing both imgCharity and imgFaq, for
      // example, reports only imgCharity, since it is checked first.
      id = R.id.imgBioRhythm;
      ImageView imgBioRhythm = ViewBindings.findChildViewById(rootView, id);
      if (imgBioRhythm == null) {
        break missingId;
      }

      id = R.id.imgCartable;
      ImageView imgCartable = ViewBindings.findChildViewById(rootView, id);
      if (imgCartable == null) {
        break missingId;
      }

      id = R.id.imgCharity;
      ImageView imgCharity = ViewBindings.findChildViewById(rootView, id);
      if (imgCharity == null) {
        break missingId;
      }

      id = R.id.imgCredit;
      ImageView imgCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgCredit == null) {
        break missingId;
      }

      id = R.id.imgDigitalGovernment;
      ImageView imgDigitalGovernment = ViewBindings.findChildViewById(rootView, id);
      if (imgDigitalGovernment == null) {
        break missingId;
      }

      id = R.id.imgDiscount;
      ImageView imgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscount == null) {
        break missingId;
      }

      id = R.id.imgEducation;
      ImageView imgEducation = ViewBindings.findChildViewById(rootView, id);
      if (imgEducation == null) {
        break missingId;
      }

      id = R.id.imgEmergencyCall;
      ImageView imgEmergencyCall = ViewBindings.findChildViewById(rootView, id);
      if (imgEmergencyCall == null) {
        break missingId;
      }

      id = R.id.imgFaq;
      ImageView imgFaq = ViewBindings.findChildViewById(rootView, id);
      if (imgFaq == null) {
        break missingId;
      }

      id = R.id.imgLottery;
      ImageView imgLottery = ViewBindings.findChildViewById(rootView, id);
      if (imgLottery == null) {
        break missingId;
      }

      id = R.id.imgManagerChat;
      ImageView imgManagerChat = ViewBindings.findChildViewById(rootView, id);
      if (imgManagerChat == null) {
        break missingId;
      }

      id = R.id.imgMeeting;
      ImageView imgMeeting = ViewBindings.findChildViewById(rootView, id);
      if (imgMeeting == null) {
        break missingId;
      }

      id = R.id.imgNews;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.imgProject;
      ImageView imgProject = ViewBindings.findChildViewById(rootView, id);
      if (imgProject == null) {
        break missingId;
      }

      id = R.id.imgProperty;
      ImageView imgProperty = ViewBindings.findChildViewById(rootView, id);
      if (imgProperty == null) {
        break missingId;
      }

      id = R.id.imgRequest;
      ImageView imgRequest = ViewBindings.findChildViewById(rootView, id);
      if (imgRequest == null) {
        break missingId;
      }

      id = R.id.imgServices;
      ImageView imgServices = ViewBindings.findChildViewById(rootView, id);
      if (imgServices == null) {
        break missingId;
      }

      id = R.id.imgTourism;
      ImageView imgTourism = ViewBindings.findChildViewById(rootView, id);
      if (imgTourism == null) {
        break missingId;
      }

      id = R.id.imgTraffic;
      ImageView imgTraffic = ViewBindings.findChildViewById(rootView, id);
      if (imgTraffic == null) {
        break missingId;
      }

      id = R.id.imgTransportation;
      ImageView imgTransportation = ViewBindings.findChildViewById(rootView, id);
      if (imgTransportation == null) {
        break missingId;
      }

      id = R.id.imgUrgent;
      ImageView imgUrgent = ViewBindings.findChildViewById(rootView, id);
      if (imgUrgent == null) {
        break missingId;
      }

      // Card lookups start only after every img view was found, so a missing card is reported only
      // when no ImageView is missing.
      id = R.id.loBanner;
      MaterialCardView loBanner = ViewBindings.findChildViewById(rootView, id);
      if (loBanner == null) {
        break missingId;
      }

      id = R.id.loBioRhythm;
      MaterialCardView loBioRhythm = ViewBindings.findChildViewById(rootView, id);
      if (loBioRhythm == null) {
        break missingId;
      }

      id = R.id.loCartable;
      MaterialCardView loCartable = ViewBindings.findChildViewById(rootView, id);
      if (loCartable == null) {
        break missingId;
      }

      id = R.id.loCharity;
      MaterialCardView loCharity = ViewBindings.findChildViewById(rootView, id);
      if (loCharity == null) {
        break missingId;
      }

      id = R.id.loCredit;
      MaterialCardView loCredit = ViewBindings.findChildViewById(rootView, id);
      if (loCredit == null) {
        break missingId;
      }

      id = R.id.loDigitalGovernment;
      MaterialCardView loDigitalGovernment = ViewBindings.findChildViewById(rootView, id);
      if (loDigitalGovernment == null) {
        break missingId;
      }

      id = R.id.loDiscount;
      MaterialCardView loDiscount = ViewBindings.findChildViewById(rootView, id);
      if (loDiscount == null) {
        break missingId;
      }

      id = R.id.loEducation;
      MaterialCardView loEducation = ViewBindings.findChildViewById(rootView, id);
      if (loEducation == null) {
        break missingId;
      }

      id = R.id.loEmergencyCall;
      MaterialCardView loEmergencyCall = ViewBindings.findChildViewById(rootView, id);
      if (loEmergencyCall == null) {
        break missingId;
      }

      id = R.id.loFaq;
      MaterialCardView loFaq = ViewBindings.findChildViewById(rootView, id);
      if (loFaq == null) {
        break missingId;
      }

      id = R.id.loLottery;
      MaterialCardView loLottery = ViewBindings.findChildViewById(rootView, id);
      if (loLottery == null) {
        break missingId;
      }

      id = R.id.loManagerChat;
      MaterialCardView loManagerChat = ViewBindings.findChildViewById(rootView, id);
      if (loManagerChat == null) {
        break missingId;
      }

      id = R.id.loMapServices;
      MaterialCardView loMapServices = ViewBindings.findChildViewById(rootView, id);
      if (loMapServices == null) {
        break missingId;
      }

      id = R.id.loMeeting;
      MaterialCardView loMeeting = ViewBindings.findChildViewById(rootView, id);
      if (loMeeting == null) {
        break missingId;
      }

      id = R.id.loNews;
      MaterialCardView loNews = ViewBindings.findChildViewById(rootView, id);
      if (loNews == null) {
        break missingId;
      }

      id = R.id.loProject;
      MaterialCardView loProject = ViewBindings.findChildViewById(rootView, id);
      if (loProject == null) {
        break missingId;
      }

      id = R.id.loProperty;
      MaterialCardView loProperty = ViewBindings.findChildViewById(rootView, id);
      if (loProperty == null) {
        break missingId;
      }

      id = R.id.loRequest;
      MaterialCardView loRequest = ViewBindings.findChildViewById(rootView, id);
      if (loRequest == null) {
        break missingId;
      }

      id = R.id.loTourism;
      MaterialCardView loTourism = ViewBindings.findChildViewById(rootView, id);
      if (loTourism == null) {
        break missingId;
      }

      id = R.id.loTraffic;
      MaterialCardView loTraffic = ViewBindings.findChildViewById(rootView, id);
      if (loTraffic == null) {
        break missingId;
      }

      id = R.id.loTransportation;
      MaterialCardView loTransportation = ViewBindings.findChildViewById(rootView, id);
      if (loTransportation == null) {
        break missingId;
      }

      id = R.id.loUrgent;
      MaterialCardView loUrgent = ViewBindings.findChildViewById(rootView, id);
      if (loUrgent == null) {
        break missingId;
      }

      // scroll and tab_layout are checked last, after all the cards, so their absence is named
      // only when every card and image is present.
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The id here is tab_layout, so a failure message ends in tab_layout, not in the field name
      // tabLayout.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast can still throw a ClassCastException if
      // the root is some other kind of view, even with all children found.
      return new FragmentHome3Binding((RelativeLayout) rootView, adsLoading, bannerSlider, btnSos,
          imgBioRhythm, imgCartable, imgCharity, imgCredit, imgDigitalGovernment, imgDiscount,
          imgEducation, imgEmergencyCall, imgFaq, imgLottery, imgManagerChat, imgMeeting, imgNews,
          imgProject, imgProperty, imgRequest, imgServices, imgTourism, imgTraffic,
          imgTransportation, imgUrgent, loBanner, loBioRhythm, loCartable, loCharity, loCredit,
          loDigitalGovernment, loDiscount, loEducation, loEmergencyCall, loFaq, loLottery,
          loManagerChat, loMapServices, loMeeting, loNews, loProject, loProperty, loRequest,
          loTourism, loTraffic, loTransportation, loUrgent, scroll, tabLayout);
    }
    // Turns the int id back into its full resource name so the message is readable. For example, a
    // missing btnSos gives a name of the form package:id/btnSos.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps its @NonNull result. A caller that wants
    // to cope with a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
