/*
 * Binds the exercise-level layout to typed references for its app bar, a nested icon-level layout,
 * two text views, two recycler lists and two further text views. Callers use inflate, which
 * inflates R.layout.activity_exercise_level and calls bind, or call bind on an existing view. bind
 * looks up eight ids in order and wraps two of them through other bindings' bind methods. A
 * missing id ends in a NullPointerException naming that id, so any returned instance has no null
 * fields.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

/**
 * Immutable holder: the private constructor, called only from bind, assigns every final field
 * once.
 */
public final class ActivityExerciseLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeWhiteAppBarBinding appBar;

  @NonNull
  public final TextView detail;

  /**
   * Holds the result of ItemExerciseLevelBinding.bind on the view with id layout_icon_level, not
   * the raw view.
   */
  @NonNull
  public final ItemExerciseLevelBinding layoutIconLevel;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvExerciseGroup;

  @NonNull
  public final RecyclerView rvExerciseRecommend;

  @NonNull
  public final TextView tvNoExerciseType;

  @NonNull
  public final TextView tvNoSetExercise;

  private ActivityExerciseLevelBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeWhiteAppBarBinding appBar, @NonNull TextView detail,
      @NonNull ItemExerciseLevelBinding layoutIconLevel, @NonNull TextView name,
      @NonNull RecyclerView rvExerciseGroup, @NonNull RecyclerView rvExerciseRecommend,
      @NonNull TextView tvNoExerciseType, @NonNull TextView tvNoSetExercise) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.detail = detail;
    this.layoutIconLevel = layoutIconLevel;
    this.name = name;
    this.rvExerciseGroup = rvExerciseGroup;
    this.rvExerciseRecommend = rvExerciseRecommend;
    this.tvNoExerciseType = tvNoExerciseType;
    this.tvNoSetExercise = tvNoSetExercise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only sets the root's layout parameters, and addView does
    // any attaching. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exercise_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseLevelBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The first null lookup breaks out here with id still set to its id. The remaining lookups are
    // skipped, and the error path below reports that one id.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      IncludeWhiteAppBarBinding binding_appBar = IncludeWhiteAppBarBinding.bind(appBar);

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.layout_icon_level;
      // Found as a plain View because it is wrapped by ItemExerciseLevelBinding.bind below rather
      // than stored directly.
      View layoutIconLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconLevel == null) {
        break missingId;
      }
      // Second nested bind, after the one for app_bar. An exception it throws escapes bind
      // unchanged, and lookups from name onward never run.
      ItemExerciseLevelBinding binding_layoutIconLevel = ItemExerciseLevelBinding.bind(layoutIconLevel);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv_exercise_group;
      RecyclerView rvExerciseGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvExerciseGroup == null) {
        break missingId;
      }

      id = R.id.rv_exerciseRecommend;
      RecyclerView rvExerciseRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvExerciseRecommend == null) {
        break missingId;
      }

      id = R.id.tv_no_exercise_type;
      TextView tvNoExerciseType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoExerciseType == null) {
        break missingId;
      }

      id = R.id.tv_no_set_exercise;
      TextView tvNoSetExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSetExercise == null) {
        break missingId;
      }

      // The root's LinearLayout cast is checked only after all eight lookups succeed, and it
      // throws ClassCastException if the root has another class.
      return new ActivityExerciseLevelBinding((LinearLayout) rootView, binding_appBar, detail,
          binding_layoutIconLevel, name, rvExerciseGroup, rvExerciseRecommend, tvNoExerciseType,
          tvNoSetExercise);
    }
    // Example: if detail is found but layout_icon_level is not, id equals R.id.layout_icon_level
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
