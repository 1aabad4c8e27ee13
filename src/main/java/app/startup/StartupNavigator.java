/*
 * Screen navigator for the startup flow that filters commands before the base AppNavigator sees
 * them. Forward and Replace commands are dropped when the last visible fragment already shows the
 * target screen key, so a screen is not stacked on or replaced by itself. A URL command for a
 * listed help article goes to the Intercom client and is shown in-app. Every other command falls
 * through to the base navigator unchanged. The class reads fragments from the same support
 * FragmentManager that it hands to the base class.
 */
package app.startup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.presentation.base.nav.AppNavigator;

import kotlin.jvm.internal.Intrinsics;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomContent;

import app.nav.UrlCommand;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.Replace;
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
    helpArticleUrls = CollectionsKt.listOf("https://help.tradebot.example/en/articles/3108935");
  }

  public StartupNavigator(@NotNull FragmentActivity activity, int
      containerId, @NotNull DialogUtils dialogs) {
    super(activity, activity.getSupportFragmentManager(), containerId, dialogs);
    this.fragmentManager = activity.getSupportFragmentManager();
  }

  public final boolean isHelpArticleUrl(String url) {
    return helpArticleUrls.contains(url);
  }

  // Shows the help article inside Intercom instead of an external browser.
  public final void openHelpArticle(String url) {
    if (Intrinsics.areEqual(url, "https://help.tradebot.example/en/articles/3108935")) {
      Intercom.Companion.client().presentContent(new IntercomContent.Article("3108935"));
    }
  }

  @Override
  public void applyCommand(@NotNull Command command) {
    // Throws if command is null, before any type check runs.
    Intrinsics.checkNotNullParameter(command, "command");
    // Screen commands are skipped when the target screen is already the top fragment.
    if (command instanceof Forward) {
      AppNavigator.NavHelpers localNavHelpers = AppNavigator.helpers;
      FragmentManager localFragmentManager = fragmentManager;
      Fragment localFragment = CollectionsKt.lastOrNull(
          localNavHelpers.getVisibleFragments(localFragmentManager));
      String screenKey = localFragment != null ? localNavHelpers.getScreenKey(
          localFragment) : null;
      // With no visible fragment the key is null, so areEqual is false unless the target key is
      // also null, and the command goes ahead. A matching key returns without calling forward or
      // super.
      if (Intrinsics.areEqual(screenKey, ((Forward) command).getScreen().getScreenKey())) {
        return;
      } else {
        forward((Forward) command);
      }
    } else if (command instanceof Replace) {
      AppNavigator.NavHelpers localNavHelpers = AppNavigator.helpers;
      FragmentManager localFragmentManager = fragmentManager;
      Fragment localFragment = CollectionsKt.lastOrNull(
          localNavHelpers.getVisibleFragments(localFragmentManager));
      String screenKey = localFragment != null ? localNavHelpers.getScreenKey(
          localFragment) : null;
      // Same duplicate check as for Forward, applied before replace.
      if (Intrinsics.areEqual(screenKey, ((Replace) command).getScreen().getScreenKey())) {
        return;
      } else {
        replace((Replace) command);
      }
    } else if (command instanceof UrlCommand && isHelpArticleUrl(
        ((UrlCommand) command).getUrl())) {
      openHelpArticle(((UrlCommand) command).getUrl());
    } else {
      super.applyCommand(command);
    }
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }
}
