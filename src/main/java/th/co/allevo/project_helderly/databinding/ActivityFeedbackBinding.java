/*
 * Gives the feedback screen typed, non-null handles to the views of its layout. Callers either use
 * an inflate method or call bind on a tree that is already inflated. inflate builds the tree and
 * hands it to bind. bind finds each required child by ID, wraps the included app bar in its own
 * binding, and passes everything to the private constructor. A missing view stops construction
 * with an exception that names it, so an instance exists only when every view was found.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import th.co.allevo.project_helderly.R;
import th.co.allevo.project_helderly.view.customView.InfoSpinner;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included app bar rather than a view; it is built from the include's
   * root view while this binding is being bound.
   */
  @NonNull
  public final IncludeWhiteAppBarBinding appBar;

  @NonNull
  public final FrameLayout btnConfirm;

  @NonNull
  public final AppCompatButton buttonSendFeedback;

  @NonNull
  public final TextInputEditText etContact;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etTopic;

  @NonNull
  public final NestedScrollView feedbackNestedscroll;

  @NonNull
  public final InfoSpinner feedbackTitle;

  @NonNull
  public final LinearLayout loCategories;

  @NonNull
  public final LinearLayout loContact;

  @NonNull
  public final LinearLayout loDescription;

  @NonNull
  public final LinearLayout loSendResult;

  @NonNull
  public final LinearLayout loTopic;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvSelectImage;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * from construction on.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeWhiteAppBarBinding appBar, @NonNull FrameLayout btnConfirm,
      @NonNull AppCompatButton buttonSendFeedback, @NonNull TextInputEditText etContact,
      @NonNull TextInputEditText etDescription, @NonNull TextInputEditText etTopic,
      @NonNull NestedScrollView feedbackNestedscroll, @NonNull InfoSpinner feedbackTitle,
      @NonNull LinearLayout loCategories, @NonNull LinearLayout loContact,
      @NonNull LinearLayout loDescription, @NonNull LinearLayout loSendResult,
      @NonNull LinearLayout loTopic, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvImage, @NonNull TextView tvSelectImage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnConfirm = btnConfirm;
    this.buttonSendFeedback = buttonSendFeedback;
    this.etContact = etContact;
    this.etDescription = etDescription;
    this.etTopic = etTopic;
    this.feedbackNestedscroll = feedbackNestedscroll;
    this.feedbackTitle = feedbackTitle;
    this.loCategories = loCategories;
    this.loContact = loContact;
    this.loDescription = loDescription;
    this.loSendResult = loSendResult;
    this.loTopic = loTopic;
    this.progressbar = progressbar;
    this.rvImage = rvImage;
    this.tvSelectImage = tvSelectImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to supply layout parameters, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching and uses the parent only for layout parameters.
   * Attaching, when asked, is done here with addView, so the value returned is the inflated root
   * and not the parent. A true flag therefore needs a non-null parent, because addView is called
   * on it.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, but rootView must itself be a LinearLayout; that
   * cast happens only after every lookup has passed.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so on a break id still holds the ID that failed. Checks
    // run in the order written: if both et_contact and et_topic were absent, only et_contact would
    // be reported.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches only below rootView, so the root itself is never matched by
      // these lookups.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // This method only requires the include's root to exist; any checking of the app bar's own
      // children is left to this nested bind call.
      IncludeWhiteAppBarBinding binding_appBar = IncludeWhiteAppBarBinding.bind(appBar);

      id = R.id.btn_confirm;
      // The generic lookup casts to the declared variable type, so a view of another class under
      // this ID throws ClassCastException instead of the missing-view error.
      FrameLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.button_send_feedback;
      AppCompatButton buttonSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendFeedback == null) {
        break missingId;
      }

      id = R.id.et_contact;
      TextInputEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_description;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_topic;
      TextInputEditText etTopic = ViewBindings.findChildViewById(rootView, id);
      if (etTopic == null) {
        break missingId;
      }

      id = R.id.feedback_nestedscroll;
      NestedScrollView feedbackNestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNestedscroll == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      InfoSpinner feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.lo_categories;
      LinearLayout loCategories = ViewBindings.findChildViewById(rootView, id);
      if (loCategories == null) {
        break missingId;
      }

      id = R.id.lo_contact;
      LinearLayout loContact = ViewBindings.findChildViewById(rootView, id);
      if (loContact == null) {
        break missingId;
      }

      id = R.id.lo_description;
      LinearLayout loDescription = ViewBindings.findChildViewById(rootView, id);
      if (loDescription == null) {
        break missingId;
      }

      id = R.id.lo_sendResult;
      LinearLayout loSendResult = ViewBindings.findChildViewById(rootView, id);
      if (loSendResult == null) {
        break missingId;
      }

      id = R.id.lo_topic;
      LinearLayout loTopic = ViewBindings.findChildViewById(rootView, id);
      if (loTopic == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_select_image;
      TextView tvSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImage == null) {
        break missingId;
      }

      // The root serves as both the constructor's rootView and getRoot's result, and this cast is
      // the only check of its type.
      return new ActivityFeedbackBinding((LinearLayout) rootView, binding_appBar, btnConfirm,
          buttonSendFeedback, etContact, etDescription, etTopic, feedbackNestedscroll,
          feedbackTitle, loCategories, loContact, loDescription, loSendResult, loTopic, progressbar,
          rvImage, tvSelectImage);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form, such as th.co.allevo.project_helderly:id/et_topic.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that resource name, not as a layout
    // or resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
