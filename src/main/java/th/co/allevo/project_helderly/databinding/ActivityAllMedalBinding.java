/*
 * Binds the all-medal layout. inflate loads R.layout.activity_all_medal, and bind checks for the
 * app bar and then the RecyclerView, wrapping the app bar in IncludeWhiteAppBarBinding. A missing
 * view stops binding with a NullPointerException naming its id, so a returned binding always has
 * both fields set.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

public final class ActivityAllMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeWhiteAppBarBinding appBar;

  @NonNull
  public final RecyclerView rvAllMedal;

  private ActivityAllMedalBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeWhiteAppBarBinding appBar, @NonNull RecyclerView rvAllMedal) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvAllMedal = rvAllMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so inflate returns the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_all_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllMedalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // app_bar is checked first, so if both views are missing the error names app_bar.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      IncludeWhiteAppBarBinding binding_appBar = IncludeWhiteAppBarBinding.bind(appBar);

      id = R.id.rv_all_medal;
      RecyclerView rvAllMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvAllMedal == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAllMedalBinding((LinearLayout) rootView, binding_appBar, rvAllMedal);
    }
    // id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
