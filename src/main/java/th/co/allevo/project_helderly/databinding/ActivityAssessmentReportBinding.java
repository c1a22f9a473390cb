/*
 * Binds the assessment-report layout: an app bar nested as IncludeWhiteAppBarBinding, a next
 * button and two RecyclerViews. inflate loads R.layout.activity_assessment_report and calls bind.
 * bind looks the four views up in order and either returns a full binding over the
 * LinearLayoutCompat root or throws a NullPointerException naming the first id it could not find.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

public final class ActivityAssessmentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IncludeWhiteAppBarBinding appBar;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final RecyclerView rvReportResult;

  @NonNull
  public final RecyclerView rvUserLevel;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityAssessmentReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IncludeWhiteAppBarBinding appBar, @NonNull AppCompatButton buttonNext,
      @NonNull RecyclerView rvReportResult, @NonNull RecyclerView rvUserLevel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonNext = buttonNext;
    this.rvReportResult = rvReportResult;
    this.rvUserLevel = rvUserLevel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachment is left to the addView below; that
    // branch requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_assessment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Built right after the app bar's null check, so the nested binding exists before the
      // remaining three lookups run.
      IncludeWhiteAppBarBinding binding_appBar = IncludeWhiteAppBarBinding.bind(appBar);

      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.rv_report_result;
      RecyclerView rvReportResult = ViewBindings.findChildViewById(rootView, id);
      if (rvReportResult == null) {
        break missingId;
      }

      // If only rv_user_level is missing, the first three lookups succeed, id ends as
      // R.id.rv_user_level, and the error names it.
      id = R.id.rv_user_level;
      RecyclerView rvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvUserLevel == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, else this cast throws ClassCastException.
      return new ActivityAssessmentReportBinding((LinearLayoutCompat) rootView, binding_appBar,
          buttonNext, rvReportResult, rvUserLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
