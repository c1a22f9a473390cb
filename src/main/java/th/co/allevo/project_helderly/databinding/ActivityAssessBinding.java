/*
 * Binds the assessment layout to typed fields: two EditTexts, an InfoSpinner, a next button,
 * TextViews named yes1 to yes4 and no1 to no4, and an app bar nested as IncludeWhiteAppBarBinding.
 * inflate loads R.layout.activity_assess and passes the root to bind. bind checks thirteen views
 * in a fixed order and returns a binding only when all of them are present. The root is a
 * LinearLayoutCompat, and getRoot returns it with that type.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;
import th.co.allevo.project_helderly.view.customView.InfoSpinner;

/**
 * Fields are final and assigned once in the private constructor; an existing instance cannot be
 * rebound.
 */
public final class ActivityAssessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IncludeWhiteAppBarBinding appBar;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final EditText inputTired;

  @NonNull
  public final EditText inputWeightTraining;

  @NonNull
  public final TextView no1;

  @NonNull
  public final TextView no2;

  @NonNull
  public final TextView no3;

  @NonNull
  public final TextView no4;

  @NonNull
  public final InfoSpinner spinnerCardio;

  @NonNull
  public final TextView yes1;

  @NonNull
  public final TextView yes2;

  @NonNull
  public final TextView yes3;

  @NonNull
  public final TextView yes4;

  /**
   * Parameter order must match the argument order in bind. The yes and no views share one type, so
   * swapping them would still compile but bind the wrong views.
   */
  private ActivityAssessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IncludeWhiteAppBarBinding appBar, @NonNull AppCompatButton buttonNext,
      @NonNull EditText inputTired, @NonNull EditText inputWeightTraining, @NonNull TextView no1,
      @NonNull TextView no2, @NonNull TextView no3, @NonNull TextView no4,
      @NonNull InfoSpinner spinnerCardio, @NonNull TextView yes1, @NonNull TextView yes2,
      @NonNull TextView yes3, @NonNull TextView yes4) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonNext = buttonNext;
    this.inputTired = inputTired;
    this.inputWeightTraining = inputWeightTraining;
    this.no1 = no1;
    this.no2 = no2;
    this.no3 = no3;
    this.no4 = no4;
    this.spinnerCardio = spinnerCardio;
    this.yes1 = yes1;
    this.yes2 = yes2;
    this.yes3 = yes3;
    this.yes4 = yes4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects. Attaching is
    // done with addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_assess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run app_bar, button_next, the two inputs, no1 to no4, spinner_cardio, then yes1 to
      // yes4. If both no3 and yes2 are missing, only no3 is reported because it is searched first.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      IncludeWhiteAppBarBinding binding_appBar = IncludeWhiteAppBarBinding.bind(appBar);

      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.input_tired;
      EditText inputTired = ViewBindings.findChildViewById(rootView, id);
      if (inputTired == null) {
        break missingId;
      }

      id = R.id.input_weight_training;
      EditText inputWeightTraining = ViewBindings.findChildViewById(rootView, id);
      if (inputWeightTraining == null) {
        break missingId;
      }

      id = R.id.no1;
      TextView no1 = ViewBindings.findChildViewById(rootView, id);
      if (no1 == null) {
        break missingId;
      }

      id = R.id.no2;
      TextView no2 = ViewBindings.findChildViewById(rootView, id);
      if (no2 == null) {
        break missingId;
      }

      id = R.id.no3;
      TextView no3 = ViewBindings.findChildViewById(rootView, id);
      if (no3 == null) {
        break missingId;
      }

      id = R.id.no4;
      TextView no4 = ViewBindings.findChildViewById(rootView, id);
      if (no4 == null) {
        break missingId;
      }

      id = R.id.spinner_cardio;
      // The found view is cast to InfoSpinner on assignment, so the layout must use that class
      // under this id.
      InfoSpinner spinnerCardio = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCardio == null) {
        break missingId;
      }

      id = R.id.yes1;
      TextView yes1 = ViewBindings.findChildViewById(rootView, id);
      if (yes1 == null) {
        break missingId;
      }

      id = R.id.yes2;
      TextView yes2 = ViewBindings.findChildViewById(rootView, id);
      if (yes2 == null) {
        break missingId;
      }

      id = R.id.yes3;
      TextView yes3 = ViewBindings.findChildViewById(rootView, id);
      if (yes3 == null) {
        break missingId;
      }

      id = R.id.yes4;
      TextView yes4 = ViewBindings.findChildViewById(rootView, id);
      if (yes4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityAssessBinding((LinearLayoutCompat) rootView, binding_appBar, buttonNext,
          inputTired, inputWeightTraining, no1, no2, no3, no4, spinnerCardio, yes1, yes2, yes3,
          yes4);
    }
    // id names the failed lookup, and the message is the fixed prefix followed by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
