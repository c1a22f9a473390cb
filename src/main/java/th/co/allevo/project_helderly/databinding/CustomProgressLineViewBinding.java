/*
 * Wraps a layout whose root is itself the only bound view. customProgressStepView is the same
 * LinearLayout object as the root, and bind does no child lookups.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import th.co.allevo.project_helderly.R;

public final class CustomProgressLineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customProgressStepView;

  private CustomProgressLineViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customProgressStepView) {
    this.rootView = rootView;
    this.customProgressStepView = customProgressStepView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_progress_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressLineViewBinding bind(@NonNull View rootView) {
    // This check gives a NullPointerException naming rootView; without it the casts below would
    // accept null and produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout; the field and getRoot then
    // return the same object.
    LinearLayout customProgressStepView = (LinearLayout) rootView;
    return new CustomProgressLineViewBinding((LinearLayout) rootView, customProgressStepView);
  }
}
