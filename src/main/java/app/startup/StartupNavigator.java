package app.startup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.presentation.base.nav.AppNavigator;

import cu.t_2;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomContent;

import app.nav.UrlCommand;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import qt.b0_2;
import qt.s_2;

import ze.e_2;
import ze.h_2;
import ze.k_2;

/**
 * Startup navigator. It drops screen commands that would reopen the screen already on top, and
 * sends help article links to Intercom instead of the base handling.
 */
@StabilityInferred(
    parameters = 0
)
public final class StartupNavigator extends AppNavigator {
  @NotNull
  public static final StartupNavigator.Companion Companion = new StartupNavigator.Companion(null);
  public static final int $stable = 8;
  @NotNull
  public final FragmentManager fragmentManager;
  @NotNull
  public static final List<String> helpArticleUrls;

  static {
    // Keep this in step with the check in openHelpArticle. A listed URL that the check doesn't
    // match is neither shown nor passed to super.execute.
    helpArticleUrls = s_2.e("https://help.tradebot.example/en/articles/3108935");
  }

  public StartupNavigator(@NotNull FragmentActivity activity, int
      containerId, @NotNull DialogUtils dialogs) {
    super(activity, null, containerId, dialogs, 2, null);
    // Kept so execute can read this activity's visible fragments.
    this.fragmentManager = activity.getSupportFragmentManager();
  }

  public final boolean isHelpArticleUrl(String url) {
    return helpArticleUrls.contains(url);
  }

  // Shows the help article inside Intercom instead of an external browser.
  public final void openHelpArticle(String url) {
    if (t_2.d(url, "https://help.tradebot.example/en/articles/3108935")) {
      Intercom.Companion.client().presentContent(new IntercomContent.Article("3108935"));
    }
  }

  @Override
  public void execute(@NotNull e_2 command) {
    t_2.i(command, "command");
    // Screen commands are skipped when the target screen is already the top fragment.
    if (command instanceof h_2) {
      AppNavigator.NavHelpers localNavHelpers = AppNavigator.helpers;
      FragmentManager localFragmentManager = fragmentManager;
      Fragment localFragment = b0_2.A0(
          localNavHelpers.getVisibleFragments(localFragmentManager));
      String screenKey = localFragment != null ? localNavHelpers.getScreenKey(
          localFragment) : null;
      if (t_2.d(screenKey, ((h_2) command).a().d())) {
        return;
      } else {
        openScreen((h_2) command);
      }
    } else if (command instanceof k_2) {
      // Same duplicate check as the branch above, ending in replaceScreen instead of openScreen.
      AppNavigator.NavHelpers localNavHelpers = AppNavigator.helpers;
      FragmentManager localFragmentManager = fragmentManager;
      Fragment localFragment = b0_2.A0(
          localNavHelpers.getVisibleFragments(localFragmentManager));
      String screenKey = localFragment != null ? localNavHelpers.getScreenKey(
          localFragment) : null;
      if (t_2.d(screenKey, ((k_2) command).a().d())) {
        return;
      } else {
        replaceScreen((k_2) command);
      }
    } else if (command instanceof UrlCommand && isHelpArticleUrl(
        ((UrlCommand) command).getUrl())) {
      openHelpArticle(((UrlCommand) command).getUrl());
    } else {
      // Every other command keeps the base AppNavigator behaviour.
      super.execute(command);
    }
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * The marker argument is ignored; this builds the same Companion as the no-argument
     * constructor.
     */
    public Companion(cu.k_2 marker) {
      this();
    }
  }
}
