/*
 * Binds the custom_weight_dialog layout: a RelativeLayout holding OK and cancel Buttons and four
 * NumberPicker widgets, weight_hundreds, weight_tens, weight_ones and weight_floating. bind
 * resolves the six children one at a time. The first absent one stops the search, and its id is
 * turned into a resource name for the exception. Callers read and set the pickers through the
 * public fields; the class keeps no values of its own.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

import th.co.allevo.project_helderly.R;

public final class CustomWeightDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final NumberPicker weightFloating;

  @NonNull
  public final NumberPicker weightHundreds;

  @NonNull
  public final NumberPicker weightOnes;

  @NonNull
  public final NumberPicker weightTens;

  private CustomWeightDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull NumberPicker weightFloating,
      @NonNull NumberPicker weightHundreds, @NonNull NumberPicker weightOnes,
      @NonNull NumberPicker weightTens) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.weightFloating = weightFloating;
    this.weightHundreds = weightHundreds;
    this.weightOnes = weightOnes;
    this.weightTens = weightTens;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWeightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the dialog's RelativeLayout and not parent.
    View root = inflater.inflate(R.layout.custom_weight_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWeightDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run over the buttons first and then the pickers in floating, hundreds, ones, tens
      // order; this sequence decides which id a failure reports.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.weight_floating;
      // findChildViewById is generic, so the unchecked cast to NumberPicker happens at this
      // assignment; a view of another type under weight_floating throws ClassCastException here.
      NumberPicker weightFloating = ViewBindings.findChildViewById(rootView, id);
      if (weightFloating == null) {
        break missingId;
      }

      id = R.id.weight_hundreds;
      NumberPicker weightHundreds = ViewBindings.findChildViewById(rootView, id);
      if (weightHundreds == null) {
        break missingId;
      }

      id = R.id.weight_ones;
      NumberPicker weightOnes = ViewBindings.findChildViewById(rootView, id);
      if (weightOnes == null) {
        break missingId;
      }

      id = R.id.weight_tens;
      NumberPicker weightTens = ViewBindings.findChildViewById(rootView, id);
      if (weightTens == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so missing children are reported
      // before a wrong root type.
      return new CustomWeightDialogBinding((RelativeLayout) rootView, btnCancel, btnOk,
          weightFloating, weightHundreds, weightOnes, weightTens);
    }
    // Example: if btn_ok is absent, id holds btn_ok when the break fires. The message then names
    // btn_ok even if some pickers are also missing, because the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
