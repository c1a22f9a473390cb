/*
 * Binds the custom_spinner_view layout: a FrameLayout root holding a hint TextView and a
 * CustomSpinner. inflate builds the view tree and hands it to bind. bind looks up each child by id
 * in a fixed order and either returns a holder with all references set or throws naming the first
 * id it could not find. customSpinnerViewLayout is the root itself, so it and getRoot return the
 * same FrameLayout.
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

import th.co.allevo.project_helderly.R;
import th.co.allevo.project_helderly.view.customView.CustomSpinner;

public final class CustomSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customSpinnerViewHint;

  @NonNull
  public final FrameLayout customSpinnerViewLayout;

  @NonNull
  public final CustomSpinner customSpinnerViewSpinner;

  private CustomSpinnerViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView customSpinnerViewHint, @NonNull FrameLayout customSpinnerViewLayout,
      @NonNull CustomSpinner customSpinnerViewSpinner) {
    this.rootView = rootView;
    this.customSpinnerViewHint = customSpinnerViewHint;
    this.customSpinnerViewLayout = customSpinnerViewLayout;
    this.customSpinnerViewSpinner = customSpinnerViewSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while saying false lets the inflater take parent's layout params but defers
    // attachment to the addView below.
    View root = inflater.inflate(R.layout.custom_spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump to the shared error path with id still
    // holding the id that failed; the only way to leave the block without returning is a break.
    missingId: {
      id = R.id.custom_spinner_view_hint;
      TextView customSpinnerViewHint = ViewBindings.findChildViewById(rootView, id);
      if (customSpinnerViewHint == null) {
        break missingId;
      }

      // No lookup is needed for this slot because it is the root; a root of another type throws
      // ClassCastException here, before the spinner is checked.
      FrameLayout customSpinnerViewLayout = (FrameLayout) rootView;

      id = R.id.custom_spinner_view_spinner;
      CustomSpinner customSpinnerViewSpinner = ViewBindings.findChildViewById(rootView, id);
      if (customSpinnerViewSpinner == null) {
        break missingId;
      }

      return new CustomSpinnerViewBinding((FrameLayout) rootView, customSpinnerViewHint,
          customSpinnerViewLayout, customSpinnerViewSpinner);
    }
    // Example: if the hint is present but the spinner is not, id is still
    // custom_spinner_view_spinner at this point, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
