package com.evrimex.threecommas.interactors;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.models.tutorials.FeatureDescription;
import com.evrimex.threecommas.reps.TutorialsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether the tutorials show, and which ones the user has seen, kept in the user's preferences.
 */
@RootScope
@StabilityInferred(parameters = 0)
public final class TutorialsInteractor {
    public static final String TUTORIALS_ENABLED = "tutorials_enabled";
    public static final String TUTORIAL_SEEN = "tutorial_seen_";

    public final TutorialsRepo tutorialsRepo;
    public final UserPrefsRepoImpl userPrefs;
    public final ResourcesProvider resourcesProvider;

    public TutorialsInteractor(TutorialsRepo tutorialsRepo, UserPrefsRepoImpl userPrefs, ResourcesProvider resourcesProvider) {
        this.tutorialsRepo = tutorialsRepo;
        this.userPrefs = userPrefs;
        this.resourcesProvider = resourcesProvider;
    }

    public final void setTutorialsEnabled(boolean enabled) {
        userPrefs.setFlagEnabled(TUTORIALS_ENABLED, enabled);
    }

    /**
     * A user who already has accounts needs no tutorial: every feature's tutorial counts as seen.
     */
    public final void markAllTutorialsSeen() {
        for (int i = 0; i < tutorialsRepo.featureDescriptions.size(); i++) {
            userPrefs.setFlagEnabled(TUTORIAL_SEEN + tutorialsRepo.featureDescriptions.get(i).getId(), true);
        }
    }

    /**
     * The slides of a tutorial: the features described under its name ("currencies_tutorial" shows
     * the "currencies_" ones), the seen ones left out unless includeSeen; none while tutorials are off.
     */
    public final List<FeatureDescription> getTutorialSlides(String tutorialId, boolean includeSeen) {
        List<FeatureDescription> slides = new ArrayList<>();
        if (!includeSeen && !userPrefs.isFlagEnabled(TUTORIALS_ENABLED)) {
            return slides;
        }
        String prefix = tutorialId.replaceFirst("tutorial$", "");
        for (int i = 0; i < tutorialsRepo.featureDescriptions.size(); i++) {
            String id = tutorialsRepo.featureDescriptions.get(i).getId();
            if (id.startsWith(prefix) && (includeSeen || !userPrefs.getUserPrefs().getBoolean(TUTORIAL_SEEN + id, false))) {
                slides.add(tutorialsRepo.findFeatureDescription(id));
            }
        }
        return slides;
    }

    public final void markSlidesSeen(List<FeatureDescription> slides) {
        for (FeatureDescription slide : slides) {
            userPrefs.setFlagEnabled(TUTORIAL_SEEN + slide.getId(), true);
        }
    }
}
