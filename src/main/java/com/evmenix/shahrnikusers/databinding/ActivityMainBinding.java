/*
 * Gives typed access to the main screen's views, including the toolbar, the navigation host and
 * the drawer's parts. inflate creates R.layout.activity_main and passes its root to bind. bind
 * checks seven children by id, in order, and stops at the first one absent. loDrawer is not looked
 * up, since it is the root itself, so getRoot and loDrawer return the same object.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.evmenix.shahrnikusers.R;

/**
 * Holds the views of R.layout.activity_main: the drawer layout (also the root), the toolbar, the
 * navigation host and the drawer with its header and footer.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final NavigationView drawer;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgCloseMenu;

  @NonNull
  public final DrawerLayout loDrawer;

  @NonNull
  public final FragmentContainerView navMain;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtVersionNumber;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull NavigationView drawer,
      @NonNull LinearLayout footer, @NonNull LinearLayout header, @NonNull ImageView imgCloseMenu,
      @NonNull DrawerLayout loDrawer, @NonNull FragmentContainerView navMain,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtVersionNumber) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.footer = footer;
    this.header = header;
    this.imgCloseMenu = imgCloseMenu;
    this.loDrawer = loDrawer;
    this.navMain = navMain;
    this.toolbar = toolbar;
    this.txtVersionNumber = txtVersionNumber;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the file are not applied until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout parameters during inflation even though the view is not
    // attached here; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.drawer;
      NavigationView drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgCloseMenu;
      ImageView imgCloseMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseMenu == null) {
        break missingId;
      }

      // loDrawer needs no lookup, so it cannot trigger the missing-view error; a root of another
      // type throws ClassCastException instead.
      DrawerLayout loDrawer = (DrawerLayout) rootView;

      id = R.id.navMain;
      FragmentContainerView navMain = ViewBindings.findChildViewById(rootView, id);
      if (navMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtVersionNumber;
      TextView txtVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionNumber == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawer, footer, header, imgCloseMenu,
          loDrawer, navMain, toolbar, txtVersionNumber);
    }
    // getResourceName gives the package-qualified name, such as
    // com.evmenix.shahrnikusers:id/toolbar when the toolbar is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
