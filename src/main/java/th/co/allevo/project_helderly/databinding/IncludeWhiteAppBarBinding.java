/*
 * Binds the include_white_app_bar layout, an AppBarLayout root containing a FrameLayout
 * back_button and a title TextView. bind casts the root, then resolves back_button before title.
 * It throws a NullPointerException that names whichever id is missing first. appBarLayout and
 * getRoot return the same AppBarLayout.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import th.co.allevo.project_helderly.R;

public final class IncludeWhiteAppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final TextView title;

  private IncludeWhiteAppBarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout backButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.title = title;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWhiteAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWhiteAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent's layout params; attachment is left to the addView below.
    View root = inflater.inflate(R.layout.include_white_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWhiteAppBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before both lookups, so a root of another type fails with
      // ClassCastException before any missing child is reported, unlike the dialog holders, which
      // cast last.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.back_button;
      // back_button is typed as FrameLayout, so the view behind that id must be a FrameLayout or a
      // subclass for this assignment to succeed.
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IncludeWhiteAppBarBinding((AppBarLayout) rootView, appBarLayout, backButton, title);
    }
    // Example: if back_button is present but title is not, id is title here, and the message names
    // title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
