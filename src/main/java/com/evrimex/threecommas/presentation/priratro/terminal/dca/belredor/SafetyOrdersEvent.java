package com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor;

import java.math.BigDecimal;

/**
 * Values the safety-orders form sends when the user edits a field (typed or stepped). Each
 * carries the field's new value; SafetyOrdersFragment turns it into the matching SafetyOrdersFeature wish.
 */
public abstract class SafetyOrdersEvent {
    public final BigDecimal value;

    SafetyOrdersEvent(BigDecimal value) {
        this.value = value;
    }

    /** Safety order volume. */
    public static final class VolumeChanged extends SafetyOrdersEvent {
        public VolumeChanged(BigDecimal value) {
            super(value);
        }
    }

    /** Safety order volume scale. */
    public static final class VolumeMultiplierChanged extends SafetyOrdersEvent {
        public VolumeMultiplierChanged(BigDecimal value) {
            super(value);
        }
    }

    /** Price deviation of the first safety order, in percent. */
    public static final class CancelDialog extends SafetyOrdersEvent {
        public CancelDialog(BigDecimal value) {
            super(value);
        }
    }

    /** Safety order step scale. */
    public static final class InitWithNavData extends SafetyOrdersEvent {
        public InitWithNavData(BigDecimal value) {
            super(value);
        }
    }

    /** Max safety orders count. */
    public static final class PrevClicked extends SafetyOrdersEvent {
        public PrevClicked(BigDecimal value) {
            super(value);
        }
    }

    /** Max active safety orders count. */
    public static final class NextClicked extends SafetyOrdersEvent {
        public NextClicked(BigDecimal value) {
            super(value);
        }
    }
}
