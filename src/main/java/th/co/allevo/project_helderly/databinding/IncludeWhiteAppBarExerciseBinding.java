/*
 * Binds the include_white_app_bar_exercise layout, an AppBarLayout with a single title TextView;
 * ExerciseFragmentBinding uses it to wrap its app_bar include. With only one child to find, bind
 * needs no labelled block and throws directly when title is absent.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import th.co.allevo.project_helderly.R;

public final class IncludeWhiteAppBarExerciseBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView title;

  private IncludeWhiteAppBarExerciseBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWhiteAppBarExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWhiteAppBarExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the AppBarLayout itself rather than parent.
    View root = inflater.inflate(R.layout.include_white_app_bar_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWhiteAppBarExerciseBinding bind(@NonNull View rootView) {
    // The root is cast before the title lookup, so a root of another type fails with
    // ClassCastException first.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      // When reached through ExerciseFragmentBinding.bind, this is the exception the caller sees,
      // and it names title rather than app_bar.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IncludeWhiteAppBarExerciseBinding((AppBarLayout) rootView, appBarLayout, title);
  }
}
