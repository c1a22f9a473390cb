/*
 * Binds the news detail layout, with a LinearLayout root, to typed fields. These cover the
 * included app bar, scroll-up and previous/next buttons, the article's image and text views, a
 * recommendation section and a RecyclerView. inflate builds the tree and hands it to bind. bind
 * looks up each child by ID in a fixed order and wraps the app bar in its own binding. It
 * constructs the binding only when all are present; otherwise it throws naming the first missing
 * ID.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included app bar, created from the include's root view during bind.
   */
  @NonNull
  public final IncludeWhiteAppBarBinding appBar;

  @NonNull
  public final FrameLayout btnScrollUp;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final AppCompatButton buttonPrevious;

  @NonNull
  public final LinearLayoutCompat layoutNewsRecommend;

  /**
   * Kept as the NestedScrollView itself, so callers can control scrolling through it directly.
   */
  @NonNull
  public final NestedScrollView nestedScrollNews;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final TextView newsDetailContent;

  @NonNull
  public final AppCompatImageView newsDetailImage;

  @NonNull
  public final TextView newsDetailSubTopic;

  @NonNull
  public final TextView newsDetailTopic;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final RecyclerView rvMoreAroundInNews;

  /**
   * Private and called only from bind once all thirteen lookups succeed, so every field is
   * non-null for the life of the binding.
   */
  private ActivityNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeWhiteAppBarBinding appBar, @NonNull FrameLayout btnScrollUp,
      @NonNull AppCompatButton buttonNext, @NonNull AppCompatButton buttonPrevious,
      @NonNull LinearLayoutCompat layoutNewsRecommend, @NonNull NestedScrollView nestedScrollNews,
      @NonNull TextView newsDate, @NonNull TextView newsDetailContent,
      @NonNull AppCompatImageView newsDetailImage, @NonNull TextView newsDetailSubTopic,
      @NonNull TextView newsDetailTopic, @NonNull TextView newsTime,
      @NonNull RecyclerView rvMoreAroundInNews) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnScrollUp = btnScrollUp;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.layoutNewsRecommend = layoutNewsRecommend;
    this.nestedScrollNews = nestedScrollNews;
    this.newsDate = newsDate;
    this.newsDetailContent = newsDetailContent;
    this.newsDetailImage = newsDetailImage;
    this.newsDetailSubTopic = newsDetailSubTopic;
    this.newsDetailTopic = newsDetailTopic;
    this.newsTime = newsTime;
    this.rvMoreAroundInNews = rvMoreAroundInNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching; without a parent the root gets no
   * layout parameters from one.
   */
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the inflated root rather than the
   * parent. Attaching, when requested, is a separate addView and needs a non-null parent.
   */
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree that contains these IDs; rootView must be a LinearLayout, which is
   * checked only by the cast at the end.
   */
  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // id is set before every lookup, so after a break it holds the failing ID. If button_next and
    // news_time were both absent, only button_next would be reported, since it is checked first.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the root's descendants and not the root itself.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // This method requires only that the include's root exists; any checking of the app bar's
      // own children is left to this nested bind.
      IncludeWhiteAppBarBinding binding_appBar = IncludeWhiteAppBarBinding.bind(appBar);

      id = R.id.btn_scroll_up;
      FrameLayout btnScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollUp == null) {
        break missingId;
      }

      id = R.id.button_next;
      // The declared variable type drives the generic lookup's cast, so a view of another class
      // under this ID throws ClassCastException instead of the missing-view error.
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_previous;
      AppCompatButton buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.layout_news_recommend;
      LinearLayoutCompat layoutNewsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewsRecommend == null) {
        break missingId;
      }

      id = R.id.nestedScroll_news;
      NestedScrollView nestedScrollNews = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollNews == null) {
        break missingId;
      }

      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.news_detail_content;
      TextView newsDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailContent == null) {
        break missingId;
      }

      id = R.id.news_detail_image;
      // Declared as AppCompatImageView, so the view under news_detail_image must be of that class
      // or a subclass for the cast to pass.
      AppCompatImageView newsDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailImage == null) {
        break missingId;
      }

      id = R.id.news_detail_subTopic;
      TextView newsDetailSubTopic = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailSubTopic == null) {
        break missingId;
      }

      id = R.id.news_detail_topic;
      TextView newsDetailTopic = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailTopic == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.rv_more_around_in_news;
      // This is the last lookup; passing it means every required view was found.
      RecyclerView rvMoreAroundInNews = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreAroundInNews == null) {
        break missingId;
      }

      // Casting the root to LinearLayout here is the only check of its type and happens only after
      // all lookups have passed.
      return new ActivityNewsDetailBinding((LinearLayout) rootView, binding_appBar, btnScrollUp,
          buttonNext, buttonPrevious, layoutNewsRecommend, nestedScrollNews, newsDate,
          newsDetailContent, newsDetailImage, newsDetailSubTopic, newsDetailTopic, newsTime,
          rvMoreAroundInNews);
    }
    // Reached only by a break; getResourceName gives a name such as
    // th.co.allevo.project_helderly:id/btn_scroll_up for the NullPointerException message thrown
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
