/*
 * Holds one frame of the tutorials screen as an immutable value: the title, the full list of
 * feature descriptions, the current position, whether the previous button shows, a UiField page
 * indicator and the string resource id for the next button's label. Fields are public, final and
 * set once; getters return the same references.
 */
package tutorials;

import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.tutorials.FeatureDescription;

import app.preview.UiField;

import java.util.List;
import java.util.Objects;

@StabilityInferred(parameters = 0)
public final class TutorialsViewModel {
    public final int currentTutorialPos;

    public final boolean prevButtonVisible;

    public final int nextButtonTextRes;

    public final List<FeatureDescription> tutorials;

    public final String tutorialTitle;

    public final UiField<String> pagesIndicator;

    public TutorialsViewModel(String tutorialTitle, List<FeatureDescription> tutorials, int currentTutorialPos,
                              boolean prevButtonVisible, UiField<String> pagesIndicator, @StringRes int nextButtonTextRes) {
        super();
        this.tutorialTitle = tutorialTitle;
        this.tutorials = tutorials;
        this.currentTutorialPos = currentTutorialPos;
        this.prevButtonVisible = prevButtonVisible;
        this.pagesIndicator = pagesIndicator;
        this.nextButtonTextRes = nextButtonTextRes;
    }

    public final int getCurrentTutorialPos() {
        return this.currentTutorialPos;
    }

    public final int getNextButtonTextRes() {
        return this.nextButtonTextRes;
    }

    public final UiField<String> getPagesIndicator() {
        return this.pagesIndicator;
    }

    public final boolean getPrevButtonVisible() {
        return this.prevButtonVisible;
    }

    public final String getTutorialTitle() {
        return this.tutorialTitle;
    }

    public final List<FeatureDescription> getTutorials() {
        return this.tutorials;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TutorialsViewModel)) {
            return false;
        }
        TutorialsViewModel that = (TutorialsViewModel) o;
        // tutorials is compared with Objects.equals, so two lists match only with equal elements
        // in the same order.
        return Objects.equals(this.tutorialTitle, that.tutorialTitle)
                && Objects.equals(this.tutorials, that.tutorials)
                && this.currentTutorialPos == that.currentTutorialPos
                && this.prevButtonVisible == that.prevButtonVisible
                && Objects.equals(this.pagesIndicator, that.pagesIndicator)
                && this.nextButtonTextRes == that.nextButtonTextRes;
    }

    @Override
    public int hashCode() {
        // tutorialTitle, tutorials and pagesIndicator are dereferenced here, so they must be
        // non-null when the model is hashed. Ints are added directly: title hash h and list hash L
        // give h * 31 + L, and a currentTutorialPos of 2 then yields (h * 31 + L) * 31 + 2.
        int result = this.tutorialTitle.hashCode();
        result = result * 31 + this.tutorials.hashCode();
        result = result * 31 + this.currentTutorialPos;
        result = result * 31 + (this.prevButtonVisible ? 1 : 0);
        result = result * 31 + this.pagesIndicator.hashCode();
        result = result * 31 + this.nextButtonTextRes;
        return result;
    }

    @Override
    public String toString() {
        return "ViewModel(tutorialTitle=" + this.tutorialTitle + ", tutorials=" + this.tutorials
                + ", currentTutorialPos=" + this.currentTutorialPos
                + ", prevButtonVisible=" + this.prevButtonVisible + ", pagesIndicator=" + this.pagesIndicator
                + ", nextButtonTextRes=" + this.nextButtonTextRes + ")";
    }
}
