/*
 * Holds direct references to the views of the profile screen layout, so callers read them as
 * fields instead of searching the view tree each time. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or from bind on a view that is already inflated.
 * bind looks up each required view by id inside the root and wraps the two included sub-layouts in
 * their own binding objects. It throws a NullPointerException naming the first id it cannot find.
 * All fields are final and set once in the private constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the given root to this type, so the layout root must
   * be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Binding object for the included app bar sub-layout, so its child views are reached through
   * appBar rather than directly.
   */
  @NonNull
  public final IncludeWhiteAppBarProfileBinding appBar;

  @NonNull
  public final ImageView bgProfile;

  @NonNull
  public final LinearLayoutCompat buttonAbout;

  @NonNull
  public final LinearLayoutCompat buttonAssessment;

  @NonNull
  public final LinearLayoutCompat buttonCheckAppVersion;

  @NonNull
  public final LinearLayoutCompat buttonFeedback;

  @NonNull
  public final LinearLayoutCompat buttonLogout;

  @NonNull
  public final ImageView ivProfile;

  /**
   * Likewise wraps the included exercise level sub-layout in its own binding object.
   */
  @NonNull
  public final ItemUserExerciseLevelBinding layoutUserExerciseLevel;

  @NonNull
  public final TextView myLevel;

  @NonNull
  public final TextView myMedals;

  @NonNull
  public final TextView mySetExercise;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ProfileFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IncludeWhiteAppBarProfileBinding appBar, @NonNull ImageView bgProfile,
      @NonNull LinearLayoutCompat buttonAbout, @NonNull LinearLayoutCompat buttonAssessment,
      @NonNull LinearLayoutCompat buttonCheckAppVersion,
      @NonNull LinearLayoutCompat buttonFeedback, @NonNull LinearLayoutCompat buttonLogout,
      @NonNull ImageView ivProfile, @NonNull ItemUserExerciseLevelBinding layoutUserExerciseLevel,
      @NonNull TextView myLevel, @NonNull TextView myMedals, @NonNull TextView mySetExercise,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvFirstName, @NonNull TextView tvLastName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bgProfile = bgProfile;
    this.buttonAbout = buttonAbout;
    this.buttonAssessment = buttonAssessment;
    this.buttonCheckAppVersion = buttonCheckAppVersion;
    this.buttonFeedback = buttonFeedback;
    this.buttonLogout = buttonLogout;
    this.ivProfile = ivProfile;
    this.layoutUserExerciseLevel = layoutUserExerciseLevel;
    this.myLevel = myLevel;
    this.myMedals = myMedals;
    this.mySetExercise = mySetExercise;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and the view is added by hand, because LayoutInflater
    // returns the parent instead of the inflated view when it attaches, and bind needs the layout
    // root itself. Passing parent still lets the root's layout parameters be built for that
    // container.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block: a failed lookup breaks straight to the code after it with id still holding
    // the failing id, so only the first missing view is reported, in the order the lookups appear.
    // For example, if button_feedback were absent, the five lookups before it succeed, id is left
    // at R.id.button_feedback, and no later view is searched.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // An included layout is found as a plain View and then passed to the binding class of that
      // sub-layout, which wraps it.
      IncludeWhiteAppBarProfileBinding binding_appBar = IncludeWhiteAppBarProfileBinding.bind(appBar);

      id = R.id.bg_profile;
      ImageView bgProfile = ViewBindings.findChildViewById(rootView, id);
      if (bgProfile == null) {
        break missingId;
      }

      id = R.id.button_about;
      LinearLayoutCompat buttonAbout = ViewBindings.findChildViewById(rootView, id);
      if (buttonAbout == null) {
        break missingId;
      }

      id = R.id.button_assessment;
      LinearLayoutCompat buttonAssessment = ViewBindings.findChildViewById(rootView, id);
      if (buttonAssessment == null) {
        break missingId;
      }

      id = R.id.button_check_app_version;
      LinearLayoutCompat buttonCheckAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckAppVersion == null) {
        break missingId;
      }

      id = R.id.button_feedback;
      LinearLayoutCompat buttonFeedback = ViewBindings.findChildViewById(rootView, id);
      if (buttonFeedback == null) {
        break missingId;
      }

      id = R.id.button_logout;
      LinearLayoutCompat buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layout_user_exercise_level;
      View layoutUserExerciseLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserExerciseLevel == null) {
        break missingId;
      }
      ItemUserExerciseLevelBinding binding_layoutUserExerciseLevel = ItemUserExerciseLevelBinding.bind(layoutUserExerciseLevel);

      id = R.id.my_level;
      TextView myLevel = ViewBindings.findChildViewById(rootView, id);
      if (myLevel == null) {
        break missingId;
      }

      id = R.id.my_medals;
      TextView myMedals = ViewBindings.findChildViewById(rootView, id);
      if (myMedals == null) {
        break missingId;
      }

      id = R.id.my_set_exercise;
      TextView mySetExercise = ViewBindings.findChildViewById(rootView, id);
      if (mySetExercise == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_firstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_lastName;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // given to bind is not a LinearLayoutCompat.
      return new ProfileFragmentBinding((LinearLayoutCompat) rootView, binding_appBar, bgProfile,
          buttonAbout, buttonAssessment, buttonCheckAppVersion, buttonFeedback, buttonLogout,
          ivProfile, binding_layoutUserExerciseLevel, myLevel, myMedals, mySetExercise, scrollView,
          swipeRefresh, tvFirstName, tvLastName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, such as one
    // ending in id/button_logout, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
