/*
 * Holds typed references to the 27 views of the fragment_my_car_detail layout under a
 * NestedScrollView root: nine cards, an ImageView, five TextInputEditText fields, six
 * LinearLayouts and six TextViews. Callers get an instance only through inflate or bind; inflate
 * creates the tree from the layout and hands its root to bind. bind looks up each id among the
 * root's descendants in field order. Only when all 27 are found does it cast the root and call the
 * private constructor. The first absent id stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.evmenix.shahrnikusers.R;

/**
 * Provides direct access to View elements defined in fragment_my_car_detail.xml.
 */
public final class FragmentMyCarDetailBinding implements ViewBinding {
  /**
   * Private and typed as NestedScrollView from androidx.core, so getRoot returns that type without
   * a cast at the call site.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public field here, the nine MaterialCardView fields below are final and assigned
   * once by the constructor; bind guarantees none is null.
   */
  @NonNull
  public final MaterialCardView cvAllServices;

  @NonNull
  public final MaterialCardView cvDelete;

  @NonNull
  public final MaterialCardView cvEdit;

  @NonNull
  public final MaterialCardView cvLive;

  @NonNull
  public final MaterialCardView cvPathHistory;

  @NonNull
  public final MaterialCardView cvRepairHistory;

  @NonNull
  public final MaterialCardView cvSpeedChart;

  @NonNull
  public final MaterialCardView cvStopReports;

  @NonNull
  public final MaterialCardView cvWorkReport;

  @NonNull
  public final ImageView imgCar;

  /**
   * This class only holds the five TextInputEditText references and never reads or sets their
   * text.
   */
  @NonNull
  public final TextInputEditText inputNum1;

  @NonNull
  public final TextInputEditText inputNum2;

  @NonNull
  public final TextInputEditText inputNum3;

  @NonNull
  public final TextInputEditText inputNumM1;

  @NonNull
  public final TextInputEditText inputNumM2;

  /**
   * Six LinearLayout containers follow; this class exposes them and never changes their visibility
   * or contents.
   */
  @NonNull
  public final LinearLayout loImei;

  @NonNull
  public final LinearLayout loIns;

  @NonNull
  public final LinearLayout loPelak;

  @NonNull
  public final LinearLayout loPelakM;

  @NonNull
  public final LinearLayout loPhone;

  @NonNull
  public final LinearLayout loType;

  @NonNull
  public final TextView txtImei;

  @NonNull
  public final TextView txtIns;

  @NonNull
  public final TextView txtLetter;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtVin;

  /**
   * Parameter order matches the field order and the order in which bind looks the views up. A call
   * that swaps two arguments of the same type still compiles but binds the wrong views.
   */
  private FragmentMyCarDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cvAllServices, @NonNull MaterialCardView cvDelete,
      @NonNull MaterialCardView cvEdit, @NonNull MaterialCardView cvLive,
      @NonNull MaterialCardView cvPathHistory, @NonNull MaterialCardView cvRepairHistory,
      @NonNull MaterialCardView cvSpeedChart, @NonNull MaterialCardView cvStopReports,
      @NonNull MaterialCardView cvWorkReport, @NonNull ImageView imgCar,
      @NonNull TextInputEditText inputNum1, @NonNull TextInputEditText inputNum2,
      @NonNull TextInputEditText inputNum3, @NonNull TextInputEditText inputNumM1,
      @NonNull TextInputEditText inputNumM2, @NonNull LinearLayout loImei,
      @NonNull LinearLayout loIns, @NonNull LinearLayout loPelak, @NonNull LinearLayout loPelakM,
      @NonNull LinearLayout loPhone, @NonNull LinearLayout loType, @NonNull TextView txtImei,
      @NonNull TextView txtIns, @NonNull TextView txtLetter, @NonNull TextView txtPhone,
      @NonNull TextView txtType, @NonNull TextView txtVin) {
    this.rootView = rootView;
    this.cvAllServices = cvAllServices;
    this.cvDelete = cvDelete;
    this.cvEdit = cvEdit;
    this.cvLive = cvLive;
    this.cvPathHistory = cvPathHistory;
    this.cvRepairHistory = cvRepairHistory;
    this.cvSpeedChart = cvSpeedChart;
    this.cvStopReports = cvStopReports;
    this.cvWorkReport = cvWorkReport;
    this.imgCar = imgCar;
    this.inputNum1 = inputNum1;
    this.inputNum2 = inputNum2;
    this.inputNum3 = inputNum3;
    this.inputNumM1 = inputNumM1;
    this.inputNumM2 = inputNumM2;
    this.loImei = loImei;
    this.loIns = loIns;
    this.loPelak = loPelak;
    this.loPelakM = loPelakM;
    this.loPhone = loPhone;
    this.loType = loType;
    this.txtImei = txtImei;
    this.txtIns = txtIns;
    this.txtLetter = txtLetter;
    this.txtPhone = txtPhone;
    this.txtType = txtType;
    this.txtVin = txtVin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object bind received, so getRoot() is the view passed to bind or the one
    // inflated by inflate.
    return rootView;
  }

  @NonNull
  public static FragmentMyCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than
    // parent. parent, if present, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_my_car_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCarDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and reports that view's resource name.
    int id;
    // The label missingId and the String missingId below share a name, which Java allows because
    // labels and variables use separate namespaces. break missingId jumps past the return to the
    // reporting code.
    missingId: {
      // Lookups run in field order, so when several ids are missing the error names the earliest
      // one, e.g. cvAllServices before txtVin.
      id = R.id.cvAllServices;
      // findChildViewById searches the root's descendants by id and returns null when none
      // matches. Its generic return type lets each result be assigned without a written cast, so a
      // view with the right id but the wrong class fails with ClassCastException at this
      // assignment.
      MaterialCardView cvAllServices = ViewBindings.findChildViewById(rootView, id);
      if (cvAllServices == null) {
        break missingId;
      }

      id = R.id.cvDelete;
      MaterialCardView cvDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvDelete == null) {
        break missingId;
      }

      id = R.id.cvEdit;
      MaterialCardView cvEdit = ViewBindings.findChildViewById(rootView, id);
      if (cvEdit == null) {
        break missingId;
      }

      id = R.id.cvLive;
      MaterialCardView cvLive = ViewBindings.findChildViewById(rootView, id);
      if (cvLive == null) {
        break missingId;
      }

      id = R.id.cvPathHistory;
      MaterialCardView cvPathHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvPathHistory == null) {
        break missingId;
      }

      id = R.id.cvRepairHistory;
      MaterialCardView cvRepairHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvRepairHistory == null) {
        break missingId;
      }

      id = R.id.cvSpeedChart;
      MaterialCardView cvSpeedChart = ViewBindings.findChildViewById(rootView, id);
      if (cvSpeedChart == null) {
        break missingId;
      }

      id = R.id.cvStopReports;
      MaterialCardView cvStopReports = ViewBindings.findChildViewById(rootView, id);
      if (cvStopReports == null) {
        break missingId;
      }

      id = R.id.cvWorkReport;
      MaterialCardView cvWorkReport = ViewBindings.findChildViewById(rootView, id);
      if (cvWorkReport == null) {
        break missingId;
      }

      id = R.id.imgCar;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      // The input field lookups come next; reaching this point means all nine card lookups and the
      // image lookup have already passed.
      id = R.id.inputNum1;
      TextInputEditText inputNum1 = ViewBindings.findChildViewById(rootView, id);
      if (inputNum1 == null) {
        break missingId;
      }

      id = R.id.inputNum2;
      TextInputEditText inputNum2 = ViewBindings.findChildViewById(rootView, id);
      if (inputNum2 == null) {
        break missingId;
      }

      id = R.id.inputNum3;
      TextInputEditText inputNum3 = ViewBindings.findChildViewById(rootView, id);
      if (inputNum3 == null) {
        break missingId;
      }

      id = R.id.inputNumM1;
      TextInputEditText inputNumM1 = ViewBindings.findChildViewById(rootView, id);
      if (inputNumM1 == null) {
        break missingId;
      }

      id = R.id.inputNumM2;
      TextInputEditText inputNumM2 = ViewBindings.findChildViewById(rootView, id);
      if (inputNumM2 == null) {
        break missingId;
      }

      id = R.id.loImei;
      LinearLayout loImei = ViewBindings.findChildViewById(rootView, id);
      if (loImei == null) {
        break missingId;
      }

      id = R.id.loIns;
      LinearLayout loIns = ViewBindings.findChildViewById(rootView, id);
      if (loIns == null) {
        break missingId;
      }

      id = R.id.loPelak;
      LinearLayout loPelak = ViewBindings.findChildViewById(rootView, id);
      if (loPelak == null) {
        break missingId;
      }

      id = R.id.loPelakM;
      LinearLayout loPelakM = ViewBindings.findChildViewById(rootView, id);
      if (loPelakM == null) {
        break missingId;
      }

      id = R.id.loPhone;
      LinearLayout loPhone = ViewBindings.findChildViewById(rootView, id);
      if (loPhone == null) {
        break missingId;
      }

      id = R.id.loType;
      LinearLayout loType = ViewBindings.findChildViewById(rootView, id);
      if (loType == null) {
        break missingId;
      }

      id = R.id.txtImei;
      TextView txtImei = ViewBindings.findChildViewById(rootView, id);
      if (txtImei == null) {
        break missingId;
      }

      id = R.id.txtIns;
      TextView txtIns = ViewBindings.findChildViewById(rootView, id);
      if (txtIns == null) {
        break missingId;
      }

      id = R.id.txtLetter;
      TextView txtLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtLetter == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtVin;
      TextView txtVin = ViewBindings.findChildViewById(rootView, id);
      if (txtVin == null) {
        break missingId;
      }

      // Reached only after all 27 lookups pass. The cast to NestedScrollView throws
      // ClassCastException if the layout root is another type, even though every child was found.
      return new FragmentMyCarDetailBinding((NestedScrollView) rootView, cvAllServices, cvDelete,
          cvEdit, cvLive, cvPathHistory, cvRepairHistory, cvSpeedChart, cvStopReports, cvWorkReport,
          imgCar, inputNum1, inputNum2, inputNum3, inputNumM1, inputNumM2, loImei, loIns, loPelak,
          loPelakM, loPhone, loType, txtImei, txtIns, txtLetter, txtPhone, txtType, txtVin);
    }
    // id is always an R.id constant here, so the name resolves. Its form is package:type/entry,
    // e.g. com.evmenix.shahrnikusers:id/txtVin.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's @NonNull return type true; callers see
    // a NullPointerException naming the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
