/*
 * Binds the views of the item_dynamic_form_items layout to typed, final fields so callers reach
 * them without their own lookups. inflate builds the view tree from that layout, adds it to a
 * parent only when asked, and hands the root to bind. bind looks up each required child id in a
 * fixed order. It then either builds the object through the private constructor or throws, naming
 * the first id it could not find. Instances hold only these view references, set once in the
 * constructor.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

/**
 * Final and built only through bind, so every instance comes from a completed lookup; the fields
 * are public final, letting callers read the views directly but never replace them.
 */
public final class ItemDynamicFormItemsBinding implements ViewBinding {
  /**
   * The layout's outermost view, typed RelativeLayout because bind casts the passed root to that
   * class; kept private and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field below, assigned once in the constructor from a lookup that bind
   * has already checked for null, so callers can use it without a null check for the life of this
   * object.
   */
  @NonNull
  public final FloatingActionButton btnPlay;

  @NonNull
  public final FloatingActionButton btnRecord;

  /**
   * The card fields are declared as MaterialCardView; if the layout gave these ids to a view of
   * another class, the typed assignment in bind would fail with ClassCastException rather than
   * yield null.
   */
  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final MaterialCardView cvSignature;

  /**
   * The imgCancel fields are plain ImageView references; nothing in this class attaches listeners,
   * so any click handling for them is set up by the caller after bind returns.
   */
  @NonNull
  public final ImageView imgCancelCb;

  @NonNull
  public final ImageView imgCancelDatePicker;

  @NonNull
  public final ImageView imgCancelImage;

  @NonNull
  public final ImageView imgCancelLocation;

  @NonNull
  public final ImageView imgCancelRb;

  @NonNull
  public final ImageView imgCancelSignature;

  @NonNull
  public final ImageView imgCancelSl;

  @NonNull
  public final ImageView imgCancelTimePicker;

  @NonNull
  public final ImageView imgCancelVoice;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgSignature;

  /**
   * Most lo fields are typed LinearLayout, while loDouble, loInteger, loString and
   * loStringMultiLine are TextInputLayout; changing a view's class in the layout means changing
   * the matching field, constructor parameter and local in bind together.
   */
  @NonNull
  public final LinearLayout loCbList;

  @NonNull
  public final LinearLayout loDatePicker;

  @NonNull
  public final TextInputLayout loDouble;

  @NonNull
  public final LinearLayout loImage;

  @NonNull
  public final TextInputLayout loInteger;

  @NonNull
  public final LinearLayout loLocation;

  @NonNull
  public final LinearLayout loRbList;

  @NonNull
  public final LinearLayout loSignature;

  @NonNull
  public final TextInputLayout loString;

  @NonNull
  public final LinearLayout loStringList;

  @NonNull
  public final TextInputLayout loStringMultiLine;

  @NonNull
  public final LinearLayout loTimePicker;

  @NonNull
  public final LinearLayout loVoice;

  /**
   * Most txt fields are TextView; txtDouble, txtInteger, txtString and txtStringMultiLine are
   * TextInputEditText, so callers get the edit-text API on those four without a cast.
   */
  @NonNull
  public final TextView txtCbList;

  @NonNull
  public final TextView txtCbListTitle;

  @NonNull
  public final TextView txtDatePicker;

  @NonNull
  public final TextView txtDatePickerTitle;

  @NonNull
  public final TextInputEditText txtDouble;

  @NonNull
  public final TextView txtImageTitle;

  @NonNull
  public final TextView txtImportance;

  @NonNull
  public final TextInputEditText txtInteger;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtLocationTitle;

  @NonNull
  public final TextView txtRbList;

  @NonNull
  public final TextView txtRbListTitle;

  @NonNull
  public final TextView txtSignatureTitle;

  @NonNull
  public final TextInputEditText txtString;

  @NonNull
  public final TextView txtStringList;

  @NonNull
  public final TextView txtStringListTitle;

  @NonNull
  public final TextInputEditText txtStringMultiLine;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtTimePicker;

  @NonNull
  public final TextView txtTimePickerTitle;

  @NonNull
  public final TextView txtVoiceTitle;

  /**
   * Private and does no checks of its own; it relies on bind having resolved every argument. Its
   * parameter order must match bind's argument list position by position, since many neighbours
   * share a type and a swap would still compile.
   */
  private ItemDynamicFormItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnPlay, @NonNull FloatingActionButton btnRecord,
      @NonNull MaterialCardView cvImage, @NonNull MaterialCardView cvSignature,
      @NonNull ImageView imgCancelCb, @NonNull ImageView imgCancelDatePicker,
      @NonNull ImageView imgCancelImage, @NonNull ImageView imgCancelLocation,
      @NonNull ImageView imgCancelRb, @NonNull ImageView imgCancelSignature,
      @NonNull ImageView imgCancelSl, @NonNull ImageView imgCancelTimePicker,
      @NonNull ImageView imgCancelVoice, @NonNull ImageView imgImage,
      @NonNull ImageView imgSignature, @NonNull LinearLayout loCbList,
      @NonNull LinearLayout loDatePicker, @NonNull TextInputLayout loDouble,
      @NonNull LinearLayout loImage, @NonNull TextInputLayout loInteger,
      @NonNull LinearLayout loLocation, @NonNull LinearLayout loRbList,
      @NonNull LinearLayout loSignature, @NonNull TextInputLayout loString,
      @NonNull LinearLayout loStringList, @NonNull TextInputLayout loStringMultiLine,
      @NonNull LinearLayout loTimePicker, @NonNull LinearLayout loVoice,
      @NonNull TextView txtCbList, @NonNull TextView txtCbListTitle,
      @NonNull TextView txtDatePicker, @NonNull TextView txtDatePickerTitle,
      @NonNull TextInputEditText txtDouble, @NonNull TextView txtImageTitle,
      @NonNull TextView txtImportance, @NonNull TextInputEditText txtInteger,
      @NonNull TextView txtLocation, @NonNull TextView txtLocationTitle,
      @NonNull TextView txtRbList, @NonNull TextView txtRbListTitle,
      @NonNull TextView txtSignatureTitle, @NonNull TextInputEditText txtString,
      @NonNull TextView txtStringList, @NonNull TextView txtStringListTitle,
      @NonNull TextInputEditText txtStringMultiLine, @NonNull TextView txtTag,
      @NonNull TextView txtTimePicker, @NonNull TextView txtTimePickerTitle,
      @NonNull TextView txtVoiceTitle) {
    // Plain field stores, one per parameter; nothing here copies or wraps the views, so the
    // binding and the view tree refer to the same objects.
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnRecord = btnRecord;
    this.cvImage = cvImage;
    this.cvSignature = cvSignature;
    this.imgCancelCb = imgCancelCb;
    this.imgCancelDatePicker = imgCancelDatePicker;
    this.imgCancelImage = imgCancelImage;
    this.imgCancelLocation = imgCancelLocation;
    this.imgCancelRb = imgCancelRb;
    this.imgCancelSignature = imgCancelSignature;
    this.imgCancelSl = imgCancelSl;
    this.imgCancelTimePicker = imgCancelTimePicker;
    this.imgCancelVoice = imgCancelVoice;
    this.imgImage = imgImage;
    this.imgSignature = imgSignature;
    this.loCbList = loCbList;
    this.loDatePicker = loDatePicker;
    this.loDouble = loDouble;
    this.loImage = loImage;
    this.loInteger = loInteger;
    this.loLocation = loLocation;
    this.loRbList = loRbList;
    this.loSignature = loSignature;
    this.loString = loString;
    this.loStringList = loStringList;
    this.loStringMultiLine = loStringMultiLine;
    this.loTimePicker = loTimePicker;
    this.loVoice = loVoice;
    this.txtCbList = txtCbList;
    this.txtCbListTitle = txtCbListTitle;
    this.txtDatePicker = txtDatePicker;
    this.txtDatePickerTitle = txtDatePickerTitle;
    this.txtDouble = txtDouble;
    this.txtImageTitle = txtImageTitle;
    this.txtImportance = txtImportance;
    this.txtInteger = txtInteger;
    this.txtLocation = txtLocation;
    this.txtLocationTitle = txtLocationTitle;
    this.txtRbList = txtRbList;
    this.txtRbListTitle = txtRbListTitle;
    this.txtSignatureTitle = txtSignatureTitle;
    this.txtString = txtString;
    this.txtStringList = txtStringList;
    this.txtStringListTitle = txtStringListTitle;
    this.txtStringMultiLine = txtStringMultiLine;
    this.txtTag = txtTag;
    this.txtTimePicker = txtTimePicker;
    this.txtTimePickerTitle = txtTimePickerTitle;
    this.txtVoiceTitle = txtVoiceTitle;
  }

  /**
   * Satisfies ViewBinding with a covariant RelativeLayout return, so users of this class get the
   * concrete root type, while code holding only a ViewBinding sees a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater has nothing to
   * build layout params from, so the root's own layout_ attributes are not applied and the view is
   * left detached.
   */
  @NonNull
  public static ItemDynamicFormItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the method then
   * calls parent.addView. With a non-null parent and attachToParent false, the parent only
   * supplies layout params and the view stays detached.
   */
  @NonNull
  public static ItemDynamicFormItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because LayoutInflater returns
    // the parent rather than the new view when it attaches; bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_dynamic_form_items, parent, false);
    // Adds the view after the parent's existing children, keeping the layout params made during
    // inflation. This happens before bind, so if a required view is missing, the root is left
    // attached to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind, not this method, checks that the layout holds every expected id; inflate adds no
    // checks of its own.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only one produced by inflate. It
   * fails in one of two ways: a NullPointerException naming the first missing id, or a
   * ClassCastException if a found view or the root is not of the declared class.
   */
  @NonNull
  public static ItemDynamicFormItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Any lookup that returns null exits the labeled block through break missingId, skipping the
    // return so control falls through to the throw; reaching the return means every lookup
    // succeeded.
    missingId: {
      // The id is stored before its lookup so that at any break it already holds the id that was
      // not found. A view added to this sequence must keep this assign-then-look-up order, or the
      // error would name the previous id.
      id = R.id.btnPlay;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches. Assigning to a FloatingActionButton local casts the result, so a
      // match of another class throws ClassCastException here.
      FloatingActionButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order, so when several ids are absent only the first is reported; for
      // example, a layout lacking both btnRecord and txtTag fails naming btnRecord.
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      FloatingActionButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.cvImage;
      MaterialCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.cvSignature;
      MaterialCardView cvSignature = ViewBindings.findChildViewById(rootView, id);
      if (cvSignature == null) {
        break missingId;
      }

      id = R.id.imgCancelCb;
      ImageView imgCancelCb = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelCb == null) {
        break missingId;
      }

      id = R.id.imgCancelDatePicker;
      ImageView imgCancelDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelDatePicker == null) {
        break missingId;
      }

      id = R.id.imgCancelImage;
      ImageView imgCancelImage = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelImage == null) {
        break missingId;
      }

      id = R.id.imgCancelLocation;
      ImageView imgCancelLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelLocation == null) {
        break missingId;
      }

      id = R.id.imgCancelRb;
      ImageView imgCancelRb = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelRb == null) {
        break missingId;
      }

      id = R.id.imgCancelSignature;
      ImageView imgCancelSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelSignature == null) {
        break missingId;
      }

      id = R.id.imgCancelSl;
      ImageView imgCancelSl = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelSl == null) {
        break missingId;
      }

      id = R.id.imgCancelTimePicker;
      ImageView imgCancelTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelTimePicker == null) {
        break missingId;
      }

      id = R.id.imgCancelVoice;
      ImageView imgCancelVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelVoice == null) {
        break missingId;
      }

      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.imgSignature;
      ImageView imgSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.loCbList;
      LinearLayout loCbList = ViewBindings.findChildViewById(rootView, id);
      if (loCbList == null) {
        break missingId;
      }

      id = R.id.loDatePicker;
      LinearLayout loDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (loDatePicker == null) {
        break missingId;
      }

      id = R.id.loDouble;
      TextInputLayout loDouble = ViewBindings.findChildViewById(rootView, id);
      if (loDouble == null) {
        break missingId;
      }

      id = R.id.loImage;
      LinearLayout loImage = ViewBindings.findChildViewById(rootView, id);
      if (loImage == null) {
        break missingId;
      }

      id = R.id.loInteger;
      TextInputLayout loInteger = ViewBindings.findChildViewById(rootView, id);
      if (loInteger == null) {
        break missingId;
      }

      id = R.id.loLocation;
      LinearLayout loLocation = ViewBindings.findChildViewById(rootView, id);
      if (loLocation == null) {
        break missingId;
      }

      id = R.id.loRbList;
      LinearLayout loRbList = ViewBindings.findChildViewById(rootView, id);
      if (loRbList == null) {
        break missingId;
      }

      id = R.id.loSignature;
      LinearLayout loSignature = ViewBindings.findChildViewById(rootView, id);
      if (loSignature == null) {
        break missingId;
      }

      id = R.id.loString;
      TextInputLayout loString = ViewBindings.findChildViewById(rootView, id);
      if (loString == null) {
        break missingId;
      }

      id = R.id.loStringList;
      LinearLayout loStringList = ViewBindings.findChildViewById(rootView, id);
      if (loStringList == null) {
        break missingId;
      }

      id = R.id.loStringMultiLine;
      TextInputLayout loStringMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (loStringMultiLine == null) {
        break missingId;
      }

      id = R.id.loTimePicker;
      LinearLayout loTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (loTimePicker == null) {
        break missingId;
      }

      id = R.id.loVoice;
      LinearLayout loVoice = ViewBindings.findChildViewById(rootView, id);
      if (loVoice == null) {
        break missingId;
      }

      id = R.id.txtCbList;
      TextView txtCbList = ViewBindings.findChildViewById(rootView, id);
      if (txtCbList == null) {
        break missingId;
      }

      id = R.id.txtCbListTitle;
      TextView txtCbListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCbListTitle == null) {
        break missingId;
      }

      id = R.id.txtDatePicker;
      TextView txtDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (txtDatePicker == null) {
        break missingId;
      }

      id = R.id.txtDatePickerTitle;
      TextView txtDatePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDatePickerTitle == null) {
        break missingId;
      }

      id = R.id.txtDouble;
      TextInputEditText txtDouble = ViewBindings.findChildViewById(rootView, id);
      if (txtDouble == null) {
        break missingId;
      }

      id = R.id.txtImageTitle;
      TextView txtImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtImageTitle == null) {
        break missingId;
      }

      id = R.id.txtImportance;
      TextView txtImportance = ViewBindings.findChildViewById(rootView, id);
      if (txtImportance == null) {
        break missingId;
      }

      id = R.id.txtInteger;
      TextInputEditText txtInteger = ViewBindings.findChildViewById(rootView, id);
      if (txtInteger == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtLocationTitle;
      TextView txtLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationTitle == null) {
        break missingId;
      }

      id = R.id.txtRbList;
      TextView txtRbList = ViewBindings.findChildViewById(rootView, id);
      if (txtRbList == null) {
        break missingId;
      }

      id = R.id.txtRbListTitle;
      TextView txtRbListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRbListTitle == null) {
        break missingId;
      }

      id = R.id.txtSignatureTitle;
      TextView txtSignatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSignatureTitle == null) {
        break missingId;
      }

      id = R.id.txtString;
      TextInputEditText txtString = ViewBindings.findChildViewById(rootView, id);
      if (txtString == null) {
        break missingId;
      }

      id = R.id.txtStringList;
      TextView txtStringList = ViewBindings.findChildViewById(rootView, id);
      if (txtStringList == null) {
        break missingId;
      }

      id = R.id.txtStringListTitle;
      TextView txtStringListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStringListTitle == null) {
        break missingId;
      }

      id = R.id.txtStringMultiLine;
      TextInputEditText txtStringMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (txtStringMultiLine == null) {
        break missingId;
      }

      id = R.id.txtTag;
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.txtTimePicker;
      TextView txtTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (txtTimePicker == null) {
        break missingId;
      }

      id = R.id.txtTimePickerTitle;
      TextView txtTimePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTimePickerTitle == null) {
        break missingId;
      }

      id = R.id.txtVoiceTitle;
      TextView txtVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceTitle == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast of rootView to RelativeLayout
      // happens here, last, so a root of the wrong class is reported only after every child id has
      // been found.
      return new ItemDynamicFormItemsBinding((RelativeLayout) rootView, btnPlay, btnRecord,
          cvImage, cvSignature, imgCancelCb, imgCancelDatePicker, imgCancelImage,
          imgCancelLocation, imgCancelRb, imgCancelSignature, imgCancelSl, imgCancelTimePicker,
          imgCancelVoice, imgImage, imgSignature, loCbList, loDatePicker, loDouble, loImage,
          loInteger, loLocation, loRbList, loSignature, loString, loStringList, loStringMultiLine,
          loTimePicker, loVoice, txtCbList, txtCbListTitle, txtDatePicker, txtDatePickerTitle,
          txtDouble, txtImageTitle, txtImportance, txtInteger, txtLocation, txtLocationTitle,
          txtRbList, txtRbListTitle, txtSignatureTitle, txtString, txtStringList,
          txtStringListTitle, txtStringMultiLine, txtTag, txtTimePicker, txtTimePickerTitle,
          txtVoiceTitle);
    }
    // getResourceName gives the full name in package:type/entry form, e.g.
    // "com.evmenix.shahrnikusers:id/btnPlay" when btnPlay was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException with the resource name appended. No
    // binding is returned, and the views already found are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
