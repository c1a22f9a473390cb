/*
 * Binds the include_white_app_bar_history layout to typed fields. inflate builds the view tree,
 * optionally adds it to a parent, and hands the root to bind, which looks up the single required
 * image child by ID. The root is cast to AppBarLayout and stored twice, as rootView and as
 * appBarLayout, so both fields always point at one object. A layout lacking button_view_all_medal
 * fails in bind with a NullPointerException that names the resource.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import th.co.allevo.project_helderly.R;

public final class IncludeWhiteAppBarHistoryBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView buttonViewAllMedal;

  private IncludeWhiteAppBarHistoryBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView buttonViewAllMedal) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonViewAllMedal = buttonViewAllMedal;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWhiteAppBarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWhiteAppBarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root, while parent
    // still supplies its layout parameters. Attaching is then done by addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_white_app_bar_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWhiteAppBarHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.button_view_all_medal;
      ImageView buttonViewAllMedal = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewAllMedal == null) {
        break missingId;
      }

      return new IncludeWhiteAppBarHistoryBinding((AppBarLayout) rootView, appBarLayout,
          buttonViewAllMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
