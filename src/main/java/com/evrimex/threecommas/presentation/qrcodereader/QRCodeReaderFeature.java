/*
 * Drives a QR-code scanning screen as an MVICore feature. Wishes become Execute actions, the Actor
 * turns actions into effect streams, StateReducer folds effects into a parcelable State,
 * ActionReducer picks the next action and NewsPublisher reports finds. InitFeature restores or
 * seeds the state, and its effect leads to Reset, which opens a fresh listener subject.
 * AnalyzeFrames wishes feed detected codes into that subject. The first distinct code becomes
 * QRCodeFound, which stores the raw value, publishes news, and triggers Start to close the screen.
 * InitFeature must be handled before any frame is analyzed.
 */
package com.evrimex.threecommas.presentation.qrcodereader;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.nav.ScreenRouter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.models.QRCode;
import com.evrimex.threecommas.presentation.qrcodereader.graphic_camera.GraphicOverlay;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.badoo.mvicore.feature.BaseFeature;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.mlkit.vision.common.InputImage;

import rx.ext.RxExtensionsKt;

import io.fotoapparat.preview.Frame;

@StabilityInferred(parameters = 0)
public final class QRCodeReaderFeature extends BaseFeature<QRCodeReaderFeature.Wish, QRCodeReaderFeature.Action, QRCodeReaderFeature.Effect, QRCodeReaderFeature.State, QRCodeReaderFeature.News> {
    /**
     * Holds the helper that reads back a State written by saveState.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * Looks up the State stored under this class's canonical name, the same key saveState
         * writes. A null bundle, or one without that entry, gives null, which initFeature treats
         * as nothing to restore.
         */
        public final State restoreState(Bundle bundle) {
            if (bundle != null) {
                return (State) bundle.getParcelable(QRCodeReaderFeature.class.getCanonicalName());
            }
            return null;
        }
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Screen state that survives recreation through a Parcel. key holds the route taken from nav
     * data, and resultOfScanning holds the raw value of the accepted code. Both start null, and
     * either may stay null.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        /**
         * Used by Android to rebuild a State from a Parcel, for instance when restoreState reads
         * the Bundle.
         */
        public static final Parcelable.Creator<State> CREATOR = new StateCreator();
        public final String key;
        public final String resultOfScanning;

        public static final class StateCreator implements Parcelable.Creator<State> {
            public final State createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads key and then resultOfScanning, the same order writeToParcel writes them.
                // Changing the order on one side only would swap the two fields on restore.
                return new State(parcel.readString(), parcel.readString());
            }

            public final State[] newArray(int size) {
                return new State[size];
            }
        }

        /**
         * Mask 3 sets bits 1 and 2, so the masked constructor makes both fields null.
         */
        public State() {
            this(null, null, 3, null);
        }

        public State(String key, String resultOfScanning) {
            this.key = key;
            this.resultOfScanning = resultOfScanning;
        }

        /**
         * Copy with defaults: a set bit in mask keeps the current field instead of the passed
         * value, with bit 1 for key and bit 2 for resultOfScanning. For example, mask 2 with key
         * "a" gives a State with key "a" and the old result.
         */
        public static State copy$default(State state, String key, String resultOfScanning, int mask, Object obj) {
            if ((mask & 1) != 0) {
                key = state.key;
            }
            if ((mask & 2) != 0) {
                resultOfScanning = state.resultOfScanning;
            }
            return state.copy(key, resultOfScanning);
        }

        public final State copy(String key, String resultOfScanning) {
            return new State(key, resultOfScanning);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Value equality over both fields, with null equal to null, consistent with hashCode
         * below.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            State state = (State) other;
            if (!Intrinsics.areEqual(this.key, state.key)) {
                return false;
            }
            return Intrinsics.areEqual(this.resultOfScanning, state.resultOfScanning);
        }

        /**
         * A null field hashes as 0. For example, a State with both fields null hashes to 0*31+0 =
         * 0.
         */
        public int hashCode() {
            String str = this.key;
            int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.resultOfScanning;
            return iHashCode + (str2 != null ? str2.hashCode() : 0);
        }

        public String toString() {
            return "State(key=" + this.key + ", resultOfScanning=" + this.resultOfScanning + ")";
        }

        /**
         * Field order here must match createFromParcel: key first, then resultOfScanning.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.key);
            out.writeString(this.resultOfScanning);
        }

        /**
         * Here a set mask bit means the field becomes null whatever was passed: mask 1 drops key
         * and mask 2 drops resultOfScanning.
         */
        public State(String key, String resultOfScanning, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : resultOfScanning);
        }

        public final String getKey() {
            return this.key;
        }

        public final String getResultOfScanning() {
            return this.resultOfScanning;
        }
    }

    /**
     * Inputs sent by the screen. ToAction wraps each one in Action.Execute before the Actor sees
     * it.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Wish {

        /**
         * Carries one camera frame, the rotation used when turning its bytes into an image, and
         * the overlay that maps code bounds onto the screen. Frame and overlay must be non-null.
         */
        @StabilityInferred(parameters = 0)
        public static final class AnalyzeFrames extends Wish {
            public final Frame frame;
            public final GraphicOverlay graphicOverlay;
            public final int rotation;

            public AnalyzeFrames(int rotation, Frame frame, GraphicOverlay graphicOverlay) {
                super(null);
                Intrinsics.checkNotNullParameter(frame, "frame");
                Intrinsics.checkNotNullParameter(graphicOverlay, "graphicOverlay");
                this.rotation = rotation;
                this.frame = frame;
                this.graphicOverlay = graphicOverlay;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AnalyzeFrames)) {
                    return false;
                }
                AnalyzeFrames analyzeFrames = (AnalyzeFrames) other;
                return this.rotation == analyzeFrames.rotation && Intrinsics.areEqual(this.frame, analyzeFrames.frame) && Intrinsics.areEqual(this.graphicOverlay, analyzeFrames.graphicOverlay);
            }

            public final Frame getFrame() {
                return this.frame;
            }

            public final GraphicOverlay getGraphicOverlay() {
                return this.graphicOverlay;
            }

            public final int getRotation() {
                return this.rotation;
            }

            /**
             * Combines rotation, frame and overlay with factor 31, covering the same three fields
             * that equals compares.
             */
            public int hashCode() {
                return ((this.rotation * 31) + this.frame.hashCode()) * 31 + this.graphicOverlay.hashCode();
            }

            public String toString() {
                return "AnalyzeFrames(rotation=" + this.rotation + ", frame=" + this.frame + ", graphicOverlay=" + this.graphicOverlay + ")";
            }
        }

        /**
         * Starts the feature. Both navData and the saved Bundle may be null, and a Bundle that
         * holds a saved State takes priority over navData in initFeature.
         */
        @StabilityInferred(parameters = 0)
        public static final class InitFeature extends Wish {
            public final QRCodeReaderNavData navData;
            public final Bundle state;

            public InitFeature(QRCodeReaderNavData qRCodeReaderNavData, Bundle bundle) {
                super(null);
                this.navData = qRCodeReaderNavData;
                this.state = bundle;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof InitFeature)) {
                    return false;
                }
                InitFeature initFeature = (InitFeature) other;
                return Intrinsics.areEqual(this.navData, initFeature.navData) && Intrinsics.areEqual(this.state, initFeature.state);
            }

            public final QRCodeReaderNavData getNavData() {
                return this.navData;
            }

            public final Bundle getState() {
                return this.state;
            }

            /**
             * A null field contributes 0, so an InitFeature with neither value hashes to 0.
             */
            public int hashCode() {
                QRCodeReaderNavData qRCodeReaderNavData = this.navData;
                int iHashCode = (qRCodeReaderNavData == null ? 0 : qRCodeReaderNavData.hashCode()) * 31;
                Bundle bundle = this.state;
                return iHashCode + (bundle != null ? bundle.hashCode() : 0);
            }

            public String toString() {
                return "InitFeature(nData=" + this.navData + ", state=" + this.state + ")";
            }
        }

        /**
         * Shared instance with no equals override, so instances compare by identity. The Actor
         * answers it by closing the screen after a delay.
         */
        @StabilityInferred(parameters = 0)
        public static final class Start extends Wish {
            public static final Start instance = new Start();

            public Start() {
                super(null);
            }
        }

        public Wish(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public Wish() {
        }
    }

    /**
     * Results produced by the Actor and consumed by StateReducer, ActionReducer and NewsPublisher.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Effect {

        /**
         * An accepted code. ActorSameCode compares these by raw value only, while equals relies on
         * QRCode's own equality.
         */
        @StabilityInferred(parameters = 0)
        public static final class QRCodeFound extends Effect {
            public final QRCode qrCode;

            public QRCodeFound(QRCode qrCode) {
                super(null);
                Intrinsics.checkNotNullParameter(qrCode, "qrCode");
                this.qrCode = qrCode;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof QRCodeFound) && Intrinsics.areEqual(this.qrCode, ((QRCodeFound) other).qrCode);
            }

            public final QRCode getQrCode() {
                return this.qrCode;
            }

            public int hashCode() {
                return this.qrCode.hashCode();
            }

            public String toString() {
                return "QRCodeFound(qrCode=" + this.qrCode + ")";
            }
        }

        /**
         * Emitted when no saved state exists. navData may be null, in which case the reducer
         * leaves the state unchanged.
         */
        @StabilityInferred(parameters = 0)
        public static final class StartParametersApplied extends Effect {
            public final QRCodeReaderNavData navData;

            public StartParametersApplied(QRCodeReaderNavData qRCodeReaderNavData) {
                super(null);
                this.navData = qRCodeReaderNavData;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof StartParametersApplied) && Intrinsics.areEqual(this.navData, ((StartParametersApplied) other).navData);
            }

            public final QRCodeReaderNavData getNavData() {
                return this.navData;
            }

            public int hashCode() {
                QRCodeReaderNavData qRCodeReaderNavData = this.navData;
                if (qRCodeReaderNavData == null) {
                    return 0;
                }
                return qRCodeReaderNavData.hashCode();
            }

            public String toString() {
                return "StartParametersApplied(nData=" + this.navData + ")";
            }
        }

        /**
         * Carries a non-null State read from the saved Bundle. The reducer replaces the whole
         * state with it.
         */
        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends Effect {
            public final State state;

            public StateRestored(State state) {
                super(null);
                Intrinsics.checkNotNullParameter(state, "state");
                this.state = state;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof StateRestored) && Intrinsics.areEqual(this.state, ((StateRestored) other).state);
            }

            public final State getState() {
                return this.state;
            }

            public int hashCode() {
                return this.state.hashCode();
            }

            public String toString() {
                return "StateRestored(state=" + this.state + ")";
            }
        }

        public Effect() {
        }

        public Effect(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Wraps this effect in a stream that emits it once and then completes, the shape the Actor
         * returns from initFeature and the one awaitQRCode relies on.
         */
        public final io.reactivex.Observable<Effect> toObservable() {
            io.reactivex.Observable<Effect> observableJust = io.reactivex.Observable.just(this);
            Intrinsics.checkNotNullExpressionValue(observableJust, "just(this)");
            return observableJust;
        }
    }

    /**
     * One-off events for the screen, produced only by NewsPublisher.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class News {

        /**
         * Reports the route key (may be null), the code's raw value (required) and its bounding
         * box as the detector gave it (may be null).
         */
        @StabilityInferred(parameters = 0)
        public static final class QRCodeFoundNews extends News {
            public final String key;
            public final Rect qrBorder;
            public final String result;

            public QRCodeFoundNews(String key, String result, Rect rect) {
                super(null);
                Intrinsics.checkNotNullParameter(result, "result");
                this.key = key;
                this.result = result;
                this.qrBorder = rect;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof QRCodeFoundNews)) {
                    return false;
                }
                QRCodeFoundNews qRCodeFoundNews = (QRCodeFoundNews) other;
                return Intrinsics.areEqual(this.key, qRCodeFoundNews.key) && Intrinsics.areEqual(this.result, qRCodeFoundNews.result) && Intrinsics.areEqual(this.qrBorder, qRCodeFoundNews.qrBorder);
            }

            public final String getKey() {
                return this.key;
            }

            public final Rect getQrBorder() {
                return this.qrBorder;
            }

            public final String getResult() {
                return this.result;
            }

            /**
             * A null key or border contributes 0, and result is always hashed because the
             * constructor rejects null.
             */
            public int hashCode() {
                String str = this.key;
                int iHashCode = (((str == null ? 0 : str.hashCode()) * 31) + this.result.hashCode()) * 31;
                Rect rect = this.qrBorder;
                return iHashCode + (rect != null ? rect.hashCode() : 0);
            }

            public String toString() {
                return "QRCodeFound(key=" + this.key + ", result=" + this.result + ", qrBorder=" + this.qrBorder + ")";
            }
        }

        public News() {
        }

        public News(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * What the Actor executes: Execute wraps a wish, and Reset arms the code listener again.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Action {

        /**
         * Built by ToAction for every wish, and by ActionReducer for Start once a code is found.
         */
        @StabilityInferred(parameters = 0)
        public static final class Execute extends Action {
            public final Wish wish;

            public Execute(Wish wish) {
                super(null);
                Intrinsics.checkNotNullParameter(wish, "wish");
                this.wish = wish;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof Execute) && Intrinsics.areEqual(this.wish, ((Execute) other).wish);
            }

            public final Wish getWish() {
                return this.wish;
            }

            public int hashCode() {
                return this.wish.hashCode();
            }

            public String toString() {
                return "Execute(wish=" + this.wish + ")";
            }
        }

        /**
         * Singleton issued by ActionReducer after either init effect. It has no equals override,
         * so instances compare by identity.
         */
        @StabilityInferred(parameters = 0)
        public static final class Reset extends Action {
            public static final Reset INSTANCE = new Reset();

            public Reset() {
                super(null);
            }
        }

        public Action() {
        }

        public Action(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Turns each Action into an effect stream. qrCodeListener is shared between awaitQRCode, which
     * creates it, and scanQRCodes, which feeds it, so a Reset must run before frames are analyzed.
     */
    @StabilityInferred(parameters = 0)
    public static final class Actor implements Function2<State, Action, Observable<? extends Effect>> {
        /**
         * Converts frames to images and finds QR codes in them.
         */
        public final QRCodeDetector detector;
        /**
         * Replaced by awaitQRCode on each Reset. After that, later detections go only to the
         * newest subject.
         */
        public PublishSubject<Effect> qrCodeListener;
        public final ScreenRouter router;

        public Actor(ScreenRouter router, QRCodeDetector detector) {
            Intrinsics.checkNotNullParameter(router, "router");
            Intrinsics.checkNotNullParameter(detector, "detector");
            this.router = router;
            this.detector = detector;
        }

        /**
         * Builds an InputImage from the raw frame bytes using the frame's width, height and the
         * given rotation, then scans it. The returned stream carries no effects, because
         * scanQRCodes sends finds to qrCodeListener.
         */
        public final Observable<Effect> analyzeFrame(int rotation, Frame frame, GraphicOverlay graphicOverlay) {
            return scanQRCodes(frame, this.detector.toInputImageFromBytes(frame.getData(), frame.getSize().width, frame.getSize().height, rotation), graphicOverlay);
        }

        // A code counts only when its bounds lie within the centred safe zone of the overlay.
        public final boolean isBorderInside(Frame frame, GraphicOverlay graphicOverlay, Rect border) {
            // With no bounding box, a code cannot be placed, so it is rejected.
            if (border == null) {
                return false;
            }
            // Maps the detected bounds into overlay coordinates so they can be compared with the
            // safe zone.
            RectF rectFTranslateRect = graphicOverlay.translateRect(border);
            // The safe zone is built from the frame size, height passed before width, and is then
            // translated as well, so the containment test runs in one coordinate space.
            RectF rectCreateCenteredRect = graphicOverlay.createCenteredRect(frame.getSize().height, frame.getSize().width, 50);
            RectF rectFTranslateRectF = graphicOverlay.translateRectF(rectCreateCenteredRect);
            // True only if the whole border lies within the zone, so a code partly outside is
            // dropped.
            return rectFTranslateRectF.contains(rectFTranslateRect);
        }

        /**
         * Emits no effects. The single tick after 400 ms maps to an empty stream, and completion
         * triggers router.exit(). The result is observed on the UI scheduler.
         */
        public final Observable<Effect> closeAfterDelay() {
            // The timer runs on the Android main thread, so doOnComplete, and with it
            // router.exit(), runs there as well.
            Observable<Effect> observable = Observable.timer(400L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .<Effect>flatMap(it -> ActorTimeout.INSTANCE.invoke(it))
                    .doOnComplete(() -> this.router.exit());
            Intrinsics.checkNotNullExpressionValue(observable, "timer(400, MILLISECONDS,\u2026omplete { router.back() }");
            return RxExtensionsKt.observeOnUi(observable);
        }

        /**
         * Prefers a State saved in the Bundle and falls back to nav data only when none is found.
         * Either resulting effect makes ActionReducer issue Reset, which arms the listener.
         */
        public final Observable<Effect> initFeature(Wish.InitFeature wish) {
            State stateRestore = QRCodeReaderFeature.Companion.restoreState(wish.getState());
            if (stateRestore != null) {
                return new Effect.StateRestored(stateRestore).toObservable();
            }
            return new Effect.StartParametersApplied(wish.getNavData()).toObservable();
        }

        /**
         * Keeps only detections inside the safe zone and pushes each one as QRCodeFound into
         * qrCodeListener. It then switchMaps every code to an empty stream, so this stream never
         * emits an effect and results reach the feature through awaitQRCode.
         */
        public final Observable<Effect> scanQRCodes(Frame frame, InputImage inputImage, GraphicOverlay graphicOverlay) {
            // The detector's one-argument form does not force an emission.
            Observable<QRCode> detected = this.detector.detect(inputImage);
            Observable<Effect> observable = detected
                    .filter(qrCode -> isBorderInside(frame, graphicOverlay, qrCode.getBoundingBox()))
                    .doOnNext(qrCode -> {
                        // If no Reset has run yet, the field is unset and the next line throws,
                        // ending this scan stream with an error.
                        PublishSubject<Effect> listener = this.qrCodeListener;
                        if (listener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("qrCodeListener");
                            listener = null;
                        }
                        Intrinsics.checkNotNullExpressionValue(qrCode, "it");
                        listener.onNext(new Effect.QRCodeFound(qrCode));
                    })
                    .<Effect>switchMap(qrCode -> ActorDropCode.INSTANCE.invoke(qrCode));
            Intrinsics.checkNotNullExpressionValue(observable, "private fun scanQRCodes(\u2026 .observeOnUi()\n        }");
            // Delivers the stream's completion or error on the UI thread.
            return RxExtensionsKt.observeOnUi(observable);
        }

        // Emits the first found code once; repeated detections of the same raw value are ignored.
        public final Observable<Effect> awaitQRCode() {
            // A fresh subject on every Reset, so a scan can begin again even after an earlier
            // take(1) stream has completed.
            PublishSubject<Effect> listener = PublishSubject.create();
            Intrinsics.checkNotNullExpressionValue(listener, "create()");
            this.qrCodeListener = listener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("qrCodeListener");
                listener = null;
            }
            // Consecutive QRCodeFound effects with equal raw values collapse into one. switchMap
            // passes the effect on through toObservable, and take(1) completes after the first.
            // For example, codes A, A, B give only A, and the later values reach no one.
            Observable<Effect> observableTake = listener
                    .distinctUntilChanged((e1, e2) -> ActorSameCode.INSTANCE.invoke(e1, e2))
                    .<Effect>switchMap(it -> ActorToObservable.INSTANCE.invoke(it))
                    .take(1L);
            Intrinsics.checkNotNullExpressionValue(observableTake, "qrCodeListener.distinctU\u2026ap { it.toObs() }.take(1)");
            return observableTake;
        }

        @Override // kotlin.jvm.functions.Function2
        public Observable<Effect> invoke(State state, Action action) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(action, "action");
            if (action instanceof Action.Execute) {
                Wish wish = ((Action.Execute) action).getWish();
                if (wish instanceof Wish.InitFeature) {
                    return initFeature((Wish.InitFeature) ((Action.Execute) action).getWish());
                }
                if (wish instanceof Wish.AnalyzeFrames) {
                    return analyzeFrame(((Wish.AnalyzeFrames) ((Action.Execute) action).getWish()).getRotation(), ((Wish.AnalyzeFrames) ((Action.Execute) action).getWish()).getFrame(), ((Wish.AnalyzeFrames) ((Action.Execute) action).getWish()).getGraphicOverlay());
                }
                if (wish instanceof Wish.Start) {
                    return closeAfterDelay();
                }
                throw new NoWhenBranchMatchedException();
            }
            if (action instanceof Action.Reset) {
                return awaitQRCode();
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Folds each effect into a new State without side effects. Effect types it does not know
     * throw.
     */
    @StabilityInferred(parameters = 0)
    public static final class StateReducer implements Function2<State, Effect, State> {
        /**
         * A null navData leaves the state as it is. Otherwise mask 2 keeps resultOfScanning and
         * sets key to the route.
         */
        public final State applyNavData(State state, QRCodeReaderNavData navData) {
            if (navData != null) {
                state = State.copy$default(state, navData.getRoute(), null, 2, null);
            }
            return state;
        }

        @Override // kotlin.jvm.functions.Function2
        public State invoke(State state, Effect effect) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(effect, "effect");
            if (effect instanceof Effect.StateRestored) {
                // A restored state replaces the current one entirely, including any earlier
                // result.
                return ((Effect.StateRestored) effect).getState();
            }
            if (effect instanceof Effect.StartParametersApplied) {
                return applyNavData(state, ((Effect.StartParametersApplied) effect).getNavData());
            }
            if (effect instanceof Effect.QRCodeFound) {
                // Mask 1 keeps key and stores the code's raw value as the result. For example, key
                // "r" and raw value "x" give State(key=r, resultOfScanning=x).
                return State.copy$default(state, null, ((Effect.QRCodeFound) effect).getQrCode().getRawValue(), 1, null);
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Chooses the follow-up action after each effect. Both init effects lead to Reset, which arms
     * the code listener. A found code leads to Execute(Start), which closes the screen after the
     * delay.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActionReducer implements Function3<Action, Effect, State, Action> {
        @Override // kotlin.jvm.functions.Function3
        public Action invoke(Action action, Effect effect, State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            if (!(effect instanceof Effect.StateRestored) && !(effect instanceof Effect.StartParametersApplied)) {
                if (effect instanceof Effect.QRCodeFound) {
                    return new Action.Execute(Wish.Start.instance);
                }
                throw new NoWhenBranchMatchedException();
            }
            return Action.Reset.INSTANCE;
        }
    }

    /**
     * Publishes news only for QRCodeFound; every other effect returns null, so no news is sent.
     * The key comes from the state, set during init from nav data or the restored state.
     */
    @StabilityInferred(parameters = 0)
    public static final class NewsPublisher implements Function3<Action, Effect, State, News> {
        @Override // kotlin.jvm.functions.Function3
        public News invoke(Action action, Effect effect, State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            if (effect instanceof Effect.QRCodeFound) {
                return new News.QRCodeFoundNews(state.getKey(), ((Effect.QRCodeFound) effect).getQrCode().getRawValue(), ((Effect.QRCodeFound) effect).getQrCode().getBoundingBox());
            }
            return null;
        }
    }

    /**
     * Starts from a State with both fields null and no bootstrapper, so nothing runs until the
     * screen sends InitFeature. ToAction wraps wishes, and the remaining arguments wire in the
     * actor, reducer, post-processor and news publisher.
     */
    @Inject
    public QRCodeReaderFeature(ScreenRouter router, QRCodeDetector barcodeDetector) {
        super(new State(null, null, 3, null), null, ToAction.INSTANCE, new Actor(router, barcodeDetector), new StateReducer(), new ActionReducer(), new NewsPublisher());
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(barcodeDetector, "barcodeDetector");
    }

    /**
     * Writes the current State under the class's canonical name, the key restoreState reads. Pass
     * the resulting Bundle back in InitFeature to restore it.
     */
    public final void saveState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        outState.putParcelable(QRCodeReaderFeature.class.getCanonicalName(), getState());
    }
}
