/*
 * Binds the item_cartable_list card and keeps typed references to its eleven required children.
 * These are two MaterialButtons, the TextView btnMore, three ImageViews, the ExpandableLayout
 * loComment and four TextViews. inflate builds the card from the layout and passes it to bind.
 * bind looks each child up by id in field order, then returns a binding or throws naming the first
 * absent id. Callers reach every child through the public final fields and the card through
 * getRoot.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The constructor is private, so instances exist only through bind, and every field is non-null in
 * any returned binding.
 */
public final class ItemCartableListBinding implements ViewBinding {

  @NonNull private final MaterialCardView rootView;

  @NonNull public final MaterialButton btnDelete;

  /**
   * This is typed as TextView, unlike btnDelete and btnUrl. bind casts the found view the same
   * way, so the layout's view at this id must be a TextView.
   */
  @NonNull public final TextView btnMore;

  @NonNull public final MaterialButton btnUrl;

  @NonNull public final ImageView imgCalendar;

  @NonNull public final ImageView imgNew;

  @NonNull public final ImageView imgTime;

  /**
   * ExpandableLayout comes from the net.cachapa library, and bind requires it like every other
   * child.
   */
  @NonNull public final ExpandableLayout loComment;

  @NonNull public final TextView txtComment;

  @NonNull public final TextView txtDate;

  @NonNull public final TextView txtTime;

  @NonNull public final TextView txtTitle;

  private ItemCartableListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDelete, @NonNull TextView btnMore, @NonNull MaterialButton btnUrl,
      @NonNull ImageView imgCalendar, @NonNull ImageView imgNew, @NonNull ImageView imgTime,
      @NonNull ExpandableLayout loComment, @NonNull TextView txtComment, @NonNull TextView txtDate,
      @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnMore = btnMore;
    this.btnUrl = btnUrl;
    this.imgCalendar = imgCalendar;
    this.imgNew = imgNew;
    this.imgTime = imgTime;
    this.loComment = loComment;
    this.txtComment = txtComment;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartableListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached card without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens in the addView below, so bind
    // always receives the card root rather than the parent.
    View root = inflater.inflate(R.layout.item_cartable_list, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartableListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // The lookups run in field order. When several views are absent, the reported one is the
    // earliest: if both imgNew and txtTitle are gone, the message names imgNew.
    missingId: {
      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnMore;
      // This cast to TextView matches the field type. A view of an unrelated type at this id
      // throws ClassCastException.
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnUrl;
      MaterialButton btnUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnUrl == null) {
        break missingId;
      }

      id = R.id.imgCalendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.imgNew;
      ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.imgTime;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.loComment;
      // The generic lookup is cast to ExpandableLayout at this assignment. A different view type
      // at this id fails with ClassCastException, not with the missing-view message.
      ExpandableLayout loComment = ViewBindings.findChildViewById(rootView, id);
      if (loComment == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast only after all eleven children are found. A root that is not a
      // MaterialCardView throws ClassCastException.
      return new ItemCartableListBinding((MaterialCardView) rootView, btnDelete, btnMore, btnUrl,
          imgCalendar, imgNew, imgTime, loComment, txtComment, txtDate, txtTime, txtTitle);
    }
    // This runs only after a break. id then holds the failed lookup's resource id, which
    // getResourceName turns into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
