/*
 * Holds the welcome screen's state as an immutable pair: the current page position and the list of
 * onboarding pages. Value equality, hashing and toString come from both fields, so two models with
 * the same position and an equal page list count as the same state.
 */
package app.welcome.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.tutorials.OnboardingPage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class WelcomeViewModel {
	public final int pagePosition;
	public final List<OnboardingPage> pages;

	public WelcomeViewModel(int pagePosition, List<OnboardingPage> pages) {
		this.pagePosition = pagePosition;
		this.pages = pages;
	}

	public final int getPagePosition() {
		return this.pagePosition;
	}

	public final List<OnboardingPage> getPages() {
		return this.pages;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof WelcomeViewModel)) {
			return false;
		}
		WelcomeViewModel welcomeViewModel = (WelcomeViewModel) other;
		if (this.pagePosition != welcomeViewModel.pagePosition) {
			return false;
		}
		// Uses a null-tolerant comparison of the page lists, so two instances whose pages are both
		// null count as equal.
		return Intrinsics.areEqual(this.pages, welcomeViewModel.pages);
	}

	public int hashCode() {
		// Combines the two fields in the usual 31-multiplier way; for example position 2 with a
		// page-list hash of 5 gives 2 * 31 + 5 = 67.
		return (this.pagePosition * 31) + this.pages.hashCode();
	}

	public String toString() {
		// Prints the label "ViewModel", not the full class name, followed by both fields.
		return "ViewModel(pagePosition=" + this.pagePosition + ", pages=" + this.pages + ")";
	}
}
