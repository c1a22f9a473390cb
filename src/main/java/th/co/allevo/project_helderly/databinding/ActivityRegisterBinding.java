/*
 * Holds typed references to every view with an ID in the registration layout: the name, email,
 * birth date, height and weight fields, the gender controls, the image picker, the next button and
 * the included app bar. The two inflate methods build the tree from R.layout.activity_register and
 * pass its root to bind. bind looks up each required child in a fixed order and calls the private
 * constructor only after all of them are found. A caller that already has an inflated tree can
 * call bind directly, and the fields then refer to the views in that tree.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

/**
 * Every public field points into the tree returned by getRoot, and none is null once bind returns,
 * because bind refuses to build an instance when a lookup fails.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout, built from the view with ID app_bar rather than
   * holding that view directly.
   */
  @NonNull
  public final IncludeWhiteAppBarBinding appBar;

  @NonNull
  public final LinearLayout buttonFemale;

  @NonNull
  public final LinearLayout buttonMale;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final ImageView buttonPickImage;

  @NonNull
  public final AppCompatCheckBox checkboxIsTransGender;

  @NonNull
  public final AppCompatEditText etBirthDay;

  @NonNull
  public final AppCompatEditText etBirthMonth;

  @NonNull
  public final AppCompatEditText etBirthYear;

  @NonNull
  public final AppCompatEditText etHeight;

  @NonNull
  public final AppCompatEditText etWeight;

  @NonNull
  public final AppCompatEditText inputEmail;

  @NonNull
  public final AppCompatEditText inputFirstName;

  @NonNull
  public final AppCompatEditText inputLastName;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  /**
   * Private, so bind is the only way to get an instance, and an instance exists only after every
   * lookup has returned a view.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeWhiteAppBarBinding appBar, @NonNull LinearLayout buttonFemale,
      @NonNull LinearLayout buttonMale, @NonNull AppCompatButton buttonNext,
      @NonNull ImageView buttonPickImage, @NonNull AppCompatCheckBox checkboxIsTransGender,
      @NonNull AppCompatEditText etBirthDay, @NonNull AppCompatEditText etBirthMonth,
      @NonNull AppCompatEditText etBirthYear, @NonNull AppCompatEditText etHeight,
      @NonNull AppCompatEditText etWeight, @NonNull AppCompatEditText inputEmail,
      @NonNull AppCompatEditText inputFirstName, @NonNull AppCompatEditText inputLastName,
      @NonNull TextView tvFemale, @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonFemale = buttonFemale;
    this.buttonMale = buttonMale;
    this.buttonNext = buttonNext;
    this.buttonPickImage = buttonPickImage;
    this.checkboxIsTransGender = checkboxIsTransGender;
    this.etBirthDay = etBirthDay;
    this.etBirthMonth = etBirthMonth;
    this.etBirthYear = etBirthYear;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  /**
   * Returns the root with its concrete LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML produce no LayoutParams until a
   * container adds the root.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attaching is
    // left to the next step, and when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, reporting its ID.
    int id;
    // The lookups run in field order and id is overwritten before each one, so after a break it
    // names the first view not found, and later views are never searched.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the root's child subtrees, not the root itself; its typed
      // result is cast at this assignment, so a view of another class under this ID fails with
      // ClassCastException.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included layout's binding is built here, before button_female is looked up, with the
      // found app bar view as its root.
      IncludeWhiteAppBarBinding binding_appBar = IncludeWhiteAppBarBinding.bind(appBar);

      id = R.id.button_female;
      LinearLayout buttonFemale = ViewBindings.findChildViewById(rootView, id);
      if (buttonFemale == null) {
        break missingId;
      }

      id = R.id.button_male;
      LinearLayout buttonMale = ViewBindings.findChildViewById(rootView, id);
      if (buttonMale == null) {
        break missingId;
      }

      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_pickImage;
      ImageView buttonPickImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonPickImage == null) {
        break missingId;
      }

      id = R.id.checkbox_isTransGender;
      AppCompatCheckBox checkboxIsTransGender = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIsTransGender == null) {
        break missingId;
      }

      id = R.id.et_birthDay;
      AppCompatEditText etBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDay == null) {
        break missingId;
      }

      id = R.id.et_birthMonth;
      AppCompatEditText etBirthMonth = ViewBindings.findChildViewById(rootView, id);
      if (etBirthMonth == null) {
        break missingId;
      }

      id = R.id.et_birthYear;
      AppCompatEditText etBirthYear = ViewBindings.findChildViewById(rootView, id);
      if (etBirthYear == null) {
        break missingId;
      }

      id = R.id.et_height;
      AppCompatEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      AppCompatEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.input_email;
      AppCompatEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_firstName;
      AppCompatEditText inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.input_lastName;
      AppCompatEditText inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even when every child is present.
      return new ActivityRegisterBinding((LinearLayout) rootView, binding_appBar, buttonFemale,
          buttonMale, buttonNext, buttonPickImage, checkboxIsTransGender, etBirthDay, etBirthMonth,
          etBirthYear, etHeight, etWeight, inputEmail, inputFirstName, inputLastName, tvFemale,
          tvMale);
    }
    // getResourceName turns the saved ID into its full name in package:type/entry form; for
    // example, with button_male absent the message ends in id/button_male.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
