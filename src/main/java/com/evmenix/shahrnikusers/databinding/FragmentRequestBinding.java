/*
 * Binds the fragment_request layout, rooted at a NestedScrollView, exposing six MaterialCardView
 * cards and six ImageViews as final public fields. The two inflate overloads inflate the layout
 * and hand its root to bind, and bind can also be called directly on a view inflated elsewhere.
 * bind resolves all twelve views by id in a fixed order and stops at the first one missing. A
 * returned binding therefore has every field set, while a failed call throws a
 * NullPointerException whose message carries that view's resource name. The private constructor
 * leaves bind as the only way to build an instance.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class FragmentRequestBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView cvAuction;

  @NonNull
  public final MaterialCardView cvAutomation;

  @NonNull
  public final MaterialCardView cvManagerChatList;

  @NonNull
  public final MaterialCardView cvMeeting;

  @NonNull
  public final MaterialCardView cvMunicipalMessages;

  @NonNull
  public final MaterialCardView cvRequestList;

  /**
   * The six ImageViews are resolved by their own ids after all six cards, and none may be absent.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  /**
   * Stores the root and the twelve resolved views as given; only bind reaches it, so every
   * argument has already passed its null check.
   */
  private FragmentRequestBinding(@NonNull final NestedScrollView rootView,
      @NonNull final MaterialCardView cvAuction, @NonNull final MaterialCardView cvAutomation,
      @NonNull final MaterialCardView cvManagerChatList, @NonNull final MaterialCardView cvMeeting,
      @NonNull final MaterialCardView cvMunicipalMessages,
      @NonNull final MaterialCardView cvRequestList, @NonNull final ImageView img1,
      @NonNull final ImageView img2, @NonNull final ImageView img3, @NonNull final ImageView img4,
      @NonNull final ImageView img5, @NonNull final ImageView img6) {
    this.rootView = rootView;
    this.cvAuction = cvAuction;
    this.cvAutomation = cvAutomation;
    this.cvManagerChatList = cvManagerChatList;
    this.cvMeeting = cvMeeting;
    this.cvMunicipalMessages = cvMunicipalMessages;
    this.cvRequestList = cvRequestList;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull final LayoutInflater inflater) {
    // Null parent: nothing is attached and the root's layout_* attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching so the returned view is the root itself; the parent only shapes
    // its layout params.
    final View root = inflater.inflate(R.layout.fragment_request, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the cards before the images, in declaration order. If cvMeeting and img6 are both
   * missing, only cvMeeting is reported, and img6 surfaces only after cvMeeting is present.
   */
  @NonNull
  public static FragmentRequestBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so the break leaves id naming the view that failed.
      id = R.id.cvAuction;
      final MaterialCardView cvAuction = ViewBindings.findChildViewById(rootView, id);
      if (cvAuction == null) {
        break missingId;
      }

      id = R.id.cvAutomation;
      final MaterialCardView cvAutomation = ViewBindings.findChildViewById(rootView, id);
      if (cvAutomation == null) {
        break missingId;
      }

      id = R.id.cvManagerChatList;
      final MaterialCardView cvManagerChatList = ViewBindings.findChildViewById(rootView, id);
      if (cvManagerChatList == null) {
        break missingId;
      }

      id = R.id.cvMeeting;
      final MaterialCardView cvMeeting = ViewBindings.findChildViewById(rootView, id);
      if (cvMeeting == null) {
        break missingId;
      }

      id = R.id.cvMunicipalMessages;
      final MaterialCardView cvMunicipalMessages = ViewBindings.findChildViewById(rootView, id);
      if (cvMunicipalMessages == null) {
        break missingId;
      }

      id = R.id.cvRequestList;
      final MaterialCardView cvRequestList = ViewBindings.findChildViewById(rootView, id);
      if (cvRequestList == null) {
        break missingId;
      }

      id = R.id.img1;
      final ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      final ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      final ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      final ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      final ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      final ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; throws ClassCastException if the root is
      // not a NestedScrollView.
      return new FragmentRequestBinding((NestedScrollView) rootView, cvAuction, cvAutomation,
          cvManagerChatList, cvMeeting, cvMunicipalMessages, cvRequestList, img1, img2, img3, img4,
          img5, img6);
    }
    // The resource name, not the raw integer id, goes into the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
