/*
 * Builds a list-adapter delegate for InfoHeaderItem rows: a header with an optional logo loaded
 * from a URL, two start texts, and two end texts coloured by the numbers behind them.
 * createAdapterDelegate gives DslViewBindingListAdapterDelegate an inflater from the parent
 * context, a binding factory, an instanceof check and a bind callback. The callback reapplies top
 * padding, the click listener, logo visibility and all texts on every bind. Taps go through
 * onItemClick, which hands the item's uiEvent to onClick, and the logo container is hidden for a
 * blank URL or a failed image load.
 */
package app.listitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.Identifiable;

import com.bumptech.glide.load.engine.GlideException;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import ui.binding.ListItemInfoHeaderBinding;

public final class InfoHeaderAdapters {

    /**
     * paddingTop becomes the container's top padding on each bind. onClick must be non-null, and
     * it only receives a non-null uiEvent because rows with a null uiEvent get no listener.
     */
    public static final <UiEvent> AdapterDelegate<List<Identifiable>> createAdapterDelegate(final int paddingTop, final Function1<? super UiEvent, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        return new DslViewBindingListAdapterDelegate<>(
                InfoHeaderBindingFactory.instance,
                new Function3() {

                    // Claims any InfoHeaderItem; list and position do not affect the choice.
                    public final Boolean matches(Object item, List list, int position) {
                        Intrinsics.checkNotNullParameter(list, "$noName_1");
                        return item instanceof InfoHeaderItem;
                    }

                    public Object invoke(Object item, Object list, Object position) {
                        return this.matches(item, (List) list, ((Number) position).intValue());
                    }
                },
                new Function1() {
            // Called once per view holder to register the bind callback; views are only changed
            // when that callback fires.
            public final void invoke(final AdapterDelegateViewBindingViewHolder<InfoHeaderItem<UiEvent>, ListItemInfoHeaderBinding> holder) {
                Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
                holder.bind(new Function1() {
                    // Reapplies every visual property from the current item on each bind, because
                    // a recycled holder keeps whatever the previous item set. Payloads are
                    // ignored, so partial updates rebind the whole row.
                    public final void invoke(List<? extends Object> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        final InfoHeaderItem<UiEvent> item = holder.getItem();
                        LinearLayout layout = holder.getBinding().container;
                        Intrinsics.checkNotNullExpressionValue(layout, "binding.listItemInfoHeaderLayout");
                        ExtensionsKt.setPaddingTop(layout, paddingTop);
                        // A row whose uiEvent is null has its listener cleared, since a recycled
                        // view may still carry one from an earlier item.
                        if (item.getUiEvent() != null) {
                            holder.itemView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                                public final void onClick(View view) {
                                    InfoHeaderAdapters.onItemClick(onClick, item, view);
                                }
                            }));
                        } else {
                            holder.itemView.setOnClickListener(null);
                        }

                        View logoContainer;
                        String logoUrl = item.getLogoUrl();
                        // Null, empty and whitespace-only URLs all count as no logo; for example "
                        // " hides the container without attempting a load.
                        if (logoUrl == null || StringsKt.isBlank(logoUrl)) {
                            logoContainer = holder.getBinding().logoContainer;
                            Intrinsics.checkNotNullExpressionValue(logoContainer, "binding.listItemInfoHeaderLogoContainer");
                            logoContainer.setVisibility(View.GONE);
                        } else {
                            logoContainer = holder.getBinding().logoContainer;
                            Intrinsics.checkNotNullExpressionValue(logoContainer, "binding.listItemInfoHeaderLogoContainer");
                            // Made visible again before loading, because an earlier item on this
                            // recycled view may have hidden it, either in the branch above or in
                            // the error callback below.
                            logoContainer.setVisibility(View.VISIBLE);
                            ImageView logo = holder.getBinding().logo;
                            Intrinsics.checkNotNullExpressionValue(logo, "binding.listItemInfoHeaderLogo");
                            // Loads the URL into the logo view. The error callback hides the whole
                            // container, so a failed load leaves no empty logo frame. The boolean,
                            // DrawableNoOpAction and empty list are passed straight through to
                            // loadImage.
                            ExtensionsKt.loadImage(logo, item.getLogoUrl(), true, com.evrimex.threecommas.presentation.utils.DrawableNoOpAction.INSTANCE, new Function1() {
                                // Runs when the load fails; the error itself is not inspected.
                                public final void invoke(GlideException error) {
                                    View container = holder.getBinding().logoContainer;
                                    Intrinsics.checkNotNullExpressionValue(container, "binding.listItemInfoHeaderLogoContainer");
                                    container.setVisibility(View.GONE);
                                }

                                public Object invoke(Object error) {
                                    this.invoke((GlideException) error);
                                    return Unit.INSTANCE;
                                }
                            }, kotlin.collections.CollectionsKt.emptyList());
                        }

                        holder.getBinding().startPrimary.setText(item.getPrimaryStartText());
                        holder.getBinding().startSecondary.setText(item.getSecondaryStartText());
                        TextView endPrimary = holder.getBinding().endPrimary;
                        endPrimary.setText(item.getPrimaryEndText());
                        Intrinsics.checkNotNullExpressionValue(endPrimary, "invoke$lambda$4$lambda$2");
                        // Colours the primary end text from its value, with the third argument
                        // fixed to false for this text.
                        ExtensionsKt.setAmountTextColor(endPrimary, item.getPrimaryEndValue(), false);
                        TextView endSecondary = holder.getBinding().endSecondary;
                        endSecondary.setText(item.getSecondaryEndText());
                        Intrinsics.checkNotNullExpressionValue(endSecondary, "invoke$lambda$4$lambda$3");
                        // The third argument is true only when the value equals BigDecimal.ZERO
                        // under equals, which also compares scale: a value of 0 gives true, but
                        // 0.00 gives false.
                        ExtensionsKt.setAmountTextColor(endSecondary, item.getSecondaryEndValue(), Intrinsics.areEqual(item.getSecondaryEndValue(), BigDecimal.ZERO));
                    }

                    public Object invoke(Object payloads) {
                        this.invoke((List) payloads);
                        return Unit.INSTANCE;
                    }
                });
            }

            public Object invoke(Object holder) {
                this.invoke((AdapterDelegateViewBindingViewHolder) holder);
                return Unit.INSTANCE;
            }
        },
                InfoHeaderParentInflater.instance);

    }

    /**
     * Forwards the item's uiEvent to the callback and ignores the clicked view. The delegate only
     * attaches it for items whose uiEvent is non-null.
     */
    public static final void onItemClick(Function1 $onClick, InfoHeaderItem $this_with, View view) {
        Intrinsics.checkNotNullParameter($onClick, "$onClick");
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        $onClick.invoke($this_with.getUiEvent());
    }

    /**
     * Returns the inflater for the parent's context; it holds no state, so one shared instance
     * serves every delegate built here.
     */
    public static final class InfoHeaderParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
        public static final InfoHeaderParentInflater instance = new InfoHeaderParentInflater();

        public InfoHeaderParentInflater() {
            super(1);
        }

        @Override
        public final LayoutInflater invoke(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
            return inflater;
        }
    }

    /**
     * Inflates the row binding unattached, since RecyclerView adds item views to the parent
     * itself.
     */
    public static final class InfoHeaderBindingFactory extends Lambda<ListItemInfoHeaderBinding> implements Function2<LayoutInflater, ViewGroup, ListItemInfoHeaderBinding> {
        public static final InfoHeaderBindingFactory instance = new InfoHeaderBindingFactory();

        public InfoHeaderBindingFactory() {
            super(2);
        }

        @Override
        public final ListItemInfoHeaderBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
            Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
            Intrinsics.checkNotNullParameter(root, "root");
            ListItemInfoHeaderBinding binding = ListItemInfoHeaderBinding.inflate(layoutInflater, root, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, root, false)");
            return binding;
        }
    }
}
