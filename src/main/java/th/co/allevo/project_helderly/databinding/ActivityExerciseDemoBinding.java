/*
 * Binds the exercise-demo layout to typed references for its app bar, next button, an image, a
 * video view, two scroll containers, two recycler lists, a ProgressDemoView and several text
 * views. inflate inflates R.layout.activity_exercise_demo and hands the root to bind, which can
 * also be called on a view inflated elsewhere. bind checks seventeen ids in a fixed order, stops
 * at the first one missing, and reports it by resource name in a NullPointerException. Otherwise
 * it passes every view to the private constructor, so each public field of a returned instance is
 * non-null.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;
import th.co.allevo.project_helderly.view.customView.ProgressDemoView;

/**
 * Every field is final and is assigned once in the private constructor, which only bind calls, so
 * views are never swapped after binding.
 */
public final class ActivityExerciseDemoBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed by getRoot as the LinearLayout bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the wrapper returned by IncludeWhiteAppBarBinding.bind for the view with id app_bar, not
   * the view itself.
   */
  @NonNull
  public final IncludeWhiteAppBarBinding appBar;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView imageView;

  /**
   * layoutAssessment and layoutVideo are both required. bind fails if either container is absent
   * from the layout, whichever one the screen goes on to use.
   */
  @NonNull
  public final NestedScrollView layoutAssessment;

  @NonNull
  public final NestedScrollView layoutVideo;

  @NonNull
  public final TextView levelAlphabet;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final TextView moveName;

  @NonNull
  public final TextView moveTime;

  @NonNull
  public final TextView moveUnit;

  @NonNull
  public final TextView name;

  /**
   * Typed as the app's ProgressDemoView. The view with id progress_step must be that class, or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressDemoView progressStep;

  /**
   * rvAssessment and rvMove come from separate ids, so each list needs its own view in the layout.
   */
  @NonNull
  public final RecyclerView rvAssessment;

  @NonNull
  public final RecyclerView rvMove;

  @NonNull
  public final TextView setName;

  @NonNull
  public final VideoView videoView;

  private ActivityExerciseDemoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeWhiteAppBarBinding appBar, @NonNull AppCompatButton buttonNext,
      @NonNull TextView detail, @NonNull ImageView imageView,
      @NonNull NestedScrollView layoutAssessment, @NonNull NestedScrollView layoutVideo,
      @NonNull TextView levelAlphabet, @NonNull TextView levelName, @NonNull TextView moveName,
      @NonNull TextView moveTime, @NonNull TextView moveUnit, @NonNull TextView name,
      @NonNull ProgressDemoView progressStep, @NonNull RecyclerView rvAssessment,
      @NonNull RecyclerView rvMove, @NonNull TextView setName, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonNext = buttonNext;
    this.detail = detail;
    this.imageView = imageView;
    this.layoutAssessment = layoutAssessment;
    this.layoutVideo = layoutVideo;
    this.levelAlphabet = levelAlphabet;
    this.levelName = levelName;
    this.moveName = moveName;
    this.moveTime = moveTime;
    this.moveUnit = moveUnit;
    this.name = name;
    this.progressStep = progressStep;
    this.rvAssessment = rvAssessment;
    this.rvMove = rvMove;
    this.setName = setName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): the root is not attached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only shapes the root's layout parameters, and any
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_exercise_demo, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseDemoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every break jumps past the return to the error code after the block. At that point id names
    // the first lookup that came back null.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // This is the only lookup here that is rewrapped rather than stored directly. Any exception
      // from IncludeWhiteAppBarBinding.bind escapes bind as is.
      IncludeWhiteAppBarBinding binding_appBar = IncludeWhiteAppBarBinding.bind(appBar);

      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_assessment;
      NestedScrollView layoutAssessment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssessment == null) {
        break missingId;
      }

      id = R.id.layout_video;
      NestedScrollView layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.level_alphabet;
      TextView levelAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (levelAlphabet == null) {
        break missingId;
      }

      id = R.id.level_name;
      TextView levelName = ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.move_name;
      TextView moveName = ViewBindings.findChildViewById(rootView, id);
      if (moveName == null) {
        break missingId;
      }

      id = R.id.move_time;
      TextView moveTime = ViewBindings.findChildViewById(rootView, id);
      if (moveTime == null) {
        break missingId;
      }

      id = R.id.move_unit;
      TextView moveUnit = ViewBindings.findChildViewById(rootView, id);
      if (moveUnit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_step;
      // Example: if every lookup from app_bar through name succeeds but this one returns null, the
      // break leaves id equal to R.id.progress_step. rv_assessment, rv_move, set_name and
      // videoView are then never looked up, so only the first absent view is reported even when
      // several are missing.
      ProgressDemoView progressStep = ViewBindings.findChildViewById(rootView, id);
      if (progressStep == null) {
        break missingId;
      }

      id = R.id.rv_assessment;
      RecyclerView rvAssessment = ViewBindings.findChildViewById(rootView, id);
      if (rvAssessment == null) {
        break missingId;
      }

      id = R.id.rv_move;
      RecyclerView rvMove = ViewBindings.findChildViewById(rootView, id);
      if (rvMove == null) {
        break missingId;
      }

      id = R.id.set_name;
      TextView setName = ViewBindings.findChildViewById(rootView, id);
      if (setName == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, once all seventeen lookups succeed. A root of
      // another class throws ClassCastException, not the missing-view error.
      return new ActivityExerciseDemoBinding((LinearLayout) rootView, binding_appBar, buttonNext,
          detail, imageView, layoutAssessment, layoutVideo, levelAlphabet, levelName, moveName,
          moveTime, moveUnit, name, progressStep, rvAssessment, rvMove, setName, videoView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The view's absence is raised as NullPointerException, and no binding with null fields is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
