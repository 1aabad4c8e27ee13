/*
 * Runs the QR code source screen as an MVI feature built on mvicore's BaseFeature. Every wish is
 * wrapped in an Execute action, and Actor turns it into router navigation or into effects.
 * StateReducer folds those effects into State, a parcelable pair of request code and reader nav
 * data, and OutputProducer publishes permission requests to the outside. State is saved to and
 * restored from a Bundle under the class's canonical name, and InitFeature must be handled before
 * the scan wishes can use meaningful state.
 */
package com.evrimex.threecommas.presentation.qrcodereader.quatetor;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.di.scopes.screens.QRCodeSourceFeatureScope;
import com.evrimex.threecommas.helpers.PermissionGrantChecker;
import com.evrimex.threecommas.presentation.base.SharedScopeNavData;
import com.evrimex.threecommas.presentation.base.nav.Screens;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.nav.ScreenRouter;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

@QRCodeSourceFeatureScope
@StabilityInferred(parameters = 0)
public final class QRCodeSourceFeature extends com.badoo.mvicore.feature.BaseFeature<QRCodeSourceFeature.Wish, QRCodeSourceFeature.Action, QRCodeSourceFeature.Effect, QRCodeSourceFeature.State, QRCodeSourceFeature.Output> {
	/**
	 * Holds restoreState, the read side of saveState.
	 */
	public static final Companion companion = new Companion(null);

	@Inject
	public QRCodeSourceFeature(ScreenRouter router, PermissionGrantChecker permissionGrantChecker) {
		// Mask 3 sets both default bits, so the feature starts with requestCode -1 and no reader
		// nav data. No bootstrap actions are supplied, and no effect leads to a follow-up action.
		super(new State(0, null, 3, null), new NoActions(), WishToActionMapper.instance,
				new QRCodeSourceFeature.Actor(router, permissionGrantChecker), new QRCodeSourceFeature.StateReducer(),
				new QRCodeSourceFeature.ActionFromEffect(), new QRCodeSourceFeature.OutputProducer());
	}

	/**
	 * Writes under the same key that Companion.restoreState reads. If one key changes without the
	 * other, restored state is lost and start params are applied again.
	 */
	public final void saveState(Bundle outState) {
		Intrinsics.checkNotNullParameter(outState, "outState");
		outState.putParcelable(QRCodeSourceFeature.class.getCanonicalName(), getState());
	}

	/**
	 * Performs the side effects for each action. Navigation paths return an empty observable, so
	 * neither the reducer nor the output producer runs. A missing permission emits
	 * PermissionRequired instead of navigating.
	 */
	@StabilityInferred(parameters = 0)
	public static final class Actor implements Function2<State, Action, Observable<? extends Effect>> {
		public final ScreenRouter router;
		public final PermissionGrantChecker permissionGrantChecker;

		public Actor(ScreenRouter router, PermissionGrantChecker permissionGrantChecker) {
			Intrinsics.checkNotNullParameter(router, "router");
			Intrinsics.checkNotNullParameter(permissionGrantChecker, "permissionGrantChecker");
			this.router = router;
			this.permissionGrantChecker = permissionGrantChecker;
		}

		@Override
		public Observable<? extends Effect> invoke(State state, Action action) {
			Observable<? extends Effect> observable;
			Intrinsics.checkNotNullParameter(state, "state");
			Intrinsics.checkNotNullParameter(action, "action");
			// Execute is the only Action subclass, so any other action throws.
			if (!(action instanceof Action.Execute)) {
				throw new NoWhenBranchMatchedException();
			}

			Wish wish = ((Action.Execute) action).getWish();
			if (wish instanceof Wish.InitFeature) {
				observable = initFeature(((Wish.InitFeature) ((Action.Execute) action).getWish()).getNData(),
						((Wish.InitFeature) ((Action.Execute) action).getWish()).getSavedState());
			}
			else if (wish instanceof Wish.ScanByCamera) {
				// The nav data comes from state, so before InitFeature has been reduced it is
				// still null.
				observable = scanByCamera(state.getNavDataForQRCodeReader());
			}
			else if (wish instanceof Wish.ScanFromGallery) {
				// Before start params or restored state are reduced, the request code here is the
				// default -1.
				observable = scanFromGallery(state.getRequestCode());
			}
			else {
				if (!(wish instanceof Wish.Close)) {
					throw new NoWhenBranchMatchedException();
				}

				observable = close();
			}

			return observable;
		}

		// A state saved in the bundle takes precedence over the start parameters.
		public final Observable<Effect> initFeature(QRCodeSourceNavData nData, Bundle savedState) {
			// restoreState returns null for a null bundle or a bundle with nothing under the key,
			// and either case falls through to the start params.
			State state = companion.restoreState(savedState);
			Observable<Effect> observable;
			if (state != null) {
				observable = (new Effect.StateRestored(state)).toObservable();
				if (observable != null) {
					return observable;
				}
			}

			// The reducer copies the request code and nav data from nData into state.
			observable = (new Effect.StartParamsApplied(nData)).toObservable();
			return observable;
		}

		public final Observable<Effect> scanByCamera(SharedScopeNavData data) {
			Observable<Effect> observable;
			// The pending scan is not remembered here. After PermissionRequired is emitted, a
			// fresh ScanByCamera wish is needed to navigate.
			if (this.permissionGrantChecker.isPermissionGranted("android.permission.CAMERA")) {
				this.router.navigateTo(new Screens.QRCodeReaderScreen(data));
				// An empty observable ends the action without any effect, so state stays as it
				// was.
				observable = Observable.empty();
				Intrinsics.checkNotNullExpressionValue(observable, "{\n                router\u2026ble.empty()\n            }");
				return observable;
			}
			else {
				return (new Effect.PermissionRequired("android.permission.CAMERA")).toObservable();
			}
		}

		public final Observable<Effect> scanFromGallery(int requestCode) {
			String permission = this.getReadImagesPermission();
			Observable<Effect> observable;
			if (this.permissionGrantChecker.isPermissionGranted(permission)) {
				// Trailing 4 and null are the Kotlin default-argument mask and marker.
				ScreenRouter.toDocumentProvider$default(this.router, "image/*", requestCode, false, 4, null);
				observable = Observable.empty();
				Intrinsics.checkNotNullExpressionValue(observable, "{\n                router\u2026ble.empty()\n            }");
				return observable;
			}
			else {
				return (new Effect.PermissionRequired(permission)).toObservable();
			}
		}

		/**
		 * API level 33 and above need READ_MEDIA_IMAGES; on 32 or lower, e.g. 32,
		 * READ_EXTERNAL_STORAGE is checked and requested instead.
		 */
		public final String getReadImagesPermission() {
			return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
		}

		public final Observable<Effect> close() {
			// Navigates home and emits no effect, so state and outputs are unchanged.
			this.router.openHome();
			Observable<Effect> observable = Observable.empty();
			Intrinsics.checkNotNullExpressionValue(observable, "empty()");
			return observable;
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class ActionFromEffect implements Function3<Action, Effect, State, Action> {
		@Override
		public Action invoke(Action action, Effect effect, State state) {
			Intrinsics.checkNotNullParameter(action, "action");
			Intrinsics.checkNotNullParameter(effect, "effect");
			Intrinsics.checkNotNullParameter(state, "state");
			return null;
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class OutputProducer implements Function3<Action, Effect, State, Output> {
		@Override
		public Output invoke(Action action, Effect effect, State state) {
			Intrinsics.checkNotNullParameter(action, "action");
			Intrinsics.checkNotNullParameter(effect, "effect");
			Intrinsics.checkNotNullParameter(state, "state");
			// Only PermissionRequired produces an output, carrying the same permission string.
			// StateRestored and StartParamsApplied yield null, so nothing is published for them.
			return effect instanceof Effect.PermissionRequired ? (new Output.PermissionRequiredOutput(((Effect.PermissionRequired) effect).getPermission())) : null;
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class StateReducer implements Function2<State, Effect, State> {
		@Override
		public State invoke(State state, Effect effect) {
			Intrinsics.checkNotNullParameter(state, "state");
			Intrinsics.checkNotNullParameter(effect, "effect");
			// A restored state replaces the current one whole.
			if (effect instanceof Effect.StateRestored) {
				state = ((Effect.StateRestored) effect).getState();
			}
			else if (effect instanceof Effect.StartParamsApplied) {
				state = this.applyStartParams(state, ((Effect.StartParamsApplied) effect).getNData());
			}
			else if (!(effect instanceof Effect.PermissionRequired)) {
				throw new NoWhenBranchMatchedException();
			}

			return state;
		}

		/**
		 * Despite its name, the second parameter is the start nav data. Because State has only
		 * these two fields, nothing of the receiver state survives the copy.
		 */
		public final State applyStartParams(State $this$applyStartParams, QRCodeSourceNavData state) {
			return $this$applyStartParams.copy(state.getDocProviderRequestCode(), state.getNavDataForQRCodeReader());
		}
	}

	public static final class Companion {
		public final State restoreState(Bundle savedStateBundle) {
			// A null bundle gives null without touching the bundle; otherwise the value under the
			// key is cast to State.
			return savedStateBundle != null ? (State) savedStateBundle.getParcelable(QRCodeSourceFeature.class.getCanonicalName()) : null;
		}

		public Companion() {
		}

		/**
		 * The marker argument is ignored and delegates to the no-argument constructor.
		 */
		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class State implements Parcelable {
		public static final Parcelable.Creator<State> CREATOR = new StateCreator();
		public final int requestCode;
		public final SharedScopeNavData navDataForQRCodeReader;

		public final int getRequestCode() {
			return this.requestCode;
		}

		public final SharedScopeNavData getNavDataForQRCodeReader() {
			return this.navDataForQRCodeReader;
		}

		// Kotlin default-arguments constructor: mask bit 1 defaults requestCode to -1, bit 2 defaults navDataForQRCodeReader to null.
		public State(int requestCode, SharedScopeNavData navDataForQRCodeReader, int mask, DefaultConstructorMarker marker) {
			this((mask & 1) != 0 ? -1 : requestCode, (mask & 2) != 0 ? null : navDataForQRCodeReader);
		}

		/**
		 * Passes mask 3, so both defaults apply: requestCode -1 and navDataForQRCodeReader null.
		 */
		public State() {
			this(0, (SharedScopeNavData) null, 3, (DefaultConstructorMarker) null);
		}

		public int describeContents() {
			return 0;
		}

		/**
		 * Parcel layout is the request code, then a presence flag of 1 or 0, then the nav data
		 * only when the flag is 1. For example, state (7, null) writes 7 and then 0.
		 */
		public void writeToParcel(Parcel dest, int flags) {
			Intrinsics.checkNotNullParameter(dest, "out");
			dest.writeInt(this.requestCode);
			SharedScopeNavData navData = this.navDataForQRCodeReader;
			if (navData == null) {
				dest.writeInt(0);
			}
			else {
				dest.writeInt(1);
				navData.writeToParcel(dest, flags);
			}
		}

		/**
		 * Builds a new instance, since the fields are final.
		 */
		public final State copy(int requestCode, SharedScopeNavData navDataForQRCodeReader) {
			return new State(requestCode, navDataForQRCodeReader);
		}

		public String toString() {
			return "State(requestCode=" + this.requestCode + ", navDataForQRCodeReader=" + this.navDataForQRCodeReader + ')';
		}

		public int hashCode() {
			// For example, requestCode 5 with null nav data hashes to 5 * 31 + 0 = 155.
			int result = Integer.hashCode(this.requestCode);
			return result * 31 + (this.navDataForQRCodeReader == null ? 0 : this.navDataForQRCodeReader.hashCode());
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			else if (!(other instanceof State)) {
				return false;
			}
			else {
				State otherState = (State) other;
				// Request codes are compared first; nav data is compared only when they match.
				if (this.requestCode != otherState.requestCode) {
					return false;
				}
				else {
					return Intrinsics.areEqual(this.navDataForQRCodeReader, otherState.navDataForQRCodeReader);
				}
			}
		}

		public State(int requestCode, SharedScopeNavData navDataForQRCodeReader) {
			super();
			this.requestCode = requestCode;
			this.navDataForQRCodeReader = navDataForQRCodeReader;
		}

		public static final class StateCreator implements Parcelable.Creator<State> {
			/**
			 * Reads fields in the order writeToParcel writes them; changing one side without the
			 * other corrupts restored state.
			 */
			public State createFromParcel(Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				int requestCode = parcel.readInt();
				SharedScopeNavData navData;
				// A flag of 0 means no nav data, and any other value reads it through
				// SharedScopeNavData.CREATOR.
				if (parcel.readInt() == 0) {
					navData = null;
				}
				else {
					navData = (SharedScopeNavData) SharedScopeNavData.CREATOR.createFromParcel(parcel);
				}

				return new State(requestCode, navData);
			}

			public State[] newArray(int size) {
				return new State[size];
			}
		}
	}

	@StabilityInferred(parameters = 0)
	public static abstract class Wish {
		public Wish() {
		}

		public Wish(DefaultConstructorMarker $constructor_marker) {
			this();
		}

		@StabilityInferred(parameters = 0)
		public static final class ScanByCamera extends Wish {
			public static final ScanByCamera INSTANCE = new ScanByCamera();

			public ScanByCamera() {
				super((DefaultConstructorMarker) null);
			}
		}

		@StabilityInferred(parameters = 0)
		public static final class ScanFromGallery extends Wish {
			public static final ScanFromGallery INSTANCE = new ScanFromGallery();

			public ScanFromGallery() {
				super((DefaultConstructorMarker) null);
			}
		}

		@StabilityInferred(parameters = 0)
		public static final class Close extends Wish {
		}

		@StabilityInferred(parameters = 0)
		public static final class InitFeature extends Wish {
			public final QRCodeSourceNavData nData;
			public final Bundle savedState;

			public final QRCodeSourceNavData getNData() {
				return this.nData;
			}

			public final Bundle getSavedState() {
				return this.savedState;
			}

			public InitFeature(QRCodeSourceNavData nData, Bundle savedState) {
				super((DefaultConstructorMarker) null);
				Intrinsics.checkNotNullParameter(nData, "nData");
				this.nData = nData;
				this.savedState = savedState;
			}

			public String toString() {
				return "InitFeature(nData=" + this.nData + ", savedState=" + this.savedState + ')';
			}

			public int hashCode() {
				int result = this.nData.hashCode();
				// A null bundle adds 0 to nData's hash times 31.
				return result * 31 + (this.savedState == null ? 0 : this.savedState.hashCode());
			}

			public boolean equals(Object other) {
				if (this == other) {
					return true;
				}
				else if (!(other instanceof InitFeature)) {
					return false;
				}
				else {
					InitFeature otherWish = (InitFeature) other;
					if (!Intrinsics.areEqual(this.nData, otherWish.nData)) {
						return false;
					}
					else {
						return Intrinsics.areEqual(this.savedState, otherWish.savedState);
					}
				}
			}
		}
	}

	@StabilityInferred(parameters = 0)
	public static abstract class Output {
		public Output() {
		}

		public Output(DefaultConstructorMarker $constructor_marker) {
			this();
		}

		@StabilityInferred(parameters = 0)
		public static final class PermissionRequiredOutput extends Output {
			public final String permission;

			public final String getPermission() {
				return this.permission;
			}

			public PermissionRequiredOutput(String permission) {
				super((DefaultConstructorMarker) null);
				Intrinsics.checkNotNullParameter(permission, "permission");
				this.permission = permission;
			}

			public String toString() {
				return "HasNotGotPermission(permission=" + this.permission + ')';
			}

			public int hashCode() {
				return this.permission.hashCode();
			}

			public boolean equals(Object other) {
				if (this == other) {
					return true;
				}
				else if (!(other instanceof PermissionRequiredOutput)) {
					return false;
				}
				else {
					PermissionRequiredOutput otherOutput = (PermissionRequiredOutput) other;
					return Intrinsics.areEqual(this.permission, otherOutput.permission);
				}
			}
		}
	}

	@StabilityInferred(parameters = 0)
	public static abstract class Effect {
		public Effect() {
		}

		public Effect(DefaultConstructorMarker $constructor_marker) {
			this();
		}

		/**
		 * Emits this effect once and completes, giving Actor a single-effect stream.
		 */
		public final Observable<Effect> toObservable() {
			Observable<Effect> observable = Observable.just(this);
			Intrinsics.checkNotNullExpressionValue(observable, "just(this)");
			return observable;
		}

		@StabilityInferred(parameters = 0)
		public static final class StateRestored extends Effect {
			/**
			 * The full state to install, taken from a saved bundle.
			 */
			public final State state;

			public final State getState() {
				return this.state;
			}

			public StateRestored(State state) {
				super((DefaultConstructorMarker) null);
				Intrinsics.checkNotNullParameter(state, "state");
				this.state = state;
			}

			public String toString() {
				return "StateRestored(state=" + this.state + ')';
			}

			public int hashCode() {
				return this.state.hashCode();
			}

			public boolean equals(Object other) {
				if (this == other) {
					return true;
				}
				else if (!(other instanceof StateRestored)) {
					return false;
				}
				else {
					StateRestored otherEffect = (StateRestored) other;
					return Intrinsics.areEqual(this.state, otherEffect.state);
				}
			}
		}

		@StabilityInferred(parameters = 0)
		public static final class StartParamsApplied extends Effect {
			/**
			 * Start parameters whose request code and nav data become the state.
			 */
			public final QRCodeSourceNavData nData;

			public final QRCodeSourceNavData getNData() {
				return this.nData;
			}

			public StartParamsApplied(QRCodeSourceNavData nData) {
				super((DefaultConstructorMarker) null);
				Intrinsics.checkNotNullParameter(nData, "nData");
				this.nData = nData;
			}

			public String toString() {
				return "StartParasApplied(nData=" + this.nData + ')';
			}

			public int hashCode() {
				return this.nData.hashCode();
			}

			public boolean equals(Object other) {
				if (this == other) {
					return true;
				}
				else if (!(other instanceof StartParamsApplied)) {
					return false;
				}
				else {
					StartParamsApplied otherEffect = (StartParamsApplied) other;
					return Intrinsics.areEqual(this.nData, otherEffect.nData);
				}
			}
		}

		@StabilityInferred(parameters = 0)
		public static final class PermissionRequired extends Effect {
			/**
			 * The permission that was found not granted, passed on unchanged in the output.
			 */
			public final String permission;

			public final String getPermission() {
				return this.permission;
			}

			public PermissionRequired(String permission) {
				super((DefaultConstructorMarker) null);
				Intrinsics.checkNotNullParameter(permission, "permission");
				this.permission = permission;
			}

			public String toString() {
				return "HasNotGotPermission(permission=" + this.permission + ')';
			}

			public int hashCode() {
				return this.permission.hashCode();
			}

			public boolean equals(Object other) {
				if (this == other) {
					return true;
				}
				else if (!(other instanceof PermissionRequired)) {
					return false;
				}
				else {
					PermissionRequired otherEffect = (PermissionRequired) other;
					return Intrinsics.areEqual(this.permission, otherEffect.permission);
				}
			}
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class NoActions implements Function0<Observable<Action>> {
		@Override
		public Observable<Action> invoke() {
			Observable<Action> observable = Observable.empty();
			Intrinsics.checkNotNullExpressionValue(observable, "empty()");
			return observable;
		}
	}

	@StabilityInferred(parameters = 0)
	public abstract static class Action {
		public Action() {
		}

		public Action(DefaultConstructorMarker $constructor_marker) {
			this();
		}

		@StabilityInferred(parameters = 0)
		public static final class Execute extends Action {
			public final Wish wish;

			public final Wish getWish() {
				return this.wish;
			}

			public Execute(Wish wish) {
				super((DefaultConstructorMarker) null);
				Intrinsics.checkNotNullParameter(wish, "wish");
				this.wish = wish;
			}

			public String toString() {
				return "Execute(wish=" + this.wish + ')';
			}

			public int hashCode() {
				return this.wish.hashCode();
			}

			public boolean equals(Object other) {
				if (this == other) {
					return true;
				}
				else if (!(other instanceof Execute)) {
					return false;
				}
				else {
					Execute otherAction = (Execute) other;
					return Intrinsics.areEqual(this.wish, otherAction.wish);
				}
			}
		}
	}
}
