package com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor;

import java.math.BigDecimal;

/**
 * Values the safety-orders form sends when the user edits a field (typed or stepped). Each
 * carries the field's new value; BelreDorFragment turns it into the matching BelreDorFeature wish.
 */
public abstract class BelreDorEvent {
    public final BigDecimal value;

    BelreDorEvent(BigDecimal value) {
        this.value = value;
    }

    /** Safety order volume. */
    public static final class VolumeChanged extends BelreDorEvent {
        public VolumeChanged(BigDecimal value) {
            super(value);
        }
    }

    /** Safety order volume scale. */
    public static final class VolumeMultiplierChanged extends BelreDorEvent {
        public VolumeMultiplierChanged(BigDecimal value) {
            super(value);
        }
    }

    /** Price deviation of the first safety order, in percent. */
    public static final class CancelDialog extends BelreDorEvent {
        public CancelDialog(BigDecimal value) {
            super(value);
        }
    }

    /** Safety order step scale. */
    public static final class InitWithNavData extends BelreDorEvent {
        public InitWithNavData(BigDecimal value) {
            super(value);
        }
    }

    /** Max safety orders count. */
    public static final class PrevClicked extends BelreDorEvent {
        public PrevClicked(BigDecimal value) {
            super(value);
        }
    }

    /** Max active safety orders count. */
    public static final class NextClicked extends BelreDorEvent {
        public NextClicked(BigDecimal value) {
            super(value);
        }
    }
}
