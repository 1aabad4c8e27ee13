/*
 * Immutable state for a leverage block: the option list, the selected margin mode, the balance,
 * input and seekbar fields wrapped in UiField, and a visibility flag. Equality and hashing cover
 * all six values, so two instances match only when every field and the flag agree.
 */
package app.obviren.units;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.preview.UiField;

import java.math.BigDecimal;
import java.util.List;

import app.market.net.MarginMode;

@StabilityInferred(parameters = 0)
public final class LeverageViewModel {
    
    public final boolean isVisible;
    
    public final UiField<BigDecimal> balance;
    
    public final UiField<BigDecimal> input;
    
    /**
     * Each entry is a LeverageOptionViewModel, and the list is kept as passed, with no copy made
     * here.
     */
    public final List<LeverageOptionViewModel> options;
    
    public final UiField<MarginMode> selectedType;
    
    public final UiField<BigDecimal> seekbar;
    
    /**
     * All five object arguments are null-checked, and a null throws before any field is set.
     */
    public LeverageViewModel(List<LeverageOptionViewModel> options, UiField<MarginMode> selectedType, UiField<BigDecimal> balance, UiField<BigDecimal> input, UiField<BigDecimal> seekbar, boolean isVisible) {
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(selectedType, "selectedType");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(seekbar, "seekbar");
        this.options = options;
        this.selectedType = selectedType;
        this.balance = balance;
        this.input = input;
        this.seekbar = seekbar;
        this.isVisible = isVisible;
    }
    
    public final UiField<BigDecimal> getBalance() {
        return this.balance;
    }
    
    public final UiField<BigDecimal> getInput() {
        return this.input;
    }
    
    public final List<LeverageOptionViewModel> getOptions() {
        return this.options;
    }
    
    public final UiField<BigDecimal> getSeekbar() {
        return this.seekbar;
    }
    
    public final UiField<MarginMode> getSelectedType() {
        return this.selectedType;
    }
    
    public final boolean isVisible() {
        return this.isVisible;
    }
    
    /**
     * Fields are compared in declaration order and the first mismatch returns false; what counts
     * as equal for the UiField values is defined by that class.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LeverageViewModel)) {
            return false;
        }
        LeverageViewModel other = (LeverageViewModel)object;
        if (!Intrinsics.areEqual(this.options, other.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedType, other.selectedType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balance, other.balance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.input, other.input)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seekbar, other.seekbar)) {
            return false;
        }
        if (this.isVisible != other.isVisible) {
            return false;
        }
        return true;
    }
    
    /**
     * The five object hashes fold with factor 31, then the flag adds 1 when visible and 0
     * otherwise, so two models that differ only in isVisible hash exactly 1 apart.
     */
    public int hashCode() {
        int i = ((((this.options.hashCode() * 31 + this.selectedType.hashCode()) * 31 + this.balance.hashCode()) * 31 + this.input.hashCode()) * 31 + this.seekbar.hashCode()) * 31;
        int visible = this.isVisible ? 1 : 0;
        return i + (visible != 0 ? 1 : visible);
    }
    
    public String toString() {
        return "LeverageViewModel(options=" + this.options + ", selectedType=" + this.selectedType + ", balance=" + this.balance + ", input=" + this.input + ", seekbar=" + this.seekbar + ", isVisible=" + this.isVisible + ')';
    }
}
