/*
 * Holds the data for one registration banner: three texts, a logo, an accent flag and a uiEvent
 * that a button tap hands back. getId builds its list id from the tag through Identifiable's
 * buildTag, while equals compares all seven fields and hashCode combines all seven.
 */
package app.registration.banner;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class RegistrationBannerItem<UiEvent> implements Identifiable {
    
    /**
     * getId passes this field to buildTag; it passes no other field.
     */
    public String tag;
    public String title;
    public String description;
    public String buttonText;
    public Logo.LogoDrawable logo;
    /**
     * Chooses accent or plain styling for the card, both texts and the button in
     * RegistrationBannerBinder.
     */
    public boolean isAccent;
    /**
     * Given unchanged to the delegate's onClick when the button is tapped. It may be null, since
     * hashCode counts a null uiEvent as 0.
     */
    public UiEvent uiEvent;
    
    
    @Override
    public boolean hasSameContentAs(Identifiable identifiable) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, identifiable);
    }
    
    
    public final String getButtonText() {
        return this.buttonText;
    }
    
    public final String getDescription() {
        return this.description;
    }
    
    public final Logo.LogoDrawable getLogo() {
        return this.logo;
    }
    
    public final String getTitle() {
        return this.title;
    }
    
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegistrationBannerItem)) {
            return false;
        }
        RegistrationBannerItem other = (RegistrationBannerItem) o;
        if (!Intrinsics.areEqual(this.tag, other.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, other.buttonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, other.logo)) {
            return false;
        }
        if (this.isAccent != other.isAccent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uiEvent, other.uiEvent)) {
            return false;
        }
        return true;
    }
    
    public final UiEvent getUiEvent() {
        return this.uiEvent;
    }
    
    public final boolean isAccent() {
        return this.isAccent;
    }
    
    @Override
    
    public String getId() {
        return idFor(this, this.tag);
    }
    
    /**
     * getId passes this item as object, so the id is built from this item and its tag.
     */
    public <T extends Identifiable> String idFor(T object, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, object, tag);
    }
    
    public String toString() {
        return "RegistrationBannerItem(tag=" + this.tag + ", title=" + this.title + ", description=" + this.description + ", buttonText=" + this.buttonText + ", logo=" + this.logo + ", isAccent=" + this.isAccent + ", uiEvent=" + this.uiEvent + ")";
    }
    
    public int hashCode() {
        int result = this.tag.hashCode();
        // The fields are folded in as h = h*31 + next, starting from the tag. The flag then adds 1
        // for an accent banner and 0 otherwise, giving 31*(result2 + 1) in the accent case, and a
        // null uiEvent adds 0.
        int result2 = ((((((((result * 31) + this.title.hashCode()) * 31) + this.description.hashCode()) * 31) + this.buttonText.hashCode()) * 31) + this.logo.hashCode()) * 31;
        boolean z = this.isAccent;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        int result3 = (result2 + i) * 31;
        UiEvent uiEvent = this.uiEvent;
        return result3 + (uiEvent == null ? 0 : uiEvent.hashCode());
    }
}
