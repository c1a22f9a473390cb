/*
 * Binds the item_assessment_exercise layout: a LinearLayout root holding an AppCompatButton, a
 * NestedScrollView and a RecyclerView. inflate turns the resource into views and hands the root to
 * bind, which resolves button_next, layout_assessment and rv_assessment in that order. All three
 * are required: the first one not found ends the search and a NullPointerException reports it by
 * resource name, so the holder exists only with every field non-null.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

public final class ItemAssessmentExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final NestedScrollView layoutAssessment;

  @NonNull
  public final RecyclerView rvAssessment;

  private ItemAssessmentExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonNext, @NonNull NestedScrollView layoutAssessment,
      @NonNull RecyclerView rvAssessment) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.layoutAssessment = layoutAssessment;
    this.rvAssessment = rvAssessment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assessment_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentExerciseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup's generic return type is fixed by the local variable, so a view with this ID
      // of another class fails here with ClassCastException rather than with the missing-view
      // error.
      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.layout_assessment;
      NestedScrollView layoutAssessment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssessment == null) {
        break missingId;
      }

      id = R.id.rv_assessment;
      RecyclerView rvAssessment = ViewBindings.findChildViewById(rootView, id);
      if (rvAssessment == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast here is the last check that
      // can fail.
      return new ItemAssessmentExerciseBinding((LinearLayout) rootView, buttonNext, layoutAssessment,
          rvAssessment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
